/*
 * Shows one exhibitor's six values in six text views. A loop pairs the i-th view id with the extra
 * named "value" followed by i+1.
 */
package in.cynono.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import in.cynono.R;

/**
 * Shows one exhibitor as sent by ListViewAdapter or SearchListAdapter in the extras value1 to
 * value6; value5 is sent by the search list only.
 */
public class SingleItemView extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_item);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Exhibitor");

        // The order of these ids must match the extra numbers. For example, index 4 sets tv_value5
        // from "value5", which stays empty when the extra is absent.
        int[] views = {R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5, R.id.tv_value6};
        for (int i = 0; i < views.length; i++) {
            ((TextView) findViewById(views[i])).setText(getIntent().getStringExtra("value" + (i + 1)));
        }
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
