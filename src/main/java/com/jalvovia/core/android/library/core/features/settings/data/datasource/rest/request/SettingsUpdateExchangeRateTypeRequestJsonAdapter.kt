/*
 * Converts SettingsUpdateExchangeRateTypeRequest to and from a JSON object whose only field,
 * value, is a string that is read and written by an adapter taken from Moshi.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateExchangeRateTypeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateExchangeRateTypeRequest>() {
  /**
   * selectName returns 0 for the key value and -1 for any other key, which picks the branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * The capacity 59 is the exact label length: 21 for the prefix, 37 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateExchangeRateTypeRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): SettingsUpdateExchangeRateTypeRequest {
    reader.beginObject()
    var value__: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsUpdateExchangeRateTypeRequest(
        value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsUpdateExchangeRateTypeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
