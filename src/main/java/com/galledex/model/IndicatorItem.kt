package com.galledex.model

/**
 * One dot of a page indicator; the dot of the shown page is selected.
 */
data class IndicatorItem(val isSelected: Boolean)
