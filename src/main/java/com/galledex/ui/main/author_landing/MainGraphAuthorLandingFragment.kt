/*
 * Adapts the shared author landing screen to the main navigation graph. Each open or login hook
 * navigates through this graph's generated directions and passes along the PendingAction when it
 * is given one. After the base inflates the view, the root view's bottom padding is cleared and
 * the other sides are kept. Snack bars go through the base implementation with the internet-error
 * flag forced to false.
 */
package com.galledex.ui.main.author_landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R
import com.galledex.ui.PendingAction

class MainGraphAuthorLandingFragment : AuthorLandingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base fragment builds the layout; when it returns null, the padding step is skipped
        // and null is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val rootView = view?.findViewById<View>(R.id.root_view)
        rootView?.setPadding(
            rootView.paddingLeft,
            rootView.paddingTop,
            rootView.paddingRight,
            0
        )
        return view
    }

    override fun openSearch() {
        findNavController().navigate(MainGraphAuthorLandingFragmentDirections.openSearch())
    }

    override fun openSettings() {
        findNavController().navigate(MainGraphAuthorLandingFragmentDirections.openSettings())
    }

    override fun openSortAndFilter(pendingAction: PendingAction) {
        findNavController().navigate(MainGraphAuthorLandingFragmentDirections.openSortFilter(pendingAction))
    }

    override fun requestLogin(pendingAction: PendingAction) {
        findNavController().navigate(MainGraphAuthorLandingFragmentDirections.openAuthentication(pendingAction))
    }

    override fun showSnackBar(
        message: String,
        actionMessage: Int?,
        requestKey: Int?,
        actionId: Int?,
        iconId: Int?,
        isInternetError: Boolean,
        customAction: View.OnClickListener?
    ) {
        // False is forwarded whatever isInternetError the caller passes; every other argument
        // passes through unchanged.
        super.showSnackBar(
            message,
            actionMessage,
            requestKey,
            actionId,
            iconId,
            false,
            customAction
        )
    }
}
