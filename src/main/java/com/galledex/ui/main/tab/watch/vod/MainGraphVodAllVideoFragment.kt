/*
 * Reuses the all-videos screen inside the main navigation graph and changes three things. It sets
 * the root view's bottom padding to zero after the parent has built the view, opens video details
 * through this graph's generated directions, and shows snack bars without shifting them for a
 * bottom bar.
 */
package com.galledex.ui.main.tab.watch.vod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R

class MainGraphVodAllVideoFragment : VodAllVideoFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Remove the bottom padding of the root view
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // If the layout has no view with id root_view, the padding step is skipped rather than
            // failing.
            findViewById<View>(R.id.root_view)?.let {
                it.updatePadding(bottom = 0)
            }
        }
    }

    override fun openVideoDetails(id: String) {
        val action = MainGraphVodAllVideoFragmentDirections.openVideoDetails(id)
        findNavController().navigate(action)
    }

    override fun showSnackBar(
        message: String,
        messageId: Int?,
        buttonTextId: Int?,
        backgroundColorId: Int?,
        textColorId: Int?,
        actionHandler: Boolean,
        onRetry: View.OnClickListener?
    ) {
        // Of the retry-related arguments, only onRetry reaches the parent, where it becomes the
        // snack bar listener.
        super.showSnackBar(
            message,
            messageId,
            buttonTextId,
            backgroundColorId,
            textColorId,
            shiftForBottomBar = false,
            listener = onRetry
        )
    }
}
