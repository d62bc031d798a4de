/*
 * Shows the settings menu with the account state and routes each menu entry to a page. On phones,
 * a selected page opens as its own navigation destination through the parent fragment's
 * NavController. On tablets, the page is swapped into the fl_content pane as a child fragment
 * tagged with the page name, and currentPage tracks it across recreation. Auth state from
 * authenticationViewModel drives which account entries are visible. A login or logout started here
 * flags the next auth emission to trigger syncMeIdService.
 */
package com.galledex.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AccountBinding
import app.user.AuthSuccess
import app.user.SignedOut
import app.util4.AndroidUtils
import app.util4.copyToClipboard
import app.util4.createOkCancelDialog
import app.util4.createTwoButtonDialog
import app.util4.isNetworkConnected
import com.google.android.material.snackbar.Snackbar
import com.valnedor.mobilesso.MCMobileSSOAuthStatus
import com.sg.mc.android.itoday.R
import com.galledex.model.EventObserver
import com.galledex.model.ValidationStatus
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.details.article.author.WebViewFragment
import com.galledex.ui.main.settings.mereward.MeRewardsFragment
import com.galledex.ui.main.tab.my_feed.bookmarked.BookmarkedFragment
import com.urbanairship.automation.InAppAutomation
import androidx.navigation.NavDirections

/**
 * Inflates fragment_settings itself and binds it through AccountBinding.bind in createViewBinding.
 */
class SettingsFragment : BaseFragment<AccountBinding>() {
    /**
     * Set just before a login request or sign-out from this screen. The next authState emission
     * consumes it once: it is reset, then syncMeIdService is called.
     */
    private var isCallUidService = false
    /**
     * Set when a SuccessAutoSignin event opens its URL. Cleared, with a token refresh, on the
     * first later onResume that has network; while offline it stays set for a later resume.
     */
    private var isOpenProfile = false
    /**
     * The page shown in the tablet pane, saved under EXTRA_PAGE and restored in onViewCreated.
     * Phone navigation does not update it, and it is never set to Bookmarks.
     */
    private var currentPage = Pages.NOTIFICATIONS

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return null
    }

    override fun createViewBinding(view: View): AccountBinding {
        return AccountBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pausing here and resuming in onDestroy ties the pause to the fragment's lifetime, not
        // its view's, so it holds across view recreation.
        InAppAutomation.shared().setPaused(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        InAppAutomation.shared().setPaused(false)
    }

    override fun onResume() {
        super.onResume()
        mainUiViewModel.updateMainFragmentVisible(false)

        // The refresh runs only once per auto sign-in that opened a URL, because the flag is
        // cleared first.
        if (isOpenProfile && requireContext().isNetworkConnected()) {
            isOpenProfile = false
            authenticationViewModel.refreshToken()
        }
        // Open the bookmarks page when the navigation model asks for it
        if (navigationViewModel.getIsOpenBookmark()) {
            // Clearing the request before displaying keeps later resumes from reopening bookmarks.
            navigationViewModel.setIsOpenBookmark(false)
            displayFragment(Pages.Bookmarks)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_PAGE, currentPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.trackPage("/settings", "today", null)

        // A restored page wins over the default; onSaveInstanceState always writes this key, so it
        // is present whenever state exists.
        currentPage = if (savedInstanceState != null) {
            savedInstanceState.getSerializable(EXTRA_PAGE) as Pages
        } else {
            Pages.NOTIFICATIONS
        }
        // Runs after restoring so that a page passed in arguments overrides the restored one; the
        // argument is then removed so it applies only once.
        initArgument()

        binding?.apply {
            toolbar.titleText.text = getString(R.string.settings)

            toolbar.backButton.setOnClickListener { findNavController().popBackStack() }

            tvBookmark.setOnClickListener { displayFragment(Pages.Bookmarks) }

            tvMeReward.setOnClickListener { displayFragment(Pages.MERewards) }

            llManageMeConnectAccount.setOnClickListener { showMeConnectAccountAlert() }

            tvNotifications.setOnClickListener { displayFragment(Pages.NOTIFICATIONS) }

            tvDisplay.setOnClickListener { displayFragment(Pages.DISPLAY) }

            tvEdition.setOnClickListener { displayFragment(Pages.EDITION) }

            // On phones this navigates to the same web view URL that displayFragment would pick
            // for TellToday; on tablets the page loads in the pane.
            tvTellToday.setOnClickListener {
                if (AndroidUtils.isTablet(requireContext())) {
                    displayFragment(Pages.TellToday)
                } else {
                    val action = SettingsFragmentDirections.openInAppWebView(getString(R.string.url_tell_today))
                    parentFragment?.findNavController()?.navigate(action)
                }
            }

            tvHelpAndFeedback.setOnClickListener { displayFragment(Pages.HelpAndFeedback) }

            tvAdvertiseWithUs.setOnClickListener { displayFragment(Pages.AdvertiseWithUs) }

            tvDigitalNetwork.setOnClickListener { displayFragment(Pages.ValnedorDigitalNetwork) }

            tvChannelId.setOnClickListener { showChannelIdAlert() }

            tvTermsOfService.setOnClickListener { displayFragment(Pages.TermsOfService) }

            tvPrivacyPolicy.setOnClickListener { displayFragment(Pages.PrivacyPolicy) }

            tvLogin.setOnClickListener {
                isCallUidService = true
                navigationViewModel.requestLogin(PendingAction(RequestCode.RC_LOGIN))
            }

            // The button is visible only after AuthSuccess, so this usually asks to log out. On a
            // tablet showing MERewards, the pane switches to notifications, since signing out
            // hides that entry.
            btLogin.setOnClickListener {
                if (isAuthenticated) {
                    createOkCancelDialog(this@SettingsFragment, getString(R.string.sure_logout)) {
                        isCallUidService = true
                        signOutAndClearPref()
                        if (AndroidUtils.isTablet(requireContext()) && currentPage == Pages.MERewards) {
                            displayFragment(Pages.NOTIFICATIONS)
                        }
                    }.show()
                } else {
                    isCallUidService = true
                    navigationViewModel.requestLogin(PendingAction(RequestCode.RC_LOGIN))
                }
            }

            tvAppVersion.text = "5.3.6 (145)"
        }

        // SignedOut shows only the login entry and hides the username, bookmarks, rewards, account
        // management and logout button; AuthSuccess does the reverse and fills in the user's name.
        authenticationViewModel.authState.observe(viewLifecycleOwner) { userState ->
            binding?.apply {
                when (userState) {
                    SignedOut -> {
                        isAuthenticated = false
                        tvLogin.visibility = View.VISIBLE
                        tvUsername.visibility = View.GONE
                        tvBookmark.visibility = View.GONE
                        tvMeReward.visibility = View.GONE
                        llManageMeConnectAccount.visibility = View.GONE
                        btLogin.visibility = View.GONE
                    }
                    is AuthSuccess -> {
                        isAuthenticated = true
                        tvLogin.visibility = View.GONE
                        tvUsername.visibility = View.VISIBLE
                        tvUsername.text = userState.get().name
                        tvBookmark.visibility = View.VISIBLE
                        tvMeReward.visibility = View.VISIBLE
                        llManageMeConnectAccount.visibility = View.VISIBLE
                        btLogin.visibility = View.VISIBLE
                        btLogin.text = getString(R.string.log_out)
                    }
                }
            }
            // The sync runs after the views are updated, and only for the first emission after a
            // flagged request.
            if (isCallUidService) {
                isCallUidService = false
                settingViewModel.syncMeIdService()
            }
        }

        // SuccessAutoSignin uses the result's title as the URL to open. ErrorTokenRenew signs the
        // user out. Any other status shows the title, if present, as a toast.
        authenticationViewModel.eventFlow.observe(
            viewLifecycleOwner,
            EventObserver { mcMobileSsoResult ->
                when (mcMobileSsoResult.mCMobileSSOAuthStatus) {
                    MCMobileSSOAuthStatus.SuccessAutoSignin -> {
                        mcMobileSsoResult.title?.let {
                            isOpenProfile = true
                            openUrlWithDeeplinkCheck(it)
                        }
                    }
                    MCMobileSSOAuthStatus.ErrorTokenRenew -> {
                        signOutAndClearPref()
                    }
                    else -> mcMobileSsoResult.title?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )

        // An event whose content was already handled yields null and is skipped. Loading statuses
        // toggle the progress bar, and any other status toasts its message.
        authenticationViewModel.formValidation.observe(viewLifecycleOwner) { validationEvent ->
            validationEvent.getContentIfNotHandled()?.apply {
                when (status) {
                    ValidationStatus.LOADING_SHOW -> binding?.progressView?.pb?.visibility = View.VISIBLE
                    ValidationStatus.LOADING_HIDE -> binding?.progressView?.pb?.visibility = View.GONE
                    else -> message?.let {
                        Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Only tablets show a page at startup; phones wait for a tap.
        if (AndroidUtils.isTablet(requireContext())) {
            displayFragment(currentPage)
        }
    }

    /**
     * On phones, maps the page to NavDirections and navigates without touching currentPage. On
     * tablets, it returns early if a fragment tagged with the page name is visible. Otherwise it
     * builds the page and replaces the pane; for example, DISPLAY is committed with the tag
     * "DISPLAY".
     */
    private fun displayFragment(pages: Pages) {
        if (!AndroidUtils.isTablet(requireContext())) {
            val action: NavDirections = when (pages) {
                Pages.NOTIFICATIONS -> SettingsFragmentDirections.openSettingsNotifications()
                Pages.DISPLAY -> SettingsFragmentDirections.openSettingsDisplay()
                Pages.EDITION -> SettingsFragmentDirections.openSettingsEdition()
                Pages.HelpAndFeedback, Pages.AdvertiseWithUs, Pages.ValnedorDigitalNetwork, Pages.TermsOfService, Pages.PrivacyPolicy, Pages.TellToday -> {
                    SettingsFragmentDirections.openInAppWebView(getWebViewUrl(pages))
                }
                Pages.MERewards -> SettingsFragmentDirections.openMeRewardsFragment()
                Pages.Bookmarks -> SettingsFragmentDirections.openBookmarksFragment()
            }
            parentFragment?.findNavController()?.navigate(action)
        } else {
            val fragmentActive = childFragmentManager.findFragmentByTag(pages.toString())
            if (fragmentActive?.isVisible == true) {
                return
            }
            val fragment: BaseFragment<*> = when (pages) {
                Pages.NOTIFICATIONS -> SettingsNotificationsFragment()
                Pages.DISPLAY -> SettingsDisplayFragment()
                Pages.EDITION -> SettingsEditionFragment()
                Pages.HelpAndFeedback, Pages.AdvertiseWithUs, Pages.ValnedorDigitalNetwork, Pages.TermsOfService, Pages.PrivacyPolicy, Pages.TellToday -> {
                    WebViewFragment.newInstance(getWebViewUrl(pages), false)
                }
                Pages.MERewards -> MeRewardsFragment()
                // Bookmarks navigate even on tablets. The BookmarkedFragment only satisfies the
                // when expression and is never committed.
                Pages.Bookmarks -> {
                    // Bookmarks are opened through navigation, not in the content pane
                    val listFragment = BookmarkedFragment()
                    val action = SettingsFragmentDirections.openBookmarksFragment()
                    parentFragment?.findNavController()?.navigate(action)
                    listFragment
                }
            }
            // Skipping Bookmarks keeps currentPage a page that the pane can show after restore.
            if (pages != Pages.Bookmarks) {
                currentPage = pages
                // Pages in the pane are told to have no back button.
                fragment.setHasBackButton(false)
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fl_content, fragment, pages.toString())
                    commit()
                }
            }
        }
    }

    /**
     * Only the six web pages have URLs; displayFragment calls this only for them, and any other
     * page yields an empty string.
     */
    private fun getWebViewUrl(pages: Pages): String {
        return when (pages) {
            Pages.HelpAndFeedback -> getString(R.string.url_help_and_feedback)
            Pages.AdvertiseWithUs -> getString(R.string.url_advertise_with_us)
            Pages.ValnedorDigitalNetwork -> getString(R.string.url_valnedor_digital_network)
            Pages.TermsOfService -> getString(R.string.url_terms_of_service)
            Pages.PrivacyPolicy -> getString(R.string.url_privacy_policy)
            Pages.TellToday -> getString(R.string.url_tell_today)
            else -> ""
        }
    }

    /**
     * Reads the page name as a string; valueOf is case-sensitive, so "DISPLAY" maps to
     * Pages.DISPLAY while "display" throws. That exception is caught and printed, leaving
     * currentPage unchanged. The key is removed in either case.
     */
    private fun initArgument() {
        arguments?.let { bundle ->
            bundle.getString(EXTRA_PAGE)?.let {
                try {
                    val page = Pages.valueOf(it)
                    // Bookmarks is opened but not remembered, matching displayFragment.
                    if (page != Pages.Bookmarks) currentPage = page
                    displayFragment(page)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                bundle.remove(EXTRA_PAGE)
            }
        }
    }

    /**
     * The dialog appears only when the fragment is active. Copy puts the channel id on the
     * clipboard and confirms with a snackbar on the binding root.
     */
    private fun showChannelIdAlert() {
        val channelId = settingViewModel.getChannelId()

        if (AndroidUtils.isFragmentActive(this)) {
            val dialog = createTwoButtonDialog(
                title = getString(R.string.channel_id),
                message = channelId,
                button1Text = getString(R.string.copy),
                button2Text = getString(R.string.cancel),
                action1 = {
                    requireContext().copyToClipboard(channelId)
                    Snackbar.make(binding!!.root, getString(R.string.copied), Snackbar.LENGTH_LONG).show()
                },
                action2 = {}
            )
            dialog.show()
        }
    }

    /**
     * Confirming starts the SSO auto sign-in, whose result arrives through the eventFlow observer;
     * on success that observer opens the returned URL and sets isOpenProfile.
     */
    private fun showMeConnectAccountAlert() {
        val dialog = createTwoButtonDialog(
            title = getString(R.string.manage_me_connect_account),
            message = getString(R.string.me_connect_update_personal_detail),
            button1Text = getString(R.string.yes),
            button2Text = getString(R.string.no),
            action1 = { authenticationViewModel.ssoAutoSignIn() },
            action2 = {}
        )
        dialog.show()
    }

    /**
     * isAuthenticated is cleared at once instead of waiting for the SignedOut emission, so checks
     * made before that emission already see the user as signed out.
     */
    private fun signOutAndClearPref() {
        authenticationViewModel.signOut()
        isAuthenticated = false
        settingViewModel.clearSelectedPreferences()
    }

    /**
     * The constant names serve as fragment tags and as the EXTRA_PAGE argument string read with
     * valueOf, so renaming a constant changes both.
     */
    enum class Pages {
        NOTIFICATIONS, DISPLAY, EDITION, HelpAndFeedback, AdvertiseWithUs, ValnedorDigitalNetwork, TermsOfService, PrivacyPolicy, MERewards, TellToday, Bookmarks
    }

    companion object {
        /**
         * The same key holds a page name string in the arguments and a serialized Pages value in
         * the saved state bundle.
         */
        const val EXTRA_PAGE = "page"
    }
}
