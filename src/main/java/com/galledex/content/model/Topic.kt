/*
 * Describes a topic by a required id and optional fields; only topicCategory and isSelected can
 * change after construction.
 */
package com.galledex.content.model

data class Topic(
    val id: String,
    val name: String?,
    val link: String?,
    val uuid: String?,
    val landingPage: String?,
    val cmsKeyword: String? = "NA",
    val tag: String? = null,
    val source: String? = null,
    var topicCategory: String? = null,
    var isSelected: Boolean? = false
) {
}
