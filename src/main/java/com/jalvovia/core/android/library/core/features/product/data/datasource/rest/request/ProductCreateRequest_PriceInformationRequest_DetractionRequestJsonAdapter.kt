/*
 * Converts a detraction entry between a JSON object with the keys "id", "name" and "value" and its
 * Kotlin class, and all three fields are required. fromJson gathers keys in any order, skips
 * unknown ones, and builds the object after the closing brace. toJson always emits the three keys
 * in the same order. The id and name fields share one string adapter, and value uses a double
 * adapter.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateRequest_PriceInformationRequest_DetractionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCreateRequest.PriceInformationRequest.DetractionRequest>() {
    /**
     * selectName maps "id" to 0, "name" to 1 and "value" to 2, and fromJson's branches depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    /**
     * 84 is the exact output length: a 21-character prefix, a 62-character class path and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(")
        append("ProductCreateRequest.PriceInformationRequest.DetractionRequest")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductCreateRequest.PriceInformationRequest.DetractionRequest {
        var id: String? = null
        var name: String? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including any nested object or array, are
                    // consumed so that the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws with both its property name and its JSON key, so an object
        // lacking "name" fails even when "id" and "value" are present.
        return ProductCreateRequest.PriceInformationRequest.DetractionRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: ProductCreateRequest.PriceInformationRequest.DetractionRequest?
    ): Unit {
        // This adapter does not accept a null entry. Callers holding a nullable value must go
        // through nullSafe(), which writes null before this check is reached.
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
