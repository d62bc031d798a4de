/*
 * Wires the app's HTTP stack for Hilt: a Core OkHttpClient and Core Gson, a set of Retrofit
 * instances that differ only in base URL, and the service interfaces created from them. Most
 * services come from the Core Retrofit; ads, SDK config, recommendation, uid, live events and
 * prebid each use their own qualified Retrofit, while the subscribe, edition and user-info
 * services are derived from Core through newBuilder with another base URL. Analytics takes a
 * separate path: an injected OkHttpClient.Builder and Retrofit.Builder that use the unqualified
 * Gson and longer timeouts. The common header interceptor goes into both client paths, the
 * per-request timeout interceptor only into the Core client.
 */
package com.galledex.content.di

import android.text.TextUtils
import java.util.Collections
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.galledex.account.network.UserInfoService
import com.galledex.analytics.api360.Api360UidService
import com.galledex.content.model.analytics.AnalyticsLiveBlog
import com.galledex.content.model.analytics.AnalyticsMedia
import com.galledex.content.model.analytics.AnalyticsPhotoGallery
import com.galledex.content.model.analytics.AnalyticsPodcast
import com.galledex.content.model.analytics.AnalyticsThumbnailPhoto
import com.galledex.content.model.analytics.AnalyticsVideo
import com.galledex.content.network.AdService
import com.galledex.content.network.AnalyticsService
import com.galledex.content.network.BreakingNewsService
import com.galledex.content.network.FilterService
import com.galledex.content.network.GamesService
import com.galledex.content.network.LandingService
import com.galledex.content.network.LiveEventService
import com.galledex.content.network.MenuService
import com.galledex.content.network.MinuteCardService
import com.galledex.content.network.PreBidService
import com.galledex.content.network.RecommendationService
import com.galledex.content.network.SDKConfigService
import com.galledex.content.network.StoryService
import com.galledex.content.network.SubscribeService
import com.galledex.content.network.TodayEntityService
import com.galledex.content.network.TopicLandingService
import com.galledex.content.network.TrackService
import com.galledex.content.network.TrendingTopicsService
import com.galledex.content.network.VideoService
import com.galledex.content.network.deserializer.AnalyticsLiveBlogDeserializer
import com.galledex.content.network.deserializer.AnalyticsMediaDeserializer
import com.galledex.content.network.deserializer.AnalyticsPhotoGalleryDeserializer
import com.galledex.content.network.deserializer.AnalyticsPodcastDeserializer
import com.galledex.content.network.deserializer.AnalyticsThumbnailDeserializer
import com.galledex.content.network.deserializer.AnalyticsVideoDeserializer
import com.galledex.content.network.deserializer.DoubleDeserializer
import com.galledex.content.network.deserializer.FloatDeserializer
import com.galledex.content.network.deserializer.IntDeserializer
import com.galledex.di.DynamicTimeOutInterceptor
import com.galledex.di.StubHosts
import com.galledex.search.response.StringListDeserializer
import com.galledex.settings.network.DeepLinkService
import com.galledex.settings.network.EditionService
import com.galledex.settings.network.NotificationCategoryService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.logging.AppLogger
import search.model.StringList
import app.util4.UrlUtils as StringUtils
import app.util4.addInterceptors
import app.sso.SsoAuthInterceptor
import com.valnedor.mobilesso.MobileSsoManager
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ContentModule {
    @Provides
    @Core
    @Singleton
    fun providesOkHttpClient(
        @Core interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @CommonInterceptor commonInterceptor: Interceptor,
        @DynamicTimeOutInterceptor dynamicTimeOutInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .addInterceptors(interceptors.toMutableSet())
            .addInterceptor(loggingInterceptor)
            .addInterceptor(commonInterceptor)
            .addInterceptor(dynamicTimeOutInterceptor)
            .addInterceptor(StubHosts.interceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(
                AnalyticsThumbnailPhoto::class.java,
                AnalyticsThumbnailDeserializer()
            )
            .registerTypeAdapter(
                AnalyticsPhotoGallery::class.java,
                AnalyticsPhotoGalleryDeserializer()
            )
            .registerTypeAdapter(
                AnalyticsVideo::class.java,
                AnalyticsVideoDeserializer()
            )
            .registerTypeAdapter(
                AnalyticsPodcast::class.java,
                AnalyticsPodcastDeserializer()
            )
            .registerTypeAdapter(
                AnalyticsLiveBlog::class.java,
                AnalyticsLiveBlogDeserializer()
            )
            .registerTypeAdapter(Float::class.java, FloatDeserializer())
            .registerTypeAdapter(Int::class.java, IntDeserializer())
            .registerTypeAdapter(Double::class.java, DoubleDeserializer())
            .registerTypeAdapter(AnalyticsMedia::class.java, AnalyticsMediaDeserializer())
            .create()
    }

    /**
     * Hilt binds by return type, so this provides StoryService whatever the function is called.
     * Like every service built from the Core Retrofit, its relative paths resolve against the
     * news-portal host.
     */
    @Provides
    @Singleton
    fun providesArticleService(@Core retrofit: Retrofit): StoryService {
        return retrofit.create(StoryService::class.java)
    }

    @Provides
    @Singleton
    fun providesTopicLandingService(@Core retrofit: Retrofit): TopicLandingService {
        return retrofit.create(TopicLandingService::class.java)
    }

    @Provides
    @Singleton
    fun providesLandingService(@Core retrofit: Retrofit): LandingService {
        return retrofit.create(LandingService::class.java)
    }

    @Provides
    @Singleton
    fun providesBreakingNewsService(@Core retrofit: Retrofit): BreakingNewsService {
        return retrofit.create(BreakingNewsService::class.java)
    }

    @Provides
    @Singleton
    fun providesFiltersService(@Core retrofit: Retrofit): FilterService {
        return retrofit.create(FilterService::class.java)
    }

    @Provides
    @Singleton
    fun providesTodayEntityService(@Core retrofit: Retrofit): TodayEntityService {
        return retrofit.create(TodayEntityService::class.java)
    }

    @Provides
    @Singleton
    fun providesNotificationCategoryService(@Core retrofit: Retrofit): NotificationCategoryService {
        return retrofit.create(NotificationCategoryService::class.java)
    }

    @Provides
    @Singleton
    fun providesDeepLinkService(@Core retrofit: Retrofit): DeepLinkService {
        return retrofit.create(DeepLinkService::class.java)
    }

    @Provides
    @Singleton
    fun providesGamesService(@Core retrofit: Retrofit): GamesService {
        return retrofit.create(GamesService::class.java)
    }

    @Provides
    @Singleton
    fun providesVideoService(@Core retrofit: Retrofit): VideoService {
        return retrofit.create(VideoService::class.java)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Each logged line gets the literal prefix "today" with no separator before OkHttp's own
        // text. This single instance is shared by the Core client and the analytics builder path.
        val httpLoggingInterceptor = HttpLoggingInterceptor { message: String ->
            AppLogger.log("today$message")
        }
        // BASIC logs only the request line and response status of every request on clients that
        // carry this interceptor, never headers or bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor
    }

    @Core
    @Provides
    @Singleton
    fun providesCoreRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://www.news-portal.example")
            .build()
    }

    /**
     * Same Core client and Core Gson as the Core Retrofit, only another host, so ad calls get the
     * same interceptors and timeouts.
     */
    @Ads
    @Provides
    @Singleton
    fun providesAdsRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://contextual-ads.example")
            .build()
    }

    @SDKConfig
    @Provides
    @Singleton
    fun providesSDKConfigRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://www.news-portal.example")
            .build()
    }

    @Recommendation
    @Provides
    @Singleton
    fun providesRecommendationRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://recommend-zoom.broadcaster.example/")
            .build()
    }

    @Uid
    @Provides
    @Singleton
    fun providesUidRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://uid.broadcaster.example/")
            .build()
    }

    /**
     * Points at an external live-update host; LiveEventService is the only service created from it
     * in this module.
     */
    @LiveEvent
    @Provides
    @Singleton
    fun providesLiveEventRetrofit(
        @Core gson: Gson,
        @Core okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://update.24liveplus.com/")
            .build()
    }

    @Provides
    @Singleton
    fun providesMinuteCardService(@Core retrofit: Retrofit): MinuteCardService {
        return retrofit.create(MinuteCardService::class.java)
    }

    @Provides
    @Singleton
    fun providesMenuService(@Core retrofit: Retrofit): MenuService {
        return retrofit.create(MenuService::class.java)
    }

    @Provides
    @Singleton
    fun providesLiveEventService(@LiveEvent retrofit: Retrofit): LiveEventService {
        return retrofit.create(LiveEventService::class.java)
    }

    @Provides
    @Singleton
    fun providesAdsService(@Ads retrofit: Retrofit): AdService {
        return retrofit.create(AdService::class.java)
    }

    @Provides
    @Singleton
    fun providesSDKConfigService(@SDKConfig retrofit: Retrofit): SDKConfigService {
        return retrofit.create(SDKConfigService::class.java)
    }

    @Provides
    @Singleton
    fun providesTrackService(@Core retrofit: Retrofit): TrackService {
        return retrofit.create(TrackService::class.java)
    }

    @Provides
    @Singleton
    fun providesTrendingTopicsService(@Core retrofit: Retrofit): TrendingTopicsService {
        return retrofit.create(TrendingTopicsService::class.java)
    }

    @Provides
    @Singleton
    fun providesRecommendationServices(@Recommendation retrofit: Retrofit): RecommendationService {
        return retrofit.create(RecommendationService::class.java)
    }

    @Provides
    @Singleton
    fun providesUidService(@Uid retrofit: Retrofit): Api360UidService {
        return retrofit.create(Api360UidService::class.java)
    }

    /**
     * newBuilder copies the Core Retrofit's client, converters and call adapters, so only the base
     * URL changes; the derived Retrofit is built here once and never bound in the graph.
     */
    @Provides
    @Singleton
    fun providesSubscribeService(@Core retrofit: Retrofit): SubscribeService =
        retrofit.newBuilder().baseUrl("https://login.sso.example/").build().create(SubscribeService::class.java)

    /**
     * Same derivation as the subscribe service, with its own host.
     */
    @Provides
    @Singleton
    fun providesEditionService(@Core retrofit: Retrofit): EditionService =
        retrofit.newBuilder().baseUrl("https://geoip.example/").build().create(EditionService::class.java)

    /** Requests marked "authorization_required: true" get the signed-in user's bearer token. */
    @Provides
    @Singleton
    fun providesUserInfoService(@Core retrofit: Retrofit, @Core okHttpClient: OkHttpClient, mcMobileSSO: MobileSsoManager): UserInfoService =
        retrofit.newBuilder().baseUrl("https://login.sso.example/")
            .client(okHttpClient.newBuilder().addInterceptor(SsoAuthInterceptor(mcMobileSSO)).build())
            .build().create(UserInfoService::class.java)

    /**
     * A singleton builder with the unqualified Gson but no client and no base URL;
     * provideArticleAnalyticsRetrofit sets both. Because Hilt hands the same builder object to
     * every injection site, anything set on it stays set for later users.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    @Core
    @Provides
    @Singleton
    fun providesGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(StringList::class.java, StringListDeserializer())
            .registerTypeAdapter(Float::class.java, FloatDeserializer())
            .registerTypeAdapter(Int::class.java, IntDeserializer())
            .registerTypeAdapter(Double::class.java, DoubleDeserializer())
            .create()
    }

    @Provides
    @Singleton
    fun providesPreBidService(@PrebidRetrofit retrofit: Retrofit): PreBidService {
        return retrofit.create(PreBidService::class.java)
    }

    @PrebidRetrofit
    @Provides
    @Singleton
    @JvmStatic
    fun providePreBidRetrofit(@Core gson: Gson, @Core okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://mobile.broadcaster.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Builds from the two shared singleton builders: the client gets 120-second timeouts plus the
     * logging, common-header and StubHosts interceptors, and none of the Core client's set or the
     * dynamic timeout interceptor. The extra HttpLoggingInterceptor is added last at its default
     * level, NONE, so it logs nothing; since the builder is shared, it also stays on the builder
     * for any later injector.
     */
    @AnalyticsRetrofit
    @Provides
    @Singleton
    fun provideArticleAnalyticsRetrofit(
        httpClientBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        httpClientBuilder.addInterceptor(HttpLoggingInterceptor())
        return retrofitBuilder
            .client(httpClientBuilder.build())
            .baseUrl("https://rt.broadcaster.example/")
            .build()
    }

    @CommonInterceptor
    @Provides
    @Singleton
    fun provideCommonInterceptor(): Interceptor {
        // header replaces any User-Agent already on the request, while addHeader appends, so a
        // request that already sets Accept or Content-Type is sent with both values.
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request().newBuilder()
                .header("User-Agent", "TDY-mobileapp-Android/5.3.6-145")
                .addHeader("Accept", "*/*")
                .addHeader("Content-Type", "application/json")
            chain.proceed(request.build())
        }
    }

    @Provides
    @Singleton
    fun provideAnalyticsService(@AnalyticsRetrofit retrofit: Retrofit): AnalyticsService {
        return retrofit.create(AnalyticsService::class.java)
    }

    /**
     * Returned unbuilt, so callers can add to it before build. No pool or protocol is set, so
     * OkHttp's defaults apply here, unlike in the Core client, and the timeouts are
     * REQUEST_TIMEOUT, 120 seconds.
     */
    @Provides
    @Singleton
    fun provideOkHttpClientBuilder(
        loggingInterceptor: HttpLoggingInterceptor,
        @CommonInterceptor commonInterceptor: Interceptor
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(commonInterceptor)
            .addInterceptor(StubHosts.interceptor)
    }

    /**
     * Applies per-request timeouts taken from the CONNECT_TIMEOUT, READ_TIMEOUT and
     * WRITE_TIMEOUT headers (milliseconds), then strips those headers from the request.
     */
    @DynamicTimeOutInterceptor
    @Provides
    @Singleton
    fun provideDynamicTimeOutInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request: Request = chain.request()
            // Start from the chain's current values: in the Core client, 15 s for connect and read
            // and OkHttp's 10 s default for write, since the client sets none.
            var connectTimeout: Int = chain.connectTimeoutMillis()
            var readTimeout: Int = chain.readTimeoutMillis()
            var writeTimeout: Int = chain.writeTimeoutMillis()
            val connectTimeoutHeader = request.header("CONNECT_TIMEOUT")
            val readTimeoutHeader = request.header("READ_TIMEOUT")
            val writeTimeoutHeader = request.header("WRITE_TIMEOUT")
            // Once a header passes hasNonBlankText, a value toIntOrNull cannot read, such as "abc"
            // or "2.5", gives 3000 ms rather than the client value. "CONNECT_TIMEOUT: 5000" gives
            // 5000 ms; no header keeps 15000 ms. A parsed 0 means no timeout to OkHttp, and a
            // negative number makes withConnectTimeout throw.
            if (StringUtils.hasNonBlankText(connectTimeoutHeader)) {
                connectTimeout = connectTimeoutHeader?.let { it.toIntOrNull() } ?: 3000
            }
            if (StringUtils.hasNonBlankText(readTimeoutHeader)) {
                readTimeout = readTimeoutHeader?.let { it.toIntOrNull() } ?: 3000
            }
            if (StringUtils.hasNonBlankText(writeTimeoutHeader)) {
                writeTimeout = writeTimeoutHeader?.let { it.toIntOrNull() } ?: 3000
            }
            // Removal is done on a new builder so the timeout headers are stripped from what
            // proceeds downstream; removeHeader drops every value with that name.
            val requestBuilder: Request.Builder = request.newBuilder()
            if (!TextUtils.isEmpty(request.header("CONNECT_TIMEOUT"))) {
                requestBuilder.removeHeader("CONNECT_TIMEOUT")
            }
            if (!TextUtils.isEmpty(request.header("READ_TIMEOUT"))) {
                requestBuilder.removeHeader("READ_TIMEOUT")
            }
            if (!TextUtils.isEmpty(request.header("WRITE_TIMEOUT"))) {
                requestBuilder.removeHeader("WRITE_TIMEOUT")
            }
            // Each with* call returns a new chain, so the overrides apply only to this call's
            // remaining interceptors and network exchange, not to the client or to other calls.
            chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(requestBuilder.build())
        }
    }

    /**
     * Seconds; used only by the analytics OkHttpClient.Builder.
     */
    private const val REQUEST_TIMEOUT: Long = 120
    /**
     * Seconds; the Core client's defaults, which the timeout headers override per call in
     * milliseconds.
     */
    private const val CONNECT_TIMEOUT: Long = 15
    private const val READ_TIMEOUT: Long = 15
}
