package com.galledex.ui.main.details.article

import com.galledex.util.tickerFlow
import app.di.CountdownTickConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform
import org.threeten.bp.Instant

private suspend fun FlowCollector<Any?>.refreshLiveEvent(
    viewModel: ArticleViewModel,
    articleId: String?,
) {
    // Suspends until the ticker flow ends; each tick runs refreshLiveEventStep, one after another.
    emitAll(
        viewModel.clock.tickerFlow(CountdownTickConfig.tickInterval())
            .transform(refreshLiveEventStep(viewModel, articleId)),
    )
}

/** The step of each tick: refreshes the article's live events (only while the screen is resumed). */
private fun refreshLiveEventStep(viewModel: ArticleViewModel, articleId: String?): suspend FlowCollector<Any?>.(Instant) -> Unit =
    { articleId?.let { viewModel.refreshLiveEventsIgnoreError(it) } }
