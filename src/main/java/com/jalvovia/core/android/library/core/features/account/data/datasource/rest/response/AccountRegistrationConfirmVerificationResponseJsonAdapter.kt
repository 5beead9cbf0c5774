/*
 * Converts AccountRegistrationConfirmVerificationResponse to and from a JSON object with one
 * verificationId string. Reading walks the object's names, keeps the one known value and skips the
 * rest. The response is built only after the object closes. Writing emits the same single field.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountRegistrationConfirmVerificationResponseJsonAdapter (moshi: Moshi) : JsonAdapter<AccountRegistrationConfirmVerificationResponse>() {
    /**
     * selectName returns index 0 for verificationId, and -1 for any name not listed here.
     */
    private val options = JsonReader.Options.of("verificationId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idVerification")

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountRegistrationConfirmVerificationResponse)"
    }

    override fun fromJson(reader: JsonReader): AccountRegistrationConfirmVerificationResponse {
        reader.beginObject()
        var idVerification: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, and the error names both the Kotlin property and
                // the JSON key.
                0 -> idVerification = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "idVerification", "verificationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the value is still null, so construction fails with a
        // missing-property error; a repeated key keeps its last value.
        return AccountRegistrationConfirmVerificationResponse(
            idVerification = idVerification ?: throw com.squareup.moshi.internal.Util.missingProperty("idVerification", "verificationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountRegistrationConfirmVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verificationId")
        stringAdapter.toJson(writer, value_.idVerification)

        writer.endObject()
    }
}
