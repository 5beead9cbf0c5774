/*
 * Converts CpeChangeResponse to and from a JSON object whose only known key, cpeId, fills the id
 * property, using one String adapter from the given Moshi.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeChangeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeChangeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cpeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * 39 is 21 prefix characters, plus 17 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CpeChangeResponse").append(')')
            }

    /**
     * Extra keys are skipped, so a response with more fields still parses. A repeated cpeId keeps
     * its last value. A null cpeId throws at once, and a missing one throws after endObject.
     */
    override fun fromJson(reader: JsonReader): CpeChangeResponse {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "cpeId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                                                }
            }
        }
        reader.endObject()
        return CpeChangeResponse(
            id = id ?: throw Util.missingProperty("id", "cpeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeChangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpeId")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
