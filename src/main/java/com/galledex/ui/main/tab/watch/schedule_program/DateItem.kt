/*
 * Holds one schedule day as a raw date string plus whether that day is selected.
 */
package com.galledex.ui.main.tab.watch.schedule_program

import app.util4.formatDate
import app.util4.parseDate

data class DateItem(val scheduleDate: String, var isSelected: Boolean) {
    val formattedDate: String
        get() = if (scheduleDate.isNotEmpty()) {
            parseDate(scheduleDate, "yyyyMMdd")?.let { it.formatDate("EEE, dd MMM") }.toString()
        } else ""

}
