/*
 * Topic landing screen for the main navigation graph. It reuses the parent's view but sets the
 * root view's bottom padding to zero. It opens inbox, search, settings, sort-filter and login
 * through generated navigation directions, and it always shows snackbars without an anchor.
 */
package com.galledex.ui.main.topic_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R
import com.galledex.ui.PendingAction

class MainGraphTopicLandingFragment : TopicLandingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Only the bottom padding changes; if the parent returns no view or root_view is not
        // found, nothing is adjusted.
        rootView?.findViewById<View>(R.id.root_view)?.let { view ->
            view.apply {
                updatePadding(
                    bottom = 0
                )
            }
        }
        return rootView
    }

    override fun openInbox() {
        val action = MainGraphTopicLandingFragmentDirections.openInbox()
        findNavController().navigate(action)
    }

    override fun openSearch() {
        val action = MainGraphTopicLandingFragmentDirections.openSearch()
        findNavController().navigate(action)
    }

    override fun openSettings() {
        val action = MainGraphTopicLandingFragmentDirections.openSettings()
        findNavController().navigate(action)
    }

    override fun openSortAndFilter(pendingAction: PendingAction) {
        // The pending action is passed as an argument of the navigation action.
        val action = MainGraphTopicLandingFragmentDirections.openSortFilter(pendingAction)
        findNavController().navigate(action)
    }

    override fun requestLogin(pendingAction: PendingAction) {
        // The pending action is passed to the authentication destination as a navigation argument.
        val action = MainGraphTopicLandingFragmentDirections.openAuthentication(pendingAction)
        findNavController().navigate(action)
    }

    override fun showSnackBar(
        message: String,
        icon: Int?,
        iconTint: Int?,
        textColor: Int?,
        length: Int?,
        forAnchorView: Boolean,
        retryClickListener: View.OnClickListener?,
    ) {
        // The caller's forAnchorView is ignored, and false is always passed to the parent.
        super.showSnackBar(message, icon, iconTint, textColor, length, false, retryClickListener)
    }
}
