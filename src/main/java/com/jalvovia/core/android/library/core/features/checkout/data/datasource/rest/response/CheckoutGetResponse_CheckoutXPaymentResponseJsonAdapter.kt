/*
 * Converts a checkout payment entry between JSON and CheckoutGetResponse.CheckoutXPaymentResponse
 * using Moshi's streaming reader and writer. The constructor fetches one child adapter per
 * property type from the supplied Moshi instance, and both fromJson and toJson hand every value to
 * those children. fromJson matches each incoming key against the options table and keeps the last
 * value seen for each key. Only after the closing brace does it check that the five required
 * properties arrived. toJson writes the same wire names in a fixed order, so fromJson accepts its
 * output.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.LocationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CheckoutGetResponse_CheckoutXPaymentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutGetResponse.CheckoutXPaymentResponse>() {
  /**
   * The position of each name in this table is the index that selectName returns, so the when
   * branches in fromJson depend on this order; for example "cardBIN" is entry 10 and lands in
   * cardBin. Several wire names differ from the property names, such as "isAnulled" for isVoid and
   * "retrievalReferenceNumber" for cardIdRrn, and each must stay identical to the name written in
   * toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "paymentType",
      "subPaymentType", "amount", "received", "change", "state", "idQR", "idQRVoid", "cardNumber",
      "cardBIN", "cardPAN", "cardAuthorizationCode", "cardReferenceCode", "cardCompanyVoucher",
      "cardCustomerVoucher", "thirdPartyReferenceCode", "bankAccount", "tip", "acquireType",
      "isAnulled", "anulledDate", "retrievalReferenceNumber", "paymentChannel", "issueDate",
      "location")

  /**
   * Every child adapter is looked up once, here in the constructor, so a type the Moshi instance
   * cannot handle fails when this adapter is built rather than on the first parse; the last
   * argument only labels the lookup. This non-null String adapter serves the two required ids.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idCheckoutXPayment")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idSubPaymentMethod")

  /**
   * Requested for the primitive double, unlike nullableDoubleAdapter below, which uses the boxed
   * type; it is shared by amount, received and change.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val nullableBankAccountResponseAdapter:
      JsonAdapter<CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse?> =
      moshi.adapter(CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse::class.java,
      emptySet(), "bankAccount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "tip")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idAcquirerType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVoid")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "voidDate")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the instance passed to the constructor
   * must have one registered, or construction fails.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  private val nullableLocationResponseAdapter: JsonAdapter<LocationResponse?> =
      moshi.adapter(LocationResponse::class.java, emptySet(), "location")

  /**
   * The capacity 66 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 44 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse.CheckoutXPaymentResponse").append(')') }

  /**
   * Every property starts as null, so after the loop a null means the key never appeared or was
   * optional and null. Keys may arrive in any order, and a repeated key simply overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): CheckoutGetResponse.CheckoutXPaymentResponse {
    reader.beginObject()
    var idCheckoutXPayment: String? = null
    var idPaymentMethod: String? = null
    var idSubPaymentMethod: String? = null
    var amount: Double? = null
    var received: Double? = null
    var change: Double? = null
    var state: String? = null
    var idQR: String? = null
    var idQRVoid: String? = null
    var cardNumber: String? = null
    var cardBin: String? = null
    var cardPan: String? = null
    var cardAuthorizationCode: String? = null
    var cardReferenceCode: String? = null
    var cardVoucherCompany: String? = null
    var cardVoucherCustomer: String? = null
    var thirdPartyReferenceCode: String? = null
    var bankAccount: CheckoutGetResponse.CheckoutXPaymentResponse.BankAccountResponse? = null
    var tip: Double? = null
    var idAcquirerType: Int? = null
    var isVoid: Boolean? = null
    var voidDate: Long? = null
    var cardIdRrn: String? = null
    var idPaymentChannel: String? = null
    var issueDate: Date? = null
    var location: LocationResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field rejects an explicit JSON null at once with unexpectedNull, which
        // reports both the property name and the wire name, here idCheckoutXPayment and paymentId.
        0 -> idCheckoutXPayment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCheckoutXPayment", "paymentId", reader)
        1 -> idPaymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPaymentMethod", "paymentType", reader)
        // An optional field accepts null and also stays null when its key is absent, so the
        // constructor receives null in both cases.
        2 -> idSubPaymentMethod = nullableStringAdapter.fromJson(reader)
        // amount, received and change are required numbers: a null value fails here, while an
        // absent key fails only later at missingProperty.
        3 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        4 -> received = doubleAdapter.fromJson(reader) 
            ?: throw Util.unexpectedNull("received", "received", reader)
        5 -> change = doubleAdapter.fromJson(reader) 
            ?: throw Util.unexpectedNull("change", "change", reader)
        6 -> state = nullableStringAdapter.fromJson(reader)
        7 -> idQR = nullableStringAdapter.fromJson(reader)
        8 -> idQRVoid = nullableStringAdapter.fromJson(reader)
        9 -> cardNumber = nullableStringAdapter.fromJson(reader)
        10 -> cardBin = nullableStringAdapter.fromJson(reader)
        11 -> cardPan = nullableStringAdapter.fromJson(reader)
        12 -> cardAuthorizationCode = nullableStringAdapter.fromJson(reader)
        13 -> cardReferenceCode = nullableStringAdapter.fromJson(reader)
        14 -> cardVoucherCompany = nullableStringAdapter.fromJson(reader)
        15 -> cardVoucherCustomer = nullableStringAdapter.fromJson(reader)
        16 -> thirdPartyReferenceCode = nullableStringAdapter.fromJson(reader)
        // The whole nested "bankAccount" object is consumed by whatever adapter Moshi supplied for
        // BankAccountResponse, and its own rules decide what it accepts.
        17 -> bankAccount = nullableBankAccountResponseAdapter.fromJson(reader)
        18 -> tip = nullableDoubleAdapter.fromJson(reader)
        19 -> idAcquirerType = nullableIntAdapter.fromJson(reader)
        20 -> isVoid = nullableBooleanAdapter.fromJson(reader)
        // "anulledDate" is read as a Long number, not through the Date adapter used for issueDate
        // at index 24.
        21 -> voidDate = nullableLongAdapter.fromJson(reader)
        22 -> cardIdRrn = nullableStringAdapter.fromJson(reader)
        23 -> idPaymentChannel = nullableStringAdapter.fromJson(reader)
        24 -> issueDate = nullableDateAdapter.fromJson(reader)
        25 -> location = nullableLocationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any required-field check. An object lacking "received"
    // therefore has all its other keys parsed first, and only then throws missingProperty for
    // received.
    reader.endObject()
    // Named arguments pass every local to the constructor. The five required ones are unwrapped
    // with missingProperty, evaluated in argument order, so a missing paymentId is reported before
    // a missing amount; optional ones pass through unchanged.
    return CheckoutGetResponse.CheckoutXPaymentResponse(
        idCheckoutXPayment = idCheckoutXPayment ?: throw Util.missingProperty("idCheckoutXPayment",
            "paymentId", reader),
        idPaymentMethod = idPaymentMethod ?: throw Util.missingProperty("idPaymentMethod",
            "paymentType", reader),
        idSubPaymentMethod = idSubPaymentMethod,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        received = received ?: throw Util.missingProperty("received", "received", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        state = state,
        idQR = idQR,
        idQRVoid = idQRVoid,
        cardNumber = cardNumber,
        cardBin = cardBin,
        cardPan = cardPan,
        cardAuthorizationCode = cardAuthorizationCode,
        cardReferenceCode = cardReferenceCode,
        cardVoucherCompany = cardVoucherCompany,
        cardVoucherCustomer = cardVoucherCustomer,
        thirdPartyReferenceCode = thirdPartyReferenceCode,
        bankAccount = bankAccount,
        tip = tip,
        idAcquirerType = idAcquirerType,
        isVoid = isVoid,
        voidDate = voidDate,
        cardIdRrn = cardIdRrn,
        idPaymentChannel = idPaymentChannel,
        issueDate = issueDate,
        location = location
    )
  }

  /**
   * Writes all 26 properties in the same order as the options table, each name followed by its
   * child adapter's output; a null value_ is refused instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.CheckoutXPaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentId")
    stringAdapter.toJson(writer, value_.idCheckoutXPayment)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value_.idPaymentMethod)
    writer.name("subPaymentType")
    // For a null optional value the name is still handed to the writer; whether "subPaymentType":
    // null actually appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.idSubPaymentMethod)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("received")
    doubleAdapter.toJson(writer, value_.received)
    writer.name("change")
    doubleAdapter.toJson(writer, value_.change)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("idQR")
    nullableStringAdapter.toJson(writer, value_.idQR)
    writer.name("idQRVoid")
    nullableStringAdapter.toJson(writer, value_.idQRVoid)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("cardBIN")
    nullableStringAdapter.toJson(writer, value_.cardBin)
    writer.name("cardPAN")
    nullableStringAdapter.toJson(writer, value_.cardPan)
    writer.name("cardAuthorizationCode")
    nullableStringAdapter.toJson(writer, value_.cardAuthorizationCode)
    writer.name("cardReferenceCode")
    nullableStringAdapter.toJson(writer, value_.cardReferenceCode)
    writer.name("cardCompanyVoucher")
    nullableStringAdapter.toJson(writer, value_.cardVoucherCompany)
    writer.name("cardCustomerVoucher")
    nullableStringAdapter.toJson(writer, value_.cardVoucherCustomer)
    writer.name("thirdPartyReferenceCode")
    nullableStringAdapter.toJson(writer, value_.thirdPartyReferenceCode)
    writer.name("bankAccount")
    nullableBankAccountResponseAdapter.toJson(writer, value_.bankAccount)
    writer.name("tip")
    nullableDoubleAdapter.toJson(writer, value_.tip)
    writer.name("acquireType")
    nullableIntAdapter.toJson(writer, value_.idAcquirerType)
    // This name must match options entry 20 exactly, including its spelling, or fromJson would
    // skip the key as unknown when reading this output back.
    writer.name("isAnulled")
    nullableBooleanAdapter.toJson(writer, value_.isVoid)
    writer.name("anulledDate")
    nullableLongAdapter.toJson(writer, value_.voidDate)
    writer.name("retrievalReferenceNumber")
    nullableStringAdapter.toJson(writer, value_.cardIdRrn)
    writer.name("paymentChannel")
    nullableStringAdapter.toJson(writer, value_.idPaymentChannel)
    writer.name("issueDate")
    nullableDateAdapter.toJson(writer, value_.issueDate)
    writer.name("location")
    nullableLocationResponseAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
