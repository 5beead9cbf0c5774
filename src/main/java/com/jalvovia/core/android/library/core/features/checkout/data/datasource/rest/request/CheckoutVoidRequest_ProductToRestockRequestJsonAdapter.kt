/*
 * Reads and writes one CheckoutVoidRequest.ProductToRestockRequest as a JSON object with the keys
 * "id" and "quantity" through Moshi. fromJson fills two nullable locals while scanning keys, skips
 * unknown ones, and builds the item only after the object closes, so both keys are required.
 * toJson writes id and then quantity.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutVoidRequest_ProductToRestockRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutVoidRequest.ProductToRestockRequest>() {
    public override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(").append("CheckoutVoidRequest.ProductToRestockRequest")
                .append(')')
        }

    /**
     * selectName returns 0 for "id" and 1 for "quantity", which matches the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * In Kotlin, Double::class.java is the primitive double class, and this adapter reads JSON
     * numbers such as 2.5 for fractional quantities.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "quantity",
    )

    public override fun fromJson(reader: JsonReader): CheckoutVoidRequest.ProductToRestockRequest {
        var id: String? = null
        var quantity: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // A repeated key overwrites the earlier value, so the last quantity wins.
                1 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity", "quantity", reader
                )

                else -> false
            }
        }
        reader.endObject()
        // Absent keys surface here as missing-property errors that name both the Kotlin and JSON
        // names, which are identical for this type.
        return CheckoutVoidRequest.ProductToRestockRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        )
    }

    public override
        fun toJson(writer: JsonWriter, value_: CheckoutVoidRequest.ProductToRestockRequest?):
        Unit {
        // Only non-null items can be written; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
