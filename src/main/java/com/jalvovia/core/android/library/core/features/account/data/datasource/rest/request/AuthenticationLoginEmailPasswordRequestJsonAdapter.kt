/*
 * Maps AuthenticationLoginEmailPasswordRequest to a JSON object with email and password keys and
 * back, using one String adapter for both values. Parsing does not depend on key order and ignores
 * unrecognised keys. Either a null value or a missing key throws an error that names the property
 * and the JSON key.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticationLoginEmailPasswordRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationLoginEmailPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * The third argument only labels Moshi's error if no String adapter is found, and this one
     * adapter serves both email and password.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    /**
     * The capacity of 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("AuthenticationLoginEmailPasswordRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticationLoginEmailPasswordRequest {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("email", "email", reader)

                1 -> password = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationLoginEmailPasswordRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticationLoginEmailPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
