package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.NameItemBinding
import app.util4.setHtmlText

class HomeLabelVH constructor(view: View) : LandingVH(view) {
    private val binding = NameItemBinding.bind(view)

    override fun displayLabel(item: HomeLabel) {
        super.setTextScaleSizeFor(this.textSize, binding.tvName)
        binding.tvName.setHtmlText(item.title)
        // A null textColor leaves the current color in place, so a recycled view keeps whatever
        // color it last showed.
        item.textColor?.let {
            binding.tvName.setTextColor(it)
        }
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_home_label
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH = HomeLabelVH(LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false))
    }
}
