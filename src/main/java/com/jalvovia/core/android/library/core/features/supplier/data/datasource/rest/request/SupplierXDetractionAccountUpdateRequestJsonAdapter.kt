/*
 * Converts SupplierXDetractionAccountUpdateRequest to and from JSON with Moshi. fromJson reads
 * both account numbers in any key order, ignores unknown keys and fails if either is null or
 * absent. toJson writes both under fixed keys.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RemoveExplicitTypeArguments")
class SupplierXDetractionAccountUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierXDetractionAccountUpdateRequest>() {
    /**
     * Index 0 is accountNumber and 1 is ciiAccountNumber, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountNumber", "ciiAccountNumber"
    )

    /**
     * One String adapter serves both fields, since both are required strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "number")

    override fun toString(): String =
        "GeneratedJsonAdapter(SupplierXDetractionAccountUpdateRequest)"

    override fun fromJson(reader: JsonReader): SupplierXDetractionAccountUpdateRequest {
        var number: String? = null
        var numberCCI: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps the last value, and unknown keys are skipped together with
            // their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key fails after the loop
                    // with missingProperty.
                    if (number == null) {
                        throw Util.unexpectedNull(
                            "number",
                            "accountNumber",
                            reader
                        )
                    }
                }
                1 -> {
                    numberCCI = stringAdapter.fromJson(reader)
                    if (numberCCI == null) {
                        throw Util.unexpectedNull(
                            "numberCCI",
                            "ciiAccountNumber",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // For {"ciiAccountNumber":"X"}, number is still null here, so the call throws for
        // accountNumber.
        return SupplierXDetractionAccountUpdateRequest(
            number = number ?: throw Util.missingProperty(
                "number",
                "accountNumber",
                reader
            ),
            numberCCI = numberCCI ?: throw Util.missingProperty(
                "numberCCI",
                "ciiAccountNumber",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupplierXDetractionAccountUpdateRequest?) {
        // Null must be handled by a nullSafe() wrapper before it reaches this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.number)
        writer.name("ciiAccountNumber")
        stringAdapter.toJson(writer, value_.numberCCI)
        writer.endObject()
    }
}
