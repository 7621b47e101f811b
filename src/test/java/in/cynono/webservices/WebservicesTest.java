/*
 * Drives CYNONOWebservices calls from a set-up DashboardScreen, using the AppTest helpers, and
 * checks each reply string parsed as JSON. One test chains calls that depend on each other: a
 * visitor is registered, then that visitor's profile is read, updated and read again, a meeting is
 * requested, and the version is checked. The other tests cover the offline dialog, the loading
 * ProgressBar being shown and then hidden, dropped requests handed to the callback as FAILED, and
 * the loader being hidden after two overlapping calls on one instance.
 */
package in.cynono.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import in.cynono.AppTest;
import in.cynono.activity.DashboardScreen;
import in.cynono.activity.ExhibitorListActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class WebservicesTest extends AppTest {

    /**
     * Each call builds a new activity, so the content frame that spinner inspects holds only views
     * from the current test.
     */
    private static Activity host() {
        return Robolectric.buildActivity(DashboardScreen.class).setup().get();
    }

    @Test
    public void callsWithoutAScreenReachTheServer() throws Exception {
        Activity host = host();
        String visitor = registerVisitor(host, "Uma Nair", "uma@buyers.example", "pass1");
        JSONObject profile = new JSONObject(call(r -> new CYNONOWebservices().viewVisitorProfileWebService(host, visitor, r)));
        assertEquals("Uma Nair", profile.getString("vis_name"));

        String update = call(r -> new CYNONOWebservices().updateProfileWebService(host, visitor, "pwd", "uma@new.example",
                "2 New Road", "Female", "9833333333", "Nair Co", "Owner", "Kochi", "India", r));
        assertEquals(1, identifier);
        assertEquals("ok", new JSONObject(update).getString("bs_stat"));
        // Reading the profile again shows the update was stored and not only acknowledged: the
        // e-mail, city and designation all take the new values.
        profile = new JSONObject(call(r -> new CYNONOWebservices().viewVisitorProfileWebService(host, visitor, r)));
        assertEquals("uma@new.example", profile.getString("vis_em"));
        assertEquals("Kochi", profile.getString("vis_city"));
        assertEquals("Owner", profile.getString("vis_desig"));

        String meeting = call(r -> new CYNONOWebservices().bsmRequestWebService(host, "3", visitor, "Uma Nair",
                "Crest Engineering", "2026-12-21 11:00", "", "", r));
        assertEquals("ok", new JSONObject(meeting).getString("bs_stat"));
        // The requested meeting must appear as the first row of the visitor's meeting list, under
        // the exhibitor name passed in the request.
        JSONObject row = new JSONArray(call(r -> new CYNONOWebservices().fetchBSMVisitorLISTWebService(host, visitor, r)))
                .getJSONObject(0);
        assertEquals("Crest Engineering", row.getString("exb_name"));

        String version = call(r -> new CYNONOWebservices().showVersionWebService(host, r));
        assertEquals(0, identifier);
        assertEquals("1.0", new JSONObject(version).getString("version"));
    }

    @Test
    public void offlineTheNoConnectionDialogShowsAndNothingIsSent() {
        goOffline();
        // Setting up the activity is enough to bring up the dialog; no web call is made directly.
        Robolectric.buildActivity(ExhibitorListActivity.class).setup();
        Dialog dialog = waitForDialog();
        assertEquals("Please turn on internet connection to continue", message(dialog));
        // The static exibitorList is checked only after settle, so rows that arrived late would
        // still make it non-empty.
        settle();
        assertEquals(0, ExhibitorListActivity.exibitorList.size());
    }

    /**
     * Looks only at the last child of the content frame and returns null when that child is not a
     * ProgressBar, as happens before any loader has been added.
     */
    private static ProgressBar spinner(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof ProgressBar ? (ProgressBar) last : null;
    }

    @Test
    public void theLoaderShowsWhileACallRunsAndHidesAfter() {
        Activity host = host();
        // send returns a one-slot array that stays null until the reply arrives, so the test can
        // inspect the UI while the call is still running.
        String[] reply = send(r -> new CYNONOWebservices().fetchBSMExhibitorDETAILSWebService(host, "2", r));
        // No loader is visible yet because its show is posted to the main looper, which has not
        // run.
        assertNull(spinner(host));
        // Polls up to 500 times at 10 ms each, about 5 seconds, for the reply.
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            pause(10);
        }
        // the call's thread has posted the show, then the hide
        shadowOf(Looper.getMainLooper()).runOneTask();
        // runOneTask runs only the first posted task, the show. The idle call that follows runs
        // the remaining tasks, including the hide.
        assertEquals(View.VISIBLE, spinner(host).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, spinner(host).getVisibility());
    }

    @Test
    public void aDroppedRequestIsHandedOnAsAFailure() {
        Activity host = host();
        // With dropping set, both a login and a search must reach their callbacks as FAILED, and
        // once the main looper idles the loader must be GONE, so a failure still hides it.
        dropping = true;
        assertEquals(FAILED, call(r -> new CYNONOWebservices().loginWebService(host, EXHIBITOR_EMAIL, "x", r)));
        assertEquals(FAILED, call(r -> new CYNONOWebservices().searchWebService(host, "", "", "", "0", r)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, spinner(host).getVisibility());
    }

    @Test
    public void twoCallsOnOneInstanceHideTheLoaderWhenBothAreDone() {
        Activity host = host();
        // Both calls go out on the same instance with a delay of 300 set, so both are in flight at
        // once before either finishes.
        delay = 300;
        CYNONOWebservices webservices = new CYNONOWebservices();
        String[] first = send(r -> webservices.fetchBSMExhibitorDETAILSWebService(host, "2", r));
        String[] second = send(r -> webservices.showVisitorDETAILSWebService(host, "1", r));
        waitUntil(() -> first[0] != null && second[0] != null);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = (ViewGroup) host.findViewById(android.R.id.content);
        // Every ProgressBar in the content frame is checked, not only the last child, and each one
        // must be GONE.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ProgressBar) {
                assertEquals(View.GONE, content.getChildAt(i).getVisibility());
            }
        }
    }
}
