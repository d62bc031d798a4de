/*
 * Kotlin extension that forwards a list of cards to the DAO's bulk insert.
 */
@file:JvmName("MinuteCardDaoKt")

package com.galledex.content.db.dao

import com.galledex.content.db.entity.MinuteCardEntity

suspend fun MinuteCardDao.insertMinuteCard(minuteCards: List<MinuteCardEntity>) {
    insertAllMinuteCard(minuteCards)
}
