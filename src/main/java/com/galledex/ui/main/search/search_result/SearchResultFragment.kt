/*
 * Shows search results for a keyword that arrives as a navigation argument, with the searching
 * itself left to SearchResultViewModel. The fragment keeps no result state of its own: refresh
 * reads the search field and calls search, and each searchResult emission is rebuilt by
 * generateItems into a flat list of adapter rows. A sort and filter change comes back through
 * navigationViewModel under RC_SORT_FILTER or through refreshResult, and both hand it to the view
 * model. On phones, tapping or clearing the search field posts a pending action and goes back,
 * while tablets edit the field in place and keep a sort and filter panel beside the list.
 */
package com.galledex.ui.main.search.search_result

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.SortFilterInfo
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.my_feed.following.HitAdapter
import com.galledex.ui.main.tab.my_feed.following.HitItem
import com.galledex.ui.main.tab.my_feed.following.HitPagination
import com.galledex.ui.main.tab.my_feed.following.NormalHit
import com.galledex.ui.main.tab.my_feed.following.SearchNoResultsItem
import com.galledex.ui.main.tab.my_feed.following.SearchResultAdvertisementItem
import com.galledex.ui.main.tab.my_feed.following.SearchResultSortFilterInfoItem
import com.galledex.ui.main.tab.my_feed.following.SubscriptionItemClickListener
import search.SearchResult
import app.di.NavDirections
import app.ui.binding.NameItemBinding
import app.ui.binding.SearchBinding3
import app.util4.createDetailAd
import app.util4.createLb1Ad
import app.util4.hideKeyboardInFragment
import app.util4.isTablet
import app.util4.setSearchAction
import app.util4.showArticleOptionsPopup
import app.util4.showKeyboard

class SearchResultFragment : BaseFragment<SearchBinding3>() {
    private val args by navArgs<SearchResultFragmentArgs>()

    private val searchResultViewModel by viewModels<SearchResultViewModel> { viewModelFactory }

    /**
     * Both ad rows are built once per fragment instance, and every list rebuild reinserts these
     * same objects.
     */
    private val lbAdvertisement = SearchResultAdvertisementItem(createLb1Ad("search_listing", "landingpage", "na"))
    private val imuAdvertisementItem = SearchResultAdvertisementItem(createDetailAd("imu1", "search_listing", "landingpage", "na"))

    /**
     * Rows come in this order: the info row, then hits or a fallback, then the ads and the
     * pagination row. For example, 5 hits give 6 rows, the leaderboard ad goes in at index 3 to
     * make 7, and no second ad fits; 20 hits give 21 rows, then 22, and the second ad at index 12
     * makes 23.
     */
    private fun generateItems(searchResult: SearchResult, followedTopics: List<Story>): List<HitItem> {
        val items = mutableListOf<HitItem>()
        val sortFilterInfo = SortFilterInfo(
            searchResult.filter.isSortingOrFiltering(),
            searchResult.hits.size,
            searchResult.totalCount,
            searchResult.totalPages,
            searchResult.page
        )
        // The info row is always first, even when nothing was found.
        items.add(SearchResultSortFilterInfoItem(sortFilterInfo))

        // The branch depends on totalCount and not on hits.size, so the fallbacks show only when
        // the search matched nothing at all.
        if (searchResult.totalCount > 0) {
            items += searchResult.hits.mapIndexed { index, hit ->
                val isLastItem = index == searchResult.hits.size - 1
                // The third argument is false only for the last hit.
                NormalHit(hit, emptyList(), !isLastItem)
            }
        } else if (followedTopics.isNotEmpty()) {
            val title = requireContext().getString(R.string.search_no_results_message, searchResult.keyword)
            items.add(SearchNoResultsItem(title))
            items += followedTopics.mapIndexed { index, story ->
                val hit = SearchResult.SearchHit(
                    id = story.id,
                    title = story.title,
                    categories = story.category?.let { listOf(it) },
                    imageUrl = story.imageUrl,
                    keywords = null,
                    timeDistance = story.timeDistance,
                    authors = story.author?.name?.let { listOf(it) },
                    type = story.type,
                    url = story.url,
                    uuid = story.uuid,
                    isPaywalled = emptyList(),
                    durationInSeconds = story.durationInSeconds,
                    isLatest = true,
                    isLiveStreaming = false,
                    programId = null,
                    contentOrigin = story.contentOrigin
                )
                val isLastItem = index == followedTopics.size - 1
                NormalHit(hit, emptyList(), !isLastItem)
            }
        } else {
            // With no results and no followed topics the list holds only two rows, so neither ad
            // condition below is met.
            val title = requireContext().getString(R.string.search_no_results_message_2, searchResult.keyword)
            items.add(SearchNoResultsItem(title))
        }

        // Ads are placed after the first rows and again further down the list
        if (items.size > 2) {
            // The condition needs at least 3 rows; with exactly 3, add(3) appends the ad at the
            // end.
            items.add(3, lbAdvertisement)
        }
        if (items.size > 11) {
            // This count already includes the leaderboard ad inserted above.
            items.add(12, imuAdvertisementItem)
        }

        // The pagination row is added after the ads, so it never moves their fixed indexes and
        // stays last.
        if (searchResult.totalPages > 1) {
            val pagingInfo = PagingInfo.fromSearchResult(searchResult)
            items.add(HitPagination(pagingInfo))
        }
        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine waits until the lifecycle reaches STARTED, which comes after onViewCreated
        // has filled in the search field.
        lifecycleScope.launchWhenStarted {
            refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    @SuppressLint("SwitchIntDef")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hit clicks open a detail screen, and page clicks change the page in the view model. The
        // manageInterests and onAuthorClicked callbacks are left empty here.
        val hitAdapter = HitAdapter(object : SubscriptionItemClickListener {
            override fun onHitClicked(hit: SearchResult.SearchHit) {
                openArticleDetail(hit.id, hit.type, hit.url, hit.programId)
            }

            override fun manageInterests() {}

            override fun onAuthorClicked() {}

            override fun onSortAndFilter() {
                // The sort and filter screen gets a copy under "DATA" rather than the view model's
                // own instance, and its answer comes back as the RC_SORT_FILTER pending action
                // handled further down.
                val bundle = bundleOf("DATA" to searchResultViewModel.algoliaSortFilter.copy())
                val action = SearchResultFragmentDirections.openSortFilterAlgolia(
                    PendingAction(RequestCode.RC_SORT_FILTER, data = bundle)
                )
                findNavController().navigate(action)
            }

            override fun onOptionsClicked(hit: SearchResult.SearchHit, vThreeDots: View, isLike: Boolean) {
                binding?.rvResult?.showArticleOptionsPopup(
                    vThreeDots,
                    PopUpInfo(hit.uuid, hit.url, hit.title, bookmarkViewModel.isBookmarked(hit.uuid)),
                    optionsPopup
                )
            }

            override fun onPageClicked(page: Int) {
                searchResultViewModel.changePage(page)
                // Scrolling to the top right away means the newly loaded page is shown from its
                // first row.
                binding?.rvResult?.scrollToPosition(0)
            }
        })

        binding?.apply {
            topBar.backButton.setOnClickListener { goBack() }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val keyword = s?.toString().orEmpty()
                    // INVISIBLE rather than GONE keeps the clear icon's space in the layout, so
                    // the field does not shift as the text changes.
                    binding?.ivClear?.visibility = if (keyword.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            })
            // Submitting from the keyboard runs the search, hides the keyboard and logs the same
            // page view as when the screen opens.
            etSearch.setSearchAction { keyword ->
                searchResultViewModel.search(keyword)
                hideKeyboardInFragment(this@SearchResultFragment)
                analyticsManager.trackPage("/search", "today", null)
            }
            ivClear.setOnClickListener {
                // On phones the previous screen is told through a pending action to clear its own
                // field, and this screen is popped. On tablets the field is cleared here and the
                // keyboard is reopened.
                if (!requireContext().isTablet()) {
                    navigationViewModel.onFragmentResult(PendingAction(RequestCode.RC_SEARCH_CLEAR_INPUT_FIELD))
                    goBack()
                } else {
                    binding?.etSearch?.let {
                        it.setText("")
                        it.showKeyboard()
                    }
                }
            }
            etSearch.setOnClickListener {
                // This follows the same phone and tablet split as the clear button, but on phones
                // it asks the previous screen to focus its field.
                if (!requireContext().isTablet()) {
                    navigationViewModel.onFragmentResult(PendingAction(RequestCode.RC_SEARCH_FOCUS_INPUT_FIELD))
                    goBack()
                } else {
                    binding?.etSearch?.showKeyboard()
                }
            }
            NameItemBinding.bind(clLabel).tvName.setText(R.string.you_searched_for)
            // Setting the text fires the TextWatcher above, so the clear icon's first visibility
            // matches the incoming keyword.
            etSearch.setText(args.keyword)
            rvResult.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = hitAdapter
            }
            // Pull to refresh searches again with whatever the field holds now.
            swipeRefreshLayout.setOnRefreshListener { refresh() }
        }

        searchResultViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.swipeRefreshLayout?.isRefreshing = isLoading
        }

        searchResultViewModel.searchResult.observe(viewLifecycleOwner) {
            // The text size is set before submitList, so the rebuilt rows are bound with it; first
            // holds the result and second the followed topics.
            hitAdapter.textSize = it.third
            hitAdapter.submitList(generateItems(it.first, it.second))
        }

        searchResultViewModel.error.observe(viewLifecycleOwner) { error ->
            showError(
                error,
                showBackToHome = true,
                binding?.swipeRefreshLayout,
                onBackToHome = {
                    findNavController().navigate(NavDirections.toMainClearBackStack())
                },
                onRefresh = {
                    refresh()
                }
            )
        }

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { pending ->
            val requestCode = pending.peekContent().requestCode
            if (requestCode == RequestCode.RC_SORT_FILTER) {
                // getContentIfNotHandled gives null once the event has been used, so the same
                // filter result is not applied twice, for example when the view is recreated.
                val algoliaSortFilter = pending.getContentIfNotHandled()
                    ?.result
                    ?.getParcelable<AlgoliaSortFilter>("RESULT")
                if (algoliaSortFilter != null) {
                    searchResultViewModel.applySortFilter(algoliaSortFilter)
                }
            }
        }
        analyticsManager.trackPage("/search", "today", null)

        // Tablets show the sort and filter panel next to the results
        val context = requireContext()
        // The side panel starts from the view model's current filter.
        if (context.isTablet()) {
            childFragmentManager.commit {
                replace(R.id.fl_content, AlgoliaSortFilterFragment.newInstance(searchResultViewModel.algoliaSortFilter))
            }
        }

        // This search runs with the keyword just put into the field.
        refresh()
    }

    override fun createViewBinding(view: View): SearchBinding3 {
        return SearchBinding3.bind(view)
    }

    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.rvResult?.let { listOf(it) }
    }

    override fun getScrollToTopView(): ViewGroup? {
        return binding?.rvResult
    }

    private fun refresh() {
        // Every search goes through the field's current text and not through args.keyword, so
        // edits and clears are taken into account.
        searchResultViewModel.search(binding?.etSearch?.text.toString())
    }

    /**
     * Public entry point: applies the given filter to the view model, then searches again with the
     * current text.
     */
    fun refreshResult(algoliaSortFilter: AlgoliaSortFilter) {
        searchResultViewModel.applySortFilter(algoliaSortFilter)
        refresh()
    }

    private fun openArticleDetail(storyId: String, type: StoryType, url: String?, programId: String?) {
        // Each story type maps to one destination. WATCH_PROGRAM falls back to topic landing when
        // programId is null or empty, and TOPIC_LANDING and CATEGORY reach the same destination
        // with different flags.
        val action = when (type) {
            StoryType.ARTICLE -> openArticleDetails(storyId, url)
            StoryType.MINUTE -> NavDirections.toMinuteDetail(storyId).setIsShowBackBtn(true)
            StoryType.VIDEO -> NavDirections.toVideoDetails(storyId)
            StoryType.WATCH_PROGRAM -> {
                if (!programId.isNullOrEmpty()) {
                    NavDirections.toWatchProgramLanding(programId)
                } else {
                    NavDirections.toTopicLanding(storyId, true, false, false)
                }
            }
            StoryType.TOPIC_LANDING -> NavDirections.toTopicLanding(storyId, false, false, false)
            StoryType.CATEGORY -> NavDirections.toTopicLanding(storyId, false, true, false)
        }
        findNavController().navigate(action)
    }

    /**
     * The url parameter is accepted but not used; only storyId goes into the direction.
     */
    fun openArticleDetails(storyId: String, url: String?): NavDirections.OpenArticleDetails {
        return NavDirections.toArticleDetails(storyId)
    }

    override fun requestLogin(pendingAction: PendingAction) {
        // The pending action is carried into authentication, so it can be returned after a
        // successful login.
        val directions = SearchResultFragmentDirections.openAuthentication(pendingAction)
        findNavController().navigate(directions)
    }
}
