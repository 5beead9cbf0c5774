/*
 * Reads and writes SettingsUpdateExchangeRateValuesRequest as a JSON object with numeric saleValue
 * and purchaseValue fields. One double adapter from Moshi serves both fields. The position of each
 * key in the options table decides which local variable receives the parsed number.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateExchangeRateValuesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsUpdateExchangeRateValuesRequest>() {
  /**
   * saleValue maps to index 0 and purchaseValue to index 1, which matches the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("saleValue", "purchaseValue")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "sale")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SettingsUpdateExchangeRateValuesRequest")
      append(')') }

  override fun fromJson(reader: JsonReader): SettingsUpdateExchangeRateValuesRequest {
    reader.beginObject()
    var sale: Double? = null
    var purchase: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The keys may arrive in either order, because each branch fills its own variable. A later
        // duplicate key replaces the earlier value.
        0 -> sale = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sale", "saleValue", reader)
        1 -> purchase = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("purchase", "purchaseValue", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required. For example, {"saleValue": 1.5} alone throws for purchaseValue after
    // the whole object has been consumed.
    return SettingsUpdateExchangeRateValuesRequest(
        sale ?: throw Util.missingProperty("sale", "saleValue", reader),
        purchase ?: throw Util.missingProperty("purchase", "purchaseValue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsUpdateExchangeRateValuesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saleValue")
    doubleAdapter.toJson(writer, value_.sale)
    writer.name("purchaseValue")
    doubleAdapter.toJson(writer, value_.purchase)
    writer.endObject()
  }
}
