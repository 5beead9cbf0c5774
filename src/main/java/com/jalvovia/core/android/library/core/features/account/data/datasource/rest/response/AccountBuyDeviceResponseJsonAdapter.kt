/*
 * Converts AccountBuyDeviceResponse to and from a JSON object whose only required key is deviceId,
 * a string. fromJson reads the key into a nullable local and skips every other key. After
 * endObject it fails if deviceId never appeared. toJson writes just that key and does not accept a
 * null value.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountBuyDeviceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountBuyDeviceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idDevice")

  /**
   * The capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name and
   * 1 for ')'.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountBuyDeviceResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AccountBuyDeviceResponse {
    var idDevice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key other than deviceId, so extra fields from the server are
      // consumed and ignored.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is only found after
        // endObject.
        0 -> idDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDevice",
            "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountBuyDeviceResponse(
        idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountBuyDeviceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.idDevice)
    writer.endObject()
  }
}
