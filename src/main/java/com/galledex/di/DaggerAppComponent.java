/*
 * Wires the app's object graph and hands it to Android classes through dagger.android injectors.
 * factory().create(application) builds one AppComponentImpl, whose initialize assigns every
 * provider field without building anything; objects come into being on the first get.
 * inject(application) installs a class-keyed dispatching injector from which the mapped activities
 * and the Airship receiver obtain their subcomponents. MainActivity's subcomponent builds its view
 * models from the application's providers and supplies a second injector covering its fragments.
 * Every subcomponent reads the parent's provider fields directly, so within one component each
 * memoized instance is shared by all of them.
 */
package com.galledex.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.algolia.search.client.ClientSearch;
import com.algolia.search.client.Index;
import com.braze.Braze;
import com.galledex.TodayApplication;
import com.galledex.account.network.UserInfoService;
import com.galledex.account.repository.UserInfoRepository;
import com.galledex.analytics.AnalyticsManager;
import com.galledex.analytics.AnalyticsRepository;
import com.galledex.analytics.AnalyticsRepository_Factory;
import com.galledex.analytics.adobe.impl.AdobeRepositoryImpl;
import com.galledex.analytics.adobe.impl.AdobeRepositoryImpl_Factory;
import com.galledex.analytics.api360.Api360UidService;
import com.galledex.analytics.lotame.impl.LotameRepositoryImpl;
import com.galledex.app_config.AppConfig;
import com.galledex.content.db.ContentDatabase;
import com.galledex.content.db.RoomTransactionExecutor;
import com.galledex.content.db.dao.AuthorDao;
import com.galledex.content.db.dao.BreakingNewsDao;
import com.galledex.content.db.dao.CategoryDao;
import com.galledex.content.db.dao.ComponentDao;
import com.galledex.content.db.dao.LiveEventDao;
import com.galledex.content.db.dao.MenuDao;
import com.galledex.content.db.dao.MinuteCardDao;
import com.galledex.content.db.dao.MoreTopicsCategoryDao;
import com.galledex.content.db.dao.RadioScheduleDao;
import com.galledex.content.db.dao.SeasonDao;
import com.galledex.content.db.dao.StoryDao;
import com.galledex.content.db.dao.TopicDao;
import com.galledex.content.di.ContentDatabaseModule;
import com.galledex.content.di.ContentDatabaseModule_ProvideInboxDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesAuthorDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesBreakingNewsDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesCategoryDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesDatabaseFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesLandingDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesLiveEventDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesMenuDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesMinuteCardDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesRadioScheduleDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesSeasonDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesStoryDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesTopicDaoFactory;
import com.galledex.content.di.ContentDatabaseModule_ProvidesTransactionExecutorFactory;
import com.galledex.content.di.ContentModule;
import com.galledex.content.di.ContentModule_ProvideAnalyticsServiceFactory;
import com.galledex.content.di.ContentModule_ProvideArticleAnalyticsRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvideCommonInterceptorFactory;
import com.galledex.content.di.ContentModule_ProvideDynamicTimeOutInterceptorFactory;
import com.galledex.content.di.ContentModule_ProvideGsonFactory;
import com.galledex.content.di.ContentModule_ProvideLoggingInterceptorFactory;
import com.galledex.content.di.ContentModule_ProvideOkHttpClientBuilderFactory;
import com.galledex.content.di.ContentModule_ProvidePreBidRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvideRetrofitBuilderFactory;
import com.galledex.content.di.ContentModule_ProvidesAdsRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvidesAdsServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesArticleServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesBreakingNewsServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesCoreRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvidesDeepLinkServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesFiltersServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesGamesServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesGsonFactory;
import com.galledex.content.di.ContentModule_ProvidesLandingServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesLiveEventRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvidesLiveEventServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesMenuServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesMinuteCardServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesNotificationCategoryServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesOkHttpClientFactory;
import com.galledex.content.di.ContentModule_ProvidesPreBidServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesRecommendationRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvidesRecommendationServicesFactory;
import com.galledex.content.di.ContentModule_ProvidesSDKConfigRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvidesSDKConfigServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesTodayEntityServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesTopicLandingServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesTrackServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesTrendingTopicsServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesUidRetrofitFactory;
import com.galledex.content.di.ContentModule_ProvidesUidServiceFactory;
import com.galledex.content.di.ContentModule_ProvidesVideoServiceFactory;
import com.galledex.content.mapper.ArticleMapper;
import com.galledex.content.mapper.ArticleMapper_Factory;
import com.galledex.content.mapper.ComponentMapper;
import com.galledex.content.mapper.ComponentMapper_Factory;
import com.galledex.content.mapper.SearchResultMapper;
import com.galledex.content.network.AdService;
import com.galledex.content.network.AnalyticsService;
import com.galledex.content.network.BreakingNewsService;
import com.galledex.content.network.FilterService;
import com.galledex.content.network.GamesService;
import com.galledex.content.network.LandingService;
import com.galledex.content.network.LiveEventService;
import com.galledex.content.network.MenuService;
import com.galledex.content.network.MinuteCardService;
import com.galledex.content.network.PreBidService;
import com.galledex.content.network.RecommendationService;
import com.galledex.content.network.SDKConfigService;
import com.galledex.content.network.StoryService;
import com.galledex.content.network.SubscribeService;
import com.galledex.content.network.TodayEntityService;
import com.galledex.content.network.TopicLandingService;
import com.galledex.content.network.TrackService;
import com.galledex.content.network.TrendingTopicsService;
import com.galledex.content.network.VideoService;
import com.galledex.content.repository.AdRepository;
import com.galledex.content.repository.AdRepository_Factory;
import com.galledex.content.repository.ArticleRepository;
import com.galledex.content.repository.ArticleRepository_Factory;
import com.galledex.content.repository.AuthorLandingRepository;
import com.galledex.content.repository.AuthorLandingRepository_Factory;
import com.galledex.content.repository.BreakingNewsRepository;
import com.galledex.content.repository.BreakingNewsRepository_Factory;
import com.galledex.content.repository.CiaWidgetRepository;
import com.galledex.content.repository.CiaWidgetRepository_Factory;
import com.galledex.content.repository.ComponentMapperRepository;
import com.galledex.content.repository.ComponentMapperRepository_Factory;
import com.galledex.content.repository.FiltersRepository;
import com.galledex.content.repository.FiltersRepository_Factory;
import com.galledex.content.repository.GamesRepository;
import com.galledex.content.repository.GamesRepository_Factory;
import com.galledex.content.repository.LandingRepository;
import com.galledex.content.repository.LandingRepository_Factory;
import com.galledex.content.repository.LiveEventRepository;
import com.galledex.content.repository.LiveEventRepository_Factory;
import com.galledex.content.repository.MenuRepository;
import com.galledex.content.repository.MenuRepository_Factory;
import com.galledex.content.repository.MinuteCardRepository;
import com.galledex.content.repository.MinuteCardRepository_Factory;
import com.galledex.content.repository.PreBidRepository;
import com.galledex.content.repository.PreBidRepository_Factory;
import com.galledex.content.repository.SDKConfigRepository;
import com.galledex.content.repository.SDKConfigRepository_Factory;
import com.galledex.content.repository.SubscribeRepository;
import com.galledex.content.repository.SubscribeRepository_Factory;
import com.galledex.content.repository.TopicLandingRepository;
import com.galledex.content.repository.TopicLandingRepository_Factory;
import com.galledex.content.repository.TrendingTopicsRepository;
import com.galledex.content.repository.TrendingTopicsRepository_Factory;
import com.galledex.content.repository.VideoRepository;
import com.galledex.content.repository.VideoRepository_Factory;
import com.galledex.inbox.repositories.InboxRepository;
import com.galledex.inbox.ui.InboxFragment;
import com.galledex.inbox.ui.InboxViewModel;
import com.galledex.notification.AirshipReceiver;
import com.galledex.playstore.InAppUpdateManager;
import com.galledex.search.repository.SearchRepository;
import com.galledex.settings.db.dao.NotificationDao;
import com.galledex.settings.network.DeepLinkService;
import com.galledex.settings.network.EditionService;
import com.galledex.settings.network.NotificationCategoryService;
import com.galledex.settings.repository.DeeplinkRepository;
import com.galledex.settings.repository.EditionRepository;
import com.galledex.settings.repository.NotificationRepository;
import com.galledex.ui.AuthenticationViewModel;
import com.galledex.ui.AuthenticationViewModel_Factory;
import com.galledex.ui.BaseFragment;
import com.galledex.ui.BaseFragment_MembersInjector;
import com.galledex.ui.BookmarkViewModel;
import com.galledex.ui.BookmarkViewModel_Factory;
import com.galledex.ui.CiaWidgetViewModel;
import com.galledex.ui.CiaWidgetViewModel_Factory;
import com.galledex.ui.ErrorFragment;
import com.galledex.ui.FullscreenVideoActivity;
import com.galledex.ui.FullscreenVideoActivity_MembersInjector;
import com.galledex.ui.HomeDataViewModel;
import com.galledex.ui.HomeDataViewModel_Factory;
import com.galledex.ui.MainActivity;
import com.galledex.ui.MainActivity_MembersInjector;
import com.galledex.ui.MediaPlaybackViewModel;
import com.galledex.ui.MediaPlaybackViewModel_Factory;
import com.galledex.ui.NavigationViewModel;
import com.galledex.ui.NavigationViewModel_Factory;
import com.galledex.ui.PlayVideoActivity;
import com.galledex.ui.PlayVideoActivity_MembersInjector;
import com.galledex.ui.SDKConfigViewModel;
import com.galledex.ui.SDKConfigViewModel_Factory;
import com.galledex.ui.SettingViewModel;
import com.galledex.ui.SettingViewModel_Factory;
import com.galledex.ui.UserInfoViewModel;
import com.galledex.ui.UserInfoViewModel_Factory;
import com.galledex.ui.YouTubeFullscreenVideoActivity;
import com.galledex.ui.YouTubeFullscreenVideoActivity_MembersInjector;
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment;
import com.galledex.ui.authentication.defaultsignin.DefaultSignInFragment_MembersInjector;
import com.galledex.ui.authentication.defaultsignin.DefaultSignInViewModel;
import com.galledex.ui.authentication.defaultsignin.DefaultSignInViewModel_Factory;
import com.galledex.ui.authentication.forgot.ForgotFragment;
import com.galledex.ui.authentication.forgot.ForgotViewModel;
import com.galledex.ui.authentication.forgot.ForgotViewModel_Factory;
import com.galledex.ui.authentication.login.LogInFragment;
import com.galledex.ui.authentication.login.LogInViewModel;
import com.galledex.ui.authentication.login.LogInViewModel_Factory;
import com.galledex.ui.authentication.registration.ConsentsFragment;
import com.galledex.ui.authentication.registration.ConsentsViewModel;
import com.galledex.ui.authentication.registration.ConsentsViewModel_Factory;
import com.galledex.ui.authentication.registration.CredentialsFragment;
import com.galledex.ui.authentication.registration.CredentialsViewModel;
import com.galledex.ui.authentication.registration.CredentialsViewModel_Factory;
import com.galledex.ui.authentication.registration.GenderSelectionFragment;
import com.galledex.ui.authentication.registration.InformationFragment;
import com.galledex.ui.authentication.registration.InformationViewModel;
import com.galledex.ui.authentication.registration.InformationViewModel_Factory;
import com.galledex.ui.authentication.registration.SuccessFragment;
import com.galledex.ui.authentication.sign_in.SignInFragment;
import com.galledex.ui.authentication.sign_in.SignInFragment_MembersInjector;
import com.galledex.ui.authentication.sign_in.SignInViewModel;
import com.galledex.ui.authentication.sign_in.SignInViewModel_Factory;
import com.galledex.ui.authentication.sign_up.SignUpFragment;
import com.galledex.ui.authentication.sign_up.SignUpViewModel;
import com.galledex.ui.authentication.sign_up.SignUpViewModel_Factory;
import com.galledex.ui.main.ComponentMapperViewModel;
import com.galledex.ui.main.ComponentMapperViewModel_Factory;
import com.galledex.ui.main.MainFragment;
import com.galledex.ui.main.MainFragment_MembersInjector;
import com.galledex.ui.main.MainMyFeedViewModel;
import com.galledex.ui.main.MainMyFeedViewModel_Factory;
import com.galledex.ui.main.MainUiViewModel;
import com.galledex.ui.main.MainUiViewModel_Factory;
import com.galledex.ui.main.author_landing.AuthorLandingFragment;
import com.galledex.ui.main.author_landing.AuthorLandingViewModel;
import com.galledex.ui.main.author_landing.AuthorLandingViewModel_Factory;
import com.galledex.ui.main.author_landing.MainGraphAuthorLandingFragment;
import com.galledex.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderFragment;
import com.galledex.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel;
import com.galledex.ui.main.cia_widget_placeholder.CiaWidgetPlaceholderViewModel_Factory;
import com.galledex.ui.main.details.article.ArticleFragment;
import com.galledex.ui.main.details.article.ArticleFragment_MembersInjector;
import com.galledex.ui.main.details.article.ArticleViewModel;
import com.galledex.ui.main.details.article.ArticleViewModel_Factory;
import com.galledex.ui.main.details.article.MainGraphArticleFragment;
import com.galledex.ui.main.details.article.MainGraphPageNotFoundFragment;
import com.galledex.ui.main.details.article.PageNotFoundFragment;
import com.galledex.ui.main.details.article.PageNotFoundViewModel;
import com.galledex.ui.main.details.article.PageNotFoundViewModel_Factory;
import com.galledex.ui.main.details.article.author.WebViewFragment;
import com.galledex.ui.main.details.article_swipe.ArticleSwipeFragment;
import com.galledex.ui.main.details.article_swipe.ArticleSwipeRepository;
import com.galledex.ui.main.details.article_swipe.ArticleSwipeRepository_Factory;
import com.galledex.ui.main.details.article_swipe.ArticleSwipeViewModel;
import com.galledex.ui.main.details.article_swipe.ArticleSwipeViewModel_Factory;
import com.galledex.ui.main.search.SearchFragment;
import com.galledex.ui.main.search.SearchViewModel;
import com.galledex.ui.main.search.search_result.SearchResultFragment;
import com.galledex.ui.main.search.search_result.SearchResultViewModel;
import com.galledex.ui.main.settings.SettingsDisplayFragment;
import com.galledex.ui.main.settings.SettingsEditionFragment;
import com.galledex.ui.main.settings.SettingsEditionViewModel;
import com.galledex.ui.main.settings.SettingsEditionViewModel_Factory;
import com.galledex.ui.main.settings.SettingsFragment;
import com.galledex.ui.main.settings.SettingsNotificationsFragment;
import com.galledex.ui.main.settings.mereward.MeRewardViewModel;
import com.galledex.ui.main.settings.mereward.MeRewardViewModel_Factory;
import com.galledex.ui.main.settings.mereward.MeRewardsFragment;
import com.galledex.ui.main.sort_filter.FilterViewModel;
import com.galledex.ui.main.sort_filter.FilterViewModel_Factory;
import com.galledex.ui.main.sort_filter.SortFilterFragment;
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilterFragment;
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel;
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilterViewModel_Factory;
import com.galledex.ui.main.tab.discover.DiscoverFragment;
import com.galledex.ui.main.tab.discover.DiscoverViewModel;
import com.galledex.ui.main.tab.discover.DiscoverViewModel_Factory;
import com.galledex.ui.main.tab.games.GameArchiveFragment;
import com.galledex.ui.main.tab.games.GameDetailsFragment;
import com.galledex.ui.main.tab.games.GameLevelsFragment;
import com.galledex.ui.main.tab.games.GamesLandingFragment;
import com.galledex.ui.main.tab.games.GamesLandingViewModel;
import com.galledex.ui.main.tab.games.GamesLandingViewModel_Factory;
import com.galledex.ui.main.tab.home.HomeFragment;
import com.galledex.ui.main.tab.home.HomeTopStoriesFragment;
import com.galledex.ui.main.tab.home.HomeViewModel;
import com.galledex.ui.main.tab.home.HomeViewModel_Factory;
import com.galledex.ui.main.tab.home.section_landing.SectionLandingFragment;
import com.galledex.ui.main.tab.home.section_landing.SectionLandingViewModel;
import com.galledex.ui.main.tab.home.section_landing.SectionLandingViewModel_Factory;
import com.galledex.ui.main.tab.menu.MenuFragment;
import com.galledex.ui.main.tab.menu.MenuViewModel;
import com.galledex.ui.main.tab.menu.MenuViewModel_Factory;
import com.galledex.ui.main.tab.minute.MinuteCardViewModel;
import com.galledex.ui.main.tab.minute.MinuteCardViewModel_Factory;
import com.galledex.ui.main.tab.minute.MinuteFragment;
import com.galledex.ui.main.tab.minute.MinuteViewModel;
import com.galledex.ui.main.tab.minute.MinuteViewModel_Factory;
import com.galledex.ui.main.tab.minute.MinutesFragment;
import com.galledex.ui.main.tab.my_feed.MyFeedFragment;
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel;
import com.galledex.ui.main.tab.my_feed.MyFeedViewModel_Factory;
import com.galledex.ui.main.tab.my_feed.bookmarked.BookmarkedArticleViewModel;
import com.galledex.ui.main.tab.my_feed.bookmarked.BookmarkedArticleViewModel_Factory;
import com.galledex.ui.main.tab.my_feed.bookmarked.BookmarkedFragment;
import com.galledex.ui.main.tab.my_feed.filter.MyFeedFilterFragment;
import com.galledex.ui.main.tab.my_feed.filter.MyFeedFilterViewModel;
import com.galledex.ui.main.tab.my_feed.filter.MyFeedFilterViewModel_Factory;
import com.galledex.ui.main.tab.my_feed.following.FollowingFragment;
import com.galledex.ui.main.tab.my_feed.following.FollowingViewModel;
import com.galledex.ui.main.tab.my_feed.following.FollowingViewModel_Factory;
import com.galledex.ui.main.tab.my_feed.manage_feed.ManageTopicsFragment;
import com.galledex.ui.main.tab.my_feed.manage_feed.ManageTopicsViewModel;
import com.galledex.ui.main.tab.my_feed.manage_feed.ManageTopicsViewModel_Factory;
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel;
import com.galledex.ui.main.tab.my_feed.select_interests.InterestDataViewModel_Factory;
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsFragment;
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsViewModel;
import com.galledex.ui.main.tab.my_feed.select_interests.SelectInterestsViewModel_Factory;
import com.galledex.ui.main.tab.news.LatestNewsFragment;
import com.galledex.ui.main.tab.watch.WatchFragment;
import com.galledex.ui.main.tab.watch.WatchViewModel;
import com.galledex.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment;
import com.galledex.ui.main.tab.watch.program_landing.WatchProgramLandingFragment;
import com.galledex.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel;
import com.galledex.ui.main.tab.watch.program_landing.WatchProgramLandingViewModel_Factory;
import com.galledex.ui.main.tab.watch.schedule_program.ScheduleProgramFragment;
import com.galledex.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel;
import com.galledex.ui.main.tab.watch.schedule_program.ScheduleProgramViewModel_Factory;
import com.galledex.ui.main.tab.watch.vod.MainGraphVodAllVideoFragment;
import com.galledex.ui.main.tab.watch.vod.MainGraphVodListingFragment;
import com.galledex.ui.main.tab.watch.vod.VodAllVideoFragment;
import com.galledex.ui.main.tab.watch.vod.VodAllVideoViewModel;
import com.galledex.ui.main.tab.watch.vod.VodAllVideoViewModel_Factory;
import com.galledex.ui.main.tab.watch.vod.VodListingFragment;
import com.galledex.ui.main.tab.watch.vod.VodListingViewModel;
import com.galledex.ui.main.tab.watch.vod.VodListingViewModel_Factory;
import com.galledex.ui.main.topic_landing.MainGraphTopicLandingFragment;
import com.galledex.ui.main.topic_landing.TopicLandingFragment;
import com.galledex.ui.main.topic_landing.TopicLandingViewModel;
import com.galledex.ui.main.topic_landing.TopicLandingViewModel_Factory;
import com.galledex.ui.main.user_info.FeedbackViewModel;
import com.galledex.ui.main.user_info.FeedbackViewModel_Factory;
import com.galledex.ui.main.video_details.MainGraphVideoDetailsFragment;
import com.galledex.ui.main.video_details.VideoDetailsFragment;
import com.galledex.ui.main.video_details.VideoDetailsViewModel;
import com.galledex.ui.main.video_details.VideoDetailsViewModel_Factory;
import com.galledex.ui.main.video_details.VideoViewModel;
import com.galledex.ui.main.video_details.VideoViewModel_Factory;
import com.galledex.ui.onboarding.OnBoardingFragment;
import com.galledex.ui.onboarding.OnBoardingNotificationFragment;
import com.galledex.ui.onboarding.OnBoardingTopicSelectionFragment;
import com.galledex.ui.onboarding.OnBoardingTopicSelectionViewModel;
import com.galledex.ui.onboarding.OnBoardingViewModel;
import com.galledex.ui.onboarding.OnBoardingWelcomeFragment;
import com.galledex.ui.onboarding.OnBoardingWelcomeViewModel;
import com.galledex.ui.playback_service.MediaPlaybackProvider;
import com.galledex.ui.playback_service.MediaPlaybackProvider_Factory;
import com.galledex.ui.splash.SplashFragment;
import com.galledex.ui.splash.SplashFragment_MembersInjector;
import com.galledex.ui.splash.SplashViewModel;
import com.galledex.ui.splash.SplashViewModel_Factory;
import com.google.gson.Gson;
import com.urbanairship.UAirship;
import com.valnedor.mobilesso.MobileSsoManager;

import app.di.TodayApplicationInjector;
import app.inbox2.InboxDao;
import app.repository.AuthenticationRepository;
import app.settings.TextSizePreferences;
import app.settings.ThemePreferences;
import app.settings.VideoAutoPlayPreferences;
import app.tts.TextToSpeechPlayerManager;
import onboarding.prefs.OnboardingPrefs;
import player.PlayerManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.threeten.bp.Clock;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's Dagger component, written by hand in the form of the code Dagger generates from
 * {@link AppComponent} and its modules (no annotation processor runs in this build). Bindings are
 * built from the modules' and classes' {@code *_Factory} classes and set with the
 * {@code *_MembersInjector} classes; a class that has no factory is built by its constructor.
 * Module and repository singletons are held by {@link DoubleCheck}; view models are new on each
 * request. Activities and the Airship receiver get subcomponents of the application component,
 * and every fragment a subcomponent of MainActivity's, which holds the activity-scoped Clock and
 * the view-model map behind {@link TodayViewModelFactory}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // No instances are made; the graph is reached only through the static factory().
  private DaggerAppComponent() {
  }

  // Each call gives a new Factory, and each create on it builds a separate AppComponentImpl with
  // its own memoized singletons, so two components share no DoubleCheck state and would each open
  // their own database, HTTP client and repositories.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Builder behind AppComponent.Factory; all wiring happens in the AppComponentImpl constructor it
  // calls.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(TodayApplication application) {
      // A null application fails here with a NullPointerException, before initialize runs.
      Preconditions.checkNotNull(application);
      return new AppComponentImpl(application);
    }
  }

  // Root of the graph. It owns every application-level provider, and the activity, fragment and
  // receiver subcomponents read these fields directly through their appComponentImpl reference
  // instead of copying them.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to the subcomponent factories and captured by lambdas, so nested
     * classes reach this instance's provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider of MainActivity's subcomponent factory. It is not memoized, so each get returns a
     * new factory object; that factory holds nothing but the parent reference.
     */
    private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Same unmemoized pattern for PlayVideoActivity's subcomponent factory.
     */
    private Provider<AppModule_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory> playVideoActivitySubcomponentFactoryProvider;

    /**
     * Same pattern for FullscreenVideoActivity, whose subcomponent sets a dispatching injector,
     * the TTS manager and the analytics manager.
     */
    private Provider<AppModule_FullscreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory> fullscreenVideoActivitySubcomponentFactoryProvider;

    /**
     * Same pattern for YouTubeFullscreenVideoActivity, whose subcomponent sets only injectors.
     */
    private Provider<AppModule_YouTubeFullscreenVideoActivity.YouTubeFullscreenVideoActivitySubcomponent.Factory> youTubeFullscreenVideoActivitySubcomponentFactoryProvider;

    /**
     * Factory provider for the Airship receiver's subcomponent, which sets only the receiver's
     * inboxRepository field.
     */
    private Provider<AppModule_AirshipReceiver.AirshipReceiverSubcomponent.Factory> airshipReceiverSubcomponentFactoryProvider;

    /**
     * Wraps the one TodayApplication passed to create; get returns that same instance every time.
     */
    private Provider<TodayApplication> applicationProvider;

    /**
     * The Context binding is the application itself, served by the same provider object viewed as
     * Provider<Context>.
     */
    private Provider<Context> contextProvider;

    /**
     * Not memoized here: the module method runs on every get. SettingViewModel is its only
     * consumer in this graph.
     */
    private Provider<UAirship> providesUAirshipProvider;

    /**
     * Coroutine scope read only by the TextToSpeechPlayerManager binding. Since that manager is
     * memoized, this unmemoized provider is asked once per component.
     */
    private Provider<CoroutineScope> provideAnalyticsScopeProvider;

    /**
     * MobileSsoManager binding with no memoization at this level: every get calls the module
     * method. Its readers are the application, MainActivity, SplashFragment, both sign-in
     * fragments, AuthenticationRepository, the analytics manager and the user-info service, each
     * through its own get.
     */
    private Provider<MobileSsoManager> providesMCMobileSSOProvider;

    /**
     * SharedPreferences binding, unmemoized at this level and read by the preference wrappers,
     * many repositories and view models, and the SplashFragment, MainFragment and
     * OnBoardingFragment injections.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * String the module derives from SharedPreferences. It is not memoized, so each get calls the
     * module again.
     */
    private Provider<String> providesMeIdProvider;

    /**
     * Braze instance from the module, unmemoized at this level; MainActivity and SplashFragment
     * receive it.
     */
    private Provider<Braze> providesAppboyProvider;

    /**
     * Memoized DataStore; AppConfig, built on it, is its only consumer in this graph.
     */
    private Provider<DataStore<Preferences>> providesDataStoreProvider;

    /**
     * Built from the context and SharedPreferences on each get; MainActivity is its only consumer
     * here.
     */
    private Provider<InAppUpdateManager> providesInAppUpdateManagerProvider;

    /**
     * Extra interceptor set from InterceptorModule. It is not memoized, but its only consumer is
     * the memoized OkHttpClient binding.
     */
    private Provider<Set<Interceptor>> providesContentInterceptorsProvider;

    /**
     * Memoized interceptor that goes into both HTTP paths: the main OkHttpClient and the separate
     * client builder behind the analytics Retrofit.
     */
    private Provider<Interceptor> provideCommonInterceptorProvider;

    /**
     * Memoized interceptor passed only to the main OkHttpClient, not to the analytics client
     * builder.
     */
    private Provider<Interceptor> provideDynamicTimeOutInterceptorProvider;

    /**
     * Memoized logging interceptor; like the common one, the same object goes into both the main
     * client and the analytics builder.
     */
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    /**
     * The single OkHttpClient per component, shared by the seven Retrofit instances built with
     * providesGsonProvider and by the user-info service.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * The first of two distinct Gson bindings. This one feeds the Retrofit builder for article
     * analytics, LotameRepositoryImpl and MinuteCardRepository.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The other Gson binding, used by the seven content Retrofit instances and by the SDK config,
     * landing, pre-bid, search, article and video code. Swapping which one a consumer takes
     * changes the Gson its JSON goes through.
     */
    private Provider<Gson> providesGsonProvider;

    /**
     * Main content Retrofit; 17 of the 24 services below are created from it.
     */
    private Provider<Retrofit> providesCoreRetrofitProvider;

    /**
     * Ads Retrofit; only AdService is built from it.
     */
    private Provider<Retrofit> providesAdsRetrofitProvider;

    /**
     * Only SDKConfigService is built from this one.
     */
    private Provider<Retrofit> providesSDKConfigRetrofitProvider;

    /**
     * Source of RecommendationService, which the user-info, landing, article and video
     * repositories all take.
     */
    private Provider<Retrofit> providesRecommendationRetrofitProvider;

    /**
     * Source of the Api360UidService, which only AnalyticsRepository reads.
     */
    private Provider<Retrofit> providesUidRetrofitProvider;

    /**
     * Source of LiveEventService only.
     */
    private Provider<Retrofit> providesLiveEventRetrofitProvider;

    /**
     * Source of PreBidService only.
     */
    private Provider<Retrofit> providePreBidRetrofitProvider;

    /**
     * Memoized OkHttpClient.Builder; the article-analytics Retrofit is its only consumer.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    /**
     * Retrofit builder configured from provideGsonProvider's Gson, not the content one.
     */
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    /**
     * Its inputs are the two builders above, not the shared OkHttpClient; AnalyticsService is the
     * only service built from it.
     */
    private Provider<Retrofit> provideArticleAnalyticsRetrofitProvider;

    /**
     * StoryService on the core Retrofit; the landing, article and video repositories read it.
     */
    private Provider<StoryService> providesArticleServiceProvider;

    /**
     * Read by TopicLandingRepository and AuthorLandingRepository.
     */
    private Provider<TopicLandingService> providesTopicLandingServiceProvider;

    /**
     * LandingService, read by LandingRepository and VideoRepository.
     */
    private Provider<LandingService> providesLandingServiceProvider;

    /**
     * Read only by BreakingNewsRepository.
     */
    private Provider<BreakingNewsService> providesBreakingNewsServiceProvider;

    /**
     * Read only by FiltersRepository.
     */
    private Provider<FilterService> providesFiltersServiceProvider;

    private Provider<TodayEntityService> providesTodayEntityServiceProvider;

    /**
     * Read only by NotificationRepository.
     */
    private Provider<NotificationCategoryService> providesNotificationCategoryServiceProvider;

    /**
     * Read only by DeeplinkRepository.
     */
    private Provider<DeepLinkService> providesDeepLinkServiceProvider;

    /**
     * Read only by GamesRepository.
     */
    private Provider<GamesService> providesGamesServiceProvider;

    /**
     * VideoService, read by LandingRepository and VideoRepository.
     */
    private Provider<VideoService> providesVideoServiceProvider;

    /**
     * Read only by MinuteCardRepository.
     */
    private Provider<MinuteCardService> providesMinuteCardServiceProvider;

    /**
     * MenuService, shared by MenuRepository and EditionRepository.
     */
    private Provider<MenuService> providesMenuServiceProvider;

    /**
     * Built on the live-event Retrofit, not the core one; LiveEventRepository reads it.
     */
    private Provider<LiveEventService> providesLiveEventServiceProvider;

    /**
     * Built on the ads Retrofit; AdRepository reads it.
     */
    private Provider<AdService> providesAdsServiceProvider;

    /**
     * Built on the SDK-config Retrofit; SDKConfigRepository reads it.
     */
    private Provider<SDKConfigService> providesSDKConfigServiceProvider;

    /**
     * Core-Retrofit service behind CiaWidgetRepository, its only reader here.
     */
    private Provider<TrackService> providesTrackServiceProvider;

    /**
     * Read only by TrendingTopicsRepository.
     */
    private Provider<TrendingTopicsService> providesTrendingTopicsServiceProvider;

    /**
     * Memoized, so the four repositories that take it share one service object.
     */
    private Provider<RecommendationService> providesRecommendationServicesProvider;

    /**
     * Uid service on its own Retrofit, read only by AnalyticsRepository.
     */
    private Provider<Api360UidService> providesUidServiceProvider;

    /**
     * Read only by PreBidRepository.
     */
    private Provider<PreBidService> providesPreBidServiceProvider;

    /**
     * The one service on the article-analytics Retrofit; AnalyticsRepository reads it.
     */
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    /**
     * Built by a lambda that calls ContentModule directly rather than through a factory class;
     * SubscribeRepository reads it.
     */
    private Provider<SubscribeService> providesSubscribeServiceProvider;

    /**
     * Same lambda form; EditionRepository reads it.
     */
    private Provider<EditionService> providesEditionServiceProvider;

    /**
     * The one service given inputs beyond a Retrofit: it also takes the shared OkHttpClient and a
     * MobileSsoManager from the unmemoized SSO provider.
     */
    private Provider<UserInfoService> providesUserInfoServiceProvider;

    /**
     * One database per component. All the DAOs below except NotificationDao, plus the transaction
     * executor, are built from it.
     */
    private Provider<ContentDatabase> providesDatabaseProvider;

    /**
     * StoryDao, shared by ArticleMapper and the article, live-event and video repositories.
     */
    private Provider<StoryDao> providesStoryDaoProvider;

    /**
     * Read only by AuthorLandingRepository.
     */
    private Provider<AuthorDao> providesAuthorDaoProvider;

    private Provider<CategoryDao> providesCategoryDaoProvider;

    /**
     * TopicDao, shared by the trending-topics and topic-landing repositories.
     */
    private Provider<TopicDao> providesTopicDaoProvider;

    /**
     * Read only by BreakingNewsRepository.
     */
    private Provider<BreakingNewsDao> providesBreakingNewsDaoProvider;

    /**
     * ComponentDao held under the landing name. LandingRepository and VideoRepository read it, and
     * so do the MediaPlayback, SearchResult and PageNotFound view models directly.
     */
    private Provider<ComponentDao> providesLandingDaoProvider;

    /**
     * Shared by MenuRepository and EditionRepository.
     */
    private Provider<MenuDao> providesMenuDaoProvider;

    /**
     * Read only by LandingRepository.
     */
    private Provider<SeasonDao> providesSeasonDaoProvider;

    /**
     * Read only by LiveEventRepository.
     */
    private Provider<LiveEventDao> providesLiveEventDaoProvider;

    /**
     * InboxDao from the same database; only InboxRepository reads it.
     */
    private Provider<InboxDao> provideInboxDaoProvider;

    /**
     * Read only by MinuteCardRepository.
     */
    private Provider<MinuteCardDao> providesMinuteCardDaoProvider;

    /**
     * Read only by TrendingTopicsRepository.
     */
    private Provider<MoreTopicsCategoryDao> providesMoreTopicsCategoryDaoProvider;

    private Provider<RadioScheduleDao> providesRadioScheduleDaoProvider;

    /**
     * Executor built from the same database and handed to the inbox, notification,
     * trending-topics, breaking-news, landing, menu, edition, article, live-event and video
     * repositories.
     */
    private Provider<RoomTransactionExecutor> providesTransactionExecutorProvider;

    /**
     * Not built from ContentDatabase: the module method takes only the context. Only
     * NotificationRepository reads it.
     */
    private Provider<NotificationDao> providesNotificationDaoProvider;

    /**
     * Algolia ClientSearch, unmemoized here. The three Index providers below each take this
     * provider, and nothing caches their results at this level.
     */
    private Provider<ClientSearch> providesClientSearchProvider;

    private Provider<Index> providesDataIndexProvider;

    private Provider<Index> providesDataReplicaIndexProvider;

    /**
     * All three indexes go to SearchRepository together, their only consumer; since it is
     * memoized, each index provider is asked once per component.
     */
    private Provider<Index> providesSuggestionIndexProvider;

    /**
     * Memoized Adobe repository built from the context and SharedPreferences; the analytics
     * manager is its only consumer here.
     */
    private Provider<AdobeRepositoryImpl> adobeRepositoryImplProvider;

    /**
     * Built by its constructor with provideGsonProvider's Gson, not the content one.
     */
    private Provider<LotameRepositoryImpl> lotameRepositoryImplProvider;

    /**
     * Read by the analytics manager and directly by the Setting and UserInfo view models.
     */
    private Provider<AnalyticsRepository> analyticsRepositoryProvider;

    /**
     * Read by the analytics manager and by the HomeData, Article and SDKConfig view models.
     */
    private Provider<SDKConfigRepository> sDKConfigRepositoryProvider;

    /**
     * Memoized analytics manager shared by the TTS manager, MainActivity, every BaseFragment, the
     * PlayVideo and FullscreenVideo activities, and the article, video, topic-landing and
     * minute-card repositories.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * Memoized, so the application, MainActivity and MediaPlaybackViewModel all get the same
     * MediaPlaybackProvider within one component.
     */
    private Provider<MediaPlaybackProvider> mediaPlaybackProviderProvider;

    /**
     * Memoized TTS manager shared by MainActivity, ArticleFragment and FullscreenVideoActivity.
     */
    private Provider<TextToSpeechPlayerManager> textToSpeechPlayerManagerProvider;

    /**
     * AppConfig over the DataStore, memoized and read by six repositories, seven view models and
     * every BaseFragment.
     */
    private Provider<AppConfig> appConfigProvider;

    /**
     * One inbox repository shared by MainUiViewModel, InboxViewModel and the Airship receiver.
     */
    private Provider<InboxRepository> inboxRepositoryProvider;

    /**
     * Memoized wrapper over MobileSsoManager, read by 18 view-model bindings, from sign-in to
     * subscribe.
     */
    private Provider<AuthenticationRepository> authenticationRepositoryProvider;

    /**
     * Read by the Navigation, Inbox and CiaWidgetPlaceholder view models.
     */
    private Provider<DeeplinkRepository> deeplinkRepositoryProvider;

    /**
     * Memoized onboarding preferences over SharedPreferences, read by eight view models.
     */
    private Provider<OnboardingPrefs> onboardingPrefsProvider;

    /**
     * Its DAO is the context-built NotificationDao rather than one from ContentDatabase.
     */
    private Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * Text size, video autoplay and theme preferences are three memoized wrappers over
     * SharedPreferences. Text size goes to 17 view models, autoplay to five and theme to
     * SettingViewModel alone.
     */
    private Provider<TextSizePreferences> textSizePreferencesProvider;

    private Provider<VideoAutoPlayPreferences> videoAutoPlayPreferencesProvider;

    private Provider<ThemePreferences> themePreferencesProvider;

    /**
     * Memoized trending-topics repository shared by 11 view models, from settings to onboarding.
     */
    private Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider;

    /**
     * Memoized user-info repository read by 15 view models.
     */
    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<BreakingNewsRepository> breakingNewsRepositoryProvider;

    /**
     * Memoized mapper shared by LandingRepository and ArticleMapper.
     */
    private Provider<ComponentMapper> componentMapperProvider;

    /**
     * Read by nine view models, among them Home, HomeData, Discover, Watch and Menu.
     */
    private Provider<LandingRepository> landingRepositoryProvider;

    private Provider<MenuRepository> menuRepositoryProvider;

    /**
     * Read by eight view models, including SettingsEdition and PageNotFound.
     */
    private Provider<EditionRepository> editionRepositoryProvider;

    private Provider<PreBidRepository> preBidRepositoryProvider;

    /**
     * Built with the content Gson; its only consumer is SearchRepository.
     */
    private Provider<SearchResultMapper> searchResultMapperProvider;

    /**
     * Read by nine view models, from feed and search to the video listings.
     */
    private Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Read only by CiaWidgetViewModel.
     */
    private Provider<CiaWidgetRepository> ciaWidgetRepositoryProvider;

    /**
     * Built with no inputs; ComponentMapperViewModel reads it.
     */
    private Provider<ComponentMapperRepository> componentMapperRepositoryProvider;

    /**
     * Takes Gson, StoryDao and ComponentMapper; shared by ArticleRepository and VideoRepository.
     */
    private Provider<ArticleMapper> articleMapperProvider;

    /**
     * Shared by the Minute, Article and AuthorLanding view models.
     */
    private Provider<ArticleRepository> articleRepositoryProvider;

    /**
     * Read by 11 view models across the landing, article and video screens.
     */
    private Provider<AdRepository> adRepositoryProvider;

    /**
     * Shared by both SubscribeViewModel classes.
     */
    private Provider<SubscribeRepository> subscribeRepositoryProvider;

    /**
     * Shared by the Article and Home view models.
     */
    private Provider<LiveEventRepository> liveEventRepositoryProvider;

    /**
     * Unlike the repositories around it, this binding is not wrapped in DoubleCheck: each get
     * constructs a new PlayerManager.
     */
    private Provider<PlayerManager> playerManagerProvider;

    /**
     * Built from SharedPreferences alone; ArticleSwipeViewModel reads it.
     */
    private Provider<ArticleSwipeRepository> articleSwipeRepositoryProvider;

    /**
     * Read by the VideoDetails, VodAllVideo and VodListing view models.
     */
    private Provider<VideoRepository> videoRepositoryProvider;

    private Provider<GamesRepository> gamesRepositoryProvider;

    /**
     * Read only by TopicLandingViewModel.
     */
    private Provider<TopicLandingRepository> topicLandingRepositoryProvider;

    private Provider<MinuteCardRepository> minuteCardRepositoryProvider;

    private Provider<AuthorLandingRepository> authorLandingRepositoryProvider;

    /**
     * Read only by FilterViewModel.
     */
    private Provider<FiltersRepository> filtersRepositoryProvider;

    /**
     * The constructor runs initialize once; nothing else assigns the provider fields.
     */
    private AppComponentImpl(TodayApplication application) {
      initialize(application);
    }

    /**
     * Assigns every provider field without building any object: factories, DoubleCheck wrappers
     * and lambdas only store references until a get. Order matters for the *_Factory.create calls,
     * which capture the provider objects passed to them at this moment, so a dependency must be
     * assigned above its user or that factory would hold null. The lambdas read fields through
     * this instance at get time, so their position does not matter.
     */
    private void initialize(final TodayApplication application) {
      // The subcomponent factory providers come first; no other binding here takes them, and they
      // are read only when the injector maps are built.
      this.mainActivitySubcomponentFactoryProvider = () -> new MainActivitySubcomponentFactory(appComponentImpl);
      this.playVideoActivitySubcomponentFactoryProvider = () -> new PlayVideoActivitySubcomponentFactory(appComponentImpl);
      this.fullscreenVideoActivitySubcomponentFactoryProvider = () -> new FullscreenVideoActivitySubcomponentFactory(appComponentImpl);
      this.youTubeFullscreenVideoActivitySubcomponentFactoryProvider = () -> new YouTubeFullscreenVideoActivitySubcomponentFactory(appComponentImpl);
      this.airshipReceiverSubcomponentFactoryProvider = () -> new AirshipReceiverSubcomponentFactory(appComponentImpl);
      // InstanceFactory.create rejects null as well, a second guard after the Factory's check.
      this.applicationProvider = InstanceFactory.create(application);
      // Raw cast: the application is a Context, so both bindings return the very same object.
      this.contextProvider = (Provider) applicationProvider;
      // These three module methods take no inputs and are called afresh on each get.
      this.providesUAirshipProvider = AppModule_Companion_ProvidesUAirshipFactory.create();
      this.provideAnalyticsScopeProvider = AppModule_Companion_ProvideAnalyticsScopeFactory.create();
      this.providesMCMobileSSOProvider = AppModule_Companion_ProvidesMCMobileSSOFactory.create();
      // Every SharedPreferences consumer in this graph goes through this provider, built from the
      // context.
      this.providesSharedPreferencesProvider = AppModule_Companion_ProvidesSharedPreferencesFactory.create(contextProvider);
      // Assigned after the SharedPreferences provider because this factory captures that provider
      // object now.
      this.providesMeIdProvider = AppModule_Companion_ProvidesMeIdFactory.create(providesSharedPreferencesProvider);
      this.providesAppboyProvider = AppModule_Companion_ProvidesAppboyFactory.create(contextProvider);
      // DoubleCheck keeps one DataStore per component, even when two threads call get at once.
      this.providesDataStoreProvider = DoubleCheck.provider(AppModule_Companion_ProvidesDataStoreFactory.create(contextProvider));
      this.providesInAppUpdateManagerProvider = AppModule_Companion_ProvidesInAppUpdateManagerFactory.create(contextProvider, providesSharedPreferencesProvider);
      this.providesContentInterceptorsProvider = InterceptorModule_ProvidesContentInterceptorsFactory.create();
      // Each interceptor is memoized, so the main client and the analytics builder share the same
      // common and logging interceptor objects.
      this.provideCommonInterceptorProvider = DoubleCheck.provider(ContentModule_ProvideCommonInterceptorFactory.create());
      this.provideDynamicTimeOutInterceptorProvider = DoubleCheck.provider(ContentModule_ProvideDynamicTimeOutInterceptorFactory.create());
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(ContentModule_ProvideLoggingInterceptorFactory.create());
      // Four inputs: the content interceptor set plus the common, dynamic-timeout and logging
      // interceptors; the order they enter the client is up to the module.
      this.providesOkHttpClientProvider = DoubleCheck.provider(ContentModule_ProvidesOkHttpClientFactory.create(providesContentInterceptorsProvider, provideCommonInterceptorProvider, provideDynamicTimeOutInterceptorProvider, provideLoggingInterceptorProvider));
      // The two Gson lines are independent bindings with their own memoized instances; neither is
      // built from the other.
      this.provideGsonProvider = DoubleCheck.provider(ContentModule_ProvideGsonFactory.create());
      this.providesGsonProvider = DoubleCheck.provider(ContentModule_ProvidesGsonFactory.create());
      // The seven content Retrofit instances take the same Gson and the same OkHttpClient and
      // differ only in which module method builds them.
      this.providesCoreRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidesCoreRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesAdsRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidesAdsRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesSDKConfigRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidesSDKConfigRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesRecommendationRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidesRecommendationRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesUidRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidesUidRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providesLiveEventRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidesLiveEventRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      this.providePreBidRetrofitProvider = DoubleCheck.provider(ContentModule_ProvidePreBidRetrofitFactory.create(providesGsonProvider, providesOkHttpClientProvider));
      // Its inputs are a subset of the main client's: the content interceptor set and the
      // dynamic-timeout interceptor are not passed here.
      this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(ContentModule_ProvideOkHttpClientBuilderFactory.create(provideLoggingInterceptorProvider, provideCommonInterceptorProvider));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(ContentModule_ProvideRetrofitBuilderFactory.create(provideGsonProvider));
      // Combines the separate client builder and Retrofit builder, so this Retrofit does not take
      // the shared OkHttpClient.
      this.provideArticleAnalyticsRetrofitProvider = DoubleCheck.provider(ContentModule_ProvideArticleAnalyticsRetrofitFactory.create(provideOkHttpClientBuilderProvider, provideRetrofitBuilderProvider));
      // Each service is memoized over its Retrofit, so a service is created once per component
      // however many repositories read it.
      this.providesArticleServiceProvider = DoubleCheck.provider(ContentModule_ProvidesArticleServiceFactory.create(providesCoreRetrofitProvider));
      this.providesTopicLandingServiceProvider = DoubleCheck.provider(ContentModule_ProvidesTopicLandingServiceFactory.create(providesCoreRetrofitProvider));
      this.providesLandingServiceProvider = DoubleCheck.provider(ContentModule_ProvidesLandingServiceFactory.create(providesCoreRetrofitProvider));
      this.providesBreakingNewsServiceProvider = DoubleCheck.provider(ContentModule_ProvidesBreakingNewsServiceFactory.create(providesCoreRetrofitProvider));
      this.providesFiltersServiceProvider = DoubleCheck.provider(ContentModule_ProvidesFiltersServiceFactory.create(providesCoreRetrofitProvider));
      this.providesTodayEntityServiceProvider = DoubleCheck.provider(ContentModule_ProvidesTodayEntityServiceFactory.create(providesCoreRetrofitProvider));
      this.providesNotificationCategoryServiceProvider = DoubleCheck.provider(ContentModule_ProvidesNotificationCategoryServiceFactory.create(providesCoreRetrofitProvider));
      this.providesDeepLinkServiceProvider = DoubleCheck.provider(ContentModule_ProvidesDeepLinkServiceFactory.create(providesCoreRetrofitProvider));
      this.providesGamesServiceProvider = DoubleCheck.provider(ContentModule_ProvidesGamesServiceFactory.create(providesCoreRetrofitProvider));
      this.providesVideoServiceProvider = DoubleCheck.provider(ContentModule_ProvidesVideoServiceFactory.create(providesCoreRetrofitProvider));
      this.providesMinuteCardServiceProvider = DoubleCheck.provider(ContentModule_ProvidesMinuteCardServiceFactory.create(providesCoreRetrofitProvider));
      this.providesMenuServiceProvider = DoubleCheck.provider(ContentModule_ProvidesMenuServiceFactory.create(providesCoreRetrofitProvider));
      // From here the services switch to the dedicated Retrofit instances: live event, ads, SDK
      // config, then back to core for track and trending topics.
      this.providesLiveEventServiceProvider = DoubleCheck.provider(ContentModule_ProvidesLiveEventServiceFactory.create(providesLiveEventRetrofitProvider));
      this.providesAdsServiceProvider = DoubleCheck.provider(ContentModule_ProvidesAdsServiceFactory.create(providesAdsRetrofitProvider));
      this.providesSDKConfigServiceProvider = DoubleCheck.provider(ContentModule_ProvidesSDKConfigServiceFactory.create(providesSDKConfigRetrofitProvider));
      this.providesTrackServiceProvider = DoubleCheck.provider(ContentModule_ProvidesTrackServiceFactory.create(providesCoreRetrofitProvider));
      this.providesTrendingTopicsServiceProvider = DoubleCheck.provider(ContentModule_ProvidesTrendingTopicsServiceFactory.create(providesCoreRetrofitProvider));
      this.providesRecommendationServicesProvider = DoubleCheck.provider(ContentModule_ProvidesRecommendationServicesFactory.create(providesRecommendationRetrofitProvider));
      this.providesUidServiceProvider = DoubleCheck.provider(ContentModule_ProvidesUidServiceFactory.create(providesUidRetrofitProvider));
      this.providesPreBidServiceProvider = DoubleCheck.provider(ContentModule_ProvidesPreBidServiceFactory.create(providePreBidRetrofitProvider));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(ContentModule_ProvideAnalyticsServiceFactory.create(provideArticleAnalyticsRetrofitProvider));
      // These three services use lambdas calling ContentModule.INSTANCE directly; the Retrofit is
      // fetched at the first get, not captured at assignment.
      this.providesSubscribeServiceProvider = DoubleCheck.provider(() -> ContentModule.INSTANCE.providesSubscribeService(providesCoreRetrofitProvider.get()));
      this.providesEditionServiceProvider = DoubleCheck.provider(() -> ContentModule.INSTANCE.providesEditionService(providesCoreRetrofitProvider.get()));
      // The only service built with three inputs; the SSO manager comes from a fresh get on its
      // unmemoized provider.
      this.providesUserInfoServiceProvider = DoubleCheck.provider(() -> ContentModule.INSTANCE.providesUserInfoService(providesCoreRetrofitProvider.get(), providesOkHttpClientProvider.get(), providesMCMobileSSOProvider.get()));
      // The database is opened at the first get of any DAO or of the executor, not here.
      this.providesDatabaseProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesDatabaseFactory.create(contextProvider));
      this.providesStoryDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesStoryDaoFactory.create(providesDatabaseProvider));
      this.providesAuthorDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesAuthorDaoFactory.create(providesDatabaseProvider));
      this.providesCategoryDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesCategoryDaoFactory.create(providesDatabaseProvider));
      this.providesTopicDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesTopicDaoFactory.create(providesDatabaseProvider));
      this.providesBreakingNewsDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesBreakingNewsDaoFactory.create(providesDatabaseProvider));
      this.providesLandingDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesLandingDaoFactory.create(providesDatabaseProvider));
      this.providesMenuDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesMenuDaoFactory.create(providesDatabaseProvider));
      this.providesSeasonDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesSeasonDaoFactory.create(providesDatabaseProvider));
      this.providesLiveEventDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesLiveEventDaoFactory.create(providesDatabaseProvider));
      // InboxDao comes from the content database like the DAOs around it.
      this.provideInboxDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvideInboxDaoFactory.create(providesDatabaseProvider));
      this.providesMinuteCardDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesMinuteCardDaoFactory.create(providesDatabaseProvider));
      this.providesMoreTopicsCategoryDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesMoreTopicsCategoryDaoFactory.create(providesDatabaseProvider));
      this.providesRadioScheduleDaoProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesRadioScheduleDaoFactory.create(providesDatabaseProvider));
      // The transaction executor is built from the same memoized database as the DAOs it is paired
      // with.
      this.providesTransactionExecutorProvider = DoubleCheck.provider(ContentDatabaseModule_ProvidesTransactionExecutorFactory.create(providesDatabaseProvider));
      // Built from the context rather than from providesDatabaseProvider, so getting it never
      // opens ContentDatabase.
      this.providesNotificationDaoProvider = DoubleCheck.provider(() -> ContentDatabaseModule.INSTANCE.providesNotificationDao(contextProvider.get()));
      // The Algolia client and its three indexes are left unmemoized; SearchRepository is the
      // memoized holder.
      this.providesClientSearchProvider = AlgoliaModule_ProvidesClientSearchFactory.create();
      this.providesDataIndexProvider = AlgoliaModule_ProvidesDataIndexFactory.create(providesClientSearchProvider);
      this.providesDataReplicaIndexProvider = AlgoliaModule_ProvidesDataReplicaIndexFactory.create(providesClientSearchProvider);
      this.providesSuggestionIndexProvider = AlgoliaModule_ProvidesSuggestionIndexFactory.create(providesClientSearchProvider);
      this.adobeRepositoryImplProvider = DoubleCheck.provider(AdobeRepositoryImpl_Factory.create(contextProvider, providesSharedPreferencesProvider));
      // Constructor lambda: context, SharedPreferences and provideGsonProvider's Gson are read at
      // the first get.
      this.lotameRepositoryImplProvider = DoubleCheck.provider(() -> new LotameRepositoryImpl(contextProvider.get(), providesSharedPreferencesProvider.get(), provideGsonProvider.get()));
      // AnalyticsRepository takes the analytics service on the article-analytics Retrofit and the
      // uid service on its own Retrofit.
      this.analyticsRepositoryProvider = DoubleCheck.provider(AnalyticsRepository_Factory.create(contextProvider, provideAnalyticsServiceProvider, providesUidServiceProvider, providesSharedPreferencesProvider));
      this.sDKConfigRepositoryProvider = DoubleCheck.provider(SDKConfigRepository_Factory.create(providesSDKConfigServiceProvider, providesGsonProvider, providesSharedPreferencesProvider));
      // Seven inputs: context, the analytics, Adobe, Lotame and SDK config repositories, the SSO
      // manager and SharedPreferences; the first get builds all of them that are not yet built.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(contextProvider, analyticsRepositoryProvider, adobeRepositoryImplProvider, lotameRepositoryImplProvider, providesMCMobileSSOProvider, providesSharedPreferencesProvider, sDKConfigRepositoryProvider));
      this.mediaPlaybackProviderProvider = DoubleCheck.provider(MediaPlaybackProvider_Factory.create());
      // The analytics scope is read once here, at the manager's first and only construction per
      // component.
      this.textToSpeechPlayerManagerProvider = DoubleCheck.provider(() -> new TextToSpeechPlayerManager(contextProvider.get(), provideAnalyticsManagerProvider.get(), provideAnalyticsScopeProvider.get(), providesSharedPreferencesProvider.get()));
      // AppConfig is constructed at its first get, opening the memoized DataStore then.
      this.appConfigProvider = DoubleCheck.provider(() -> new AppConfig(providesDataStoreProvider.get()));
      // The inbox repository reads the InboxDao, the executor and AppConfig at its first get.
      this.inboxRepositoryProvider = DoubleCheck.provider(() -> new InboxRepository(provideInboxDaoProvider.get(), providesTransactionExecutorProvider.get(), appConfigProvider.get()));
      this.authenticationRepositoryProvider = DoubleCheck.provider(() -> new AuthenticationRepository(providesMCMobileSSOProvider.get()));
      this.deeplinkRepositoryProvider = DoubleCheck.provider(() -> new DeeplinkRepository(providesDeepLinkServiceProvider.get()));
      this.onboardingPrefsProvider = DoubleCheck.provider(() -> new OnboardingPrefs(providesSharedPreferencesProvider.get()));
      this.notificationRepositoryProvider = DoubleCheck.provider(() -> new NotificationRepository(providesNotificationCategoryServiceProvider.get(), providesNotificationDaoProvider.get(), providesTransactionExecutorProvider.get(), providesSharedPreferencesProvider.get()));
      this.textSizePreferencesProvider = DoubleCheck.provider(() -> new TextSizePreferences(providesSharedPreferencesProvider.get()));
      this.videoAutoPlayPreferencesProvider = DoubleCheck.provider(() -> new VideoAutoPlayPreferences(providesSharedPreferencesProvider.get()));
      this.themePreferencesProvider = DoubleCheck.provider(() -> new ThemePreferences(providesSharedPreferencesProvider.get()));
      this.trendingTopicsRepositoryProvider = DoubleCheck.provider(TrendingTopicsRepository_Factory.create(providesTrendingTopicsServiceProvider, providesTopicDaoProvider, providesMoreTopicsCategoryDaoProvider, providesTransactionExecutorProvider, providesSharedPreferencesProvider));
      // Passes providesMeIdProvider itself, not a value from it, so the repository can read the id
      // whenever it needs it, each read calling the module anew.
      this.userInfoRepositoryProvider = DoubleCheck.provider(() -> new UserInfoRepository(providesUserInfoServiceProvider.get(), providesRecommendationServicesProvider.get(), providesMeIdProvider));
      this.breakingNewsRepositoryProvider = DoubleCheck.provider(BreakingNewsRepository_Factory.create(providesBreakingNewsServiceProvider, providesBreakingNewsDaoProvider, providesTransactionExecutorProvider));
      this.componentMapperProvider = DoubleCheck.provider(ComponentMapper_Factory.create());
      // Eleven inputs: landing, recommendation, video and story services, the component and season
      // DAOs, the executor, the content Gson, AppConfig, ComponentMapper and the meId provider.
      this.landingRepositoryProvider = DoubleCheck.provider(LandingRepository_Factory.create(providesLandingServiceProvider, providesRecommendationServicesProvider, providesVideoServiceProvider, providesArticleServiceProvider, providesLandingDaoProvider, providesSeasonDaoProvider, providesTransactionExecutorProvider, providesGsonProvider, appConfigProvider, componentMapperProvider, providesMeIdProvider));
      this.menuRepositoryProvider = DoubleCheck.provider(MenuRepository_Factory.create(providesMenuServiceProvider, providesMenuDaoProvider, appConfigProvider, providesTransactionExecutorProvider));
      // Constructor lambda: edition service, menu service, MenuDao, executor and AppConfig are
      // fetched at the first get.
      this.editionRepositoryProvider = DoubleCheck.provider(() -> new EditionRepository(providesEditionServiceProvider.get(), providesMenuServiceProvider.get(), providesMenuDaoProvider.get(), providesTransactionExecutorProvider.get(), appConfigProvider.get()));
      this.preBidRepositoryProvider = DoubleCheck.provider(PreBidRepository_Factory.create(providesPreBidServiceProvider, providesGsonProvider, providesSharedPreferencesProvider));
      this.searchResultMapperProvider = DoubleCheck.provider(() -> new SearchResultMapper(providesGsonProvider.get()));
      // Reads all three Algolia indexes, the content Gson and the memoized SearchResultMapper at
      // the first get.
      this.searchRepositoryProvider = DoubleCheck.provider(() -> new SearchRepository(providesDataIndexProvider.get(), providesDataReplicaIndexProvider.get(), providesSuggestionIndexProvider.get(), providesGsonProvider.get(), searchResultMapperProvider.get()));
      this.ciaWidgetRepositoryProvider = DoubleCheck.provider(CiaWidgetRepository_Factory.create(providesTrackServiceProvider));
      this.componentMapperRepositoryProvider = DoubleCheck.provider(ComponentMapperRepository_Factory.create());
      // Assigned after the Gson, StoryDao and ComponentMapper providers, which this factory
      // captures now.
      this.articleMapperProvider = DoubleCheck.provider(ArticleMapper_Factory.create(providesGsonProvider, providesStoryDaoProvider, componentMapperProvider));
      // Ten inputs, including the analytics manager, so building ArticleRepository also builds the
      // analytics chain if it does not yet exist.
      this.articleRepositoryProvider = DoubleCheck.provider(ArticleRepository_Factory.create(articleMapperProvider, providesArticleServiceProvider, providesRecommendationServicesProvider, providesStoryDaoProvider, providesTransactionExecutorProvider, providesGsonProvider, appConfigProvider, providesMeIdProvider, provideAnalyticsManagerProvider, providesSharedPreferencesProvider));
      this.adRepositoryProvider = DoubleCheck.provider(AdRepository_Factory.create(providesAdsServiceProvider, providesSharedPreferencesProvider));
      this.subscribeRepositoryProvider = DoubleCheck.provider(SubscribeRepository_Factory.create(providesSubscribeServiceProvider));
      this.liveEventRepositoryProvider = DoubleCheck.provider(LiveEventRepository_Factory.create(providesLiveEventServiceProvider, providesStoryDaoProvider, providesLiveEventDaoProvider, providesTransactionExecutorProvider, appConfigProvider));
      // No DoubleCheck: each get makes a new PlayerManager from the application context.
      this.playerManagerProvider = () -> new PlayerManager(contextProvider.get());
      this.articleSwipeRepositoryProvider = DoubleCheck.provider(ArticleSwipeRepository_Factory.create(providesSharedPreferencesProvider));
      // Eleven inputs; shares ArticleMapper, StoryDao and ComponentDao with the article and
      // landing repositories.
      this.videoRepositoryProvider = DoubleCheck.provider(VideoRepository_Factory.create(articleMapperProvider, providesVideoServiceProvider, providesLandingServiceProvider, providesRecommendationServicesProvider, providesArticleServiceProvider, providesStoryDaoProvider, providesTransactionExecutorProvider, providesGsonProvider, providesLandingDaoProvider, providesMeIdProvider, provideAnalyticsManagerProvider));
      this.gamesRepositoryProvider = DoubleCheck.provider(GamesRepository_Factory.create(providesGamesServiceProvider));
      this.topicLandingRepositoryProvider = DoubleCheck.provider(TopicLandingRepository_Factory.create(providesTopicLandingServiceProvider, providesTopicDaoProvider, provideAnalyticsManagerProvider));
      // Takes provideGsonProvider's Gson, not the content one.
      this.minuteCardRepositoryProvider = DoubleCheck.provider(MinuteCardRepository_Factory.create(providesMinuteCardServiceProvider, providesMinuteCardDaoProvider, provideGsonProvider, provideAnalyticsManagerProvider, providesSharedPreferencesProvider));
      this.authorLandingRepositoryProvider = DoubleCheck.provider(AuthorLandingRepository_Factory.create(providesTopicLandingServiceProvider, providesAuthorDaoProvider));
      // The last assignment; after this every field is set, and nothing has been built yet.
      this.filtersRepositoryProvider = DoubleCheck.provider(FiltersRepository_Factory.create(providesFiltersServiceProvider));
    }

    /**
     * Builds a new five-entry map on each call, keyed by the exact classes of the four activities
     * and the receiver. Both the application's injector and MainActivity's map start from it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(PlayVideoActivity.class, (Provider) playVideoActivitySubcomponentFactoryProvider)
          .put(FullscreenVideoActivity.class, (Provider) fullscreenVideoActivitySubcomponentFactoryProvider)
          .put(YouTubeFullscreenVideoActivity.class, (Provider) youTubeFullscreenVideoActivitySubcomponentFactoryProvider)
          .put(AirshipReceiver.class, (Provider) airshipReceiverSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new injector over that map on each call; the string-keyed map is empty, so only class keys
     * are looked up.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Entry point for injecting the application; the helper's return value is dropped.
     */
    @Override
    public void inject(TodayApplication application) {
      injectTodayApplication(application);
    }

    /**
     * Sets the application's dispatching injector, then the SSO manager and the playback provider.
     * The playback provider is memoized, so it is the same object MainActivity later receives.
     */
    private TodayApplication injectTodayApplication(TodayApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TodayApplicationInjector.injectMobileSso(instance, providesMCMobileSSOProvider.get());
      TodayApplicationInjector.injectPlaybackProvider(instance, mediaPlaybackProviderProvider.get());
      return instance;
    }
  }

  // Builds a new MainActivitySubcomponentImpl per MainActivity instance, so each activity gets its
  // own Clock.
  private static final class MainActivitySubcomponentFactory implements AppModule_MainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppModule_MainActivity.MainActivitySubcomponent create(Object arg0) {
      // The null check comes before the cast; an argument that is not a MainActivity fails the
      // cast with a ClassCastException.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(appComponentImpl, (MainActivity) arg0);
    }
  }

  /**
   * MainActivity's subcomponent (modules ActivityModule, FragmentModule, ViewModelModule): the
   * activity-scoped Clock, the view models and the fragments' subcomponent factories.
   */
  private static final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
    /**
     * Parent graph; every application-level input of the view models is read through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference handed to fragment subcomponents so they reach this activity's injector map
     * and view-model factory.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * The only memoized binding in this subcomponent, so one Clock per activity, shared by the
     * HomeData, MainMyFeed, Article, ScheduleProgram and Home view models built for it.
     */
    private Provider<Clock> providesClockProvider;

    private Provider<MainUiViewModel> mainUiViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<MediaPlaybackViewModel> mediaPlaybackViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<InterestDataViewModel> interestDataViewModelProvider;

    private Provider<MeRewardViewModel> meRewardViewModelProvider;

    private Provider<HomeDataViewModel> homeDataViewModelProvider;

    private Provider<MainMyFeedViewModel> mainMyFeedViewModelProvider;

    private Provider<MyFeedViewModel> myFeedViewModelProvider;

    private Provider<CiaWidgetViewModel> ciaWidgetViewModelProvider;

    private Provider<BookmarkViewModel> bookmarkViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<ComponentMapperViewModel> componentMapperViewModelProvider;

    private Provider<MinuteViewModel> minuteViewModelProvider;

    /**
     * First of two SubscribeViewModel classes, this one from ui.main.subscribe; each is its own
     * map key.
     */
    private Provider<com.galledex.ui.main.subscribe.SubscribeViewModel> subscribeViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Its factory takes the unmemoized PlayerManager provider.
     */
    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<ArticleSwipeViewModel> articleSwipeViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<OnBoardingWelcomeViewModel> onBoardingWelcomeViewModelProvider;

    private Provider<OnBoardingTopicSelectionViewModel> onBoardingTopicSelectionViewModelProvider;

    private Provider<ScheduleProgramViewModel> scheduleProgramViewModelProvider;

    private Provider<ForgotViewModel> forgotViewModelProvider;

    private Provider<CredentialsViewModel> credentialsViewModelProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    private Provider<ConsentsViewModel> consentsViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    private Provider<LogInViewModel> logInViewModelProvider;

    private Provider<VideoDetailsViewModel> videoDetailsViewModelProvider;

    private Provider<DefaultSignInViewModel> defaultSignInViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<GamesLandingViewModel> gamesLandingViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<TopicLandingViewModel> topicLandingViewModelProvider;

    private Provider<BookmarkedArticleViewModel> bookmarkedArticleViewModelProvider;

    private Provider<VodAllVideoViewModel> vodAllVideoViewModelProvider;

    private Provider<FollowingViewModel> followingViewModelProvider;

    private Provider<WatchViewModel> watchViewModelProvider;

    private Provider<WatchProgramLandingViewModel> watchProgramLandingViewModelProvider;

    private Provider<SectionLandingViewModel> sectionLandingViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<MinuteCardViewModel> minuteCardViewModelProvider;

    private Provider<AuthorLandingViewModel> authorLandingViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<PageNotFoundViewModel> pageNotFoundViewModelProvider;

    private Provider<AlgoliaSortFilterViewModel> algoliaSortFilterViewModelProvider;

    private Provider<SDKConfigViewModel> sDKConfigViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<SettingsEditionViewModel> settingsEditionViewModelProvider;

    private Provider<SelectInterestsViewModel> selectInterestsViewModelProvider;

    private Provider<ManageTopicsViewModel> manageTopicsViewModelProvider;

    private Provider<MyFeedFilterViewModel> myFeedFilterViewModelProvider;

    private Provider<CiaWidgetPlaceholderViewModel> ciaWidgetPlaceholderViewModelProvider;

    /**
     * Second SubscribeViewModel class, from sort_filter.subscribe, held under its own field name.
     */
    private Provider<com.galledex.ui.main.sort_filter.subscribe.SubscribeViewModel> sortFilterSubscribeViewModelProvider;

    private Provider<VodListingViewModel> vodListingViewModelProvider;

    /**
     * The activity is handed to initialize, but no binding here is built from it, so the
     * subcomponent keeps no activity reference.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity arg0) {
      this.appComponentImpl = appComponentImpl;
      initialize(arg0);
    }

    /**
     * Sets up the Clock and the 61 view-model providers. The view models' repository inputs are
     * the parent's memoized providers, so all view models, in one activity or several, share the
     * same repositories.
     */
    private void initialize(final MainActivity arg0) {
      // A lambda over ActivityModule's companion; DoubleCheck keeps the first Clock as this
      // activity's only one.
      this.providesClockProvider = DoubleCheck.provider(() -> ActivityModule.Companion.providesClock());
      // The parent's fields are already set: its constructor finishes initialize before any
      // subcomponent factory can be obtained.
      this.mainUiViewModelProvider = MainUiViewModel_Factory.create(appComponentImpl.appConfigProvider, appComponentImpl.inboxRepositoryProvider);
      this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider);
      this.navigationViewModelProvider = NavigationViewModel_Factory.create(appComponentImpl.appConfigProvider, appComponentImpl.providesSharedPreferencesProvider, appComponentImpl.deeplinkRepositoryProvider);
      // Takes the ComponentDao directly plus the shared MediaPlaybackProvider.
      this.mediaPlaybackViewModelProvider = MediaPlaybackViewModel_Factory.create(appComponentImpl.providesLandingDaoProvider, appComponentImpl.mediaPlaybackProviderProvider);
      // Constructor lambda: each get reads the onboarding prefs and the notification repository
      // from the parent.
      this.onBoardingViewModelProvider = () -> new OnBoardingViewModel(appComponentImpl.onboardingPrefsProvider.get(), appComponentImpl.notificationRepositoryProvider.get());
      // Ten inputs, the most of any view model here, including the unmemoized UAirship and
      // SharedPreferences providers.
      this.settingViewModelProvider = SettingViewModel_Factory.create(appComponentImpl.textSizePreferencesProvider, appComponentImpl.videoAutoPlayPreferencesProvider, appComponentImpl.themePreferencesProvider, appComponentImpl.notificationRepositoryProvider, appComponentImpl.providesUAirshipProvider, appComponentImpl.providesSharedPreferencesProvider, appComponentImpl.analyticsRepositoryProvider, appComponentImpl.authenticationRepositoryProvider, appComponentImpl.onboardingPrefsProvider, appComponentImpl.trendingTopicsRepositoryProvider);
      this.interestDataViewModelProvider = InterestDataViewModel_Factory.create(appComponentImpl.userInfoRepositoryProvider, appComponentImpl.trendingTopicsRepositoryProvider);
      this.meRewardViewModelProvider = MeRewardViewModel_Factory.create(appComponentImpl.userInfoRepositoryProvider, appComponentImpl.authenticationRepositoryProvider);
      // Takes this activity's Clock plus the breaking-news, landing, menu, edition, pre-bid and
      // SDK config repositories and AppConfig.
      this.homeDataViewModelProvider = HomeDataViewModel_Factory.create(providesClockProvider, appComponentImpl.breakingNewsRepositoryProvider, appComponentImpl.landingRepositoryProvider, appComponentImpl.menuRepositoryProvider, appComponentImpl.editionRepositoryProvider, appComponentImpl.appConfigProvider, appComponentImpl.preBidRepositoryProvider, appComponentImpl.sDKConfigRepositoryProvider);
      // Combines the user-info and search repositories with the activity Clock and
      // SharedPreferences.
      this.mainMyFeedViewModelProvider = MainMyFeedViewModel_Factory.create(appComponentImpl.userInfoRepositoryProvider, appComponentImpl.searchRepositoryProvider, providesClockProvider, appComponentImpl.providesSharedPreferencesProvider);
      this.myFeedViewModelProvider = MyFeedViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.appConfigProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.onboardingPrefsProvider, appComponentImpl.trendingTopicsRepositoryProvider);
      this.ciaWidgetViewModelProvider = CiaWidgetViewModel_Factory.create(appComponentImpl.ciaWidgetRepositoryProvider);
      this.bookmarkViewModelProvider = BookmarkViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.userInfoRepositoryProvider);
      this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(appComponentImpl.analyticsRepositoryProvider);
      this.componentMapperViewModelProvider = ComponentMapperViewModel_Factory.create(appComponentImpl.componentMapperRepositoryProvider);
      this.minuteViewModelProvider = MinuteViewModel_Factory.create(appComponentImpl.articleRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.adRepositoryProvider);
      // Both SubscribeViewModel classes take the same authentication and subscribe repositories,
      // so they act on one SubscribeRepository object.
      this.subscribeViewModelProvider = com.galledex.ui.main.subscribe.SubscribeViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.subscribeRepositoryProvider);
      // Constructor lambda: each get builds a SearchViewModel from the shared trending-topics and
      // search repositories.
      this.searchViewModelProvider = () -> new SearchViewModel(appComponentImpl.trendingTopicsRepositoryProvider.get(), appComponentImpl.searchRepositoryProvider.get());
      // Seven inputs, among them this activity's Clock and the PlayerManager provider, whose every
      // get makes a new PlayerManager.
      this.articleViewModelProvider = ArticleViewModel_Factory.create(appComponentImpl.articleRepositoryProvider, appComponentImpl.liveEventRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.playerManagerProvider, providesClockProvider, appComponentImpl.sDKConfigRepositoryProvider, appComponentImpl.adRepositoryProvider);
      this.articleSwipeViewModelProvider = ArticleSwipeViewModel_Factory.create(appComponentImpl.articleSwipeRepositoryProvider);
      // Reads the ComponentDao directly next to the search and edition repositories and the
      // text-size preferences.
      this.searchResultViewModelProvider = () -> new SearchResultViewModel(appComponentImpl.searchRepositoryProvider.get(), appComponentImpl.providesLandingDaoProvider.get(), appComponentImpl.editionRepositoryProvider.get(), appComponentImpl.textSizePreferencesProvider.get());
      this.splashViewModelProvider = SplashViewModel_Factory.create(appComponentImpl.onboardingPrefsProvider);
      this.signInViewModelProvider = SignInViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider);
      this.signUpViewModelProvider = SignUpViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider);
      this.onBoardingWelcomeViewModelProvider = () -> new OnBoardingWelcomeViewModel(appComponentImpl.onboardingPrefsProvider.get());
      this.onBoardingTopicSelectionViewModelProvider = () -> new OnBoardingTopicSelectionViewModel(appComponentImpl.trendingTopicsRepositoryProvider.get(), appComponentImpl.userInfoRepositoryProvider.get(), appComponentImpl.onboardingPrefsProvider.get());
      // Uses the per-activity Clock with the landing repository.
      this.scheduleProgramViewModelProvider = ScheduleProgramViewModel_Factory.create(providesClockProvider, appComponentImpl.landingRepositoryProvider);
      // The Forgot and Credentials view models take the application Context along with the
      // authentication repository.
      this.forgotViewModelProvider = ForgotViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.contextProvider);
      this.credentialsViewModelProvider = CredentialsViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.contextProvider);
      // InformationViewModel and VideoViewModel take no inputs.
      this.informationViewModelProvider = InformationViewModel_Factory.create();
      this.consentsViewModelProvider = ConsentsViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.trendingTopicsRepositoryProvider);
      this.videoViewModelProvider = VideoViewModel_Factory.create();
      this.logInViewModelProvider = LogInViewModel_Factory.create(appComponentImpl.contextProvider, appComponentImpl.authenticationRepositoryProvider, appComponentImpl.onboardingPrefsProvider);
      this.videoDetailsViewModelProvider = VideoDetailsViewModel_Factory.create(appComponentImpl.videoRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.authenticationRepositoryProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.videoAutoPlayPreferencesProvider, appComponentImpl.landingRepositoryProvider);
      this.defaultSignInViewModelProvider = DefaultSignInViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.onboardingPrefsProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.trendingTopicsRepositoryProvider);
      this.discoverViewModelProvider = DiscoverViewModel_Factory.create(appComponentImpl.landingRepositoryProvider, appComponentImpl.editionRepositoryProvider, appComponentImpl.adRepositoryProvider, appComponentImpl.textSizePreferencesProvider);
      this.gamesLandingViewModelProvider = GamesLandingViewModel_Factory.create(appComponentImpl.gamesRepositoryProvider, appComponentImpl.textSizePreferencesProvider);
      // Nine inputs, the Clock among them; it shares the breaking-news, landing, menu, edition and
      // AppConfig inputs with HomeDataViewModel.
      this.homeViewModelProvider = HomeViewModel_Factory.create(providesClockProvider, appComponentImpl.breakingNewsRepositoryProvider, appComponentImpl.landingRepositoryProvider, appComponentImpl.editionRepositoryProvider, appComponentImpl.liveEventRepositoryProvider, appComponentImpl.menuRepositoryProvider, appComponentImpl.appConfigProvider, appComponentImpl.adRepositoryProvider, appComponentImpl.textSizePreferencesProvider);
      this.topicLandingViewModelProvider = TopicLandingViewModel_Factory.create(appComponentImpl.topicLandingRepositoryProvider, appComponentImpl.trendingTopicsRepositoryProvider, appComponentImpl.authenticationRepositoryProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.adRepositoryProvider, appComponentImpl.textSizePreferencesProvider);
      this.bookmarkedArticleViewModelProvider = BookmarkedArticleViewModel_Factory.create(appComponentImpl.searchRepositoryProvider, appComponentImpl.textSizePreferencesProvider);
      this.vodAllVideoViewModelProvider = VodAllVideoViewModel_Factory.create(appComponentImpl.videoRepositoryProvider, appComponentImpl.searchRepositoryProvider, appComponentImpl.adRepositoryProvider);
      this.followingViewModelProvider = FollowingViewModel_Factory.create(appComponentImpl.searchRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.providesSharedPreferencesProvider);
      // Constructor lambda with five inputs, all from the parent's memoized providers.
      this.watchViewModelProvider = () -> new WatchViewModel(appComponentImpl.landingRepositoryProvider.get(), appComponentImpl.editionRepositoryProvider.get(), appComponentImpl.videoAutoPlayPreferencesProvider.get(), appComponentImpl.adRepositoryProvider.get(), appComponentImpl.textSizePreferencesProvider.get());
      this.watchProgramLandingViewModelProvider = WatchProgramLandingViewModel_Factory.create(appComponentImpl.landingRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.authenticationRepositoryProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.videoAutoPlayPreferencesProvider, appComponentImpl.adRepositoryProvider);
      this.sectionLandingViewModelProvider = SectionLandingViewModel_Factory.create(appComponentImpl.landingRepositoryProvider, appComponentImpl.editionRepositoryProvider, appComponentImpl.adRepositoryProvider, appComponentImpl.videoAutoPlayPreferencesProvider, appComponentImpl.textSizePreferencesProvider);
      this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(appComponentImpl.userInfoRepositoryProvider);
      // Shares the inbox repository object the Airship receiver gets, so the receiver and the
      // inbox screen work on one repository.
      this.inboxViewModelProvider = () -> new InboxViewModel(appComponentImpl.appConfigProvider.get(), appComponentImpl.inboxRepositoryProvider.get(), appComponentImpl.deeplinkRepositoryProvider.get(), appComponentImpl.textSizePreferencesProvider.get(), appComponentImpl.providesSharedPreferencesProvider.get());
      this.minuteCardViewModelProvider = MinuteCardViewModel_Factory.create(appComponentImpl.minuteCardRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.contextProvider);
      // Besides the author-landing data it takes the article repository.
      this.authorLandingViewModelProvider = AuthorLandingViewModel_Factory.create(appComponentImpl.authorLandingRepositoryProvider, appComponentImpl.authenticationRepositoryProvider, appComponentImpl.userInfoRepositoryProvider, appComponentImpl.adRepositoryProvider, appComponentImpl.textSizePreferencesProvider, appComponentImpl.articleRepositoryProvider);
      this.filterViewModelProvider = FilterViewModel_Factory.create(appComponentImpl.filtersRepositoryProvider);
      // Takes the ComponentDao directly with the edition repository.
      this.pageNotFoundViewModelProvider = PageNotFoundViewModel_Factory.create(appComponentImpl.editionRepositoryProvider, appComponentImpl.providesLandingDaoProvider);
      this.algoliaSortFilterViewModelProvider = AlgoliaSortFilterViewModel_Factory.create(appComponentImpl.searchRepositoryProvider);
      this.sDKConfigViewModelProvider = SDKConfigViewModel_Factory.create(appComponentImpl.sDKConfigRepositoryProvider);
      this.menuViewModelProvider = MenuViewModel_Factory.create(appComponentImpl.menuRepositoryProvider, appComponentImpl.trendingTopicsRepositoryProvider, appComponentImpl.appConfigProvider, appComponentImpl.landingRepositoryProvider);
      this.settingsEditionViewModelProvider = SettingsEditionViewModel_Factory.create(appComponentImpl.editionRepositoryProvider);
      this.selectInterestsViewModelProvider = SelectInterestsViewModel_Factory.create(appComponentImpl.trendingTopicsRepositoryProvider);
      this.manageTopicsViewModelProvider = ManageTopicsViewModel_Factory.create(appComponentImpl.userInfoRepositoryProvider, appComponentImpl.trendingTopicsRepositoryProvider);
      this.myFeedFilterViewModelProvider = MyFeedFilterViewModel_Factory.create(appComponentImpl.searchRepositoryProvider, appComponentImpl.userInfoRepositoryProvider);
      this.ciaWidgetPlaceholderViewModelProvider = CiaWidgetPlaceholderViewModel_Factory.create(appComponentImpl.deeplinkRepositoryProvider);
      // Built from the same two repositories as the first SubscribeViewModel.
      this.sortFilterSubscribeViewModelProvider = com.galledex.ui.main.sort_filter.subscribe.SubscribeViewModel_Factory.create(appComponentImpl.authenticationRepositoryProvider, appComponentImpl.subscribeRepositoryProvider);
      this.vodListingViewModelProvider = VodListingViewModel_Factory.create(appComponentImpl.videoRepositoryProvider, appComponentImpl.searchRepositoryProvider, appComponentImpl.adRepositoryProvider);
    }

    /**
     * Wraps a factory in a provider that returns it on every get; the map stores providers, not
     * factories.
     */
    private static Provider<AndroidInjector.Factory<?>> factoryProvider(AndroidInjector.Factory<?> factory) {
      return InstanceFactory.create(factory);
    }

    /**
     * The argument is only checked for null: one FragmentSubcomponentImpl class serves every
     * fragment type, and its inject decides by instanceof what to set. Each call makes a new
     * subcomponent.
     */
    private AndroidInjector<Object> fragmentSubcomponent(Object instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl);
    }

    /**
     * Rebuilt on each call. It starts with the application's five entries, then adds 66 fragment
     * classes, all mapped to fragmentSubcomponent; 5 + 66 gives the 71 the builder is sized for. A
     * fragment whose class is not a key here gets no factory from this injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(71)
          .putAll(appComponentImpl.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf())
          .put(SplashFragment.class, factoryProvider((ActivityModule_SplashFragment.SplashFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(OnBoardingWelcomeFragment.class, factoryProvider((ActivityModule_PersonalisationStartFragment.OnBoardingWelcomeFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(HomeFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(DiscoverFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(WatchFragment.class, factoryProvider((ActivityModule_WatchFragment.WatchFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MenuFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(LatestNewsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MinuteFragment.class, factoryProvider((ActivityModule_MinuteFragment.MinuteFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MinutesFragment.class, factoryProvider((ActivityModule_MinutesFragment.MinutesFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MyFeedFragment.class, factoryProvider((ActivityModule_MyFeedFragment.MyFeedFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(FollowingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(BookmarkedFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MainFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(OnBoardingFragment.class, factoryProvider((ActivityModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(OnBoardingTopicSelectionFragment.class, factoryProvider((ActivityModule_PersonalisationSelectionFragment.OnBoardingTopicSelectionFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(ManageTopicsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(PageNotFoundFragment.class, factoryProvider((ActivityModule_PageNotFoundFragment.PageNotFoundFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MainGraphArticleFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MainGraphTopicLandingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MainGraphAuthorLandingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(SectionLandingFragment.class, factoryProvider((ActivityModule_SectionLandingFragment.SectionLandingFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MainGraphPageNotFoundFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(ArticleFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(ArticleSwipeFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(HomeTopStoriesFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(SignUpFragment.class, factoryProvider((ActivityModule_SignUpFragment.SignUpFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(SignInFragment.class, factoryProvider((ActivityModule_SignInFragment.SignInFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(LogInFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(InformationFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(CredentialsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(ErrorFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(DefaultSignInFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(SuccessFragment.class, factoryProvider((ActivityModule_SuccessFragment.SuccessFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(GenderSelectionFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(ConsentsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(ForgotFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(SortFilterFragment.class, factoryProvider((ActivityModule_TopicSortFiltersFragment.SortFilterFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(TopicLandingFragment.class, factoryProvider((ActivityModule_TopicLandingFragment.TopicLandingFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(AuthorLandingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(InboxFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(SearchFragment.class, factoryProvider((ActivityModule_SearchFragment.SearchFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(SearchResultFragment.class, factoryProvider((ActivityModule_SearchResultFragment.SearchResultFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(AlgoliaSortFilterFragment.class, factoryProvider((ActivityModule_SearchAlgoliaSortFilterFragment.AlgoliaSortFilterFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(WatchProgramLandingFragment.class, factoryProvider((ActivityModule_WatchProgramLandingFragment.WatchProgramLandingFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(ScheduleProgramFragment.class, factoryProvider((ActivityModule_ScheduleProgramFragment.ScheduleProgramFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(VideoDetailsFragment.class, factoryProvider((ActivityModule_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MainGraphWatchProgramLandingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MainGraphVideoDetailsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(CiaWidgetPlaceholderFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(VodListingFragment.class, factoryProvider((ActivityModule_VodListingFragment.VodListingFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(VodAllVideoFragment.class, factoryProvider((ActivityModule_VodAllVideoFragment.VodAllVideoFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(GamesLandingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(GameLevelsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(GameArchiveFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(GameDetailsFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(SettingsFragment.class, factoryProvider((ActivityModule_SettingsFragment.SettingsFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(SettingsNotificationsFragment.class, factoryProvider((ActivityModule_SettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(SettingsEditionFragment.class, factoryProvider((ActivityModule_SettingsEditionFragment.SettingsEditionFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(SettingsDisplayFragment.class, factoryProvider((ActivityModule_SettingsDisplayFragment.SettingsDisplayFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(OnBoardingNotificationFragment.class, factoryProvider((ActivityModule_OnBoardingNotificationFragment.OnBoardingNotificationFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MyFeedFilterFragment.class, factoryProvider((ActivityModule_MyFeedFilterFragment.MyFeedFilterFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(MeRewardsFragment.class, factoryProvider((ActivityModule_SettingsMeRewardsFragment.MeRewardsFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(SelectInterestsFragment.class, factoryProvider((ActivityModule_SelectInterestFragment.SelectInterestsFragmentSubcomponent.Factory) this::fragmentSubcomponent))
          .put(WebViewFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MainGraphVodAllVideoFragment.class, factoryProvider(this::fragmentSubcomponent))
          .put(MainGraphVodListingFragment.class, factoryProvider(this::fragmentSubcomponent))
          .build();
    }

    /**
     * Each call makes a new injector over a freshly built map, again with no string keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new map per call, keyed by view-model class. Each value is the raw-cast provider from
     * initialize, so the map holds providers and a view model is built only when the factory calls
     * get.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(61)
          .put(MainUiViewModel.class, (Provider) mainUiViewModelProvider)
          .put(AuthenticationViewModel.class, (Provider) authenticationViewModelProvider)
          .put(NavigationViewModel.class, (Provider) navigationViewModelProvider)
          .put(MediaPlaybackViewModel.class, (Provider) mediaPlaybackViewModelProvider)
          .put(OnBoardingViewModel.class, (Provider) onBoardingViewModelProvider)
          .put(SettingViewModel.class, (Provider) settingViewModelProvider)
          .put(InterestDataViewModel.class, (Provider) interestDataViewModelProvider)
          .put(MeRewardViewModel.class, (Provider) meRewardViewModelProvider)
          .put(HomeDataViewModel.class, (Provider) homeDataViewModelProvider)
          .put(MainMyFeedViewModel.class, (Provider) mainMyFeedViewModelProvider)
          .put(MyFeedViewModel.class, (Provider) myFeedViewModelProvider)
          .put(CiaWidgetViewModel.class, (Provider) ciaWidgetViewModelProvider)
          .put(BookmarkViewModel.class, (Provider) bookmarkViewModelProvider)
          .put(UserInfoViewModel.class, (Provider) userInfoViewModelProvider)
          .put(ComponentMapperViewModel.class, (Provider) componentMapperViewModelProvider)
          .put(MinuteViewModel.class, (Provider) minuteViewModelProvider)
          .put(com.galledex.ui.main.subscribe.SubscribeViewModel.class, (Provider) subscribeViewModelProvider)
          .put(SearchViewModel.class, (Provider) searchViewModelProvider)
          .put(ArticleViewModel.class, (Provider) articleViewModelProvider)
          .put(ArticleSwipeViewModel.class, (Provider) articleSwipeViewModelProvider)
          .put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(SignInViewModel.class, (Provider) signInViewModelProvider)
          .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
          .put(OnBoardingWelcomeViewModel.class, (Provider) onBoardingWelcomeViewModelProvider)
          .put(OnBoardingTopicSelectionViewModel.class, (Provider) onBoardingTopicSelectionViewModelProvider)
          .put(ScheduleProgramViewModel.class, (Provider) scheduleProgramViewModelProvider)
          .put(ForgotViewModel.class, (Provider) forgotViewModelProvider)
          .put(CredentialsViewModel.class, (Provider) credentialsViewModelProvider)
          .put(InformationViewModel.class, (Provider) informationViewModelProvider)
          .put(ConsentsViewModel.class, (Provider) consentsViewModelProvider)
          .put(VideoViewModel.class, (Provider) videoViewModelProvider)
          .put(LogInViewModel.class, (Provider) logInViewModelProvider)
          .put(VideoDetailsViewModel.class, (Provider) videoDetailsViewModelProvider)
          .put(DefaultSignInViewModel.class, (Provider) defaultSignInViewModelProvider)
          .put(DiscoverViewModel.class, (Provider) discoverViewModelProvider)
          .put(GamesLandingViewModel.class, (Provider) gamesLandingViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(TopicLandingViewModel.class, (Provider) topicLandingViewModelProvider)
          .put(BookmarkedArticleViewModel.class, (Provider) bookmarkedArticleViewModelProvider)
          .put(VodAllVideoViewModel.class, (Provider) vodAllVideoViewModelProvider)
          .put(FollowingViewModel.class, (Provider) followingViewModelProvider)
          .put(WatchViewModel.class, (Provider) watchViewModelProvider)
          .put(WatchProgramLandingViewModel.class, (Provider) watchProgramLandingViewModelProvider)
          .put(SectionLandingViewModel.class, (Provider) sectionLandingViewModelProvider)
          .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
          .put(InboxViewModel.class, (Provider) inboxViewModelProvider)
          .put(MinuteCardViewModel.class, (Provider) minuteCardViewModelProvider)
          .put(AuthorLandingViewModel.class, (Provider) authorLandingViewModelProvider)
          .put(FilterViewModel.class, (Provider) filterViewModelProvider)
          .put(PageNotFoundViewModel.class, (Provider) pageNotFoundViewModelProvider)
          .put(AlgoliaSortFilterViewModel.class, (Provider) algoliaSortFilterViewModelProvider)
          .put(SDKConfigViewModel.class, (Provider) sDKConfigViewModelProvider)
          .put(MenuViewModel.class, (Provider) menuViewModelProvider)
          .put(SettingsEditionViewModel.class, (Provider) settingsEditionViewModelProvider)
          .put(SelectInterestsViewModel.class, (Provider) selectInterestsViewModelProvider)
          .put(ManageTopicsViewModel.class, (Provider) manageTopicsViewModelProvider)
          .put(MyFeedFilterViewModel.class, (Provider) myFeedFilterViewModelProvider)
          .put(CiaWidgetPlaceholderViewModel.class, (Provider) ciaWidgetPlaceholderViewModelProvider)
          .put(com.galledex.ui.main.sort_filter.subscribe.SubscribeViewModel.class, (Provider) sortFilterSubscribeViewModelProvider)
          .put(VodListingViewModel.class, (Provider) vodListingViewModelProvider)
          .build();
    }

    /**
     * Each call builds a new TodayViewModelFactory over a new map; the factory objects differ but
     * share this subcomponent's providers.
     */
    private TodayViewModelFactory todayViewModelFactory() {
      return TodayViewModelFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(Object arg0) {
      // The cast succeeds only for MainActivity, which is the only key mapped to this
      // subcomponent's factory.
      injectMainActivity((MainActivity) arg0);
    }

    /**
     * The injector set here is this subcomponent's own, so fragments under MainActivity are looked
     * up in the 71-entry map rather than the application's five.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMcMobileSSO(instance, appComponentImpl.providesMCMobileSSOProvider.get());
      // The activity gets its own TodayViewModelFactory object; fragments get others, all backed
      // by the same providers.
      MainActivity_MembersInjector.injectViewModelFactory(instance, todayViewModelFactory());
      // The same MediaPlaybackProvider object the application received, since its provider is
      // memoized.
      MainActivity_MembersInjector.injectMediaPlaybackProvider(instance, appComponentImpl.mediaPlaybackProviderProvider.get());
      MainActivity_MembersInjector.injectAppboy(instance, appComponentImpl.providesAppboyProvider.get());
      MainActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.provideAnalyticsManagerProvider.get());
      // Built anew on this get, as its provider is not memoized.
      MainActivity_MembersInjector.injectInAppUpdateManager(instance, appComponentImpl.providesInAppUpdateManagerProvider.get());
      MainActivity_MembersInjector.injectTtsPlayerManager(instance, appComponentImpl.textToSpeechPlayerManagerProvider.get());
      return instance;
    }
  }

  /**
   * The subcomponent of one fragment, a child of MainActivity's. Every fragment gets BaseFragment's
   * members; the few with members of their own get those too.
   */
  private static final class FragmentSubcomponentImpl implements AndroidInjector<Object> {
    /**
     * Parent graph for application bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The activity subcomponent that supplies the child injector and the view-model factory.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Holds no fragment reference; the instance arrives in inject.
     */
    private FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    /**
     * The checks are independent ifs, not else-ifs, so a fragment matching several types gets
     * every matching group, and one matching none is left untouched without error.
     */
    @Override
    public void inject(Object instance) {
      // DaggerFragment subclasses get MainActivity's injector, so their child fragments resolve in
      // the same 71-entry map.
      if (instance instanceof DaggerFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      }
      // BaseFragment gets the shared analytics manager, a new view-model factory and AppConfig.
      // The factory's providers belong to this activity, so a fragment's view models use its host
      // activity's Clock.
      if (instance instanceof BaseFragment) {
        BaseFragment<?> fragment = (BaseFragment<?>) instance;
        BaseFragment_MembersInjector.injectAnalyticsManager(fragment, appComponentImpl.provideAnalyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectViewModelFactory(fragment, mainActivitySubcomponentImpl.todayViewModelFactory());
        BaseFragment_MembersInjector.injectAppConfig(fragment, appComponentImpl.appConfigProvider.get());
      }
      // SplashFragment also gets the SSO manager, Braze and SharedPreferences, each from a fresh
      // get on an unmemoized provider.
      if (instance instanceof SplashFragment) {
        SplashFragment_MembersInjector.injectMcMobileSSO((SplashFragment) instance, appComponentImpl.providesMCMobileSSOProvider.get());
        SplashFragment_MembersInjector.injectAppboy((SplashFragment) instance, appComponentImpl.providesAppboyProvider.get());
        SplashFragment_MembersInjector.injectSharedPreferences((SplashFragment) instance, appComponentImpl.providesSharedPreferencesProvider.get());
      }
      // MainFragment gets SharedPreferences from a fresh get as well.
      if (instance instanceof MainFragment) {
        MainFragment_MembersInjector.injectSharedPreferences((MainFragment) instance, appComponentImpl.providesSharedPreferencesProvider.get());
      }
      // OnBoardingFragment has no members injector here; its field is written directly from this
      // package, so the field must stay public.
      if (instance instanceof OnBoardingFragment) {
        ((OnBoardingFragment) instance).sharedPreferences = appComponentImpl.providesSharedPreferencesProvider.get();
      }
      // ArticleFragment gets the same TTS manager as MainActivity.
      if (instance instanceof ArticleFragment) {
        ArticleFragment_MembersInjector.injectTtsPlayerManager((ArticleFragment) instance, appComponentImpl.textToSpeechPlayerManagerProvider.get());
      }
      // Both sign-in fragments get the SSO manager through their own members injectors.
      if (instance instanceof DefaultSignInFragment) {
        DefaultSignInFragment_MembersInjector.injectMcMobileSSO((DefaultSignInFragment) instance, appComponentImpl.providesMCMobileSSOProvider.get());
      }
      if (instance instanceof SignInFragment) {
        SignInFragment_MembersInjector.injectMcMobileSSO((SignInFragment) instance, appComponentImpl.providesMCMobileSSOProvider.get());
      }
    }
  }

  // The three other activities and the receiver follow one pattern: the factory checks the
  // instance for null, then builds a subcomponent that keeps only the parent reference.
  private static final class PlayVideoActivitySubcomponentFactory implements AppModule_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PlayVideoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppModule_PlayVideoActivity.PlayVideoActivitySubcomponent create(Object arg0) {
      Preconditions.checkNotNull(arg0);
      // The activity is not passed on; inject receives it later.
      return new PlayVideoActivitySubcomponentImpl(appComponentImpl);
    }
  }

  // No bindings of its own; everything comes from the parent.
  private static final class PlayVideoActivitySubcomponentImpl implements AppModule_PlayVideoActivity.PlayVideoActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private PlayVideoActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object arg0) {
      injectPlayVideoActivity((PlayVideoActivity) arg0);
    }

    /**
     * Gets the application-level injector, whose map holds only the five activity and receiver
     * entries, plus the shared analytics manager.
     */
    private PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
      PlayVideoActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PlayVideoActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private static final class FullscreenVideoActivitySubcomponentFactory implements AppModule_FullscreenVideoActivity.FullscreenVideoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FullscreenVideoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppModule_FullscreenVideoActivity.FullscreenVideoActivitySubcomponent create(Object arg0) {
      Preconditions.checkNotNull(arg0);
      return new FullscreenVideoActivitySubcomponentImpl(appComponentImpl);
    }
  }

  private static final class FullscreenVideoActivitySubcomponentImpl implements AppModule_FullscreenVideoActivity.FullscreenVideoActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FullscreenVideoActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object arg0) {
      injectFullscreenVideoActivity((FullscreenVideoActivity) arg0);
    }

    /**
     * Gets the application-level injector, the same TTS manager as MainActivity and
     * ArticleFragment, and the analytics manager.
     */
    private FullscreenVideoActivity injectFullscreenVideoActivity(FullscreenVideoActivity instance) {
      FullscreenVideoActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FullscreenVideoActivity_MembersInjector.injectTtsPlayerManager(instance, appComponentImpl.textToSpeechPlayerManagerProvider.get());
      FullscreenVideoActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private static final class YouTubeFullscreenVideoActivitySubcomponentFactory implements AppModule_YouTubeFullscreenVideoActivity.YouTubeFullscreenVideoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private YouTubeFullscreenVideoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppModule_YouTubeFullscreenVideoActivity.YouTubeFullscreenVideoActivitySubcomponent create(Object arg0) {
      Preconditions.checkNotNull(arg0);
      return new YouTubeFullscreenVideoActivitySubcomponentImpl(appComponentImpl);
    }
  }

  private static final class YouTubeFullscreenVideoActivitySubcomponentImpl implements AppModule_YouTubeFullscreenVideoActivity.YouTubeFullscreenVideoActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private YouTubeFullscreenVideoActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object arg0) {
      injectYouTubeFullscreenVideoActivity((YouTubeFullscreenVideoActivity) arg0);
    }

    /**
     * Sets two injectors, each a new object from its own call, both over the application-level
     * five-entry map.
     */
    private YouTubeFullscreenVideoActivity injectYouTubeFullscreenVideoActivity(YouTubeFullscreenVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      YouTubeFullscreenVideoActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class AirshipReceiverSubcomponentFactory implements AppModule_AirshipReceiver.AirshipReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AirshipReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppModule_AirshipReceiver.AirshipReceiverSubcomponent create(Object arg0) {
      Preconditions.checkNotNull(arg0);
      return new AirshipReceiverSubcomponentImpl(appComponentImpl);
    }
  }

  // Subcomponent for the receiver; like the video activities', it keeps only the parent reference.
  private static final class AirshipReceiverSubcomponentImpl implements AppModule_AirshipReceiver.AirshipReceiverSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AirshipReceiverSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(Object arg0) {
      injectAirshipReceiver((AirshipReceiver) arg0);
    }

    /**
     * The receiver gets only the memoized inbox repository, written straight to a field that must
     * be public to be set from this package.
     */
    private AirshipReceiver injectAirshipReceiver(AirshipReceiver instance) {
      instance.inboxRepository = appComponentImpl.inboxRepositoryProvider.get();
      return instance;
    }
  }
}
