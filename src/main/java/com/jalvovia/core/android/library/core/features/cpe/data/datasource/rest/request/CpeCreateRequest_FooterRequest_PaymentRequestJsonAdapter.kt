/*
 * Converts a PaymentRequest to and from a JSON object with Moshi, holding seven numeric amounts.
 * fromJson matches each key against a fixed name table and keeps each amount in a local. It skips
 * keys it does not know and builds the value only if all seven amounts were seen. toJson writes
 * the same seven keys in a fixed order. One Double adapter, taken from the Moshi instance at
 * construction, reads and writes every field.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_FooterRequest_PaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CpeCreateRequest.FooterRequest.PaymentRequest>() {
  /**
   * The order of these names sets the index that selectName returns in fromJson, so changing the
   * order without renumbering the when branches would put amounts into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cash", "card", "qr", "change",
      "thirdParty", "bankTransaction", "creditNote")

  /**
   * This one instance serves all seven amount fields.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "cash")

  /**
   * 67 is the exact length of the built text (21 + 45 + 1), so the builder never has to grow.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.FooterRequest.PaymentRequest").append(')') }

  override fun fromJson(reader: JsonReader): CpeCreateRequest.FooterRequest.PaymentRequest {
    // Every local starts as null, so a null after the loop means that key never appeared in the
    // object.
    var cash: Double? = null
    var card: Double? = null
    var qr: Double? = null
    var change: Double? = null
    var thirdParty: Double? = null
    var bankTransaction: Double? = null
    var creditNote: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, or -1 for any key not listed, and a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> cash = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cash", "cash", reader)
        1 -> card = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card", reader)
        2 -> qr = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qr", "qr", reader)
        3 -> change = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader)
        4 -> thirdParty = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thirdParty", "thirdParty", reader)
        5 -> bankTransaction = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankTransaction", "bankTransaction", reader)
        6 -> creditNote = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditNote", "creditNote", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value has to be consumed, nested or not, so the reader stays on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the seven keys is absent, this raises a missing-property error; for example, an
    // object with only cash and card fails on qr, the first missing key checked.
    return CpeCreateRequest.FooterRequest.PaymentRequest(
        cash = cash ?: throw Util.missingProperty("cash", "cash", reader),
        card = card ?: throw Util.missingProperty("card", "card", reader),
        qr = qr ?: throw Util.missingProperty("qr", "qr", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        thirdParty = thirdParty ?: throw Util.missingProperty("thirdParty", "thirdParty", reader),
        bankTransaction = bankTransaction ?: throw Util.missingProperty("bankTransaction", "bankTransaction", reader),
        creditNote = creditNote ?: throw Util.missingProperty("creditNote", "creditNote", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.FooterRequest.PaymentRequest?) {
    // Null cannot be written as an object here, so callers that need null output must use the
    // nullSafe wrapper that the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, and all seven are written every time.
    writer.beginObject()
    writer.name("cash")
    doubleAdapter.toJson(writer, value_.cash)
    writer.name("card")
    doubleAdapter.toJson(writer, value_.card)
    writer.name("qr")
    doubleAdapter.toJson(writer, value_.qr)
    writer.name("change")
    doubleAdapter.toJson(writer, value_.change)
    writer.name("thirdParty")
    doubleAdapter.toJson(writer, value_.thirdParty)
    writer.name("bankTransaction")
    doubleAdapter.toJson(writer, value_.bankTransaction)
    writer.name("creditNote")
    doubleAdapter.toJson(writer, value_.creditNote)
    writer.endObject()
  }
}
