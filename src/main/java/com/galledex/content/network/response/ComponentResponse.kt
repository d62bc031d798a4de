/*
 * Models a content component that Gson decodes from JSON, binding each property to its JSON key
 * through @SerializedName rather than its Kotlin name. The nested Ad and SpotlightResponse classes
 * model further objects. The spotlights list decodes as SpotlightResponse, while ads stays
 * untyped. Every property is nullable, so a missing or null key yields null rather than failing.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class ComponentResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("label_display") val labelDisplay: Any? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("title") val title: String?,
    @SerializedName("mobile_widget_id") val mobileWidgetId: String? = null,
    @SerializedName("body") val body: String?,
    @SerializedName("view_mode") val viewMode: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("weight") val weight: Int?,
    @SerializedName("program") val program: String? = null,
    @SerializedName("program_file") val programFile: String? = null,
    @SerializedName("ads") val ads: List<Any>? = null,
    @SerializedName("spotlights") val spotlights: List<SpotlightResponse>? = null,
    @SerializedName("program_id") val programId: String? = null,
    @SerializedName("view_more_title") val viewMoreTitle: String? = null,
    @SerializedName("view_more_url") val viewMoreUrl: String? = null,
    @SerializedName("view_more_url_field_id") val viewMoreUrlFieldId: String? = null,
    @SerializedName("view_more_url_field_type") val viewMoreUrlFieldType: String? = null,
) {

    /**
     * Keys keep their camel-case JSON spelling and may differ in case from the property, as "noAd"
     * is read into noad.
     */
    data class Ad(
        @SerializedName("adChannel") val adChannel: String?,
        @SerializedName("adUnit1") val adUnit1: String?,
        @SerializedName("adUnit2") val adUnit2: String?,
        @SerializedName("adtag1") val adtag1: String?,
        @SerializedName("device") val device: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("infinitescroll") val infinitescroll: Boolean?,
        @SerializedName("isElevator") val isElevator: Boolean?,
        @SerializedName("largeads") val largeads: String?,
        @SerializedName("networkCode") val networkCode: String?,
        @SerializedName("noAd") val noad: String?,
        @SerializedName("pos") val pos: String?,
        @SerializedName("prgads") val prgads: String?,
        @SerializedName("replaceAdSection") val replaceAdSection: Boolean?,
        @SerializedName("sizes") val sizes: List<List<Any?>>?,
        @SerializedName("vidnart") val vidnart: String?,
    )

    /**
     * The thumbnail property is read from the key "image_media_mobile". The view_more keys match
     * those of the enclosing component.
     */
    data class SpotlightResponse(
        @SerializedName("uuid") val uuid: String? = null,
        @SerializedName("view_more_title") val viewMoreTitle: String? = null,
        @SerializedName("view_more_url") val viewMoreUrl: String? = null,
        @SerializedName("view_more_url_field_id") val viewMoreUrlFieldId: String? = null,
        @SerializedName("view_more_url_field_type") val viewMoreUrlFieldType: String? = null,
        @SerializedName("image_media_mobile") val thumbnail: String? = null,
    )
}
