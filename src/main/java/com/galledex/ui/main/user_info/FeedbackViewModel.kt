/*
 * Sends article feedback signals to the user info repository and remembers which signal succeeded
 * for each article. sendFeedback emits into a shared flow. feedbackStatus runs the repository call
 * for each emission and exposes the signal and its success flag as Events through LiveData.
 * Signals are recorded only on success.
 */
package com.galledex.ui.main.user_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.RelatedArticle
import com.galledex.model.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class FeedbackViewModel(private val userInfoRepository: UserInfoRepository) : ViewModel() {

    private val signalStatus = mutableMapOf<String, String>()
    private val feedbackFlow =
        MutableSharedFlow<Pair<RelatedArticle, String>>()

    val feedbackStatus = feedbackFlow
        .map {
            val (article, signal) = it
            val isSuccess =
                userInfoRepository.sendFeedback(article.contentId.orEmpty(), article.siteLabel.orEmpty(), signal)
            if (isSuccess) {
                signalStatus[article.id] = signal
            }
            signal to isSuccess
        }
        .map { Event(it) }
        .asLiveData()

    fun clearSignalStatus() {
        signalStatus.clear()
    }

    fun sendFeedback(article: RelatedArticle, signal: String) {
        viewModelScope.launch {
            // This flow has no replay, so an emission made while feedbackStatus is not being
            // collected is dropped and no feedback is sent.
            feedbackFlow.emit(article to signal)
        }
    }

    fun getFeedbackStatus(articleId: String): String? = signalStatus[articleId]

    companion object {
        const val SIGNAL_SEE_LESS = "see_less"
        const val SIGNAL_SEE_MORE = "see_more"
    }
}
