/*
 * Reads and writes SettingsGetResponse.QuickSaleResponse, an object with one required boolean
 * under the key isAvailable, using the primitive boolean adapter from the Moshi instance. fromJson
 * ignores every other key and fails if isAvailable is absent or read as null; toJson writes that
 * one key back.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_QuickSaleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.QuickSaleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAvailable")

  /**
   * 59 is 21 for the prefix, 37 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.QuickSaleResponse").append(')') }

  override fun fromJson(reader: JsonReader): SettingsGetResponse.QuickSaleResponse {
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
            "isAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"isAvailable": true, "x": 1} yields isAvailable = true and skips x, while {}
    // throws the missing-property error naming isAvailable.
    return SettingsGetResponse.QuickSaleResponse(
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.QuickSaleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }
}
