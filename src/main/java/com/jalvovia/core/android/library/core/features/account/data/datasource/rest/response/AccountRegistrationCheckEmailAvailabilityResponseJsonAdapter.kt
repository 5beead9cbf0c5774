/*
 * Maps the single registrationId string to idRegistration with Moshi. fromJson walks the object
 * and drops unknown names along with their values. It keeps the id only when the name matches, and
 * fails if the id is null or absent. toJson emits the same name and rejects a null response
 * object.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountRegistrationCheckEmailAvailabilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountRegistrationCheckEmailAvailabilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("registrationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idRegistration")

  /**
   * 71 is the exact result length: 21 for the prefix, 49 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(")
      append("AccountRegistrationCheckEmailAvailabilityResponse")
      append(')')
  }


  override fun fromJson(reader: JsonReader): AccountRegistrationCheckEmailAvailabilityResponse {
    var idRegistration: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null id fails immediately; a second registrationId in the same object replaces the
        // first.
        0 -> idRegistration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRegistration",
            "registrationId", reader)
      }
    }
    reader.endObject()
    // An absent registrationId is reported here with both names, after the object has been fully
    // read.
    return AccountRegistrationCheckEmailAvailabilityResponse(
        idRegistration = idRegistration ?: throw Util.missingProperty("idRegistration",
            "registrationId", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: AccountRegistrationCheckEmailAvailabilityResponse?) {
    // Only non-null values can be written; a nullable position needs the nullSafe() wrapper that
    // the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registrationId")
    stringAdapter.toJson(writer, value.idRegistration)
    writer.endObject()
  }
}
