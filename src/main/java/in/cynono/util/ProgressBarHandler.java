/*
 * Adds one large indeterminate spinner to the activity's content view when it is built, hidden at
 * first. show and hide then only switch its visibility.
 */
package in.cynono.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A large spinner centred over the activity's content; it starts hidden.
 */
public class ProgressBarHandler {

    private final ProgressBar mProgressBar;

    public ProgressBarHandler(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        mProgressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        mProgressBar.setIndeterminate(true);
        // The spinner is added last, so it draws above the screen's existing content, and
        // Gravity.CENTER places it in the middle.
        content.addView(mProgressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hide();
    }

    public void show() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE, not INVISIBLE, so the hidden spinner takes no layout space.
        mProgressBar.setVisibility(View.GONE);
    }
}
