/*
 * Fills the channel selector grid with one row per ChannelOption and reads its layout state from
 * the owning ChannelSelectorDelegate. Each row gets a logo and title picked by channel code, and a
 * background picked from the owner's column count. A clickable row gets a click listener that
 * reports its channel code. A disabled row is covered by a mask and gets no listener. An ecard row
 * also shows the owner's cached balance, or starts a task to fetch it when nothing is cached yet.
 */
package com.netease.mpay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.mpay.widget.R;

import java.util.ArrayList;

/**
 * A class for display channel options.
 * <br>用于显示各渠道选项。
 */
public class ChannelOptionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds ChannelOption elements. The list is raw, so getView casts each item.
     */
    private ArrayList options;
    final ChannelSelectorDelegate owner;

    /**
     *@param owner 渠道选取页面实现。
     *@param c 上下文。
     *@param objects 渠道选项：渠道编码，是否有活动，是否可点击，禁用时显示的灰色信息。
     */
    public ChannelOptionAdapter(ChannelSelectorDelegate owner, Context c, ArrayList objects) {
        this.owner = owner;
        context = c;
        options = objects;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChannelOption option = (ChannelOption) options.get(position);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.netease_mpay__channel_option, parent, false);

        RelativeLayout optionBackground = (RelativeLayout) convertView.findViewById(R.id.netease_mpay__channel_option);

        // Backgrounds are styled only for 2 or 3 columns, the values setupChannelOptions sets for
        // landscape and portrait. With any other count the layout's own background stays. The
        // styler gets the column count, the position and four drawables named for which sides they
        // hide.
        if ((owner.numColumns == 2) || (owner.numColumns == 3)) {
            com.netease.mpay.widget.ChannelOptionStyler.applyBackground(optionBackground,
                    owner.numColumns,
                    position,
                    R.drawable.netease_mpay__selector_option_full_sides_button,
                    R.drawable.netease_mpay__selector_option_hide_left_side_button,
                    R.drawable.netease_mpay__selector_option_hide_top_side_button,
                    R.drawable.netease_mpay__selector_option_hide_top_left_side_button);
        }

        ImageView logo = (ImageView) convertView.findViewById(R.id.netease_mpay__channel_option_logo);
        TextView title = (TextView) convertView.findViewById(R.id.netease_mpay__channel_option_title);
        TextView hot = (TextView) convertView.findViewById(R.id.netease_mpay__channel_hot);
        TextView negativeTip = (TextView) convertView.findViewById(R.id.netease_mpay__channel_negative_tip);

        // A null code hides the logo and title. A non-null code that matches none of the five
        // branches leaves the layout's defaults.
        if (option.channelCode == null) {
            logo.setVisibility(View.INVISIBLE);
            title.setVisibility(View.INVISIBLE);
        } else if (option.channelCode.equals("epay")) {
            logo.setImageResource(R.drawable.netease_mpay__channel_button_epay);
            title.setText(R.string.netease_mpay__channel_by_epay);
        } else if (option.channelCode.equals("alipay")) {
            logo.setImageResource(R.drawable.netease_mpay__channel_button_alipay);
            title.setText(R.string.netease_mpay__channel_by_alipay);
        } else if (option.channelCode.equals("ecard")) {
            logo.setImageResource(R.drawable.netease_mpay__channel_button_ecard);
            title.setText(R.string.netease_mpay__channel_by_ecard);
        } else if (option.channelCode.equals("uppay")) {
            logo.setImageResource(R.drawable.netease_mpay__channel_button_uppay);
            title.setText(R.string.netease_mpay__channel_by_uppay);
        } else if (option.channelCode.equals("mcard")) {
            logo.setImageResource(R.drawable.netease_mpay__channel_button_mcard);
            title.setText(R.string.netease_mpay__channel_by_mcard);
        }

        // Only clickable rows get a ChannelOptionClickListener, which carries the channel code
        // back to the owner. Disabled rows instead show the mask, so they cannot be chosen.
        if (option.clickable) {
            convertView.findViewById(R.id.netease_mpay__channel_option).setOnClickListener(new ChannelOptionClickListener(owner, option.channelCode));
            convertView.findViewById(R.id.netease_mpay__option_mask).setVisibility(View.GONE);
        } else {
            View mask = convertView.findViewById(R.id.netease_mpay__option_mask);
            mask.setVisibility(View.VISIBLE);

            // The mask gets the disabled versions of the same four background drawables, so it
            // lines up with the row underneath.
            if ((owner.numColumns == 2) || (owner.numColumns == 3)) {
                com.netease.mpay.widget.ChannelOptionStyler.applyBackground(mask,
                        owner.numColumns,
                        position,
                        R.drawable.netease_mpay__selector_option_full_sides_button_disabled,
                        R.drawable.netease_mpay__selector_option_hide_left_side_button_disabled,
                        R.drawable.netease_mpay__selector_option_hide_top_side_button_disabled,
                        R.drawable.netease_mpay__selector_option_hide_top_left_side_button_disabled);
            }
        }

        // The hot badge needs both flags. A hot but disabled option hides it.
        hot.setVisibility(option.hot && option.clickable ? View.VISIBLE : View.GONE);

        // The grey tip is shown whenever one is set, whether or not the row is clickable.
        if (option.negativeTip != null) {
            negativeTip.setText(option.negativeTip);
            negativeTip.setVisibility(View.VISIBLE);
        } else {
            negativeTip.setVisibility(View.GONE);
        }

        // The balance is shown only for a clickable ecard row. While owner.ecardBalance is null,
        // each call to getView for that row starts a new EcardBalanceTask and hands it this row
        // view. Once the balance is cached, the text is set directly, for example the title string
        // followed by "50".
        if ("ecard".equals(option.channelCode) && option.clickable) {
            if (owner.ecardBalance == null) {
                new EcardBalanceTask(owner, owner.activity, convertView).execute(new Integer[0]);
            } else {
                TextView balance = (TextView) convertView.findViewById(R.id.netease_mpay__channel_ecard_balance_tip);
                balance.setText(owner.resources.getString(R.string.netease_mpay__channel_by_ecard_balance_title) + String.valueOf(owner.ecardBalance));
                balance.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }
}
