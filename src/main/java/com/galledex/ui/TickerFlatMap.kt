/*
 * Emits instants from a ticker over the view model's clock, using the countdown tick interval for
 * both ticker arguments.
 */
package com.galledex.ui

import app.di.CountdownTickConfig
import com.galledex.util.tickerFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun FlowCollector<org.threeten.bp.Instant>.tickerFlatMap(
    model: HomeDataViewModel,
    unit: Unit
) = emitAll(
    model.clock.tickerFlow(
        CountdownTickConfig.tickInterval(),
        CountdownTickConfig.tickInterval()
    )
)
