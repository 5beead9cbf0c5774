/*
 * Converts one supplier bank account between JSON and SupplierXBankAccountListResponse using
 * Moshi. The constructor gets one delegate adapter per value type from Moshi and builds a key
 * table once. fromJson walks the object's keys, sends each known key to its delegate and skips the
 * rest, then builds the result only after every key has been seen. toJson writes the same eight
 * keys back in a fixed order. All eight properties are required and non-null, so a JSON null or a
 * missing key ends the read with an exception.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SupplierXBankAccountListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SupplierXBankAccountListResponse>() {
    /**
     * selectName returns a key's index in this list, so this order must match the branch numbers
     * in fromJson; for example "isActive" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "accountType",
            "currency", "accountNumber", "ciiAccountNumber", "isActive", "isMain")
    /**
     * This one String delegate serves id, accountNumber and ciiAccountNumber alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java, emptySet(), "bank")
    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> = moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")
    /**
     * Requested as the primitive boolean type and shared by isActive and isMain.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

    override fun toString(): String {
        // Capacity 54 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 32 for
        // the class name and 1 for ")".
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("SupplierXBankAccountListResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SupplierXBankAccountListResponse {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop; a repeated key just overwrites the earlier value.
        var id: String? = null
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var currency: CurrencyEnum? = null
        var number: String? = null
        var numberCCI: String? = null
        var active: Boolean? = null
        var main: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown key, so the name and then its whole
                    // value, nested or not, must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here with an exception naming both the
                    // property and the JSON key, which is separate from the missing-key error
                    // after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank", reader)
                }
                2 -> {
                    // The JSON key "accountType" fills the property bankAccountType, so its errors
                    // name both.
                    bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAccountType", "accountType", reader)
                }
                3 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
                4 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "accountNumber", reader)
                }
                5 -> {
                    numberCCI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberCCI", "ciiAccountNumber", reader)
                }
                6 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "isActive", reader)
                }
                7 -> {
                    main = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "isMain", reader)
                }
            }
        }
        // The object is closed before construction; then any key never seen throws
        // missingProperty, so an object without "isMain" fails even when the other seven keys are
        // valid.
        reader.endObject()
        return SupplierXBankAccountListResponse(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
                    bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType", "accountType", reader),
                    currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                    number = number ?: throw Util.missingProperty("number", "accountNumber", reader),
                    numberCCI = numberCCI ?: throw Util.missingProperty("numberCCI", "ciiAccountNumber", reader),
                    active = active ?: throw Util.missingProperty("active", "isActive", reader),
                    main = main ?: throw Util.missingProperty("main", "isMain", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SupplierXBankAccountListResponse?) {
        // A null value cannot be written here; callers that need null must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with the same spellings the options table reads, so fromJson accepts
        // what toJson writes.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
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
