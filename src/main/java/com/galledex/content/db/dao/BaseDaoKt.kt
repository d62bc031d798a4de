@file:JvmName("BaseDaoKt")

package com.galledex.content.db.dao

/**
 * Performs insert or update operation on a given [BaseDao].
 * Inserts [list] first, then performs [BaseDao.update] to the items whose insert was ignored.
 */
suspend fun <T> BaseDao<T>.insertOrUpdate(list: List<T>) {
    // Insert ids come back in list order, so the index maps each -1 back to its item.
    this.insert(list).run {
        // Example: insert returns [5, -1, 7], so only list[1] is updated; an empty list still
        // calls update with nothing.
        this.mapIndexedNotNull { index, insertedId -> if (insertedId == -1L) list[index] else null }
                .let { this@insertOrUpdate.update(it) }
    }
}

/**
 * Performs insert or update operation on a given [BaseDao].
 * Inserts [array] first, then performs [BaseDao.update] to the items whose insert was ignored.
 */
suspend fun <T> BaseDao<T>.insertOrUpdate(array: Array<T>) = this.insertOrUpdate(array.toList())
