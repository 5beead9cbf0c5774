/*
 * Converts the payment-methods settings JSON object to and from SettingsGetPaymentMethodsResponse
 * using Moshi's streaming reader and writer. fromJson walks the object's keys once and matches
 * each against a fixed option table. It fills one local per property, using a shared boolean
 * adapter for the flags and the adapters Moshi supplies for the nested pinpad and QR types. It
 * builds the response only after the object closes, and fails if any of the nine keys is missing
 * or null. toJson writes the same nine keys back under their JSON names, some of which differ from
 * the Kotlin property names.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SettingsGetPaymentMethodsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetPaymentMethodsResponse>() {
    /**
     * The positions in this table are the indexes that fromJson's when branches match, so
     * reordering or inserting a name here changes which local a key lands in; for example
     * "acceptCreditNotes" at index 3 feeds receiveCreditNotePayments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiveCashPayments", "receiveCardPayments",
            "receiveQrPayments", "acceptCreditNotes", "receiveThirdPartyPayments", "receiveBankTransactionsPayments",
            "integratedPinpad", "externalPinpad", "qr")

    /**
     * One boolean adapter serves all six flag keys; the last argument only names the field in
     * Moshi's error message if no adapter can be found for the type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "receiveCashPayments")
    /**
     * The nested pinpad adapters are looked up from the Moshi instance once, at construction, so
     * each nested object is parsed by whatever adapter that instance returns for its type.
     */
    private val linkedIntegratedPinpadResponseAdapter: JsonAdapter<SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse> =
            moshi.adapter(SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse::class.java, emptySet(),
                    "integratedPinpad")
    private val linkedExternalPinpadResponseAdapter: JsonAdapter<SettingsGetPaymentMethodsResponse.ExternalPinpadResponse> =
            moshi.adapter(SettingsGetPaymentMethodsResponse.ExternalPinpadResponse::class.java, emptySet(),
                    "externalPinpad")
    /**
     * The list type is built with Types.newParameterizedType so Moshi knows the element type is
     * QRResponse and can pick an element adapter; a raw List class would not carry that.
     */
    private val nullableListOfLinkedQRResponseAdapter: JsonAdapter<List<SettingsGetPaymentMethodsResponse.QRResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                            SettingsGetPaymentMethodsResponse.QRResponse::class.java), emptySet(), "qr")

    /**
     * Returns a fixed label naming the target type; the number only presizes the builder.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SettingsGetPaymentMethodsResponse").append(')') }

    /**
     * Each local stays null until its key is read, which is how an absent key is detected after
     * the loop; a key that appears twice is simply overwritten by the later value. An explicit
     * JSON null for any key throws unexpectedNull at once, naming both the Kotlin property and the
     * JSON key.
     */
    override fun fromJson(reader: JsonReader): SettingsGetPaymentMethodsResponse {
        var receiveCashPayments: Boolean? = null
        var receiveCardPayments: Boolean? = null
        var receiveQrPayments: Boolean? = null
        var receiveCreditNotePayments: Boolean? = null
        var receiveThirdPartyPayments: Boolean? = null
        var receiveBankTransactionPayments: Boolean? = null
        var integratedPinpad: SettingsGetPaymentMethodsResponse.IntegratedPinpadResponse? = null
        var externalPinpad: SettingsGetPaymentMethodsResponse.ExternalPinpadResponse? = null
        var qr: List<SettingsGetPaymentMethodsResponse.QRResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name; for
            // {"receiveCashPayments":true,"extra":1} it yields 0 and then -1.
            when (reader.selectName(options)) {
                0 -> {
                    receiveCashPayments = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("receiveCashPayments", "receiveCashPayments", reader)
                }

                1 -> {
                    receiveCardPayments = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("receiveCardPayments", "receiveCardPayments", reader)
                }

                // The error names "receiveQRPayments", the constructor parameter, while the JSON
                // key is spelled "receiveQrPayments".
                2 -> {
                    receiveQrPayments = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("receiveQRPayments", "receiveQrPayments", reader)
                }

                // JSON key "acceptCreditNotes" is stored as receiveCreditNotePayments.
                3 -> {
                    receiveCreditNotePayments = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("receiveCreditNotePayments", "acceptCreditNotes", reader)
                }

                4 -> {
                    receiveThirdPartyPayments = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("receiveThirdPartyPayments", "receiveThirdPartyPayments",
                                    reader)
                }

                // JSON key "receiveBankTransactionsPayments", with plural Transactions, is stored
                // as receiveBankTransactionPayments.
                5 -> {
                    receiveBankTransactionPayments = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("receiveBankTransactionPayments",
                                    "receiveBankTransactionsPayments", reader)
                }

                6 -> {
                    integratedPinpad = linkedIntegratedPinpadResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("integratedPinpad", "integratedPinpad", reader)
                }

                7 -> {
                    externalPinpad = linkedExternalPinpadResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("externalPinpad", "externalPinpad", reader)
                }

                // An empty JSON array gives an empty list and is accepted; only null is rejected.
                8 -> {
                    qr = nullableListOfLinkedQRResponseAdapter.fromJson(reader) ?: throw unexpectedNull("qr",
                            "qr", reader)
                }

                -1 -> {
                    // For an unmatched key, the name must be skipped before its value; otherwise
                    // the next hasNext/selectName would meet the value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for the
        // caller.
        reader.endObject()
        // The missing-key checks run in argument order, so when several keys are absent the error
        // names the first one; with both receiveCardPayments and qr missing, it reports
        // receiveCardPayments.
        return SettingsGetPaymentMethodsResponse(
                receiveCashPayments = receiveCashPayments ?: throw missingProperty("receiveCashPayments",
                        "receiveCashPayments", reader),
                receiveCardPayments = receiveCardPayments ?: throw missingProperty("receiveCardPayments",
                        "receiveCardPayments", reader),
                receiveQRPayments = receiveQrPayments ?: throw missingProperty("receiveQRPayments",
                        "receiveQrPayments", reader),
                receiveCreditNotePayments = receiveCreditNotePayments ?: throw missingProperty("receiveCreditNotePayments",
                        "acceptCreditNotes", reader),
                receiveThirdPartyPayments = receiveThirdPartyPayments ?: throw missingProperty("receiveThirdPartyPayments",
                        "receiveThirdPartyPayments", reader),
                receiveBankTransactionPayments = receiveBankTransactionPayments ?: throw missingProperty(
                        "receiveBankTransactionPayments", "receiveBankTransactionsPayments", reader
                ),
                integratedPinpad = integratedPinpad ?: throw missingProperty("integratedPinpad",
                        "integratedPinpad", reader),
                externalPinpad = externalPinpad ?: throw missingProperty("externalPinpad",
                        "externalPinpad", reader),
                qr = qr ?: throw missingProperty("qr", "qr", reader)
        )
    }

    /**
     * Null is rejected rather than written as JSON null; callers that need null support must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SettingsGetPaymentMethodsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all nine keys under their JSON names, in the same order as the options
        // table, so fromJson can read the output back.
        writer.beginObject()
        writer.name("receiveCashPayments")
        booleanAdapter.toJson(writer, value_.receiveCashPayments)
        writer.name("receiveCardPayments")
        booleanAdapter.toJson(writer, value_.receiveCardPayments)
        writer.name("receiveQrPayments")
        booleanAdapter.toJson(writer, value_.receiveQRPayments)
        writer.name("acceptCreditNotes")
        booleanAdapter.toJson(writer, value_.receiveCreditNotePayments)
        writer.name("receiveThirdPartyPayments")
        booleanAdapter.toJson(writer, value_.receiveThirdPartyPayments)
        writer.name("receiveBankTransactionsPayments")
        booleanAdapter.toJson(writer, value_.receiveBankTransactionPayments)
        writer.name("integratedPinpad")
        linkedIntegratedPinpadResponseAdapter.toJson(writer, value_.integratedPinpad)
        writer.name("externalPinpad")
        linkedExternalPinpadResponseAdapter.toJson(writer, value_.externalPinpad)
        writer.name("qr")
        nullableListOfLinkedQRResponseAdapter.toJson(writer, value_.qr)
        writer.endObject()
    }
}
