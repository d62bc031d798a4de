/*
 * View holder for the error card. Binding scales the error message text and sends back and refresh
 * taps to the shared click listener. create inflates the minute_card_error_item layout for a
 * parent without attaching it.
 */
package com.galledex.ui.main.tab.minute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import app.ui.binding.ErrorCardBinding

open class MinuteCardErrorVH(
    val view: View,
    val itemClickListener: MinuteCardLandingVH.OnMinuteCardLandingItemClickListener,
) : MinuteCardLandingVH(view) {
    private val binding = ErrorCardBinding.bind(view)

    override fun displayErrorCard(item: MinuteCardErrorItem) {
        // Applies the holder's textSize scaling to the error message; the item's hasDivider is not
        // read here.
        super.setTextScaleSizeFor(textSize, binding.tvErrorMessage)
        binding.backBtn.setOnClickListener {
            itemClickListener.onBackBtnClick()
        }
        binding.btRefresh.setOnClickListener {
            itemClickListener.onErrorRefreshClick()
        }
    }

    companion object {
        @LayoutRes val LAYOUT_ID = R.layout.minute_card_error_item

        fun create(
            parent: ViewGroup,
            itemClickListener: MinuteCardLandingVH.OnMinuteCardLandingItemClickListener
        ): MinuteCardErrorVH {
            return MinuteCardErrorVH(
                view = LayoutInflater.from(parent.context).inflate(LAYOUT_ID, parent, false),
                itemClickListener = itemClickListener
            )
        }
    }
}
