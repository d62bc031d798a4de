/*
 * Gson-mapped menu tree node with id, type, title, link fields and a weight kept as the raw
 * string, whose child entries nest recursively under "below" as more MenuResponse values.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("field_id") val id: String? = null,
    @SerializedName("field_type") val contentType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("weight") val weight: String? = null,
    @SerializedName("options") val options: MenuOptions? = null,
    @SerializedName("below") val below: List<MenuResponse>? = null,
    @SerializedName("absolute_url") val url: String? = null
) {

    data class MenuOptions(@SerializedName("attributes") val attributes: MenuAttributes?) {
        /**
         * The JSON key "class" maps to clazz because class is a reserved word in Kotlin.
         */
        data class MenuAttributes(@SerializedName("class") val clazz: List<String>?, @SerializedName("rel") val rel: String?)
    }
}
