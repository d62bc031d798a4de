/*
 * Persists one SharedPreferences flag recording a visit to the article detail screen. It reads
 * false until setHasVisited writes true, which apply saves asynchronously.
 */
package com.galledex.ui.main.details.article_swipe

import android.content.SharedPreferences

class ArticleSwipeRepository(private val sharePref: SharedPreferences) {
    fun hasVisited(): Boolean {
        return sharePref.getBoolean(KEY_ON_ARTICLE_DETAIL, false)
    }

    fun setHasVisited() {
        sharePref
            .edit()
            .putBoolean(KEY_ON_ARTICLE_DETAIL, true)
            .apply()
    }

    companion object {
        const val KEY_ON_ARTICLE_DETAIL = "pref_on_article_detail"
    }
}
