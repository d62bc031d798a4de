/*
 * Registers the app's ViewModels with Dagger as entries in one multibound map, keyed by class
 * through ViewModelKey and typed to the ViewModel base class. Dagger gathers every @IntoMap
 * binding here into a Map<Class<out ViewModel>, Provider<ViewModel>>, which TodayViewModelFactory
 * receives by injection; ViewModelModule then hands that factory out as the
 * ViewModelProvider.Factory. When a caller asks the factory for a class, the factory looks the
 * class up in this map and calls the Provider it finds, so a ViewModel can only be obtained once a
 * method here declares it. For the map to reach the factory, this module must be part of the
 * component that builds TodayViewModelFactory.
 */
package com.galledex.di

import androidx.lifecycle.ViewModel
import com.galledex.inbox.ui.InboxViewModel
import com.galledex.ui.SDKConfigViewModel
import com.galledex.ui.authentication.defaultsignin.DefaultSignInViewModel
import com.galledex.ui.authentication.forgot.ForgotViewModel
import com.galledex.ui.authentication.login.LogInViewModel
import com.galledex.ui.authentication.registration.ConsentsViewModel
import com.galledex.ui.authentication.registration.CredentialsViewModel
import com.galledex.ui.authentication.registration.InformationViewModel
import com.galledex.ui.authentication.sign_in.SignInViewModel
import com.galledex.ui.authentication.sign_up.SignUpViewModel
import com.galledex.ui.main.author_landing.AuthorLandingViewModel
import com.galledex.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel
import com.galledex.ui.main.details.article.ArticleViewModel
import com.galledex.ui.main.details.article.PageNotFoundViewModel
import com.galledex.ui.main.details.article_swipe.ArticleSwipeViewModel
import com.galledex.ui.main.search.SearchViewModel
import com.galledex.ui.main.search.search_result.SearchResultViewModel
import com.galledex.ui.main.settings.SettingsEditionViewModel
import com.galledex.ui.main.sort_filter.FilterViewModel
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel
import com.galledex.ui.main.sort_filter.subscribe.SubscribeViewModel
import com.galledex.ui.main.tab.discover.DiscoverViewModel
import com.galledex.ui.main.tab.games.GamesLandingViewModel
import com.galledex.ui.main.tab.home.HomeViewModel
import com.galledex.ui.main.tab.home.section_landing.SectionLandingViewModel
import com.galledex.ui.main.tab.menu.MenuViewModel
import com.galledex.ui.main.tab.minute.MinuteCardViewModel
import com.galledex.ui.main.tab.my_feed.bookmarked.BookmarkedArticleViewModel
import com.galledex.ui.main.tab.my_feed.filter.MyFeedFilterViewModel
import com.galledex.ui.main.tab.my_feed.following.FollowingViewModel
import com.galledex.ui.main.tab.my_feed.manage_feed.ManageTopicsViewModel
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsViewModel
import com.galledex.ui.main.tab.watch.WatchViewModel
import com.galledex.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel
import com.galledex.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel
import com.galledex.ui.main.tab.watch.vod.VodAllVideoViewModel
import com.galledex.ui.main.tab.watch.vod.VodListingViewModel
import com.galledex.ui.main.topic_landing.TopicLandingViewModel
import com.galledex.ui.main.user_info.FeedbackViewModel
import com.galledex.ui.main.video_details.VideoDetailsViewModel
import com.galledex.ui.main.video_details.VideoViewModel
import com.galledex.ui.onboarding.OnBoardingTopicSelectionViewModel
import com.galledex.ui.onboarding.OnBoardingWelcomeViewModel
import com.galledex.ui.splash.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FragmentModule {

    /**
     * Every entry below follows this pattern. The parameter is the concrete type Dagger must know
     * how to build, and the ViewModel return type widens it to the map's value type. The class in
     * ViewModelKey becomes the map key. Keep the key and the parameter the same class: the factory
     * casts the provided object to the requested class without checking, so a mismatch shows up as
     * a ClassCastException where the ViewModel is used, not at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindsSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleViewModel::class)
    abstract fun bindsArticleViewModel(viewModel: ArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArticleSwipeViewModel::class)
    abstract fun bindsArticleSwipeViewModel(viewModel: ArticleSwipeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    abstract fun bindsSearchResultViewModel(viewModel: SearchResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindsSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    abstract fun bindsSignInViewModel(viewModel: SignInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindsSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    /**
     * Dagger ignores the method name and keys this entry by OnBoardingWelcomeViewModel, so
     * requests for that class resolve here; method names only need to be unique within the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingWelcomeViewModel::class)
    abstract fun bindsPersonalisationViewModel(viewModel: OnBoardingWelcomeViewModel): ViewModel

    /**
     * The same applies here: the map key is OnBoardingTopicSelectionViewModel, taken from the
     * annotation, whatever the method is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingTopicSelectionViewModel::class)
    abstract fun bindsPersonalisationSelectionViewModel(viewModel: OnBoardingTopicSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScheduleProgramViewModel::class)
    abstract fun bindsScheduleProgramViewModel(viewModel: ScheduleProgramViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotViewModel::class)
    abstract fun bindsForgotViewModel(viewModel: ForgotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CredentialsViewModel::class)
    abstract fun bindsCredentialsViewModel(viewModel: CredentialsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InformationViewModel::class)
    abstract fun bindsInformationViewModel(viewModel: InformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConsentsViewModel::class)
    abstract fun bindsConsentsViewModel(viewModel: ConsentsViewModel): ViewModel

    /**
     * The key is exactly VideoViewModel. The factory's lookup uses Class equality, so a request
     * for any other class, even a subclass of VideoViewModel, does not reach this entry and needs
     * a binding of its own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    abstract fun bindsBaseVideoViewModel(viewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LogInViewModel::class)
    abstract fun bindsLogInViewModel(viewModel: LogInViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoDetailsViewModel::class)
    abstract fun bindsVideoDetailsViewModel(viewModel: VideoDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DefaultSignInViewModel::class)
    abstract fun bindsDefaultSignInViewModel(viewModel: DefaultSignInViewModel): ViewModel

    /**
     * The bind/binds prefix varies between methods but makes no difference to the generated map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    abstract fun bindDiscoverViewModel(viewModel: DiscoverViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GamesLandingViewModel::class)
    abstract fun bindGamesViewModel(viewModel: GamesLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindsHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicLandingViewModel::class)
    abstract fun bindsTopicLandingViewModel(viewModel: TopicLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkedArticleViewModel::class)
    abstract fun bindsBookmarkedViewModel(viewModel: BookmarkedArticleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VodAllVideoViewModel::class)
    abstract fun bindsVodAllVideoViewModel(viewModel: VodAllVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowingViewModel::class)
    abstract fun bindsFollowingViewModel(viewModel: FollowingViewModel): ViewModel

    /**
     * Because the map holds Providers, each factory call builds a new instance unless the bound
     * class is scoped. ViewModelProvider keeps the created ViewModel in its store per owner and
     * key, so repeated requests from one owner reuse it instead of calling the factory again.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WatchViewModel::class)
    abstract fun bindsWatchViewModel(viewModel: WatchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WatchProgramLandingViewModel::class)
    abstract fun bindsWatchProgramLandingViewModel(viewModel: WatchProgramLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SectionLandingViewModel::class)
    abstract fun bindsSectionLandingViewModel(viewModel: SectionLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    abstract fun bindsFeedbackViewModel(viewModel: FeedbackViewModel): ViewModel

    /**
     * InboxViewModel comes from the com.galledex.inbox package rather than com.galledex.ui, but it
     * joins the same map, so the one factory serves it too.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    abstract fun bindsInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MinuteCardViewModel::class)
    abstract fun bindsMinuteCardViewModel(viewModel: MinuteCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthorLandingViewModel::class)
    abstract fun bindsAuthorLandingViewModel(viewModel: AuthorLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterViewModel::class)
    abstract fun bindsFilterViewModel(viewModel: FilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PageNotFoundViewModel::class)
    abstract fun bindsPageNotFoundViewModel(viewModel: PageNotFoundViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlgoliaSortFilterViewModel::class)
    abstract fun bindsAlgoliaSortFilterViewModel(viewModel: AlgoliaSortFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SDKConfigViewModel::class)
    abstract fun bindsSDKConfigViewModel(viewModel: SDKConfigViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindsMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsEditionViewModel::class)
    abstract fun bindsSettingsEditionViewModel(viewModel: SettingsEditionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectInterestsViewModel::class)
    abstract fun bindSelectInterestViewModel(viewModel: SelectInterestsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ManageTopicsViewModel::class)
    abstract fun bindsManageInterestViewModel(viewModel: ManageTopicsViewModel): ViewModel

    /**
     * It is registered like the others despite the unprefixed method name; this entry's key is
     * MyFeedFilterViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyFeedFilterViewModel::class)
    abstract fun myFeedFilterViewModel(viewModel: MyFeedFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CiaWidgetPlaceholderViewModel::class)
    abstract fun bindsCiaWidgetPlaceholderViewModel(viewModel: CiaWidgetPlaceholderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscribeViewModel::class)
    abstract fun bindsSubscribeViewModel(viewModel: SubscribeViewModel): ViewModel

    /**
     * A new ViewModel needs a method of this shape. If the same key is bound twice, here or in
     * another module feeding the same component, Dagger fails the build with a duplicate map key
     * error. If a ViewModel is left out, the factory throws "unknown class" at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VodListingViewModel::class)
    abstract fun bindsVodListingViewModel(viewModel: VodListingViewModel): ViewModel
}
