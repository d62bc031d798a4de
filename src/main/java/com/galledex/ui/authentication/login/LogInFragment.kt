/*
 * Runs a sign-in screen that sends the typed email and password to LogInViewModel and reacts to
 * three LiveData streams the view model exposes. SSO events with ErrorSignin status show a
 * deleted-account dialog or mark both fields as errors. Form validation statuses drive field
 * errors, the spinner, a network banner, a reset-password dialog or a toast. Auth success marks
 * the pending action from the navigation arguments as OK, passes it to the activity-scoped
 * NavigationViewModel and pops this fragment. Views are reached through the nullable binding,
 * which BaseFragment sets up from createViewBinding.
 */
package com.galledex.ui.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.user.AuthSuccess
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SSOResult
import com.galledex.model.EventObserver
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.NavigationViewModel
import com.galledex.ui.ResultCode
import app.ui.binding.SignInBinding2
import app.util4.AndroidUtils
import app.util4.createOneButtonDialog
import app.util4.showCustomDialogWithTwoActions

class LogInFragment : BaseFragment<SignInBinding2>() {
    private val viewModel by viewModels<LogInViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and can
     * see the result after this fragment leaves the back stack.
     */
    private val navViewModel: NavigationViewModel by activityViewModels { viewModelFactory }
    /**
     * Carries the pendingAction object, which is changed and handed back when sign-in succeeds.
     */
    private val args: LogInFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun isSecuredScreen(): Boolean = true

    override fun createViewBinding(view: View): SignInBinding2 =
        SignInBinding2.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracked page path depends on whether the view model reports an SSO origin: isFromSSO
        // true gives "/onboarding/login-meConnect", otherwise "/signin-meConnect".
        val gaUrl = if (viewModel.isFromSSO) {
            "/onboarding/login-meConnect"
        } else {
            "/signin-meConnect"
        }
        analyticsManager.trackPage(gaUrl, "today", null)

        binding?.apply {
            emailLayout.requestEditTextFocus()
            emailLayout.setSecurityPrivacy()
            toolbar.root.visibility = View.GONE
            passwordLayout.setSecurityPrivacy()
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            passwordAdvisory.setBulletsColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            passwordAdvisory.setBulletSpacing(30)
            passwordAdvisory.setHtmlText(getString(R.string.password_advisory))
            // Hides the keyboard and resets both fields to their normal state before reading them,
            // so errors from an earlier attempt are cleared before the view model validates again.
            signInButton.setOnClickListener {
                AndroidUtils.hideKeyboardInFragment(this@LogInFragment)
                emailLayout.resetNormal()
                passwordLayout.resetNormal()
                val emailText = emailLayout.text
                val passwordText = passwordLayout.text
                viewModel.signIn(emailText, passwordText)
            }

            forgetPasswordText.setOnClickListener {
                // Passes the email typed so far to the forgot-password screen.
                findNavController().navigate(
                    LogInFragmentDirections.openForgotFragment(emailLayout.text, false),
                )
            }
        }

        viewModel.eventFlow.observe(viewLifecycleOwner, EventObserver {
            // Only ErrorSignin events are handled here; any other status on this stream is
            // ignored.
            if (it.mCMobileSSOAuthStatus == MCMobileSSOAuthStatus.ErrorSignin) {
                // The check ignores case, and a null description becomes empty, so an error
                // without a description always takes the field-error branch.
                if (it.description.orEmpty().contains("deleted", ignoreCase = true)) {
                    createOneButtonDialog(
                        title = this.getString(R.string.acct_deleted_header),
                        message = this.getString(R.string.acct_deleted_msg),
                        button1Text = this.getString(R.string.ok)
                    ) {}.show()
                } else {
                    binding!!.emailLayout.setError()
                    binding!!.passwordLayout.setError()
                    binding!!.resultLayout.setErrorText(it)
                }
            }
        })

        viewModel.authState.observe(viewLifecycleOwner) {
            // States other than AuthSuccess are ignored, so the screen stays open.
            if (it is AuthSuccess) {
                // Marks the pending action as completed before handing it back
                args.pendingAction.resultCode = ResultCode.RESULT_OK
                navViewModel.onFragmentResult(args.pendingAction)
                AndroidUtils.hideKeyboardInFragment(this)
                // Pops only after the result has been handed to navViewModel, so the result is
                // already set when the previous screen is shown.
                findNavController().popBackStack()
            }
        }
        viewModel.formValidation.observe(viewLifecycleOwner) {
            // Returns early when the event content has already been handled, so the dialog or
            // toast is not shown again if the same event reaches the observer a second time.
            val content = it.getContentIfNotHandled() ?: return@observe
            val uiData = content
            when (uiData.status) {
                // Empty and invalid email share one branch, and the view model's message is shown
                // under the email field.
                ValidationStatus.EMPTY_EMAIL, ValidationStatus.INVALID_EMAIL -> {
                    binding?.emailLayout?.setErrorText(uiData.message.toString())
                }
                ValidationStatus.EMPTY_PASSWORD, ValidationStatus.INVALID_PASSWORD -> {
                    binding?.passwordLayout?.setErrorText(uiData.message.toString())
                }
                ValidationStatus.MAX_ATTEMPTED -> {
                    showAlertForResetPasswordLayout()
                }
                ValidationStatus.LOADING_SHOW -> {
                    binding?.progress?.pb?.visibility = View.VISIBLE
                }
                ValidationStatus.LOADING_HIDE -> {
                    binding?.progress?.pb?.visibility = View.GONE
                }
                ValidationStatus.NETWORK_ERROR -> {
                    // Builds the error locally from string resources with the generic Error
                    // status, instead of using a message from the view model.
                    val sm = SSOResult(
                        MCMobileSSOAuthStatus.Error,
                        getString(R.string.internet_connection_error),
                        getString(R.string.sso_please_try_again_later),
                    )
                    binding?.resultLayout?.setErrorText(sm)
                }
                else -> {
                    uiData.message?.let { msg ->
                        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Returns null, so there are no RecyclerViews to release.
        return null
    }

    /**
     * Marks both fields as errors, then offers a reset or a retry; the retry action does nothing,
     * so the error marks stay on the fields.
     */
    private fun showAlertForResetPasswordLayout() {
        binding?.emailLayout?.setError()
        binding?.passwordLayout?.setError()
        val invalidEmailPassword = getString(R.string.invalid_email_or_password)
        val forgetPassword = getString(R.string.forgotten_your_password)
        val resetPassword = getString(R.string.reset_password)
        val tryAgain = getString(R.string.try_again)
        // The positive action reads the email for the forgot-password screen before clearing both
        // fields, so the email is passed on before the fields are emptied.
        showCustomDialogWithTwoActions(
            this,
            title = invalidEmailPassword,
            msgTitle = forgetPassword,
            positiveMsg = resetPassword,
            negativeMsg = tryAgain,
            actionOnPositive = {
                binding?.resultLayout?.setViewVisibility(View.GONE)
                findNavController().navigate(LogInFragmentDirections.openForgotFragment(binding!!.emailLayout.text, false))
                binding?.emailLayout?.setText("")
                binding?.passwordLayout?.setText("")
            },
            actionOnNegative = { }
        ).show()
    }
}
