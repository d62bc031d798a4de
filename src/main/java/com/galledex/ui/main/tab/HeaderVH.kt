package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.HeaderBinding2
import app.util4.setHtmlText

class HeaderVH(view: View) : LandingVH(view) {

    companion object {
        const val LAYOUT_ID = R.layout.item_landing_header
        /**
         * The click listener is ignored because this holder sets no click handling.
         */
        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH = HeaderVH(
            LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
        )
    }

    private val binding: HeaderBinding2 = HeaderBinding2.bind(view)

    override fun displayHeader(item: Header) {
        setTextScaleSizeFor(textSize, binding.tvHeader)
        binding.apply {
            // The name is nullable and is passed to the view unchanged.
            tvHeader.setHtmlText(item.name)
        }
    }
}
