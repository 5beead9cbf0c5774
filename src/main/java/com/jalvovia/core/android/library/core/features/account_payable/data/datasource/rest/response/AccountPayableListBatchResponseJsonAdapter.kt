/*
 * Reads and writes AccountPayableListBatchResponse for Moshi. The constructor fetches one delegate
 * adapter per field type. fromJson reads keys one at a time, matches each by its index in options,
 * stores the value in a local variable and builds the data class only after the object ends. Each
 * of the seven fields is required, so any missing or null value raises an error. toJson emits the
 * same seven JSON names in options order, using the JSON names rather than the Kotlin property
 * names.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPayableListBatchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableListBatchResponse>() {
    /**
     * The index of each name is what selectName returns below. bankBatchType and
     * associatedDocuments fill bank and documentsCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sequence", "url",
            "bankBatchType", "amount", "associatedDocuments", "currency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Reused for both sequence and documentsCount, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
            emptySet(), "bank")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "amount")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
            moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AccountPayableListBatchResponse").append(')')
    }

    /**
     * A key repeated in the input keeps its last value. Keys absent from options are skipped
     * whole.
     */
    override fun fromJson(reader: JsonReader): AccountPayableListBatchResponse {
        var id: String? = null
        var sequence: Int? = null
        var url: String? = null
        var bank: BankEnum? = null
        var amount: Double? = null
        var documentsCount: Int? = null
        var currency: CurrencyEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: "associatedDocuments": 3 selects index 5, so documentsCount becomes 3.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
                        "sequence", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                // The error names both forms, bank and bankBatchType, so a failure can be traced
                // to the JSON key.
                3 -> bank = bankEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bank", "bankBatchType", reader)
                4 -> amount = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                5 -> documentsCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentsCount", "associatedDocuments", reader)
                6 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Checks for missing keys run only after the closing brace, so every key has had its
        // chance to appear first.
        reader.endObject()
        // Example: input lacking "currency" reaches the currency line with a null local and throws
        // missingProperty for currency. A present key whose value reads as null would already have
        // failed inside the loop through unexpectedNull.
        return AccountPayableListBatchResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                bank = bank ?: throw Util.missingProperty("bank", "bankBatchType", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                documentsCount = documentsCount ?: throw Util.missingProperty("documentsCount",
                        "associatedDocuments", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    /**
     * A null value_ is refused outright; callers that may hold null need the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: AccountPayableListBatchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        // bank goes out under bankBatchType, the name that options maps back to index 3.
        writer.name("bankBatchType")
        bankEnumAdapter.toJson(writer, value_.bank)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        // documentsCount goes out under associatedDocuments, keeping the JSON shape that fromJson
        // expects.
        writer.name("associatedDocuments")
        intAdapter.toJson(writer, value_.documentsCount)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
