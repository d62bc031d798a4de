/*
 * A VideoDetailsFragment used inside a navigation graph. After the base view is built, it sets the
 * bottom padding of root_view to zero. Article and video ids are opened by navigating with this
 * fragment's generated directions. Snack bar requests go to the base implementation with
 * shiftForBottomBar set to false.
 */
package com.galledex.ui.main.video_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R

class MainGraphVideoDetailsFragment : VideoDetailsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Nothing changes if the base returns no view or the view has no root_view.
        rootView?.findViewById<View>(R.id.root_view)?.apply {
            updatePadding(bottom = 0)
        }
        return rootView
    }

    override fun openArticleDetails(id:String) {
        // The generated directions carry the id as the navigation argument for the
        // openArticleDetails action.
        val directions = MainGraphVideoDetailsFragmentDirections.openArticleDetails(id)
        findNavController().navigate(directions)
    }

    override fun openVideoDetails(id: String) {
        val directions = MainGraphVideoDetailsFragmentDirections.openVideoDetails(id)
        findNavController().navigate(directions)
    }

    override fun showSnackBar(
        message: String,
        @DrawableRes iconRes: Int?,
        @ColorRes textColorRes: Int?,
        @ColorRes backgroundColorRes: Int?,
        @ColorRes actionTextColorRes: Int?,
        isPersistent: Boolean,
        listener: View.OnClickListener?
    ) {
        // isPersistent is accepted but not forwarded to the base call.
        super.showSnackBar(
            message = message,
            fontRes = iconRes,
            iconRes = textColorRes,
            backgroundRes = backgroundColorRes,
            heightRes = actionTextColorRes,
            shiftForBottomBar = false,
            listener = listener
        )
    }
}
