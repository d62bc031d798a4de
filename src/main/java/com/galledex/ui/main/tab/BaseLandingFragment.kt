/*
 * Landing screens share this base fragment, which turns taps from a LandingAdapter into
 * navigation, dialogs, option popups and newsletter subscription requests. Subclasses supply the
 * list container and the screen-specific routes (topic, program, minute, article, video). Shared
 * routes go through the navigation controller or mainUiViewModel. CTA taps pass through handleCta,
 * with an anonymous CtaListener that maps each target back onto this fragment's methods.
 * Subscription taps go to subscribeViewModel; its result is observed from onViewCreated, mapped to
 * a message resource and isSuccess, then handed to the open onSubscriptionClick hook.
 */
package com.galledex.ui.main.tab

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ads.OutbrainLinks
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
import com.galledex.content.model.SectionMenu
import com.galledex.content.model.Story
import com.galledex.content.model.StoryType
import com.galledex.model.EventObserver
import com.galledex.ui.CtaListener
import com.galledex.ui.dialog.InteractiveFullDialog
import com.galledex.ui.main.Page
import com.galledex.ui.main.sort_filter.subscribe.SubscribeViewModel
import com.galledex.ui.main.tab.home.LandingAdapter
import com.galledex.ui.main.tab.model.PopUpInfo
import com.galledex.ui.main.tab.watch.VideoVH
import com.galledex.ui.onboarding.OnBoardingViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.di.MainNavDirections
import app.util4.AndroidUtils

/**
 * The constructor flags are forwarded unchanged to BaseTabFragment; by default the tab has a logo
 * and no back button.
 */
abstract class BaseLandingFragment<T: ViewBinding>(
    override val hasBackButton: Boolean = false,
    override val hasLogo: Boolean = true
) : BaseTabFragment<T>(hasBackButton, hasLogo), LandingAdapter.OnItemClickListener {

    /**
     * This view model is scoped to this fragment, while onBoardingViewModel below is shared with
     * the activity.
     */
    private val subscribeViewModel: SubscribeViewModel by viewModels { viewModelFactory }
    /**
     * Overwritten on every subscription result, so it holds only the outcome of the latest one.
     */
    var isSuccess: Boolean = false
    var label: String? = null
    /**
     * This class only reads it, when a subscription result arrives, and forwards the current value
     * to onSubscriptionClick. It must therefore be set before the result comes back.
     */
    var isRefreshEmail: Boolean = false

    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels { viewModelFactory }

    /**
     * The container used to measure whether an options popup would run past the bottom; returning
     * null makes isViewReachBottomEdge answer false.
     */
    abstract fun componentsRecyclerView(): ViewGroup?

    override fun openAuthorLanding(id: String) {
        findNavController().navigate(MainNavDirections.openAuthorLanding(id))
    }

    /**
     * fromWatchProgram is true only when reached through openWatchProgram for a story without a
     * landing page.
     */
    abstract fun openTopicLanding(id: String, fromWatchProgram: Boolean)

    abstract fun openProgramLanding(story: Story)

    abstract fun openMinuteDetails(id: String)

    abstract fun openArticleDetails(
        id: String,
        label: String?,
        segment: String?,
        isKeyPoints: Boolean,
        story: Story?
    )

    abstract fun openVideoDetails(id: String)

    /**
     * Empty default; subclasses that show episodes override it.
     */
    override fun onEpisodeClicked(episode: Season.EpisodeDetail) {
    }

    fun openSectionLanding(id: String) {
        // Only the id identifies the section; the title is left blank.
        findNavController().navigate(MainNavDirections.openSectionLanding(SectionMenu(id = id, title = "")))
    }

    fun openAllVod() {
        findNavController().navigate(MainNavDirections.openVodListing())
    }

    fun openAllVideos() {
        findNavController().navigate(MainNavDirections.openVodAllVideo())
    }

    /* Opens the main tab matching the landing id, otherwise the section landing */
    private fun openLandingPage(id: String) {
        // Runs in the view's lifecycle scope, so navigation is dropped if the view is destroyed
        // before appInfoFlow emits; first() suspends until that first emission.
        viewLifecycleOwner.lifecycleScope.launch {
            val appInfo = appConfig.appInfoFlow.first()

            // Ids are compared by equality in this order and the first match wins. For example, an
            // id equal to watchLandingId switches to the LATEST_NEWS tab instead of pushing a
            // section screen.
            when (id) {
                appInfo.discoverLandingId -> {
                    mainUiViewModel.navigate(Page.MINUTE)
                }
                appInfo.watchLandingId -> {
                    mainUiViewModel.navigate(Page.LATEST_NEWS)
                }
                appInfo.homeLandingId -> {
                    mainUiViewModel.navigate(Page.HOME)
                }
                else -> {
                    openSectionLanding(id)
                }
            }
        }
    }

    private fun openWatchProgram(story: Story) {
        // A null or empty landingPage (for example "") falls back to the topic landing; any other
        // value opens the program landing.
        if (story.landingPage.isNullOrEmpty()) {
            openTopicLanding(
                id = story.id,
                fromWatchProgram = true
            )
        } else {
            this@BaseLandingFragment.openProgramLanding(story)
        }
    }

    override fun onStoryClick(story: Story) {
        // Story types not listed here are ignored on tap.
        when (story.type) {
            StoryType.MINUTE -> openInAppWebView(story.url)
            // contentOrigin is passed as the label and contentOriginId as the segment; isKeyPoints
            // is false here and true only from onKeyPointClick.
            StoryType.ARTICLE -> openArticleDetails(story.id, story.contentOrigin, story.contentOriginId, false, story)
            StoryType.VIDEO -> openVideoDetails(story.id)
            StoryType.WATCH_PROGRAM -> openWatchProgram(story)
            StoryType.TOPIC_LANDING -> openTopicLanding(story.id, false)
            else -> Unit
        }
    }

    /**
     * Open so subclasses can change CTA handling; onSeeMoreClick also routes through here.
     */
    open fun onCta(cta: Cta) {
        this@BaseLandingFragment.handleCta(
            cta,
            object : CtaListener {
                override fun openArticleDetails(id: String) {
                    this@BaseLandingFragment.openArticleDetails(
                        id = id,
                        label = null,
                        segment = null,
                        isKeyPoints = false,
                        story = null
                    )
                }

                override fun openTopic(id: String) {
                    this@BaseLandingFragment.openTopicLanding(id, false)
                }

                override fun openVideo(id: String) {
                    this@BaseLandingFragment.openVideoDetails(id)
                }

                override fun openLanding(id: String) {
                    this@BaseLandingFragment.openLandingPage(id)
                }

                override fun openAuthor(id: String) {
                    // Author CTAs always use this fixed host when calling openAuthorScreen.
                    val host = "www.news-portal.example"
                    this@BaseLandingFragment.openAuthorScreen(id, host)
                }

                // Journalist listings are resolved like landings: a main-tab id switches tabs, and
                // any other id opens a section.
                override fun openJournalistListing(id: String) {
                    this@BaseLandingFragment.openLandingPage(id)
                }

                override fun openMyFeed() {
                    this@BaseLandingFragment.checkToOpenMyFeed()
                }

                override fun openUrl(url: String) {
                    this@BaseLandingFragment.openUrlWithDeeplinkCheck(url)
                }

                override fun openWatchLanding(id: String) {
                    findNavController().navigate(MainNavDirections.openWatchLanding(id))
                }

                override fun openAllVideos() {
                    this@BaseLandingFragment.openAllVideos()
                }

                override fun openAllVod() {
                    this@BaseLandingFragment.openAllVod()
                }
            }
        )
    }

    override fun onExternalContentClicked(story: Story) {
    }

    override fun onJounarlistClick(author: Author) {
        // Navigation happens only when the author has an articleNid; otherwise the tap does
        // nothing.
        author.articleNid?.let {
            findNavController().navigate(MainNavDirections.openArticleDetails(it))
        }
    }

    override fun onSubscriptionButtonClick(newsletter: Newsletter) {
        subscribeViewModel.updateSubscribeData(newsletter)
    }

    /**
     * Empty hook that receives the mapped subscription outcome; subclasses override it to show the
     * message.
     */
    open fun onSubscriptionClick(newsletterId: Int, messageResId: Int, isRefreshEmail: Boolean, email: String?) {
    }

    override fun onSeeMoreClick(cta: Cta) {
        onCta(cta)
    }

    override fun onSeeMoreUrlClick(component: Component, url: String) {
        openSeeMoreClick(component, url)
    }

    /**
     * Open hook; by default the see-more URL goes through the same deep-link check as CTA URLs.
     */
    open fun openSeeMoreClick(component: Component, url: String) {
        openUrlWithDeeplinkCheck(url)
    }

    override fun onFullscreenClick(fullscreenMedia: FullscreenMedia, position: Int) {
    }

    override fun onCountdownAttached(
        viewHolder: PrimaryFeaturedStoryVH,
        countDownTimer: CountDownTimer
    ) {
    }

    override fun onCountdownEnded() {
    }

    override fun onPlayerAttached(holder: VideoVH, isAutoPlay: Boolean) {
    }

    override fun onPlayerDetached(
        currentPlayerPosition: Int,
        playerLayoutId: Int?,
        isFullscreen: Boolean
    ) {
    }

    override fun onInteractiveExpandClick(data: String) {
        InteractiveFullDialog(requireContext()).showDialog(data)
    }

    override fun onInfinityComponentScrolled(componentType: String, position: Int) {
    }

    override fun onLoadMoreEpisodeClicked(season: Season, component: Component) {
    }

    override fun onSeasonClicked(view: View, component: ProgramPlaylistComponent) {
    }


    override fun onRelatedArticleClick(article: RelatedArticle) {
        openCiaWidget(article)
    }

    override fun onKeyPointClick(story: Story) {
        openArticleDetails(
            id = story.id,
            label = story.contentOrigin,
            segment = story.contentOriginId,
            isKeyPoints = true,
            story = story
        )
    }

    override fun onRecommendationSpotlightClicked(ctaInfo: CtaInfo) {
    }

    override fun onShareClick(heroMedia: Story.Video) {
    }

    override fun onExploreMoreClick(componentId: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle owner. In the result, first is the success flag, second
        // the server message, third the newsletter id and fourth the email.
        subscribeViewModel.subscribeNewsletterResult.observe(viewLifecycleOwner, EventObserver {
            onSubscriptionClick(
                messageResId = if (it.first) {
                    // A success whose message equals the "already subscribed" string counts as a
                    // duplicate: isSuccess becomes false and the duplicate message is chosen. A
                    // success with an empty message is a normal success.
                    if (it.second.isNotEmpty() && it.second == getString(R.string.user_already_subscribed)) {
                        isSuccess = false
                        R.string.subscribe_newsletter_duplicate
                    } else {
                        isSuccess = true
                        R.string.subscribe_newsletter_success
                    }

                } else {
                    isSuccess = false
                    R.string.subscribe_newsletter_error
                },
                newsletterId = it.third,
                isRefreshEmail = isRefreshEmail,
                email = it.fourth
            )
        })
    }

    /**
     * Options taps on payloads that are neither Story nor RelatedArticle are ignored.
     */
    override fun onOptionsClick(view: View, story: Any, isSharable: Boolean) {
        when (story) {
            is Story -> onStoryOptionClick(view, story, isSharable)
            is RelatedArticle -> onRelatedOptionClick(view, story, isSharable)
        }
    }


    open fun onStoryOptionClick(view: View, story: Story, isSharable: Boolean) {
        // The bookmark entry appears only when the item is sharable and has a uuid. For example,
        // isSharable true with a null uuid hides it.
        val canShare = isSharable && story.uuid != null
        optionsPopup.show(
            v3dots = view,
            popupInfo = PopUpInfo(
                uuid = story.uuid,
                shareUrl = story.url,
                name = story.title,
                bookmarked = bookmarkViewModel.isBookmarked(story.uuid),
                showBookmark = canShare
            ),
            isAtBottom = isViewReachBottomEdge(view, optionsPopup.height)
        )
    }

    /**
     * Related articles never show the bookmark entry; their id stands in the uuid slot for the
     * bookmark lookup.
     */
    open fun onRelatedOptionClick(view: View, story: RelatedArticle, isSharable: Boolean) {
        optionsPopup.show(
            v3dots = view,
            popupInfo = PopUpInfo(
                uuid = story.id,
                shareUrl = story.url,
                name = story.title,
                bookmarked = bookmarkViewModel.isBookmarked(story.id),
                showBookmark = false
            ),
            isAtBottom = isViewReachBottomEdge(view, optionsPopup.height)
        )
    }

    override fun onOutBrainLogoClicked() {
        AndroidUtils.openUrl(requireContext(), OutbrainLinks.aboutUrl())
    }

    override fun onOutBrainClick(url: String?, isAmpEnabled: Boolean) {
        // With AMP enabled the URL opens directly; otherwise it is parsed into an Intent's data
        // and sent through handleDeepLink.
        if (isAmpEnabled) {
            AndroidUtils.openUrl(requireContext(), url)
        } else {
            handleDeepLink(Intent().apply {
                data = Uri.parse(url)
            })
        }
    }

    override fun onTaxonomyItemClick(story: Story) {
        openInAppWebView(story.url)
    }

    /**
     * Returns true when the tapped view's top plus the popup height reaches or passes the
     * container's measured height. For example, top 900, popup 200 and container 1000 give 1100 ≥
     * 1000, so the result is true.
     */
    fun isViewReachBottomEdge(scrollView: View, bottomOffset: Int): Boolean {
        var recyclerView = componentsRecyclerView()?: return false
        val rect = Rect()

        // The rect starts in the view's own coordinates. The view must be a descendant of the
        // container, since offsetDescendantRectToMyCoords throws IllegalArgumentException for any
        // view outside it.
        scrollView.getDrawingRect(rect)
        recyclerView.offsetDescendantRectToMyCoords(scrollView, rect)

        return rect.top + bottomOffset >= recyclerView.measuredHeight
    }

    /**
     * Each call builds a new adapter that reports every item click back to this fragment.
     */
    fun createLandingAdapter(): LandingAdapter {
        return LandingAdapter(
            itemClickListener = this@BaseLandingFragment
        )
    }
}
