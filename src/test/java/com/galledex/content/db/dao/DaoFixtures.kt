/*
 * Shared helpers for the DAO tests. One opens an empty in-memory ContentDatabase, and another
 * counts the rows of a table. The others build StoryEntity, StoryAdditionalDetailsEntity and
 * ComponentEntity values in which almost every argument is null or a default, and only the fields
 * the tests read are set.
 */
package com.galledex.content.db.dao

import android.app.Application
import androidx.room.Room
import com.galledex.content.db.ContentDatabase
import com.galledex.content.db.entity.ComponentEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity
import org.robolectric.RuntimeEnvironment

/** An empty cache in memory, as the app opens it but without a file. */
fun memoryDatabase(): ContentDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Application, ContentDatabase::class.java)
        .allowMainThreadQueries().build()

/**
 * Runs COUNT(*) on the table through raw SQL; the table name is pasted into the query text. A
 * COUNT query always returns one row, so moveToFirst always lands on a value.
 */
fun ContentDatabase.count(table: String): Int =
    openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

/**
 * The id is passed twice, as the first argument and again further into the list.
 */
fun story(id: String, title: String? = null) = StoryEntity(
    id, null, null, null, title, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, id, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null
)

/**
 * The type is always "article"; liveBlogSource is the only optional field.
 */
fun details(id: String, title: String, liveBlogSource: String? = null) = StoryAdditionalDetailsEntity(
    id, null, null, "article", title, null, null, null, null, null, null, null, null, null, null, null, null, null,
    liveBlogSource, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    0, null, null, null, null, null, null
)

/**
 * The id fills both of the first two arguments, and the label is "Label <id>". Type 13 is the
 * default; ComponentDaoTest passes 10 for radio components.
 */
fun component(id: String, type: Int = 13, programFile: String? = null) = ComponentEntity(
    id, id, "Label $id", true, type, "dynamic_listing", emptyList(), null, null, null, null, null, null, "default", null,
    programFile, null, null, null, null, null, null
)
