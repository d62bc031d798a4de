/*
 * Inflates the empty layout against the parent without attaching it and wraps it in a holder with
 * no binding logic. Its LAYOUT_ID also serves as EmptyItem's type.
 */
package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R

class EmptyVH(view: View) : MenuVH(view) {

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_empty

        fun create(
            parent: ViewGroup,
            itemClickListener: OnMenuItemClickListener
        ): MenuVH {
            val itemView =
                LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return EmptyVH(itemView)
        }
    }
}
