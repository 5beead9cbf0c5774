/*
 * Converts CpeSendToAnEmailRequest to and from a JSON object with keys cpeId and email, where
 * cpeId carries the id property. One String adapter from the given Moshi reads and writes both
 * values. Reading and writing use the same key names, so written output parses back into the same
 * values.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeSendToAnEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeSendToAnEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cpeId", "email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * 45 is the exact result length: 21 for the prefix, 23 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CpeSendToAnEmailRequest").append(')')
            }

    /**
     * Both keys are required and must hold non-null strings. A null value fails at once through
     * unexpectedNull, and a missing key fails through missingProperty after endObject. Unknown
     * keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CpeSendToAnEmailRequest {
        reader.beginObject()
        var id: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cpeId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                                                }
            }
        }
        reader.endObject()
        return CpeSendToAnEmailRequest(
            id = id ?: throw Util.missingProperty("id", "cpeId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * A null request is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CpeSendToAnEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpeId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
