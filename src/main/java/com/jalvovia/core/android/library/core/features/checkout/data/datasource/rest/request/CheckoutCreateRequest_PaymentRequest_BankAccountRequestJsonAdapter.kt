/*
 * Converts the bank account details nested inside a payment entry to and from JSON with Moshi. All
 * six fields are required: reading fails on a null value or an absent key, and writing emits all
 * six keys in a fixed order. Two JSON keys differ from their properties: bankAccount carries the
 * bank enum, and bankCiiAccountNumber carries accountNumberCCI.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "SpellCheckingInspection")
public class CheckoutCreateRequest_PaymentRequest_BankAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutCreateRequest.PaymentRequest.BankAccountRequest>() {
  /**
   * Each name's position here is the index handled by the matching when-branch in fromJson, so
   * both must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bankAccount",
      "bankAccountType", "bankAccountNumber", "bankCiiAccountNumber",
      "bankTransactionReferenceCode")

  /**
   * Shared by id, accountNumber, accountNumberCCI and transactionReferenceCode; the label "id"
   * only names the field in a failed lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reads the enum stored under the JSON key bankAccount into the bank property.
   */
  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
      emptySet(), "bank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

  /**
   * The capacity 77 equals the built text's length: 21 for "GeneratedJsonAdapter(", 55 for the
   * class path and 1 for ")".
   */
  public override fun toString(): String = buildString (77) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.PaymentRequest.BankAccountRequest").append(')') }

  /**
   * The method collects values by key index, skips unknown keys and keeps the last value of any
   * repeated key. A null value for a known key throws as soon as it is read.
   */
  @Suppress("LongMethod", "LongMethod")
  public override
      fun fromJson(reader: JsonReader): CheckoutCreateRequest.PaymentRequest.BankAccountRequest {
    var id: String? = null
    var bank: BankEnum? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    var transactionReferenceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> bank = bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
            "bankAccount", reader)
        2 -> bankAccountType = bankAccountTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankAccountType", "bankAccountType", reader)
        3 -> accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountNumber", "bankAccountNumber", reader)
        4 -> accountNumberCCI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "accountNumberCCI", "bankCiiAccountNumber", reader)
        5 -> transactionReferenceCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionReferenceCode", "bankTransactionReferenceCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the missing-key checks run, so every key has had its chance to
    // appear.
    reader.endObject()
    // Each absent key throws with both names. For example, an object without bankCiiAccountNumber
    // fails, citing accountNumberCCI.
    var result = CheckoutCreateRequest.PaymentRequest.BankAccountRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bankAccount", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "bankAccountType", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "bankAccountNumber", reader),
        accountNumberCCI = accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI",
            "bankCiiAccountNumber", reader),
        transactionReferenceCode = transactionReferenceCode ?: throw
            Util.missingProperty("transactionReferenceCode", "bankTransactionReferenceCode", reader)
    )
    return result
  }

  /**
   * The method writes the six fields under the same keys fromJson reads, so the output parses back
   * without loss.
   */
  public override fun toJson(writer: JsonWriter,
      `value`: CheckoutCreateRequest.PaymentRequest.BankAccountRequest?) {
    if (value == null) {
      // A null top-level value is refused; nullSafe() is the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("bankAccount")
    // The bank enum is written under bankAccount, matching the read side.
    bankEnumAdapter.toJson(writer, value.bank)
    writer.name("bankAccountType")
    bankAccountTypeEnumAdapter.toJson(writer, value.bankAccountType)
    writer.name("bankAccountNumber")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("bankCiiAccountNumber")
    stringAdapter.toJson(writer, value.accountNumberCCI)
    writer.name("bankTransactionReferenceCode")
    stringAdapter.toJson(writer, value.transactionReferenceCode)
    writer.endObject()
  }
}
