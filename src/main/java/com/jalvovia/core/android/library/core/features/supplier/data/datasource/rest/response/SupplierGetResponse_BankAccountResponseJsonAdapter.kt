/*
 * Converts one bank account entry of a supplier between JSON and
 * `SupplierGetResponse.BankAccountResponse`. All eight fields are required: `fromJson` reads them
 * by index into nullable locals, rejects an explicit null on the spot, and rejects absent keys
 * once the object has been closed. `toJson` writes the same eight keys in order. Five JSON names
 * differ from the Kotlin properties, and error messages name both forms.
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

class SupplierGetResponse_BankAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SupplierGetResponse.BankAccountResponse>() {
    /**
     * The indices 0–7 match the `when` branches in `fromJson`. "accountType", "accountNumber",
     * "ciiAccountNumber", "isActive" and "isMain" map to `bankAccountType`, `number`, `numberCCI`,
     * `active` and `main`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bank", "accountType",
                "currency", "accountNumber", "ciiAccountNumber", "isActive", "isMain")
    /**
     * One non-null string adapter serves `id`, `number` and `numberCCI`.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
                "id")
    private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter<BankEnum>(BankEnum::class.java,
                emptySet(), "bank")
    private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
                moshi.adapter<BankAccountTypeEnum>(BankAccountTypeEnum::class.java, emptySet(),
                "bankAccountType")
    private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
                moshi.adapter<CurrencyEnum>(CurrencyEnum::class.java, emptySet(), "currency")
    /**
     * Shared by `active` and `main`. It is non-null, so each value must be a JSON boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
                emptySet(), "active")

    /**
     * The capacity 61 is exact: 21 characters for "GeneratedJsonAdapter(", 39 for
     * "SupplierGetResponse.BankAccountResponse", and 1 for ")".
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("SupplierGetResponse.BankAccountResponse").append(')')
                }

    override fun fromJson(reader: JsonReader): SupplierGetResponse.BankAccountResponse {
        var id: String? = null
        var bank: BankEnum? = null
        var bankAccountType: BankAccountTypeEnum? = null
        var currency: CurrencyEnum? = null
        var number: String? = null
        var numberCCI: String? = null
        // The booleans are boxed as `Boolean?` so that "never seen" (null) differs from `false`.
        // Without this, a missing "isActive" would pass silently as false.
        var active: Boolean? = null
        var main: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // Unknown keys fall through to -1 and are skipped. A repeated key overwrites the earlier
          // value.
          when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              id = stringAdapter.fromJson(reader)
              if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
              }
            }
            1 -> {
              bank = bankEnumAdapter.fromJson(reader)
              if (bank == null) {
                throw Util.unexpectedNull("bank", "bank", reader)
              }
            }
            2 -> {
              bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader)
              if (bankAccountType == null) {
                // The first argument is the Kotlin property name and the second is the JSON key,
                // so an error points to both `bankAccountType` and "accountType".
                throw Util.unexpectedNull("bankAccountType", "accountType", reader)
              }
            }
            3 -> {
              currency = currencyEnumAdapter.fromJson(reader)
              if (currency == null) {
                throw Util.unexpectedNull("currency", "currency", reader)
              }
            }
            4 -> {
              number = stringAdapter.fromJson(reader)
              if (number == null) {
                throw Util.unexpectedNull("number", "accountNumber", reader)
              }
            }
            5 -> {
              numberCCI = stringAdapter.fromJson(reader)
              if (numberCCI == null) {
                throw Util.unexpectedNull("numberCCI", "ciiAccountNumber", reader)
              }
            }
            6 -> {
              active = booleanAdapter.fromJson(reader)
              if (active == null) {
                throw Util.unexpectedNull("active", "isActive", reader)
              }
            }
            7 -> {
              main = booleanAdapter.fromJson(reader)
              if (main == null) {
                throw Util.unexpectedNull("main", "isMain", reader)
              }
            }
          }
        }
        // After the object closes, every field still null was absent from the input. The checks
        // run in declaration order, so the first missing field in that order is reported.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (bank == null) {
            throw Util.missingProperty("bank", "bank", reader)
        }
        if (bankAccountType == null) {
            throw Util.missingProperty("bankAccountType", "accountType", reader)
        }
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        }
        if (number == null) {
            throw Util.missingProperty("number", "accountNumber", reader)
        }
        if (numberCCI == null) {
            throw Util.missingProperty("numberCCI", "ciiAccountNumber", reader)
        }
        if (active == null) {
            throw Util.missingProperty("active", "isActive", reader)
        }
        if (main == null) {
            throw Util.missingProperty("main", "isMain", reader)
        }
        return SupplierGetResponse.BankAccountResponse(
            id = id,
            bank = bank,
            bankAccountType = bankAccountType,
            currency = currency,
            number = number,
            numberCCI = numberCCI,
            active = active,
            main = main
        )
    }

    /**
     * A null value throws instead of writing JSON null. Use `nullSafe()` to allow it.
     */
    override fun toJson(writer: JsonWriter, `value`: SupplierGetResponse.BankAccountResponse?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("bank")
        bankEnumAdapter.toJson(writer, `value`.bank)
        writer.name("accountType")
        bankAccountTypeEnumAdapter.toJson(writer, `value`.bankAccountType)
        writer.name("currency")
        currencyEnumAdapter.toJson(writer, `value`.currency)
        // Reading and writing use the same keys, so output from this method reads back into an
        // equal set of field values.
        writer.name("accountNumber")
        stringAdapter.toJson(writer, `value`.number)
        writer.name("ciiAccountNumber")
        stringAdapter.toJson(writer, `value`.numberCCI)
        writer.name("isActive")
        booleanAdapter.toJson(writer, `value`.active)
        writer.name("isMain")
        booleanAdapter.toJson(writer, `value`.main)
        writer.endObject()
    }
}
