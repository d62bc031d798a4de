/*
 * Turns repository and preference flows into LiveData for an inbox screen. The selected category
 * and sort order are kept in state flows. Whenever either of them changes, the inbox list query
 * restarts. Each inbox list, category set and sort-option set is paired with the current text
 * size. Deep links from inbox items are resolved to DeepLinkInfo, pushed through a shared flow and
 * delivered wrapped in Event. Edit mode is a boolean state flow, and a SharedPreferences flag
 * records whether navigation came from the inbox.
 */
package com.galledex.inbox.ui

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.settings.TextSizePreferences
import app.util4.UrlUtils
import com.galledex.app_config.AppConfig
import com.galledex.di.App
import com.galledex.inbox.OrderBy
import com.galledex.inbox.repositories.InboxRepository
import com.galledex.model.AppInfo
import com.galledex.model.Event
import com.galledex.settings.model.TextSize
import com.galledex.settings.repository.DeeplinkRepository
import com.galledex.ui.DeepLinkInfo
import com.galledex.ui.DeepLinkType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import deeplink.DeeplinkHosts
import com.galledex.inbox.models.Inbox
import app.logging.AppLogger

class InboxViewModel(
    appConfig: AppConfig,
    private val inboxRepository: InboxRepository,
    private val pathTranslationRepository: DeeplinkRepository,
    textSizeRepository: TextSizePreferences,
    @App private val sharedPreferences: SharedPreferences,
) : ViewModel() {
    private val textSize = textSizeRepository.textSizeFlow
    /**
     * Starts as null, and that null is passed unchanged to getInboxList as the category.
     */
    private val selectedCategory = MutableStateFlow<String?>(null)
    private val orderBy = MutableStateFlow(OrderBy.DESC)
    private val categories = inboxRepository.getCategories()
    /**
     * It has no replay and no buffer, so a link emitted while nothing collects deepLinkEvents is
     * dropped.
     */
    private val deepLinkChannel = MutableSharedFlow<DeepLinkInfo>()

    private val isEditMode = MutableStateFlow(false)

    /**
     * Both state flows have initial values, so the first query starts at once. flatMapLatest
     * cancels the running query when the category or order changes, so only the latest selection's
     * list is emitted.
     */
    private val inboxes = combine(selectedCategory, orderBy) { category, order ->
        category to order
    }.flatMapLatest { (category, order) ->
        inboxRepository.getInboxList(
            category = category,
            orderBy = order,
        )
    }

    private val inboxesLiveData = inboxes
        .combine(textSize) { inbox, textSize -> inbox to textSize }
        .asLiveData()

    /**
     * distinctUntilChanged drops repeated equal category lists from the repository. A change of
     * the selected category or text size still re-emits the triple.
     */
    private val inboxCategoriesLiveData = categories.distinctUntilChanged()
        .combine(selectedCategory) { categories, category -> categories to category }
        .combine(textSize) { (categories, category), textSize ->
            Triple(categories, category, textSize)
        }
        .asLiveData()

    /**
     * The triple carries every OrderBy constant as the options, the current choice and the text
     * size.
     */
    private val orderByLiveData = textSize.combine(orderBy) { textSize, orderBy ->
        Triple(OrderBy.values(), orderBy, textSize)
    }.asLiveData()

    /**
     * Each link is paired with the first AppInfo that appConfig yields. conflate keeps only the
     * newest pair if the observer falls behind.
     */
    val deepLinkEvents = deepLinkChannel.map {
        it to appConfig.appInfoFlow.first()
    }.conflate().map {
        Event(it)
    }.asLiveData()

    val inboxCategories: LiveData<Triple<List<String>, String?, TextSize>>
        get() = inboxCategoriesLiveData

    val orderByOptions: LiveData<Triple<Array<OrderBy>, OrderBy, TextSize>>
        get() = orderByLiveData

    fun getInboxes(): LiveData<Pair<List<Inbox>, TextSize>> = inboxesLiveData

    suspend fun getInboxCount() = inboxRepository.getInboxCount()

    fun deleteByIds(ids: List<Int>) {
        // Failures during deletion are logged by ExceptionHandler instead of reaching the default
        // handler.
        viewModelScope.launch(ExceptionHandler()) {
            inboxRepository.deleteByIds(ids)
        }
    }

    fun processDeeplink(inbox: Inbox) {
        viewModelScope.launch {
            // Items without a link emit nothing.
            val urlString = inbox.link ?: return@launch
            try {
                val uri = Uri.parse(urlString)
                // Only links on the app's own hosts are resolved through the repository
                val result = if (DeeplinkHosts.hosts().contains(uri.host)) {
                    val path = UrlUtils.getPathWithQuery(urlString)
                    // The metadata yields type then title, while DeepLinkInfo takes title first.
                    val (type, title) = pathTranslationRepository.getDeeplinkMetaData(path)
                    DeepLinkInfo(title, type, urlString)
                } else {
                    DeepLinkInfo(null, DeepLinkType.UNKNOWN, urlString)
                }
                deepLinkChannel.emit(result)
            } catch (e: Exception) {
                deepLinkChannel.emit(DeepLinkInfo(null, DeepLinkType.UNKNOWN, urlString))
            }
        }
    }

    val editMode: LiveData<Boolean>
        get() = isEditMode.asLiveData().distinctUntilChanged()

    /**
     * Emits the negation of the current value.
     */
    fun toggleEditMode() = viewModelScope.launch { isEditMode.emit(isEditMode.value.not()) }

    /**
     * Logs uncaught coroutine exceptions through AppLogger.
     */
    class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.logError(exception)
        }
    }

    fun clearIsFromInbox() {
        // Removes the key rather than writing false, so readers fall back to their own default.
        // apply writes asynchronously.
        sharedPreferences.edit().remove("is_from_inbox").apply()
    }

    fun setIsFromInbox(isFromInbox: Boolean) {
        sharedPreferences.edit().putBoolean("is_from_inbox", isFromInbox).apply()
    }
}
