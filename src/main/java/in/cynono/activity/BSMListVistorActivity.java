/*
 * Requests the stored user's list from the visitor list service, shows it in a ListView and
 * narrows it through the search box. The request starts at the end of onCreate, and the reply
 * arrives in success. A JSON object body is routed by bs_stat to an alert or to parsing, while any
 * other body is handed to parseData directly. parseData expects an array and falls back to
 * parseData2 for a single object. Both parse paths append to arraylist and then rebuild the adapter
 * on the UI thread.
 */
package in.cynono.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cynono.R;
import in.cynono.adapter.AdapterBSMVisitorList;
import in.cynono.pojo.BSMListExhibitorPOJO;
import in.cynono.pojo.BSMListExhibitorPOJO2;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BSMListVistorActivity extends AppCompatActivity implements WebServiceResponse{

    ListView list;
    AdapterBSMVisitorList adapter;
    EditText editsearch;

    /**
     * Entries accumulate here across parses, since this class never clears the list.
     */
    ArrayList<BSMListExhibitorPOJO> arraylist = new ArrayList<BSMListExhibitorPOJO>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bsmlist);
        android.support.v7.app.ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("BSM List");

        list = (ListView) findViewById(R.id.listview);
        editsearch = (EditText) findViewById(R.id.search);

        // Capture Text in EditText
        editsearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Until a response is bound, adapter is null, so filtering throws and the
                // exception is printed and ignored.
                try {
                    // The typed text is lowered with the default locale before being passed to the
                    // adapter's filter.
                    String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
                    adapter.filter(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
        callSearchWebService();

    }
    /*Method used to call search service**/

    private void callSearchWebService(){
        CYNONOWebservices webservice = new CYNONOWebservices();
        // The user ID comes from shared preferences, and this activity receives the reply as
        // WebServiceResponse.
        webservice.fetchBSMVisitorLISTWebService(this, CynonoSharedValued.getUSerID_SharedPreference(this), this);
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response:::::"+response);

        try {
            JSONObject myObject = new JSONObject(response);
            String status = myObject.getString("bs_stat");
            String message = "";
            // bs_msg is read only for fl, so an unrecognised status shows an alert with an empty
            // message.
            if (status.equalsIgnoreCase("fl")) {
                message = myObject.getString("bs_msg");
            }

            if (status.equalsIgnoreCase("no_records")) {
                showAlertDialog("No record found!", "no_records");
            } else if (status.equalsIgnoreCase("ok")) {
                parseData(response);
            } else {
                showAlertDialog(message, "fl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // When the body is a JSON array, the JSONObject constructor throws, so the array is
            // parsed from this catch.
            parseData(response);
        }
    }

    public void parseData(String response) {

        Gson gson = new GsonBuilder().create();
        try {
            // This parse fails for a single object body, which then falls through to parseData2.
            BSMListExhibitorPOJO []mSchema = gson.fromJson(response, BSMListExhibitorPOJO[].class);
            for (int i=0;i<mSchema.length;i++){
                arraylist.add(mSchema[i]);
            }
            // Binding happens on the UI thread regardless of which thread called success.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Pass results to ListViewAdapter Class
                    adapter = new AdapterBSMVisitorList(BSMListVistorActivity.this, arraylist);
                    // Binds the Adapter to the ListView
                    list.setAdapter(adapter);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            try {
                parseData2(response);
            } catch (Exception e2) {
                // Neither form: an error page or an empty reply leaves the list empty.
                e2.printStackTrace();
            }
        }
    }

    public void parseData2(String response) {

        Gson gson = new GsonBuilder().create();
        // This method has no catch of its own; parseData's catch block catches a parse failure
        // here.
        BSMListExhibitorPOJO2 mSchema = gson.fromJson(response, BSMListExhibitorPOJO2.class);
        // Copies only the fields the single-object form provides into a BSMListExhibitorPOJO, so
        // the adapter sees one item type.
        BSMListExhibitorPOJO data = new BSMListExhibitorPOJO();
        data.setVisRemarks(mSchema.getVisRemarks());
        data.setExbRemarks(mSchema.getExbRemarks());
        data.setBsmDtt(mSchema.getBsmDtt());
        data.setExbId(mSchema.getExbId());
        data.setExbName(mSchema.getExbName());
        data.setExbStall(mSchema.getExbStall());
        arraylist.add(data);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Pass results to ListViewAdapter Class
                adapter = new AdapterBSMVisitorList(BSMListVistorActivity.this, arraylist);
                // Binds the Adapter to the ListView
                list.setAdapter(adapter);
            }
        });
    }

    @Override
    public void failed(String error) {

    }

    /* User selected a menu item. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:

                // Up closes this screen and returns to the previous activity on the stack.
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void showAlertDialog(String message, final String responseType){
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    // The dialog cannot be cancelled. On OK, no_records goes to DashboardScreen
                    // and finishes, while fl only dismisses.
                    new AlertDialog.Builder(BSMListVistorActivity.this)
                            .setTitle("Alert")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (responseType.equalsIgnoreCase("no_records")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(BSMListVistorActivity.this, DashboardScreen.class);
                                        startActivity(intent);
                                        finish();
                                    } else if (responseType.equalsIgnoreCase("fl")) {
                                        dialog.dismiss();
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
