/*
 * Converts PaymentTransactionListResponse to and from JSON with Moshi, using the server key names
 * rather than the Kotlin property names. fromJson collects each known key into a nullable local
 * and skips unknown keys. Only after the object closes does it build the response, throwing if any
 * required key never appeared. toJson writes the ten keys in a fixed order through the same
 * per-type delegate adapters used for reading.
 */
package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class PaymentTransactionListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentTransactionListResponse>() {
  /**
   * The key order fixes the indexes selectName returns: transactionId is 0 and currency is 9. The
   * when branches in fromJson must keep this exact numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "transactionDate",
      "transactionType", "transactionStatus", "transactionMethod", "amount", "tip",
      "authorizationCode", "cardMask", "currency")

  /**
   * The last argument names the property only for Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Moshi has no built-in Date adapter, so one must be registered on the Moshi instance or this
   * lookup throws while the adapter is being constructed.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  private val paymentTransactionTypeEnumAdapter: JsonAdapter<PaymentTransactionTypeEnum> =
      moshi.adapter(PaymentTransactionTypeEnum::class.java, emptySet(), "paymentTransactionType")

  private val paymentTransactionStatusEnumAdapter: JsonAdapter<PaymentTransactionStatusEnum> =
      moshi.adapter(PaymentTransactionStatusEnum::class.java, emptySet(), "paymentTransactionStatus")

  private val paymentMethodEnumAdapter: JsonAdapter<PaymentMethodEnum> = moshi.adapter(PaymentMethodEnum::class.java,
      emptySet(), "paymentMethod")

  /**
   * Shared by amount and tip, since both are Double.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * Uses the same String type as stringAdapter. The difference is only in fromJson, which stores a
   * null from this adapter instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorizationCode")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java, emptySet(),
      "currency")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PaymentTransactionListResponse").append(')') }

  /**
   * Keys may come in any order. A repeated key overwrites the earlier value, because each branch
   * simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): PaymentTransactionListResponse {
    // Every local starts null, so after the loop null means the key never appeared. The
    // constructor call below relies on that to detect missing required keys.
    var id: String? = null
    var issueDate: Date? = null
    var paymentTransactionType: PaymentTransactionTypeEnum? = null
    var paymentTransactionStatus: PaymentTransactionStatusEnum? = null
    var paymentMethod: PaymentMethodEnum? = null
    var amount: Double? = null
    var tip: Double? = null
    var authorizationCode: String? = null
    var cardMask: String? = null
    var currency: CurrencyEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once with unexpectedNull, naming both
        // the Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "transactionId",
            reader)

        1 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "transactionDate", reader)

        2 -> paymentTransactionType = paymentTransactionTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentTransactionType", "transactionType", reader)

        3 -> paymentTransactionStatus = paymentTransactionStatusEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentTransactionStatus", "transactionStatus", reader)

        4 -> paymentMethod = paymentMethodEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "transactionMethod", reader)

        5 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        6 -> tip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tip", "tip", reader)

        // For the two optional fields, an explicit null and an absent key both leave the value
        // null.
        7 -> authorizationCode = nullableStringAdapter.fromJson(reader)

        8 -> cardMask = nullableStringAdapter.fromJson(reader)

        9 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in order, so the first missing key in this list is the one
    // reported. For example, a body lacking both tip and currency throws for tip.
    return PaymentTransactionListResponse(
        id = id ?: throw Util.missingProperty("id", "transactionId", reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "transactionDate", reader),
        paymentTransactionType = paymentTransactionType ?: throw Util.missingProperty("paymentTransactionType", "transactionType", reader),
        paymentTransactionStatus = paymentTransactionStatus ?: throw Util.missingProperty("paymentTransactionStatus", "transactionStatus", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "transactionMethod", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
        authorizationCode = authorizationCode,
        cardMask = cardMask,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentTransactionListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options.
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("transactionDate")
    dateAdapter.toJson(writer, value_.issueDate)
    writer.name("transactionType")
    paymentTransactionTypeEnumAdapter.toJson(writer, value_.paymentTransactionType)
    writer.name("transactionStatus")
    paymentTransactionStatusEnumAdapter.toJson(writer, value_.paymentTransactionStatus)
    writer.name("transactionMethod")
    paymentMethodEnumAdapter.toJson(writer, value_.paymentMethod)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("tip")
    doubleAdapter.toJson(writer, value_.tip)
    writer.name("authorizationCode")
    // Whether a null authorizationCode or cardMask is written as JSON null or dropped along with
    // its name depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.authorizationCode)
    writer.name("cardMask")
    nullableStringAdapter.toJson(writer, value_.cardMask)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
