/*
 * The app's start as it runs here: the stand-in backend on this machine, then the launcher,
 * DashboardScreen, under Robolectric pointed at it (see Launcher). Run with
 * mvn test-compile exec:exec@start
 */
package backend;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        System.setProperty("cynono.base_url", server.start());
        System.out.println("Backend stand-in at " + System.getProperty("cynono.base_url"));
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
