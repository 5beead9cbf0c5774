/*
 * Converts TipGetSummaryByIdUserResponse to and from a JSON object, using a CurrencyEnum adapter
 * and boxed nullable Double and Int adapters taken from the given Moshi. fromJson collects fields
 * in any key order and skips unknown keys. It throws if currency is missing or null, while the
 * amount and count stay null when absent. toJson writes the fields in the order currency,
 * pendingAmount, tipsCount.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipGetSummaryByIdUserResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<TipGetSummaryByIdUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "pendingAmount",
      "tipsCount")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  /**
   * javaObjectType asks for the boxed java.lang.Double, so the adapter can yield null instead of
   * requiring a primitive value.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pendingAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tipsCount")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TipGetSummaryByIdUserResponse").append(')') }

  override fun fromJson(reader: JsonReader): TipGetSummaryByIdUserResponse {
    var currency: CurrencyEnum? = null
    var pendingAmount: Double? = null
    var tipsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        // Unlike currency, a JSON null here is kept as null rather than raising an error.
        1 -> pendingAmount = nullableDoubleAdapter.fromJson(reader)
        2 -> tipsCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body with currency and tipsCount 3 but no pendingAmount yields pendingAmount
    // null and tipsCount 3, while a body without currency throws missingProperty here.
    return TipGetSummaryByIdUserResponse(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        pendingAmount = pendingAmount,
        tipsCount = tipsCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: TipGetSummaryByIdUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("pendingAmount")
    nullableDoubleAdapter.toJson(writer, value_.pendingAmount)
    writer.name("tipsCount")
    nullableIntAdapter.toJson(writer, value_.tipsCount)
    writer.endObject()
  }
}
