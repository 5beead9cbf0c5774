/*
 * Converts PaymentMethodsResponse to and from a JSON object with nine keys, all of them required
 * and non-null on read. Six payment flags share one boolean adapter. The two pinpad objects and
 * the QR list go to adapters that Moshi resolves for those types, so errors inside them come from
 * those adapters. Two keys differ from their properties: "acceptCreditNotes" maps to
 * receiveCreditNotePayments and "receiveBankTransactionsPayments" to
 * receiveBankTransactionPayments. Renaming either means changing options, the error labels and
 * toJson together.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse.DeviceResponse.PaymentMethodsResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.ExternalPinpadResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.IntegratedPinpadResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse.DeviceResponse.PaymentMethodsResponse.QRResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_DeviceResponse_PaymentMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsResponse>() {
  /**
   * Positions 0 to 8 here are the indexes matched in fromJson, so inserting a key shifts every
   * later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receiveCashPayments", "receiveCardPayments", "receiveQrPayments", "acceptCreditNotes", "receiveThirdPartyPayments", "receiveBankTransactionsPayments", "integratedPinpad", "externalPinpad", "qr")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "receiveCashPayments")

  private val integratedPinpadResponseAdapter: JsonAdapter<IntegratedPinpadResponse> = moshi.adapter(IntegratedPinpadResponse::class.java, emptySet(), "integratedPinpad")

  private val externalPinpadResponseAdapter: JsonAdapter<ExternalPinpadResponse> = moshi.adapter(ExternalPinpadResponse::class.java, emptySet(), "externalPinpad")

  /**
   * Types.newParameterizedType makes Moshi see List<QRResponse> rather than a raw List, so it
   * picks an element adapter for QRResponse.
   */
  private val listOfQRResponseAdapter: JsonAdapter<List<QRResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, QRResponse::class.java), emptySet(), "qr")

  /**
   * 79 is the exact result length: 21 for the prefix, 57 for
   * "SettingsGetResponse.DeviceResponse.PaymentMethodsResponse" and 1 for ')'.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse.PaymentMethodsResponse").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): PaymentMethodsResponse {
    // Every local starts null, so after the loop null means the key never appeared, and that is
    // how missingProperty is triggered below.
    var receiveCashPayments: Boolean? = null
    var receiveCardPayments: Boolean? = null
    var receiveQrPayments: Boolean? = null
    var receiveCreditNotePayments: Boolean? = null
    var receiveThirdPartyPayments: Boolean? = null
    var receiveBankTransactionPayments: Boolean? = null
    var integratedPinpad: IntegratedPinpadResponse? = null
    var externalPinpad: ExternalPinpadResponse? = null
    var qr: List<QRResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any flag is rejected here rather than being treated as false.
        0 -> receiveCashPayments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveCashPayments", "receiveCashPayments", reader)
        1 -> receiveCardPayments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveCardPayments", "receiveCardPayments", reader)
        2 -> receiveQrPayments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveQrPayments", "receiveQrPayments", reader)
        3 -> receiveCreditNotePayments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveCreditNotePayments", "acceptCreditNotes", reader)
        4 -> receiveThirdPartyPayments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveThirdPartyPayments", "receiveThirdPartyPayments", reader)
        5 -> receiveBankTransactionPayments = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveBankTransactionPayments", "receiveBankTransactionsPayments", reader)
        // The nested adapter consumes the whole pinpad object, which leaves the reader at the next
        // key of this object.
        6 -> integratedPinpad = integratedPinpadResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("integratedPinpad", "integratedPinpad", reader)
        7 -> externalPinpad = externalPinpadResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalPinpad", "externalPinpad", reader)
        // An empty array yields an empty list and is accepted; only null or an absent key fails.
        8 -> qr = listOfQRResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qr", "qr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing, the one reported is the
    // first in this list, for example receiveCashPayments before qr.
    return PaymentMethodsResponse(
        receiveCashPayments = receiveCashPayments ?: throw Util.missingProperty("receiveCashPayments", "receiveCashPayments", reader),
        receiveCardPayments = receiveCardPayments ?: throw Util.missingProperty("receiveCardPayments", "receiveCardPayments", reader),
        receiveQrPayments = receiveQrPayments ?: throw Util.missingProperty("receiveQrPayments", "receiveQrPayments", reader),
        receiveCreditNotePayments = receiveCreditNotePayments ?: throw Util.missingProperty("receiveCreditNotePayments", "acceptCreditNotes", reader),
        receiveThirdPartyPayments = receiveThirdPartyPayments ?: throw Util.missingProperty("receiveThirdPartyPayments", "receiveThirdPartyPayments", reader),
        receiveBankTransactionPayments = receiveBankTransactionPayments ?: throw Util.missingProperty("receiveBankTransactionPayments", "receiveBankTransactionsPayments", reader),
        integratedPinpad = integratedPinpad ?: throw Util.missingProperty("integratedPinpad", "integratedPinpad", reader),
        externalPinpad = externalPinpad ?: throw Util.missingProperty("externalPinpad", "externalPinpad", reader),
        qr = qr ?: throw Util.missingProperty("qr", "qr", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null; callers that need null output wrap
   * the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentMethodsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options, and the renamed properties go out under
    // their JSON keys, so fromJson can read this output back.
    writer.beginObject()
    writer.name("receiveCashPayments")
    booleanAdapter.toJson(writer, value_.receiveCashPayments)
    writer.name("receiveCardPayments")
    booleanAdapter.toJson(writer, value_.receiveCardPayments)
    writer.name("receiveQrPayments")
    booleanAdapter.toJson(writer, value_.receiveQrPayments)
    writer.name("acceptCreditNotes")
    booleanAdapter.toJson(writer, value_.receiveCreditNotePayments)
    writer.name("receiveThirdPartyPayments")
    booleanAdapter.toJson(writer, value_.receiveThirdPartyPayments)
    writer.name("receiveBankTransactionsPayments")
    booleanAdapter.toJson(writer, value_.receiveBankTransactionPayments)
    writer.name("integratedPinpad")
    integratedPinpadResponseAdapter.toJson(writer, value_.integratedPinpad)
    writer.name("externalPinpad")
    externalPinpadResponseAdapter.toJson(writer, value_.externalPinpad)
    writer.name("qr")
    listOfQRResponseAdapter.toJson(writer, value_.qr)
    writer.endObject()
  }
}
