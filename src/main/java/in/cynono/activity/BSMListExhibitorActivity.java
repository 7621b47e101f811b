/*
 * Fetches a list of entries for the stored user ID, shows them in a ListView and filters them as
 * the user types in the search box. onCreate wires the search watcher and starts the request, and
 * the service calls back success with the raw body. success checks the bs_stat field of an object
 * body and either alerts or parses. A body that is not a JSON object goes straight to parseData,
 * which reads an array and falls back to parseData2 for a single object. Parsed items collect in
 * arraylist, and the adapter is rebuilt around that list on the UI thread.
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
import in.cynono.adapter.AdapterBSMExhibitorList;
import in.cynono.pojo.BSMListVisitorPOJO;
import in.cynono.pojo.BSMListVisitorPOJO2;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BSMListExhibitorActivity extends AppCompatActivity implements WebServiceResponse{

    ListView list;
    AdapterBSMExhibitorList adapter;
    EditText editsearch;

    /**
     * Both parse paths add to this list and nothing here clears it, so each parse appends to
     * entries already present.
     */
    ArrayList<BSMListVisitorPOJO> arraylist = new ArrayList<BSMListVisitorPOJO>();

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
                // adapter stays null until a response has been bound, so typing before then
                // throws, and the exception is only printed.
                try {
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
        // This activity is passed both as context and as the WebServiceResponse that receives
        // success or failed.
        webservice.fetchBSMExhibitorLISTWebService(this, CynonoSharedValued.getUSerID_SharedPreference(this), this);
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response:::::"+response);

        try {
            JSONObject myObject = new JSONObject(response);
            String status = myObject.getString("bs_stat");
            String message = "";
            // Only an fl status reads bs_msg, so any other unrecognised status reaches the alert
            // with an empty message.
            if (status.equalsIgnoreCase("fl")) {
                message = myObject.getString("bs_msg");
            }

            // Statuses are compared ignoring case, so OK and ok both lead to parsing.
            if (status.equalsIgnoreCase("no_records")) {
                showAlertDialog("No record found!", "no_records");
            } else if (status.equalsIgnoreCase("ok")) {
                parseData(response);
            } else {
                showAlertDialog(message, "fl");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON array body makes the JSONObject constructor throw, so this catch is the
            // normal route for a list response.
            parseData(response);
        }
    }

    public void parseData(String response) {

        Gson gson = new GsonBuilder().create();
        try {
            // Gson throws here when the body is a single object rather than an array, which sends
            // the body on to parseData2.
            BSMListVisitorPOJO []mSchema = gson.fromJson(response, BSMListVisitorPOJO[].class);
            for (int i=0;i<mSchema.length;i++){
                arraylist.add(mSchema[i]);
            }
            // Adapter creation and binding run on the UI thread, whichever thread delivers the
            // response.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Pass results to ListViewAdapter Class
                    adapter = new AdapterBSMExhibitorList(BSMListExhibitorActivity.this, arraylist);
                    // Binds the Adapter to the ListView
                    list.setAdapter(adapter);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            parseData2(response);
        }
    }

    public void parseData2(String response) {

        Gson gson = new GsonBuilder().create();
        try {
            // Copies each field of the single-object form into a BSMListVisitorPOJO so the adapter
            // always receives one list type. One such response therefore adds exactly one row.
            BSMListVisitorPOJO2 mSchema = gson.fromJson(response, BSMListVisitorPOJO2.class);
            BSMListVisitorPOJO data = new BSMListVisitorPOJO();
            data.setBsmDtt(mSchema.getBsmDtt());
            data.setBsmRqDtt(mSchema.getBsmRqDtt());
            data.setExbRemarks(mSchema.getExbRemarks());
            data.setVisId(mSchema.getVisId());
            data.setVisName(mSchema.getVisName());
            data.setVisRemarks(mSchema.getVisRemarks());
            data.setVisMob(mSchema.getVisMob());
            data.setVisEm(mSchema.getVisEm());
            arraylist.add(data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Pass results to ListViewAdapter Class
                    adapter = new AdapterBSMExhibitorList(BSMListExhibitorActivity.this, arraylist);
                    // Binds the Adapter to the ListView
                    list.setAdapter(adapter);
                }
            });

        }catch (Exception e){
            // If this form also fails to parse, nothing is bound and the list stays empty.
            e.printStackTrace();

        }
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

                // Up only finishes, returning to whatever activity lies beneath this one in the
                // task.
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
                    // setCancelable(false) leaves OK as the only way out. For no_records it opens
                    // DashboardScreen and finishes; for fl it only dismisses and keeps this
                    // screen.
                    new AlertDialog.Builder(BSMListExhibitorActivity.this)
                            .setTitle("Alert")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (responseType.equalsIgnoreCase("no_records")) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(BSMListExhibitorActivity.this, DashboardScreen.class);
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
