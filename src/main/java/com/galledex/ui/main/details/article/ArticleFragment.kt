/*
 * Shows one article, picked by the id in the navigation args. The view model fetches it, and the
 * article observer turns it into ArticleDetailsItem rows: ads, read-also stories, a TTS player
 * and, on tablets, a side column. These rows go to one or two ArticleAdapter lists. A microsite
 * WebView takes over when the view model emits a microsite or an article deep link fails. onResume
 * turns on back handling, ads, the countdown, analytics and TTS listeners; onPause turns them off
 * and saves the scroll position per article id. Flags such as isFromPullToRefresh, showAds and
 * isNeedToShowTTSWizard are set by callbacks and read by the next list build, so the order of
 * refresh, emission and resume decides what each rebuild shows.
 */
package com.galledex.ui.main.details.article

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Article
import com.galledex.content.model.AttachmentContent
import com.galledex.content.model.Author
import com.galledex.content.model.ContextSnippetContent
import com.galledex.content.model.Cta
import com.galledex.content.model.EmbedContent
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.GalleryContent
import com.galledex.content.model.ImageContent
import com.galledex.content.model.LiteStory
import com.galledex.content.model.LiveBlogContent
import com.galledex.content.model.Media
import com.galledex.content.model.MicroSite
import com.galledex.content.model.Newsletter
import com.galledex.content.model.NewsletterSubscriptionContent
import com.galledex.content.model.ParagraphContent
import com.galledex.content.model.PodCastContent
import com.galledex.content.model.QuoteContent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.RelatedStoryContent
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.SpotlightContent
import com.galledex.content.model.StoryType
import com.galledex.content.model.Topic
import com.galledex.content.model.VideoContent
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.CtaListener
import com.galledex.ui.DeepLinkType
import com.galledex.ui.FullscreenVideoActivity
import com.galledex.ui.MainActivity
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.TodayListAdapter
import com.galledex.ui.RequestCode
import com.galledex.ui.custom_view.BalloonTooltip
import com.galledex.ui.custom_view.TodayAdsView
import com.galledex.ui.dialog.GalleryDialog
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.MainFragment
import com.galledex.ui.main.MainFragmentDirections
import com.galledex.ui.main.Page
import com.galledex.ui.main.details.BaseDetailsFragment
import com.galledex.ui.main.details.article_swipe.ArticleSwipeViewModel
import com.galledex.ui.main.settings.SettingsFragment
import com.galledex.ui.main.sort_filter.subscribe.SubscribeViewModel
import com.galledex.ui.main.tab.minute.MinuteCardViewModel
import com.galledex.ui.main.video_details.convertDateToLong
import com.galledex.ui.onboarding.OnBoardingViewModel
import com.galledex.util.setDivider
import com.galledex.util.setUp
import com.galledex.util.toggleLiveBlog
import app.ui.binding.ArticleToolbarBinding
import app.ui.binding.MicroSiteBinding2
import app.util4.UrlHandler
import app.util4.buildMicroSiteUrl
import app.util4.displayAdvertisement
import app.util4.formatHtml
import app.util4.isAdEnabled
import app.util4.isLargeScreen
import app.util4.isLiveStream
import app.util4.isNotNullOrEmpty
import app.util4.isTablet
import app.util4.lb1Advertisement
import app.util4.openCustomTab
import app.util4.outstreamAdvertisement
import app.util4.parseDurationSeconds
import app.util4.releaseAdvertisement
import app.util4.removeWhiteSpaceToUnderScore
import app.util4.transferTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.di.MainNavDirections
import ads.OutbrainLinks as OutbrainConfig
import app.tts2.TtsPlayerView as TextToSpeechItem
import app.tts.TextToSpeechPlayerManager as TtsPlayerManager
import ttssupport.TtsSupport
import com.galledex.ui.main.details.article.TextToSpeechVH
import kotlinx.coroutines.Dispatchers
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The class is open, and so are its navigation hooks (openTopicLanding, openArticleDetails,
 * openAuthorLanding, onCta and the others), so subclasses may override them. Every click from the
 * article lists reaches these hooks through the listener built in createArticleAdapter.
 */
open class ArticleFragment : BaseDetailsFragment<MicroSiteBinding2>() {

    /**
     * Used by the TTS list row, ttsOnResume, ttsOnPause and pauseTTSPlayer. It is released in
     * onDestroyView only when TtsSupport reports that it is available.
     */
    @Inject
    lateinit var ttsPlayerManager: TtsPlayerManager

    /**
     * Created in onViewCreated and set on the microsite WebView. The back callback asks it whether
     * a fullscreen web video is showing before falling back to normal back navigation.
     */
    private var webChromeClient: CustomWebChromeClient? = null

    internal val arg by navArgs<ArticleFragmentArgs>()
    /**
     * Background scope for analytics calls. SupervisorJob stops one failing launch from cancelling
     * the others. onStop cancels only its children, so the scope still works after the next start.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Fragment-scoped, so each ArticleFragment, such as one per swiped page, gets its own
     * ArticleViewModel for its own arg.id.
     */
    internal val viewModel: ArticleViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped models are shared with other screens. articleSwipeViewModel reports which
     * swiped article is current, mediaPlaybackViewModel stops playback elsewhere, and
     * minuteCardViewModel carries internalId and backToMinute across fragments.
     */
    private val articleSwipeViewModel by activityViewModels<ArticleSwipeViewModel> { viewModelFactory }
    private val subscribeViewModel by viewModels<SubscribeViewModel> { viewModelFactory }
    private val mediaPlaybackViewModel by activityViewModels<MediaPlaybackViewModel> { viewModelFactory }
    private val onBoardingViewModel by viewModels<OnBoardingViewModel> { viewModelFactory }
    private val minuteCardViewModel by activityViewModels<MinuteCardViewModel> { viewModelFactory }

    /**
     * Kept so that showSwipeArticleTooltip does not open a second swipe tooltip while one is still
     * showing.
     */
    private var swipeArticleTooltip: Balloon? = null
    /**
     * Set through the onTooltipShown callback and handed to the base class by
     * getToolBarToolTipView.
     */
    private var bookmarkToolTip: Balloon? = null
    /**
     * True between onPause and onResume. triggerAnalytics will not fire while it is set, and
     * onResume reloads ads only when it was set.
     */
    private var isOnPause = false

    /**
     * Result of the last newsletter subscription, passed to updateSubscriptionData. A duplicate
     * subscription counts as false.
     */
    var isSuccess = false
    /**
     * Set on pull-to-refresh and cleared when the adapter reports that the email field was
     * cleared. Copied into each NewsletterSubscription row when the list is built.
     */
    var isRefreshEmail = false
    /**
     * Read by the next toStoryDetailsItems call. onResume copies the view model's wizard flag into
     * it, and pull-to-refresh forces it to false.
     */
    private var isNeedToShowTTSWizard = false
    /**
     * True from a pull gesture until the next article emission. While it is true, the status
     * observer drives the spinners, LiveBlog rows get shouldRefresh, and the bookmark tooltip is
     * skipped.
     */
    private var isFromPullToRefresh = false
    /**
     * Set when the view model reports an error, just before the error view is shown.
     */
    internal var isPageNotFound = false
    private val deepLinkType = DeepLinkType.ARTICLE
    private val imgRegex = "<img[^>]+src\\s*=\\s*['\"](.+)count.gif([^'\"]+)['\"][^>]*/>"
    val pattern: Pattern = Pattern.compile(imgRegex)
    /**
     * Both adapters are built while the fragment is constructed, so their listener captures this
     * fragment before any view exists. articleAdapter backs storyDetails; articleAdapter2 backs
     * the tablet side list storyDetails2.
     */
    val articleAdapter = createArticleAdapter()
    private val articleAdapter2 = createArticleAdapter()
    /**
     * Stays false until the first onResume. Ad rows built before then carry showAds false; later
     * rebuilds carry true.
     */
    var showAds = false

    /**
     * Runs when an ad view finishes loading. On phones, if a non-related-topic ad became visible
     * while the first visible row is 0 or 1, the list jumps back to row 0. Tablets, and lists
     * scrolled further down, are left where they are.
     */
    private var onAdsLoadedListener = object : TodayAdsView.AdLoadListener { override fun onAddLoaded(visible: Boolean, isRelatedTopicAd: Boolean) {
        if (visible && !isRelatedTopicAd) {
            val llManager = binding?.storyDetails?.layoutManager as? LinearLayoutManager

            val firstVisiblePosition = llManager?.findFirstVisibleItemPosition()
            if (!requireContext().isTablet()) {
                if (firstVisiblePosition == 0 || firstVisiblePosition == 1) {
                    llManager?.scrollToPosition(0)
                }
            }
        } }
    }
    /**
     * One entry per top-content view holder. onCountdownAttached cancels every stored timer before
     * adding the new one, so at most one stored timer keeps running, but cancelled timers stay in
     * the map. It is created in onViewCreated only when the binding exists, and onDestroyView
     * replaces it with an empty map.
     */
    private lateinit var countDownTimerMap: HashMap<TopContentVH, CountDownTimer>

    override fun detailsTopBarBinding(): ArticleToolbarBinding? = binding?.toolbar

    override fun getScrollFontVisibleStatus() = true to false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_article_details, container, false)
    }

    private var isAnalyticsFired = false
    /**
     * Created disabled. onResume enables it and onPause disables it, so only the resumed article
     * handles back presses. It is added with viewLifecycleOwner, so it is removed when that
     * lifecycle is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // A playing fullscreen web video is closed first; only a second back press reaches
            // onBackButtonClick.
            if (webChromeClient?.isVideoPlaying == true) {
                webChromeClient?.onHideCustomView()
            } else {
                onBackButtonClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.isTablet(requireContext().isTablet())
        // launchWhenStarted holds the fetch until the fragment is at least started.
        // Pull-to-refresh later calls fetchDetails again with an explicit null second argument.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchDetails(arg.id)
        }
        // Requested before the view exists. The scrollToLiveBlog observer registered in
        // onViewCreated reacts to it.
        if (arg.scrollToLiveBlog) {
            viewModel.scrollToLiveBlog()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every setup step in this block is skipped when the binding is missing, but the observers
        // after the block are still registered.
        if (binding != null) {
            binding?.toolbar?.ivTextResize?.visibility = View.VISIBLE
            binding?.toolbar?.ivShare?.visibility = View.GONE

            countDownTimerMap = HashMap()
            // createAdapter and getTopContentVH later look for the ArticleAdapter inside this
            // ConcatAdapter, not at the adapter directly.
            binding?.storyDetails?.apply {
                adapter = ConcatAdapter(articleAdapter)
                setUp(ConcatAdapter(articleAdapter))
                // Tablets use a two-span grid. The listed types fill both spans and all other rows
                // take one span, so two single-span rows can sit side by side. Phones get a plain
                // vertical list.
                if (requireContext().isTablet()) {
                    val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (articleAdapter.getItemViewType(position)) {
                                ViewType.AUTHOR,
                                ViewType.SPONSOR,
                                ViewType.TOP_CONTENT,
                                ViewType.AUTHOR_SPONSOR,
                                ViewType.CATEGORY,
                                ViewType.OUT_BRAIN_LIST,
                                ViewType.CONTEXT_SNIPPET,
                                ViewType.PARAGRAPH,
                                ViewType.AD_ARTICLE,
                                ViewType.QUOTE,
                                ViewType.IMAGE_NO_CROP,
                                ViewType.IMAGE_CAPTION_SPACE,
                                ViewType.NOTE_RED,
                                ViewType.NOTE_YELLOW,
                                ViewType.ATTACHMENT,
                                ViewType.LIVE_BLOG,
                                ViewType.PODCAST,
                                ViewType.TTSPlayer
                                    -> {
                                    2
                                }

                                else -> 1
                            }
                        }
                    }
                    layoutManager = gridLayoutManager
                } else {
                    layoutManager = LinearLayoutManager(requireContext())
                }
            }
            binding?.storyDetails?.apply {
                setDivider(R.drawable.transparent_divider_vertical, RecyclerView.VERTICAL)
            }

            // The tablet side list uses a one-span grid whose lookup returns 1 for every position,
            // so it lays out as a single column.
            if (requireContext().isTablet()) {
                val gridLayoutManager = GridLayoutManager(requireContext(), 1)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (articleAdapter.getItemViewType(position)) {
                            ViewType.LOADING_EMPTY -> 1
                            else -> 1
                        }
                    }
                }
                binding?.storyDetails2?.apply {
                    setUp(ConcatAdapter(articleAdapter2))
                }
                binding?.storyDetails2?.layoutManager = gridLayoutManager
                binding?.storyDetails2?.setDivider(R.drawable.transparent_divider_vertical, RecyclerView.VERTICAL)
            }

            // Ads are released before the refetch so that the rebuilt list creates its own. The
            // flags make the next build hide the TTS wizard, mark LiveBlog rows for refresh and
            // pass isRefreshEmail true to newsletter rows.
            binding?.swipeRefreshLayout?.setOnRefreshListener {
                releaseAd()
                isFromPullToRefresh = true
                isNeedToShowTTSWizard = false
                isRefreshEmail = true
                viewModel.fetchDetails(arg.id, null)
            }

            // The microsite refresh only marks the pull so the status observer can drive its
            // spinner. Ads and the other flags are left unchanged.
            binding?.swipeRefreshLayoutMicro?.setOnRefreshListener {
                isFromPullToRefresh = true
                viewModel.fetchDetails(arg.id, null)
            }

            // Scroll percentage for the tablet scroll view: scrollY divided by (content height
            // minus view height), times 100. With content 3000 px, view 1000 px and scrollY 700,
            // the result is 35, which is above the tooltip threshold of 30.
            binding?.nestedScrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                showSwipeArticleTooltip(scrollY.toFloat() / (v.getChildAt(0).measuredHeight - v.measuredHeight) * 100)
            }

            // The microsite page runs with JavaScript, DOM storage and database enabled, a fixed
            // user-agent string, and the HTTP cache bypassed.
            binding?.wvMicroSite?.settings?.apply {
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptEnabled = true
                userAgentString = "TDY-mobileapp-Android/5.3.6-145"
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // A finished load and a load error both hide the skeleton and clear the WebView cache,
            // so neither outcome leaves the loading view up.
            binding?.wvMicroSite?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    hideSkeletonLoadingView()
                    super.onPageFinished(view, url)
                    view?.clearCache(true)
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
                    view?.clearCache(true)
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }

                // Every navigation inside the page is handed to UrlHandler; returning true stops
                // the WebView from loading it itself. A null request passes the text "null",
                // because toString is called on a null Uri.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return UrlHandler.handleUrl(requireContext(), request?.url.toString())
                }
            }

            webChromeClient =
                CustomWebChromeClient(requireContext(), requireActivity())
            binding?.wvMicroSite?.webChromeClient = webChromeClient

            // Tied to viewLifecycleOwner so it goes away with the view. Enabling and disabling are
            // done in onResume and onPause.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }

        // Evaluated once, here. Later visibility changes made by the article and microsite
        // observers do not change which container hosts the loading skeleton.
        val targetView = if (binding?.articleDetailsContainer?.visibility == View.VISIBLE) binding?.articleDetailsContainerMicro else binding?.articleDetailsContainer
        viewModel.scrollToLiveBlog.observe(viewLifecycleOwner, EventObserver {
            // A one-shot observer: when an insert lands on the adapter's last position, it
            // unregisters itself and rebinds that row. Each scrollToLiveBlog event adds another
            // such observer.
            articleAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == articleAdapter.itemCount - 1) {
                        articleAdapter.unregisterAdapterDataObserver(this)
                        articleAdapter.notifyItemChanged(positionStart)
                    }
                }
            })
        })
        // Each emission rebuilds both lists from scratch. Toggling the two containers switches the
        // screen back from the microsite if the microsite was showing.
        viewModel.article.observe(viewLifecycleOwner) { article: GraphicalArticle ->
            articleAdapter.textSize = article.textSize
            articleAdapter2.textSize = article.textSize
            configBookmarkButton(article.article.uuid, article.article.title)
            showBookmarkTooltip()
            binding?.articleDetailsContainerMicro?.visibility = View.GONE
            binding?.articleDetailsContainer?.visibility = View.VISIBLE
            getGrapData(article.article.url)
            // The third list in the returned triple is always empty and is dropped here.
            val (main, split) = toStoryDetailsItems(article)
            // Caching as many views as the list has rows keeps every row's view around while
            // scrolling instead of rebinding it.
            binding?.storyDetails?.setItemViewCacheSize(main.size)
            // Pairs every old ad row with every new one: transferTo moves the ad state, and the
            // load listener is attached before submitList replaces the old list. On the first
            // emission there are no old ad rows, so no listener is attached here.
            articleAdapter.currentList.filterIsInstance<ArticleDetailsItem.AdArticleItem>()
                .forEach { previousItem ->
                    main.filterIsInstance<ArticleDetailsItem.AdArticleItem>().forEach { newItem ->
                        previousItem.ads.transferTo(newItem.ads)
                        newItem.ads.adLoadListener = onAdsLoadedListener
                    }
                }
            articleAdapter.submitList(main)

            // Only tablets submit the side list; on other devices the split rows are built and
            // then discarded.
            if (requireContext().isTablet()) {
                binding?.storyDetails2?.setItemViewCacheSize(split.size)
                articleAdapter2.submitList(split)
            }
            hideSkeletonLoadingView()
            configShareButton(article.article.url)
            // Assigned only after toStoryDetailsItems has run; that builder reads the emitted
            // article directly.
            articledata = article.article
            isFromBackButton = true
            // Cleared only after the build, so this emission's LiveBlog rows and the
            // bookmark-tooltip check still saw the refresh flag.
            isFromPullToRefresh = false
            // Analytics fire here or in onResume, whichever runs once articledata is set and the
            // page counts as shown. isAnalyticsFired stops a second firing.
            lifecycleScope.launch {
                triggerAnalytics()
            }
        }
        viewModel.microSite.observe(viewLifecycleOwner) { site: MicroSite ->
            loadMicrositeUrl(site.url)
        }
        // The spinners follow the status only during a pull refresh; otherwise they are left
        // alone. Any status other than LOADING hides the skeleton.
        viewModel.status.observe(viewLifecycleOwner) { status: Status? ->
            if (isFromPullToRefresh) {
                binding?.swipeRefreshLayout?.isRefreshing = status == Status.LOADING
                binding?.swipeRefreshLayoutMicro?.isRefreshing = status == Status.LOADING
            }
            // On success, a MainActivity host clears its stored deep-link data of the ARTICLE
            // type.
            if (status == Status.SUCCESS && activity is MainActivity) {
                (activity as MainActivity).resetDeeplinkData(deepLinkType)
            }
            if (status == Status.LOADING) {
                targetView?.let { showSkeletonLoadingView(it, R.layout.loading_skeleton_details_view) }
            } else {
                hideSkeletonLoadingView()
            }
        }

        // An error marks the page as not found and shows the error in whichever container is
        // visible, with RetryFetchAction bound to this fragment as the retry.
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            hideSkeletonLoadingView()
            isPageNotFound = true
            val errorView = if (binding?.articleDetailsContainer?.visibility == View.VISIBLE) binding?.articleDetailsContainer else binding?.articleDetailsContainerMicro
            showError(it, false, errorView, onRefresh = RetryFetchAction(this))
        })

        // The event is a triple: a success flag, a server message, and the adapter position of the
        // newsletter row. Success with the localized "already subscribed" text maps to the
        // duplicate message with isSuccess false. For example, (true, "", 7) gives the success
        // message for row 7.
        subscribeViewModel.subscribeNewsletterResult.observe(
            viewLifecycleOwner,
            EventObserver {
                val message: Int
                if (it.first) {
                    if (it.second.isNotEmpty() && it.second == getString(R.string.user_already_subscribed)) {
                        isSuccess = false
                        message = R.string.subscribe_newsletter_duplicate
                    } else {
                        isSuccess = true
                        message = R.string.subscribe_newsletter_success
                    }
                } else {
                    isSuccess = false
                    message = R.string.subscribe_newsletter_error
                }

                // Only a row currently bound as a NewsletterSubscriptionVH is updated; if it has
                // scrolled out of view, the result is dropped.
                val holder = binding?.storyDetails?.findViewHolderForAdapterPosition(it.third)
                if (holder is NewsletterSubscriptionVH) {
                    articleAdapter.updateSubscriptionData(
                        it.third,
                        message,
                        holder,
                        isSuccess
                    )
                }
            }
        )
        // A failed article deep link falls back to showing its original URL in the microsite
        // WebView. Other deep-link types are ignored here.
        navigationViewModel.deepLinkErrorHandler.observe(
            viewLifecycleOwner,
            {
                if (it?.deepLinkType == deepLinkType) {
                    loadMicrositeUrl(it.originalUrl)
                }
            }
        )

        // Every swiped page observes the shared current id. The page whose arg.id matches resumes
        // the view holders in both its lists; every other page pauses them.
        articleSwipeViewModel.currentArticleId.observe(
            viewLifecycleOwner,
            {
                val shownToUser = it == arg.id
                if (shownToUser) {
                    resumeViewHolders(binding?.storyDetails)
                    resumeViewHolders(binding?.storyDetails2)
                } else {
                    pauseViewHolders(binding?.storyDetails)
                    pauseViewHolders(binding?.storyDetails2)
                }
            }
        )

        // Settings requests navigate to the settings screen with the name of the serialized
        // SETTINGS_PAGE, or null when the bundle has none.
        navigationViewModel.requestScreen.observe(
            viewLifecycleOwner, EventObserver {
                if (it != null) {
                    if (it.requestCode == RequestCode.RC_SETTINGS) {
                        val settingsPage = it.data?.getSerializable(
                            "SETTINGS_PAGE"
                        ) as SettingsFragment.Pages?
                        val direction = MainFragmentDirections.openSettings()
                        direction.setPage(settingsPage?.name)
                        findNavController().navigate(direction)
                    }
                }
            }
        )
    }

    /**
     * Restores the layout state first, then scrolls to the saved first fully visible row, then
     * clears both. The next resume therefore restores only what the next onPause saves.
     */
    private fun restoreListState() {
        val state = viewModel.getListState(arg.id)
        state?.let {
            binding?.storyDetails?.layoutManager?.onRestoreInstanceState(state)
        }
        val selectedPosition = viewModel.getScrollPosition(arg.id)
        selectedPosition?.let {
            binding?.storyDetails?.layoutManager?.scrollToPosition(selectedPosition)
        }
        viewModel.clearListState(arg.id)
    }

    /**
     * Called from onPause. The cast also works on tablets, because GridLayoutManager extends
     * LinearLayoutManager. When no row is fully visible, NO_POSITION is stored. Nothing is saved
     * when the layout manager returns no state.
     */
    private fun saveListState() {
        val listState = binding?.storyDetails?.layoutManager?.onSaveInstanceState()
        val selectedPosition =
            (binding?.storyDetails?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        listState?.let {
            viewModel.saveListState(arg.id, listState)
            viewModel.saveScrollPosition(arg.id, selectedPosition)
        }
    }

    /**
     * The gallery metadata comes from articledata, with the widget ids joined by ", ". A video
     * tapped inside the gallery stops other playback and opens fullscreen under the title
     * "Gallery".
     */
    private fun showGalleryDialog(images: List<Article.HeroMedia.GalleryItem>, position: Int, link: String?) {
        val galleryData = Media(
            videoTitle = articledata?.title,
            id = articledata?.id,
            publishDate = articledata?.stringPublishDate,
            ciaKeywords = articledata?.ciaWidgets?.map { it.id }?.joinToString(),
            heroEmbedScript = link
        )
        GalleryDialog(
            context = requireContext(),
            items = images,
            currentPosition = position,
            analyticsManager = analyticsManager,
            galleryData = galleryData,
            articleUrl = articledata?.url,
            viewLifecycleOwner = viewLifecycleOwner,
            navController = findNavController(),
            onVideoClick = {
                mediaPlaybackViewModel.stop()
                openVideo(
                    Media(
                        sourceUrl = it,
                        videoTitle = "Gallery",
                        heroEmbedScript = link
                    )
                )
            },
            isFromMinuteLanding = false
        ).show()
    }

    /**
     * Merges the clicked Media with article-level fields before starting the fullscreen activity.
     * Sponsor names are joined with commas and no spaces, so sponsors A and B become "A,B". A
     * missing duration is parsed as "0". Shared playback and the TTS player are stopped first.
     */
    private fun openVideo(media: Media) {
        val publishDate = articledata?.stringPublishDate?.let { convertDateToLong(it) }
        val heroMedia = articledata?.heroMedia
        val isLive = heroMedia.isLiveStream()
        val sponsorNames = StringBuilder()
        articledata?.sponsors?.let { sponsors ->
            for (index in sponsors.indices) {
                sponsorNames.append(sponsors[index].name)
                if (index != sponsors.size - 1) {
                    sponsorNames.append(",")
                }
            }
        }
        val fullscreenMedia = FullscreenMedia(
            media.sourceUrl,
            media.mediaId?.toLong(),
            heroMedia?.brightcoveAccount,
            media.brightcoveId,
            heroMedia?.player,
            media.videoTitle,
            publishDate,
            (media.duration ?: "0").parseDurationSeconds(),
            0,
            true,
            articledata?.url,
            isLive,
            media.id,
            media.videoTitle,
            articledata?.categories,
            articledata?.noad,
            sponsorNames.toString(),
            articledata?.scheduleDate,
            true,
            media.heroEmbedScript,
            articledata?.cmsKeyWords ?: ""
        )
        mediaPlaybackViewModel.stop()
        pauseTTSPlayer()
        startActivity(FullscreenVideoActivity.startIntent(requireContext(), fullscreenMedia, false, true))
    }

    /**
     * Used by topic clicks, CTA topics and subclasses. The last direction argument is always false
     * from here.
     */
    open fun openTopicLanding(id: String, isFromOutBrainListing: Boolean = false, isCategoryRequire: Boolean = false) {
        findNavController().navigate(
            MainNavDirections.openTopicLanding(id, isFromOutBrainListing, isCategoryRequire, false)
        )
    }

    /**
     * Chooses the destination from the story type. Read-also articles set fromReadAlsoArticle,
     * which triggerAnalytics later passes to trackArticle. A watch program without a landing page
     * opens as a topic landing instead.
     */
    private fun openDetails(story: LiteStory) {
        val id = story.id
        when (story.type) {
            StoryType.ARTICLE -> {
                findNavController().navigate(
                    ArticleFragmentDirections.openArticleDetails(story.id).setFromReadAlsoArticle(true)
                )
            }

            StoryType.MINUTE -> {
                findNavController().navigate(
                    ArticleFragmentDirections.openMinuteDetail(story.id)
                )
            }

            StoryType.VIDEO -> {
                findNavController().navigate(
                    ArticleFragmentDirections.openVideoDetails(story.id)
                )
            }

            StoryType.WATCH_PROGRAM -> {
                if (story.landingPage.isNullOrEmpty()) {
                    findNavController().navigate(
                        ArticleFragmentDirections.openTopicLanding(id, true, false, false)
                    )
                } else {
                    findNavController().navigate(
                        ArticleFragmentDirections.openWatchProgramLanding(story.landingPage)
                    )
                }
            }

            StoryType.TOPIC_LANDING -> {
                findNavController().navigate(
                    ArticleFragmentDirections.openTopicLanding(id, false, false, false)
                )
            }

            StoryType.CATEGORY -> {
                findNavController().navigate(
                    ArticleFragmentDirections.openTopicLanding(id, false, true, false)
                )
            }
        }
    }

    /**
     * Reads the first app-info value, sends the three known landing ids to their main pages, and
     * sends any other id to a section landing. It runs in the view lifecycle scope, so it is
     * cancelled if the view is destroyed first.
     */
    private fun openLandingPage(id: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val appInfo = appConfig.appInfoFlow.first()
            when (id) {
                appInfo.discoverLandingId -> mainUiViewModel.navigate(Page.MINUTE)

                appInfo.watchLandingId -> mainUiViewModel.navigate(Page.LATEST_NEWS)

                appInfo.homeLandingId -> mainUiViewModel.navigate(Page.HOME)

                else -> {
                    openSectionLanding(id)
                }
            }
        }
    }

    /**
     * Builds the rows in this order: optional LB1 ad, top content, TTS player, standfirst,
     * summary, body with read-also stories or in-body ads, related topics, category, swipe hint,
     * side1 ad, widget lists, and the out-brain list with its side2 ad. It reads showAds,
     * isFromPullToRefresh, isRefreshEmail and isNeedToShowTTSWizard as they are at call time. It
     * returns the main rows, the side-column rows and an always-empty third list.
     */
    private fun toStoryDetailsItems(article: GraphicalArticle): Triple<List<ArticleDetailsItem>, List<ArticleDetailsItem>, List<ArticleDetailsItem>> {
        val list = mutableListOf<ArticleDetailsItem>()
        val splitList = mutableListOf<ArticleDetailsItem>()

        // Live streams report a landing view on the background scope. mediaid must be numeric
        // text, because parseLong throws otherwise.
        if (article.article.heroMedia.isLiveStream()) {
            article.article.heroMedia.mediaid?.let {
                val livestreamId = java.lang.Long.parseLong(it)
                scope.launch {
                    analyticsManager.trackLiveLanding(
                        path = "/livestreams",
                        livestreamID = livestreamId,
                        gaID = "today"
                    )
                }
            }
        }
        // The isAdEnabled result gates every ad below. Articles with prgads true keep the top and
        // bottom ads but get no in-body ads from splitColumn.
        val isBehindPayRoll = isAdEnabled(article.article.scheduleDate, article.article.noad)
        val isArticleSponsored = (article.article.prgads) ?: false
        if (article.article.url != null && isBehindPayRoll) {
            val tpsl = if (article.article.topics.map { it.name }.filterNotNull()
                .joinToString(",").isEmpty()
            ) {
                // use category
                "cat:${
                    article.article.categoryString.map {
                        it.name?.removeWhiteSpaceToUnderScore()
                    }.filterNotNull().joinToString(separator = ",cat:")
                }"
            } else {
                ",cat:${
                    article.article.categoryString.map {
                        it.name?.removeWhiteSpaceToUnderScore()
                    }.filterNotNull().joinToString(separator = ",cat:")
                }"
            }

            val advertisement = lb1Advertisement(
                article.article.categories,
                article.article.id,
                article.article.title,
                article.article.cmsKeyWords
            )
            // The LB1 ad is added before the top content, so it becomes the first row.
            list.add(
                ArticleDetailsItem.AdArticleItem(
                    advertisement,
                    getString(R.string.msg_advertisement),
                    isBehindPayRoll,
                    false,
                    false,
                    true,
                    showAds
                )
            )
        }
        // Maps each content block to a row; blocks of any unlisted type are dropped by mapNotNull.
        // These rows are built here but added to the list only after the header rows.
        val contents = article.article.contents.mapNotNull {
            when (it) {
                is ParagraphContent -> {
                    ArticleDetailsItem.Paragraph(
                        it.body,
                        article.textSize,
                        it.textFormat,
                        article.article.url
                    )
                }

                is ImageContent -> ArticleDetailsItem.ImageNoCrop(it)
                is AttachmentContent -> ArticleDetailsItem.Attachment(it)
                is SpotlightContent -> ArticleDetailsItem.Spotlight(it)
                is QuoteContent -> ArticleDetailsItem.Quote(it.body, it.source)
                is GalleryContent -> ArticleDetailsItem.Gallery(it.images)
                is RelatedStoryContent -> ArticleDetailsItem.RelatedStoryList(
                    it.sectionName,
                    it.stories
                )

                is EmbedContent -> ArticleDetailsItem.Embed(
                    it.script,
                    it.baseUrl,
                    article.article.url
                )

                is ContextSnippetContent -> ArticleDetailsItem.ContextSnippet(
                    it.id, it.title, it.fullText,
                    article.textSize,
                    viewModel.getContextSnippetState(it.id)
                )

                is PodCastContent -> {
                    // Each podcast row gets a new player delegate from the view model on every
                    // rebuild.
                    val playerDelegate =
                        viewModel.createPlayerDelegate(
                            it.media
                        )
                    ArticleDetailsItem.PodCast(it.name, it.thumbnailUrl, playerDelegate, it.title)
                }

                is VideoContent -> ArticleDetailsItem.Video(
                    it.description,
                    it.thumbnailUrl,
                    it.duration,
                    it.media,
                    it.startTime,
                    it.endTime,
                    it.showCountdown,
                    it.imageByLine
                )

                is LiveBlogContent -> ArticleDetailsItem.LiveBlog(
                    it.title,
                    article.article.liveEventsWithKeyPoints.lastUpdated,
                    article.article.liveEventsWithKeyPoints.keyPoints,
                    article.article.liveEventsWithKeyPoints.liveEvents,
                    shouldRefresh = isFromPullToRefresh
                )

                is NewsletterSubscriptionContent -> ArticleDetailsItem.NewsletterSubscription(
                    it.body,
                    it.label,
                    it.newsletterImage,
                    it.placeHolder,
                    it.subDescription,
                    it.subscriptionType,
                    it.title,
                    isRefreshEmail,
                    null
                )

                else -> null
            }
        }

        // When the body contains a live blog block, the header rows get no authors and an empty
        // time; otherwise they carry both. Large screens also put an AuthorAndSponsor row into the
        // side list.
        val checkLiveBlog = article.article.contents.filterIsInstance<LiveBlogContent>()
        if (checkLiveBlog.isEmpty()) {
            list.add(
                ArticleDetailsItem.TopContent(
                    uuid = article.article.uuid,
                    url = article.article.url,
                    title = article.article.title,
                    category = article.article.categories,
                    brief = article.article.brief,
                    heroMedia = article.article.heroMedia,
                    authors = article.article.authors,
                    time = article.article.time,
                    sponsorText = article.article.sponsorText,
                    sponsors = article.article.sponsors,
                    flagItem = article.article.flag,
                    textSize = article.textSize,
                    externalAuthors = article.article.externalAuthor,
                    staticBanner = article.article.staticBanner,
                    categoryItem = article.article.categoryString.firstOrNull()
                )
            )
            if (requireContext().isLargeScreen()) {
                splitList.add(
                    ArticleDetailsItem.AuthorAndSponsor(
                        authors = article.article.authors,
                        time = article.article.time,
                        sponsorText = article.article.sponsorText,
                        sponsors = article.article.sponsors,
                        externalAuthors = article.article.externalAuthor
                    )
                )
            }
        } else {
            list.add(
                ArticleDetailsItem.TopContent(
                    uuid = article.article.uuid,
                    url = article.article.url,
                    title = article.article.title,
                    category = article.article.categories,
                    brief = article.article.brief,
                    heroMedia = article.article.heroMedia,
                    authors = emptyList(),
                    time = "",
                    sponsorText = article.article.sponsorText,
                    sponsors = article.article.sponsors,
                    flagItem = article.article.flag,
                    textSize = article.textSize,
                    externalAuthors = article.article.externalAuthor,
                    staticBanner = article.article.staticBanner,
                    categoryItem = article.article.categoryString.firstOrNull()
                )
            )
            if (requireContext().isLargeScreen()) {
                splitList.add(
                    ArticleDetailsItem.AuthorAndSponsor(
                        authors = emptyList(),
                        time = "",
                        sponsorText = article.article.sponsorText,
                        sponsors = article.article.sponsors
                    )
                )
            }
        }

        // The TTS row needs platform support, the view model's enable flag and an audio id; if any
        // is missing, the row is left out.
        if (TtsSupport.isAvailable() && viewModel.isTTSEnabled) {
            article.article.textToSpeech?.let { textToSpeech ->
                if (textToSpeech.audioId != null) {
                    list.add(
                        ArticleDetailsItem.TextToSpeechContent(
                            textToSpeech = textToSpeech,
                            ttsPlayerManager = ttsPlayerManager,
                            isNeedToShowTTSWizard = isNeedToShowTTSWizard
                        )
                    )
                }
            }
        }

        // The standfirst and the summary each become a plain paragraph row when not empty.
        if (!article.article.standFirst.isNullOrEmpty()) {
            list.add(
                ArticleDetailsItem.Paragraph(
                    article.article.standFirst,
                    article.textSize
                )
            )
        }
        if (!article.article.summary.isNullOrEmpty()) {
            list.add(
                ArticleDetailsItem.Paragraph(
                    article.article.summary,
                    article.textSize
                )
            )
        }

        // Read-also stories are woven in first. When in-body ads apply, splitColumn then re-splits
        // the paragraphs that addReadAlsoStories already split. In-body ads need a URL, enabled
        // ads and prgads not true.
        if (article.article.readAlsoStories != null && article.article.readAlsoStories.isNotEmpty()) {
            val addReadAlsoStories = addReadAlsoStories(contents, article.article.readAlsoStories)
            if (article.article.url != null && isBehindPayRoll && !isArticleSponsored) {
                list.addAll(splitColumn(addReadAlsoStories, article.article))
            } else {
                list.addAll(addReadAlsoStories)
            }
        } else {
            if (article.article.url != null && isBehindPayRoll && !isArticleSponsored) {
                list.addAll(splitColumn(contents, article.article))
            } else {
                list.addAll(contents)
            }
        }

        // Related topics appear only for articles with a URL.
        if (article.article.url != null && article.article.topics.isNotEmpty()) {
            list.add(ArticleDetailsItem.RelatedTopic(article.article.topics))
        }

        val category = article.article.categoryString.firstOrNull()
        category?.let { list.add(ArticleDetailsItem.Category(it)) }

        // Swiped articles end with a hint paragraph built from the HTML string resource; single
        // articles leave it out.
        if (!arg.isSingleArticle) {
            list.add(
                ArticleDetailsItem.Paragraph(
                    getString(R.string.swipe_for_more_article).formatHtml().toString(),
                    article.textSize
                )
            )
        }

        // The side1 ad follows the category and hint rows whenever ads are enabled.
        if (isBehindPayRoll) {
            val advertisement = displayAdvertisement(
                "today_android", "side1", article.article.categories, article.article.id,
                article.article.title
            )
            list.add(
                ArticleDetailsItem.AdArticleItem(
                    advertisement,
                    getString(R.string.msg_advertisement),
                    isBehindPayRoll,
                    isLb1Ad = false,
                    showAds = showAds
                ),
            )
        }

        article.article.ciaWidgets.forEach {
            list.add(ArticleDetailsItem.CiaWidgetList(it.title, it.relatedArticle))
        }

        // The side2 ad appears only together with the out-brain list.
        if (article.article.url != null && article.article.outBrains.isNotEmpty()) {
            list.add(
                ArticleDetailsItem.OutBrainList(
                    url = article.article.url,
                    article.article.outBrains,
                    article.textSize
                )
            )

            if (isBehindPayRoll) {
                val advertisement = displayAdvertisement(
                    "today_android", "side2", article.article.categories,
                    article.article.id, article.article.title
                )
                list.add(
                    ArticleDetailsItem.AdArticleItem(
                        advertisement,
                        getString(R.string.msg_advertisement),
                        isBehindPayRoll,
                        isLb1Ad = false,
                        showAds = showAds
                    ),
                )
            }
        }
        if (requireContext().isTablet()) {
            // On tablets the secondary items and the last ad move to the side column
            val listView = list.filter {
                it is ArticleDetailsItem.AuthorAndSponsor ||
                    it is ArticleDetailsItem.RelatedTopic ||
                    it is ArticleDetailsItem.CiaWidgetList ||
                    it is ArticleDetailsItem.OutBrainList
            }
            splitList.addAll(listView.toList())
            // The last ad is inserted right after the RelatedTopic row in the side list. When
            // there is no such row, indexOfFirst returns -1 and the ad lands at index 0. For
            // example, a side list [AuthorAndSponsor, RelatedTopic, CiaWidgetList] takes the ad at
            // index 2.
            val item = list.findLast { it is ArticleDetailsItem.AdArticleItem }
            val indexOfFirst = splitList.indexOfFirst {
                it is ArticleDetailsItem.RelatedTopic
            }
            if (item != null) {
                splitList.add(indexOfFirst + 1, item)
                list.remove(item)
            }
            // The moved types are filtered out of the main list. Ads other than the moved one stay
            // in it.
            val mainList = list.filterNot {
                it is ArticleDetailsItem.AuthorAndSponsor ||
                    it is ArticleDetailsItem.RelatedTopic ||
                    it is ArticleDetailsItem.CiaWidgetList ||
                    it is ArticleDetailsItem.OutBrainList
            }

            return Triple(mainList, splitList, listOf())
        } else {
            return Triple(list, splitList, listOf())
        }
    }

    /**
     * The view model is asked only when the article has a URL.
     */
    private fun getGrapData(articleUrl: String?) {
        articleUrl?.let { viewModel.getGrapData(it) }
    }

    /**
     * Splits each paragraph row at "<p>" so that every HTML paragraph becomes its own row;
     * storyIndex counts these pieces across the whole body. With three stories and 14 pieces,
     * story 0 follows piece 6 and story 1 follows piece 12. After the last paragraph row, 14/6 = 2
     * is below 3, so story 2 is added as a final group. Rows that are not paragraphs pass through
     * unchanged.
     */
    private fun addReadAlsoStories(
        contents: List<ArticleDetailsItem>,
        readAlsoStories: List<RelatedStoryContent>
    ): List<ArticleDetailsItem> {
        val advertisement = mutableListOf<ArticleDetailsItem>()

        // Only the first read-also group is ever used, and an empty one returns the rows
        // untouched. The caller checks that the list is not empty before first() is called.
        if (readAlsoStories.first().stories.isEmpty()) return contents

        val stories: List<LiteStory> = readAlsoStories.first().stories
        // Index of the last paragraph row, or -1 if there is none. currentParagraph counts every
        // row starting from 1, so currentParagraph == paragraphs + 1 holds exactly on the last
        // paragraph row.
        val paragraphs: Int = contents.indexOfLast { it is ArticleDetailsItem.Paragraph }
        var currentParagraph = 0
        var storyIndex = 0
        // A read-also story follows every sixth paragraph; the remaining ones follow the last paragraph
        contents.forEach {
            currentParagraph++
            when (it) {
                is ArticleDetailsItem.Paragraph -> {
                    // Replacing "<p>" with "#<p>#<p>" and splitting on "#<p>#" cuts before each
                    // tag and keeps the tag. "<p>a</p><p>b</p>" becomes "", "<p>a</p>" and
                    // "<p>b</p>", and the empty first piece is filtered out.
                    it.body
                        .replace(
                            "<p>",
                            "#<p>#<p>"
                        )
                        .split("#<p>#")
                        .filter { it.isNotEmpty() }
                        .forEach { p ->
                            if (++storyIndex % 6 == 0) {
                                if (p.isNotBlank()) {
                                    advertisement.add(
                                        ArticleDetailsItem.Paragraph(
                                            body = p,
                                            textSize = it.textSize,
                                            textFormat = it.textFormat
                                        )
                                    )
                                }
                                // The story index storyIndex/6 - 1 maps piece 6 to story 0 and
                                // piece 12 to story 1. Once the stories run out, pieces at
                                // multiples of six get no story.
                                if (stories.size > storyIndex / 6 - 1) {
                                    advertisement.add(
                                        ArticleDetailsItem.RelatedStoryList(
                                            "Read Also",
                                            listOf(stories[storyIndex / 6 - 1])
                                        )
                                    )
                                }
                            } else {
                                if (p.isNotBlank())
                                    advertisement.add(
                                        ArticleDetailsItem.Paragraph(
                                            body = p,
                                            textSize = it.textSize,
                                            textFormat = it.textFormat
                                        )
                                    )
                            }
                        }

                    // takeLast(size - storyIndex/6) returns every story not placed yet. With five
                    // stories and eight pieces, one story was placed inline and the last four
                    // follow the final paragraph.
                    if (storyIndex / 6 < stories.size && currentParagraph == paragraphs + 1) {
                        advertisement.add(
                            ArticleDetailsItem.RelatedStoryList(
                                "Read Also",
                                stories.takeLast(stories.size - (storyIndex / 6))
                            )
                        )
                    }
                }

                else -> {
                    advertisement.add(it)
                }
            }
        }

        return advertisement
    }

    /**
     * Fires at most once per resume, because isAnalyticsFired is reset in onPause. It needs a
     * loaded articledata, and either a resumed page that is the visible swiped one or a single
     * article.
     */
    fun triggerAnalytics() {
        if ((isCurrentlyShownToUserFromSwipe && !isOnPause) || arg.isSingleArticle) {
            articledata?.let {
                if (!isAnalyticsFired) {
                    isAnalyticsFired = true
                    scope.launch {
                        // The feed id from the arguments wins. Otherwise the id left by the minute
                        // card screen is used. Either way, that shared id is cleared to "" after
                        // tracking.
                        val feedInternalId = if (arg.myFeedInternalId.isNotNullOrEmpty()) {
                            arg.myFeedInternalId
                        } else {
                            minuteCardViewModel.internalId
                        }
                        viewModel.trackArticle(it, feedInternalId, arg.fromReadAlsoArticle)
                        minuteCardViewModel.internalId = ""
                    }
                }
            }
        }
    }

    /**
     * Cancels every stored timer but leaves the entries in the map.
     */
    private fun cancelAllCountdownTimer() {
        countDownTimerMap.values.forEach { timer ->
            timer.cancel()
        }
    }

    /**
     * The listener's methods forward to fragment functions, so both adapters share one set of
     * handling. It reads articledata at click time, not when the adapter is built.
     */
    private fun createArticleAdapter() = ArticleAdapter(object : ArticleAdapter.OnItemClickListener {
        override fun onAuthorClick(author: Author) {
            openAuthorLanding(id = author.id)
        }

        // External links open in a custom tab. Internal ones are wrapped in an Intent so that
        // handleDeepLink routes them like incoming links.
        override fun onOutBrainClick(openReadAlsoUrl: String?, isOpenExternal: Boolean) {
            if (isOpenExternal) {
                requireContext().openCustomTab(openReadAlsoUrl)
            } else {
                Intent().apply {
                    data = Uri.parse(openReadAlsoUrl)
                    handleDeepLink(this)
                }
            }
        }

        // The expand state is stored in the view model by snippet id and read back in
        // toStoryDetailsItems, so rebuilds keep each snippet open or closed.
        override fun onContextSnippetStateChange(contextSnippet: ArticleDetailsItem.ContextSnippet, expandState: Boolean) {
            viewModel.saveContextSnippetState(contextSnippet.id, expandState)
        }

        // A topic without a landing page opens as a topic landing, with isCategoryRequire set only
        // when isForTopic is true. A topic with a landing page opens as a section landing.
        override fun onRelatedTopicClick(topic: Topic, isForTopic: Boolean) {
            if (topic.landingPage.isNullOrEmpty()) {
                if (isForTopic) openTopicLanding(
                    id = topic.id,
                    isFromOutBrainListing = false,
                    isCategoryRequire = true
                ) else openTopicLanding(
                    id = topic.id,
                    isFromOutBrainListing = false
                )
            } else {
                openSectionLanding(topic.landingPage)
            }
        }

        // The String overload opens the article by id through MainNavDirections. The LiteStory
        // overload below routes by story type through openDetails.
        override fun onRelatedArticleClick(nid: String) {
            openArticleDetails(nid)
        }

        override fun onSpotlightClick(cta: Cta) {
            onCta(cta)
        }

        override fun onRelatedArticleClick(story: LiteStory) {
            openDetails(story)
        }

        override fun onShareClick(articleId: String?) {
            onClickShare(articleUUID = articleId)
        }

        override fun configBookMark(bookMarkInfo: BookmarkInfo): Boolean {
            return getBookMarkStatus(bookMarkInfo)
        }

        override fun onBookMarkClick(
            view: View,
            bookMarkInfo: BookmarkInfo
        ) {
            onClickBookMark(view, bookMarkInfo)
        }

        // Copies the clicked video and overwrites its metadata with article fields. Its id falls
        // back to the hero media id, and its source URL comes from videoUrl.
        override fun onVideoClick(video: Media) {
            val title = articledata?.title
            val publishDate = articledata?.stringPublishDate
            val ciaWidgetIds = articledata?.ciaWidgets?.map { it.id }?.joinToString()
            val id = video.id ?: articledata?.heroMedia?.mediaid
            val name = articledata?.heroMedia?.name
            val sourceUrl = video.videoUrl
            val durationAnalytics = articledata?.heroMedia?.durationAnalytics
            val houseId = articledata?.heroMedia?.houseId
            val category = articledata?.category
            val masRefKey = articledata?.heroMedia?.masRefKey
            val media = video.copy(
                videoTitle = title,
                publishDate = publishDate,
                ciaKeywords = ciaWidgetIds,
                id = id,
                title = name,
                masRefKey = masRefKey,
                sourceUrl = sourceUrl,
                duration = durationAnalytics,
                houseId = houseId,
                category = category
            )
            mediaPlaybackViewModel.stop()
            openVideo(media)
        }

        override fun onGalleryClick(gallery: List<Article.HeroMedia.GalleryItem>, press: Int, link: String?) {
            showGalleryDialog(gallery, press, link)
        }

        // Toggling acts on storyDetails only; storyDetails2 is not touched.
        override fun onKeyPointItemClick(parentPos: Int, pos: Int) {
            binding?.storyDetails?.toggleLiveBlog(parentPos, pos)
        }

        override fun onOutBrainLogoClicked() {
            requireContext().openCustomTab(OutbrainConfig.aboutUrl())
        }

        // The subscription result comes back through the subscribeNewsletterResult observer set up
        // in onViewCreated.
        override fun onNewsletterSubscriptionClick(item: Newsletter) {
            subscribeViewModel.updateSubscribeData(item)
        }

        // Clears isRefreshEmail, so the next rebuild passes false to newsletter rows.
        override fun onEmailCleared() {
            isRefreshEmail = false
        }

        override fun onCiaWidgetClick(ciaWidget: RelatedArticle) {
            openCiaWidget(ciaWidget)
        }

        // When any countdown ends, all stored timers are cancelled.
        override fun onCountdownEnded() {
            cancelAllCountdownTimer()
        }

        override fun onCountdownAttached(viewHolder: MinuteTopContentVH, countDownTimer: CountDownTimer) {
            // Minute countdowns are not tracked on this screen
        }

        // Replaces any running countdown with the new one, keyed by its holder.
        override fun onCountdownAttached(viewHolder: TopContentVH, countDownTimer: CountDownTimer) {
            cancelAllCountdownTimer()
            countDownTimerMap.put(viewHolder, countDownTimer)
        }

        override fun onAttachmentClick(link: String?) {
            openUrlWithDeeplinkCheck(link)
        }

        // Sponsors without a URL are ignored; attachment and sponsor links both go through
        // openUrlWithDeeplinkCheck.
        override fun onSponsorClicked(sponsor: Article.Sponsor) {
            sponsor.url?.let {
                openUrlWithDeeplinkCheck(it)
            }
        }
    })

    /**
     * Every TTS item in the list has its wizard flag cleared and its player state refreshed from
     * the manager by audio id (an empty string when there is none). If the first such row is
     * bound, its player listener is registered again. That row is then rebound with the new state.
     * ttsOnPause removes the same listener.
     */
    private fun ttsOnResume(adapter: TodayListAdapter<*, *>, recyclerView: RecyclerView?) {
        val position = adapter.currentList.indexOfFirst { listItem ->
            listItem is TextToSpeechItem
        }
        adapter.currentList.filterIsInstance<TextToSpeechItem>()
            .forEach {
                it.isNeedToShowTTSWizard = false
                it.playerState = ttsPlayerManager.getPlayerStateFor(it.textToSpeech?.audioId.orEmpty())
            }
        if (position != RecyclerView.NO_POSITION) {
            val vhHolder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (vhHolder is TextToSpeechVH) {
                ttsPlayerManager.addEventListener(vhHolder.beyondWordsPlayerView.playerEventListener)
            }
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Removes the listener only when that row is currently bound; otherwise nothing is removed.
     */
    private fun ttsOnPause(adapter: TodayListAdapter<*, *>, recyclerView: RecyclerView?) {
        val position = adapter.currentList.indexOfFirst { listItem ->
            listItem is TextToSpeechItem
        }
        if (position != RecyclerView.NO_POSITION) {
            val vhHolder = recyclerView?.findViewHolderForAdapterPosition(position)
            if (vhHolder is TextToSpeechVH) {
                ttsPlayerManager.removeEventListener(vhHolder.beyondWordsPlayerView.playerEventListener)
            }
        }
    }

    /**
     * Uses the ArticleAdapter found inside the ConcatAdapter and treats the index in that
     * adapter's list as the RecyclerView position. Returns null when the list has no top content
     * or the top row is not bound.
     */
    private fun getTopContentVH(): TopContentVH? {
        val articleAdapter = createAdapter()
        return articleAdapter?.currentList?.let {
            val index = it.indexOfFirst { item -> item is ArticleDetailsItem.TopContent }
            if (index == RecyclerView.NO_POSITION) {
                null
            } else {
                binding?.storyDetails?.findViewHolderForAdapterPosition(index) as? TopContentVH
            }
        }
    }

    /**
     * Finds the first ArticleAdapter inside storyDetails's ConcatAdapter. Returns null when the
     * adapter is missing, was detached in onDestroyView, or is not a ConcatAdapter.
     */
    private fun createAdapter(): ArticleAdapter? =
        (
            binding?.storyDetails?.adapter as? ConcatAdapter
            )?.adapters?.firstOrNull { adapter ->
            adapter is ArticleAdapter
        } as? ArticleAdapter

    /**
     * showAds becomes true for every later rebuild, and ads are reloaded only when returning from
     * a pause. triggerAnalytics runs after isOnPause is cleared, so it can fire. The wizard flag
     * read at the end is used by the next rebuild, not the current list.
     */
    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
        showAds = true

        if (isOnPause) {
            loadAds()
        }
        val topContentVH = getTopContentVH()
        topContentVH?.restartCountdown()

        scope.launch {
            analyticsManager.trackUserInteraction()
        }
        restoreListState()
        isOnPause = false

        triggerAnalytics()
        ttsOnResume(articleAdapter, binding?.storyDetails)

        binding?.storyDetails?.addOnScrollListener(storyScrollListener)

        isNeedToShowTTSWizard = viewModel.isTTSWizardNeedToShow
    }

    /**
     * Only views attached as direct children of storyDetails are asked to display ads; rows out of
     * view, or ad views nested deeper, are skipped.
     */
    private fun loadAds() {
        binding?.let { binding ->
            binding.storyDetails?.let { recyclerView ->
                for (i in 0 until recyclerView.childCount) {
                    recyclerView.getChildAt(i)?.let { child ->
                        if (child is TodayAdsView) {
                            child.displayAds()
                        }
                    }
                }
            }
        }
    }

    /**
     * LB1 ads are kept; every other ad row in the current list is released. Called before
     * pull-to-refresh and from releaseUI.
     */
    private fun releaseAd() {
        createAdapter()?.currentList
            ?.filterIsInstance<ArticleDetailsItem.AdArticleItem>()
            ?.forEach { item ->
                val ads = item.ads
                if (!item.isLb1Ad) {
                    releaseAdvertisement(ads)
                }
            }
    }

    /**
     * Mirrors onResume: back handling goes off, TTS listeners are removed, the countdown is
     * removed, and the analytics and visibility flags are reset so that triggerAnalytics waits for
     * the next resume. The list state is saved here for restoreListState.
     */
    override fun onPause() {
        onBackPressedCallback.isEnabled = false
        ttsOnPause(articleAdapter, binding?.storyDetails)
        super.onPause()
        val topContentVH = getTopContentVH()
        topContentVH?.removeCountdown()
        scope.launch {
            analyticsManager.userLeftView()
        }
        isAnalyticsFired = false
        isCurrentlyShownToUserFromSwipe = false
        isOnPause = true
        hideSkeletonLoadingView()
        saveListState()
        binding?.storyDetails?.removeOnScrollListener(storyScrollListener)
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc()
    }

    override fun onStop() {
        super.onStop()
        // Cancels pending analytics launches. The SupervisorJob itself stays active, so launches
        // after the next start still run.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * The cleanup runs before super.onDestroyView(): the adapter is detached, views are removed,
     * the timer map is replaced with an empty one, the WebView is destroyed, refresh listeners are
     * cleared and the TTS player is released.
     */
    override fun onDestroyView() {
        binding?.storyDetails?.adapter = null
        binding?.root?.removeAllViews()
        countDownTimerMap = HashMap()
        binding?.wvMicroSite?.destroy()
        binding?.articleDetailsContainer?.removeAllViews()
        binding?.swipeRefreshLayoutMicro?.setOnRefreshListener(null)
        binding?.swipeRefreshLayout?.setOnRefreshListener(null)
        binding?.swipeRefreshLayout?.removeAllViews()
        binding?.swipeRefreshLayoutMicro?.removeAllViews()
        releaseAndFormatPlayer()

        super.onDestroyView()
    }

    private fun releaseAndFormatPlayer() {
        if (TtsSupport.isAvailable()) {
            ttsPlayerManager.release()
        }
    }

    override fun getToolBarToolTipView(): Balloon? {
        return bookmarkToolTip
    }

    /**
     * Releases ads and destroys the WebView before the base class runs its own release.
     */
    override fun releaseUI() {
        releaseAd()
        binding?.wvMicroSite?.destroy()
        super.releaseUI()
    }

    fun pauseTTSPlayer() {
        ttsPlayerManager.pause()
    }

    private fun pauseAllOtherPlayers() {
        mediaPlaybackViewModel.stop()
    }

    /**
     * Scroll percentage for the phone list: offset × 100 / (range − extent). With range 3000,
     * extent 1000 and offset 800, the result is 40, which is above the threshold of 30.
     */
    var storyScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val scrollOffSet = recyclerView.computeVerticalScrollOffset().toFloat()
            val scrollExtent = recyclerView.computeVerticalScrollExtent().toFloat()
            val scrollRange = recyclerView.computeVerticalScrollRange().toFloat()
            val per: Float = scrollOffSet * 100 / (scrollRange - scrollExtent)
            showSwipeArticleTooltip(
                per
            )
        }
    }

    /**
     * Needs more than 30 percent scrolled, no swipe tooltip already showing, a swiped article and
     * no recorded onboarding. If MainFragment, three parents up, is showing a tooltip, the new one
     * anchors to that tooltip's root view; otherwise it anchors to this fragment's root. Both
     * paths record the visit.
     */
    private fun showSwipeArticleTooltip(per: Float) {
        if (per > 30 && swipeArticleTooltip?.isShowing != true && !arg.isSingleArticle && !articleSwipeViewModel.hasOnboarded()) {
            val mainFragment = parentFragment?.parentFragment?.parentFragment as? MainFragment
            if (mainFragment != null && (mainFragment.currentlyShowingTooltip?.isShowing == true)) {
                swipeArticleTooltip = BalloonTooltip.showSwipeArticleTooltip(
                    requireContext(),
                    viewLifecycleOwner,
                    mainFragment.currentlyShowingTooltip!!.getContentView().rootView,
                    true
                )
                articleSwipeViewModel.setHasVisited()
            } else {
                swipeArticleTooltip = BalloonTooltip.showSwipeArticleTooltip(
                    requireContext(),
                    viewLifecycleOwner,
                    (binding!!).root
                )
                articleSwipeViewModel.setHasVisited()
            }
        }
    }

    /**
     * Skipped during a pull refresh, once the tooltip has been seen, while a bottom tooltip is
     * showing, or when this page is not the one on screen. The tooltip anchors to the bookmark
     * icon. Tapping it bookmarks the article by uuid (an empty string when unknown) and dismisses
     * it. It is marked as seen when shown.
     */
    private fun showBookmarkTooltip() {
        if (isFromPullToRefresh) return
        if ((bookmarkToolTip?.isShowing != true || bookmarkToolTip == null) && !onBoardingViewModel.hasSeenBookmarkToolTip()) {
            if (!BalloonTooltip.isBottomToolTipShowing() && isCurrentlyShownToUserFromSwipe) {
                binding?.toolbar?.ivBookmark?.let { addToCollection ->
                    BalloonTooltip.showToolBarTooltip(
                        context = requireContext(),
                        lifecycleOwner = viewLifecycleOwner,
                        anchor = addToCollection,
                        onBalloonClickListener = {
                            onClickBookMark(
                                it,
                                BookmarkInfo(articledata?.uuid ?: "", articledata?.title)
                            )
                            bookmarkToolTip?.let { tooltip ->
                                tooltip.dismiss()
                            }
                        },
                        onTooltipShown = { toolTip ->
                            bookmarkToolTip = toolTip
                            onBoardingViewModel.setHasSeenBookmarkToolTip(true)
                        },
                        message = getString(R.string.bookmark_tooltip_message),
                        height = 70,
                        arrowPosition = if (requireContext().isLargeScreen()) {
                            .87f
                        } else {
                            .4f
                        },
                        marginRight = -17
                    )
                    updateViewForScrolling()
                }
            }
        }
    }

    /**
     * Large screens return both lists; other screens return only the main one.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? = binding?.run {
        if (requireContext().isLargeScreen()) listOf(this.storyDetails, this.storyDetails2!!) else listOf(storyDetails)
    }

    override fun createViewBinding(view: View): MicroSiteBinding2 {
        return MicroSiteBinding2.bind(view)
    }

    /**
     * Switches to the microsite container and hides the text-resize button and the not-found view.
     * A null URL still switches containers and configures sharing, but loads nothing.
     */
    private fun loadMicrositeUrl(urlValue: String?) {
        binding?.toolbar?.ivTextResize?.visibility = View.GONE
        binding?.articleDetailsContainer?.visibility = View.GONE
        binding?.articleDetailsContainerMicro?.visibility = View.VISIBLE
        binding?.pageNotFoundContainer?.visibility = View.GONE
        configShareButton(urlValue)
        urlValue?.let { url ->
            binding?.wvMicroSite?.loadUrl(context?.buildMicroSiteUrl(url)!!)
        }
        hideSkeletonLoadingView()
    }

    var articledata: Article? = null

    /**
     * There are three exits. A minute-card article posts backToMinute. A deep-linked article with
     * a non-zero brand resets the brand to 0 without going back. Otherwise, a positive fromPage
     * first navigates to the Page.entries item at that index, which must be in range, and then
     * goes back.
     */
    override fun onBackButtonClick() {
        if (arg.fromMinuteArticle) {
            minuteCardViewModel.backToMinute.postValue(true)
        } else if (arg.isDeepLinkArticle && mainUiViewModel.selectedBrandValue != 0) {
            mainUiViewModel.setBrand(0)
        } else {
            if (arg.fromPage > 0) {
                mainUiViewModel.navigate(Page.entries[arg.fromPage])
            }
            goBack()
        }
    }

    /**
     * Expands the app bar, then returns the view to scroll: the nested scroll view on tablets, the
     * article list on phones.
     */
    override fun getScrollToTopView(): ViewGroup? {
        binding?.appBar?.setExpanded(true, true)
        return if (context?.isTablet() == true) binding?.nestedScrollView else binding?.storyDetails
    }

    open fun openArticleDetails(id: String) {
        findNavController().navigate(MainNavDirections.openArticleDetails(id))
    }

    open fun openAuthorLanding(id: String) {
        findNavController().navigate(MainNavDirections.openAuthorLanding(id))
    }

    open fun openAllVideos() {
        findNavController().navigate(MainNavDirections.openVodAllVideo())
    }

    open fun openAllVod() {
        findNavController().navigate(MainNavDirections.openVodListing())
    }

    open fun openSectionLanding(id: String) {
        findNavController().navigate(MainNavDirections.openSectionLanding(SectionMenu(id, "")))
    }

    open fun openVideoDetails(id: String) {
        findNavController().navigate(MainNavDirections.openVideoDetails(id))
    }

    /**
     * Adapts the CtaListener callbacks to this fragment's open navigation functions, so subclass
     * overrides also apply to CTA targets.
     */
    open fun onCta(cta: Cta) {
        handleCta(cta, object : CtaListener {
            override fun openArticleDetails(id: String) {
                this@ArticleFragment.openArticleDetails(id)
            }

            override fun openJournalistListing(id: String) {
            }

            override fun openTopic(id: String) {
                openTopicLanding(
                    id = id,
                    isFromOutBrainListing = false
                )
            }

            override fun openAllVideos() {
                this@ArticleFragment.openAllVideos()
            }

            override fun openAllVod() {
                this@ArticleFragment.openAllVod()
            }

            override fun openAuthor(id: String) {
                this@ArticleFragment.openAuthorScreen(id, "www.newsportal.example")
            }

            override fun openLanding(id: String) {
                openLandingPage(id)
            }

            override fun openVideo(id: String) {
                this@ArticleFragment.openVideoDetails(id)
            }

            override fun openWatchLanding(id: String) {
                findNavController().navigate(MainNavDirections.openWatchLanding(id))
            }

            override fun openUrl(openUrl: String) {
                this@ArticleFragment.openUrlWithDeeplinkCheck(openUrl)
            }

            override fun openMyFeed() {
                this@ArticleFragment.checkToOpenMyFeed()
            }
        })
    }

    /**
     * Splits paragraph rows at "<p>" the same way as addReadAlsoStories, but keeps the empty first
     * piece in the list. advIndex counts the pieces after the first in each row across the whole
     * body. For example, "<p>a</p><p>b</p>" splits into "", "<p>a</p>" and "<p>b</p>": the empty
     * piece is neither added nor counted, a counts 1 and b counts 2, so the outstream1 ad follows
     * b. Counted pieces beyond 17 get no further ads.
     */
    private fun splitColumn(contents: List<ArticleDetailsItem>, mArticle: Article): List<ArticleDetailsItem> {
        val advertisement = mutableListOf<ArticleDetailsItem>()

        var advIndex = 0
        // Ads are placed after the 2nd, 7th, 12th and 17th paragraph break
        contents.forEach {
            when (it) {
                is ArticleDetailsItem.Paragraph -> {
                    val paragraphs = it.body
                        .replace(
                            "<p>",
                            "#<p>#<p>"
                        )
                        .split("#<p>#")
                    paragraphs.forEach { p ->
                        if (p.isNotBlank())
                            advertisement.add(
                                ArticleDetailsItem.Paragraph(
                                    body = p,
                                    textSize = it.textSize,
                                    textFormat = it.textFormat
                                )
                            )
                        // indexOf returns the first equal piece, so any piece identical to the
                        // row's first piece is not counted.
                        if (paragraphs.indexOf(p) != 0) {
                            advIndex++
                            if (advIndex == 2) {
                                // The in-body slots alternate between outstream and display ads:
                                // outstream1 at count 2, imu1 at 7, outstream2 at 12 and imu2 at
                                // 17.
                                val ad = outstreamAdvertisement(
                                    "today_android", "outstream1",
                                    mArticle.categories,
                                    1,
                                    mArticle.id,
                                    mArticle.title
                                )
                                advertisement.add(
                                    ArticleDetailsItem.AdArticleItem(
                                        ad,
                                        getString(R.string.msg_advertisement),
                                        true,
                                        isLb1Ad = false,
                                        showAds = showAds
                                    )
                                )
                            }
                            if (advIndex == 7) {
                                val ad = displayAdvertisement(
                                    "today_android", "imu1",
                                    mArticle.categories,
                                    mArticle.id,
                                    mArticle.title
                                )
                                advertisement.add(
                                    ArticleDetailsItem.AdArticleItem(
                                        ad,
                                        getString(R.string.msg_advertisement),
                                        true,
                                        isLb1Ad = false,
                                        showAds = showAds
                                    )
                                )
                            }
                            if (advIndex == 12) {
                                val ad = outstreamAdvertisement(
                                    "today_android", "outstream2",
                                    mArticle.categories,
                                    2,
                                    mArticle.id,
                                    mArticle.title
                                )
                                advertisement.add(
                                    ArticleDetailsItem.AdArticleItem(
                                        ad,
                                        getString(R.string.msg_advertisement),
                                        true,
                                        isLb1Ad = false,
                                        showAds = showAds
                                    )
                                )
                            }
                            if (advIndex == 17) {
                                val ad = displayAdvertisement(
                                    "today_android", "imu2",
                                    mArticle.categories,
                                    mArticle.id,
                                    mArticle.title
                                )
                                advertisement.add(
                                    ArticleDetailsItem.AdArticleItem(
                                        ad,
                                        getString(R.string.msg_advertisement),
                                        true,
                                        isLb1Ad = false,
                                        showAds = showAds
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {
                    advertisement.add(it)
                }
            }
        }
        return advertisement
    }

    /**
     * The keys mirror the argument names read through arg: id, isSingleArticle, fromMinuteArticle
     * and myFeedInternalId.
     */
    companion object {
        private const val articleId = "id"
        private const val singleArticle = "isSingleArticle"
        private const val isFromMinuteArticle = "fromMinuteArticle"
        private const val feedInternalId = "myFeedInternalId"

        /**
         * Builds the fragment without navigation. Only these four values go into the bundle; the
         * other values read through arg, such as scrollToLiveBlog or fromPage, are not set here.
         */
        fun newInstance(
            storyId: String,
            isSinglePageArticle: Boolean = false,
            internalId: String? = null,
            isMinuteArticle: Boolean = false
        ): ArticleFragment {
            val articleFragment = ArticleFragment()
            val arguments = bundleOf(articleId to storyId)
            arguments.putBoolean(singleArticle, isSinglePageArticle)
            arguments.putString(feedInternalId, internalId)
            arguments.putBoolean(isFromMinuteArticle, isMinuteArticle)
            articleFragment.arguments = arguments
            return articleFragment
        }
    }
}
