/*
 * Converts CheckoutCreateRequest.AttentionAreaRequest to and from a JSON object, where the JSON
 * keys attentionAreaId and attentionAreaName hold the Kotlin properties id and name. Reading and
 * writing share one String adapter taken from the Moshi instance. Reading requires both values to
 * be present and non-null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_AttentionAreaRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.AttentionAreaRequest>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches below
   * rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attentionAreaId",
      "attentionAreaName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.AttentionAreaRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutCreateRequest.AttentionAreaRequest {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, but an absent key is only caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "attentionAreaId",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "attentionAreaName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"attentionAreaId":"a1","x":5}, the loop sets id and skips x through -1, then this fails
    // with missingProperty for name.
    return CheckoutCreateRequest.AttentionAreaRequest(
        id = id ?: throw Util.missingProperty("id", "attentionAreaId", reader),
        name = name ?: throw Util.missingProperty("name", "attentionAreaName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutCreateRequest.AttentionAreaRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attentionAreaId")
    stringAdapter.toJson(writer, value.id)
    writer.name("attentionAreaName")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
