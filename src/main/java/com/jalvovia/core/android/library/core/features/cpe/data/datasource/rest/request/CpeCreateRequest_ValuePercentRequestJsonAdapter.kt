/*
 * Converts the value and percent pair of a create request between JSON and
 * CpeCreateRequest.ValuePercentRequest using Moshi. Both keys are required doubles, read through
 * one shared double adapter. If either is null or absent, fromJson throws after consuming the
 * object. toJson writes value and then percent.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_ValuePercentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateRequest.ValuePercentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "percent")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "value")

    /**
     * 58 is the exact length: 21 prefix characters, 36 for the type name and one parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CpeCreateRequest.ValuePercentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeCreateRequest.ValuePercentRequest {
        var value_: Double? = null
        var percent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given twice keeps its last value. For {"value":1,"value":2,"percent":3}
                // the result has value 2.0 and percent 3.0.
                0 -> {
                    value_ = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    percent = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("percent", "percent", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CpeCreateRequest.ValuePercentRequest(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
        )
    }

    /**
     * Writing goes through Moshi's double handling, which rejects NaN and infinite numbers unless
     * the writer is lenient. Such a value therefore fails here rather than producing output.
     */
    override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.ValuePercentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("percent")
        doubleAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
