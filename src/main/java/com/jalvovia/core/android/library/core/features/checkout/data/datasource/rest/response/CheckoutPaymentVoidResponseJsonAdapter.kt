/*
 * Reads and writes CheckoutPaymentVoidResponse as a JSON object with two optional members,
 * "cardResponse" and "qrResponse". Each member is handled by a nested adapter that the Moshi
 * instance supplies when this adapter is built. Reading collects each member into a local nullable
 * value and builds the response once the object closes. Writing always emits both names and hands
 * each nested value, null or not, to its adapter.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [CheckoutPaymentVoidResponse]
 * @see CheckoutPaymentVoidResponse
 */
class CheckoutPaymentVoidResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPaymentVoidResponse>() {
  /**
   * Positions in this list drive the when in fromJson: 0 is "cardResponse" and 1 is "qrResponse".
   * Reordering one without the other swaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardResponse", "qrResponse")
  private val nullableCardResponseAdapter: JsonAdapter<CheckoutPaymentVoidResponse.CardResponse?> =
      moshi.adapter(CheckoutPaymentVoidResponse.CardResponse::class.java, emptySet(), "card")
  private val nullableQrResponseAdapter: JsonAdapter<CheckoutPaymentVoidResponse.QrResponse?> =
      moshi.adapter(CheckoutPaymentVoidResponse.QrResponse::class.java, emptySet(), "qr")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CheckoutPaymentVoidResponse").append(')') }

  override fun fromJson(reader: JsonReader): CheckoutPaymentVoidResponse {
    var card: CheckoutPaymentVoidResponse.CardResponse? = null
    var qr: CheckoutPaymentVoidResponse.QrResponse? = null
    reader.beginObject()

    while (reader.hasNext()) {
      // A name not in options gives -1 and is skipped. If a key appears twice, the last value
      // wins. A missing key leaves its field null.
      when (reader.selectName(options)) {
        0 -> card = nullableCardResponseAdapter.fromJson(reader)
        1 -> qr = nullableQrResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return CheckoutPaymentVoidResponse(
        card = card,
        qr = qr)
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutPaymentVoidResponse?) {
    if (value_ == null) {
      // Only a null top-level value is rejected here; a null card or qr inside it is passed on to
      // the nested adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardResponse")
    nullableCardResponseAdapter.toJson(writer, value_.card)
    writer.name("qrResponse")
    nullableQrResponseAdapter.toJson(writer, value_.qr)
    writer.endObject()
  }
}
