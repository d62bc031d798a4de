/*
 * A separator entry whose type is the divider layout id; binding does nothing.
 */
package com.galledex.ui.main.tab.menu

class DividerItem : MenuItem() {

    override val type: Int = DividerVH.LAYOUT_ID

    override fun bind(viewHolder: MenuVH) {
    }

    override fun sameAs(item: MenuItem): Boolean {
        return true
    }
}
