// Stand-in for a program that hosts applets, written for this project (see README.md).
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;

/**
 * Runs an applet in a frame of its model's applet size: java host.AppletHost AppletClass [name=value]...
 * The code base is the working folder and the name=value arguments are the applet's parameters
 * (locale=es). Closing the frame stops and destroys the applet.
 */
public class AppletHost implements AppletStub {
	private final Map<String, String> parameters = new HashMap<>();

	public AppletHost(String[] args) {
		for (String arg : args) {
			int equals = arg.indexOf('=');
			if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
		}
	}

	public static void main(String[] args) throws Exception {
		LauncherApplet applet = (LauncherApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		JFrame frame = new JFrame(args[0]);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(applet);
		applet.setStub(new AppletHost(args));
		applet.init();
		applet.setPreferredSize((Dimension) applet._model.getClass().getMethod("_getEjsAppletDimension").invoke(null));
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
			}
		});
		frame.setVisible(true);
		applet.start();
	}

	public boolean isActive() { return true; }

	public URL getDocumentBase() { return getCodeBase(); }

	public URL getCodeBase() {
		try {
			return new File(System.getProperty("user.dir")).toURI().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getParameter(String name) { return parameters.get(name); }

	/** No other applets or documents are served */
	public AppletContext getAppletContext() { return null; }

	public void appletResize(int width, int height) {}
}
