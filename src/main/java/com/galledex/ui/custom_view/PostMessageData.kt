/*
 * Holds a posted message's fields; the type checks compare puzzleType exactly against fixed
 * lowercase strings.
 */
package com.galledex.ui.custom_view

data class PostMessageData(
    val title: String?,
    val author: String?,
    val progress: String?,
    val puzzleType: String?
) {
    fun isQuizGame(): Boolean {
        return puzzleType == "quiz"
    }
    fun isWordSearchGame(): Boolean {
        return puzzleType == "wordsearch"
    }
}
