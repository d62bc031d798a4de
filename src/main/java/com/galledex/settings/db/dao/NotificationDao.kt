/*
 * Stores notification categories and their subscribed flags, and merges a freshly fetched category
 * list into the table in one sync step.
 */
package com.galledex.settings.db.dao

import com.galledex.settings.db.entity.NotificationEntity
import kotlinx.coroutines.flow.Flow

interface NotificationDao {

    fun observeAll(): Flow<List<NotificationEntity>>

    suspend fun getAll(): List<NotificationEntity>

    suspend fun insert(items: List<NotificationEntity>): List<Long>

    suspend fun updateDetails(id: String, name: String)

    suspend fun setSubscribed(id: String, subscribed: Boolean)

    suspend fun deleteMissing(ids: List<String>)

    // Items whose insert was rejected (-1) already exist and get their details updated instead
    suspend fun insertOrUpdate(items: List<NotificationEntity>) {
        // Only id and name are passed for existing rows, so the incoming items' subscribed value
        // is not applied to them.
        insert(items)
            .mapIndexed { index, id -> if (id == -1L) items[index] else null }
            .filterNotNull()
            .forEach { item ->
                updateDetails(item.id, item.name)
            }

        // Runs after inserts and updates, and is given every incoming id.
        deleteMissing(items.map { it.id })
    }
}
