/*
 * Maps the JSON body of a landing page onto Gson-annotated data classes, where each SerializedName
 * gives the JSON key for its Kotlin property. The single result object carries the page text,
 * image URLs, an optional programme and an ordered list of layout sections. Each section wraps its
 * components together with background and class styling.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper whose only key, result, is declared non-null.
 */
data class LandingResponse(
    @SerializedName("result")
    val result: Result
) {

    /**
     * Only programme has neither a default nor a place at the end, so a Kotlin caller must always
     * pass it, even as null.
     */
    data class Result(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("webview")
        val webview: String? = null,
        @SerializedName("brief")
        val brief: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("programme")
        val programme: ProgrammeResponse?,

        @SerializedName("layout")
        val layout: List<Layout> = emptyList(),
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("image_mobile")
        val imageMobile: String? = null
    ) {
        /**
         * Each layout entry nests its section under the layout_section key, which adds one level
         * between the list and the section fields.
         */
        data class Layout(
            @SerializedName("layout_section")
            val layoutSection: LayoutSection
        ) {
            /**
             * The components property is read from the singular JSON key component.
             */
            data class LayoutSection(
                @SerializedName("layoutId")
                val layoutId: String = "",
                @SerializedName("component")
                val components: List<ComponentResponse> = emptyList(),
                @SerializedName("background_color")
                val backgroundColor: String? = null,
                @SerializedName("background_image")
                val backgroundImage: String? = null,
                @SerializedName("classes")
                val classes: String? = null,
            ) {
                /**
                 * The layout strings equal layout ids of two- and three-column sections, and the
                 * region strings name first, second and third regions.
                 */
                companion object {
                    const val REGION_FIRST = "first"
                    const val REGION_SECOND = "second"
                    const val REGION_THIRD = "third"
                    const val LAYOUT_2_COL = "layout_twocol_section"
                    const val LAYOUT_3_COL = "layout_threecol_section"
                }
            }
        }

        data class ProgrammeResponse(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("uuid")
            val uuid: String? = null,
            @SerializedName("about_show")
            val aboutShow: String? = null,
            @SerializedName("url")
            val url: String? = null
        )
    }
}
