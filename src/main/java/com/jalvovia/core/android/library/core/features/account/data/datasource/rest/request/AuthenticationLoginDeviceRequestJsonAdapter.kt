/*
 * Reads and writes AuthenticationLoginDeviceRequest as a JSON object holding the serialNumber and
 * password strings. fromJson stores each value in a nullable local as its key appears, in any
 * order, and builds the object only after endObject. toJson writes the two keys in declaration
 * order and rejects a null instance.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticationLoginDeviceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationLoginDeviceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serialNumber", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "serialNumber")

    /**
     * The capacity of 54 fits the result exactly: 21 prefix characters, 32 for the class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AuthenticationLoginDeviceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticationLoginDeviceRequest {
        var serialNumber: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> serialNumber = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("serialNumber", "serialNumber", reader)

                1 -> password = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so an extra key of any
                    // shape leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationLoginDeviceRequest(
            serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber",
                "serialNumber", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    /**
     * Because this throws on null, callers that may pass null must wrap the adapter with nullSafe,
     * which writes a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenticationLoginDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
