/*
 * Opens the app's screens from the dashboard's buttons. Each public handler takes a View, the
 * signature a layout's onClick attribute needs, and passes a target class to open. The BSM button
 * instead reads the stored user type to choose between two list screens.
 */
package in.cynono.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import in.cynono.R;
import in.cynono.util.CynonoSharedValued;

/**
 * The launcher: one button for each screen that nothing else opens. The BSM list shown depends on
 * the stored user type.
 */
public class DashboardScreen extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
    }

    public void onClickLogin(View v) {
        open(LoginDashboard.class);
    }

    public void onClickExhibitorList(View v) {
        open(ExhibitorListActivity.class);
    }

    public void onClickSearch(View v) {
        open(SearchActivity.class);
    }

    public void onClickProfile(View v) {
        open(ExhibitorProfile.class);
    }

    public void onClickBSMList(View v) {
        // The check ignores case, so "exb" or "EXB" opens the exhibitor list. Any other value
        // opens the visitor list, and that includes the empty string returned when nobody is
        // logged in.
        if (CynonoSharedValued.getUserType_SharedPreference(this).equalsIgnoreCase("exb")) {
            open(BSMListExhibitorActivity.class);
        } else {
            open(BSMListVistorActivity.class);
        }
    }

    public void onClickHotelBooking(View v) {
        open(HotelBookingActivity.class);
    }

    public void onClickExhibitorPortal(View v) {
        open(IpleExhibitorActivity.class);
    }

    public void onClickAbout(View v) {
        open(About.class);
    }

    /**
     * The dashboard is not finished here, so Back from the opened screen returns to it.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(DashboardScreen.this, screen));
    }
}
