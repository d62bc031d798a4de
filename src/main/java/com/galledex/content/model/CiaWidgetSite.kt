/*
 * Pairs each widget site with the short site code it carries.
 */
package com.galledex.content.model

enum class CiaWidgetSite(val site: String) {
    TODAY_HOME("tdy")
}
