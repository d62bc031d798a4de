package com.galledex.ui.authentication.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AccountCreatedBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.BaseFragment

/**
 * The last registration step: the account exists and the user is signed in. Consents has already
 * handed the pending action back, so both buttons only leave the sign-in flow.
 */
class SuccessFragment : BaseFragment<AccountCreatedBinding>() {

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun createViewBinding(view: View): AccountCreatedBinding = AccountCreatedBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.account_created, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            accountCreatedButton.setOnClickListener { closeSignInFlow() }
            toolbar.tvCancel.setOnClickListener { closeSignInFlow() }
        }
    }

    // The chooser is the first screen of the flow, so popping it returns to where sign-in began.
    private fun closeSignInFlow() {
        findNavController().popBackStack(R.id.defaultSignInFragment, true)
    }
}
