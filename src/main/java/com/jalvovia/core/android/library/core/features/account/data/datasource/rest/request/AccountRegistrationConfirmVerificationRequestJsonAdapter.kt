/*
 * Reads and writes AccountRegistrationConfirmVerificationRequest as a JSON object with the keys
 * registrationId, verificationValue and code. fromJson finds each key's index in options, keeps
 * its value in a local, and builds the request only after endObject, so a missing key fails once
 * the whole object has been read. toJson writes the same keys in a fixed order, so its output
 * reads back through fromJson.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountRegistrationConfirmVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountRegistrationConfirmVerificationRequest>() {

    /**
     * The order here sets the indexes 0, 1 and 2 that fromJson branches on, so moving a key means
     * moving its branch as well.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "registrationId",
            "verificationValue",
            "code"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idRegistration")

    /**
     * 67 is the exact output length: 21 characters for the prefix, 45 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(")
            append("AccountRegistrationConfirmVerificationRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AccountRegistrationConfirmVerificationRequest {
        var idRegistration: String? = null
        var value: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is accepted and its later value replaces the earlier one,
            // while a JSON null throws at once.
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
                2 ->
                    code =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and the request fails here with an
        // error that reports the JSON key.
        return AccountRegistrationConfirmVerificationRequest(
            idRegistration
                ?: throw Util.missingProperty("idRegistration", "registrationId", reader),
            value
                ?: throw Util.missingProperty("value__", "verificationValue", reader),
            code
                ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountRegistrationConfirmVerificationRequest?) {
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
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
