/*
 * Converts ProductUpdateRequest.PriceInformationRequest.DetractionRequest to and from a JSON
 * object holding id and name strings plus a numeric value. One shared String adapter handles id
 * and name, and a Double adapter handles value; both are obtained once from Moshi in the
 * constructor. All three fields are required: fromJson rejects an explicit null or a missing key,
 * and toJson writes each key in the same order as options.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductUpdateRequest_PriceInformationRequest_DetractionRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.PriceInformationRequest.DetractionRequest>() {
    /**
     * Indexes 0, 1 and 2 in this list are the branch numbers used in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "value")

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.PriceInformationRequest.DetractionRequest")
                .append(')') }

    /**
     * For {"id":"A","name":"B","value":4.5,"x":true}, the x key returns -1 and is skipped, and the
     * result holds id A, name B and value 4.5. If "name" were dropped from that input,
     * missingProperty would be thrown for name instead.
     */
    override fun fromJson(reader: JsonReader):
            ProductUpdateRequest.PriceInformationRequest.DetractionRequest {
        var id: String? = null
        var name: String? = null
        var value_: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    value_ = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order id, name, value, so the first missing field in that order is the
        // one reported.
        return ProductUpdateRequest.PriceInformationRequest.DetractionRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductUpdateRequest.PriceInformationRequest.DetractionRequest?) {
        // Null input throws instead of being written as JSON null.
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
