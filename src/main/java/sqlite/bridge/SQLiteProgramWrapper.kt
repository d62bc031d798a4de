/*
 * Adapts an Android SQLiteProgram to SupportSQLiteProgram by passing each bind, clear and close
 * call to the wrapped program unchanged. The class is open so subclasses can reuse these bindings.
 */
package sqlite.bridge

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

internal open class SQLiteProgramWrapper(
    @JvmField val program: SQLiteProgram
) : SupportSQLiteProgram {

    /**
     * Bind indexes are 1-based, as in SQLiteProgram, so index 1 is the first placeholder.
     */
    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun clearBindings() {
        program.clearBindings()
    }

    override fun close() {
        program.close()
    }
}
