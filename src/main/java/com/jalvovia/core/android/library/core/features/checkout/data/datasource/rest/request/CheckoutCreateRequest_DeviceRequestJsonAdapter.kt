/*
 * Converts a device entry of a checkout-create request between JSON and
 * CheckoutCreateRequest.DeviceRequest, mapping the Kotlin properties id and name to the JSON keys
 * deviceId and deviceName. fromJson accepts the two keys in any order and builds the object only
 * after the whole JSON object is consumed. toJson always writes both keys in that fixed order.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckoutCreateRequest_DeviceRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutCreateRequest.DeviceRequest>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches 0 and 1
   * below must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "deviceName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String =
      "GeneratedJsonAdapter(CheckoutCreateRequest.DeviceRequest)"

  public override fun fromJson(reader: JsonReader): CheckoutCreateRequest.DeviceRequest {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "deviceId",
            reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "deviceName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject: for {"deviceName":"Till"} the loop ends with
    // id still null, and missingProperty reports id/deviceId.
    return CheckoutCreateRequest.DeviceRequest(
        id = id ?: throw Util.missingProperty("id", "deviceId", reader),
        name = name ?: throw Util.missingProperty("name", "deviceName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest.DeviceRequest?) {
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
