/*
 * Gson type adapter that reads lenient integers from JSON and writes them back as plain numbers.
 */
package com.fenviren.translation.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads an int from a number ("2000", "2000.0") or a numeric string; null or other text is 0. */
class IntegerAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Int = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            0
        }
        // Parsed as a double and truncated: "2000.9" gives 2000, "abc" gives 0, and "3e9" clamps
        // to Int.MAX_VALUE.
        JsonToken.NUMBER, JsonToken.STRING -> reader.nextString().toDoubleOrNull()?.toInt() ?: 0
        else -> {
            // skipValue consumes a whole object, array or boolean, so the reader stays in step.
            reader.skipValue()
            0
        }
    }
}
