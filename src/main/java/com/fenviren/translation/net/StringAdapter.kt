/*
 * Gson type adapter that lets a string field accept nulls, numbers and booleans.
 */
package com.fenviren.translation.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads a JSON null as "", and numbers and booleans as their text. */
class StringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): String = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            ""
        }
        // nextString does not accept a boolean token, so booleans take their own branch: true
        // becomes "true".
        JsonToken.BOOLEAN -> reader.nextBoolean().toString()
        else -> reader.nextString()
    }
}
