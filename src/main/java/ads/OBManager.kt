package ads

import android.content.Context
import com.outbrain.OBSDK.Outbrain
import com.outbrain.OBSDK.OutbrainException

/**
 * Registers the app with Outbrain once, at start-up; recommendations are fetched later through
 * [Outbrain] by the screens that show them.
 */
object OBManager {
    @Throws(OutbrainException::class)
    fun register(context: Context, partnerKey: String) {
        Outbrain.register(context, partnerKey)
    }
}
