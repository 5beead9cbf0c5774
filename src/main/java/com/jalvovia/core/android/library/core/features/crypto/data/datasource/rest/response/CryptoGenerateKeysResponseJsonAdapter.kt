/*
 * Converts CryptoGenerateKeysResponse to and from a JSON object with string fields id, key and iv.
 * fromJson matches each name against a fixed options table, reads values through one shared String
 * adapter and skips unknown names. It builds the object only after the closing brace. toJson
 * writes the three fields in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoGenerateKeysResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoGenerateKeysResponse>() {
  /**
   * The order here fixes the indices selectName returns: id is 0, key is 1, iv is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "iv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CryptoGenerateKeysResponse").append(')') }

  override fun fromJson(reader: JsonReader): CryptoGenerateKeysResponse {
    var id: String? = null
    var key_: String? = null
    var iv: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a known field fails at once rather than leaving the field unset.
            id = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            key_ = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("key", "key", reader)
        }
        2 -> {
            iv = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("iv", "iv", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object fails here, after endObject; a duplicate name keeps the last
    // value read.
    return CryptoGenerateKeysResponse(
        id =
            id ?: throw Util.missingProperty("id", "id", reader),
        key =
            key_ ?: throw Util.missingProperty("key", "key", reader),
        iv = iv ?: throw Util.missingProperty("iv", "iv", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CryptoGenerateKeysResponse?) {
    // Nullable values must go through nullSafe; a bare null throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("iv")
    stringAdapter.toJson(writer, value_.iv)
    writer.endObject()
  }
}
