package com.galledex.content.mapper

import app.util4.parseDurationSeconds
import com.algolia.search.model.response.ResponseSearch
import com.galledex.content.di.Core
import com.galledex.ui.main.sort_filter.algolia.AlgoliaSortFilter
import com.google.gson.Gson
import javax.inject.Inject
import org.threeten.bp.Instant
import search.SearchResult
import search.model.SearchResultResponse

/**
 * Reads every hit with the core Gson (which reads single values and arrays alike into string
 * lists) and drops hits that carry neither a nid nor a term id.
 */
class SearchResultMapper @Inject constructor(
    @Core private val gson: Gson,
) : ResultMapper {

    override fun map(responseSearch: ResponseSearch, algoliaSortFilter: AlgoliaSortFilter): SearchResult {
        val hits = responseSearch.hitsOrNull.orEmpty().mapNotNull {
            gson.fromJson(it.json.toString(), SearchResultResponse::class.java)?.toSearchHit()
        }
        return SearchResult(
            hits = hits,
            keyword = responseSearch.queryOrNull.orEmpty(),
            page = responseSearch.pageOrNull ?: 0,
            totalPages = responseSearch.nbPagesOrNull ?: 0,
            totalCount = responseSearch.nbHitsOrNull ?: 0,
            itemPerPage = responseSearch.hitsPerPageOrNull ?: 0,
            filter = algoliaSortFilter,
        )
    }
}

/**
 * Nodes (stories, videos) carry nid and release date; terms (topics, programs) the term_ fields.
 * The picture is the hero image, else the hero video's, else the first gallery image, else the
 * term's; the duration is the video's, else the audio's.
 */
fun SearchResultResponse.toSearchHit(now: Instant = Instant.now()): SearchResult.SearchHit? {
    val id = nid ?: termTid ?: return null
    val duration = videoDuration ?: audioDuration
    return SearchResult.SearchHit(
        id = id,
        title = title ?: termName,
        categories = categories?.values,
        imageUrl = heroImageUrl ?: heroVideoImageUrl ?: heroGalleryImageUrl?.values?.firstOrNull()
            ?: termHeroImageUrl,
        keywords = null,
        timeDistance = releaseDate?.let { getTimeDistance(Instant.ofEpochSecond(it), now) },
        authors = authors?.values,
        type = getStoryType(type ?: termVid),
        url = url,
        uuid = uuid ?: termUuid,
        isPaywalled = null,
        durationInSeconds = duration?.let(::parseDurationSeconds)?.takeIf { it > 0 },
        isLatest = false,
        isLiveStreaming = false,
        programId = termTid,
        contentOrigin = contentOrigin,
        publishDate = releaseDate,
        followingUuids = myFeed?.values,
    )
}
