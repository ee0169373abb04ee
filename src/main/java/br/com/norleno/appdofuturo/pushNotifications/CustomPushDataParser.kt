/*
 * Converts push JSON to and from PushData via Gson, returning null for an "{}" payload or one
 * lacking a top-level "data" key.
 */
package br.com.norleno.appdofuturo.pushNotifications

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

object CustomPushDataParser {
    @Throws(JSONException::class)
    fun fromJson(json: String): PushData? {
        if (json == "{}") {
            return null
        }

        // Malformed JSON throws JSONException here, before Gson runs.
        return if (JSONObject(json).has("data")) {
            Gson().fromJson(json, CustomPushData::class.java)
        } else {
            null
        }
    }

    fun toJson(data: PushData): String = Gson().toJson(data)
}
