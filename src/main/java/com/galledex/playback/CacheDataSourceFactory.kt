/*
 * Builds ExoPlayer data sources that read through a disk cache kept in a per-item folder under the
 * app cache directory. When data is not cached, it is fetched through a DefaultDataSource and
 * written back into the cache. The companion builders form the folder name from a media or podcast
 * id plus its source URL. The cache and its database provider are opened on the first
 * createDataSource() call and shared by every data source made afterwards, until release() closes
 * both.
 */
package com.galledex.playback

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.galledex.content.model.Media
import com.galledex.model.MediaPlaybackInfo
import java.io.File

/**
 * The constructor is private, so instances come only from forMedia() or forPodcast(), which fix
 * the cache folder name.
 */
class CacheDataSourceFactory private constructor(private val cacheKey: String, private val context: Context) : DataSource.Factory {
    private val userAgent = Util.getUserAgent(context, "Today")
    private val upstreamFactory: DefaultDataSource.Factory
    private val bandwidthMeter: DefaultBandwidthMeter
    /**
     * Both are null until the first createDataSource() call and again after release(); the next
     * createDataSource() reopens them.
     */
    private var cache: SimpleCache? = null
    private var dbProvider: StandaloneDatabaseProvider? = null

    /**
     * Releases the cache before closing the database provider it was opened with. Nulling both
     * lets a later createDataSource() build fresh ones instead of reusing closed objects.
     */
    fun release() {
        cache?.release()
        cache = null
        dbProvider?.close()
        dbProvider = null
    }

    override fun createDataSource(): DataSource {
        // 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB) is the limit for the least-recently-used
        // evictor. A new evictor is built on every call, but it reaches SimpleCache only when the
        // cache is being created.
        val cacheSize: Long = 1024 * 1024 * 100
        val evictor = LeastRecentlyUsedCacheEvictor(cacheSize)

        if (cache == null) {
            val cacheDir = File(context.cacheDir, cacheKey)
            val dbProvider = StandaloneDatabaseProvider(context).also { this.dbProvider = it }
            cache = SimpleCache(cacheDir, evictor, dbProvider)
        }

        // Block on cache access and fall back to upstream when the cache fails
        return CacheDataSource(
            cache!!,
            upstreamFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache!!, CacheDataSink.DEFAULT_FRAGMENT_SIZE),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    companion object {
        fun forMedia(media: Media, context: Context): CacheDataSourceFactory {
            // For example, a media id of 7 gives the folder "media/7_" followed by the source URL,
            // inside context.cacheDir.
            val cacheKey = "media/${media.id}_${media.sourceUrl}"
            return CacheDataSourceFactory(cacheKey, context)
        }

        fun forPodcast(mediaPlaybackInfo: MediaPlaybackInfo, context: Context): CacheDataSourceFactory {
            val cacheKey = "podcast/${mediaPlaybackInfo.playbackId}_${mediaPlaybackInfo.sourceUrl}"
            return CacheDataSourceFactory(cacheKey, context)
        }
    }

    /**
     * Assigns the two vals declared without initializers; Kotlin requires both to be set before
     * construction finishes.
     */
    init {
        bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        upstreamFactory = DefaultDataSource.Factory(context)
    }
}
