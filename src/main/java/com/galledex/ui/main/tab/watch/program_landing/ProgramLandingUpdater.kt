/*
 * Turns a program component, an autoplay setting and a season mapping into one flat list of watch
 * items, then submits that list to the landing adapter. Title and brief children are dropped, and
 * each other child is expanded into items through fragment helpers. While the list is built,
 * latest-episode and URL children also set the fragment's programme info, bookmark button and
 * share button. The first URL component triggers a data request, a single page-analytics call and
 * ad-unit targeting on ad items. After the list is submitted, the fragment positions the player,
 * clears its empty flag and receives the first infinity component.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.sg.mc.android.itoday.R
import com.galledex.content.model.BriefComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.LatestEpisodeComponent
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.TitleComponent
import com.galledex.content.model.UrlComponent
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter
import com.galledex.ui.main.video_details.WatchProgramComponent
import java.net.URI

internal class ProgramLandingUpdater(
    private val landingAdapter:
    WatchAdapter,
    private val fragment: WatchProgramLandingFragment,
    private val labelColor: Int,
    private val model: WatchProgramLandingViewModel
) : (Triple<@JvmSuppressWildcards WatchProgramComponent, @JvmSuppressWildcards VideoAutoPlay, @JvmSuppressWildcards Map<String, String>>) -> Unit {
    override fun invoke(programComponentTriple: Triple<WatchProgramComponent, VideoAutoPlay, Map<String, String>>) {
        val (component, autoPlay, seasonMapping) = programComponentTriple
        landingAdapter.textSize = component.textSize
        val titledComponents = component.components
        val textSize = component.textSize

        // flatMap keeps the children in their original order, and one child can yield zero or many
        // items.
        val items = titledComponents.filter { dataComponent -> dataComponent !is TitleComponent && dataComponent !is BriefComponent }
            .flatMap { childComponent ->
                when (childComponent) {
                    is LatestEpisodeComponent -> {
                        // These side effects run on every update, not only the first, because they
                        // happen inside list building.
                        childComponent.programme?.let {
                            fragment.viewModel.setProgrammeInfo(it)
                        }
                        // Only the first story sets the bookmark; with no stories the button is
                        // not configured here.
                        childComponent.stories.firstOrNull()?.let {
                            fragment.configBookmarkButton(it.uuid, it.title)
                        }

                        fragment.getLatestComponentItems(childComponent, textSize, autoPlay)
                    }
                    is ProgramPlaylistComponent -> {
                        // Children missing from the season mapping fall back to the fragment's
                        // default season id.
                        val seasonId = seasonMapping[childComponent.id] ?: fragment.defaultSeasonId
                        fragment.getProgramPlaylistItems(childComponent, seasonId)
                    }
                    else -> {
                        if (childComponent is UrlComponent) {
                            fragment.configShareButton(childComponent.label)
                        }
                        childComponent.toWatchItems(fragment.watchBgColor, labelColor, textSize)
                    }
                }
            }

        // Only the first URL component is used below, even though every URL child already called
        // configShareButton in the loop above.
        val urlComponent = titledComponents.filterIsInstance<UrlComponent>().firstOrNull()
        urlComponent?.let {
            val urlLabel = urlComponent.label
            if (urlLabel != null) {
                model.getGrapData(urlLabel)

                // The fragment's flag limits page tracking to one call even though this runs on
                // every emission; it is set even when parsing returns null, so a failed parse is
                // not retried.
                if (!fragment.isAnalyticsFire) {
                    fragment.analyticsParseURL(urlLabel, "today")?.let {
                        fragment.analyticsManager.trackPage(it, "today", urlComponent.uuid)
                    }
                    fragment.isAnalyticsFire = true
                }
            }

            // Ad items are restyled and retargeted only when a URL component exists.
            items.filterIsInstance<AdItem>().forEach {
                it.backgroundColor = R.color.component_ad_grey_background
                it.showTopDivider = false
                it.showBottomDivider = false
                // Example: path "/news/world" splits into ["", "news", "world"], size 3, giving
                // adUnit3 "news" and adUnit4 "world"; path "/news" gives size 2, so both become
                // "na".
                val urlPath = URI(urlComponent.label).path.split("/")
                it.ads!!.forEach { ad ->
                    if (urlPath.size > 2) {
                        ad.adUnit3 = urlPath[1]
                        ad.adUnit4 = urlPath[2]
                    } else {
                        ad.adUnit3 = "na"
                        ad.adUnit4 = "na"
                    }
                    ad.adUnit5 = "na"
                }
            }
        }

        // The player position is worked out from the same list the adapter was just given.
        landingAdapter.submitList(items)

        fragment.setProgramPlayerPosition(items)
        fragment.isEmpty = false
        // Only the first infinity component is passed on; with none, the handler is not called.
        titledComponents.filterIsInstance<InfinityComponent>().firstOrNull()?.let(fragment::handleInfinityComponent)
    }
}
