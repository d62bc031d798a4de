package sqlite.bridge

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class SQLiteStatementWrapper(
    @JvmField val statement: SQLiteStatement
) : SQLiteProgramWrapper(statement), SupportSQLiteStatement {

    /**
     * Returns the new row ID, or -1 if the insert failed. executeUpdateDelete() returns the count of affected rows.
     */
    override fun executeInsert(): Long {
        return statement.executeInsert()
    }

    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    override fun execute() {
        statement.execute()
    }

    override fun simpleQueryForLong(): Long {
        return statement.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        return statement.simpleQueryForString()
    }
}
