/*
 * Reads and writes a DetractionResponse JSON object with Moshi, and id, name and value are all
 * required. fromJson collects each key into a nullable local, using one string adapter for both id
 * and name and a double adapter for value. It checks all three after endObject. toJson emits them
 * in the same order as the options table.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductGetResponse_PriceInformationResponse_DetractionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductGetResponse.PriceInformationResponse.DetractionResponse>() {
    /**
     * Positions 0, 1 and 2 match the when branches below. For example, the key "name" selects 1
     * and is read through stringAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "value")

    override fun toString(): String =
            buildString(84) {
                append("GeneratedJsonAdapter(").append("ProductGetResponse.PriceInformationResponse.DetractionResponse").append(')')
            }

    override fun fromJson(reader: JsonReader): ProductGetResponse.PriceInformationResponse.DetractionResponse {
        var id: String? = null
        var name: String? = null
        var value_: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                // The first argument is the Kotlin property name and the second is the JSON key,
                // so the error shows both. A JSON null here throws at once instead of waiting for
                // the missing-property check.
                2 -> value_ = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                else -> continue
            }
        }
        reader.endObject()
        // This runs after endObject, so the whole object has been consumed. An absent key throws
        // with the reader's path; for example, {"id":"a","value":1.0} fails on name.
        return ProductGetResponse.PriceInformationResponse.DetractionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductGetResponse.PriceInformationResponse.DetractionResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
