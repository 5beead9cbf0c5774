/*
 * Reads and writes DeviceRefreshLinkingResponse as a JSON object with the single key
 * linkedDeviceId. Reading tracks that key in a nullable local and fails if it is null or absent.
 * Writing always emits that same key, so the output reads back.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceRefreshLinkingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceRefreshLinkingResponse>() {
  /**
   * With one name, selectName returns either 0 for linkedDeviceId or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkedDeviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idDeviceLinked")

  /**
   * The capacity of 50 equals 21 characters for the prefix, 28 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeviceRefreshLinkingResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): DeviceRefreshLinkingResponse {
    var idDeviceLinked: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once instead of being stored. If the key repeats, its last
        // value wins.
        0 -> idDeviceLinked = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idDeviceLinked", "linkedDeviceId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys lose both name and value so that the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty throws here, after the object is fully consumed.
    return DeviceRefreshLinkingResponse(
        idDeviceLinked = idDeviceLinked ?: throw Util.missingProperty("idDeviceLinked",
            "linkedDeviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceRefreshLinkingResponse?) {
    // Null cannot be written; callers must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkedDeviceId")
    stringAdapter.toJson(writer, value_.idDeviceLinked)
    writer.endObject()
  }
}
