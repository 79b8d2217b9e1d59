/*
 * Supplies the card denomination grid, with one inflated cell per value. With a null list it uses
 * its built-in values, 10 to 500, and McardPaymentPage passes null. Each cell is either a disabled
 * variant without a click listener or an active one whose taps go through
 * DenominationClickListener. Which variant a cell gets depends on CodecUtil.compare between the
 * page's amount and the cell value.
 */
package com.netease.mpay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.mpay.widget.ChannelOptionStyler;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.R;

import java.util.ArrayList;
import java.util.Arrays;

public class DenominationAdapter extends BaseAdapter {

    /**
     * The given list is used as is. Only null falls back to the default list, so an empty list
     * gives an empty grid.
     */
    public DenominationAdapter(McardPaymentPage page, Context context, ArrayList array) {
        this.owner = page;
        this.context = context;
        if (array == null) {
            this.items = this.denominations;
        } else {
            this.items = array;
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new view is inflated on every call and convertView is ignored, so each cell is rebuilt
     * from scratch.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.netease_mpay__channel_mcard_denomination, parent, false);
        // When compare(amount, value) is positive, the cell shows the disabled layout and hides
        // the active one. Otherwise the reverse holds, and only then is a click listener attached,
        // so disabled cells never react to taps.
        if (CodecUtil.compare(this.owner.amount, String.valueOf(this.items.get(position))) > 0) {
            LinearLayout disabledLayout = (LinearLayout) itemView.findViewById(R.id.netease_mpay__mcard_selector_option_disable);
            disabledLayout.setVisibility(View.VISIBLE);
            // applyBackground receives 4 and the position along with four drawables. The disabled
            // cell uses the _state_normal drawables and the active cell the plain ones.
            ChannelOptionStyler.applyBackground(disabledLayout, 4, position, R.drawable.netease_mpay__selector_option_full_sides_button_state_normal, R.drawable.netease_mpay__selector_option_hide_left_side_button_state_normal, R.drawable.netease_mpay__selector_option_hide_top_side_button_state_normal, R.drawable.netease_mpay__selector_option_hide_top_left_side_button_state_normal);
            LinearLayout optionLayout = (LinearLayout) itemView.findViewById(R.id.netease_mpay__mcard_selector_option);
            optionLayout.setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.netease_mpay__mcard_selector_option_value_disable)).setText(String.valueOf(this.items.get(position)));
        } else {
            LinearLayout disabledLayout = (LinearLayout) itemView.findViewById(R.id.netease_mpay__mcard_selector_option_disable);
            disabledLayout.setVisibility(View.GONE);
            LinearLayout optionLayout = (LinearLayout) itemView.findViewById(R.id.netease_mpay__mcard_selector_option);
            optionLayout.setVisibility(View.VISIBLE);
            ChannelOptionStyler.applyBackground(optionLayout, 4, position, R.drawable.netease_mpay__selector_option_full_sides_button, R.drawable.netease_mpay__selector_option_hide_left_side_button, R.drawable.netease_mpay__selector_option_hide_top_side_button, R.drawable.netease_mpay__selector_option_hide_top_left_side_button);
            ((TextView) itemView.findViewById(R.id.netease_mpay__mcard_selector_option_value)).setText(String.valueOf(this.items.get(position)));
            // The (Integer) cast requires items to hold Integer values, as the default list does.
            optionLayout.setOnClickListener(new DenominationClickListener(this, (Integer) this.items.get(position)));
        }

        return itemView;
    }

    private Context context;
    /**
     * Default values used when the constructor gets null. Each element is an autoboxed Integer.
     */
    private final ArrayList denominations = new ArrayList(Arrays.asList(10, 20, 30, 50, 100, 200, 300, 500));
    /**
     * Backing list for getCount, getItem and getView: either the caller's list or denominations.
     */
    private ArrayList items;
    final McardPaymentPage owner;
}
