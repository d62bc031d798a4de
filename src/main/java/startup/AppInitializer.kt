package startup

import android.content.Context
import org.threeten.bp.ZoneId
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Start-up work that must run before anything reads the clock: threetenbp carries its own time-zone
 * database, so this only loads it once, on the main thread, before the first screen asks for a zone.
 */
object AppInitializer {
    fun init(context: Context) {
        ZoneRulesProvider.getAvailableZoneIds()
        ZoneId.systemDefault()
    }
}
