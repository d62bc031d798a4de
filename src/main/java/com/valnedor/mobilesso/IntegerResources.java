/*
 * Declares fixed int constants named after resource entries, for callers that refer to those
 * entries through these names.
 */
package com.valnedor.mobilesso;

public final class IntegerResources {

    public static final int mc_sso_production = 2131034123;

    public static final int mtrl_btn_textappearance_all_caps = 2131034124;

    public static final int abc_config_actionMenuItemAllCaps = 2131034113;

    public static final int abc_action_bar_embed_tabs = 2131034112;
}
