/*
 * Converts the JSON form of a supplier's detraction account to and from
 * SupplierGetResponse.DetractionAccountResponse using Moshi. The constructor looks up one delegate
 * adapter per value type from the given Moshi, and both directions reuse them. fromJson matches
 * each key against a fixed table of eight JSON names, collects the values in locals and builds the
 * object only after the closing brace. toJson writes the same eight names. Several JSON names
 * differ from the property names, such as accountNumber for number and isMain for main.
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

class SupplierGetResponse_DetractionAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SupplierGetResponse.DetractionAccountResponse>() {
    /**
     * The index order here is what the branches in fromJson match on: selectName returns 0 for id
     * through 7 for isMain, so inserting or reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "accountType",
        "currency", "accountNumber", "ciiAccountNumber", "isActive", "isMain")

    /**
     * One adapter serves all three string properties: id, number and numberCCI.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val bankEnumAdapter: JsonAdapter<BankEnum> =
        moshi.adapter(BankEnum::class.java, emptySet(), "bank")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
        moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
        moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

    /**
     * This adapter is looked up for the primitive boolean type and reused for both active and
     * main.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")

    /**
     * The capacity 67 is the exact length of the result: 21 characters for the prefix, 45 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(").append("SupplierGetResponse.DetractionAccountResponse"
                    ).append(')')
        }

    /**
     * All eight keys are required and none may be null. An explicit JSON null fails at once with
     * unexpectedNull, which names both the property and the JSON key. A key that never appears
     * fails after the object closes, with missingProperty. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SupplierGetResponse.DetractionAccountResponse {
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
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
                    "bank", reader)

                // The JSON key accountType fills bankAccountType, so each error passes the
                // property name first and the JSON key second.
                2 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bankAccountType", "accountType", reader)

                3 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader)

                4 -> number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                    "accountNumber", reader)

                5 -> numberCCI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberCCI",
                    "ciiAccountNumber", reader)

                6 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                    "isActive", reader)

                7 -> main = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main",
                    "isMain", reader)
            }
        }
        // The closing brace is consumed before the required-value checks below run, so a missing
        // key is only detected once every key has been read.
        reader.endObject()
        return SupplierGetResponse.DetractionAccountResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
                bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
                "accountType", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                number = number ?: throw Util.missingProperty("number", "accountNumber", reader),
                numberCCI = numberCCI ?: throw Util.missingProperty("numberCCI", "ciiAccountNumber",
                reader),
                active = active ?: throw Util.missingProperty("active", "isActive", reader),
                main = main ?: throw Util.missingProperty("main", "isMain", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SupplierGetResponse.DetractionAccountResponse?) {
        // Null input is rejected instead of being written as JSON null, so nullable values need
        // the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in a fixed order under the same JSON names that fromJson
        // accepts.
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
