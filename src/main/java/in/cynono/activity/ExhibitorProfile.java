/*
 * Shows the signed-in exhibitor's profile: onCreate binds the views and asks the web service for
 * the profile of the user id kept in shared preferences, under a blocking progress dialog. The
 * service answers through the success or failed callbacks of WebServiceResponse. success parses
 * the JSON with Gson and, when the status field is "ok", fills each bound TextView on the UI
 * thread; every path closes the dialog. The progress field is shared between getExhibitorProfile,
 * which opens the dialog, and dismissDialog, which closes it, so the dialog must exist before any
 * callback arrives.
 */
package in.cynono.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cynono.R;
import in.cynono.pojo.ExhibitorProfilePOJO;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

public class ExhibitorProfile extends AppCompatActivity implements WebServiceResponse {

    private static final String TAG = "ExhibitorProfile";

    /**
     * Each id must exist in activity_exhibitor_profile with a matching view type, because the
     * binder throws on a missing or mistyped view when onCreate runs.
     */
    @Bind(R.id.exhibitor_id)
    TextView exhibitor_id;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.contact_name1)
    TextView contact_name1;
    @Bind(R.id.contact_number1)
    TextView contact_number1;
    @Bind(R.id.contact_name2)
    TextView contact_name2;
    @Bind(R.id.contact_number2)
    TextView contact_number2;
    @Bind(R.id.email1)
    TextView email1;
    @Bind(R.id.email2)
    TextView email2;
    @Bind(R.id.exb_bus)
    TextView exb_bus;
    @Bind(R.id.exb_bus_type)
    TextView exb_bus_type;
    @Bind(R.id.exb_bus_desc)
    TextView exb_bus_desc;
    @Bind(R.id.hall_number)
    TextView hall_number;
    @Bind(R.id.stall_number)
    TextView stall_number;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.ht_shell)
    TextView ht_shell;
    @Bind(R.id.ht_bare)
    TextView ht_bare;
    @Bind(R.id.exb_size)
    TextView exb_size;
    @Bind(R.id.power)
    TextView power;
    @Bind(R.id.air)
    TextView air;
    @Bind(R.id.table)
    TextView table;
    @Bind(R.id.chair)
    TextView chair;
    @Bind(R.id.pi_number)
    TextView pi_number;
    @Bind(R.id.pi_date)
    TextView pi_date;
    @Bind(R.id.pi_basic)
    TextView pi_basic;
    @Bind(R.id.pi_amount)
    TextView pi_amount;
    @Bind(R.id.pi_security_deposit)
    TextView pi_security_deposit;
    @Bind(R.id.pi_received_amount)
    TextView pi_received_amount;
    @Bind(R.id.pi_balanced_amount)
    TextView pi_balanced_amount;
    @Bind(R.id.pi_exhibitor_address)
    TextView pi_exhibitor_address;
    @Bind(R.id.pi_exhibitor_remarks)
    TextView pi_exhibitor_remarks;
    @Bind(R.id.btn_editProfile)
    Button _editProfle;


    String id;
    /**
     * Assigned in getExhibitorProfile before the request is sent. dismissDialog depends on that,
     * since it calls dismiss on this field without a null check.
     */
    ProgressDialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_profile);
        // Must come after setContentView, because the binder looks up the ids in the content view
        // that call installs.
        ButterKnife.bind(this);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Profile");

        getExhibitorProfile();
    }

    /**
     * Opens an indeterminate, non-cancelable dialog, then starts the request. The activity is
     * passed both as the context and as the callback that receives success or failed.
     */
    public void getExhibitorProfile(){
        progress = ProgressDialog.show(this, "Loading", "Getting user Info....", true);
        CYNONOWebservices webservice = new CYNONOWebservices();
        webservice.exhibitorProfileWebService(this,CynonoSharedValued.getUSerID_SharedPreference(this),this);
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

    /**
     * Wraps all the updates in runOnUiThread, so this can be called from whatever thread delivers
     * success. On the UI thread itself, the Runnable runs at once.
     */
    public void setValuesInUI(final ExhibitorProfilePOJO profile){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    exhibitor_id.setText(profile.getExbId());
                    name.setText(profile.getExbName());
                    contact_name1.setText(profile.getExbCper1());
                    contact_number1.setText(profile.getExbCno1());
                    contact_name2.setText(profile.getExbCper2());
                    contact_number2.setText(profile.getExbCno2());
                    email1.setText(profile.getExbEm1());
                    email2.setText(profile.getExbEm2());
                    exb_bus.setText(profile.getExbBus());
                    exb_bus_type.setText(profile.getExbBusTyp());
                    exb_bus_desc.setText(profile.getExbBusDesc());
                    hall_number.setText(profile.getExbHallno());
                    stall_number.setText(profile.getExbStall());
                    area.setText(profile.getExbArea());
                    ht_shell.setText(profile.getExbHtShell());
                    ht_bare.setText(profile.getExbHtBare());
                    exb_size.setText(profile.getExbSize());
                    power.setText(profile.getExbPower());
                    air.setText(profile.getExbAir());
                    table.setText(profile.getExbTable());
                    chair.setText(profile.getExbChair());
                    pi_number.setText(profile.getExbPiNo());
                    pi_date.setText(profile.getExbPiDate());
                    pi_basic.setText(profile.getExbPiBasic());
                    pi_amount.setText(profile.getExbPiAmt());
                    pi_security_deposit.setText(profile.getExbSecDep());
                    pi_received_amount.setText(profile.getExbRcpt());
                    // The balance field is always set blank here, not from any profile value.
                    pi_balanced_amount.setText("");
                    pi_exhibitor_address.setText(profile.getExbAdd());
                    pi_exhibitor_remarks.setText(profile.getExbRem());

                }catch (Exception e){
                    e.printStackTrace();
                }



            }
        });


    }

    /**
     * Takes a View so that it matches the signature Android needs for a click handler named in a
     * layout. finish() removes the profile from the back stack, so leaving the password screen
     * does not return here.
     */
    public void changePasswordClick(View view){

        Intent intent = new Intent(this, PasswordChangeActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * A responseType of "ok", in any letter case, sends the user to LoginActivity and closes this
     * screen. Any other value only closes the dialog.
     */
    private void showAlertDialog(final String message, final String responseType){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new AlertDialog.Builder(ExhibitorProfile.this)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if(responseType.equalsIgnoreCase("ok")){
                                    dialog.dismiss();
                                    Intent intent = new Intent(ExhibitorProfile.this, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    dialog.dismiss();
                                }

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            }
        });
    }

    /**
     * Starts a thread whose only job is to post the dismissal back to the UI thread. The dialog
     * therefore closes on a later pass of the UI loop, not during the call. Calling it again is
     * harmless, because dismissing a dialog that is no longer showing does nothing.
     */
    private void dismissDialog(){

        new Thread(new Runnable() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                    }
                });


            }
        }).start();
    }


    /**
     * Closes the dialog first, so it goes away even if parsing fails. Then it parses the reply and
     * fills the screen only when the status is "ok".
     */
    @Override
    public void success(String response, int type) {

        System.out.println("Response:::" + response);
        dismissDialog();
        Gson gson = new GsonBuilder().create();
        try {
            // Gson gives null for an empty reply and throws for one that is not JSON, and a profile
            // without a status field makes the check below throw; each leaves the screen empty.
            ExhibitorProfilePOJO profile = gson.fromJson(response, ExhibitorProfilePOJO.class);

            // For example, a reply of {"exb_prof_stat":"OK", ...} fills the screen, if the POJO
            // maps that status field. "fl" or any other status leaves the views as the layout
            // defines them.
            if(profile.getExbProfStat().equalsIgnoreCase("ok")){
                setValuesInUI(profile);
            }else if(profile.getExbProfStat().equalsIgnoreCase("fl")){

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The second dismissal is harmless, because dismissing an already-dismissed dialog does
        // nothing.
        dismissDialog();



    }

    /**
     * Only closes the dialog, so a failed request leaves an empty profile on screen and makes no
     * retry.
     */
    @Override
    public void failed(String error) {
        dismissDialog();
    }
}
