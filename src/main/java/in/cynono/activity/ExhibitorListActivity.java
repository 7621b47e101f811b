package in.cynono.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cynono.R;
import in.cynono.adapter.ListViewAdapter;
import in.cynono.pojo.SearchPOJO;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows exhibitors page by page; the next page is requested when the list is scrolled to its end,
 * and loadmore acts as the gate so only one request is in flight at a time.
 */
public class ExhibitorListActivity extends AppCompatActivity implements WebServiceResponse{

    ListView list;
    ListViewAdapter adapter;
    int currentPage = 0;
    boolean loadmore = true;
    int lastScrollPosition = 0;
    int index;
    int top;
    String[] rank;
    String[] country;
    String[] population;
    /**
     * Static, so the list outlives the activity; onCreate clears it so a new screen never shows
     * the rows of an earlier one.
     */
    public static ArrayList<SearchPOJO> exibitorList = new ArrayList<SearchPOJO>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the view from activity_exhibitorlist.xml
        setContentView(R.layout.activity_exhibitorlist);


        /**
         * clear the list and reset the paging state
         */
        exibitorList.clear();
        currentPage = 0;
        lastScrollPosition = 0;
        loadmore = true;


        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Exhibitor List");

        list = (ListView) findViewById(R.id.listview);

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // load the next page once the last item is visible
                if (totalItemCount > 0) {

                    // Example: first visible 10 plus 8 visible gives 18; with 18 items in total
                    // the last row is on screen and the next page is asked for.
                    int lastInScreen = firstVisibleItem + visibleItemCount;
                    if (lastInScreen == totalItemCount) {
                        // Remembered so that after the adapter is rebuilt the view can jump back
                        // to where the user was.
                        lastScrollPosition = totalItemCount;
                        callSearchWebService();
                    }
                }

            }
        });

        callSearchWebService();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void callSearchWebService() {
        // Cleared before the request goes out, so repeated onScroll calls while waiting send
        // nothing more; it is set true again after a page parses or the request fails.
        if(loadmore) {
            loadmore = false;
            CYNONOWebservices webservice = new CYNONOWebservices();
            // The page number is sent as text, counting from 0.
            webservice.showExhibitorListWebService(this,"*",""+currentPage,this);
            }
    }


    @Override
    public void success(String response, int type) {
        // Advanced on every reply, including the "no_records" one, before the reply is looked at.
        currentPage++;
        System.out.println("Response::::" + response);
        try {
            JSONObject jobject = new JSONObject(response);
            String stat = jobject.getString("se_stat");
            // A status object with "no_records" leaves loadmore false, so scrolling stops asking
            // for pages.
            if(stat.equalsIgnoreCase("no_records")){
                loadmore = false;
            }

        }catch (Exception e){
            // not a status object, so the response is the list itself
            e.printStackTrace();
            // A reply that is not a JSON object, or has no "se_stat", lands here and is read as an
            // array of exhibitors.
            parseResponse(response);
        }

    }

    @Override
    public void failed(String error) {
        // The same page is asked for again at the next scroll to the end.
        loadmore = true;
    }


    public void parseResponse(String response){
        Gson gson = new GsonBuilder().create();
        try {
            // A reply that is not an array throws and ends paging through the catch below.
            SearchPOJO[] rows = gson.fromJson(response, SearchPOJO[].class);
            // Wrapped here, so an empty reply (null) still throws inside this try.
            final List<SearchPOJO> page = Arrays.asList(rows);
            loadmore = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A reply to a screen already destroyed, as by a rotation, would add its rows
                    // to the list of the screen that replaced it.
                    if (isDestroyed()) {
                        return;
                    }
                    // Added here on the UI thread, since the adapter reads this list as it lays out.
                    exibitorList.addAll(page);
                    System.out.println("LIST SIZE >>>>>>>::::" + exibitorList.size());
                    // A new adapter is built for each page, which resets the scroll position, so
                    // it is restored just after.
                    adapter = new ListViewAdapter(ExhibitorListActivity.this, exibitorList);
                    list.setAdapter(adapter);

                    index = lastScrollPosition;
                    View v = list.getChildAt(0);
                    top = (v == null) ? 0 : v.getTop() - list.getPaddingTop();
                    // Posted so the selection is applied once the list has laid out the new
                    // adapter.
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
            // Any parse failure stops further paging until the activity is recreated.
            loadmore = false;
        }

    }
}
