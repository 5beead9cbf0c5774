/*
 * Moshi adapter that reads and writes SettingsCreateBankAccountRequest. fromJson matches each key
 * against a fixed options table by index and hands values to string, BankAccountTypeEnum and
 * CurrencyEnum adapters taken from the Moshi instance. It builds the object only after the closing
 * brace has been read. toJson writes all five keys in a fixed order and rejects a null value.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsCreateBankAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsCreateBankAccountRequest>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is bank, through 4 for
   * ciiAccountNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank", "accountType", "currency",
      "accountNumber", "ciiAccountNumber")

  /**
   * One string adapter serves all three string fields; the trailing name is the property Moshi
   * reports in lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idBank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SettingsCreateBankAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): SettingsCreateBankAccountRequest {
    var idBank: String? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var currency: CurrencyEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once here, while an absent key fails later in the
          // constructor call; a duplicate key simply overwrites the earlier value.
          idBank = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idBank", "bank",
              reader)
        }
        1 -> {
          bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bankAccountType", "accountType", reader)
        }
        2 -> {
          currency = currencyEnumAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currency", "currency", reader)
        }
        3 -> {
          accountNumber = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
        }
        4 -> {
          accountNumberCCI = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountNumberCCI", "ciiAccountNumber", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and dropped, so extra server fields never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field still unset throws missingProperty, naming the first absent one in
    // parameter order; for example, JSON with only bank and currency fails on bankAccountType.
    return SettingsCreateBankAccountRequest(
        idBank = idBank ?: throw Util.missingProperty("idBank", "bank", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "accountType", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber",
            reader),
        accountNumberCCI = accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI",
            "ciiAccountNumber", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsCreateBankAccountRequest?) {
    // Writing null needs nullSafe() wrapping; without it this throws instead of emitting a JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank")
    stringAdapter.toJson(writer, value_.idBank)
    writer.name("accountType")
    bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("ciiAccountNumber")
    stringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.endObject()
  }
}
