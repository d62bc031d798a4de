/*
 * Shows a paged list of videos with search, sorting, pull-to-refresh and inline ad slots. The view
 * model fetches in onCreate, and setupUi wires the search field, sort popup and adapter clicks to
 * view model calls. It also observes the view model's data, status and error streams. Each data
 * emission goes through generateItems to become video blocks, ad items and a paging item, which
 * are submitted to the adapter before the skeleton is hidden. Ads are destroyed before a refresh
 * and when the UI is released, and a deep-link error of the ALL_VIDEO type sends the user back and
 * opens the original URL in a web view.
 */
package com.galledex.ui.main.tab.watch.vod

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.HomeToolbarBinding
import app.ui.binding.VideoSearchBinding
import app.util4.AndroidUtils2
import app.util4.copyAdViewState
import app.util4.createDetailAd
import app.util4.createLb1Ad
import app.util4.destroyAdView
import app.util4.setSearchAction
import app.util4.showArticleOptionsPopup
import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.VodAllVideo
import com.galledex.content.model.VodListing
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.DeepLinkType
import com.galledex.ui.MainActivity
import com.galledex.ui.main.tab.menu.listen.listing.BaseListenListingFragment
import com.galledex.ui.main.tab.menu.listen.listing.podcast.SortPopup
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.watch.WatchFragmentDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shimmer.ShimmerFactory
import shimmer.ShimmerRecycler

open class VodAllVideoFragment : BaseListenListingFragment<VideoSearchBinding>() {

    internal lateinit var adapter: VodAdapter
    internal lateinit var recyclerViewSkeletonScreen: ShimmerRecycler
    private val arg: VodAllVideoFragmentArgs by navArgs()
    internal val viewModel: VodAllVideoViewModel by viewModels { viewModelFactory }
    /**
     * Runs the analytics calls from onPause and onResume on the main dispatcher, under its own Job
     * rather than the fragment's lifecycleScope.
     */
    internal val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Lazy because requireContext needs the fragment attached; its first use is in setupUi, after
     * the view exists.
     */
    private val sortPopup: SortPopup by lazy { SortPopup(requireContext()) }
    /**
     * Set true by the swipe listener and false only in setupUi, so once a pull-to-refresh happens,
     * later status changes also drive the refresh spinner until the view is set up again.
     */
    private var isFromPullToRefresh = false
    private val deepLinkType = DeepLinkType.ALL_VIDEO

    override fun createViewBinding(view: View) = VideoSearchBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here runs once per fragment instance, not once per view recreation; the result
        // is picked up by the data observer registered later in setupUi.
        viewModel.fetchData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_vod_all_video, container, false)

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

    // Splits the videos into blocks of 4 and 6, with an ad after each block, then the remainder.
    internal fun generateItems(pairData: Pair<PagingInfo, List<VodAllVideo>>): List<VodItem> {
        // Worked cases: 3 videos give one block; 7 give 4, an LB1 ad, then 3; 15 give 4, an LB1
        // ad, 6, a detail ad, then 5; exactly 10 ends with a block from subList(10, 10), which is
        // empty.
        val items = mutableListOf<VodItem>()
        val paging = pairData.first
        val data = pairData.second
        if (data.isNotEmpty()) {
            if (data.size < 4) {
                items.add(VodAllVideoItem(data))
            } else {
                items.add(VodAllVideoItem(data.take(4)))
                items.add(
                    VodAdsItem(
                        createLb1Ad("watch_listing", "landingpage", "na"),
                        getString(R.string.msg_advertisement),
                        true
                    )
                )
                if (data.size < 10) {
                    items.add(VodAllVideoItem(data.subList(4, data.size)))
                } else {
                    items.add(VodAllVideoItem(data.subList(4, 10)))
                    items.add(
                        VodAdsItem(
                            createDetailAd("imu1", "watch_listing", "landingpage", "na"),
                            getString(R.string.msg_advertisement),
                            true

                        )
                    )
                    items.add(VodAllVideoItem(data.subList(10, data.size)))
                }
            }
        }
        // The paging item is added whenever there is more than one page, even if the video list is
        // empty.
        if (paging.totalPage > 1) {
            items.add(VodPagingItem(paging))
        }
        return items
    }

    private fun performSearch(keywords: String) {
        // The keyboard is hidden on every submit. An empty query triggers no search and no reset;
        // only the clear button resets the view model.
        AndroidUtils2.hideKeyboardInFragment(this)
        if (keywords.isNotEmpty()) {
            viewModel.search(keywords)
            analyticsManager.trackPage("/watch/search", "today", null)
        }
    }

    private fun releaseAd() {
        // Destroys each ad view held by the adapter's current list; it is called before a
        // pull-to-refresh replaces the list and again in releaseUI.
        adapter.currentList.filterIsInstance<VodAdsItem>().forEach { adItem ->
            adItem.ads.destroyAdView()
        }
    }

    private fun setupUi() {
        analyticsManager.trackPage("/watch/all", "today", null)
        binding?.apply {
            // The navigation argument decides whether the toolbar shows; it stays visible unless
            // the argument is false.
            if (!arg.showToolBar) {
                toolbar.container.visibility = View.GONE
            }
            sortPopup.setOnOptionSelectListener {
                // A chosen option updates the label and re-sorts through the view model.
                tvSortOption.text = requireContext().getString(it.text)
                viewModel.sort(it)
            }
            // Clearing and then selecting the view model's current option keeps the popup in step
            // with the sort order after the view is recreated.
            sortPopup.clearCheck()
            sortPopup.select(viewModel.sortingOption())
            // ivSort stays selected while the popup is open and is deselected on dismiss.
            sortPopup.setOnDismissListener {
                ivSort.isSelected = false
            }
            vSort.setOnClickListener {
                sortPopup.showAsDropDown(ivSort)
                ivSort.isSelected = true
            }
            ivClear.setOnClickListener {
                etSearch.setText("")
                viewModel.reset()
            }

            ivSearchProgramme.setOnClickListener {
                performSearch(etSearch.text?.toString() ?: "")
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val keywords = p0?.toString() ?: ""
                    // isInvisible keeps the clear button's space in the layout while hiding it for
                    // empty text.
                    binding?.ivClear?.isInvisible = keywords.isEmpty()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }
            })

            // The keyboard's search action takes the same path as the search icon.
            etSearch.setSearchAction(this@VodAllVideoFragment::performSearch)

            swipeRefreshLayout.setOnRefreshListener {
                releaseAd()
                isFromPullToRefresh = true
                // Refresh reloads the current page, not page 1.
                viewModel.fetchData(viewModel.currentPage)
            }

            adapter = VodAdapter(object : VodAdapter.OnItemClickListener {
                // Opens the options popup only for VodAllVideo data, passing the current bookmark
                // state from bookmarkViewModel.
                override fun onOptionsClick(view: View, data: Any) {
                    if (data is VodAllVideo) {
                        rvAllVideo.showArticleOptionsPopup(
                            view,
                            PopUpInfo(
                                uuid = data.uuid,
                                shareUrl = data.url,
                                name = data.title,
                                bookmarked = bookmarkViewModel.isBookmarked(data.uuid)
                            ),
                            optionsPopup
                        )
                    }
                }

                // Page buttons ask the view model for that page; the result arrives through the
                // data observer.
                override fun onPageClick(pageNo: Int) {
                    viewModel.fetchData(pageNo)
                }

                override fun onVodAllVideoClick(data: VodAllVideo) {
                    openVideoDetails(data.nid)
                }

                override fun onVodListingClick(data: VodListing) {
                }
            })

            rvAllVideo.layoutManager = LinearLayoutManager(requireContext())
            rvAllVideo.adapter = rvAllVideo.adapter
            // The skeleton wraps rvAllVideo with the real adapter, and showContent swaps in the
            // content on both data and error.
            recyclerViewSkeletonScreen =
                ShimmerFactory.builderForRecyclerView(binding?.rvAllVideo)
                    .setAdapter(adapter)
                    .setShimmerColor(R.color.colorSkeletonShimmer)
                    .setItemLayout(R.layout.loading_skeleton_grid_item_dark)
                    .build()

            isFromPullToRefresh = false
            viewModel.data.observe(viewLifecycleOwner) {
                val paging: PagingInfo = it.first
                val data: List<VodAllVideo> = it.second
                tvNoResult.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                tvPagingInfo.text = formatPagingText(paging)
                val firstVideo = data.firstOrNull()
                // Only the first video's URL, when present, is passed to viewModel.getGrapData.
                firstVideo?.url?.let { url ->
                    viewModel.getGrapData(url)
                }
                if (data.isEmpty()) {
                    // The empty-result message is built from whatever text is currently in the
                    // search field.
                    tvNoResult.text = formatNoResultText(etSearch.text.toString())
                }
                val items = generateItems(paging to data)
                // Carry the state of the ads already shown over to the new ad items
                val oldAds = adapter.currentList.filterIsInstance<VodAdsItem>()
                val newAds = items.filterIsInstance<VodAdsItem>()
                // Every old ad is paired with every new ad, so 2 old and 2 new ads make 4
                // copyAdViewState calls.
                oldAds.forEach { old ->
                    newAds.forEach { new ->
                        old.ads.copyAdViewState(new.ads)
                    }
                }
                // Scrolling happens in the commit callback, after the diff is applied, so each new
                // page starts at the top.
                adapter.submitList(items) {
                    rvAllVideo.layoutManager?.scrollToPosition(0)
                }
                recyclerViewSkeletonScreen.showContent()
            }
            viewModel.status.observe(viewLifecycleOwner) {
                // The refresh spinner follows LOADING only once a pull-to-refresh has set the
                // flag.
                if (isFromPullToRefresh) {
                    swipeRefreshLayout.isRefreshing = it == Status.LOADING
                }

                // On success, the host MainActivity clears its pending deep-link data for
                // ALL_VIDEO.
                if (it == Status.SUCCESS) {
                    if ((activity is MainActivity)) {
                        (activity as MainActivity).resetDeeplinkData(deepLinkType)
                    }
                }
            }
            // Errors hide the skeleton and show an error view over the list, whose retry reloads
            // the current page.
            viewModel.error.observe(viewLifecycleOwner, EventObserver {
                recyclerViewSkeletonScreen.showContent()
                showError(
                    it,
                    showBackToHome = true,
                    binding?.rvAllVideo
                ) {
                    viewModel.fetchData(viewModel.currentPage)
                }
            })
        }
        navigationViewModel.deepLinkErrorHandler.observe(viewLifecycleOwner) { deepLinkInfo ->
            if (deepLinkInfo?.deepLinkType == deepLinkType) {
                lifecycleScope.launch {
                    navigationBack()
                    openInAppWebView(deepLinkInfo.originalUrl)
                }
            }
        }
    }

    /**
     * Open so a subclass can navigate to a different destination; the video's nid is passed as the
     * id.
     */
    open fun openVideoDetails(id: String) {
        val action = WatchFragmentDirections.openVideoDetails(id)
        findNavController().navigate(action)
    }

    /**
     * Gives the base class the list to release, or null when the binding is already gone.
     */
    override fun recyclerViewsToRelease() = binding?.run { listOf(rvAllVideo) }

    override fun releaseUI() {
        // Ads are destroyed before the base class releases the views.
        releaseAd()
        super.releaseUI()
    }

    override fun topBar(): HomeToolbarBinding? {
        return binding?.toolbar
    }

    companion object {
        const val COL_COUNT = 2
        private const val SHOW_TOOLBAR: String = "showToolBar"
        /**
         * The bundle key matches the showToolBar navigation argument read in setupUi, so a
         * fragment created here gets the same toolbar choice.
         */
        fun newInstance(showToolbar: Boolean = true) =
            VodAllVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_TOOLBAR, showToolbar)
                }
            }
    }
}
