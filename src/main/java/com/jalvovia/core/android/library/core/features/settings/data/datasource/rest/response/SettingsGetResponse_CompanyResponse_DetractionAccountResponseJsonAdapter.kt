/*
 * Maps the detraction account block, made of an account number and a ciiAccountNumber, between
 * JSON and SettingsGetResponse.CompanyResponse.DetractionAccountResponse. Unlike the bank account
 * adapter, both values are optional: nothing is checked for null or absence, so the result can
 * hold nulls.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsGetResponse_CompanyResponse_DetractionAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsGetResponse.CompanyResponse.DetractionAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
      "ciiAccountNumber")

  /**
   * One adapter covers both keys, and its results are stored as String? without any null check.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accountNumber")

  /**
   * 83 equals 21 for the prefix, plus 61 for the type name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.CompanyResponse.DetractionAccountResponse").append(')')
  }

  override
  fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.DetractionAccountResponse {
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave the property null, so the two cases cannot
        // be told apart afterwards.
        0 -> accountNumber = nullableStringAdapter.fromJson(reader)
        1 -> accountNumberCCI = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-key check follows, so even an empty object {} yields an instance with both
    // fields null.
    return SettingsGetResponse.CompanyResponse.DetractionAccountResponse(
        accountNumber = accountNumber,
        accountNumberCCI = accountNumberCCI
    )
  }

  override
  fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.CompanyResponse.DetractionAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    // Null properties are passed straight to the string adapter, and how they are written depends
    // on that adapter.
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ciiAccountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.endObject()
  }
}
