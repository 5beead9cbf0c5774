/*
 * Converts a checkout surcharge entry between a JSON object keyed valuePrice, valueDiscount and
 * percent and a Kotlin object with properties price, discount and percent. fromJson stores each
 * key's value in a local as it arrives and builds the object after the closing brace is read.
 * toJson writes the same three keys in a fixed order. One shared Double adapter does the number
 * work in both directions, and all three values are required.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_ConsumptionSurchargeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.ConsumptionSurchargeResponse>() {
  /**
   * Indices 0 to 2 returned by selectName follow this order, so adding or reordering a key means
   * updating the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valuePrice", "valueDiscount", "percent")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * Capacity 70 is the exact length: 21 characters for the prefix with its opening parenthesis, 48
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse.ConsumptionSurchargeResponse").append(')') }

  override fun fromJson(reader: JsonReader): CheckoutGetResponse.ConsumptionSurchargeResponse {
    var price: Double? = null
    var discount: Double? = null
    var percent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = doubleAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "valuePrice", reader)
          }
        }

        1 -> {
          discount = doubleAdapter.fromJson(reader)
          if (discount == null) {
            throw Util.unexpectedNull("discount", "valueDiscount", reader)
          }
        }

        2 -> {
          percent = doubleAdapter.fromJson(reader)
          if (percent == null) {
            throw Util.unexpectedNull("percent", "percent", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error here. If
    // a key repeats, the last value read wins, because each branch simply overwrites its local.
    return CheckoutGetResponse.ConsumptionSurchargeResponse(
        price = price ?: throw Util.missingProperty("price", "valuePrice", reader),
        discount = discount ?: throw Util.missingProperty("discount", "valueDiscount", reader),
        percent = percent ?: throw Util.missingProperty("percent", "percent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.ConsumptionSurchargeResponse?) {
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
