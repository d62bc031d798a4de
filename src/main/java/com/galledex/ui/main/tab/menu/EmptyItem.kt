/*
 * A placeholder entry whose type is the empty layout id; binding does nothing.
 */
package com.galledex.ui.main.tab.menu

class EmptyItem : MenuItem() {

    override val type: Int = EmptyVH.LAYOUT_ID

    override fun bind(viewHolder: MenuVH) {
    }

    override fun sameAs(item: MenuItem): Boolean {
        return true
    }
}
