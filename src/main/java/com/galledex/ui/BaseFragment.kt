/*
 * Base for the app's view-binding fragments, giving every screen one set of activity-scoped view
 * models plus shared UI behaviour: bookmark snackbars, the inbox icon and its onboarding tooltip,
 * a scroll-to-top and font-size strip, full-screen error and shimmer overlays, and navigation,
 * bookmark and link helpers. onViewCreated binds the view through the subclass, observes auth,
 * snackbar and inbox state, and sets up the strip; onResume replays forceTrigger once after an
 * onStop and shows the tooltip; onDestroyView releases lists and drops view references. Subclasses
 * adjust behaviour through the open hooks. The two companion listeners are shared by every
 * instance.
 */
package com.galledex.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.algolia.search.exception.UnreachableHostsException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.sg.mc.android.itoday.R
import com.galledex.analytics.AnalyticsManager
import com.galledex.app_config.AppConfig
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.model.CiaWidgetSite
import com.galledex.content.model.Cta
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.SDKConfigType
import com.galledex.core.Four
import com.galledex.model.TOOLTIP
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.custom_view.BalloonTooltip
import com.galledex.ui.custom_view.CustomViewSkeletonScreen
import com.galledex.ui.dialog.ConnectionErrorDialog
import com.galledex.ui.font.FontResizerHelper
import com.galledex.ui.font.enums.Position
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.ComponentMapperViewModel
import com.galledex.ui.main.MainFragment
import com.galledex.ui.main.MainFragmentDirections
import com.galledex.ui.main.MainUiViewModel
import com.galledex.ui.main.tab.ArticleOptionsPopup
import com.galledex.ui.main.tab.home.HomeTopStoriesFragment
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment
import com.galledex.ui.onboarding.OnBoardingViewModel
import com.galledex.util.hideOnScrollWithLifecycle
import com.galledex.util.hideViewWhenScrolling
import dagger.android.support.DaggerFragment
import app.user.isSignedIn
import app.ui.binding.ScrollContainerBinding
import app.ui.binding.SnackBarMessageBinding
import app.di.MainNavDirections
import app.logging.report
import shimmer.ShimmerFactory
import shimmer.SkeletonScreen
import app.util4.areNotificationsEnabled
import app.util4.createShareIntent
import app.util4.getDimensionPx
import app.util4.hasWideScreen
import app.util4.isFragmentActive
import app.util4.isSdkEnabled
import app.util4.isTablet
import app.util4.logException
import app.util4.openUrl
import app.util4.withAction
import com.galledex.ui.custom_view.ImageViewsReleasable
import com.galledex.ui.custom_view.LifecycleAware
import com.galledex.ui.custom_view.LifecycleAwareStory
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Subclasses must bind an already inflated view in createViewBinding and list the RecyclerViews to
 * release; the open hooks returning null or false leave the matching feature off.
 */
abstract class BaseFragment<T : ViewBinding> : DaggerFragment() {
    /**
     * Non-null while the shimmer overlay is up; showSkeletonLoadingView uses it as a guard against
     * stacking a second overlay.
     */
    var skeletonScreen: SkeletonScreen? = null

    /**
     * Must be assigned before the first read of any view model below, because each
     * activityViewModels delegate reads it lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Activity-scoped, so every fragment in the same activity shares one instance and its state
     * outlives this fragment's view.
     */
    val settingViewModel: SettingViewModel by activityViewModels { viewModelFactory }
    val navigationViewModel: NavigationViewModel by activityViewModels { viewModelFactory }
    val bookmarkViewModel: BookmarkViewModel by activityViewModels { viewModelFactory }
    val authenticationViewModel: AuthenticationViewModel by activityViewModels { viewModelFactory }
    val mainUiViewModel: MainUiViewModel by activityViewModels { viewModelFactory }
    val ciaWidgetViewModel: CiaWidgetViewModel by activityViewModels { viewModelFactory }
    val componentMapperViewModel: ComponentMapperViewModel by activityViewModels { viewModelFactory }
    /**
     * Built on first access through the overridable createOptionPopup; that call uses
     * requireContext, so the first access must happen while the fragment is attached.
     */
    val optionsPopup: ArticleOptionsPopup by lazy { createOptionPopup() }
    lateinit var appConfig: AppConfig
    lateinit var analyticsManager: AnalyticsManager
    /**
     * The error overlay made by showError; hideCustomErrorView, hideSkeletonLoadingView and
     * onDestroyView clear it.
     */
    var errorView: CustomViewSkeletonScreen? = null
    /**
     * The content view that showError made invisible; hideCustomErrorView makes it visible again.
     */
    var viewToBeGone: View? = null
    private val errorDialog: ConnectionErrorDialog by lazy { ConnectionErrorDialog(requireContext()) }
    /**
     * Mirrors the latest auth state from onViewCreated's observer and stays false until the first
     * emission; bookmark clicks use it to choose between toggling and asking for login.
     */
    var isAuthenticated: Boolean = false
    /**
     * Read only in onViewCreated, so setHasBackButton changes the toolbar only when called before
     * the view is created.
     */
    private var hasBackButton: Boolean = true
    private var brandVal: Int = 0
    /**
     * Built once, on first read, from the view present at that moment; lazy keeps that first
     * result, null included, for the rest of this fragment instance.
     */
    private val textScaleHelper: FontResizerHelper? by lazy { view?.let { FontResizerHelper.on(this, it) } }
    /**
     * Binding of the included font_resizer layout; stays null when the screen's layout has no such
     * view.
     */
    private var fontResizer: ScrollContainerBinding? = null
    /**
     * The most recent snackbar from showSnackBar; its close icon and the bookmark tap listener
     * dismiss through this field.
     */
    var snackBar: Snackbar? = null
    val defaultCtaListener: CtaListener by lazy { DefaultCtaListener(this) }

    /**
     * The inbox balloon once shown; getToolBarToolTipView returns it so the scroll helpers can act
     * on it.
     */
    private var inboxTooltip: Balloon? = null

    /**
     * Passes the strip's root and the current toolbar tooltip to a scroll helper picked by
     * container type; a null container, or a ViewGroup that is neither a RecyclerView nor a
     * NestedScrollView, gets no handling.
     */
    private fun applyScrollViewResizerVisibility(rootView: View) {
        when (val view = getScrollToTopView()) {
            null -> Unit
            is RecyclerView -> {
                view.hideOnScrollWithLifecycle(
                    targetView = rootView,
                    balloon = getToolBarToolTipView(),
                )
            }
            is NestedScrollView -> {
                view.hideViewWhenScrolling(
                    targetView = rootView,
                    balloon = getToolBarToolTipView(),
                )
            }
        }
    }

    /**
     * Returns null when the layout lacks font_resizer, which makes initFontResizerScrollView skip
     * the whole strip setup.
     */
    private fun getFontResizerBinding(view: View): ScrollContainerBinding? {
        return view.findViewById<View?>(R.id.font_resizer)?.let {
            ScrollContainerBinding.bind(
                it
            )
        }
    }

    /**
     * Runs from onViewCreated and again from updateViewForScrolling, so the scroll helpers get the
     * tooltip balloon shown after the view was created.
     */
    private fun initFontResizerScrollView(
        view: View
    ) {
        fontResizer = getFontResizerBinding(view)?.also { fontResizerBinding ->
            with(fontResizerBinding) {
                // Only the first value of the pair is read here, and it decides whether the
                // scroll-to-top button is shown.
                val pairResizer = getScrollFontVisibleStatus()
                llScroll.visibility = if (pairResizer.first) View.VISIBLE else View.GONE
                llScroll.setOnClickListener {
                    onTopScrollClick()
                }

                // Tied to viewLifecycleOwner, so the observer is removed with the view; a null
                // textScaleHelper makes each update a no-op.
                settingViewModel.textSize.observe(viewLifecycleOwner) {
                    textScaleHelper?.setSelected(it)
                }
                applyScrollViewResizerVisibility(fontResizerBinding.root)
            }
        }
    }

    /**
     * Called with the view already inflated by the fragment, so implementations bind rather than
     * inflate.
     */
    abstract fun createViewBinding(view: View): T
    /**
     * Lists whose adapter and layout manager releaseUI clears when the view is destroyed; null
     * means there are none.
     */
    abstract fun recyclerViewsToRelease(): List<RecyclerView>?

    private var baseView: View? = null

    /**
     * The binding is created first because the inbox block below reads it; the root is kept so
     * updateViewForScrolling can rebuild the strip later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = createViewBinding(view)
        baseView = view
        // Handle data to UI , it's lifecycle aware
        authenticationViewModel.authState.observe(viewLifecycleOwner) { authState ->
            isAuthenticated = authState.isSignedIn()
        }

        // Shown only while RESUMED, so a fragment in the background does not show it. MainFragment
        // returns before reading the content, which leaves the message unread for the fragment
        // that does show it.
        mainUiViewModel.snackBarMessage.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (this is MainFragment) return@observe
                it.getContentIfNotHandled()?.let { bookMarkMessage ->
                    val (msg, icon, background, height) = when (bookMarkMessage) {
                        "ADD_BOOKMARK" -> {
                            // ADD_BOOKMARK gets a tick icon and the dp_80 height, REMOVE_BOOKMARK
                            // no icon and the standard height; any other string falls through to
                            // the general error text.
                            Four(
                                getString(R.string.bookmark_added_message),
                                R.drawable.ic_green_tick,
                                R.drawable.bg_bookmark_snackbar,
                                R.dimen.dp_80,
                            )
                        }

                        "REMOVE_BOOKMARK" -> {
                            Four(
                                getString(R.string.bookmark_removed_message),
                                null,
                                R.drawable.bg_bookmark_snackbar,
                                R.dimen.snack_bar_height,
                            )
                        }

                        else -> {
                            Four(
                                getString(R.string.general_error_message),
                                null,
                                R.drawable.bg_bookmark_snackbar,
                                R.dimen.dp_80,
                            )
                        }
                    }
                    // Checks the fragment is still active before showing, as the text lookups
                    // above run inside the observer.
                    if (isFragmentActive()) {
                        showSnackBar(
                            message = msg,
                            iconRes = icon,
                            backgroundRes = background,
                            heightRes = height,
                            listener = {
                                if (isAuthenticated && bookMarkMessage == "ADD_BOOKMARK") {
                                    // Only a signed-in user's tap on an "added" message acts: it
                                    // closes the snackbar and opens settings with the bookmark
                                    // flag set on the navigation view model.
                                    snackBar?.dismiss()
                                    navigationViewModel.setIsOpenBookmark(true)
                                    navigationViewModel.openSettings()
                                }
                            }
                        )
                    }
                }
            }
        }

        // When the inbox SDK feature is on, the icon is shown and the red dot follows the inbox
        // list, hidden for an empty list and shown for one or more entries; otherwise both stay
        // hidden.
        binding?.run {
            if (root.context.isSdkEnabled(SDKConfigType.INBOX_FEATURE)) {
                provideInboxIcon()?.isVisible = true
                mainUiViewModel.inboxes.observe(viewLifecycleOwner) {
                    provideInboxNotificationsRedCircle()?.isVisible = it.isNotEmpty()
                }
            } else {
                provideInboxIcon()?.isVisible = false
                provideInboxNotificationsRedCircle()?.isVisible = false
            }
        }

        brandVal = mainUiViewModel.getBrandSingle()
        // Layouts without a toolbar or an iv_back view are left as they are.
        view.findViewById<ConstraintLayout>(R.id.toolbar)?.let {
            it.findViewById<AppCompatImageView>(R.id.iv_back)?.isVisible =
                hasBackButton
        }

        initFontResizerScrollView(view)
    }

    /**
     * A recreated view has its state restored here, which clears the flag onStop set, so onResume
     * does not force a refresh on a view that was just built. A fragment stopped without losing
     * its view skips this step and gets forceTrigger on the next onResume.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isForceTriggerSection.value = false
    }

    /**
     * Hook; the default null leaves the inbox block and tooltip with nothing to show.
     */
    open fun provideInboxIcon(): View? {
        return null
    }

    open fun provideInboxNotificationsRedCircle(): View? {
        return null
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView; code outside those callbacks has to allow
     * for null.
     */
    var binding: T? = null
    /**
     * Only assigned in this class; calls written as findNavController() here resolve to the
     * navigation extension function, not to this property.
     */
    var findNavController: NavController? = null
    /**
     * Activity-scoped, so the tooltip currently shown and the next tooltip to show are shared by
     * every fragment in the activity.
     */
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }

    /**
     * The two listeners go to the companion object and are shared by all instances, so the last
     * caller wins; the nav controller is kept per instance.
     */
    fun setRefresh(
        refreshListener: (() -> Unit)?,
        onBackToHomeListener: (() -> Unit)?,
        findNavController: NavController?
    ) {
        BaseFragment.refreshListener = refreshListener
        BaseFragment.onBackToHomeListener = onBackToHomeListener
        this.findNavController = findNavController
    }

    fun setHasBackButton(hasBackButton: Boolean) {
        this.hasBackButton = hasBackButton
    }

    /**
     * True only when system notifications are on and the view model's flag is also true; a
     * detached fragment or disabled system notifications give false without asking the view model.
     */
    fun isNotificationEnabled(): Boolean {
        return context?.let { areNotificationsEnabled(it) }
            ?.takeIf { it } // notification enabled at user setting ?
            ?.run {
                onBoardingViewModel.isNotificationEnabled()
            } // notification enabled at today flag ?
            ?: false
    }

    /**
     * Does nothing when notifications are off. When the balloon is shown it is stored here and in
     * the shared view model, the inbox tooltip is marked seen, and the strip is rebuilt so
     * scrolling reaches the new balloon; dismissing it opens the inbox.
     */
    private fun showInboxTooltipUI(view: View, anim: Boolean = true) {
        if (!isNotificationEnabled()) return
        val context = requireContext()
        // The lifecycle owner is the grandparent fragment's view owner and is null when there is
        // no grandparent; the arrow sits at 0.87 of the width on tablets and 0.4 on phones.
        BalloonTooltip.showToolBarTooltip(
            context = context,
            lifecycleOwner = parentFragment?.parentFragment?.viewLifecycleOwner,
            anchor = view,
            onBalloonDismissListener = { navigationViewModel.openInbox() },
            onTooltipShown = {
                inboxTooltip = it
                onBoardingViewModel.currentlyShowingInboxTooltip = it
                onBoardingViewModel.updateTooltipToSeen(TOOLTIP.INBOX_TOOLTIP)
                updateViewForScrolling()
            },
            message = getString(R.string.inbox_tooltip_message),
            height = 70,
            arrowPosition = if (requireContext().isTablet()) 0.87f else 0.4f,
            marginRight = -17,
            animation = if (anim) BalloonAnimation.ELASTIC else BalloonAnimation.NONE
        )
    }

    /**
     * A balloon already showing from another fragment is moved to this fragment's icon: on a
     * tablet it is dismissed and redrawn without animation after 300 ms, on a phone it is
     * re-anchored in place. A new one appears only when the inbox tooltip is next in line, and a
     * screen without an icon dismisses any balloon still showing.
     */
    private fun showInboxTooltip() {
        if (provideInboxIcon() != null) {
            if (
                this is HomeTopStoriesFragment ||
                this is SectionLandingFragment
            ) {
                return
            }
            // Relies on provideInboxIcon returning the same non-null view it returned for the
            // check above.
            val view = provideInboxIcon()!!
            val current = onBoardingViewModel.currentlyShowingInboxTooltip

            if (current?.isShowing == true) {
                if (requireContext().isTablet()) {
                    onBoardingViewModel.currentlyShowingInboxTooltip?.dismiss()
                    // Launched in the fragment's lifecycleScope, so the delayed redraw is
                    // cancelled if the fragment is destroyed during the 300 ms wait.
                    lifecycleScope.launch {
                        delay(300L)
                        showInboxTooltipUI(view, anim = false)
                    }
                } else {
                    onBoardingViewModel.currentlyShowingInboxTooltip?.showAlignBottom(view)
                }
                return
            }
            if (onBoardingViewModel.nextTooltip == TOOLTIP.INBOX_TOOLTIP) {
                showInboxTooltipUI(view)
            }
        } else {
            if (onBoardingViewModel.currentlyShowingInboxTooltip?.isShowing == true)
                onBoardingViewModel.currentlyShowingInboxTooltip?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before calling forceTrigger, so each stop leads to at most one
        // forced refresh.
        if (isForceTriggerSection.value == true) {
            isForceTriggerSection.value = false
            forceTrigger()
        }
        // The secured state follows the visible fragment: it is set from the hook here and reset
        // in onPause.
        mainUiViewModel.setIsSecuredScreen(isSecuredScreen())
        showInboxTooltip()
    }

    override fun onPause() {
        super.onPause()
        // Closes an open font-size panel so it does not stay on screen after the fragment leaves
        // the foreground.
        if (textScaleHelper?.isOpened() == true) {
            textScaleHelper?.dismiss()
        }
        mainUiViewModel.setIsSecuredScreen(false)
    }

    override fun onStop() {
        super.onStop()
        // Marks that the fragment left the screen; onResume reads the mark and onViewStateRestored
        // clears it.
        isForceTriggerSection.value = true
    }

    /**
     * Hook run from onResume after a stop that kept the view; the default does nothing.
     */
    open fun forceTrigger(){

    }

    open fun isSecuredScreen(): Boolean {
        return false
    }

    /**
     * Used as a plain per-instance flag; its value starts as null, which the == true check in
     * onResume treats as false.
     */
    private val isForceTriggerSection = MutableLiveData<Boolean>()

    /**
     * Opens the base URL plus "/node/" and the id in the in-app web view, so id "42" opens
     * base_url + "/node/42"; this default does not read brand.
     */
    open fun openAuthorScreen(authorId: String, brand: String) {
        openInAppWebView(getString(R.string.base_url) + "/node/${authorId}")
    }

    /**
     * Hook for the scroll-to-top button and hide-on-scroll; null turns both off.
     */
    open fun getScrollToTopView(): ViewGroup? {
        return null
    }

    open fun clearInternalScrollToTopView() {}

    /**
     * Defaults to the inbox balloon so scrolling acts on it; null until the tooltip has been
     * shown.
     */
    open fun getToolBarToolTipView(): Balloon? {
        return inboxTooltip
    }

    /**
     * The first value controls the scroll-to-top button's visibility; the default shows it.
     */
    open fun getScrollFontVisibleStatus(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

    override fun onDestroyView() {
        // Runs before super while the lists still exist, then drops every view-bound reference so
        // the fragment keeps no views once its view is gone.
        releaseUI()
        skeletonScreen = null
        errorView = null
        binding = null
        snackBar = null
        super.onDestroyView()
    }

    /**
     * A RecyclerView scrolls smoothly to position 0 through its layout manager, so nothing happens
     * when it has none; a NestedScrollView jumps to the top.
     */
    private fun onTopScrollClick() {
        val view = getScrollToTopView() ?: return
        if (view is RecyclerView) {
            view.layoutManager?.smoothScrollToPosition(view, RecyclerView.State(), 0)
        } else if (view is NestedScrollView) {
            view.fullScroll(View.FOCUS_UP)
        }
    }

    private fun openFontResizerView(view: View, position: Position = Position.LEFT) {
        if (textScaleHelper?.isOpening() == true || textScaleHelper?.isClosing() == true) {
            return
        }

        if (textScaleHelper?.isOpened() == true) {
            textScaleHelper?.dismiss()
            return
        }

        textScaleHelper
            ?.withView(view)
            ?.setScaleListener(FontResizerClickHandler(this))
            ?.position(position)
        textScaleHelper?.show()
    }

    fun goBack() {
        // Uses the navigation extension function, so this fragment must be inside a NavHost.
        findNavController().popBackStack()
    }

    fun navigationBack() {
        // Passes false, where navigationBackPopStack passes the result of popping the back stack.
        navigationViewModel.callBackController(false)
    }

    fun navigationBackPopStack() {
        navigationViewModel.callBackController(
            findNavController().popBackStack()
        )
    }

    open fun getBookmarkStatus(bookMarkInfo: BookmarkInfo) =
        bookmarkViewModel.isBookmarked(bookMarkInfo.uuid)

    fun openArticleDetails(
        storyId: String,
        relatedArticleUUID: String?,
        metaUUID: String?
    ) {
        // A non-empty metaUUID takes priority, so storyId "a" with metaUUID "" opens "a", and with
        // metaUUID "b" opens "b"; relatedArticleUUID is not read.
        val uuid = if (metaUUID.isNullOrEmpty()) storyId else metaUUID
        findNavController().navigate(
            MainNavDirections.openArticleDetails(uuid),
        )
    }

    fun checkToOpenMyFeed() {
        // The cast requires the host to be MainActivity; when main is not the current destination
        // the stack is popped to it before My Feed opens.
        val activity = (requireActivity() as MainActivity)
        if (!activity.mainIsCurrentDestination()) {
            activity.popUpToMain()
        }
        navigationViewModel.openMyFeed()
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions with no laid-out holder, so only
     * the holders currently present are released; the loop runs over every adapter position.
     */
    fun destroyViewHolders(recyclerView: RecyclerView?) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is ImageViewsReleasable) {
                holder.onDestroy()
            }
        }
    }

    /**
     * Resumes holders implementing LifecycleAware; the pause method below checks
     * LifecycleAwareStory instead.
     */
    fun resumeViewHolders(recyclerView: RecyclerView?) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is LifecycleAware) {
                holder.onResume()
            }
        }
    }

    /**
     * Pauses only holders implementing LifecycleAwareStory.
     */
    fun pauseViewHolders(recyclerView: RecyclerView?) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i)
            if (holder is LifecycleAwareStory) {
                holder.onPause()
            }
        }
    }

    /**
     * The click toggles on the selection state read at setup time and does not flip isSelected
     * itself, so the button's state has to be refreshed by the caller; a signed-out user gets a
     * login request that carries the BookmarkInfo.
     */
    open fun configBookmarkButton(
        bookMarkButton: View?,
        articleUUID: String?,
        refUUID: String?,
    ) {
        bookMarkButton?.run {
            // An empty or null id hides the button; an empty id still gets the click listener
            // below.
            isVisible = (!articleUUID.isNullOrEmpty())
            isSelected = bookmarkViewModel.isBookmarked(articleUUID)
            articleUUID?.let {
                val bookMarkInfo = BookmarkInfo(articleUUID, refUUID)
                setOnClickListener {
                    if (isAuthenticated) {
                        if (isSelected) {
                            bookmarkViewModel.unBookmark(bookMarkInfo)
                        } else {
                            bookmarkViewModel.bookmark(bookMarkInfo)
                        }
                    } else {
                        // Set only on this path; the options popup and onClickBookMark request
                        // login without setting it.
                        bookmarkViewModel.minuteArticleBookMarkBAck = true
                        val bundle = bundleOf("BOOKMARK_INFO" to bookMarkInfo)
                        this@BaseFragment.requestLogin(PendingAction(RequestCode.RC_BOOKMARK, data = bundle))
                    }
                }
            }
        }
    }

    /**
     * Open so a screen can handle login differently; the default forwards the pending action to
     * the navigation view model.
     */
    open fun requestLogin(pendingAction: PendingAction) {
        navigationViewModel.requestLogin(pendingAction)
    }

    /**
     * A null id shares nothing.
     */
    open fun onClickShare(articleUUID: String?) {
        articleUUID?.let {
            startActivity(createShareIntent(requireContext(), it))
        }
    }

    fun trackCiaWidgetClick(rawLink: String?) {
        ciaWidgetViewModel.trackCiaWidgetClick(rawLink)
    }

    /**
     * Counts as a connection error when the message mentions an unresolved hostname, compared
     * without case, or when the search client could reach no host.
     */
    private fun isConnectionError(e: Throwable) =
        (e.message?.contains("No address associated with hostname", true) == true ||
            e is UnreachableHostsException)

    /**
     * False when the fragment is not added or is detached; with Wi-Fi switched on it is true only
     * while joined to a network.
     */
    private fun isUsingWifiConnection(): Boolean {
        if (!isAdded) return false
        if (isDetached) return false
        val wifiManager: WifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return if (wifiManager.isWifiEnabled) {
            // -1 means the device is not associated with any Wi-Fi network
            wifiManager.connectionInfo.networkId != -1
        } else {
            false
        }
    }

    fun showError(
        error: Throwable?,
        showBackToHome: Boolean,
        viewToBeGone: View? = null,
        onBackToHome: (() -> Unit)? = null,
        onRefresh: (() -> Unit)? = null,
    ) {
        // Returns only when the fragment is inactive while an activity is still present.
        if (!isFragmentActive() && activity != null) {
            return
        }
        // Nothing is drawn unless both an error and a view to hide are passed.
        error?.let { e ->
            viewToBeGone?.let { view ->
                if (e is TodayNetworkException) {
                    var parentFragment = parentFragment
                    while (parentFragment != null && parentFragment !is MainFragment) {
                        parentFragment = parentFragment.parentFragment
                    }
                    val mainFragment = parentFragment as? MainFragment
                    val tabLayout = mainFragment?.view?.findViewById<TabLayout>(R.id.tab_layout)
                    binding?.root?.let { rootView ->
                        val snackbar = Snackbar.make(
                            rootView,
                            getString(R.string.snack_connection_error_message),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.withAction(R.string.refresh, R.color.deep_red) {
                            onRefresh?.invoke()
                        }
                        tabLayout?.let { snackbar.setAnchorView(it) }
                        snackbar.setBackgroundTint(
                            ContextCompat.getColor(rootView.context, com.brightcove.player.R.color.white)
                        )
                        snackbar.show()
                    }
                    // Leaves only the viewToBeGone block, skipping the overlay; the deep-link
                    // check at the end still runs.
                    return@let
                }
                // The content is hidden and stored so hideCustomErrorView can restore it.
                view.visibility = View.INVISIBLE
                this.viewToBeGone = viewToBeGone
                errorView =
                    CustomViewSkeletonScreen.Builder(view)
                        .load(R.layout.error_fragment)
                        .shimmer(false)
                        .getCustomSkeletonView()

                errorView?.run {
                    customView?.let { customView ->
                        customView.findViewById<TextView>(R.id.tv_back_to_home)?.let {
                            it.visibility = if (showBackToHome) View.VISIBLE else View.GONE
                            it.setOnClickListener {
                                // With no back-to-home listener the tap does nothing and the
                                // overlay stays.
                                onBackToHome?.let { listener ->
                                    listener()
                                    hideCustomErrorView()
                                }
                            }
                        }

                        customView.findViewById<Button>(R.id.bt_refresh)?.let {
                            it.setOnClickListener {
                                onRefresh?.invoke()
                                hideCustomErrorView()
                            }
                        }

                        // Assigned to non-null types, so the error layout must contain these three
                        // ids or the assignment throws.
                        val errorIcon: AppCompatImageView = customView.findViewById(R.id.icon_error)
                        val header: TextView = customView.findViewById(R.id.tv_header)
                        val body: TextView = customView.findViewById(R.id.tv_body)

                        when (e) {
                            is PageNotFoundException -> {
                                errorIcon.setImageResource(R.drawable.error_no_content)
                                header.text = getString(R.string.sorry_error)
                                body.text = getString(R.string.no_content_message)
                            }
                            is HttpException -> {
                                // 400 shows the no-internet text, 204 and 404 the no-content text,
                                // 500 the connection error and 408 the timeout message; any other
                                // code, such as 503, shows the general message and is reported.
                                when (e.code()) {
                                    400 -> {
                                        errorIcon.setImageResource(R.drawable.error_internet)
                                        header.text = getString(R.string.no_internet)
                                        body.text = getString(R.string.connection_error_message)
                                    }
                                    204, 404 -> {
                                        errorIcon.setImageResource(R.drawable.error_no_content)
                                        header.text = getString(R.string.sorry_error)
                                        body.text = getString(R.string.no_content_message)
                                    }
                                    500 -> {
                                        errorIcon.setImageResource(R.drawable.icon_connection_error)
                                        header.text = getString(R.string.connection_error)
                                        body.text = getString(R.string.connection_error_message)
                                    }
                                    408 -> {
                                        errorIcon.setImageResource(R.drawable.error_timeout)
                                        header.text = getString(R.string.sorry_error)
                                        body.text = getString(R.string.timeout_message)
                                    }
                                    else -> {
                                        errorIcon.setImageResource(R.drawable.icon_connection_error)
                                        header.text = getString(R.string.sorry_error)
                                        body.text = getString(R.string.general_error_message)
                                        e.message?.let { report(Exception(it)) }
                                    }
                                }
                            }
                            else -> {
                                // Errors that are neither of the types above are split by
                                // isConnectionError; only the non-connection ones are reported.
                                if (isConnectionError(e)) {
                                    errorIcon.setImageResource(R.drawable.error_internet)
                                    header.text = getString(R.string.no_internet)
                                    body.text = getString(R.string.connection_error_message)
                                } else {
                                    errorIcon.setImageResource(R.drawable.icon_connection_error)
                                    header.text = getString(R.string.sorry_error)
                                    body.text = getString(R.string.general_error_message)
                                    e.message?.let { report(Exception(it)) }
                                }
                            }
                        }
                        showCustomView(customView)
                    }
                }
            }
        }
        (activity as? MainActivity)?.let {
            // Runs even when error is null, and removes an overlay when the activity reports an
            // unknown deep-link error.
            if (it.handleDeeplinkUnknownError()) {
                hideCustomErrorView()
            }
        }
    }

    /**
     * viewToBeGone is kept, so a second call makes the same view visible again.
     */
    fun hideCustomErrorView() {
        errorView?.hide()
        errorView = null
        viewToBeGone?.let {
            it.visibility = View.VISIBLE
        }
    }

    fun showSkeletonLoadingView(viewOverLay: View, mockup: Int? = null) {
        // A loader already showing is left alone; hideSkeletonLoadingView has to run before
        // another one can appear.
        if (skeletonScreen != null) {
            return
        }
        // Falls back to the default skeleton layout when no mockup is given, with a 900 ms
        // shimmer.
        skeletonScreen =
            ShimmerFactory.builderForView(viewOverLay).load(mockup ?: R.layout.loading_skeleton_default_view).shimmer(true)
                .color(R.color.colorSkeletonShimmer)
                .duration(900)
                .show()
    }

    fun hideSkeletonLoadingView() {
        skeletonScreen?.hide()
        skeletonScreen = null
        // Clears both overlay references.
        errorView = null
    }

    open fun showSnackBar(
        message: String,
        fontRes: Int? = null,
        iconRes: Int? = null,
        backgroundRes: Int? = R.drawable.bg_brownish_grey_with_corner,
        heightRes: Int? = R.dimen.snack_bar_height,
        shiftForBottomBar: Boolean = true,
        listener: View.OnClickListener? = null
    ) {

        // Skips when there is no binding, or when the fragment is inactive while an activity is
        // still present.
        binding ?: return
        if (!isFragmentActive() && activity != null) {
            return
        }
        // A tab's screen starts before the pager puts its view back in the window (on the return
        // from a screen over the tabs); made then, the snackbar would take a parent outside it.
        binding?.root?.takeUnless { it.isAttachedToWindow }?.let { rootView ->
            rootView.doOnAttach { showSnackBar(message, fontRes, iconRes, backgroundRes, heightRes, shiftForBottomBar, listener) }
            // The retry passes all of the same arguments once the root is attached, so the call
            // behaves as if made later.
            return
        }

        try {
            binding?.run {
                // Made with indefinite duration; the countdown timer below decides when it is
                // dismissed.
                val currentSnackBar = Snackbar.make(root, "", Snackbar.LENGTH_INDEFINITE).also { snackBar = it }
                // Starts at 3 on the bar and the label; each onTick lowers both by one, and
                // onFinish dismisses the snackbar 4000 ms after the timer starts.
                var secondsRemaining = 3
                val snackBarBinding = SnackBarMessageBinding.inflate(layoutInflater).apply {
                    countDownBar.progress = secondsRemaining
                    countDownText.text = secondsRemaining.toString()
                    this.message.text = message
                    iconRes?.let {
                        icon.isVisible = true
                        icon.setImageResource(it)
                    }

                    backgroundRes?.let {
                        root.setBackgroundResource(it)
                    }

                    fontRes?.let { this.message.typeface = ResourcesCompat.getFont(requireContext(), it) }

                    root.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            if (hasWideScreen(requireContext())) {
                                // Wide screens get a fixed height from heightRes, or 0 when it is
                                // null; other screens wrap the content.
                                getDimensionPx(requireContext(), heightRes ?: 0)
                            } else {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        )
                    // A null listener leaves the message with no tap action.
                    root.setOnClickListener(listener)
                }
                val countDownTimer =
                    object : CountDownTimer(4000L, 1000L) {
                        override fun onTick(timeRemaining: Long) {
                            // Skips updates once the fragment's lifecycle scope has been
                            // cancelled.
                            if (lifecycleScope.isActive) {
                                secondsRemaining--
                                snackBarBinding.countDownBar.progress = secondsRemaining
                                snackBarBinding.countDownText.text = secondsRemaining.toString()
                            }
                        }

                        override fun onFinish() {
                            currentSnackBar.dismiss()
                        }
                    }
                // Cancels the timer first so onFinish does not run later on a snackbar already
                // closed.
                snackBarBinding.closeIcon.setOnClickListener {
                    countDownTimer.cancel()
                    snackBar?.dismiss()
                }
                /*
                * Place the snack bar in the correct position in the view
                * and replace its content with the custom message view
                */
                val layout = snackBar?.view as ViewGroup
                // Lifted by bottom_bar_size when shiftForBottomBar is set, so the message sits
                // above the bottom bar.
                layout.translationY =
                    -if (shiftForBottomBar) {
                        requireContext().resources.getDimensionPixelSize(R.dimen.bottom_bar_size).toFloat()
                    } else {
                        0f
                    }
                layout.setPadding(0, 0, 0, 0)
                layout.setBackgroundColor(Color.TRANSPARENT)
                // Removes the snackbar's own text and action views so only the custom layout
                // shows.
                layout.removeAllViews()
                layout.addView(snackBarBinding.root)

                snackBar?.show()
                // Started after show so the countdown matches the time on screen.
                countDownTimer.start()
            }
        } catch (e: IllegalStateException) {
            // requireContext and similar calls throw IllegalStateException once the fragment is
            // detached; any snackbar already made is then dismissed.
            snackBar?.dismiss()
        }
    }

    fun handleCta(cta: Cta, ctaListener: CtaListener) {
        // Maps each call-to-action kind to one listener method and passes along the id or URL it
        // carries.
        when (cta) {
            Cta.AllVideos -> ctaListener.openAllVideos()
            Cta.AllVod -> ctaListener.openAllVod()
            is Cta.Article -> ctaListener.openArticleDetails(cta.articleId)
            is Cta.Author -> ctaListener.openAuthor(cta.authorId)
            is Cta.LandingPage -> ctaListener.openLanding(cta.landingId)
            is Cta.Topic -> ctaListener.openTopic(cta.topicId)
            is Cta.Url -> ctaListener.openUrl(cta.url)
            is Cta.Video -> ctaListener.openVideo(cta.videoId)
            Cta.MyFeed -> ctaListener.openMyFeed()
            is Cta.WatchLanding -> ctaListener.openWatchLanding(cta.watchLandingId)
            is Cta.AllJournalistListing -> ctaListener.openJournalistListing(cta.journalistId)
        }
    }

    fun trackMenu() {
        // Failures, including an analyticsManager that was never assigned, are logged instead of
        // thrown.
        try {
            analyticsManager.trackPage("/main-menu", "today", null)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Same bookmark rules as configBookmarkButton, except that the selection state comes from the
     * view passed in when it is clicked.
     */
    open fun createOptionPopup() = ArticleOptionsPopup(
        requireContext(),
        onBookmarkClicked = { view, bookMarkInfo ->
            if (isAuthenticated) {
                if (view.isSelected) {
                    bookmarkViewModel.unBookmark(bookMarkInfo)
                } else {
                    bookmarkViewModel.bookmark(bookMarkInfo)
                }
            } else {
                val bundle = bundleOf("BOOKMARK_INFO" to bookMarkInfo)
                requestLogin(PendingAction(RequestCode.RC_BOOKMARK, data = bundle))
            }
        }
    )

    fun analyticsParseURL(url: String?, brand: String): String? {
        return if ("today" == brand) {
            url?.replace("https://www.news-site.example", "")
        } else {
            null
        }
    }

    /**
     * Single listeners for all instances, written by setRefresh; they outlive any one fragment's
     * view.
     */
    companion object {
        var refreshListener: (() -> Unit)? = null
        var onBackToHomeListener: (() -> Unit)? = null
    }

    open fun onFontResizerClick(textScale: TextSize) {
        // The new size goes to the shared settings view model, whose textSize observer in
        // initFontResizerScrollView then updates the helper's selection.
        settingViewModel.setTextSize(textScale)
    }

    fun handleVideoAutoPlay(videoAutoPlay: VideoAutoPlay): Boolean {
        // ALWAYS and NEVER decide directly; any other setting plays only on Wi-Fi.
        return when (videoAutoPlay) {
            VideoAutoPlay.ALWAYS -> {
                true
            }
            VideoAutoPlay.NEVER -> {
                false
            }
            else -> {
                this.isUsingWifiConnection()
            }
        }
    }

    /**
     * Flips the view's selection at once, unlike configBookmarkButton, so the icon changes before
     * the view model reports back.
     */
    open fun onClickBookMark(it: View, bookMarkInfo: BookmarkInfo) {
        if (isAuthenticated) {
            if (it.isSelected) {
                bookmarkViewModel.unBookmark(bookMarkInfo)
                it.isSelected = false
            } else {
                bookmarkViewModel.bookmark(bookMarkInfo)
                it.isSelected = true
            }
        } else {
            val bundle = bundleOf("BOOKMARK_INFO" to bookMarkInfo)
            requestLogin(PendingAction(RequestCode.RC_BOOKMARK, data = bundle))
        }
    }

    fun toastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Taken from System.nanoTime when the fragment is constructed, so it differs between
     * instances; it is not a clock time.
     */
    val correlator: String = System.nanoTime().toString()

    fun handleDeepLink(intent: Intent) {
        // viewLifecycleOwner throws when the fragment has no view, and the launched work is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            navigationViewModel.handleDeepLinkIntent(intent)
        }
    }

    var uuid: String? = null
    var isFromBackButton: Boolean = false
    var isTracked: Boolean = false

    open fun releaseUI() {
        // Clearing the adapter and layout manager detaches the lists' holders; this runs from
        // onDestroyView before its super call.
        recyclerViewsToRelease()?.forEach {
            it.adapter = null
            it.layoutManager = null
        }
    }

    var topicLink: String? = null
    var authorLink: String? = null

    fun updateViewForScrolling() {
        // Rebuilds the strip with the root saved in onViewCreated; does nothing before a view
        // exists.
        baseView?.let {
            initFontResizerScrollView(it)
        }
    }

    fun openInAppWebView(url: String?) {
        // A null or blank URL is ignored; navigation goes through MainActivity's controller, so it
        // works from nested fragments but requires that host.
        if (url.isNullOrBlank()) return
        val action = MainFragmentDirections.openInAppWebView(url)
        (requireActivity() as MainActivity).getNavController().navigate(action)
    }

    fun openCiaWidget(relatedArticle: RelatedArticle) {
        // The click is tracked before either branch, so both the native screen and the external
        // link are counted.
        trackCiaWidgetClick(relatedArticle.clickTracker)
        if (relatedArticle.shouldOpenNativeScreen) {
            // The native placeholder gets an empty URL when none is given and the home site as the
            // default.
            findNavController().navigate(
                MainNavDirections.openCiaWidgetPlaceholder(
                    relatedArticle.url.orEmpty(),
                    relatedArticle.site ?: CiaWidgetSite.TODAY_HOME.site,
                )
            )
        } else {
            openUrlWithDeeplinkCheck(relatedArticle.url)
        }
    }

    fun openUrlWithDeeplinkCheck(url: String?) {
        if (url != null) {
            val replacement = getString(R.string.deep_link_host)
            // URLs containing the app's deep-link host open in the in-app web view; everything
            // else, null included, goes to openUrl.
            if (url.contains(replacement)) {
                openInAppWebView(url)
                return
            }
        }
        requireContext().openUrl(url)
    }

    fun openYoutubeLink(youtubeID: String) {
        val queryParams = "vnd.youtube:$youtubeID"
        val uri = Uri.parse(queryParams)
        val intentApp = Intent(Intent.ACTION_VIEW, uri)
        val websiteUrl = Uri.parse("http://www.youtube.com/watch?v=$youtubeID")
        val intentBrowser = Intent(Intent.ACTION_VIEW, websiteUrl)

        // Tries the YouTube app scheme first and falls back to the web watch page when no app can
        // take the intent.
        try {
            startActivity(intentApp)
        } catch (ex: ActivityNotFoundException) {
            startActivity(intentBrowser)
        }
    }
}
