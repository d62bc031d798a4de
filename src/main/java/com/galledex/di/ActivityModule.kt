/*
 * Registers the view models and fragments of the activity whose injector installs this module,
 * which in AppModule is MainActivity, and supplies one Clock per activity. Each @Binds @IntoMap
 * method adds one entry to a Dagger multibound map keyed by the class in @ViewModelKey, so code
 * that injects that map can look a view model up by its class. Each @ContributesAndroidInjector
 * method declares a fragment subcomponent nested under the activity's subcomponent. A fragment
 * receives its fields only when it asks the activity's injector to inject it, and only if its
 * exact class has an entry here or in another module of the same activity.
 */
package com.galledex.di

import androidx.lifecycle.ViewModel
import com.galledex.di.scope.ActivityScope
import com.galledex.di.scope.FragmentScope
import com.galledex.inbox.ui.InboxFragment
import com.galledex.ui.AuthenticationViewModel
import com.galledex.ui.BookmarkViewModel
import com.galledex.ui.CiaWidgetViewModel
import com.galledex.ui.ErrorFragment
import com.galledex.ui.HomeDataViewModel
import com.galledex.ui.MediaPlaybackViewModel
import com.galledex.ui.NavigationViewModel
import com.galledex.ui.SettingViewModel
import com.galledex.ui.UserInfoViewModel
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment
import com.galledex.ui.authentication.forgot.ForgotFragment
import com.galledex.ui.authentication.login.LogInFragment
import com.galledex.ui.authentication.registration.ConsentsFragment
import com.galledex.ui.authentication.registration.CredentialsFragment
import com.galledex.ui.authentication.registration.GenderSelectionFragment
import com.galledex.ui.authentication.registration.InformationFragment
import com.galledex.ui.authentication.registration.SuccessFragment
import com.galledex.ui.authentication.sign_in.SignInFragment
import com.galledex.ui.authentication.sign_up.SignUpFragment
import com.galledex.ui.main.ComponentMapperViewModel
import com.galledex.ui.main.MainFragment
import com.galledex.ui.main.MainMyFeedViewModel
import com.galledex.ui.main.MainUiViewModel
import com.galledex.ui.main.author_landing.AuthorLandingFragment
import com.galledex.ui.main.author_landing.MainGraphAuthorLandingFragment
import com.galledex.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderFragment
import com.galledex.ui.main.details.article.ArticleFragment
import com.galledex.ui.main.details.article.MainGraphArticleFragment
import com.galledex.ui.main.details.article.MainGraphPageNotFoundFragment
import com.galledex.ui.main.details.article.PageNotFoundFragment
import com.galledex.ui.main.details.article.author.WebViewFragment
import com.galledex.ui.main.details.article_swipe.ArticleSwipeFragment
import com.galledex.ui.main.search.SearchFragment
import com.galledex.ui.main.search.search_result.SearchResultFragment
import com.galledex.ui.main.settings.SettingsDisplayFragment
import com.galledex.ui.main.settings.SettingsEditionFragment
import com.galledex.ui.main.settings.SettingsFragment
import com.galledex.ui.main.settings.SettingsNotificationsFragment
import com.galledex.ui.main.settings.mereward.MeRewardViewModel
import com.galledex.ui.main.settings.mereward.MeRewardsFragment
import com.galledex.ui.main.sort_filter.SortFilterFragment
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment
import com.galledex.ui.main.tab.discover.DiscoverFragment
import com.galledex.ui.main.tab.games.GameArchiveFragment
import com.galledex.ui.main.tab.games.GameDetailsFragment
import com.galledex.ui.main.tab.games.GameLevelsFragment
import com.galledex.ui.main.tab.games.GamesLandingFragment
import com.galledex.ui.main.tab.home.HomeFragment
import com.galledex.ui.main.tab.home.HomeTopStoriesFragment
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment
import com.galledex.ui.main.tab.menu.MenuFragment
import com.galledex.ui.main.tab.minute.MinuteFragment
import com.galledex.ui.main.tab.minute.MinuteViewModel
import com.galledex.ui.main.tab.minute.MinutesFragment
import com.galledex.ui.main.tab.my_feed.MyFeedFragment
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel
import com.galledex.ui.main.tab.my_feed.bookmarked.BookmarkedFragment
import com.galledex.ui.main.tab.my_feed.filter.MyFeedFilterFragment
import com.galledex.ui.main.tab.my_feed.following.FollowingFragment
import com.galledex.ui.main.tab.my_feed.manage_feed.ManageTopicsFragment
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsFragment
import com.galledex.ui.main.tab.news.LatestNewsFragment
import com.galledex.ui.main.tab.watch.WatchFragment
import com.galledex.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment
import com.galledex.ui.main.tab.watch.program_landing.WatchProgramLandingFragment
import com.galledex.ui.main.tab.watch.schedule_program.ScheduleProgramFragment
import com.galledex.ui.main.subscribe.SubscribeViewModel
import com.galledex.ui.main.tab.watch.vod.MainGraphVodAllVideoFragment
import com.galledex.ui.main.tab.watch.vod.MainGraphVodListingFragment
import com.galledex.ui.main.tab.watch.vod.VodAllVideoFragment
import com.galledex.ui.main.tab.watch.vod.VodListingFragment
import com.galledex.ui.main.topic_landing.MainGraphTopicLandingFragment
import com.galledex.ui.main.topic_landing.TopicLandingFragment
import com.galledex.ui.main.video_details.MainGraphVideoDetailsFragment
import com.galledex.ui.main.video_details.VideoDetailsFragment
import com.galledex.ui.onboarding.OnBoardingFragment
import com.galledex.ui.onboarding.OnBoardingNotificationFragment
import com.galledex.ui.onboarding.OnBoardingTopicSelectionFragment
import com.galledex.ui.onboarding.OnBoardingViewModel
import com.galledex.ui.onboarding.OnBoardingWelcomeFragment
import com.galledex.ui.splash.SplashFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import org.threeten.bp.Clock

@Module
abstract class ActivityModule {

    @Module
    companion object {
        @ActivityScope
        @Provides
        fun providesClock(): Clock = Clock.systemDefaultZone()
    }

    @Binds
    @IntoMap
    @ViewModelKey(MainUiViewModel::class)
    abstract fun bindsMainViewModel(viewModel: MainUiViewModel): ViewModel

    /**
     * These bindings carry no scope of their own, so each lookup yields whatever the bound class's
     * own binding yields: a new instance each time unless that class declares a scope.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel::class)
    abstract fun bindsAuthenticationViewModel(viewModel: AuthenticationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel::class)
    abstract fun bindsNavigationViewModel(viewModel: NavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MediaPlaybackViewModel::class)
    abstract fun bindsMediaPlaybackViewModel(viewModel: MediaPlaybackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    abstract fun bindsOnboardingViewModel(viewModel: OnBoardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel::class)
    abstract fun bindsSettingViewModel(viewModel: SettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InterestDataViewModel::class)
    abstract fun bindsInterestDataViewModel(viewModel: InterestDataViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MeRewardViewModel::class)
    abstract fun bindsMeRewardViewModel(viewModel: MeRewardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeDataViewModel::class)
    abstract fun bindsHomeDataViewModel(viewModel: HomeDataViewModel): ViewModel

    /**
     * MainMyFeedViewModel and MyFeedViewModel are separate keys with separate entries. Class keys
     * match by exact class, so a lookup for one never returns the other, even if one type extends
     * the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainMyFeedViewModel::class)
    abstract fun bindsMainMyFeedViewModel(viewModel: MainMyFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyFeedViewModel::class)
    abstract fun bindsMyFeedViewModel(viewModel: MyFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CiaWidgetViewModel::class)
    abstract fun bindsCiaWidgetViewModel(viewModel: CiaWidgetViewModel): ViewModel

    /**
     * The method name plays no part in the binding. Only the key and parameter type matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BookmarkViewModel::class)
    abstract fun bindsBookmarkViewModel(viewModel: BookmarkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoViewModel::class)
    abstract fun bindsUserInfoViewModel(viewModel: UserInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ComponentMapperViewModel::class)
    abstract fun bindsComponentMapperViewModel(viewModel: ComponentMapperViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MinuteViewModel::class)
    abstract fun bindsMinuteViewModel(viewModel: MinuteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscribeViewModel::class)
    abstract fun bindsSubscribeViewModel(viewModel: SubscribeViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun minutesFragment(): MinutesFragment

    /**
     * Lookup goes by the fragment's exact runtime class with no fallback to a superclass. The
     * MainGraph variants here and the plain VodAllVideoFragment and VodListingFragment further
     * down therefore each need their own entry, whatever their inheritance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphVodAllVideoFragment(): MainGraphVodAllVideoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphVodListingFragment(): MainGraphVodListingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun splashFragment(): SplashFragment

    /**
     * The method name differs from the returned type; only the returned type decides which
     * fragment this injector serves, so OnBoardingWelcomeFragment is the one registered.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun personalisationStartFragment(): OnBoardingWelcomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun homeFragment(): HomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun discoverFragment(): DiscoverFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun watchFragment(): WatchFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun menuFragment(): MenuFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun latestNewsFragment(): LatestNewsFragment

    /**
     * MinuteFragment here and MinutesFragment at the top of the list are different classes, each
     * injected only through its own entry.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun minuteFragment(): MinuteFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun myFeedFragment(): MyFeedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun followingFragment(): FollowingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bookmarkedFragment(): BookmarkedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainFragment(): MainFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun onBoardingFragment(): OnBoardingFragment

    /**
     * As above, the returned types decide what is registered: OnBoardingTopicSelectionFragment
     * here and ManageTopicsFragment in the next entry, whatever the method names say.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun personalisationSelectionFragment(): OnBoardingTopicSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun manageInterestFragment(): ManageTopicsFragment

    /**
     * PageNotFoundFragment and MainGraphPageNotFoundFragment further down are registered
     * separately. So are the other MainGraph pairs in this list: Article, TopicLanding,
     * AuthorLanding, WatchProgramLanding, VideoDetails, VodAllVideo and VodListing.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun pageNotFoundFragment(): PageNotFoundFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphArticleFragment(): MainGraphArticleFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphTopicLandingFragment(): MainGraphTopicLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphAuthorLandingFragment(): MainGraphAuthorLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun sectionLandingFragment(): SectionLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphPageNotFoundFragment(): MainGraphPageNotFoundFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun articleFragment(): ArticleFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun articleSwipeFragment(): ArticleSwipeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun homeTopStoriesFragment(): HomeTopStoriesFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun signUpFragment(): SignUpFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun signInFragment(): SignInFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun logInFragment(): LogInFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun informationFragment(): InformationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun credentialsFragment(): CredentialsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun errorFragment(): ErrorFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun defaultSignInFragment(): DefaultSignInFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun successFragment(): SuccessFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun genderSelectionFragment(): GenderSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun consentsFragment(): ConsentsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun forgotFragment(): ForgotFragment

    /**
     * Registers SortFilterFragment; the method name plays no part in which fragment is served.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun topicSortFiltersFragment(): SortFilterFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun topicLandingFragment(): TopicLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun authorLandingFragment(): AuthorLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun inboxFragment(): InboxFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun searchFragment(): SearchFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun searchResultFragment(): SearchResultFragment

    /**
     * AlgoliaSortFilterFragment is a separate class from SortFilterFragment, so it needs its own
     * entry. Because its subcomponent sits under the application component, it can also see the
     * AlgoliaModule index bindings and the other application-level bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun searchAlgoliaSortFilterFragment(): AlgoliaSortFilterFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun watchProgramLandingFragment(): WatchProgramLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun scheduleProgramFragment(): ScheduleProgramFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun videoDetailsFragment(): VideoDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphWatchProgramLandingFragment(): MainGraphWatchProgramLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun mainGraphVideoDetailsFragment(): MainGraphVideoDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun ciaWidgetPlaceholderFragment(): CiaWidgetPlaceholderFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun vodListingFragment(): VodListingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun vodAllVideoFragment(): VodAllVideoFragment

    /**
     * The four games fragments each get a separate subcomponent; another games screen needs a new
     * entry here, or in another module of the same activity, before it can be injected.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun gamesLandingFragment(): GamesLandingFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun gameLevelsFragment(): GameLevelsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun gameArchiveFragment(): GameArchiveFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun gameDetailsFragment(): GameDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun settingsFragment(): SettingsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun settingsNotificationsFragment(): SettingsNotificationsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun settingsEditionFragment(): SettingsEditionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun settingsDisplayFragment(): SettingsDisplayFragment

    /**
     * Placement in this list has no effect, because Dagger treats the entries as a set.
     * OnBoardingNotificationFragment behaves the same here as it would beside the other onboarding
     * entries near the top.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun onBoardingNotificationFragment(): OnBoardingNotificationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun myFeedFilterFragment(): MyFeedFilterFragment

    /**
     * Registers MeRewardsFragment, SelectInterestsFragment in the next entry and WebViewFragment
     * in the last; as elsewhere, the returned type, not the method name, is what counts.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun settingsMeRewardsFragment(): MeRewardsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun selectInterestFragment(): SelectInterestsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun authorWebPageFragment(): WebViewFragment
}
