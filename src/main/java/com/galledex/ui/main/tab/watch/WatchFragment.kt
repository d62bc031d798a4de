/*
 * Builds the Watch tab: a RecyclerView of hero video, programme playlist, story and ad rows, plus
 * a WebView for microsite pages. WatchViewModel fetches by the navigation id. Flows are collected
 * by collector classes, and the component list is turned into rows by WatchUiStateHandler, which
 * calls back into the internal helpers here. Hero player state is kept in the view model's video
 * info map, keyed by position or view id, and read by startHeroPlayer. onPause saves list state
 * and pauses the player, and onResume restores both and fires page analytics once per visit.
 */
package com.galledex.ui.main.tab.watch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.R
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.galledex.content.model.Component
import com.galledex.content.model.Cta
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.HeroVideoComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.Program
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.ScheduleProgramComponent
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.dialog.InteractiveFullDialog
import com.galledex.ui.main.details.article.CustomWebChromeClient
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.BaseTabFragment
import com.galledex.ui.main.tab.Embed
import com.galledex.ui.main.tab.HeroVideoDescriptionItem
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.WatchProgramPlaylistItem
import com.galledex.ui.main.tab.WatchProgramPlaylistMoreButtonItem
import com.galledex.ui.main.tab.home.InfinityLoadingStateAdapter
import com.galledex.ui.main.tab.home.LandingAdapter
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter
import com.galledex.util.isNowInWindow
import com.galledex.util.setAdapterWithDetachClear
import app.ui.binding.MicroSiteBinding
import app.di.MainNavDirections
import app.util4.createScrollToTopObserver
import app.util4.createShareIntent
import app.util4.destroyAdView
import app.util4.enableWebSettings
import app.util4.getThemeColor
import app.util4.isTablet
import app.util4.showArticleOptionsPopup
import app.util4.showSeasonPickerPopup
import com.sg.mc.android.itoday.R as AppR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shimmer.SkeletonScreen
import shimmer.ShimmerFactory

/**
 * Binding is nullable from the base class, so every view access goes through binding?, and calls
 * made after the view is gone do nothing.
 */
class WatchFragment : BaseTabFragment<MicroSiteBinding>() {

    override fun mainTopBarBinding() = binding?.toolbar

    /**
     * Hides the font resizer's scroll container when the base class clears its own scroll-to-top
     * view.
     */
    override fun clearInternalScrollToTopView() {
        binding?.fontResizer?.llScroll?.isVisible = false
    }

    override fun createViewBinding(view: View): MicroSiteBinding {
        return MicroSiteBinding.bind(view)
    }

    /**
     * The view model is scoped to this fragment, while MediaPlaybackViewModel is shared with the
     * activity so other screens' playback can be stopped from here.
     */
    internal val viewModel: WatchViewModel by viewModels { viewModelFactory }
    internal val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels { viewModelFactory }

    /**
     * Video and analytics callbacks are launched on the IO dispatcher so tracking work runs off
     * the main thread.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())
    internal val args by navArgs<WatchFragmentArgs>()
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null
    private var skeletonScreenWatch: SkeletonScreen? = null
    /**
     * Only ever reset to false here, so the onResume branch that skips restarting the hero player
     * runs only if something else sets it.
     */
    private var exitFullscreen = false
    /**
     * Internal so the collector classes that receive this fragment can read and set it.
     */
    internal var fromBackButton = false
    /**
     * Holds the IMA component of the most recently attached hero holder.
     */
    var googleIMAComponent: GoogleIMAComponent? = null
    /**
     * These public flags are shared with the collector, tracker and ui-state handler classes,
     * which receive this fragment.
     */
    var isMediaPlaying = false
    var didSetVideo = false
    var isVideoPlay = false
    var isVideoPrepare = false
    /**
     * Guards triggerAnalytics so the page is tracked once per resume; onPause resets it to false.
     */
    var isAnalyticsFire = false
    var pageLandingRes: PageAnalyticsResponse? = null
    private var sectionMedia: PageAnalyticsResponse? = null
    private var isShareClick = false
    /**
     * Background colour passed to every hero and playlist row built here; the text colour below
     * comes from the player library's resources.
     */
    val watchBgColor = AppR.color.component_black_background
    private val textwatchBgColor = R.color.white
    /**
     * Adapter position of the hero player. It stays -1 until a hero holder attaches, onResume
     * finds one, or fullscreen is opened, and it is the key startHeroPlayer reads from the video
     * info map.
     */
    private var currentHeroPlayerPos = -1

    /**
     * Kept on the fragment rather than the view, so the skeleton is shown only on the first view
     * creation of this instance.
     */
    private var isLoadingScreenShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(AppR.layout.fragment_watch, container, false)

    /**
     * Fetching and the three collectors start in onCreate, not on the view, so they live with the
     * fragment; launchWhenStarted suspends each block while the fragment is below STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenStarted {
            viewModel.fetchData(args.id)
        }

        lifecycleScope.launchWhenStarted {
            viewModel.error.collect(WatchErrorCollector(this@WatchFragment))
        }

        lifecycleScope.launchWhenStarted {
            viewModel.loadMoreProgramStatus.collect(WatchLoadMoreCollector(this@WatchFragment))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.emptyLandingIdError.collect(WatchEventCollector(this@WatchFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    /**
     * Set by either pull-to-refresh listener and cleared only when the status observer sees
     * SUCCESS.
     */
    private var isFromPullToRefresh = false
    /**
     * Set true the first time a load-more status arrives and never reset in this class.
     */
    internal var isLoadMoreEnable = false

    /**
     * Replaces any existing skeleton reference with a new shimmer over the loading container;
     * hideSkeletonView is the only place it is hidden.
     */
    private fun showSkeletonView() {
        skeletonScreenWatch = ShimmerFactory.builderForView(binding?.watchLoadingContainer)
            .load(AppR.layout.loading_skeleton_default_view_dark)
            .shimmer(true)
            .color(AppR.color.colorSkeletonShimmer)
            .duration(900)
            .show()
    }

    /**
     * Hides the container only when a skeleton exists, and then always drops the reference so a
     * second call does nothing.
     */
    internal fun hideSkeletonView() {
        skeletonScreenWatch?.let {
            it.hide()
            binding?.watchLoadingContainer?.visibility = View.GONE
        }
        skeletonScreenWatch = null
    }

    /**
     * Switches from the list to the microsite layout: the RecyclerView's swipe layout is hidden
     * and the WebView's one shown. Its refresh refetches the same id, and the status observer
     * drives its spinner.
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun handleWebContent(url: String) {
        val binding = binding ?: return
        binding.swipeRefresh.visibility = View.GONE
        binding.swipeRefreshLayoutMicroSite.visibility = View.VISIBLE
        binding.swipeRefreshLayoutMicroSite.setOnRefreshListener {
            isFromPullToRefresh = true
            viewModel.fetchData(args.id)
        }
        binding.wvMicroSite.enableWebSettings()
        binding.wvMicroSite.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Page load completion is the point where the skeleton shown by setupUi is removed in
            // microsite mode.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideSkeletonView()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                hideSkeletonLoadingView()
                super.onReceivedError(view, request, error)
            }
        }

        binding.wvMicroSite.webChromeClient = CustomWebChromeClient(requireContext(), requireActivity())

        binding.wvMicroSite.loadUrl(url)
    }

    /**
     * Runs on every view creation. It builds the adapter and its callbacks, picks a grid or linear
     * layout, and wires the observers that feed rows and loading state.
     */
    private fun setupUi() {
        if (!isLoadingScreenShown) {
            binding?.watchLoadingContainer?.isVisible = true
            showSkeletonView()
            isLoadingScreenShown = true
        }
        // All row interactions come back through this listener; video callbacks only forward to
        // analytics and player helpers on the IO scope.
        val adapter =
            WatchAdapter(object : WatchAdapter.OnItemClickListener {
                // Each story type picks a navigation destination; TOPIC_LANDING and CATEGORY fall
                // through without navigating.
                override fun onStoryClick(story: Story) {
                    val id = story.id
                    val type = story.type
                    when (type) {
                        StoryType.ARTICLE -> {
                            findNavController().navigate(WatchFragmentDirections.openArticleDetails(id))
                        }
                        StoryType.MINUTE -> {
                            findNavController().navigate(WatchFragmentDirections.openMinuteDetail(id))
                        }
                        StoryType.TOPIC_LANDING, StoryType.CATEGORY -> {
                            // These types do not open a destination
                        }
                        StoryType.VIDEO -> {
                            findNavController().navigate(WatchFragmentDirections.openVideoDetails(id))
                        }
                        // A programme without a landing page opens the topic landing by id with
                        // the first flag true; one with a landing page opens the programme landing
                        // by that value.
                        StoryType.WATCH_PROGRAM -> {
                            val action =
                                if (story.landingPage.isNullOrEmpty()) {
                                    WatchFragmentDirections.openTopicLanding(id, true, false, false)
                                } else WatchFragmentDirections.openWatchProgramLanding(story.landingPage)
                            findNavController().navigate(action)
                        }
                    }
                }

                // Builds the same options popup for three models. RelatedArticle uses its id as
                // the uuid and never offers bookmarking, while the others show bookmarking as the
                // row asks; any other type is ignored.
                override fun onStoryOptionsClick(view: View, story: Any, isBookMarked: Boolean) {
                    when (story) {
                        is Story -> {
                            binding?.rvWatch?.showArticleOptionsPopup(
                                view,
                                PopUpInfo(
                                    uuid = story.uuid,
                                    shareUrl = story.url,
                                    name = story.title,
                                    bookmarked = bookmarkViewModel.isBookmarked(story.uuid),
                                    showBookmark = isBookMarked
                                ),
                                optionsPopup
                            )
                        }
                        is Season.EpisodeDetail -> {
                            binding?.rvWatch?.showArticleOptionsPopup(
                                view,
                                PopUpInfo(
                                    uuid = story.uuid,
                                    shareUrl = story.url,
                                    name = story.title,
                                    bookmarked = bookmarkViewModel.isBookmarked(story.uuid),
                                    showBookmark = isBookMarked
                                ),
                                optionsPopup
                            )
                        }
                        is RelatedArticle -> {
                            binding?.rvWatch?.showArticleOptionsPopup(
                                view,
                                PopUpInfo(
                                    uuid = story.id,
                                    shareUrl = story.url,
                                    name = story.title,
                                    bookmarked = bookmarkViewModel.isBookmarked(story.id),
                                    showBookmark = false
                                ),
                                optionsPopup
                            )
                        }
                    }
                }

                // The season picker shows names in the same order as component.seasons, so the
                // picked index maps back to that season.
                override fun onSeasonClick(view: View, component: ProgramPlaylistComponent) {
                    showSeasonPopup(view, component)
                }

                override fun onSeasonDetailClick(episodeDetail: Season.EpisodeDetail) {
                    openUrlWithDeeplinkCheck(episodeDetail.url)
                }

                // The more button passes both the playlist and the season being shown; the load
                // state is shown later by updateLoadMoreStatus.
                override fun onLoadMore(component: ProgramPlaylistComponent, season: Season) {
                    viewModel.loadMore(component, season)
                }

                override fun onSeeMoreClick(cta: Cta) {
                    handleCta(cta, defaultCtaListener)
                }

                // Each video callback launches on the IO scope, so its order relative to other
                // callbacks is not guaranteed.
                override fun onReadyToPlayVideo(
                    heroVideoItem: HeroVideoPlayerItem,
                    video: Story.Video?,
                    videoView: BrightcoveExoPlayerVideoView,
                ) {
                    scope.launch {
                        onReadyToPlayVideo(heroVideoItem, this@WatchFragment, video, videoView)
                    }
                }

                override fun onPlayVideo(
                    heroVideoItem: HeroVideoPlayerItem,
                    video: Story.Video?,
                    videoView: BrightcoveExoPlayerVideoView,
                ) {
                    scope.launch {
                        playVideoAnalytics(heroVideoItem, video, videoView)
                    }
                }

                override fun onPauseVideo(
                    heroVideoItem: HeroVideoPlayerItem,
                    video: Story.Video?,
                    videoView: BrightcoveExoPlayerVideoView,
                ) {
                    scope.launch {
                        trackVideoPause(heroVideoItem, video, videoView)
                    }
                }

                override fun onProgressVideo(
                    heroVideoItem: HeroVideoPlayerItem,
                    video: Story.Video?,
                    videoView: BrightcoveExoPlayerVideoView,
                ) {
                    scope.launch {
                        onProgressVideo(this@WatchFragment, heroVideoItem, video, videoView)
                    }
                }

                override fun onStopVideo(
                    heroVideoItem: HeroVideoPlayerItem,
                    video: Story.Video?,
                    videoView: BrightcoveExoPlayerVideoView,
                ) {
                    // Stop and complete each launch two separate coroutines, so the two tracking
                    // calls run independently and either may finish first.
                    scope.launch {
                        onStopVideo(this@WatchFragment, heroVideoItem, video, videoView)
                    }
                    scope.launch {
                        trackStopVideo(heroVideoItem, video, videoView)
                    }
                }

                override fun onCompleteVideo(
                    heroVideoItem: HeroVideoPlayerItem,
                    video: Story.Video?,
                    videoView: BrightcoveExoPlayerVideoView,
                ) {
                    scope.launch {
                        WatchVideoCompleteTracker(heroVideoItem, this@WatchFragment, video).trackVideoEnd()
                    }
                    scope.launch {
                        trackVideoCompletion(heroVideoItem, video, videoView)
                    }
                }

                // Shared playback is stopped before the fullscreen activity opens, so only one
                // player is audible.
                override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, currentPosition: Int) {
                    mediaPlaybackViewModel.stop()
                    openVideo(fullscreenMedia, currentPosition)
                }

                // Only hero holders are tracked. Their position becomes the key for
                // startHeroPlayer, and playback starts now unless the adapter says scrolling will
                // handle it.
                override fun onPlayerAttached(holder: VideoVH, handleScroll: Boolean) {
                    if (holder is HeroVideoVH) {
                        val vh = holder
                        currentHeroPlayerPos = vh.absoluteAdapterPosition
                        googleIMAComponent = vh.googleIMAComponent
                        if (!handleScroll) {
                            startHeroPlayer(vh)
                        }
                    }
                }

                // Stores the detached player's playing state under its view id in the same map
                // startHeroPlayer reads.
                override fun onPlayerDetached(videoViewId: Int, currentPosition: Int?, isPlaying: Boolean) {
                    viewModel.setVideoInfoMap(videoViewId, isPlaying)
                }

                // The share flag makes the next onPause return early, so leaving for the share
                // sheet does not pause the hero video or save list state.
                override fun onShareClick(heroMedia: Story.Video) {
                    val url = heroMedia.absoluteUrl
                    if (!url.isNullOrEmpty()) {
                        isShareClick = true
                        requireContext().startActivity(requireContext().createShareIntent(url))
                    }
                }

                override fun onAboutExpandClick(isExpanded: Boolean) {
                }

                override fun onFollow() {
                }

                override fun onVideoPlayed() {
                    mediaPlaybackViewModel.stop()
                }

                // Same rule as WATCH_PROGRAM in onStoryClick, except the first topic-landing flag
                // is true only for programme stories.
                override fun onTaxonomyItemClick(story: Story) {
                    if (story.landingPage.isNullOrEmpty()) {
                        val action = WatchFragmentDirections.openTopicLanding(
                            story.id,
                            story.type == StoryType.WATCH_PROGRAM,
                            false,
                            false,
                        )
                        findNavController().navigate(action)
                    } else {
                        val action = WatchFragmentDirections.openWatchProgramLanding(story.landingPage)
                        findNavController().navigate(action)
                    }
                }

                override fun onProgramClick(programFile: String) {
                    openScheduleProgram(viewModel.watchLandingId, programFile)
                }

                override fun onInteractiveExpandClick(html: String) {
                    InteractiveFullDialog(requireContext()).showDialog(html)
                }

                override fun onRelatedArticleClick(article: RelatedArticle) {
                    openCiaWidget(article)
                }
            })

        // Ad views are destroyed before refetching so the old ad rows do not keep live views when
        // the list is replaced.
        binding?.swipeRefresh?.setOnRefreshListener {
            isFromPullToRefresh = true
            releaseAd()
            viewModel.fetchData(args.id)
        }
        // Defaults to showing the toolbar when there are no arguments or no flag; showing it also
        // reveals the back button.
        val showToolbar = arguments?.getBoolean(SHOW_TOOLBAR, true) ?: true
        if (!showToolbar) {
            binding?.toolbar?.layout?.visibility = View.GONE
        } else {
            binding?.toolbar?.ivBack?.visibility = View.VISIBLE
        }

        val color = getThemeColor(requireContext(), AppR.color.brownish_grey)
        val pagingAdapter = InfinityLoadingStateAdapter(textColor = color)
        val concatAdapter = ConcatAdapter(adapter, pagingAdapter)
        val linearLayoutManager = LinearLayoutManager(requireContext())

        // Tablets use a three-span grid; GridLayoutManager extends LinearLayoutManager, so the
        // LinearLayoutManager casts elsewhere in this class still hold.
        if (isTablet(requireContext())) {
            val layoutManager = GridLayoutManager(requireContext(), 3)
            layoutManager.spanSizeLookup = WatchSpanSizeLookup(adapter, 1, false, 2, 3)
            binding?.rvWatch?.layoutManager = layoutManager
            createScrollToTopObserver(concatAdapter, layoutManager)
        } else {
            binding?.rvWatch?.layoutManager = linearLayoutManager
            createScrollToTopObserver(concatAdapter, linearLayoutManager)
        }

        // The list adapter comes first and the loading-state footer last, so the footer is always
        // the final item.
        binding?.rvWatch?.setAdapterWithDetachClear(concatAdapter)

        // Component updates go through WatchUiStateHandler, which builds rows using the generate
        // helpers below.
        viewModel.components.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(WatchUiStateHandler(
                adapter,
                this,
                getThemeColor(requireContext(), R.color.white)
            ))
        )
        // During a pull-to-refresh the spinner follows LOADING and the flag clears on SUCCESS. If
        // a refresh ends in an error, the flag stays set and the next status change releases ads
        // again.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (isFromPullToRefresh) {
                releaseAd()
                binding?.swipeRefresh?.isRefreshing = status == Status.LOADING
                if (status == Status.SUCCESS) {
                    isFromPullToRefresh = false
                }
            }
            // The skeleton and its container are hidden on SUCCESS only; other statuses leave the
            // loading view up.
            if (status == Status.SUCCESS) {
                hideSkeletonView()
                binding?.watchLoadingContainer?.visibility = View.GONE
            }
            binding?.swipeRefreshLayoutMicroSite?.isRefreshing = status == Status.LOADING
        }
        // Drives the footer adapter's loading or retry display from the view model's load-more
        // status.
        viewModel.loadMoreStatus.observe(viewLifecycleOwner) { loadMoreStatus ->
            isLoadMoreEnable = true
            pagingAdapter.bindStatus(loadMoreStatus)
        }
    }

    /**
     * Picking index 1 from names ["Season 1", "Season 2"] selects component.seasons[1].
     */
    private fun showSeasonPopup(view: View, component: ProgramPlaylistComponent) {
        requireContext().showSeasonPickerPopup(
            view,
            component.seasons.map { it.seasonFullName },
            onClickAction = {
                viewModel.setSelectedSeason(component, component.seasons[it])
            },
        )
    }

    /**
     * Finds the LandingAdapter inside the ConcatAdapter and destroys every ad view held by its
     * AdItem rows. If there is no such adapter, or an item has no ads, nothing happens.
     */
    private fun releaseAd() {
        getLandingAdapter()?.currentList?.let { list ->
            list.filterIsInstance<AdItem>()
                .forEach { adItem ->
                    adItem.ads?.forEach {
                        destroyAdView(it)
                    }
                }
        }
    }

    /**
     * Seeds the video info map from the new rows, keyed by list index. For rows [Embed,
     * HeroVideoPlayerItem(autoplay true), description], it stores index 1 → true.
     */
    internal fun getHeroPlayerItems(list: List<LandingItem>) {
        list.forEachIndexed { index, landingItem ->
            when (landingItem) {
                is HeroVideoPlayerItem -> {
                    viewModel.setVideoInfoMap(index, landingItem.isVideoAutoPlay)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns no rows when the playlist has no seasons. Otherwise it returns a playlist row and a
     * more-button row for one season.
     */
    internal fun generaProgramPlaylistItems(
        component: ProgramPlaylistComponent,
        seasonId: String?,
    ): List<LandingItem> {
        val seasons = component.seasons
        if (seasons.isEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<LandingItem>()
        // The season whose id matches is chosen, falling back to the last season. With seasons
        // [s1, s2, s3], "s1" gives s1, while null or an unknown id gives s3.
        val selectedSeason = seasons.find { it.seasonId == seasonId } ?: seasons.last()
        items.add(WatchProgramPlaylistItem(component.label, component, selectedSeason, watchBgColor))
        items.add(WatchProgramPlaylistMoreButtonItem(component, selectedSeason, backgroundColor = watchBgColor))
        return items
    }

    /**
     * Builds either one embed row, or a player row and a description row, from the component's
     * first story. It returns an empty list when there are no stories.
     */
    internal fun generateHeroVideoItems(
        component: HeroVideoComponent,
        scheduleProgramComponent: ScheduleProgramComponent?,
        videoAutoPlay: VideoAutoPlay,
    ): List<LandingItem> {
        val items = mutableListOf<LandingItem>()
        var embedUrl: String? = null
        val programmes = scheduleProgramComponent?.programmes
        var currentProgram: Program? = null
        var nextProgram: Program? = null
        var programFile: String? = null
        if (programmes != null) {
            // Finds the first programme whose window contains now; -1 means none is on air, and
            // then no schedule info is attached.
            val currentIndex = programmes.indexOfFirst { isNowInWindow(it.startTime, it.duration) }
            if (currentIndex > -1) {
                // The programme on air now, followed by the next one
                for ((index, program) in programmes.subList(currentIndex, programmes.size).take(2).withIndex()) {
                    // With programmes [A, B, C, D] and B on air, the slice is [B, C]: B becomes
                    // current, and C becomes next along with the programme file. If D is on air,
                    // only current is set.
                    if (index == 0) {
                        currentProgram = program
                        continue
                    }
                    programFile = scheduleProgramComponent?.programFile
                    nextProgram = program
                }
            }
        }
        val story = component.stories.firstOrNull()
        if (story != null) {
            // Autoplay is forced off once onPause has set stopAutoPlay, so rows rebuilt after
            // leaving do not start on their own.
            val isVideoAutoPlay = if (!viewModel.stopAutoPlay) handleVideoAutoPlay(videoAutoPlay) else false
            if (story.video?.embededVideoStatus == true) {
                // YouTube links are turned into their embeddable form
                embedUrl = story.video.embedData
                    ?.replace("youtu.be/", "www.youtube.com/embed/")
                    ?.replace("watch?v=", "embed/")
                items.add(
                    Embed(embedUrl, null, watchBgColor, story.title, story.video.caption, textwatchBgColor, story)
                )
            } else {
                // Both rows carry the same current and next programme, so the player and its
                // description show the same schedule.
                items.add(
                    HeroVideoPlayerItem(story, currentProgram, nextProgram, programFile, watchBgColor, isVideoAutoPlay)
                )
                items.add(
                    HeroVideoDescriptionItem(story, currentProgram, nextProgram, programFile, watchBgColor, null)
                )
            }
        }
        return items
    }

    /**
     * Scans the visible adapter positions and returns the last hero holder found, or null. Needs
     * the binding, because the layout manager is cast without a null check.
     */
    internal fun getHeroPlayer(): HeroVideoVH? {
        val myLayoutManager = binding?.rvWatch?.layoutManager as LinearLayoutManager
        val first = myLayoutManager.findFirstVisibleItemPosition()
        val last = myLayoutManager.findLastVisibleItemPosition()
        var vh: HeroVideoVH? = null
        for (i in first..last) {
            val holder = binding?.rvWatch?.findViewHolderForAdapterPosition(i)
            if (holder is HeroVideoVH) {
                vh = holder
            }
        }
        return vh
    }

    /**
     * Removes the previous listener first so only one infinity listener is attached when
     * components are delivered again.
     */
    internal fun handleInfinityComponent(infinityComponent: InfinityComponent) {
        infinityScrollListener?.let {
            binding?.rvWatch?.removeOnScrollListener(it)
        }

        infinityScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.adapter)?.let {
                            // Checks only when scrolling stops. With 20 items across both
                            // adapters, including the footer, a last visible position of 19 asks
                            // for more stories.
                            val isBottomReached = ((recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= (it.itemCount - 1))
                            if (isBottomReached) {
                                viewModel.loadMoreStory(infinityComponent)
                            }
                        }
                    }
                }
            }

        binding?.rvWatch?.addOnScrollListener(infinityScrollListener!!)
    }

    /**
     * Finds the more-button row for this component's id and flips its loading flag in place.
     * notifyItemChanged then rebinds just that row; if no row matches, nothing happens.
     */
    internal fun updateLoadMoreStatus(status: Status, component: Component?) {
        getWatchAdapter()?.let { adapter ->
            val isLoadingStatus = status == Status.LOADING
            val currentItems = adapter.currentList
            val item = currentItems.find {
                it is WatchProgramPlaylistMoreButtonItem && it.component.id == component?.id
            }

            item?.let {
                (it as WatchProgramPlaylistMoreButtonItem).isLoading = isLoadingStatus
                adapter.notifyItemChanged(adapter.currentList.indexOf(it))
            }
        }
    }

    /**
     * Both lookups return null unless the RecyclerView's adapter is a ConcatAdapter containing an
     * adapter of that type.
     */
    private fun getLandingAdapter(): LandingAdapter? {
        return ((binding?.rvWatch?.adapter as? ConcatAdapter)
            ?.let { it.adapters.find { it2 -> it2 is LandingAdapter } } as? LandingAdapter)
    }

    internal fun getWatchAdapter(): WatchAdapter? {
        return ((binding?.rvWatch?.adapter as? ConcatAdapter)
            ?.let { it.adapters.find { it2 -> it2 is WatchAdapter } } as? WatchAdapter)
    }

    override fun getScrollToTopView(): ViewGroup? {
        return binding?.rvWatch
    }

    /**
     * Resets the shared isFragmentVisible flag, restarts a visible hero player, then restores
     * scroll state and tracks the page.
     */
    override fun onResume() {
        super.onResume()
        isFragmentVisible = false
        if (!exitFullscreen) {
            getHeroPlayer()?.let { holder ->
                currentHeroPlayerPos = holder.absoluteAdapterPosition
                startHeroPlayer(holder)
                isMediaPlaying = false
                holder.googleIMAComponent?.adDisplayContainer?.player?.playAd(AdMediaInfo(""))
            }
        } else {
            exitFullscreen = false
        }
        restoreListState()
        triggerAnalytics()
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let { binding -> listOf(binding.rvWatch) }
    }

    override fun releaseUI() {
        skeletonScreenWatch = null
    }

    /**
     * When the pause comes from sharing, it only clears the flag. Otherwise it pauses video and
     * ads and stores the hero as not playing, so startHeroPlayer will not restart it. It also
     * blocks autoplay in rebuilt rows, records leaving for analytics, saves the scroll state and
     * re-arms page tracking.
     */
    override fun onPause() {
        super.onPause()
        if (isShareClick) {
            isShareClick = false
            return
        } else {
            isFragmentVisible = true
            getHeroPlayer()?.let { holder ->
                val videoView = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(AppR.id.brightcove_video_view)
                val actualPosition = holder.absoluteAdapterPosition
                viewModel.stopAutoPlay = true
                viewModel.setVideoInfoMap(actualPosition, false)
                videoView?.pause()
                holder.googleIMAComponent?.adDisplayContainer?.player?.pauseAd(AdMediaInfo(""))
            }
            scope.launch { analyticsManager.userLeftView() }
            saveListState()
            isAnalyticsFire = false
        }
    }

    /**
     * Applies the saved layout state, then the saved first position, and clears both so they are
     * applied only once per save. Requires args.id to be non-null.
     */
    private fun restoreListState() {
        viewModel.getListState(args.id!!)?.let {
            binding?.rvWatch?.layoutManager?.onRestoreInstanceState(it)
        }

        viewModel.getScrollPosition(args.id!!)?.let {
            binding?.rvWatch?.layoutManager?.scrollToPosition(it)
        }

        viewModel.clearListState(args.id!!)
    }

    /**
     * Both values are saved only when the layout manager returns a state; the cast requires the
     * binding to be present.
     */
    private fun saveListState() {
        val listState = binding?.rvWatch?.layoutManager?.onSaveInstanceState()
        val firstVisiblePosition = (binding?.rvWatch?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        listState?.let {
            viewModel.saveListState(args.id!!, it)
            viewModel.saveScrollPosition(args.id!!, firstVisiblePosition)
        }
    }

    /**
     * Stops the visible hero video, releases its ad player and destroys ad views before handing
     * over to the base class's teardown.
     */
    override fun onDestroyView() {
        isFragmentVisible = true
        getHeroPlayer()?.let { holder ->
            val videoView = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(AppR.id.brightcove_video_view)
            videoView?.stopPlayback()
            holder.googleIMAComponent?.adDisplayContainer?.player?.release()
        }
        releaseAd()
        super.onDestroyView()
    }

    /**
     * Only successful results for request code 1000, the code openVideo uses, are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    updateHeroPlayer(data)
                }
            }
        }
    }

    /**
     * Stores the returned playing state under the position recorded by openVideo, then seeks the
     * visible hero player to the returned position. It starts playback only if that state is true.
     */
    private fun updateHeroPlayer(intent: Intent?) {
        intent?.getParcelableExtra<FullscreenMedia>("DATA_FROM_FULL_SCREEN")?.let { mediaData ->
            viewModel.setVideoInfoMap(currentHeroPlayerPos, mediaData.isPlaying)
            getHeroPlayer()?.let { holder ->
                val videoView = holder.itemView.findViewById<BrightcoveExoPlayerVideoView>(
                    AppR.id.brightcove_video_view
                )
                startHeroPlayer(videoView!!, mediaData.currentPosition, true)
            }
        }
    }

    /**
     * Tracks the page and a user interaction at most once between onPause calls, and only when
     * uuid is set.
     */
    internal fun triggerAnalytics() {
        if (!isAnalyticsFire && uuid != null) {
            isAnalyticsFire = true
            scope.launch {
                analyticsManager.trackPage(
                    path = "/watch",
                    property = "today",
                    pageType = uuid
                )
                analyticsManager.trackUserInteraction()
            }
        }
    }

    private fun openArticleDetails(id: String) {
        findNavController().navigate(MainNavDirections.openArticleDetails(id))
    }

    private fun openVideoDetails(id: String) {
        findNavController().navigate(MainNavDirections.openVideoDetails(id))
    }

    /**
     * Records the hero position before launching, because updateHeroPlayer later uses it as the
     * map key.
     */
    private fun openVideo(media: FullscreenMedia, currentHeroPlayerPos: Int) {
        this.currentHeroPlayerPos = currentHeroPlayerPos
        startActivityForResult(FullscreenVideoActivity.startIntent(requireContext(), media, true), 1000)
    }

    private fun openScheduleProgram(landingId: String, programTitle: String) {
        val action = WatchFragmentDirections.openScheduleProgram(landingId, programTitle)
        action.isFromSectionMenu = false
        findNavController().navigate(action)
    }

    /**
     * Seeks to the given position, or to the live edge when setPosition is false. It starts
     * playback only if the map entry for currentHeroPlayerPos, not a parameter, is true.
     */
    internal fun startHeroPlayer(
        videoView: BrightcoveExoPlayerVideoView,
        currentPosition: Int,
        setPosition: Boolean = false,
    ) {
        if (setPosition) {
            videoView.seekTo(currentPosition)
        } else {
            videoView.seekToLive()
        }
        if (viewModel.getVideoInfoMap(currentHeroPlayerPos)) {
            videoView.start()
        }
    }

    /**
     * Binding is deferred until the fragment is started, and suspends while it is below STARTED.
     */
    internal fun startHeroPlayer(holder: HeroVideoVH) {
        lifecycleScope.launchWhenStarted { bindHeroPlayerEvents(holder) }
    }

    /**
     * The shared visibility flag is set true on stop, pause and view destruction, and false on
     * resume.
     */
    override fun onStop() {
        super.onStop()
        isFragmentVisible = true
    }

    companion object {
        private const val SHOW_TOOLBAR = "showToolbar"
        private var ID = "id"
        var isWebviewopen = false
        /**
         * Lives in the companion, so one value is shared by every WatchFragment instance.
         */
        internal var isFragmentVisible = false

        /**
         * Stores the id under "id" and the toolbar flag that setupUi reads, defaulting to true.
         */
        fun newInstance(id: String, showToolbar: Boolean = true) =
            WatchFragment().apply {
                arguments = Bundle().apply {
                    putString(ID, id)
                    putBoolean(SHOW_TOOLBAR, showToolbar)
                }
            }
    }
}
