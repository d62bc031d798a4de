/*
 * Holds the onboarding topic selection: a list of chosen topics that screen methods toggle,
 * rebuild from fetched categories, save through the trending topics repository, or send as follow
 * requests through the user info repository. Work is started by emitting into shared flows from
 * viewModelScope. The fetch and follow pipelines are shared eagerly with a replay of one, so their
 * LiveData views receive the latest result. Onboarding preference flags are read and written
 * straight through OnboardingPrefs. Every method shares the selection list, and toggles change it
 * in place.
 */
package com.galledex.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import com.galledex.model.Status
import com.galledex.ui.onboarding.adapter.OnBoardingTopicAdapter
import app.request.SubscriptionRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import onboarding.prefs.OnboardingPrefs

class OnBoardingTopicSelectionViewModel(
    private val trendingTopicsRepository: TrendingTopicsRepository,
    private val userInfoRepo: UserInfoRepository,
    private val onBoardingRepository: OnboardingPrefs
) : ViewModel() {
    /**
     * MORE is the only value, and it is the only one the more-topics pipeline lets through.
     */
    enum class TopicType {
        MORE
    }
    private var _isTriggerFromHome = false
    val isTriggeredFromHome: Boolean get() = _isTriggerFromHome
    var isFirstCallHomeStory = true
    var GO_WITH_VIEW_MORE_TOPIC_CLICKED = false
    /**
     * Read by syncSelectedTopicsToLocal(): when true, the next local save resets this flag and
     * keeps the selection instead of clearing it.
     */
    var HOME_CREATE_MY_FEED_CLICKED = false

    /**
     * Entries are matched by uuid plus topicCategory; they are the caller's own Topic instances,
     * so isSelected changes made here show on those objects too.
     */
    private var selectedTopicList = mutableListOf<Topic>()

    private val selectedTopicGroupList = mutableListOf<MoreTopicsCategory>()
    var selectedTopicListLiveData = MutableLiveData<List<Topic>>()

    //Fetch locally selected details of topics
    private val _fetchLocalSelectionFlow = MutableSharedFlow<Unit>(replay = 1)
    private val _fetchLocalSelectionGroup = MutableSharedFlow<Unit>(replay = 1)
    private val _localSelectionGroup = _fetchLocalSelectionGroup.flatMapLatest {
        trendingTopicsRepository.getSelectedTopicsGroup()
    }
    /**
     * Each emission from the repository's selected-group flow yields an Event wrapping
     * selectedTopicGroupList, not the repository's value.
     */
    val localSelectionGroup = _localSelectionGroup.map { Event(selectedTopicGroupList) }.asLiveData()

    /**
     * Replay is zero, so a discard emitted while no LiveData observer is active is dropped.
     */
    private val _discardListener = MutableSharedFlow<Boolean>(replay = 0)
    val discardListener = _discardListener.map { Event(it) }.asLiveData()

    //Fetch More Topics List
    private val _fetchTopicGroupFlow = MutableSharedFlow<TopicType>(replay = 1)
    /**
     * The trigger replays one value and shareIn starts eagerly, so the fetch runs before
     * moreTopics or status is observed; a new trigger cancels the running getMoreTopics
     * collection, and both LiveData share this one upstream.
     */
    private val fetchMoreTopicFlow = _fetchTopicGroupFlow.filter {
        it == TopicType.MORE
    }.flatMapLatest {
        trendingTopicsRepository.getMoreTopics()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Because of type erasure, filterIsInstance only checks for a List at runtime;
     * distinctUntilChanged skips an equal list.
     */
    val moreTopics = fetchMoreTopicFlow.mapNotNull { it.data }
        .filterIsInstance<List<MoreTopicsCategory>>()
        .distinctUntilChanged()
        .asLiveData()
    /**
     * Emits a (status, error) pair; equal consecutive pairs are skipped.
     */
    val status = fetchMoreTopicFlow.mapNotNull { it.status to it.error }.distinctUntilChanged().asLiveData()

    //Add Selected Topics to Remote user profile
    private val updateFollowedTopicFlow = MutableSharedFlow<Boolean>(replay = 0)
    /**
     * Only true triggers reach the call; mapLatest cancels an in-flight request when another
     * trigger arrives, and selectedTopicList is read when the request is built, not when the
     * trigger was emitted.
     */
    private val _addFollowResultFlow = updateFollowedTopicFlow.filter { it }.mapLatest {
        val topicResponse = userInfoRepo.setFollowedTopics(
            request = selectedTopicList.map {
                // A topic without a uuid is sent with an empty string.
                SubscriptionRequest(
                    it.uuid ?: "",
                    it.id,
                    it.name
                )
            }
        )
        // Any response whose data is not exactly true, null included, counts as failure.
        topicResponse.data == true
    }.filterNotNull().shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)
    /**
     * With a replay of one, an observer that starts collecting later receives the last follow
     * result in a new Event.
     */
    val addFollowResultFlow = _addFollowResultFlow.map { Event(it) }.asLiveData()
    /**
     * Read from preferences on every access.
     */
    val firstLaunch: Boolean get() = onBoardingRepository.isFirstLaunch()

    //Mark the given topics as selected and push them to the remote user profile
    fun syncTopicSelectionToRemote(topicsGroups: List<Topic>) {
        val selectedTopics = topicsGroups
            .map {
                // apply mutates and returns the same Topic, so the caller's objects are marked
                // selected too.
                it.apply {
                    isSelected = true
                }
            }
        // An empty list keeps the previous selection and sends nothing.
        if (selectedTopics.isNotEmpty()) {
            selectedTopicList = selectedTopics.toMutableList()
            viewModelScope.launch {
                updateFollowedTopicFlow.emit(true)
            }
        }
    }

    fun syncSelectedTopicsToLocal(topicsGroups: List<Topic>) {
        // Unlike the remote variant, an empty list also replaces the selection.
        selectedTopicList = topicsGroups.map { it.apply { isSelected = true } }.toMutableList()
    }

    /**
     * Resets selection flags on the fetched categories in place: each topic is tagged with its
     * group's topicsName and is selected only if the selection holds the same uuid under that
     * category. A group counts as selected when every topic is, and a null topic entry leaves it
     * unselected. Example: group Sports with topics A and B, selection holding A in Sports gives A
     * true, B false, group false. Groups with an empty topic list are dropped.
     */
    fun getMoreTopicsFinalList(moreTrendingList: List<MoreTopicsCategory>): List<MoreTopicsCategory> {
        val finalMoreTopicsList = mutableListOf<MoreTopicsCategory>()
        moreTrendingList.forEach { moreTopicGroup ->
            moreTopicGroup.isSelected = false
            val localSelectedList =
                this.selectedTopicList.filter { it.topicCategory == moreTopicGroup.topicsName }
            moreTopicGroup.topics.filterNotNull().forEach {
                it.topicCategory = moreTopicGroup.topicsName
                it.isSelected = localSelectedList.find { selected -> selected.uuid == it.uuid } != null
            }
            moreTopicGroup.isSelected = moreTopicGroup.topics.all { it?.isSelected == true }
            finalMoreTopicsList.add(moreTopicGroup)
        }
        return finalMoreTopicsList.filter { it.topics.isNotEmpty() }
    }

    fun clearLocalTopicGroup() {
        viewModelScope.launch {
            selectedTopicList.clear()
            selectedTopicGroupList.clear()
            // Re-triggers the selected-group flow, so localSelectionGroup emits the now empty
            // list.
            _fetchLocalSelectionGroup.emit(Unit)
        }
    }

    fun fetchLocalSelectionTopicGroup() {
        viewModelScope.launch {
            _fetchLocalSelectionFlow.emit(Unit)
            _fetchLocalSelectionGroup.emit(Unit)
        }
    }

    /**
     * Each call refetches, since the shared flow does not drop a repeated MORE value.
     */
    fun fetchMoreTopics() {
        viewModelScope.launch {
            _fetchTopicGroupFlow.emit(TopicType.MORE)
        }
    }

    /**
     * Topics with a null uuid are skipped.
     */
    fun selectedTopicIdsList() = selectedTopicList.map { it.uuid }.filterNotNull()

    fun syncTopicSelectionToRemote() {
        if (selectedTopicList.isNotEmpty()) {
            viewModelScope.launch {
                updateFollowedTopicFlow.emit(true)
            }
        }
    }

    fun syncSelectedTopicsToLocal() {
        if (selectedTopicList.isNotEmpty()) {
            viewModelScope.launch {
                // Saves each topic with its current flag; a null isSelected is saved as false.
                trendingTopicsRepository.updateSelectedTopics(selectedTopicList.map {
                    OnBoardingTopicAdapter.TopicSelection(
                        it,
                        it.isSelected == true
                    )
                })
                // After saving, the selection is cleared unless the home create-feed flag was set;
                // in that case only the flag is reset.
                if (HOME_CREATE_MY_FEED_CLICKED) HOME_CREATE_MY_FEED_CLICKED =
                    false else clearLocalTopicGroup()
            }
        }
    }

    fun setIsTriggeredFromHome(isTriggeredFromHome: Boolean) {
        _isTriggerFromHome = isTriggeredFromHome
    }

    fun setIsFromSSO(isFromSso: Boolean) {
        onBoardingRepository.setFromSso(isFromSso)
    }

    fun setHasOnBoarded() {
        onBoardingRepository.setOnboardingDone()
    }

    fun setDoLater(doLater: Boolean) {
        onBoardingRepository.setDoLater(true)
    }

    fun hasOnboarded(): Boolean = onBoardingRepository.isPrefOnboarding()

    fun setIsFirstLaunch(isFirstLaunch: Boolean) {
        onBoardingRepository.setFirstLaunch(isFirstLaunch)
    }

    fun setPrefSelected() {
        onBoardingRepository.setSelected(false)
    }

    //Toggle a topic in the current selection
    fun updateSelectedTopics(topic: Topic) {
        // Matching uses uuid and topicCategory together, so one uuid in two categories makes two
        // entries. Example: with [A/Sports], toggling A/Sports removes it and sets isSelected
        // false, while toggling A/News adds a second entry.
        val index = this.selectedTopicList.indexOfFirst { it.uuid == topic.uuid && it.topicCategory == topic.topicCategory }
        if (index > -1) {
            this.selectedTopicList.removeAt(index)
            topic.isSelected = false
        } else {
            this.selectedTopicList.add(topic)
            topic.isSelected = true
        }
        // Sets the same list instance with setValue, so this must run on the main thread.
        this.selectedTopicListLiveData.value = this.selectedTopicList
    }

    fun updateSelectedTopicsFromCategoryGrp(category: MoreTopicsCategory, selected: Boolean) {
        category.topics.filterNotNull().forEach {
            it.isSelected = selected
            // Only topics whose membership differs from the target are toggled, so matching ones
            // are not flipped back. For example, with selected true, A listed and B not, only B is
            // added. Each toggle sets the LiveData value again.
            val inList = this.selectedTopicList.any { s -> s.uuid == it.uuid && s.topicCategory == it.topicCategory }
            if (inList != selected) updateSelectedTopics(it)
        }
    }

    //Notify observers that the selection is being discarded
    fun invokeDiscard(isManageTopics: Boolean) {
        viewModelScope.launch {
            _discardListener.emit(isManageTopics)
        }
    }
}
