/*
 * Converts ProductAvailabilityUpdateChannelRequest to and from a JSON object with the keys
 * localId, channelId, productId and isAvailable. Each value goes through an adapter taken once
 * from the Moshi instance. fromJson accepts the keys in any order and skips unknown ones. It
 * rejects an explicit null at once and a missing key only after the object closes. toJson writes
 * the four keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductAvailabilityUpdateChannelRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductAvailabilityUpdateChannelRequest>() {
  /**
   * The position of each name here is its case number in the when in fromJson, so reordering these
   * strings without the cases would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("localId", "channelId",
      "productId", "isAvailable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idEstablishment")

  /**
   * The JSON form of a channel is whatever the Moshi instance's adapter for ChannelEnum writes and
   * accepts.
   */
  private val channelEnumAdapter: JsonAdapter<ChannelEnum> = moshi.adapter(ChannelEnum::class.java,
      emptySet(), "channel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  /**
   * Capacity 61 is the exact length: 21 for the prefix, 39 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String =
      buildString(61) {
    append("GeneratedJsonAdapter(").append("ProductAvailabilityUpdateChannelRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProductAvailabilityUpdateChannelRequest {
    var idEstablishment: String? = null
    var channel: ChannelEnum? = null
    var idProduct: String? = null
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key throws at once, naming the property and the key; a key that
        // appears twice keeps its last value.
        0 -> idEstablishment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idEstablishment", "localId", reader)
        1 -> channel = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channelId", reader)
        2 -> idProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idProduct", "productId", reader)
        3 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "isAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so extra keys
          // in the payload never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object has been consumed, and the first
    // missing key in this order is the one reported.
    return ProductAvailabilityUpdateChannelRequest(
        idEstablishment = idEstablishment ?: throw Util.missingProperty("idEstablishment", "localId", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channelId", reader),
        idProduct = idProduct ?: throw Util.missingProperty("idProduct", "productId", reader),
        available = available ?: throw Util.missingProperty("available", "isAvailable", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductAvailabilityUpdateChannelRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed, whatever order the keys had when the object was read.
    writer.beginObject()
    writer.name("localId")
    stringAdapter.toJson(writer, value_.idEstablishment)
    writer.name("channelId")
    channelEnumAdapter.toJson(writer, value_.channel)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.idProduct)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.available)
    writer.endObject()
  }
}
