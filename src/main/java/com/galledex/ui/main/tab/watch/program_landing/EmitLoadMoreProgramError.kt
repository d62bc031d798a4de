/*
 * Emits an ERROR status paired with the given component, so per-component collectors can mark that
 * component's load-more as failed.
 */
package com.galledex.ui.main.tab.watch.program_landing

import com.galledex.content.model.Component
import com.galledex.model.Status
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<@JvmSuppressWildcards Status, @JvmSuppressWildcards Component>>.emitLoadMoreProgramError(component: Component, cause: Throwable) {
    emit(Status.ERROR to component)
}
