/*
 * Gson serializer that writes a Date as a bare JSON number, its millisecond time.
 */
package br.com.norleno.core.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class CustomDateSerializer: JsonSerializer<Date> {
    override fun serialize(date: Date?, typeOfSrc: Type?, context: JsonSerializationContext?)
            : JsonElement {
        // getTime() is the epoch millisecond count, e.g. 1000 for one second past it.
        return JsonPrimitive(date?.time)
    }
}
