/*
 * Shows a swipeable pager of article stories that opens on the story passed in the navigation
 * arguments. onCreate picks the story list from a cached section list, the passed list of stories
 * or the single story. When the cache has nothing it starts a section fetch, and the observers set
 * up in submitUI fill the pager instead. submitDataInAdapter loads the adapter once per view, then
 * after a delay jumps to the remembered or requested page and marks that page's fragment as shown.
 * Page changes publish the current article id to an activity-scoped view model, and a back
 * callback works only while the fragment is resumed.
 */
package com.galledex.ui.main.details.article_swipe

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Component
import com.galledex.content.model.ContentListing2ColumnComponent
import com.galledex.content.model.LeftDirectionCarouselComponent
import com.galledex.content.model.PrimaryTopStoriesSection
import com.galledex.content.model.SecondaryTopStories
import com.galledex.model.Status
import com.galledex.ui.main.details.BaseDetailsFragment
import com.galledex.ui.main.details.model.SwipeStory
import com.galledex.ui.main.details.model.toSwipeStoryList
import com.galledex.ui.main.tab.home.section_landing.SectionLandingViewModel
import app.ui.binding.ArticleDetailPagerBinding
import app.ui.binding.ArticleToolbarBinding
import app.util4.logException

class ArticleSwipeFragment : BaseDetailsFragment<ArticleDetailPagerBinding>() {
    private val arg: ArticleSwipeFragmentArgs by navArgs()
    private val viewModel: SectionLandingViewModel by viewModels { viewModelFactory }
    private val articleSwipeViewModel: ArticleSwipeViewModel by activityViewModels { viewModelFactory }
    /**
     * Set only when onCreate starts a fetch; onViewCreated then leaves filling the pager to the
     * status and components observers.
     */
    private var isRunningApiCall = false
    /**
     * Gate for submitDataInAdapter: only the first non-empty list after it is set reaches the
     * adapter. It is reset in onViewCreated and on back press.
     */
    private var isNotLoaded = true
    private var storyList: List<SwipeStory> = emptyList()
    /**
     * -1 means no page has been chosen yet, so the requested story's index is used instead.
     */
    private var currentPagerPosition: Int = -1

    private lateinit var adapter: ArticleSwipeAdapter

    private val onBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                isNotLoaded = true
                onBackButtonClick()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_article_swipe, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an empty landingId the list stays empty, and handleSwipeArticleFlow falls back to
        // the passed list or the single story.
        if (arg.swipeArticleStory.landingId.isNotEmpty()) {
            val storyList =
                componentMapperViewModel.getSectionStoryList(arg.swipeArticleStory.landingId) ?: emptyList()
            this.storyList = storyList
            // A cache miss triggers a fetch; storyList stays empty until the components observer
            // supplies stories.
            if (storyList.isEmpty()) {
                isRunningApiCall = true
                viewModel.fetchData(arg.swipeArticleStory.landingId)
            } else if (!storyList.contains(arg.swipeArticleStory.story) && arg.swipeArticleStory.listOfStoryId.isNotEmpty()) {
                this.storyList = arg.swipeArticleStory.listOfStoryId
            } else if (!storyList.contains(arg.swipeArticleStory.story) && arg.swipeArticleStory.listOfStoryId.isEmpty()) {
                this.storyList = listOf(arg.swipeArticleStory.story)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        isNotLoaded = true
        handleTopBar()
        submitUI()
        if (!isRunningApiCall) {
            handleSwipeArticleFlow()
        }
        // Registered against viewLifecycleOwner, so the callback is dropped with the view and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun handleTopBar() {
        binding?.toolbar?.ivBookmark?.visibility = View.GONE
        binding?.toolbar?.ivShare?.visibility = View.VISIBLE
        binding?.toolbar?.ivTextResize?.visibility = View.GONE
    }

    private fun handleSwipeArticleFlow() {
        // A navigation without a landingId but with a passed list always shows that list, whatever
        // storyList holds.
        if (arg.swipeArticleStory.landingId.isEmpty() && arg.swipeArticleStory.listOfStoryId.isNotEmpty()) {
            submitDataInAdapter(arg.swipeArticleStory.listOfStoryId)
        } else if (storyList.isNotEmpty()) {
            submitDataInAdapter(storyList)
        } else {
            submitDataInAdapter(listOf(arg.swipeArticleStory.story))
        }
    }

    /**
     * Fallback for a failed fetch or a fetch whose filtered stories are empty.
     */
    private fun handleSwipeArticleStoryId() {
        if (arg.swipeArticleStory.listOfStoryId.isNotEmpty()) {
            submitDataInAdapter(arg.swipeArticleStory.listOfStoryId)
        } else {
            submitDataInAdapter(listOf(arg.swipeArticleStory.story))
        }
    }

    private fun submitUI() {
        val list = ArrayList<SwipeStory>()
        // The adapter starts empty; stories arrive only through setArticle in submitDataInAdapter.
        adapter =
            ArticleSwipeAdapter(
                childFragmentManager,
                list,
                arg.swipeArticleStory,
            )
        binding?.detailsViewPager?.let {
            // The adapter and page listener are attached only when the pager has no adapter yet,
            // so the listener is not added twice to the same pager.
            if (it.adapter == null) {
                it.adapter = adapter
                it.addOnPageChangeListener(pageChangeListener)
            }
        }

        viewModel.status.observe(
            viewLifecycleOwner,
            Observer {
                // Any status other than ERROR hides the skeleton, including statuses that come
                // before the data.
                if (it == Status.ERROR) {
                    handleSwipeArticleStoryId()
                } else {
                    hideSkeletonLoadingView()
                }
            },
        )
        viewModel.components.observe(
            viewLifecycleOwner,
            Observer {
                val list = filterStoryList(it.first)
                if (list.isEmpty()) {
                    handleSwipeArticleStoryId()
                } else {
                    submitDataInAdapter(list)
                }
                // The filtered list is cached under the landing id even when empty, so a later
                // onCreate for the same section can skip the fetch.
                componentMapperViewModel.saveSectionListList(arg.swipeArticleStory.landingId, list)
            },
        )
    }

    private fun submitDataInAdapter(storyList: List<SwipeStory>) {
        try {
            // An empty list returns before isNotLoaded is cleared, so a later non-empty list can
            // still load.
            if (storyList.isEmpty()) return
            binding?.let {
                if (isNotLoaded) {
                    isNotLoaded = false
                    adapter.setArticle(storyList)
                    // Runs 200 ms later. It reuses currentPagerPosition when a page was already
                    // shown, otherwise the requested story's index. If the story is missing,
                    // indexOf gives -1 and setCurrentlyShownFlagToFragment ignores it.
                    val delayChangeState =
                        Runnable {
                            var currentPagerPosition = this@ArticleSwipeFragment.currentPagerPosition
                            if (currentPagerPosition == -1) {
                                currentPagerPosition = storyList.indexOf(arg.swipeArticleStory.story)
                            }
                            it.detailsViewPager.setCurrentItem(currentPagerPosition, false)
                            setCurrentlyShownFlagToFragment(currentPagerPosition)
                        }
                    it.detailsViewPager.postDelayed(delayChangeState, 200)
                    // Longer delay than the 900 ms default, so the toolbar stays visible for 2 s
                    // on first load.
                    hideToolbar(duration = 2_000)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    private fun filterStoryList(items: List<Component>): List<SwipeStory> {
        val listString = mutableListOf<SwipeStory>()
        // Only these four component types add stories, in component order; every other component
        // is skipped.
        for ((index, component) in items.withIndex()) {
            when (component) {
                is PrimaryTopStoriesSection -> {
                    listString.addAll(component.stories.toSwipeStoryList())
                }

                is SecondaryTopStories -> {
                    listString.addAll(component.stories.toSwipeStoryList())
                }

                is LeftDirectionCarouselComponent -> {
                    listString.addAll(component.stories.toSwipeStoryList())
                }

                is ContentListing2ColumnComponent -> {
                    listString.addAll(component.stories.toSwipeStoryList())
                }

                else -> {
                }
            }
        }
        // Keep at most the first 25 stories
        val finalListSize = 25.coerceAtMost(listString.size)
        // Example: 40 collected stories keep the first 25, and 10 stories keep all 10.
        var finalList: List<SwipeStory> = listString.subList(0, finalListSize)
        // If the opened story is not among the kept stories and a list of stories was passed, that
        // passed list is used instead.
        if (!finalList.contains(arg.swipeArticleStory.story)) {
            if (arg.swipeArticleStory.listOfStoryId.isNotEmpty()) {
                finalList = arg.swipeArticleStory.listOfStoryId
            } else if (arg.swipeArticleStory.listOfStoryId.isEmpty()) {
            }
        }
        return finalList
    }

    override fun createViewBinding(view: View): ArticleDetailPagerBinding = ArticleDetailPagerBinding.bind(view)

    override fun detailsTopBarBinding(): ArticleToolbarBinding? = null

    override fun recyclerViewsToRelease(): List<RecyclerView>? = null

    private val pageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            // Any scroll movement brings the toolbar back without the bookmark icon; the next
            // scroll state change schedules it to hide.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                binding?.toolbar?.root?.visibility = View.VISIBLE
                binding?.toolbar?.ivBookmark?.visibility = View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {
                hideToolbar()
            }

            override fun onPageSelected(position: Int) {
                setCurrentlyShownFlagToFragment(position)
                // Indexes the adapter's current list by page position and hands that article's id
                // to the activity-scoped view model.
                articleSwipeViewModel.setCurrentArticleId(adapter.listOfArticle[position].id)
            }
        }

    private fun setCurrentlyShownFlagToFragment(position: Int) {
        if (position == -1) return
        binding?.let {
            // Gets the page's fragment from the adapter. The safe cast skips pages that are not
            // BaseDetailsFragment, but the position is still remembered.
            val fragment = (it.detailsViewPager.adapter as ArticleSwipeAdapter)
                .instantiateItem(it.detailsViewPager, position) as? BaseDetailsFragment<*>
            fragment?.isCurrentlyShownToUserFromSwipe = true
            currentPagerPosition = position
        }
    }

    override fun onPause() {
        super.onPause()
        // The back callback is active only between onResume and onPause.
        onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.isEnabled = true
        // After resuming, the remembered page is marked as shown again.
        setCurrentlyShownFlagToFragment(currentPagerPosition)
    }

    /**
     * Each call posts its own delayed hide with no cancellation. A toolbar shown by scrolling
     * therefore disappears again once the duration has passed.
     */
    fun hideToolbar(duration: Long = 900) {
        binding?.toolbar?.root?.postDelayed(
            {
                binding?.toolbar?.root?.visibility = View.GONE
                binding?.toolbar?.ivBookmark?.visibility = View.GONE
            },
            duration,
        )
    }
}
