/*
 * Converts the bank-transfer details attached to a payment between JSON and
 * CpeCreateRequest.PaymentRequest.BankAccountRequest with Moshi.
 * CpeCreateRequest_PaymentRequestJsonAdapter reaches it through its
 * nullableBankAccountRequestAdapter for the "bankAccount" key. All six fields are required, so
 * fromJson calls the constructor directly with no default-argument mask, and toJson writes the
 * same six keys back.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_PaymentRequest_BankAccountRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CpeCreateRequest.PaymentRequest.BankAccountRequest>() {
  /**
   * The order sets the selectName indices 0 to 5 used in fromJson. "bankAccount" here carries the
   * bank property, not the account itself.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bankAccount",
      "bankAccountType", "bankAccountNumber", "bankCiiAccountNumber",
      "bankTransactionReferenceCode")

  /**
   * Used for all four string fields (id, accountNumber, accountNumberCCI and
   * transactionReferenceCode), each of which must be a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bankEnumAdapter: JsonAdapter<BankEnum> = moshi.adapter(BankEnum::class.java,
      emptySet(), "bank")

  private val bankAccountTypeEnumAdapter: JsonAdapter<BankAccountTypeEnum> =
      moshi.adapter(BankAccountTypeEnum::class.java, emptySet(), "bankAccountType")

  /**
   * 72 is the exact length: 21 for "GeneratedJsonAdapter(", 50 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.PaymentRequest.BankAccountRequest")
      append(')') }

  /**
   * Reads keys in any order, skips unknown ones and lets a repeated key overwrite the earlier
   * value. It fails on any explicit null, and after endObject on any absent key.
   */
  override fun fromJson(reader: JsonReader): CpeCreateRequest.PaymentRequest.BankAccountRequest {
    var id: String? = null
    var bank: BankEnum? = null
    var bankAccountType: BankAccountTypeEnum? = null
    var accountNumber: String? = null
    var accountNumberCCI: String? = null
    var transactionReferenceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // unexpectedNull reports both the property name and the JSON key, for example "bank" and
          // "bankAccount", so error messages show both.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          bank = this.bankEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank",
              "bankAccount", reader)
        }
        2 -> {
          bankAccountType = this.bankAccountTypeEnumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bankAccountType", "bankAccountType", reader)
        }
        3 -> {
          accountNumber = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountNumber", "bankAccountNumber", reader)
        }
        4 -> {
          accountNumberCCI = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountNumberCCI", "bankCiiAccountNumber", reader)
        }
        5 -> {
          transactionReferenceCode = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("transactionReferenceCode", "bankTransactionReferenceCode",
              reader)
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty here, so an object with only "id" fails at bank
    // without reporting the later missing fields.
    return CpeCreateRequest.PaymentRequest.BankAccountRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bankAccount", reader),
        bankAccountType = bankAccountType ?: throw Util.missingProperty("bankAccountType",
            "bankAccountType", reader),
        accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber",
            "bankAccountNumber", reader),
        accountNumberCCI = accountNumberCCI ?: throw Util.missingProperty("accountNumberCCI",
            "bankCiiAccountNumber", reader),
        transactionReferenceCode = transactionReferenceCode ?: throw
            Util.missingProperty("transactionReferenceCode", "bankTransactionReferenceCode",
            reader)
    )
  }

  /**
   * A null value must be handled by wrapping this adapter with nullSafe(); the payment adapter's
   * nullable adapter for this type lets bankAccount be null.
   */
  override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.PaymentRequest.BankAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    // The bank enum goes under the "bankAccount" key, mirroring options index 1, so JSON written
    // here can be read back.
    writer.name("bankAccount")
    this.bankEnumAdapter.toJson(writer, value_.bank)
    writer.name("bankAccountType")
    this.bankAccountTypeEnumAdapter.toJson(writer, value_.bankAccountType)
    writer.name("bankAccountNumber")
    this.stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("bankCiiAccountNumber")
    this.stringAdapter.toJson(writer, value_.accountNumberCCI)
    writer.name("bankTransactionReferenceCode")
    this.stringAdapter.toJson(writer, value_.transactionReferenceCode)
    writer.endObject()
  }
}
