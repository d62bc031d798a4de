/*
 * Converts a server error JSON into a JSON string with renamed keys, returning "Invalid response"
 * when the input is null, cannot be parsed or lacks an "error" field.
 */
package app.util2;

import org.json.JSONObject;


public class ErrorResponseParser {

    public static String formatError(JSONObject response) {
        String result = "Invalid response";
        try {
            // Throws if "error" is missing, so control jumps to the catch and the fallback text is
            // kept.
            String error = response.getString("error");
            JSONObject jsonRes = new JSONObject();
            jsonRes.put("errorMessage", error);

            // Optional fields are copied only when present, as strings; for example
            // {"error":"x","error_code":42} yields {"errorMessage":"x","errorCode":"42"}.
            if (response.has("account_status")) {
                String status = response.optString("account_status", "");
                jsonRes.put("accountStatus", status);
            }

            if (response.has("status")) {
                String status = response.optString("status", "");
                jsonRes.put("status", status);
            }

            if (response.has("error_code")) {
                String code = response.optString("error_code", "");
                jsonRes.put("errorCode", code);
            }

            result = jsonRes.toString();
        } catch (Exception parseException) {
        }

        return result;
    }

    public static String formatErrorString(String response) {
        String result = "Invalid response";
        try {
            // Unparseable text throws here and leaves the fallback.
            result = formatError(new JSONObject(response));
        } catch (Exception parseException) {
        }

        return result;
    }
}
