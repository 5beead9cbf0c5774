/*
 * Converts AuthenticationCheckWithPinRequest to and from a JSON object with Moshi, mapping userId
 * to idUser and pin to pin. Reading accepts the keys in any order and skips unknown ones, but
 * fails when either string is null or absent. Writing emits both keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticationCheckWithPinRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationCheckWithPinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "idUser")

    /**
     * The capacity of 55 is the exact length of the result: 21 characters of prefix, 33 for the
     * class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AuthenticationCheckWithPinRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticationCheckWithPinRequest {
        var idUser: String? = null
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for userId, 1 for pin and -1 for anything else, and a repeated
            // key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> idUser = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("idUser", "userId", reader)

                1 -> pin = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pin", "pin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so a missing key throws
        // missingProperty, while an explicit JSON null throws unexpectedNull.
        return AuthenticationCheckWithPinRequest(
            idUser = idUser ?: throw Util.missingProperty("idUser", "userId", reader),
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticationCheckWithPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.idUser)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
