/*
 * Shows one menu section as a scrolling landing page. onCreate asks SectionLandingViewModel for
 * the section, and setupUi observes the components it returns. Each set of components becomes
 * LandingItems (an optional header, two rows per hero video and rows for every other component)
 * for the list adapter, and a load-more footer is added when the section has an infinity
 * component. Hero live-stream playback depends on a per-position play flag in the view model. The
 * flag is written when a list is submitted, when a player detaches, on pause and on return from
 * fullscreen, and startHeroPlayer reads it.
 */
package com.galledex.ui.main.tab.home.section_landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Component
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.HeroVideoComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.Story
import com.galledex.content.model.TitleComponent
import com.galledex.content.model.Topic
import com.galledex.content.model.UrlComponent
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.DeepLinkType
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.main.details.model.SwipeArticleStory
import com.galledex.ui.main.details.model.toSwipeStory
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.Header
import com.galledex.ui.main.tab.HeroVideoDescriptionItem
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.PrimaryThumbnailStory
import com.galledex.ui.main.tab.ThumbnailStory
import com.galledex.ui.main.tab.home.InfinityLoadingStateAdapter
import com.galledex.ui.main.tab.watch.HeroVideoVH
import com.galledex.ui.main.tab.watch.VideoVH
import app.di.MainNavDirections
import app.ui.binding.SectionLandingBinding
import app.ui.binding.ToolbarBinding2
import app.util4.createShareIntent
import app.util4.isTablet
import com.galledex.ui.main.tab.home.section_landing.onReadyToPlayVideo as trackReadyToPlayVideo
import com.galledex.ui.main.tab.home.section_landing.onStopVideo as trackStopVideo

/**
 * One menu section as a landing page: the section's components, with a hero live-stream player
 * when the section has one. Opened by openSectionLanding (with a toolbar and back button) or as a
 * page of the home pager (newInstance, no toolbar).
 */
class SectionLandingFragment : BaseLandingFragment<SectionLandingBinding>() {

    /**
     * newInstance puts the section into the fragment arguments, which are the same bundle that arg
     * below is built from by navArgs.
     */
    companion object {
        private const val SECTION = "section"

        fun newInstance(sectionMenu: SectionMenu): SectionLandingFragment {
            return SectionLandingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SECTION, sectionMenu)
                }
            }
        }
    }

    /**
     * arg is built lazily from the arguments on first use, which happens in onCreate.
     */
    internal val arg: SectionLandingFragmentArgs by navArgs()
    /**
     * viewModel belongs to this fragment, while mediaPlaybackViewModel is the activity's instance
     * and is shared with the activity's other fragments.
     */
    internal val viewModel: SectionLandingViewModel by viewModels { viewModelFactory }
    internal val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels { viewModelFactory }

    var pageLandingRes: PageAnalyticsResponse? = null
    var isVideoPrepare = false
    var isMediaPlaying = false
    var didSetVideo = false
    /**
     * This flag marks a fetch that the swipe gesture started, so only that fetch moves the refresh
     * spinner.
     */
    private var isFromPullToRefresh = false
    private var isLoadingScreenShown = false
    /**
     * The value is -1 until a hero player is attached, resumed or sent fullscreen;
     * onActivityResult writes the play flag for this position.
     */
    private var currentHeroPlayerPos = -1
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * The timestamp prefix gives each fragment instance its own key for the swipe story list.
     */
    private val keySection = "${System.currentTimeMillis()}_"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_section_landing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch is in onCreate rather than onViewCreated, so a view recreated from the back
        // stack reuses the loaded data instead of fetching again.
        viewModel.fetchData(arg.section.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun createViewBinding(view: View) = SectionLandingBinding.bind(view)

    override fun mainTopBarBinding(): ToolbarBinding2? = null

    override fun getScrollToTopView(): ViewGroup? = binding?.recyclerView

    override fun componentsRecyclerView(): ViewGroup? = binding?.recyclerView

    override fun provideInboxIcon(): View? = binding?.topBar?.ivInbox

    override fun provideInboxNotificationsRedCircle(): View? = binding?.topBar?.ivInboxRedCircle

    override fun recyclerViewsToRelease() = binding?.let { listOf(it.recyclerView) }

    override fun onGotoMyFeed() {
        // No op
    }

    override fun onSelectTopicGroup(topicsGropu: List<Topic>) {
        // no op for section landing
    }

    override fun onTopicGroupClicked(topicsGropu: List<Topic>) {
        // no op for section landing
    }

    override fun openVideoDetails(id: String) {
        findNavController().navigate(SectionLandingFragmentDirections.openVideoDetails(id))
    }

    override fun openTopicLanding(id: String, fromWatchProgram: Boolean) {
        findNavController().navigate(
            SectionLandingFragmentDirections.openTopicLanding(id, fromWatchProgram, false, false)
        )
    }

    override fun openMinuteDetails(id: String) {
        findNavController().navigate(SectionLandingFragmentDirections.openMinuteDetail(id))
    }

    override fun openProgramLanding(story: Story) {
        // A story with no landing page id opens nothing.
        story.landingPage?.let { landingId ->
            findNavController().navigate(SectionLandingFragmentDirections.openWatchProgramLanding(landingId))
        }
    }

    override fun openArticleDetails(
        id: String,
        label: String?,
        segment: String?,
        isKeyPoints: Boolean,
        story: Story?
    ) {
        // Nothing is opened when no story is given.
        val storyNotNull = story ?: return
        // setupUi passes this same keySection to filterDisplayingStoryId, so the lookup works on
        // this instance's own stories; the two parts of the pair go into SwipeArticleStory beside
        // the story and the key-points flag.
        val componentStoryList = componentMapperViewModel.getComponentId(storyNotNull.toSwipeStory(), keySection)
        findNavController().navigate(
            MainNavDirections.openArticleSwipe(
                SwipeArticleStory(
                    storyNotNull.toSwipeStory(),
                    componentStoryList.first,
                    componentStoryList.second,
                    isKeyPoints
                )
            )
        )
    }

    override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, position: Int) {
        // Other playback is stopped before the fullscreen player opens.
        mediaPlaybackViewModel.stop()
        // The position is kept so that the result can update this hero's play flag.
        currentHeroPlayerPos = position
        startActivityForResult(FullscreenVideoActivity.startIntent(requireContext(), fullscreenMedia), 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of onFullscreenClick. The hero resumes inline only if it was
        // still playing on the fullscreen screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            data?.getParcelableExtra<FullscreenMedia>("DATA_FROM_FULL_SCREEN")?.let { fullscreenMedia ->
                viewModel.setVideoInfoMap(currentHeroPlayerPos, fullscreenMedia.isPlaying)
                // The start is deferred with launchWhenStarted, so it runs only while the fragment
                // is at least started.
                getHeroPlayer()?.let { lifecycleScope.launchWhenStarted { startHeroPlayer(it) } }
            }
        }
    }

    override fun onShareClick(heroMedia: Story.Video) {
        // Sharing is skipped when the URL is null or empty.
        heroMedia.absoluteUrl?.takeIf { it.isNotEmpty() }?.let {
            requireContext().startActivity(requireContext().createShareIntent(it))
        }
    }

    override fun onPlayerAttached(holder: VideoVH, isAutoPlay: Boolean) {
        if (holder is HeroVideoVH) {
            // The landing adapter is the first one in the ConcatAdapter, so this absolute position
            // equals the index that the submitList callback used for the play flag.
            currentHeroPlayerPos = holder.absoluteAdapterPosition
            lifecycleScope.launchWhenStarted { startHeroPlayer(holder) }
        }
    }

    override fun onPlayerDetached(position: Int, currentPosition: Int?, isPlaying: Boolean) {
        // The autoplay state is saved per position so the player resumes correctly when bound
        // again.
        viewModel.setVideoInfoMap(position, isPlaying)
    }

    override fun onPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        // Playback and the stop tracking run through launchWhenStarted, which suspends them while
        // the fragment is stopped; the ready, pause and complete tracking run at once.
        lifecycleScope.launchWhenStarted { playVideo(heroVideoItem, video, videoView) }
    }

    override fun onReadyToPlayVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        // This calls the extension imported under another name, because a bare onReadyToPlayVideo
        // call here would call this method itself.
        trackReadyToPlayVideo(heroVideoItem, video, videoView)
    }

    override fun onStopVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        lifecycleScope.launchWhenStarted { trackStopVideo(heroVideoItem, video, videoView) }
    }

    override fun onPauseVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        trackPauseVideo(heroVideoItem, this, video, videoView)
    }

    override fun onCompleteVideo(heroVideoItem: HeroVideoPlayerItem, video: Story.Video?, videoView: BrightcoveExoPlayerVideoView) {
        trackCompleteVideo(heroVideoItem, this, video)
    }

    /**
     * Called by the startHeroPlayer extension once the player has its video; starts it only when
     * the position is marked to play.
     */
    internal fun startHeroPlayer(videoView: BrightcoveExoPlayerVideoView, adapterPosition: Int) {
        // The player is moved to the live position even when the flag says it should not start.
        videoView.seekToLive()
        // The flag is false after onPause, and also when the submitted hero item had autoplay off,
        // so in those cases the video stays stopped.
        if (viewModel.getVideoInfoMap(adapterPosition)) {
            videoView.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the screen comes back, the last visible hero player is started again, subject to
        // its position's flag.
        getHeroPlayer()?.let { holder ->
            currentHeroPlayerPos = holder.absoluteAdapterPosition
            lifecycleScope.launchWhenStarted { startHeroPlayer(holder) }
        }
    }

    override fun onPause() {
        super.onPause()
        getHeroPlayer()?.let { holder ->
            // Mark this position as not playing, so a paused video stays paused on resume.
            viewModel.stopAutoPlay = true
            viewModel.setVideoInfoMap(holder.absoluteAdapterPosition, false)
            holder.itemView.findViewById<BrightcoveExoPlayerVideoView?>(R.id.brightcove_video_view)?.pause()
        }
    }

    private fun getHeroPlayer(): HeroVideoVH? {
        // GridLayoutManager extends LinearLayoutManager, so this works for the tablet grid as well
        // as the phone list.
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return null
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        // start is -1 when nothing is visible, as on an empty list, and the method then returns
        // null.
        if (start < 0 || start > end) return null
        // When more than one hero is visible, the last one is returned; rows that are not hero
        // players, or are not laid out yet, are skipped.
        return (start..end).mapNotNull { binding?.recyclerView?.findViewHolderForAdapterPosition(it) as? HeroVideoVH }
            .lastOrNull()
    }

    private fun createLandingItems(components: List<Component>, autoPlay: VideoAutoPlay): List<LandingItem> {
        // Only the first TitleComponent with a label to display becomes the header; all
        // TitleComponents are left out of the body.
        val title = components.filterIsInstance<TitleComponent>().firstOrNull { it.labelDisplay && !it.label.isNullOrEmpty() }
        val header = title?.takeIf { it.labelDisplay && !it.label.isNullOrEmpty() }
            ?.let { Header(name = it.label, backgroundColor = R.color.transparent) }
        // For example, [Title "News", HeroVideo, List] gives [Header "News", hero player, hero
        // description, list rows]. With no displayable title, the list starts with the hero rows.
        return listOfNotNull(header) + components.filterNot { it is TitleComponent }.flatMap { component ->
            if (component is HeroVideoComponent) {
                generateHeroVideoItems(component, autoPlay)
            } else {
                component.toLandingItems(component.backgroundColor, 0)
            }
        }
    }

    private fun generateHeroVideoItems(component: HeroVideoComponent, autoPlay: VideoAutoPlay): List<LandingItem> {
        // Only the first story becomes the hero.
        val hero = component.stories.firstOrNull() ?: return emptyList()
        // handleVideoAutoPlay decides autoplay from the user's setting unless onPause has set
        // stopAutoPlay. A hero component with no stories has already returned with no rows.
        val isVideoAutoPlay = if (!viewModel.stopAutoPlay) handleVideoAutoPlay(autoPlay) else false
        // Each hero gives two rows, the player and then its description, so item indices and
        // component indices differ.
        return listOf(
            HeroVideoPlayerItem(hero, backgroundColor = component.backgroundColor, isVideoAutoPlay = isVideoAutoPlay),
            HeroVideoDescriptionItem(hero, backgroundColor = component.backgroundColor)
        )
    }

    private fun setupUi() {
        // The skeleton is shown only once per fragment instance, even if the view is recreated.
        if (!isLoadingScreenShown) {
            binding?.loadingContainer?.let {
                it.visibility = View.VISIBLE
                showSkeletonLoadingView(it)
            }
            isLoadingScreenShown = true
        }
        val adapter = createLandingAdapter()
        // The footer adapter is created here but joins the ConcatAdapter only when a submitted
        // list has an infinity component.
        val infinityAdapter = InfinityLoadingStateAdapter()
        val concatAdapter = ConcatAdapter(adapter)
        binding?.apply {
            // The toolbar shows only when the section is opened on its own, not as a home page.
            topBar.root.visibility = if (arg.section.showToolBar) View.VISIBLE else View.GONE
            // The back button is made visible, but it is hidden along with the toolbar when the
            // toolbar is gone.
            topBar.ivBack.visibility = View.VISIBLE
            topBar.ivBack.setOnClickListener { goBack() }
            topBar.ivSearch.setOnClickListener { navigationViewModel.openSearch() }
            topBar.ivSetting.setOnClickListener { navigationViewModel.openSettings() }
            topBar.ivInbox.setOnClickListener { navigationViewModel.openInbox() }
            swipeRefreshLayout.setOnRefreshListener {
                isFromPullToRefresh = true
                viewModel.fetchData(arg.section.id)
            }
            recyclerView.layoutManager = if (requireContext().isTablet()) {
                // A tablet grid of 3 spans: thumbnails and normal stories take 1, featured cards
                // 2, and anything else (and the loading footer) the whole row.
                GridLayoutManager(requireContext(), 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // The footer's position is one past the end of currentList, so getOrNull
                        // gives null for it and it falls to the full-row case.
                        override fun getSpanSize(position: Int): Int =
                            when (adapter.currentList.getOrNull(position)) {
                                is ThumbnailStory, is NormalStory -> 1
                                is FeaturedStory, is PrimaryThumbnailStory -> 2
                                is HomeLabel -> 3
                                else -> 3
                            }
                    }
                }
            } else {
                LinearLayoutManager(requireContext())
            }
            recyclerView.adapter = concatAdapter
        }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (isFromPullToRefresh) {
                binding?.swipeRefreshLayout?.isRefreshing = status == Status.LOADING
                if (status != Status.LOADING) isFromPullToRefresh = false
            }
            if (status == Status.SUCCESS) {
                hideSkeletonLoadingView()
                binding?.loadingContainer?.visibility = View.GONE
                // A section opened from a deep link clears MainActivity's landing-page deep link
                // data once it has loaded.
                if (arg.isDeepLinkSection) {
                    (activity as? MainActivity)?.resetDeeplinkData(DeepLinkType.LANDING_PAGE)
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onSetupError(it) }
        }
        // Each emission carries the components together with the autoplay and text size settings,
        // and the text size is set before submitList so that new rows bind with it.
        viewModel.components.observe(viewLifecycleOwner) { (components, autoPlay, textSize) ->
            adapter.textSize = textSize
            // The components are passed under keySection, which is the key that openArticleDetails
            // later gives to getComponentId.
            componentMapperViewModel.filterDisplayingStoryId(components, keySection)
            val items = createLandingItems(components, autoPlay)
            // The first UrlComponent's label becomes the screen label and, when analyticsParseURL
            // returns a value for it, is tracked as a page.
            components.filterIsInstance<UrlComponent>().firstOrNull()?.label?.let { url ->
                label = url
                analyticsParseURL(url, "today")?.let { analyticsManager.trackPage(it, "today", null) }
            }
            // This callback runs after the new list is committed, so the indices below match the
            // positions the hero holders will report.
            adapter.submitList(items) {
                items.forEachIndexed { index, item ->
                    // The stored flag decides later whether the player at that position starts.
                    if (item is HeroVideoPlayerItem) viewModel.setVideoInfoMap(index, item.isVideoAutoPlay)
                }
                components.filterIsInstance<InfinityComponent>().firstOrNull()?.let {
                    // The contains check keeps a second footer from being added when a list is
                    // submitted again, for example after pull-to-refresh.
                    if (!concatAdapter.adapters.contains(infinityAdapter)) {
                        concatAdapter.addAdapter(infinityAdapter)
                    }
                    handleInfinityComponent(it)
                }
                // A non-empty list also hides the skeleton, even before a SUCCESS status is
                // observed.
                if (adapter.itemCount > 0) {
                    hideSkeletonLoadingView()
                    binding?.loadingContainer?.visibility = View.GONE
                }
            }
        }
        viewModel.loadMoreStatus.observe(viewLifecycleOwner) { status ->
            infinityAdapter.bindStatus(status)
        }
    }

    private fun handleInfinityComponent(infinityComponent: InfinityComponent) {
        // Only one load-more listener is active at a time.
        infinityScrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
        infinityScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The test needs the last visible position, so a recycler view without a linear or
                // grid manager never loads more.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount = recyclerView.adapter?.itemCount ?: return
                // Loading starts when scrolling stops with the last row in view, and itemCount
                // includes the footer. For example, 20 stories plus the footer make 21 items, so
                // the last visible position must reach 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    layoutManager.findLastVisibleItemPosition() >= itemCount - 1
                ) {
                    // The listener passes the component it captured when it was made, and
                    // handleInfinityComponent replaces the listener whenever a list with an
                    // infinity component is submitted.
                    viewModel.loadMoreStory(infinityComponent)
                }
            }
        }.also { binding?.recyclerView?.addOnScrollListener(it) }
    }
}
