package braze.inappmessage.models

import bo.app.z1
import com.braze.enums.inappmessage.CropType
import com.braze.enums.inappmessage.ImageStyle
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.InAppMessageImmersiveBase
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * A modal in-app message.
 */
open class ModalInAppMessage : InAppMessageImmersiveBase {
    @Throws(JSONException::class)
    constructor(json: JSONObject, brazeManager: z1) : super(json, brazeManager) {
        // The default is FIT_CENTER, or CENTER_CROP when the image style is GRAPHIC.
        var cropTypeValue = CropType.FIT_CENTER
        if (ImageStyle.GRAPHIC == imageStyle) {
            cropTypeValue = CropType.CENTER_CROP
        }
        // Keeps the default above when crop_type is missing or unknown.
        try {
            // Matching ignores case, so "center_crop" becomes CENTER_CROP. Locale.US keeps the
            // uppercasing free of locale rules such as the Turkish dotted i.
            cropTypeValue = CropType.valueOf(
                json.getString("crop_type").uppercase(Locale.US)
            )
        } catch (e: Exception) {
        }
        // This runs after the try, so a crop type is always set, even when parsing fails.
        cropType = cropTypeValue
    }

    constructor() : super()

    override fun forJsonPut(): JSONObject {
        // A non-null jsonObject is returned as it is, with no type added. Otherwise the base JSON gets
        // "type" set to MODAL.
        return jsonObject ?: super.forJsonPut().apply {
            try {
                put("type", messageType.name)
            } catch (e: JSONException) {
                // ignored; the object is returned without the type
            }
        }
    }

    override val messageType: MessageType get() {
        return MessageType.MODAL
    }
}
