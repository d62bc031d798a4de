package com.galledex.content.model.analytics

import com.google.gson.annotations.SerializedName

/**
 * Represents a response containing analytics media information.
 */
data class AnalyticsMediaResponse(

    @SerializedName("mcs.aep.mediatitle")
    var mediaTitle: String? = null,
    @SerializedName("mcs.aep.mediaid")
    var mediaId: String? = null,
    @SerializedName("mcs.aep.mediaurl")
    var mediaUrl: String? = null,
    @SerializedName("mcs.aep.mediatype")
    var mediaType: String? = null,
    @SerializedName("mcs.aep.mediapublishdate")
    var mediaPublishDate: String? = null,
    @SerializedName("mcs.aep.mediacontenttype")
    var mediaContentType: String? = null,
    @SerializedName("mcs.aep.mediacategory")
    var mediaCategory: String? = null,
    @SerializedName("mcs.aep.mediaseriesname")
    var mediaSeriesName: String? = null,
    @SerializedName("mcs.aep.mediareferenceid")
    var mediaReferenceId: String? = null,
    @SerializedName("mcs.aep.masrefid")
    var massRefId: String? = null,
    @SerializedName("mcs.aep.mediaplayer")
    var mediaPlayer: String? = null,
    @SerializedName("mcs.aep.mediaduration")
    var mediaDuration: String? = null,
    @SerializedName("mcs.aep.mediasource")
    var mediaSource: String? = null,
    @SerializedName("mcs.aep.audiotype")
    var audioType: String? = null,
    @SerializedName("mcs.aep.videotype")
    var videoType: String? = null,
    @SerializedName("mcs.aep.mediainfo")
    var mediaInfo: String? = null,
    @SerializedName("mcs.aep.mediaclassification")
    var mediaclassification: String? = null,
    @SerializedName("mcs.aep.mediachannel")
    var mediachannel: String? = null,
    @SerializedName("mcs.aep.cmsid")
    var cmsid: String? = null,
    @SerializedName("mcs.aep.product")
    var product: String? = null,
    @SerializedName("mcs.aep.mediarights")
    var mediarights: String? = null,
    @SerializedName("mcs.aep.cmvideokeywords")
    var cmVideoKeywords: String?
)
