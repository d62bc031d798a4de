/*
 * Holds the pending interest choices of a topic-selection screen and writes them to local storage
 * and to the user-info server. Toggle methods edit two in-memory lists: topics to keep selected,
 * and existing subscriptions marked for deletion. Each change is pushed through shared flows that
 * the UI observes as LiveData. The save methods turn those lists into local TopicSelection entries
 * and a subscriptions request, and report LOADING, then SUCCESS or ERROR, on updateStatus. Plain
 * getters and setters keep screen state such as the last visited page and tracking flags.
 */
package com.galledex.ui.main.tab.my_feed.select_interests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api.model.UserInfoResponse
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.MySubscription
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.ui.onboarding.adapter.OnBoardingTopicAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.user.Subscription

class InterestDataViewModel(
    private val userInfoRepository: UserInfoRepository,
    internal val trendingTopicsRepository: TrendingTopicsRepository,
) :
    ViewModel() {
    /**
     * Emits the live selected list after each single-topic toggle. The flow has no replay, so an
     * emission made while nothing observes selectedTopics is dropped.
     */
    internal val _selectedTopics = MutableSharedFlow<List<Topic>>()
    val selectedTopics = _selectedTopics.asLiveData()
    /**
     * Trigger for re-reading the stored selection; refreshSelectedData emits on it.
     */
    private val _selectionTopicsFetchFlow = MutableSharedFlow<Unit>()
    /**
     * The topics chosen before (stored as selected). flatMapLatest cancels a fetch still in flight
     * when a new refresh arrives, so only the latest result reaches observers.
     */
    private val _selectionTopics = _selectionTopicsFetchFlow.flatMapLatest {
        // Takes only the first value the repository flow gives, so each refresh yields one list
        // rather than following later storage changes.
        flow { emit(trendingTopicsRepository.getSelectedTopics().first()) }
    }

    /**
     * asLiveData collects only while observed, so value stays null until an observer is attached
     * and a refresh has completed. saveSelectedTopics(isLocal, isRemote) reads this value.
     */
    val selectionTopics = _selectionTopics.map { Event(it) }.asLiveData()

    /**
     * Carries the pending deletions after each unselect change, emitting the same list instance
     * that the methods mutate.
     */
    internal val _unselectedTopics = MutableSharedFlow<List<Subscription>>()
    val unselectedTopics = _unselectedTopics.asLiveData()

    private val _updateStatus = MutableSharedFlow<Status>()
    val updateStatus = _updateStatus.map { Event(it) }.asLiveData()

    /**
     * Pair of the last visited page and whether the user is authenticated.
     */
    private val _requestShowTopicsConfirmation = MutableSharedFlow<Pair<Int, Boolean>>()
    val requestShowTopicsConfirmation = _requestShowTopicsConfirmation.map { Event(it) }.asLiveData()

    private val _discardListener = MutableSharedFlow<Boolean>()
    val discardListener = _discardListener.map { Event(it) }.asLiveData()
    private val _savePreferenceListener = MutableSharedFlow<Boolean>()
    val savePreferenceListener = _savePreferenceListener.map { Event(it) }.asLiveData()

    /**
     * Existing subscriptions the user has chosen to drop; those added from
     * selectedTopicSubscription get isDeleted set to true. unselectedTopicsList below refers to
     * this same object, not a copy, so it reflects every change.
     */
    internal val _unSelectedTopicsList: MutableList<Subscription> = mutableListOf()
    val unselectedTopicsList: List<Subscription> = _unSelectedTopicsList
    /**
     * Subscriptions the user already has, filled by setSelectedTopicSubscription. The unselect
     * methods look entries up here by uuid and add nothing when no match exists.
     */
    private var selectedTopicSubscription = mutableListOf<Subscription>()

    /**
     * Topics picked on this screen and not yet saved; selectedTopicsList is a read-only view of
     * this same list.
     */
    internal val _selectedTopicsList: MutableList<Topic> = mutableListOf()
    val selectedTopicsList: List<Topic> = _selectedTopicsList
    /**
     * -1 means no page has been recorded, and in that state requestToShowTopicsConfirmationDialog
     * does nothing.
     */
    private var lastVisitedPage = -1
    private var isBackClicked = false
    private var _isTrackHome = true
    private var _isTrackManageTopics = true
    private var _internalId = ""
    private var _isTriggerInternalId = true

    /**
     * Clearing runs in a launched coroutine and emits nothing, so observers of selectedTopics and
     * unselectedTopics keep their last lists.
     */
    fun clearData(clear: Boolean) {
        viewModelScope.launch {
            if (clear) {
                _selectedTopicsList.clear()
                _unSelectedTopicsList.clear()
            }
        }
    }

    /**
     * A null isSelected counts as false; saveSelectedTopics() sends its merged topic list through
     * here.
     */
    internal suspend fun updateLocalSelectedTopics(list: List<Topic>) {
        val selections = list.map { OnBoardingTopicAdapter.TopicSelection(it, it.isSelected ?: false) }
        trendingTopicsRepository.updateSelectedTopics(selections)
    }

    /**
     * Splits subscriptions by type into topics (1), authors (2), video programs (3) and audio
     * programs (4); entries of any other type, such as 5, are not sent. The request runs on the IO
     * dispatcher. Example: [A type 1, X type 2] becomes topics [A] and authors [X], with the other
     * two lists empty.
     */
    private suspend fun updateRemoteSelectedTopics(list: List<Subscription>): Resource<Boolean> {
        val topicList =
            list.filter { it.type == 1 }
                .map { UserInfoResponse.TodayRevamp.Subscriptions.Subscription(it.uuid, it.entityId, it.isDeleted, it.name) }
        val authorList =
            list.filter { it.type == 2 }
                .map { UserInfoResponse.TodayRevamp.Subscriptions.Subscription(it.uuid, it.entityId, it.isDeleted, it.name) }
        val videoList =
            list.filter { it.type == 3 }
                .map { UserInfoResponse.TodayRevamp.Subscriptions.Subscription(it.uuid, it.entityId, it.isDeleted, it.name) }
        val audioList =
            list.filter { it.type == 4 }
                .map { UserInfoResponse.TodayRevamp.Subscriptions.Subscription(it.uuid, it.entityId, it.isDeleted, it.name) }
        val subScription =
            UserInfoResponse.TodayRevamp.Subscriptions(topics = topicList, authors = authorList, videoPrograms = videoList, audioPrograms = audioList)
        return withContext(Dispatchers.IO) {
            return@withContext userInfoRepository.updateUserInfo(UserInfoResponse(todayRevamp = UserInfoResponse.TodayRevamp(subscriptions = subScription)))
        }
    }

    /**
     * The flow has no replay, so the emission is lost if nothing observes discardListener at that
     * moment.
     */
    fun invokeDiscard(isManageTopics: Boolean) {
        viewModelScope.launch {
            _discardListener.emit(isManageTopics)
        }
    }

    fun invokeSavePreference(isManageTopics: Boolean) {
        viewModelScope.launch {
            _savePreferenceListener.emit(isManageTopics)
        }
    }

    /**
     * The result arrives on selectionTopics, and only if that LiveData is being observed when the
     * emission is made.
     */
    fun refreshSelectedData() {
        viewModelScope.launch {
            _selectionTopicsFetchFlow.emit(Unit)
        }
    }

    /**
     * Does nothing until setLastVisitedPage has stored a page. Otherwise it emits, for example,
     * (2, true) for page 2 and a signed-in user.
     */
    fun requestToShowTopicsConfirmationDialog(isAuthenticated: Boolean) {
        if (lastVisitedPage == -1) {
            return
        }
        viewModelScope.launch {
            _requestShowTopicsConfirmation.emit(Pair(lastVisitedPage, isAuthenticated))
        }
    }

    /**
     * Unselected topics are those in the last fetched selection whose uuid is not in the pending
     * list, and onEach clears their isSelected flag in place. Example: stored [A, B, C] and
     * pending [A, D] give unselected [B, C], so local storage gets A and D as selected and B and C
     * as not. With no fetched value the unselected part is empty.
     */
    fun saveSelectedTopics(isLocal: Boolean = true, isRemote: Boolean = false) {
        viewModelScope.launch {
            _updateStatus.emit(Status.LOADING)
            val selectedTopicID = _selectedTopicsList.map { it.uuid }
            val unSelectedTopic = selectionTopics.value?.peekContent()
                ?.filter { !selectedTopicID.contains(it.uuid) }?.onEach { it.isSelected = false }
                ?: emptyList()

            if (isLocal) {
                withContext(Dispatchers.IO) {
                    trendingTopicsRepository.updateSelectedTopics(
                        _selectedTopicsList.map { OnBoardingTopicAdapter.TopicSelection(it, true) } +
                            unSelectedTopic.map { OnBoardingTopicAdapter.TopicSelection(it, false) },
                    )
                }
                // When a remote save follows, SUCCESS waits for the server result instead.
                if (!isRemote) _updateStatus.emit(Status.SUCCESS)
            }

            if (!isRemote) return@launch
            // The remote request carries only the pending topics, each as type 1 with isDeleted
            // false; unselected topics are not sent here.
            val remoteSelectedList = _selectedTopicsList.map {
                Subscription(
                    uuid = it.uuid,
                    entityId = it.id,
                    isDeleted = false,
                    name = it.name,
                    type = 1,
                )
            }
            val remoteResource = updateRemoteSelectedTopics(remoteSelectedList)

            if (Resource.isSuccess(remoteResource)) {
                _updateStatus.emit(Status.SUCCESS)
            } else {
                _updateStatus.emit(Status.ERROR)
            }
        }
    }

    fun getInternalId(): String = _internalId

    fun setInternalId(_internalId: String) {
        this._internalId = _internalId
    }

    fun getLastPage(): Int = lastVisitedPage

    fun setLastVisitedPage(lastVisitedPage: Int) {
        this.lastVisitedPage = lastVisitedPage
    }

    fun isBackClicked(): Boolean = isBackClicked

    fun setIsBackClicked(isBackClicked: Boolean) {
        this.isBackClicked = isBackClicked
    }

    fun isTrackHome(): Boolean = _isTrackHome

    fun setIsTrackHome(isTrackHome: Boolean) {
        _isTrackHome = isTrackHome
    }

    fun isTrackManageTopics(): Boolean = _isTrackManageTopics

    fun setIsTrackManageTopics(isTrackManageTopics: Boolean) {
        _isTrackManageTopics = isTrackManageTopics
    }

    fun isTriggerInternalId(): Boolean = _isTriggerInternalId

    fun setTriggerInternalId(isTriggerInternalId: Boolean) {
        _isTriggerInternalId = isTriggerInternalId
    }

    /**
     * Replaces the contents rather than the list object.
     */
    fun setSelectedTopicSubscription(subscriptionList: List<Subscription>) {
        selectedTopicSubscription.clear()
        selectedTopicSubscription.addAll(subscriptionList)
    }

    /**
     * Works on the list directly and emits nothing to selectedTopics. Adding does not check for
     * duplicates, and removal drops every element equal to any element of selected.
     */
    fun updateSelectedTopics(selected: List<Topic>, isSelected: Boolean) {
        viewModelScope.launch {
            if (isSelected) {
                _selectedTopicsList.addAll(selected.toMutableList())
            } else {
                _selectedTopicsList.removeAll(selectedTopicRemovalPredicate(selected))
            }
        }
    }

    /**
     * Sets each topic's own flag, and toggles through updateSelectedTopics only the topics whose
     * membership differs from isSelected.
     */
    fun updateSelectedTopicsFromCategoryGrp(category: MoreTopicsCategory, isSelected: Boolean) {
        category.topics.filterNotNull().forEach {
            it.isSelected = isSelected
            if (_selectedTopicsList.any { s -> s.uuid == it.uuid } != isSelected) updateSelectedTopics(it)
        }
    }

    /**
     * Toggles by uuid: pending [A, B] with B gives [A], and with C gives [A, C]. The change
     * happens before the coroutine starts, and the same list instance is then emitted.
     */
    fun updateSelectedTopics(topic: Topic) {
        val selectedTopicID = _selectedTopicsList.mapNotNull { it.uuid }
        if (selectedTopicID.contains(topic.uuid)) {
            _selectedTopicsList.removeAt(selectedTopicID.indexOf(topic.uuid))
        } else {
            _selectedTopicsList.add(topic)
        }

        viewModelScope.launch {
            _selectedTopics.emit(_selectedTopicsList)
        }
    }

    /**
     * Toggles a subscription in the pending deletions by uuid, without touching its isDeleted
     * flag.
     */
    fun updateUnselectedTopics(topic: Subscription) {
        viewModelScope.launch {
            val unSelectedTopicID = _unSelectedTopicsList.map { it.uuid }
            if (unSelectedTopicID.contains(topic.uuid)) {
                _unSelectedTopicsList.removeAt(unSelectedTopicID.indexOf(topic.uuid))
            } else {
                _unSelectedTopicsList.add(topic)
            }
            _unselectedTopics.emit(_unSelectedTopicsList)
        }
    }

    /**
     * Marking a topic that is not yet pending sets isDeleted on the shared Subscription object, so
     * the entry in selectedTopicSubscription changes too. Removal matches on uuid and type 1 only.
     */
    fun updateUnselectedTopics(topic: Topic) {
        viewModelScope.launch {
            val unSelectedTopicID = _unSelectedTopicsList.map { it.uuid }

            if (!unSelectedTopicID.contains(topic.uuid)) {
                val storedSubscription =
                    selectedTopicSubscription.firstOrNull { it.uuid == topic.uuid }
                storedSubscription?.let { subcription ->
                    subcription.isDeleted = true
                    _unSelectedTopicsList.add(subcription)
                }
            } else {
                _unSelectedTopicsList.removeAll(unselectedTopicRemovalPredicate(topic))
            }
            _unselectedTopics.emit(_unSelectedTopicsList)
        }
    }

    /**
     * Types 2 and 5 toggle the group as one subscription keyed by its id. Any other type toggles
     * each non-null topic by uuid, removing entries of type 1, 3 or 4. The uuid snapshot is taken
     * once before the loop, so every topic is judged against the starting state.
     */
    fun updateUnselectedTopicsFromCategoryGrp(mySubscription: MySubscription) {
        viewModelScope.launch {
            val unSelectedTopicID = _unSelectedTopicsList.map { it.uuid }

            if (mySubscription.type == 2 || mySubscription.type == 5) {
                if (!unSelectedTopicID.contains(mySubscription.id)) {
                    val storedSubscription =
                        selectedTopicSubscription.firstOrNull { it.uuid == mySubscription.id }
                    storedSubscription?.let { subcription ->
                        subcription.isDeleted = true
                        _unSelectedTopicsList.add(subcription)
                    }
                } else {
                    _unSelectedTopicsList.removeAll(categoryGrpRemovalPredicate(mySubscription))
                }
            } else {
                mySubscription.topics.filterNotNull().forEach {
                    if (unSelectedTopicID.contains(it.uuid)) {
                        _unSelectedTopicsList.removeAll(categoryGrpTopicRemovalPredicate(it))
                    } else {
                        val storedSubscription = selectedTopicSubscription.firstOrNull { topic ->
                            topic.uuid == it.uuid
                        }
                        storedSubscription?.let { subcription ->
                            subcription.isDeleted = true
                            _unSelectedTopicsList.add(subcription)
                        }
                    }
                }
            }
            _unselectedTopics.emit(_unSelectedTopicsList)
        }
    }

    /**
     * Sends pending topics and pending deletions together. Example: pending topic A with
     * isSelected true and deletion X (type 1, isDeleted true) give the request [A with isDeleted
     * false, X] and the local topics [A selected, X not selected]. Local storage is written before
     * the server call, whether or not that call succeeds.
     */
    fun saveSelectedTopics() {
        viewModelScope.launch {
            _updateStatus.emit(Status.LOADING)
            val selectedList = _selectedTopicsList.map {
                Subscription(
                    uuid = it.uuid,
                    entityId = it.id,
                    isDeleted = it.isSelected == false,
                    name = it.name,
                    type = 1,
                )
            }
            val unselectedList = _unSelectedTopicsList

            val finalList = selectedList + unselectedList

            // Only type 1 deletions become Topic entries for local storage, each selected only if
            // its isDeleted is false.
            val finalTopics = _selectedTopicsList + unselectedList.filter { it.type == 1 }.map {
                Topic(
                    it.entityId ?: "",
                    it.name,
                    null,
                    it.uuid,
                    null,
                    isSelected = it.isDeleted == false,
                )
            }
            updateLocalSelectedTopics(finalTopics)

            val remoteResource = updateRemoteSelectedTopics(finalList)

            if (Resource.isSuccess(remoteResource)) {
                _updateStatus.emit(Status.SUCCESS)

                // Nothing is pending once the server accepted the change; after a failure the
                // pending choices are left as they were.
                _selectedTopicsList.clear()
                _unSelectedTopicsList.clear()
                // Observers of selectedTopics get the now empty list, but the deletions list is
                // cleared without an emission on unselectedTopics.
                _selectedTopics.emit(_selectedTopicsList)
            } else {
                _updateStatus.emit(Status.ERROR)
            }
        }
    }

    /**
     * Used for single-topic unselect: matches a type 1 entry with the topic's uuid.
     */
    private fun unselectedTopicRemovalPredicate(topic: Topic): (Subscription) -> Boolean {
        return { sb -> sb.uuid == topic.uuid && sb.type == 1 }
    }

    private fun categoryGrpRemovalPredicate(mySubscription: MySubscription): (Subscription) -> Boolean {
        return { sb -> sb.uuid == mySubscription.id && (sb.type == 2 || sb.type == 5) }
    }

    /**
     * Matches the topic's uuid with type 1, 3 or 4, so a group member is dropped whichever of
     * those kinds it was stored as.
     */
    private fun categoryGrpTopicRemovalPredicate(topic: Topic): (Subscription) -> Boolean {
        return { sb ->
            (sb.uuid == topic.uuid && sb.type == 1) ||
                (sb.uuid == topic.uuid && sb.type == 3) ||
                (sb.uuid == topic.uuid && sb.type == 4)
        }
    }

    /**
     * Membership uses Topic equality through in, not a uuid comparison.
     */
    private fun selectedTopicRemovalPredicate(selected: List<Topic>): (Topic) -> Boolean {
        return { it in selected }
    }
}
