/*
 * Converts GlobalPreparationAreaCreateRequest to and from a JSON object with string fields name
 * and color. fromJson gathers the fields in any order into nullable locals and builds the request
 * after the object closes. toJson writes both fields in a fixed order. Both directions share one
 * String adapter from the Moshi instance.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalPreparationAreaCreateRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<GlobalPreparationAreaCreateRequest>() {
    /**
     * selectName maps name to 0, color to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java,
            emptySet(), "name"
    )

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GlobalPreparationAreaCreateRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GlobalPreparationAreaCreateRequest {
        var name: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming the field.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fail only here. When a key repeats, the last value wins, so
        // {"name":"a","name":"b"} gives name b.
        return GlobalPreparationAreaCreateRequest(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GlobalPreparationAreaCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
