/*
 * Stores a landing's schedule program entities by passing them, with the landing id, to the
 * component DAO.
 */
package com.galledex.content.repository

import com.galledex.content.db.entity.ProgramEntity

internal suspend fun saveScheduleProgram(
    repository: LandingRepository,
    landingId: String,
    programEntities: List<ProgramEntity>
) {
    repository.componentDao
        .insertScheduleProgram(
            landingId,
            programEntities
        )
}
