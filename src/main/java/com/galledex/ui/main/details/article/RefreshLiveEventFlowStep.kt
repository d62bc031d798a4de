/*
 * Asks the view model to refresh live events for the story and ignore any errors.
 */
package com.galledex.ui.main.details.article

import org.threeten.bp.Instant

private suspend fun RefreshLiveEventFlowStep(model: ArticleViewModel, storyId: String, instant: Instant) {
    model.refreshLiveEventsIgnoreError(storyId)
}
