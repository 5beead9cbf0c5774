/*
 * Converts CashFlowCreateRequest objects to and from JSON objects with Moshi, using different JSON
 * keys for several properties: idCashFlowGroup is cashFlowId, idDevice is deviceId, created is
 * date, cashFlowType is type, cashFlowConceptType is conceptType and idUser is userId. The field
 * initializers resolve one delegate adapter per value type, and fromJson and toJson reuse them.
 * Reading stores each key's value in a local, rejects explicit nulls and absent required keys, and
 * builds the object only after the closing brace. Nested bankAccount objects go through whatever
 * BankAccountRequest adapter Moshi supplies.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.rest.request.CashFlowCreateRequest.BankAccountRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter lookups run in the field initializers, so construction fails if the given Moshi
 * cannot supply an adapter for one of these types.
 */
class CashFlowCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashFlowCreateRequest>() {
  /**
   * Key order fixes the indexes selectName returns: "id" is 0 and "userLastname" is 12, matching
   * the branches in fromJson. Adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "cashFlowId",
      "deviceId",
      "date",
      "currency",
      "type",
      "conceptType",
      "amount",
      "bankAccount",
      "note",
      "userId",
      "userFirstname",
      "userLastname")

  /**
   * One String adapter serves all seven required string properties; the trailing name only labels
   * lookup failures, which is why it reads "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * This adapter is for the primitive long type; it carries the JSON key "date" into and out of
   * created.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "created")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter<CurrencyEnum>(CurrencyEnum::class.java, emptySet(), "currency")

  private val cashFlowTypeEnumAdapter: JsonAdapter<CashFlowTypeEnum> =
      moshi.adapter<CashFlowTypeEnum>(CashFlowTypeEnum::class.java, emptySet(), "cashFlowType")

  private val cashFlowConceptTypeEnumAdapter: JsonAdapter<CashFlowConceptTypeEnum> =
      moshi.adapter<CashFlowConceptTypeEnum>(CashFlowConceptTypeEnum::class.java, emptySet(),
      "cashFlowConceptType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  /**
   * bankAccount and note are the only properties that fromJson lets stay null or absent, so they
   * get the nullable delegates.
   */
  private val nullableBankAccountRequestAdapter: JsonAdapter<BankAccountRequest?> =
      moshi.adapter<BankAccountRequest?>(BankAccountRequest::class.java, emptySet(),
      "bankAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "note")

  /**
   * The capacity of 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CashFlowCreateRequest").append(')')
    }

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and any key not in
   * options is skipped.
   */
  override fun fromJson(reader: JsonReader): CashFlowCreateRequest {
    // Every local starts as null, so after the loop a null means that key never appeared.
    var id: String? = null
    var idCashFlowGroup: String? = null
    var idDevice: String? = null
    var created: Long? = null
    var currency: CurrencyEnum? = null
    var cashFlowType: CashFlowTypeEnum? = null
    var cashFlowConceptType: CashFlowConceptTypeEnum? = null
    var amount: Double? = null
    var bankAccount: BankAccountRequest? = null
    var note: String? = null
    var userId: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"type": X}, selectName returns 5 and the value lands in cashFlowType; for {"extra":
      // 1} it returns -1 and the pair is discarded.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key that is present with a null value fails here at once. The error names both the
          // Kotlin property and the JSON key, and does not wait for the missing-property check.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          idCashFlowGroup = stringAdapter.fromJson(reader)
          if (idCashFlowGroup == null) {
            throw Util.unexpectedNull("idCashFlowGroup", "cashFlowId", reader)
          }
        }
        2 -> {
          idDevice = stringAdapter.fromJson(reader)
          if (idDevice == null) {
            throw Util.unexpectedNull("idDevice", "deviceId", reader)
          }
        }
        3 -> {
          created = longAdapter.fromJson(reader)
          if (created == null) {
            throw Util.unexpectedNull("created", "date", reader)
          }
        }
        4 -> {
          currency = currencyEnumAdapter.fromJson(reader)
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        5 -> {
          cashFlowType = cashFlowTypeEnumAdapter.fromJson(reader)
          if (cashFlowType == null) {
            throw Util.unexpectedNull("cashFlowType", "type", reader)
          }
        }
        6 -> {
          cashFlowConceptType = cashFlowConceptTypeEnumAdapter.fromJson(reader)
          if (cashFlowConceptType == null) {
            throw Util.unexpectedNull("cashFlowConceptType", "conceptType", reader)
          }
        }
        7 -> {
          amount = doubleAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        // There is no null check here: an explicit null or an absent bankAccount leaves the
        // property null.
        8 -> {
          bankAccount = nullableBankAccountRequestAdapter.fromJson(reader)
        }
        9 -> {
          note = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            // The reported property name is idUser, the constructor parameter, even though the
            // local is called userId.
            throw Util.unexpectedNull("idUser", "userId", reader)
          }
        }
        11 -> {
          userFirstName = stringAdapter.fromJson(reader)
          if (userFirstName == null) {
            throw Util.unexpectedNull("userFirstName", "userFirstname", reader)
          }
        }
        12 -> {
          userLastName = stringAdapter.fromJson(reader)
          if (userLastName == null) {
            throw Util.unexpectedNull("userLastName", "userLastname", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty. The checks run in argument order,
    // so JSON that lacks both deviceId and amount reports idDevice.
    return CashFlowCreateRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idCashFlowGroup = idCashFlowGroup ?: throw Util.missingProperty("idCashFlowGroup",
            "cashFlowId", reader),
        idDevice = idDevice ?: throw Util.missingProperty("idDevice", "deviceId", reader),
        created = created ?: throw Util.missingProperty("created", "date", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        cashFlowType = cashFlowType ?: throw Util.missingProperty("cashFlowType", "type", reader),
        cashFlowConceptType = cashFlowConceptType ?: throw
            Util.missingProperty("cashFlowConceptType", "conceptType", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        bankAccount = bankAccount,
        note = note,
        idUser = userId ?: throw Util.missingProperty("idUser", "userId", reader),
        userFirstName = userFirstName ?: throw Util.missingProperty("userFirstName", "userFirstname",
            reader),
        userLastName = userLastName ?: throw Util.missingProperty("userLastName", "userLastname",
            reader)
    )
  }

  /**
   * Writes all thirteen keys in a fixed order, whatever order they were read in, using the same
   * key names that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: CashFlowCreateRequest?) {
    // A null request is rejected here; callers that need null support must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("cashFlowId")
    stringAdapter.toJson(writer, value_.idCashFlowGroup)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.idDevice)
    writer.name("date")
    longAdapter.toJson(writer, value_.created)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("type")
    cashFlowTypeEnumAdapter.toJson(writer, value_.cashFlowType)
    writer.name("conceptType")
    cashFlowConceptTypeEnumAdapter.toJson(writer, value_.cashFlowConceptType)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("bankAccount")
    // bankAccount and note may be null; they are handed to the nullable delegates instead of being
    // rejected.
    nullableBankAccountRequestAdapter.toJson(writer, value_.bankAccount)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.idUser)
    writer.name("userFirstname")
    stringAdapter.toJson(writer, value_.userFirstName)
    writer.name("userLastname")
    stringAdapter.toJson(writer, value_.userLastName)
    writer.endObject()
  }
}
