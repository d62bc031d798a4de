/*
 * Holds one content item as a value with no logic: general fields, then a block of video fields,
 * then ad and embed settings, all nullable with null defaults except cmsKeyWord.
 */
package com.galledex.content.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    val sourceUrl: String? = null,
    val title: String? = null,
    val id: String? = null,
    val publishDate: String? = null,
    val ciaKeywords: String? = null,
    //For video Article
    val mediaId: String? = null,
    val videoTitle: String? = null,
    val masRefKey: String? = null,
    val videoUrl: String? = null,
    val duration: String? = null,
    val articleType: String? = null,
    val houseId: String? = null,
    val brightcoveId: String? = null,

    val category: String? = null,

    val noads : Boolean?= null,
    val sponsor : String ?= null,
    val scheduleAds : String ?= null,
    val heroEmbedScript: String? = null,
    val cmsKeyWord: String = ""
): Parcelable
