package com.galledex.ui.main

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.account.repository.UserInfoRepository
import com.galledex.di.App
import com.galledex.search.repository.SearchRepository
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.galledex.util.minutesSince
import com.galledex.util.tickerFlow
import app.di.CountdownTickConfig
import search.SearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * View model of the 'My Feed' section
 */
class MainMyFeedViewModel(
  private val userInfoRepository: UserInfoRepository,
  internal val searchRepo: SearchRepository,
  private val clock: Clock,
  @App private val sharedPreferences: SharedPreferences
) : ViewModel() {

  /**
   * 'true' while the user is authenticated, set from outside this view model
   * */
  val isAuthenticated = MutableLiveData<Boolean>().apply { value = false }

  /**
   * Emits the current instant when collected and then on every tick
   * */
  private val tickerFlow: Flow<Instant> = clock.tickerFlow(
    CountdownTickConfig.tickPeriod(),
    minutesSince(clock.instant())
  ).onStart {
    // Emits at once so the first search runs on collection instead of after one tick period.
    emit(clock.instant())
  }

  /**
   * Emitting 'true' when [fetchSubscriptions] gets a 401 Unauthorized error
   * */
  val unauthorizedErrorLiveData = MutableLiveData<Boolean>().apply { value = false }

  private val dataFlow = tickerFlow.flatMapLatest {
    // Each tick cancels the previous search; authentication is rechecked on every tick.
    if (isAuthenticated.value != true) return@flatMapLatest emptyFlow()
    // Reads the saved list, not subscriptionsFlow, so nothing is searched until a list has been
    // saved.
    val followingList = getFollowingUuidList() ?: return@flatMapLatest emptyFlow()
    searchRepo.searchMyFeedByFollowing(
      following = followingList,
      page = 0,
      algoliaSortFilter = AlgoliaSortFilter(true)
    ) ?: emptyFlow()
  }.mapNotNull {
    it.data
  }

  val searchData: LiveData<SearchResult> = dataFlow.asLiveData()

  /**
   * Latest following uuid list fetched in [fetchSubscriptions]
   * */
  internal val subscriptionsFlow = MutableStateFlow<List<String>?>(null)

  /**
   * Search results for the following list, refreshed whenever [subscriptionsFlow] changes
   * */
  val updateWhenAppResumes = subscriptionsFlow.flatMapLatest { uuids ->
    if (uuids == null) return@flatMapLatest emptyFlow()
    searchRepo.searchMyFeedByFollowing(
      following = uuids,
      page = 0,
      algoliaSortFilter = AlgoliaSortFilter(true)
    ) ?: emptyFlow()
  }.mapNotNull {
    it.data
  }.asLiveData()

  private val processLifecycleObserver = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) fetchSubscriptions()
  }

  init {
    // Process-wide lifecycle, so this fires when the whole app resumes, not one screen.
    ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
  }

  override fun onCleared() {
    ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
    super.onCleared()
  }

  /**
   * Fetches the user's subscriptions into [subscriptionsFlow] and the saved list,
   * or populates [unauthorizedErrorLiveData] on a 401 error
   * */
  private fun fetchSubscriptions() {
    if (isAuthenticated.value == true) {
      viewModelScope.launch(Dispatchers.IO) {
        userInfoRepository.fetchSubscriptions().collect { resource ->
          when {
            // Error is checked first, so a resource carrying both error and data leaves the saved
            // list unchanged.
            resource.error != null -> {
              if (
                resource.error.toString().contains("401 Unauthorized", ignoreCase = true)
              ) {
                // postValue because this runs on the IO dispatcher, where setValue would throw.
                unauthorizedErrorLiveData.postValue(true)
              }
            }
            resource.data != null -> {
              val uuids = resource.data.mapNotNull { it.uuid }
              // MutableStateFlow skips a value equal to the current one, so an unchanged list does
              // not search again.
              subscriptionsFlow.value = uuids
              saveFollowingUuidList(uuids)
            }
          }
        }
      }
    }
  }

  /**
   * Return a list of following uuid string,
   * or null if no list has been saved
   * */
  internal fun getFollowingUuidList() = sharedPreferences
    .getString("following_uuid_list", null)?.run {
      // Saving an empty list stores "", and "".split(",") gives [""]; the filter turns that back
      // into an empty list, so only a missing key yields null.
      split(",").filter { it.isNotEmpty() }
    }

  /**
   * Save the list into [sharedPreferences] as a comma separated string
   * */
  internal fun saveFollowingUuidList(list: List<String>) {
    // commit() writes synchronously; fetchSubscriptions calls this from Dispatchers.IO.
    sharedPreferences.edit().putString("following_uuid_list", list.joinToString(",")).commit()
  }
}
