/*
 * Converts a TaxAuthorityCredentialsRequest to and from a JSON object, mapping the property user
 * to the key "username" and password to "password". A single String adapter, fetched once at
 * construction, handles both values. Both fields are required: a JSON null fails while being read,
 * and an absent key fails when the object is built after the closing brace.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "ObjectPropertyName", "ClassName",
    "DuplicatedCode", "LocalVariableName", "PublicApiImplicitType", "RedundantVisibilityModifier")
class OnBoardingUpdateBusinessInformationRequest_TaxAuthorityCredentialsRequestJsonAdapter(moshi: Moshi)
    :
    JsonAdapter<OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest>() {
    /**
     * "username" must stay at index 0 and "password" at index 1, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "user")

    /**
     * 95 is the exact length of the result: 21 for the prefix, 73 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
            buildString(95) {
                append("GeneratedJsonAdapter(")
        append("OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest")
            append(')')
            }
    override fun fromJson(reader: JsonReader): OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest {
        var user: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, and the error names the property user and the key
                // "username".
                0 -> user =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                                "username", reader)
                1 -> password =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                                "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped with their full values, so extra input keys do not
                    // fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"username": "u"} alone gets this far and throws missingProperty for
        // password.
        return OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest(
                user = user ?: throw Util.missingProperty("user", "username", reader),
                password = password ?: throw Util.missingProperty("password", "password",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest?) {
        // A null value has to be written through nullSafe(); this method accepts only a non-null
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both values are written as plain JSON strings under their keys, in the same order as the
        // options table.
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.user)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
