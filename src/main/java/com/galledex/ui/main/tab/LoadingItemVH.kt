/*
 * Holder for the loading placeholder row; create inflates R.layout.item_loading through
 * inflateView and wraps it with no binding or listeners.
 */
package com.galledex.ui.main.tab

import android.view.View
import android.view.ViewGroup
import com.sg.mc.android.itoday.R
import app.util4.inflateView

class LoadingItemVH(view: View) : LandingVH(view) {

    companion object {
        /**
         * Same resource that LoadingItem returns as its type, which pairs that item with this
         * holder.
         */
        val LAYOUT_ID = R.layout.item_loading
        fun create(parent: ViewGroup, itemClickListener: OnLandingItemClickListener): LandingVH {
            val view = parent.inflateView(LAYOUT_ID)
            return LoadingItemVH(view)
        }
    }
}
