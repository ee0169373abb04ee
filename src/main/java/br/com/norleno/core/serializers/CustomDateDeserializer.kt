/*
 * Gson deserializer that builds a java.util.Date from a JSON value read as a long, returning null
 * when reading fails with ParseException.
 */
package br.com.norleno.core.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

// Reads the JSON value as milliseconds since January 1, 1970, 00:00:00 UTC.
class CustomDateDeserializer: JsonDeserializer<Date> {
    override fun deserialize(date: JsonElement, typeOfSrc: Type?, context: JsonDeserializationContext?)
            : Date? {
        try {
            // asLong takes a JSON number or a numeric string, so 86400000 or "86400000" both give
            // one day after the epoch.
            return Date(date.asLong)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }
}
