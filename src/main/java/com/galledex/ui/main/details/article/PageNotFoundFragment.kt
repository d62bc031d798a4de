/*
 * Shows a list of stories from the view model as landing items, under a top bar with back, search
 * and settings buttons. After the view is inflated and bound, setup builds the adapter and its
 * click listener, wires the top bar, picks a layout manager and observes topStoriesFlow. Each
 * emission is turned into items by generateItems and submitted to the adapter. A story click goes
 * through openDetails, which picks a navigation direction by story type. Search and settings first
 * post a pending request to navigationViewModel, then pop the back stack to the graph's start
 * screen.
 */
package com.galledex.ui.main.details.article

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.Author
import com.galledex.content.model.Component
import com.galledex.content.model.Cta
import com.galledex.content.model.CtaInfo
import com.galledex.content.model.FullscreenMedia
import com.galledex.content.model.Newsletter
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.RelatedArticle
import com.galledex.content.model.Season
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.content.model.Topic
import com.galledex.ui.BaseFragment
import com.galledex.ui.PendingAction
import com.galledex.ui.RequestCode
import com.galledex.ui.dialog.InteractiveFullDialog
import com.galledex.ui.main.tab.HeroVideoPlayerItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.NormalStory
import com.galledex.ui.main.tab.PrimaryFeaturedStoryVH
import com.galledex.ui.main.tab.ThumbnailStory
import com.galledex.ui.main.tab.home.LandingAdapter
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.watch.VideoVH
import app.ui.binding.TopStoriesBinding
import app.util4.isTablet
import app.util4.showArticleOptionsPopup

/**
 * Declared open so other fragments can extend it; the binding is bound to the
 * fragment_page_not_found layout.
 */
open class PageNotFoundFragment : BaseFragment<TopStoriesBinding>() {
    /**
     * Scoped to this fragment and built by the viewModelFactory inherited from BaseFragment.
     */
    private val viewModel: PageNotFoundViewModel by viewModels { viewModelFactory }

    /**
     * Only showToolBar is read from these navigation arguments, in setup.
     */
    private val arg: PageNotFoundFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_page_not_found, container, false)
    }

    override fun createViewBinding(view: View): TopStoriesBinding {
        return TopStoriesBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Gives back null once the binding is gone, so there is then nothing to release.
     */
    override fun recyclerViewsToRelease() = binding?.let {
        listOf(it.rvTopStories)
    }

    /**
     * Every story becomes a ThumbnailStory when its imageUrl is non-empty, otherwise a
     * NormalStory, both on a transparent background. Every item except the first shows a divider.
     * For stories [with image, without, with image] the result is Thumbnail (no divider), Normal
     * (divider), Thumbnail (divider). An empty list gives an empty list.
     */
    internal fun generateItems(list: List<Story>): List<LandingItem> {
        return list.mapIndexed { indexPosition, story ->
            val showDivider = indexPosition != 0
            if (!story.imageUrl.isNullOrEmpty()) {
                ThumbnailStory(
                    story = story,
                    backgroundColor = R.color.transparent,
                    showDivider = showDivider
                )
            } else {
                NormalStory(
                    story = story,
                    backgroundColor = R.color.transparent,
                    showDivider = showDivider
                )
            }
        }
    }

    private fun openDetails(story: Story) {
        val contentId = story.id
        // The when is used as an expression with no else branch, so it must cover every StoryType
        // value; adding a value to StoryType will not compile until it gets a case here.
        val direction: NavDirections = when (story.type) {
            StoryType.VIDEO -> PageNotFoundFragmentDirections.openVideoDetails(contentId)
            StoryType.MINUTE -> PageNotFoundFragmentDirections.openMinuteDetail(contentId)
            StoryType.ARTICLE -> PageNotFoundFragmentDirections.openArticleDetails(contentId)
            StoryType.WATCH_PROGRAM -> {
                // A watch program with a null or empty landingPage falls back to the topic
                // landing, with the first flag set to true.
                if (story.landingPage.isNullOrEmpty()) {
                    PageNotFoundFragmentDirections.openTopicLanding(
                        contentId,
                        true,
                        false,
                        false
                    )
                } else {
                    // The isNullOrEmpty check above lets landingPage be used here as a non-null
                    // value.
                    PageNotFoundFragmentDirections.openWatchProgramLanding(story.landingPage)
                }
            }
            // CATEGORY and TOPIC_LANDING both open the topic landing with all three flags false.
            StoryType.CATEGORY -> PageNotFoundFragmentDirections.openTopicLanding(
                contentId,
                false,
                false,
                false
            )
            StoryType.TOPIC_LANDING -> PageNotFoundFragmentDirections.openTopicLanding(
                contentId,
                false,
                false,
                false
            )
        }
        findNavController().navigate(direction)
    }

    private fun setup() {
        // Of the listener's callbacks, only story clicks, interactive expand and options clicks do
        // anything here; the others are left empty.
        val adapter = LandingAdapter(
            itemClickListener = object : LandingAdapter.OnItemClickListener {
                override fun onRelatedArticleClick(article: RelatedArticle) {
                }

                override fun openAuthorLanding(id: String) {
                }

                override fun onJounarlistClick(author: Author) {
                }

                override fun onTaxonomyItemClick(story: Story) {
                }

                override fun onKeyPointClick(story: Story) {
                }

                override fun onStoryClick(story: Story) {
                    openDetails(story)
                }

                override fun onPlayerAttached(holder: VideoVH, autoPlay: Boolean) { }

                override fun onPlayerDetached(prevIndex: Int, id: Int?, wasPlaying: Boolean) { }

                override fun onExternalContentClicked(story: Story) {
                }

                override fun onOutBrainClick(url: String?, recomended: Boolean) {
                }

                override fun onOutBrainLogoClicked() {
                }

                override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, position: Int) { }

                override fun onLoadMoreEpisodeClicked(season: Season, component: Component) {
                }

                override fun onSeasonClicked(view: View, component: ProgramPlaylistComponent) {
                }

                override fun onSubscriptionButtonClick(newsletter: Newsletter) {
                }

                override fun onSeeMoreClick(cta: Cta) {
                }

                override fun onTopicGroupClicked(topicsGropu: List<Topic>) {
                }

                override fun onRecommendationSpotlightClicked(ctaInfo: CtaInfo) {
                }

                override fun onEpisodeClicked(episode: Season.EpisodeDetail) {
                }

                override fun onInteractiveExpandClick(html: String) {
                    // A new dialog is built for each expand click, using the fragment's current
                    // context.
                    val dialog = InteractiveFullDialog(requireContext())
                    dialog.showDialog(html)
                }

                override fun onSelectTopicGroup(topicsGropu: List<Topic>) {
                }

                override fun onSeeMoreUrlClick(component: Component, url: String) {
                }

                override fun onGotoMyFeed() {
                }

                override fun onOptionsClick(
                    view: View,
                    story: Any,
                    showBookmark: Boolean
                ) {
                    // Items that are not a Story are ignored. The popup is anchored through
                    // rvTopStories, so nothing is shown once the binding is gone. The bookmark
                    // state is read at click time.
                    if (story is Story) {
                        binding?.rvTopStories?.let {
                            it.showArticleOptionsPopup(
                                view,
                                PopUpInfo(
                                    story.uuid,
                                    story.url,
                                    story.title,
                                    bookmarkViewModel.isBookmarked(story.uuid),
                                    showBookmark
                                ),
                                optionsPopup
                            )
                        }
                    }
                }

                override fun onShareClick(heroMedia: Story.Video) {
                }

                override fun onCountdownAttached(viewHolder: PrimaryFeaturedStoryVH, countDownTimer: CountDownTimer) {
                }

                override fun onCountdownEnded() {
                }

                override fun onExploreMoreClick(minuteComponentId: String) {
                }

                override fun onInfinityComponentScrolled(componentId: String, page: Int) {
                }
            }
        )
        binding?.apply {
            // When showToolBar is false the bar is removed from layout (GONE), not just hidden.
            topBar.root.visibility = if (arg.showToolBar) View.VISIBLE else View.GONE
            contentLayout.setPadding(0, 0, 0, 0)
            topBar.back.setOnClickListener {
                findNavController().navigateUp()
            }
            topBar.search.setOnClickListener {
                // Inside the R.id.main graph the target is mainFragment; in any other graph it is
                // that graph's start destination.
                val startDestId = findNavController().run {
                    if (graph.id == R.id.main) {
                        R.id.mainFragment
                    } else {
                        graph.startDestinationId
                    }
                }
                // The search request is posted before the pop, so it is already recorded when the
                // start screen is shown again.
                navigationViewModel.requestScreen(
                    PendingAction(RequestCode.RC_SEARCH)
                )
                // inclusive is false, so the start destination stays on the stack and becomes the
                // visible screen.
                findNavController().popBackStack(startDestId, false)
            }
            // Follows the same steps as search, but with the settings request code.
            topBar.setting.setOnClickListener {
                val startDestId = findNavController().run {
                    if (graph.id == R.id.main) {
                        R.id.mainFragment
                    } else {
                        graph.startDestinationId
                    }
                }
                navigationViewModel.requestScreen(
                    PendingAction(RequestCode.RC_SETTINGS)
                )
                findNavController().popBackStack(startDestId, false)
            }
            // Tablets get a two-column grid and other devices get a single column.
            rvTopStories.layoutManager = if (requireContext().isTablet()) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext())
            }
            rvTopStories.adapter = adapter
        }
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed. Each emission
        // rebuilds the whole item list, including the dividers.
        viewModel.topStoriesFlow.observe(viewLifecycleOwner) { stories ->
            adapter.submitList(generateItems(stories))
        }
    }

    companion object {
        private const val SHOW_TOOLBAR = "showToolBar"

        /**
         * Builds the fragment without navigation and stores the flag under the "showToolBar" key;
         * showToolBar defaults to true.
         */
        fun newInstance(showToolBar: Boolean = true) = PageNotFoundFragment()
            .apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_TOOLBAR, showToolBar)
                }
            }
    }
}
