/*
 * Account id and domain that ChartBeatTracker passes to Tracker.setupTracker.
 */
@file:JvmName("ChartBeatTrackerKt")

package com.galledex.analytics.impl

const val CHART_BEAT_DOMAIN = "daybreak.example"

const val CHART_BEAT_ID = "YOUR_CHARTBEAT_ACCOUNT_ID"
