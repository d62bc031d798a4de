package sqlite.bridge

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import z1.h_2

internal class FrameworkOpenHelperFactory : h_2.c_2 {
    override fun a(configuration: h_2.b_2): h_2 {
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
