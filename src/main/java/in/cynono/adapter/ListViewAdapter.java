/*
 * Shows SearchPOJO rows in a ListView with a text label in front of each field. Its items come
 * from the static ExhibitorListActivity.exibitorList, read again on every getCount, getItem and
 * getView call, so the rows follow whatever that list holds when the ListView asks. The getExbBus,
 * getExbBusType and getExbBusDesc fields are hidden when empty. Tapping a row starts
 * SingleItemView with five extras taken from that row.
 */
package in.cynono.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.cynono.R;
import in.cynono.activity.ExhibitorListActivity;
import in.cynono.activity.SingleItemView;
import in.cynono.pojo.SearchPOJO;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {


    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    /**
     * Holds the same list object as ExhibitorListActivity.exibitorList, so changes made there show
     * after the next notifyDataSetChanged.
     */
    private List<SearchPOJO> exhibitorList = null;


    public class ViewHolder {
        TextView tv_exhibitorName, tv_exhibitor_bus, tv_exhibitor_bus_type, tv_exhibitor_bus_desc, tv_exhibitor_stall;
    }

    public ListViewAdapter(Context context,
                           List<SearchPOJO> exhibitorList) {
        mContext = context;
        // Items come from the activity's shared list; the passed list is not used
        this.exhibitorList = ExhibitorListActivity.exibitorList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return exhibitorList.size();
    }

    @Override
    public SearchPOJO getItem(int position) {
        return exhibitorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row stores its looked-up TextViews as the tag; a recycled row gets them back from
        // the tag without searching the layout again.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_exhibitorlist, null);
            // Locate the TextViews in the item layout
            holder.tv_exhibitorName = (TextView) view.findViewById(R.id.tv_exhibitorName);
            holder.tv_exhibitor_stall = (TextView) view.findViewById(R.id.tv_exhibitor_stall);
            holder.tv_exhibitor_bus = (TextView) view.findViewById(R.id.tv_exhibitor_bus);
            holder.tv_exhibitor_bus_type = (TextView) view.findViewById(R.id.tv_exhibitor_bus_type);
            holder.tv_exhibitor_bus_desc = (TextView) view.findViewById(R.id.tv_exhibitor_bus_desc);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Capture position and set results to the TextViews
        holder.tv_exhibitorName.setText("Name: " + exhibitorList.get(position).getExbName());
        holder.tv_exhibitor_stall.setText("Stall NO: " + exhibitorList.get(position).getExbStall());
        holder.tv_exhibitor_bus.setText("Bus : " + exhibitorList.get(position).getExbBus());
        holder.tv_exhibitor_bus_type.setText("Bus Type : " + exhibitorList.get(position).getExbBusType());
        holder.tv_exhibitor_bus_desc.setText("Desc: " + exhibitorList.get(position).getExbBusDesc());


        // A field is hidden only when its value is the empty string; a null value stays visible,
        // reading for example "Bus Type : null". Both branches set visibility because a recycled
        // row may arrive still hidden from an earlier item.
        if (exhibitorList.get(position).getExbBusType() != null && exhibitorList.get(position).getExbBusType().equalsIgnoreCase("")) {
            holder.tv_exhibitor_bus_type.setVisibility(View.GONE);
        } else {
            holder.tv_exhibitor_bus_type.setVisibility(View.VISIBLE);
        }
        if (exhibitorList.get(position).getExbBusDesc() != null && exhibitorList.get(position).getExbBusDesc().equalsIgnoreCase("")) {
            holder.tv_exhibitor_bus_desc.setVisibility(View.GONE);
        } else {
            holder.tv_exhibitor_bus_desc.setVisibility(View.VISIBLE);
        }
        if (exhibitorList.get(position).getExbBus() != null && exhibitorList.get(position).getExbBus().equalsIgnoreCase("")) {
            holder.tv_exhibitor_bus.setVisibility(View.GONE);
        } else {
            holder.tv_exhibitor_bus.setVisibility(View.VISIBLE);
        }
        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(
                        mContext,
                        SingleItemView.class);
                i.putExtra("value1", exhibitorList.get(position).getExbName());
                i.putExtra("value2", exhibitorList.get(position).getExbStall());
                i.putExtra("value3", exhibitorList.get(position).getExbBusType());
                i.putExtra("value4", exhibitorList.get(position).getExbId());
                // The extras use keys value1 to value4 and value6; no value5 is set here.
                i.putExtra("value6", exhibitorList.get(position).getExbBusDesc());
                // Start SingleItemView Class
                mContext.startActivity(i);
            }
        });

        return view;
    }

}
