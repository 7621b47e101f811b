/*
 * Opens the app's launcher activity under Robolectric, the app's host here, and prints what it
 * shows. Start runs it; it is no test.
 */
package backend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.cynono.activity.DashboardScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void showDashboard() {
        DashboardScreen screen = Robolectric.buildActivity(DashboardScreen.class).setup().get();
        System.out.println("== " + screen.getSupportActionBar().getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("[ " + ((TextView) view).getText() + " ]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
