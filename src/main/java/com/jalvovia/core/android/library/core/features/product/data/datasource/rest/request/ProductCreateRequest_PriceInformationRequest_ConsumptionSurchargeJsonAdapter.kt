/*
 * Converts a consumption surcharge between a JSON object with the keys "value" and "percent" and
 * its Kotlin class, where both fields are required numbers. fromJson collects each key into a
 * local and builds the object only after the JSON object closes. toJson writes both keys in a
 * fixed order. One double adapter serves both fields.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCreateRequest_PriceInformationRequest_ConsumptionSurchargeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge>() {
    /**
     * The position of each key is the index selectName returns, so 0 means "value" and 1 means
     * "percent" in fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "percent")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    /**
     * The capacity of 87 is the exact length of the result: 21 for the prefix, 65 for the class
     * path and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(")
        append("ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge {
        var value: Double? = null
        var percent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value wins. A JSON null fails at once, and the error
                // names the property "value__" and the JSON key "value".
                0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so construction throws here instead
        // of producing a partial object.
        return ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge?
    ): Unit {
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
