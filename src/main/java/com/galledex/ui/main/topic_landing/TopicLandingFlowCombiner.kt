/*
 * Packs the signature pair, article count and sort filter, unchanged, into one Triple so callers
 * can pass them on as a single value.
 */
package com.galledex.ui.main.topic_landing

import com.galledex.ui.main.sort_filter.SortFilter

class TopicLandingFlowCombiner {

    suspend operator fun invoke(
       signature: Pair<String?, Triple<Boolean, Boolean, Boolean>?>,
       articlesCount: Int,
       filter: SortFilter,
    ): Triple<Pair<String?, Triple<Boolean, Boolean, Boolean>?>, Int, SortFilter> {
        return Triple(signature, articlesCount, filter)
    }
}
