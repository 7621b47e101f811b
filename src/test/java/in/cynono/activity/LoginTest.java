/*
 * Robolectric tests of login, registration and their form checks, run against the web service
 * calls the app makes. logIn fills both fields on a fresh LoginActivity and clicks the button.
 * Success is read from the next started activity and from the user id and type stored through
 * CynonoSharedValued. The registration test fills the ten signup fields and logs in with the new
 * account. It then fetches the visitor profile through CYNONOWebservices to confirm each field was
 * stored under its own key.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import in.cynono.AppTest;
import in.cynono.R;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    /**
     * Returns the activity so callers can inspect its started intent, the stored preferences and
     * the field errors.
     */
    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.input_email, email);
        type(login, R.id.input_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void exhibitorLogsIn() {
        LoginActivity login = logIn(EXHIBITOR_EMAIL, EXHIBITOR_PASSWORD);
        assertEquals(DashboardScreen.class.getName(), started(login));
        assertEquals("exb", CynonoSharedValued.getUserType_SharedPreference(login));
        assertEquals("1", CynonoSharedValued.getUSerID_SharedPreference(login));
    }

    @Test
    public void wrongPasswordIsAnsweredWithTheServersMessage() {
        LoginActivity login = logIn(EXHIBITOR_EMAIL, "wrong");
        // The dialog shows the server's message, and neither a screen is started nor a user type
        // stored.
        assertEquals("Invalid e-mail or password", message(waitForDialog()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty string, not null, is what the preference getter returns when nobody is logged
        // in.
        assertEquals("", CynonoSharedValued.getUserType_SharedPreference(login));
    }

    @Test
    public void emptyFieldsAreRefusedAndNothingIsSent() {
        LoginActivity login = logIn("", "");
        // Every empty field is flagged at once, not just the first one.
        assertNotNull(((EditText) login.findViewById(R.id.input_email)).getError());
        assertNotNull(((EditText) login.findViewById(R.id.input_password)).getError());
        assertOnlyTheFormAlert();
    }

    @Test
    public void newVisitorRegistersThenLogsIn() throws Exception {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // Each pair is a field suffix and a value; the suffix builds the view id name, for example
        // input_city for Nagpur.
        String[][] fields = {{"company", "Acme Buyers"}, {"designation", "Purchaser"}, {"city", "Nagpur"},
                {"country", "India"}, {"name", "Ira Sen"}, {"password", "secret1"}, {"email", "ira@buyers.example"},
                {"address", "9 Hill Street"}, {"mobile", "9811111111"}, {"gender", "Female"}};
        for (String[] field : fields) {
            // getIdentifier looks the id up by name in the in.cynono package and returns 0 if no
            // such id exists.
            type(signup, signup.getResources().getIdentifier("input_" + field[0], "id", "in.cynono"), field[1]);
        }
        signup.findViewById(R.id.btn_signup).performClick();
        Dialog alert = waitForDialog();
        assertEquals("Registered successfully, please login", message(alert));
        // The login screen is started only after OK is clicked on the success alert.
        clickOk(alert);
        assertEquals(LoginActivity.class.getName(), started(signup));

        LoginActivity login = logIn("ira@buyers.example", "secret1");
        assertEquals(DashboardScreen.class.getName(), started(login));
        assertEquals("vis", CynonoSharedValued.getUserType_SharedPreference(login));
        String id = CynonoSharedValued.getUSerID_SharedPreference(login);

        // every field reached the server under its own name
        JSONObject profile = new JSONObject(call(reply -> new CYNONOWebservices().viewVisitorProfileWebService(login, id, reply)));
        // keys lines up with fields by index; the null at index 5 skips the password, which the
        // profile is not checked for.
        String[] keys = {"vis_co", "vis_desig", "vis_city", "vis_cntry", "vis_name", null, "vis_em", "vis_add", "vis_mob", "vis_gen"};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                // The key is passed as the assertion message, so a mismatch names the field.
                assertEquals(keys[i], fields[i][1], profile.getString(keys[i]));
            }
        }
    }

    @Test
    public void registrationRefusesEmptyFields() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // Only the name is filled: it gets no error while email does, which shows each field is
        // checked separately.
        type(signup, R.id.input_name, "Only A Name");
        signup.findViewById(R.id.btn_signup).performClick();
        assertNull(((EditText) signup.findViewById(R.id.input_name)).getError());
        assertNotNull(((EditText) signup.findViewById(R.id.input_email)).getError());
        assertOnlyTheFormAlert();
    }
}
