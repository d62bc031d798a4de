/*
 * Holds the item currently loaded for playback: either a podcast built from program details or a
 * radio entry built from the cached schedule. loadRadio stores the component id before it builds
 * the info, so getOnAirProgrammePlaybackInfo can use that id. The schedule must be set through
 * updateRadioSchedule first, or the radio entry gets empty title, time range and description.
 * getMediaPlaybackInfo returns whatever the last load stored, or null before any load.
 */
package com.galledex.ui.playback_service

import com.galledex.content.model.ProgramDetails
import com.galledex.content.model.RadioSchedule
import com.galledex.model.MediaPlaybackInfo
import org.threeten.bp.Instant

class MediaPlaybackProvider {
    private var tracks: MediaPlaybackInfo? = null
    private var radioSchedule: RadioSchedule? = null
    private var radioComponentId: String? = null

    /**
     * Stores the full podcast info in tracks but returns only its playback id. When audioInfo is
     * null, the url and duration passed on are both null.
     */
    fun loadPodcast(programDetails: ProgramDetails): String =
        MediaPlaybackInfo.createPodcast(
            programDetails.id,
            programDetails.title,
            null,
            null,
            programDetails.audioInfo?.url,
            programDetails.audioInfo?.durationInSeconds?.toLong())
            .also { tracks = it }
            .playbackId

    fun loadRadio(radioComponentId: String): MediaPlaybackInfo {
        this.radioComponentId = radioComponentId
        return getOnAirProgrammePlaybackInfo(Instant.now()).also { tracks = it }
    }

    fun updateRadioSchedule(radioSchedule: RadioSchedule?) {
        this.radioSchedule = radioSchedule
    }

    /**
     * If there is no schedule, or nothing is on air at instant, every text field falls back to an
     * empty string. The id is empty until loadRadio has run. Unlike loadRadio, this does not
     * update tracks.
     */
    fun getOnAirProgrammePlaybackInfo(instant: Instant): MediaPlaybackInfo =
        radioSchedule
            ?.getOnAirProgramme(instant)
            .let {
                MediaPlaybackInfo.createRadio(
                    it?.title.orEmpty(),
                    it?.getDisplayTimeRange().orEmpty(),
                    it?.description.orEmpty(),
                    radioComponentId.orEmpty())
            }

    fun getMediaPlaybackInfo(): MediaPlaybackInfo? = tracks
}
