/*
 * Stand-in for JRun 3's JSP runtime (allaire.jrun.jsp), which can't be had.
 * Only the helpers the translated pages call.
 */
package allaire.jrun.jsp;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

public class JRunJSPStaticHelpers {

    /**
     * What &lt;jsp:useBean&gt; does: when no attribute of that name is in that scope, makes an
     * instance of beanClass and stores it there. True when it made a new one.
     */
    public static boolean getAndSetBean(PageContext pageContext, String name, Class beanClass, int scope, int line)
        throws ServletException {
        if (pageContext.getAttribute(name, scope) != null) {
            return false;
        }
        try {
            pageContext.setAttribute(name, beanClass.getDeclaredConstructor().newInstance(), scope);
        } catch (ReflectiveOperationException e) {
            throw new ServletException("Cannot create bean " + name + " of " + beanClass.getName(), e);
        }
        return true;
    }

    /** The exception the page throws for a throwable it did not handle itself. */
    public static ServletException handleException(Throwable e, PageContext pageContext) {
        return new ServletException(e);
    }
}
