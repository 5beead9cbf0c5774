/*
 * Reads and writes SettingsUpdateBankAccountRequest as a flat JSON object with six keys. fromJson
 * fills one nullable local per property as keys arrive in any order and skips unknown keys. After
 * endObject it turns each local into a required constructor argument, so a null value and an
 * absent key fail with different errors. toJson writes the keys in one fixed order and hands enum,
 * string and boolean values to adapters that are looked up from the Moshi instance once, at
 * construction. The key strings here must match the @Json names on the request class.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsUpdateBankAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsUpdateBankAccountRequest>() {
    /**
     * Order matters: selectName returns 0 for "bank" through 5 for "isActive", and the when in
     * fromJson depends on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank", "accountType",
            "currency", "accountNumber", "ciiAccountNumber", "isActive")

    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java, emptySet(),
            "bank")

    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
            moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
            emptySet(), "currency")

    /**
     * Both account number fields share this adapter. The "accountNumber" label only shows up in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accountNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")
    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateBankAccountRequest)"
    /**
     * Example: an object with every key except "isActive" reads the other five values, then fails
     * at the missing-property check for isActive.
     */
    override fun fromJson(reader: JsonReader): SettingsUpdateBankAccountRequest {
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var currency: CurrencyEnum? = null
        var accountNumber: String? = null
        var accountNumberCCI: String? = null
        var isActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch assigns over the local, so when a key repeats, its last value wins.
                0 -> bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank",
                        reader)
                1 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bankAccountType", "accountType", reader)
                2 -> currency = currencyEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                3 -> accountNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                4 -> accountNumberCCI = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountNumberCCI", "ciiAccountNumber", reader)
                5 -> isActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActive", "isActive", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key's whole value, including nested objects or arrays,
                    // so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required checks, so a malformed end of object is
        // reported ahead of any missing key.
        reader.endObject()
        // Every property is required. The first null in argument order decides which
        // missingProperty error is thrown.
        return SettingsUpdateBankAccountRequest(
                bank ?: throw Util.missingProperty("bank", "bank", reader),
                bankAccountType ?: throw Util.missingProperty("bankAccountType", "accountType",
                        reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
                accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI", "ciiAccountNumber",
                        reader),
                isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
        )
    }

    /**
     * A null request is refused here. Callers that need null written out must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SettingsUpdateBankAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank")
        bankEnumAdapter.toJson(writer, value_.bank)
        writer.name("accountType")
        bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, value_.currency)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("ciiAccountNumber")
        // The CCI number goes through the same string adapter as the account number, under the
        // "ciiAccountNumber" key.
        stringAdapter.toJson(writer, value_.accountNumberCCI)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
