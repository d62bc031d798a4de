/*
 * Exposes the schedule for one program file as a Flow of a nullable entity, read directly from the
 * DAO.
 */
package com.galledex.content.repository

import com.galledex.content.db.dao.RadioScheduleDao
import com.galledex.content.db.entity.RadioScheduleEntity

import kotlinx.coroutines.flow.Flow

class RadioScheduleRepository(private val radioScheduleDao: RadioScheduleDao) {
    fun getRadioSchedule(programFile: String):
        Flow<RadioScheduleEntity?> = radioScheduleDao.get(programFile)
}
