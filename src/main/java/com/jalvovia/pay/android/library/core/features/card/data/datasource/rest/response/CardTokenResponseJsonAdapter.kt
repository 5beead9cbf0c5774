/*
 * Converts CardTokenResponse to and from a JSON object for Moshi. fromJson matches each key by its
 * position in options. It sends the three string fields through one shared string adapter and
 * "brand" through the enum adapter. It throws on an explicit null, and on any field still unset
 * once the object has been read. toJson writes the same four keys in a fixed order and rejects a
 * null value.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardTokenResponse>() {
  /**
   * Each name's index in this list is the case number handled in fromJson, so reordering it
   * silently swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "mask", "expirationDate",
      "brand")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val cardBrandTypeEnumAdapter: JsonAdapter<CardBrandTypeEnum> =
      moshi.adapter(CardBrandTypeEnum::class.java, emptySet(), "cardBrandType")

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(" (21) plus
   * "CardTokenResponse" (17) plus ")" (1).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CardTokenResponse").append(')') }

  override fun fromJson(reader: JsonReader): CardTokenResponse {
    var token: String? = null
    var mask: String? = null
    var expirationDate: String? = null
    var cardBrandType: CardBrandTypeEnum? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a key not in options.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> mask = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mask", "mask",
            reader)
        2 -> expirationDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationDate", "expirationDate", reader)
        // The error reports both the property name cardBrandType and the JSON key brand.
        3 -> cardBrandType = cardBrandTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardBrandType", "brand", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader stays positioned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps the last value read. A key absent from the object only fails here,
    // after the whole object has been consumed.
    return CardTokenResponse(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        mask = mask ?: throw Util.missingProperty("mask", "mask", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expirationDate", reader),
        cardBrandType = cardBrandType ?: throw Util.missingProperty("cardBrandType", "brand",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTokenResponse?) {
    if (value_ == null) {
      // Writing a null would otherwise fail with an unclear error inside the object calls below.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("mask")
    stringAdapter.toJson(writer, value_.mask)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("brand")
    cardBrandTypeEnumAdapter.toJson(writer, value_.cardBrandType)
    writer.endObject()
  }
}
