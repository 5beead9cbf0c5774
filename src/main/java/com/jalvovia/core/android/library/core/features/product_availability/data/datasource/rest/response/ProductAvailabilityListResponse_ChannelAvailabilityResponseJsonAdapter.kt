/*
 * Reads and writes a channel availability object, whose only field is a required boolean under the
 * key "isAvailable". fromJson keeps that value in a local, skips every other key and builds the
 * object after the closing brace. toJson writes back only that key.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductAvailabilityListResponse_ChannelAvailabilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAvailabilityListResponse.ChannelAvailabilityResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "available")

    override fun fromJson(reader: JsonReader): ProductAvailabilityListResponse.ChannelAvailabilityResponse {
        reader.beginObject()

        var available: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"isAvailable":null} fails here, while {} fails later with missingProperty,
                    // so a value must always be present.
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "isAvailable", reader)
                }
                -1 -> {
                    // With {"isAvailable":true,"note":"x"}, "note" is skipped name first, then
                    // value, and available ends as true.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ProductAvailabilityListResponse.ChannelAvailabilityResponse(
            available = available ?: throw Util.missingProperty("available", "isAvailable", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductAvailabilityListResponse.ChannelAvailabilityResponse?) {
        if (value_ != null) {
            with(writer) {
                beginObject()
                name("isAvailable")
                booleanAdapter.toJson(writer, value_.available)
                endObject()
            }
        } else {
            // Only a nullSafe() wrapper turns a null channel into a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }


    /**
     * 81 is the exact length: 21 for the prefix, 59 for the nested class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("ProductAvailabilityListResponse.ChannelAvailabilityResponse").append(')')
    }
}
