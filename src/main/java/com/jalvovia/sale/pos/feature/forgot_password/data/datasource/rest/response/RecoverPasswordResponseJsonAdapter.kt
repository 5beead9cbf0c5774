/*
 * Converts between a JSON object carrying one string field, "code", and RecoverPasswordResponse.
 * fromJson walks the object's fields, keeps the "code" value and skips any other name, then fails
 * if "code" never appeared. toJson writes the same one-field object back.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoverPasswordResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecoverPasswordResponse>() {
    /**
     * selectName returns 0 for "code" and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    public override fun fromJson(reader: JsonReader): RecoverPasswordResponse {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "code" throws here rather than being stored; if "code" appears
                // twice, the last value wins.
                0 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "code" key, code is still null here, so missingProperty throws
        // instead of building a response.
        return RecoverPasswordResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecoverPasswordResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    public override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("RecoverPasswordResponse").append(')')
        }
}
