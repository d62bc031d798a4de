/*
 * Final sign-up step: it collects a date of birth, two opt-in checkboxes and terms acceptance,
 * passes them to ConsentsViewModel.registration, then reacts to what the view model publishes.
 * Results come back on four observed streams: eventFlow for SSO messages,
 * updateSubscriptionsStatus, authState and formValidation. Success on any of the last three ends
 * in moveToNext, which reports the pending action through the activity-scoped NavigationViewModel
 * and opens the success screen. All observers use viewLifecycleOwner, so they detach when the view
 * is destroyed.
 */
package com.galledex.ui.authentication.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOResult
import com.galledex.content.model.SSOUser
import com.galledex.model.EventObserver
import com.galledex.model.Resource.Companion.isError
import com.galledex.model.Resource.Companion.isLoading
import com.galledex.model.Resource.Companion.isSuccess
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.NavigationViewModel
import com.galledex.ui.ResultCode
import app.user.AuthSuccess
import app.ui.binding.SignInBinding3
import app.util4.AndroidUtils
import app.util4.showCustomDialogWithTwoActions
import kotlinx.coroutines.launch

class ConsentsFragment : BaseFragment<SignInBinding3>() {
    private val args: ConsentsFragmentArgs by navArgs()
    internal val viewModel by viewModels<ConsentsViewModel> { viewModelFactory }
    /**
     * Scoped to the activity rather than this fragment, so the result handed to onFragmentResult
     * outlives this screen.
     */
    private val navViewModel by activityViewModels<NavigationViewModel> { viewModelFactory }

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun createViewBinding(view: View): SignInBinding3 = SignInBinding3.bind(view)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_consents, container, false)

    /**
     * RESULT_OK is set on the pending action before it goes to navViewModel, so the receiver sees
     * the final code. The same action object is then passed to the success destination. Several
     * observers below can call this.
     */
    private fun moveToNext() {
        SSOUser.clearAll()
        args.pendingAction.resultCode = ResultCode.RESULT_OK
        navViewModel.onFragmentResult(args.pendingAction)
        AndroidUtils.hideKeyboardInFragment(this)
        findNavController().navigate(
            ConsentsFragmentDirections.successFragment(args.pendingAction)
        )
    }

    private fun showError(title: String) {
        // The snackbar is shown only while AndroidUtils.isFragmentActive reports the fragment
        // active, and the text is prefixed with "Error In: ".
        if (AndroidUtils.isFragmentActive(this))
            Snackbar.make(binding?.root!!, "Error In: $title", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * "Yes" pops the back stack down to defaultSignInFragment but keeps it (inclusive is false),
     * discarding every sign-up step above it. "No" does nothing.
     */
    private fun showQuitDialog() {
        showCustomDialogWithTwoActions(
            this,
            getString(R.string.are_you_sure_you_want_to_cancel),
            getString(R.string.account_will_not_create),
            getString(R.string.yes_cancel),
            getString(R.string.no_continue),
            { findNavController().popBackStack(R.id.defaultSignInFragment, false) },
            {}
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            analyticsManager.trackPage("/signup:step_3", "today", null)
            toolbar.tvCancel.setOnClickListener { showQuitDialog() }
            // Checking the box clears the error look set by NOT_AGREE_TERM_CONDITION. Unchecking
            // does not bring it back; only a later submit through formValidation does.
            clTermCondition.setOnCheckedChangeListener { _, b ->
                if (b) {
                    tvErrorTermCondition.visibility = View.INVISIBLE
                    clTermCondition.setNormalColor()
                }
            }
            btnBack.setOnClickListener { findNavController().navigateUp() }
            btnCreateNow.setOnClickListener {
                AndroidUtils.hideKeyboardInFragment(this@ConsentsFragment)
                // Day, month and year are passed unchecked; the view model validates them together
                // with the terms flag and reports back through formValidation.
                viewModel.registration(
                    tilDob.day,
                    tilDob.month,
                    tilDob.year,
                    cbReceiveNews.isChecked,
                    cbReceivePromotion.isChecked,
                    clTermCondition.isChecked
                )
            }
        }

        with(viewModel) {
            // Sign-in and sign-up errors appear as a snackbar, and any other status as a toast. A
            // null title shows nothing.
            viewModel.eventFlow.observe(viewLifecycleOwner, EventObserver { ssoResult ->
                when (ssoResult.mCMobileSSOAuthStatus) {
                    MCMobileSSOAuthStatus.ErrorSignin, MCMobileSSOAuthStatus.ErrorSignup -> {
                        ssoResult.title?.run { showError(this) }
                    }
                    else -> {
                        ssoResult.title?.run { Toast.makeText(requireContext(), this, Toast.LENGTH_SHORT).show() }
                    }
                }
            })
            updateSubscriptionsStatus.observe(viewLifecycleOwner) { resource ->
                when {
                    resource.isError() -> {
                        // This calls the three-argument showError, not the private one-argument
                        // version above, and passes a block that hides the progress bar.
                        showError(resource.error, true) {
                            binding?.progressView?.pb?.visibility = View.GONE
                        }
                    }
                    resource.isLoading() -> {
                        binding?.progressView?.pb?.visibility = View.VISIBLE
                    }
                    resource.isSuccess() -> {
                        moveToNext()
                    }
                }
            }
            // launch does not wait, so moveToNext runs immediately while topic collection
            // continues in the fragment's lifecycleScope, not the view's. Each non-empty emission
            // of selectedTopics is saved, and empty lists are skipped.
            authState.observe(viewLifecycleOwner){ session-> if (session is AuthSuccess) {
                // Save selected topics
                lifecycleScope.launch {
                    selectedTopics.collect {
                        if (it.isNotEmpty()) {
                            saveSelectedTopics(it)
                        }
                    }
                }
                moveToNext()
            }
            }
            // When getContentIfNotHandled returns null, the whole event is skipped.
            formValidation.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { validation ->
                    with(validation) {
                        when (status) {
                            ValidationStatus.INVALID_DOB -> {
                                binding?.tilDob?.setError(message.toString())
                            }
                            ValidationStatus.NOT_AGREE_TERM_CONDITION -> {
                                binding?.run {
                                    tvErrorTermCondition.visibility = View.VISIBLE
                                    clTermCondition.setErrorColor()
                                }
                            }
                            ValidationStatus.LOADING_SHOW -> binding?.progressView?.pb?.visibility = View.VISIBLE
                            ValidationStatus.LOADING_HIDE -> binding?.progressView?.pb?.visibility = View.GONE
                            // A network error is written into the result layout with fixed strings
                            // instead of using the view model's message.
                            ValidationStatus.NETWORK_ERROR -> binding?.clfResultLayout?.setErrorText(
                                SSOResult(
                                    MCMobileSSOAuthStatus.Error,
                                    getString(R.string.internet_connection_error),
                                    getString(R.string.sso_please_try_again_later)
                                )
                            )
                            ValidationStatus.SUCCESS -> moveToNext()
                            else -> {
                                message?.run {
                                    Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
