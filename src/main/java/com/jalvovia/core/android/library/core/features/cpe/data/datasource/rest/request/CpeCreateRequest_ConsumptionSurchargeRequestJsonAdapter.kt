/*
 * Converts CpeCreateRequest.ConsumptionSurchargeRequest to and from a JSON object of three
 * numbers. The Kotlin properties price and discount travel as "valuePrice" and "valueDiscount",
 * while percent keeps its own name. fromJson reads them into nullable locals and builds the value
 * after the object closes. toJson writes the three keys in that order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CpeCreateRequest_ConsumptionSurchargeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateRequest.ConsumptionSurchargeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("valuePrice", "valueDiscount",
      "percent")

  /**
   * One double adapter handles all three keys. A JSON null for any of them ends in an exception,
   * never in a null property.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * 66 = 21 + 44 + 1, the exact length of the text built.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.ConsumptionSurchargeRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): CpeCreateRequest.ConsumptionSurchargeRequest {
      var price: Double? = null
      var discount: Double? = null
      var percent: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // For {"percent":18,"valuePrice":100,"valueDiscount":5}, the keys arrive out of order, but
        // selectName routes them to 2, 0 and 1. This gives price 100.0, discount 5.0 and percent
        // 18.0.
        when (reader.selectName(options)) {
          0 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "valuePrice", reader)
          1 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
              "valueDiscount", reader)
          2 -> percent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "percent", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // If any of the three keys is absent, this throws and names the Kotlin property and its JSON
      // key; no defaults are filled in.
      return CpeCreateRequest.ConsumptionSurchargeRequest(
          price = price ?: throw Util.missingProperty("price", "valuePrice", reader),
          discount = discount ?: throw Util.missingProperty("discount", "valueDiscount", reader),
          percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.ConsumptionSurchargeRequest?) {
      // Null is rejected here; a nullable field holding this type needs the adapter wrapped with
      // nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("valuePrice")
      doubleAdapter.toJson(writer, value_.price)
      writer.name("valueDiscount")
      doubleAdapter.toJson(writer, value_.discount)
      writer.name("percent")
      doubleAdapter.toJson(writer, value_.percent)
      writer.endObject()
  }
}
