/*
 * Loads paged podcast and program lists from TodayEntityService and exposes each page as a cold
 * Flow of Resource. Each flow emits loading first, then either one error and stops, or one success
 * pairing the paging info with the mapped items. Private extension mappers convert the response
 * items and drop any entry without an id.
 */
package com.galledex.content.repository

import com.galledex.content.mapper.getTimeDistance
import com.galledex.content.mapper.parseDateTime
import com.galledex.content.mapper.toPagingInfo
import com.galledex.content.model.ListenPodCast
import com.galledex.content.model.ListenProgram
import com.galledex.content.model.PagingInfo
import com.galledex.content.network.TodayEntityService
import com.galledex.content.network.response.PodCastResponse
import com.galledex.content.network.response.ProgramStoryResponse
import com.galledex.model.Resource
import com.galledex.util.formatMinutes
import com.galledex.util.toIntOrZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.threeten.bp.Instant

class TodayEntityRepository(private val service: TodayEntityService) {

  fun getAllPodCasts(
    page: Int,
    isMostRecent: Boolean
  ): Flow<Resource<Pair<PagingInfo, List<ListenPodCast>>>> {
    return flow {
      val response = try {
        emit(Resource.loading(null))
        // isMostRecent sets the sort order sent to the service: true sends "desc" and false sends
        // "asc".
        service.getAllPodCasts(page, if (isMostRecent) "desc" else "asc")
      } catch (e: Throwable) {
        emit(Resource.error(e, null))
        // Returning here ends the flow after the error, so no success follows it.
        return@flow
      }

      // Null items and items whose mapper returns null are skipped, and a missing list yields an
      // empty page. For example, five items with one lacking nid give four.
      val data = response.data?.mapNotNull { it?.toListenPodCast() } ?: emptyList()
      // Paging info is built from the pager and the kept item count. Without a pager, a default
      // PagingInfo is used.
      val pagingInfo = response.pager?.toPagingInfo(data.size) ?: PagingInfo()

      emit(Resource.success(pagingInfo to data))
    }
  }

  fun getPrograms(
    page: Int,
    type: String,
    station: String?,
  ): Flow<Resource<Pair<PagingInfo, List<ListenProgram>>>> {
    return flow {
      val response = try {
        emit(Resource.loading(null))
        service.getPrograms(page, type, station)
      } catch (e: Throwable) {
        emit(Resource.error(e, null))
        return@flow
      }

      val data = response.data?.mapNotNull { it?.toListenProgram() } ?: emptyList()
      val pagingInfo = response.pager?.toPagingInfo(data.size) ?: PagingInfo()
      emit(Resource.success(pagingInfo to data))
    }
  }

  private fun PodCastResponse.toListenPodCast(): ListenPodCast? {
    return ListenPodCast(
      id = nid ?: return null,
      uuid = uuid,
      url = url,
      thumbnailUrl = image?.mediaImageUrl ?: programInfo?.image?.mediaImageUrl,
      title = title,
      timeDistance = parseDateTime(publishDate)?.let { getTimeDistance(it, Instant.now()) },
      // The formatter is also called when no duration is known
      duration = formatMinutes(audioInfo?.durationInSeconds?.toIntOrZero())
    )
  }

  private fun ProgramStoryResponse.toListenProgram(): ListenProgram? {
    return ListenProgram(
      id = tid ?: return null,
      uuid = uuid,
      url = url,
      thumbnailUrl = image?.mediaImageUrl,
      title = title
    )
  }
}
