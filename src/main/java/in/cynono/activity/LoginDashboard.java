/*
 * Lets the user pick a login path: exhibitor goes to LoginActivity, visitor goes to
 * DashboardScreen and registration goes to SignupActivity. The first two close this chooser, while
 * registration leaves it on the back stack. Up and Back both go through callDashBoardScreen.
 */
package in.cynono.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import in.cynono.R;

public class LoginDashboard extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginall);
        //defining action bar as back button
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Login Type");
    }


    public void onClickExibitor(View v) {
        Intent intent = new Intent(LoginDashboard.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void onClickVisitor(View v) {
        Intent intent = new Intent(LoginDashboard.this, DashboardScreen.class);
        startActivity(intent);
        finish();
    }

    public void onClickRegistrationVistor(View v){
        // finish is not called here, so pressing Back in SignupActivity returns to this chooser.
        Intent intent = new Intent(LoginDashboard.this, SignupActivity.class);
        startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                callDashBoardScreen();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        callDashBoardScreen();
    }

    public void callDashBoardScreen() {
        // CLEAR_TOP removes any activities above an existing DashboardScreen in the task, so that
        // instance is reused instead of a new one being stacked; finish then drops this screen.
        Intent intent = new Intent(LoginDashboard.this,
                DashboardScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
