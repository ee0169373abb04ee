/*
 * Gson serializer that writes each Date as a JSON number of its epoch milliseconds, the form
 * CustomDateDeserializer reads back.
 */
package br.com.telvetra.core.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Date

class CustomDateSerializer : JsonSerializer<Date> {
    override fun serialize(
        date: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(date?.time)
    }
}
