/*
 * Reads and writes one exchange-rate history entry, made of a date string and sale and purchase
 * values, for Moshi. The JSON keys saleValue and purchaseValue map to the properties sale and
 * purchase. fromJson requires all three keys, with non-null values, before it builds the entry.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class
SettingsGetResponse_CompanyResponse_CurrencyResponse_ExchangeRateHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory>() {
  // The position in this list is the branch number in fromJson: 0 is date, 1 is saleValue and 2 is
  // purchaseValue.
  private val options: JsonReader.Options = JsonReader.Options.of("date", "saleValue",
      "purchaseValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  // This single double adapter reads and writes both sale and purchase; the "sale" label only tags
  // Moshi's lookup errors.
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "sale")

  // 94 equals 21 prefix characters, plus 72 for the nested type name, plus 1 for the closing
  // parenthesis.
  override fun toString(): String = buildString(94) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory").append(')')
  }

  override
  fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory {
    var date: String? = null
    var sale: Double? = null
    var purchase: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
            "date", reader)
        // The error gives the property name first and the JSON key second, for example sale and
        // saleValue.
        1 -> sale = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sale",
            "saleValue", reader)
        2 -> purchase = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchase",
            "purchaseValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // date stays a plain string here, and this adapter does no date parsing.
    return SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        sale = sale ?: throw Util.missingProperty("sale", "saleValue", reader),
        purchase = purchase ?: throw Util.missingProperty("purchase", "purchaseValue",
            reader)
    )
  }

  override
  fun toJson(writer: JsonWriter,
      value_: SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory?) {
    if (value_ == null) {
      // Null is refused, so use nullSafe to write null entries.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    // The value is written under saleValue rather than the property name, so the output reads back
    // through fromJson.
    writer.name("saleValue")
    doubleAdapter.toJson(writer, value_.sale)
    writer.name("purchaseValue")
    doubleAdapter.toJson(writer, value_.purchase)
    writer.endObject()
  }
}
