/*
 * Sends newsletter subscribe requests and exposes each outcome as LiveData. A newsletter passed to
 * updateSubscribeData is sent with the current auth token, and its result is packed with the
 * item's position and component id.
 */
package com.galledex.ui.main.subscribe

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.galledex.content.model.Newsletter
import com.galledex.content.repository.SubscribeRepository
import com.galledex.core.Four
import com.galledex.model.Event

import app.repository.AuthenticationRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest

import kotlinx.coroutines.flow.first

class SubscribeViewModel(
    authenticationRepository: AuthenticationRepository,
    private val subscribeRepository: SubscribeRepository,
) : ViewModel() {

    /**
     * Replay of one lets a collector that starts after tryEmit still get the latest newsletter.
     */
    private val subscribeDataChannel = MutableSharedFlow<Newsletter>(1)
    /**
     * mapLatest cancels an unfinished request when a newer newsletter arrives.
     */
    private val subscribeNewsletterResultFlow = subscribeDataChannel.mapLatest {
        val token = authenticationRepository.tokenFlow().first()
        val data = subscribeRepository.subscribeNewsletter(it, token)
        // Null data gives false and an empty string.
        Four(data.data?.first == true, data.data?.second ?: "", it.position, it.componentId.orEmpty())
    }
    val subscribeNewsletterResult: LiveData<Event<Four<Boolean, String, Int, String>>> =
        subscribeNewsletterResultFlow.asLiveData().map {
            Event(it)
        }

    fun updateSubscribeData(data: Newsletter) {
        subscribeDataChannel.tryEmit(data)
    }

}
