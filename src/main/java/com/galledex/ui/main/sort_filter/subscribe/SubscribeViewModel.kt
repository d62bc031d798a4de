/*
 * Turns newsletter subscribe requests into one-shot UI results. updateSubscribeData pushes a
 * Newsletter into a shared flow, mapLatest reads the current session, calls the repository and
 * packs success, message, list position and componentId into a Four, and asLiveData exposes each
 * result wrapped in an Event.
 */
package com.galledex.ui.main.sort_filter.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.galledex.content.model.Newsletter
import com.galledex.content.repository.SubscribeRepository
import com.galledex.core.Four
import com.galledex.model.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import app.repository.AuthenticationRepository

class SubscribeViewModel(
    authenticationRepository: AuthenticationRepository,
    private val subscribeRepository: SubscribeRepository
) : ViewModel() {

    private val subscribeDataChannel = MutableSharedFlow<Newsletter>(1)

    private val subscribeNewsletterResultFlow: Flow<Four<Boolean, String, Int, String?>> =
        subscribeDataChannel.mapLatest {
            val sessionState = authenticationRepository.sessionStateFlow().first()
            val response = subscribeRepository.subscribeNewsletter(it, sessionState)
            // A response with null data counts as failure with an empty message.
            val isSuccess = response.data?.first == true
            val message = response.data?.second ?: ""
            return@mapLatest Four(isSuccess, message, it.position, it.componentId)
        }

    val subscribeNewsletterResult =
        subscribeNewsletterResultFlow.asLiveData()
            .map { Event(it) }

    fun updateSubscribeData(data: Newsletter) {
        subscribeDataChannel.tryEmit(data)
    }
}
