/*
 * Turns call-to-action callbacks into navigation from the wrapped fragment. Most targets go
 * straight through the fragment's nav controller with generated directions; landing ids are
 * matched against app config and switched as main pages through the shared UI view model; feed,
 * URL and author opens are handed to fragment helpers.
 */
package com.galledex.ui

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.MainNavDirections
import com.galledex.ui.main.Page
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DefaultCtaListener(private val fragment: BaseFragment<*>) : CtaListener {
    override fun openTopic(id: String) {
        fragment.findNavController()
            .navigate(
                MainNavDirections.openTopicLanding(
                    id,
                    false,
                    false,
                    false,
                )
            )
    }

    override fun openLanding(
        id: String,
    ) {
        // Runs in the view lifecycle scope, so the config read is cancelled with the view; first()
        // takes the current config value and then stops collecting.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val appConfig = fragment.appConfig.appInfoFlow.first()
            // Example: an id equal to homeLandingId switches to HOME; an id matching none of the
            // three does nothing. If two config ids were equal, the first matching branch wins.
            when {
                id == appConfig.watchLandingId -> {
                    fragment.mainUiViewModel.navigate(Page.LATEST_NEWS)
                }
                id == appConfig.homeLandingId -> {
                    fragment.mainUiViewModel.navigate(Page.HOME)
                }
                id == appConfig.discoverLandingId -> {
                    fragment.mainUiViewModel.navigate(Page.MINUTE)
                }
            }
        }
    }

    override fun openJournalistListing(
        id: String,
    ) {
    }

    override fun openAllVideos() {
        fragment.findNavController()
            .navigate(MainNavDirections.openVodAllVideo())
    }

    override fun openAllVod() {
        fragment.findNavController().navigate(MainNavDirections.openVodListing())
    }

    override fun openMyFeed() {
        fragment.checkToOpenMyFeed()
    }

    override fun openVideo(id: String) {
        fragment.findNavController()
            .navigate(MainNavDirections.openVideoDetails(id))
    }

    override fun openArticleDetails(id: String) {
        fragment.findNavController()
            .navigate(MainNavDirections.openArticleDetails(id))
    }

    override fun openUrl(url: String) {
        fragment.openUrlWithDeeplinkCheck(url)
    }

    override fun openWatchLanding(id: String) {
        fragment.findNavController().navigate(MainNavDirections.openWatchLanding(id))
    }

    override fun openAuthor(id: String) {
        fragment.openAuthorScreen(
            id,
            "www.publisher.example",
        )
    }
}
