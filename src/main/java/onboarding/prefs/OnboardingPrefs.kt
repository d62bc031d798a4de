/*
 * Reads and writes onboarding flags in SharedPreferences, each under a fixed key from the
 * companion object. Every write goes through apply(). Tooltip state is stored per TOOLTIP entry,
 * keyed by the entry's name. getNextTooltipToShow walks the entries in declaration order and
 * returns the first unseen one, but only while the ready-to-show flag is set.
 */
package onboarding.prefs

import android.content.SharedPreferences
import com.galledex.model.TOOLTIP

class OnboardingPrefs(private val prefs: SharedPreferences) {

    /**
     * Keys are the enum constant names, so renaming a TOOLTIP entry resets its seen state.
     */
    fun hasSeenTooltip(tooltip: TOOLTIP): Boolean = prefs.getBoolean(tooltip.name, false)

    fun markTooltipSeen(tooltip: TOOLTIP) = prefs.edit().putBoolean(tooltip.name, true).apply()

    fun markAllTooltipsSeen() {
        // Commits one edit per entry rather than a single batched edit.
        TOOLTIP.entries.forEach {
            markTooltipSeen(it)
        }
    }

    /**
     * Reads false when the key was never written, until setFirstLaunch(true) is stored.
     */
    fun isFirstLaunch() = prefs.getBoolean(PREF_FIRST_LAUNCH, false)

    /**
     * Returns the next tooltip to show in the onboarding flow.
     * If there are no more tooltips to show, it returns null.
     *
     * @return The next tooltip to show or null if there are no more tooltips left.
     */
    fun getNextTooltipToShow(): TOOLTIP? {
        // Returns null both when gated and when every entry is seen, so the result alone does not
        // tell these apart; with entries A, B, C and only A seen, B is returned.
        if (!isReadyToShowNextTooltip()) return null
        return TOOLTIP.entries.firstOrNull { !hasSeenTooltip(it) }
    }

    fun isOnboardNotification() = prefs.getBoolean(KEY_ONBOARD_NOTIFICATION, false)

    fun isPrefSelected() = prefs.getBoolean(PREF_SELECTED, false)

    fun hasSeenBookmarkTooltip() = prefs.getBoolean(PREF_HAS_SEEN_BOOKMARK_TOOLTIP, false)

    fun isPrefOnboarding() = prefs.getBoolean(PREF_ONBOARDING, false)

    fun hasUpdatedAirshipDeviceType() = prefs.getBoolean(PREF_HAS_UPDATED_AIRSHIP_DEVICE_TYPE, false)

    fun hasUpdatedOnboardingTooltips() = prefs.getBoolean(PREF_HAS_UPDATED_TOOLTIPS, false)

    fun isFromSso() = prefs.getBoolean(PREF_IS_FROM_SSO, false)

    /**
     * Defaults to true, unlike every other flag here, so tooltips are allowed until
     * setReadyToShowNextTooltip(false) is written.
     */
    fun isReadyToShowNextTooltip() = prefs.getBoolean(PREF_READY_TO_SHOW_NEXT_TOOLTIP, true)

    fun setDoLater(value: Boolean) = prefs.edit().putBoolean(PREF_DO_LATER, value).apply()

    fun setFirstLaunch(isFirstLaunch: Boolean) =
        prefs.edit().putBoolean(PREF_FIRST_LAUNCH, isFirstLaunch).apply()

    fun setOnboardingDone() = prefs.edit().putBoolean(PREF_ONBOARDING, true).apply()

    fun setSeenBookmarkTooltip(hasSeen: Boolean) =
        prefs.edit().putBoolean(PREF_HAS_SEEN_BOOKMARK_TOOLTIP, hasSeen).apply()

    fun setAirshipDeviceTypeUpdated() =
        prefs.edit().putBoolean(PREF_HAS_UPDATED_AIRSHIP_DEVICE_TYPE, true).apply()

    fun setOnboardingTooltipsUpdated() =
        prefs.edit().putBoolean(PREF_HAS_UPDATED_TOOLTIPS, true).apply()

    fun setFromSso(value: Boolean) =
        prefs.edit().putBoolean(PREF_IS_FROM_SSO, value).apply()

    fun setOnboardNotification(hasOnboardNotification: Boolean) =
        prefs.edit().putBoolean(KEY_ONBOARD_NOTIFICATION, hasOnboardNotification).apply()

    fun setSelected(isSelected: Boolean) =
        prefs.edit().putBoolean(PREF_SELECTED, isSelected).apply()

    fun setReadyToShowNextTooltip(value: Boolean) =
        prefs.edit().putBoolean(PREF_READY_TO_SHOW_NEXT_TOOLTIP, value).apply()

    companion object {
        private const val PREF_FIRST_LAUNCH = "pref_first_launch"
        private const val PREF_ONBOARDING = "pref_onboarding"
        private const val PREF_SELECTED = "pref_selected"
        private const val PREF_HAS_SEEN_BOOKMARK_TOOLTIP = "has_seen_bookmark_tooltip"
        private const val PREF_DO_LATER = "pref_do_later"
        private const val PREF_HAS_UPDATED_AIRSHIP_DEVICE_TYPE =
            "has_updated_airship_device_type"
        private const val PREF_HAS_UPDATED_TOOLTIPS = "has_updated_onboarding_tooltips"
        private const val KEY_ONBOARD_NOTIFICATION = "is_onboard_notification"
        private const val PREF_IS_FROM_SSO = "pref_is_from_sso"
        private const val PREF_READY_TO_SHOW_NEXT_TOOLTIP = "ready_to_show_next_tooltip"
    }
}
