/*
 * Converts between JSON objects with the keys "accountNumber" and "ciiAccountNumber" and
 * DetractionAccountResponse values using Moshi. fromJson reads the keys in any order into local
 * variables and then builds the object. toJson writes both keys back, taking "ciiAccountNumber"
 * from the accountNumberCCI property. Both fields share one nullable String adapter.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetGeneralResponse.DetractionAccountResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingsGetGeneralResponse_DetractionAccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DetractionAccountResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is accountNumber and 1 is
   * ciiAccountNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountNumber",
      "ciiAccountNumber")

  /**
   * One adapter serves both fields, because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountNumber")

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SettingsGetGeneralResponse.DetractionAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): DetractionAccountResponse {
    var accountNumber: String? = null
    var ciiAccountNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key missing from the JSON leaves its local null. If a key repeats, the last value read
        // is kept.
        0 -> accountNumber = nullableStringAdapter.fromJson(reader)
        1 -> ciiAccountNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader past the unknown entry before
          // the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetractionAccountResponse(
        accountNumber = accountNumber,
        accountNumberCCI = ciiAccountNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: DetractionAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ciiAccountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.endObject()
  }
}
