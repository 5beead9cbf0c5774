/*
 * Converts AuthenticationLoginCodeRequest to and from a JSON object with Moshi, where loginCodeId
 * maps to idLoginCode and code maps to code. Both values go through one shared String adapter.
 * Reading tolerates any key order and extra keys, while writing always puts loginCodeId before
 * code.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticationLoginCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationLoginCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loginCodeId", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "idLoginCode")

    /**
     * The capacity of 52 equals the output length: the 21-character prefix, the 30-character class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AuthenticationLoginCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticationLoginCodeRequest {
        var idLoginCode: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is loginCodeId, matching its position in options, and a JSON null here
                // aborts at once instead of leaving the local null.
                0 -> idLoginCode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("idLoginCode", "loginCodeId", reader)

                1 -> code = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, which turns into a missingProperty error
        // naming both the Kotlin property and the JSON key.
        return AuthenticationLoginCodeRequest(
            idLoginCode = idLoginCode ?: throw Util.missingProperty("idLoginCode", "loginCodeId",
                reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticationLoginCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginCodeId")
        stringAdapter.toJson(writer, value_.idLoginCode)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
