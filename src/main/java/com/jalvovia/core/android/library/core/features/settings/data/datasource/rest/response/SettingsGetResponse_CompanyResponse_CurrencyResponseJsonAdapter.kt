/*
 * Maps the currency settings block between JSON and
 * SettingsGetResponse.CompanyResponse.CurrencyResponse through Moshi. Delegate adapters for the
 * boolean, the two enums and the history list are resolved once at construction and reused on
 * every call. fromJson collects the four keys in any order and then requires all of them. toJson
 * writes them back in a fixed order and hands the history list to a list adapter, which writes
 * each element with whatever adapter Moshi supplies for ExchangeRateHistory.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_CompanyResponse_CurrencyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CompanyResponse.CurrencyResponse>() {
  /**
   * Indices 0 to 3 here are the numbers the when in fromJson branches on, so the list order and
   * the branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowBiCurrencySales",
      "exchangeRateType", "exchangeRateProvider", "history")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "allowBiCurrencySales")

  private val exchangeRateTypeEnumAdapter: JsonAdapter<ExchangeRateTypeEnum> =
      moshi.adapter(ExchangeRateTypeEnum::class.java, emptySet(), "exchangeRateType")

  private val exchangeRateProviderEnumAdapter: JsonAdapter<ExchangeRateProviderEnum> =
      moshi.adapter(ExchangeRateProviderEnum::class.java, emptySet(),
      "exchangeRateProvider")

  /**
   * Types.newParameterizedType builds the List<ExchangeRateHistory> type at runtime, because a
   * class literal alone cannot carry the element type.
   */
  private val listOfExchangeRateHistoryAdapter:
      JsonAdapter<List<SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory::class.java),
      emptySet(), "history")

  /**
   * 74 is the exact length: 21 for the prefix, 52 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.CompanyResponse.CurrencyResponse").append(')')
  }

  override
  fun fromJson(reader: JsonReader): SettingsGetResponse.CompanyResponse.CurrencyResponse {
    var allowBiCurrencySales: Boolean? = null
    var exchangeRateType: ExchangeRateTypeEnum? = null
    var exchangeRateProvider: ExchangeRateProviderEnum? = null
    var history:
        List<SettingsGetResponse.CompanyResponse.CurrencyResponse.ExchangeRateHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for this flag is rejected immediately instead of defaulting to false.
            allowBiCurrencySales = booleanAdapter.fromJson(reader)
            		    ?: throw Util.unexpectedNull("allowBiCurrencySales", "allowBiCurrencySales", reader)
        }
        1 -> {
            exchangeRateType = exchangeRateTypeEnumAdapter.fromJson(reader)
            		    ?: throw Util.unexpectedNull("exchangeRateType", "exchangeRateType", reader)
        }
        2 -> {
            exchangeRateProvider = exchangeRateProviderEnumAdapter.fromJson(reader)
            		    ?: throw Util.unexpectedNull("exchangeRateProvider", "exchangeRateProvider",
            		        reader)
        }
        3 -> {
            // An explicit null list fails here, but an empty array is accepted and yields an empty
            // history.
            history = listOfExchangeRateHistoryAdapter.fromJson(reader)
        		    ?: throw Util.unexpectedNull("history", "history", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped together with their whole value, so extra keys in the
          // payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here, after the whole object has been read, and the
    // error names both the property and the JSON key.
    return SettingsGetResponse.CompanyResponse.CurrencyResponse(
        allowBiCurrencySales = allowBiCurrencySales ?: throw Util.missingProperty("allowBiCurrencySales",
            "allowBiCurrencySales", reader),
        exchangeRateType = exchangeRateType ?: throw Util.missingProperty("exchangeRateType",
            "exchangeRateType", reader),
        exchangeRateProvider = exchangeRateProvider ?:
            throw Util.missingProperty("exchangeRateProvider", "exchangeRateProvider", reader),
        history = history ?: throw Util.missingProperty("history", "history", reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: SettingsGetResponse.CompanyResponse.CurrencyResponse?) {
    if (value_ == null) {
      // Writing null throws; wrap this adapter with nullSafe to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowBiCurrencySales")
    booleanAdapter.toJson(writer, value_.allowBiCurrencySales)
    writer.name("exchangeRateType")
    exchangeRateTypeEnumAdapter.toJson(writer, value_.exchangeRateType)
    writer.name("exchangeRateProvider")
    exchangeRateProviderEnumAdapter.toJson(writer, value_.exchangeRateProvider)
    writer.name("history")
    // The list adapter writes each element through the element adapter, so the JSON shape of each
    // entry follows ExchangeRateHistory's keys.
    listOfExchangeRateHistoryAdapter.toJson(writer, value_.history)
    writer.endObject()
  }
}
