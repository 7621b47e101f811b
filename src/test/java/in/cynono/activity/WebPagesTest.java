/*
 * Checks that three web-page activities each load their expected URL into the WebView, and that
 * About goes back to DashboardScreen from both the action bar's home item and the back key.
 */
package in.cynono.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import in.cynono.AppTest;
import in.cynono.R;
import in.cynono.util.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class WebPagesTest extends AppTest {

    /**
     * Casts the view with id webview to WebView, so any other view type there throws
     * ClassCastException, and reads the last URL that Robolectric's shadow recorded for it.
     */
    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void aboutLoadsItsPageAndReturnsToTheDashboard() {
        // setup() takes the activity through create, start and resume, so its page load has
        // already run before the URL is read.
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals(about.url, loaded(about));
        // A RoboMenuItem with android.R.id.home imitates a tap on the action bar's up button.
        about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(DashboardScreen.class.getName(), started(about));
        // The back-key path is checked on a newly built About, apart from the instance that was
        // already navigated up.
        about = Robolectric.buildActivity(About.class).setup().get();
        about.onBackPressed();
        assertEquals(DashboardScreen.class.getName(), started(about));
    }

    @Test
    public void hotelBookingLoadsItsLink() {
        assertEquals(AppConstants.LINK_HOTEL_BOOKING, loaded(Robolectric.buildActivity(HotelBookingActivity.class).setup().get()));
    }

    @Test
    public void exhibitorPortalLoadsItsLink() {
        assertEquals(AppConstants.LINK_EXHIBITOR_PROTAL, loaded(Robolectric.buildActivity(IpleExhibitorActivity.class).setup().get()));
    }
}
