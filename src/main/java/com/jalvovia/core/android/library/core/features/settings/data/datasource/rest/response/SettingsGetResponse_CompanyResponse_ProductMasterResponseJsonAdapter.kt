/*
 * Reads and writes the JSON object behind ProductMasterResponse through Moshi, with one required
 * boolean key, "isAvailable". fromJson walks the keys once, stores a matched value, and skips
 * every other key. Only after the object closes does it build the result, so an absent key fails
 * there. toJson writes that single key back from the value.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_CompanyResponse_ProductMasterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse.ProductMasterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsGetResponse.CompanyResponse.ProductMasterResponse)"

  override fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.ProductMasterResponse {
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for "isAvailable") or -1 for any other
      // name; if the key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
              "isAvailable", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the next hasNext/selectName starts at
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isAvailable": true, "x": 1} sets true at index 0, skips "x", and returns
    // isAvailable = true; {} arrives here with null and throws missingProperty, while
    // {"isAvailable": null} has already thrown unexpectedNull in the loop.
    return SettingsGetResponse.CompanyResponse.ProductMasterResponse(
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.CompanyResponse.ProductMasterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }
}
