/*
 * Reads and writes `ProductAddToChannelRequest` as a JSON object with a single required key,
 * `channelId`. It delegates the enum value to a `ChannelEnum` adapter obtained from the `Moshi`
 * instance it is built with, and it fails rather than produce an object without a channel.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductAddToChannelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductAddToChannelRequest>() {
  /**
   * `selectName` returns each name's index in this list, so the key at index 0 is the one that
   * matches case 0 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channelId")

  private val channelEnumAdapter: JsonAdapter<ChannelEnum> =
      moshi.adapter<ChannelEnum>(ChannelEnum::class.java, emptySet(), "channel")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProductAddToChannelRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductAddToChannelRequest {
    var channel: ChannelEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit `"channelId": null` fails here, before the missing-key check runs.
            channel = channelEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                "channelId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed, so extra fields from the server do not
          // cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no `channelId` key was seen, `channel` is still null and the call throws.
    return ProductAddToChannelRequest(
        channel = channel ?: throw Util.missingProperty("channel", "channelId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductAddToChannelRequest?) {
      // A null value cannot be written here; the caller must use `nullSafe()` to allow it.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("channelId")
    channelEnumAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }
}
