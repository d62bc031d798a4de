/*
 * Backs a feed screen that checks sign-in, loads the user's followed subscriptions and sends
 * navigation requests to the view as one-shot LiveData events. A trigger from
 * checkAuthenticationResult or checkAuthenticationWhenEnter is combined with the latest session
 * state to make a signed-in flag. A true flag, or a following-changed signal, starts a fetch that
 * joins the first-time flag with user info into a Resource. Successful results supply the
 * subscription list, which drives followingInfo and the manage-interests button. Most flows are
 * shared in viewModelScope with a replay of 1, so late observers get the last value.
 */
package com.galledex.ui.main.tab.my_feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.user.AuthSuccess
import app.user.Subscription
import app.user.UserInfo
import com.galledex.account.repository.UserInfoRepository
import com.galledex.app_config.AppConfig
import com.galledex.content.model.Topic
import com.galledex.content.repository.TrendingTopicsRepository
import com.galledex.model.Event
import com.galledex.model.Resource
import search.SearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import onboarding.prefs.OnboardingPrefs
import app.repository.AuthenticationRepository

class MyFeedViewModel(
   authenticateRepo: AuthenticationRepository,
   appConfig: AppConfig,
   private val userInfoRepository: UserInfoRepository,
   private val onBoardingRepository: OnboardingPrefs,
   private val trendingTopicsRepo: TrendingTopicsRepository,
) : ViewModel() {

   /**
    * Collection starts on the first subscriber and the latest session state is replayed, so
    * first() in checkAuthenticationWhenEnter gets the current state or waits for the first one.
    */
   private val authState = authenticateRepo.observeSessionState().shareIn(viewModelScope, SharingStarted.Lazily, 1)

   /**
    * Has no replay, but _authenticationResultFlow collects it eagerly from construction, so
    * triggers are not lost.
    */
   private val checkAuthenticationResultFlow = MutableSharedFlow<Unit>()

   /**
    * Always emits true, so it passes the signed-in filter below and forces a refetch without
    * checking auth again.
    */
   private val topicFollowingChangedFlow = MutableSharedFlow<Boolean>(replay = 1)

   private val _openTopicLanding = MutableLiveData<Event<String>>()

   private val _openDetails = MutableLiveData<Event<SearchResult.SearchHit>>()

   private val _openManageInterests = MutableLiveData<Event<Unit>>()

   /**
    * Emits only after both a trigger and a session state exist. After that, each new trigger or
    * state emits again, for example false when the session is not AuthSuccess.
    */
   private val _authenticationResultFlow = combine(
      checkAuthenticationResultFlow,
      authState
   ) { _, auth ->
      return@combine auth is AuthSuccess
   }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

   private val authenticationResult = _authenticationResultFlow.map { Event(it) }.asLiveData()

   /**
    * The filter drops false, so a signed-out trigger never fetches. flatMapLatest cancels an
    * unfinished fetch when a new trigger arrives.
    */
   private val myFeedInfoFlow = merge(_authenticationResultFlow, topicFollowingChangedFlow)
      // Check isLoggedIn state first
      .filter { it }
      // Fetch user topic following
      .flatMapLatest {
         combine(
            appConfig.isFirstTimeShowingMyFeedFlow,
            userInfoRepository.fetchUserInfo()
         ) { instruction, myFeed ->
            when {
               // When both succeed, a missing first-time flag becomes true and missing user info
               // becomes empty lists. A config error takes priority over a user-info error. Any
               // other mix becomes an error whose message is UNKNOWN.
               Resource.isSuccess(instruction)
                  && Resource.isSuccess(myFeed) ->
                  Resource.success(
                     Pair(
                        instruction.data ?: true,
                        myFeed.data ?: UserInfo(mutableListOf(), mutableListOf())
                     )
                  )
               Resource.isError(instruction) ->
                  Resource.error(instruction.error ?: Throwable(), null)
               Resource.isError(myFeed) ->
                  Resource.error(myFeed.error ?: Throwable(), null)
               else -> Resource.error(Throwable("UNKNOWN"), null)
            }
         }
      }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

   /**
    * Errors are filtered out here, so the subscription list keeps its last successful value.
    */
   private val subscriptionsFlow =
      myFeedInfoFlow.filter { Resource.isSuccess(it) }
         .map { it.data?.second?.subscriptions ?: listOf() }
         .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

   /**
    * distinctUntilChanged stops a refetch that returns an equal list from sending a new Event.
    */
   private val followingInfo = subscriptionsFlow.distinctUntilChanged()
      .map { Event(it) }
      .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
      .asLiveData()

   /**
    * Starts true, meaning the following view is shown.
    */
   private val isShowingFollowingFlow = MutableStateFlow(true)

   private val isShowingFollowing = isShowingFollowingFlow.asLiveData()

   /**
    * Nothing is emitted until a successful fetch arrives. The button shows outside the following
    * view, or inside it only when subscriptions is non-empty. For example, an empty list in the
    * following view gives false.
    */
   private val showMyFeedManageInterestsButton = subscriptionsFlow.combine(
      isShowingFollowingFlow
   ) { subscriptions, isShowingFollowing ->
      return@combine !isShowingFollowing || subscriptions.isNotEmpty()
   }.asLiveData()

   private val _requestLogin = MutableLiveData<Event<Unit>>()
   private val requestLoginLiveData: LiveData<Event<Unit>> = _requestLogin

   private val _updateSelectedTopics = MutableSharedFlow<Resource<Unit>>()
   /**
    * Has no replay, and asLiveData collects only while observed, so emissions with no active
    * observer are dropped.
    */
   private val updateSelectedTopics = _updateSelectedTopics.map { Event(it) }.asLiveData()

   private val selectedTopicsFlow: Flow<List<Topic>> =
      trendingTopicsRepo.getSelectedTopics()
   private val selectedTopics = selectedTopicsFlow

   fun checkAuthenticationResult() {
      viewModelScope.launch {
         checkAuthenticationResultFlow.emit(Unit)
      }
   }

   fun checkAuthenticationWhenEnter() {
      viewModelScope.launch {
         // If the session is not AuthSuccess, only a login request is raised and no authentication
         // result is emitted.
         when (authState.first()) {
            is AuthSuccess -> {
               checkAuthenticationResultFlow.emit(Unit)
            }
            else -> {
               // bring up login flow
               _requestLogin.value = Event(Unit)
            }
         }
      }
   }

   fun clearAll() {
      viewModelScope.launch {
         userInfoRepository.clearAllFollowingAndBookmarks()
      }
   }

   fun clearSelectedPreferences() {
      // Both calls run in order in one coroutine: topics are cleared before the selected flag is
      // reset.
      viewModelScope.launch {
         trendingTopicsRepo.clearSelectedTopics()
         onBoardingRepository.setSelected(false)
      }
   }

   fun getAuthenticationResult(): LiveData<Event<Boolean>> {
      return authenticationResult
   }

   fun getFollowingInfo(): LiveData<Event<List<Subscription>>> {
      return followingInfo
   }

   fun getLastForwardedMyFeedPage(): Int {
      return trendingTopicsRepo.getLastForwardedMyFeedPage()
   }

   fun getOpenDetails(): LiveData<Event<SearchResult.SearchHit>> {
      return _openDetails
   }

   fun getOpenManageInterests(): LiveData<Event<Unit>> {
      return _openManageInterests
   }

   fun getOpenTopicLanding(): LiveData<Event<String>> {
      return _openTopicLanding
   }

   fun getRequestLoginLiveData(): LiveData<Event<Unit>> = requestLoginLiveData

   fun getSelectedTopics(): Flow<List<Topic>> {
      return selectedTopics
   }

   fun getShowMyFeedManageInterestsButton(): LiveData<Boolean> {
      return showMyFeedManageInterestsButton
   }

   fun getUpdateSelectedTopics(): LiveData<Event<Resource<Unit>>> {
      return updateSelectedTopics
   }

   fun goToDetails(hit: SearchResult.SearchHit) {
      _openDetails.value = Event(hit)
   }

   fun goToManageInterests() {
      _openManageInterests.value = Event(Unit)
   }

   fun goToTopicLanding(topicId: String) {
      _openTopicLanding.value = Event(topicId)
   }

   fun isShowingFollowing(): LiveData<Boolean> {
      return isShowingFollowing
   }

   fun onTopicFollowingChanged() {
      viewModelScope.launch {
         topicFollowingChangedFlow.emit(true)
      }
   }

   fun rememberLastForwardedMyFeedPage(page: Int) {
      trendingTopicsRepo.rememberLastForwardedMyFeedPage(page)
   }

   fun setDoLater(doLater: Boolean) {
      onBoardingRepository.setDoLater(doLater)
   }

   fun setIsShowingFollowing(isShowingFollowing: Boolean) {
      viewModelScope.launch {
         isShowingFollowingFlow.emit(isShowingFollowing)
      }
   }

   fun updateSelectedTopicsStatus() {
      viewModelScope.launch {
         _updateSelectedTopics.emit(Resource.success(Unit))
      }
   }
}
