/*
 * Shows a paged, searchable list of video listings and splits each page into listing blocks, ad
 * rows and an optional pager row. The view model's data LiveData delivers a paging-info and list
 * pair, and generateItems turns that pair into adapter items before they are submitted. The status
 * and error LiveData drive the swipe-refresh spinner, the shimmer skeleton and a retry prompt.
 * Searching, clearing the field, choosing a page and pulling to refresh all go back through the
 * view model. Ad views in the current list are destroyed before a pull-to-refresh and when the UI
 * is released.
 */
package com.galledex.ui.main.tab.watch.vod

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeToolbarBinding
import app.ui.binding.SearchBinding
import app.util4.copyAdViewState
import app.util4.createDetailAd
import app.util4.createLb1Ad
import app.util4.destroyAdView
import app.util4.hideKeyboardInFragment
import app.util4.setSearchAction
import app.util4.showArticleOptionsPopup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.StoryType
import com.galledex.content.model.VodAllVideo
import com.galledex.content.model.VodListing
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.DeepLinkType
import com.galledex.ui.MainActivity
import com.galledex.ui.main.tab.menu.listen.listing.BaseListenListingFragment
import com.galledex.ui.main.tab.model.PopUpInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import shimmer.ShimmerRecycler
import shimmer.ShimmerFactory

/**
 * Open so that subclasses can override onVodListingItemClick and change where a tapped listing
 * leads.
 */
open class VodListingFragment : BaseListenListingFragment<SearchBinding>() {

    /**
     * Its showToolBar flag is read in setupUi and hides the toolbar container when it is false.
     */
    private val arg by navArgs<VodListingFragmentArgs>()

    private val viewModel by viewModels<VodListingViewModel> { viewModelFactory }

    private val deepLinkType = DeepLinkType.ALL_VOD

    /**
     * Runs the analytics calls on the IO dispatcher; because of the SupervisorJob, one failing
     * launch does not cancel the launches after it.
     */
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private lateinit var adapter: VodAdapter

    private lateinit var recyclerViewSkeletonScreen: ShimmerRecycler

    /**
     * True only from a pull-to-refresh until the next non-loading status, so the refresh spinner
     * follows status only for refreshes the user started.
     */
    private var isFromPullToRefresh = false

    override fun createViewBinding(view: View): SearchBinding = SearchBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here runs once when the fragment is created, not each time its view is rebuilt.
        viewModel.fetchData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_vod_listing, container, false)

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
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        // An analytics failure is swallowed so that the rest of the UI setup still runs.
        try {
            analyticsManager.trackPage("/watch/programmes", "today", null)
        } catch (_: Exception) {
        }

        binding?.let { binding ->
            if (!arg.showToolBar) {
                binding.toolbar.container.visibility = View.GONE
            }

            binding.tvTitle.text = getString(R.string.vod_listing_title)

            // Emptying the text also triggers afterTextChanged, which hides this clear button
            // again.
            binding.ivClear.setOnClickListener {
                binding.etSearch.setText("")
                viewModel.reset()
            }

            binding.ivSearchProgramme.setOnClickListener {
                performSearch(binding.etSearch.text?.toString().orEmpty())
            }

            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // INVISIBLE rather than GONE, so the clear icon keeps its layout space while the
                // field is empty.
                override fun afterTextChanged(s: Editable?) {
                    this@VodListingFragment.binding?.ivClear?.let { ivClear ->
                        ivClear.visibility = if (s?.toString().orEmpty().isEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                }
            })

            binding.etSearch.setSearchAction { keyword ->
                performSearch(keyword)
            }

            adapter = VodAdapter(object : VodAdapter.OnItemClickListener {
                override fun onVodListingClick(data: VodListing) {
                    onVodListingItemClick(data)
                }

                // The tapped page number goes straight to fetchData, which loads that page.
                override fun onPageClick(page: Int) = viewModel.fetchData(page)

                override fun onOptionsClick(view: View, data: Any) {
                    when (data) {
                        is VodListing -> {
                            binding.rvVodListing.showArticleOptionsPopup(
                                view, PopUpInfo(
                                    data.uuid,
                                    data.url,
                                    data.name,
                                    bookmarkViewModel.isBookmarked(data.uuid),
                                    false
                                ),
                                optionsPopup
                            )
                        }
                    }
                }

                override fun onVodAllVideoClick(data: VodAllVideo) {
                }
            })

            // Old ad views are destroyed first because the refetched list is built with newly
            // created ads.
            binding.swipeRefreshLayout.setOnRefreshListener {
                releaseAd()
                isFromPullToRefresh = true
                viewModel.fetchData(viewModel.currentPage)
            }

            binding.rvVodListing.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adapter
            }
            // The skeleton wraps the list and stays up until a non-loading status or an error
            // calls showContent.
            recyclerViewSkeletonScreen = ShimmerFactory.builderForRecyclerView(this@VodListingFragment.binding?.rvVodListing)
                    .setAdapter(adapter)
                    .setShimmerColor(R.color.colorSkeletonShimmer)
                    .setItemLayout(R.layout.loading_skeleton_grid_item_dark)
                    .build()
            // Cleared after setup so a rebuilt view does not start in the pull-to-refresh state.
            isFromPullToRefresh = false

            viewModel.data.observe(viewLifecycleOwner, Observer { pagingWithData ->
                val (paging, data) = pagingWithData
                binding.tvNoResult.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                binding.tvPagingInfo.text = formatPagingText(paging)

                // Only the first listing's url is passed to getGrapData; an empty page skips the
                // call.
                data.firstOrNull()?.url?.let {
                    viewModel.getGrapData(it)
                }

                if (data.isEmpty()) {
                    // The no-result message is formatted with the current search text, so it
                    // reflects whichever keyword produced the empty page.
                    binding.tvNoResult.text =
                            formatNoResultText(binding.etSearch.text.toString())
                }

                // Before the new list is submitted, copyAdViewState runs from every current ad
                // item to every new ad item. With two ads in each list, that is four calls.
                val newList = (paging to data).generateItems()
                adapter.currentList.filterIsInstance<VodAdsItem>().forEach { currentAd ->
                    newList.filterIsInstance<VodAdsItem>().forEach { newAd ->
                        currentAd.ads.copyAdViewState(newAd.ads)
                    }
                }

                // The scroll runs in the commit callback, after the diff is applied, so each new
                // page starts at its top.
                adapter.submitList(newList) {
                    binding.rvVodListing.scrollToPosition(0)
                }
            })
            viewModel.status.observe(viewLifecycleOwner, Observer {
                // The spinner is driven by status only for a user-started refresh; other loads use
                // the skeleton.
                if (isFromPullToRefresh) {
                    binding.swipeRefreshLayout.isRefreshing = it == Status.LOADING
                }
                // Any status other than LOADING, success or error, removes the skeleton and ends
                // the pull-to-refresh state.
                if (it != Status.LOADING) {
                    recyclerViewSkeletonScreen.showContent()
                    isFromPullToRefresh = false
                }
                when (it) {
                    Status.SUCCESS -> {
                        // After a successful load, the host MainActivity clears its pending
                        // deep-link data for ALL_VOD; other hosts skip this step.
                        if (activity is MainActivity) {
                            (activity as MainActivity).resetDeeplinkData(
                                deepLinkType
                            )
                        }
                    }
                    else -> Unit
                }
            })
            // The retry action refetches currentPage, so a failed page is retried in place.
            viewModel.error.observe(viewLifecycleOwner, EventObserver {
                recyclerViewSkeletonScreen.showContent()
                showError(it, true, this@VodListingFragment.binding?.rvVodListing) {
                    viewModel.fetchData(viewModel.currentPage)
                }
            })
        }

        // Only deep-link errors of this fragment's ALL_VOD type apply here; the fragment navigates
        // back and opens the original URL in the in-app web view.
        navigationViewModel.deepLinkErrorHandler.observe(viewLifecycleOwner, Observer {
            if (it != null && it.deepLinkType == deepLinkType) {
                this@VodListingFragment.lifecycleScope.launch {
                    navigationBack()
                    openInAppWebView(it.originalUrl)
                }
            }
        })
    }

    /**
     * Interleaves listing blocks with ads. With 12 items the result is listing 0–3, LB1 ad,
     * listing 4–9, IMU ad, listing 10–11, then a pager if totalPage > 1. With 7 items it is
     * listing 0–3, LB1 ad, listing 4–6. With 3 items it is one block and no ads. An empty list
     * yields only the pager, and only when there is more than one page.
     */
    private fun Pair<PagingInfo, List<VodListing>>.generateItems(): List<VodItem> {
        val (pagingInfo, content) = this
        val newList = mutableListOf<VodItem>()

        if (content.isNotEmpty()) {
            if (content.size >= 4) {
                val firstBatch = content.take(4)
                newList.add(VodListingItem(firstBatch))

                val advertisement =
                        createLb1Ad("watch_listing", "landingpage", "na")
                newList.add(
                        VodAdsItem(
                                advertisement,
                                getString(R.string.msg_advertisement),
                                labelDisplay = true
                        )
                )

                // With at least 10 items, an IMU ad goes after the second batch
                if (content.size >= 10) {
                    newList.add(VodListingItem(content.subList(4, 10)))

                    val imuAdvertisement =
                            createDetailAd("imu1", "watch_listing", "landingpage", "na")
                    newList.add(
                            VodAdsItem(
                                    imuAdvertisement,
                                    getString(R.string.msg_advertisement),
                                    labelDisplay = true
                            )
                    )

                    // With exactly 10 items, subList(10, 10) is empty, so this block has no
                    // listings.
                    newList.add(VodListingItem(content.subList(10, content.size)))
                } else {
                    newList.add(VodListingItem(content.subList(4, content.size)))
                }
            } else {
                newList.add(VodListingItem(content))
            }
        }

        // The pager row appears only when there is more than one page, even if the page's content
        // is empty.
        if (pagingInfo.totalPage > 1) {
            newList.add(VodPagingItem(pagingInfo))
        }
        return newList
    }

    private fun performSearch(keyword: String) {
        hideKeyboardInFragment(this)
        // A blank keyword only hides the keyboard; no search or search analytics runs.
        if (keyword.isNotEmpty()) {
            try {
                analyticsManager.trackPage("/watch/search", "today", null)
            } catch (_: Exception) {
            }
            viewModel.search(keyword)
        }
    }

    /**
     * Maps the listing's story type to a navigation action that carries its tid.
     */
    open fun onVodListingItemClick(data: VodListing) {
        val id = data.tid

        val action = when (data.type) {
            StoryType.VIDEO -> VodListingFragmentDirections.openVideoDetails(id)
            StoryType.ARTICLE -> VodListingFragmentDirections.openArticleDetails(id)
            StoryType.MINUTE -> VodListingFragmentDirections.openMinuteDetail(id)
            StoryType.WATCH_PROGRAM -> {
                // A watch programme with no landing page falls back to the same topic landing that
                // TOPIC_LANDING uses.
                if (data.landingPage.isNullOrEmpty()) VodListingFragmentDirections.openTopicLanding(id, true, false, false)
                else VodListingFragmentDirections.openWatchProgramLanding(data.landingPage)
            }
            StoryType.TOPIC_LANDING -> VodListingFragmentDirections.openTopicLanding(id, true, false, false)
            // Differs from TOPIC_LANDING only in its third argument, which is true here.
            StoryType.CATEGORY -> VodListingFragmentDirections.openTopicLanding(id, true, true, false)
        }

        findNavController().navigate(action)
    }

    /**
     * Destroys the ad view of every ad item in the list the adapter currently holds.
     */
    private fun releaseAd() {
        adapter.currentList
                .filterIsInstance<VodAdsItem>()
                .forEach { adsItem -> destroyAdView(adsItem.ads) }
    }

    /**
     * Ads are released before the base class releases the rest of the UI.
     */
    override fun releaseUI() {
        releaseAd()
        super.releaseUI()
    }

    /**
     * Returns null once the view binding is gone, so there is nothing to release.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        return binding?.let { listOf(it.rvVodListing) }
    }

    override fun topBar(): HomeToolbarBinding? = binding?.toolbar

    companion object {
        private const val SHOW_TOOLBAR = "showToolBar"

        /**
         * showToolbar defaults to true; when it is false, setupUi hides the toolbar container.
         */
        fun newInstance(showToolbar: Boolean = true) = VodListingFragment().apply {
            arguments = Bundle().apply {
                // The toolbar flag is stored under the "showToolBar" key.
                putBoolean(SHOW_TOOLBAR, showToolbar)
            }
        }
    }
}
