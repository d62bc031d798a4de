/*
 * Hilt module in the singleton component that builds one ContentDatabase for the app and hands out
 * its DAOs. Each DAO provider takes that singleton database, so every DAO bound here comes from
 * the same database object. The notification DAO is the exception: it comes from a separately
 * built SettingDatabase. The transaction executor is bound under the Core qualifier and wraps the
 * same ContentDatabase instance the DAOs come from.
 */
package com.galledex.content.di

import android.content.Context
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.DefaultRoomTransactionExecutor
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.AuthorDao
import com.galledex.content.db.dao.BreakingNewsDao
import com.galledex.content.db.dao.CategoryDao
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.db.dao.LiveEventDao
import com.galledex.content.db.dao.MenuDao
import com.galledex.content.db.dao.MinuteCardDao
import com.galledex.content.db.dao.MoreTopicsCategoryDao
import com.galledex.content.db.dao.RadioScheduleDao
import com.galledex.content.db.dao.SeasonDao
import com.galledex.content.db.dao.StoryDao
import com.galledex.content.db.dao.TopicDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import app.inbox2.InboxDao
import com.galledex.settings.db.SettingDatabase
import com.galledex.settings.db.dao.NotificationDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ContentDatabaseModule {
    /**
     * Singleton scope means build runs once per component, so every DAO below is read from this
     * one database object rather than from fresh copies.
     */
    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext context: Context): ContentDatabase {
        return ContentDatabase.build(context)
    }

    @Provides
    @Singleton
    fun providesStoryDao(db: ContentDatabase): StoryDao {
        return db.storyDao()
    }

    @Provides
    @Singleton
    fun providesAuthorDao(db: ContentDatabase): AuthorDao {
        return db.authorDao()
    }

    @Provides
    @Singleton
    fun providesCategoryDao(db: ContentDatabase): CategoryDao {
        return db.categoryDao()
    }

    @Provides
    @Singleton
    fun providesTopicDao(db: ContentDatabase): TopicDao {
        return db.topicDao()
    }

    @Provides
    @Singleton
    fun providesBreakingNewsDao(db: ContentDatabase): BreakingNewsDao {
        return db.breakingNewsDao()
    }

    /**
     * Hilt binds by return type, so this supplies ComponentDao whatever the function is called.
     */
    @Provides
    @Singleton
    fun providesLandingDao(db: ContentDatabase): ComponentDao {
        return db.componentDao()
    }

    @Provides
    @Singleton
    fun providesMenuDao(db: ContentDatabase): MenuDao {
        return db.menuDao()
    }

    @Provides
    @Singleton
    fun providesSeasonDao(db: ContentDatabase): SeasonDao {
        return db.seasonDao()
    }

    @Provides
    @Singleton
    fun providesLiveEventDao(db: ContentDatabase): LiveEventDao {
        return db.liveEventDao()
    }

    /**
     * InboxDao comes from another package but is still obtained from the shared ContentDatabase.
     */
    @Provides
    @Singleton
    fun provideInboxDao(db: ContentDatabase): InboxDao {
        return db.inboxDao()
    }

    @Provides
    @Singleton
    fun providesMinuteCardDao(db: ContentDatabase): MinuteCardDao {
        return db.minuteCardDao()
    }

    @Provides
    @Singleton
    fun providesMoreTopicsCategoryDao(db: ContentDatabase): MoreTopicsCategoryDao {
        return db.moreTopicsCategoryDao()
    }

    @Provides
    @Singleton
    fun providesRadioScheduleDao(db: ContentDatabase): RadioScheduleDao {
        return db.radioScheduleDao()
    }

    /** Notification categories live in the settings database, not in ContentDatabase. */
    @Provides
    @Singleton
    fun providesNotificationDao(@ApplicationContext context: Context): NotificationDao =
        SettingDatabase.build(context).notificationDao()

    @Core
    @Provides
    @Singleton
    fun providesTransactionExecutor(db: ContentDatabase): RoomTransactionExecutor {
        return DefaultRoomTransactionExecutor(db)
    }
}
