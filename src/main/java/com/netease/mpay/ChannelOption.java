package com.netease.mpay;

/**
 * A class to represent a payment channel option.
 * <br>此类表示支付渠道选项的情况。
 */
class ChannelOption {
    final ChannelSelectorDelegate owner;
    /**
     * 渠道编码。
     */
    public String channelCode;

    /**
     * 是否有活动。
     */
    public boolean hot;

    /**
     * 是否可点击充值。
     */
    public boolean clickable;

    /**
     * 禁用时显示的灰色信息。
     */
    public String negativeTip;

    /**
     * @param owner 渠道选取页面实现。
     * @param channelCode 支付渠道的渠道编码。
     * @param hot 是否有活动。
     */
    public ChannelOption(ChannelSelectorDelegate owner, String channelCode, boolean hot) {
        // By default an option is clickable and has no tip.
        this(owner, channelCode, hot, true, null);
    }

    /**
     * @param owner 渠道选取页面实现。
     * @param channelCode 支付渠道的渠道编码。
     * @param hot 是否有活动。
     * @param clickable 是否可点击。
     * @param tip 禁用时显示的灰色信息。
     */
    public ChannelOption(ChannelSelectorDelegate owner, String channelCode, boolean hot, boolean clickable, String tip) {
        this.owner = owner;
        this.channelCode = channelCode;
        this.hot = hot;
        this.clickable = clickable;
        this.negativeTip = tip;
    }
}
