/*
 * Holds the ids of bookmarked content and carries out bookmark add and remove requests. bookmark
 * and unBookmark push a ContentRequest into a state flow, and an eagerly shared pipeline sends it
 * to the repository. On success the pipeline edits the cached id list in place, and every outcome
 * is also exposed as a one-shot Event. fetchBookmark reloads the ids through the session state,
 * giving an empty list when signed out.
 */
package com.galledex.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthenticationRepository
import app.request.ContentRequest
import app.user.isSignedIn
import com.galledex.account.repository.UserInfoRepository
import com.galledex.model.Event
import com.galledex.ui.main.BookmarkInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class BookmarkViewModel(
    authenticationRepository: AuthenticationRepository,
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {

    enum class BookmarkEvent {
        ADD_BOOKMARK, REMOVE_BOOKMARK, ERROR_BOOKMARK
    }

    /**
     * Starts as null, which filterNotNull drops; as a StateFlow it keeps only the latest request
     * and skips a value equal to the current one.
     */
    private val bookmarkFlow = MutableStateFlow<ContentRequest?>(null)
    /**
     * With no replay, a trigger emitted while fetchBookmarkFlow is not being collected is lost.
     */
    private val fetchBookmark = MutableSharedFlow<Unit>(replay = 0)

    private val updateBookmarkResultFlow = bookmarkFlow
        .filterNotNull()
        .mapLatest {
            // A flagged request is taken as already bookmarked and gets removed; a null data in
            // the reply counts as failure.
            when (it) {
                is ContentRequest.FlaggedContentRequest -> {
                    userInfoRepository.removeBookmark(it)
                }
                is ContentRequest.UnflaggedContentRequest -> {
                    userInfoRepository.addBookmark(it)
                }
            }.let { request ->
                it to (request.data ?: false)
            }
        }
        .onEach { (request, result) ->
            if (result)
                updateBookmarkIds(request)
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * A successful unBookmark, for example, becomes Event(REMOVE_BOOKMARK to true).
     */
    val updateBookmarkResult = updateBookmarkResultFlow
        .map { (request, result) ->
            Event(
                toBookmarkEvent(request) to result
            )
        }
        .asLiveData()

    private val mutableBookmarkedIds = MutableLiveData<List<String>>()
    val bookmarkedIds: LiveData<List<String>> = mutableBookmarkedIds

    /**
     * combine waits until both the trigger and the session have emitted; after the first fetch, a
     * session change alone reloads.
     */
    private val fetchBookmarkFlow = fetchBookmark
        .combine(authenticationRepository.sessionState) { _, session ->
            session
        }.flatMapLatest { session ->
            bookmarkIdsFlowOrEmpty(session.isSignedIn)
        }
        .onEach {
            // postValue is used because the flow may run off the main thread.
            mutableBookmarkedIds.postValue(it)
        }

    private suspend fun bookmarkIdsFlowOrEmpty(isSignedIn: Boolean) =
        if (isSignedIn)
            userInfoRepository.fetchBookmarks().mapNotNull { it.data }.map { it.mapNotNull { it.uuid } }
        else flowOf(emptyList())

    init {
        // This block must stay below fetchBookmarkFlow, since initializers run in order and the
        // property would otherwise still be null.
        fetchBookmarkFlow.launchIn(viewModelScope)
    }

    var minuteArticleBookMarkBAck = false

    fun fetchBookmark() {
        viewModelScope.launch {
            fetchBookmark.emit(Unit)
        }
    }

    /**
     * Reads the last delivered value, so a null id or no loaded list gives false.
     */
    fun isBookmarked(id: String?) = bookmarkedIds.value?.contains(id) ?: false

    fun bookmark(bookmarkInfo: BookmarkInfo) {
        viewModelScope.launch {
            bookmarkFlow.emit(ContentRequest.UnflaggedContentRequest(bookmarkInfo.uuid, bookmarkInfo.title))
        }
    }

    fun unBookmark(bookmarkInfo: BookmarkInfo) {
        viewModelScope.launch {
            bookmarkFlow.emit(ContentRequest.FlaggedContentRequest(bookmarkInfo.uuid, bookmarkInfo.title))
        }
    }

    private fun toBookmarkEvent(request: ContentRequest) = when (request) {
        is ContentRequest.FlaggedContentRequest -> BookmarkEvent.REMOVE_BOOKMARK
        is ContentRequest.UnflaggedContentRequest -> BookmarkEvent.ADD_BOOKMARK
    }

    // Applies a successful bookmark change to the cached ids without refetching them
    private fun updateBookmarkIds(request: ContentRequest) {
        val id = request.uuid
        val ids = bookmarkedIds.value.orEmpty()
        if (request is ContentRequest.UnflaggedContentRequest) {
            mutableBookmarkedIds.postValue(listOf(id) + ids)
        } else if (request is ContentRequest.FlaggedContentRequest) {
            // Drops every copy of the id.
            mutableBookmarkedIds.postValue(ids.filter { it != id })
        }
    }
}
