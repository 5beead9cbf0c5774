/*
 * Converts the bank account attached to a checkout payment between JSON and BankAccountResponse
 * using Moshi's streaming API. Child adapters for String and two enum types are fetched in the
 * constructor. fromJson maps keys through an index table and validates after the closing brace,
 * and toJson writes the same six wire names back. All six properties are required, so any null or
 * absent field aborts the parse.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_CheckoutXPaymentResponse_BankAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse>() {
  /**
   * Index order drives the when branches in fromJson. Wire key "bankAccount" at index 1 carries
   * the bank enum stored in property bank, and "bankCiiAccountNumber" fills accountNumberCCI.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bankAccount",
      "bankAccountType", "bankAccountNumber", "bankCiiAccountNumber",
      "bankTransactionReferenceCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * How unrecognised enum text is handled depends on the adapters the Moshi instance returns for
   * BankEnum and BankAccountTypeEnum, not on this class.
   */
  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
      emptySet(), "bank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

  /**
   * 86 is the exact length of the result: 21 characters for the prefix, 64 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse").append(')') }

  /**
   * Each local starts as null so that, after the loop, null marks a key that never arrived; a
   * repeated key overwrites its earlier value.
   */
  override fun fromJson(reader: JsonReader):
      CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse {
    reader.beginObject()
    var id: String? = null
    var bank: BankEnum? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    var transactionReferenceCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The shared stringAdapter serves id and all three account strings, and each of them
        // rejects an explicit null right here with unexpectedNull.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
            "bankAccount", reader)
        2 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bankAccountType", "bankAccountType", reader)
        3 -> accountNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountNumber", "bankAccountNumber", reader)
        4 -> accountNumberCCI = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accountNumberCCI", "bankCiiAccountNumber", reader)
        5 -> transactionReferenceCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionReferenceCode", "bankTransactionReferenceCode",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absences are checked only after the closing brace, in argument order, so an object missing
    // both id and bank reports id first.
    reader.endObject()
    return CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bankAccount", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "bankAccountType", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "bankAccountNumber", reader),
        accountNumberCCI = accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI",
            "bankCiiAccountNumber", reader),
        transactionReferenceCode = transactionReferenceCode ?:
            throw Util.missingProperty("transactionReferenceCode", "bankTransactionReferenceCode",
                reader)
    )
  }

  /**
   * Writes the six properties in table order with no null handling per field, since none of them
   * may be null. A null value_ itself is refused because this adapter handles only non-null
   * objects.
   */
  override fun toJson(writer: JsonWriter,
      value_: CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse?) {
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
    stringAdapter.toJson(writer, value_.transactionReferenceCode)
    writer.endObject()
  }
}
