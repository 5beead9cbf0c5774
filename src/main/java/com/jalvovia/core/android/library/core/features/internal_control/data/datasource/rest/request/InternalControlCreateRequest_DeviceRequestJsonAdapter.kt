/*
 * Converts InternalControlCreateRequest.DeviceRequest to and from a two-key JSON object with
 * Moshi, mapping the property id to deviceId and name to deviceName. fromJson accepts keys in any
 * order, skips unknown ones and builds the object only after the whole object is consumed; toJson
 * writes both keys back in fixed order.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalControlCreateRequest_DeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<InternalControlCreateRequest.DeviceRequest>() {
  /**
   * Index 0 is deviceId and index 1 is deviceName, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceName")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.DeviceRequest")
          .append(')')
  }

  override fun fromJson(reader: JsonReader): InternalControlCreateRequest.DeviceRequest {
      var id0: String? = null
      var name0: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // id of type String is non-null.
                  id0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "deviceId",
                      reader)
              }
              1 -> {
                  // name of type String is non-null.
                  name0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                      "deviceName", reader)
              }
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  // skipValue drops the value of an unknown key, including nested content, so
                  // reading resumes at the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both fields are required: an explicit null throws unexpectedNull while reading, and an
      // absent key throws missingProperty here, so {"deviceId":"a"} fails on name.
      return InternalControlCreateRequest.DeviceRequest(
          id = id0 ?: throw Util.missingProperty("id", "deviceId", reader),
          name = name0 ?: throw Util.missingProperty("name", "deviceName", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: InternalControlCreateRequest.DeviceRequest?) {
      // A null top-level value is rejected; callers wrap this adapter with nullSafe() to write
      // null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("deviceId")
      stringAdapter.toJson(writer, value_.id)
      writer.name("deviceName")
      stringAdapter.toJson(writer, value_.name)
      writer.endObject()
  }
}
