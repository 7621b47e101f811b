/*
 * Shows a search form where the user picks business and business-type values from two multi-choice
 * dialogs and types free text, then starts SearchListActivity with those three values as extras.
 * Each dialog keeps its checked state in a boolean array and its picked indices, in click order,
 * in a list; pressing OK joins the picked labels into the matching TextView, and the search button
 * reads those TextViews. Because the dialogs and the search intent all go through the TextViews
 * and these shared fields, the arrays must be sized before any dialog opens. A WebView at the
 * bottom loads a fixed advertisement link, with in-page navigation kept inside it.
 */
package in.cynono.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import in.cynono.R;
import in.cynono.util.AppConstants;
import in.cynono.webservices.CYNONOWebservices;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {

    @Bind(R.id.btn_select_business)
    Button btn_select_business;
    @Bind(R.id.btn_select_business_type)
    Button btn_select_business_type;
    @Bind(R.id.tv_business)
    TextView tv_business;
    @Bind(R.id.tv_businesstype)
    TextView tv_businesstype;
    @Bind(R.id.ll_business)
    LinearLayout ll_business;
    @Bind(R.id.ll_businesstype)
    LinearLayout ll_businesstype;
    @Bind(R.id.et_searchvalue)
    EditText et_searchvalue;
    @Bind(R.id.btn_search)
    Button btn_search;

    /**
     * One flag per entry of the matching string array, passed to setMultiChoiceItems so a reopened
     * dialog shows earlier choices still ticked; the arrays live as long as the activity.
     */
    boolean[] checkedValuesBusiness;
    boolean[] checkedValuesBusinessType;

    WebView webview;

    /**
     * Raw lists of autoboxed Integer indices in the order the user ticked them, so the OK text
     * follows click order rather than array order: ticking index 2 and then index 0 yields
     * "label2, label0".
     */
    final ArrayList seletedItemsBusiness = new ArrayList();
    final ArrayList seletedItemsBusinessType = new ArrayList();

    /**
     * Page loaded into the WebView by openURL.
     */
    public String url = AppConstants.LINK_ADVERTISMENT_BOTTOM;
    CYNONOWebservices cynonoWebservices = new CYNONOWebservices();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Fills the @Bind fields; the listener setup below would dereference null views if this
        // ran later.
        ButterKnife.bind(this);
        ActionBar ab=getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Search");
        // Sized from the same resource arrays the dialogs show, so every index the dialog reports
        // is in range.
        checkedValuesBusiness = new boolean[getResources().getStringArray(R.array.exb_bus).length];
        checkedValuesBusinessType = new boolean[getResources().getStringArray(R.array.exb_bus_type).length];

        // The button and its surrounding row both open the same dialog, so a tap anywhere on the
        // row works.
        btn_select_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show_exb_bus();
            }
        });
        btn_select_business_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show_exb_busType();
            }
        });

        ll_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show_exb_bus();
            }
        });
        ll_businesstype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show_exb_busType();

            }
        });
        // Builds the search request from what is currently displayed, not from the selection
        // lists.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SearchActivity.this,SearchListActivity.class);
                // Each extra is always put, as an empty string when the field is blank, so
                // SearchListActivity reads a value for all three keys.
                if(!tv_business.getText().toString().equalsIgnoreCase("")){
                    intent.putExtra("exb_bus",tv_business.getText().toString());
                }
                else{
                    intent.putExtra("exb_bus","");
                }
                if(!tv_businesstype.getText().toString().equalsIgnoreCase("")){
                    intent.putExtra("exb_bus_type",tv_businesstype.getText().toString());
                }
                else{
                    intent.putExtra("exb_bus_type","");
                }
                if(!et_searchvalue.getText().toString().equalsIgnoreCase("")){
                    intent.putExtra("srch_val",et_searchvalue.getText().toString());
                }
                else{
                    intent.putExtra("srch_val","");
                }
                // Selections stay in place, so going back and searching again reuses them.
                startActivity(intent);

            }
        });

        webview = (WebView) findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                cynonoWebservices.showLoader(SearchActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cynonoWebservices.dismissLoader(SearchActivity.this);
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
        // Set before openURL so the first page load already has scripts and DOM storage available.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new MyWebViewClient());

        // Runs last, after every client and setting is attached to the WebView.
        openURL();
    }

    /**
     * Loads the advertisement link and gives the WebView focus.
     */
    private void openURL() {

        webview.loadUrl(url);
        webview.requestFocus();
    }

    /**
     * Loads every link back into the same WebView and returns true so the navigation is treated as
     * handled and stays in the app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * The action-bar up arrow acts like the back key; every other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    /**
     * Opens the business picker; ticks update checkedValuesBusiness and seletedItemsBusiness at
     * once, and only OK writes the result to tv_business.
     */
    private void show_exb_bus(){
        // Loaded on each call from the same resource that sized checkedValuesBusiness, so indices
        // match.
        final CharSequence[] items = getResources().getStringArray(R.array.exb_bus);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Select Business")
                .setMultiChoiceItems(items, checkedValuesBusiness, new DialogInterface.OnMultiChoiceClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int indexSelected, boolean isChecked) {


                        // Ticking appends the index; unticking only acts when the index is in the
                        // list, which keeps the array and list in step.
                        if (isChecked) {
                            checkedValuesBusiness[indexSelected] = true;
                            seletedItemsBusiness.add(indexSelected);
                        } else if (seletedItemsBusiness.contains(indexSelected)) {
                            checkedValuesBusiness[indexSelected] = false;
                            // Integer.valueOf makes this remove the element equal to the index;
                            // remove(int) would instead drop whatever sits at that position.
                            seletedItemsBusiness.remove(Integer.valueOf(indexSelected));
                        }

                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog: ticks changed while it was open stay recorded
                    // in both fields and show up the next time OK is pressed.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        StringBuilder itemSelected = new StringBuilder();
                        // Joins labels with ", " and no leading separator, e.g. indices [1, 3]
                        // give "label1, label3"; an empty list sets an empty text, which the
                        // search sends as "".
                        for (int i = 0; i < seletedItemsBusiness.size(); i++) {
                            if(itemSelected.length()==0){
                                // The raw list returns Object, so the boxed Integer is turned back
                                // into an int through its string form.
                                itemSelected.append(items[Integer.parseInt(seletedItemsBusiness.get(i).toString())]);
                            }
                            else {
                                itemSelected.append(", " + items[Integer.parseInt(seletedItemsBusiness.get(i).toString())]);
                            }
                        }
                        tv_business.setText(itemSelected);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Same flow as show_exb_bus, working on the business-type array, its own checked flags and
     * selection list, and tv_businesstype.
     */
    private void show_exb_busType(){
        final CharSequence[] items = getResources().getStringArray(R.array.exb_bus_type);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Select Business Type")
                .setMultiChoiceItems(items, checkedValuesBusinessType, new DialogInterface.OnMultiChoiceClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int indexSelected, boolean isChecked) {


                        if (isChecked) {
                            checkedValuesBusinessType[indexSelected] = true;
                            // Stored autoboxed, so the remove below must also be by Integer value.
                            seletedItemsBusinessType.add(indexSelected);
                        } else if (seletedItemsBusinessType.contains(indexSelected)) {
                            checkedValuesBusinessType[indexSelected] = false;
                            seletedItemsBusinessType.remove(Integer.valueOf(indexSelected));
                        }

                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        StringBuilder itemSelected = new StringBuilder();
                        for (int i = 0; i < seletedItemsBusinessType.size(); i++) {
                            if(itemSelected.length()==0){
                                itemSelected.append(items[Integer.parseInt(seletedItemsBusinessType.get(i).toString())]);
                            }
                            else {
                                itemSelected.append(", " + items[Integer.parseInt(seletedItemsBusinessType.get(i).toString())]);
                            }
                        }
                        // Overwrites the previous text; the search button reads this TextView.
                        tv_businesstype.setText(itemSelected);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .create();
        dialog.show();
    }

}
