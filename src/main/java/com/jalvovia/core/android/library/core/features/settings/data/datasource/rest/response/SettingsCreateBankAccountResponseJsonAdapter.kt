/*
 * Maps SettingsCreateBankAccountResponse to and from a JSON object whose only known key is "id",
 * and skips any other key when reading. One string adapter, taken from the given Moshi instance,
 * serves both directions.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SettingsCreateBankAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsCreateBankAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SettingsCreateBankAccountResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsCreateBankAccountResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "id" and -1 for any other key, so {"id":"42","x":1} yields id "42"
      // with x skipped. A repeated "id" overwrites the earlier one, and a JSON null throws at
      // once.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "id", such as {}, throws here instead of building a response.
    return SettingsCreateBankAccountResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingsCreateBankAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
