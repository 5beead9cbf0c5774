/*
 * Reads and writes TransactionQrVoidResponse as a JSON object whose keys transactionId and
 * transactionDate map to idTransaction and issueDate. fromJson walks the keys through a shared
 * options table and hands each value to the string or long adapter taken from the Moshi instance.
 * toJson writes the same two keys in that order.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionQrVoidResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionQrVoidResponse>() {
    /**
     * The index order here is what selectName returns, so 0 must stay transactionId and 1 must
     * stay transactionDate to match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
        "transactionDate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "idTransaction")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "issueDate")

    override fun fromJson(reader: JsonReader): TransactionQrVoidResponse {
        reader.beginObject()
        var idTransaction: String? = null
        var issueDate: Long? = null
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. Unknown keys return -1 and are skipped
            // together with their value.
            when (reader.selectName(options)) {
                0 -> idTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTransaction", "transactionId", reader)
                1 -> issueDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate", "transactionDate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: an explicit JSON null fails above, and an absent key fails here.
        return TransactionQrVoidResponse(
            idTransaction = idTransaction ?: throw Util.missingProperty("idTransaction", "transactionId", reader),
            issueDate = issueDate ?: throw Util.missingProperty("issueDate", "transactionDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionQrVoidResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.idTransaction)
        writer.name("transactionDate")
        longAdapter.toJson(writer, value_.issueDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionQrVoidResponse)"
}
