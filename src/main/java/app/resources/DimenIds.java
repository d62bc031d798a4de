/*
 * Dimension resource ids as int constants; ids that share a name prefix are numbered consecutively
 * in name order.
 */
package app.resources;

public final class DimenIds {
    /**
     * ayp_12sp and ayp_8dp get their values in the static block, so unlike the other fields they
     * are not compile-time constants. They cannot be switch case labels, and other classes read
     * them at run time instead of copying the numbers in.
     */
    public static final int ayp_12sp;
    public static final int ayp_8dp;
    /**
     * The ayp_menu_ ids continue right after ayp_8dp's 2131165273, running from 2131165274 to
     * 2131165276.
     */
    public static final int ayp_menu_dialog_container_margin = 2131165274;
    public static final int ayp_menu_item_padding = 2131165275;
    public static final int ayp_menu_item_text_size = 2131165276;
    /**
     * The seven compat_ ids run from 2131165351 to 2131165357.
     */
    public static final int compat_button_inset_horizontal_material = 2131165351;
    public static final int compat_button_inset_vertical_material = 2131165352;
    public static final int compat_button_padding_horizontal_material = 2131165353;
    public static final int compat_button_padding_vertical_material = 2131165354;
    public static final int compat_control_corner_material = 2131165355;
    public static final int compat_notification_large_icon_max_height = 2131165356;
    public static final int compat_notification_large_icon_max_width = 2131165357;
    public static final int fastscroll_default_thickness = 2131165541;
    public static final int fastscroll_margin = 2131165542;
    public static final int fastscroll_minimum_range = 2131165543;
    /**
     * The three item_touch_helper_ ids are 2131165569 to 2131165571, after the fastscroll_ block's
     * 2131165541 to 2131165543.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165569;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165570;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165571;
    /**
     * The fifteen notification_ ids run without gaps from 2131166241 to 2131166255.
     */
    public static final int notification_action_icon_size = 2131166241;
    public static final int notification_action_text_size = 2131166242;
    public static final int notification_big_circle_margin = 2131166243;
    public static final int notification_content_margin_start = 2131166244;
    public static final int notification_large_icon_height = 2131166245;
    public static final int notification_large_icon_width = 2131166246;
    public static final int notification_main_column_padding_top = 2131166247;
    public static final int notification_media_narrow_margin = 2131166248;
    public static final int notification_right_icon_size = 2131166249;
    public static final int notification_right_side_padding_top = 2131166250;
    public static final int notification_small_icon_background_padding = 2131166251;
    public static final int notification_small_icon_size_as_large = 2131166252;
    public static final int notification_subtext_size = 2131166253;
    public static final int notification_top_pad = 2131166254;
    public static final int notification_top_pad_large_text = 2131166255;

    static {
        ayp_12sp = 2131165272;
        ayp_8dp = 2131165273;
    }
}
