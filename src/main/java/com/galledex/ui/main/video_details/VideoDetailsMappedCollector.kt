/*
 * Forwards a SubscriptionRequest downstream for each upstream Article whose programme and
 * programme uuid are both non-null.
 */
package com.galledex.ui.main.video_details

import com.galledex.content.model.Article
import kotlinx.coroutines.flow.FlowCollector
import app.request.SubscriptionRequest

class VideoDetailsMappedCollector<T>(
    private val downstream: FlowCollector<SubscriptionRequest>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an Article throws ClassCastException, which ends the collection.
        val article: Article = value as Article
        val programme = article.programme
        val request =
            programme?.let { programme.uuid?.let { SubscriptionRequest(it, programme.id, programme.name) } }

        request?.let {
            downstream.emit(request)
        }
    }
}
