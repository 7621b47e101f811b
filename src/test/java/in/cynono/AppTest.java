package in.cynono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;
import in.cynono.pojo.SearchPOJO;
import in.cynono.util.CYNONOUtility;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the backend stand-in, started once for the whole run on
 * this machine; the tests share its data, so each uses records no other test changes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String EXHIBITOR_EMAIL = "sales@apexmotors.example";
    protected static final String EXHIBITOR_PASSWORD = "expo123";

    /** While true, the server drops each request unanswered, as a failing network does. */
    protected static volatile boolean dropping;
    /** How long the server waits before it answers a request. */
    protected static volatile long delay;

    static {
        if (System.getProperty("cynono.base_url") == null) {
            try {
                BackendServer backend = new BackendServer();
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", exchange -> {
                    if (dropping) {
                        throw new IOException("dropped");
                    }
                    pause(delay);
                    backend.handle(exchange);
                });
                server.setExecutor(Executors.newCachedThreadPool());
                server.start();
                System.setProperty("cynono.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            } catch (IOException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    /**
     * Lets the calls' threads still running end and their posts run, so that nothing a test
     * started reaches the next one.
     */
    @After
    public void finishCalls() {
        waitUntil(() -> {
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (thread.getKey() != Thread.currentThread() && frame.getClassName().startsWith("in.cynono.")) {
                        return false;
                    }
                }
            }
            return true;
        });
        shadowOf(Looper.getMainLooper()).idle();
        dropping = false;
        delay = 0;
    }

    /** Lets the UI thread run what the calls' threads post, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Gives a call that should not have been made the time to answer. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            idle(10);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        pause(millis);
    }

    /** Waits for the calls' threads without running anything on the UI thread. */
    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Takes the device off every network, so that the screens' calls send nothing. */
    protected static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** Fails when a row stands twice in the list. */
    protected static void assertNoRowTwice(List<SearchPOJO> rows) {
        Set<String> ids = new HashSet<>();
        for (SearchPOJO row : rows) {
            assertTrue(row.getExbId(), ids.add(row.getExbId()));
        }
    }

    /** Waits for an alert, a dialog that is no progress dialog. */
    protected static Dialog waitForDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    /** The form's refusal shows, and nothing follows it, as nothing was sent. */
    protected static void assertOnlyTheFormAlert() {
        Dialog alert = waitForDialog();
        settle();
        assertEquals("Please Validate all field!", message(alert));
        assertEquals(alert, ShadowDialog.getLatestDialog());
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static void clickOk(Dialog dialog) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent waitForStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String started(Activity activity) {
        return waitForStarted(activity).getComponent().getClassName();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view below root that shows the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers a visitor through CYNONOWebservices and returns the new id. */
    protected static String registerVisitor(Activity host, String name, String email, String password) throws JSONException {
        return new JSONObject(call(reply -> new CYNONOWebservices().registrationWebService(host, "Buyers Co", "Buyer",
                "Pune", "India", name, new CYNONOUtility().md5(password), email, "1 Main Road", "9822222222", "Male",
                reply))).getString("vis_rg_id");
    }

    /** The identifier that the last call() was answered with. */
    protected static int identifier;

    /** What call() returns when the call hands on a failure. */
    protected static final String FAILED = "failed";

    /** Makes a call through CYNONOWebservices; the reply it hands on, or FAILED, lands in the array. */
    protected static String[] send(Consumer<WebServiceResponse> request) {
        final String[] reply = new String[1];
        request.accept(new WebServiceResponse() {
            @Override
            public void success(String responseString, int id) {
                identifier = id;
                reply[0] = responseString;
            }

            @Override
            public void failed(String error) {
                reply[0] = FAILED;
            }
        });
        return reply;
    }

    /** Makes a call through CYNONOWebservices and returns the reply it hands on, or FAILED. */
    protected static String call(Consumer<WebServiceResponse> request) {
        String[] reply = send(request);
        waitUntil(() -> reply[0] != null);
        return reply[0];
    }
}
