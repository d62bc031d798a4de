/*
 * Wraps a Component with a view mode string and a size, both defaulted.
 */
package com.galledex.content.model

data class BrandedSectionInfiniteComponent(
  val component: Component,
  val viewMode: String = "infinite_scroll_listing_tdy",
  val componentSize: Int = 0,
)
