/*
 * Converts DeviceUpdateCashCurrentRequest to and from a JSON object holding two numeric amounts.
 * Both fields go through one Double adapter. fromJson buffers the values in nullable locals while
 * scanning keys, ignores unknown keys, and constructs the request once the object ends. A field
 * that is JSON null or absent raises a JsonDataException that names both the Kotlin property and
 * the JSON key.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceUpdateCashCurrentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceUpdateCashCurrentRequest>() {

    /**
     * Index 0 is the national amount and index 1 the foreign amount, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentCashNationalCurrency",
        "currentCashForeignCurrency"
    )

    /**
     * Uses the primitive double type, and one adapter instance serves both fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "cashCurrentCurrencyNational"
    )

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DeviceUpdateCashCurrentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceUpdateCashCurrentRequest {
        var cashCurrentCurrencyNational: Double? = null
        var cashCurrentCurrencyForeign: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"currentCashNationalCurrency": null} throws unexpectedNull here, while
                // omitting the key entirely throws missingProperty at construction instead.
                0 -> cashCurrentCurrencyNational = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashCurrentCurrencyNational", "currentCashNationalCurrency", reader)
                1 -> cashCurrentCurrencyForeign = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashCurrentCurrencyForeign", "currentCashForeignCurrency", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Key order in the input doesn't matter: {"currentCashForeignCurrency": 2.5,
        // "currentCashNationalCurrency": 10} yields a national amount of 10.0 and a foreign amount
        // of 2.5.
        return DeviceUpdateCashCurrentRequest(
            cashCurrentCurrencyNational = cashCurrentCurrencyNational ?: throw Util.missingProperty("cashCurrentCurrencyNational", "currentCashNationalCurrency", reader),
            cashCurrentCurrencyForeign = cashCurrentCurrencyForeign ?: throw Util.missingProperty("cashCurrentCurrencyForeign", "currentCashForeignCurrency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceUpdateCashCurrentRequest?) {
        // A null request is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentCashNationalCurrency")
        doubleAdapter.toJson(writer, value_.cashCurrentCurrencyNational)
        writer.name("currentCashForeignCurrency")
        doubleAdapter.toJson(writer, value_.cashCurrentCurrencyForeign)
        writer.endObject()
    }
}
