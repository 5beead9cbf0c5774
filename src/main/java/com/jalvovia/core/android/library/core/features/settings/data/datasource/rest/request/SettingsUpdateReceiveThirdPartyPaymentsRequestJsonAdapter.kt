/*
 * Converts SettingsUpdateReceiveThirdPartyPaymentsRequest to and from a JSON object with a single
 * required Boolean named value. fromJson loops over the object's names, uses options to recognise
 * value and passes it to booleanAdapter, which comes from the Moshi given to the constructor.
 * toJson writes that field alone.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateReceiveThirdPartyPaymentsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SettingsUpdateReceiveThirdPartyPaymentsRequest>() {
  /**
   * selectName gives 0 for value and -1 for unrecognised names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "value")

  /**
   * 68 is the exact output length: 21 prefix characters, 46 class-name characters and one
   * parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateReceiveThirdPartyPaymentsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): SettingsUpdateReceiveThirdPartyPaymentsRequest {
    reader.beginObject()
    // This stays null until value is read, which lets a missing field be reported after the object
    // ends.
    var value__: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value__ = booleanAdapter.fromJson(reader)
          // A literal null for value throws here instead of reaching the non-null constructor
          // parameter.
          if (value__ == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised fields are ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, and it throws missingProperty when value was
    // never seen.
    return SettingsUpdateReceiveThirdPartyPaymentsRequest(
      value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsUpdateReceiveThirdPartyPaymentsRequest?) {
    // Writing a null request throws; nullSafe() must wrap the adapter to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
