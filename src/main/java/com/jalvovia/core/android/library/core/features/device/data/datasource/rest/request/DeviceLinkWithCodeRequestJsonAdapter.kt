/*
 * Serializes DeviceLinkWithCodeRequest to and from a JSON object whose only recognized key is
 * code, using Moshi's streaming API with a single String adapter.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceLinkWithCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceLinkWithCodeRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * 47 = 21 characters of prefix + 25 for DeviceLinkWithCodeRequest + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeviceLinkWithCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceLinkWithCodeRequest {
        var code: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value for code throws unexpectedNull at once. A later duplicate code
                    // key replaces an earlier one.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                }
            }
        }

        reader.endObject()

        // This runs only after endObject, so an object lacking code throws missingProperty naming
        // both the property and the key.
        return DeviceLinkWithCodeRequest(
            code = code
                ?: throw Util.missingProperty(
                    "code",
                    "code",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceLinkWithCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
