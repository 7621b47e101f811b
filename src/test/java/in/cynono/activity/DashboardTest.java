/*
 * Robolectric tests of the dashboard and the login-type chooser. Each test builds a fresh
 * activity, clicks a button found by its label, and compares the class of the next started
 * activity with the expected screen. The clicked helper does both steps, so each assertion
 * consumes one started intent from the activity's shadow. The exhibitor case stores a user id and
 * type through CynonoSharedValued before the dashboard is built, because the BSM List target
 * depends on that stored value.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import in.cynono.AppTest;
import in.cynono.application.CynonoApplication;
import in.cynono.util.CynonoSharedValued;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

public class DashboardTest extends AppTest {

    /**
     * Searches the whole content view for the view with this label, clicks it and pops the next
     * started intent. Repeated calls on one activity therefore read the intents in click order,
     * and a click that starts nothing leaves a null intent, so getComponent fails.
     */
    private static String clicked(Activity activity, String button) {
        withText(activity.findViewById(android.R.id.content), button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        DashboardScreen home = Robolectric.buildActivity(DashboardScreen.class).setup().get();
        assertEquals(LoginDashboard.class.getName(), clicked(home, "Login"));
        assertEquals(ExhibitorListActivity.class.getName(), clicked(home, "Exhibitor List"));
        assertEquals(SearchActivity.class.getName(), clicked(home, "Search"));
        assertEquals(ExhibitorProfile.class.getName(), clicked(home, "Profile"));
        // With no stored user, BSM List leads to the visitor list; the next test covers the
        // exhibitor case.
        assertEquals(BSMListVistorActivity.class.getName(), clicked(home, "BSM List"));
        assertEquals(HotelBookingActivity.class.getName(), clicked(home, "Hotel Booking"));
        assertEquals(IpleExhibitorActivity.class.getName(), clicked(home, "Exhibitor Portal"));
        assertEquals(About.class.getName(), clicked(home, "About"));
    }

    @Test
    public void bsmListOfALoggedInExhibitorIsTheExhibitorsOne() {
        // Stored before the screen is built, so the type "exb" is already in place when BSM List
        // is clicked.
        CynonoSharedValued.setUserInfo_SharedPreference(RuntimeEnvironment.getApplication(), "1", "exb");
        DashboardScreen home = Robolectric.buildActivity(DashboardScreen.class).setup().get();
        assertEquals(BSMListExhibitorActivity.class.getName(), clicked(home, "BSM List"));
    }

    @Test
    public void loginTypeChoices() {
        LoginDashboard choice = Robolectric.buildActivity(LoginDashboard.class).setup().get();
        assertEquals(LoginActivity.class.getName(), clicked(choice, "Exhibitor"));
        // Choosing Exhibitor also finishes the chooser; the other two choices are not checked for
        // this.
        assertTrue(choice.isFinishing());

        // A new chooser is built for each choice, because the first one is finishing.
        choice = Robolectric.buildActivity(LoginDashboard.class).setup().get();
        assertEquals(DashboardScreen.class.getName(), clicked(choice, "Visitor"));

        choice = Robolectric.buildActivity(LoginDashboard.class).setup().get();
        assertEquals(SignupActivity.class.getName(), clicked(choice, "Register"));

        // The Register chooser is reused: clicked already consumed its Register intent, so the
        // next intent read is the one from the home button.
        choice.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(DashboardScreen.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        // Back press is checked on a fresh chooser, so its intent cannot be confused with the one
        // from the home button.
        choice = Robolectric.buildActivity(LoginDashboard.class).setup().get();
        choice.onBackPressed();
        assertEquals(DashboardScreen.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theApplicationIsTheManifests() {
        // Robolectric builds the application named in the manifest, so this fails if
        // CynonoApplication stops being that class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CynonoApplication);
    }
}
