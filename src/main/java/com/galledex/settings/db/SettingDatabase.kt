/*
 * Room database for notification settings, reached through its notification DAO.
 */
package com.galledex.settings.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galledex.settings.db.dao.NotificationDao

abstract class SettingDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao

    companion object {

        /**
         * Opens the file setting-db; Room drops and recreates its tables when the schema version
         * changes without a migration.
         */
        fun build(context: Context): SettingDatabase =
            Room.databaseBuilder(context, SettingDatabase::class.java, "setting-db").fallbackToDestructiveMigration().build()
    }
}
