package com.galledex.ui.main.details.article

import com.galledex.util.tickerFlow
import app.di.CountdownTickConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform

private suspend fun FlowCollector<Any?>.refreshLiveEvent(
    viewModel: ArticleViewModel,
    articleId: String?,
) {
    // Suspends until the ticker flow ends; each tick runs refreshLiveEventStep, one after another.
    emitAll(
        tickerFlow(viewModel.clock, CountdownTickConfig.tickInterval())
            .transform(refreshLiveEventStep(viewModel, articleId)),
    )
}
