/*
 * Reads and writes AccountRegistrationStartVerificationRequest as a JSON object with the keys
 * registrationId and verificationValue. fromJson collects each value into a local by its index in
 * options and builds the request after endObject. toJson writes the same two keys, so its output
 * reads back.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountRegistrationStartVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountRegistrationStartVerificationRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "registrationId",
            "verificationValue"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idRegistration")

    /**
     * 65 is the exact length: 21 for the prefix, 43 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(")
            append("AccountRegistrationStartVerificationRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AccountRegistrationStartVerificationRequest {
        var idRegistration: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is registrationId and 1 is verificationValue, as set in options; a repeated
            // key keeps its last value, and a JSON null throws at once.
            when (reader.selectName(options)) {
                0 ->
                    idRegistration =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "idRegistration",
                                "registrationId",
                                reader
                            )
                1 ->
                    value =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "verificationValue",
                                reader
                            )
                -1 -> {
                    // Any other key is skipped along with its value, so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If either key is missing from the object, its local stays null and the request fails
        // here.
        return AccountRegistrationStartVerificationRequest(
            idRegistration
                ?: throw Util.missingProperty("idRegistration", "registrationId", reader),
            value
                ?: throw Util.missingProperty("value__", "verificationValue", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AccountRegistrationStartVerificationRequest?
    ) {
        // Null requests are rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("registrationId")
        stringAdapter.toJson(writer, value.idRegistration)
        writer.name("verificationValue")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
