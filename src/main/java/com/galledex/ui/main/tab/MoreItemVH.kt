/*
 * Holder for the more button. The click handler is wired once in init. Each displayMoreButton call
 * stores the item's Cta and sets the label as HTML, so a click reports the Cta from the latest
 * bind.
 */
package com.galledex.ui.main.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MoreButtonBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Cta
import app.util4.setHtmlText

class MoreItemVH(view: View, private val itemClickListener: OnLandingItemClickListener) :
    LandingVH(view) {

    companion object {
        val LAYOUT_ID = R.layout.item_more
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false)
            return MoreItemVH(view, itemClickListener)
        }
    }

    /**
     * Set only in displayMoreButton, so it stays uninitialized until the first bind.
     */
    private lateinit var cta: Cta
    private val binding = MoreButtonBinding.bind(view)

    init {
        binding.btMore.setOnClickListener {
            // Clicks that come before any bind are ignored instead of throwing on the unset
            // lateinit property.
            if (::cta.isInitialized) {
                itemClickListener.onItemClick(cta)
            }
        }
    }

    override fun displayMoreButton(item: MoreButton) {
        this.cta = item.cta
        binding.btMore.setHtmlText(item.label)
    }
}
