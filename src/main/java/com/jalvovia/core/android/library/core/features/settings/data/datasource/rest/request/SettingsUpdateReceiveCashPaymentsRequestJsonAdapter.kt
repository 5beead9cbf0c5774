/*
 * Reads and writes SettingsUpdateReceiveCashPaymentsRequest as a JSON object with one boolean key,
 * value. The Boolean adapter comes from the Moshi instance supplied to the constructor.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateReceiveCashPaymentsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateReceiveCashPaymentsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Capacity 62 is the label's length: 21 for GeneratedJsonAdapter(, 40 for the class name, 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateReceiveCashPaymentsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SettingsUpdateReceiveCashPaymentsRequest {
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the single known key, and any other name is skipped along with its value. When
      // value appears twice, the last occurrence wins.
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
    // If value never appeared, missingProperty is thrown, so {} is rejected.
    return SettingsUpdateReceiveCashPaymentsRequest(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SettingsUpdateReceiveCashPaymentsRequest?) {
    // A null request throws. Otherwise the output always contains exactly the value key.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
