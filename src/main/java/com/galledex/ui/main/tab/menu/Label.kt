/*
 * A menu section title item; it binds through displayLabel and counts as the same as any other
 * Label, whatever the title.
 */
package com.galledex.ui.main.tab.menu

import com.sg.mc.android.itoday.R

data class Label(val title: String?) : MenuItem() {

    override fun bind(viewHolder: MenuVH) {
        viewHolder.displayLabel(this)
    }

    override val type: Int = R.layout.item_menu_label

    override fun sameAs(item: MenuItem) = item is Label
}
