/*
 * Converts a SupplierXBankAccountUpdateRequest to and from a JSON object with the keys bank,
 * accountType, currency, accountNumber, ciiAccountNumber, isActive and isMain. The constructor
 * gets one delegate adapter per value type from Moshi, and fromJson and toJson share those
 * delegates and the options table. fromJson reads keys in any order into nullable locals and
 * builds the request only after the closing brace, so any key that is absent or explicitly null
 * makes it throw. toJson writes all seven keys back in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SupplierXBankAccountUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupplierXBankAccountUpdateRequest>() {
    /**
     * The position of each name is the index that selectName returns, so "bank" is 0 and "isMain"
     * is 6; reordering this list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank", "accountType", "currency", "accountNumber",
        "ciiAccountNumber", "isActive", "isMain")

    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java, emptySet(),
        "bank")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
        moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java, emptySet(),
        "currency")

    /**
     * One string delegate serves both accountNumber and ciiAccountNumber, and the boolean delegate
     * below serves both isActive and isMain.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "number")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "active")

    /**
     * The result is "GeneratedJsonAdapter(SupplierXBankAccountUpdateRequest)", which is 21 + 33 +
     * 1 = 55 characters, so the builder never has to grow.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SupplierXBankAccountUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SupplierXBankAccountUpdateRequest {
        // Null here means "key not seen yet"; because every branch rejects an explicit JSON null,
        // a local that is still null after the loop can only mean its key never appeared.
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var currency: CurrencyEnum? = null
        var number: String? = null
        var numberCCI: String? = null
        var active: Boolean? = null
        var main: Boolean? = null
        reader.beginObject()
        // A duplicate key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null such as {"bank":null} fails here with the property and JSON
                    // names, instead of falling through to missingProperty later.
                    bank = bankEnumAdapter.fromJson(reader) ?: throw unexpectedNull("bank", "bank", reader)
                }
                1 -> {
                    bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?: throw unexpectedNull("bankAccountType",
                        "accountType", reader)
                }
                2 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw unexpectedNull("currency", "currency",
                        reader)
                }
                3 -> {
                    number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number", "accountNumber",
                        reader)
                }
                4 -> {
                    numberCCI = stringAdapter.fromJson(reader) ?: throw unexpectedNull("numberCCI", "ciiAccountNumber",
                        reader)
                }
                5 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("active", "isActive", reader)
                }
                6 -> {
                    main = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("main", "isMain", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order and only the first is reported; for example,
        // an object holding only "bank" fails on bankAccountType / "accountType".
        return SupplierXBankAccountUpdateRequest(
            bank = bank ?: throw missingProperty("bank", "bank", reader),
            bankAccountType = bankAccountType ?: throw missingProperty("bankAccountType", "accountType", reader),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            number = number ?: throw missingProperty("number", "accountNumber", reader),
            numberCCI = numberCCI ?: throw missingProperty("numberCCI", "ciiAccountNumber", reader),
            active = active ?: throw missingProperty("active", "isActive", reader),
            main = main ?: throw missingProperty("main", "isMain", reader),
        )
    }

    /**
     * A null request is refused here, so callers that must write null need the nullSafe() wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: SupplierXBankAccountUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the same delegates that fromJson
        // reads with.
        writer.beginObject()
        writer.name("bank")
        bankEnumAdapter.toJson(writer, value_.bank)
        writer.name("accountType")
        bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.number)
        writer.name("ciiAccountNumber")
        stringAdapter.toJson(writer, value_.numberCCI)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("isMain")
        booleanAdapter.toJson(writer, value_.main)
        writer.endObject()
    }
}
