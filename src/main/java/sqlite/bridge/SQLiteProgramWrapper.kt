package sqlite.bridge

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Every bind and close goes straight to the wrapped program. Bind indices are 1-based, as in
 * SQLiteProgram.
 */
internal open class SQLiteProgramWrapper(
    @JvmField val program: SQLiteProgram
) : SupportSQLiteProgram {

    override fun A0(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun B(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun n0(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun D0(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun S0(index: Int) {
        program.bindNull(index)
    }

    override fun close() {
        program.close()
    }
}
