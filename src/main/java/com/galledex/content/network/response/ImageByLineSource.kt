/*
 * Holds an image's credit, a list of byline names and its source, both defaulting to null.
 */
package com.galledex.content.network.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ImageByLineSource(
  @SerializedName("byline")
  val byline: ArrayList<String>? = null,

  @SerializedName("source")
  val source: String? = null
)
