/*
 * Reads and writes AuthenticationLoginResponse as a JSON object whose only recognised field is the
 * token string. Parsing collects token while looping over the names and skips unknown ones. After
 * the object ends, it requires a non-null token. Writing emits just that field.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthenticationLoginResponseJsonAdapter (moshi: Moshi) : JsonAdapter<AuthenticationLoginResponse>() {
    private val options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthenticationLoginResponse)"
    }

    override fun fromJson(reader: JsonReader): AuthenticationLoginResponse {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for token throws immediately instead of being treated as
                // absent.
                0 -> token = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationLoginResponse(
            token = token ?: throw com.squareup.moshi.internal.Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticationLoginResponse?) {
        // A nullable input is accepted only when this adapter is wrapped by nullSafe; otherwise a
        // null value throws here before any output is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.endObject()
    }
}
