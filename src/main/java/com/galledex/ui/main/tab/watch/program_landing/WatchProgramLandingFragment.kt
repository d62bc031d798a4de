/*
 * Shows one watch-program landing page as a RecyclerView list fed by WatchProgramLandingViewModel,
 * and drives the Brightcove player embedded in that list. onCreate starts the fetch. setupUi, run
 * from onViewCreated, builds a ConcatAdapter with a WatchAdapter followed by an infinity-loading
 * footer, then wires observers so that components, status, errors, follow results and pending
 * login actions flow back into the list. Item builders turn components into LandingItems and
 * record defaultSeasonId and latestEpisodeId as they go. Playback state (current time, auto-play
 * and stop flags) is shared through videoViewModel, and lifecycle callbacks pause, resume or
 * release the IMA ad player through the program player's view holder.
 */
package com.galledex.ui.main.tab.watch.program_landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.model.Component
import com.galledex.content.model.Cta
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.LatestEpisodeComponent
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.analytics.PageAnalyticsResponse
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.DeepLinkType
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.dialog.InteractiveFullDialog
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.ProgramLandingAboutItem
import com.galledex.ui.main.tab.ProgramLandingTitleItem
import com.galledex.ui.main.tab.ProgramLandingVideoDetailItem
import com.galledex.ui.main.tab.ProgramLandingVideoPlayerItem
import com.galledex.ui.main.tab.WatchProgramPlaylistItem
import com.galledex.ui.main.tab.WatchProgramPlaylistMoreButtonItem
import com.galledex.ui.main.tab.home.InfinityLoadingStateAdapter
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.watch.ProgramLandingVideoDetailVH
import com.galledex.ui.main.tab.watch.VideoVH
import com.galledex.ui.main.tab.watch.WatchFragmentDirections
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter
import com.galledex.ui.main.video_details.BaseVideoFragment
import com.galledex.ui.main.video_details.VideoViewState
import app.ui.binding.ArticleToolbarBinding
import app.ui.binding.WatchListBinding
import app.di.MainNavDirections
import app.util4.createScrollToTopObserver
import app.util4.createShareIntent
import app.util4.destroyAdView
import app.util4.getColorCompat
import app.util4.getThemeColor
import app.util4.showArticleOptionsPopup
import app.util4.showSeasonPickerPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.ArrayList

/**
 * Fragment for one program landing page, identified by args.landingId; it is declared open so it
 * can be subclassed.
 */
open class WatchProgramLandingFragment : BaseVideoFragment<WatchListBinding>() {

    /**
     * landingId from the navigation arguments is used for fetching and refetching, as the first
     * argument to the schedule screen, and as the article id in a pending follow action.
     */
    internal val args: WatchProgramLandingFragmentArgs by navArgs()
    internal val viewModel: WatchProgramLandingViewModel by viewModels { viewModelFactory }

    /**
     * Kept so handleInfinityComponent can remove the previous load-more listener before adding a
     * new one, leaving at most one of them attached.
     */
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Set from the media position when fullscreen playback opens; stays -1 until then.
     */
    private var previousPosition = -1
    /**
     * Set back to false when the hero video completes or stops.
     */
    internal var isMediaPlaying: Boolean = false
    internal val watchBgColor: Int = R.color.component_black_background
    /**
     * Adapter position of the program video item, used by stopMainPlayerOnPause and clearPlayer;
     * -1 until it is set from a built list or by openVideo.
     */
    private var programPlayerPosition: Int = -1
    internal var pageLandingRes: PageAnalyticsResponse? = null
    internal var isAnalyticsFire: Boolean = false
    /**
     * Main-thread scope with its own Job, separate from lifecycleScope; the video tracking
     * coroutines started from the adapter callbacks run here.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Starts as true. The status observer shows the skeleton only while this is true and shows the
     * swipe-refresh spinner only while it is false.
     */
    internal var isEmpty: Boolean = true
    /**
     * Mirrors the follow state. onFollow reads it to choose between follow and unfollow, and new
     * title items are built with it.
     */
    private var isFollowedTopic = false
    /**
     * Makes the skeleton appear at most once per loading phase, and lets a later non-loading
     * status hide it exactly once.
     */
    private var isLoadingShown = false
    /**
     * Compared with incoming deep-link error info, and passed to MainActivity when a load
     * succeeds.
     */
    private val deepLinkType: DeepLinkType = DeepLinkType.WATCH_PROGRAM
    /**
     * Taken from the latest-episode component; an empty string when that component has no season
     * id.
     */
    internal var defaultSeasonId: String = ""
    /**
     * Stamped onto every playlist episode by getProgramPlaylistItems, so it must be set by
     * getLatestComponentItems first.
     */
    private var latestEpisodeId: String = ""
    /**
     * Captured from the view holder in startMainPlayer; the player's ad event handlers check it
     * before they release the ad player.
     */
    private var googleIMAComponent: GoogleIMAComponent? = null
    /**
     * Passed to the hero video item both as its stopAutoPlay and as its defaultStopAutoPlay value.
     */
    private var defaultStopAutoPlay: Boolean = false
    /**
     * Becomes true on the first "play" event. Until then, startMainPlayer hides the fullscreen
     * button.
     */
    private var isVideoPlay = false
    /**
     * Set to true in onPause, onStop and onDestroyView and to false in onResume. The progress and
     * adsManagerLoaded handlers act only while it is true, and adStarted also acts while it is
     * true.
     */
    private var isFragmentVisible = false
    /**
     * Updated on every scroll from the vertical delta. onPlayerDetached reports a pause only while
     * it is true.
     */
    private var isScrollingDown = false
    /**
     * Makes startMainPlayer(videoView) call start() at most once for this fragment instance,
     * because nothing in the class resets it.
     */
    private var isPlayerSet = false
    /**
     * Finds the WatchAdapter inside the ConcatAdapter installed by setupUi. It is null before the
     * view is bound, or if the RecyclerView holds a different adapter.
     */
    private val landingAdapter: WatchAdapter?
        get() = (binding?.rvWatch?.adapter as? ConcatAdapter)?.adapters
            ?.firstOrNull { it is WatchAdapter } as? WatchAdapter

    /**
     * Recomputed on every access, unlike programPlayerPosition. It is null when the list has no
     * video detail item, or when that item's view is not currently laid out, for example after
     * being scrolled off and recycled.
     */
    private val programPlayer: ProgramLandingVideoDetailVH?
        get() {
            val landingAdapter = landingAdapter ?: return null
            val position = landingAdapter.currentList.indexOfFirst { it is ProgramLandingVideoDetailItem }
            if (position == -1) return null
            // A list index can serve as a layout position here only because WatchAdapter is the
            // first adapter in the ConcatAdapter, so its positions are not offset.
            val holder = binding?.rvWatch?.findViewHolderForLayoutPosition(position)
            return holder as? ProgramLandingVideoDetailVH
        }

    override fun createViewBinding(view: View): WatchListBinding = WatchListBinding.bind(view)

    override fun detailsTopBarBinding(): ArticleToolbarBinding? = binding?.toolbar

    override fun getScrollToTopView(): ViewGroup? = binding?.rvWatch

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        binding ?: return null
        return emptyList()
    }
    /**
     * Builds the title, hero player and about items, in that order, from the programme and the
     * first story; returns an empty list if either is missing. It also has side effects: it
     * records defaultSeasonId and latestEpisodeId and pushes the auto-play decision to
     * videoViewModel. It therefore has to run before the playlist items are built.
     */
    internal fun getLatestComponentItems(
        component: LatestEpisodeComponent,
        textSize: TextSize,
        videoAutoPlay: VideoAutoPlay,
    ): List<LandingItem> {
        val programme = component.programme ?: return emptyList()
        val story = component.stories.firstOrNull() ?: return emptyList()
        defaultSeasonId = component.seasonId ?: ""
        // Prefers nid and falls back to id. For example, with nid null and id "x", episodes are
        // later marked against "x".
        latestEpisodeId = story.nid ?: story.id
        // If stopAutoPlay holds true, auto-play is off whatever the user setting says. Otherwise,
        // including when the value is still null, handleVideoAutoPlay decides from the
        // VideoAutoPlay setting.
        val autoPlay = if (videoViewModel.stopAutoPlay.value != true) handleVideoAutoPlay(videoAutoPlay) else false
        videoViewModel.setVideoAutoPlay(autoPlay)
        val title = ProgramLandingTitleItem(
            component.label,
            programme,
            story,
            isFollowedTopic,
            R.color.component_black_background
        )
        val ostoria = getProgramHeroVideo(story, defaultStopAutoPlay)
        // Read from the view model so the about section keeps its expanded or collapsed state when
        // the list is rebuilt; onAboutExpandClick saves it.
        val expandState = viewModel.getExpandState()
        val about = ProgramLandingAboutItem(
            programme,
            story,
            expandState,
            textSize,
            R.color.component_black_background
        )
        return listOf(title, ostoria, about)
    }

    /**
     * Wraps the story in a player item that carries currentTime, so a rebuilt item starts from the
     * last recorded playback time.
     */
    private fun getProgramHeroVideo(hero: Story, stopAutoPlay: Boolean) : LandingItem {
        return ProgramLandingVideoPlayerItem(hero, currentTime, stopAutoPlay,
            defaultStopAutoPlay = defaultStopAutoPlay,
            backgroundColor = watchBgColor)
    }

    /**
     * Returns a playlist item plus its more button for one season. The season whose id matches
     * seasonId is chosen; if seasonId is null or matches nothing, the first season is used. The
     * early return on empty seasons keeps first() from throwing.
     */
    internal fun getProgramPlaylistItems(found: ProgramPlaylistComponent, seasonId: String?): List<LandingItem> {
        if (found.seasons.isEmpty()) return emptyList()
        val seasons = found.seasons.map {
            // Copies the seasons so each episode carries latestEpisodeId while the component's own
            // season list stays untouched. A season whose episodes are null keeps null.
            it.copy(episodes = it.episodes?.map {EPISODE ->
                EPISODE.copy(latestEpisodeId = latestEpisodeId)
            })
        }
        val season = seasons.find { it.seasonId == seasonId } ?: seasons.first()
        return listOf(
            WatchProgramPlaylistItem(found.label, found, season, watchBgColor),
            WatchProgramPlaylistMoreButtonItem(found, season, backgroundColor = watchBgColor)
        )
    }

    /**
     * Replaces any earlier load-more listener with one bound to this component. Each time
     * scrolling stops with the last adapter position visible, it asks the view model for more
     * stories.
     */
    internal fun handleInfinityComponent(infinityComponent: InfinityComponent) {
        infinityScrollListener?.let { binding?.rvWatch?.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val adapter = recyclerView.adapter ?: return
                // Relies on setupUi having installed a LinearLayoutManager; any other layout
                // manager would make this cast fail.
                val layoutManateger = recyclerView.layoutManager as LinearLayoutManager
                // itemCount is that of the whole ConcatAdapter, so the footer's rows count too.
                // Every idle stop at the bottom triggers another loadMoreStory call.
                if (layoutManateger.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewModel.loadMoreStory(infinityComponent)
                }
            }
        }
        infinityScrollListener = listener
        binding?.rvWatch?.addOnScrollListener(listener)
    }

    private fun openArticleDetails(storyId: String) {
        val navController = findNavController()
        navController.navigate(MainNavDirections.openArticleDetails(storyId))
    }

    /**
     * Called from onProgramClick, with the landing id as the first argument and the component
     * value from the adapter as the second. The schedule screen is marked as not opened from the
     * section menu.
     */
    private fun openScheduleProgram(seasonId: String, componentId: String) {
        val direction =
            WatchFragmentDirections.openScheduleProgram(seasonId, componentId).setIsFromSectionMenu(false)
        findNavController().navigate(direction)
    }

    /**
     * Remembers the list position so the player holder can be found again, then starts fullscreen
     * playback with request code 1000, which onActivityResult matches.
     */
    private fun openVideo(media: FullscreenMedia, listPosition: Int) {
        programPlayerPosition = listPosition
        previousPosition = media.currentPosition
        startActivityForResult(FullscreenVideoActivity.startIntent(requireContext(), media, false, true), 1000)
    }

    private fun openVideoDetails(listId: String) {
        val navController = findNavController()
        navController.navigate(MainNavDirections.openVideoDetails(listId))
    }

    /**
     * Only RESULT_OK replies to request 1000 are handled. The position and playing flag returned
     * from fullscreen are passed to videoViewModel as an ExitFullscreen state; a missing extra is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != 1000) return
        data?.getParcelableExtra<FullscreenMedia>("DATA_FROM_FULL_SCREEN")?.let {
            videoViewModel.setVideoViewState(VideoViewState.ExitFullscreen(it.currentPosition, it.isPlaying))
        }
    }

    /**
     * Destroys every ad view held by AdItems in the current list. It is called before a refresh
     * replaces the list and from releaseUI.
     */
    private fun releaseAd() {
        landingAdapter
            ?.currentList
            ?.filterIsInstance<AdItem>()
            ?.forEach { adItem ->
                adItem.ads?.forEach { destroyAdView(it) }
            }
    }

    /**
     * Wraps the landing id in an RC_FOLLOW pending action. After login, the pendingAction observer
     * in setupUi sees RC_FOLLOW and follows the topic.
     */
    private fun requestLogin() {
        val data = Bundle().apply {
            putString("ARTICLE_ID", args.landingId)
        }
        val action = PendingAction(RequestCode.RC_FOLLOW, data = data)
        navigationViewModel.requestLogin(action)
    }

    /**
     * Records where the video detail item sits in a newly built list, or -1 if it has none.
     */
    internal fun setProgramPlayerPosition(items: List<LandingItem>) {
        programPlayerPosition = items.indexOfFirst { it is ProgramLandingVideoDetailItem }
    }
    /**
     * Needs the view and viewLifecycleOwner, so it runs from onViewCreated and again each time the
     * view is recreated.
     */
    private fun setupUi() {
        // Routes adapter events to navigation, the view models and video tracking.
        val callback = object : WatchAdapter.OnItemClickListener {
            // Stops other media playback before opening fullscreen so two sources do not play at
            // once.
            override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, listPosition: Int) {
                mediaPlaybackViewModel.stop()
                openVideo(fullscreenMedia, listPosition)
            }

            override fun onProgramClick(programFile: String) {
                openScheduleProgram(args.landingId, programFile)
            }

            override fun onSeeMoreClick(cta: Cta) {
                handleCta(cta, defaultCtaListener)
            }

            override fun onStoryClick(story: Story) {
                val storyId = story.id
                // The story type picks the destination. A watch program with a landing page opens
                // another program landing; without one, it opens a topic landing with the first
                // flag set. A category sets the second flag instead, and a topic landing sets
                // neither.
                val action = when (story.type) {
                    StoryType.ARTICLE -> WatchProgramLandingFragmentDirections.openArticleDetails(storyId)
                    StoryType.WATCH_PROGRAM -> {
                        if (story.landingPage.isNullOrEmpty()) {
                            WatchProgramLandingFragmentDirections.openTopicLanding(storyId, true, false, false)
                        } else {
                            WatchProgramLandingFragmentDirections.openWatchProgramLanding(story.landingPage)
                        }
                    }
                    StoryType.MINUTE -> WatchProgramLandingFragmentDirections.openMinuteDetail(storyId)
                    StoryType.VIDEO -> WatchProgramLandingFragmentDirections.openVideoDetails(storyId)
                    StoryType.CATEGORY -> {
                        WatchProgramLandingFragmentDirections.openTopicLanding(storyId, false, true, false)
                    }
                    StoryType.TOPIC_LANDING -> {
                        WatchProgramLandingFragmentDirections.openTopicLanding(storyId, false, false, false)
                    }
                }
                findNavController().navigate(action)
            }

            override fun onSeasonDetailClick(episodeDetail: Season.EpisodeDetail) {
                // Only episodes typed "Video" with a non-null id navigate; any other episode click
                // is ignored.
                if (episodeDetail.type == "Video") {
                    episodeDetail.id?.let {
                        findNavController().navigate(WatchProgramLandingFragmentDirections.openVideoDetails(it))
                    }
                }
            }

            override fun onSeasonClick(view: View, component: ProgramPlaylistComponent) {
                showSeasonPopup(view, component)
            }

            override fun onLoadMore(
                component: ProgramPlaylistComponent,
                season: Season
            ) {
                viewModel.loadMore(component, season)
            }

            // Builds the popup info from whichever of three item kinds was tapped; any other
            // object shows nothing. Story and episode use their uuid and honour isVideo, while
            // RelatedArticle uses its id and never shows the bookmark option.
            override fun onStoryOptionsClick(view: View, story: Any, isVideo: Boolean) {
                val recyclerView = binding?.rvWatch ?: return

                when (story) {
                    is Story -> {
                        recyclerView.showArticleOptionsPopup(
                            view,
                            popUpInfo = PopUpInfo(
                                uuid = story.uuid,
                                shareUrl = story.url,
                                name = story.title,
                                bookmarked = bookmarkViewModel.isBookmarked(story.uuid),
                                showBookmark = isVideo
                            ),
                            optionsPopup = optionsPopup
                        )
                    }
                    is Season.EpisodeDetail -> {
                        recyclerView.showArticleOptionsPopup(
                            view,
                            popUpInfo = PopUpInfo(
                                uuid = story.uuid,
                                shareUrl = story.url,
                                name = story.title,
                                bookmarked = bookmarkViewModel.isBookmarked(story.uuid),
                                showBookmark = isVideo
                            ),
                            optionsPopup = optionsPopup
                        )
                    }
                    is RelatedArticle -> {
                        recyclerView.showArticleOptionsPopup(
                            view,
                            popUpInfo = PopUpInfo(
                                uuid = story.id,
                                shareUrl = story.url,
                                name = story.title,
                                bookmarked = bookmarkViewModel.isBookmarked(story.id),
                                showBookmark = false
                            ),
                            optionsPopup = optionsPopup
                        )
                    }
                }
            }


            override fun onAboutExpandClick(isExpended: Boolean) {
                viewModel.saveExpandState(isExpended)
            }

            override fun onTaxonomyItemClick(story: Story) {
                // Same routing rule as watch programs in onStoryClick, except that the first flag
                // comes from whether the story type is WATCH_PROGRAM.
                val action = if (story.landingPage.isNullOrEmpty()) {
                    WatchProgramLandingFragmentDirections.openTopicLanding(
                        story.id,
                        story.type == StoryType.WATCH_PROGRAM,
                        false,
                        false
                    )
                } else {
                    WatchProgramLandingFragmentDirections.openWatchProgramLanding(story.landingPage)
                }
                findNavController().navigate(action)
            }

            override fun onRelatedArticleClick(article: RelatedArticle) {
                openCiaWidget(article)
            }

            override fun onVideoPlayed() {
                mediaPlaybackViewModel.stop()
            }

            // Shares only when absoluteUrl is present and non-empty.
            override fun onShareClick(heroMedia: Story.Video) {
                heroMedia.absoluteUrl?.let {
                    if (it.isNotEmpty()) requireContext().startActivity(createShareIntent(requireContext(), it))
                }
            }

            override fun onInteractiveExpandClick(html: String) {
                InteractiveFullDialog(requireContext()).showDialog(html)
            }

            // When signed in, it toggles the follow state based on isFollowedTopic. Otherwise it
            // asks for login, and the follow is finished later through the pending action.
            override fun onFollow() {
                if (isAuthenticated) {
                    if (isFollowedTopic) {
                        viewModel.removeFollowedTopic()
                    } else {
                        viewModel.addFollowedTopic()
                    }
                } else {
                    requestLogin()
                }
            }

            override fun onPlayerAttached(holder: VideoVH, isFullscreen: Boolean) {
                videoViewModel.setVideoViewState(VideoViewState.StartMainPlayer())
            }

            // A detach pauses the main player only while scrolling down, and a null position
            // becomes 0. For example, dy > 0 and a null currentPosition give PauseMainPlayer(0,
            // isPlaying).
            override fun onPlayerDetached(listPosition: Int, currentPosition: Int?, isPlaying: Boolean) {
                if (isScrollingDown) {
                    videoViewModel.setVideoViewState(VideoViewState.PauseMainPlayer(currentPosition ?: 0, isPlaying))
                }
            }

            override fun onCompleteVideo(
                heroVideoItem: HeroVideoPlayerItem,
                video: Story.Video?,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                // The two tracking steps run as separate coroutines, so one suspending does not
                // hold up the other.
                scope.launch { trackVideoEnd(video, heroVideoItem, videoView) }
                scope.launch { onCompleteVideoTracking(heroVideoItem, video, videoView) }
                isMediaPlaying = false
            }

            override fun onPauseVideo(
                heroVideoItem: HeroVideoPlayerItem,
                video: Story.Video?,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                // The session is always tracked on pause; stop tracking runs only if the view
                // still reports that it is playing.
                scope.launch { onPauseVideoSessionTracking(heroVideoItem, video, videoView) }
                if (videoView.isPlaying) {
                    scope.launch { onPauseVideoStopTracking(video, heroVideoItem, videoView) }
                }
            }

            override fun onPlayVideo(
                heroVideoItem: HeroVideoPlayerItem,
                video: Story.Video?,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch { PlayVideoTask(this@WatchProgramLandingFragment, heroVideoItem, videoView, video)() }
            }

            override fun onReadyToPlayVideo(
                heroVideoItem: HeroVideoPlayerItem,
                video: Story.Video?,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch { trackVideoPrepare(heroVideoItem, video, videoView) }
            }

            override fun onProgressVideo(
                heroVideoItem: HeroVideoPlayerItem,
                video: Story.Video?,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch { trackProgressVideo(heroVideoItem, video, videoView) }
            }

            override fun onStopVideo(
                heroVideoItem: HeroVideoPlayerItem,
                video: Story.Video?,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch { trackSessionEnd(heroVideoItem, video, videoView) }
                isMediaPlaying = false
            }
        }
        // WatchAdapter must stay first in the ConcatAdapter, ahead of the loading footer;
        // landingAdapter and programPlayer rely on that order for their position math.
        val adapter = WatchAdapter(callback)
        val wrapper = ConcatAdapter()
        binding?.let {
            it.swipeRefresh.setOnRefreshListener { setupUiRefresh() }
            val infinityLoadingStatusCallback = InfinityLoadingStateAdapter(
                textColor = getColorCompat(requireContext(), R.color.brownish_grey)
            )
            wrapper.addAdapter(adapter)
            wrapper.addAdapter(infinityLoadingStatusCallback)

            val layoutManager = LinearLayoutManager(requireContext())
            wrapper.createScrollToTopObserver(layoutManager)
            it.rvWatch.layoutManager = layoutManager
            it.rvWatch.adapter = wrapper
            it.rvWatch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any scroll without downward movement, including dy 0, sets this back to
                    // false.
                    isScrollingDown = dy > 0
                }
            }
            )
            // The footer shows the infinity-loading state from loadMoreStatus.
            viewModel.loadMoreStatus.observe(viewLifecycleOwner, infinityLoadingStatusCallback::bindStatus)
        }

        // A LOADING status before any content arrives shows the skeleton once; any later
        // non-LOADING status hides it if it is showing. The pull-to-refresh spinner shows only for
        // LOADING once content exists. For example, the first load gives a skeleton and no
        // spinner, while a refresh after content gives a spinner and no skeleton.
        viewModel.status.observe(viewLifecycleOwner) {
            if (it == Status.LOADING) {
                // The skeleton is only shown while nothing has been loaded yet
                if (isEmpty && !isLoadingShown) {
                    binding?.watchProgramLoadingContainer?.visibility = View.VISIBLE
                    binding?.watchProgramLoadingContainer?.let { showSkeletonLoadingView(it, R.layout.loading_skeleton_grid_view_dark) }
                    isLoadingShown = true
                }
            } else if (isLoadingShown) {
                hideSkeletonLoadingView()
                binding?.watchProgramLoadingContainer?.visibility = View.GONE
                isLoadingShown = false
            }
            // A successful load clears MainActivity's pending deep-link data for the watch-program
            // type.
            if (it == Status.SUCCESS && activity is MainActivity) {
                (activity as MainActivity).resetDeeplinkData(deepLinkType)
            }
            binding?.swipeRefresh?.isRefreshing = it == Status.LOADING && !isEmpty
        }
        viewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
            if (error is HttpException && error.code() == 404 || error is PageNotFoundException) {
                findNavController().navigate(WatchProgramLandingFragmentDirections.openPageNotFound())
            } else {
                // Other errors show the error view in the loading container, with a retry that
                // refetches the same landing id; in both branches the skeleton is hidden
                // afterwards.
                showError(error, false, binding?.watchProgramLoadingContainer, onRefresh = { viewModel.fetch(args.landingId) })
            }
            hideSkeletonLoadingView()
            binding?.watchProgramLoadingContainer?.visibility = View.GONE
        })

        // Each components emission is passed to the updater, which holds the WatchAdapter, this
        // fragment and the view model.
        val programLandingUpdater = ProgramLandingUpdater(adapter, this, requireContext().getThemeColor(R.color.white), viewModel)
        viewModel.components.observe(viewLifecycleOwner) { programLandingUpdater(it) }

        // The pair is (status, component); it toggles the loading state of that component's more
        // button.
        viewModel.loadMoreProgramStatus.observe(viewLifecycleOwner) {
            updateLoadMoreStatus(it.first, it.second)
        }

        // The pair is (authenticated, followed); the authentication flag is stored before the
        // title item is updated.
        viewModel.followStatus.observe(viewLifecycleOwner) {
            isAuthenticated = it.first
            updateFollowedStatus(it.second)
        }

        // On success, the feed is told that followed topics changed and the title is updated. On
        // failure, an error is shown whose retry follows again.
        viewModel.addFollowResult.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                myFeedViewModel.onTopicFollowingChanged()
                updateFollowedStatus(true)
                Toast.makeText(requireContext(), R.string.followed_video_added_message, Toast.LENGTH_SHORT).show()
            } else {
                showInternetError(null) { viewModel.addFollowedTopic() }
            }
        })

        // Mirrors the follow result: success updates the feed and the title, and failure offers a
        // retry of the unfollow.
        viewModel.removeFollowResult.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                myFeedViewModel.onTopicFollowingChanged()
                updateFollowedStatus(false)
                Toast.makeText(requireContext(), R.string.followed_video_removed_message, Toast.LENGTH_SHORT).show()
            } else {
                showInternetError(null) { viewModel.removeFollowedTopic() }
            }
        })

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) {
            // The request code is checked with peekContent before getContentIfNotHandled, so only
            // RC_FOLLOW actions are taken from the event here, and each one leads to a single
            // follow call.
            if (it.peekContent().requestCode == RequestCode.RC_FOLLOW && it.getContentIfNotHandled() != null) {
                viewModel.addFollowedTopic()
            }
        }
        navigationViewModel.deepLinkErrorHandler.observe(viewLifecycleOwner) { info ->
            if (info?.deepLinkType != deepLinkType) return@observe

            lifecycleScope.launch { openDeepLink(info) }
        }
    }

    /**
     * Releases ads, refetches the page and the follow state, then stores the live player state so
     * the rebuilt hero item picks it up. For example, a video playing at position 12000 gives
     * stopAutoPlay false, autoPlay true and currentTime 12000. didSetVideo is reset so that
     * startMainPlayer waits for a fresh didSetVideo event.
     */
    private fun setupUiRefresh() {
        releaseAd()
        viewModel.fetch(args.landingId)
        viewModel.refreshFollowTopics()

        programPlayer?.apply {
            val videoView: BrightcoveExoPlayerVideoView? = itemView.findViewById(R.id.brightcove_video_view)
            videoView?.let {
                didSetVideo = false
                videoViewModel.setStopAutoPlay(!videoView.isPlaying)
                videoViewModel.setVideoAutoPlay(videoView.isPlaying)
                videoViewModel.setCurrentTime(videoView.currentPosition)
            }

        }
    }

    /**
     * Passes a pop-back-stack lambda and the optional retry action to showError, using the loading
     * container.
     */
    private fun showInternetError(e: Throwable?, action: (() -> Unit)? = null) {
        showError(e, false, binding?.watchProgramLoadingContainer, { findNavController().popBackStack() }, action)
    }

    /**
     * The picker's index maps straight back into component.seasons, because the names are built
     * from that list in the same order.
     */
    private fun showSeasonPopup(view: View, component: ProgramPlaylistComponent) {
        val seasonName = component.seasons.map { it.seasonFullName }.toMutableList()
        requireContext().showSeasonPickerPopup(view, seasonName) {
            viewModel.setSelectedSeason(component, component.seasons[it])
        }
    }

    /**
     * Runs once the fragment is started. It hides the fullscreen button until the first play,
     * seeks to currentTime, and starts playback at once if the video is already set; otherwise it
     * waits for the didSetVideo event. It also registers the ad handlers that release the IMA
     * player and stop playback.
     */
    private fun startMainPlayer(vh: ProgramLandingVideoDetailVH) {
        lifecycleScope.launchWhenStarted {
            googleIMAComponent = vh.googleIMAComponent
            val brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView = vh.itemView.findViewById(R.id.brightcove_video_view)
            val mFullscreenButton: ImageView = brightcoveExoPlayerVideoView.findViewById(R.id.iv_full_screen)
            if (!isVideoPlay) {
                mFullscreenButton.visibility = View.INVISIBLE
            }
            vh.currentTime = currentTime
            // Auto-play is marked as stopped whenever the video is not meant to be playing.
            videoViewModel.setStopAutoPlay(isVideoPlaying.not())
            brightcoveExoPlayerVideoView.seekTo(currentTime.toLong())

            val eventEmitter = brightcoveExoPlayerVideoView.eventEmitter
            if (didSetVideo) {
                startMainPlayer(brightcoveExoPlayerVideoView)
            } else {
                eventEmitter?.on("didSetVideo") {
                    didSetVideo = true
                    startMainPlayer(brightcoveExoPlayerVideoView)
                }
            }
            eventEmitter.on("play") {
                mediaPlaybackViewModel.stop()
                isVideoPlay = true
                mFullscreenButton.visibility = View.VISIBLE
            }
            eventEmitter.on("progress") {
                // While isFragmentVisible is true and an IMA component exists, each progress event
                // releases the ad player and stops playback.
                if (googleIMAComponent != null && isFragmentVisible) {
                    val adDisplayContainer: AdDisplayContainer? = googleIMAComponent?.adDisplayContainer
                    adDisplayContainer?.player?.release()
                    brightcoveExoPlayerVideoView.stopPlayback()
                }
            }
            eventEmitter.on("adStarted") {
                // Also acts when the program player holder is no longer found, which is not
                // required by the progress handler.
                if (googleIMAComponent != null && (programPlayer == null || isFragmentVisible)) {
                    val adDisplayContainer: AdDisplayContainer? = googleIMAComponent?.adDisplayContainer
                    adDisplayContainer?.player?.release()
                    if (brightcoveExoPlayerVideoView.isPlaying) {
                        brightcoveExoPlayerVideoView.stopPlayback()
                    }
                }
            }
            eventEmitter.on("didFailToPlayAd") {
                // A failed ad always releases the ad player when IMA is present. Playback is
                // stopped only if the holder is gone and the video is playing.
                if (googleIMAComponent != null) {
                    val adDisplayContainer: AdDisplayContainer? = googleIMAComponent?.adDisplayContainer
                    adDisplayContainer?.player?.release()
                }
                if (googleIMAComponent != null && programPlayer == null && brightcoveExoPlayerVideoView.isPlaying) {
                    brightcoveExoPlayerVideoView.stopPlayback()
                }
            }
            eventEmitter.on("adsManagerLoaded") {
                println("GoogleIMAEventType.ADS_MANAGER_LOADED")
                if (googleIMAComponent != null && isFragmentVisible) {
                    val adDisplayContainer: AdDisplayContainer? = googleIMAComponent?.adDisplayContainer
                    adDisplayContainer?.player?.release()
                    if (brightcoveExoPlayerVideoView.isPlaying) {
                        brightcoveExoPlayerVideoView.stopPlayback()
                    }
                }
            }

        }
    }

    /**
     * Does nothing if the adapter is gone, and in that case isFollowedTopic is left unchanged.
     * Otherwise it records the flag for future title items, then updates the existing title in
     * place and redraws it only when its value differs.
     */
    private fun updateFollowedStatus(isFollowed: Boolean) {
        val landingAdapter = landingAdapter ?: return
        isFollowedTopic = isFollowed
        val titleItem = landingAdapter.currentList.firstOrNull { it is ProgramLandingTitleItem }
        if (titleItem !is ProgramLandingTitleItem) return
        if (titleItem.isFollowing == isFollowed) return
        titleItem.isFollowing = isFollowed
        landingAdapter.notifyItemChanged(landingAdapter.currentList.indexOf(titleItem))
    }

    /**
     * Finds the more button whose component id matches, sets its loading flag and redraws it. It
     * is a no-op when no such button is in the list.
     */
    private fun updateLoadMoreStatus(status: Status, component: Component) {
        val landingAdapter = landingAdapter ?: return
        val isLoading = status == Status.LOADING
        val moreButtonItem = landingAdapter.currentList.firstOrNull {
            it is WatchProgramPlaylistMoreButtonItem && it.component.id == component.id
        }
        if (moreButtonItem != null) {
            (moreButtonItem as WatchProgramPlaylistMoreButtonItem).isLoading = isLoading
            landingAdapter.notifyItemChanged(landingAdapter.currentList.indexOf(moreButtonItem))
        }
    }

    /**
     * The fetch happens in onCreate rather than with the view, so a view recreated from the back
     * stack reuses the loaded data instead of fetching again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetch(args.landingId)
        viewModel.refreshFollowTopics()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupUi()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_watch_program_landing, container, false)
    }

    /**
     * Uses the stored adapter position. It saves the playback position, turns auto-play off and
     * marks it as stopped, then pauses the video.
     */
    override fun stopMainPlayerOnPause() {
        val mRecyclerView = binding?.rvWatch ?: return
        (mRecyclerView.findViewHolderForAdapterPosition(programPlayerPosition) as? ProgramLandingVideoDetailVH)?.let { vh ->
            val videoView: BrightcoveExoPlayerVideoView = vh.itemView.findViewById(R.id.brightcove_video_view)
            videoViewModel.setCurrentTime(videoView.currentPosition)
            videoViewModel.setVideoAutoPlay(false)
            videoViewModel.setStopAutoPlay(true)
            videoView.pause()
        }
    }

    /**
     * Restarts the main player only if its holder is currently laid out.
     */
    override fun updateMainPlayer() {
        programPlayer?.let { startMainPlayer(it) }
    }
    /**
     * Stops playback in the holder at the stored position, if that holder is the program video
     * detail type.
     */
    override fun clearPlayer() {
        val vh = binding?.rvWatch?.findViewHolderForAdapterPosition(programPlayerPosition)
        if (vh is ProgramLandingVideoDetailVH) {
            vh.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)?.apply {
                stopPlayback()
            }
        }
    }

    override fun releaseUI() {
        super.releaseUI()
        // Ad views are destroyed in addition to the base cleanup.
        releaseAd()
    }

    override fun onPause() {
        super.onPause()
        // Together with onStop and onDestroyView, this sets the flag to true; onResume sets it
        // back to false.
        isFragmentVisible = true
        scope.launch { analyticsManager.userLeftView() }
        programPlayer?.let {
            val adDisplayContainer: AdDisplayContainer? = it.googleIMAComponent?.adDisplayContainer
            // Pauses the ad on the program player's IMA display container, if the holder is
            // present.
            adDisplayContainer?.player?.pauseAd(AdMediaInfo(""))

        }
    }

    override fun onStop() {
        super.onStop()
        isFragmentVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFragmentVisible = true
        programPlayer?.let {
            val adDisplayContainer: AdDisplayContainer? = it.googleIMAComponent?.adDisplayContainer
            // Releases the IMA ad player when the view goes away, if the program player holder can
            // still be found.
            adDisplayContainer?.player?.release()
        }
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = false
        scope.launch { analyticsManager.trackUserInteraction() }
        programPlayer?.let {
            val adDisplayContainer: AdDisplayContainer? = it.googleIMAComponent?.adDisplayContainer
            // Resumes the ad on the program player's IMA display container when the fragment
            // resumes.
            adDisplayContainer?.player?.playAd(AdMediaInfo(""))
        }
    }

    /**
     * Starts playback only when the video is meant to be playing, auto-play is not stopped, and it
     * has not already started. For example, a first call with isVideoPlaying true and stopAutoPlay
     * false starts the video, and any later call does nothing.
     */
    private fun startMainPlayer(videoView: BrightcoveExoPlayerVideoView) {
        if (isVideoPlaying && !stopAutoPlay && !isPlayerSet) {
            videoView.start()
            isPlayerSet = true
        }
    }
}
