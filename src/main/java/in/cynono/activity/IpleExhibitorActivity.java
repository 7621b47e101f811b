/*
 * Shows the exhibitor portal page from AppConstants inside a WebView, with JavaScript and DOM
 * storage turned on and the window progress bar following the page load. onCreate sets up the view
 * and then calls openURL. Both the Up button and Back leave for DashboardScreen and close this
 * screen.
 */
package in.cynono.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.cynono.R;
import in.cynono.util.AppConstants;

public class IpleExhibitorActivity extends AppCompatActivity{


	WebView webview;
	public String url = AppConstants.LINK_EXHIBITOR_PROTAL;

	@Override

	public void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so this comes before
		// setContentView.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_webview);
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setTitle("CYNONO Exhibitor");


		webview = (WebView)findViewById(R.id.webview);
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {

				setTitle("Loading...");
				// WebView reports progress as 0 to 100, but the window progress bar runs from 0 to
				// 10000, so a progress of 100 becomes 10000, a full bar.
				setProgress(progress * 100);

				// The title stays "Loading..." until the page finishes and then goes back to the
				// app name.
				if (progress == 100) {
					setTitle(R.string.app_name);
				}
			}
		});
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setDomStorageEnabled(true);
		webview.setWebViewClient(new MyWebViewClient());

		openURL();


	}

	private void openURL() {

		webview.loadUrl(url);

		webview.requestFocus();

	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);

			return true;

		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				Intent intent = new Intent(IpleExhibitorActivity.this,
						DashboardScreen.class);
				startActivity(intent);
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back ignores the WebView's own page history and always returns to DashboardScreen.
		Intent intent = new Intent(IpleExhibitorActivity.this,
				DashboardScreen.class);
		startActivity(intent);
		finish();
	}

}
