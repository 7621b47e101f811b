/*
 * Robolectric tests of the exhibitor profile screen and the password change form. logInAs stores a
 * user id and type through CynonoSharedValued before a screen is built, which decides whose
 * profile is fetched and whose password is changed. change fills the three password fields on a
 * fresh PasswordChangeActivity and clicks submit. The outcome is read from the alert text, the
 * started activity and the stored user id. A successful change is confirmed by logging in again
 * through CYNONOWebservices with the md5 of the new password.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import in.cynono.AppTest;
import in.cynono.R;
import in.cynono.util.CYNONOUtility;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AppTest {

    private static void logInAs(String id, String type) {
        CynonoSharedValued.setUserInfo_SharedPreference(RuntimeEnvironment.getApplication(), id, type);
    }

    @Test
    public void profileShowsTheLoggedInExhibitorAndOffersThePasswordChange() {
        logInAs("1", "exb");
        ExhibitorProfile profile = Robolectric.buildActivity(ExhibitorProfile.class).setup().get();
        View screen = profile.getWindow().getDecorView();
        // The name appears only once the profile reply is shown, so the test waits on it before
        // reading any field.
        waitUntil(() -> text(screen, R.id.name).length() > 0);
        assertEquals("1", text(screen, R.id.exhibitor_id));
        assertEquals("Apex Motors", text(screen, R.id.name));
        assertEquals("Manufacturer", text(screen, R.id.exb_bus_type));
        assertEquals("A-01", text(screen, R.id.stall_number));
        assertEquals("50000", text(screen, R.id.pi_received_amount));
        assertEquals("Corner stall", text(screen, R.id.pi_exhibitor_remarks));

        // btn_editProfile leads to the password change screen.
        profile.findViewById(R.id.btn_editProfile).performClick();
        assertEquals(PasswordChangeActivity.class.getName(), started(profile));
    }

    private static PasswordChangeActivity change(String old, String fresh, String again) {
        PasswordChangeActivity screen = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        type(screen, R.id.input_old_password, old);
        type(screen, R.id.input_new_password, fresh);
        type(screen, R.id.input_re_new_password, again);
        screen.findViewById(R.id.btn_Submit).performClick();
        return screen;
    }

    @Test
    public void visitorChangesThePasswordAndMustLogInAgain() throws Exception {
        Activity host = Robolectric.buildActivity(DashboardScreen.class).setup().get();
        // A new visitor is registered here so that its old password, first1, is known.
        logInAs(registerVisitor(host, "Raj Iyer", "raj@buyers.example", "first1"), "vis");

        PasswordChangeActivity screen = change("first1", "second2", "second2");
        Dialog alert = waitForDialog();
        assertEquals("Password changed", message(alert));
        clickOk(alert);
        // After OK the user is sent to the login screen, and the stored user id is cleared to an
        // empty string.
        assertEquals(LoginActivity.class.getName(), started(screen));
        assertEquals("", CynonoSharedValued.getUSerID_SharedPreference(screen));

        // The login call is given the md5 of the new password; an l_stat of "ok" shows the server
        // stored the change.
        String login = call(reply -> new CYNONOWebservices().loginWebService(host, "raj@buyers.example",
                new CYNONOUtility().md5("second2"), reply));
        assertEquals("ok", new JSONObject(login).getString("l_stat"));
    }

    @Test
    public void wrongOldPasswordIsAnsweredAndTheUserStays() {
        logInAs("1", "exb");
        PasswordChangeActivity screen = change("not-it", "second2", "second2");
        Dialog alert = waitForDialog();
        assertEquals("Old password does not match", message(alert));
        clickOk(alert);
        // After OK on this alert the form stays open and the user is still logged in as 1.
        assertFalse(screen.isFinishing());
        assertEquals("1", CynonoSharedValued.getUSerID_SharedPreference(screen));
    }

    @Test
    public void emptyOrUnmatchedFieldsAreRefusedAndNothingIsSent() {
        logInAs("1", "exb");
        // The old password is empty and the confirmation differs from the new one, so those two
        // fields get errors while the filled new password gets none.
        PasswordChangeActivity screen = change("", "second2", "other");
        assertNotNull(((EditText) screen.findViewById(R.id.input_old_password)).getError());
        assertNull(((EditText) screen.findViewById(R.id.input_new_password)).getError());
        assertNotNull(((EditText) screen.findViewById(R.id.input_re_new_password)).getError());
        assertOnlyTheFormAlert();
    }

    @Test
    public void anEmptyOrBrokenProfileReplyLeavesTheScreenEmpty() {
        logInAs("1", "exb");
        goOffline();
        ExhibitorProfile profile = Robolectric.buildActivity(ExhibitorProfile.class).setup().get();
        // An empty string, an empty object and an HTML page are passed to success in turn, and
        // none of them may fill the name.
        for (String reply : new String[]{"", "{}", "<html>Server error</html>"}) {
            profile.success(reply, 0);
        }
        settle();
        assertEquals("", text(profile.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void aDroppedRequestClosesTheProgressDialog() {
        logInAs("1", "exb");
        dropping = true;
        // With dropping set the profile load fails, yet its progress dialog must still close.
        Robolectric.buildActivity(ExhibitorProfile.class).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        // The form is filled validly, so the request is actually sent and its own progress dialog
        // appears and must close too.
        change("first1", "second2", "second2");
        Dialog changing = ShadowDialog.getLatestDialog();
        waitUntil(() -> !changing.isShowing());
    }
}
