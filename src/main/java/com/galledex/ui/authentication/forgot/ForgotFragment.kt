/*
 * Runs a password-reset screen: the user submits an email, ForgotViewModel.forgotPassword
 * processes it, and two observed streams drive the UI. eventFlow carries SSO outcomes, such as the
 * sent email or a reset error, and formValidation carries field errors, loading state and network
 * failures. Each value is an event wrapper: peekContent reads it without consuming it, and
 * getContentIfNotHandled returns it only on the first call. Back handling from the toolbar and
 * from the system both go through moveToBack, which either pops the stack or opens the default
 * sign-in page, depending on a navigation argument.
 */
package com.galledex.ui.authentication.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOResult
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.authentication.DELETED
import app.ui.binding.ForgotPasswordBinding
import app.util4.AndroidUtils2
import app.util4.createOneButtonDialog

class ForgotFragment : BaseFragment<ForgotPasswordBinding>() {

    override fun isSecuredScreen() = false
    /**
     * Scoped to this fragment and built by the viewModelFactory from BaseFragment.
     */
    private val viewModel: ForgotViewModel by viewModels { viewModelFactory }
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null
    /**
     * Supplies the email to prefill and the moveDefaultPage flag that moveToBack reads.
     */
    private val args: ForgotFragmentArgs by navArgs()
    override fun createViewBinding(view: View) = ForgotPasswordBinding.bind(view)
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_forgot, group, false)
    }

    /**
     * Shared by the toolbar back button and the system back callback, so both leave the screen the
     * same way.
     */
    private fun moveToBack() {
        if (args.moveDefaultPage) {
            findNavController().navigate(
                ForgotFragmentDirections.defaultSignInFragment(
                    PendingAction(RequestCode.RC_LOGIN)
                )
            )
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * The back button is hidden here, so on the success panel btnOkSend is the visible way
     * forward.
     */
    private fun showEmailSentSuccessPage() {
        binding?.run {
            clForgotPassword.visibility = View.GONE
            clEmailSendSuccess.visibility = View.VISIBLE
            tvEmail.text = tilForgotPassword.text
            toolbar.backButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackPage("/reset-password", "today", null)
        binding?.run {
            // Focus is requested, then the field is prefilled from args.email.
            tilForgotPassword.requestEditTextFocus()
            tilForgotPassword.setSecurityPrivacy()
            tilForgotPassword.setText(args.email)
            toolbar.backButton.setOnClickListener {
                moveToBack()
            }

            // The keyboard is hidden and any earlier error is cleared before the request. The
            // outcome arrives later through the observers below, not as a return value.
            btnForgotSubmit.setOnClickListener {
                AndroidUtils2.hideKeyboardInFragment(this@ForgotFragment)
                tilForgotPassword.clearFocus()
                tilForgotPassword.resetNormal()
                viewModel.forgotPassword(tilForgotPassword.text)
            }
            // Always goes to sign-in with RC_LOGIN, whatever moveDefaultPage holds.
            btnOkSend.setOnClickListener {
                findNavController().navigate(
                    ForgotFragmentDirections.defaultSignInFragment(
                        PendingAction(RequestCode.RC_LOGIN)
                    )
                )
            }
            // Bound to viewLifecycleOwner, so the callback is removed with the view, and it is
            // created enabled so it intercepts system back.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        moveToBack()
                    }
                }
            )
        }

        viewModel.eventFlow.observe(viewLifecycleOwner) {
            // The status is peeked first, so the event can be routed before any branch consumes
            // it.
            when (it.peekContent().mCMobileSSOAuthStatus) {
                MCMobileSSOAuthStatus.ForgetPasswordEmailSent -> {
                    it.getContentIfNotHandled()?.let {
                        showEmailSentSuccessPage()
                    }
                }
                MCMobileSSOAuthStatus.ForgetPasswordError -> {
                    // Both paths consume the event, so the dialog or error is applied once per
                    // event.
                    if (it.peekContent().title.equals(DELETED, ignoreCase = true)) {
                        it.getContentIfNotHandled()?.let {
                            createOneButtonDialog(
                                getString(R.string.acct_deleted_header),
                                getString(R.string.acct_deleted_msg),
                                getString(R.string.ok)
                            ) {}.show()
                        }
                    } else {
                        it.getContentIfNotHandled()?.let {
                            binding!!.run {
                                tilForgotPassword.setErrorText(
                                    it.title
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Any other status is toasted as the result's string form. This branch only
                    // peeks, so the event stays unconsumed.
                    val result = it.peekContent()
                    Toast.makeText(requireContext(), result.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewModel.formValidation.observe(viewLifecycleOwner) {
            // Each validation event is acted on once, so a redelivered value does not repeat an
            // error or toast.
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    // Both email problems put the message on the input field itself.
                    ValidationStatus.EMPTY_EMAIL, ValidationStatus.INVALID_EMAIL -> binding?.run {
                        tilForgotPassword.setErrorText(it.message.toString())
                    }
                    ValidationStatus.LOADING_SHOW -> {
                        // The ?. chain skips this when binding or progressView is null.
                        binding?.progressView?.pb?.visibility = View.VISIBLE
                    }
                    ValidationStatus.LOADING_HIDE -> {
                        binding?.progressView?.pb?.visibility = View.GONE
                    }
                    // Network failures go to clResultLayout, not the input field, since the address
                    // itself may be valid.
                    ValidationStatus.NETWORK_ERROR -> {
                        binding?.run {
                            clResultLayout.setErrorText(
                                SSOResult(
                                    MCMobileSSOAuthStatus.Error,
                                    getString(R.string.internet_connection_error),
                                    getString(R.string.sso_please_try_again_later)
                                )
                            )
                        }
                    }
                    else -> it.message?.let { a -> Toast.makeText(requireContext(), a.toString(), Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
}
