/*
 * Gson deserializer that reads a JSON number as milliseconds since the epoch and wraps it in a
 * Date, the form CustomDateSerializer writes.
 */
package br.com.telvetra.core.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

class CustomDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        date: JsonElement,
        typeOfSrc: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        try {
            // For example, 86400000 gives a Date one day after the epoch start.
            return Date(date.asLong)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }
}
