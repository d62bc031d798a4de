package com.galledex.ui.main.sort_filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sg.mc.android.itoday.R
import app.ui.binding.FilterBarBinding

/**
 * Header row whose only action is clearing every selection through the shared listener.
 */
class FiltersHeaderVH(
    rootView: View,
    private val itemClickListener: FilterVH.OnFilterItemClickListener
) : FilterVH(rootView) {

    private val binding = FilterBarBinding.bind(rootView)

    init {
        binding.tvClear.setOnClickListener {
            itemClickListener.onClearAll()
        }
    }

    companion object {

        @LayoutRes
        const val LAYOUT_ID = R.layout.item_filter_header

        fun create(
            parent: ViewGroup,
            itemClickListener: FilterVH.OnFilterItemClickListener
        ): FilterVH {
            // With attachToRoot false, the parent supplies layout params but does not add the
            // view; its container attaches it.
            val rootView = LayoutInflater.from(parent.context)
                .inflate(LAYOUT_ID, parent, false)
            return FiltersHeaderVH(rootView, itemClickListener)
        }
    }
}
