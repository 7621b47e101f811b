/*
 * Opens the hotel booking page from AppConstants in a full-screen WebView with JavaScript and DOM
 * storage enabled. The page's load progress is shown in the window's progress bar and title. Both
 * Up and Back leave the page by starting DashboardScreen and finishing this activity.
 */
package in.cynono.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.cynono.R;
import in.cynono.util.AppConstants;

public class HotelBookingActivity extends AppCompatActivity {


    public String url = AppConstants.LINK_HOTEL_BOOKING;

    WebView webview;

    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Hotel Booking");


        webview = (WebView) findViewById(R.id.webview);
        webview.setWebChromeClient(new WebChromeClient() {
            // WebView reports progress from 0 to 100, while the window bar runs from 0 to 10000,
            // so the value is scaled by 100. For example, 45 becomes 4500. The title reads
            // "Loading..." until progress reaches 100, when it goes back to the app name.
            public void onProgressChanged(WebView view, int progress) {
                HotelBookingActivity.this.setTitle("Loading...");
                HotelBookingActivity.this.setProgress(progress * 100);
                if (progress == 100)
                    HotelBookingActivity.this.setTitle(R.string.app_name);
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());

        openURL();
    }

    private void openURL(){
        webview.loadUrl(url);
        webview.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                // Starts DashboardScreen and finishes this activity, instead of returning through
                // the back stack.
                Intent intent = new Intent(HotelBookingActivity.this, DashboardScreen.class);
                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // keeps every link inside this web view
    private class MyWebViewClient extends WebViewClient {
        /**
         * The url parameter shadows the activity's url field. Loading it here and returning true
         * keeps links from being handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(HotelBookingActivity.this, DashboardScreen.class);
        startActivity(intent);
        finish();
    }
}
