/*
 * Shows one minute article as a single scrolling list. The view model fetches details for the id
 * from the arguments. Each article it emits becomes a top-content item, and below it sit paged
 * previews with a loading footer, an end tagline and related-widget rows, all in one
 * ConcatAdapter. Observers on the article, status, error, preview pages and bookmark events switch
 * between the skeleton, the refresh spinner, the error view and the not-found view. onResume and
 * onPause pair up around ads, the countdown and delayed analytics, while adapter click callbacks
 * lead to navigation, fullscreen video, the gallery dialog, sharing and newsletter subscription.
 */
package com.galledex.ui.main.tab.minute

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galledex.content.model.Article
import com.galledex.content.model.Author
import com.galledex.content.model.Cta
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.LiteStory
import com.galledex.content.model.Media
import com.galledex.content.model.Newsletter
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.Topic
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.DeepLinkType
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.custom_view.BounceEdgeEffectFactory
import com.galledex.ui.custom_view.TodayAdsView
import com.galledex.ui.dialog.GalleryDialog
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.Page
import com.galledex.ui.main.details.article.ArticleAdapter
import com.galledex.ui.main.details.article.ArticleDetailsItem
import com.galledex.ui.main.details.article.GraphicalArticle
import com.galledex.ui.main.details.article.LoaderStateAdapter
import com.galledex.ui.main.details.article.MinuteTopContentVH
import com.galledex.ui.main.details.article.TopContentVH
import com.galledex.ui.main.subscribe.SubscribeViewModel
import com.galledex.ui.main.tab.BaseLandingFragment
import com.galledex.ui.main.tab.HomeLabel
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.NumberedCarouselItem
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragmentDirections
import com.galledex.ui.main.video_details.convertDateToLong
import com.galledex.util.scrollToItem
import com.sg.mc.android.itoday.R
import app.ui.binding.FragmentMinutesBinding
import app.ui.binding.ToolbarBinding2
import app.util4.Utils
import app.util4.isNotNullOrEmpty
import app.util4.isTablet
import app.util4.isLiveStream
import app.util4.terminateAd
import app.util4.updateBaseAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.di.NavDirections
import ads.OutbrainLinks

/**
 * Open, so a subclass can override the single-argument openArticleDetails, which related-article
 * clicks from the adapter call.
 */
open class MinutesFragment : BaseLandingFragment<FragmentMinutesBinding>() {

    internal val viewModel: MinuteViewModel by viewModels { viewModelFactory }
    private val subscribeViewModel: SubscribeViewModel by viewModels { viewModelFactory }
    private val mediaPlaybackViewModel: MediaPlaybackViewModel by activityViewModels { viewModelFactory }
    /**
     * Read once, lazily, from the "id" argument that newInstance sets; falls back to an empty
     * string, which is then passed to fetchDetails unchanged.
     */
    internal val minuteId by lazy { arguments?.getString("id") ?: "" }
    /**
     * Defaults to false, and newInstance never sets this argument, so the top bar stays hidden
     * unless a caller adds "toolbar_visibility".
     */
    private val isToolbarVisible by lazy { arguments?.getBoolean("toolbar_visibility") ?: false }

    override fun getScrollToTopView(): ViewGroup? = binding?.recyclerView
    override fun componentsRecyclerView(): ViewGroup? = binding?.recyclerView

    /**
     * The last article shown, or the one passed to triggerAnalytics; video, gallery and analytics
     * code read it, so they see null until the first article is delivered.
     */
    var articledata: Article? = null

    /**
     * When set, the next article emission shows the not-found view instead of content;
     * showPageNotFoundFragment sets it back to true after it hides the list.
     */
    private var isPageNotFoundLoaded: Boolean = false
    /**
     * Read by the preview load-state listener: a fully loaded but empty preview list shows the end
     * tagline only once this is true.
     */
    internal var previewDataLoaded: Boolean = false

    /**
     * True when this fragment's id equals the configured minute landing id; it lets the first
     * article emission fire analytics, then it is cleared.
     */
    private var isDefaultMinuteFragment: Boolean = false
    /**
     * IO dispatcher with a SupervisorJob, so one failing launch does not cancel the others; the
     * scope is not bound to the fragment lifecycle, so its launches are not cancelled when the
     * view goes away.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal var showAds = false

    /**
     * Set once triggerAnalytics has launched tracking, and cleared on pause and when the adapter
     * requests analytics; the default-fragment path in the article observer fires only while it is
     * false.
     */
    var isAnalyticsFire: Boolean = false
    /**
     * Together with articleNid, this is the id pair passed to getComponentDetails; both change
     * only when an article has a non-empty minuteUUID, so otherwise the earlier values are kept,
     * and empty strings are sent if they were never set.
     */
    private var minuteUUId: String? = null

    /**
     * Two separate ArticleAdapter instances: articleAdapter holds the top content, and
     * footerAdapter holds only the MinuteFooter end tagline.
     */
    private var articleAdapter: ArticleAdapter? = null
    private var footerAdapter: ArticleAdapter? = null

    /**
     * Set by pull-to-refresh and by the error retry; while it is true the status observer drives
     * the spinner, and the next article emission clears it.
     */
    private var isFromPullToRefresh: Boolean = false
    /**
     * Limits bookmark-event handling to one true event per resume; onResume resets it.
     */
    private var isBookedMarkedAfterLogin: Boolean = false

    /**
     * articleUUID and minuteIndex are recorded on a bookmark click, so the later bookmark event
     * can find which item to refresh.
     */
    private var articleUUID: String = ""
    private var minuteIndex: Int = -1
    /**
     * Keys are top-content view holders. Entries are cancelled but never removed. The map is
     * created inside onViewCreated, so countdown callbacks rely on the view already existing.
     */
    private lateinit var countDownTimerMap: HashMap<MinuteTopContentVH, CountDownTimer>


    companion object {
        // Sets only "id"; the toolbar flag is left unset, so instances made here hide the top bar.
        fun newInstance(id: String) = MinutesFragment().apply {
            arguments = bundleOf("id" to id)
        }
    }

    /**
     * Maps the story type to a navigation direction. The when has no else branch, so every
     * StoryType navigates somewhere. A WATCH_PROGRAM story without a landing page falls back to
     * topic landing with the second flag true, and CATEGORY sets the third flag instead.
     */
    override fun onExternalContentClicked(story: Story) {
        val id = story.id
        val action =
            when (story.type) {
                StoryType.MINUTE -> {
                    MinutesFragmentDirections.openMinuteDetail(id)
                }

                StoryType.ARTICLE -> {
                    MinutesFragmentDirections.openArticleDetails(id)
                }

                StoryType.VIDEO -> {
                    MinutesFragmentDirections.openVideoDetails(id)
                }

                StoryType.WATCH_PROGRAM -> {
                    if (story.landingPage.isNullOrEmpty()) {
                        MinuteFragmentDirections.openTopicLanding(id, true, false, false)
                    } else {
                        MinuteFragmentDirections.openWatchProgramLanding(
                            story.landingPage
                        )
                    }
                }

                StoryType.TOPIC_LANDING -> {
                    MinuteFragmentDirections.openTopicLanding(id, false, false, false)
                }

                StoryType.CATEGORY -> {
                    MinuteFragmentDirections.openTopicLanding(id, false, true, false)
                }
            }
        findNavController().navigate(action)
    }

    override fun openVideoDetails(storyId: String) {
        findNavController().navigate(SectionLandingFragmentDirections.openVideoDetails(storyId))
    }

    /**
     * Single-argument variant used by related-article clicks; the five-argument override below
     * does nothing in this screen.
     */
    open fun openArticleDetails(id: String) {
        findNavController().navigate(MinutesFragmentDirections.openArticleDetails(id))
    }

    override fun openArticleDetails(
        storyId: String,
        videoId: String?,
        landingPage: String?,
        isExernal: Boolean,
        story: Story?,
    ) {
    }

    /**
     * The last two flags are always false here, unlike the explore-more and category paths.
     */
    override fun openTopicLanding(id: String, isWatchProgram: Boolean) {
        findNavController().navigate(
            SectionLandingFragmentDirections.openTopicLanding(
                id,
                isWatchProgram,
                false,
                false
            )
        )
    }

    /**
     * Does nothing when the story has no landing page.
     */
    override fun openProgramLanding(story: Story) {
        story.landingPage?.let {
            val direction = SectionLandingFragmentDirections.openWatchProgramLanding(it)
            findNavController().navigate(direction)
        }
    }

    /**
     * The fourth flag set to true marks this topic landing as opened from explore-more.
     */
    override fun onExploreMoreClick(minuteComponentId: String) {
        findNavController().navigate(
            MinuteFragmentDirections.openTopicLanding(minuteComponentId, false, false, true)
        )
    }

    override fun openMinuteDetails(storyId: String) {
        val action =
            SectionLandingFragmentDirections.openMinuteDetail(storyId)
        findNavController().navigate(action)
    }

    /**
     * No-op overrides: this screen has no feed or topic-group actions.
     */
    override fun onGotoMyFeed() {
    }

    override fun onSelectTopicGroup(topicsGropu: List<Topic>) {
    }

    override fun onTopicGroupClicked(topicsGropu: List<Topic>) {
    }

    override fun createViewBinding(view: View): FragmentMinutesBinding =
        FragmentMinutesBinding.bind(view)

    /**
     * No main top bar binding is given to the base class; the layout's own topBar is shown or
     * hidden by the argument instead.
     */
    override fun mainTopBarBinding(): ToolbarBinding2? = null

    override fun onRelatedArticleClick(article: RelatedArticle) {
        openCiaWidget(article)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as a lifecycle observer before any fetch starts.
        lifecycle.addObserver(viewModel)
        viewModel.isTablet(requireContext().isTablet())
        // launchWhenStarted suspends the block while the fragment is below STARTED. The block
        // waits for the first configured landing id, then starts the fetch and records whether
        // this is the default minute screen.
        lifecycleScope.launchWhenStarted {
            val id = appConfig.minuteLandingId.first() ?: ""
            viewModel.fetchDetails(minuteId)
            isDefaultMinuteFragment = (id == minuteId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_minutes, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: articleAdapter must exist before createArticlePreviewAdapter, because the
        // preview adapter borrows its itemClickListener.
        articleAdapter = createArticleAdapter()
        footerAdapter = createArticleAdapter()
        val articlePreviewAdapter = createArticlePreviewAdapter()
        val itemLandingAdapter = createLandingAdapter()
        binding?.apply {
            // Created inside binding?.apply, so the map stays uninitialized if there is no binding
            // at this point.
            countDownTimerMap = hashMapOf()
            topBar.root.isVisible = isToolbarVisible
            topBar.ivBack.isGone = true

            // List order is top content, then paged previews with a loading footer, then the end
            // tagline, then related-widget rows. Because articleAdapter comes first, its positions
            // match global positions.
            recyclerView.adapter = ConcatAdapter(
                articleAdapter,
                articlePreviewAdapter.withLoadStateFooter(LoaderStateAdapter()),
                footerAdapter,
                itemLandingAdapter
            )
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.edgeEffectFactory = BounceEdgeEffectFactory()

            // Each scroll callback asks the attached ad views to display, so ads that scroll into
            // view get loaded.
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        loadAds()
                    }
                }
            )
            recyclerView.isNestedScrollingEnabled = false
            // Before refetching, non-LB1 ads are terminated, and the flag lets the status observer
            // show the refresh spinner.
            refreshLayout.setOnRefreshListener {
                releaseAd()
                isFromPullToRefresh = true
                viewModel.fetchDetails(minuteId)
            }
        }
        // The skeleton stays up until an article arrives, an error is shown, or onResume hides it.
        binding?.skeletonLoadingView?.isVisible = true
        binding?.skeletonLoadingView?.let { showSkeletonLoadingView(
            it,
            R.layout.loading_skeleton_details_view
        ) }

        // Acts only while the fragment is resumed, and the event is consumed through
        // getContentIfNotHandled. A true event for the top article refetches the details.
        // Otherwise the attached preview holders are scanned and the matching one has its selected
        // state set to the current bookmark status, so off-screen previews are not updated here.
        mainUiViewModel.onBookMarkedForMinute.observe(viewLifecycleOwner) { value ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                value.getContentIfNotHandled()?.let {
                    if (!isBookedMarkedAfterLogin && it) {
                        val bookmarkInfo = BookmarkInfo(articleUUID, "")
                        // The status is looked up with an empty title, because only the uuid is
                        // known at this point.
                        val bookmark = super.getBookmarkStatus(bookmarkInfo)
                        if (articledata?.uuid == articleUUID) {
                            viewModel.fetchDetails(minuteId)
                        } else {
                            val childCount = binding?.recyclerView?.childCount!!
                            for (i in 0 until childCount) {
                                val child = binding?.recyclerView?.getChildAt(i)
                                val childViewHolder =
                                    child?.let { binding?.recyclerView?.getChildViewHolder(it) }
                                if (childViewHolder is MinutePreviewAdapter.ArticlePreviewVH) {
                                    val article = childViewHolder.article
                                    if (article?.uuid == articleUUID) {
                                        child?.isSelected = bookmark
                                        break
                                    }
                                    // Every preview holder passed without a match also triggers an
                                    // ad display pass.
                                    loadAds()
                                }
                            }
                        }
                        // Set only after a true event has been handled, so later events in the
                        // same resume are ignored.
                        isBookedMarkedAfterLogin = true
                    }
                }
            }
        }

        // Text size is applied to both adapters before any other step, so the rows rebuilt below
        // render at the new size.
        viewModel.article.observe(viewLifecycleOwner) { graphicalArticle ->
            articleAdapter?.textSize = graphicalArticle.textSize
            itemLandingAdapter.textSize = graphicalArticle.textSize
            // The not-found path clears the flag and skips the normal content update entirely.
            if (isPageNotFoundLoaded) {
                isPageNotFoundLoaded = false
                showPageNotFoundFragment()
                return@observe
            }
            binding?.contentContainer?.isVisible = true
            getGrapData(graphicalArticle.article.url)
            val uuid = graphicalArticle.article.uuid ?: ""
            val bookmarkInfo = BookmarkInfo(uuid, graphicalArticle.article.title)
            val bookmark = super.getBookmarkStatus(bookmarkInfo)
            val items = graphicalArticle.toStoryDetailsItems(bookmark)
            // The items built below hold one MinuteTopContent, so the cache size becomes 1.
            binding?.recyclerView?.setItemViewCacheSize(items.size)
            // Each old ad item is paired with every ad item in the new list; for example, 2 old
            // and 3 new items make 6 updateBaseAd calls.
            articleAdapter?.currentList?.let {
                val list =
                    it.filterIsInstance<ArticleDetailsItem.AdArticleItem>()
                list.map { list1 ->
                    val itemList =
                        items.filterIsInstance<ArticleDetailsItem.AdArticleItem>()
                    itemList.map { item ->
                        updateBaseAd(list1.ads, item.ads)
                    }
                }
            }

            // Rows are built only when minute equals the string "true". Each CIA widget adds a
            // label and then a numbered carousel, so 3 widgets give 6 rows. Otherwise an empty
            // list clears any earlier rows.
            val list = ArrayList<LandingItem>()
            if (graphicalArticle.article.minute == "true") {
                graphicalArticle.article.ciaWidgets.forEach { i ->
                    list.add(
                        HomeLabel(
                            i.title,
                            R.color.transparent
                        )
                    )
                    list.add(
                        NumberedCarouselItem(
                            i.relatedArticle,
                            R.color.transparent
                        )
                    )
                }
            }
            itemLandingAdapter.submitList(list)
            articleAdapter?.submitList(items)
            // The ids for the component request are kept only when minuteUUID is non-empty.
            if (graphicalArticle.article.minuteUUID.isNotNullOrEmpty()) {
                minuteUUId = graphicalArticle.article.minuteUUID
                articleNid = graphicalArticle.article.id
            }
            articledata = graphicalArticle.article
            isFromBackButton = true
            isFromPullToRefresh = false
            hideSkeletonViewContainer()

            // Fires analytics only on the first emission for the default minute screen, and only
            // if nothing has been tracked yet.
            if (!isAnalyticsFire && isDefaultMinuteFragment) {
                triggerAnalytics()
                isDefaultMinuteFragment = false
            }
        }

        // The spinner follows the status only during a refresh. A SUCCESS status clears
        // MainActivity's pending minute deep link.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (isFromPullToRefresh) {
                hideCustomErrorView()
                binding?.refreshLayout?.isRefreshing = status == Status.LOADING
            }
            val activity = activity
            if (status == Status.SUCCESS && activity is MainActivity) {
                activity.resetDeeplinkData(DeepLinkType.MINUTE)
            }
        }

        // Hides the skeleton and re-enables the parent's swipe before showing the error. The retry
        // refetches, shows the spinner and disables the swipe again. When the parent is not a
        // MinuteFragment, the swipe calls are skipped.
        viewModel.error.observe(
            viewLifecycleOwner, EventObserver {
                hideSkeletonViewContainer()

                val minuteFragment = parentFragment as? MinuteFragment
                minuteFragment?.disableEnableSwipe(true)
                showError(
                    it, false, binding?.errorViewStub, onRefresh = {
                        isFromPullToRefresh = true
                        viewModel.fetchDetails(minuteId)
                        binding?.refreshLayout?.isRefreshing = true
                        minuteFragment?.disableEnableSwipe(false)
                    }
                )
            },
        )

        viewModel.previewArticles.observe(viewLifecycleOwner) {
            // submitData with the view lifecycle ties the paging collection to the view, not to
            // the fragment.
            articlePreviewAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // Acts only when refresh is idle and append has reached the end. An empty list, once
        // previews were loaded, shows the tagline and stops. With more than 3 previews, for
        // example 4, the component details are requested and fed to LandingListObserver; with
        // exactly 3, nothing happens.
        articlePreviewAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                if (previewDataLoaded && articlePreviewAdapter.itemCount == 0) {
                    showEndTagline()
                    return@addLoadStateListener
                }

                if (articlePreviewAdapter.itemCount > 3) {
                    viewModel.getComponentDetails(
                        articleNid ?: "",
                        minuteUUId ?: ""
                    ).observe(viewLifecycleOwner, LandingListObserver(this@MinutesFragment, articlePreviewAdapter, itemLandingAdapter))
                }
            }
        }
    }

    private fun createArticleAdapter(): ArticleAdapter {
        // The listener routes item events from the adapter to the base-class helpers, to
        // navigation and to playback. Each call builds a new listener instance.
        return ArticleAdapter(object : ArticleAdapter.OnItemClickListener {
            override fun configBookMark(bookMarkInfo: BookmarkInfo): Boolean {
                return getBookmarkStatus(bookMarkInfo)
            }

            override fun onAttachmentClick(url: String?) {
                openUrlWithDeeplinkCheck(url)
            }

            override fun onAuthorClick(author: Author) {
                findNavController().navigate(NavDirections.toAuthorLanding(author.id))
            }

            // The uuid and index are saved before handing off to the base class, so the bookmark
            // event that follows, for example after login, can locate the item.
            override fun onBookMarkClick(view: View, bookMarkInfo: BookmarkInfo) {
                articleUUID = bookMarkInfo.uuid
                minuteIndex = bookMarkInfo.index
                onClickBookMark(view, bookMarkInfo)
            }

            override fun onCiaWidgetClick(relatedArticle: RelatedArticle) {
                openCiaWidget(relatedArticle)
            }

            // Every running timer is cancelled before the new one is stored, so only the most
            // recent countdown can keep ticking.
            override fun onCountdownAttached(
                viewHolder: MinuteTopContentVH,
                countDownTimer: CountDownTimer
            ) {
                cancelAllCountdownTimer()
                countDownTimerMap[viewHolder] = countDownTimer
            }

            override fun onCountdownEnded() {
                cancelAllCountdownTimer()
            }

            override fun onGalleryClick(
                items: List<Article.HeroMedia.GalleryItem>,
                position: Int,
                heroEmbedScript: String?
            ) {
                showGalleryDialog(items, position, heroEmbedScript)
            }

            override fun onKeyPointItemClick(position: Int, offset: Int) {
                // Scrolls the list to the key point's position, shifted by the given offset.
                binding?.recyclerView?.scrollToItem(position, offset)
            }

            override fun onNewsletterSubscriptionClick(newsletter: Newsletter) {
                subscribeViewModel.updateSubscribeData(newsletter)
            }

            // External links go to the browser. Internal ones are wrapped as Intent data and
            // routed through deep-link handling.
            override fun onOutBrainClick(url: String?, isExternal: Boolean) {
                if (isExternal) {
                    Utils.openExternalUrl(requireContext(), url)
                } else {
                    val intent = Intent()
                    intent.data = Uri.parse(url)
                    handleDeepLink(intent)
                }
            }

            override fun onOutBrainLogoClicked() {
                Utils.openExternalUrl(requireContext(), OutbrainLinks.aboutUrl())
            }

            override fun onRelatedArticleClick(nid: String) {
                openArticleDetails(nid)
            }

            override fun onRelatedTopicClick(topic: Topic, selected: Boolean) {
                // A topic's landing page is preferred; the topic id is used only when the landing
                // page is missing or empty.
                if (!topic.landingPage.isNullOrEmpty()) {
                    openSectionLanding(topic.landingPage)
                } else {
                    openTopicLanding(topic.id, false)
                }
            }

            override fun onShareClick(url: String?) {
                onClickShare(url)
            }

            override fun onSponsorClicked(sponsor: Article.Sponsor) {
                // Sponsors without a URL are ignored.
                if (sponsor.url != null) {
                    openUrlWithDeeplinkCheck(sponsor.url)
                }
            }

            override fun onSpotlightClick(cta: Cta) {
                onCta(cta)
            }

            override fun onVideoClick(video: Media) {
                // Fills the playback metadata from the current article. The keyword ids are joined
                // with the default ", " separator, so ids a and b give "a, b". Shared playback is
                // stopped before the fullscreen activity opens.
                val media = video.copy(
                    videoTitle = articledata?.title,
                    publishDate = articledata?.stringPublishDate,
                    ciaKeywords = articledata?.ciaWidgets?.map { it.id }?.joinToString(),
                    mediaId = articledata?.heroMedia?.mediaid,
                    title = articledata?.heroMedia?.name,
                    masRefKey = articledata?.heroMedia?.masRefKey,
                    sourceUrl = video.sourceUrl,
                    duration = articledata?.heroMedia?.durationAnalytics,
                    houseId = articledata?.heroMedia?.houseId,
                    category = articledata?.category,
                    cmsKeyWord = articledata?.cmsKeyWords ?: ""
                )
                mediaPlaybackViewModel.stop()
                openVideo(media)
            }

            // Clears the flag and tracks at once only when not paused. isOnPause stays true until
            // the delayed resume task runs, so requests in the first 200 ms after a resume are
            // skipped.
            override fun requestAnalytics(article: Article) {
                isAnalyticsFire = false
                if (!isOnPause) {
                    triggerAnalytics(article)
                }
            }

            override fun onRelatedArticleClick(story: LiteStory) {
                openDetails(story)
            }

            // No-ops: these adapter events need no action in this screen.
            override fun onContextSnippetStateChange(
                contextSnippet: ArticleDetailsItem.ContextSnippet,
                expanded: Boolean
            ) {
            }

            override fun onCountdownAttached(viewHolder: TopContentVH, countDownTimer: CountDownTimer) {
            }

            override fun onEmailCleared() {
            }
        })
    }

    private fun createArticlePreviewAdapter(): MinutePreviewAdapter {
        // Reuses the top-content adapter's listener, so preview clicks take the same routes; if
        // articleAdapter were still null, the preview adapter would get a null listener.
        return MinutePreviewAdapter(articleAdapter?.itemClickListener)
    }

    private fun cancelAllCountdownTimer() {
        // Cancels the timers but leaves every entry in the map.
        for (entry in countDownTimerMap.entries) {
            entry.value.cancel()
        }
    }

    // Builds the detail items for the article and tracks live landing analytics for video hero media
    private fun GraphicalArticle.toStoryDetailsItems(isBookmarked: Boolean): List<ArticleDetailsItem> {
        val items = ArrayList<ArticleDetailsItem>()
        val topItems = ArrayList<ArticleDetailsItem>()
        // Live-landing tracking runs on the IO scope without being awaited. The media id string is
        // parsed with toLong before the call.
        scope.launch {
            if (article.heroMedia.isLiveStream()) {
                val mediaId = article.heroMedia.mediaid
                if (mediaId != null) {
                    analyticsManager.trackLiveLanding("/livestreams", mediaId.toLong(), "today")
                }
            }
        }
        // Builds the single MinuteTopContent item, so the returned list always holds exactly one
        // element.
        runBlocking {
            topItems.add(ArticleDetailsItem.MinuteTopContent(
                article.uuid, article.url, article.title, article.categories, article.brief, article.heroMedia,
                article.authors, article.time, article.sponsorText, article.sponsors, article.flag, textSize,
                isBookmarked, minuteUrl = article.minuteUrl, minute = article.minute
            ))
            items.addAll(topItems)
        }
        return items
    }

    private fun hideSkeletonViewContainer() {
        // Hides both the base-class skeleton and its container view.
        hideSkeletonLoadingView()
        binding?.skeletonLoadingView?.isVisible = false
    }

    private fun showPageNotFoundFragment() {
        hideSkeletonViewContainer()
        binding?.let {
            // A second call returns early, so the views are switched only once while the flag
            // stays set.
            if (isPageNotFoundLoaded) {
                return
            }
            it.pageNotFoundView.isVisible = true
            it.contentContainer.isVisible = false
            it.recyclerView.isVisible = false
            isPageNotFoundLoaded = true
        }
    }

    private fun getGrapData(url: String?) {
        // A null URL means no graphics request is made.
        if (url != null) {
            viewModel.getGrapData(url)
        }
    }

    private fun releaseAd() {
        // Every ad item in the top adapter is terminated except the LB1 ad.
        getArticleAdapter()?.currentList?.let { items ->
            items.filterIsInstance<ArticleDetailsItem.AdArticleItem>().forEach { item ->
                val ad = item.ads
                if (!item.isLb1Ad) {
                    terminateAd(ad)
                }
            }
        }
    }

    private fun getArticleAdapter(): ArticleAdapter? {
        // Returns the first ArticleAdapter in the ConcatAdapter, which is articleAdapter because
        // the footer adapter comes later. Returns null when there is no binding or the adapter is
        // not a ConcatAdapter.
        return binding?.recyclerView?.adapter?.let {
            if (it is ConcatAdapter) {
                return@let it.adapters.find { adapter ->
                    adapter is ArticleAdapter
                } as? ArticleAdapter
            }
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads are shown, the bookmark guard is reset and the countdown restarts before the delayed
        // analytics task is posted.
        showAds = true
        isBookedMarkedAfterLogin = false

        loadAds()
        getTopContentVH()?.restartCountdown()

        scope.launch {
            analyticsManager.trackUserInteraction()
        }

        // After 200 ms, the article is tracked only if its id is not yet in the view model's list,
        // and the id is added first. onPause removes this callback, so a pause within 200 ms
        // cancels both the tracking and the isOnPause reset.
        resumeTrackingHandler.postDelayed({
            articledata?.let {
                if (!viewModel.isInList(it.id)) {
                    viewModel.addToMinuteIdList(articledata?.id!!)
                    triggerAnalytics(articledata)
                }
            }
            isOnPause = false
        }, 200)

        // The skeleton is hidden on every resume, even if the article has not arrived yet.
        hideSkeletonViewContainer()
    }

    private fun loadAds() {
        // Only attached, direct children of the list are checked, so off-screen ad views are not
        // asked to display.
        binding?.also { detailsBinding ->
            detailsBinding.recyclerView?.run {
                repeat(childCount) {
                    val childView = detailsBinding.recyclerView.getChildAt(it)
                    if (childView is TodayAdsView) {
                        childView.displayAds()
                    }
                }
            }
        }
    }

    private fun getTopContentVH(): MinuteTopContentVH? {
        // ConcatAdapter puts articleAdapter first, so its local index doubles as the adapter
        // position. The lookup returns null when the item is missing or not laid out.
        val topPosition =
            getArticleAdapter()?.currentList?.indexOfFirst { it is ArticleDetailsItem.MinuteTopContent }
                ?: -1
        return if (topPosition != -1) {
            val viewHolder =
                binding?.recyclerView?.findViewHolderForAdapterPosition(topPosition)
            viewHolder as? MinuteTopContentVH
        } else {
            null
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes onResume: drops the pending tracking task, stops the countdown and reports that
        // the user left the view.
        resumeTrackingHandler.removeCallbacksAndMessages(null)
        getTopContentVH()?.removeCountdown()
        scope.launch {
            analyticsManager.userLeftView()
        }
        isOnPause = true
        isAnalyticsFire = false
        // The id is removed so the next resume tracks this article again.
        articledata?.let {
            viewModel.removeFromMinuteIdList(it.id)
        }
    }

    private var isOnPause = false
    /**
     * Posts to the main looper, so the delayed resume task touches views on the UI thread.
     */
    private val resumeTrackingHandler = Handler(Looper.getMainLooper())
    internal var firstVisibleItemIndex = -1

    internal var articleNid: String? = null

    /**
     * Skipped when there is no view. A passed article replaces articledata. Tracking runs on the
     * IO scope, and 300 ms later the id is removed from the view model's list on the main thread.
     */
    internal fun triggerAnalytics(data: Article? = null) {
        if (binding == null) {
            return
        }
        if (data != null) {
            articledata = data
        }
        articledata?.let {
            scope.launch {
                viewModel.trackArticle(it)
                isAnalyticsFire = true
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    viewModel.removeFromMinuteIdList(articledata?.id!!)
                }, 300L)
            }
        }
    }

    internal fun isV2MinuteArticle(article: Article?): Boolean {
        // Both conditions must hold: minute is the string "true" and summary is non-empty. For a
        // null article, the nullable String equals returns false.
        return article?.minute.equals("true") && article?.summary.isNotNullOrEmpty()
    }


    private fun openVideo(media: Media) {
        val publishedDate = articledata?.stringPublishDate?.convertDateToLong()
        val list = articledata?.heroMedia.isLiveStream()
        val builder = StringBuilder()
        val sponsors = articledata?.sponsors
        // Sponsor names are joined with "," and no space, so names A, B and C give "A,B,C".
        sponsors?.indices?.forEach { i ->
            val name = sponsors[i].name
            builder.append(name)
            if (i != sponsors.size - 1) {
                builder.append(",")
            }
        }
        // The duration defaults to "0" before formatting, and the live-stream flag comes from the
        // current article's hero media.
        val fullscreenMediaVideo = FullscreenMedia(
            media.sourceUrl,
            articledata?.heroMedia?.mediaid?.toLong(),
            articledata?.heroMedia?.brightcoveAccount,
            media.brightcoveId,
            articledata?.heroMedia?.player,
            media.videoTitle,
            publishedDate,
            Utils.getFormattedTime(media.duration ?: "0"),
            0,
            true,
            articledata?.url,
            list,
            media.id,
            media.videoTitle,
            articledata?.categories,
            articledata?.noad,
            builder.toString(),
            articledata?.scheduleDate,
            true,
            media.heroEmbedScript,
            articledata?.cmsKeyWords ?: ""
        )
        mediaPlaybackViewModel.stop()
        val fullscreenVideoActivity =
            FullscreenVideoActivity.startIntent(
                requireContext(),
                fullscreenMediaVideo
            )
        startActivity(fullscreenVideoActivity)
    }


    private fun showGalleryDialog(
        galleryList: List<Article.HeroMedia.GalleryItem>,
        selectedIndex: Int, heroEmbedScript: String?,
    ) {
        // The dialog's media metadata comes from the current article; it holds no video source of
        // its own.
        val media = Media(
            videoTitle = articledata?.title,
            id = articledata?.id,
            publishDate = articledata?.stringPublishDate,
            ciaKeywords = articledata?.ciaWidgets?.map { it.id }?.joinToString(),
            heroEmbedScript = heroEmbedScript
        )

        val galleryDialog = GalleryDialog(
            requireContext(),
            galleryList,
            selectedIndex,
            analyticsManager,
            media,
            articledata?.url,
            viewLifecycleOwner,
            findNavController(),
            {
                // A video tapped in the gallery stops shared playback and opens fullscreen with
                // the title "Gallery".
                mediaPlaybackViewModel.stop()
                openVideo(
                    Media(
                        it, videoTitle = "Gallery",
                        heroEmbedScript = heroEmbedScript
                    )
                )
            },
            true
        )
        galleryDialog.show()
    }

    private fun openLandingPage(id: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses the first appInfo emission. The when checks branches in order, so if two
            // configured ids are equal, the earlier page wins; any unmatched id opens a section
            // landing.
            val baseObject = appConfig.appInfoFlow.first()
            when (id) {
                baseObject.discoverLandingId -> {
                    mainUiViewModel.navigate(Page.MINUTE)
                }

                baseObject.watchLandingId -> {
                    mainUiViewModel.navigate(Page.LATEST_NEWS)
                }

                baseObject.homeLandingId -> {
                    mainUiViewModel.navigate(Page.HOME)
                }

                else -> {
                    openSectionLanding(id)
                }
            }
        }
    }

    private fun openDetails(story: LiteStory) {
        // Same type-to-direction mapping as onExternalContentClicked, applied to a LiteStory.
        val id = story.id
        val action =
            when (story.type) {
                StoryType.MINUTE -> {
                    MinutesFragmentDirections.openMinuteDetail(id)
                }

                StoryType.ARTICLE -> {
                    MinutesFragmentDirections.openArticleDetails(id)
                }

                StoryType.VIDEO -> {
                    MinutesFragmentDirections.openVideoDetails(id)
                }

                StoryType.WATCH_PROGRAM -> {
                    if (story.landingPage.isNullOrEmpty()) {
                        MinuteFragmentDirections.openTopicLanding(id, true, false, false)
                    } else {
                        MinuteFragmentDirections.openWatchProgramLanding(
                            story.landingPage
                        )
                    }
                }

                StoryType.TOPIC_LANDING -> {
                    MinuteFragmentDirections.openTopicLanding(id, false, false, false)
                }

                StoryType.CATEGORY -> {
                    MinuteFragmentDirections.openTopicLanding(id, false, true, false)
                }
            }
        findNavController().navigate(action)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        // Only the one list is handed over for release; null when there is no binding.
        return binding?.let {
            listOf(it.recyclerView)
        }
    }

    override fun releaseUI() {
        // Ads are terminated before the base class releases the UI.
        releaseAd()
        super.releaseUI()
    }

    internal fun showEndTagline() {
        // The guard keeps the tagline to one MinuteFooter, however many times the load-state
        // listener calls this.
        if (footerAdapter?.itemCount == 0) {
            val items = mutableListOf<ArticleDetailsItem>()
            items.add(ArticleDetailsItem.MinuteFooter(0))
            footerAdapter?.submitList(items)
        }
    }
}
