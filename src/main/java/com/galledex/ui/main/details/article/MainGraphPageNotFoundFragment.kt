/*
 * Adapts the page-not-found screen to the main navigation graph. It removes the bottom padding of
 * the inflated root view, routes login requests to the authentication destination with the pending
 * action, and shows snack bars that cannot be dismissed.
 */
package com.galledex.ui.main.details.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.sg.mc.android.itoday.R
import com.galledex.ui.PendingAction

class MainGraphPageNotFoundFragment : PageNotFoundFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            // If the layout has no root_view, the view is returned untouched.
            it.findViewById<View>(R.id.root_view)?.apply {
                updatePadding(bottom = 0)
            }
        }
    }

    override fun requestLogin(pendingAction: PendingAction) {
        val action = MainGraphPageNotFoundFragmentDirections.openAuthentication(pendingAction)
        findNavController().navigate(action)
    }

    override fun showSnackBar(
        msg: String, icon: Int?, iconColor: Int?,
        textColor: Int?, backgroundColor: Int?, isDismissAble: Boolean,
        clickListener: View.OnClickListener?
    ) {
        // The caller's isDismissAble is replaced by false.
        super.showSnackBar(
            msg, icon, iconColor, textColor, backgroundColor,
            false, clickListener
        )

    }
}
