package com.galledex.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.inbox.InboxSnackbar
import app.tts.TextToSpeechPlayerManager
import app.ui.binding.ActivityMainBinding
import com.braze.Braze
import com.galledex.analytics.AnalyticsManager
import com.galledex.model.EventObserver
import com.galledex.playstore.InAppUpdateManager
import com.galledex.ui.dialog.EditionLoadingErrorDialog
import com.galledex.ui.main.MainUiViewModel
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.ui.onboarding.OnBoardingTopicSelectionViewModel
import com.galledex.ui.onboarding.OnBoardingViewModel
import com.galledex.ui.playback_service.MediaPlaybackProvider
import com.galledex.ui.playback_service.MediaPlaybackService
import com.sg.mc.android.itoday.R
import com.valnedor.mobilesso.MobileSsoManager
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The one activity: hosts the root navigation graph (@xml/main) in fm_container, starting at the
 * splash. It applies the theme, offers retry or exit when the edition cannot be loaded, forwards
 * deep links (launch and onNewIntent) to NavigationViewModel, asks to save or discard changed
 * topics, connects to MediaPlaybackService for the mini player and runs the soft in-app update.
 */
class MainActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var mcMobileSSO: MobileSsoManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mediaPlaybackProvider: MediaPlaybackProvider

    @Inject
    lateinit var appboy: Braze

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var inAppUpdateManager: InAppUpdateManager

    @Inject
    lateinit var ttsPlayerManager: TextToSpeechPlayerManager

    lateinit var binding: ActivityMainBinding

    /** Activity-scoped view models, shared with the fragments' activityViewModels. */
    val settingViewModel: SettingViewModel by ViewModelLazy(SettingViewModel::class,
        MainActivityViewModelStore2(this), MainActivityViewModelFactory1(this), MainActivityExtras3(null, this))
    val homeDataViewModel: HomeDataViewModel by ViewModelLazy(HomeDataViewModel::class,
        MainActivityStore5(this), MainActivityFactory4(this), MainActivityExtras6(null, this))
    val interestDataViewModel: InterestDataViewModel by ViewModelLazy(InterestDataViewModel::class,
        MainActivityStore8(this), MainActivityFactory7(this), MainActivityExtras9(null, this))
    val mainUiViewModel: MainUiViewModel by ViewModelLazy(MainUiViewModel::class,
        MainActivityViewModelStore11(this), MainActivityViewModelFactory10(this), MainActivityViewModelExtras12(null, this))
    val onBoardingTopicSelectionViewModel: OnBoardingTopicSelectionViewModel by ViewModelLazy(OnBoardingTopicSelectionViewModel::class,
        MainActivityViewModelStore14(this), MainActivityViewModelFactory13(this), MainActivityViewModelExtras15(null, this))
    val navigationViewModel: NavigationViewModel by ViewModelLazy(NavigationViewModel::class,
        MainActivityViewModelStore17(this), MainActivityViewModelFactory16(this), MainActivityViewModelExtras18(null, this))
    val mediaPlaybackViewModel: MediaPlaybackViewModel by ViewModelLazy(MediaPlaybackViewModel::class,
        MainActivityViewModelStore20(this), MainActivityViewModelFactory19(this), MainActivityViewModelExtras21(null, this))
    val onBoardingViewModel: OnBoardingViewModel by ViewModelLazy(OnBoardingViewModel::class,
        MainActivityViewModelStore23(this), MainActivityViewModelFactory22(this), MainActivityViewModelExtras24(null, this))
    val bookmarkViewModel: BookmarkViewModel by ViewModelLazy(BookmarkViewModel::class,
        MainActivityStore26(this), MainActivityFactory25(this), MainActivityExtras27(null, this))

    /** The deep link being opened; cleared by resetDeeplinkData once its screen has loaded. */
    var currentDeeplinkInfo: DeepLinkInfo? = null

    private var mediaBrowser: MediaBrowserCompat? = null
    private var mediaController: MediaControllerCompat? = null

    private val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            inAppUpdateManager.handleActivityResult(it.resultCode, it.data)
        }

    /** The view models of this activity come from the injected map-backed factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    /** The root graph's controller (fm_container). */
    fun getNavController(): NavController = Navigation.findNavController(this, binding.fmContainer.id)

    val navController: NavController
        @JvmName("navController") get() = getNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        settingViewModel.theme.observe(this) { theme -> theme?.let(MainActivityApplyTheme) }
        homeDataViewModel.fetchEditionError.observe(this) {
            EditionLoadingErrorDialog(this, MainActivityRetryEditionCheck(this), MainActivityFinish(this)).show()
        }
        // The edition check that the splash waits for (fetchEditionSuccess); the error dialog's retry repeats it.
        if (savedInstanceState == null) homeDataViewModel.checkEdition()
        // The account's bookmarks: loaded now, and again on each sign-in or sign-out.
        bookmarkViewModel.fetchBookmark()
        lifecycleScope.launch { navigationViewModel.deepLink.collect(MainActivityDeepLinkCollector<Any>(this@MainActivity)) }
        @Suppress("UNCHECKED_CAST")
        settingViewModel.isNotificationPopUp.observe(this,
            MainActivitySamObserver(MainActivityFinishNotificationPopUp(this) as (Any?) -> Unit))
        interestDataViewModel.requestShowTopicsConfirmation.observe(this,
            EventObserver(MainActivityShowTopicsConfirmation(this)))
        navigationViewModel.requestLogin.observe(this, EventObserver { navController.navigate(app.di.NavDirections.toAuthentication(it)) })
        settingViewModel.isNotificationToggleOnOff.observe(this, EventObserver { settingViewModel.setPlatformNotification(it) })
        mainUiViewModel.isSecuredScreen.observe(this, EventObserver { secured ->
            if (secured) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        })
        // Unread notifications older than 30 days were deleted: said once, then the count is reset.
        mainUiViewModel.inboxAutoDeleteMessageCount.observe(this, EventObserver { count ->
            InboxSnackbar(binding.root).show(count.toInt(), singular = count == 1L)
            mainUiViewModel.resetInboxAutoDeleteMessageCount()
        })
        mainUiViewModel.softUpdateRequest.observe(this, EventObserver { requested ->
            if (requested) {
                inAppUpdateManager.checkForSoftUpdate(binding.root, updateLauncher)
                mainUiViewModel.resetSoftUpdateRequest()
            }
        })
        mediaPlaybackViewModel.playbackAction.observe(this, EventObserver { action ->
            val controls = mediaController?.transportControls ?: return@EventObserver
            when (action) {
                is MediaPlaybackViewModel.PlaybackAction.Play -> controls.playFromMediaId(action.playbackId, null)
                MediaPlaybackViewModel.PlaybackAction.Pause -> controls.pause()
                MediaPlaybackViewModel.PlaybackAction.Stop -> controls.stop()
                MediaPlaybackViewModel.PlaybackAction.Progress -> mediaPlaybackViewModel.progress()
            }
        })

        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** A link (site or today://) goes to NavigationViewModel; the launcher intent has none. */
    private fun handleIntent(intent: Intent?) {
        if (intent?.data != null) {
            navigationViewModel.handleDeepLinkIntent(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        inAppUpdateManager.registerInstallListener()
        mediaBrowser = MediaBrowserCompat(this, ComponentName(this, MediaPlaybackService::class.java),
            connectionCallback, null).also { it.connect() }
    }

    override fun onStop() {
        super.onStop()
        inAppUpdateManager.unregisterInstallListener()
        mediaController?.unregisterCallback(controllerCallback)
        mediaController = null
        mediaBrowser?.disconnect()
        mediaBrowser = null
    }

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            val browser = mediaBrowser ?: return
            mediaController = MediaControllerCompat(this@MainActivity, browser.sessionToken).also {
                it.registerCallback(controllerCallback)
                it.playbackState?.let(controllerCallback::onPlaybackStateChanged)
            }
        }
    }

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state ?: return
            mediaPlaybackProvider.getMediaPlaybackInfo()?.let(mediaPlaybackViewModel::updatePlaybackInfo)
            mediaPlaybackViewModel.onPlaybackStateChanged(state)
            if (state.state == PlaybackStateCompat.STATE_PLAYING) mediaPlaybackViewModel.enableMiniPlayer()
        }
    }

    /** Social sign-in (Google, Facebook) answers through the activity result. */
    @Deprecated("The SSO client's social providers still use onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mcMobileSSO.activityResultHandler.onActivityResult(requestCode, resultCode, data)
    }

    fun mainIsCurrentDestination(): Boolean = getNavController().currentDestination?.id == R.id.mainFragment

    fun popUpToMain() {
        getNavController().popBackStack(R.id.mainFragment, false)
    }

    /** Called by a deep link's screen once it has loaded: the link is done with. */
    fun resetDeeplinkData(deepLinkType: DeepLinkType) {
        if (currentDeeplinkInfo?.deepLinkType == deepLinkType) {
            currentDeeplinkInfo = null
            navigationViewModel.clearDeeplink()
        }
    }

    /**
     * Called by a screen that failed to load. When it was opened by a deep link, the error goes to
     * that screen's deep-link error handler and true is returned: the screen drops its error view.
     */
    fun handleDeeplinkUnknownError(): Boolean {
        val info = currentDeeplinkInfo ?: return false
        currentDeeplinkInfo = null
        navigationViewModel.setDeeplinkError(info)
        navigationViewModel.clearDeeplink()
        return true
    }

    /**
     * Asks whether to save the topics chosen on My Feed (page 3: Create My Feed) or Manage Feed
     * (page 1, which ManageTopicsFragment records while it shows).
     */
    fun showPreferenceConfirmationDialog(lastVisitedPage: Int, isAuthenticated: Boolean) {
        val isManageTopics = lastVisitedPage == 1
        AlertDialog.Builder(this)
            .setMessage("Save your topic preferences?")
            .setPositiveButton("Save") { _, _ ->
                MainActivitySavePreferences(isManageTopics, this, isAuthenticated, lastVisitedPage)()
            }
            .setNegativeButton("Discard") { _, _ ->
                MainActivityDiscardPreferences(lastVisitedPage, isManageTopics, this)()
            }
            .setCancelable(false)
            .show()
    }
}
