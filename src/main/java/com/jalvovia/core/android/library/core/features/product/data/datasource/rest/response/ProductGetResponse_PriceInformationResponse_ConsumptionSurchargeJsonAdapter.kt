/*
 * Converts a ConsumptionSurcharge to and from a JSON object with Moshi, and both of its keys are
 * required. fromJson reads the object's keys in one pass, matches each against the options table
 * and fills two local holders through the shared double adapter. It builds the object only after
 * the closing brace, so a missing key fails at the end while a JSON null fails at once. toJson
 * writes the same two keys back in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductGetResponse_PriceInformationResponse_ConsumptionSurchargeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductGetResponse.PriceInformationResponse.ConsumptionSurcharge>() {
    /**
     * The index order here is the contract for the when branches in fromJson: "value" is 0 and
     * "percent" is 1. Reordering one without the other would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "percent")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "value")

    override fun toString(): String =
            buildString(86) {
                append("GeneratedJsonAdapter(").append("ProductGetResponse.PriceInformationResponse.ConsumptionSurcharge").append(')')
            }

    override fun fromJson(reader: JsonReader): ProductGetResponse.PriceInformationResponse.ConsumptionSurcharge {
        var value_: Double? = null
        var percent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key's name and whole value
            // are skipped so extra fields do not break parsing. A key that appears twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> value_ = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                1 -> percent = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("percent", "percent", reader)
                else -> continue
            }
        }
        reader.endObject()
        return ProductGetResponse.PriceInformationResponse.ConsumptionSurcharge(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductGetResponse.PriceInformationResponse.ConsumptionSurcharge?): Unit {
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
