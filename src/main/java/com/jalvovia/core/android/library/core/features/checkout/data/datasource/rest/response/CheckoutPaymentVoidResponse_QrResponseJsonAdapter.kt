/*
 * Converts CheckoutPaymentVoidResponse.QrResponse to and from a JSON object, mapping the member
 * "transactionId" to idTransaction. Unknown members are skipped on read. A missing or null
 * "transactionId" leaves idTransaction null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [CheckoutPaymentVoidResponse.QrResponse]
 * @see CheckoutPaymentVoidResponse.QrResponse
 */
class CheckoutPaymentVoidResponse_QrResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPaymentVoidResponse.QrResponse>() {
  /**
   * Index 0 here is the "transactionId" branch of the when in fromJson, so the list and the branch
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idTransaction")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CheckoutPaymentVoidResponse.QrResponse").append(')')
      } 

  override fun fromJson(reader: JsonReader): CheckoutPaymentVoidResponse.QrResponse {
    var idTransaction: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"transactionId":"Q9"} yields idTransaction "Q9". A repeated
        // "transactionId" keeps only the last value read.
        0 -> idTransaction = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CheckoutPaymentVoidResponse.QrResponse(
        idTransaction = idTransaction)
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPaymentVoidResponse.QrResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object always holds exactly one key, and the string adapter writes whatever
    // idTransaction contains.
    writer.beginObject()
    writer.name("transactionId")
    nullableStringAdapter.toJson(writer, value_.idTransaction)
    writer.endObject()
  }
}
