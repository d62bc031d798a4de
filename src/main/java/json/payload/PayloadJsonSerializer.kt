package json.payload

import com.braze.models.IPutIntoJson
import org.json.JSONObject

object PayloadJsonSerializer {
    @JvmStatic
    fun serialize(payload: IPutIntoJson<*>): String {
        // A JSONObject result is written as its JSON text; any other value uses its toString().
        return payload.forJsonPut().let {stringValue ->
            when (stringValue) {
                is JSONObject -> stringValue.toString()
                else -> stringValue.toString()
            }
        }
    }
}
