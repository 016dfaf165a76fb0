/*
 * Feeds a ListView from a list of string maps describing places, choosing each row's title and
 * subtitle from the keys KEY_google, KEY_city, KEY_state and KEY_description. Taps on a row's
 * img_press view are passed, with the row position, to an optional OnRowClickListener registered
 * through setOnRowClickListener. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.brarenia.ChineseMin.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarenia.ChineseMin.R;

import java.util.HashMap;
import java.util.List;

public class PlaceSearchAdapter extends BaseAdapter {

    private List<HashMap<String, String>> data;
    private LayoutInflater inflater;
    Context ctx;
    /**
     * May stay null; the click handler checks before calling it.
     */
    private OnRowClickListener mListener;
    ViewHolder holder;

    private Activity mActivity;

    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    public void setOnRowClickListener(OnRowClickListener listener) {
        mListener = listener;
    }


    public PlaceSearchAdapter(List<HashMap<String, String>> d, Context c, Activity a) {
        data = d;
        ctx = c;
        mActivity = a;
        // The inflater comes from the Activity argument, not from c.
        inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout parameters on the layout's root are not applied;
            // the holder is saved as the tag so a recycled view skips the lookups.
            convertView = inflater.inflate(R.layout.list_item_place, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // Set on every call, so a recycled row reports the position it shows now.
        holder.img_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRowClick(position);
                }
            }
        });
        // Setting all values in listview
        if (data != null && data.size() != 0) {

            // When KEY_google equals Yes, ignoring case, the title is the city and the subtitle
            // the state. Otherwise the title is the description and the subtitle is city,state, or
            // the state alone when the city is null or empty. Example: an entry that is not from
            // Google, with city A and state B, shows A,B. A missing KEY_google value throws
            // NullPointerException.
            if (data.get(position).get("KEY_google")
                    .equalsIgnoreCase("Yes")) {
                holder.txt_plc_name.setText(data.get(position).get("KEY_city"));
            } else {
                holder.txt_plc_name.setText(data.get(position).get("KEY_description"));
            }

            if (data.get(position).get("KEY_google")
                    .equalsIgnoreCase("Yes")) {

                holder.tv_city_state.setText(data.get(position).get(
                        "KEY_state"));
            } else {
                if (data.get(position).get("KEY_city") != null
                        && data.get(position).get("KEY_city")
                        .length() != 0) {
                    holder.tv_city_state.setText(data.get(position).get(
                            "KEY_city")
                            + ","
                            + data.get(position).get("KEY_state"));
                } else {
                    holder.tv_city_state.setText(data.get(position).get(
                            "KEY_state"));
                }
            }

        }
        return convertView;
    }

    /**
     * Caches the lookups for a row's title, subtitle and both image views.
     */
    public class ViewHolder {
        TextView txt_plc_name, txt_end_point, txt_start_point, tv_city_state;
        ImageView img_back, img_press;
        RelativeLayout relative3;

        public ViewHolder(View convertView) {
            txt_plc_name = convertView.findViewById(R.id.tv_place);
            tv_city_state = convertView.findViewById(R.id.tv_city_state);
            img_back = convertView.findViewById(R.id.img_back);
            img_press = convertView.findViewById(R.id.img_press);
        }
    }

}
