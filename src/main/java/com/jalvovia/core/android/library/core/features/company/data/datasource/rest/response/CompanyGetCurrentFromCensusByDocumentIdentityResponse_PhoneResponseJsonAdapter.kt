/*
 * Converts a PhoneResponse to and from a JSON object with keys "phonePrefix" and "phoneNumber",
 * mapping them to prefix and number. Both fields are optional: a missing key or a JSON null leaves
 * the field null, and unlisted keys are skipped.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyGetCurrentFromCensusByDocumentIdentityResponse_PhoneResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse>() {
  /**
   * Index 0 is prefix and index 1 is number, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phonePrefix", "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * The capacity of 89 equals the length of the built text.
   */
  override fun toString(): String = buildString(89) {
      append("GeneratedJsonAdapter(").append("CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse").append(')')
      }

  override fun fromJson(reader: JsonReader):
      CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse {
    reader.beginObject()
    var prefix: String? = null
    var number: String? = null
    while (reader.hasNext()) {
      // A repeated key keeps its last value. Key matching is case-sensitive.
      when (reader.selectName(options)) {
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        1 -> number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gives PhoneResponse(prefix = null, number = null).
    return CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse(
        prefix = prefix,
        number = number
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse?) {
    // A null value must go through nullSafe(), because this method throws on null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phonePrefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
