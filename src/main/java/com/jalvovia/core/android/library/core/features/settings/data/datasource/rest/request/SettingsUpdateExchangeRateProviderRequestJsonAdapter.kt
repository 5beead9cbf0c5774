/*
 * Converts SettingsUpdateExchangeRateProviderRequest to and from a JSON object with a single
 * string field, value. fromJson keeps the field in a nullable local while it scans the keys, then
 * builds the request once the object closes.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateExchangeRateProviderRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateExchangeRateProviderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateExchangeRateProviderRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): SettingsUpdateExchangeRateProviderRequest {
    reader.beginObject()
    var value__: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for value throws at once, and if the key repeats, the last occurrence wins.
        0 -> value__ = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing value key, as in the input {}, throws here instead of producing a request.
    return SettingsUpdateExchangeRateProviderRequest(
        value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsUpdateExchangeRateProviderRequest?) {
    // Null requests are refused, so callers that write nullable values must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
