/*
 * Converts CheckoutGetKpisResponse to and from a JSON object with eight numeric keys. fromJson
 * walks the object once and routes each key through selectName to one of eight nullable locals.
 * After endObject it checks every local and throws for the first key that never arrived. toJson
 * emits the eight keys in the same order as options. One Double adapter, resolved from Moshi at
 * construction, reads and writes all eight values. Only pendingPaid uses a different JSON key,
 * notPartialPaid, and both the reading path and the writing path honour that rename.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetKpisResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutGetKpisResponse>() {
    /**
     * The position in this list is the index that selectName returns and the when branches match
     * on. For example, thirdParty is 3 and notPartialPaid is 7, so reordering the list requires
     * renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cash",
            "card",
            "qr",
            "thirdParty",
            "bankTransaction",
            "other",
            "credit",
            "notPartialPaid"
        )

    /**
     * A single adapter is shared by all eight properties because they all have the type Double.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "cash")

    /**
     * The capacity of 45 is the exact length: a 21-character prefix, a 23-character type name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CheckoutGetKpisResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutGetKpisResponse {
        // The locals start as null so that, once the object is read, a key that never appeared can
        // be told apart from a key that was present.
        var cash: Double? = null
        var card: Double? = null
        var qr: Double? = null
        var thirdParty: Double? = null
        var bankTransaction: Double? = null
        var other: Double? = null
        var credit: Double? = null
        var pendingPaid: Double? = null

        // If a key appears twice, the later value replaces the earlier one in its local, while an
        // explicit JSON null throws at once.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cash = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cash", "cash", reader)
                }

                1 -> {
                    card = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("card", "card", reader)
                }

                2 -> {
                    qr = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("qr", "qr", reader)
                }

                3 -> {
                    thirdParty = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thirdParty", "thirdParty", reader)
                }

                4 -> {
                    bankTransaction = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bankTransaction", "bankTransaction", reader)
                }

                5 -> {
                    other = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("other", "other", reader)
                }

                6 -> {
                    credit = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("credit", "credit", reader)
                }

                7 -> {
                    // This is the only branch where the property name and the key differ, so the
                    // error names both pendingPaid and notPartialPaid.
                    pendingPaid = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pendingPaid", "notPartialPaid", reader)
                }

                -1 -> {
                    // Any key outside options is skipped together with its value, so extra fields
                    // in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in constructor argument order, so if both cash and card are missing, the
        // error reports cash.
        return CheckoutGetKpisResponse(
            cash = cash ?: throw Util.missingProperty("cash", "cash", reader),
            card = card ?: throw Util.missingProperty("card", "card", reader),
            qr = qr ?: throw Util.missingProperty("qr", "qr", reader),
            thirdParty = thirdParty ?: throw Util.missingProperty("thirdParty", "thirdParty", reader),
            bankTransaction = bankTransaction
                ?: throw Util.missingProperty("bankTransaction", "bankTransaction", reader),
            other = other ?: throw Util.missingProperty("other", "other", reader),
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            pendingPaid = pendingPaid
                ?: throw Util.missingProperty(
                "pendingPaid",
                "notPartialPaid",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutGetKpisResponse?) {
        // Callers that need null output must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cash")
        doubleAdapter.toJson(writer, value.cash)
        writer.name("card")
        doubleAdapter.toJson(writer, value.card)
        writer.name("qr")
        doubleAdapter.toJson(writer, value.qr)
        writer.name("thirdParty")
        doubleAdapter.toJson(writer, value.thirdParty)
        writer.name("bankTransaction")
        doubleAdapter.toJson(writer, value.bankTransaction)
        writer.name("other")
        doubleAdapter.toJson(writer, value.other)
        writer.name("credit")
        doubleAdapter.toJson(writer, value.credit)
        // The key notPartialPaid is written back here, so output from toJson can be read again by
        // fromJson.
        writer.name("notPartialPaid")
        doubleAdapter.toJson(writer, value.pendingPaid)
        writer.endObject()
    }
}
