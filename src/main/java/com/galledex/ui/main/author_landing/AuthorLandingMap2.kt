/*
 * Treats each untyped upstream value as a topic landing resource, reporting error resources to the
 * view model before passing every value on unchanged.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthorLandingMap2(
    private val source: Flow<Any?>,
    private val viewModel: AuthorLandingViewModel
) : Flow<Resource<TopicLanding>> {
    
    override suspend fun collect(collector: FlowCollector<Resource<TopicLanding>>) {
        source.collect(AuthorLandingMap2Collector(collector, viewModel))
    }
}
