/*
 * Shows a vertically paged list of minute story cards that are loaded page by page through the
 * activity-scoped MinuteCardViewModel, with a skeleton or error placeholder kept at the tail of
 * the list. setUpUi builds the adapter, snap helper and scroll listener. setUpViewModel then wires
 * observers for data, status, refresh, errors, bookmarks and tutorials, and onViewCreated either
 * reuses the cards the view model still holds or asks for the first page. The observers, the
 * lifecycle callbacks and triggerAnalytics share flags such as isFromRefresh, isFromResume,
 * currentCardPosition and currentAnalyticsPosition, and onPause resets several of them. An
 * inactivity timer made by bounceCard leads to scrollCardAnim, which marks the session inactive so
 * that later initTimer calls do nothing.
 */
package com.galledex.ui.main.tab.minute

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.sg.mc.android.itoday.R
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Story
import com.galledex.content.model.Topic
import com.galledex.model.Status
import com.galledex.model.TOOLTIP
import com.galledex.settings.model.TextSize
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.YouTubeFullscreenVideoActivity
import com.galledex.ui.dialog.MinuteCardImageDetailsDialog
import com.galledex.ui.dialog.MinuteTutorialDialog
import com.galledex.ui.dialog.MinuteTutorialListener
import com.galledex.ui.main.Page
import com.galledex.ui.main.details.article_swipe.ArticleSwipeViewModel
import com.galledex.ui.main.details.model.SwipeArticleStory
import com.galledex.ui.main.details.model.toSwipeStory
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAction
import com.galledex.ui.main.tab.minute.model.analytics.MinuteAdobeData
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.onboarding.OnBoardingViewModel
import com.galledex.util.SlowlyLinearLayoutManager
import app.di.MainNavDirections
import app.ui.binding.SwipeUpReminderBinding
import app.ui.binding.ToolbarBinding2
import app.util4.AndroidUtils
import app.util4.AndroidUtils2
import app.util4.InstagramUtils
import app.util4.showMinuteOptionsPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MinuteFragment :
    BaseLandingFragment<SwipeUpReminderBinding>() {

    companion object {
        const val MINUTE_INACTIVE_SESSION = "minute_inactive_session"
        const val MINUTE_TUTORIAL_DONE = "minute_tutorial_done"
    }

    /**
     * Set true on Status.LOADING and false on SUCCESS or on a page-0 failure; while it is true,
     * initTimer cancels the bounce timer instead of starting it.
     */
    var isLoading = false

    /**
     * True only during the 300 ms forward half of the bounce in scrollCardAnim, and reset in
     * onPause.
     */
    var isScrolling = false

    /**
     * Replaced by each bounceCard call; initTimer cancels the old instance before making a new
     * one.
     */
    private var bounceCardTimer: CountDownTimer? = null

    /**
     * Key under which componentMapperViewModel stores this screen's swipe stories;
     * openArticleDetails looks up the story index with the same key.
     */
    private val KEY_MINUTE = "KEY_MINUTE"

    /**
     * Set by the refresh observer so the next data delivery replaces the whole list and scrolls to
     * the top; cleared by updateLoaderState(true) and onPause.
     */
    private var isFromRefresh = false

    /**
     * True from onResume until the next triggerAnalytics run finishes; while it is set, the
     * duplicate check and the swipe direction are skipped.
     */
    private var isFromResume = false

    private val arg: MinuteFragmentArgs by navArgs()

    private lateinit var minuteCardsAdapter: MinuteCardsAdapter

    /**
     * Main-dispatcher scope with its own Job, not bound to the fragment lifecycle; only
     * triggerAnalytics launches on it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Scoped to the activity, so the card list, page index and UI-set flag outlive this fragment's
     * view.
     */
    internal val minuteCardViewModel: MinuteCardViewModel by activityViewModels { viewModelFactory }

    /**
     * Stays -1 until the first page arrives; used to restore the position after a configuration
     * change and as the base of the bounce animation.
     */
    var currentCardPosition = -1

    private var isDelayTriggered = false

    /**
     * Story id of the last card passed to triggerAnalytics, compared against the next card to
     * avoid tracking it twice.
     */
    var currentAnalyticStoryId = ""

    /**
     * Position of the last tracked card; -1 means nothing has been tracked since creation or the
     * last refresh. Comparing it with the new position gives the swipe direction.
     */
    private var currentAnalyticsPosition = -1

    /**
     * One minute of inactivity; initTimer resets animNoTimes only when it is given exactly this
     * value.
     */
    val inactiveCardTime = 60000L

    private var animNoTimes = 1

    private val articleSwipeViewModel: ArticleSwipeViewModel by activityViewModels { viewModelFactory }

    private val onboardingViewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }

    /**
     * Only emptiness is checked, so the caller must pass a position inside the list.
     */
    private fun getCurrentStory(position: Int): Story? {
        if (minuteCardViewModel.minuteCardList.isNotEmpty()) {
            return minuteCardViewModel.minuteCardList[position]?.currentItem()
        }
        return null
    }

    private fun goToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * On page 0 nothing has been shown yet, so the full-screen error card replaces the list. For a
     * later page, the page index is stepped back by one, and the trailing loading item is swapped
     * for an inline error card whose refresh button calls onErrorRefreshCLick.
     */
    private fun handleMinuteError() {
        if (minuteCardViewModel.pageIndex == 0) {
            isLoading = false
            updateLoaderState(isLoading)
            binding?.initLoader?.visibility = View.GONE
            showErrorCard()
        } else {
            minuteCardViewModel.pageIndex -= 1
            minuteCardViewModel.removeLoadingItem()
            minuteCardViewModel.addToCardItem(MinuteCardErrorItem())
            minuteCardsAdapter.notifyDataSetChanged()
        }
    }

    internal fun dismissSwipeUpTutorial() {
        if (binding?.cvSwipeUpReminder?.isVisible == true) {
            binding?.cvSwipeUpReminder?.visibility = View.GONE
        }
    }

    private fun hideErrorCard() {
        binding?.errorCard?.root?.visibility = View.INVISIBLE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Runs in lifecycleScope, so the work is dropped if the fragment is destroyed before it runs.
     */
    private fun hideSkeletonAndContainer() {
        lifecycleScope.launch {
            hideSkeletonLoadingView()
            binding?.initLoader?.visibility = View.GONE
        }
    }

    /**
     * Refresh asks mainUiViewModel for a refresh, and back goes to the Home page. The card width
     * is then matched to the list cards: the screen width times the adapter's tablet factor
     * (landscape or portrait) on tablets, and the full screen width on phones.
     */
    private fun initErrorCard() {
        binding?.errorCard?.apply {
            btRefresh?.setOnClickListener { mainUiViewModel.sendIsRefresh(true) }
        }
        binding?.errorCard?.apply {
            backBtn?.setOnClickListener {
                mainUiViewModel.navigate(Page.HOME)
            }
        }
        // This is the display width in pixels, not the width of a parent view.
        val parentViewWidth = resources.displayMetrics.widthPixels
        val width = if (context?.let { AndroidUtils.isTablet(it) } == true) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                parentViewWidth.times(MinuteCardsAdapter.CARD_WIDTH_TABLET_LANDSCAPE)
            } else {
                parentViewWidth.times(MinuteCardsAdapter.CARD_WIDTH_TABLET)
            }
        } else {
            parentViewWidth
        }
        val layoutParams = binding?.errorCard?.root?.layoutParams
        layoutParams?.width = width.toInt()
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding?.errorCard?.root?.layoutParams = layoutParams
    }

    /**
     * Starts the player for a result with request code 1000 and logs the play event first.
     */
    private fun openVideo(media: FullscreenMedia) {
        triggerActionEvent("minute_play video_click_brightcove- today")
        startActivityForResult(FullscreenVideoActivity.startIntent(requireContext(), media, false), 1000)
    }

    private fun openYouTubeVideo(it: String, caption: String?) {
        triggerActionEvent("minute_play video_click_youtube- today")
        val intent = YouTubeFullscreenVideoActivity.startIntent(
            requireContext(),
            it,
            correlator,
            caption.orEmpty()
        )
        requireContext().startActivity(intent)
    }

    /**
     * Needs binding: the lateinit adapter is assigned only inside this block, and setUpViewModel
     * and onViewCreated read it straight afterwards.
     */
    private fun setUpUi() = binding?.apply {
        val layoutManager = SlowlyLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        minuteCardsAdapter = MinuteCardsAdapter(object : MinuteCardsAdapter.OnItemClickListener {

            override fun onImageClicked(story: Story?) {
                showGalleryDialog(story)
            }

            override fun openInstaLink() {
                InstagramUtils.open(context)
                dismissSwipeUpTutorial()
            }

            override fun onFullScreenClick(fullscreenMedia: FullscreenMedia, position: Int) {
                openVideo(fullscreenMedia)
            }

            override fun menuClick(view: View, story: Story?, isExpanded: Boolean) {
                showMenu(view, story, isExpanded)
            }

            override fun onReadFullArticleClick(story: Story?) {
                story?.let {
                    openArticleDetails(it.id, null, null, false, it)
                    dismissSwipeUpTutorial()
                }
            }

            override fun onHeroYoutubeVideoClick(youtubeVideoId: String, caption: String?) {
                openYouTubeVideo(youtubeVideoId, caption)
                dismissSwipeUpTutorial()
            }

            override fun onShareClick(story: Story?) {
                share(story)
            }

            override fun onExpandCollapsedClick(isExpanded: Boolean) {
                if (isExpanded) triggerActionEvent("minute_expand button_click- today")
            }

            // Opened over the main screen (from search), back closes the viewer; in the tab it
            // switches to Home.
            override fun onBackBtnClick() {
                if (arg.isShowBackBtn) findNavController().popBackStack() else mainUiViewModel.navigate(Page.HOME)
            }

            // Replaces the inline error item with a skeleton. updateLoaderState(true) also clears
            // isFromRefresh and calls setPageIndex on the view model.
            override fun onErrorRefreshCLick() {
                updateLoaderState(true)
                minuteCardViewModel.removeErrorItem()
                minuteCardViewModel.addToCardItem(MinuteCardSkeletonItem())
                minuteCardsAdapter.notifyDataSetChanged()
            }
        })
        recyclerView.adapter = minuteCardsAdapter
        recyclerView.layoutManager = layoutManager
        // Each fling settles on exactly one card, which gives the card-by-card paging.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(MinuteScrollListener(layoutManager, this@MinuteFragment))
        val minuteCardList = minuteCardViewModel.minuteCardList
        // The skeleton is shown only the first time; isUIset stays true across views because the
        // view model belongs to the activity.
        if (!minuteCardViewModel.isUIset()) showSkeletonView()
        // LARGE is used until the getTextSize observer delivers the stored setting.
        minuteCardsAdapter.textSize = TextSize.LARGE
        minuteCardsAdapter.submitList(minuteCardList)
        minuteCardViewModel.setUIDone(true)
    }

    /**
     * Nothing happens without a URL; a missing title is shared as an empty string.
     */
    private fun share(story: Story?) {
        story?.url?.let {
            val title = story?.title ?: ""
            requireContext().startActivity(AndroidUtils2.createShareIntent(requireContext(), it, title))
        }
    }

    private fun setUpViewModel() {
        // The resumed-state check runs before getContentIfNotHandled, so an event that arrives
        // while the fragment is not resumed is left unconsumed rather than lost.
        mainUiViewModel.onBookMarkedForMinute.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                it.getContentIfNotHandled()?.let {
                    if (currentCardPosition != -1) {
                        minuteCardsAdapter.notifyItemChanged(currentCardPosition)
                    }
                }
            }
        }

        // A refresh clears the tracked position so the first new card is tracked, empties both the
        // list and the adapter, and requests page 0 starting from any pending minute id. It then
        // deletes that id so it is used only once.
        mainUiViewModel.refresh.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isRefresh ->
                if (isRefresh) {
                    currentAnalyticsPosition = -1
                    showSkeletonView()
                    isFromRefresh = true
                    minuteCardViewModel.clearMinuteCardList()
                    minuteCardsAdapter.submitList(minuteCardViewModel.minuteCardList)
                    minuteCardViewModel.refreshData(0, navigationViewModel.getMinuteId())
                    navigationViewModel.deleteMinuteId()
                }
            }
        }

        minuteCardViewModel.getTextSize.observe(viewLifecycleOwner) {
            minuteCardsAdapter.textSize = it
        }

        minuteCardViewModel.error.observe(viewLifecycleOwner, MinuteErrorObserver())

        // A page arrives with a trailing placeholder (skeleton or error) still in the list. It is
        // removed first (a view made again gets the last page again, and with every page loaded the
        // last item is a real card, which stays), and lastItemIndex marks the last real card, so
        // the new page starts at lastItemIndex + 1.
        minuteCardViewModel.data.observe(viewLifecycleOwner) {
            var lastItemIndex = -1
            if (minuteCardViewModel.minuteCardIsNullOREmpty().not()) {
                val lastItem = minuteCardViewModel.getItemAtIndex(minuteCardViewModel.getLastItemIndex())
                if (lastItem is MinuteCardSkeletonItem || lastItem is MinuteCardErrorItem) minuteCardViewModel.removeLastItem()
                lastItemIndex = minuteCardViewModel.getLastItemIndex()
            }

            // On refresh the received page replaces the whole list. Otherwise it is appended,
            // unless the adapter already holds all of its items.
            if (it != null) {
                if (isFromRefresh) {
                    minuteCardViewModel.clearMinuteCardList()
                    minuteCardViewModel.addToCardList(it)
                    minuteCardsAdapter.submitList(minuteCardViewModel.minuteCardList)
                    if (currentAnalyticsPosition == -1) {
                        triggerAnalytics(currentStory = getCurrentStory(0), position = 0, isResume = false)
                    }
                } else {
                    val currentList = minuteCardsAdapter.currentList
                    if (!currentList.containsAll(it)) {
                        minuteCardViewModel.addToCardList(it)
                    }
                    minuteCardsAdapter.submitList(minuteCardViewModel.minuteCardList)
                }
                // For the first page, the first story id is published and, if no card is current
                // yet, card 0 becomes current.
                if (minuteCardViewModel.pageIndex == 0) {
                    val currentStory = getCurrentStory(0)
                    minuteCardViewModel.storyLiveData.value = currentStory?.id
                    if (currentCardPosition == -1) {
                        currentCardPosition = 0
                        minuteCardViewModel.setCurrentPageIndex(currentCardPosition)
                    }
                } else {
                    // Example: cards 0–9 plus a trailing skeleton. The skeleton is removed,
                    // lastItemIndex is 9, and the new page begins at index 10. Index 10 becomes
                    // current only if the position is still -1, and its story is tracked.
                    if (lastItemIndex != -1) {
                        if (currentCardPosition == -1) {
                            currentCardPosition = lastItemIndex + 1
                            minuteCardViewModel.setCurrentPageIndex(currentCardPosition)
                        }
                        val item = minuteCardViewModel.getItemAtIndex(lastItemIndex + 1)
                        if (item != null) {
                            val currentStory = item.currentItem()
                            if (currentStory != null) {
                                minuteCardViewModel.storyLiveData.value = currentStory?.id
                                triggerAnalytics(currentStory, currentCardPosition, false)
                            }
                        }
                    }
                }
                // The stored swipe list is replaced by this page's stories alone, not by every
                // card loaded so far.
                componentMapperViewModel.clearComponentList(KEY_MINUTE)
                componentMapperViewModel.saveComponentStoryList(
                    KEY_MINUTE,
                    it.mapNotNull {
                        it.currentItem()?.toSwipeStory()
                    }
                )
            }
            // While more pages remain, a skeleton is appended as the tail placeholder; the next
            // delivery removes it again.
            if (!minuteCardViewModel.allPagesLoaded()) {
                minuteCardViewModel.addToCardItem(MinuteCardSkeletonItem())
            }
            // The scroll to the top happens only for a refresh, after the new list has been
            // submitted.
            if (isFromRefresh) {
                binding?.recyclerView?.scrollToPosition(0)
            }
            hideSkeletonAndContainer()
        }

        // On SUCCESS after a refresh, the skeleton is hidden by the data observer instead. ERROR
        // also drops any pending minute id, but TIMEOUT keeps it.
        minuteCardViewModel.status.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    Status.LOADING -> {
                        isLoading = true
                        hideErrorCard()
                    }

                    Status.SUCCESS -> {
                        isLoading = false
                        updateLoaderState(isLoading)
                        if (!isFromRefresh) {
                            hideSkeletonAndContainer()
                        }
                    }

                    Status.ERROR -> {
                        handleMinuteError()
                        navigationViewModel.deleteMinuteId()
                    }

                    Status.TIMEOUT -> {
                        handleMinuteError()
                    }

                    else -> {}
                }
            }
        }

        // The snackbar type starts the inactivity timer at once; the fullscreen dialog starts it
        // after either button is pressed.
        minuteCardViewModel.showTutorial.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it) {
                    MinuteTutorialType.TYPE_REMINDER_ICON -> showSwipeUpTutorial()
                    MinuteTutorialType.TYPE_FULLSCREEN_DIALOG -> showFullscreenTutorial()
                    MinuteTutorialType.TYPE_SNACKBAR -> {
                        initTimer(inactiveCardTime)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showErrorCard() {
        initErrorCard()
        binding?.recyclerView?.visibility = View.GONE
        binding?.errorCard?.root?.visibility = View.VISIBLE
    }

    private fun showFullscreenTutorial() {
        MinuteTutorialDialog(
            requireContext(),
            object : MinuteTutorialListener {
                override fun onGotItClicked() {
                    initTimer(inactiveCardTime)
                }

                override fun onDismissClicked() {
                    initTimer(inactiveCardTime)
                }
            }
        ).show()
    }

    private fun showGalleryDialog(story: Story?) {
        val dialog = story?.let {
            MinuteCardImageDetailsDialog(
                requireContext(),
                it
            )
        }
        dialog?.show()
    }

    /**
     * The bookmark state is read when the popup opens, and the popup is anchored to the tapped
     * view.
     */
    private fun showMenu(view: View, story: Story?, isExpanded: Boolean) {
        binding?.recyclerView?.let {
            it.showMinuteOptionsPopup(
                view,
                PopUpInfo(
                    story?.uuid,
                    story?.url,
                    story?.title,
                    bookmarkViewModel.isBookmarked(story?.uuid),
                    isExpanded
                ),
                minuteOptionsPopup
            )
        }
    }

    private fun showSkeletonView() {
        binding?.initLoader?.visibility = View.VISIBLE
        binding?.skeletonViewContainer?.let { showSkeletonLoadingView(
            it,
            R.layout.loading_minute_skeleton_view
        ) }
    }

    private fun showSwipeUpTutorial() {
        binding?.cvSwipeUpReminder?.visibility = View.VISIBLE
    }

    private fun triggerActionEvent(event: String) {
        analyticsManager.trackMinuteActionEvent(MinuteAction(event))
    }

    override fun componentsRecyclerView(): ViewGroup? = null

    /**
     * A bookmark tap toggles by the view's selected state. When the user is not logged in, the
     * bookmark info is packed into a pending action for requestLogin. goToLatest jumps to the
     * first card.
     */
    fun createMenuPopup(): MinuteOptionsPopup {
        return MinuteOptionsPopup(
            context = requireContext(),
            onBookmarkClicked = { view, bookmarkInfo ->
                if (isAuthenticated) {
                    if (view.isSelected) {
                        bookmarkViewModel.unBookmark(bookmarkInfo)
                    } else {
                        bookmarkViewModel.bookmark(bookmarkInfo)
                    }
                } else {
                    // login click
                    val pendingAction = PendingAction(
                        RequestCode.RC_BOOKMARK,
                        data = bundleOf("BOOKMARK_INFO" to bookmarkInfo)
                    )
                    requestLogin(pendingAction)
                }
            },
            goToLatest = {
                goToTop()
            }
        )
    }

    override fun createViewBinding(view: View): SwipeUpReminderBinding {
        return SwipeUpReminderBinding.bind(view)
    }

    /**
     * Does nothing once the session is marked inactive, and only cancels while a page is loading.
     * Otherwise it replaces the running timer. Example: initTimer(60000) resets animNoTimes to 1
     * before starting, while any other duration keeps the current count.
     */
    fun initTimer(timeInMms: Long) {
        if (minuteCardViewModel.getInactiveSession()) return
        if (isLoading) {
            stopTimer()
            return
        }
        bounceCardTimer?.cancel()

        if (timeInMms == inactiveCardTime) {
            animNoTimes = 1
        }

        bounceCard(timeInMms)
        bounceCardTimer?.start()
    }

    /**
     * Built on first use in showMenu, so it needs the fragment to be attached to a context at that
     * point.
     */
    private val minuteOptionsPopup: MinuteOptionsPopup by lazy {
        createMenuPopup()
    }

    override fun mainTopBarBinding(): ToolbarBinding2? = null

    /**
     * Re-attaches the existing adapter and scrolls back to the current card. A null recyclerView
     * returns from the whole method.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.apply {
            if (recyclerView == null) return
            if (minuteCardsAdapter != null) {
                recyclerView.adapter = minuteCardsAdapter
                if (currentCardPosition != -1) {
                    binding?.recyclerView?.scrollToPosition(currentCardPosition)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_minute, container, false)

    override fun onGotoMyFeed() {
    }

    /**
     * Stops the inactivity timer and clears the refresh and resume flags, so the next resume
     * starts with a fresh state.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
        isScrolling = false
        isFromRefresh = false
        isFromResume = false
        dismissSwipeUpTutorial()
    }

    /**
     * A pending minute id forces a refresh that starts from that card (the refresh observer clears
     * the id once it has passed it on). isFromResume is set before tracking so the current card is
     * tracked again, without a swipe direction.
     */
    override fun onResume() {
        super.onResume()
        minuteCardViewModel.checkTutorial()

        if (navigationViewModel.getMinuteId() != null) {
            showSkeletonView()
            mainUiViewModel.sendIsRefresh(true)
        }
        isFromResume = true
        // With no card tracked yet, the first card is tracked; otherwise the last tracked position
        // is tracked again.
        if (currentAnalyticsPosition == -1) {
            triggerAnalytics(currentStory = getCurrentStory(0), position = 0, isResume = false)
        } else {
            triggerAnalytics(currentStory = getCurrentStory(currentAnalyticsPosition), position = currentAnalyticsPosition, isResume = false)
        }
        onboardingViewModel.updateTooltipToSeen(TOOLTIP.MINUTE_TOOLTIP)
    }

    override fun onSelectTopicGroup(topicsGroup: List<Topic>) {
    }

    override fun onTopicGroupClicked(topicsGroup: List<Topic>) {
    }

    /**
     * A card id given to this screen (a search result) is taken like a link's minute id: onResume
     * then loads the cards from that card.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied only on the first creation, so recreating the fragment does not queue the same
        // card again.
        if (savedInstanceState == null) arg.id?.takeIf { it.isNotEmpty() }?.let { navigationViewModel.setMinuteId(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        setUpViewModel()

        // to populate data first time or reuse the cards already loaded.
        if (savedInstanceState != null || minuteCardViewModel.minuteCardList.size != 0) {
            // Cards kept in the view model are handed back to the adapter. A restored state with
            // an empty list loads the first page again.
            if (minuteCardViewModel.minuteCardList.size != 0) {
                minuteCardsAdapter.submitList(minuteCardViewModel.minuteCardList)
            } else {
                minuteCardViewModel.refreshData()
            }
        } else {
            minuteCardViewModel.refreshData()
        }
    }

    /**
     * Does nothing without a story. It records internalId and takes the index from the swipe list
     * stored under KEY_MINUTE, so the article screen can page through that list.
     */
    override fun openArticleDetails(storyId: String, category: String?, summary: String?, isLive: Boolean, component: Story?) {
        if (component == null) return
        minuteCardViewModel.internalId = "minute_read full article_click- today"
        val (index, componentId) = componentMapperViewModel.getComponentId(component.toSwipeStory(), KEY_MINUTE)
        findNavController().navigate(
            MainNavDirections.openArticleSwipe(
                SwipeArticleStory(
                    component.toSwipeStory(),
                    index,
                    componentId,
                    isLive
                )
            )
        )
    }

    override fun openMinuteDetails(storyId: String) {
        findNavController().navigate(MainNavDirections.openMinuteDetail(storyId))
    }

    override fun openProgramLanding(story: Story) {
        story.landingPage?.let {
            findNavController().navigate(MainNavDirections.openWatchProgramLanding(it))
        }
    }

    override fun openTopicLanding(id: String, isLive: Boolean) {
        findNavController().navigate(
            MainNavDirections.openTopicLanding(
                id,
                isLive,
                false,
                false
            )
        )
    }

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(MainNavDirections.openVideoDetails(storyId))
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let {
            listOf(it.recyclerView)
        }
    }

    /**
     * Returns at once for a null story, or when resuming with isResume true at position 0. Inside
     * the coroutine, when not resuming, a card with the same story id or the same position as the
     * last tracked one is skipped, and so is any id isInList reports. Example: moving from
     * position 3 to 4 tracks minute_swipe_up, and moving from 4 to 3 tracks minute_swipe_down. On
     * the first track or on resume, no direction is sent.
     */
    internal fun triggerAnalytics(currentStory: Story?, position: Int, isResume: Boolean = false) {
        if (currentStory != null) {
            if (isFromResume && position == 0 && isResume) return
            scope.launch {
                if (((this@MinuteFragment.isFromResume.not() && currentAnalyticStoryId == currentStory.id) || (this@MinuteFragment.isFromResume.not() && currentAnalyticsPosition == position)) || minuteCardViewModel.isInList(currentStory.id)) {
                    this@MinuteFragment.isFromResume = false
                    currentAnalyticStoryId = currentStory.id
                    currentAnalyticsPosition = position
                    return@launch
                }
                minuteCardViewModel.addToMinuteIdList(currentStory.id)
                var internalEvent = ""
                if (currentAnalyticsPosition != -1 && !this@MinuteFragment.isFromResume) {
                    internalEvent = if (currentAnalyticsPosition > position) {
                        "minute_swipe_down-today"
                    } else {
                        "minute_swipe_up-today"
                    }
                }
                minuteCardViewModel.trackMinute(MinuteAdobeData(currentStory, internalEvent, "today"))
                // The id added above is removed from the view model's list 500 ms later, so
                // tracking the same story again within that window goes through the isInList
                // branch.
                Handler(Looper.getMainLooper()).postDelayed(
                    { minuteCardViewModel.removeFromMinuteIdList(currentStory.id) },
                    500
                )
                this@MinuteFragment.isFromResume = false
                currentAnalyticStoryId = currentStory.id
                currentAnalyticsPosition = position
            }
        }
    }

    /**
     * Replaces the field without cancelling the previous timer; initTimer does the cancelling
     * before it calls this.
     */
    fun bounceCard(timeInMs: Long) {
        bounceCardTimer = BounceCardTimer(timeInMs, this@MinuteFragment)
    }

    /**
     * Marks the session inactive, so initTimer returns early from now on. Unless on the last card,
     * moves one card ahead, then back 300 ms later, so the current card appears to bounce. The
     * caller is then held for 1000 ms.
     */
    suspend fun scrollCardAnim() {
        minuteCardViewModel.setInactiveSession(true)
        if (currentCardPosition != minuteCardViewModel.minuteCardList.size - 1) {
            isScrolling = true
            currentCardPosition += 1
            binding?.recyclerView?.smoothScrollToPosition(currentCardPosition)
            lifecycleScope.launch {
                delay(300)
                currentCardPosition -= 1
                binding?.recyclerView?.smoothScrollToPosition(currentCardPosition)
                isScrolling = false
            }
        }
        delay(1000)
    }

    /**
     * Uses an empty-text Snackbar that stays for 5500 ms. The custom prompt layout is inserted at
     * index 0 over a transparent, unpadded background.
     */
    fun showReminder() {
        val sBar = Snackbar.make(requireView(), "", 5500)
        val customSnackView: View = layoutInflater.inflate(R.layout.inactive_prompt_sbackbar_layout, null)
        sBar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarView = sBar.view as Snackbar.SnackbarLayout
        snackBarView.setPadding(0, 0, 0, 0)

        snackBarView.addView(customSnackView, 0)
        sBar.show()
    }

    fun stopTimer() {
        bounceCardTimer?.cancel()
    }

    /**
     * Turns card swiping off while a hosted minute page loads, and on again while it shows an error.
     */
    fun disableEnableSwipe(isEnabled: Boolean) {
        // suppressLayout takes the opposite flag, so passing false freezes scrolling and layout of
        // the card list.
        binding?.recyclerView?.suppressLayout(!isEnabled)
    }

    /**
     * Only a true argument does anything: it clears isFromRefresh and calls setPageIndex. The
     * SUCCESS branch passes false, which has no effect.
     */
    fun updateLoaderState(isLoading: Boolean) {
        if (isLoading) {
            isFromRefresh = false
            minuteCardViewModel.setPageIndex()
        }
    }
}
