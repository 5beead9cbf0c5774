/*
 * Reads and writes ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge as a JSON
 * object with two required numbers, value and percent. A single Double adapter from the Moshi
 * instance handles both fields. Unknown keys are skipped on read, and each toJson call writes both
 * keys in options order.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductUpdateRequest_PriceInformationRequest_ConsumptionSurchargeJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "percent")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "value")

    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge")
                .append(')') }

    /**
     * A JSON null for either field throws at once, and a missing key throws after endObject. The
     * value property is held in the local value_ and is reported in errors as value__.
     */
    override fun fromJson(reader: JsonReader):
            ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge {
        var value_: Double? = null
        var percent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    percent = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("percent", "percent", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched key unread, so the name is skipped first and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                percent = percent ?: throw Util.missingProperty("percent", "percent", reader))
    }

    override fun toJson(writer: JsonWriter,
            value_: ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge?) {
        // Null input throws, so callers that may hold a null surcharge must use the nullSafe()
        // wrapper.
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
