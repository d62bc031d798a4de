/*
 * Holder for spacer rows. create inflates the item_space layout and does not use the click
 * listener. displaySpace resizes the root view to the item's dimension.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.ui.binding.SpaceBinding
import app.util4.AndroidUtils2
import app.util4.inflateView

class LandingSpacingVH(itemView: View) : LandingVH(itemView) {
    private val binding: SpaceBinding

    init {
        binding = SpaceBinding.bind(itemView)
    }

    override fun displaySpace(item: LandingSpacingItem) {
        val layoutParams = binding.root.layoutParams
        // getDimensionPx converts item.space to pixels, and the result is written into the root's
        // existing layout params object.
        layoutParams.height = AndroidUtils2.getDimensionPx(itemView.context, item.space)
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.item_space

        fun create(
            parent: ViewGroup,
            itemClickListener: LandingVH.OnLandingItemClickListener
        ): LandingVH {
            return LandingSpacingVH(parent.inflateView(R.layout.item_space))
        }
    }
}
