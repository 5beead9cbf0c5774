/*
 * Reads and writes DeviceLinkResponse as JSON through Moshi, mapping deviceId and linkedDeviceId
 * to idDevice and idDeviceLinked. fromJson consumes one object, fills two nullable locals, skips
 * unknown keys together with their values, and only then builds the response. toJson emits both
 * keys in that order.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceLinkResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceLinkResponse>() {
  /**
   * Positions here match the when branches: deviceId is 0 and linkedDeviceId is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
      "linkedDeviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idDevice")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeviceLinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceLinkResponse? {
    var idDevice: String? = null
    var idDeviceLinked: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages carry both the Kotlin property name and the JSON key, for example
        // idDevice and deviceId.
        0 -> idDevice = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idDevice", "deviceId", reader)
        1 -> idDeviceLinked = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idDeviceLinked", "linkedDeviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws; for example,
    // {"deviceId":"a"} fails on linkedDeviceId.
    return DeviceLinkResponse(
        idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
        idDeviceLinked = idDeviceLinked ?: throw Util.missingProperty("idDeviceLinked",
            "linkedDeviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceLinkResponse?) {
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
