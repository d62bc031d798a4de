package sqlite.bridge

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class SQLiteStatementWrapper(
    @JvmField val statement: SQLiteStatement
) : SQLiteProgramWrapper(statement), SupportSQLiteStatement {

    /**
     * Returns the new row ID, or -1 if the insert failed. w() returns the count of affected rows.
     */
    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }
}
