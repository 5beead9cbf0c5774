/*
 * Converts PhoneResponse to and from a JSON object keyed phonePrefix and phoneNumber. fromJson
 * assigns each key's value to a nullable local, closes the object, and builds the response only
 * when both keys were seen. toJson emits the prefix first, then the number.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A single String adapter handles both prefix and number.
 */
class PhoneResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneResponse>() {
  /**
   * Index 0 from selectName is phonePrefix and index 1 is phoneNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "phonePrefix",
      "phoneNumber")

  /**
   * Moshi's string reading also turns a JSON number into text, so
   * {"phonePrefix":51,"phoneNumber":"999"} gives a prefix of "51" instead of a type error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  override fun toString(): String = "GeneratedJsonAdapter(PhoneResponse)"

  override fun fromJson(reader: JsonReader): PhoneResponse {
    reader.beginObject()
    var prefix: String? = null
    var number: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws at once. An absent key throws after endObject, so
        // {"phonePrefix":"x"} fails on phoneNumber.
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "phonePrefix", reader)
        1 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unknown name, so skipName comes first, then skipValue
          // drops the value whether it is nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated keys are accepted, and the last one read wins.
    return PhoneResponse(
        prefix = prefix ?: throw Util.missingProperty("prefix", "phonePrefix", reader),
        number = number ?: throw Util.missingProperty("number", "phoneNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phonePrefix")
    // Both keys are always written, prefix first. The two parts stay separate and are never joined
    // into one string here.
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
