/*
 * Runs the main screen as a bottom-tab shell: a ViewPager2 whose positions map by index to
 * Page.values(), tied to a TabLayout with swiping turned off, so only tab selections and
 * view-model page events change the page. Deep links from navigationViewModel flows or intents are
 * turned into a page index; the pager is switched and that page's own nav controller navigates.
 * LiveData observers keep the menu tab's icon state (selected or not, with or without badge) in
 * step with followed-topic release dates, showMenuBadge and the current page. Bottom-tab tooltips
 * are shown on resume as onBoardingViewModel.nextTooltip dictates and are dropped when an in-app
 * message appears. setupUi must run before observeLiveData and any deep-link handling, because
 * they read pagerAdapter.
 */
package com.galledex.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.Balloon
import com.galledex.content.model.SDKConfigType
import com.galledex.content.model.SectionMenu
import com.galledex.di.App
import com.galledex.model.AppInfo
import com.galledex.model.EventObserver
import com.galledex.model.TOOLTIP
import com.galledex.ui.BaseFragment
import com.galledex.ui.DeepLinkInfo
import com.galledex.ui.DeepLinkType
import com.galledex.ui.RequestCode
import com.galledex.ui.custom_view.BalloonTooltip
import com.galledex.ui.main.settings.SettingsFragment
import com.galledex.ui.main.tab.NewSubNavHostFragment
import com.galledex.ui.main.tab.home.HomeFragmentDirections
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.ui.onboarding.OnBoardingTopicSelectionViewModel
import com.galledex.ui.onboarding.OnBoardingViewModel
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.ResolutionInfo
import com.sg.mc.android.itoday.R
import app.ui.binding.BottomMenuItemBinding
import app.ui.binding.TabPagerBinding
import androidx.navigation.NavDirections
import inboxevents.InboxEvent
import kotlinx.coroutines.launch
import com.urbanairship.iam.InAppMessageListener
import app.di.MainNavDirections
import search.SearchResult
import app.util4.AndroidUtils2
import app.util4.hasNonBlankText
import app.util4.isSdkEnabled
import app.util4.toInstant

class MainFragment : BaseFragment<TabPagerBinding>() {

    /**
     * Activity-scoped, so these instances are shared with other fragments of the same activity and
     * outlive this fragment's view; all are built through viewModelFactory.
     */
    private val interestDataViewModel: InterestDataViewModel by activityViewModels { viewModelFactory }
    private val onBoardingTopicSelectionViewModel: OnBoardingTopicSelectionViewModel by activityViewModels { viewModelFactory }
    private val mainMyFeedViewModel: MainMyFeedViewModel by activityViewModels { viewModelFactory }
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }

    /**
     * Assigned in setupUi, which onViewCreated calls, so each new view gets a new adapter; read by
     * deep-link handling, tab reselection and brand changes to reach a page's fragment.
     */
    private lateinit var pagerAdapter: MainPagerAdapter

    @App
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Last release date taken from a topicUpdated or myFeedRemoveIcon event; it is compared with
     * navigationViewModel.releaseDate to decide whether the menu tab shows a badge.
     */
    private var topicReleaseDate: Long = 0L

    /**
     * Balloon last shown for a bottom tab by showTabTooltip; it stays set after dismissal, so
     * callers check isShowing before dismissing it.
     */
    var currentlyShowingTooltip: Balloon? = null

    /**
     * Countdown handed back through onTimerCreated for the delayed minute tooltip; cancelTooltip
     * cancels it.
     */
    private var minuteTooltipCountDown: CountDownTimer? = null
    /**
     * Tab the last tooltip was requested for; selecting the games tab clears it and dismisses the
     * balloon only when it is Page.GAMES.
     */
    var bottomToolTipPage: Page? = null

    /**
     * Set to true once a topic newer than releaseDate is reported and back to false on
     * myFeedRemoveIcon; it chooses the badge variants of MenuStates whenever the menu icon is
     * redrawn.
     */
    private var showMenuBadge: Boolean = false

    /**
     * Added in onResume and removed in onPause, so it only reacts to in-app messages while this
     * fragment is resumed.
     */
    private val inAppMessageListener = object : InAppMessageListener {
        override fun onMessageFinished(
            scheduleId: String,
            message: InAppMessage,
            resolutionInfo: ResolutionInfo
        ) {
        }

        // A displayed in-app message cancels a pending minute tooltip and hides any visible tab
        // tooltip, so the two never stay on screen together.
        override fun onMessageDisplayed(scheduleId: String, message: InAppMessage) {
            cancelTooltip()
        }
    }

    /**
     * Cancels the countdown before dismissing; both steps are null-checked, so the call does
     * nothing when no tooltip was ever created.
     */
    private fun cancelTooltip() {
        minuteTooltipCountDown?.cancel()
        if (currentlyShowingTooltip?.isShowing == true) {
            currentlyShowingTooltip?.dismiss()
        }
    }

    override fun createViewBinding(view: View): TabPagerBinding {
        return TabPagerBinding.bind(view)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero means no baseline has been set yet, so only the first creation stamps the current
        // time; later topic release dates are compared with this value, and anything published
        // before it gives no badge.
        if (navigationViewModel.releaseDate == 0L) {
            navigationViewModel.releaseDate = System.currentTimeMillis()
        }
        // launchWhenStarted suspends collection while the fragment is below STARTED, so deep links
        // are only acted on while it is visible.
        lifecycleScope.launchWhenStarted {
            navigationViewModel.mainDeepLink.collect { (deepLinkInfo, appInfo) ->
                handleDeepLink(deepLinkInfo, appInfo)
            }
        }
        lifecycleScope.launchWhenStarted {
            navigationViewModel.inAppDeepLink.collect { intent ->
                handleInAppDeepLink(intent)
            }
        }
        // Observed with the fragment as owner; each event is handled once, because these LiveData
        // replay their last event when they become active again after a stop.
        lifecycleScope.launchWhenStarted {
            navigationViewModel.navigationBack.observe(this@MainFragment, EventObserver { onBackHandle() })
        }
        lifecycleScope.launchWhenStarted {
            navigationViewModel.closeBottomToolTip.observe(this@MainFragment, EventObserver { cancelTooltip() })
        }
    }

    /**
     * The inflated layout is then bound by createViewBinding into TabPagerBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeLiveData()
    }

    override fun onPause() {
        super.onPause()
        // Paired with addListener in onResume, so the same listener object is never left
        // registered while paused.
        InAppAutomation.shared().inAppMessageManager.removeListener(inAppMessageListener)
    }

    override fun onResume() {
        super.onResume()
        mainUiViewModel.updateMainFragmentVisible(true)
        // In-app automation is enabled again on every resume.
        InAppAutomation.shared().setEnabled(true)
        navigationViewModel.checkMyFeedAuthentication()
        // Tooltips are offered before the in-app listener is added on the next line.
        showTooltipIfNeeded()
        InAppAutomation.shared().inAppMessageManager.addListener(inAppMessageListener)
    }

    /**
     * Only the first hit is compared. With releaseDate at 1000 and a first hit published at 2000,
     * the new date is stored and reported as a following change; an empty hit list gives the date
     * 0.
     */
    private fun handleAuthenticatedSearchResult(searchResults: SearchResult) {
        val latestArticle = searchResults.hits.firstOrNull()
        val latestTopicReleaseDate = latestArticle?.publishDate ?: 0L
        if (navigationViewModel.releaseDate.toInstant() < latestTopicReleaseDate.toInstant()) {
            navigationViewModel.setNewFollowedArticleReleaseDate(latestTopicReleaseDate)
            navigationViewModel.onTopicFollowingChanged(latestTopicReleaseDate)
        }
    }

    /**
     * Signed-out users never get the badge variants; the icon is only SELECTED or UNSELECTED,
     * depending on whether the menu page is current.
     */
    private fun handleUnauthenticatedSearchResult() {
        val selectedState =
            if (mainUiViewModel.currentPage == Page.MENU.ordinal) MenuStates.SELECTED
            else MenuStates.UNSELECTED
        updateMenuState(selectedState)
    }

    /**
     * Every call site passes this@MainFragment as fragment, so the with block runs against this
     * instance.
     */
    private fun navigateDeepLink(
        fragment: MainFragment,
        page: Page,
        direction: NavDirections,
    ) {
        with(fragment) {
            val pageIndex = page.ordinal
            // The link is followed once the pager has laid out, when the adapter has made the page's
            // fragment (on a cold start the link can come first). The pager switches without
            // animation before that page's own nav controller navigates.
            binding?.viewPager?.doOnLayout {
                // When the adapter has no fragment at the index yet, the link is dropped without
                // any fallback.
                pagerAdapter.getFragmentAt(pageIndex)?.let {
                    binding?.viewPager?.setCurrentItem(pageIndex, false)
                    // The page fragment's own nav controller is used, so the destination goes onto
                    // that tab's back stack and not onto the graph that holds MainFragment.
                    val navController = it.findNavController()
                    navController.navigate(direction)
                }
            }
        }
    }

    /**
     * Each link type picks a page (HOME, MINUTE or LATEST_NEWS) and a direction; a missing id
     * nearly always leads to the page-not-found screen on that page. AUTHOR instead goes through
     * MainFragment's own nav controller, and MINUTE with an id only selects the tab.
     */
    fun handleDeepLink(deepLinkInfo: DeepLinkInfo, appInfo: AppInfo) {
        with(deepLinkInfo) {
            when (deepLinkType) {
                DeepLinkType.ARTICLE -> {
                    // With an id, the article opens flagged as a deep link and records the current
                    // page as its origin; a null id gives the not-found screen inside HOME.
                    val navigationAction = id?.let {
                        HomeFragmentDirections.openArticleDetails(it).setIsDeepLinkArticle(true)
                            .setFromPage(mainUiViewModel.currentPage)
                    } ?: HomeFragmentDirections.openPageNotFound()
                    navigateDeepLink(this@MainFragment, Page.HOME, navigationAction)
                }
                // Audio links always end on the not-found screen in HOME.
                DeepLinkType.AUDIO -> {
                    navigateDeepLink(this@MainFragment, Page.HOME, HomeFragmentDirections.openPageNotFound())
                }
                DeepLinkType.VIDEO -> {
                    val navigationAction = id?.let {
                        HomeFragmentDirections.openVideoDetails(it)
                    } ?: HomeFragmentDirections.openPageNotFound()
                    navigateDeepLink(this@MainFragment, Page.HOME, navigationAction)
                }
                DeepLinkType.OMNYSTUDIO_PROGRAMS -> {
                    navigateDeepLink(
                        this@MainFragment,
                        Page.HOME,
                        HomeFragmentDirections.openPageNotFound(),
                    )
                }
                DeepLinkType.MINUTE -> {
                    when {
                        // The id is stored before the tab is selected; onTabSelected's minute
                        // branch only asks for a refresh when getMinuteId() returns null.
                        id != null -> {
                            navigationViewModel.setMinuteId(id)
                            binding?.tabLayout?.getTabAt(Page.MINUTE.ordinal)?.select()
                        }
                        // Without an id, a non-blank original URL is opened in the in-app web
                        // view; only when both are missing does the not-found screen open on the
                        // minute page.
                        originalUrl.hasNonBlankText() -> openInAppWebView(originalUrl)
                        else -> navigateDeepLink(
                            this@MainFragment,
                            Page.MINUTE,
                            MainNavDirections.openPageNotFound(),
                        )
                    }
                }
                DeepLinkType.MINUTE_LANDING -> {
                    if (id == null) {
                        navigateDeepLink(
                            this@MainFragment,
                            Page.MINUTE,
                            MainNavDirections.openPageNotFound(),
                        )
                    } else {
                        val topicNavigation = MainNavDirections.openTopicLanding(id, false, false, true)
                        navigateDeepLink(this@MainFragment, Page.MINUTE, topicNavigation)
                    }
                }
                DeepLinkType.LANDING_PAGE -> {
                    if (id == null) {
                        navigateDeepLink(
                            this@MainFragment,
                            Page.HOME,
                            HomeFragmentDirections.openPageNotFound(),
                        )
                        return
                    }
                    // From here on id is non-null. The discover and watch landing ids from appInfo
                    // only switch pages, without navigating, and return ends handleDeepLink at
                    // once.
                    if (id == appInfo.discoverLandingId) {
                        binding?.viewPager?.setCurrentItem(Page.MINUTE.ordinal, false)
                        return
                    }
                    if (id == appInfo.watchLandingId) {
                        binding?.viewPager?.setCurrentItem(Page.LATEST_NEWS.ordinal, false)
                        return
                    }
                    // Only the id is known from the link, so the section is built with an empty
                    // title.
                    val section = SectionMenu(id = id, title = "")
                    val sectionLanding =
                        HomeFragmentDirections.openSectionLanding(section).also {
                            it.isDeepLinkSection = true
                        }
                    navigateDeepLink(this@MainFragment, Page.HOME, sectionLanding)
                }
                // Author links open through openAuthorLandingLink, not through a tab page.
                DeepLinkType.AUTHOR -> openAuthorLandingLink(id)
                DeepLinkType.WATCH_PROGRAM -> {
                    if (id == null) {
                        navigateDeepLink(
                            this@MainFragment,
                            Page.HOME,
                            HomeFragmentDirections.openPageNotFound(),
                        )
                    } else {
                        navigateDeepLink(
                            this@MainFragment,
                            Page.LATEST_NEWS,
                            MainNavDirections.openWatchProgramLanding(id),
                        )
                    }
                }
                DeepLinkType.TOPIC -> {
                    val navigationAction = id?.let {
                        HomeFragmentDirections.openTopicLanding(it, false, false, false).also { direction ->
                            direction.isDeepLinkTopic = true
                        }
                    } ?: HomeFragmentDirections.openPageNotFound()
                    navigateDeepLink(this@MainFragment, Page.HOME, navigationAction)
                }
                DeepLinkType.ALL_VOD -> {
                    navigateDeepLink(
                        this@MainFragment,
                        Page.LATEST_NEWS,
                        MainNavDirections.openVodListing(),
                    )
                }
                DeepLinkType.ALL_VIDEO -> {
                    navigateDeepLink(
                        this@MainFragment,
                        Page.LATEST_NEWS,
                        MainNavDirections.openVodAllVideo(),
                    )
                }
                // A URL equal to base_url, with or without a trailing "/", counts as the home
                // page. also returns the string, so the elvis branch runs only when the URL did
                // not match and sends every other URL to the in-app web view.
                DeepLinkType.UNKNOWN -> {
                    val baseUrlWithSlash = getString(R.string.base_url) + "/"
                    originalUrl.takeIf {
                        it.contentEquals(baseUrlWithSlash) || it.contentEquals(
                            getString(
                                R.string.base_url,
                            ),
                        )
                    }?.also {
                        // When a brand other than 0 is selected, the brand is reset to 0;
                        // otherwise the home page is flagged for reset and HOME is shown.
                        if (mainUiViewModel.selectedBrandValue != 0) {
                            mainUiViewModel.setBrand(0)
                        } else {
                            mainUiViewModel.resetHomePage = true
                            mainUiViewModel.navigate(Page.HOME)
                        }
                    } ?: openInAppWebView(originalUrl)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Navigates with MainFragment's own nav controller, so the author screen opens outside the tab
     * pages; a null id opens the not-found screen instead.
     */
    private fun openAuthorLandingLink(id: String?) {
        id?.let {
            findNavController().navigate(HomeFragmentDirections.openAuthorLanding(it))
        } ?: findNavController().navigate(HomeFragmentDirections.openPageNotFound())
    }

    fun handleInAppDeepLink(intent: Intent) {
        // The first path segment is matched to a Page name, ignoring case: a path of "/menu/..."
        // selects Page.MENU. No data, no segments or no match leaves page null, and nothing
        // happens.
        val page = intent.data?.let { it.pathSegments }?.let {
            it.firstOrNull()?.let { path -> Page.values().find { page -> page.name.equals(path, true) } }
        }
        page?.let {
            mainUiViewModel.navigate(it)
            // A copy of the intent is flagged, so the caller's intent keeps its flags. With
            // NEW_TASK and CLEAR_TASK both set, the nav controller clears that page's back stack
            // and rebuilds it from its graph's start instead of starting a new activity.
            val navigateIntent = Intent(intent).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            pagerAdapter.getFragmentAt(it.ordinal)?.findNavController()?.handleDeepLink(navigateIntent)
        }
    }

    /**
     * Signed-in users have the first result's date checked for a badge; signed-out users only get
     * the menu icon reset.
     */
    private fun handleResult(it: SearchResult) {
        if (isAuthenticated) handleAuthenticatedSearchResult(it) else
            handleUnauthenticatedSearchResult()
    }

    private fun observeLiveData() {
        // Page events switch the pager without animation and are handled once each through
        // EventObserver.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainUiViewModel.page.observe(
                viewLifecycleOwner,
                EventObserver { page: Page ->
                    binding?.viewPager?.setCurrentItem(page.ordinal, false)
                }
            )
        }
        // Hiding the tab bar also re-anchors the pager to the fragment's bottom so it fills the
        // freed space; showing it puts the anchor back on the bar.
        mainUiViewModel.mainBottomMenuVisibility.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible) {
                binding?.tabLayout?.visibility = View.VISIBLE
                restoreConstraints()
            } else {
                binding?.tabLayout?.visibility = View.GONE
                updateConstraintsAndAnimate()
            }
        })
        // Screen requests open through MainFragment's nav controller, above the tab pages, except
        // RC_MINUTE, which only selects the minute tab.
        navigationViewModel.requestScreen.observe(
            viewLifecycleOwner,
            EventObserver {
                it?.let {
                    when (it.requestCode) {
                        RequestCode.RC_SORT_FILTER -> {
                            val directions = MainFragmentDirections.openSortFilter(it)
                            findNavController().navigate(directions)
                        }
                        RequestCode.RC_SEARCH -> {
                            val directions = MainFragmentDirections.openSearch()
                            findNavController().navigate(directions)
                        }
                        RequestCode.RC_INBOX -> {
                            // The inbox size is logged before navigating; a null inbox list is
                            // logged as 0.
                            analyticsManager.trackInboxEvent(
                                InboxEvent(count = mainUiViewModel.inboxes.value?.size ?: 0)
                            )
                            val directions = MainFragmentDirections.openInbox()
                            findNavController().navigate(directions)
                        }
                        RequestCode.RC_SETTINGS -> {
                            // A missing data bundle or key yields a null page, so the settings
                            // screen is opened with a null page name.
                            val page = it.data?.getSerializable("SETTINGS_PAGE")
                                as SettingsFragment.Pages?

                            MainFragmentDirections.openSettings().apply {
                                setPage(page?.name)
                                findNavController().navigate(this)
                            }
                        }
                        RequestCode.RC_MINUTE -> {
                            binding?.tabLayout?.getTabAt(Page.MINUTE.ordinal)?.select()
                        }
                    }
                }
            }
        )

        navigationViewModel.openMyFeed.observe(
            viewLifecycleOwner,
            EventObserver {
                viewLifecycleOwner.lifecycleScope.launch {
                    binding?.tabLayout?.getTabAt(Page.MENU.ordinal)?.select()
                }
            }
        )
        // A plain Observer with peekContent handles every emission, including one replayed after
        // the view is recreated. Example: with releaseDate 1000 and an event of 2000, the menu
        // icon gets its badge variant and showMenuBadge turns true; an event of 500 changes
        // nothing.
        navigationViewModel.topicUpdated.observe(
            viewLifecycleOwner,
            Observer { event ->
                if (!isAuthenticated) {
                    return@Observer
                }
                binding?.let {
                    topicReleaseDate = event.peekContent()
                    if (navigationViewModel.releaseDate.toInstant() < topicReleaseDate.toInstant()) {
                        val state =
                            if (mainUiViewModel.currentPage == Page.MENU.ordinal) MenuStates.SELECTED_WITH_BADGE
                            else MenuStates.UN_SELECTED_WITH_BADGE
                        updateMenuState(state)
                        showMenuBadge = true
                    }
                }
            }
        )

        // Moves the baseline releaseDate up to the event's date and clears the badge flag. The
        // icon is redrawn here only when the menu page is current; otherwise the next tab
        // selection redraws it without the badge through getMenuNewStateUnselected(false).
        navigationViewModel.myFeedRemoveIcon.observe(
            viewLifecycleOwner,
            Observer { event ->
                binding?.let {
                    topicReleaseDate = event.peekContent()
                    if (mainUiViewModel.currentPage == Page.MENU.ordinal) updateMenuState(
                        MenuStates.SELECTED
                    )
                    navigationViewModel.releaseDate = topicReleaseDate
                    showMenuBadge = false
                }
            }
        )

        navigationViewModel.checkMyFeedAuthentication.observe(
            viewLifecycleOwner,
            EventObserver {
                // The shared flag is only posted when it differs from this fragment's
                // isAuthenticated, so observers of it are not retriggered with an unchanged value.
                if (mainMyFeedViewModel.isAuthenticated
                        .value != isAuthenticated
                )
                    mainMyFeedViewModel.isAuthenticated.postValue(isAuthenticated)
            }
        )

        // Fresh search data and results refreshed when the app resumes both go through
        // handleResult.
        mainMyFeedViewModel.searchData.observe(viewLifecycleOwner, { handleResult(it) })
        mainMyFeedViewModel.updateWhenAppResumes.observe(viewLifecycleOwner, { handleResult(it) })
        mainMyFeedViewModel.unauthorizedErrorLiveData.observe(
            viewLifecycleOwner,
            {
                // On an unauthorized error the steps run in this order: token refresh, sign-out,
                // local flag cleared, selected preferences cleared, topics fetched again.
                if (it) {
                    authenticationViewModel.refreshToken()
                    authenticationViewModel.signOut()
                    isAuthenticated = false
                    settingViewModel.clearSelectedPreferences()
                    onBoardingTopicSelectionViewModel.fetchMoreTopics()
                }
            }
        )
        // Any brand event returns the pager to HOME. Only brand 0 also resets the first page's nav
        // stack to the home fragment, and only when that page is a NewSubNavHostFragment.
        mainUiViewModel.selectedBrand.observe(
            viewLifecycleOwner,
            EventObserver { value ->
                mainUiViewModel.isBrandChanged = true
                mainUiViewModel.selectedBrandValue = value
                pagerAdapter.getFragmentAt(0)?.let {
                    if (it is NewSubNavHostFragment) {
                        if (value == 0) {
                            it.findNavController().navigate(MainNavDirections.openHomeFragmentAndClearStack())
                        }
                    }
                }
                binding?.viewPager?.setCurrentItem(Page.HOME.ordinal, false)
            }
        )
    }

    /**
     * Used by both the back-press callback and navigationBack events: back on HOME finishes the
     * activity, and back on any other page returns to HOME without animation.
     */
    fun onBackHandle() {
        if (binding?.viewPager?.currentItem == Page.HOME.ordinal) {
            requireActivity().finish()
        } else {
            binding?.viewPager?.setCurrentItem(Page.HOME.ordinal, false)
        }
    }

    // Anchor the view pager's bottom to the top of the tab layout
    private fun restoreConstraints() {
        val constraintSet = ConstraintSet()
        // Cloning from the current layout keeps every other constraint, so only the pager's bottom
        // edge is re-anchored.
        constraintSet.clone(binding?.contentLayout)
        constraintSet.connect(
            R.id.view_pager, ConstraintSet.BOTTOM,
            R.id.tab_layout, ConstraintSet.TOP
        )
        constraintSet.applyTo(binding?.contentLayout)
    }

    // Stretch the view pager down to the bottom of the fragment
    private fun updateConstraintsAndAnimate() {
        val constraintSet = ConstraintSet()
        // Same clone-and-connect approach as restoreConstraints, but the pager's bottom is tied to
        // the fragment's root instead of the tab bar.
        constraintSet.clone(binding?.contentLayout)
        constraintSet.connect(
            R.id.view_pager, ConstraintSet.BOTTOM,
            R.id.main_fragment, ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding?.contentLayout)
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun setupUi() {
        pagerAdapter = MainPagerAdapter(this)
        binding?.let { binding ->
            binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
            binding.viewPager.adapter = pagerAdapter
            // Swiping is turned off, so pages change only through tabs or code.
            binding.viewPager.isUserInputEnabled = false
            // autoRefresh is on and smoothScroll is off, so tab clicks jump straight to a page;
            // each tab gets a custom view with the icon and label of the Page at its position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
                val page = Page.values()[position]
                BottomMenuItemBinding.inflate(LayoutInflater.from(this.requireContext())).also {
                    it.ivIcon.setImageResource(page.iconResId)
                    it.tvName.setText(page.textResId)
                    tab.customView = it.root
                }
            }.attach()
            val bottomBarHeight =
                AndroidUtils2.getDimensionPx(requireContext(), R.dimen.bottom_bar_size)
            // The bar slides down by its height times the percentage; for example, a 56px bar at
            // 0.5 moves 28px. It is observed with the view lifecycle as owner.
            mainUiViewModel.topBarHiddenPercent.observe(
                viewLifecycleOwner,
                Observer<Float> { percent ->
                    binding.tabLayout.translationY = bottomBarHeight * percent
                }
            )

            // Reselecting a tab pops its stack: position 0 goes back to homeFragment only while
            // the brand is 0, other tabs go back to their graph's start destination, and the
            // minute tab also asks for a refresh.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    when (
                        val f =
                            pagerAdapter.getFragmentAt(tab.position) // tab index == fragments index
                    ) {
                        is NewSubNavHostFragment -> {
                            if (tab.position == 0) {
                                if (mainUiViewModel.getBrandSingle() == 0) {
                                    f.findNavController().popBackStack(R.id.homeFragment, false)
                                }
                            } else {
                                val startDestinationId = f.findNavController()
                                    .graph.startDestinationId

                                f.findNavController().popBackStack(startDestinationId, false)
                                if (tab.position == Page.MINUTE.ordinal) {
                                    mainUiViewModel.sendIsRefresh(true)
                                }
                            }
                        }
                    }
                }
                // The page is recorded first, then the menu icon is redrawn: SELECTED variants on
                // the menu tab and unselected variants elsewhere, each keeping the badge when
                // showMenuBadge is set.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    mainUiViewModel.setPage(tab.position)
                    when (tab.position) {
                        Page.GAMES.ordinal -> {
                            if (bottomToolTipPage == Page.GAMES) {
                                currentlyShowingTooltip?.apply {
                                    bottomToolTipPage = null
                                    dismiss()
                                }
                            }
                            updateMenuState(getMenuNewStateUnselected(showMenuBadge))
                        }
                        Page.MENU.ordinal -> {
                            val state =
                                if (showMenuBadge) MenuStates.SELECTED_WITH_BADGE else
                                    MenuStates.SELECTED
                            updateMenuState(state)
                        }
                        Page.MINUTE.ordinal -> {
                            cancelTooltip()
                            if (navigationViewModel.getMinuteId() == null) {
                                mainUiViewModel.sendIsRefresh(true)
                            }
                            updateMenuState(getMenuNewStateUnselected(showMenuBadge))
                        }
                        else -> {
                            updateMenuState(getMenuNewStateUnselected(showMenuBadge))
                        }
                    }
                    // Ask for confirmation of pending topic changes when leaving the menu or home page
                    if (mainUiViewModel.prevPage == Page.MENU.ordinal && (
                            interestDataViewModel.selectedTopicsList.isNotEmpty()
                                || interestDataViewModel.unselectedTopicsList.isNotEmpty()
                            )
                    ) {
                        interestDataViewModel.requestToShowTopicsConfirmationDialog(isAuthenticated)
                    }
                    // Leaving HOME with onboarding topic ids selected records the last visited
                    // page as 3 before the dialog is requested.
                    if (mainUiViewModel.prevPage == Page.HOME.ordinal && onBoardingTopicSelectionViewModel.selectedTopicIdsList()
                            .isNotEmpty()
                    ) {
                        interestDataViewModel.setLastVisitedPage(3)
                        interestDataViewModel.requestToShowTopicsConfirmationDialog(isAuthenticated)
                    }
                    synchronizedTopics(tab.position)
                    navigationViewModel.checkMyFeedAuthentication()
                    // Only the minute tab passes false, so the bottom bar is hidden on that page
                    // and shown on every other.
                    mainUiViewModel.setMainBottomMenuBarVisibility(Page.MINUTE.ordinal != tab.position)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // no logic
                }
            })

            // Tied to the view lifecycle, so the callback is removed when the view is destroyed
            // and added again with the next view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackHandle()
                }
            })
        }
        // The games tab's badge is shown or hidden once, depending on the GAME_NEW_LABEL flag.
        requireContext().isSdkEnabled(SDKConfigType.GAME_NEW_LABEL).also { isShow ->
            showGameNewLabel(isShow)
        }
    }

    private fun showGameNewLabel(value: Boolean) {
        // The badge lives in the custom view the mediator built for the games tab; if the tab or
        // view is missing, nothing changes.
        val badge =
            binding?.tabLayout?.getTabAt(Page.GAMES.ordinal)?.customView?.findViewById<ImageView>(
                R.id.iv_badge
            )
        badge?.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The page is recorded before the balloon is created. The minute tooltip appears after 5000 ms
     * and is marked seen only once shown; the menu and games tooltips appear right away and are
     * marked seen immediately.
     */
    private fun showTabTooltip(
        index: Page
    ) {
        bottomToolTipPage = index
        when (index.ordinal) {
            Page.MINUTE.ordinal -> {
                val tabView = binding?.tabLayout?.getTabAt(Page.MINUTE.ordinal)!!.view
                BalloonTooltip.showBottomMenuTooltipDelay(
                    tabView.context,
                    viewLifecycleOwner,
                    tabView,
                    getString(R.string.tooltip_minute),
                    onBalloonClickListener = { binding?.tabLayout?.getTabAt(Page.MINUTE.ordinal)?.select() },
                    delayMillis = 5000,
                    onTooltipShown = { balloon ->
                        currentlyShowingTooltip = balloon
                        onBoardingViewModel.updateTooltipToSeen(TOOLTIP.MINUTE_TOOLTIP)
                    },
                    onTimerCreated = {
                        minuteTooltipCountDown = it
                    }
                )
            }
            Page.MENU.ordinal -> {
                currentlyShowingTooltip = BalloonTooltip.showBottomMenuTooltip(
                    requireContext(),
                    viewLifecycleOwner,
                    binding?.tabLayout?.getTabAt(Page.MENU.ordinal)!!.view,
                    getString(R.string.myfeed_menu_tooltip),
                    { navigationViewModel.openMyFeed() }
                )
                onBoardingViewModel.updateTooltipToSeen(TOOLTIP.MENU_TOOLTIP)
            }
            Page.GAMES.ordinal -> {
                currentlyShowingTooltip = BalloonTooltip.showBottomMenuTooltip(
                    requireContext(),
                    viewLifecycleOwner,
                    binding?.tabLayout?.getTabAt(Page.GAMES.ordinal)!!.view,
                    getString(R.string.games_tooltip),
                    { binding?.tabLayout?.getTabAt(Page.GAMES.ordinal)?.select() },
                )
                onBoardingViewModel.updateTooltipToSeen(TOOLTIP.GAMES_TOOLTIP)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Each check reads nextTooltip afresh, after any showTabTooltip call above it.
     */
    private fun showTooltipIfNeeded() {
        // No tooltip while the minute page is shown
        if (mainUiViewModel.currentPage == Page.MINUTE.ordinal) {
            return
        }

        if (onBoardingViewModel.nextTooltip == TOOLTIP.MINUTE_TOOLTIP) {
            showTabTooltip(Page.MINUTE)
        }

        if (onBoardingViewModel.nextTooltip == TOOLTIP.GAMES_TOOLTIP) {
            showTabTooltip(Page.GAMES)
        }

        if (onBoardingViewModel.nextTooltip == TOOLTIP.MENU_TOOLTIP) {
            showTabTooltip(Page.MENU)
        }
    }

    /**
     * Any position above 0 flags the next home story call as first and syncs selected topics
     * locally. Leaving the menu with topics loaded but none selected clears interest data only
     * when the last page is 0 or 2.
     */
    private fun synchronizedTopics(position: Int) {
        if (position > 0) {
            onBoardingTopicSelectionViewModel.isFirstCallHomeStory = true
            onBoardingTopicSelectionViewModel.syncSelectedTopicsToLocal()
        }
        if (mainUiViewModel.prevPage == Page.MENU.ordinal) {
            val topics = interestDataViewModel.selectionTopics.value?.peekContent()
            if (topics != null && interestDataViewModel.selectedTopicsList.isEmpty() && topics.isNotEmpty()) {
                if (interestDataViewModel.getLastPage() == 0 || interestDataViewModel.getLastPage() == 2) {
                    interestDataViewModel.clearData(true)
                }
            }
        }
    }

    private fun trackMenuOnSelected(position: Int) {
        if (position != Page.MENU.ordinal) return
        trackMenu()
    }

    /**
     * Reuses the menu tab's custom view when present, otherwise inflates a new one, then rebinds
     * its icon and text from the state; without a binding nothing is drawn.
     */
    private fun updateMenuState(
        menuState: MenuStates
    ) {
        binding?.let {
            val menuTab = it.tabLayout.getTabAt(Page.MENU.ordinal)
            val state = MenuStates.values()[menuState.ordinal]
            val menuItem = menuTab?.customView ?: BottomMenuItemBinding.inflate(
                LayoutInflater.from(this.requireContext())
            ).root
            BottomMenuItemBinding.bind(menuItem).let {
                it.ivIcon.setImageResource(state.iconResId)
                it.tvName.setText(state.textResId)
                menuTab?.customView = menuItem
            }
        }
    }

    /**
     * Example: true gives UN_SELECTED_WITH_BADGE and false gives UNSELECTED, so leaving the menu
     * keeps a pending badge visible.
     */
    fun getMenuNewStateUnselected(isBadgeAvailable: Boolean): MenuStates {
        return if (isBadgeAvailable) {
            MenuStates.UN_SELECTED_WITH_BADGE
        } else {
            MenuStates.UNSELECTED
        }
    }
}
