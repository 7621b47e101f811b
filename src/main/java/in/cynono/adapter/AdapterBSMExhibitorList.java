/*
 * Feeds a ListView with BSMListVisitorPOJO rows and lets the screen narrow them by visitor name.
 * The constructor keeps the caller's list as the live list that getCount, getItem and getView
 * read, and copies its contents into arraylist as the unfiltered snapshot. filter rebuilds the
 * live list from that snapshot and calls notifyDataSetChanged so the ListView binds its rows
 * again. A tapped row opens VisitorDetailsActivity with three string extras from that row.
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
import in.cynono.activity.VisitorDetailsActivity;
import in.cynono.pojo.BSMListVisitorPOJO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterBSMExhibitorList extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;
    /**
     * This is the caller's own list, not a copy, so when filter clears and refills it the caller's
     * list changes in the same way.
     */
    private List<BSMListVisitorPOJO> searchList = null;
    /**
     * Snapshot of the items as passed to the constructor; filter only rebuilds from it, so items
     * added to the caller's list afterwards disappear at the next filter call.
     */
    private ArrayList<BSMListVisitorPOJO> arraylist;

    public class ViewHolder {
        TextView tv_id, tv_name, tv_stall, tv_business, tv_businesstype, tv_businessdescription, tv_cno1, tv_em1;
    }

    public AdapterBSMExhibitorList(Context context,
                                   List<BSMListVisitorPOJO> searchList) {
        mContext = context;
        this.searchList = searchList;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<BSMListVisitorPOJO>();
        this.arraylist.addAll(searchList);
    }

    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public BSMListVisitorPOJO getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row looks up its TextViews once and stores them as the view's tag; a recycled row
        // reuses that holder and skips the findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_bsm_visitor_lsit, null);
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
        holder.tv_id.setText(searchList.get(position).getVisId());
        holder.tv_name.setText(searchList.get(position).getVisName());
        holder.tv_stall.setText(searchList.get(position).getBsmRqDtt());
        holder.tv_cno1.setText(searchList.get(position).getBsmDtt());
        holder.tv_em1.setText(searchList.get(position).getVisRemarks());
        holder.tv_business.setText(searchList.get(position).getBsmRqDtt());
        holder.tv_businesstype.setText(searchList.get(position).getExbRemarks());
        holder.tv_businessdescription.setText(searchList.get(position).getVisRemarks());
        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(
                        mContext,
                        VisitorDetailsActivity.class);
                i.putExtra("value1", searchList.get(position).getVisId());
                i.putExtra("value2", searchList.get(position).getVisRemarks());
                i.putExtra("value3", searchList.get(position).getBsmDtt());
                mContext.startActivity(i);
            }
        });

        return view;
    }

    // Filters the shown items by visitor name
    public void filter(String charText) {
        // A null charText throws before the list is touched; the exception is printed and
        // swallowed.
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            searchList.clear();
            // An empty query restores every item from the snapshot.
            if (charText.length() == 0) {
                searchList.addAll(arraylist);
            } else {
                for (BSMListVisitorPOJO wp : arraylist) {
                    // A row is kept when its name, lowercased, contains the query; a null name
                    // never matches. For example, "AB" becomes "ab" and keeps "Abc" but drops
                    // "xyz".
                    if (wp.getVisName() != null && wp.getVisName().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        searchList.add(wp);
                    }
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
