/*
 * Turns GlobalPreparationAreaCreateResponse into JSON and back with Moshi's streaming reader and
 * writer. fromJson matches each key against a prebuilt option table, passes the "id" value to a
 * shared String adapter and skips all other keys. It builds the response only after the object
 * closes, throwing if id was null or never present. toJson writes the single id field.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalPreparationAreaCreateResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GlobalPreparationAreaCreateResponse>() {
    /**
     * Prebuilt key table: selectName returns 0 for "id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(), "id"
    )

    /**
     * The capacity 57 is the exact length of the result: 21 characters of prefix, 35 of class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GlobalPreparationAreaCreateResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GlobalPreparationAreaCreateResponse {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws right away; if id appears twice, the later
                // value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields sent by
                    // the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GlobalPreparationAreaCreateResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Only id is written, so the output is always a one-field object.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalPreparationAreaCreateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
