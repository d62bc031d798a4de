package sqlite.bridge

import android.database.sqlite.SQLiteStatement
import z1.k_2

internal class SQLiteStatementWrapper(
    @JvmField val statement: SQLiteStatement
) : SQLiteProgramWrapper(statement), k_2 {

    /**
     * Returns the new row ID, or -1 if the insert failed. w() returns the count of affected rows.
     */
    override fun l0(): Long {
        return statement.executeInsert()
    }

    override fun w(): Int {
        return statement.executeUpdateDelete()
    }
}
