/*
 * Generic Room DAO base that the entity DAOs extend: insert and update overloads typed by T, plus
 * cleanup deletes for rows that articles or other rows no longer reference. The cleanup queries
 * name fixed tables, so they act the same whatever T is.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BaseDao<in T> {

    /**
     * IGNORE skips rows whose key already exists, and each skipped row's slot in the returned list
     * holds -1; insertOrUpdate uses those slots to pick the rows it then updates.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg objs: T): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(objs: List<T>): List<Long>

    /**
     * Matches rows by primary key and returns how many were updated.
     */
    @Update
    suspend fun update(vararg objs: T): Int

    @Update
    suspend fun update(objs: List<T>): Int

    @Query("DELETE FROM authors " +
            "WHERE id NOT IN (SELECT DISTINCT author_id FROM articles)")
    suspend fun clearObsoleteAuthors()

    /**
     * A category is kept if an article points to it or another category names it as parent, so a
     * parent stays while it has children.
     */
    @Query("DELETE FROM categories " +
            "WHERE id NOT IN (SELECT DISTINCT category_id FROM articles " +
            " UNION SELECT DISTINCT parentId FROM categories WHERE parentId IS NOT NULL)")
    suspend fun clearObsoleteCategories()

    @Query("DELETE FROM cia_widgets " +
            "WHERE id NOT IN (SELECT DISTINCT cia_widget_id FROM articles WHERE cia_widget_id IS NOT NULL)")
    suspend fun clearObsoleteCiaWidgets()

    @Query("DELETE FROM outbrains " +
            "WHERE id NOT IN (SELECT DISTINCT outbrain_id FROM articles WHERE outbrain_id IS NOT NULL)")
    suspend fun clearObsoleteOutBrains()

    /**
     * Removes related-article rows whose article_id_id no longer matches any article id.
     */
    @Query("DELETE FROM related_articles " +
            "WHERE article_id_id  NOT IN (SELECT DISTINCT id FROM articles)")
    suspend fun clearObsoleteRelatedArticles()

    @Query("DELETE FROM topics " +
            "WHERE id NOT IN (SELECT DISTINCT topic_id FROM articles)")
    suspend fun clearObsoleteTopics();
}
