/*
 * Shows the details of one visitor. The visitor id, remarks and meeting time are taken from the
 * intent and shown at once, and the id is sent to the visitor-details service. success turns the
 * JSON reply into VisitorDetailsPOJO and fills the name, company, designation and city fields on
 * the UI thread. Those fields stay empty until the server answers.
 */
package in.cynono.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cynono.R;
import in.cynono.pojo.VisitorDetailsPOJO;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

/**
 * A visitor who asked the exhibitor for a meeting: the extras from AdapterBSMExhibitorList (value1
 * visitor id, value2 remarks, value3 meeting time) and the visitor's details from the server.
 */
public class VisitorDetailsActivity extends AppCompatActivity implements WebServiceResponse {

    TextView tv_vis_id, tv_remarks, tv_meeting_time, tv_vis_name, tv_vis_co, tv_vis_desig, tv_vis_city;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_details);

        ActionBar ab = getSupportActionBar();
        // This enables the Up arrow, which onOptionsItemSelected handles by finishing the screen.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Visitor Details");

        tv_vis_id = (TextView) findViewById(R.id.tv_vis_id);
        tv_remarks = (TextView) findViewById(R.id.tv_remarks);
        tv_meeting_time = (TextView) findViewById(R.id.tv_meeting_time);
        tv_vis_name = (TextView) findViewById(R.id.tv_vis_name);
        tv_vis_co = (TextView) findViewById(R.id.tv_vis_co);
        tv_vis_desig = (TextView) findViewById(R.id.tv_vis_desig);
        tv_vis_city = (TextView) findViewById(R.id.tv_vis_city);

        // The id is stored in a local because it is both displayed and sent. An absent extra gives
        // null and an empty field.
        String visitorId = getIntent().getStringExtra("value1");
        tv_vis_id.setText(visitorId);
        tv_remarks.setText(getIntent().getStringExtra("value2"));
        tv_meeting_time.setText(getIntent().getStringExtra("value3"));

        CYNONOWebservices webservice = new CYNONOWebservices();
        // The request is made only after all views are found, so the reply can fill them. The
        // activity serves as both the context and the reply listener.
        webservice.showVisitorDETAILSWebService(this, visitorId, this);
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response::::" + response);
        try {
            Gson gson = new GsonBuilder().create();
            // This is declared final so that the Runnable can capture it.
            final VisitorDetailsPOJO details = gson.fromJson(response, VisitorDetailsPOJO.class);
            // Gson gives null for an empty reply, which leaves the screen as it is.
            if (details == null) {
                return;
            }
            // runOnUiThread keeps the view updates on the UI thread. If success is already on that
            // thread, the Runnable runs immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_vis_name.setText(details.getVisName());
                    tv_vis_co.setText(details.getVisCo());
                    tv_vis_desig.setText(details.getVisDesig());
                    tv_vis_city.setText(details.getVisCity());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure nothing changes, and only the id, remarks and time from the intent remain shown.
     */
    @Override
    public void failed(String error) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
