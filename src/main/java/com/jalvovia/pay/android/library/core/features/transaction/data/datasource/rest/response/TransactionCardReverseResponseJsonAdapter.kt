/*
 * Maps TransactionCardReverseResponse to and from a JSON object whose three string keys are listed
 * in options. fromJson reads keys in any order, skips unknown ones, rejects explicit nulls and
 * records in a bitmask which of the last two keys appeared. With both present it calls the
 * constructor directly; otherwise it uses a cached reflective constructor that takes the mask.
 * toJson always writes all three keys.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionCardReverseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionCardReverseResponse>() {

    /**
     * The order here fixes the indices selectName returns in fromJson: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transactionId",
        "retrievalReferenceNumber",
        "systemTraceAuditNumber",
    )

    /**
     * One adapter serves all three properties; the last argument is the name used in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "idTransaction",
    )

    @Volatile
    private var constructorRef: Constructor<TransactionCardReverseResponse>? = null

    override fun fromJson(reader: JsonReader): TransactionCardReverseResponse {
        var idTransaction: String? = null
        var idRrn: String? = null
        var stan: String? = null
        // Each bit cleared marks a defaulted constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives -1 for a key not in options; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // transactionId has no mask bit, so its absence fails after the loop rather
                    // than falling back to a default.
                    idTransaction = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "idTransaction",
                            "transactionId",
                            reader
                        )
                }

                1 -> {
                    idRrn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idRrn",
                        "retrievalReferenceNumber",
                        reader,
                    )
                    mask0 = mask0 and -3
                }

                2 -> {
                    stan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stan",
                        "systemTraceAuditNumber",
                        reader,
                    )
                    mask0 = mask0 and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys seen, -1 and -3 is -3, and -5 then gives -7, so every argument is known.
        if (mask0 == -7) {
            return TransactionCardReverseResponse(
                idTransaction = idTransaction ?: throw Util.missingProperty(
                    "idTransaction",
                    "transactionId",
                    reader
                ),
                idRrn = idRrn as String,
                stan = stan as String,
            )
        }
        // Bits still set in mask0 make this constructor use the declared defaults for idRrn or
        // stan, which are null here when absent.
        val localConstructor: Constructor<TransactionCardReverseResponse> = this.constructorRef
            ?: TransactionCardReverseResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            idTransaction ?: throw Util.missingProperty("idTransaction", "transactionId", reader),
            idRrn,
            stan,
            mask0,
            null,
        )
    }

    /**
     * Null is rejected instead of being written as JSON null; nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionCardReverseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("retrievalReferenceNumber")
        stringAdapter.toJson(writer, value_.idRrn)
        writer.name("systemTraceAuditNumber")
        stringAdapter.toJson(writer, value_.stan)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("TransactionCardReverseResponse")
        append(')')
    }
}
