/*
 * Converts SettingsUpdateAllowBiCurrencySalesRequest to and from a JSON object that holds one
 * boolean under the key "value". Reading goes through the object key by key, keeps the boolean
 * found for "value" and skips every other key. It builds the request only after the object is
 * closed. Writing emits that single key.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateAllowBiCurrencySalesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateAllowBiCurrencySalesRequest>() {
    /**
     * selectName returns 0 when the key is "value" and -1 for any other key, and the when in
     * fromJson branches on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The last argument only labels the property in the error raised when no adapter can be found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "value")
    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateAllowBiCurrencySalesRequest)"
    override fun fromJson(reader: JsonReader): SettingsUpdateAllowBiCurrencySalesRequest {
        var value__: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, before the missing-key check runs. If the
                    // key repeats, the later boolean overwrites the earlier one.
                    value__ =
                            booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsUpdateAllowBiCurrencySalesRequest(
                value__ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdateAllowBiCurrencySalesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
