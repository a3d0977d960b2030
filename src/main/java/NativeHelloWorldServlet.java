import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A simple native method servlet.
 */
public class NativeHelloWorldServlet extends HttpServlet {

    /**
     * Method to return information about this servlet
     * as a String.
     *
     * Inherits: Exceptions from <code>getServletInfo</code>
     * in <code>javax.servlet.GenericServlet</code>
     * 
     * @returns A <code>String</code> describing this servlet.
     */
    public String getServletInfo () {
	return "Create a page that says <i>Hello World</i> " + 
	        "and send it back";
    }

    /**
     * Overridden method to initialize a servlet.
     * <p>
     * Inherits: Exceptions from <code>init</code>
     * in <code>javax.servlet.Servlet</code>
     *
     * @param config A <code>javax.servlet.ServletConfig</code>
	        * object created by the container.
     *
     * @exception ServletException If this servlet cannot be initialized.
     */
    public void init (ServletConfig config) throws ServletException {
	super.init(config);
	try {
	    // The platform maps the name to its own file form, such as NativeHelloWorld.dll on Windows
	    // or libNativeHelloWorld.so on Linux.
	    System.loadLibrary("NativeHelloWorld");
	}
	catch(Exception e) {
	    log("Could not load DLL: " + e.toString());
	    // init still succeeds when loading fails, so the servlet stays in service without its
	    // native code.
	    return;
	}
	catch(Throwable e) {
	    log("Could not load DLL: " + e.toString());
	    return;
	}
	log("Successfully loaded DLL.");
    }

    // Declare our native method.
    public native String nativeHelloMethod();

    /**
     * Method to service an HTTP GET request.
     *
     * @param request The <code>HttpServletRequest</code> 
     *        object used to interface with the client browser.
     *
     * @param response The <code>HttpServletResponse</code>  
     *        object used to interface with the client browser.
     * 
     * @exception java.io.IOException If there is a problem with I/O.
     * @exception javax.servlet.ServletException Thrown if this request
     *            cannot be handled.
     */
    public void doGet(HttpServletRequest request, 
	 	      HttpServletResponse  response)
    	 throws ServletException, IOException 
    {
        // Set the content type of the page we are returning to the 
        // client.
        response.setContentType("text/html");

        // Get an output stream from our response object.
        ServletOutputStream outputStream = response.getOutputStream();

        // Write HTML header
        outputStream.println("<html>");
        outputStream.println("<head><title>Hello World</title></head>");
        outputStream.println("<body>");

        // If the library was not loaded, this throws UnsatisfiedLinkError after the page header
        // has already been written.
        // The native string is written as raw HTML.
        outputStream.println(nativeHelloMethod());

        // Write the footer of the page to the output stream
        outputStream.println("</body></html>");

    }
}
