/*
 * Reads and writes the detraction object of a footer request with Moshi, mapping the JSON name
 * "detractionId" to the property id and the other three names directly. fromJson requires all four
 * fields: an explicit null throws as it is read, and an absent field throws after the object
 * closes. toJson writes all four back under their JSON names.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_FooterRequest_DetractionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeCreateRequest.FooterRequest.DetractionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detractionId", "name", "value",
            "percent")

    /**
     * Shared by id and name; "id" only labels the field for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CpeCreateRequest.FooterRequest.DetractionRequest"})"
    }

    /**
     * No bitmask or reflective path is needed here, because a value is built only once all four
     * fields are present.
     */
    override fun fromJson(reader: JsonReader): CpeCreateRequest.FooterRequest.DetractionRequest {
        var id: String? = null
        var name: String? = null
        var value_: Double? = null
        var percent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages carry both the property name id and the JSON name detractionId,
                // so a failure can be traced from either side.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "detractionId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> value_ = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                3 -> percent = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("percent", "percent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown name and its value keeps the reader positioned on the
                    // next property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in constructor order, so when several are missing the error
        // names id first.
        return CpeCreateRequest.FooterRequest.DetractionRequest(
                id = id ?: throw Util.missingProperty("id", "detractionId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: CpeCreateRequest.FooterRequest.DetractionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // id is written under "detractionId", the name fromJson selects at index 0, so a written
        // value reads back unchanged.
        writer.name("detractionId")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)

        writer.name("percent")
        doubleAdapter.toJson(writer, value_.percent)

        writer.endObject()
    }
}
