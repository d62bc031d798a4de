/*
 * Models an article's analytics payload as four optional nested blocks, one for each tracker type,
 * which Gson fills from JSON by property name or by the @SerializedName key. The outer class
 * writes its own equality and hashing so that two responses whose gfk arrays hold equal elements
 * count as equal. The nested data classes rely on Kotlin's generated equals and hashCode, so the
 * outer comparison reaches down to every field. All properties are var, so a response that changes
 * after it is put in a hash-based collection no longer matches its stored hash.
 */
package com.galledex.content.model.analytics

import com.google.gson.annotations.SerializedName

data class ArticleAnalyticsResponse(
        var omniture: Omniture?,
        var comscore: Comscore?,
        var lotame: Lotame?,
        var gfk: Array<GFK>?
) {

    // The gfk array is compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes also handles null, since a null other has a null javaClass and
        // the check returns false.
        if (javaClass != other?.javaClass) return false

        // Both classes are known to match at this point, so the cast cannot fail and it
        // smart-casts other for the field reads below.
        other as ArticleAnalyticsResponse

        if (omniture != other.omniture) return false
        if (comscore != other.comscore) return false
        if (lotame != other.lotame) return false
        // The property is a var, so it is copied to a local value to allow a smart cast to
        // non-null.
        val gfk = this.gfk
        if (gfk != null) {
            // If this side has an array but the other does not, the two are unequal.
            val otherGfk = other.gfk ?: return false
            // Elements are compared pairwise with GFK's generated equals, so the cp maps are
            // compared by their entries.
            if (!gfk.contentEquals(otherGfk)) return false
        } else if (other.gfk != null) return false

        // This point is reached only when every block matches, or both sides have null in the same
        // places.
        return true
    }

    override fun hashCode(): Int {
        // Each null block adds 0, so a response with all four blocks null hashes to 0.
        var result = omniture?.hashCode() ?: 0
        result = 31 * result + (comscore?.hashCode() ?: 0)
        result = 31 * result + (lotame?.hashCode() ?: 0)
        // contentHashCode matches contentEquals, so two responses that equals treats as equal get
        // the same hash.
        result = 31 * result + (gfk?.contentHashCode() ?: 0)
        return result
    }

    /**
     * The keys are dotted strings taken from the annotations, not the property names.
     * mobileDeviceId is the only non-nullable String here. The six properties with null defaults
     * can be left out when it is built from Kotlin.
     */
    data class Omniture(
            @SerializedName("mcs.aep.pagename")
             var pageName: String?,
            @SerializedName("mcs.aep.custompagename")
             var customPageName: String?,
            @SerializedName("mcs.aep.channel")
             var channel: String?,
            @SerializedName("mcs.aep.contentname")
             var contentName: String?,
            @SerializedName("mcs.aep.hier1")
             var hier1: String?,
            @SerializedName("mcs.aep.server")
             var server: String?,
            @SerializedName("s.visitorNamespace")
             var visitorNameSpace: String?,
            @SerializedName("mcs.aep.division")
             var division: String?,
            @SerializedName("mcs.aep.site")
             var site: String?,
            @SerializedName("mcs.aep.sitesection")
             var siteSection: String?,
            @SerializedName("mcs.aep.subsection")
             var subSection: String?,
            @SerializedName("mcs.aep.subsection1")
             var subSection1: String?,
            @SerializedName("mcs.aep.subsection2")
             var subSection2: String?,
            @SerializedName("mcs.aep.contenttype")
             var contentType: String?,
            @SerializedName("mcs.aep.hourofday")
             var hourOfDay: String?,
            @SerializedName("mcs.aep.dayofweek")
             var dayOfWeek: String?,
            @SerializedName("mcs.aep.daytype")
             var dayType: String?,
            @SerializedName("mcs.aep.pageurl")
             var pageUrl: String?,
            @SerializedName("mcs.aep.sitelanguage")
             var siteLanguage: String?,
            @SerializedName("mcs.aep.loginstatus")
             var loginStatus: String?,
            @SerializedName("mcs.aep.thumbnailphoto")
             var thumbNailPhoto: AnalyticsThumbnailPhoto?,
            @SerializedName("mcs.aep.photo_gallery")
             var photoGallery: AnalyticsPhotoGallery?,
            @SerializedName("mcs.aep.videos")
             var videos: AnalyticsVideo?,
            @SerializedName("mcs.aep.podcasts")
             var podcasts: AnalyticsPodcast?,
            @SerializedName("mcs.aep.liveblog")
             var liveBlog: AnalyticsLiveBlog?,
            @SerializedName("mcs.aep.usertype")
             var userType: String?,
            @SerializedName("mcs.aep.newrepeat")
             var newRepeat: String?,
            @SerializedName("mcs.aep.loginsource")
             var loginSource: String?,
            @SerializedName("mcs.aep.cpv")
             var cpv: String?,
            @SerializedName("mcs.aep.ssoid")
             var ssoid: String?,
            @SerializedName("mcs.aep.uid")
             var uid: String?,
            @SerializedName("mcs.aep.mobiledeviceid")
             var mobileDeviceId: String,
            @SerializedName("mcs.aep.property")
             var property: String?,
            @SerializedName("mcs.aep.ciaKeywords")
             var ciaKeyword: String?,
            @SerializedName("mcs.aep.cmKeywords")
             var cmsKeywords: String?,
            @SerializedName("mcs.aep.thumbnailurl")
             var thumbnailUrl: String?,
            @SerializedName("mcs.aep.sponsorname")
             var sponsorName: String?,
            @SerializedName("mcs.aep.doctype")
             var doctype: String?,
            @SerializedName("mcs.aep.uuid")
             var uuid: String? = null,
            @SerializedName("mcs.aep.section")
             var section: String? = null,
            @SerializedName("mcs.aep.contentsource")
             var contentSource: String? = null,
            @SerializedName("mcs.aep.contentauthor")
             var contentAuthorName: String? = null,
            @SerializedName("mcs.aep.contentpublishdate")
             var contentPublishedDate: String? = null,
            @SerializedName("mcs.aep.cmvideokeywords")
             var cmVideoKeywords: String?,
            @SerializedName("mcs.aep.tts")
             var tts: AnalyticsMedia?,
            @SerializedName("mcs.aep.contentid")
             var contentId: String? = null
    )

    /**
     * These have no annotations, so the JSON keys are the property names c1 and c2.
     */
    data class Comscore(
            var c1: String,
            var c2: String
    )

    /**
     * The capitalised property names serve directly as the JSON keys ClientID and
     * AudienceClientID.
     */
    data class Lotame(
            var ClientID: String,
            var AudienceClientID: String,
            var seg: List<String>
    )

    /**
     * id is read from the contentId key and cpMap from cp. Array equality in the outer class
     * depends on this class's generated equals.
     */
    data class GFK(
            @SerializedName("contentId")
            var id: String?,
            @SerializedName("mediaId")
            var mediaId: String?,
            @SerializedName("cp")
            var cpMap: HashMap<String, String>?
    )
}
