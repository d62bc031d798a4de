/*
 * Shows the detail screen for one video story as a single RecyclerView. Its rows are a title, a
 * player or embed, a description and further components, all built from the view model's article
 * data. Each article emission records the current player's position and play state, pauses it, and
 * submits a rebuilt list. The player's view holder is later found again through the stored adapter
 * position detailPlayerPosition. Lifecycle callbacks save and restore the scroll state, pause or
 * resume ads, and set isFragmentVisible, which the player's event handlers read to release the ad
 * player and stop playback. Click callbacks lead to navigation, following, sharing, fullscreen
 * playback and analytics, and fullscreen returns its playback state through onActivityResult with
 * request code 1000.
 */
package com.galledex.ui.main.video_details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.sg.mc.android.itoday.R
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.model.AdVideoComponent
import com.galledex.content.model.Article
import com.galledex.content.model.Cta
import com.galledex.content.model.EpisodeProgramPlaylistComponent
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.VideoComponent
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.DeepLinkType
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.MainFragmentDirections
import com.galledex.ui.main.details.article.ArticleFragmentDirections
import com.galledex.ui.main.details.article.GraphicalArticle
import com.galledex.ui.main.settings.SettingsFragment
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.video_details.adapter.VideoDetailsAdapter
import com.galledex.util.setAdapterWithDetachClear
import app.di.MainNavDirections
import app.ui.binding.ArticleToolbarBinding
import app.ui.binding.VideoDetailsBinding
import app.util4.createShareIntent
import app.util4.isTablet
import app.util4.parseDurationSeconds
import app.util4.reformatDateTime
import app.util4.setAdUnitsFromUrl
import app.util4.showArticleOptionsPopup
import app.util4.showSeasonPickerPopup
import app.util4.toLowerCaseAmPm
import retrofit2.HttpException
import app.util4.autoCleared
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The class is open, and openVideoDetails and openArticleDetails are open too, so a subclass can
 * override where those navigations go.
 */
open class VideoDetailsFragment : BaseVideoFragment<VideoDetailsBinding>() {
    /**
     * args.videoId is the key for fetching details, for the login pending action and for the saved
     * list and scroll state.
     */
    internal val args: VideoDetailsFragmentArgs by navArgs()
    private val viewModel: VideoDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in setupUi; the adapter below is constructed with this listener, so the listener
     * has to be set before the adapter is first used.
     */
    private var videoDetailClickListener by autoCleared<VideoDetailsAdapter.OnItemClickListener>()
    private val videoDetailsAdapter by autoCleared { VideoDetailsAdapter(videoDetailClickListener) }
    /**
     * Updated only by updateFollowedStatus. onFollow reads it to choose between adding and
     * removing the follow, and it seeds EpisodeDetailsTitleItem.isFollowing.
     */
    private var isFollowedTopic = false

    private var googleIMAComponent: GoogleIMAComponent? = null
    /**
     * Holds the direction of the last scroll event: true when the list last moved down (dy > 0),
     * false for an upward or zero move.
     */
    private var isScrollingDown = false
    /**
     * Set to true in onPause, onStop and onDestroyView and to false in onResume, so a true value
     * means the screen is not in the foreground; the player's progress, adStarted and
     * adsManagerLoaded handlers release the ad player while it is true.
     */
    private var isFragmentVisible = false
    /**
     * Becomes true on the player's first "play" event; until then startMainPlayer keeps the
     * fullscreen icon invisible.
     */
    private var isVideoPlay = false
    var isMediaPlaying = false
    var isVideoPrepare = false
    /**
     * Set just before the share chooser is launched. onPause and stopMainPlayerOnPause return
     * early while it is set, and the next startMainPlayer run clears it and skips its setup.
     */
    private var isShareClick = false
    /**
     * Never reassigned within this class; every VideoPlayerItem built by getHeroVideo receives
     * this value.
     */
    private var defaultStopAutoPlay = false
    /**
     * -1 until a list is submitted. setDetailPlayerPosition also stores -1 when no
     * VideoDetailsPlayerItem is present, and openVideo overwrites it with the position reported by
     * the fullscreen click.
     */
    private var detailPlayerPosition = -1

    /**
     * Set from every article emission and read by triggerAnalytics; while it is null, no article
     * tracking happens.
     */
    var articledata: Article? = null

    /**
     * Lets trackArticle run once per resume; onPause resets it so the next onResume can track
     * again.
     */
    private var isAnalyticsFired = false
    /**
     * Copied from the article before the item list is built, so share, ad units, embeds and
     * fullscreen all see the current URL.
     */
    private var articleUrl: String? = null

    override fun getScrollToTopView(): ViewGroup? = binding?.rvVideoDetails

    /**
     * Used to reset deep-link data once loading succeeds and to accept only VIDEO deep-link
     * errors.
     */
    private val deepLinkType: DeepLinkType = DeepLinkType.VIDEO

    /**
     * Colour resource used as the background of every row built here, except ads, which use the
     * grey ad background.
     */
    val bgColor: Int = R.color.component_black_background

    override fun detailsTopBarBinding(): ArticleToolbarBinding? = binding?.toolbar

    override fun getScrollFontVisibleStatus(): Pair<Boolean, Boolean> {
        return Pair(true, false)
    }

    override fun createViewBinding(view: View) = VideoDetailsBinding.bind(view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_video_details, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched from onCreate rather than onViewCreated, so the fetch runs once per fragment
        // instance and not again when only the view is recreated; launchWhenStarted delays it
        // until the fragment is started.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchDetails(args.videoId)
            viewModel.refreshFollowTopics()
        }
    }

    override fun onStop() {
        super.onStop()
        isFragmentVisible = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFragmentVisible = true
        val player = getVideoDetailsPlayer()
        // Releases the ad player of the player view holder, if one is still attached, before the
        // view goes away.
        player?.googleIMAComponent?.adDisplayContainer?.player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Right after the share chooser opens, none of the pause work runs: no leave-view
        // tracking, no ad pause and no saved list state.
        if (isShareClick) return
        isFragmentVisible = true
        scope.launch {
            analyticsManager.userLeftView()
        }
        val player = getVideoDetailsPlayer()
        // Pauses a running ad through the IMA display container's player; onResume resumes it
        // through playAd.
        player?.googleIMAComponent?.adDisplayContainer?.player?.pauseAd(AdMediaInfo(""))
        // Stores the list state under this videoId; onResume restores it and then clears it.
        saveListState()
        // Resetting the flag lets triggerAnalytics fire again on the next resume.
        isAnalyticsFired = false
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = false
        scope.launch {
            analyticsManager.trackUserInteraction()
        }
        val player = getVideoDetailsPlayer()
        player?.googleIMAComponent?.adDisplayContainer?.player?.playAd(AdMediaInfo(""))
        restoreListState()
        // Tracks the article only when articledata is already set and tracking has not fired since
        // the last pause.
        triggerAnalytics()
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Returns null once the binding is gone and an empty list otherwise, so no RecyclerView is
        // handed to the base class for release.
        return if (binding == null) null else emptyList()
    }

    private fun saveListState() {
        // Both the layout state and the first fully visible position are saved only when the
        // layout manager returns a state.
        val recyclerState: Parcelable? = binding?.rvVideoDetails?.layoutManager?.onSaveInstanceState()
        // The cast also works on tablets, because GridLayoutManager extends LinearLayoutManager.
        val scrollPos = (binding?.rvVideoDetails?.layoutManager!! as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (recyclerState != null) {
            viewModel.saveListState(args.videoId, recyclerState)
            viewModel.saveScrollPosition(args.videoId, scrollPos)
        }
    }

    private fun restoreListState() {
        // The layout state is restored first and the saved position is then scrolled to. Clearing
        // afterwards means a saved state is applied only once.
        val recyclerState: Parcelable? = viewModel.getListState(args.videoId)
        if (recyclerState != null) {
            binding?.rvVideoDetails?.layoutManager?.onRestoreInstanceState(recyclerState)
        }
        viewModel.getScrollPosition(args.videoId)?.let { scrollPos ->
            binding?.rvVideoDetails?.layoutManager?.scrollToPosition(scrollPos)
        }
        viewModel.clearListState(args.videoId)
    }

    @SuppressLint("SwitchIntDef")
    private fun setupUi() {
        // The text-resize icon is shown in the toolbar on this screen.
        binding?.toolbar?.let {
            it.ivTextResize.visibility = View.VISIBLE
        }

        videoDetailClickListener = object : VideoDetailsAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                // Maps each story type to a navigation action. For example, a WATCH_PROGRAM story
                // with a landing page opens the watch-program landing, while one without a landing
                // page opens the topic landing with the first flag set to true.
                val action = when (story.type) {
                    StoryType.ARTICLE -> VideoDetailsFragmentDirections.openArticleDetails(story.id)
                    StoryType.MINUTE -> VideoDetailsFragmentDirections.openMinuteDetail(story.id)
                    StoryType.VIDEO -> VideoDetailsFragmentDirections.openVideoDetails(story.id)
                    StoryType.WATCH_PROGRAM -> {
                        if (story.landingPage.isNullOrEmpty())
                            VideoDetailsFragmentDirections.openTopicLanding(story.id, true, false, false)
                        else VideoDetailsFragmentDirections.openWatchProgramLanding(story.landingPage)
                    }
                    StoryType.TOPIC_LANDING -> VideoDetailsFragmentDirections.openTopicLanding(story.id, false, false, false)
                    StoryType.CATEGORY -> VideoDetailsFragmentDirections.openTopicLanding(story.id, false, true, false)
                }
                findNavController().navigate(action)
            }

            override fun onSeasonInfoClick(
                view: View,
                component: EpisodeProgramPlaylistComponent,
            ) {
                showSeasonPopup(view, component)
            }

            override fun onSeasonDetailClick(episodeDetail: Season.EpisodeDetail) {
                // Only episodes of type "Video" that have an id navigate; all other episode types
                // are ignored.
                if (episodeDetail.type == "Video") {
                    episodeDetail.id?.let {
                        val action = VideoDetailsFragmentDirections
                            .openVideoDetails(it)

                        findNavController()
                            .navigate(action)
                    }
                }
            }

            override fun onLoadMore(
                component: EpisodeProgramPlaylistComponent,
                season: Season,
            ) {
                // The more button's spinner is driven by the loadMoreStatus observer through
                // updateLoadMoreStatus.
                viewModel.loadMore(component, season)
            }

            override fun onSeeMoreClick(cta: Cta) {
                handleCta(cta, ctaListener = defaultCtaListener)
            }

            override fun onPlayerAttached(isVisual: Boolean) {
                // Any attach, visual or not, asks the shared video view model to start the main
                // player.
                videoViewModel.setVideoViewState(VideoViewState.StartMainPlayer())
            }

            override fun onPlayerDetached(playerPosition: Int?, isVideoPlaying: Boolean) {
                // The player is paused only when it leaves the screen during a downward scroll; a
                // missing position becomes 0.
                if (isScrollingDown) videoViewModel.setVideoViewState(
                    VideoViewState.PauseMainPlayer(playerPosition ?: 0, isVideoPlaying)
                )
            }

            override fun onShareClick(heroMedia: Article.HeroMedia) {
                val url = articleUrl
                // Nothing happens without a URL. The flag is set before the chooser starts so that
                // the onPause it causes sees it.
                if (url.isNullOrEmpty().not()) {
                    isShareClick = true
                    requireContext().startActivity(createShareIntent(requireContext(), articleUrl!!))
                }
            }

            override fun onFullscreenClick(
                article: Article,
                currentPos: Int,
                isEmbedded: Boolean,
                playerPosition: Int,
            ) {
                // Stops other media playback before handing the video to the fullscreen activity.
                mediaPlaybackViewModel.stop()
                openVideo(article, currentPos, isEmbedded, playerPosition)
            }

            override fun onVideoPlayed() {
                mediaPlaybackViewModel.stop()
            }

            override fun onRelatedArticleClick(article: RelatedArticle) {
                openCiaWidget(article)
            }

            override fun onStoryOptionsClick(view: View, story: Any, isTablet: Boolean) {
                // Bookmark options exist for three item kinds: stories, season episodes and
                // related articles. A related article uses its id as the key and is always treated
                // as non-tablet, and any other kind shows no popup.
                if (story is Story) {
                    binding?.rvVideoDetails?.showArticleOptionsPopup(
                        view,
                        PopUpInfo(
                            story.uuid,
                            story.url,
                            story.title,
                            bookmarkViewModel.isBookmarked(story.uuid),
                            isTablet
                        ),
                        optionsPopup
                    )
                } else if (story is Season.EpisodeDetail) {
                    binding?.rvVideoDetails?.showArticleOptionsPopup(
                        view,
                        PopUpInfo(story.uuid, story.url, story.title, bookmarkViewModel.isBookmarked(story.uuid), isTablet),
                        optionsPopup
                    )
                } else if (story is RelatedArticle) {
                    binding?.rvVideoDetails?.showArticleOptionsPopup(
                        view,
                        PopUpInfo(story.id, story.url, story.title, bookmarkViewModel.isBookmarked(story.id), false),
                        optionsPopup
                    )
                }
            }

            override fun onFollow() {
                // A signed-out user is sent to login with an RC_FOLLOW pending action; the
                // pendingAction observer then adds the follow after login. A signed-in user
                // toggles the follow based on isFollowedTopic.
                if (!isAuthenticated) requestLogin() else {
                    if (isFollowedTopic) {
                        viewModel.removeFollowedTopic()
                    } else {
                        viewModel.addFollowedTopic()
                    }
                }
            }

            override fun onAboutExpandClick(isExpandState: Boolean) {
                // The saved state is read back through viewModel.expandState when the about row is
                // rebuilt.
                viewModel.saveExpandState(isExpandState)
            }

            override fun onPlayVideo(
                data: Article,
                video: Video,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                // The two tracking calls are launched as separate coroutines on the
                // main-dispatcher scope.
                scope.launch {
                    trackPlayVideo(this@VideoDetailsFragment, data, videoView)
                }
                scope.launch {
                    trackVideoPlay(data, videoView)
                }
            }

            override fun onPauseVideo(
                data: Article,
                video: Video,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch {
                    trackSessionPause(data, videoView)
                }
                // The stop is tracked only if the view still reports that it is playing when the
                // pause callback arrives.
                if (videoView.isPlaying)
                    scope.launch {
                        trackVideoStop(data, videoView)
                    }
            }

            override fun onCompleteVideo(
                data: Article,
                video: Video,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch {
                    trackVideoEnd(data)
                }
                scope.launch {
                    trackMediaClose(data, videoView)
                }
            }

            override fun onStopVideo(
                data: Article,
                video: Video,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch {
                    trackStopVideo(this@VideoDetailsFragment, data, videoView)
                }
            }
            override fun onProgressVideo(
                data: Article,
                video: Video,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                scope.launch {
                    trackProgressVideo(this@VideoDetailsFragment, data, videoView)
                }
            }
            override fun onReadyToPlayVideo(
                data: Article,
                video: Video,
                videoView: BrightcoveExoPlayerVideoView
            ) {
                // Records that the player has reached the ready-to-play state.
                isVideoPrepare = true
                scope.launch {
                    trackReadyToPlayVideo(this@VideoDetailsFragment, data, videoView)
                }
            }
        }

        binding?.apply {
            // On tablets the grid has 3 columns. Player, title, description, watch-more and ad
            // rows span all 3, while any other row takes 1, so such rows fill three per line.
            if (isTablet(requireContext())) {
                rvVideoDetails.layoutManager =
                    GridLayoutManager(requireContext(), 3).apply {
                        spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    // The span is looked up in the adapter's current list, so it
                                    // follows the most recently submitted items.
                                    return when (videoDetailsAdapter.currentList[position]) {
                                        is VideoDetailsPlayerItem,
                                        is VideoDetailsDescriptionItem,
                                        is VideoDetailsTitleItem,
                                        is WatchMoreButton,
                                        is VideoPlayerItem,
                                        is VideoAdItem
                                        -> 3
                                        else -> 1
                                    }
                                }
                            }
                    }
            } else {
                rvVideoDetails.layoutManager = LinearLayoutManager(requireContext())
            }

            rvVideoDetails.setAdapterWithDetachClear(videoDetailsAdapter)

            rvVideoDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, scrolledX: Int, scrolledY: Int) {
                    super.onScrolled(recyclerView, scrolledX, scrolledY)
                    // Read by onPlayerDetached, so only rows detached during a downward scroll
                    // pause the player.
                    isScrollingDown = scrolledY > 0
                }
            })
            // Pull-to-refresh fetches again and keeps the current player's state for the rebuilt
            // list. Resetting didSetVideo makes startMainPlayer wait for the next didSetVideo
            // event, and stopAutoPlay is set to the opposite of the current play state.
            videoDetailsContainer.setOnRefreshListener {
                viewModel.fetchDetails(args.videoId)
                viewModel.refreshFollowTopics()
                val player = getVideoDetailsPlayer()
                player?.let { videoDetailsPlayer ->
                    videoDetailsPlayer.itemView.findViewById<BrightcoveExoPlayerVideoView?>(
                        R.id.brightcove_video_view
                    )?.let { brightcoveVideoView ->
                        didSetVideo = false
                        videoViewModel.setStopAutoPlay(!brightcoveVideoView.isPlaying)
                        videoViewModel.setVideoAutoPlay(brightcoveVideoView.isPlaying)
                        videoViewModel.setCurrentTime(brightcoveVideoView.currentPosition)
                    }
                }
            }
            // The skeleton stays visible until the first article or error arrives; the status
            // observer uses its visibility to decide whether to show the refresh spinner.
            videoDetailsLoadingContainer.visibility = View.VISIBLE
            showSkeletonLoadingView(videoDetailsLoadingContainer, R.layout.loading_skeleton_grid_view_dark)
        }

        viewModel.article.observe(viewLifecycleOwner) { (article, playerToPlay, components) ->
            videoDetailsAdapter.textSize = article.textSize
            articledata = article.article
            configBookmarkButton(article.article.uuid, article.article.title)
            configShareButton(article.article.url)
            articleUrl = article.article.url

            val listToDisplay = article.toStoryDetailsItems(playerToPlay, components)
            // Before the new list replaces the old one, the old player's position and play state
            // go to the view model and the player is paused.
            val vhOld = getVideoDetailsPlayer()
            vhOld?.let {
                val venueView =
                    it.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
                viewModel.setVideoAutoPlay(venueView.isPlaying)
                viewModel.setCurrentTime(venueView.currentPosition)
                venueView.pause()
            }

            val currentTimes = viewModel.currentTime.value
            val isPlayingVideos = viewModel.videoAutoPlay.value
            // The player is first put into a paused state at the saved time (0 if none), and it is
            // started again only when autoplay was on.
            viewModel.setVideoViewState(
                VideoViewState.PauseMainPlayer(
                    currentTimes ?: 0,
                    isPlayingVideos ?: false
                )
            )
            videoDetailsAdapter.submitList(listToDisplay)

            if (viewModel.videoAutoPlay.value == true)
                viewModel.setVideoViewState(VideoViewState.StartMainPlayer())

            // Recomputed from the new list because the player row can move; the value is -1 when
            // the list has no VideoDetailsPlayerItem.
            setDetailPlayerPosition(listToDisplay)

            hideSkeletonLoadingView()
            binding?.videoDetailsLoadingContainer?.visibility = View.GONE
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            val loading = status == Status.LOADING
            val loadingVisible = binding?.videoDetailsLoadingContainer?.visibility == View.VISIBLE
            // The refresh spinner shows only while loading and while the skeleton is hidden. On
            // the first load the skeleton alone is shown, and on a pull-to-refresh the spinner is
            // shown.
            binding?.videoDetailsContainer?.isRefreshing = loading && loadingVisible.not()
            if (status == Status.SUCCESS) {
                (activity as? MainActivity)?.resetDeeplinkData(deepLinkType)
            }
        }

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            hideSkeletonLoadingView()
            binding?.videoDetailsLoadingContainer?.visibility = View.GONE
            // Because && binds tighter than ||, the not-found page opens for an HttpException with
            // code 404 or for any PageNotFoundException. Any other error shows a retry that
            // fetches again.
            if (it is HttpException && it.code() == 404 || it is PageNotFoundException) {
                findNavController().navigate(ArticleFragmentDirections.openPageNotFound())
            } else {
                showError(it, false, binding?.videoDetailsContainer) {
                    viewModel.fetchDetails(args.videoId)
                }
            }
        })

        // Stores the login state for onFollow and updates the episode header's follow state.
        viewModel.followStatus.observe(viewLifecycleOwner) { (authenticated, followed) ->
            isAuthenticated = authenticated
            updateFollowedStatus(followed)
        }

        viewModel.addFollowResult.observe(
            viewLifecycleOwner,
            EventObserver { status ->
                if (status) {
                    // On success the feed is told that follows changed, the header is updated and
                    // a toast is shown. On failure an error with a retry of the same add is shown.
                    myFeedViewModel.onTopicFollowingChanged()
                    updateFollowedStatus(true)
                    Toast.makeText(
                        requireContext(),
                        R.string.followed_video_added_message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    showInternetError(null) { viewModel.addFollowedTopic() }
                }
            }
        )

        viewModel.removeFollowResult.observe(viewLifecycleOwner, EventObserver { status ->
            if (status) {
                myFeedViewModel.onTopicFollowingChanged()
                updateFollowedStatus(false)
                Toast.makeText(
                    requireContext(),
                    R.string.followed_video_removed_message,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                showInternetError(null) { viewModel.removeFollowedTopic() }
            }
        })

        viewModel.loadMoreStatus.observe(viewLifecycleOwner) { status ->
            updateLoadMoreStatus(status!!)
        }

        navigationViewModel.requestScreen.observe(viewLifecycleOwner, EventObserver {
            // Only settings requests are handled. A missing page is passed on as a null page name.
            if (it?.requestCode == RequestCode.RC_SETTINGS) {
                val page = it.data?.getSerializable("SETTINGS_PAGE") as SettingsFragment.Pages?
                val action = MainFragmentDirections.openSettings()
                action.setPage(page?.name)
                findNavController().navigate(action)
            }
        })

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { event ->
            if (event.peekContent().requestCode == RequestCode.RC_FOLLOW && event.getContentIfNotHandled() != null) {
                viewModel.addFollowedTopic()
            }
        }

        navigationViewModel.deepLinkErrorHandler.observe(viewLifecycleOwner) { info ->
            if (info?.deepLinkType == deepLinkType) {
                lifecycleScope.launch {
                    handleDeepLink(this@VideoDetailsFragment, info)
                }
            }
        }
    }

    private fun requestLogin() {
        // The video id is stored under ARTICLE_ID so the follow can be completed after login.
        val data = Bundle().apply { putString("ARTICLE_ID", args.videoId) }
        navigationViewModel.requestLogin(PendingAction(RequestCode.RC_FOLLOW, data = data))
    }

    private fun showSeasonPopup(view: View, component: EpisodeProgramPlaylistComponent) {
        // Options keep the order of component.seasons, so the index picked in the popup maps
        // straight back to the same season.
        val options: MutableList<String> = mutableListOf()
        for (season in component.seasons) {
            options.add(season.seasonFullName)
        }
        requireContext().showSeasonPickerPopup(view, options) { index: Int ->
            viewModel.setSelectedSeason(component, component.seasons[index])
        }
    }

    override fun updateMainPlayer() {
        // Does nothing when the player's view holder is not currently bound at
        // detailPlayerPosition.
        val vhOld = getVideoDetailsPlayer()
        vhOld?.let {
            startMainPlayer(it)
        }
    }

    override fun stopMainPlayerOnPause() {
        // Skipped right after a share. Otherwise the position is saved, and autoplay is turned off
        // and stop-autoplay on, before pausing.
        if (isShareClick) return
        getVideoDetailsPlayer()?.let { vh ->
            vh.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view).let { vv ->
                videoViewModel.setCurrentTime(vv.currentPosition)
                videoViewModel.setVideoAutoPlay(false)
                videoViewModel.setStopAutoPlay(true)
                vv.pause()
            }
        }
    }

    private fun startMainPlayer(vh: VideoDetailsPlayerVH) {
        // The work waits until the fragment is started. After a share click the flag is consumed
        // and the player is left untouched.
        lifecycleScope.launchWhenStarted {
            if (isShareClick) {
                isShareClick = false
                return@launchWhenStarted
            }
            // Stored in a field so the event handlers below can check it.
            googleIMAComponent = vh.googleIMAComponent
            val vv = vh.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
            googleIMAComponent = vh.googleIMAComponent
            val fScreenIcon = vv.findViewById<ImageView>(R.id.iv_full_screen)
            if (!isVideoPlay) {
                fScreenIcon.visibility = View.INVISIBLE
            }
            // Seeks to the shared currentTime and sets stop-autoplay to the opposite of
            // isVideoPlaying before any start attempt.
            vh.currentTime = currentTime
            videoViewModel.setStopAutoPlay(!isVideoPlaying)
            vv.seekTo(currentTime)
            val eventEmitter = vv.eventEmitter
            // If the video is already set, the start attempt happens now; otherwise it waits for
            // the didSetVideo event, which also sets the flag.
            if (didSetVideo) {
                startMainPlayer(vv)
            } else {
                eventEmitter?.on("didSetVideo") {
                    didSetVideo = true
                    startMainPlayer(vv)
                }
            }
            // On first play, other media stops and the fullscreen icon becomes visible.
            eventEmitter.on("play") {
                mediaPlaybackViewModel.stop()
                isVideoPlay = true
                fScreenIcon.visibility = View.VISIBLE
            }
            // Release the ad player whenever playback or ads continue while the screen is not shown
            eventEmitter.on("progress") {
                if (googleIMAComponent != null && isFragmentVisible) {
                    googleIMAComponent?.adDisplayContainer?.player?.release()
                    vv.stopPlayback()
                }
            }

            eventEmitter.on("adStarted") {
                if (googleIMAComponent != null) {
                    val player = getVideoDetailsPlayer()
                    // The ad player is released when the player holder can no longer be found or
                    // the screen is not in the foreground; playback stops only if the video is
                    // playing.
                    if (player == null || isFragmentVisible) {
                        googleIMAComponent?.adDisplayContainer?.player?.release()
                        if (vv.isPlaying) {
                            vv.stopPlayback()
                        }
                    }
                }
            }

            eventEmitter.on("didFailToPlayAd") {
                if (googleIMAComponent != null) {
                    val player = getVideoDetailsPlayer()
                    // A failed ad leads to a release only when the player holder can no longer be
                    // found.
                    if (player == null) {
                        googleIMAComponent?.adDisplayContainer?.player?.release()
                        if (vv.isPlaying) vv.stopPlayback()
                    }
                }
            }

            eventEmitter.on("adsManagerLoaded") {
                println("GoogleIMAEventType.ADS_MANAGER_LOADED")
                // As in the other handlers, an ads manager that loads while the screen is not in
                // the foreground has its ad player released.
                if (googleIMAComponent != null && isFragmentVisible) {
                    googleIMAComponent?.adDisplayContainer?.player?.release()
                    if (vv.isPlaying) {
                        vv.stopPlayback()
                    }
                }
            }
        }
    }

    private fun startMainPlayer(exoPlayerVideoView: BrightcoveExoPlayerVideoView) {
        // Starts only when the shared state says the video was playing and autoplay has not been
        // stopped.
        if (isVideoPlaying && !stopAutoPlay) exoPlayerVideoView.start()
    }

    override fun clearPlayer() {
        // Stops the video and releases the ad player of the player holder, if one is bound.
        val vh = getVideoDetailsPlayer()
        vh?.let {
            val vv = vh.itemView.findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
            vv?.stopPlayback()
            vh.googleIMAComponent?.adDisplayContainer?.player?.release()
        }
    }

    private fun generateComponents(
        components: List<VideoComponent>,
        playlistSelectedSeasons: Map<String, String>,
        currentSeason: Article.Season
    ): List<VideoDetailsItem> {
        // Each component becomes a list of rows, and the lists are flattened. For example, a
        // playlist gives 2 rows, an ad 1 row, and other components whatever toVideoDetailsItems
        // returns.
        return components.map { component ->
            when (component) {
                is EpisodeProgramPlaylistComponent -> {
                    // The season picked for this playlist wins; otherwise the article's current
                    // season id is used.
                    val seasonId = playlistSelectedSeasons[component.id] ?: currentSeason.id.orEmpty()
                    generateProgramPlaylist(component, seasonId)
                }

                is AdVideoComponent -> {
                    // Ad units are set from articleUrl, which the article observer assigns before
                    // building this list.
                    setAdUnitsFromUrl(component.ads, articleUrl)
                    listOf(
                        VideoAdItem(
                            ads = component.ads,
                            label = component.label,
                            labelDisplay = component.labelDisplay,
                            backgroundColor = R.color.component_ad_grey_background,
                            false,
                            false
                        )
                    )
                }

                else -> component.toVideoDetailsItems(bgColor)
            }
        }.flatten()
    }

    private fun generateProgramPlaylist(
        playlist: EpisodeProgramPlaylistComponent,
        seasonId: String,
    ): List<VideoDetailsItem> {
        val seasons = playlist.seasons
        // A playlist without seasons adds no rows at all, not even its title.
        if (seasons.isEmpty()) return emptyList()

        val items = mutableListOf<VideoDetailsItem>()
        // When no season id matches, the last season is used; for example, with seasons S1, S2 and
        // S3 and no match, S3 is shown.
        val season = seasons.find { it.seasonId == seasonId } ?: seasons.last()

        items.add(
            EpisodeSeasonItem(
                title = playlist.label,
                component = playlist,
                season = season,
                backgroundColor = bgColor
            )
        )
        // The more button starts out not loading; updateLoadMoreStatus later changes its
        // isLoading.
        items.add(
            EpisodeSeasonMoreButtonItem(
                component = playlist,
                season = season,
                false,
                backgroundColor = bgColor
            )
        )

        return items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code openVideo passes to startActivityForResult.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val fullScreenData = data?.getParcelableExtra<FullscreenMedia>("DATA_FROM_FULL_SCREEN")

            if (fullScreenData != null) {
                // didSetVideo is reset, and the player is told to leave fullscreen at the returned
                // position and play state.
                didSetVideo = false
                videoViewModel.setVideoViewState(
                    VideoViewState.ExitFullscreen(
                        fullScreenData.currentPosition,
                        fullScreenData.isPlaying
                    )
                )
            }
        }
    }

    private fun openVideo(article: Article, currentPos: Int, isEmbedded: Boolean, playerPosition: Int) {
        // Keeps the holder position reported by the click, so getVideoDetailsPlayer finds that
        // holder afterwards.
        detailPlayerPosition = playerPosition
        // The publish date string is converted to a long; it is null when the article has no date
        // string.
        val long = article.stringPublishDate?.let { convertDateToLong(it) }
        val episodeId = article.id.toInt()
        val tags = StringBuilder()
        // Sponsor names are joined with commas and no trailing comma, so ["A", "B"] becomes "A,B"
        // and no sponsors give an empty tag string.
        article.sponsors.forEachIndexed { index, _ ->
            tags.append(article.sponsors[index].name)
            if (index != article.sponsors.size - 1)
                tags.append(",")
        }
        // A missing video duration is parsed from "0".
        val fullscreenMedia = FullscreenMedia(
            mediaId = article.heroMedia.mediaid?.toLong(),
            accountId = article.heroMedia.brightcoveAccount,
            videoId = article.heroMedia.brightcoveId,
            player = article.heroMedia.player,
            title = article.title,
            publishedDate = long,
            duration = parseDurationSeconds(article.heroMedia.videoDuration ?: "0"),
            currentPosition = currentPos,
            isPlaying = isEmbedded,
            shareUrl = articleUrl,
            noads = article.noad,
            sponsor = tags.toString(),
            id = article.id,
            mediaName = article.heroMedia.name,
            category = article.category,
            scheduleAds = article.scheduleDate,
            cmsKeywords = article.cmsKeyWords.orEmpty()
        )

        val intent = FullscreenVideoActivity.startIntent(
            requireContext(),
            fullscreenMedia = fullscreenMedia,
            isFromArticleDetails = true
        )
        startActivityForResult(intent, 1000)
    }

    private fun GraphicalArticle.toStoryDetailsItems(
        offer: VideoAutoPlay,
        playlistSelectedSeasons: Map<String, String>,
    ): List<VideoDetailsItem> {
        val items = mutableListOf<VideoDetailsItem>()
        // Autoplay is decided by handleVideoAutoPlay unless stop-autoplay is already true, in
        // which case it is off.
        val isAutoPlayEnabled = if (videoViewModel.stopAutoPlay.value != true) {
            handleVideoAutoPlay(offer)
        } else false

        // The decision is stored in the shared video view model.
        videoViewModel.setVideoAutoPlay(isAutoPlayEnabled)
        // Without a programme, the header is a title, a player or embed, and a description. With a
        // programme, it is an episode title with follow state, the hero video, a description that
        // carries the article title, and an about row.
        val headerItems = if (this.article.programme == null) {
            val playerItem = if (article.heroMedia.heroEmbedVideo != null) {
                val embedded = this.article.heroMedia.heroEmbedVideo
                val videoSource = embedded.mediaVideoEmbedField?.replace("youtu.be/", "www.youtube.com/embed/")?.replace("watch?v=", "embed/")
                val baseUrl = embedded.baseUrl
                Embed(script = videoSource, baseUrl = baseUrl, articleUrl = articleUrl, backgroundColor = bgColor)
            } else {
                getHeroVideo(article, isAutoPlayEnabled)
            }
            listOf(
                VideoDetailsTitleItem(
                    title = this.article.title,
                    backgroundColor = bgColor,
                    time = this.article.time
                ),
                playerItem,
                VideoDetailsDescriptionItem(
                    // The title row above shows the title.
                    title = null,
                    category = this.article.category,
                    heroMedia = this.article.heroMedia,
                    stringPublishDate = getFormattedTime(this.article.stringPublishDate),
                    backgroundColor = bgColor,
                )
            )
        } else {
            val program = this.article.programme
            listOf(
                EpisodeDetailsTitleItem(
                    program.name ?: this.article.title,
                    isFollowing = isFollowedTopic,
                    backgroundColor = bgColor
                ),
                getHeroVideo(this.article, isAutoPlayEnabled),
                VideoDetailsDescriptionItem(
                    title = this.article.title,
                    category = program.name ?: this.article.category,
                    heroMedia = this.article.heroMedia,
                    stringPublishDate = getFormattedTime(this.article.stringPublishDate),
                    backgroundColor = bgColor,
                ),
                EpisodeDetailsAboutItem(program.aboutShow, viewModel.expandState, backgroundColor = bgColor)
            )
        }
        // Header rows come first, followed by the rows for the article's components.
        items.addAll(headerItems)
        items.addAll(generateComponents(this.article.components, playlistSelectedSeasons, this.article.season))
        return items
    }

    private fun getFormattedTime(date: String?): String? {
        // Reformats an ISO-style local timestamp into a day, short month, year and 12-hour time,
        // with the AM/PM marker lowercased.
        return date.reformatDateTime("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mma")?.toLowerCaseAmPm()
    }

    private fun getHeroVideo(article: Article, videoAutoPlay: Boolean): VideoDetailsItem {
        // Built with the shared currentTime, so the new player row starts where the previous one
        // stopped.
        return VideoPlayerItem(
            analyticsManager = analyticsManager,
            article = article,
            currentTime = currentTime,
            isVideoAutoPlay = videoAutoPlay,
            brightcoveVideo = null,
            defaultStopAutoPlay = defaultStopAutoPlay,
            backgroundColor = bgColor,
            0
        )
    }

    private fun triggerAnalytics() {
        // The flag is set inside the coroutine, so a call made before that coroutine runs can
        // launch a second tracking call.
        if (!isAnalyticsFired) {
            articledata?.let { article ->
                scope.launch {
                    isAnalyticsFired = true
                    viewModel.trackArticle(article)
                }
            }
        }
    }

    /**
     * A separate main-dispatcher scope with its own Job, not the fragment's lifecycleScope.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + Job())

    private fun updateFollowedStatus(isFollowing: Boolean) {
        // Always stored. The header row is updated in place and redrawn only if it exists and its
        // state differs.
        this.isFollowedTopic = isFollowing
        val listToDisplay = videoDetailsAdapter.currentList.toMutableList()
        val headingItem = listToDisplay.find { it is EpisodeDetailsTitleItem }
            as? EpisodeDetailsTitleItem

        if (headingItem != null && headingItem.isFollowing != isFollowing) {
            headingItem.isFollowing = isFollowing
            val itemIndex = videoDetailsAdapter.currentList.indexOf(headingItem)
            videoDetailsAdapter.notifyItemChanged(itemIndex)
        }
    }

    private fun updateLoadMoreStatus(status: Status) {
        val listToDisplay = videoDetailsAdapter.currentList.toMutableList()
        val headingItem = listToDisplay.find { it is EpisodeSeasonMoreButtonItem }
            as? EpisodeSeasonMoreButtonItem

        // The more button is updated in place, and its spinner shows only for LOADING.
        if (headingItem != null) {
            headingItem.isLoading = status == Status.LOADING
            val itemIndex = videoDetailsAdapter.currentList.indexOf(headingItem)
            videoDetailsAdapter.notifyItemChanged(itemIndex)
        }
    }

    private fun setDetailPlayerPosition(items: List<VideoDetailsItem>) {
        detailPlayerPosition = items.indexOfFirst { it is VideoDetailsPlayerItem }
    }

    /**
     * Returns null when nothing is bound at that position (including -1) or when the holder there
     * is not a VideoDetailsPlayerVH.
     */
    private fun getVideoDetailsPlayer(): VideoDetailsPlayerVH? = binding?.rvVideoDetails?.findViewHolderForAdapterPosition(detailPlayerPosition) as? VideoDetailsPlayerVH

    /**
     * Converts a duration string into seconds: "1:02:03" gives 3723, "2:05" gives 125, "90" gives
     * 90 and null gives 0.
     */
    private fun getDuration(string: String?): Int {
        if (string != null) {
            if (string.contains(":")) {
                val split = string.split(":")
                return if (split.size > 2) {
                    (split[0].toInt() * 3600) + (split[1].toInt() * 60) + split[2].toInt()
                } else {
                    (split[0].toInt() * 60) + split[1].toInt()
                }
            }
            return string.toInt()
        }
        return 0
    }

    private fun showInternetError(throwable: Throwable?, action: (() -> Unit)? = null) {
        // Shows an error without the back-to-home option. onBackToHome navigates up, and onRefresh
        // runs the given retry.
        showError(
            error = throwable,
            showBackToHome = false,
            viewToBeGone = binding?.videoDetailsContainer,
            onBackToHome = { findNavController().navigateUp() },
            onRefresh = action,
        )
    }

    companion object {
        private const val videoId = "videoId"
        /**
         * Creates the fragment with storyId stored in its arguments under the "videoId" key.
         */
        fun newInstance(storyId: String) = VideoDetailsFragment().apply {
            arguments = bundleOf(videoId to storyId)
        }
    }

    /**
     * Uses the global MainNavDirections actions rather than this fragment's own directions.
     */
    open fun openVideoDetails(id: String) {
        findNavController().navigate(MainNavDirections.openVideoDetails(id))
    }

    open fun openArticleDetails(id: String) {
        findNavController().navigate(MainNavDirections.openArticleDetails(id))
    }
}
