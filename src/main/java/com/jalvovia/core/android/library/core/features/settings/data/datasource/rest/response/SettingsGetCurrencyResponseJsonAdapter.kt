/*
 * Reads and writes SettingsGetCurrencyResponse as a JSON object with four keys. fromJson gathers
 * each field into a nullable local while it walks the object's keys in any order, then builds the
 * response only after endObject. Any key that is missing or null makes it throw. toJson writes the
 * four keys in a fixed order under their JSON names, not under the Kotlin property names.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SettingsGetCurrencyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetCurrencyResponse>() {
  /**
   * The order of these names sets the indices that selectName returns, so the branches in fromJson
   * must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowBiCurrencySales",
      "exchangeRateType", "exchangeRateProvider", "history")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "allowBiCurrencySales")

  /**
   * Used for both exchangeRateType and exchangeRateProvider.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idExchangeRateType")

  /**
   * Element conversion is left to whatever adapter Moshi resolves for ExchangeRateHistory, so an
   * error in one entry fails the whole list.
   */
  private val listOfExchangeRateHistoryAdapter:
      JsonAdapter<List<SettingsGetCurrencyResponse.ExchangeRateHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SettingsGetCurrencyResponse.ExchangeRateHistory::class.java), emptySet(), "history")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SettingsGetCurrencyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SettingsGetCurrencyResponse {
    var allowBiCurrencySales: Boolean? = null
    var idExchangeRateType: String? = null
    var idExchangeRateProvider: String? = null
    var history: List<SettingsGetCurrencyResponse.ExchangeRateHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // JSON keys map to the renamed properties, so "exchangeRateType" fills idExchangeRateType.
      // When a key appears twice, the last value wins. The error messages name both the property
      // and the JSON key.
      when (reader.selectName(options)) {
        0 -> allowBiCurrencySales = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allowBiCurrencySales", "allowBiCurrencySales", reader)
        1 -> idExchangeRateType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idExchangeRateType", "exchangeRateType", reader)
        2 -> idExchangeRateProvider = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idExchangeRateProvider", "exchangeRateProvider", reader)
        3 -> history = listOfExchangeRateHistoryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("history", "history", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throw reports a key that never appeared, while the unexpectedNull checks above
    // report an explicit null. So {"allowBiCurrencySales":true} fails on idExchangeRateType.
    return SettingsGetCurrencyResponse(
      allowBiCurrencySales = allowBiCurrencySales ?:
          throw Util.missingProperty("allowBiCurrencySales", "allowBiCurrencySales", reader),
      idExchangeRateType = idExchangeRateType ?:
          throw Util.missingProperty("idExchangeRateType", "exchangeRateType", reader),
      idExchangeRateProvider = idExchangeRateProvider ?:
          throw Util.missingProperty("idExchangeRateProvider", "exchangeRateProvider", reader),
      history = history ?: throw Util.missingProperty("history", "history", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, because this adapter only handles non-null
   * values.
   */
  public override fun toJson(writer: JsonWriter, value_: SettingsGetCurrencyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowBiCurrencySales")
    booleanAdapter.toJson(writer, value_.allowBiCurrencySales)
    writer.name("exchangeRateType")
    stringAdapter.toJson(writer, value_.idExchangeRateType)
    writer.name("exchangeRateProvider")
    stringAdapter.toJson(writer, value_.idExchangeRateProvider)
    writer.name("history")
    listOfExchangeRateHistoryAdapter.toJson(writer, value_.history)
    writer.endObject()
  }
}
