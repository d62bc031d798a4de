/*
 * Shows a section landing screen as a list of story, ad, hero-video and loading rows, or as a full
 * web page when the content includes a web view component. The view model's fetch results arrive
 * through LiveData observers set up in setupUi; createLandingItems turns components into rows, ads
 * are placed and tagged, and then the rows go to a LandingAdapter inside a ConcatAdapter. After
 * each list commit, the autoplay flag of each hero video is stored in the view model by adapter
 * position. The start, pause, fullscreen and attach callbacks read and write that map and
 * currentHeroPlayerPos to decide whether the hero player resumes. Story lists are also saved under
 * KEY_SECTION so that article swipe navigation can page through them.
 */
package com.galledex.ui.main.tab.news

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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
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
import com.galledex.content.model.PrimaryTopStories
import com.galledex.content.model.PrimaryTopStoriesSection
import com.galledex.content.model.SecondaryTopStories
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.Story
import com.galledex.content.model.TitleComponent
import com.galledex.content.model.Topic
import com.galledex.content.model.UrlComponent
import com.galledex.content.model.WebViewComponent
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.main.details.article.CustomWebChromeClient
import com.galledex.ui.main.details.model.SwipeArticleStory
import com.galledex.ui.main.details.model.toSwipeStory
import com.galledex.ui.main.details.model.toSwipeStoryList
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.FeaturedStory
import com.galledex.ui.main.tab.Header
import com.galledex.ui.main.tab.HeroVideoDescriptionItem
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.PrimaryFeaturedStory
import com.galledex.ui.main.tab.PrimaryFeaturedStorySection
import com.galledex.ui.main.tab.PrimaryThumbnailStory
import com.galledex.ui.main.tab.ThumbnailStory
import com.galledex.ui.main.tab.WatchFeatureThumbnailStory
import com.galledex.ui.main.tab.WatchThumbnailStory
import com.galledex.ui.main.tab.home.InfinityLoadingStateAdapter
import com.galledex.ui.main.tab.home.LandingAdapter
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragmentDirections
import com.galledex.ui.main.tab.home.section_landing.SectionLandingViewModel
import com.galledex.ui.main.tab.watch.HeroVideoVH
import com.galledex.ui.main.tab.watch.VideoVH
import com.galledex.ui.main.tab.watch.offTracked
import com.galledex.ui.main.tab.watch.onTracked
import app.di.MainNavDirections
import app.ui.binding.ToolbarBinding2
import app.ui.binding.SectionLandingBinding
import app.util4.copyAdViewsFromList
import app.util4.createAdFromUrl
import app.util4.createShareIntent
import app.util4.destroyAdView
import app.util4.enableWebSettings
import app.util4.getFirstPathSegment
import app.util4.isTablet

class LatestNewsFragment : BaseLandingFragment<SectionLandingBinding>() {

    companion object {
        /**
         * Builds the fragment with the given menu stored under SECTION in its arguments bundle.
         */
        fun newInstance(sectionMenu: SectionMenu): SectionLandingFragment {
            return SectionLandingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SECTION, sectionMenu)
                }
            }
        }

        private const val SECTION = "section"
    }

    /**
     * Scoped to this fragment, so refetches and the autoplay map live only as long as this screen.
     */
    private val viewModel: SectionLandingViewModel by viewModels { viewModelFactory }
    /**
     * Shared at activity scope, so calling stop here also stops playback that other screens
     * started through the same model.
     */
    private val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels { viewModelFactory }
    /**
     * Set by either pull-to-refresh listener; the status observer clears it once a refresh reaches
     * SUCCESS.
     */
    private var isFromPullToRefresh = false
    /**
     * Adapter position of the hero player last attached, resumed or sent to fullscreen; stays -1
     * until one of those happens.
     */
    private var currentHeroPlayerPos = -1
    private var exitFullscreen: Boolean = false
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Key for this screen's story lists in componentMapperViewModel; it starts as a creation
     * timestamp plus underscore, and mapAllComponentStory appends the title label once, e.g.
     * "1700000000000_Latest".
     */
    private var KEY_SECTION = "${System.currentTimeMillis()}_"
    /**
     * Keeps the skeleton loader from being shown again when the view is recreated for the same
     * fragment instance.
     */
    private var isLoadingScreenShown = false
    /**
     * Limits page tracking to once per load; pull-to-refresh resets it so the next UrlComponent
     * result tracks again.
     */
    var isAnalyticsFire: Boolean = false
    /**
     * Becomes true once the video view reports didSetVideo; later starts then skip waiting for
     * that event.
     */
    var didSetVideo = false
    @set:JvmName("setLatestNewsFromBackButton") var fromBackButton = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_section_landing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the first fetch only once the fragment reaches STARTED; later fetches come from
        // refresh, error retry and load-more.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun createLandingItems(
        components: List<Component>,
        autoPlay: VideoAutoPlay
    ): List<LandingItem> {
        // Only the first TitleComponent supplies the header; all title components are then dropped
        // from the row list.
        val titleComponent = components.firstOrNull { it is TitleComponent }

        // A header exists only when the title is set to display and its label is non-empty;
        // otherwise no header row is added.
        val header = if (titleComponent != null && titleComponent.labelDisplay) {
            val headerTitle = titleComponent.label
            if (headerTitle.isNullOrEmpty()) {
                null
            } else {
                Header(
                    name = titleComponent.label,
                    backgroundColor = R.color.transparent
                )
            }
        } else {
            null
        }

        // Each component can expand to several rows, so the lists are flattened, and the header,
        // when present, is placed first.
        return components.filterNot { it is TitleComponent }
            .map { component ->
                when (component) {
                    is HeroVideoComponent -> generateHeroVideoItems(component, autoPlay)

                    else -> component.toLandingItems(
                        component.backgroundColor,
                        0,
                    )
                }
            }
            .flatten()
            .let { items -> listOfNotNull(header) + items }
    }

    private fun generateHeroVideoItems(
        component: HeroVideoComponent,
        autoPlay: VideoAutoPlay
    ): List<LandingItem> {
        val items = ArrayList<LandingItem>()

        // Only the first story becomes the hero, as a player row followed by a description row;
        // with no stories this returns an empty list.
        component.stories.firstOrNull()?.let { hero ->
            val isVideoAutoPlay = if (!viewModel.stopAutoPlay) {
                handleVideoAutoPlay(autoPlay)
            } else false
            items.add(
                HeroVideoPlayerItem(
                    hero,
                    backgroundColor = component.backgroundColor,
                    isVideoAutoPlay = isVideoAutoPlay
                )
            )

            items.add(
                HeroVideoDescriptionItem(
                    hero,
                    backgroundColor = component.backgroundColor,
                )
            )
        }

        return items
    }

    private fun getGrapData(label: String) {
        viewModel.getGrapData(label)
    }

    override fun createViewBinding(view: View) = SectionLandingBinding.bind(view)

    override fun mainTopBarBinding(): ToolbarBinding2? = null

    override fun getScrollToTopView(): ViewGroup? {
        return binding?.recyclerView
    }

    override fun componentsRecyclerView(): ViewGroup? {
        return binding?.recyclerView
    }

    override fun provideInboxIcon(): View? {
        return binding?.topBar?.ivInbox
    }

    override fun provideInboxNotificationsRedCircle(): View? {
        return binding?.topBar?.ivInboxRedCircle
    }

    override fun onGotoMyFeed() {
        // No op
    }

    override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, position: Int) {
        mediaPlaybackViewModel.stop()
        openVideo(fullscreenMedia, position)
    }

    override fun onShareClick(heroMedia: Story.Video) {
        if (heroMedia.absoluteUrl?.isNotEmpty() == true) {
            requireContext().startActivity(
                requireContext().createShareIntent(
                    heroMedia.absoluteUrl,
                )
            )
        }
    }

    private fun getHeroPlayer(): HeroVideoVH? {
        // Works on tablets too, because the GridLayoutManager set in setupUi is a subclass of
        // LinearLayoutManager.
        val linearLayoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager
        val startPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val endPosition = linearLayoutManager.findLastVisibleItemPosition()
        var heroPlayer: HeroVideoVH? = null
        // Scans only the visible range and keeps the last hero holder found; returns null when no
        // hero row is on screen.
        if (startPosition <= endPosition) {
            for (adapterPosition in startPosition..endPosition) {
                val viewHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(
                    adapterPosition
                )

                if (viewHolder is HeroVideoVH) {
                    heroPlayer = viewHolder
                }
            }
        }
        return heroPlayer
    }

    private fun startHeroPlayer(viewHolder: HeroVideoVH) {
        lifecycleScope.launchWhenStarted {
            // The position is read inside the coroutine, so it reflects the holder's place when
            // the start actually runs.
            val adapterPosition = viewHolder.absoluteAdapterPosition
            val videoView =
                viewHolder.itemView.findViewById<BrightcoveExoPlayerVideoView?>(R.id.brightcove_video_view)
            val eventEmitter = videoView?.eventEmitter
            // offTracked runs before the new onTracked handlers below are attached.
            eventEmitter?.offTracked()
            // stopAutoPlay follows the stored flag for this position; a position marked not
            // playing also blocks autoplay in rebuilt hero items.
            viewModel.stopAutoPlay = !viewModel.getVideoInfoMap(adapterPosition)
            // Before the player has loaded its video, seeking or starting would have nothing to
            // act on, so the start waits for the didSetVideo event.
            if (didSetVideo) {
                videoView?.seekToLive()
                startHeroPlayer(videoView!!, adapterPosition)
            } else {
                // Wait until the player has its video before starting playback
                eventEmitter?.onTracked("didSetVideo") {
                    didSetVideo = true
                    startHeroPlayer(videoView, adapterPosition)
                }
            }
            // Playback in the hero stops the shared media playback model, so two sources do not
            // play together.
            eventEmitter?.onTracked("play") {
                mediaPlaybackViewModel.stop()
            }
        }
    }

    private fun startHeroPlayer(videoView: BrightcoveExoPlayerVideoView, adapterPosition: Int) {
        videoView.seekToLive()
        // The view always seeks to live, but it only starts when the stored flag for its position
        // allows it.
        if (viewModel.getVideoInfoMap(adapterPosition)) {
            videoView.start()
        }
    }

    private fun getHeroPlayerItems(items: List<LandingItem>) {
        // The index in the submitted list equals the adapter position because the landing adapter
        // is first in the ConcatAdapter; onPause, fullscreen return and detach later overwrite
        // these entries.
        items.forEachIndexed { index, landingItem ->
            if (landingItem is HeroVideoPlayerItem) {
                viewModel.setVideoInfoMap(index, landingItem.isVideoAutoPlay)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code that openVideo uses for the fullscreen activity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            updateHeroPlayer(data)
        }
    }

    private fun updateHeroPlayer(data: Intent?) {
        // The fullscreen screen reports whether it was still playing; that state is written for
        // the hero position saved by openVideo, and the hero restarts from it.
        val backData = data?.getParcelableExtra<FullscreenMedia>("DATA_FROM_FULL_SCREEN")
        backData?.let { fullscreenMedia ->
            viewModel.setVideoInfoMap(currentHeroPlayerPos, fullscreenMedia.isPlaying)
            getHeroPlayer()?.let { playerVH ->
                startHeroPlayer(playerVH)
            }
        }
    }

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(
            SectionLandingFragmentDirections.openVideoDetails(storyId)
        )
    }

    override fun openTopicLanding(id: String, isCategory: Boolean) {
        findNavController().navigate(
            SectionLandingFragmentDirections.openTopicLanding(id, isCategory, false, false)
        )
    }

    override fun openArticleDetails(
        storyId: String,
        label: String?,
        uuid: String?,
        fromSwipe: Boolean,
        story: Story?
    ) {
        // Without a story there is nothing to build a swipe page from, so the click is ignored.
        val storyNotNull = story ?: return

        if (uuid != null && uuid.isNotEmpty()) {
        }

        // Looks up this story's list data under KEY_SECTION, which mapAllComponentStory filled;
        // the pair's two parts become the swipe model's list arguments.
        val componentStoryList = componentMapperViewModel.getComponentId(
            storyNotNull.toSwipeStory(),
            KEY_SECTION
        )

        val action = MainNavDirections.openArticleSwipe(
            SwipeArticleStory(
                storyNotNull.toSwipeStory(),
                componentStoryList.first,
                componentStoryList.second,
                fromSwipe
            )
        )
        findNavController().navigate(action)
    }

    override fun openProgramLanding(story: Story) {
        // Navigates only when the story has a landing page.
        story.landingPage?.let { brand ->
            findNavController().navigate(
                SectionLandingFragmentDirections.openWatchProgramLanding(brand)
            )
        }
    }

    override fun onSelectTopicGroup(topicsGropu: List<Topic>) {
        // no op for section landing
    }

    override fun openMinuteDetails(storyId: String) {
        findNavController().navigate(
            SectionLandingFragmentDirections.openMinuteDetail(storyId)
        )
    }

    override fun onTopicGroupClicked(topicsGropu: List<Topic>) {
        // no op for section landing
    }

    private fun releaseAd() {
        // Destroys the ad views of every AdItem now in the landing adapter; this runs before each
        // refresh and before the base class releases the UI.
        getLandingAdapter()?.let { adapter ->
            adapter.currentList.filterIsInstance<AdItem>()
                .forEach {
                    it.ads?.forEach { ad ->
                        ad.destroyAdView()
                    }
                }
        }
    }

    private fun getHomeAdapter(): ConcatAdapter? {
        // Null until setupUi assigns the ConcatAdapter, so callers must handle a missing adapter.
        return binding?.recyclerView?.adapter as ConcatAdapter?
    }

    private fun getLandingAdapter(): LandingAdapter? {
        return getHomeAdapter()?.adapters?.filterIsInstance<LandingAdapter>()?.firstOrNull()
    }

    override fun recyclerViewsToRelease() = binding?.let {
        listOf(
            it.recyclerView
        )
    }

    override fun releaseUI() {
        releaseAd()
        super.releaseUI()
    }

    private fun setupUi() {
        if (!isLoadingScreenShown) {
            // The skeleton shows only on the first view setup; status, error, page-load and
            // list-commit paths hide it.
            binding?.loadingContainer?.visibility = View.VISIBLE
            binding?.loadingContainer?.let { showSkeletonLoadingView(it) }
            isLoadingScreenShown = true
        }

        // A new landing adapter and a new ConcatAdapter are made each time the view is created;
        // the loading adapter is added later, only when an InfinityComponent arrives.
        val infinityAdapter = InfinityLoadingStateAdapter()
        val concatAdapter = ConcatAdapter()
        val adapter = createLandingAdapter()
        concatAdapter.addAdapter(adapter)
        binding?.apply {
            topBar.ivBack.visibility = View.GONE
            topBar.ivLogo.visibility = View.VISIBLE
            topBar.ivSearch.setOnClickListener {
                navigationViewModel.openSearch()
            }

            topBar.ivSetting.setOnClickListener {
                navigationViewModel.openSettings()
            }

            topBar.ivInbox.setOnClickListener {
                navigationViewModel.openInbox()
            }
            topBar.container.visibility = View.VISIBLE
            // Destroys current ads and refetches; the flags make the status observer drive the
            // spinner and make the next result track analytics again.
            swipeRefreshLayout.setOnRefreshListener {
                releaseAd()
                isFromPullToRefresh = true
                isAnalyticsFire = false
                viewModel.fetchData()
            }
            if (isTablet(requireContext())) {
                // The flag is shared across span lookups: once a HomeLabel titled "more stories"
                // or "Everything else" is sized, featured rows after it take 1 of 3 columns
                // instead of 2.
                var showFourCols = false
                val gridLayoutManager = GridLayoutManager(requireContext(), 3).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val totalCount = adapter.currentList.size
                            // Position equal to the landing list size is the first row past it,
                            // which is the loading-state adapter's row, so it spans the full
                            // width.
                            if (position == totalCount) {
                                return 3
                            }
                            return when (val image = adapter.currentList[position]) {
                                is ThumbnailStory, is WatchThumbnailStory, is NormalStory -> 1
                                is FeaturedStory, is PrimaryThumbnailStory, is WatchFeatureThumbnailStory -> if (showFourCols) 1 else 2
                                is HomeLabel -> {
                                    showFourCols = image.title.equals("more stories", true) ||
                                        image.title.equals("Everything else", true)
                                    return 3
                                }

                                else -> 3
                            }
                        }
                    }
                }
                recyclerView.layoutManager = gridLayoutManager
            } else {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            recyclerView.adapter = concatAdapter
        }
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (isFromPullToRefresh) {
                releaseAd()
                binding?.swipeRefreshLayout?.isRefreshing = status == Status.LOADING
                if (status == Status.SUCCESS) {
                    isFromPullToRefresh = false
                }
            }

            if (status == Status.SUCCESS) {
                hideSkeletonLoadingView()
                binding?.loadingContainer?.visibility = View.GONE
            }

            // A timeout clears the skeleton and shows an error whose retry action fetches again.
            if (status == Status.TIMEOUT) {
                hideSkeletonLoadingView()
                binding?.loadingContainer?.visibility = View.GONE

                showError(
                    viewModel.error.value?.getContentIfNotHandled(),
                    false,
                    binding?.srContainer
                ) {
                    viewModel.fetchData()
                }
            }
            // The microsite spinner follows LOADING on every status, whichever screen mode is
            // active.
            binding?.swipeRefreshLayoutMicroSite?.isRefreshing = status == Status.LOADING
        }

        // Any error event clears the skeleton and offers a retry; getContentIfNotHandled yields
        // the message only to the first consumer.
        viewModel.error.observe(viewLifecycleOwner) {
            hideSkeletonLoadingView()
            binding?.loadingContainer?.visibility = View.GONE

            showError(it.getContentIfNotHandled(), false, binding?.srContainer) {
                viewModel.fetchData()
            }
        }

        viewModel.components.observe(viewLifecycleOwner) {
            // Each emission carries the components, the autoplay setting and the text size; the
            // text size is applied before any rows are built.
            val (components, autoPlay, textSize) = it

            adapter.textSize = textSize

            val webViewComponent =
                components.filterIsInstance<WebViewComponent>().firstOrNull()
            // A WebViewComponent replaces the whole list: its label is loaded as a page URL, and
            // no rows are built or submitted.
            if (webViewComponent != null) {
                webViewComponent.label?.let { label ->
                    handleWebContent(label)
                }
            } else {
                binding?.swipeRefreshLayout?.visibility = View.VISIBLE
                // The list is changed in place below, where an ad row is inserted after the
                // primary story.
                val items = createLandingItems(components, autoPlay) as MutableList<LandingItem>

                components.filterIsInstance<UrlComponent>().firstOrNull()?.let { component ->
                    component.label?.let { url ->
                        label = url
                        uuid = component.uuid
                        if (!isAnalyticsFire) {
                            getGrapData(label!!)
                            analyticsParseURL(label!!, "today")?.let { url ->
                                analyticsManager.trackPage(url, "today", component.uuid)
                            }
                            isAnalyticsFire = true
                        }
                        // Check if there is top stories
                        if (hasTopStories(components)) {
                            val targetItem = items.firstOrNull {
                                it is PrimaryFeaturedStorySection || it is PrimaryFeaturedStory
                            }
                            targetItem?.let { primaryStory ->
                                val position = items.indexOf(primaryStory)
                                items.add(
                                    position + 1,
                                    AdItem(
                                        getString(R.string.msg_advertisement),
                                        listOf(createAdFromUrl(url)),
                                        labelDisplay = true,
                                        backgroundColor = R.color.transparent
                                    )
                                )
                            }
                        }

                        // Every ad row gets the same unit values from the URL's first path
                        // segment; each is then passed to copyAdViewsFromList with the ads of
                        // every ad row already shown.
                        items.filterIsInstance<AdItem>().forEach { adItem ->
                            adItem.ads!!.forEach { ad ->
                                ad.adUnit3 = getFirstPathSegment(url)
                                ad.adUnit4 = "landingpage"
                                ad.adUnit5 = "na"
                            }
                            adapter.currentList.filterIsInstance<AdItem>().forEach { item ->
                                copyAdViewsFromList(item.ads, adItem.ads)
                            }
                        }
                    }
                }

                // The callback runs after the list is committed, so hero positions, the loading
                // adapter and the scroll listener all match what is on screen.
                adapter.submitList(items) {
                    getHeroPlayerItems(items)
                    components.filterIsInstance<InfinityComponent>().let {
                        val firstOrNull = it.firstOrNull()
                        if (firstOrNull != null) {
                            // The loading-state adapter is added once and then stays for later
                            // submits, even if a later result has no InfinityComponent.
                            if (!concatAdapter.adapters.contains(infinityAdapter)) {
                                concatAdapter.addAdapter(infinityAdapter)
                            }
                            handleInfinityComponent(firstOrNull)
                        }
                    }

                    // The skeleton is hidden only when the committed list actually has rows.
                    if (adapter.itemCount > 0) {
                        hideSkeletonLoadingView()
                        binding?.loadingContainer?.visibility = View.GONE
                    }
                }
                // Saves the swipe story lists for this section every time the list is rebuilt,
                // after which fromBackButton is set.
                mapAllComponentStory(components)
                fromBackButton = true
            }
        }

        // The loading-state row shows the progress of each load-more request.
        viewModel.loadMoreStatus.observe(viewLifecycleOwner) { status ->
            infinityAdapter.bindStatus(status)
        }
    }

    override fun onResume() {
        super.onResume()

        // When exitFullscreen is false, the visible hero is recorded and restarted; when true, the
        // flag is reset and the restart is skipped once.
        if (!exitFullscreen) {
            getHeroPlayer()?.let { holder ->
                currentHeroPlayerPos = holder.absoluteAdapterPosition
                startHeroPlayer(holder)
            }
        } else {
            exitFullscreen = false
        }

        // Resuming with a known URL repeats the graph data request and page tracking, with no
        // uuid.
        label?.let {
            getGrapData(it)
            analyticsParseURL(it, "today")?.let { url ->
                analyticsManager.trackPage(url, "today", null)
            }
            isAnalyticsFire = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the visible hero as not playing and stops autoplay, so the rebuilt items and the
        // next start both keep it paused until something sets the flag again.
        getHeroPlayer()?.let { holder ->
            val videoView =
                holder.itemView.findViewById<BrightcoveExoPlayerVideoView?>(R.id.brightcove_video_view)
            val adapterPosition = holder.absoluteAdapterPosition
            viewModel.stopAutoPlay = true
            viewModel.setVideoInfoMap(adapterPosition, false)
            videoView?.pause()
        }
    }

    private fun openVideo(
        mediaModel: FullscreenMedia,
        adapterPosition: Int
    ) {
        // Saved so that onActivityResult can write the returned playing state back to this
        // position.
        currentHeroPlayerPos = adapterPosition
        startActivityForResult(
            FullscreenVideoActivity.startIntent(
                requireContext(),
                mediaModel
            ),
            1000
        )
    }

    override fun onPlayerDetached(adapterPosition: Int, position: Int?, isVideoAutoPlay: Boolean) {
        // Keeps the detached player's autoplay state for its position, so it is restored when the
        // row scrolls back.
        viewModel.setVideoInfoMap(adapterPosition, isVideoAutoPlay)
    }

    override fun onPlayerAttached(holder: VideoVH, isVideoAutoPlay: Boolean) {
        // Only hero holders are restarted on attach; other video holders are left to their own
        // adapter.
        if (holder is HeroVideoVH) {
            currentHeroPlayerPos = holder.absoluteAdapterPosition
            startHeroPlayer(holder)
        }
    }

    private fun handleInfinityComponent(infinityComponent: InfinityComponent) {
        // Removes the previous listener first, so each InfinityComponent leaves exactly one
        // listener and loads cannot fire twice.
        infinityScrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
        infinityScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.adapter?.let { adapter ->
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Condition to make sure it has reached the bottom
                        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                            viewModel.loadMoreStory(infinityComponent)
                        }
                    }
                }
            }
        }.also {
            binding?.recyclerView?.addOnScrollListener(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun handleWebContent(url: String) {
        binding?.apply {
            swipeRefreshLayout.visibility = View.GONE
            swipeRefreshLayoutMicroSite.visibility = View.VISIBLE
            swipeRefreshLayoutMicroSite.setOnRefreshListener {
                isFromPullToRefresh = true
                viewModel.fetchData()
            }

            webView.enableWebSettings()

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The skeleton hides when the page finishes or a load error is reported, so
                    // the loader does not stay over the web view.
                    hideSkeletonLoadingView()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    hideSkeletonLoadingView()
                    super.onReceivedError(view, request, error)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webView.webChromeClient =
                CustomWebChromeClient(requireContext(), requireActivity())
            webView.loadUrl(url)
        }
    }

    private fun hasTopStories(components: List<Component>): Boolean {
        // Only the first top-stories component counts; it needs more than two stories, so two
        // stories give false and three give true.
        val component = components.firstOrNull {
            it is PrimaryTopStories || it is PrimaryTopStoriesSection
        }

        return when (component) {
            is PrimaryTopStories -> {
                component.stories.size > 2
            }
            is PrimaryTopStoriesSection -> {
                component.stories.size > 2
            }
            else -> false
        }
    }

    private fun mapAllComponentStory(components: List<Component>) {
        val title = components.filterIsInstance<TitleComponent>().firstOrNull()
        // The label is appended only when the key does not already contain it, so refreshes do not
        // grow the key.
        if (title != null && !KEY_SECTION.contains("${title.label}")) {
            KEY_SECTION += title.label
        }

        // The old list for this key is cleared before saving, so the saved list holds only the
        // current result.
        componentMapperViewModel.clearComponentList(KEY_SECTION)
        // Only PrimaryTopStoriesSection and SecondaryTopStories feed the swipe list, primary
        // first; a missing one adds nothing.
        val primaryStory = components.filterIsInstance<PrimaryTopStoriesSection>().firstOrNull()?.let { primary ->
            primary.stories.toSwipeStoryList()
        }

        val moreStory = components.filterIsInstance<SecondaryTopStories>().firstOrNull()?.let { more ->
            more.stories.toSwipeStoryList()
        }

        val swipeStoryList = primaryStory.orEmpty() + moreStory.orEmpty()
        componentMapperViewModel.saveComponentStoryList(KEY_SECTION, swipeStoryList)
        componentMapperViewModel.filterDisplayingStoryId(components, KEY_SECTION)
    }
}
