/*
 * Describes an author with social links and an optional article, and gives RecyclerView diffing a
 * callback.
 */
package com.galledex.content.model

import androidx.recyclerview.widget.DiffUtil

data class Author(
    val id: String,
    val avatarUrl: String?,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    var url: String?,
    val socialAccount: List<SocialAccount>,
    val uuid: String = "",
    val articleNid: String? = null,
    val authorArticle: AuthorArticle? = null
) {
    data class SocialAccount(val name: String?, val link: String)
    data class AuthorArticle(
        val nid: String? = null,
        val title: String? = null,
        val titleUrl: String? = null
    )

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Author>() {
            // Identity rests on id alone, so an author whose other fields change is treated as the
            // same item and rebound.
            override fun areItemsTheSame(oldItem: Author, newItem: Author): Boolean {
                return oldItem.id == newItem.id
            }

            // Data-class equality compares every constructor property, including the mutable url
            // and the social account list.
            override fun areContentsTheSame(oldItem: Author, newItem: Author): Boolean {
                return oldItem == newItem
            }
        }
    }
}
