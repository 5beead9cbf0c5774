/*
 * Converts a BankAccountRequest to and from a JSON object with five keys: id, currency,
 * accountType, accountNumber and ciiAccountNumber, the last three mapping onto bankAccountType,
 * number and numberCCI. All five are required and none may be null, so a partial object fails
 * either inside the loop on an explicit null or after endObject on an absent key. One String
 * adapter serves id, number and numberCCI. Both enum adapters come from the same Moshi at
 * construction, so that instance must be able to build adapters for CurrencyEnum and
 * BankAccountTypeEnum.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPayableCreateBatchRequest_BankAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountPayableCreateBatchRequest.BankAccountRequest>() {
    /**
     * Positions 0 to 4 in this list are the branch values in fromJson, and reordering one without
     * the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currency", "accountType",
        "accountNumber", "ciiAccountNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
        emptySet(), "currency")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
        moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

    override fun toString(): String {
        // 73 = 21 prefix characters + 51 for the type name + 1 closing parenthesis.
        return buildString(73) {
            append("GeneratedJsonAdapter(").append("AccountPayableCreateBatchRequest.BankAccountRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AccountPayableCreateBatchRequest.BankAccountRequest {
        var id: String? = null
        var currency: CurrencyEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var number: String? = null
        var numberCCI: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // An unmatched key yields -1 and is skipped together with its whole value, nested
            // objects and arrays included, before reading continues at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip unknown properties.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                    "currency", reader)
                2 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("bankAccountType", "accountType", reader)
                3 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                    "accountNumber", reader)
                4 -> numberCCI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberCCI",
                    "ciiAccountNumber", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so when several are missing the exception
        // names the first of them, id before currency and so on.
        return AccountPayableCreateBatchRequest.BankAccountRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
                "accountType", reader),
            number = number ?: throw Util.missingProperty("number", "accountNumber", reader),
            numberCCI = numberCCI ?: throw Util.missingProperty("numberCCI", "ciiAccountNumber",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: AccountPayableCreateBatchRequest.BankAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("accountType")
        bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.number)
        writer.name("ciiAccountNumber")
        stringAdapter.toJson(writer, value_.numberCCI)
        writer.endObject()
    }
}
