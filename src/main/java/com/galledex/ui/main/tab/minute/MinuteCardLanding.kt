package com.galledex.ui.main.tab.minute

import android.content.Context
import com.sg.mc.android.itoday.R
import com.galledex.content.model.PagingInfo
import com.galledex.content.model.SDKConfigType
import com.galledex.content.model.Story
import kotlin.math.max
import kotlin.math.min
import app.util4.SdkConfigHelper
import app.util4.createNativeAd

class MinuteCardLanding(
    var stories: List<Story> = emptyList(),
    val pagingInfo: PagingInfo
) {
    /**
     * Builds the adapter rows. With MINUTE_ADS enabled, five native ads are interleaved. Otherwise
     * stories are listed plainly.
     */
    fun toMinuteLandingUiItems(
        context: Context,
        showSkeleton: Boolean = false
    ): List<MinuteCardLandingItem> {
        val items = arrayListOf<MinuteCardLandingItem>()
        val storyCount = stories.count()
        if (SdkConfigHelper.isSdkEnabled(context, SDKConfigType.MINUTE_ADS)) {
            // Story positions after which a native ad is inserted
            val indices = if (pagingInfo.currentPage == 0 && storyCount > 15) listOf(
                3,
                6,
                9,
                12,
                15
            ) else listOf(2, 5, 8, 11, 14)
            // Example, first page with 20 stories: stories 0–2, native1, 3–5, native2, …, 12–14,
            // native5, then 15–19.
            for (i in indices.indices) {
                // Each chunk starts where the previous ad slot ended, so no story repeats between
                // ads.
                val from = if (i == 0) 0 else indices[i.minus(1)]
                // Clamped so a short list does not read past its last story.
                val to = min(indices[i], storyCount)
                // The first story after an ad, or at the top, gets no divider. Past the last story
                // the chunk is empty and only the ad slot follows.
                stories.subList(min(from, to), to).forEachIndexed { index, story ->
                    items.add(MinuteThumbnailStoryItem(story, index != 0))
                }
                // Slot ids run native1 to native5, one per ad position.
                val nativeAd = createNativeAd(
                    "native${i.plus(1)}",
                    "minute",
                    "landingpage",
                    "na",
                )
                val adsLabel = context.resources.getString(R.string.msg_advertisement)
                // An ad row is added for every slot, whatever the story count.
                items.add(MinuteCardAdsItem(nativeAd, adsLabel, true, true))
            }
            if (storyCount > indices.last()) {
                val fromIndex = indices.last()
                // Since storyCount > fromIndex here, this always equals storyCount, so every remaining
                // story follows the last ad.
                val toIndex = max(fromIndex.plus(1), storyCount)
                stories.subList(fromIndex, toIndex).forEachIndexed { index, story ->
                    val showDivider = index != 0
                    items.add(MinuteThumbnailStoryItem(story, showDivider))
                }
            }
        } else {
            stories.forEachIndexed { index, story ->
                val showDivider = index != 0
                items.add(MinuteThumbnailStoryItem(story, showDivider))
            }
        }
        return items
    }
}
