/*
 * Stand-in for JRun 3's JSP runtime (allaire.jrun.jsp), which can't be had.
 * The translation data every translated page exposes.
 */
package allaire.jrun.jsp;

public interface JRunJspPage {

    String[] __getDependencies();

    long[] __getLastModifiedTimes();

    int __getTranslationVersion();
}
