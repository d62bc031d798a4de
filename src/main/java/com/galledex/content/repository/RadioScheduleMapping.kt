/*
 * Maps each emitted component list to the radio schedule of its first component, and emits null
 * when the list is empty or that component has none.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.mapper.toRadioSchedule
import com.galledex.content.model.RadioSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun LandingRepository.mapRadioSchedule(schedules: Flow<List<ComponentWithDetailsEntity>>): Flow<RadioSchedule?> =
    schedules.map { components ->
        components.getOrNull(0)?.radioScheduleEntity?.toRadioSchedule()
    }
