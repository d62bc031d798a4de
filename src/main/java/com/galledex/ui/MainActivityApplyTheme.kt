/*
 * Sets AppCompat's app-wide default night mode from the theme setting: dark passes 2, light passes
 * 1, follow-system passes -1, and any other value changes nothing.
 */
package com.galledex.ui

import androidx.appcompat.app.AppCompatDelegate
import com.galledex.settings.model.Theme

internal object MainActivityApplyTheme : (Theme) -> Unit {
  override fun invoke(it: Theme) {
    when (it) {
      Theme.DARK -> AppCompatDelegate.setDefaultNightMode(2)
      Theme.LIGHT -> AppCompatDelegate.setDefaultNightMode(1)
      Theme.SYSTEM_DEFAULT -> AppCompatDelegate.setDefaultNightMode(-1)
      else -> {
      }
    }
  }
}
