package sqlite.bridge

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class FrameworkOpenHelperFactory : SupportSQLiteOpenHelper.c_2 {
    override fun a(configuration: SupportSQLiteOpenHelper.b_2): SupportSQLiteOpenHelper {
        // The five configuration values are passed by position, so their order must match the
        // helper's constructor.
        return FrameworkSQLiteOpenHelper(
            configuration.a,
            configuration.b,
            configuration.c,
            configuration.d,
            configuration.e
        )
    }
}
