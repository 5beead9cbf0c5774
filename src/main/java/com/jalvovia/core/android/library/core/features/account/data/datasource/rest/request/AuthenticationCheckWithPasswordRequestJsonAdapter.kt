/*
 * Converts AuthenticationCheckWithPasswordRequest to and from a JSON object with two required
 * strings, userId and password, both handled by one String adapter from the given Moshi. Reading
 * gathers each into a nullable local and checks that both are present after the object ends.
 * Writing always emits userId first, then password.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationCheckWithPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationCheckWithPasswordRequest>() {
    /**
     * userId is index 0 and password is index 1, matching the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idUser")

    override fun toString(): String =
        StringBuilder(60).append("GeneratedJsonAdapter(AuthenticationCheckWithPasswordRequest)").toString()

    override fun fromJson(reader: JsonReader): AuthenticationCheckWithPasswordRequest {
        var idUser: String? = null
        var password: String? = null
        reader.beginObject()

        // Names may arrive in any order, so {"password":"p","userId":"u"} still produces idUser
        // "u" and password "p".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either field throws immediately.
                    idUser = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idUser", "userId",
                            reader
                        )
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "password", "password",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    // This continue only restarts the loop, the same as falling out of the when.
                    continue
                }
            }
        }
        reader.endObject()
        // If userId is absent, the error names it first, and password is checked only once userId
        // is present.
        return AuthenticationCheckWithPasswordRequest(
            idUser = idUser ?: throw Util.missingProperty("idUser", "userId", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticationCheckWithPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.idUser)

        writer.name("password")
        stringAdapter.toJson(writer, value_.password)

        writer.endObject()
    }
}
