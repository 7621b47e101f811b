/*
 * Shows paged search results for the business, business-type and text values passed in the intent,
 * with an advertisement WebView visible until the first results arrive. callSearchWebService
 * requests page currentPage; the loadmore flag allows one request at a time and is set true again
 * when a page parses into the list or the request fails. success first looks for a status object;
 * a JSON array response fails that parse and also parseData's, and then ends in parseResponse,
 * which appends the results to the static list and rebuilds the adapter. Scrolling to the bottom
 * requests the next page.
 */
package in.cynono.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cynono.R;
import in.cynono.adapter.SearchListAdapter;
import in.cynono.pojo.SearchPOJO;
import in.cynono.util.AppConstants;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchListActivity extends AppCompatActivity implements WebServiceResponse {



    /**
     * Intent extras, sent unchanged to the search service on every page request.
     */
    String exb_bus, exb_bus_type,serach_value;

    ListView list;
    WebView webview;
    public String url = AppConstants.LINK_ADVERTISMENT;
    CYNONOWebservices cynonoWebservices = new CYNONOWebservices();
    /**
     * Static, so it outlives the activity; onCreate clears it so each search starts empty.
     */
    public static ArrayList<SearchPOJO> arraylist = new ArrayList<>();
    /**
     * Page number sent with the request; success increases it by one for every response, status
     * replies included.
     */
    int currentPage = 0;
    /**
     * True means a new request may start; it is set false as a request starts and stays false
     * after a no_records or error reply, which stops further paging; a failed request sets it
     * true again.
     */
    boolean loadmore = true;
    SearchListAdapter adapter;
    int index;
    int top;
    /**
     * Item count at the moment the bottom was reached, used to restore the scroll position after
     * the list is rebuilt.
     */
    int lastScrollPosition=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchlist);
        ActionBar ab=getSupportActionBar();
        arraylist.clear();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Search");

        webview = (WebView) findViewById(R.id.webview);
        webview.setVisibility(View.VISIBLE);


        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                cynonoWebservices.showLoader(SearchListActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cynonoWebservices.dismissLoader(SearchListActivity.this);
            }


        });


        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                //Changes the title to Loading... while the page loads
                setTitle("Loading...");
                setProgress(progress * 100); //Make the bar disappear after URL is loaded

                // Return the app name after finish loading
                if (progress == 100)
                    setTitle(R.string.app_name);
            }
        });
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());

        openURL();
        // Read before the first request at the end of onCreate; the values stay null when started
        // without these extras.
        exb_bus = getIntent().getStringExtra("exb_bus");
        exb_bus_type = getIntent().getStringExtra("exb_bus_type");
        serach_value= getIntent().getStringExtra("srch_val");

        list = (ListView) findViewById(R.id.listview);

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires on every scroll event; when the last visible row is the last item, it asks
                // for the next page, and the loadmore guard drops repeats while a request is
                // running.
                if (totalItemCount > 0) {
                    int lastInScreen = firstVisibleItem + visibleItemCount;
                    if (lastInScreen == totalItemCount) {
                        lastScrollPosition = totalItemCount;
                        callSearchWebService();

                    }
                }

            }
        });
        // Loads page 0; the scroll listener cannot do it because the list starts empty.
        callSearchWebService();
    }


    private void openURL() {

        webview.loadUrl(url);
        webview.requestFocus();
    }

    /**
     * Checks and clears the flag before sending, so a second call before the reply does nothing.
     */
    private void callSearchWebService() {

        if (loadmore) {
            loadmore = false;
            CYNONOWebservices webservice = new CYNONOWebservices();
            webservice.searchWebService(SearchListActivity.this, exb_bus, exb_bus_type,serach_value, currentPage + "", this);
        }
    }

    @Override
    public void success(String response, int type) {
        // Increased before parsing, so the next request asks for the following page even when this
        // reply carried only a status.
        currentPage++;
        System.out.println("CURRENT POSITION::::" + currentPage);
        System.out.println("Response:::::" + response);
        try {
            JSONObject myObject = new JSONObject(response);
            String status=myObject.getString("exb_srch_res");
            String message=myObject.getString("exb_srch_res_msg");
            // no_records ends the search with a dialog only when nothing was loaded yet; after
            // earlier pages it is silent and loadmore stays false.
            if (status.equalsIgnoreCase("no_records")) {
                if (arraylist.size() < 1) {
                    showAlertDialog(message,"no_records");
                }
            } else {
                // Any other status shows its message and the OK button closes the activity.
                showAlertDialog(message,"fl");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when the response is not a JSON object, such as a results array.
            parseData(response);
        }
    }

    @Override
    public void failed(String error) {
        // The same page is asked for again at the next scroll to the end.
        loadmore = true;
    }

    /**
     * Tries a second status format keyed "se_stat"; a reply that is not an object falls through to
     * parseResponse.
     */
    public void parseData(String response) {

        try {
            JSONObject returnval = new JSONObject(response);
            String se_stat = returnval.getString("se_stat");
            if (se_stat.equalsIgnoreCase("no_records")) {
                loadmore = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            parseResponse(response);
        }

    }

    /**
     * Appends the decoded results and re-enables paging; a parse failure leaves loadmore false so
     * no further pages are requested.
     */
    public void parseResponse(String response) {
        Gson gson=new GsonBuilder().create();
        try {
            SearchPOJO[] mSchema=gson.fromJson(response,SearchPOJO[].class);
            // Wrapped here, so an empty reply (null) still throws inside this try.
            final List<SearchPOJO> page = Arrays.asList(mSchema);
            loadmore=true;
            // List and view changes are posted to the UI thread so this works from whatever thread
            // delivered the response.
            SearchListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A reply to a screen already destroyed, as by a rotation, would add its rows
                    // to the list of the screen that replaced it.
                    if (isDestroyed()) {
                        return;
                    }
                    arraylist.addAll(page);
                    webview.setVisibility(View.GONE);
                    // A new adapter over the whole list is set on each page, which resets the
                    // scroll, hence the restore below.
                    adapter = new SearchListAdapter(SearchListActivity.this, arraylist);
                    list.setAdapter(adapter);

                    // Example: reaching the bottom with 10 items sets lastScrollPosition to 10, so
                    // after page two loads, row 10 (the first new one) is placed at the saved
                    // offset.
                    index = lastScrollPosition;
                    View v = list.getChildAt(0);
                    // Offset of the first visible row below the list's top padding, or 0 when no
                    // row exists yet.
                    top = (v == null) ? 0 : (v.getTop() - list.getPaddingTop());
                    // Posted so the selection is applied after the list has laid out the new
                    // adapter's rows.
                    list.post(new Runnable() {
                        @Override
                        public void run() {
                            list.setSelectionFromTop(index, top);
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

            loadmore=false;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Here the up arrow closes the activity directly.
        boolean returnVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * Shows a dialog that cannot be cancelled, so the user must press OK, where responseType
     * decides whether the activity closes.
     */
    private void showAlertDialog(final String message, final String responseType) {

        try {
            SearchListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(SearchListActivity.this)
                            .setTitle("Alert")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if(responseType.equalsIgnoreCase("no_records")){
                                        dialog.dismiss();
                                        // Closes only when no results were loaded, so earlier
                                        // pages stay on screen.
                                        if (arraylist.size() < 1) {
                                            finish();
                                        }
                                    }
                                    else if(responseType.equalsIgnoreCase("fl")){
                                        finish();
                                    }

                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setCancelable(false)
                            .show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
