/*
 * Converts a JSON object with exactly two required string keys, transactionId and qr, to and from
 * TransactionQrGenerateResponse. A single string delegate from Moshi serves both fields. fromJson
 * reads keys in any order, skips unknown ones, and throws for a null or an absent value. toJson
 * always writes both keys in a fixed order.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransactionQrGenerateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionQrGenerateResponse>() {

    /**
     * Index 0 is transactionId and index 1 is qr. These must stay aligned with the when-branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "qr")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "idTransaction"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TransactionQrGenerateResponse)"
        .let { StringBuilder(51).append(it).toString() }

    /**
     * Both locals stay null until their key is seen. A null left after the loop can only mean the
     * key was absent, because an explicit JSON null already threw.
     */
    override fun fromJson(reader: JsonReader): TransactionQrGenerateResponse {
        var idTransaction: String? = null
        var qr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idTransaction = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idTransaction",
                        "transactionId",
                        reader
                    )
                }
                1 -> {
                    // qr is required like transactionId, so an explicit null fails here
                    // immediately.
                    qr = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qr",
                        "qr",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return TransactionQrGenerateResponse(
            idTransaction = idTransaction ?: throw Util.missingProperty(
                "idTransaction",
                "transactionId",
                reader
            ),
            qr = qr ?: throw Util.missingProperty("qr", "qr", reader),
        )
    }

    /**
     * Passing null throws a NullPointerException, so nullable values must go through nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionQrGenerateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        this.stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("qr")
        this.stringAdapter.toJson(writer, value_.qr)
        writer.endObject()
    }
}
