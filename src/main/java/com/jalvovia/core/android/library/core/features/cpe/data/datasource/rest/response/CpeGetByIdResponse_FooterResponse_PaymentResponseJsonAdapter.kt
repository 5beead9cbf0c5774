/*
 * Reads and writes the payment breakdown of a CPE footer: seven required amounts named cash, card,
 * qr, change, thirdParty, bankTransaction and creditNote. A single non-null Double adapter decodes
 * all of them. fromJson matches keys by their index in options, skips unknown keys, and checks for
 * absent amounts only once the object has closed. toJson writes all seven in the options order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_FooterResponse_PaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.FooterResponse.PaymentResponse>() {
    /**
     * The when branches in fromJson rely on these positions, from cash at 0 through creditNote at
     * 6, so reordering this list requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cash", "card", "qr", "change",
            "thirdParty", "bankTransaction", "creditNote")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "cash")

    override fun toString(): String =
            "GeneratedJsonAdapter(CpeGetByIdResponse.FooterResponse.PaymentResponse)"

    /**
     * Each amount must appear and be non-null, so a zero amount has to be sent as 0 rather than
     * omitted. An object with all seven keys set to 0.0 parses, but one that leaves out creditNote
     * throws after endObject. An explicit null throws as soon as its key is read, and a repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CpeGetByIdResponse.FooterResponse.PaymentResponse {
        var cash: Double? = null
        var card: Double? = null
        var qr: Double? = null
        var change: Double? = null
        var thirdParty: Double? = null
        var bankTransaction: Double? = null
        var creditNote: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cash = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cash", "cash", reader)
                1 -> card = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("card", "card", reader)
                2 -> qr = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("qr", "qr", reader)
                3 -> change = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("change", "change", reader)
                4 -> thirdParty = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("thirdParty", "thirdParty", reader)
                5 -> bankTransaction = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bankTransaction", "bankTransaction", reader)
                6 -> creditNote = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("creditNote", "creditNote", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped without error: skipName clears the name that
                    // selectName left unread, and skipValue discards its value, whether scalar or
                    // nested.
                    reader.skipValue()
                }
            }
        }
        // The checks below run in constructor argument order, so when several amounts are absent
        // the error reports the earliest one, for example cash before card.
        reader.endObject()
        return CpeGetByIdResponse.FooterResponse.PaymentResponse(
                cash = cash ?: throw Util.missingProperty("cash", "cash", reader),
                card = card ?: throw Util.missingProperty("card", "card", reader),
                qr = qr ?: throw Util.missingProperty("qr", "qr", reader),
                change = change ?: throw Util.missingProperty("change", "change", reader),
                thirdParty = thirdParty ?: throw Util.missingProperty("thirdParty", "thirdParty",
                        reader),
                bankTransaction = bankTransaction ?:
                        throw Util.missingProperty("bankTransaction", "bankTransaction", reader),
                creditNote = creditNote ?: throw Util.missingProperty("creditNote", "creditNote",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: CpeGetByIdResponse.FooterResponse.PaymentResponse?) {
        // Rejected before beginObject, so nothing partial is written for a null payment.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
