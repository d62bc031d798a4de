/*
 * Binds a plain title row whose component label is rendered as HTML at the current text size. The
 * create factory takes a click listener to match the other factories' signature but does not use
 * it.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import app.ui.binding.TitleItemBinding
import app.util4.inflateView
import app.util4.setHtmlText
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.TitleItem

class TitleVH(
    view: View
) : LandingVH(view) {

    companion object {

        internal val LAYOUT_ID = R.layout.item_title

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH =
            TitleVH(parent.inflateView(LAYOUT_ID))
    }

    private val binding = TitleItemBinding.bind(view)

    override fun displayTitle(item: TitleItem) {
        with(binding) {
            setTextScaleSizeFor(textSize, tvTitle)
            tvTitle.setHtmlText(item.component.label)
        }
    }
}
