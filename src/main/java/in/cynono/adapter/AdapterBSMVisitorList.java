/*
 * Feeds a ListView with BSMListExhibitorPOJO rows and lets the screen narrow them by exhibitor
 * name or stall. The constructor keeps the caller's list as the live list behind getCount, getItem
 * and getView, and copies its contents into arraylist as the unfiltered snapshot. filter clears
 * the live list, refills it from the snapshot and calls notifyDataSetChanged so the ListView binds
 * its rows again. Rows reuse the same item layout as the visitor list, and a tap opens
 * ExhibitorDetailsActivity with three extras from the tapped row.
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
import in.cynono.activity.ExhibitorDetailsActivity;
import in.cynono.pojo.BSMListExhibitorPOJO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterBSMVisitorList extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;
    /**
     * The caller's own list: filter clears and refills it in place, so the caller sees each
     * filtered result.
     */
    private List<BSMListExhibitorPOJO> searchList = null;
    /**
     * Snapshot taken once in the constructor; later additions to the caller's list are not in it
     * and vanish after the next filter call.
     */
    private ArrayList<BSMListExhibitorPOJO> arraylist;

    public class ViewHolder {
        TextView tv_id, tv_name, tv_stall, tv_business, tv_businesstype, tv_businessdescription, tv_cno1, tv_em1;
    }

    public AdapterBSMVisitorList(Context context,
                                 List<BSMListExhibitorPOJO> searchList) {
        mContext = context;
        this.searchList = searchList;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<BSMListExhibitorPOJO>();
        this.arraylist.addAll(searchList);
    }

    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public BSMListExhibitorPOJO getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Only a new row pays for the findViewById lookups; a recycled row takes its holder back
        // from the tag set here.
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
        holder.tv_id.setText(searchList.get(position).getExbId());
        holder.tv_name.setText(searchList.get(position).getExbName());
        holder.tv_stall.setText(searchList.get(position).getExbStall());
        holder.tv_cno1.setText(searchList.get(position).getBsmDtt());
        holder.tv_em1.setText(searchList.get(position).getExbRemarks());
        holder.tv_business.setText(searchList.get(position).getBsmDtt());
        holder.tv_businesstype.setText(searchList.get(position).getExbRemarks());
        holder.tv_businessdescription.setText(searchList.get(position).getVisRemarks());
        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(
                        mContext,
                        ExhibitorDetailsActivity.class);
                i.putExtra("value1", searchList.get(position).getExbId());
                i.putExtra("value2", searchList.get(position).getExbStall());
                i.putExtra("value3", searchList.get(position).getBsmDtt());
                mContext.startActivity(i);
            }
        });

        return view;
    }

    // Filters the shown items by exhibitor name or stall
    public void filter(String charText) {
        // A null charText throws before the list is touched; the exception is printed and
        // swallowed. A row without a name or stall does not match on it.
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            searchList.clear();
            // An empty query puts every snapshot item back.
            if (charText.length() == 0) {
                searchList.addAll(arraylist);
            } else {
                for (BSMListExhibitorPOJO wp : arraylist) {
                    // The name is tested first and the stall only when the name fails, so a row
                    // matching both is added once. With query "a1", a row named "Delta" at stall
                    // "A1" is kept through the stall test.
                    if (wp.getExbName() != null && wp.getExbName().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        searchList.add(wp);
                    } else if (wp.getExbStall() != null && wp.getExbStall().toLowerCase(Locale.getDefault())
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
