/*
 * Takes an author id, page number and sort filter as one triple, asks the view model's repository
 * for that topic landing, and re-emits every value it produces.
 */
package com.galledex.ui.main.author_landing

import com.galledex.ui.main.sort_filter.SortFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AuthorLandingFlatMapLatest1(
    private val viewModel: AuthorLandingViewModel
) {
    
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Triple<String, Int, SortFilter>) {
        val authorId: String = it.first
        val page: Int = it.second
        val sortFilter: SortFilter = it.third
        val authorTopicLanding = viewModel.authorLandingRepository.getAuthorTopicLanding(authorId, page, sortFilter)
        // emitAll suspends until the repository flow completes or the calling coroutine is
        // cancelled.
        collector.emitAll(authorTopicLanding)
    }
}
