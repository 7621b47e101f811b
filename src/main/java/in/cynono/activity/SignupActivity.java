/*
 * Registers a visitor. It checks that all ten fields are filled, then sends them, with the
 * password replaced by its MD5 hex, to the registration service. The reply is parsed into
 * SignupPOJO, and its message is always shown in an alert. The reply's status travels with the
 * alert, and only an "ok" status makes the alert's OK button move on to the login screen.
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
import in.cynono.pojo.SignupPOJO;
import in.cynono.util.CYNONOUtility;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

/**
 * Registers a visitor; every field is required. After a successful registration OK opens the
 * login screen.
 */
public class SignupActivity extends AppCompatActivity implements WebServiceResponse {

    EditText input_company, input_designation, input_city, input_country, input_name,
            input_password, input_email, input_address, input_mobile, input_gender;
    Button btn_signup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Registration");

        input_company = (EditText) findViewById(R.id.input_company);
        input_designation = (EditText) findViewById(R.id.input_designation);
        input_city = (EditText) findViewById(R.id.input_city);
        input_country = (EditText) findViewById(R.id.input_country);
        input_name = (EditText) findViewById(R.id.input_name);
        input_password = (EditText) findViewById(R.id.input_password);
        input_email = (EditText) findViewById(R.id.input_email);
        input_address = (EditText) findViewById(R.id.input_address);
        input_mobile = (EditText) findViewById(R.id.input_mobile);
        input_gender = (EditText) findViewById(R.id.input_gender);
        btn_signup = (Button) findViewById(R.id.btn_signup);
        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signupClick();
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
     * Every field is visited even after one fails, so each empty field is marked at once and each
     * filled one has its old mark cleared. For example, if only the mobile field is empty, only it
     * is marked and the result is false.
     */
    public boolean validate() {
        boolean valid = true;
        EditText[] fields = {input_company, input_designation, input_city, input_country, input_name,
                input_password, input_email, input_address, input_mobile, input_gender};
        for (EditText field : fields) {
            if (field.getText().toString().isEmpty()) {
                field.setError("this field is required");
                valid = false;
            } else {
                field.setError(null);
            }
        }
        return valid;
    }

    private void signupClick() {
        if (!validate()) {
            // The "0" is not "ok", so this alert's OK button only closes it and the form stays
            // open.
            showAlertDialog("Please Validate all field!", "0");
            return;
        }
        CYNONOUtility util = new CYNONOUtility();
        CYNONOWebservices webservice = new CYNONOWebservices();
        // The arguments are passed by position in this order: company, designation, city, country,
        // name, hashed password, e-mail, address, mobile, gender. Swapping two of them would send
        // the values under the wrong fields.
        webservice.registrationWebService(SignupActivity.this, text(input_company), text(input_designation),
                text(input_city), text(input_country), text(input_name), util.md5(text(input_password)),
                text(input_email), text(input_address), text(input_mobile), text(input_gender), SignupActivity.this);
    }

    /**
     * The field's current text is read as a String; an empty field gives "".
     */
    private String text(EditText field) {
        return field.getText().toString();
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response::::" + response);
        try {
            Gson gson = new GsonBuilder().create();
            SignupPOJO signup = gson.fromJson(response, SignupPOJO.class);
            // The status comes from vis_rg_res and decides what OK does. The message is shown
            // whatever that status is.
            showAlertDialog(signup.getVisRgMsg(), signup.getVisRgRes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed(String error) {

    }

    private void showAlertDialog(final String message, final String responseType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(SignupActivity.this)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The literal comes first, so a null status counts as a failure.
                                // The check ignores case, so "OK" also moves on.
                                if ("ok".equalsIgnoreCase(responseType)) {
                                    // The form is finished after the login screen is started, so
                                    // Back from the login screen does not return to the filled
                                    // form.
                                    startActivity(new Intent(SignupActivity.this, LoginActivity.class));
                                    finish();
                                }
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setCancelable(false)
                        .show();
            }
        });
    }
}
