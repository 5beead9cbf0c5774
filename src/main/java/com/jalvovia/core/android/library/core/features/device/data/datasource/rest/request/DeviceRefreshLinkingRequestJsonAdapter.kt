/*
 * Reads and writes DeviceRefreshLinkingRequest as a JSON object with two required string keys,
 * deviceId and linkedDeviceId, mapped to idDevice and idDeviceLinked. One String adapter serves
 * both fields. fromJson fills two nullable locals while scanning keys in any order, then checks
 * both of them after the object closes.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRefreshLinkingRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceRefreshLinkingRequest>() {

    /**
     * This order sets the selectName indices: deviceId is 0 and linkedDeviceId is 1, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceId", "linkedDeviceId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idDevice")

    /**
     * 49 = 21 for the prefix + 27 for DeviceRefreshLinkingRequest + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DeviceRefreshLinkingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRefreshLinkingRequest {
        var idDevice: String? = null
        var idDeviceLinked: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Key order in the input does not matter: {"linkedDeviceId":"b","deviceId":"a"} yields
            // idDevice a and idDeviceLinked b.
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idDevice",
                        "deviceId",
                        reader
                    )
                }

                1 -> {
                    idDeviceLinked = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idDeviceLinked",
                        "linkedDeviceId",
                        reader
                    )
                }
            }
        }

        reader.endObject()

        // idDevice is checked first, so an object missing both keys reports idDevice in the
        // missingProperty error.
        return DeviceRefreshLinkingRequest(
            idDevice = idDevice
                ?: throw Util.missingProperty(
                    "idDevice",
                    "deviceId",
                    reader
                ),
            idDeviceLinked = idDeviceLinked
                ?: throw Util.missingProperty(
                    "idDeviceLinked",
                    "linkedDeviceId",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceRefreshLinkingRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in the fixed order deviceId, then linkedDeviceId.
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.idDevice)
        writer.name("linkedDeviceId")
        stringAdapter.toJson(writer, value.idDeviceLinked)
        writer.endObject()
    }
}
