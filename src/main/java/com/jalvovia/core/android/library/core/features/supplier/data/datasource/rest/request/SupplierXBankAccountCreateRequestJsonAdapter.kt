/*
 * Converts SupplierXBankAccountCreateRequest to and from a JSON object with eight keys. fromJson
 * walks the object once and matches each name against a prebuilt Options table. It hands each
 * value to a delegate adapter for its type and keeps it in a nullable local until the object
 * closes. It then builds the request and fails if any key never appeared. toJson writes every key
 * in a fixed order with the same delegates, which come from the Moshi instance passed in, so
 * adapters registered there for String, Boolean or the enums apply here too.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupplierXBankAccountCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierXBankAccountCreateRequest>() {

    /**
     * selectName returns a name's position in this list, so the when branches 0–7 in fromJson
     * depend on this exact order. Inserting or reordering a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "accountType",
            "currency", "accountNumber", "ciiAccountNumber", "isActive", "isMain")

    /**
     * This one String delegate serves id, accountNumber and ciiAccountNumber, so replacing it
     * changes how all three are read and written.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
            emptySet(), "bank")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
            moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
            emptySet(), "currency")

    /**
     * This Boolean delegate is shared by isActive and isMain.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "active")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("SupplierXBankAccountCreateRequest").append(')')
    }

    /**
     * Each local stays null until its key is seen. If a key appears twice, the later value
     * overwrites the earlier one, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): SupplierXBankAccountCreateRequest {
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
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name. Otherwise the loop would next find
                    // a value where selectName expects a name.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once through Util.unexpectedNull. For
                    // example, {"id":null} throws here, not at construction.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    bank = bankEnumAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bank", "bank", reader)
                }
                2 -> {
                    bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bankAccountType", "accountType", reader)
                }
                3 -> {
                    currency = currencyEnumAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currency", "currency", reader)
                }
                4 -> {
                    number = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("number", "accountNumber", reader)
                }
                5 -> {
                    numberCCI = stringAdapter.fromJson(reader) ?: throw
                            // The first argument is the Kotlin property name and the second the
                            // JSON key, for example numberCCI and ciiAccountNumber, so the error
                            // message can show both.
                            Util.unexpectedNull("numberCCI", "ciiAccountNumber", reader)
                }
                6 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("active", "isActive", reader)
                }
                7 -> {
                    main = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("main", "isMain", reader)
                }
            }
        }
        reader.endObject()
        // Any key never seen is still null and throws through Util.missingProperty. For example, a
        // body with every key except "isMain" gets here with main null and fails. A present false
        // for isMain passes, because only null counts as missing.
        return SupplierXBankAccountCreateRequest(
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

    /**
     * A null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SupplierXBankAccountCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. All eight are always written, because
        // every property is non-null.
        writer.beginObject()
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
