/*
 * Sends a page URL to AdService as a URL-encoded value under the key "url", then joins the "name"
 * of each object in the response's "channels" array into a comma-separated string. That string is
 * saved under "grapshot_data" in shared preferences, so callers read the result from there rather
 * than from the return value.
 */
package com.galledex.content.repository

import android.content.SharedPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.galledex.content.network.AdService
import com.galledex.content.network.deserializer.getString
import com.galledex.di.App
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder
import app.logging.AppLogger

class AdRepository constructor(
    private val adService: AdService,
    @App private val sharedPreferences: SharedPreferences
) {

    // The request is asynchronous, so the returned value is the one set before the callback runs;
    // the fetched channel names are stored in shared preferences instead.
    fun getGrapShot(url: String): String {
       var grapData = ""
        try {
            val data: MutableMap<String, String> = HashMap()
            // URLEncoder turns spaces into plus signs, so "a b" is sent as "a+b".
            data["url"] = URLEncoder.encode(url, "UTF-8")
            adService.getGrapShot(data).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            val builder = StringBuilder()
                            // A missing channels member gives null, so nothing is written and the
                            // stored value stays as it was.
                            val channels: JsonArray? = it.getAsJsonArray("channels")
                            channels?.let {
                                val len = channels.size()
                                for (i in 0 until len) {
                                    val item = channels[i].asJsonObject
                                    builder.append(item.getString("name"))
                                    // The comma is skipped after the last entry, so names A, B and
                                    // C give "A,B,C", and an empty array stores an empty string.
                                    if (i != channels.size() - 1) {
                                        builder.append(",")
                                    }
                                }
                                grapData = builder.toString()
                                sharedPreferences.edit().putString("grapshot_data", grapData).apply()
                            }
                            return
                        }
                    }
                }
                // Failed calls store nothing.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {}
            })
        } catch (e: Exception) {
            // Errors raised inside the callbacks do not reach this catch.
            AppLogger.Companion.error(e)
        }
        return grapData
    }

}
