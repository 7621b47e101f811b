/*
 * Lets a logged-in visitor or exhibitor change their password. The submit button runs
 * changePasswordClick, which validates the fields, shows a progress dialog, hashes the old and new
 * passwords with md5 and calls the web service that matches the stored user type, with this
 * activity as the WebServiceResponse. Both success and failed dismiss the shared progress dialog.
 * success reads status and message under keys specific to the user type and shows an alert. On
 * success, pressing OK clears the stored user info and reopens LoginActivity.
 */
package in.cynono.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import in.cynono.R;
import in.cynono.util.CYNONOUtility;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordChangeActivity extends AppCompatActivity implements WebServiceResponse {

    /**
     * ButterKnife.bind in onCreate fills these four fields; until that call they are null.
     */
    @Bind(R.id.input_old_password) EditText input_old_password;
    @Bind(R.id.input_new_password) EditText input_new_password;
    @Bind(R.id.input_re_new_password) EditText input_re_new_password;
    @Bind(R.id.btn_Submit) Button btn_Submit;


    ProgressDialog progress;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passwordchange);
        // This has to run after setContentView so the views exist, and before the listener below,
        // which needs btn_Submit.
        ButterKnife.bind(this);

        //defining action bar as back button
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Reset Password");

        //Handle Button
        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePasswordClick();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up takes the same path as the system Back.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean validate() {
        // Every check runs even when an earlier one fails, so all invalid fields show their errors
        // together, and valid fields have old errors cleared. For example, old "a", new "abc" and
        // repeat "abd" set only the repeat field's error and return false.
        boolean valid = true;

        String old_paswd = input_old_password.getText().toString();
        String new_pswd = input_new_password.getText().toString();
        String re_new_pswd = input_re_new_password.getText().toString();

        if (old_paswd.isEmpty()) {
            input_old_password.setError("enter a valid email address");
            valid = false;
        } else {
            input_old_password.setError(null);
        }

        if (new_pswd.isEmpty() ) {
            input_new_password.setError("Password can not be less than 4 alphanumeric characters");
            valid = false;
        } else {
            input_new_password.setError(null);
        }

        // Fails when the repeat is empty or differs from the new password; equals is
        // case-sensitive, so "Abc" against "abc" fails.
        if (re_new_pswd.isEmpty() || !(re_new_pswd.equals(new_pswd))) {
            input_re_new_password.setError("Password Do not match");
            valid = false;
        } else {
            input_re_new_password.setError(null);
        }
        return valid;
    }

    private void changePasswordClick() {
        String old_paswd = input_old_password.getText().toString();
        // Only the repeat field is sent as the new password; once validate passes it is equal to
        // the new field.
        String re_new_pswd = input_re_new_password.getText().toString();
        if (!validate()) {
            showAlertDialog("Please Validate all field!","0");
            return;
        }

        // Indeterminate spinner, closed later by success or failed through dismissDialog.
        progress = ProgressDialog.show(PasswordChangeActivity.this, "Changing Password",
                "Sending user Info....", true);

        CYNONOUtility util = new CYNONOUtility();
        CYNONOWebservices webservice = new CYNONOWebservices();
        // The stored user type selects the endpoint, "vis" for visitor and "exb" for exhibitor,
        // compared without regard to case.
        if(CynonoSharedValued.getUserType_SharedPreference(PasswordChangeActivity.this).equalsIgnoreCase("vis")){
            webservice.visitorPasswordChangeWebService(PasswordChangeActivity.this,CynonoSharedValued.getUSerID_SharedPreference(PasswordChangeActivity.this),util.md5(old_paswd),util.md5(re_new_pswd),PasswordChangeActivity.this);

        }else if(CynonoSharedValued.getUserType_SharedPreference(PasswordChangeActivity.this).equalsIgnoreCase("exb")){
            webservice.exhibitorPasswordChangeWebService(PasswordChangeActivity.this,CynonoSharedValued.getUSerID_SharedPreference(PasswordChangeActivity.this),util.md5(old_paswd),util.md5(re_new_pswd),PasswordChangeActivity.this);
        }
    }

    private void dismissDialog() {
        //Dismiss progress Bar
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                PasswordChangeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response::::"+ response);
        try {
            dismissDialog();
            String status = "";
            String message = "";
            // If the response is not valid JSON or a key is missing, the JSONException is only
            // printed, so no alert appears; the dialog has already been dismissed above.
            JSONObject myObject = new JSONObject(response);
            if(CynonoSharedValued.getUserType_SharedPreference(PasswordChangeActivity.this).equalsIgnoreCase("vis")){
                status = myObject.getString("vis_pwdc_stat");
                message = myObject.getString("vis_pwdc_msg");
            }else if(CynonoSharedValued.getUserType_SharedPreference(PasswordChangeActivity.this).equalsIgnoreCase("exb")){
                status = myObject.getString("exb_pwdc_stat");
                message = myObject.getString("exb_pwdc_msg");
            }

            // Any status other than "ok" leads to the failure alert, including the empty default
            // left when the user type matches neither branch.
            if (status.equalsIgnoreCase("ok")) {
                showAlertDialog(message,"ok");
            }else{
                showAlertDialog(message,"fl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed(String error) {
        // Only the progress dialog is closed; the user gets no message for a failed request.
        dismissDialog();
    }


    /**
     * With responseType "ok", the button logs the user out and opens LoginActivity; with "fl" it
     * just dismisses the dialog; any other value, such as the "0" sent after failed validation,
     * adds nothing to the button's default close.
     */
    private void showAlertDialog(final String message, final String responseType){
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Because the dialog is set not cancelable, Back cannot close it, and the OK
                    // button is the only way out.
                    new AlertDialog.Builder(PasswordChangeActivity.this)
                            .setTitle("Alert")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int which) {
                                    if(responseType.equalsIgnoreCase("ok")){
                                        dialog.dismiss();
                                        Toast.makeText(PasswordChangeActivity.this, "Password changed successfully! Please login again.", Toast.LENGTH_SHORT).show();
                                        // Stored user info is cleared before LoginActivity opens,
                                        // so the user must sign in again; CLEAR_TOP removes
                                        // screens above an existing LoginActivity.
                                        CynonoSharedValued.cleanUserInfo(PasswordChangeActivity.this);
                                        Intent intent = new Intent(PasswordChangeActivity.this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }else if(responseType.equalsIgnoreCase("fl")){
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
