/*
 * Shows SearchPOJO rows in a ListView, one TextView per field, and opens SingleItemView when a row
 * is tapped. Its items come from the static SearchListActivity.arraylist rather than the
 * constructor argument, and every getCount, getItem and getView call reads that list afresh, so
 * the rows follow what it holds when the ListView asks. Each row reuses a ViewHolder kept in the
 * view's tag, and the tap carries six string extras from the tapped item.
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
import in.cynono.activity.SearchListActivity;
import in.cynono.activity.SingleItemView;
import in.cynono.pojo.SearchPOJO;

import java.util.List;

public class SearchListAdapter extends BaseAdapter {


    // Declare Variables
    Context mContext;
    LayoutInflater inflater;
    /**
     * Holds the same list object as SearchListActivity.arraylist, so edits there show after the
     * adapter is told the data changed.
     */
    private List<SearchPOJO> searchList = null;


    public class ViewHolder {
        TextView tv_id, tv_name, tv_stall, tv_business, tv_businesstype, tv_businessdescription, tv_cno1, tv_em1;
    }

    public SearchListAdapter(Context context,
                             List<SearchPOJO> searchList) {
        mContext = context;
        // Items come from the activity's shared list; the passed list is not used
        this.searchList = SearchListActivity.arraylist;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public SearchPOJO getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // The findViewById lookups run only for a new row; recycled rows reuse the holder stored
        // as their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_searchlist, null);
            // Locate the TextViews in the item layout
            holder.tv_id = (TextView) view.findViewById(R.id.tv_id);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_stall = (TextView) view.findViewById(R.id.tv_stall);
            holder.tv_cno1 = (TextView) view.findViewById(R.id.tv_cno1);
            holder.tv_em1 = (TextView) view.findViewById(R.id.tv_em1);
            holder.tv_business = (TextView) view.findViewById(R.id.tv_business);
            holder.tv_businesstype = (TextView) view.findViewById(R.id.tv_businesstype);
            holder.tv_businessdescription = (TextView) view.findViewById(R.id.tv_businessdescription);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Capture position and set results to the TextViews
        holder.tv_id.setText(searchList.get(position).getExbId());
        holder.tv_name.setText(searchList.get(position).getExbName());
        holder.tv_stall.setText(searchList.get(position).getExbStall());
        holder.tv_cno1.setText(searchList.get(position).getExbCno1());
        holder.tv_em1.setText(searchList.get(position).getExbEm1());
        holder.tv_business.setText(searchList.get(position).getExbBus());
        holder.tv_businesstype.setText(searchList.get(position).getExbBusType());
        holder.tv_businessdescription.setText(searchList.get(position).getExbBusDesc());
        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(
                        mContext,
                        SingleItemView.class);

                // The six extras use keys value1 to value6, filled from getExbName, getExbStall,
                // getExbEm1, getExbId, getExbCno1 and getExbBusDesc in that order.
                i.putExtra("value1", searchList.get(position).getExbName());
                i.putExtra("value2", searchList.get(position).getExbStall());
                i.putExtra("value3", searchList.get(position).getExbEm1());
                i.putExtra("value4", searchList.get(position).getExbId());
                i.putExtra("value5", searchList.get(position).getExbCno1());
                i.putExtra("value6", searchList.get(position).getExbBusDesc());
                mContext.startActivity(i);
            }
        });

        return view;
    }

}
