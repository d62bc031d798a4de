/*
 * Shows one author's landing page as a list, with follow and unfollow, sort and filter, and
 * navigation from each story or topic. onCreate builds the adapter and its click listener, then
 * gives the view model the author id and the starting sort filter. onResume asks for data, and the
 * observers set up in onViewCreated turn each emission into list items, switch between the shimmer
 * skeleton and the pull-to-refresh spinner, route errors, and apply follow results. The listener
 * and the observers share isFollowedAuthor, isFromPullToRefresh and sortFilter. A follow toggle
 * first marks the author row as loading, and the add or remove result observers then write the
 * final state.
 */
package com.galledex.ui.main.author_landing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.exception.PageNotFoundException
import com.galledex.content.mapper.getArticleFlag
import com.galledex.content.mapper.getStoryType
import com.galledex.content.model.Article
import com.galledex.content.model.Author
import com.galledex.content.model.LiveEventsWithKeyPoints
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
import com.galledex.ui.main.details.program.AuthorDialog
import com.galledex.ui.main.sort_filter.SortFilter
import com.galledex.ui.main.sort_filter.SortFilterFragment
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import com.galledex.ui.main.topic_landing.AuthorLandingItem
import com.galledex.ui.main.topic_landing.TopicLandingAdapter
import com.galledex.ui.main.topic_landing.TopicLandingItem
import app.ui.binding.AuthorLandingBinding
import inboxevents.InboxEvent
import app.util4.AndroidUtils2
import app.util4.TwitterUtils
import shimmer.ShimmerFactory
import shimmer.ShimmerRecycler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class AuthorLandingFragment : BaseFragment<AuthorLandingBinding>() {
    /**
     * Coroutines launched here run on the main dispatcher under their own Job, apart from the
     * lifecycleScope that is used for deep-link errors; analytics and article tracking go through
     * this scope.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Holds the follow state last written by updateFollowedStatus; onFollow reads it to choose
     * between removing and adding the follow.
     */
    private var isFollowedAuthor: Boolean = false
    /**
     * Set by the swipe listener and cleared only when a load reaches SUCCESS; while it is true,
     * LOADING drives the refresh spinner instead of building a shimmer skeleton.
     */
    private var isFromPullToRefresh: Boolean = false
    /**
     * A new skeleton is built on each LOADING that did not come from pull-to-refresh;
     * hideSkeletonView acts on the one built most recently.
     */
    private var recyclerViewSkeletonScreen: ShimmerRecycler? = null

    private val arg: AuthorLandingFragmentArgs by navArgs()
    internal val viewModel: AuthorLandingViewModel by viewModels { viewModelFactory }
    private val myFeedViewModel: MyFeedViewModel by activityViewModels { viewModelFactory }

    private var topicLandingItems = listOf<TopicLandingItem>()
    /**
     * The current sort and filter; the sort screen and the tablet panel each receive a copy, and a
     * new value replaces this one only through the RESULT path or refreshResult.
     */
    private var sortFilter = SortFilter()

    /**
     * Built on first use, so the child fragment manager is not touched until an author's about
     * section is opened.
     */
    private val authorDialog by lazy { AuthorDialog(childFragmentManager) }

    /**
     * Used both to reset deep-link data after a successful load and to pick out deep-link errors
     * meant for this screen.
     */
    private val deepLinkType = DeepLinkType.AUTHOR
    private lateinit var adapter: TopicLandingAdapter

    companion object {
        private const val AUTHOR_ID = "authorId"
        private const val SHOW_TOOLBAR = "showToolBar"

        /**
         * Stores the id and toolbar flag under the keys authorId and showToolBar, the same names
         * that arg reads.
         */
        fun newInstance(id: String, showToolBar: Boolean = true) = AuthorLandingFragment().apply {
                    arguments = bundleOf(
                        AUTHOR_ID to id,
                        SHOW_TOOLBAR to showToolBar
                    )
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created in onCreate, not with the view, so it keeps its list across view
        // recreation; onViewCreated attaches it to the recycler.
        adapter = TopicLandingAdapter(object : TopicLandingAdapter.OnItemClickListener {
            override fun onTopicClick(topic: Topic) {
                val landingPage = topic.landingPage
                // A topic with a landing page opens section landing with an empty second field;
                // any other topic opens topic landing with all three flags false and trending
                // fetch turned off.
                if (!landingPage.isNullOrEmpty()) {
                    findNavController().navigate(
                        AuthorLandingFragmentDirections.openSectionLanding(
                            SectionMenu(
                                landingPage,
                                ""
                            )
                        )
                    )
                } else
                    findNavController().navigate(
                        AuthorLandingFragmentDirections.openTopicLanding(topic.id, false, false, false).apply {
                            setNeedToFetchTrending(false)
                        }
                    )
            }

            override fun onAuthorAboutClick(view: View, data: Author) {
                openAuthorDetailDialog(data)
            }

            override fun onStoryOptionsClick(view: View, story: Story) {
                // The popup is given the story's current bookmark state, so its option can reflect
                // whether the story is already saved.
                optionsPopup.show(view, PopUpInfo(story.uuid, story.url, story.title, bookmarkViewModel.isBookmarked(story.uuid)))
            }

            override fun onPageIndexClick(pageIndex: Int) {
                // The list scrolls to the top before the page changes, so the new page is shown
                // from its start.
                binding?.rvAuthorLanding?.scrollToPosition(0)
                viewModel.setPageIndex(pageIndex)
            }

            override fun onTwitterClick(userName: String) {
                TwitterUtils.openTwitterProfile(userName, context)
            }

            override fun onFollow() {
                // A signed-out user is sent to log in with an RC_FOLLOW pending action that
                // carries the author id; the pendingAction observer finishes the follow after
                // login.
                if (!isAuthenticated) {
                    requestLogin(
                        PendingAction(
                            requestCode = RequestCode.RC_FOLLOW,
                            data = bundleOf("authorId" to arg.authorId)
                        )
                    )
                } else {
                    // The row keeps its current followed state but shows loading; the add or
                    // remove result observers write the final state.
                    if (isFollowedAuthor) {
                        updateFollowedStatus(true, true)
                        viewModel.removeFollowedTopic()
                    } else {
                        updateFollowedStatus(false, true)
                        viewModel.addFollowedTopic()
                    }
                }
            }

            override fun onSortAndFilter() {
                // The sort screen receives a copy under "DATA" and sends its choice back under
                // "RESULT", which the pendingAction observer reads.
                openSortAndFilter(
                    PendingAction(
                        requestCode = RequestCode.RC_SORT_FILTER,
                        data = bundleOf("DATA" to sortFilter.copy())
                    )
                )
            }

            override fun onStoryClick(story: Story) {
                // Every StoryType yields NavDirections. For example, WATCH_PROGRAM with no landing
                // page opens topic landing with the second flag true, and CATEGORY sets the third
                // flag instead.
                val directions = when (story.type) {
                    // Only storyId reaches the article route; the two origin arguments are
                    // accepted but unused.
                    StoryType.ARTICLE -> openArticleDetails(story.contentOriginId, story.id, story.contentOrigin)
                    StoryType.MINUTE -> AuthorLandingFragmentDirections.openMinuteDetail(story.id)
                    StoryType.WATCH_PROGRAM -> {
                        if (story.landingPage.isNullOrEmpty())
                            AuthorLandingFragmentDirections.openTopicLanding(
                                story.id,
                                true,
                                false,
                                false
                            )
                        else
                            AuthorLandingFragmentDirections.openWatchProgramLanding(story.landingPage)
                    }
                    StoryType.TOPIC_LANDING -> {
                        AuthorLandingFragmentDirections.openTopicLanding(
                            story.id,
                            false,
                            false,
                            false
                        )
                    }

                    StoryType.CATEGORY -> {
                        AuthorLandingFragmentDirections.openTopicLanding(
                            story.id,
                            false,
                            true,
                            false
                        )
                    }

                    StoryType.VIDEO -> AuthorLandingFragmentDirections.openVideoDetails(story.id)
                }
                findNavController().navigate(directions)
            }
        })

        // A null author id is passed on as an empty string.
        viewModel.setAuthorId(arg.authorId.orEmpty())
        // The view model gets the default filter here, before the first fetch in onResume.
        viewModel.setSortFilter(sortFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_author_landing, container, false)

    override fun onPause() {
        super.onPause()
        scope.launch {
            analyticsManager.userLeftView()
        }
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
            analyticsManager.trackUserInteraction()
        }
        // Data is fetched on every resume, so coming back to this screen reloads it.
        viewModel.fetchData()
    }

    @SuppressLint("SwitchIntDef")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The search, settings and inbox buttons only send requests through
            // navigationViewModel; the requestScreen observer below does the navigation.
            toolbar.ivBack.setOnClickListener { onBackButtonClick() }
            toolbar.ivLogo.visibility = View.GONE
            toolbar.ivSearch.setOnClickListener {
                openSearch()
            }
            toolbar.ivSetting.setOnClickListener {
                openSettings()
            }
            toolbar.ivInbox.setOnClickListener { openInbox() }
            // With showToolBar false, the whole toolbar container is removed from layout.
            toolbar.container.visibility = if (arg.showToolBar) View.VISIBLE else View.GONE
            rvAuthorLanding.layoutManager = LinearLayoutManager(requireContext())
            rvAuthorLanding.adapter = adapter
            swipeRefreshLayout.setOnRefreshListener {
                // Marks the load as a refresh so the spinner replaces the skeleton, and resets
                // isTracked before the fetch.
                isFromPullToRefresh = true
                isTracked = false
                viewModel.fetchData()
            }
        }

        // data.first unpacks as a triple: subscription flag, landing content and text size.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            val (hasSubscribed, authorLanding, textSize) = data.first

            adapter.textSize = textSize
            // Items are built with no trending topics, minute mode on, filter off and an empty
            // page type; the follow control depends on hasSubscribed and the sort indicator on
            // sortFilter.isChanged.
            topicLandingItems = authorLanding.toTopicLandingUiItems(
                context = requireContext(),
                trendingTopics = listOf(),
                isFollowable = hasSubscribed,
                isSortEnabled = sortFilter.isChanged,
                noResultMessage = getString(R.string.filter_no_results_message),
                pageType = "",
                isMinuteMode = true,
                isFilterEnabled = false,
            )
            adapter.submitList(topicLandingItems)
            // Each emission that carries an author turns it into an Article and tracks it, so
            // every refresh tracks again.
            authorLanding.author?.let {
                val article = it.toArticle()
                scope.launch {
                    viewModel.trackArticle(article)
                }
            }
            // After the first data arrives, a later view recreation of this fragment runs the
            // authorLink block further down.
            isFromBackButton = true
        }

        viewModel.loadingStatus.observe(viewLifecycleOwner) { status ->
            if (isFromPullToRefresh)
                // On a pull-to-refresh, the spinner shows exactly while the status is LOADING.
                binding?.swipeRefreshLayout?.isRefreshing = status == Status.LOADING

            // A normal LOADING builds a shimmer over the recycler; SUCCESS clears the refresh
            // flag, removes the skeleton and resets deep-link data; ERROR only removes the
            // skeleton.
            if (status == Status.LOADING && isFromPullToRefresh.not()) {
                recyclerViewSkeletonScreen = ShimmerFactory.builderForRecyclerView(binding?.rvAuthorLanding)
                    .setAdapter(adapter)
                    .setShimmerColor(R.color.colorSkeletonShimmer)
                    .setItemLayout(R.layout.loading_skeleton_item)
                    .build()
            } else if (status == Status.SUCCESS) {
                isFromPullToRefresh = false
                hideSkeletonView()
                (activity as? MainActivity)?.resetDeeplinkData(deepLinkType)
            } else if (status == Status.ERROR)
                hideSkeletonView()
        }

        viewModel.topicLandingError.observe(viewLifecycleOwner, EventObserver {
            // A 404 HttpException or a PageNotFoundException opens the not-found page; any other
            // Exception shows the error view with a refetch retry, and other Throwables get
            // neither. The skeleton is removed in every case.
            if ((it is HttpException &&  it.code() == 404) || it is PageNotFoundException) {
                findNavController().navigate(
                    AuthorLandingFragmentDirections.openPageNotFound()
                )
            }
            else
            {
                if (it is Exception)
                    showInternetError(it) { viewModel.fetchData() }
            }
            hideSkeletonView()
        })

        // The pair is login state and follow state; updating the row here also clears its loading
        // flag, since isLoading defaults to false.
        viewModel.followStatus.observe(viewLifecycleOwner) { (isLoggedIn, status) ->
            isAuthenticated = isLoggedIn
            updateFollowedStatus(status)
        }

        viewModel.addFollowResult.observe(
            viewLifecycleOwner,
            EventObserver { status ->
                if (status)
                {
                    // On success the shared feed view model is told that follows changed, and the
                    // row becomes followed; a failure shows the error view, whose retry sends the
                    // add again.
                    notifyMyFeed()
                    updateFollowedStatus(true)
                }
                else
                    showInternetError(null) { viewModel.addFollowedTopic() }
            }
        )

        viewModel.removeFollowResult.observe(
            viewLifecycleOwner,
            EventObserver { status ->
                if (status)
                {
                    // Mirrors the add result: success notifies the feed and unfollows the row, and
                    // failure offers a retry of the removal.
                    notifyMyFeed()
                    updateFollowedStatus(false)
                }
                else
                    showInternetError(null) { viewModel.removeFollowedTopic() }
            }
        )

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) {
            // peekContent reads the request code without consuming the event;
            // getContentIfNotHandled then consumes it, so each pending action is acted on once.
            when (it.peekContent().requestCode) {
                RequestCode.RC_FOLLOW -> {
                    if (it.getContentIfNotHandled() != null) {
                        // Runs after login from an RC_FOLLOW request: the row shows loading and
                        // the follow is sent.
                        updateFollowedStatus(false, true)
                        viewModel.addFollowedTopic()
                    }
                }

                RequestCode.RC_SORT_FILTER -> {
                    it.getContentIfNotHandled()?.run {
                        // A SortFilter under "RESULT" replaces the current one and goes to the
                        // view model; a missing result leaves the current filter unchanged.
                        result?.getParcelable<SortFilter>("RESULT")?.let { params ->
                            sortFilter = params
                            viewModel.setSortFilter(sortFilter)
                        }
                    }
                }
            }
        }


        navigationViewModel.requestScreen.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event?.requestCode) {
                    RequestCode.RC_INBOX -> {
                        // The inbox count sent to analytics is the current inbox list size, or 0
                        // when no list is loaded yet.
                        analyticsManager.trackInboxEvent(
                            InboxEvent(count = mainUiViewModel.inboxes.value?.size ?: 0)
                        )
                        findNavController().navigate(MainFragmentDirections.openInbox())
                    }

                    RequestCode.RC_SETTINGS -> findNavController().navigate(MainFragmentDirections.openSettings())
                    RequestCode.RC_SEARCH -> findNavController().navigate(MainFragmentDirections.openSearch())
                }
            }
        )

        //Add back button callback to use onBackButtonClick() instead
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            // System back follows the same rule as the toolbar back button.
            override fun handleOnBackPressed() {
                onBackButtonClick()
            }
        })

        // Runs only when this fragment already received data before its view was rebuilt: it
        // reloads graph data from authorLink and tracks the page under the title parsed from that
        // link.
        if (isFromBackButton)
        {
            authorLink?.let {
                viewModel.getGraphData(it)
                analyticsParseURL(it, "today")?.let { title ->
                    analyticsManager.trackPage(title, "today", uuid)
                }
            }

        }

        // On tablets, a sort and filter panel with a copy of the current filter is embedded in
        // fl_content instead of being opened as a separate screen.
        if (AndroidUtils2.isTablet(requireContext())) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fl_content, SortFilterFragment.newInstance(sortFilter.copy()))
                commit()
            }
        }

        navigationViewModel.deepLinkErrorHandler.observe(viewLifecycleOwner) { deepLink ->
            if (deepLink != null && deepLink.deepLinkType == deepLinkType) {
                // For a deep-link error of the AUTHOR type, the screen navigates back and then
                // opens the original URL in the in-app web view.
                lifecycleScope.launch {
                    navigationBack()
                    openInAppWebView(deepLink.originalUrl)
                }
            }
        }
    }

    fun onBackButtonClick() {
        // For a deep-linked author while a non-zero brand is selected, back resets the brand to 0
        // instead of leaving the screen.
        if (arg.isDeepLinkAuthor && mainUiViewModel.selectedBrandValue != 0) {
            mainUiViewModel.setBrand(0)
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Returns directions without navigating; onStoryClick does the navigation.
     */
    fun openArticleDetails(contentOriginId: String?, storyId: String, contentOrigin: String?) =
        AuthorLandingFragmentDirections.openArticleDetails(storyId)

    private fun openAuthorDetailDialog(author: Author) {
        authorDialog.display(author)
    }

    private fun notifyMyFeed() {
        myFeedViewModel.onTopicFollowingChanged()
    }

    /**
     * Changes the first AuthorLandingItem in the shown list in place and redraws only that row;
     * with no such item, as before data arrives, only isFollowedAuthor changes.
     */
    private fun updateFollowedStatus(isFollowed: Boolean, isLoading: Boolean = false) {
        isFollowedAuthor = isFollowed
        adapter.currentList.firstOrNull { it is AuthorLandingItem }?.let  { item ->
            (item as AuthorLandingItem).apply {
                this.isFollowing = isFollowed
                this.isLoading = isLoading
            }
            adapter.notifyItemChanged(adapter.currentList.indexOf(item))
        }
    }

    /**
     * Takes the same steps as the RESULT path: store the filter, then push it to the view model so
     * it can reload.
     */
    fun refreshResult(sortFilter: SortFilter) {
        this.sortFilter = sortFilter
        viewModel.setSortFilter(sortFilter)
    }

    /**
     * The navigation helpers are open, so a subclass can reroute them.
     */
    open fun openSettings() = navigationViewModel.openSettings()

    open fun openSearch() = navigationViewModel.openSearch()

    open fun openInbox() = navigationViewModel.openInbox()

    open fun openSortAndFilter(pendingAction: PendingAction) {
        navigationViewModel.requestScreen(pendingAction = pendingAction)
    }

    /**
     * Shows the error view in place of the recycler, with no back-to-home button; its back action
     * pops the back stack, and retry, when present, becomes the refresh action.
     */
    private fun showInternetError(
        error: Throwable?,
        retry: (() -> Unit)? = null
    ) {
        val binding = this.binding
        showError(
            error,
            showBackToHome = false,
            viewToBeGone = binding?.rvAuthorLanding,
            onBackToHome = {
                findNavController().popBackStack()
            },
            onRefresh = retry
        )
    }

    private fun hideSkeletonView() {
        // Does nothing if no skeleton was ever built.
        recyclerViewSkeletonScreen?.let {
            it.showContent()
        }
    }

    override fun createViewBinding(view: View): AuthorLandingBinding =
        AuthorLandingBinding.bind(view)

    override fun getScrollToTopView(): ViewGroup? = binding?.rvAuthorLanding

    /**
     * Gives the author list as the only recycler to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>?
    = binding?.run { listOf(rvAuthorLanding) }

    override fun provideInboxIcon(): View? = binding?.toolbar?.ivInbox

    /**
     * Supplies the toolbar views that the base screen uses for the inbox badge.
     */
    override fun provideInboxNotificationsRedCircle(): View? = binding?.toolbar?.ivInboxRedCircle

    /**
     * Fills an Article from the author's id, uuid, name, description, short description and url,
     * with the author as its only author; every other field is empty, null or default. It is used
     * only for trackArticle.
     */
    private fun Author.toArticle() : Article {
        val author = this
        return Article(
            id = author.id,
            uuid = author.uuid,
            prevNid = null,
            nextNid = null,
            title = author.name,
            categories = "",
            brief = author.description,
            summary = author.shortDescription,
            url = author.url,
            time = "",
            authors = arrayListOf(author),
            sponsorText = null,
            sponsors = listOf(),
            source = null,
            topics = listOf(),
            contents = listOf(),
            flag = getArticleFlag(""),
            heroMedia = Article.HeroMedia(0),
            ciaWidgets = listOf(),
            outBrains = listOf(),
            liveEventsWithKeyPoints = LiveEventsWithKeyPoints(listOf(), listOf(), ""),
            category = null,
            stringPublishDate = "",
            components = listOf(),
            season = Article.Season(),
            noad = null,
            prgads = null,
            scheduleDate = null,
            categoryString = listOf(),
            readAlsoStories = null,
            type = getStoryType(null, null),
            standFirst = null,
            textToSpeech = null,
            tldr = null,
            staticBanner = null,
        )
    }
}
