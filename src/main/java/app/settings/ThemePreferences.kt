/*
 * Mirrors the stored theme choice into a StateFlow. setTheme saves the enum ordinal, and the
 * registered change listener reads it back and converts it, so the flow changes only through
 * storage.
 */
package app.settings

import android.content.SharedPreferences
import com.galledex.settings.model.Theme
import com.galledex.settings.model.Theme.DARK
import com.galledex.settings.model.Theme.LIGHT
import com.galledex.settings.model.Theme.SYSTEM_DEFAULT
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ThemePreferences(private val sharedPrefs: SharedPreferences) {

    private val themeState = MutableStateFlow(loadTheme())
    val themeFlow: StateFlow<Theme> = themeState

    /**
     * Declared before the init block so it is already set when registered, and kept as a field
     * since SharedPreferences holds listeners weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener(this::onPreferenceChanged)

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            THEME_KEY -> {
                themeState.value = loadTheme()
            }
        }
    }

    private fun loadTheme(): Theme {
        val themeInt = sharedPrefs.getInt(THEME_KEY, SYSTEM_DEFAULT.ordinal)
        return toTheme(themeInt)
    }

    fun setTheme(theme: Theme) {
        // Only the ordinal is saved, so reordering the Theme constants changes what saved values
        // mean.
        sharedPrefs.edit().putInt(THEME_KEY, theme.ordinal).apply()
    }

    /**
     * Any int that matches none of the SYSTEM_DEFAULT, LIGHT or DARK ordinals, such as -1, maps to
     * SYSTEM_DEFAULT.
     */
    private fun toTheme(i: Int): Theme {
        var theme = SYSTEM_DEFAULT
        if (i != SYSTEM_DEFAULT.ordinal) {
            theme = if (i == LIGHT.ordinal) {
                LIGHT
            } else if (i == DARK.ordinal) {
                DARK
            } else {
                SYSTEM_DEFAULT
            }
        }
        return theme
    }

    companion object {
        private const val THEME_KEY = "theme"
    }
}
