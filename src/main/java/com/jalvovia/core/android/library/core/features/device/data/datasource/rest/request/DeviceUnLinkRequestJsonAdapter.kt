/*
 * Reads and writes DeviceUnLinkRequest as a JSON object with two string fields, which are matched
 * by index through one shared options table. fromJson collects each field into a nullable local
 * while scanning keys and skips unknown ones. It builds the request only after the object closes,
 * and fails if either key was absent or held null. toJson writes both keys in a fixed order
 * through the same string adapter.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceUnLinkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceUnLinkRequest>() {

    /**
     * Order matters: selectName returns 0 for deviceId and 1 for linkedDeviceId, which must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deviceId",
        "linkedDeviceId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "idDevice"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeviceUnLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceUnLinkRequest {
        var idDevice: String? = null
        var idDeviceLinked: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than falling through to the
                // missing-property check after the loop.
                0 -> idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idDevice",
                    "deviceId",
                    reader
                )
                1 -> idDeviceLinked = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "idDeviceLinked",
                    "linkedDeviceId",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields
                    // don't fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins; a key never seen throws missingProperty
        // here.
        return DeviceUnLinkRequest(
            idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
            idDeviceLinked = idDeviceLinked ?: throw Util.missingProperty(
                "idDeviceLinked",
                "linkedDeviceId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceUnLinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.idDevice)
        writer.name("linkedDeviceId")
        stringAdapter.toJson(writer, value_.idDeviceLinked)
        writer.endObject()
    }
}
