/*
 * Holds package-level constants: a delay value and a load limit.
 */
@file:JvmName("ArticleSwipeFragmentKt")

package com.galledex.ui.main.details.article_swipe

const val DELAY_TIME = 2000L
const val MAX_LOAD = 25
