/*
 * Converts between JSON objects and BankAccountResponse using Moshi, reading five keys whose JSON
 * names differ from the properties they fill. referenceCode and bank must be present.
 * bankAccountType, number and numberCCI may be absent, and fromJson records which of them were
 * read in a bit mask. When all three were read, it calls the primary constructor directly.
 * Otherwise it calls, through reflection, Kotlin's defaults constructor, which takes the mask plus
 * a marker and lets the class fill in defaults for the missing ones; that constructor is looked up
 * once and cached for later calls.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountPayableGetResponse_PaymentResponse_BankAccountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPayableGetResponse.PaymentResponse.BankAccountResponse>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to others. Two threads racing may
     * both perform the lookup, which only repeats the same reflective call.
     */
    @Volatile
    private var constructorRef: Constructor<AccountPayableGetResponse.PaymentResponse.BankAccountResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("transactionReferenceCode",
            "accountEntity", "accountType", "accountNumber", "ciiAccountNumber")

    /**
     * Shared by referenceCode, number and numberCCI, each of which fromJson treats as non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "referenceCode")

    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter<BankEnum>(BankEnum::class.java,
            emptySet(), "bank")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
            moshi.adapter<BankAccountTypeEnum>(BankAccountTypeEnum::class.java, emptySet(),
            "bankAccountType")

    override fun toString(): String = buildString(83) {
            append("GeneratedJsonAdapter(").append("AccountPayableGetResponse.PaymentResponse.BankAccountResponse").append(')') }

    @Suppress("RemoveRedundantQualifierName")
    override fun fromJson(reader: JsonReader): AccountPayableGetResponse.PaymentResponse.BankAccountResponse {
        var referenceCode: String? = null
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var number: String? = null
        var numberCCI: String? = null
        // One bit per defaulted property; a cleared bit means the value was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referenceCode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("referenceCode",
                        "transactionReferenceCode", reader)
                1 -> bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
                        "accountEntity", reader)
                2 -> {
                    bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("bankAccountType", "accountType", reader)
                    // 0xfffffffb is -1 with bit 2 cleared, marking the third constructor
                    // parameter, bankAccountType, as supplied. Branches 3 and 4 clear bits 3 and 4
                    // for number and numberCCI in the same way.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                            "accountNumber", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    numberCCI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberCCI",
                            "ciiAccountNumber", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so it matches only when all three
        // defaulted keys were read. For example, an object without "accountNumber" leaves bit 3
        // set, mask0 ends as 0xffffffeb, and the else branch runs.
        if (mask0 == 0xffffffe3.toInt()) {
            // All defaulted properties were present.
            return AccountPayableGetResponse.PaymentResponse.BankAccountResponse(
                    referenceCode = referenceCode ?: throw Util.missingProperty("referenceCode",
                            "transactionReferenceCode", reader),
                    bank = bank ?: throw Util.missingProperty("bank", "accountEntity", reader),
                    bankAccountType = bankAccountType as BankAccountTypeEnum,
                    number = number as String,
                    numberCCI = numberCCI as String
            )
        } else {
            // Some defaulted properties are absent, so use the synthetic defaults constructor.
            val localConstructor: Constructor<AccountPayableGetResponse.PaymentResponse.BankAccountResponse> =
                    this.constructorRef ?: AccountPayableGetResponse.PaymentResponse.BankAccountResponse::class.java
                    .getDeclaredConstructor(String::class.java, BankEnum::class.java,
                    BankAccountTypeEnum::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Fields that were not read are passed as null, and their bits still set in mask0 tell
            // the constructor to use the defaults instead. referenceCode and bank have no bit, so
            // they still throw missingProperty when absent.
            return localConstructor.newInstance(
                    referenceCode ?: throw Util.missingProperty("referenceCode",
                            "transactionReferenceCode", reader),
                    bank ?: throw Util.missingProperty("bank", "accountEntity", reader),
                    bankAccountType,
                    number,
                    numberCCI,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all five properties under the same JSON names and in the same order as the options
     * list, so fromJson can read this output back through the same delegates.
     */
    @Suppress("RemoveRedundantQualifierName")
    override fun toJson(
        writer: JsonWriter,
        value_: AccountPayableGetResponse.PaymentResponse.BankAccountResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionReferenceCode")
        stringAdapter.toJson(writer, value_.referenceCode)
        writer.name("accountEntity")
        bankEnumAdapter.toJson(writer, value_.bank)
        writer.name("accountType")
        bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.number)
        writer.name("ciiAccountNumber")
        stringAdapter.toJson(writer, value_.numberCCI)
        writer.endObject()
    }
}
