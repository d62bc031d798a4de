/*
 * A Gson-mapped content record whose JSON keys are bound through SerializedName, sent between
 * Android components by a hand-written Parcelable. writeToParcel writes each property in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order. For the two
 * nullable non-string values, an int marker comes first: 0 means null, and 1 means the value
 * follows. Adding, removing or reordering a property means changing both methods together, or
 * every later field will be read from the wrong position.
 */
package com.galledex.content.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
data class AuthorDetail(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("category_url")
    val categoryUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("nid")
    val nid: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("changed_date")
    val changedDate: String? = null,
    @SerializedName("content_origin")
    val contentOrigin: String? = null,
    @SerializedName("absolute_url")
    val absoluteUrl: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("article")
    val article: ArticleItem? = null,
    @SerializedName("title_url")
    val titleUrl: String? = null,
    @SerializedName("content_origin_id")
    val contentOriginId: String? = null,
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("field_summary")
    val fieldSummary: String? = null,
    @SerializedName("show_as_web_view")
    val showAsWebView: Boolean? = null,
) : Parcelable {


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(date)
    parcel.writeString(categoryUrl)
    parcel.writeString(imageUrl)
    parcel.writeString(nid)
    parcel.writeString(description)
    parcel.writeString(changedDate)
    parcel.writeString(contentOrigin)
    parcel.writeString(absoluteUrl)
    parcel.writeString(type)
    parcel.writeString(title)
    parcel.writeString(uuid)
    // The article is flagged 0 when absent; otherwise a 1 is written, followed by the article's
    // own parcel data in this same stream.
    if (article == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      article.writeToParcel(parcel, flags)
    }
    parcel.writeString(titleUrl)
    parcel.writeString(contentOriginId)
    parcel.writeString(releaseDate)
    parcel.writeString(fieldSummary)
    // A Boolean? takes two slots: null writes only 0, true writes 1 then 1, and false writes 1
    // then 0.
    if (showAsWebView == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (showAsWebView) 1 else 0)
    }
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<AuthorDetail> {
    /**
     * The arguments are positional and must follow the write order: eleven strings, the article
     * flag, four strings, then the boolean flag.
     */
    override fun createFromParcel(parcel: Parcel) = AuthorDetail(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<ArticleItem>().createFromParcel(parcel),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<AuthorDetail?> = arrayOfNulls(size)

  }
}
