/*
 * Opens a database through FrameworkOpenHelperFactory so that the callback creates its table,
 * writes one row over a second, plain framework connection through SQLiteStatementWrapper, and
 * reads the row back through the helper.
 */
package sqlite.bridge

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A database opened through the bridge's factory takes a row bound through its statement wrapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameworkOpenHelperFactoryTest {

    @Test
    fun opensTheDatabaseAndInsertsABoundRow() {
        val app = RuntimeEnvironment.getApplication()
        // Version 1 on a new file means onCreate runs on the first open; onUpgrade can stay empty
        // because no older version exists here.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE story (id INTEGER PRIMARY KEY, title TEXT, score INTEGER)")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            }
        }
        val helper = FrameworkOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(app).name("bridge.db").callback(callback).build()
        )
        // Reading writableDatabase is what creates the file and its table. The open below uses
        // OPEN_READWRITE without CREATE_IF_NECESSARY, so it needs the file to exist already.
        helper.writableDatabase

        val framework = SQLiteDatabase.openDatabase(
            app.getDatabasePath("bridge.db").path, null, SQLiteDatabase.OPEN_READWRITE
        )
        val insert = SQLiteStatementWrapper(framework.compileStatement("INSERT INTO story (title, score) VALUES (?, ?)"))
        insert.bindString(1, "Budget 2025")
        insert.bindNull(2)
        // The table starts empty, so the first row's INTEGER PRIMARY KEY, which is the row id
        // executeInsert returns, is 1.
        assertEquals(1L, insert.executeInsert())
        framework.close()

        helper.readableDatabase.query("SELECT title, score FROM story").use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("Budget 2025", cursor.getString(0))
            assertTrue(cursor.isNull(1))
        }
        helper.close()
    }
}
