package braze.inappmessage.models

import bo.app.y1_2
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.d_2
import org.json.JSONException
import org.json.JSONObject

/**
 * An in-app message in HTML format.
 */
class HtmlFullInAppMessage : d_2 {
    /**
     * Declared so that Java callers must handle JSON that cannot be read.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject, brazeManager: y1_2) : super(json, brazeManager)

    constructor() : super()

    override fun forJsonPut(): JSONObject {
        // A non-null e0() is returned as it is, with no type added. Otherwise the base JSON gets
        // "type" set to HTML_FULL.
        return e0() ?: super.forJsonPut().apply {
            try {
                put("type", S().name)
            } catch (e: JSONException) {
                // ignored; the object is returned without the type
            }
        }
    }

    override fun S(): MessageType {
        return MessageType.HTML_FULL
    }
}
