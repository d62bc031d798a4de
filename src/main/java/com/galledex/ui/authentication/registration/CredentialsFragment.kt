/*
 * Runs the first sign-up step: it collects an email, a password and its confirmation, has
 * CredentialsViewModel check them, and routes on the answer. The Next button clears old field
 * errors and calls isUserExist. eventFlow then shows a deleted-account or already-registered
 * dialog, moves on, or toasts a message. formValidation puts error text on the matching field and
 * toggles the spinner, and authState navigates up on success. The shared SSOUser object fills the
 * fields when the view is created and is updated just before moving on, so the typed values come
 * back when the user returns to this step.
 */
package com.galledex.ui.authentication.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SignUpFormBinding
import app.user.AuthSuccess
import app.util4.AndroidUtils
import app.util4.showCustomDialogWithOneButton
import app.util4.showCustomDialogWithThreeActions
import app.util4.showCustomDialogWithTwoActions
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOUser
import com.galledex.model.EventObserver
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.custom_view.SSOTextInputLayout

class CredentialsFragment : BaseFragment<SignUpFormBinding>() {
    /**
     * Scoped to this fragment by the viewModels delegate and built with the inherited
     * viewModelFactory.
     */
    private val viewModel: CredentialsViewModel by viewModels { viewModelFactory }
    /**
     * Carries pendingAction, which moveToNext forwards unchanged to the information step.
     */
    private val args: CredentialsFragmentArgs by navArgs()

    override fun isSecuredScreen() = true

    /**
     * This screen has no RecyclerView, so there is nothing to hand back.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }

    override fun createViewBinding(view: View): SignUpFormBinding {
        return SignUpFormBinding.bind(view)
    }

    /**
     * Only called when the view model reports that the email is not registered. It writes the
     * fields into SSOUser before navigating so that the next step, and this screen when reopened,
     * see the same values. binding!! relies on the caller running while the view exists, which the
     * view-lifecycle observer ensures.
     */
    fun moveToNext() {
        SSOUser.email = binding!!.tilEmail.text
        SSOUser.password = binding!!.tilPassword.text
        val directions =
            CredentialsFragmentDirections.openInformationFragment(args.pendingAction)
        findNavController().navigate(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is what createViewBinding wraps as SignUpFormBinding.
        return inflater.inflate(R.layout.fragment_credentials, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, none of the listeners below are attached.
        binding?.let { curBinding ->
            with(curBinding) {
                analyticsManager.trackPage("/signup:step_1", "today", null)

                tilEmail.requestEditTextFocus()
                tilEmail.setText(SSOUser.email)
                tilEmail.setSecurityPrivacy()
                tilPassword.setText(SSOUser.password)
                tilPassword.setSecurityPrivacy()
                // SSOUser keeps only one password, so the confirm field is filled with that same
                // value and the two match when the user returns.
                tilConfirmPassword.setText(SSOUser.password)
                tilConfirmPassword.setSecurityPrivacy()
                // The password rules are visible only while the password field has focus.
                tilPassword.setFocusChangeListener(object : SSOTextInputLayout.FocusChangeListener {
                    override fun onFocusChange(hasFocus: Boolean) {
                        passwordAdvisory.visibility = if (hasFocus) View.VISIBLE else View.GONE
                    }
                })

                toolbar.tvCancel.setOnClickListener {
                    showQuitDialog()
                }
                btnBack.setOnClickListener {
                    findNavController().popBackStack()
                }
                btnNext.setOnClickListener {
                    AndroidUtils.hideKeyboardInFragment(this@CredentialsFragment)
                    // Errors from an earlier attempt are cleared first, so only the errors from
                    // this attempt stay on screen.
                    curBinding.tilEmail.resetNormal()
                    curBinding.tilPassword.resetNormal()
                    curBinding.tilConfirmPassword.resetNormal()
                    viewModel.isUserExist(
                        username = curBinding.tilEmail.text,
                        password = curBinding.tilPassword.text,
                        confirmPassword = curBinding.tilConfirmPassword.text
                    )
                    // Hidden here as well, since the advisory could still be showing if the focus
                    // listener has not fired yet.
                    this@CredentialsFragment.binding?.passwordAdvisory?.visibility = View.GONE
                }
                passwordAdvisory.setBulletsColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
                passwordAdvisory.setBulletSpacing(30)
                passwordAdvisory.setHtmlText(getString(R.string.password_advisory))
            }
        }

        viewModel.eventFlow.observe(
            viewLifecycleOwner,
            EventObserver { ssoResult ->
                when (ssoResult.mCMobileSSOAuthStatus) {
                    MCMobileSSOAuthStatus.UserExists -> {
                        // A case-insensitive "deleted" title means the account was removed. In
                        // that case a plain notice is shown and no field error is set.
                        if (ssoResult.title.equals("deleted", true)) {
                            showCustomDialogWithOneButton(
                                this,
                                getString(R.string.acct_deleted_header),
                                getString(R.string.acct_deleted_msg),
                                getString(R.string.ok),
                                {}
                            ).show()
                        } else {
                            // Any other UserExists title is put on the email field, and then the
                            // sign-in and reset dialog opens.
                            binding!!.tilEmail.setErrorText(ssoResult.title)
                            showAlertForUserExist()
                        }
                    }

                    MCMobileSSOAuthStatus.UserDoesNotExists -> moveToNext()
                    else -> {
                        // Other statuses show only a toast, and only when a title is present.
                        ssoResult.title?.let {
                            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        )

        viewModel.authState.observe(viewLifecycleOwner) { authState ->
            when (authState) {
                is AuthSuccess -> {
                    AndroidUtils.hideKeyboardInFragment(this)
                    // Any state other than AuthSuccess is ignored.
                    findNavController().navigateUp()
                }

                else -> {}
            }
        }

        viewModel.formValidation.observe(viewLifecycleOwner) {
            // getContentIfNotHandled makes sure each validation result is applied only once, even
            // when the observer is attached again.
            it.getContentIfNotHandled()?.let { validation ->
                when (validation.status) {
                    // Each status goes to the field it concerns. For example, PASSWORD_NOT_MATCH
                    // below goes to the confirm field, not the password field.
                    ValidationStatus.EMPTY_EMAIL,
                    ValidationStatus.INVALID_EMAIL,
                    -> binding?.tilEmail?.setErrorText(validation.message.toString()) ?: Unit

                    ValidationStatus.EMPTY_PASSWORD,
                    ValidationStatus.INVALID_PASSWORD,
                    -> binding?.tilPassword?.setErrorText(validation.message.toString()) ?: Unit

                    ValidationStatus.PASSWORD_NOT_MATCH,
                    ValidationStatus.EMPTY_CONFIRM_PASSWORD,
                    ValidationStatus.INVALID_CONFIRM_PASSWORD,
                    ->
                        binding?.tilConfirmPassword?.setErrorText(validation.message.toString())
                            ?: Unit

                    // LOADING_SHOW and LOADING_HIDE only toggle the spinner and show no text.
                    ValidationStatus.LOADING_SHOW ->
                        binding?.progressView?.pb?.visibility = View.VISIBLE

                    ValidationStatus.LOADING_HIDE ->
                        binding?.progressView?.pb?.visibility = View.GONE
                    else ->
                        validation.message?.let {
                            // Any other status is shown as a toast, but only when it has a
                            // message.
                            Toast.makeText(
                                requireContext(),
                                it.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                }
            }
        }
    }

    /**
     * Sign in now pops back to the previous screen. Forgot password opens the reset screen with
     * the typed email and true. Cancel only closes the dialog, so the user can edit the email.
     */
    private fun showAlertForUserExist() {
        showCustomDialogWithThreeActions(
            this,
            getString(R.string.title_registered_email_address),
            getString(R.string.message_registered_email_address),
            getString(R.string.sign_in_now),
            getString(R.string.forgot_password),
            getString(R.string.cancel),
            {
                findNavController().popBackStack()
            },
            {
                val directions =
                    CredentialsFragmentDirections.openForgotFragment(binding!!.tilEmail.text, true)
                findNavController().navigate(directions)
            },
            {

            }
        ).show()
    }

    /**
     * Yes pops this step off the back stack. No only closes the dialog, and the form keeps its
     * contents.
     */
    private fun showQuitDialog() {
        showCustomDialogWithTwoActions(
            this,
            getString(R.string.are_you_sure_you_want_to_cancel),
            getString(R.string.account_will_not_create),
            getString(R.string.yes_cancel),
            getString(R.string.no_continue),
            actionOnPositive = {
                findNavController().popBackStack()
            },
            actionOnNegative = {

            }
        ).show()
    }
}
