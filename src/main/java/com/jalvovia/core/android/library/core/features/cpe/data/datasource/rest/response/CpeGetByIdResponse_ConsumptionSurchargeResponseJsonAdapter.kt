/*
 * Converts a ConsumptionSurchargeResponse to and from a JSON object with three required numbers:
 * valuePrice, valueDiscount and percent. Reading accepts the keys in any order, skips unknown
 * ones, and builds the object only once all three were seen. Writing emits them in that same
 * order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CpeGetByIdResponse_ConsumptionSurchargeResponseJsonAdapter(moshi: Moshi):
    JsonAdapter<CpeGetByIdResponse.ConsumptionSurchargeResponse>() {
  /**
   * Indices 0 to 2 follow this list and match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valuePrice", "valueDiscount",
      "percent")

  /**
   * One double adapter serves all three fields, and the ?: throw on each read turns a null result
   * from it into an error.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "valuePrice")

  public override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.ConsumptionSurchargeResponse").
      append(')') }

  public override fun fromJson(reader: JsonReader): CpeGetByIdResponse.ConsumptionSurchargeResponse {
    var valuePrice: Double? = null
    var valueDiscount: Double? = null
    var percent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> valuePrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valuePrice",
            "valuePrice", reader)
        1 -> valueDiscount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("valueDiscount", "valueDiscount", reader)
        2 -> percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
            "percent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is not consumed by selectName, so both it and its value must be
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input, e.g. no "percent", fails here with missingProperty rather than
    // defaulting to zero.
    return CpeGetByIdResponse.ConsumptionSurchargeResponse(
        valuePrice = valuePrice ?: throw Util.missingProperty("valuePrice", "valuePrice", reader),
        valueDiscount = valueDiscount ?: throw Util.missingProperty("valueDiscount",
            "valueDiscount", reader),
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: CpeGetByIdResponse.ConsumptionSurchargeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valuePrice")
    doubleAdapter.toJson(writer, value.valuePrice)
    writer.name("valueDiscount")
    doubleAdapter.toJson(writer, value.valueDiscount)
    writer.name("percent")
    doubleAdapter.toJson(writer, value.percent)
    writer.endObject()
  }
}
