/*
 * Turns one combined state into the watch tab's display. If media is playing, nothing changes. If
 * a web-view component is present, its label goes to the fragment as web content. Otherwise
 * components become landing items, ads are tagged from the URL component, and the list is
 * submitted while a playing hero video is paused and restarted around the swap.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import androidx.annotation.ColorInt
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.sg.mc.android.itoday.R
import com.galledex.content.model.AdsComponent
import com.galledex.content.model.Component
import com.galledex.content.model.HeroVideoComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.ProgramPlaylistComponent
import com.galledex.content.model.ScheduleProgramComponent
import com.galledex.content.model.UrlComponent
import com.galledex.content.model.WebViewComponent
import com.galledex.core.Four
import com.galledex.settings.model.TextSize
import com.galledex.settings.model.VideoAutoPlay
import com.galledex.ui.main.tab.AdItem
import com.galledex.ui.main.tab.BriefItem
import com.galledex.ui.main.tab.LandingItem
import com.galledex.ui.main.tab.watch.adapter.WatchAdapter
import app.util4.copyAdViewsFromList
import app.util4.getFirstPathSegment

internal class WatchUiStateHandler(
    private val landingAdapter: WatchAdapter,
    private val fragment: WatchFragment,
    @ColorInt
    private val labelColor: Int,
) : (Four<List<Component>, VideoAutoPlay, Map<String, String>, TextSize>) -> Unit {
    override operator fun invoke(params: Four<List<Component>, VideoAutoPlay, Map<String, String>, TextSize>) {
        val (data, videoAutoPlay, programUuidMap, textSize) = params
        landingAdapter.textSize = textSize
        // Positions 2 and 4 are rebound only when the adapter already holds items.
        if (landingAdapter.itemCount > 0) {
            landingAdapter.notifyItemChanged(2)
            landingAdapter.notifyItemChanged(4)
        }
        // Only the first web-view component counts. If it has no label, nothing else runs for this
        // state.
        val webComponent: WebViewComponent? = data.filterIsInstance<WebViewComponent>().firstOrNull()
        if (!fragment.isMediaPlaying) {
            if (webComponent != null) {
                webComponent.label?.let {
                    fragment.handleWebContent(it)
                }
            } else {
                // The first schedule component goes to every hero video conversion. Schedule
                // components add no items themselves.
                val schdule = data.filterIsInstance<ScheduleProgramComponent>().firstOrNull()
                val items = mutableListOf<LandingItem>()
                data.forEach {
                    when (it) {
                        is ProgramPlaylistComponent -> {
                            // A playlist with no entry in the map gets an empty program name.
                            val programName = programUuidMap[it.id] ?: ""
                            items.addAll(fragment.generaProgramPlaylistItems(it, programName))
                        }
                        is HeroVideoComponent -> {
                            items.addAll(fragment.generateHeroVideoItems(it, schdule, videoAutoPlay))
                        }
                        is AdsComponent -> {
                            // Ads use a fixed grey background instead of the fragment's watch
                            // background.
                            items.addAll(it.toWatchItems(R.color.component_ad_grey_background, labelColor))
                        }
                        is ScheduleProgramComponent -> {
                        }
                        else -> items.addAll(it.toWatchItems(fragment.watchBgColor, labelColor))
                    }
                }

                // A labelled URL component stores its uuid on the fragment and has its label
                // requested through the view model. Analytics fire if they have not fired yet or
                // if load-more is enabled.
                val urlComponent = data.filterIsInstance<UrlComponent>().firstOrNull()
                urlComponent?.label?.let {
                    fragment.uuid = urlComponent.uuid
                    fragment.viewModel.getGrapData(it)
                    if (!fragment.isAnalyticsFire || fragment.isLoadMoreEnable) {
                        fragment.triggerAnalytics()
                    }
                }
                var refreshedHero = false
                // Ad tagging needs items and a labelled URL component. Each new ad item loses both
                // dividers, and its ads get the label's first path segment, "landingpage" and
                // "na".
                if (items.isNotEmpty() && urlComponent != null && urlComponent.label != null) {
                    val adItems = items.filterIsInstance<AdItem>()
                    landingAdapter.apply {
                        adItems.forEach { adItem ->
                            adItem.showBottomDivider = false
                            adItem.showTopDivider = false
                            adItem.ads!!.forEach {
                                it.adUnit3 = urlComponent.label.getFirstPathSegment()
                                it.adUnit4 = "landingpage"
                                it.adUnit5 = "na"
                            }
                            // This runs once per new ad item, so with two new ad items each
                            // existing one is updated twice, in list order.
                            val adItemsExisted = currentList.filterIsInstance<AdItem>()
                            adItemsExisted.forEach {
                                it.ads.copyAdViewsFromList(adItem.ads)
                            }
                        }
                    }
                }
                // Brief items are dropped, and each kept item takes the current text size.
                val landingItems = items.filter {
                    it !is BriefItem
                }
                landingItems.map {
                    it.textSize = textSize
                }
                // The skeleton is hidden and the refresh area shown only for a non-empty list. An
                // empty list is still submitted.
                fragment.getWatchAdapter()?.apply {
                    if (landingItems.isNotEmpty()) {
                        fragment.hideSkeletonView()
                        fragment.binding?.swipeRefresh?.visibility = View.VISIBLE
                        fragment.getHeroPlayerItems(landingItems)
                        // Pause a playing hero video while the list is replaced, then restart it afterwards
                        fragment.getHeroPlayer()?.let { holder ->
                            val videoView = holder
                                .itemView
                                .findViewById<BrightcoveExoPlayerVideoView>(R.id.brightcove_video_view)
                            refreshedHero = videoView.isPlaying
                            if (refreshedHero) videoView.pause()
                        }
                    }
                    submitList(landingItems)
                    // The hero player is looked up again after submission and restarted only if it
                    // was playing before.
                    if (refreshedHero) {
                        fragment.getHeroPlayer()?.let(fragment::startHeroPlayer)
                    }
                }

                data.filterIsInstance<InfinityComponent>().firstOrNull()?.let {
                    fragment.handleInfinityComponent(it)
                }
                // Set after every non-web update, even one with no items.
                fragment.fromBackButton = true
            }
        }
    }
}
