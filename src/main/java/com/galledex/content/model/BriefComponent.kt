/*
 * A WatchComponent that passes its constructor values straight to the base class and renders as a
 * single BriefItem.
 */
package com.galledex.content.model

import com.galledex.settings.model.TextSize
import com.galledex.ui.main.tab.BriefItem
import com.galledex.ui.main.tab.LandingItem


class BriefComponent(
  override val id: String,
  override val originalId: String,
  override val label: String?,
  override val labelDisplay: Boolean,
  override val backgroundColor: Int,
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor) {
  /**
   * Always returns a one-element list with a BriefItem built from this component, the parent hash
   * and the position.
   */
  override fun toWatchItems(position: Int, parentHashCode: Int, size: TextSize): List<LandingItem> {
    return listOf(
      BriefItem(this, parentHashCode, position)
    )
  }
}
