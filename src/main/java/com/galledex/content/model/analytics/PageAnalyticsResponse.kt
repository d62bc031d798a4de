/*
 * Holds the analytics settings that come back for a page, grouped by vendor block, and is read
 * from JSON through Gson's SerializedName key mapping. The outer class nests one object each for
 * the Omniture, Comscore and Lotame blocks and an array of GFK entries. Its hand-written equals
 * and hashCode replace the data class defaults, which would compare the array by reference, so
 * that two separately parsed responses with the same data count as equal.
 */
package com.galledex.content.model.analytics

import com.google.gson.annotations.SerializedName

data class PageAnalyticsResponse(
    var omniture: Omniture?,
    var comscore: Comscore?,
    var lotame: Lotame?,
    var gfk: Array<GFK>?
) {
    // The gfk array is compared and hashed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means an object of any other
        // class is never equal, even when its fields match.
        if (javaClass != other?.javaClass) return false

        other as PageAnalyticsResponse

        // The three vendor blocks are data classes, so these checks compare field by field and
        // treat null on both sides as equal.
        if (omniture != other.omniture) return false
        if (comscore != other.comscore) return false
        if (lotame != other.lotame) return false
        // The property is a var, so it is first copied into a local val so that Kotlin can
        // smart-cast it to non-null for contentEquals.
        val gfk = this.gfk
        if (gfk != null) {
            // If only this side has an array and the other side's array is null, the two objects
            // are not equal.
            val otherGfk = other.gfk ?: return false
            if (!gfk.contentEquals(otherGfk)) return false
        } else if (other.gfk != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0, in the same field order that equals uses.
        var result = omniture?.hashCode() ?: 0
        result = 31 * result + (comscore?.hashCode() ?: 0)
        result = 31 * result + (lotame?.hashCode() ?: 0)
        // contentHashCode keeps the hash consistent with contentEquals. A null array adds 0, while
        // an empty array adds 1, so with the other three fields null the totals are 0 and 1.
        result = 31 * result + (gfk?.contentHashCode() ?: 0)
        return result
    }

    /**
     * cpMap is a HashMap, so the generated equals compares its entries rather than its identity.
     */
    data class GFK(
        @SerializedName("contentId")
        var id: String?,
        @SerializedName("mediaId")
        var mediaId: String?,
        @SerializedName("cp")
        var cpMap: HashMap<String, String>?,
    )

    /**
     * Neither field has a SerializedName, so Gson reads the JSON keys under the property names
     * exactly as spelled, including the capitalised ClientID.
     */
    data class Lotame(
        var ClientID: String,
        var seg: List<String>
    )

    data class Comscore(
        var c1: String,
        var c2: String
    )

    /**
     * Every field maps to a dotted JSON key under one shared prefix. cmVideoKeywords has no
     * default even though it comes after the defaulted fields, so a Kotlin caller must always
     * supply it, by name if the fields before it are left out.
     */
    data class Omniture(
        @SerializedName("mcs.aep.pagename")
        var pageName: String?,
        @SerializedName("mcs.aep.custompagename")
        var customPageName: String?,
        @SerializedName("mcs.aep.channel")
        var channel: String?,
        @SerializedName("mcs.aep.hier1")
        var hier1: String?,
        @SerializedName("mcs.aep.server")
        var server: String?,
        @SerializedName("mcs.aep.division")
        var division: String?,
        @SerializedName("mcs.aep.site")
        var site: String?,
        @SerializedName("mcs.aep.sitesection")
        var siteSection: String?,
        @SerializedName("mcs.aep.subsection")
        var subSection: String?,
        @SerializedName("mcs.aep.subsection2")
        var subSection2: String?,
        @SerializedName("mcs.aep.subsection3")
        var subSection3: String?,
        @SerializedName("mcs.aep.contenttype")
        var contentType: String?,
        @SerializedName("mcs.aep.hourofday")
        var hourOfDay: String?,
        @SerializedName("mcs.aep.dayofweek")
        var dayOfWeek: String?,
        @SerializedName("mcs.aep.daytype")
        var dayType: String?,
        @SerializedName("mcs.aep.sitelanguage")
        var siteLanguage: String?,
        @SerializedName("mcs.aep.cmKeywords")
        var cmsKeywords: String?,
        @SerializedName("mcs.aep.ciaKeywords")
        var ciaKeywords: String?,
        @SerializedName("mcs.aep.contentid")
        var contentId: String?,
        @SerializedName("mcs.aep.contentlength")
        var contentLength: String?,
        @SerializedName("mcs.aep.contentname")
        var contentName: String?,
        @SerializedName("mcs.aep.contentpublishdate")
        var contentPublishDate: String?,
        @SerializedName("mcs.aep.contentsource")
        var contentSource: String?,
        @SerializedName("mcs.aep.pageurl")
        var pageUrl: String?,
        @SerializedName("mcs.aep.usertype")
        var userType: String?,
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
        @SerializedName("mcs.aep.uuid")
        var uuid: String? = null,
        @SerializedName("mcs.aep.cmvideokeywords")
        var cmVideoKeywords: String?,
    )
}
