/*
 * Flattens every component's sortedProgrammes into one Program list, with the components in input
 * order.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.ProgramEntity
import com.galledex.content.mapper.toProgram
import com.galledex.content.model.Program
import com.galledex.util.isOutsideTodayWithTimes

internal fun LandingRepository.mapFullSchedule(schedules: List<ComponentWithDetailsEntity>): List<Program> =
    mutableListOf<Program>().apply {
        // Keeps a programme only when isOutsideTodayWithTimes returns true for its date, start
        // time and duration, and empty input gives an empty list.
        schedules.forEach { componentWithDetails ->
            addAll(
                componentWithDetails.sortedProgrammes
                    .filter { programme -> isOutsideTodayWithTimes(programme.scheduleDate, programme.startTime, programme.duration) }
                    .map(ProgramEntity::toProgram)
            )
        }
    }
