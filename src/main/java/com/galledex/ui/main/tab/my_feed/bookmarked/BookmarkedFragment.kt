/*
 * Shows the user's bookmarked stories in a paged list and opens the matching screen when one is
 * tapped. Each id list from bookmarkViewModel goes to BookmarkedArticleViewModel.fetch. The hits
 * and text size come back through hitsLiveData into the adapter. searchStatus drives the
 * pull-to-refresh spinner and the footer loading row. Scrolling to the end calls loadMore and
 * pulling down calls refresh, while a shimmer skeleton covers the list until the first ids or
 * status arrive.
 */
package com.galledex.ui.main.tab.my_feed.bookmarked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BookmarksBinding
import com.sg.mc.android.itoday.R
import com.galledex.content.model.StoryType
import com.galledex.model.EventObserver
import com.galledex.model.Status
import com.galledex.ui.BaseFragment
import com.galledex.ui.main.tab.home.InfinityLoadingStateAdapter
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.onboarding.OnBoardingViewModel
import search.SearchResult
import shimmer.ShimmerFactory
import shimmer.ShimmerRecycler
import app.util4.createScrollToTopObserver
import app.util4.showArticleOptionsPopup

class BookmarkedFragment : BaseFragment<BookmarksBinding>() {

    internal val bookmarkedArticleViewModel: BookmarkedArticleViewModel by viewModels { viewModelFactory }
    private val onBoardingViewModel: OnBoardingViewModel by viewModels { viewModelFactory }

    internal lateinit var adapter: BookmarkedArticleAdapter
    /**
     * Makes sure showContent runs once per view; it is reset in onViewCreated so a recreated view
     * removes its new skeleton too.
     */
    private var isLoadingSkeletonShown = false
    private lateinit var recyclerViewSkeletonScreen: ShimmerRecycler

    companion object {
        fun newInstance() = BookmarkedFragment()
    }

    override fun createViewBinding(view: View): BookmarksBinding {
        return BookmarksBinding.bind(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bookmarked, container, false)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = BookmarkedArticleAdapter(object : BookmarkedArticleAdapter.OnHitClickListener {
            override fun onHitClick(hit: SearchResult.SearchHit) {
                val storyId = hit.id
                val storyType = hit.type

                // Because the when is used as an expression, it must cover every StoryType, so
                // adding a type means adding a branch here.
                val direction: NavDirections = when (storyType) {
                    StoryType.ARTICLE ->
                        BookmarkedFragmentDirections.openArticleDetails(storyId)
                    StoryType.MINUTE ->
                        BookmarkedFragmentDirections.openMinuteDetail(storyId)
                    StoryType.VIDEO ->
                        BookmarkedFragmentDirections.openVideoDetails(storyId)
                    StoryType.CATEGORY -> {
                        // Categories open the topic landing with the flags (false, true, false),
                        // keyed by the story id.
                        BookmarkedFragmentDirections.openTopicLanding(storyId, false, true, false)
                    }
                    StoryType.WATCH_PROGRAM -> {
                        val programName = hit.programId
                        // A watch program with a non-empty programId opens its own landing by that
                        // id; a null or empty one falls back to the topic landing keyed by the
                        // story id with flags (true, false, false).
                        if (programName.isNullOrEmpty()) {
                            BookmarkedFragmentDirections.openTopicLanding(storyId, true, false, false)
                        } else {
                            BookmarkedFragmentDirections.openWatchProgramLanding(programName)
                        }
                    }
                    StoryType.TOPIC_LANDING ->
                        BookmarkedFragmentDirections.openTopicLanding(storyId, false, false, false)
                }
                findNavController().navigate(direction)
            }

            override fun onOptionsClick(vThreeDots: View, hit: SearchResult.SearchHit) {
                // The bookmarked flag is read from bookmarkViewModel when the popup opens, so it
                // shows the current state rather than anything stored on the hit.
                binding?.rvBookmarked?.showArticleOptionsPopup(
                    vThreeDots, PopUpInfo(
                        uuid = hit.uuid,
                        shareUrl = hit.url,
                        name = hit.title,
                        bookmarked = bookmarkViewModel.isBookmarked(hit.uuid)
                    ),
                    optionsPopup
                )
            }
        })

        val footerLoadingAdapter = InfinityLoadingStateAdapter(getString(R.string.loading))
        val layoutManager = LinearLayoutManager(requireContext())
        // Article rows come first and the loading footer comes last, so the footer sits at
        // position adapter.itemCount.
        val concatAdapter = ConcatAdapter().apply {
            adapter.let { this.addAdapter(it) }
            footerLoadingAdapter.let { this.addAdapter(it) }
        }
        createScrollToTopObserver(concatAdapter, layoutManager)
        binding?.apply {
            toolbar.titleText.text = getString(R.string.bookmarks)
            toolbar.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            rvBookmarked.layoutManager = layoutManager
            rvBookmarked.adapter = concatAdapter
            rvBookmarked.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Not scrolled to the last item yet
                    if (lastVisibleItemPosition < adapter.itemCount - 1) return

                    // This runs on every scroll-state change while the end is visible, so loadMore
                    // can be called several times in a row.
                    bookmarkedArticleViewModel.loadMore()
                }
            })
            swipeRefreshLayout.setOnRefreshListener {
                bookmarkedArticleViewModel.refresh()
            }
        }

        isLoadingSkeletonShown = false
        // Built over concatAdapter so that showContent can put the real adapter back in place of
        // the skeleton rows.
        recyclerViewSkeletonScreen = ShimmerFactory.builderForRecyclerView(binding?.rvBookmarked)
            .setAdapter(concatAdapter)
            .setShimmerColor(R.color.colorSkeletonShimmer)
            .setItemLayout(R.layout.loading_skeleton_item)
            .build()
        // Every change to the bookmark ids refetches the whole list, and visibility is set from
        // the ids before any hits arrive.
        bookmarkViewModel.bookmarkedIds.observe(viewLifecycleOwner) {
            val isEmpty = it.isEmpty()
            binding?.scrollViewEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding?.rvBookmarked?.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            bookmarkedArticleViewModel.fetch(it)
            if (!isLoadingSkeletonShown) {
                recyclerViewSkeletonScreen.showContent()
                isLoadingSkeletonShown = true
            }
        }

        bookmarkedArticleViewModel.searchStatus.observe(
            viewLifecycleOwner,
            EventObserver {
                // Any status other than LOADING, success or failure alike, stops the swipe-refresh
                // spinner.
                if (it != Status.LOADING)
                    binding?.swipeRefreshLayout?.isRefreshing = false
                if (!isLoadingSkeletonShown) {
                    recyclerViewSkeletonScreen.showContent()
                    isLoadingSkeletonShown = true
                }
                // The footer row follows the same status, so it shows loading while a page is in
                // flight.
                footerLoadingAdapter.bindStatus(it)
            }
        )

        // The text size is set before submitList so that rows bound from this list use the new
        // size.
        bookmarkedArticleViewModel.hitsLiveData.observe(viewLifecycleOwner) {
            val hits = it.first
            val textSize = it.second
            binding?.apply {
                val isEmpty = hits.isEmpty()
                scrollViewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                rvBookmarked.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            }
            adapter.textSize = textSize
            adapter.submitList(hits)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackPage("/bookmarks", "today", null)
        // Visiting this screen counts as having seen the bookmark tooltip, and the flag is set
        // again on every resume.
        onBoardingViewModel.setHasSeenBookmarkToolTip(true)
    }

    /**
     * Hands the bookmark list to BaseFragment, or returns null when no view binding exists.
     */
    override fun recyclerViewsToRelease(): List<RecyclerView>? {
        binding?.rvBookmarked?.let {
            return listOf(it)
        }
        return null
    }
}
