/*
 * Defines the Room database that caches content, with one abstract accessor per DAO whose
 * implementation Room generates. Registering TodayTypeConverter lets the entities here store
 * nested objects, lists and Instant values as single columns. Instances come from build().
 */
package com.galledex.content.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.inbox2.InboxDao

import com.galledex.content.db.dao.AuthorDao
import com.galledex.content.db.dao.BreakingNewsDao
import com.galledex.content.db.dao.CategoryDao
import com.galledex.content.db.dao.CiaWidgetDao
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.db.dao.LiveEventDao
import com.galledex.content.db.dao.MenuDao
import com.galledex.content.db.dao.MinuteCardDao
import com.galledex.content.db.dao.MoreTopicsCategoryDao
import com.galledex.content.db.dao.RadioScheduleDao
import com.galledex.content.db.dao.RelatedArticleDao
import com.galledex.content.db.dao.SeasonDao
import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.dao.TopicDao

@TypeConverters(TodayTypeConverter::class)
abstract class ContentDatabase: RoomDatabase() {
    abstract fun breakingNewsDao(): BreakingNewsDao
    abstract fun authorDao(): AuthorDao
    abstract fun radioScheduleDao(): RadioScheduleDao
    abstract fun storyDao(): StoryDao
    abstract fun componentDao(): ComponentDao
    abstract fun minuteCardDao(): MinuteCardDao
    abstract fun ciaWidgetDao(): CiaWidgetDao
    abstract fun seasonDao(): SeasonDao
    abstract fun liveEventDao(): LiveEventDao
    abstract fun topicDao(): TopicDao
    abstract fun categoryDao(): CategoryDao
    abstract fun moreTopicsCategoryDao(): MoreTopicsCategoryDao
    abstract fun menuDao(): MenuDao
    abstract fun inboxDao(): InboxDao
    abstract fun relatedArticleDao(): RelatedArticleDao

    companion object {
        /**
         * File name that Room opens; renaming it starts from an empty database.
         */
        private const val databaseName = "today-db"

        /**
         * Builds a new instance on each call. With destructive fallback, a schema version change
         * that has no migration makes Room drop and recreate all tables, so cached content is
         * wiped instead of the open failing.
         */
        fun build(context: Context) =
            Room.databaseBuilder(
                context,
                ContentDatabase::class.java, databaseName
            )
                .fallbackToDestructiveMigration()
                .build()

    }
}
