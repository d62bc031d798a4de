/*
 * Shows a discover landing screen. It loads components from DiscoverViewModel for the navigation
 * argument id, turns them into landing list items for a RecyclerView, and wires up refresh,
 * errors, feedback snackbars and navigation callbacks. A sticky surprise-me banner lives in a
 * MotionLayout and is animated by DiscoverScrollListener, which tracks where the spotlight and
 * recommendation grid items sit and how far the list has scrolled. Each banner change is saved in
 * the view model, so restoreSurpriseMeTransitionState can reapply it when the view is recreated.
 * Feedback from the option popup goes straight to FeedbackViewModel when the user is
 * authenticated; otherwise it is stored as a PendingAction and replayed after login through
 * navigationViewModel.
 */
package com.galledex.ui.main.tab.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.user.isSignedIn
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Advertisement
import com.galledex.content.model.CtaInfo
import com.galledex.content.model.RecommendForYouDiscoverComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.SurpriseMeComponent
import com.galledex.content.model.Topic
import com.galledex.content.model.UrlComponent
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.ResultCode
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.LandingSpacingItem
import com.galledex.ui.main.tab.discover.DiscoverFragment.DiscoverScrollListener.SurpriseMeStickyState
import com.galledex.ui.main.tab.home.LandingAdapter
import com.galledex.ui.main.user_info.FeedbackViewModel
import app.ui.binding.SurpriseMeBinding
import app.ui.binding.ToolbarBinding2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util4.copyAdViewsFromList
import app.util4.destroyAdView
import app.util4.getFirstPathSegment
import app.util4.isFragmentActive
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Landing fragment bound to SurpriseMeBinding. All view wiring happens inside binding?.run in
 * onViewCreated, so nothing is wired while the binding is null.
 */
class DiscoverFragment : BaseLandingFragment<SurpriseMeBinding>() {

    /**
     * Separate from lifecycleScope and used only for the analytics launches in onPause and
     * onResume. Because of SupervisorJob, a failing child does not cancel the scope for later
     * launches.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val viewModel: DiscoverViewModel by viewModels { viewModelFactory }
    private val feedbackViewModel: FeedbackViewModel by viewModels { viewModelFactory }
    /**
     * Lazy because the popup needs requireContext(). It is built on the first option click, once
     * the fragment is attached.
     */
    private val discoverOptionPopup: DiscoverOptionPopup by lazy {
        createDiscoverOptionPopup()
    }
    /**
     * Lazy so that one instance exists per fragment. The same object is cleared and re-added on
     * each components emission.
     */
    private val discoverScrollListener: DiscoverScrollListener by lazy {
        createDiscoverScrollListener()
    }
    private val args: DiscoverFragmentArgs by navArgs()

    /**
     * Each block runs once per fragment creation and is paused whenever the lifecycle drops below
     * STARTED. A configuration change that keeps the fragment does not trigger a refetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            viewModel.fetch(args.id)
        }
        lifecycleScope.launchWhenStarted {
            // Collecting with no action only drives the flow, so that the side effects upstream of
            // it run.
            viewModel.fetchComponentFlow.collect()
        }
        lifecycleScope.launchWhenStarted {
            viewModel.error.collect {
                showError(
                    it,
                    showBackToHome = true,
                    viewToBeGone = binding?.discoverLoadingContainer
                ) {
                    // Retry refetches with the same navigation id.
                    viewModel.fetch(args.id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_discover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            // Ad views of the shown AdItems are destroyed before the refetch, because the next
            // list brings its own ad items. Feedback signal state is cleared as well.
            swipeRefreshLayout.setOnRefreshListener {
                releaseAd()
                viewModel.fetch(args.id)
                feedbackViewModel.clearSignalStatus()
            }

            val adapter = createLandingAdapter()
            rvComponent.layoutManager = linearLayoutManager
            rvComponent.adapter = adapter

            sticker.setOnClickListener {
                openRandomArticle()
            }

            btSurpriseMe.setOnClickListener {
                openRandomArticle()
            }

            restoreSurpriseMeTransitionState()

            // Each emission carries the component list and the text size for the adapter.
            viewModel.components.observe(viewLifecycleOwner) { (list, textSize) ->
                adapter.textSize = textSize
                // SurpriseMeComponent is left out of the list because it drives the sticky banner
                // instead. Every other component expands to one or more landing items, starting at
                // the scroll position saved by onInfinityComponentScrolled.
                val landingTabs = list.asSequence()
                    .filterNot { it is SurpriseMeComponent }
                    .map {
                        it.toLandingItems(
                            R.color.transparent,
                            viewModel.getComponentScrollingPosition(componentId = it.id)
                        )
                    }.flatten().toList()

                // Only the first UrlComponent counts. Its label is also passed to getGrapData.
                val urlComponent: UrlComponent? = list.filterIsInstance<UrlComponent>().firstOrNull()
                urlComponent?.label?.let { viewModel.getGrapData(it) }

                // When a labelled UrlComponent exists, every ad in the new AdItems gets adUnit3
                // from the first path segment of the label, plus fixed adUnit4 and adUnit5 values.
                // This assumes each new AdItem has a non-null ads list; a null one throws at
                // ads!!.
                if (landingTabs.isNotEmpty() && urlComponent != null && urlComponent.label != null) {
                    landingTabs.filterIsInstance<AdItem>()
                        .forEach { adItem: AdItem ->
                            adItem.ads!!.forEach { advertisement: Advertisement ->
                                advertisement.adUnit3 = getFirstPathSegment(urlComponent.label)
                                advertisement.adUnit4 = "landingpage"
                                advertisement.adUnit5 = "na"
                            }
                            // Before the new list is submitted, every AdItem already shown calls
                            // copyAdViewsFromList with this new item's ads. With two new AdItems,
                            // each shown AdItem is called twice and the second new item goes last.
                            adapter.currentList.filterIsInstance<AdItem>().forEach {
                                it.ads.copyAdViewsFromList(adItem.ads)
                            }
                        }
                }

                // The trailing spacing item means the adapter is never empty after the first
                // submit. The skeleton is hidden, and the swipe layout shown, only after the diff
                // commits and only when real items exist.
                adapter.submitList(
                    landingTabs + LandingSpacingItem(R.dimen.space_normal)
                ) {
                    if (landingTabs.isNotEmpty()) {
                        hideSkeletonLoadingView()
                        swipeRefreshLayout.visibility = View.VISIBLE
                    }
                }

                // The scroll listener is attached only when both the spotlight and the grid have
                // articles. clearOnScrollListeners runs first so repeated emissions never stack
                // the listener, and it also removes any other listener on rvComponent.
                val hasRecommendForYouDiscoverSpotlight =
                    list.filterIsInstance<SurpriseMeComponent>().firstOrNull()?.articles?.isNotEmpty() == true
                val hasRecommendationGrid =
                    list.filterIsInstance<RecommendForYouDiscoverComponent>().firstOrNull()?.articles?.isNotEmpty() == true

                if (hasRecommendForYouDiscoverSpotlight && hasRecommendationGrid) {
                    rvComponent.clearOnScrollListeners()
                    rvComponent.addOnScrollListener(discoverScrollListener)
                }
            }

            viewModel.status.observe(viewLifecycleOwner) {
                // itemCount is 0 only before the first list lands. Example: on first load with
                // LOADING, the skeleton shows and the swipe layout hides. On a later refresh
                // itemCount is at least 1, so the skeleton stays hidden and the swipe spinner
                // shows instead.
                val isEmpty = rvComponent.adapter?.itemCount == 0
                val isLoading = it == Status.LOADING
                discoverLoadingContainer.isVisible = isEmpty && isLoading
                swipeRefreshLayout.isVisible = !discoverLoadingContainer.isVisible
                swipeRefreshLayout.isRefreshing =
                    isLoading && swipeRefreshLayout.isVisible

                if (isEmpty && isLoading) {
                    showSkeletonLoadingView(discoverLoadingContainer)
                } else {
                    hideSkeletonLoadingView()
                }

                // Once loading ends, the banner is hidden when the data has no surprise-me
                // component.
                if (it != Status.LOADING) {
                    checkIfNeedToHideSurpriseMeSticky()
                }
            }

            // An empty-id error shows the error view without the back-to-home option. Its retry
            // fetches again with the same id.
            viewModel.emptyIdError.observe(viewLifecycleOwner, EventObserver {
                showError(
                    null,
                    showBackToHome = false,
                    viewToBeGone = binding?.discoverLoadingContainer
                ) {
                    viewModel.fetch(args.id)
                }
            })

            // Signing out drops the remembered feedback signals.
            authenticationViewModel.authState.observe(viewLifecycleOwner) {
                if (!it.isSignedIn) {
                    feedbackViewModel.clearSignalStatus()
                }
            }

            // The first value is compared with "see_more". On success, "see_more" picks the
            // see-more message and any other value picks see-fewer, both on a deep red background.
            // On failure the general error shows with no background, and the action title is
            // always null.
            feedbackViewModel.feedbackStatus.observe(viewLifecycleOwner, EventObserver { (article, isSuccess) ->
                val (message, actionTitle, backgroundRes) = if (isSuccess) {
                    when (article) {
                        "see_more" -> Triple(R.string.see_more_message, null, R.drawable.bg_deep_red_with_corner)
                        else -> Triple(R.string.see_fewer_message, null, R.drawable.bg_deep_red_with_corner)
                    }
                } else {
                    Triple(R.string.general_error_message, null, null)
                }

                // Skipped when the fragment is no longer active, so the snackbar never needs a
                // detached context.
                if (isFragmentActive()) {
                    showSnackBar(requireContext().getString(message), null, actionTitle, backgroundRes)
                }
            })

            // peekContent reads without consuming, so actions for other request codes stay
            // unhandled for their own observers. Only an OK result for RC_DISCOVER_FEEDBACK is
            // consumed. It then reads the same bundle keys that createDiscoverOptionPopup stores,
            // and the non-null casts throw if either key is missing.
            navigationViewModel.pendingAction.observe(viewLifecycleOwner) { event ->
                event.peekContent()?.let {
                    val isSuccess: Boolean = it.resultCode == ResultCode.RESULT_OK &&
                        it.requestCode == RequestCode.RC_DISCOVER_FEEDBACK
                    if (isSuccess) {
                        val article = it.data?.get("DISCOVER_FEEDBACK_INFO") as RelatedArticle
                        val signal = it.data?.get("DISCOVER_FEEDBACK_SIGNAL") as String
                        event.getContentIfNotHandled()?.let {
                            feedbackViewModel.sendFeedback(article, signal)
                        }
                    }
                }
            }
        }
    }

    /**
     * No-op on this screen, as are the next two topic callbacks.
     */
    override fun onGotoMyFeed() {
    }

    override fun onSelectTopicGroup(topicsGropu: List<Topic>) {
    }

    override fun onTopicGroupClicked(topicsGropu: List<Topic>) {
    }

    /**
     * Saved positions are read back at build time via getComponentScrollingPosition.
     */
    override fun onInfinityComponentScrolled(componentId: String, position: Int) {
        viewModel.saveComponentScrollingPosition(componentId, position)
    }

    override fun openTopicLanding(id: String, isVideoProgram: Boolean) {
        findNavController().navigate(
            DiscoverFragmentDirections.openTopicLanding(
                id,
                isVideoProgram,
                false,
                false
            )
        )
    }

    /**
     * Navigates only when the story has a landing page; otherwise the click does nothing.
     */
    override fun openProgramLanding(story: Story) {
        story.landingPage?.run {
            findNavController().navigate(
                DiscoverFragmentDirections.openWatchProgramLanding(
                    this
                )
            )
        }
    }

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(
            DiscoverFragmentDirections.openVideoDetails(
                storyId
            )
        )
    }

    override fun openMinuteDetails(storyId: String) {
        findNavController().navigate(
            DiscoverFragmentDirections.openMinuteDetail(
                storyId
            )
        )
    }

    override fun openArticleDetails(
        storyId: String,
        title: String?,
        subtitle: String?,
        shouldScrollToLiveBlog: Boolean,
        story: Story?
    ) {
        findNavController().navigate(
            DiscoverFragmentDirections.openArticleDetails(storyId)
                .setScrollToLiveBlog(shouldScrollToLiveBlog)
        )
    }

    /**
     * A non-empty landing page opens a section landing with an empty title. Otherwise the story id
     * opens a topic landing, flagged as a video program when the type is WATCH_PROGRAM.
     */
    override fun onTaxonomyItemClick(story: Story) {
        if (story.landingPage.isNullOrEmpty().not()) {
            findNavController().navigate(
                DiscoverFragmentDirections.openSectionLanding(
                    SectionMenu(
                        id = story.landingPage.orEmpty(),
                        title = ""
                    )
                )
            )
        } else {
            findNavController().navigate(
                DiscoverFragmentDirections.openTopicLanding(
                    story.id,
                    story.type == StoryType.WATCH_PROGRAM,
                    false,
                    false
                )
            )
        }
    }

    /**
     * Each hook moves the MotionLayout to the matching constraint set and saves the state for
     * restore. SHOW and EXPAND both target R.id.expand but are saved as different states.
     */
    private fun createDiscoverScrollListener() = object : DiscoverScrollListener() {
        override fun showBanner() {
            binding?.surpriseMeMotion?.transitionToState(R.id.expand)
            viewModel.saveSurpriseMeStickyState(SurpriseMeStickyState.SHOW)
        }

        override fun hideBanner() {
            binding?.surpriseMeMotion?.transitionToState(R.id.hide)
            viewModel.saveSurpriseMeStickyState(SurpriseMeStickyState.HIDE)
        }

        override fun expandBanner() {
            binding?.surpriseMeMotion?.transitionToState(R.id.expand)
            viewModel.saveSurpriseMeStickyState(SurpriseMeStickyState.EXPAND)
        }

        override fun collapseBanner() {
            binding?.surpriseMeMotion?.transitionToState(R.id.collapse)
            viewModel.saveSurpriseMeStickyState(SurpriseMeStickyState.COLLAPSE)
        }

        // Without a surprise-me component the base logic is skipped entirely, so the listener's
        // own state does not change.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (viewModel.hasSurpriseMeComponent()) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }

    /**
     * Signed-in users send feedback at once. Others go to login with a PendingAction whose bundle
     * keys match those read in the pendingAction observer.
     */
    private fun createDiscoverOptionPopup() = DiscoverOptionPopup(requireContext()) { article, signal ->
        if (isAuthenticated) {
            feedbackViewModel.sendFeedback(article, signal)
        } else {
            requestLogin(
                PendingAction(
                    requestCode = RequestCode.RC_DISCOVER_FEEDBACK,
                    data = bundleOf(
                        "DISCOVER_FEEDBACK_INFO" to article,
                        "DISCOVER_FEEDBACK_SIGNAL" to signal
                    )
                )
            )
        }
    }

    /**
     * Null when there is no binding or the adapter is of another type.
     */
    private fun getLandingAdapter() = binding?.rvComponent?.adapter as? LandingAdapter

    /**
     * Destroys the ad views of every AdItem in the current list; AdItems with null ads are
     * skipped.
     */
    private fun releaseAd() {
        getLandingAdapter()?.let {
            it.currentList.filterIsInstance<AdItem>()
                .forEach { adItem: AdItem ->
                    adItem.ads?.forEach { advertisement: Advertisement ->
                        destroyAdView(advertisement)
                    }
                }
        }
    }

    /**
     * Empty list replaced by null while the binding is gone.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let {
            listOf(it.rvComponent)
        }
    }

    override fun releaseUI() {
        // Ads are destroyed before the base release runs.
        releaseAd()
        super.releaseUI()
    }

    /**
     * With a surprise-me component, a spotlight click opens a random article. Otherwise it runs
     * the CTA, falling back to viewMoreUrl when cta is null.
     */
    override fun onRecommendationSpotlightClicked(ctaInfo: CtaInfo) {
        if (viewModel.hasSurpriseMeComponent()) {
            openRandomArticle()
        } else {
            ctaInfo.cta?.let {
                onCta(it)
            } ?: openUrlWithDeeplinkCheck(ctaInfo.viewMoreUrl)
        }
    }

    /**
     * The popup gets the current feedback status for the story and whether the anchor view, given
     * the popup's height, reaches the bottom edge.
     */
    override fun onRelatedOptionClick(view: View, story: RelatedArticle, isPodcastTrending: Boolean) {
        discoverOptionPopup.show(
            view,
            story,
            feedbackViewModel.getFeedbackStatus(story.id),
            isViewReachBottomEdge(view, discoverOptionPopup.height)
        )
    }

    /**
     * Does nothing when the view model has no surprise-me URL. The click tracker fires before the
     * web view opens.
     */
    private fun openRandomArticle() {
        viewModel.getSurpriseMeUrl()?.let {
            trackCiaWidgetClick(it.clickTracker)
            openInAppWebView(it.url)
        }
    }

    override fun onPause() {
        super.onPause()

        scope.launch {
            analyticsManager.userLeftView()
        }
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
            analyticsManager.trackPage("/discover", "today", null)
            analyticsManager.trackUserInteraction()
        }
    }

    /**
     * Besides hiding the banner, the saved state is cleared to null, which
     * restoreSurpriseMeTransitionState maps to no transition.
     */
    private fun checkIfNeedToHideSurpriseMeSticky() {
        if (viewModel.hasSurpriseMeComponent().not()) {
            binding?.surpriseMeMotion?.transitionToState(R.id.hide)
            viewModel.saveSurpriseMeStickyState(null)
        }
    }

    override fun mainTopBarBinding(): ToolbarBinding2? {
        return binding?.toolbar
    }

    override fun getScrollToTopView(): ViewGroup? {
        return binding?.rvComponent
    }

    override fun componentsRecyclerView(): ViewGroup? {
        return binding?.rvComponent
    }

    /**
     * Binds to the view inflated from fragment_discover in onCreateView.
     */
    override fun createViewBinding(view: View): SurpriseMeBinding {
        return SurpriseMeBinding.bind(view)
    }

    /**
     * A four-state machine for the sticky banner: HIDE goes to SHOW moving toward the end, SHOW or
     * EXPAND go to COLLAPSE, COLLAPSE goes to EXPAND moving back, and SHOW or EXPAND go to HIDE
     * near the top. Subclasses supply the visual transitions.
     */
    abstract class DiscoverScrollListener : RecyclerView.OnScrollListener() {

        /**
         * -1 means the item has not yet been seen at the trailing edge while moving toward the
         * end.
         */
        private var recommendItemPosition: Int = -1
        private var spotlightItemPosition: Int = -1
        private var visibleItemPosition: Int = 0
        /**
         * Starts at HIDE for each new listener, regardless of the state saved in the view model.
         */
        private var state = SurpriseMeStickyState.HIDE

        /**
         * Example: range 5000, extent 1000 and offset 2000 give 100 × 2000 / 4000 = 50.
         */
        private fun calculateScrollPercentage(recyclerView: RecyclerView): Int {
            return (
                100F * recyclerView.computeVerticalScrollOffset() /
                    (
                        recyclerView.computeVerticalScrollRange() -
                            recyclerView.computeVerticalScrollExtent()
                        )
                ).roundToInt()
        }

        private fun updateState(state: SurpriseMeStickyState) {
            this.state = state
        }

        /**
         * Moves of 10 px or less are ignored, so small jitters never change state. isUp is true
         * when dy > 0, meaning the content moves toward its end.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (abs(dy) > SCROLL_THRESHOLD) {
                val isUp = dy > 0
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Checks the edge item in the direction of travel: the last visible item going
                // toward the end, the first going back.
                val position = if (isUp) {
                    layoutManager.findLastVisibleItemPosition()
                } else {
                    layoutManager.findFirstVisibleItemPosition()
                }
                layoutManager.findViewByPosition(position)?.let {
                    // View types are layout resource ids, so the grid and the spotlight are
                    // recognised by their layouts.
                    val viewType = layoutManager.getItemViewType(it)
                    val shouldHideSurpriseMe = viewType == R.layout.item_discover_recommendation_grid_list_with_big_image
                    val shouldShowSurpriseMe = viewType == R.layout.item_recommend_for_you_spotlight

                    // Positions are recorded only when moving toward the end, and each new
                    // sighting overwrites the old one.
                    if (shouldHideSurpriseMe && isUp) {
                        recommendItemPosition = position
                    }

                    if (shouldShowSurpriseMe && isUp) {
                        spotlightItemPosition = position
                    }

                    val shouldExpandSurpriseMeFromRecommendationGrid = recommendItemPosition != -1 && position > recommendItemPosition
                    val shouldExpandSurpriseMeFromRecommendationSpotlight = spotlightItemPosition != -1 && position > spotlightItemPosition
                    // Same condition as the grid expand flag above: true once the edge item is
                    // past a recorded grid position.
                    val shouldHideSurpriseMeStickyFromRecommendationGrid = position > recommendItemPosition && recommendItemPosition != -1
                    // With no recorded spotlight (-1), this is false for every valid position.
                    val shouldHideSurpriseMeStickyFromRecommendationSpotlight = position < spotlightItemPosition
                    val isCollapsed = state == SurpriseMeStickyState.COLLAPSE
                    val isHidden = state == SurpriseMeStickyState.HIDE
                    // All flags are computed before any transition, so one callback performs at
                    // most one state change per direction.
                    val isExpanded = state == SurpriseMeStickyState.SHOW || state == SurpriseMeStickyState.EXPAND

                    if (isUp) {
                        // Example: HIDE at 45% moving toward the end shows the banner. A later
                        // callback at 75% then collapses it. At exactly 70%, both ranges match.
                        if (shouldExpandSurpriseMeFromRecommendationGrid || calculateScrollPercentage(recyclerView) in 30..70) {
                            if (isHidden) {
                                showBanner()
                                updateState(SurpriseMeStickyState.SHOW)
                            }
                        }

                        if (shouldShowSurpriseMe || shouldExpandSurpriseMeFromRecommendationSpotlight || calculateScrollPercentage(recyclerView) in 70..100) {
                            if (isExpanded) {
                                collapseBanner()
                                updateState(SurpriseMeStickyState.COLLAPSE)
                            }
                        }
                    } else {
                        // Moving back, a collapsed banner expands below 70%, when the spotlight is
                        // at the leading edge, or when the edge item is above the spotlight.
                        if (shouldShowSurpriseMe || shouldHideSurpriseMeStickyFromRecommendationSpotlight || calculateScrollPercentage(recyclerView) < 70) {
                            if (isCollapsed) {
                                expandBanner()
                                updateState(SurpriseMeStickyState.EXPAND)
                            }
                        }

                        // An expanded banner hides below 30%, unless the edge item is still past
                        // the recorded grid. A banner that was COLLAPSE at the start of the
                        // callback can only expand here, not also hide.
                        if (
                            position != -1 &&
                            !shouldHideSurpriseMeStickyFromRecommendationGrid &&
                            calculateScrollPercentage(recyclerView) < 30 &&
                            isExpanded
                        ) {
                            hideBanner()
                            updateState(SurpriseMeStickyState.HIDE)
                        }
                    }
                }

                visibleItemPosition = position
            }
        }

        /**
         * Implemented in createDiscoverScrollListener, where each hook also saves the state.
         */
        abstract fun hideBanner()
        abstract fun showBanner()
        abstract fun expandBanner()
        abstract fun collapseBanner()

        companion object {
            // Compared with abs(dy) in pixels.
            const val SCROLL_THRESHOLD = 10
        }

        /**
         * The view model may also hold null, meaning no banner is applied.
         */
        enum class SurpriseMeStickyState {
            HIDE,
            SHOW,
            EXPAND,
            COLLAPSE
        }
    }

    private fun restoreSurpriseMeTransitionState() {
        // SHOW and EXPAND both restore to the expanded set. A null state leaves the MotionLayout
        // as inflated.
        val transitionState = when (viewModel.getScrollingState()) {
            SurpriseMeStickyState.HIDE -> R.id.hide
            SurpriseMeStickyState.EXPAND, SurpriseMeStickyState.SHOW -> R.id.expand
            SurpriseMeStickyState.COLLAPSE -> R.id.collapse
            else -> null
        }
        transitionState?.let {
            if (it == R.id.collapse) {
                // The collapsed state is reached by running the expand-to-collapse transition
                binding?.surpriseMeMotion?.setTransition(R.id.expand, it)
                binding?.surpriseMeMotion?.transitionToEnd()
            } else {
                binding?.surpriseMeMotion?.transitionToState(it)
            }
        }
    }
}
