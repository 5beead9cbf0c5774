/*
 * Reads and writes one ExchangeRateHistory object with the keys "date", "saleValue" and
 * "purchaseValue". fromJson collects the fields as the keys arrive, skips unknown keys, and builds
 * the object once it has read the closing brace. toJson writes the same three keys in that order.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SettingsGetCurrencyResponse_ExchangeRateHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetCurrencyResponse.ExchangeRateHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "saleValue",
      "purchaseValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Shared by sale and purchase, which are read as JSON numbers and cannot be null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "sale")

  public override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(").append(
      "SettingsGetCurrencyResponse.ExchangeRateHistory").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsGetCurrencyResponse.ExchangeRateHistory
      {
    var date: String? = null
    var sale: Double? = null
    var purchase: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 1 fills sale from "saleValue" and index 2 fills purchase from "purchaseValue",
      // following the order of the options.
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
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
    // An entry such as {"date":"d","saleValue":1.5} throws here because purchaseValue is missing.
    // Nothing falls back to a default value.
    return SettingsGetCurrencyResponse.ExchangeRateHistory(
      date = date ?: throw Util.missingProperty("date", "date", reader),
      sale = sale ?: throw Util.missingProperty("sale", "saleValue", reader),
      purchase = purchase ?: throw Util.missingProperty("purchase", "purchaseValue", reader)
    )
  }

  /**
   * The property names sale and purchase are written back under their JSON keys, so data read by
   * fromJson is written out with the same key names.
   */
  public override fun toJson(writer: JsonWriter,
      value_: SettingsGetCurrencyResponse.ExchangeRateHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("saleValue")
    doubleAdapter.toJson(writer, value_.sale)
    writer.name("purchaseValue")
    doubleAdapter.toJson(writer, value_.purchase)
    writer.endObject()
  }
}
