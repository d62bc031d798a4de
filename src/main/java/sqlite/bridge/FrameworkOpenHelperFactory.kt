package sqlite.bridge

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class FrameworkOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The five configuration values are passed by position, so their order must match the
        // helper's constructor.
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
