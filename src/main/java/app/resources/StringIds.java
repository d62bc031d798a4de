/*
 * String resource ids as int constants.
 */
package app.resources;

public final class StringIds {
    public static final int ayp_custom_action_left = 2131951678;
    public static final int ayp_custom_action_right = 2131951679;
    public static final int ayp_full_screen_button = 2131951680;
    public static final int ayp_live = 2131951681;
    /**
     * Set in the static block, so it is not a compile-time constant; its value 2131951682 sits
     * between the ids of its two neighbors.
     */
    public static final int ayp_null_time;
    public static final int ayp_open_video_in_youtube = 2131951683;
    public static final int ayp_play_button = 2131951684;
    public static final int status_bar_notification_info_overflow = 2131952405;

    static {
        ayp_null_time = 2131951682;
    }
}
