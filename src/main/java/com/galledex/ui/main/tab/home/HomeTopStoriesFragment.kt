/*
 * Builds the home top-stories tab as one RecyclerView fed by a ConcatAdapter with six sections in
 * order: header ads, breaking news, the first landing listing, the my-feed block, the second
 * listing and an infinite-scroll loading row. The home view model's components are flattened into
 * landing items. The list is split after the first featured story or weekend edition listing, and
 * the second part can be followed by a promoted-stories label and an Outbrain item. Observers set
 * up in onViewCreated make the my-feed block show either topics to pick or followed articles,
 * depending on sign-in state and subscriptions. Hero video callbacks send analytics events on a
 * Main-dispatcher scope, and the navigation overrides open detail screens.
 */
package com.galledex.ui.main.tab.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.BreakingNews
import com.galledex.content.model.Component
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.HeroVideoComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.PrimaryTopStories
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.SecondaryTopStories
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.Topic
import com.galledex.content.model.UrlComponent
import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaProgressEvent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionPauseEvent
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.HomeDataViewModel
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.details.model.SwipeArticleStory
import com.galledex.ui.main.details.model.toSwipeStory
import com.galledex.ui.main.details.model.toSwipeStoryList
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.Embed
import com.galledex.ui.main.tab.HeroVideoDescriptionItem
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.HomeFeaturedStory
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.LandingOutBrainItem
import com.galledex.ui.main.tab.MyFeedArticle
import com.galledex.ui.main.tab.PrimaryFeaturedStory
import com.galledex.ui.main.tab.PrimaryFeaturedStoryVH
import com.galledex.ui.main.tab.SubscriptionVH
import com.galledex.ui.main.tab.TopicsGroupItem
import com.galledex.ui.main.tab.WeekendEditionListing
import com.galledex.ui.main.tab.home.section_landing.SectionLandingViewModel
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import com.galledex.ui.main.tab.my_feed.following.FollowingViewModel
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.ui.onboarding.OnBoardingTopicSelectionViewModel
import app.di.MainNavDirections
import app.ui.binding.HomeContentBinding
import app.ui.binding.ToolbarBinding2
import app.user.AuthSuccess
import app.user.SignedOut
import app.user.Subscription
import app.util4.AndroidUtils
import app.util4.AndroidUtils2
import app.util4.UrlUtils
import app.util4.copyAdViewsFromList
import app.util4.createScrollToTopObserver
import app.util4.destroyAdView
import app.util4.isOlderThan72Hours
import search.SearchResult
import com.galledex.content.mapper.toStory
import shimmer.ShimmerFactory
import shimmer.ShimmerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeTopStoriesFragment : BaseLandingFragment<HomeContentBinding>() {
    /**
     * Activity-scoped like the other activityViewModels here, so topic selection, following and
     * interest state are shared with other fragments of the same activity and outlive this
     * fragment's view.
     */
    internal val interestDataViewModel: InterestDataViewModel by activityViewModels { viewModelFactory }
    internal val followingViewModel: FollowingViewModel by activityViewModels { viewModelFactory }
    internal val onBoardingTopicSelectionViewModel: OnBoardingTopicSelectionViewModel by activityViewModels { viewModelFactory }


    /**
     * Fragment-scoped, and registered in onViewCreated as an observer of the view lifecycle; it
     * supplies components, breaking news, loading states, Outbrain details and load-more requests.
     */
    internal val homeViewModel: HomeViewModel by viewModels { viewModelFactory }
    private val homeDataViewModel: HomeDataViewModel by activityViewModels { viewModelFactory }
    private val myFeedViewModel: MyFeedViewModel by activityViewModels { viewModelFactory }
    /**
     * Fragment-scoped; only its stopAutoPlay flag is read here, to turn off hero video autoplay.
     */
    private val viewModel: SectionLandingViewModel by viewModels { viewModelFactory }
    /**
     * Used only to stop the shared playback before the fullscreen activity starts.
     */
    private val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels { viewModelFactory }

    /**
     * Gives the base class the component list, or null once the binding is gone.
     */
    override fun componentsRecyclerView(): ViewGroup? {
        return binding?.rvComponent
    }

    /**
     * Holds landing items up to and including the first featured story. It is the first
     * LandingAdapter in the concat order, so getLandingAdapter, getPosOffset and the featured view
     * holder lookup all refer to this adapter.
     */
    private val landingAdapter1 = createLandingAdapter()
    /**
     * Holds the rest of the landing items, followed by the promoted-stories label and the Outbrain
     * item when one is stored; internal so the Outbrain handler can submit to it.
     */
    internal val landingAdapter2 = createLandingAdapter()
    /**
     * Assigned in setupUi; releaseAd reads it, so releaseAd must not run before setupUi.
     */
    lateinit var adsHeaderAdapter: AdsHeaderAdapter
    /**
     * Last Outbrain item shown. A component update fetches Outbrain again only when this item's
     * url differs from the page label, and pull-to-refresh sets it to null to force a new fetch.
     */
    var outbrainItem: LandingOutBrainItem? = null
    /**
     * Kept so that the previous listener is removed before a new one is added each time an
     * InfinityComponent arrives.
     */
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Created from the concat adapter and layout manager in setupUi and kept so releaseUI can
     * unregister it from the concat adapter.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Handle to the shimmer skeleton; hideSkeletonView does nothing while it is null, and
     * releaseUI clears it.
     */
    private var skeletonScreenHome: ShimmerView? = null

    /**
     * Created in setupUi before any featured story holder can report a timer; onCountdownAttached
     * writes to it and cancelAllCountdownTimer walks all its entries.
     */
    private lateinit var countDownTimerMap: HashMap<PrimaryFeaturedStoryVH, CountDownTimer>
    /**
     * Source of the omniture fields in every media event; while it is null those fields are sent
     * as null, or as empty strings where the code gives a fallback.
     */
    var pageLandingRes: PageAnalyticsResponse? = null
    /**
     * Set once the page view is tracked for the current load. Pull-to-refresh clears it so the
     * next component delivery tracks again, and onResume re-tracks only while it is set.
     */
    private var isAnalyticsFire = false
    /**
     * Label of the first UrlComponent; stays empty until a component list with a labelled
     * UrlComponent arrives, and keeps the old value when a later list has none.
     */
    var homeUrl: String = ""
    /**
     * Must be true, together with the player reporting that it is playing, for onPauseVideo to
     * call trackVideoPause.
     */
    var isVideoPrepare = false
    /**
     * While true, onStopVideo sends nothing; the close and session end events set it back to
     * false.
     */
    var isMediaPlaying = false
    /**
     * Key under which componentMapperViewModel stores this tab's swipeable story list.
     */
    private val DEFAULT_KEY: String = "topstories"
    /**
     * Main-dispatcher scope with its own Job, separate from the lifecycle scopes, used for all
     * video analytics launches.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Shows one TopicsGroupItem, one MyFeedArticle or nothing; each submission replaces the whole
     * list.
     */
    internal val myFeedAdapter = createLandingAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_top_stories, container, false)
    }

    /**
     * setupUi must run first: it assigns adsHeaderAdapter and countDownTimerMap, which later calls
     * read, and sets up the adapters the my-feed observers submit to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Registered on the view lifecycle, not the fragment lifecycle, so both view models follow
        // each recreation of the view.
        viewLifecycleOwner.lifecycle.addObserver(homeDataViewModel)
        viewLifecycleOwner.lifecycle.addObserver(homeViewModel)

        setupMyFeedObservers()
    }

    override fun mainTopBarBinding(): ToolbarBinding2? {
        return null
    }

    /**
     * Fetches more topics on the first resume after isFirstCallHomeStory is set, then restarts the
     * featured countdown, which other paths cancel. The page view is tracked again only if it was
     * already tracked for this load.
     */
    override fun onResume() {
        super.onResume()
        if (onBoardingTopicSelectionViewModel.isFirstCallHomeStory) {
            // The fetch waits for STARTED, but the flag is cleared at once, so a quick second
            // resume does not queue another fetch.
            lifecycleScope.launchWhenStarted {
                onBoardingTopicSelectionViewModel.fetchMoreTopics()
            }
            onBoardingTopicSelectionViewModel.isFirstCallHomeStory = false
        }
        // Does nothing when no PrimaryFeaturedStory item exists or its holder is not laid out.
        getPrimaryFeaturedStoryVH()?.restartCountdown()
        if (isAnalyticsFire) {
            trackScreen(homeUrl)
        }
    }

    /**
     * Topics the user follows. It is replaced whenever following info arrives and cleared on
     * sign-out; while it is empty the my-feed block shows topics, otherwise it shows followed
     * articles.
     */
    var subscriptionList: MutableList<Subscription> = mutableListOf()

    /**
     * Wires the my-feed block: auth state, topic lists, follow results and search results all feed
     * myFeedAdapter, and subscriptionList decides which of the two kinds of content may be shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupMyFeedObservers() {

        // Each discard event refreshes the my-feed topics once the lifecycle is started.
        onBoardingTopicSelectionViewModel.discardListener.observe(
            viewLifecycleOwner,
            EventObserver { lifecycleScope.launchWhenStarted { refreshMyFeedTopics() } })



        // Ignored once the binding is gone. A successful sign-in asks myFeedViewModel to reload
        // following. Sign-out drops the subscriptions and, if this is the first call, reloads the
        // topics and the local selection.
        authenticationViewModel.authState.observe(viewLifecycleOwner) {

            if (binding != null) {
                if (it is AuthSuccess) {
                    isAuthenticated = true
                    myFeedViewModel.onTopicFollowingChanged()
                } else if (it == SignedOut) {
                    isAuthenticated = false
                    // Clearing first lets the moreTopics observer, which only submits while this
                    // list is empty, fill the block again.
                    subscriptionList.clear()

                    if (onBoardingTopicSelectionViewModel.isFirstCallHomeStory) {
                        onBoardingTopicSelectionViewModel.fetchMoreTopics()
                        onBoardingTopicSelectionViewModel.fetchLocalSelectionTopicGroup()
                        onBoardingTopicSelectionViewModel.isFirstCallHomeStory = false
                    }
                    // Rebinds the existing my-feed rows so they reflect the signed-out state even
                    // when no new list is submitted.
                    myFeedAdapter.notifyDataSetChanged()
                }
            }
        }

        // Topics replace the block only when the list is non-empty and the user follows nothing,
        // so followed articles are never overwritten by topics.
        onBoardingTopicSelectionViewModel.moreTopics.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not() && subscriptionList.isEmpty()) {
                updateTopicGroupAdapter(it)
            }
        }

        // Only a successful follow started from this tab counts. The flag is reset first so a
        // repeated event does nothing; then following is reloaded, checkToOpenMyFeed runs and a
        // search starts on the current subscription list.
        onBoardingTopicSelectionViewModel.addFollowResultFlow.observe(
            viewLifecycleOwner, EventObserver {
                if (it && onBoardingTopicSelectionViewModel.isTriggeredFromHome) {
                    onBoardingTopicSelectionViewModel.setIsTriggeredFromHome(false)
                    myFeedViewModel.onTopicFollowingChanged()
                    checkToOpenMyFeed()
                    followingViewModel.search(subscriptionList)

                }
            }
        )


        // Local topic selections are applied once started, through
        // updateTopicGroupsIfNoSubscriptions.
        onBoardingTopicSelectionViewModel.localSelectionGroup.observe(viewLifecycleOwner, EventObserver { selectedTopicsGroups ->
            lifecycleScope.launchWhenStarted {
                updateTopicGroupsIfNoSubscriptions(selectedTopicsGroups)
            }
        })

        // Each emission replaces subscriptionList. When it is empty, the local selection is
        // reloaded and the cached moreTopics value, if any, is redrawn. Otherwise a search for the
        // followed topics starts, and its result arrives in the search-result observer below.
        myFeedViewModel.getFollowingInfo().observe(viewLifecycleOwner) {
            subscriptionList = it.peekContent().toMutableList()
            if (subscriptionList.isEmpty()) {
                onBoardingTopicSelectionViewModel.fetchLocalSelectionTopicGroup()
                val data = onBoardingTopicSelectionViewModel.moreTopics.value
                data?.let { result ->
                    updateTopicGroupAdapter(result)
                    myFeedAdapter.notifyDataSetChanged()
                }
            } else {
                followingViewModel.search(subscriptionList)
            }

        }


        // Applied only while signed in with subscriptions, so a result that arrives after sign-out
        // does not replace the topics; data.first is the SearchResult.
        followingViewModel.getSearchResult().observe(viewLifecycleOwner) { data ->
            if (isAuthenticated && subscriptionList.isNotEmpty()) {
                caterFollowingArticle(data.first)
                myFeedAdapter.notifyDataSetChanged()
            }

        }

        // peekContent reads the status without marking the event handled; any SUCCESS reloads
        // following.
        interestDataViewModel.updateStatus.observe(viewLifecycleOwner) {
            if (it.peekContent() == Status.SUCCESS) {
                myFeedViewModel.onTopicFollowingChanged()
            }
        }

        // Only RC_HOME actions are handled, and getContentIfNotHandled makes each one act once;
        // peeking first leaves actions with other request codes unconsumed.
        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { event ->
            if (event.peekContent().requestCode == RequestCode.RC_HOME) {
                event.getContentIfNotHandled()?.let {
                    onBoardingTopicSelectionViewModel.setIsTriggeredFromHome(true)
                    interestDataViewModel.setIsTrackManageTopics(false)

                    // Runs on the view lifecycle scope, so the sync waits for the view to start
                    // and ends with the view.
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        syncTopicsAndOpenMyFeed()
                    }
                }
            }

        }
    }

    /**
     * Flattens the topics of every category, drops nulls and shows the first 5 or 6, depending on
     * device type, as a single TopicsGroupItem. For example, categories with 4, 3 and 2 topics
     * give 9 topics, trimmed to 5 or 6. Empty data changes neither the adapter nor the logout
     * flag.
     */
    internal fun updateTopicGroupAdapter(data: List<MoreTopicsCategory>, isManuallySelected: Boolean? = false) {
        // A null argument acts like false, since only true clears the stored local group.
        if (isManuallySelected == true) onBoardingTopicSelectionViewModel.clearLocalTopicGroup()

        if (data.isNotEmpty()) {
            val list = mutableListOf<Topic>()
            data.forEach {
                // After a logout or a manual selection, every topic is unselected before it is
                // shown.
                if (authenticationViewModel.isLogoutDone || isManuallySelected == true) {
                    it.topics.forEach { topic ->
                        topic?.isSelected = false
                    }
                }
                list.addAll(it.topics.filterNotNull())
            }
            // Reset after one use, so later calls keep the topics' selections.
            authenticationViewModel.isLogoutDone = false
            val maxSize = AndroidUtils.selectByDeviceType(requireContext(), 5, 6)
            myFeedAdapter.submitList(listOf(TopicsGroupItem(list.take(maxSize))))
        }
    }

    /**
     * Keeps at most 6 stories on both device types and shows them as one MyFeedArticle; when none
     * qualify, the block is emptied rather than left with old articles.
     */
    private fun caterFollowingArticle(searchResult: SearchResult) {
        mapArticleLatestTime(searchResult)
        val list = generateStoryItems(searchResult).take(AndroidUtils.selectByDeviceType(requireContext(), 6, 6))
        if (list.isNotEmpty()) myFeedAdapter.submitList(listOf(MyFeedArticle(list)))

        else myFeedAdapter.submitList(emptyList())
    }

    /**
     * Runs only on first launch and then clears that flag. The first hit's publish date counts as
     * the latest; it is 0 with no hits or a null date. It is reported only when signed in and the
     * stored date is positive and earlier: stored 1000 and hit 1500 reports 1500, stored 0 reports
     * nothing.
     */
    private fun mapArticleLatestTime(searchResult: SearchResult) {
        if (onBoardingTopicSelectionViewModel.firstLaunch) {
            val latestArticleReleaseTime = searchResult.hits.let { (if (it.isNotEmpty()) it[0].publishDate else 0L) ?: 0L }
            if (isAuthenticated && navigationViewModel.releaseDate > 0 && latestArticleReleaseTime > navigationViewModel.releaseDate) {
                navigationViewModel.onTopicFollowingChanged(latestArticleReleaseTime)
            }
            onBoardingTopicSelectionViewModel.setIsFirstLaunch(false)
        }
    }

    /**
     * Converts each hit to a Story and keeps only ARTICLE stories whose release date, as a Long,
     * passes isOlderThan72Hours.
     */
    private fun generateStoryItems(searchResult: SearchResult): List<Story> {
        return searchResult.hits.map { it.toStory() }.filter {
            it.releaseDate?.toLong().isOlderThan72Hours() && it.type == StoryType.ARTICLE
        }
    }

    /**
     * The index counts within the first landing adapter's list, and adding getPosOffset turns it
     * into a concat position. For example, index 2 with one header ad and one breaking-news row
     * gives 4. Returns null when there is no such item or its holder is not laid out.
     */
    private fun getPrimaryFeaturedStoryVH(): PrimaryFeaturedStoryVH? {
        val posIndex = getLandingAdapter()?.currentList?.indexOfFirst { it is PrimaryFeaturedStory } ?: -1
        return if (posIndex != -1) {
            binding?.rvComponent?.findViewHolderForAdapterPosition(posIndex + getPosOffset()) as? PrimaryFeaturedStoryVH
        } else {
            null
        }
    }

    /**
     * Builds the concat adapter and layout manager, hooks pull-to-refresh, and registers the
     * observers that turn view model output into adapter lists and loading UI.
     */
    private fun setupUi() {
        val breakingNewsAdapter = BreakingNewsAdapter(object : BreakingNewsAdapter.ItemClickListener {
            override fun onClick(item: BreakingNews) {
                // Items without a storyId are ignored; videos and topic landings have their own
                // screens, and every other type opens as a single article.
                item.storyId?.let {
                    when (item.storyType) {
                        StoryType.VIDEO -> openVideoDetails(it)
                        StoryType.TOPIC_LANDING -> openTopicLanding(it, false)
                        else -> openSingleArticleDetails(it, null, null, false)
                    }
                }
            }

            // Dismissal is left to the view model, which is expected to emit the updated breaking
            // news list.
            override fun onClose(item: BreakingNews) {
                homeViewModel.dismiss(item)
            }

        })
        adsHeaderAdapter = AdsHeaderAdapter()
        val infinityLoadingStateAdapter = InfinityLoadingStateAdapter()
        //adapter order.. 1. adsAdapter, 2. breakingNews, 3. listing1, 4. my feed, 5. listing2, 6. infinity loading
        val concatAdapter = ConcatAdapter().apply {
            // Order matters: getPosOffset and getLandingAdapter rely on the landing adapter's
            // position after the ads and breaking news sections.
            addAdapter(adsHeaderAdapter)
            addAdapter(breakingNewsAdapter)
            addAdapter(landingAdapter1)
            addAdapter(myFeedAdapter)
            addAdapter(landingAdapter2)
            addAdapter(infinityLoadingStateAdapter)
        }
        val layoutManager = NoPredictiveLinearLayoutManager(requireContext())
        adapterDataObserver = createScrollToTopObserver(concatAdapter, layoutManager)
        binding?.apply {

            // Created here, before any featured story holder can report a timer.
            countDownTimerMap = HashMap()

            // Clears tracking so the page is tracked again, destroys the current ad views before
            // the headers reload, and clears the Outbrain item so it is fetched again, then runs
            // the edition check.
            swipeRefreshLayout.setOnRefreshListener {
                isRefreshEmail = true
                isAnalyticsFire = false
                releaseAd()
                viewLifecycleOwner.lifecycleScope.launch {
                    refreshAdsHeader()
                }
                outbrainItem = null
                fetchFooterData()
            }
            rvComponent.layoutManager = layoutManager

            rvComponent.adapter = concatAdapter

            homeViewModel.breakingNews.observe(
                viewLifecycleOwner,
                BreakingNewsSubmitter(breakingNewsAdapter)
            )
            // pair.second is the text size; it is set on all three landing adapters before their
            // new lists are bound.
            homeViewModel.components.observe(viewLifecycleOwner) { pair ->
                val components = pair.first
                val textSize = pair.second
                landingAdapter1.textSize = textSize
                landingAdapter2.textSize = textSize
                myFeedAdapter.textSize = textSize
                // Hero video components become their own items with WIFI_ONLY autoplay; other
                // components use toLandingItems with their background colour and the scrolling
                // position stored for their id.
                val landingItems = components
                    .flatMap { component ->
                        if (component is HeroVideoComponent) {
                            generateHeroVideoItems(component, VideoAutoPlay.WIFI_ONLY)
                        } else {
                            component.toLandingItems(component.backgroundColor, homeViewModel.getComponentScrollingPosition(component.id))
                        }
                    }

                // Find first featured story index
                val firstFeaturedStoryIndex = landingItems.indexOfFirst { landingItem ->
                    landingItem is HomeFeaturedStory || landingItem is WeekendEditionListing
                }
                // Splits after the first featured story or weekend edition listing. Items [A,
                // Featured, B, C] give index 1, so listing1 is [A, Featured] and listing2 is [B,
                // C]. When none is found the index is -1, listing1 is empty and every item goes to
                // listing2.
                val listing1 = landingItems.subList(0, firstFeaturedStoryIndex + 1)
                landingAdapter1.submitList(listing1)
                val listing2 = landingItems.subList(firstFeaturedStoryIndex + 1, landingItems.size)

                // Only the first UrlComponent supplies the page label and uuid.
                val pageLanding =
                    components.filterIsInstance<UrlComponent>().firstOrNull()

                // With a label: it is stored, graph data is requested, uuid is set for tracking,
                // the page is tracked once per load, and Outbrain is fetched unless the stored
                // item already has this label.
                pageLanding?.label?.let { label ->
                    homeUrl = label

                    homeViewModel.getGrapData(label)
                    uuid = pageLanding?.uuid

                    if (!isAnalyticsFire) {
                        trackScreen(homeUrl)
                        isAnalyticsFire = true
                    }

                    // The handler gets listing2 and the text size, so it can build the second
                    // listing with the Outbrain result.
                    if (outbrainItem?.url != label) {
                        homeViewModel.getOutbrainDetails(label, context)
                            .observe(viewLifecycleOwner,
                                OutBrainResourceHandler(this@HomeTopStoriesFragment, listing2, textSize))
                    }
                }

                pageLanding?.label?.let {
                    homeViewModel.getGrapData(it)
                    homeUrl = it
                }

                // This runs only when the page was not tracked above; it calls trackScreen with
                // the current homeUrl and does not set the flag.
                if (!isAnalyticsFire) {
                    trackScreen(homeUrl)
                }

                //set ad item data
                landingItems.filterIsInstance<AdItem>().forEach {
                    // ads must not be null here, or the !! throws. Each ad gets the same three ad
                    // unit values. Then, for each ad item already in the first listing,
                    // copyAdViewsFromList gets that item's ads and the new item's ads.
                    it.ads!!.forEach { ad ->
                        with(ad) {
                            adUnit3 = "homepage"
                            adUnit4 = "landingpage"
                            adUnit5 = "na"
                        }

                        landingAdapter1.currentList.filterIsInstance<AdItem>().forEach { adsVH ->
                            copyAdViewsFromList(adsVH.ads, it.ads)
                        }
                    }
                }

                // A stored Outbrain item is shown after listing2, below a promoted-stories label.
                // When the text size has changed, the item is rebuilt from its outBrains with
                // homeUrl as url. Without a stored item, listing2 is shown alone.
                if (outbrainItem != null) {
                    if (outbrainItem?.textSize != textSize) {
                        outbrainItem =
                            LandingOutBrainItem(homeUrl, outbrainItem!!.outBrains).apply { this.textSize = textSize }
                    }
                    val outbrainList: List<LandingItem> = listing2 + HomeLabel(
                        getString(R.string.promoted_stories), R.color.transparent) + outbrainItem!!
                    submitList(landingAdapter2, outbrainList)
                } else {
                    submitList(landingAdapter2, listing2)
                }

                // Saves the swipeable story list before the infinity listener is set, so article
                // clicks find the current stories.
                mapAllComponentStory(components)
                components
                    .filterIsInstance<InfinityComponent>()
                    .firstOrNull()
                    ?.let {
                        // Only the first InfinityComponent installs the load-more scroll listener.
                        handleInfinityComponent(it)
                    }
            }

            // Each refresh status updates the loading container, skeleton and refresh spinner
            // through bindLoadingState.
            homeViewModel.refreshStatus.observe(viewLifecycleOwner) {
                bindLoadingState(it)
            }

            homeViewModel.loadMoreStatus.observe(
                viewLifecycleOwner,
                InfinityLoadingStatusBinder(infinityLoadingStateAdapter)
            )

            // When this fragment sits inside HomeFragment, each change of the pager's current
            // landing id, except the fixed string checked here, pauses and then resumes the list's
            // view holders.
            homeDataViewModel.homePagerCurrentLandingId.observe(viewLifecycleOwner) { landingId ->
                if (parentFragment is HomeFragment && landingId != "-2147483648") {
                    pauseViewHolders(binding?.rvComponent)
                    resumeViewHolders(binding?.rvComponent)
                }
            }

            // Each footer menu result starts a content fetch and a live event fetch, and shows the
            // loading UI for its status.
            homeDataViewModel.fetchFooterMenu.observe(viewLifecycleOwner) {
                homeViewModel.fetch()
                homeViewModel.fetchLiveEvent()
                bindLoadingState(it.status)
            }

            addTouchListener()
        }
    }

    /**
     * Each listener removes itself on the first touch and returns false, so that touch still
     * reaches the view's normal handling.
     */
    private fun addTouchListener() {
        binding?.let {
            it.rvComponent.setOnTouchListener { _, _ ->
                it.rvComponent.setOnTouchListener(null)
                false
            }
            it.homeLoadingContainer.setOnTouchListener { _, _ ->
                it.homeLoadingContainer.setOnTouchListener(null)
                false
            }
        }
    }

    /**
     * Shared by pull-to-refresh and forceTrigger; it only asks homeDataViewModel to check the
     * edition.
     */
    private fun fetchFooterData() {
        homeDataViewModel.checkEdition()
    }

    /**
     * When scrolling stops with the last visible position at or beyond the last concat position,
     * one more page is requested. For example, with 40 items a last visible position of 39 loads
     * more and 38 does not. Each call replaces the previous listener, so at most one of these
     * listeners is attached.
     */
    private fun handleInfinityComponent(infinityComponent: InfinityComponent) {
        infinityScrollListener?.let { binding?.rvComponent?.removeOnScrollListener(it) }
        infinityScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The count covers the whole concat adapter, including ads, my feed and the
                    // loading row, not just landing items.
                    val adapter = recyclerView.adapter ?: return
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItem >= adapter.itemCount - 1) {
                        homeViewModel.loadMoreStory(infinityComponent)
                    }
                }
            }
        }.also {
            binding?.rvComponent?.addOnScrollListener(it)
        }
    }

    /**
     * Returns the first LandingAdapter in the concat order, which is landingAdapter1. When none is
     * found the index is -1 and getOrNull returns null; it also returns null when there is no
     * concat adapter.
     */
    private fun getLandingAdapter(): LandingAdapter? {
        val concatAdapter = getHomeAdapter() ?: return null
        val index = concatAdapter.adapters.indexOfFirst { it is LandingAdapter }
        return concatAdapter.adapters.getOrNull(index) as? LandingAdapter
    }

    /**
     * The cast expects the concat adapter set in setupUi; it returns null when no adapter is set
     * or the binding is gone.
     */
    private fun getHomeAdapter(): ConcatAdapter? {
        return binding?.rvComponent?.adapter as ConcatAdapter?
    }

    /**
     * Does nothing when the binding is null. The callback runs after the differ commits the list,
     * and only a non-empty list hides the skeleton and shows the refresh layout.
     */
    internal fun submitList(adapter: LandingAdapter, landingItems: List<LandingItem>) = binding?.let {
        adapter.submitList(landingItems) {
            if (landingItems.isNotEmpty()) {
                hideSkeletonView()
                it.swipeRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sums the item counts of the adapters before the first LandingAdapter. With one header ad and
     * two breaking-news rows the offset is 3. If there is no LandingAdapter, every adapter's count
     * is summed.
     */
    private fun getPosOffset(): Int {
        var posOffSet = 0
        getHomeAdapter()?.adapters?.let { list ->
            for (component in list) {
                if (component !is LandingAdapter) {
                    posOffSet += component.itemCount
                } else {
                    break
                }
            }
        }
        return posOffSet
    }

    /**
     * A null url does nothing, and tracking also needs a non-null parsed name and a non-blank
     * uuid. Only the exact name "/international" is tracked as itself; every other name, empty or
     * not, is tracked as "/".
     */
    private fun trackScreen(result: String?) {
        result?.let {
            val name = analyticsParseURL(it, "today")
            if (name != null && UrlUtils.hasNonBlankText(uuid)) {

                if (name.isNotEmpty()) {
                    if (name == "/international") {
                        analyticsManager.trackPage(name, "today", uuid)
                    } else {
                        analyticsManager.trackPage("/", "today", uuid)
                    }
                } else {
                    analyticsManager.trackPage("/", "today", uuid)
                }
            }
        }
    }

    /**
     * Ad views are destroyed while the adapters are still reachable; then the scroll observer is
     * unregistered and the skeleton handle dropped.
     */
    override fun releaseUI() {
        super.releaseUI()

        releaseAd()
        adapterDataObserver?.let {
            getHomeAdapter()?.unregisterAdapterDataObserver(it)
        }
        adapterDataObserver = null
        skeletonScreenHome = null
    }

    /**
     * Destroys the ad views of the ad items in the first LandingAdapter and of every header ad
     * entry.
     */
    private fun releaseAd() {
        getLandingAdapter()?.let {
            val listing1AdsVH = it.currentList.filterIsInstance<AdItem>()
            listing1AdsVH.forEach {
                it.ads?.forEach {
                    destroyAdView(it)
                }
            }
        }
        adsHeaderAdapter.currentList.forEach {
            destroyAdView(it)
        }
    }

    private fun generateHeroVideoItems(component: HeroVideoComponent, videoAutoPlay: VideoAutoPlay): MutableList<LandingItem> {
        val landingItems: MutableList<LandingItem> = mutableListOf()
        val story = component.stories.firstOrNull() ?: return landingItems
        // stopAutoPlay always turns autoplay off; otherwise handleVideoAutoPlay decides from the
        // given mode.
        val shouldAutoPlay = if (viewModel.stopAutoPlay) false else handleVideoAutoPlay(videoAutoPlay)
        if (story.video?.embededVideoStatus == true) {
            val embedData = story.video?.embedData?.replace("youtu.be/", "www.youtube.com/embed/")?.replace("watch?v=", "embed/")
            landingItems.add(
                Embed(
                    embedData,
                    backgroundColor = component.backgroundColor,
                    title = story.title,
                    baseUrl = null,
                    discription = story.video?.caption,
                    textColor = if (AndroidUtils2.isDarkMode(requireContext())) com.brightcove.player.R.color.white else R.color.colorBlack5,
                    story = story
                ),
            )
        } else {
            landingItems.add(
                HeroVideoPlayerItem(
                    story = story,
                    backgroundColor = component.backgroundColor,
                    isVideoAutoPlay = shouldAutoPlay
                ),
            )
            landingItems.add(
                HeroVideoDescriptionItem(
                    story = story,
                    backgroundColor = component.backgroundColor,
                ),
            )
        }

        return landingItems
    }

    /**
     * Shows the default skeleton layout in the loading container with a 900 ms shimmer and keeps
     * the handle so it can be hidden later.
     */
    private fun showSkeletonView() {
        skeletonScreenHome = ShimmerFactory.builderForView(binding?.homeLoadingContainer)
            .load(R.layout.loading_skeleton_default_view).shimmer(true)
            .color(R.color.colorSkeletonShimmer).duration(900).show()
    }

    /**
     * Acts only when a skeleton handle exists: hides it, collapses the loading container and shows
     * the refresh layout.
     */
    private fun hideSkeletonView() {
        skeletonScreenHome?.let {
            it.hide()
            binding?.homeLoadingContainer?.visibility = View.GONE
            binding?.swipeRefreshLayout?.visibility = View.VISIBLE
        }
    }

    override fun createViewBinding(view: View) = HomeContentBinding.bind(view)

    /**
     * Two separate launches on the Main scope, so trackVideoComplete and the close event run in
     * launch order. isMediaPlaying is cleared only after trackMediaEvent returns.
     */
    override fun onCompleteVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        scope.launch {
            trackVideoComplete(heroVideoItem, video)
        }
        scope.launch {
            // currentPosition is sent in whole seconds: 65400 ms becomes 65. houseId prefers the
            // omniture reference id and falls back to the video's house id, and the last four
            // fields fall back to empty strings.
            analyticsManager.trackMediaEvent(
                MediaCloseEvent(
                    articleId = heroVideoItem.story.id,
                    articleTitle = heroVideoItem.story.title,
                    articlePublishDate = heroVideoItem.story.releaseDate,
                    ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
                    mediaId = video?.mediaId,
                    mediaName = pageLandingRes?.omniture?.mediaTitle,
                    mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                    mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                    mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                    mediaType = "Video",
                    mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                    mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                    currentPosition = videoView.currentPosition / 1000,
                    mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                    mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                    typeOfContent = "CP",
                    houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
                    masRefId = pageLandingRes?.omniture?.massRefId ?: "",
                    mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "",
                    playerName = pageLandingRes?.omniture?.mediaPlayer ?: "",
                    contentType = pageLandingRes?.omniture?.contentType ?: ""
                )
            )
            isMediaPlaying = false
        }
    }

    /**
     * A pause event is sent each time; trackVideoPause runs as well only while the view still
     * reports playing and isVideoPrepare is true.
     */
    override fun onPauseVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        scope.launch {
            analyticsManager.trackMediaEvent(
                SessionPauseEvent(
                    articleId = heroVideoItem.story.id,
                    articleTitle = heroVideoItem.story.title,
                    articlePublishDate = heroVideoItem.story.releaseDate,
                    ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
                    mediaId = video?.mediaId,
                    mediaName = pageLandingRes?.omniture?.mediaTitle,
                    mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                    mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                    mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                    mediaType = "Video",
                    mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                    mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                    currentPosition = videoView.currentPosition / 1000,
                    mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                    mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                    typeOfContent = "CP",
                    houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
                    masRefId = pageLandingRes?.omniture?.massRefId ?: "",
                    mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "",
                    playerName = pageLandingRes?.omniture?.mediaPlayer ?: "",
                    contentType = pageLandingRes?.omniture?.contentType ?: ""
                )
            )
        }

        // Checked right away on the calling thread, before the launched coroutine runs on the Main
        // dispatcher.
        if (videoView.isPlaying && isVideoPrepare) {
            scope.launch {
                trackVideoPause(heroVideoItem, video, videoView)
            }
        }
    }

    /**
     * Play tracking is left entirely to onPlayVideoTracking, run on the video analytics scope.
     */
    override fun onPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        scope.launch {
            onPlayVideoTracking(heroVideoItem, video, videoView)
        }

    }

    /**
     * Sends a progress event with the same fields as the other media events, position in whole
     * seconds.
     */
    override fun onProgressVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        scope.launch {
            analyticsManager.trackMediaEvent(
                MediaProgressEvent(
                    articleId = heroVideoItem.story.id,
                    articleTitle = heroVideoItem.story.title,
                    articlePublishDate = heroVideoItem.story.releaseDate,
                    ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
                    mediaId = video?.mediaId,
                    mediaName = pageLandingRes?.omniture?.mediaTitle,
                    mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                    mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                    mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                    mediaType = "Video",
                    mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                    mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                    currentPosition = videoView.currentPosition / 1000,
                    mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                    mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                    typeOfContent = "CP",
                    houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
                    masRefId = pageLandingRes?.omniture?.massRefId ?: "",
                    mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "",
                    playerName = pageLandingRes?.omniture?.mediaPlayer ?: "",
                    contentType = pageLandingRes?.omniture?.contentType ?: ""
                )
            )

        }
    }

    /**
     * Ready-to-play tracking is left to onReadyToPlayVideoTracking on the same scope.
     */
    override fun onReadyToPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        scope.launch { onReadyToPlayVideoTracking(heroVideoItem, video, videoView) }

    }

    /**
     * Sends nothing while isMediaPlaying is true. Otherwise a session end event is sent and
     * trackStopVideo runs in a separate launch.
     */
    override fun onStopVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        if (isMediaPlaying) {
            return
        }
        scope.launch {
            analyticsManager.trackMediaEvent(
                SessionEndEvent(
                    articleId = heroVideoItem.story.id,
                    articleTitle = heroVideoItem.story.title,
                    articlePublishDate = heroVideoItem.story.releaseDate,
                    ciaKeyWords = heroVideoItem.story.keyPoints.mapNotNull { it.title }.joinToString(","),
                    mediaId = video?.mediaId,
                    mediaName = pageLandingRes?.omniture?.mediaTitle,
                    mediaPublishDate = pageLandingRes?.omniture?.mediaPublishDate,
                    mediaSeriesName = pageLandingRes?.omniture?.mediaSeriesName,
                    mediaTitle = pageLandingRes?.omniture?.mediaTitle,
                    mediaType = "Video",
                    mediaReferenceId = pageLandingRes?.omniture?.mediaReferenceId,
                    mediaUrl = pageLandingRes?.omniture?.mediaUrl,
                    currentPosition = videoView.currentPosition / 1000,
                    mediaDuration = pageLandingRes?.omniture?.mediaDuration,
                    mediaCategory = pageLandingRes?.omniture?.mediaCategory,
                    typeOfContent = "CP",
                    houseId = pageLandingRes?.omniture?.mediaReferenceId ?: video?.houseId,
                    masRefId = pageLandingRes?.omniture?.massRefId ?: "",
                    mediaInfo = pageLandingRes?.omniture?.mediaInfo ?: "",
                    playerName = pageLandingRes?.omniture?.mediaPlayer ?: "",
                    contentType = pageLandingRes?.omniture?.contentType ?: ""
                )
            )
            isMediaPlaying = false
        }
        scope.launch {
            trackStopVideo(heroVideoItem, video, videoView)
        }

    }

    /**
     * Runs the same edition check as pull-to-refresh, but does not reset tracking, ads or the
     * Outbrain item.
     */
    override fun forceTrigger() {
        fetchFooterData()
    }

    /**
     * These collectors follow the fragment lifecycle, not the view, and launchWhenStarted suspends
     * them below STARTED. fetchResult goes to StatusFlowCollector, fetchFlow is collected with no
     * action so that it keeps running, and each error gets a new HomeTopStoriesErrorCollector for
     * this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            homeDataViewModel.fetchResult
                .collect { result ->
                    StatusFlowCollector.emit(result)
                }
        }

        lifecycleScope.launchWhenStarted {
            homeViewModel.fetchFlow.collect()
        }

        lifecycleScope.launchWhenStarted {
            homeViewModel.error.collect {
                HomeTopStoriesErrorCollector(this@HomeTopStoriesFragment).emit(it)
            }
        }
    }

    /**
     * Calls expendAppBarLayout on a HomeFragment parent before returning the list to scroll.
     */
    override fun getScrollToTopView(): ViewGroup? {
        (parentFragment as? HomeFragment)?.expendAppBarLayout()
        return binding?.rvComponent
    }

    /**
     * id is used as the adapter position to look up the holder; nothing happens unless that holder
     * is a bound SubscriptionVH.
     */
    override fun onSubscriptionClick(id: Int, position: Int, isFollow: Boolean, error: String?) {
        val view = binding?.rvComponent?.findViewHolderForAdapterPosition(id) as? SubscriptionVH
        if (view != null) {
            getLandingAdapter()?.updateSubscriptionData(id, position, view, isSuccess, isFollow, error)
        }
    }

    /**
     * Signed in: the selection is synced to the server, marked as from home so the
     * addFollowResultFlow observer handles the result, manage-topics tracking is paused for 3000
     * ms, and the local group is cleared. Signed out: the selection is stored locally and login is
     * requested with RC_HOME, the code the pendingAction observer handles.
     */
    override fun onTopicGroupClicked(topicList: List<Topic>) {
        interestDataViewModel.setTriggerInternalId(false)
        interestDataViewModel.setInternalId("create my feed_today")
        analyticsManager.trackAction("Create My Feed")
        if (isAuthenticated) {
            onBoardingTopicSelectionViewModel.syncTopicSelectionToRemote(topicList)
            onBoardingTopicSelectionViewModel.setIsTriggeredFromHome(true)
            interestDataViewModel.setIsTrackManageTopics(false)
            // Posted on the main looper; it changes only view model state, so it does not depend
            // on the view still existing.
            Handler(Looper.getMainLooper()).postDelayed({
                interestDataViewModel.setIsTrackManageTopics(true)
            }, 3000)
            onBoardingTopicSelectionViewModel.clearLocalTopicGroup()
        } else {
            onBoardingTopicSelectionViewModel.syncSelectedTopicsToLocal(topicsGroups = topicList)
            onBoardingTopicSelectionViewModel.syncSelectedTopicsToLocal()
            navigationViewModel.requestLogin(PendingAction(RequestCode.RC_HOME))
            interestDataViewModel.setIsTrackHome(false)
            onBoardingTopicSelectionViewModel.HOME_CREATE_MY_FEED_CLICKED = true
        }
        // Rebinds the my-feed rows so they show the new selection or sign-in state.
        myFeedAdapter.notifyDataSetChanged()
    }

    override fun onSelectTopicGroup(topicList: List<Topic>) {
        onBoardingTopicSelectionViewModel.syncSelectedTopicsToLocal(topicList)
    }

    /**
     * With no subscriptions, isFirstCallHomeStory is set so the next resume fetches topics again,
     * and the view-more path is recorded; otherwise the go-to-my-feed path is tracked. Either way
     * checkToOpenMyFeed decides what opens.
     */
    override fun onGotoMyFeed() {
        if (subscriptionList.isEmpty()) {
            onBoardingTopicSelectionViewModel.isFirstCallHomeStory = true
            onBoardingTopicSelectionViewModel.GO_WITH_VIEW_MORE_TOPIC_CLICKED = true
            analyticsManager.trackAction("View More Topics")
            interestDataViewModel.setInternalId("view more topics_today")
        } else {
            interestDataViewModel.setInternalId("go to my feed-from my feed_today")
            analyticsManager.trackAction("Go to My Feed")
        }

        checkToOpenMyFeed()
    }

    override fun onRelatedArticleClick(article: RelatedArticle) {
        openCiaWidget(article)
    }

    /**
     * With a story, the mapper looks it up in the list saved under DEFAULT_KEY by
     * mapAllComponentStory, and the swipe pager opens at the component and value it returns.
     * Without a story, the single article screen opens.
     */
    override fun openArticleDetails(storyId: String, SecondaryId: String?, overrideId: String?, scrollToLiveBlog: Boolean, story: Story?) {
        story?.let {
            val targetInfo = componentMapperViewModel.getComponentId(it.toSwipeStory(), DEFAULT_KEY)
            val componentId = targetInfo.first
            val position = targetInfo.second
            findNavController().navigate(
                MainNavDirections.openArticleSwipe(SwipeArticleStory(story.toSwipeStory(), landingId = componentId, listOfStoryId = position, scrollToLiveBlog = scrollToLiveBlog))
            )
        } ?: openSingleArticleDetails(storyId, SecondaryId, overrideId, scrollToLiveBlog)
    }

    /**
     * Uses this fragment's own navigation directions, unlike openSingleArticleDetails.
     */
    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(HomeTopStoriesFragmentDirections.openVideoDetails(storyId))
    }

    override fun openTopicLanding(id: String, showNav: Boolean) {
        findNavController().navigate(HomeTopStoriesFragmentDirections.openTopicLanding(id, showNav, false, false))
    }

    /**
     * Does nothing when the story has no landing page.
     */
    override fun openProgramLanding(story: Story) {
        story.landingPage?.let {
            findNavController().navigate(HomeTopStoriesFragmentDirections.openWatchProgramLanding(it))
        }
    }

    override fun openMinuteDetails(storyId: String) {
        findNavController().navigate(HomeTopStoriesFragmentDirections.openMinuteDetail(storyId))
    }

    /**
     * Opens overrideId when given, otherwise storyId, with the live blog scroll flag.
     */
    private fun openSingleArticleDetails(storyId: String, SecondaryId: String?, overrideId: String?, scrollToLiveBlog: Boolean) {
        findNavController().navigate(HomeFragmentDirections.openArticleDetails(overrideId ?: storyId).setScrollToLiveBlog(scrollToLiveBlog))

    }

    /**
     * Stops shared playback, then starts the fullscreen activity for a result with request code
     * 1000.
     */
    override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, playbackTime: Int) {
        mediaPlaybackViewModel.stop()
        startActivityForResult(
            FullscreenVideoActivity.startIntent(
                requireContext(), fullscreenMedia,
            ),
            1000
        )
    }

    /**
     * Only the component list is handed to the base for release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.rvComponent?.let { listOf(it) }
    }

    /**
     * Cancels every timer already in the map before storing the new one, so among the timers in
     * the map only the latest keeps running.
     */
    override fun onCountdownAttached(viewHolder: PrimaryFeaturedStoryVH, countDownTimer: CountDownTimer) {
        cancelAllCountdownTimer()
        countDownTimerMap[viewHolder] = countDownTimer
    }

    private fun cancelAllCountdownTimer() {
        countDownTimerMap.entries.forEach {
            it.value.cancel()
        }
    }

    /**
     * An ended countdown cancels every stored timer.
     */
    override fun onCountdownEnded() {
        cancelAllCountdownTimer()
    }

    /**
     * The loading container and skeleton show only while loading with an empty first landing
     * adapter. The refresh layout is visible exactly when the container is hidden, and the spinner
     * runs only while loading and visible. A missing adapter counts as not empty, so LOADING then
     * shows the spinner.
     */
    private fun bindLoadingState(status: Status) {
        val isEmpty = getLandingAdapter()?.itemCount == 0
        val isLoading = status == Status.LOADING
        binding?.apply {
            homeLoadingContainer.visibility = if (isEmpty && isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            swipeRefreshLayout.visibility = if (homeLoadingContainer.visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            swipeRefreshLayout.isRefreshing = isLoading && swipeRefreshLayout.isVisible
            if (isEmpty && isLoading) {
                showSkeletonView()
            } else {
                hideSkeletonView()
            }
        }
    }

    /**
     * Rebuilds the stored list under DEFAULT_KEY from the first PrimaryTopStories' stories
     * followed by the first SecondaryTopStories' stories, so 5 and 5 give 10 in that order and a
     * missing component adds nothing. Then filterDisplayingStoryId is given every component.
     */
    private fun mapAllComponentStory(components: List<Component>) {
        componentMapperViewModel.clearComponentList(DEFAULT_KEY)

        val primaryTop5s = components.filterIsInstance<PrimaryTopStories>().firstOrNull()
        val secondaryTop5s = components.filterIsInstance<SecondaryTopStories>().firstOrNull()

        val primary = primaryTop5s?.stories?.toMutableList() ?: emptyList()
        val secondary = secondaryTop5s?.stories?.toMutableList() ?: emptyList()
        val storyList = primary + secondary

        componentMapperViewModel.saveComponentStoryList(DEFAULT_KEY, storyList.toSwipeStoryList())
        componentMapperViewModel.filterDisplayingStoryId(components, DEFAULT_KEY)
    }


    companion object {
        /**
         * Plain constructor call; the fragment takes no arguments.
         */
        fun newInstance(): HomeTopStoriesFragment {
            return HomeTopStoriesFragment()
        }
    }
}
