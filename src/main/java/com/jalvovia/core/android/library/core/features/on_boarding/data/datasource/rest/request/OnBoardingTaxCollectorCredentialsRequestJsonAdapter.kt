/*
 * Converts OnBoardingTaxCollectorCredentialsRequest to and from a JSON object with the keys
 * "username" and "password", reading and writing both through one shared String adapter. fromJson
 * collects each key into a local variable while it streams the object. It builds the request only
 * after the closing brace, and throws if either key is absent or null. toJson writes both keys in
 * a fixed order.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnBoardingTaxCollectorCredentialsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnBoardingTaxCollectorCredentialsRequest>() {
    /**
     * Index 0 maps to user and index 1 to password in fromJson, so this order and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingTaxCollectorCredentialsRequest)"

    override fun fromJson(reader: JsonReader): OnBoardingTaxCollectorCredentialsRequest {
        var user: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins, because the variable is simply
                // reassigned.
                0 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnBoardingTaxCollectorCredentialsRequest(
            user = user ?: throw Util.missingProperty("user", "username", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnBoardingTaxCollectorCredentialsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.user)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
