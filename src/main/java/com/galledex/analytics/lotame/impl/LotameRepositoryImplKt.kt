/*
 * Turns media events into Lotame segment strings and holds the segment keys that
 * LotameRepositoryImpl uses. Each toSeg overload starts a list with an "Event:" label and its
 * event-specific entries. It then hands the list to populateOtherMediaSeg, which appends the
 * shared page, device and media fields to that same list. trackMediaActionEvent adds the entries
 * to CrowdControl in list order.
 */
@file:JvmName("LotameRepositoryImplKt")

package com.galledex.analytics.lotame.impl

import com.galledex.content.model.analytics.MediaCloseEvent
import com.galledex.content.model.analytics.MediaEvent
import com.galledex.content.model.analytics.MediaStopEvent
import com.galledex.content.model.analytics.MediaViewEvent
import com.galledex.content.model.analytics.SessionEndEvent
import com.galledex.content.model.analytics.SessionStartEvent

/**
 * SEG is the type argument passed to every CrowdControl.add() call. The other three constants are
 * keys written into "key = value" segment strings.
 */
const val SEG = "seg"
const val DEVICE_BRAND = "device_brand"
const val DEVICE_APP_VERSION = "device_appversion"
const val ARTICLE_ID = "article_id"

internal fun toSeg(
    mediaSessionStartEvent: SessionStartEvent,
    mobileType: String
): List<String> {
    // A session start is labelled Play. The type key depends on mediaType: only an exact,
    // case-sensitive "Video" gives "VideoType:" plus typeOfContent, and any other value gives
    // "AudioType:".
    return mutableListOf<String>().apply {
        add("Event:Play")
        add("MediaCategory:${mediaSessionStartEvent.mediaCategory}")
        add("MediaDuration:${mediaSessionStartEvent.mediaDuration}")
        if (mediaSessionStartEvent.mediaType == "Video") {
            add("VideoType:${mediaSessionStartEvent.typeOfContent}")
        } else {
            add("AudioType:${mediaSessionStartEvent.typeOfContent}")
        }
    }.apply {
        // The second apply receives the same list, so the shared fields are appended after the
        // event-specific ones, and apply returns that list.
        populateOtherMediaSeg(this, mediaSessionStartEvent, mobileType)
    }
}

internal fun toSeg(
    mediaSessionEndEvent: SessionEndEvent,
    mobileType: String
): List<String> {
    return mutableListOf<String>().apply {
        // A session end is reported as Pause, with the same fields and Video/Audio branching as
        // the start event.
        add("Event:Pause")
        add("MediaCategory:${mediaSessionEndEvent.mediaCategory}")
        add("MediaDuration:${mediaSessionEndEvent.mediaDuration}")
        if (mediaSessionEndEvent.mediaType == "Video") {
            add("VideoType:${mediaSessionEndEvent.typeOfContent}")
        } else {
            add("AudioType:${mediaSessionEndEvent.typeOfContent}")
        }
    }.apply {
        populateOtherMediaSeg(this, mediaSessionEndEvent, mobileType)
    }
}

internal fun toSeg(
    mediaCloseEvent: MediaCloseEvent,
    mobileType: String
): List<String> {
    return mutableListOf<String>().apply {
        add("Event:Close")
        add("MediaCategory:${mediaCloseEvent.mediaCategory}")
        add("MediaDuration:${mediaCloseEvent.mediaDuration}")
        if (mediaCloseEvent.mediaType == "Video") {
            add("VideoType:${mediaCloseEvent.typeOfContent}")
        } else {
            add("AudioType:${mediaCloseEvent.typeOfContent}")
        }
    }.apply {
        populateOtherMediaSeg(this, mediaCloseEvent, mobileType)
    }
}

internal fun toSeg(
    mediaStopEvent: MediaStopEvent,
    mobileType: String
): List<String> {
    return mutableListOf<String>().apply {
        // Same shape as the other playback overloads, labelled Stop.
        add("Event:Stop")
        add("MediaCategory:${mediaStopEvent.mediaCategory}")
        add("MediaDuration:${mediaStopEvent.mediaDuration}")
        if (mediaStopEvent.mediaType == "Video") {
            add("VideoType:${mediaStopEvent.typeOfContent}")
        } else {
            add("AudioType:${mediaStopEvent.typeOfContent}")
        }
    }.apply {
        populateOtherMediaSeg(this, mediaStopEvent, mobileType)
    }
}

internal fun toSeg(
    mediaViewEvent: MediaViewEvent,
    mobileType: String
): List<String> {
    // View events carry only the event label and category here. No duration or Video/Audio type
    // entry comes before the shared fields.
    return mutableListOf<String>().apply {
        add("Event:View")
        add("MediaCategory:${mediaViewEvent.mediaCategory}")
    }.apply {
        populateOtherMediaSeg(this, mediaViewEvent, mobileType)
    }
}

/**
 * Mutates and returns the list it is given. A null mediaId, mediaName, mediaPublishDate or
 * mediaUrl becomes an empty value, such as "MediaUrl:". articleTitle and mediaType get no such
 * fallback and are interpolated as they are.
 */
fun populateOtherMediaSeg(
    list: MutableList<String>,
    mediaEvent: MediaEvent,
    mobileType: String
): List<String> {
    return list.apply {
        add("PageName:sg:today:${mobileType}:${(mediaEvent.articleTitle)}")
        add("DeviceType:today:$mobileType")
        add("MediaType:today:${mediaEvent.mediaType}")
        add("MediaId:${mediaEvent.mediaId ?: ""}")
        // mediaName feeds two entries, one with the today prefix and one without.
        add("MediaTitle:today:${mediaEvent.mediaName ?: ""}")
        add("MediaName:${mediaEvent.mediaName ?: ""}")
        add("MediaPublishDate:${mediaEvent.mediaPublishDate ?: ""}")
        add("MediaUrl:${mediaEvent.mediaUrl ?: ""}")
    }
}
