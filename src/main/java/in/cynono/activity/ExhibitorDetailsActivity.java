/*
 * Shows the details of one exhibitor. The intent's three values fill their fields at once, and the
 * exhibitor id goes to the details service with this activity as listener. success then parses the
 * JSON reply into ExhibitorDetailsPOJO and fills the name and business fields on the UI thread.
 * The reply's fields are filled in only after the server answers.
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
import in.cynono.pojo.ExhibitorDetailsPOJO;
import in.cynono.webservices.CYNONOWebservices;
import in.cynono.webservices.WebServiceResponse;

/**
 * An exhibitor the visitor has a meeting with: the extras from AdapterBSMVisitorList (value1
 * exhibitor id, value2 stall, value3 meeting time) and the exhibitor's details from the server.
 */
public class ExhibitorDetailsActivity extends AppCompatActivity implements WebServiceResponse {

    TextView tv_exb_id, tv_stall, tv_meeting_time, tv_exb_name, tv_exb_bus, tv_exb_bus_type, tv_exb_bus_desc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_details);

        ActionBar ab = getSupportActionBar();
        // The Up arrow this enables arrives in onOptionsItemSelected as android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Exhibitor Details");

        tv_exb_id = (TextView) findViewById(R.id.tv_exb_id);
        tv_stall = (TextView) findViewById(R.id.tv_stall);
        tv_meeting_time = (TextView) findViewById(R.id.tv_meeting_time);
        tv_exb_name = (TextView) findViewById(R.id.tv_exb_name);
        tv_exb_bus = (TextView) findViewById(R.id.tv_exb_bus);
        tv_exb_bus_type = (TextView) findViewById(R.id.tv_exb_bus_type);
        tv_exb_bus_desc = (TextView) findViewById(R.id.tv_exb_bus_desc);

        // The id is kept in a local because it is both shown and sent. A missing extra gives null,
        // which TextView shows as empty text.
        String exhibitorId = getIntent().getStringExtra("value1");
        tv_exb_id.setText(exhibitorId);
        tv_stall.setText(getIntent().getStringExtra("value2"));
        tv_meeting_time.setText(getIntent().getStringExtra("value3"));

        CYNONOWebservices webservice = new CYNONOWebservices();
        // This is sent after every view is looked up, so the reply always finds its fields ready.
        // The activity is passed twice, once as the context and once as the listener.
        webservice.fetchBSMExhibitorDETAILSWebService(this, exhibitorId, this);
    }

    @Override
    public void success(String response, int type) {
        System.out.println("Response::::" + response);
        try {
            Gson gson = new GsonBuilder().create();
            // This is final so that the Runnable below can read it.
            final ExhibitorDetailsPOJO details = gson.fromJson(response, ExhibitorDetailsPOJO.class);
            // Gson gives null for an empty reply, which leaves the screen as it is.
            if (details == null) {
                return;
            }
            // The views are set through runOnUiThread, so this works whichever thread success is
            // called on. When success already runs on the UI thread, the Runnable runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_exb_name.setText(details.getExbName());
                    tv_exb_bus.setText(details.getExbBus());
                    tv_exb_bus_type.setText(details.getExbBusType());
                    tv_exb_bus_desc.setText(details.getExbBusDesc());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed call changes nothing, so the screen keeps only the id, stall and time from the
     * intent.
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
