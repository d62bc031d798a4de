/*
 * Runs the default sign-in screen, which offers a credentials route, an email route and Facebook,
 * Google or Apple sign-in through the view model. Social results come back as events: an unknown
 * user opens an in-screen consent form, a deleted account shows a dialog, and anything else is
 * shown as error text. Once authentication succeeds, any selected trending topics are saved first;
 * the screen closes through setResultOk, which stamps the navigation argument's pending action
 * with OK and hands it to the activity-scoped navigation view model. Leaving by close or back
 * reports a cancel only for the my-feed request code.
 */
package com.galledex.ui.authentication.defaultsignin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.valnedor.mobilesso.MobileSsoManager
import com.valnedor.mobilesso.SSOSocialMediaProvider
import com.sg.mc.android.itoday.R
import com.galledex.content.model.SDKConfigType
import com.galledex.content.model.SSOResult
import com.galledex.content.model.SSOUser
import com.galledex.model.EventObserver
import com.galledex.model.Resource.Companion.isError
import com.galledex.model.Resource.Companion.isLoading
import com.galledex.model.Resource.Companion.isSuccess
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.NavigationViewModel
import com.galledex.ui.SDKConfigViewModel
import com.galledex.ui.RequestCode
import com.galledex.ui.ResultCode
import javax.inject.Inject
import app.user.AuthSuccess
import app.ui.binding.SocialLoginBinding2
import app.util4.createOneButtonDialog
import app.util4.hideKeyboardInFragment
import app.util4.isGoogleServicesAvailable
import app.util4.isSdkEnabled
import app.util4.showCustomDialogWithTwoActions
import app.logging.AppLogger

class DefaultSignInFragment : BaseFragment<SocialLoginBinding2>() {

    @Inject
    lateinit var mcMobileSSO: MobileSsoManager

    /**
     * Activity-scoped, so the pending action passed to onFragmentResult reaches whatever shares
     * the activity's view model rather than this fragment alone.
     */
    private val navViewModel: NavigationViewModel by activityViewModels { viewModelFactory }
    private val sdkConfigViewModel: SDKConfigViewModel by activityViewModels { viewModelFactory }
    /**
     * The pendingAction argument is passed on to the credentials and email destinations and is
     * mutated in place with a result code before being reported.
     */
    private val args: DefaultSignInFragmentArgs by navArgs()
    /**
     * Fragment-scoped view model that owns the sign-in calls and the LiveData observed in
     * onViewCreated.
     */
    private val viewModel: DefaultSignInViewModel by viewModels { viewModelFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Social SDK flows are started with requireActivity(), and their results land here;
        // forwarding them lets the SSO manager's handler finish those flows.
        mcMobileSSO.activityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning null means this screen has no RecyclerViews for the base class to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun createViewBinding(view: View): SocialLoginBinding2 = SocialLoginBinding2.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_default_sign_in,
        container,
        false
    )

    override fun onResume() {
        super.onResume()
        // Hides the main fragment's content each time this screen resumes.
        mainUiViewModel.updateMainFragmentVisible(false)

        // The page is tracked only for signed-out users, with a path that depends on whether the
        // view model reports the screen as reached from SSO.
        if (!this.isAuthenticated) {
            val authenticationType = if (viewModel.isFromSSO()) {
                "/onboarding/login"
            } else {
                "/signin"
            }
            analyticsManager.trackPage(authenticationType, "newsdesk", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            ivBtnClose.setOnClickListener {
                // Reports a cancel before navigating up, because the pending action is only
                // reported while this fragment still holds it.
                markUserCancelIfNeed()
                findNavController().navigateUp()
            }

            meConnect.clButton.btnSocialLoginMeconnect.setOnClickListener {
                // Stored SSO user data is cleared before the credentials screen opens.
                SSOUser.clearAll()
                findNavController().navigate(
                    DefaultSignInFragmentDirections.credentialsFragment(
                        args.pendingAction
                    )
                )
            }

            loginWithYourMail.setOnClickListener {
                findNavController().navigate(
                    DefaultSignInFragmentDirections.openAuthentication(
                        args.pendingAction
                    )
                )
            }

            facebookLogin.btnSocialLoginFacebook.setOnClickListener {
                // Each social button first checks whether that provider's SDK is enabled; if not,
                // the result layout is shown with an empty title and the service-unavailable
                // message, and no sign-in starts.
                val isSdkEnabled = requireContext().isSdkEnabled(SDKConfigType.FACEBOOK)
                if (isSdkEnabled.not()) {
                    binding?.resultLayout?.setViewVisibility(View.VISIBLE)
                    binding?.resultLayout?.setErrorText(
                        SSOResult(
                            MCMobileSSOAuthStatus.Error,
                            "",
                            getString(R.string.service_temporary_unavailable)
                        )
                    )
                } else {
                    // A previous error is hidden before a new attempt so stale text is not left
                    // beside a fresh result.
                    binding?.resultLayout?.setViewVisibility(View.GONE)
                    viewModel.signInSocial(requireActivity(), SSOSocialMediaProvider.FACEBOOK)
                }
            }

            // The Google button is hidden entirely when Google services are unavailable on the
            // device; the enabled-SDK check below is still applied on tap.
            googleLogin.googleLoginLayout.isVisible = requireContext().isGoogleServicesAvailable()
            googleLogin.googleLoginLayout.setOnClickListener {
                val isSdkEnabled = requireContext().isSdkEnabled(SDKConfigType.GOOGLE)
                if (isSdkEnabled.not()) {
                    binding?.resultLayout?.setViewVisibility(View.VISIBLE)
                    binding?.resultLayout?.setErrorText(
                        SSOResult(
                            MCMobileSSOAuthStatus.Error,
                            "",
                            getString(R.string.service_temporary_unavailable)
                        )
                    )
                } else {
                    binding?.resultLayout?.setViewVisibility(View.GONE)
                    viewModel.signInSocial(requireActivity(), SSOSocialMediaProvider.GOOGLE)
                }
            }

            appleLogin.btnSocialLoginApple.setOnClickListener {
                val isSdkEnabled = requireContext().isSdkEnabled(SDKConfigType.APPLE)
                if (isSdkEnabled.not()) {
                    binding?.resultLayout?.setViewVisibility(View.VISIBLE)
                    binding?.resultLayout?.setErrorText(
                        SSOResult(
                            MCMobileSSOAuthStatus.Error,
                            "",
                            getString(R.string.service_temporary_unavailable)
                        )
                    )
                } else {
                    binding?.resultLayout?.setViewVisibility(View.GONE)
                    viewModel.signInSocial(requireActivity(), SSOSocialMediaProvider.APPLE)
                }
            }

            consentLayout.toolbar.tvCancel.setOnClickListener { showQuitDialog() }
            // Any change to the terms checkbox, checked or not, clears its error text and colour;
            // validation is not run again until Create Now is tapped.
            consentLayout.cbTermCondition.setOnCheckedChangeListener { _, _ ->
                consentLayout.tvErrorTermCondition.visibility = View.INVISIBLE
                consentLayout.cbTermCondition.setNormalColor()
            }
            consentLayout.btnCreateNow.setOnClickListener {
                consentLayout.tvErrorTermCondition.visibility = View.INVISIBLE
                // Passes the three checkbox states as they stand; any rejection, such as terms not
                // agreed, comes back through formValidation rather than a return value.
                viewModel.socialConsentRegistration(
                    consentLayout.cbReceiveNews.isChecked,
                    consentLayout.cbReceivePromotion.isChecked,
                    consentLayout.cbTermCondition.isChecked
                )
            }
        }

        // A system back press takes the same cancel-reporting path as the close button.
        mainUiViewModel.onBackPressedLiveData.observe(viewLifecycleOwner, EventObserver {
            markUserCancelIfNeed()
        })

        viewModel.eventFlow.observe(viewLifecycleOwner, EventObserver { ssoResult ->
            when {
                ssoResult.mCMobileSSOAuthStatus == MCMobileSSOAuthStatus.ConnectUserNotExists -> {
                    showConsentPage()
                }
                // A null title counts as empty, so only error results whose title contains
                // "deleted" in any letter case get the account-deleted dialog.
                ssoResult.mCMobileSSOAuthStatus == MCMobileSSOAuthStatus.Error
                        && ssoResult.title.orEmpty().contains("deleted", ignoreCase = true) -> {
                    createOneButtonDialog(
                        getString(R.string.acct_deleted_header),
                        getString(R.string.acct_deleted_msg),
                        getString(R.string.ok)
                    ) {}.show()
                }
                else -> {
                    // Every other result, whatever its status, is handed to setErrorText.
                    binding?.resultLayout?.setErrorText(
                        ssoResult
                    )
                }
            }
        })

        // Only logs the names of the selected topics.
        viewModel.selectedTrendingTopics.observe(viewLifecycleOwner) {
            AppLogger.debug("selected trending topics : ${it.map { topic -> topic.name }}")
        }

        viewModel.updateSubscriptionsStatus.observe(viewLifecycleOwner) {
            when {
                // On error the dismiss callback clears the preference-selected flag and hides the
                // progress bar, so a failed save leaves the screen usable for another try.
                it.isError() -> {
                    showError(
                        it.error,
                        true,
                        binding?.root
                    ) {
                        viewModel.setPrefSelected(false)
                        binding?.progressView?.pb?.isVisible = false
                    }
                }
                it.isLoading() -> {
                    binding?.progressView?.pb?.isVisible = true
                }
                // A successful subscription update closes the screen with an OK result.
                it.isSuccess() -> {
                    setResultOk()
                }
            }
        }

        viewModel.authState.observe(viewLifecycleOwner) {
            if (it is AuthSuccess) {
                // With topics selected, they are saved instead of closing right away; with none,
                // or a null list, the screen closes at once.
                if (!viewModel.selectedTrendingTopics.value.isNullOrEmpty()) {
                    viewModel.selectedTrendingTopics.value?.let { topics ->
                        topics.map { topic -> topic.name }
                        viewModel.saveSelectedTopics(topics)
                    }
                } else {
                    setResultOk()
                }
            }
        }

        viewModel.formValidation.observe(viewLifecycleOwner) {
            // Each validation event is consumed once through getContentIfNotHandled, so it is not
            // shown again after a configuration change.
            it.getContentIfNotHandled()?.let { validation ->
                when (validation.status) {
                    ValidationStatus.NOT_AGREE_TERM_CONDITION -> {
                        binding?.consentLayout?.tvErrorTermCondition?.visibility = View.VISIBLE
                        binding?.consentLayout?.cbTermCondition?.setErrorColor()
                    }
                    ValidationStatus.LOADING_SHOW -> {
                        binding?.progressView?.pb?.visibility = View.VISIBLE
                    }
                    ValidationStatus.LOADING_HIDE -> {
                        binding?.progressView?.pb?.visibility = View.GONE
                    }
                    // Network errors reuse the result layout with a connection title and a
                    // try-again message instead of a toast.
                    ValidationStatus.NETWORK_ERROR -> {
                        binding?.resultLayout?.setErrorText(
                            SSOResult(
                                MCMobileSSOAuthStatus.Error,
                                getString(R.string.internet_connection_error),
                                getString(R.string.sso_please_try_again_later)
                            )
                        )
                    }
                    else -> validation.message?.let { msg ->
                        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    // Request code 7 is reported back as cancelled (result code 2)
    private fun markUserCancelIfNeed() {
        // For any other request code nothing is reported, so the caller receives no result for the
        // cancel.
        if (args.pendingAction.requestCode == RequestCode.RC_MY_FEED) {
            args.pendingAction.resultCode = ResultCode.RESULT_CANCEL
            navViewModel.onFragmentResult(args.pendingAction)
        }
    }

    private fun showConsentPage() {
        // The consent form is shown over the sign-in options; only the quit dialog hides it again.
        binding?.consentLayout?.root?.visibility = View.VISIBLE
    }

    private fun showQuitDialog() {
        showCustomDialogWithTwoActions(this,
            getString(R.string.are_you_sure_you_want_to_cancel),
            getString(R.string.account_will_not_create),
            getString(R.string.yes_cancel),
            getString(R.string.no_continue),
            {
                // Confirming the quit signs out the partially created social session before hiding
                // the consent form; choosing to continue leaves the form open.
                viewModel.signOut()
                binding?.consentLayout?.root?.visibility = View.GONE
            }
        ) {
            // do nothing
        }.show()
    }

    private fun setResultOk() {
        // The result code must be set before onFragmentResult so the receiver sees OK, and
        // popBackStack comes last because the navigation argument belongs to this destination.
        args.pendingAction.resultCode = ResultCode.RESULT_OK
        navViewModel.onFragmentResult(args.pendingAction)
        hideKeyboardInFragment(this)
        findNavController().popBackStack()
    }
}
