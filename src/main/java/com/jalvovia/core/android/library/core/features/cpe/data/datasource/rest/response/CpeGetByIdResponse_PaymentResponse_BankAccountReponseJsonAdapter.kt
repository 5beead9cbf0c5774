/*
 * Converts between JSON objects and CpeGetByIdResponse.PaymentResponse.BankAccountReponse values
 * through Moshi, and all six properties are required. fromJson gathers keys into locals in any
 * order, skips unknown ones and builds the object after the closing brace. toJson writes the six
 * keys back in a fixed order. Several JSON names differ from the property names: bankAccount
 * carries the bank enum, bankAccountNumber fills accountNumber and bankCiiAccountNumber fills
 * accountNumberCCI.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeGetByIdResponse.PaymentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_PaymentResponse_BankAccountReponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentResponse.BankAccountReponse>() {
  /**
   * Index order must match the when branches in fromJson. Moving a key without renumbering its
   * branch would decode it with the wrong adapter or into the wrong local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bankAccount",
      "bankAccountType", "bankAccountNumber", "bankCiiAccountNumber",
      "bankTransactionReferenceCode")

  /**
   * Shared by id, accountNumber, accountNumberCCI and bankTransactionReferenceCode. The trailing
   * name does not limit it to id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
      emptySet(), "bank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.PaymentResponse.BankAccountReponse").append(')')
  }

  /**
   * For each of the six values, an explicit null throws unexpectedNull inside the loop and an
   * absent key throws missingProperty when the object is built. A repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): PaymentResponse.BankAccountReponse {
    var id: String? = null
    var bank: BankEnum? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    var bankTransactionReferenceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // The JSON key bankAccount holds the bank itself, not an account, and is decoded with the
        // BankEnum adapter.
        1 -> bank = bankEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bank", "bankAccount", reader)
        2 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bankAccountType", "bankAccountType", reader)
        3 -> accountNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountNumber", "bankAccountNumber", reader)
        4 -> accountNumberCCI = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountNumberCCI", "bankCiiAccountNumber", reader)
        5 -> bankTransactionReferenceCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bankTransactionReferenceCode", "bankTransactionReferenceCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if every key except bankTransactionReferenceCode is present, the loop completes but
    // this call throws missingProperty for it. An explicit null for that key would already have
    // thrown inside the loop.
    return PaymentResponse.BankAccountReponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bankAccount", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "bankAccountType", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "bankAccountNumber", reader),
        accountNumberCCI = accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI",
            "bankCiiAccountNumber", reader),
        bankTransactionReferenceCode = bankTransactionReferenceCode ?:
            throw Util.missingProperty("bankTransactionReferenceCode",
            "bankTransactionReferenceCode", reader)
    )
  }

  /**
   * Every property is non-null, so each of the six keys is always written with a value. A null
   * BankAccountReponse itself is refused with the exception below.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentResponse.BankAccountReponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bankAccount")
    bankEnumAdapter.toJson(writer, value_.bank)
    writer.name("bankAccountType")
    bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
    writer.name("bankAccountNumber")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("bankCiiAccountNumber")
    stringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.name("bankTransactionReferenceCode")
    stringAdapter.toJson(writer, value_.bankTransactionReferenceCode)
    writer.endObject()
  }
}
