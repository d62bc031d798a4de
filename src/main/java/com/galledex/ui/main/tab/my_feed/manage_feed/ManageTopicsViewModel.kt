/*
 * Loads the user's topic subscriptions and the trending topic categories, then derives the
 * screens' lists from both. A call to fetchData emits into a shared trigger, which restarts both
 * repository requests. The two results are merged with combine into two views: the user's
 * subscriptions, grouped and sorted newest first, and the categories still offering unselected
 * topics. A separate loading state mirrors the category request. Nothing is fetched until
 * fetchData is called.
 */
package com.galledex.ui.main.tab.my_feed.manage_feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.user.Subscription
import app.util4.parseInstant
import com.galledex.account.repository.UserInfoRepository
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.model.MoreTopicsCategory
import com.galledex.content.model.MySubscription
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class ManageTopicsViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val trendingTopicsRepository: TrendingTopicsRepository
) : ViewModel() {

    /**
     * Has no replay, so only collectors already subscribed see an emission; the eager shareIn
     * below subscribes at construction. flatMapLatest cancels any request still running when a new
     * trigger arrives.
     */
    private val _fetchData = MutableSharedFlow<Unit>()

    /**
     * Loading and error results are dropped, so this emits only successful lists. Sorting is
     * newest first, and entries with a null modifiedDate go last.
     */
    private val subscriptionsFlow =
        _fetchData.flatMapLatest {
            userInfoRepository.fetchSubscriptions()
        }.filter {
            Resource.isSuccess(it)
        }.mapNotNull {
            it.data
        }.map { subscriptionList ->
            subscriptionList.sortedByDescending { it.modifiedDate?.parseInstant() }
        }.shareIn(
            viewModelScope,
            SharingStarted.Eagerly
        )

    private val _selectionTopics: SharedFlow<List<Subscription>> = subscriptionsFlow
    val selectionTopics = subscriptionsFlow.asLiveData()

    /**
     * Shared so that mySubscriptionsData, moreTopicsData and loading reuse one upstream request
     * per trigger instead of each starting their own.
     */
    private val _moreTopicsData = _fetchData.flatMapLatest {
        trendingTopicsRepository.getMoreTopics()
    }.shareIn(
        viewModelScope,
        SharingStarted.Eagerly
    )

    /**
     * combine emits only after both sources have produced a value, then recomputes whenever either
     * changes.
     */
    val mySubscriptionsData: LiveData<List<MySubscription>?> = _moreTopicsData.filter {
        Resource.isSuccess(it)
    }.mapNotNull {
        it.data
    }.combine(_selectionTopics) { moreTopics, selectionTopics ->
        val selectedUuids = selectionTopics.map { it.uuid }

        val topicUuids = moreTopics.flatMap { it.topics.map { topic -> topic?.uuid } }

        // Subscriptions whose uuid matches no topic in any category.
        val unselectedTrendingTopics = selectionTopics.filter {
            it.uuid !in topicUuids
        }

        // Keeps only categories with at least one selected topic. The date comes from the
        // subscription matching the first selected topic.
        var selectedMySubscriptions = moreTopics.mapNotNull { moreTopicsCategory ->
            val selectedInCategory = moreTopicsCategory.topics.filter { topic ->
                topic?.uuid in selectedUuids
            }.toMutableList()
            if (selectedInCategory.isNotEmpty()) {
                MySubscription(
                    moreTopicsCategory.id,
                    moreTopicsCategory.topicsName,
                    selectedInCategory,
                    moreTopicsCategory.topicGroup,
                    moreTopicsCategory.topics.any { it?.uuid in selectedUuids },
                    selectedInCategory.firstOrNull()?.uuid?.let { getModifiedDate(selectionTopics, it) }?.modifiedDate,
                    1
                )
            } else {
                null
            }
        }

        // The result joins three groups. Type 2 subscriptions get kind 2 and an empty topic list.
        // Matched categories come next. Type 1 subscriptions found in no category get kind 5. For
        // example, a category whose topicGroup is not true, with selected topics A and B, becomes
        // two entries, each holding one topic and that topic's own date.
        selectedMySubscriptions =
            selectionTopics.filter { subscription -> subscription.type == 2 }.map {
                MySubscription(
                    it.uuid!!,
                    it.name,
                    mutableListOf(),
                    false,
                    !it.isDeleted!!,
                    it.modifiedDate,
                    2
                )

            } + selectedMySubscriptions.map { mySubscription ->
                if (mySubscription.topicGroup != true) {
                    mySubscription.topics.map { topic ->
                        MySubscription(
                            mySubscription.id,
                            mySubscription.topicsName,
                            mutableListOf(topic),
                            mySubscription.topicGroup,
                            true,
                            getModifiedDate(selectionTopics, topic?.uuid.orEmpty())?.modifiedDate,
                            1
                        )
                    }
                } else {
                    listOf(mySubscription)
                }
            }.flatten() +
                unselectedTrendingTopics.filter { subscription -> subscription.type == 1 }.map {
                    MySubscription(
                        it.uuid!!,
                        it.name,
                        mutableListOf(),
                        true,
                        !it.isDeleted!!,
                        it.modifiedDate,
                        5
                    )
                }

        // Final order is newest first, with null dates last, whatever the group.
        selectedMySubscriptions.sortedByDescending { it.modifiedDate?.parseInstant() }
    }.asLiveData()

    /**
     * Removes selected topics from each category and drops categories left empty. hasTopicGroup is
     * true only when every topic in the category is selected. Null data yields a null list.
     */
    val moreTopicsData = _moreTopicsData.filter {
        Resource.isSuccess(it)
    }.map {
        it.data
    }.combine(_selectionTopics) { moreTopics, selectionTopics ->
        val selectedUuids = selectionTopics.map { it.uuid }
        moreTopics?.map { category ->
            val topics = category.topics.filter { topic ->
                topic?.uuid !in selectedUuids
            }.toMutableList()
            val hasTopicGroup = category.topics.all { topic ->
                topic?.uuid in selectedUuids
            }
            MoreTopicsCategory(
                category.id,
                category.topicsName,
                topics,
                category.topicGroup,
                hasTopicGroup
            )
        }?.filter { category ->
            category.topics.isNotEmpty()
        }
    }.asLiveData()

    /**
     * An error that carries no error value is given a default exception, so observers always
     * receive one.
     */
    val loading: LiveData<Resource<Unit>> = _moreTopicsData.map { resource ->
        when {
            Resource.isLoading(resource) -> Resource.loading(null)
            Resource.isError(resource) -> Resource.error(
                resource.error ?: TodayNetworkException("Unknown error occurred!"),
                null
            )

            else -> Resource.success(Unit)
        }
    }.asLiveData()

    /**
     * Returns the first subscription with this uuid, or null if none matches.
     */
    private fun getModifiedDate(list: List<Subscription>, uuid: String): Subscription? =
        list.find { it.uuid == uuid }

    /**
     * Launched in viewModelScope, so the trigger is cancelled along with the ViewModel.
     */
    fun fetchData() {
        viewModelScope.launch {
            _fetchData.emit(Unit)
        }
    }
}
