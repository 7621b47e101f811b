/*
 * Logs a user in. It checks that both fields are filled, then sends the e-mail and the MD5 hex of
 * the password to the login service. On an "ok" status it stores the user's id and type through
 * CynonoSharedValued and returns to the dashboard. On any other status it shows the server's
 * message in an alert.
 */
package in.cynono.activity;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cynono.R;
import in.cynono.pojo.LoginPOJO;
import in.cynono.util.CYNONOUtility;
import in.cynono.util.CynonoSharedValued;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

/**
 * Logs a visitor or an exhibitor in by e-mail and password; on success the user's id and type are
 * stored and the dashboard opens.
 */
public class LoginActivity extends AppCompatActivity implements WebServiceResponse {

    EditText input_email;
    EditText input_password;
    Button btn_login;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Login");

        input_email = (EditText) findViewById(R.id.input_email);
        input_password = (EditText) findViewById(R.id.input_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginClick();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both fields are checked even when the first one fails, so every empty field shows its error
     * together. Only emptiness is tested, so a blank space counts as filled. For example, an empty
     * e-mail with password "x" marks the e-mail, clears any password error and returns false.
     */
    public boolean validate() {
        boolean valid = true;
        if (input_email.getText().toString().isEmpty()) {
            input_email.setError("enter a valid email address");
            valid = false;
        } else {
            // Clearing the error removes the mark left by an earlier failed attempt once the field
            // is filled.
            input_email.setError(null);
        }
        if (input_password.getText().toString().isEmpty()) {
            input_password.setError("enter your password");
            valid = false;
        } else {
            input_password.setError(null);
        }
        return valid;
    }

    private void loginClick() {
        if (!validate()) {
            showAlertDialog("Please Validate all field!");
            return;
        }
        CYNONOUtility util = new CYNONOUtility();
        CYNONOWebservices webservice = new CYNONOWebservices();
        // The service receives only the 32-hex-digit MD5 of the password, made by
        // CYNONOUtility.md5, and never the typed text itself.
        webservice.loginWebService(LoginActivity.this, input_email.getText().toString(),
                util.md5(input_password.getText().toString()), LoginActivity.this);
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response::::" + response);
        try {
            Gson gson = new GsonBuilder().create();
            LoginPOJO login = gson.fromJson(response, LoginPOJO.class);
            // The literal comes first, so a missing status gives false instead of a
            // NullPointerException and the server's message is shown.
            if ("ok".equalsIgnoreCase(login.getLStat())) {
                // Exhibitors are stored under exb_l_id and every other type under l_id. For
                // example, an l_type of "EXB" stores exb_l_id, and "vis" stores l_id.
                String userId = login.getL_type().equalsIgnoreCase("exb") ? login.getExb_l_id() : login.getLId();
                // The id and type are stored before the dashboard opens, so its BSM button already
                // reads the new type.
                CynonoSharedValued.setUserInfo_SharedPreference(LoginActivity.this, userId, login.getL_type());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(LoginActivity.this, DashboardScreen.class);
                        // When a DashboardScreen is already in the task, CLEAR_TOP removes every
                        // activity above it, including this one. finish() still ends the login
                        // when no dashboard is there.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                // showAlertDialog moves to the UI thread itself, so it can be called here
                // directly.
                showAlertDialog(login.getL_msg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed(String error) {

    }

    /**
     * The dialog is built inside runOnUiThread because this is reached both from the button click
     * and from success.
     */
    private void showAlertDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(LoginActivity.this)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // OK only closes the alert, so the user stays on the form to try
                                // again.
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }
}
