/*
 * Converts OnBoardingCreateCommerceCodeRequest to and from JSON by hand with Moshi's streaming
 * reader and writer. The constructor gets one delegate adapter per property type from the supplied
 * Moshi, and fromJson and toJson reuse these adapters on every call. Reading collects each field
 * into a nullable local, rejecting explicit nulls as they appear and missing keys once the object
 * closes, so a result is returned only when all five keys are present. Writing emits the five keys
 * in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnBoardingCreateCommerceCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnBoardingCreateCommerceCodeRequest>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep the same order; for example "accountNumber" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankAccount",
        "bankAccountType", "accountNumber", "acceptTermsAndConditions",
        "acceptUsePersonalInformation")


    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter<BankEnum>(BankEnum::class.java,
        emptySet(), "bank")


    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
        moshi.adapter<BankAccountTypeEnum>(BankAccountTypeEnum::class.java, emptySet(),
        "bankAccountType")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "accountNumber")


    /**
     * Shared by both consent flags, since they have the same type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "acceptTermsAndConditions")

    /**
     * The capacity 57 is the exact length of the result: 21 characters for the prefix, 35 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("OnBoardingCreateCommerceCodeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): OnBoardingCreateCommerceCodeRequest {
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var accountNumber: String? = null
        var acceptTermsAndConditions: Boolean? = null
        var acceptUsePersonalInformation: Boolean? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bank = bankEnumAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, and the error names both the
                    // property and its JSON key.
                    if (bank == null) {
                        throw Util.unexpectedNull("bank", "bankAccount", reader)
                    }
                }

                1 -> {
                    bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader)
                    if (bankAccountType == null) {
                        throw Util.unexpectedNull("bankAccountType", "bankAccountType", reader)
                    }
                }

                2 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    if (accountNumber == null) {
                        throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                    }
                }

                3 -> {
                    acceptTermsAndConditions = booleanAdapter.fromJson(reader)
                    if (acceptTermsAndConditions == null) {
                        throw Util.unexpectedNull("acceptTermsAndConditions",
                            "acceptTermsAndConditions", reader)
                    }
                }

                4 -> {
                    acceptUsePersonalInformation = booleanAdapter.fromJson(reader)
                    if (acceptUsePersonalInformation == null) {
                        throw Util.unexpectedNull("acceptUsePersonalInformation",
                            "acceptUsePersonalInformation", reader)
                    }
                }

                -1 -> {
                    // Keys not in options yield -1; both the name and its value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object is read; the first absent one, in
        // this argument order, raises the error.
        var result = OnBoardingCreateCommerceCodeRequest(
            bank = bank ?: throw Util.missingProperty("bank", "bankAccount", reader),
            bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
                "bankAccountType", reader), accountNumber = accountNumber ?:
            throw Util.missingProperty("accountNumber", "accountNumber", reader),
            acceptTermsAndConditions = acceptTermsAndConditions ?:
                throw Util.missingProperty("acceptTermsAndConditions",
                    "acceptTermsAndConditions", reader), acceptUsePersonalInformation =
                acceptUsePersonalInformation ?: throw
                Util.missingProperty("acceptUsePersonalInformation",
                "acceptUsePersonalInformation", reader))
        return result
    }


    override fun toJson(writer: JsonWriter, value: OnBoardingCreateCommerceCodeRequest?) {
        // The adapter does not accept a null request itself; callers must wrap it with nullSafe()
        // to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The property bank is written under "bankAccount", the same name fromJson reads at index
        // 0.
        writer.name("bankAccount")
        bankEnumAdapter.toJson(writer, value.bank)


        writer.name("bankAccountType")
        bankAccountTypeEnumAdapter.toJson(writer, value.bankAccountType)


        writer.name("accountNumber")
        stringAdapter.toJson(writer, value.accountNumber)


        writer.name("acceptTermsAndConditions")
        booleanAdapter.toJson(writer, value.acceptTermsAndConditions)


        writer.name("acceptUsePersonalInformation")
        booleanAdapter.toJson(writer, value.acceptUsePersonalInformation)


        writer.endObject()
    }
}
