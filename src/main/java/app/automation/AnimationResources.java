/*
 * Holds integer identifiers for animation and animator resources, one public static final int per
 * resource, so code can refer to a resource by a named constant instead of a raw number. The class
 * has no methods or state beyond these constants, and each name maps to a distinct value.
 */
package app.automation;

public final class AnimationResources {
  /**
   * Values rise with the order of declaration but skip some numbers, for example from 2130837514
   * to 2130837517. No identifier should therefore be computed by adding an offset to another.
   */
  public static final int design_appbar_state_list_animator = 2130837506;

  public static final int design_fab_hide_motion_spec = 2130837507;

  public static final int design_fab_show_motion_spec = 2130837508;

  public static final int fragment_close_enter = 2130837509;

  public static final int fragment_close_exit = 2130837510;

  public static final int fragment_fade_enter = 2130837511;

  public static final int fragment_fade_exit = 2130837512;

  public static final int fragment_open_enter = 2130837513;

  public static final int fragment_open_exit = 2130837514;

  /**
   * The entries from here down to the extended fab specs use the state_list_anim, motion_spec or
   * spec suffixes. They cover pressed-state animators and show, hide, expand and collapse
   * transitions.
   */
  public static final int m3_btn_elevated_btn_state_list_anim = 2130837517;

  public static final int m3_btn_state_list_anim = 2130837518;

  public static final int m3_card_elevated_state_list_anim = 2130837519;

  public static final int m3_card_state_list_anim = 2130837520;

  public static final int m3_chip_state_list_anim = 2130837521;

  public static final int m3_elevated_chip_state_list_anim = 2130837522;

  public static final int mtrl_btn_state_list_anim = 2130837528;

  public static final int mtrl_btn_unelevated_state_list_anim = 2130837529;

  public static final int mtrl_card_state_list_anim = 2130837530;

  public static final int mtrl_chip_state_list_anim = 2130837531;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837532;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837533;

  public static final int mtrl_extended_fab_hide_motion_spec = 2130837534;

  public static final int mtrl_extended_fab_show_motion_spec = 2130837535;

  public static final int mtrl_extended_fab_state_list_animator = 2130837536;

  public static final int mtrl_fab_hide_motion_spec = 2130837537;

  public static final int mtrl_fab_show_motion_spec = 2130837538;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837539;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837540;

  /**
   * The ua_ entries come in slide in and slide out pairs for top and bottom. The iam and layout
   * sets each take four consecutive values.
   */
  public static final int ua_iam_slide_in_bottom = 2130837548;

  public static final int ua_iam_slide_in_top = 2130837549;

  public static final int ua_iam_slide_out_bottom = 2130837550;

  public static final int ua_iam_slide_out_top = 2130837551;

  public static final int ua_layout_slide_in_bottom = 2130837552;

  public static final int ua_layout_slide_in_top = 2130837553;

  public static final int ua_layout_slide_out_bottom = 2130837554;

  public static final int ua_layout_slide_out_top = 2130837555;
}
