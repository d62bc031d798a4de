/*
 * Sets the JVM facade class name; the constants below are compile-time action strings for video
 * and expand clicks.
 */
@file:JvmName("MinuteClickEventKt")

package com.galledex.ui.main.tab.minute.model.analytics

const val MINUTE_VIDEO_ACTION_NAME_BRIGHTCOVE: String = "minute_play video_click_brightcove- today"
const val MINUTE_VIDEO_ACTION_NAME_YT: String = "minute_play video_click_youtube- today"
const val MINUTE_EXPAND_ACTION_NAME: String = "minute_expand button_click- today"
