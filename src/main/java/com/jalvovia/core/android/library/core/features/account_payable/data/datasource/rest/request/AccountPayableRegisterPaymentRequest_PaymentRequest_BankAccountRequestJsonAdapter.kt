/*
 * Converts the bank account nested inside a payment request between JSON and BankAccountRequest
 * with Moshi. All six fields are required. fromJson matches each key against the options table by
 * index, fills the matching local and skips unknown keys; after the object ends, it fails on the
 * first field still unset. toJson writes the six keys back in options order. Several JSON keys
 * differ from the properties they fill: accountEntity is bank, accountType is bankAccountType,
 * accountNumber is number, ciiAccountNumber is numberCCI, and transactionReferenceCode is
 * referenceCode.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPayableRegisterPaymentRequest_PaymentRequest_BankAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "accountEntity",
        "accountType", "accountNumber", "ciiAccountNumber", "transactionReferenceCode")

    /**
     * A single String adapter serves id, number, numberCCI and referenceCode, so a change to it
     * affects all four fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val bankEnumAdapter: JsonAdapter<BankEnum> =
        moshi.adapter<BankEnum>(BankEnum::class.java, emptySet(), "bank")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
        moshi.adapter<BankAccountTypeEnum>(BankAccountTypeEnum::class.java, emptySet(),
        "bankAccountType")

    override fun toString(): String =
        StringBuilder(92).append("GeneratedJsonAdapter(").append("AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest").append(')').toString()

    override fun fromJson(reader: JsonReader):
            AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest {
        // Locals stay null until their key is read, which is how fields missing from the JSON are
        // told apart after the loop.
        var id: String? = null
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var number: String? = null
        var numberCCI: String? = null
        var referenceCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index order follows options: 0 is id, 1 is accountEntity, and so on up to 5 for
            // transactionReferenceCode; any other key returns -1 and is skipped along with its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Every field is non-null, so an explicit JSON null for any key throws at once
                // rather than waiting for the checks after the loop.
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bank = this.bankEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bank", "accountEntity", reader)
                2 -> bankAccountType = this.bankAccountTypeEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankAccountType", "accountType", reader)
                3 -> number = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("number", "accountNumber", reader)
                4 -> numberCCI = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numberCCI", "ciiAccountNumber", reader)
                5 -> referenceCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referenceCode",
                        "transactionReferenceCode", reader)
            }
        }
        reader.endObject()
        // Absence is checked in argument order, so JSON holding only id and accountEntity throws
        // missingProperty for bankAccountType even though four keys are missing.
        return AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            bank = bank ?: throw Util.missingProperty("bank", "accountEntity", reader),
            bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
                "accountType", reader),
            number = number ?: throw Util.missingProperty("number", "accountNumber", reader),
            numberCCI = numberCCI ?: throw Util.missingProperty("numberCCI",
                "ciiAccountNumber", reader),
            referenceCode = referenceCode ?: throw Util.missingProperty("referenceCode",
                "transactionReferenceCode", reader),
        )
    }

    /**
     * Throws for a null model instead of writing JSON null; wrap this adapter with nullSafe()
     * where a null account must be written.
     */
    override fun toJson(writer: JsonWriter,
        value_: AccountPayableRegisterPaymentRequest.PaymentRequest.BankAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("accountEntity")
        this.bankEnumAdapter.toJson(writer, value_.bank)
        writer.name("accountType")
        this.bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
        writer.name("accountNumber")
        this.stringAdapter.toJson(writer, value_.number)
        writer.name("ciiAccountNumber")
        this.stringAdapter.toJson(writer, value_.numberCCI)
        writer.name("transactionReferenceCode")
        this.stringAdapter.toJson(writer, value_.referenceCode)
        writer.endObject()
    }
}
