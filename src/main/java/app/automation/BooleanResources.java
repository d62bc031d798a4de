/*
 * Holds integer identifiers for boolean resources as public static final int constants, so code
 * can look them up by name instead of by raw value.
 */
package app.automation;

public final class BooleanResources {
  /**
   * Values ascend but are not contiguous, so one identifier cannot be derived from another.
   */
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  public static final int enable_system_alarm_service_default = 2131034118;

  public static final int enable_system_foreground_service_default = 2131034119;

  public static final int enable_system_job_service_default = 2131034120;

  public static final int mtrl_btn_textappearance_all_caps = 2131034124;

  public static final int ua_iam_html_allow_fullscreen_display = 2131034126;

  public static final int ua_iam_modal_allow_fullscreen_display = 2131034127;

  public static final int workmanager_test_configuration = 2131034128;
}
