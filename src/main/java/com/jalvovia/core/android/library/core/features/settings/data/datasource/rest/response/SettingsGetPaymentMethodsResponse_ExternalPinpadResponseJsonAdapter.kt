/*
 * Reads and writes the external pinpad JSON object, which holds an integer array under "types" and
 * a flag under "isActive", as SettingsGetPaymentMethodsResponse.ExternalPinpadResponse. fromJson
 * collects both keys in any order and skips unknown ones; it throws if either key is absent or
 * null. toJson writes both keys back under the same JSON names.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SettingsGetPaymentMethodsResponse_ExternalPinpadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetPaymentMethodsResponse.ExternalPinpadResponse>() {
    /**
     * Index 0 ("types") fills idsAcquirerType and index 1 fills isActive in fromJson's when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types", "isActive")

    /**
     * The adapter is resolved from the Moshi instance for the whole IntArray type, so a JSON array
     * such as [1, 2] is decoded in one call rather than element by element here.
     */
    private val intArrayAdapter: JsonAdapter<IntArray> = moshi.adapter(IntArray::class.java, emptySet(),
            "idsAcquirerType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isActive")

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("SettingsGetPaymentMethodsResponse.ExternalPinpadResponse").append(')') }

    override fun fromJson(reader: JsonReader): SettingsGetPaymentMethodsResponse.ExternalPinpadResponse {
        var idsAcquirerType: IntArray? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The JSON key "types" is stored as idsAcquirerType, and errors report both
                    // names.
                    idsAcquirerType = intArrayAdapter.fromJson(reader) ?: throw unexpectedNull("idsAcquirerType",
                            "types", reader)
                }

                1 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive", "isActive",
                            reader)
                }

                -1 -> {
                    // An unknown key needs both its name and its value skipped before the loop can
                    // read the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "types" never appeared, the object is not built: missingProperty reports
        // idsAcquirerType and "types" before isActive is checked.
        return SettingsGetPaymentMethodsResponse.ExternalPinpadResponse(
                idsAcquirerType = idsAcquirerType ?: throw missingProperty("idsAcquirerType", "types", reader),
                isActive = isActive ?: throw missingProperty("isActive", "isActive", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetPaymentMethodsResponse.ExternalPinpadResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("types")
        intArrayAdapter.toJson(writer, value_.idsAcquirerType)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
