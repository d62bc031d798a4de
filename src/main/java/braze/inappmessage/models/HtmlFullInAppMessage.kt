package braze.inappmessage.models

import bo.app.z1
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.InAppMessageZippedAssetHtmlBase
import org.json.JSONException
import org.json.JSONObject

/**
 * An in-app message in HTML format.
 */
class HtmlFullInAppMessage : InAppMessageZippedAssetHtmlBase {
    /**
     * Declared so that Java callers must handle JSON that cannot be read.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject, brazeManager: z1) : super(json, brazeManager)

    constructor() : super()

    override fun forJsonPut(): JSONObject {
        // A non-null jsonObject is returned as it is, with no type added. Otherwise the base JSON gets
        // "type" set to HTML_FULL.
        return jsonObject ?: super.forJsonPut().apply {
            try {
                put("type", messageType.name)
            } catch (e: JSONException) {
                // ignored; the object is returned without the type
            }
        }
    }

    override val messageType: MessageType get() {
        return MessageType.HTML_FULL
    }
}
