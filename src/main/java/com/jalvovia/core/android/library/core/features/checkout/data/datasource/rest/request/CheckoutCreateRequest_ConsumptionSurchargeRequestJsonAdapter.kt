/*
 * Reads and writes a consumption-surcharge request made of three required numbers whose JSON keys
 * match the property names. fromJson collects each value into a nullable local and builds the
 * object only after endObject. toJson writes the three keys in the same order as the options list.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_ConsumptionSurchargeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.ConsumptionSurchargeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valuePrice", "valueDiscount",
      "percent")

  /**
   * One primitive double adapter serves all three fields, so each must be a JSON number and can
   * never be null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "valuePrice")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.ConsumptionSurchargeRequest")
      append(')')
  }

  override fun fromJson(reader: JsonReader):
      CheckoutCreateRequest.ConsumptionSurchargeRequest {
    var valuePrice: Double? = null
    var valueDiscount: Double? = null
    var percent: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for any of the three fields stops parsing at that key through
          // unexpectedNull.
          valuePrice = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("valuePrice", "valuePrice", reader)
        }
        1 -> {
          valueDiscount = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("valueDiscount", "valueDiscount", reader)
        }
        2 -> {
          percent = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("percent", "percent", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"valuePrice":10.0,"percent":5.0,"note":1} skips note and reads two fields, then
    // missingProperty throws here for valueDiscount.
    return CheckoutCreateRequest.ConsumptionSurchargeRequest(
        valuePrice = valuePrice ?: throw Util.missingProperty("valuePrice", "valuePrice", reader),
        valueDiscount = valueDiscount ?: throw Util.missingProperty("valueDiscount",
            "valueDiscount", reader),
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutCreateRequest.ConsumptionSurchargeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valuePrice")
    doubleAdapter.toJson(writer, value_.valuePrice)
    writer.name("valueDiscount")
    doubleAdapter.toJson(writer, value_.valueDiscount)
    writer.name("percent")
    doubleAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
