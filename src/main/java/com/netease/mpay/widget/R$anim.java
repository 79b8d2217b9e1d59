package com.netease.mpay.widget;

/**
 * Each field is looked up by its exact name in the host's R$anim class, so renaming or adding one
 * here needs the same name there. A missing name stops the copy and leaves the remaining fields
 * unchanged.
 */
public final class R$anim {
    /**
     * The fields are not final, so initResources can overwrite them through Field.setInt.
     */
    public static int abc_fade_in=0x7f040000;
    public static int abc_fade_out=0x7f040001;
    public static int abc_slide_in_bottom=0x7f040002;
    public static int abc_slide_in_top=0x7f040003;
    public static int abc_slide_out_bottom=0x7f040004;
    public static int abc_slide_out_top=0x7f040005;
    public static int msp_alpha_out=0x7f040006;
    public static int msp_left_in=0x7f040007;
    public static int msp_left_out=0x7f040008;
    public static int msp_right_in=0x7f040009;
    public static int msp_right_out=0x7f04000a;
    public static int netease_mpay__login_fade_in_normal=0x7f04000b;

    public R$anim() {
		super();
	}

}
