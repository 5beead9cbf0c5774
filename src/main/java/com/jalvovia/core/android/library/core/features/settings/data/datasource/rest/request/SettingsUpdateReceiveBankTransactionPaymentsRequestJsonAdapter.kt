/*
 * Reads and writes SettingsUpdateReceiveBankTransactionPaymentsRequest as a JSON object with one
 * boolean key, value. It uses a Boolean adapter obtained from the Moshi instance passed in.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateReceiveBankTransactionPaymentsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateReceiveBankTransactionPaymentsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Capacity 73 equals the label length: 21 for GeneratedJsonAdapter(, 51 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateReceiveBankTransactionPaymentsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SettingsUpdateReceiveBankTransactionPaymentsRequest {
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only known key. Any other key is skipped, both name and value, and a
      // repeated value key keeps the last one read.
      when (reader.selectName(options)) {
        0 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty, so an empty object cannot be read.
    return SettingsUpdateReceiveBankTransactionPaymentsRequest(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SettingsUpdateReceiveBankTransactionPaymentsRequest?) {
    // A null request throws; otherwise the written object always holds exactly the value key.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
