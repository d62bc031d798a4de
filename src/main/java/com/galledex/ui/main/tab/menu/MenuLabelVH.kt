/*
 * View holder for Label rows; it overrides only displayLabel and writes the label's title into the
 * tvName view of item_menu_label.
 */
package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.NameItemBinding

class MenuLabelVH(view: View) : MenuVH(view) {

    private val binding = NameItemBinding.bind(view)

    override fun displayLabel(item: Label) {
        // A null title leaves the text view empty.
        binding.tvName.text = item.title
    }

    companion object {

        val LAYOUT_ID = R.layout.item_menu_label

        fun create(parent: ViewGroup, itemClickListener: OnMenuItemClickListener): MenuVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MenuLabelVH(view)
        }
    }
}
