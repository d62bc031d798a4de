/*
 * Shows a paged list of search hits drawn from the user's followed subscriptions, with a
 * sort/filter header, inline ads and page controls. The subscription list arrives from the
 * activity-scoped MyFeedViewModel and is stored in subscriptionList. That list configures
 * FollowingViewModel's filter and drives its search. Results come back through getSearchResult,
 * are turned into rows by generateItems and go to HitAdapter. An empty subscription list or a
 * signed-out state sends the user back, and a sort/filter choice returns through a pending action
 * keyed by RC_MY_FEED_SORT_FILTER.
 */
package com.galledex.ui.main.tab.my_feed.following

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.TodayApplication
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.SortFilterInfo
import com.galledex.content.model.StoryType
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import app.di.NavDirections
import app.user.Subscription
import app.user.isSignedIn
import app.ui.binding.FollowingBinding
import app.util4.createDetailAd
import app.util4.createLb1Ad
import app.util4.showArticleOptionsPopup
import search.SearchResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FollowingFragment : BaseFragment<FollowingBinding>() {

    private val followingViewModel by viewModels<FollowingViewModel> { viewModelFactory }
    private val myFeedViewModel by activityViewModels<MyFeedViewModel> { viewModelFactory }
    private val interestDataViewModel by activityViewModels<InterestDataViewModel> { viewModelFactory }
    /**
     * Set to true in onResume, so only lists built after the first resume include ad rows.
     */
    private var showAds = false
    private var subscriptionList: List<Subscription> = listOf()
    /**
     * Guards list submission: results are shown only after a loading update, a non-empty
     * subscription list or a resume with subscriptions has set this.
     */
    private var isSubscriptionCalled = false
    /**
     * Limits page tracking to once per resume; onPause clears it.
     */
    private var isTrackPage = false
    /**
     * Marks a swipe refresh, so that the end of that load can update the feed icon; it is cleared
     * once the load finishes.
     */
    private var isFromPullToRefresh = false
    /**
     * Both ad rows are built once and reused each time generateItems rebuilds the list.
     */
    private val lbAdvertisement = SearchResultAdvertisementItem(createLb1Ad("myfeed", "landingpage", "na"))
    private val imuAdvertisementItem = SearchResultAdvertisementItem(createDetailAd("imu1", "myfeed", "landingpage", "na", nextImu = true))
    /**
     * Starts disabled; onResume enables it and onPause disables it, so back is intercepted only
     * while the screen is in front.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBack()
        }
    }

    private fun onBack() {
        // Pops back to menuFragment and keeps it, rather than popping just this screen.
        findNavController().popBackStack(R.id.menuFragment, false)
    }

    /**
     * Builds the list rows. Row 0 is the sort/filter summary, whose tap opens the filter. Every hit
     * but the last is told to draw a divider. A no-results row appears only when there are no hits
     * but subscriptions exist.
     */
    private fun generateItems(searchResult: SearchResult): List<HitItem> {
        val items = ArrayList<HitItem>()
        items.add(SearchResultSortFilterInfoItem(SortFilterInfo(searchResult.filter.isSortingOrFiltering(), searchResult.hits.size, searchResult.totalCount, searchResult.totalPages, searchResult.page)))
        if (searchResult.totalCount > 0) {
            items.addAll(searchResult.hits.mapIndexed { index, hit ->
                NormalHit(hit, subscriptionList, index != searchResult.hits.size - 1)
            })
        } else if (subscriptionList.isNotEmpty() == true) {
            items.add(SearchNoResultsItem(requireContext().getString(R.string.my_feed_following_empty_search)))
        }

        // The leaderboard goes at index 3, after the header and two hits. For example, a header
        // and 20 hits make 21 rows; the ad at 3 gives 22 rows, then the detail ad goes at 12. With
        // a header and 5 hits, only the leaderboard fits. The size checks keep each index within
        // add's valid range.
        if (showAds) {
            if (items.size > 2) {
                items.add(3, lbAdvertisement)
            }
            if (items.size > 11) {
                items.add(12, imuAdvertisementItem)
            }
        }

        // The pagination row is appended after the ads, so it is always last.
        if (searchResult.totalPages > 1) {
            items.add(HitPagination(PagingInfo.fromSearchResult(searchResult)))
        }

        return items
    }

    private fun navigateBack() {
        // Does nothing until SSO is initialised; launchWhenStarted also postpones goBack until the
        // fragment is at least started.
        if (TodayApplication.isSsoInitialised()) {
            lifecycleScope.launchWhenStarted {
                goBack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_following, container, false)

    override fun createViewBinding(view: View): FollowingBinding = FollowingBinding.bind(view)


    private fun openArticleDetail(id: String, type: StoryType?, topicSlug: String, subType: String?) {
        val toDetail = when (type) {
            StoryType.ARTICLE -> FollowingFragmentDirections.openArticleDetails(id)
            StoryType.VIDEO -> FollowingFragmentDirections.openVideoDetails(id)
            // A watch program with a program id opens its own landing; without one, it opens topic
            // landing with the first flag set.
            StoryType.WATCH_PROGRAM -> if (subType.isNullOrEmpty()) {
                FollowingFragmentDirections.openTopicLanding(id, true, false, false)
            } else {
                NavDirections.toWatchProgramLanding(subType)
            }

            StoryType.TOPIC_LANDING -> FollowingFragmentDirections.openTopicLanding(id, false, false, false)
            StoryType.CATEGORY -> FollowingFragmentDirections.openTopicLanding(id, false, true, false)
            StoryType.MINUTE -> NavDirections.toMinuteDetail(id).setIsShowBackBtn(true)
            // A hit with no story type cannot be opened and throws.
            null -> throw NoWhenBranchMatchedException()
        }

        findNavController().navigate(toDetail)
    }

    /**
     * Searches with whatever subscriptionList holds at call time, which may still be empty.
     */
    private fun refresh() = followingViewModel.search(subscriptionList)
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let { listOf(it.rvFollowing) }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hitAdapter = HitAdapter(object : SubscriptionItemClickListener {

            override fun manageInterests() {
            }

            override fun onAuthorClicked() {
            }

            override fun onHitClicked(hit: SearchResult.SearchHit) {
                openArticleDetail(hit.id, hit.type, "", hit.programId)
            }

            override fun onOptionsClicked(hit: SearchResult.SearchHit, vThreeDots: View, isMoreLoad: Boolean) {
                binding?.rvFollowing?.let { v ->
                    val infoHit = PopUpInfo(hit.uuid, hit.url,
                        hit.title, bookmarkViewModel.isBookmarked(hit.uuid))
                    v.showArticleOptionsPopup(vThreeDots, infoHit, optionsPopup)
                }
            }

            // Scrolls to the top so the new page starts at its first row.
            override fun onPageClicked(page: Int) {
                followingViewModel.changePage(page)
                binding?.rvFollowing?.scrollToPosition(0)
            }

            override fun onSortAndFilter() {
                // Passes a copy of the current filter under "DATA", so the filter screen does not
                // edit the live instance; the result returns under "RESULT" below.
                val result = bundleOf("DATA" to followingViewModel.getAlgoliaSortFilter().copy())
                findNavController().navigate(FollowingFragmentDirections.myFeedFilter(PendingAction(RequestCode.RC_MY_FEED_SORT_FILTER, data = result)))
            }
        })

        binding?.apply {
            // setup toolbar
            toolbar.ivSetting.setOnClickListener { navigationViewModel.openSettings() }
            toolbar.ivSearch.setOnClickListener { navigationViewModel.openSearch() }
            toolbar.ivInbox.setOnClickListener { navigationViewModel.openInbox() }
            val backButton = toolbar.ivBack
            backButton.visibility = View.VISIBLE
            toolbar.ivBack.setOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }

            btnManageFeed.setOnClickListener {
                findNavController().navigate(FollowingFragmentDirections.openManageTopicsFragment())
            }

            rvFollowing.layoutManager = LinearLayoutManager(requireContext())
            rvFollowing.adapter = hitAdapter
            // Reloads subscriptions first if none are known, then searches.
            swipeRefreshLayout.setOnRefreshListener {
                isFromPullToRefresh = true
                refreshSubscriptionIfRequired()
                refresh()
            }
        }

        followingViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            isSubscriptionCalled = true
            binding?.swipeRefreshLayout?.isRefreshing = isLoading
            if (isFromPullToRefresh && !isLoading) {
                // Finds the first hit row, skipping the header and any ad rows, and passes its
                // publish date to the feed icon once the refresh has finished.
                var firstHit: NormalHit? = null
                for (i in 0 until hitAdapter.itemCount) {
                    val item = hitAdapter.currentList[i]
                    if (item is NormalHit) {
                        firstHit = item
                        break
                    }
                }
                firstHit?.hit?.publishDate?.let {
                    navigationViewModel.onMyFeedIconChange(it)
                }
                isFromPullToRefresh = false
            }
        }

        followingViewModel.getSearchResult().observe(viewLifecycleOwner) { result ->
            if (isSubscriptionCalled) {
                hitAdapter.textSize = result.second
                hitAdapter.submitList(generateItems(result.first))
            }
            // releaseDate is set when the view is created, so only hits published after that
            // scroll the list to the top. The scroll is repeated after one second so the list
            // still ends at the top if it is updated after the first scroll.
            if (result.first.hits.isNotEmpty() && navigationViewModel.releaseDate < result.first.hits[0].publishDate!!) {
                binding?.rvFollowing?.scrollToPosition(0)
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    binding?.rvFollowing?.scrollToPosition(0)
                }
            }
        }

        followingViewModel.getError().observe(viewLifecycleOwner) {
            showError(it, true, null) { refresh() }
        }

        navigationViewModel.pendingAction.observe(viewLifecycleOwner) { action ->
            if (action.peekContent().requestCode == RequestCode.RC_MY_FEED_SORT_FILTER) {
                action.getContentIfNotHandled()?.result?.getParcelable<AlgoliaSortFilter>("RESULT")?.let { algoliaSortFilter ->
                    followingViewModel.applySortFilter(algoliaSortFilter)
                }
            }
        }

        binding?.flContent?.visibility = View.GONE

        myFeedViewModel.getUpdateSelectedTopics().observe(viewLifecycleOwner) {
            if (isAuthenticated == true) {
                myFeedViewModel.onTopicFollowingChanged()
            }
        }

        // An empty list sends the user back; otherwise the filter is updated with the
        // subscriptions before searching.
        myFeedViewModel.getFollowingInfo().observe(viewLifecycleOwner) {
            subscriptionList = it.peekContent()
            if (it.peekContent().isEmpty()) {
                navigateBack()
            } else {
                isSubscriptionCalled = true
                followingViewModel.updateFilterWithSubscription(subscriptionList)
                refresh()
            }
        }

        interestDataViewModel.updateStatus.observe(viewLifecycleOwner) {
            if (it.peekContent() == Status.SUCCESS) {
                myFeedViewModel.updateSelectedTopicsStatus()
            }
        }

        authenticationViewModel.authState.observe(viewLifecycleOwner) {
            // The screen stays only for a signed-in user whose following list is already known and
            // non-empty; every other auth state navigates back.
            if (it.isSignedIn && myFeedViewModel.getFollowingInfo().value?.peekContent()?.isNotEmpty() == true) {
                // no-op
            } else {
                navigateBack()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback)
        // Baseline for the scroll-to-top check in the search result observer.
        navigationViewModel.releaseDate = System.currentTimeMillis()
    }

    /**
     * Applies the filter before searching, so the new search uses it.
     */
    fun refreshResult(algoliaSortFilter: AlgoliaSortFilter) {
        followingViewModel.applySortFilter(algoliaSortFilter)
        refresh()
    }

    private fun refreshSubscriptionIfRequired() {
        // With no subscriptions known, asks MyFeedViewModel to reload them; the result arrives
        // through the getFollowingInfo observer.
        if (subscriptionList.isEmpty()) {
            myFeedViewModel.onTopicFollowingChanged()
        }
    }

    private fun trackPage() {
        // Tracks once per resume and only when subscriptions exist. The internal id is cleared
        // after use, so it is sent at most once.
        if (!isTrackPage && subscriptionList.isNotEmpty() == true) {
            analyticsManager.trackPage("/profile/myfeed", "today", null, null, interestDataViewModel.getInternalId())
            interestDataViewModel.setInternalId("")
            isTrackPage = true
        }
    }

    companion object {
        fun newInstance() = FollowingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Searches once the fragment first starts, possibly before any subscriptions have arrived.
        lifecycleScope.launchWhenStarted {
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        showAds = true
        if (isAuthenticated == true) {
            val handler = Handler(Looper.getMainLooper())
            // Tracking is delayed by 1.5 s, giving subscriptions time to load first; trackPage
            // skips the call if there are still none.
            handler.postDelayed({
                trackPage()
            }, 1500)
            navigationViewModel.onMyFeedIconChange(System.currentTimeMillis())
        }
        if (subscriptionList.isNotEmpty() == true) {
            isSubscriptionCalled = true
        }

        onBackPressedCallback.isEnabled = true
        val handler = Handler(Looper.getMainLooper())
        // Every resume triggers a fresh search 300 ms later.
        handler.postDelayed({
            refresh()
        }, 300)
    }

    override fun onPause() {
        onBackPressedCallback.isEnabled = false
        isTrackPage = false
        super.onPause()
    }

    override fun provideInboxIcon(): View? = binding?.toolbar?.ivInbox
    override fun provideInboxNotificationsRedCircle(): View? = binding?.toolbar?.ivInboxRedCircle
}
