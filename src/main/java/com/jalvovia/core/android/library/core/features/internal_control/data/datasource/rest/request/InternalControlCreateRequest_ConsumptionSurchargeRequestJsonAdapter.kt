/*
 * Converts InternalControlCreateRequest.ConsumptionSurchargeRequest to and from a JSON object with
 * the numeric keys valuePrice, valueDiscount and percent, whose names match the properties.
 * fromJson collects the three values in any order, skips unknown keys and builds the object only
 * when all three are present. toJson writes them back in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InternalControlCreateRequest_ConsumptionSurchargeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InternalControlCreateRequest.ConsumptionSurchargeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valuePrice", "valueDiscount",
      "percent")

  /**
   * Shared by all three properties; none has a default, so a JSON null or a missing key never
   * falls back to 0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "valuePrice")

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("InternalControlCreateRequest.ConsumptionSurchargeRequest")
      .append(')') }

  /**
   * Each value is held as a nullable Double while reading so that null can mean not seen; for
   * example, {"valuePrice":10.0,"percent":5.0} ends with valueDiscount still null and throws
   * missingProperty for valueDiscount.
   */
  override fun
      fromJson(reader: JsonReader): InternalControlCreateRequest.ConsumptionSurchargeRequest {
    var valuePrice: Double? = null
    var valueDiscount: Double? = null
    var percent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valuePrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("valuePrice", "valuePrice", reader)
        }
        1 -> {
          valueDiscount = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("valueDiscount", "valueDiscount", reader)
        }
        2 -> {
          percent = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("percent", "percent", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InternalControlCreateRequest.ConsumptionSurchargeRequest(
        valuePrice = valuePrice ?: throw Util.missingProperty("valuePrice", "valuePrice", reader),
        valueDiscount = valueDiscount ?: throw Util.missingProperty("valueDiscount",
            "valueDiscount", reader),
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  /**
   * Throws on a null value; wrap the adapter with nullSafe() to allow JSON null.
   */
  override fun toJson(writer: JsonWriter,
      `value_`: InternalControlCreateRequest.ConsumptionSurchargeRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valuePrice")
    doubleAdapter.toJson(writer, `value_`.valuePrice)
    writer.name("valueDiscount")
    doubleAdapter.toJson(writer, `value_`.valueDiscount)
    writer.name("percent")
    doubleAdapter.toJson(writer, `value_`.percent)
    writer.endObject()
  }
}
