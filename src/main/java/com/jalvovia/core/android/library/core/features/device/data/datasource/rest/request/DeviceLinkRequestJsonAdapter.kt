/*
 * Converts DeviceLinkRequest to and from JSON through Moshi's streaming reader and writer, mapping
 * the property idDevice to the key deviceId. fromJson ignores unknown keys and rejects a missing
 * or null deviceId. toJson rejects a null value.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceLinkRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceLinkRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idDevice")

    /**
     * Capacity 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceLinkRequest {
        var idDevice: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns 0 for deviceId and -1 for any other key. A repeated deviceId
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here. An absent key is caught only after the
                    // object closes.
                    idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idDevice",
                        "deviceId",
                        reader
                    )
                }
            }
        }

        reader.endObject()

        return DeviceLinkRequest(
            idDevice = idDevice
                ?: throw Util.missingProperty(
                    "idDevice",
                    "deviceId",
                    reader
                )
        )
    }


    override fun toJson(writer: JsonWriter, value: DeviceLinkRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.idDevice)
        writer.endObject()
    }

}
