/*
 * Integer codes for the interest-selection screen modes, with -1 meaning unknown.
 */
@file:JvmName("InterestDataViewModelKt")

package com.galledex.ui.main.tab.my_feed.select_interests

const val SELECT_INTEREST = 0
const val MANAGE_TOPICS = 1
const val SELECT_INTEREST_PAUSE = 2
const val SELECT_TOPIC_CATEGORY_INTEREST = 3
const val SELECT_INTEREST_BACK = 4
const val UNKNOWN = -1
