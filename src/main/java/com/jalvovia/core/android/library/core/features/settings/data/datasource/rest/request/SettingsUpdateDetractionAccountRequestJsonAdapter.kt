/*
 * Converts SettingsUpdateDetractionAccountRequest to and from a two-key JSON object whose values
 * are both strings, handled by one shared string adapter. fromJson collects the keys in any order
 * into nullable locals and skips unknown keys. Only after the object closes does it require both
 * values. toJson always writes accountNumber first, then ciiAccountNumber.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateDetractionAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateDetractionAccountRequest>() {
    /**
     * selectName maps "accountNumber" to 0 and "ciiAccountNumber" to 1, so reordering these
     * strings would swap the fields read in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
            "ciiAccountNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountNumber")
    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateDetractionAccountRequest)"
    override fun fromJson(reader: JsonReader): SettingsUpdateDetractionAccountRequest {
        var accountNumber: String? = null
        var accountNumberCCI: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails immediately, naming both the property and the key. A repeated
                // key replaces the earlier string.
                0 -> accountNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                1 -> accountNumberCCI = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumberCCI", "ciiAccountNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's value, including any nested content, so the loop
                    // moves on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"accountNumber":"123"} reads without error, then fails here because
        // accountNumberCCI is still null.
        return SettingsUpdateDetractionAccountRequest(
                accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI", "ciiAccountNumber",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsUpdateDetractionAccountRequest?) {
        // Non-null input is required here, and nullSafe() is the way to allow a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("ciiAccountNumber")
        stringAdapter.toJson(writer, value_.accountNumberCCI)
        writer.endObject()
    }
}
