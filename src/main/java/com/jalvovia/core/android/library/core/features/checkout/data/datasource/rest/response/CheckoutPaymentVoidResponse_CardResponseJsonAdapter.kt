/*
 * Reads and writes CheckoutPaymentVoidResponse.CardResponse as a JSON object whose only recognised
 * member, "transactionId", fills idTransaction. Any other member is skipped when reading. If
 * "transactionId" is absent, idTransaction stays null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [CheckoutPaymentVoidResponse.CardResponse]
 * @see CheckoutPaymentVoidResponse.CardResponse
 */
class CheckoutPaymentVoidResponse_CardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPaymentVoidResponse.CardResponse>() {
  /**
   * The JSON name "transactionId" is at index 0, which matches the single numbered branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idTransaction")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CheckoutPaymentVoidResponse.CardResponse").append(')')
      } 

  override fun fromJson(reader: JsonReader): CheckoutPaymentVoidResponse.CardResponse {
    var idTransaction: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // For example, {"transactionId":"A1","extra":1} gives idTransaction "A1" and drops "extra",
      // while {} gives idTransaction null.
      when (reader.selectName(options)) {
        0 -> idTransaction = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CheckoutPaymentVoidResponse.CardResponse(
        idTransaction = idTransaction)
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPaymentVoidResponse.CardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key is written even when idTransaction is null; the null value is left to the string
    // adapter.
    writer.beginObject()
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.idTransaction)
    writer.endObject()
  }
}
