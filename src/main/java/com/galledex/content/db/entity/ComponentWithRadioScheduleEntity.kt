/*
 * Pairs a component row with the radio schedule whose guid matches its audio_schedule_guid, or
 * null when no such row exists.
 */
package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class ComponentWithRadioScheduleEntity(
        @Embedded val componentEntity: ComponentEntity,

        @Relation(
                parentColumn = "audio_schedule_guid",
                entityColumn = "guid",
                entity = RadioScheduleEntity::class
        )
        val radioScheduleEntity: RadioScheduleEntity? = null
)
