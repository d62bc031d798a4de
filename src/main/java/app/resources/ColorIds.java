/*
 * Color resource ids as int constants, one per named color.
 */
package app.resources;

public final class ColorIds {
    public static final int androidx_core_ripple_material_light = 2131099675;
    public static final int androidx_core_secondary_text_default_material_light = 2131099676;
    public static final int ayp_drop_shadow = 2131099677;
    public static final int ayp_item_selected = 2131099678;
    public static final int ayp_menu_icons = 2131099679;
    public static final int ayp_menu_text = 2131099680;
    /**
     * ayp_red is set in the static block, so it is not a compile-time constant: it cannot be a
     * switch case label, and callers read it at run time.
     */
    public static final int ayp_red;
    public static final int notification_action_color_filter = 2131100652;
    public static final int notification_icon_bg_color = 2131100653;
    public static final int ripple_material_light = 2131100671;
    public static final int secondary_text_default_material_light = 2131100673;

    static {
        ayp_red = 2131099681;
    }
}
