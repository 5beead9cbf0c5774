/*
 * Reads and writes AccountPayableCreateBatchRequest as a JSON object by hand. Each of its four
 * values goes through a Moshi adapter built once in the constructor. fromJson accepts the keys in
 * any order and collects them into nullable locals, then builds the request, failing on an
 * explicit null or a missing key. toJson writes the four keys in a fixed order, and the delegated
 * adapters handle the nested lists, bank accounts and enums.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AccountPayableCreateBatchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableCreateBatchRequest>() {
    /**
     * Each name's index here is the number matched in fromJson's when, so reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountsPayable", "bankBatchType", "bankAccount", "currency")
    private val listOfAccountPayableRequestAdapter:
            JsonAdapter<List<AccountPayableCreateBatchRequest.AccountPayableRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AccountPayableCreateBatchRequest.AccountPayableRequest::class.java),
        emptySet(), "accountsPayable")
    /**
     * The last argument is the Kotlin property name, used when Moshi reports an error; for bank it
     * differs from the JSON key bankBatchType.
     */
    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
        emptySet(), "bank")
    private val bankAccountRequestAdapter:
            JsonAdapter<AccountPayableCreateBatchRequest.BankAccountRequest> =
        moshi.adapter(AccountPayableCreateBatchRequest.BankAccountRequest::class.java, emptySet(),
        "bankAccount")
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    override fun toString(): String = StringBuilder(54)
        .append("GeneratedJsonAdapter(").append("AccountPayableCreateBatchRequest")
        .append(')').toString()

    override fun fromJson(reader: JsonReader): AccountPayableCreateBatchRequest? {
        var accountsPayable: List<AccountPayableCreateBatchRequest.AccountPayableRequest>? = null
        var bank: BankEnum? = null
        var bankAccount: AccountPayableCreateBatchRequest.BankAccountRequest? = null
        var currency: CurrencyEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds null fails at once through
                    // Util.unexpectedNull instead of waiting for the missing-property check below.
                    accountsPayable = listOfAccountPayableRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accountsPayable", "accountsPayable",
                                reader)
                }

                1 -> {
                    bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
                        "bankBatchType", reader)
                }

                2 -> {
                    bankAccount = bankAccountRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bankAccount", "bankAccount", reader)
                }

                3 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader)
                }

                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent key throws here through Util.missingProperty, so all four fields are
        // required. For example, an object with only currency fails on accountsPayable first.
        return AccountPayableCreateBatchRequest(
            accountsPayable = accountsPayable ?: throw Util.missingProperty("accountsPayable",
                "accountsPayable", reader),
            bank = bank ?: throw Util.missingProperty("bank", "bankBatchType", reader),
            bankAccount = bankAccount ?: throw Util.missingProperty("bankAccount", "bankAccount",
                reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountPayableCreateBatchRequest?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are always written in this order and under their JSON names, so bank goes out as
        // bankBatchType.
        writer.beginObject()
        writer.name("accountsPayable")
        listOfAccountPayableRequestAdapter.toJson(writer, value_.accountsPayable)
        writer.name("bankBatchType")
        bankEnumAdapter.toJson(writer, value_.bank)
        writer.name("bankAccount")
        bankAccountRequestAdapter.toJson(writer, value_.bankAccount)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
