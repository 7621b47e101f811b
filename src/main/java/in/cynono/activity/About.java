/*
 * Shows an about page inside a WebView on a screen with an up button, and reports load progress in
 * the window's progress bar and title. onCreate requests the progress feature, inflates the
 * layout, and attaches a chrome client for progress and a view client that keeps link navigation
 * inside the same WebView. It then loads url through openURL. Both the up button and back start
 * DashboardScreen and finish this activity.
 */
package in.cynono.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.cynono.R;

public class About extends AppCompatActivity {



    public String url = "http://expo-portal.example/about.php";
    WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this call comes ahead of
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        android.support.v7.app.ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("About CYNONO");


        webview = (WebView) findViewById(R.id.webview);
        webview.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Activities and WebViews measure progress with different scales.
                // The progress meter will automatically disappear when we reach 100%
                setTitle("Loading...");
                // WebView reports progress from 0 to 100, while the activity progress bar runs
                // from 0 to 10000, so 50 becomes 5000.
                About.this.setProgress(progress * 100);
                if(progress==100)
                    About.this.setTitle(R.string.app_name);

                        }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());
        openURL();

    }

    private void openURL()
    {
        webview.loadUrl(url);
        webview.requestFocus();
    }

    /* User selected a menu item. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Like back, this always opens DashboardScreen explicitly rather than returning to
                // whatever screen lay below this one.
                Intent intent= new Intent(this, DashboardScreen.class);
                startActivity(intent);
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /* When back button is clicked */
    public void onBackPressed()
    {
        Intent intent= new Intent(this, DashboardScreen.class);
        startActivity(intent);
        finish();
    }

    private class MyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loading the url here and returning true keeps every link inside this WebView instead
            // of passing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

}
