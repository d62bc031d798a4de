/*
 * Shows a topic, category, video-program or minute landing list and routes every tap on it to
 * another screen. On each resume it passes the navigation arguments and the current SortFilter to
 * TopicLandingViewModel and starts a fetch. The observed data is turned into TopicLandingItem rows
 * and handed to TopicLandingAdapter. The adapter's callbacks choose a navigation direction for
 * each story type, send sort/filter and login requests through navigationViewModel as pending
 * actions, and start follow or unfollow. Follow state is kept in isFollowedTopic and in the header
 * row: it is set at once with a loading flag, then settled when the add or remove result arrives.
 */
package com.galledex.ui.main.topic_landing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.model.Author
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.Topic
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.DeepLinkType
import com.galledex.ui.MainActivity
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.MainFragmentDirections
import com.galledex.ui.main.sort_filter.SortFilter
import com.galledex.ui.main.sort_filter.SortFilterFragment
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import app.ui.binding.TopicLandingBinding
import app.di.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import shimmer.ShimmerFactory
import shimmer.ShimmerRecycler
import app.util4.AndroidUtils2
import inboxevents.InboxEvent

/**
 * The class and its navigation hooks (openSearch, openSettings, openSortAndFilter, openInbox) are
 * open, so a subclass can send these actions somewhere other than navigationViewModel.
 */
open class TopicLandingFragment : BaseFragment<TopicLandingBinding>() {
    /**
     * Supplies topicId, isVideoProgram, isCategory, isMinute, showToolBar and isDeepLinkTopic,
     * which decide what is fetched and how the screen behaves.
     */
    private val arg: TopicLandingFragmentArgs by navArgs()

    private lateinit var adapter: TopicLandingAdapter

    /**
     * Scoped to the activity, so notifyMyFeed reaches the same feed model that other fragments of
     * this activity use.
     */
    private val myFeedViewModel: MyFeedViewModel by activityViewModels { viewModelFactory }
    private val viewModel by viewModels<TopicLandingViewModel> { viewModelFactory }

    /**
     * Local copy of the follow state; onFollow reads it to choose between add and remove, and only
     * updateFollowedStatus writes it.
     */
    private var isFollowedTopic: Boolean = false
    private var topicLandingItems: List<TopicLandingItem> = emptyList()
    /**
     * Current sort and filter choice. Screens that edit it receive copies, and it is replaced only
     * when a RC_SORT_FILTER result arrives or refreshResult is called.
     */
    private var sortFilter = SortFilter()
    /**
     * Built only when a load starts outside pull-to-refresh, so hideSkeletonView checks
     * isInitialized before using it.
     */
    private lateinit var recyclerViewSkeletonScreen: ShimmerRecycler
    private val deepLinkType = DeepLinkType.TOPIC

    /**
     * Runs the analytics calls made in onPause and onResume on the main dispatcher under its own
     * Job, separate from the view lifecycle.
     */
    @VisibleForTesting
    internal val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * One-shot guard: the extra refetch made when data first reports "not followed" happens at
     * most once per fragment instance.
     */
    private var isRefreshFollowTopic = true

    /**
     * Chooses how loading is shown: true uses the swipe spinner, false builds the shimmer
     * skeleton. It is set by a swipe or an error retry and cleared on SUCCESS.
     */
    @VisibleForTesting
    internal var isFromPullToRefresh = false

    /**
     * Created disabled; onResume enables it and onPause disables it, so it handles back presses
     * only while this fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackButtonClick()
        }
    }

    override fun createViewBinding(view: View): TopicLandingBinding = TopicLandingBinding.bind(view)

    override fun getScrollToTopView(): ViewGroup? = binding?.rvTopicLanding

    /**
     * For a deep-linked topic with a brand selected, back resets the brand instead of leaving; for
     * example, selectedBrandValue 2 becomes 0 and the screen stays. Otherwise back pops this
     * destination.
     */
    fun onBackButtonClick() {
        if (arg.isDeepLinkTopic && mainUiViewModel.selectedBrandValue != 0) {
            mainUiViewModel.setBrand(0)
        } else {
            findNavController().popBackStack()
        }
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than with the view, so the same adapter and its list survive
        // view recreation; onViewCreated attaches it to the new RecyclerView.
        adapter = TopicLandingAdapter(object : TopicLandingAdapter.OnItemClickListener {
            override fun onStoryClick(story: Story) {
                val storyId = story.id
                val nid = story.nid
                val contentOrigin = story.contentOrigin
                // Used as an expression, so every StoryType needs a branch and a new enum value
                // will not compile until one is added.
                val action = when (story.type) {
                    // A null nid becomes an empty string rather than stopping navigation.
                    StoryType.MINUTE -> TopicLandingFragmentDirections.openMinuteDetail(nid.orEmpty())

                    StoryType.ARTICLE -> openArticleDetails(
                        contentOriginId = story.contentOriginId,
                        storyId = storyId,
                        contentOrigin = contentOrigin
                    )

                    StoryType.VIDEO -> TopicLandingFragmentDirections.openVideoDetails(storyId)

                    // A watch program with a landing page opens that page; without one it falls
                    // back to a topic landing for the story id with the second boolean flag set.
                    StoryType.WATCH_PROGRAM -> {
                        if (!story.landingPage.isNullOrEmpty()) {
                            TopicLandingFragmentDirections.openWatchProgramLanding(story.landingPage)
                        } else {
                            TopicLandingFragmentDirections.openTopicLanding(storyId, true, false, false)
                        }
                    }

                    StoryType.TOPIC_LANDING -> TopicLandingFragmentDirections.openTopicLanding(
                        storyId,
                        false,
                        false,
                        false
                    )

                    // Categories reuse the topic landing, with only the third boolean flag set.
                    StoryType.CATEGORY -> TopicLandingFragmentDirections.openTopicLanding(
                        storyId,
                        false,
                        true,
                        false
                    )
                }
                findNavController().navigate(action)
            }

            override fun onStoryOptionsClick(view: View, story: Story) {
                // Bookmark state is read when the menu opens, so the popup reflects the latest
                // bookmark changes.
                optionsPopup.show(
                    view,
                    PopUpInfo(
                        uuid = story.uuid,
                        shareUrl = story.url,
                        name = story.title,
                        bookmarked = bookmarkViewModel.isBookmarked(story.uuid)
                    )
                )
            }

            override fun onPageIndexClick(pageIndex: Int) {
                // Scrolls to the top before switching pages, so the new page is shown from its
                // first row.
                binding?.rvTopicLanding?.scrollToPosition(0)
                viewModel.setPageIndex(pageIndex)
            }

            override fun onSortAndFilter() {
                // Sends a copy so edits on the sort/filter screen do not change sortFilter until a
                // result returns through the RC_SORT_FILTER pending action.
                val pendingAction = PendingAction(
                    requestCode = RequestCode.RC_SORT_FILTER,
                    data = bundleOf("DATA" to sortFilter.copy())
                )
                openSortAndFilter(pendingAction)
            }

            override fun onFollow() {
                // When not logged in, a RC_FOLLOW action carrying the topic id is stored with the
                // login request; after login the pendingAction observer starts the follow.
                if (!isAuthenticated) {
                    val action = PendingAction(
                        requestCode = RequestCode.RC_FOLLOW,
                        data = bundleOf(TOPIC_ID to arg.topicId)
                    )
                    requestLogin(action)
                } else {
                    // The header keeps its current follow state but shows loading until
                    // addFollowResult or removeFollowResult arrives.
                    if (isFollowedTopic) {
                        updateFollowedStatus(true, true)
                        viewModel.removeFollowedTopic()
                    } else {
                        updateFollowedStatus(false, true)
                        viewModel.addFollowedTopic()
                    }
                }
            }

            override fun onTopicClick(topic: Topic) {
                // A topic with a landing page opens it as a section with an empty second field;
                // otherwise it opens a topic landing that skips the trending fetch.
                if (!topic.landingPage.isNullOrEmpty()) {
                    val section = SectionMenu(topic.landingPage, "")
                    val action = TopicLandingFragmentDirections.openSectionLanding(section)
                    findNavController().navigate(action)
                } else {
                    val action = TopicLandingFragmentDirections.openTopicLanding(
                        topic.id,
                        false,
                        false,
                        false
                    ).apply {
                        setNeedToFetchTrending(false)
                    }
                    findNavController().navigate(action)
                }
            }

            override fun onAuthorAboutClick(view: View, data: Author) {
                //nothing to do for this case
            }

            override fun onTwitterClick(userName: String) {
                //nothing to do for this case
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_topic_landing, container, false)
    }

    /**
     * The back callback is disabled before super.onPause so it cannot fire while the fragment is
     * going away.
     */
    override fun onPause() {
        onBackPressedCallback.isEnabled = false
        super.onPause()
        scope.launch {
            analyticsManager.userLeftView()
        }
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
        scope.launch {
            analyticsManager.trackUserInteraction()
        }
        // Fetches on every resume, so coming back from another screen reloads with the current
        // arguments and filter.
        fetchData()
    }

    @SuppressLint("SwitchIntDef")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            toolbar.ivBack.setOnClickListener { onBackButtonClick() }
            toolbar.ivLogo.isVisible = false
            toolbar.ivSearch.setOnClickListener { openSearch() }
            toolbar.ivSetting.setOnClickListener { openSettings() }
            toolbar.ivInbox.setOnClickListener { openInbox() }
            toolbar.container.isVisible = arg.showToolBar

            rvTopicLanding.layoutManager = LinearLayoutManager(requireContext())
            rvTopicLanding.adapter = adapter
            // A swipe switches to spinner mode and clears isTracked so the page is tracked again;
            // it refetches without resetting the topic id or filter.
            swipeRefreshLayout.setOnRefreshListener {
                isFromPullToRefresh = true
                isTracked = false
                viewModel.fetchData()
            }
        }

        viewModel.data.observe(viewLifecycleOwner) {
            // The pair carries a triple of follow flag, landing content and text size; updates
            // without content are ignored.
            val (triple, data) = it
            val (isFollow, topicLanding, textSize) = triple
            topicLanding ?: return@observe
            this.adapter.textSize = textSize
            // sortFilter.isChanged and the no-results message let the item builder show an
            // empty-filter message when a filter leaves no stories.
            topicLandingItems = topicLanding.toTopicLandingUiItems(
                requireContext(), listOf(), false, sortFilter.isChanged,
                requireContext().getString(R.string.filter_no_results_message), "", arg.isMinute, false, isFollow
            )
            adapter.submitList(topicLandingItems)
            topicLanding.topic.link?.let { link ->
                topicLink = link
                uuid = topicLanding.topic.uuid
                // The page view is tracked once per load; isTracked is reset only by
                // pull-to-refresh.
                if (!isTracked) {
                    analyticsParseURL(link, "today")?.let { parseURL ->
                        analyticsManager.trackPage(
                            parseURL,
                            "today",
                            pageType = topicLanding.topic.uuid
                        )
                    }
                    isTracked = true
                }

            }
            isFromBackButton = true
            // The first data that reports "not followed" triggers one more fetch. The flag then
            // stays false, so later "not followed" results cannot cause repeated refetches.
            if (!isFollow && isRefreshFollowTopic) {
                viewModel.fetchData()
                isRefreshFollowTopic = false
            }
        }

        viewModel.loadingStatus.observe(viewLifecycleOwner) {
            // The spinner follows the status only in pull-to-refresh mode: LOADING shows it, and
            // any other status hides it.
            if (isFromPullToRefresh) {
                binding?.swipeRefreshLayout?.isRefreshing = it == Status.LOADING
            }
            when (it) {
                Status.LOADING -> {
                    if (!isFromPullToRefresh) {
                        // Each load outside pull-to-refresh wraps the adapter in a new skeleton;
                        // SUCCESS or ERROR later replaces it with the real content.
                        recyclerViewSkeletonScreen = ShimmerFactory.builderForRecyclerView(binding?.rvTopicLanding)
                            .setAdapter(adapter)
                            .setShimmerColor(R.color.colorSkeletonShimmer)
                            .setItemLayout(R.layout.loading_skeleton_item).build()
                    }
                }
                Status.SUCCESS -> {
                    // Clearing the flag means the next load started by onResume shows the skeleton
                    // again; deep-link data for TOPIC is reset once content has loaded.
                    isFromPullToRefresh = false
                    hideSkeletonView()
                    (activity as? MainActivity)?.resetDeeplinkData(deepLinkType)
                }
                Status.ERROR -> {
                    hideSkeletonView()
                }
                else -> {
                    //nothing to do for the other statuses
                }
            }

        }

        viewModel.topicLandingError.observe(viewLifecycleOwner, EventObserver { throwable ->
            hideSkeletonView()
            // Because && binds tighter than ||, this reads as (HTTP 404) or PageNotFoundException,
            // and either case opens the not-found screen. Other Exceptions show an error whose
            // retry reloads in spinner mode; Throwables that are not Exceptions only hide the
            // skeleton.
            if (throwable is HttpException && throwable.code() == 404 || throwable is PageNotFoundException) {
                findNavController().navigate(TopicLandingFragmentDirections.openPageNotFound())
            } else if (throwable is Exception) {
                showInternetError(throwable) {
                    isFromPullToRefresh = true
                    viewModel.fetchData()
                }
            }
        })

        // Updates the header without a loading flag and stores the authentication state that
        // onFollow checks.
        viewModel.followStatus.observe(viewLifecycleOwner) {
            val (isAuth, isFollowed) = it
            isAuthenticated = isAuth
            updateFollowedStatus(isFollowed)
        }
        // Success tells the feed and sets the final header state. Failure shows an error whose
        // retry repeats the same add call.
        viewModel.addFollowResult.observe(viewLifecycleOwner, EventObserver {
            if (it == true) {
                notifyMyFeed()
                updateFollowedStatus(true)
            } else {
                showInternetError(null) { viewModel.addFollowedTopic() }
            }
        })

        viewModel.removeFollowResult.observe(viewLifecycleOwner, EventObserver {
            if (it == true) {
                notifyMyFeed()
                updateFollowedStatus(false)
            } else {
                showInternetError(null) { viewModel.removeFollowedTopic() }
            }
        })

        // peekContent reads the request code without consuming the event; getContentIfNotHandled
        // then consumes it, so a recreated view does not act on it again.
        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { event ->
            when (event.peekContent().requestCode) {
                RequestCode.RC_FOLLOW -> {
                    val content = event.getContentIfNotHandled()
                    if (content != null) {
                        updateFollowedStatus(false, true)
                        viewModel.addFollowedTopic()
                    }
                }

                RequestCode.RC_SORT_FILTER -> {
                    // The result bundle holds the chosen SortFilter under "RESULT"; a missing
                    // result or value leaves the filter unchanged.
                    event.getContentIfNotHandled()?.result?.getParcelable<SortFilter>("RESULT")
                        ?.let {
                            sortFilter = it
                            viewModel.setSortFilter(it)
                        }
                }

                else -> {
                    // nothing to do for the other cases
                }
            }
        }

        navigationViewModel.requestScreen.observe(viewLifecycleOwner, EventObserver {
            when (it?.requestCode) {
                RequestCode.RC_SEARCH ->
                    findNavController().navigate(MainFragmentDirections.openSearch())

                RequestCode.RC_SETTINGS -> {
                    findNavController().navigate(MainFragmentDirections.openSettings())
                }

                RequestCode.RC_INBOX -> {
                    // The inbox count is 0 when the inbox list has not been loaded.
                    val size = mainUiViewModel.inboxes.value?.size ?: 0
                    analyticsManager.trackInboxEvent(InboxEvent(count = size))
                    findNavController().navigate(MainFragmentDirections.openInbox())
                }

                else -> {
                    // nothing to do for the other cases
                }
            }
        })

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // isFromBackButton is set once data has been shown, so a rebuilt view reloads the data
        // for, and tracks again, the link and uuid kept from before.
        if (isFromBackButton) {
            topicLink?.let { link ->
                viewModel.getGrapData(link)
                analyticsParseURL(link, "today")?.let { parseURL ->
                    analyticsManager.trackPage(
                        parseURL,
                        "today",
                        uuid
                    )
                }
            }
        }

        // On tablets, except for minutes, a SortFilterFragment holding a copy of the filter is
        // embedded in fl_content; elsewhere that container is hidden and sort/filter opens through
        // requestScreen.
        if (AndroidUtils2.isTablet(requireContext()) && !arg.isMinute) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_content,
                    SortFilterFragment.newInstance(sortFilter.copy())
                )
                .commit()
        } else {
            binding?.flContent?.isVisible = false
        }

        // Reacts only to errors for TOPIC deep links: it goes back, then opens the original URL in
        // the in-app web view, inside a coroutine tied to the fragment lifecycle.
        navigationViewModel.deepLinkErrorHandler.observe(viewLifecycleOwner) {
            it?.let { deepLinkInfo ->
                if (deepLinkInfo.deepLinkType == deepLinkType) {
                    lifecycleScope.launch {
                        navigationBack()
                        openInAppWebView(deepLinkInfo.originalUrl)
                    }
                }
            }
        }
    }

    //endregion
    override fun recyclerViewsToRelease(): List<RecyclerView>? = binding?.let { listOf(it.rvTopicLanding) }

    override fun clearInternalScrollToTopView() {
        binding?.fontResizer?.llScroll?.isGone = true
    }

    fun openArticleDetails(contentOriginId: String?, storyId: String, contentOrigin: String?) =
        TopicLandingFragmentDirections.openArticleDetails(storyId)

    companion object {
        /**
         * create a new TopicLandingFragment
         *
         * @param id To be used as the requested id in the query (topic, category or video-program)
         * @param isVideoProgram Indicates that the requested query type using id is a video-program or not
         * @return The created instance of the [TopicLandingFragment]
         */
        fun newInstance(id: String, isVideoProgram: Boolean, showToolBar: Boolean = true): TopicLandingFragment {
            // The bundle keys match the navArgs names; isCategory and isMinute are always false on
            // this path.
            return TopicLandingFragment().apply {
                arguments = bundleOf(
                    TOPIC_ID to id,
                    IS_VIDEO_PROGRAM to isVideoProgram,
                    SHOW_TOOLBAR to showToolBar,
                    "isCategory" to false,
                    "isMinute" to false
                )
            }
        }

        private const val TOPIC_ID = "topicId"
        private const val IS_VIDEO_PROGRAM = "isVideoProgram"
        private const val SHOW_TOOLBAR = "showToolBar"
    }

    /**
     * Before the first skeleton is built there is nothing to hide, so this does nothing.
     */
    private fun hideSkeletonView() {
        if (::recyclerViewSkeletonScreen.isInitialized) {
            recyclerViewSkeletonScreen.showContent()
        }
    }

    /**
     * Hides the swipe layout while the error shows; the back-to-home action clears the back stack.
     * The minute flag is passed inverted to showError.
     */
    private fun showInternetError(throwable: Throwable?, retryAction: (() -> Unit)? = null) {
        showError(
            throwable, !arg.isMinute,
            viewToBeGone = binding?.swipeRefreshLayout,
            onBackToHome = { findNavController().navigate(NavDirections.toMainClearBackStack()) },
            onRefresh = retryAction
        )
    }

    /**
     * The id, flags and filter must be set before fetchData, or the fetch would use the previous
     * topic or filter.
     */
    private fun fetchData() {
        viewModel.setTopicId(
            arg.topicId,
            arg.isVideoProgram,
            arg.isCategory,
            arg.isMinute
        )
        viewModel.setSortFilter(this.sortFilter)
        viewModel.fetchData()
    }

    private var isLoading = false
    open fun openSearch() {
        navigationViewModel.openSearch()
    }

    open fun openSettings() {
        navigationViewModel.openSettings()
    }

    open fun openSortAndFilter(pendingAction: PendingAction) {
        navigationViewModel.requestScreen(pendingAction)
    }

    open fun openInbox() {
        navigationViewModel.openInbox()
    }

    override fun provideInboxIcon(): View? = binding?.toolbar?.ivInbox

    override fun provideInboxNotificationsRedCircle(): View? = binding?.toolbar?.ivInboxRedCircle

    /**
     * Edits the first HeaderFollowItem in the adapter's list in place and redraws only that row.
     * Without a header, only isFollowedTopic changes.
     */
    private fun updateFollowedStatus(isFollowed: Boolean, isLoading: Boolean = false) {
        isFollowedTopic = isFollowed
        val header = adapter.currentList.firstOrNull { currentItem ->
            currentItem is HeaderFollowItem
        }
        header?.let {
            (header as HeaderFollowItem).let { headerFollowItem ->
                headerFollowItem.isFollowing = isFollowed
                headerFollowItem.isLoading = isLoading
                adapter.notifyItemChanged(adapter.currentList.indexOf(header))
            }
        }
    }

    private fun notifyMyFeed() {
        myFeedViewModel.onTopicFollowingChanged()
    }

    /**
     * Replaces the filter and passes it to the view model without calling fetchData here.
     */
    fun refreshResult(sortFilter: SortFilter) {
        this.sortFilter = sortFilter
        viewModel.setSortFilter(sortFilter)
    }
}
