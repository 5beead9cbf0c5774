/*
 * Converts between the JSON form of a payable account and AccountPayableGetResponse using Moshi.
 * Each property has its own delegate adapter, resolved once from the Moshi instance. Nested
 * objects and lists go to their own adapters, including those for DocumentExpensePurchaseResponse
 * and ExpensePurchaseResponse. Reading stores each recognised key in a local nullable and builds
 * the object once the JSON object closes, throwing for required fields that are null or absent.
 * Writing emits all sixteen keys in a fixed order under their JSON names, several of which differ
 * from the Kotlin property names.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse.DocumentExpensePurchaseResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse.ExpensePurchaseResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse.PaymentResponse
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse.ScheduleResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * All delegate adapters are resolved in property initializers, so construction fails if the Moshi
 * instance cannot supply one. Moshi has no built-in adapter for java.util.Date, so one must be
 * registered.
 */
class AccountPayableGetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountPayableGetResponse>() {
  /**
   * Each name's position is the index that selectName returns and that the when in fromJson
   * branches on. A new key must be appended here and given a branch with the same number, and
   * reordering this list silently maps values onto the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sequence", "issuedDate",
      "supplier", "currency", "dueDate", "paymentDate", "amount", "totalToPay", "isAnnulled",
      "annulledDate", "paymentState", "cpeExpensePurchase", "expensePurchase", "schedules",
      "payments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequence")

  /**
   * dateAdapter and nullableDateAdapter are looked up with the same Date type and differ only in
   * declared nullability. Required dates get their null check explicitly in fromJson.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  private val supplierResponseAdapter: JsonAdapter<SupplierResponse> =
      moshi.adapter(SupplierResponse::class.java, emptySet(), "supplier")

  private val currencyEnumAdapter: JsonAdapter<CurrencyEnum> = moshi.adapter(CurrencyEnum::class.java,
      emptySet(), "currency")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "paymentDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, so a JSON null can come back as null
   * instead of failing as a primitive would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "annulled")

  private val paymentStateEnumAdapter: JsonAdapter<PaymentStateEnum> =
      moshi.adapter(PaymentStateEnum::class.java, emptySet(), "paymentState")

  private val documentExpensePurchaseResponseAdapter: JsonAdapter<DocumentExpensePurchaseResponse> =
      moshi.adapter(DocumentExpensePurchaseResponse::class.java, emptySet(),
          "documentExpensePurchase")

  private val expensePurchaseResponseAdapter: JsonAdapter<ExpensePurchaseResponse> =
      moshi.adapter(ExpensePurchaseResponse::class.java, emptySet(), "expensePurchase")

  private val listOfScheduleResponseAdapter: JsonAdapter<List<ScheduleResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScheduleResponse::class.java),
          emptySet(), "schedules")

  private val listOfPaymentResponseAdapter: JsonAdapter<List<PaymentResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentResponse::class.java),
          emptySet(), "payments")

  /**
   * The capacity 47 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(", 25
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AccountPayableGetResponse").append(')')
    }

  /**
   * Every local starts as null, so after the loop null means the key never arrived. For
   * paymentDate, annulled and annulledDate, an absent key and an explicit JSON null both end as
   * null and cannot be told apart. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AccountPayableGetResponse {
    var id: String? = null
    var sequence: Int? = null
    var issueDate: Date? = null
    var supplier: SupplierResponse? = null
    var currency: CurrencyEnum? = null
    var dueDate: Date? = null
    var paymentDate: Date? = null
    var amount: Double? = null
    var amountToPay: Double? = null
    var annulled: Boolean? = null
    var annulledDate: Date? = null
    var paymentState: PaymentStateEnum? = null
    var documentExpensePurchase: DocumentExpensePurchaseResponse? = null
    var expensePurchase: ExpensePurchaseResponse? = null
    var schedules: List<ScheduleResponse>? = null
    var payments: List<PaymentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A -1 means the name is not in options. The name and its whole value, nested objects or
          // arrays included, are skipped, so unknown fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // Required fields reject an explicit JSON null at once with a JsonDataException that names
        // both the Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)
        2 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issuedDate", reader)
        3 -> supplier = supplierResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("supplier", "supplier", reader)
        4 -> currency = currencyEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        5 -> dueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
            "dueDate", reader)
        6 -> paymentDate = nullableDateAdapter.fromJson(reader)
        7 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        // The JSON key totalToPay fills amountToPay, just as issuedDate fills issueDate. One
        // doubleAdapter serves both amounts.
        8 -> amountToPay = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountToPay",
            "totalToPay", reader)
        9 -> annulled = nullableBooleanAdapter.fromJson(reader)
        10 -> annulledDate = nullableDateAdapter.fromJson(reader)
        11 -> paymentState = paymentStateEnumAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("paymentState", "paymentState", reader)
        // The key cpeExpensePurchase is decoded into documentExpensePurchase and must be a
        // non-null object.
        12 -> documentExpensePurchase =
            documentExpensePurchaseResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("documentExpensePurchase", "cpeExpensePurchase",
                    reader)
        13 -> expensePurchase = expensePurchaseResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expensePurchase", "expensePurchase", reader)
        // schedules and payments must be present and non-null, but an empty array is accepted and
        // gives an empty list.
        14 -> schedules = listOfScheduleResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("schedules", "schedules", reader)
        15 -> payments = listOfPaymentResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("payments", "payments", reader)
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // the caller.
    reader.endObject()
    // A required local that is still null here was never in the JSON, so missingProperty throws a
    // JsonDataException. Arguments are checked in written order, so {"id":"a"} fails on sequence
    // first.
    return AccountPayableGetResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
      issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issuedDate", reader),
      supplier = supplier ?: throw Util.missingProperty("supplier", "supplier", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
      dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
      paymentDate = paymentDate,
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      amountToPay = amountToPay ?: throw Util.missingProperty("amountToPay", "totalToPay", reader),
      annulled = annulled,
      annulledDate = annulledDate,
      paymentState = paymentState ?: throw Util.missingProperty("paymentState", "paymentState",
          reader),
      documentExpensePurchase = documentExpensePurchase ?: throw
          Util.missingProperty("documentExpensePurchase", "cpeExpensePurchase", reader),
      expensePurchase = expensePurchase ?: throw Util.missingProperty("expensePurchase",
          "expensePurchase", reader),
      schedules = schedules ?: throw Util.missingProperty("schedules", "schedules", reader),
      payments = payments ?: throw Util.missingProperty("payments", "payments", reader),
    )
  }

  /**
   * A null root value is rejected here. Callers that need to write null wrap the adapter with
   * nullSafe(), which emits JSON null without calling this method.
   */
  override fun toJson(writer: JsonWriter, value_: AccountPayableGetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. A null pair survives only if the writer's
    // serializeNulls setting is on; otherwise JsonWriter drops it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.name("issuedDate")
    dateAdapter.toJson(writer, value_.issueDate)
    writer.name("supplier")
    supplierResponseAdapter.toJson(writer, value_.supplier)
    writer.name("currency")
    currencyEnumAdapter.toJson(writer, value_.currency)
    writer.name("dueDate")
    dateAdapter.toJson(writer, value_.dueDate)
    writer.name("paymentDate")
    nullableDateAdapter.toJson(writer, value_.paymentDate)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("totalToPay")
    doubleAdapter.toJson(writer, value_.amountToPay)
    writer.name("isAnnulled")
    nullableBooleanAdapter.toJson(writer, value_.annulled)
    writer.name("annulledDate")
    nullableDateAdapter.toJson(writer, value_.annulledDate)
    writer.name("paymentState")
    paymentStateEnumAdapter.toJson(writer, value_.paymentState)
    writer.name("cpeExpensePurchase")
    documentExpensePurchaseResponseAdapter.toJson(writer, value_.documentExpensePurchase)
    writer.name("expensePurchase")
    expensePurchaseResponseAdapter.toJson(writer, value_.expensePurchase)
    writer.name("schedules")
    listOfScheduleResponseAdapter.toJson(writer, value_.schedules)
    writer.name("payments")
    listOfPaymentResponseAdapter.toJson(writer, value_.payments)
    writer.endObject()
  }
}
