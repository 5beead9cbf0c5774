/*
 * Reads and writes CryptoGenerateKeysResponse as a JSON object with Moshi, field by field.
 * fromJson gathers each known name into a nullable local and builds the object only after the
 * whole JSON object is read; toJson writes the three fields in a fixed order.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [CryptoGenerateKeysResponse].
 */
class CryptoGenerateKeysResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoGenerateKeysResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the 0,
   * 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "key",
      "iv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CryptoGenerateKeysResponse").append(')') }

  override fun fromJson(reader: JsonReader): CryptoGenerateKeysResponse {
    var id: String? = null
    var key: String? = null
    var iv: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field fails at once instead of leaving the field unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        2 -> iv = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iv", "iv",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the input throws here; a field repeated in the input keeps the last
    // value read.
    return CryptoGenerateKeysResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        iv = iv ?: throw Util.missingProperty("iv", "iv", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CryptoGenerateKeysResponse?) {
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
