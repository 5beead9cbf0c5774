/*
 * Converts a payment entry of a checkout request to and from JSON with Moshi. The JSON keys differ
 * from the Kotlin property names: for example, paymentId maps to id, isAnulled to isVoid, and
 * retrievalReferenceNumber to cardIdRrn. Reading walks the object once and records each known key
 * into a local variable. After the object closes, it builds PaymentRequest and rejects any
 * required value that is missing or null. Writing emits every key in one fixed order. Nested
 * values go to adapters that Moshi supplies, including the bankAccount object, which is a
 * BankAccountRequest.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * All delegate adapters are looked up from the given Moshi instance while this object is
 * constructed. A type with no registered adapter therefore fails here, not on the first read.
 */
@Suppress("RedundantVisibilityModifier", "SpellCheckingInspection")
public class CheckoutCreateRequest_PaymentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutCreateRequest.PaymentRequest>() {
  /**
   * The position of each name in this list is the index that selectName returns in fromJson.
   * Reordering, inserting or removing a name shifts every later when-branch, so the list and the
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "paymentType",
      "subPaymentType", "amount", "tip", "received", "change", "state", "isAnulled",
      "anulledDate", "idQR", "idQRVoid", "cpeId", "acquireType", "cardTokenId", "cardNumber",
      "cardBIN", "cardPAN", "cardAuthorizationCode", "cardReferenceCode", "cardCompanyVoucher",
      "cardCustomerVoucher", "thirdPartyReferenceCode", "bankAccount", "retrievalReferenceNumber",
      "paymentChannel", "issueDate", "location")

  /**
   * This one string adapter serves every non-null String field (paymentId, paymentType and state),
   * not just id. The label "id" only names the field Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by all optional String fields, from subPaymentType through retrievalReferenceNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idSubPaymentMethod")

  /**
   * Reused for the four required amounts: amount, tip, received and change.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVoid")

  /**
   * javaObjectType requests the boxed Long adapter, so a JSON null for anulledDate can be held as
   * a Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "voidDate")

  private val nullableAcquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum?> =
      moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

  /**
   * Reads and writes the nested bankAccount object; when the key is absent or null, the property
   * stays null.
   */
  private val nullableBankAccountRequestAdapter:
      JsonAdapter<CheckoutCreateRequest.PaymentRequest.BankAccountRequest?> =
      moshi.adapter(CheckoutCreateRequest.PaymentRequest.BankAccountRequest::class.java, emptySet(),
      "bankAccount")

  private val nullablePaymentChannelEnumAdapter: JsonAdapter<PaymentChannelEnum?> =
      moshi.adapter(PaymentChannelEnum::class.java, emptySet(), "paymentChannel")

  /**
   * issueDate is required, so this non-null Date adapter depends on the Moshi instance having a
   * Date adapter registered.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "issueDate")

  private val nullableLocationRequestAdapter: JsonAdapter<LocationRequest?> =
      moshi.adapter(LocationRequest::class.java, emptySet(), "location")

  /**
   * The capacity 58 is the exact length of the text built: 21 characters for
   * "GeneratedJsonAdapter(", 36 for the class path and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString (58) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.PaymentRequest").append(')') }

  /**
   * The method reads one JSON object. Each local below stays null until its key is seen, so after
   * the loop null means the key was absent or, for optional fields, was explicitly null.
   */
  public override fun fromJson(reader: JsonReader): CheckoutCreateRequest.PaymentRequest {
    var id: String? = null
    var idPaymentMethod: String? = null
    var idSubPaymentMethod: String? = null
    var amount: Double? = null
    var tip: Double? = null
    var received: Double? = null
    var change: Double? = null
    var state: String? = null
    var isVoid: Boolean? = null
    var voidDate: Long? = null
    var idQR: String? = null
    var idQRVoid: String? = null
    var idCpe: String? = null
    var acquirerType: AcquirerTypeEnum? = null
    var idCardToken: String? = null
    var cardNumber: String? = null
    var cardBin: String? = null
    var cardPan: String? = null
    var cardAuthorizationCode: String? = null
    var cardReferenceCode: String? = null
    var cardVoucherCompany: String? = null
    var cardVoucherCustomer: String? = null
    var thirdPartyReferenceCode: String? = null
    var bankAccount: CheckoutCreateRequest.PaymentRequest.BankAccountRequest? = null
    var cardIdRrn: String? = null
    var paymentChannel: PaymentChannelEnum? = null
    var issueDate: Date? = null
    var location: LocationRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 if the key is unknown. When a key
      // appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // For a required field, a null from the adapter throws at once. The error names both the
        // property and the JSON key, for example id and paymentId.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "paymentId",
            reader)
        1 -> idPaymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idPaymentMethod", "paymentType", reader)
        // For an optional field, an absent key and an explicit null give the same result: the
        // property ends up null.
        2 -> idSubPaymentMethod = nullableStringAdapter.fromJson(reader)
        3 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        4 -> tip = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tip", "tip",
            reader)
        5 -> received = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("received",
            "received", reader)
        6 -> change = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
            "change", reader)
        7 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        // The JSON key isAnulled fills the isVoid property, and the error message cites both
        // names.
        8 -> isVoid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid",
            "isAnulled", reader)
        9 -> voidDate = nullableLongAdapter.fromJson(reader)
        10 -> idQR = nullableStringAdapter.fromJson(reader)
        11 -> idQRVoid = nullableStringAdapter.fromJson(reader)
        12 -> idCpe = nullableStringAdapter.fromJson(reader)
        13 -> acquirerType = nullableAcquirerTypeEnumAdapter.fromJson(reader)
        14 -> idCardToken = nullableStringAdapter.fromJson(reader)
        15 -> cardNumber = nullableStringAdapter.fromJson(reader)
        16 -> cardBin = nullableStringAdapter.fromJson(reader)
        17 -> cardPan = nullableStringAdapter.fromJson(reader)
        18 -> cardAuthorizationCode = nullableStringAdapter.fromJson(reader)
        19 -> cardReferenceCode = nullableStringAdapter.fromJson(reader)
        20 -> cardVoucherCompany = nullableStringAdapter.fromJson(reader)
        21 -> cardVoucherCustomer = nullableStringAdapter.fromJson(reader)
        22 -> thirdPartyReferenceCode = nullableStringAdapter.fromJson(reader)
        23 -> bankAccount = nullableBankAccountRequestAdapter.fromJson(reader)
        24 -> cardIdRrn = nullableStringAdapter.fromJson(reader)
        25 -> paymentChannel = nullablePaymentChannelEnumAdapter.fromJson(reader)
        26 -> issueDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)
        27 -> location = nullableLocationRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the required values are checked. Only then is it
    // known that a key never appeared.
    reader.endObject()
    // A required field that never appeared throws a missing-property error here, so an object
    // without "amount" fails even if all other keys are valid. Optional fields are passed through
    // as they are, null or not.
    var result = CheckoutCreateRequest.PaymentRequest(
        id = id ?: throw Util.missingProperty("id", "paymentId", reader),
        idPaymentMethod = idPaymentMethod ?: throw Util.missingProperty("idPaymentMethod",
            "paymentType", reader),
        idSubPaymentMethod = idSubPaymentMethod,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
        received = received ?: throw Util.missingProperty("received", "received", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        isVoid = isVoid ?: throw Util.missingProperty("isVoid", "isAnulled", reader),
        voidDate = voidDate,
        idQR = idQR,
        idQRVoid = idQRVoid,
        idCpe = idCpe,
        acquirerType = acquirerType,
        idCardToken = idCardToken,
        cardNumber = cardNumber,
        cardBin = cardBin,
        cardPan = cardPan,
        cardAuthorizationCode = cardAuthorizationCode,
        cardReferenceCode = cardReferenceCode,
        cardVoucherCompany = cardVoucherCompany,
        cardVoucherCustomer = cardVoucherCustomer,
        thirdPartyReferenceCode = thirdPartyReferenceCode,
        bankAccount = bankAccount,
        cardIdRrn = cardIdRrn,
        paymentChannel = paymentChannel,
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        location = location
    )
    return result
  }

  /**
   * The method writes one PaymentRequest as a JSON object, using the same key names that fromJson
   * accepts, so its output can be read back into an equal set of values.
   */
  public override fun toJson(writer: JsonWriter, value: CheckoutCreateRequest.PaymentRequest?) {
    if (value == null) {
      // A null top-level value is rejected. Callers that need to write null must use the
      // nullSafe() wrapper instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, one name followed by its value
    // through the adapter that matches the field's type.
    writer.beginObject()
    writer.name("paymentId")
    stringAdapter.toJson(writer, value.id)
    writer.name("paymentType")
    stringAdapter.toJson(writer, value.idPaymentMethod)
    writer.name("subPaymentType")
    nullableStringAdapter.toJson(writer, value.idSubPaymentMethod)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("tip")
    doubleAdapter.toJson(writer, value.tip)
    writer.name("received")
    doubleAdapter.toJson(writer, value.received)
    writer.name("change")
    doubleAdapter.toJson(writer, value.change)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    // isVoid goes out under isAnulled, the same key fromJson reads it from.
    writer.name("isAnulled")
    booleanAdapter.toJson(writer, value.isVoid)
    writer.name("anulledDate")
    nullableLongAdapter.toJson(writer, value.voidDate)
    writer.name("idQR")
    nullableStringAdapter.toJson(writer, value.idQR)
    writer.name("idQRVoid")
    nullableStringAdapter.toJson(writer, value.idQRVoid)
    writer.name("cpeId")
    nullableStringAdapter.toJson(writer, value.idCpe)
    writer.name("acquireType")
    nullableAcquirerTypeEnumAdapter.toJson(writer, value.acquirerType)
    writer.name("cardTokenId")
    nullableStringAdapter.toJson(writer, value.idCardToken)
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value.cardNumber)
    writer.name("cardBIN")
    nullableStringAdapter.toJson(writer, value.cardBin)
    writer.name("cardPAN")
    nullableStringAdapter.toJson(writer, value.cardPan)
    writer.name("cardAuthorizationCode")
    nullableStringAdapter.toJson(writer, value.cardAuthorizationCode)
    writer.name("cardReferenceCode")
    nullableStringAdapter.toJson(writer, value.cardReferenceCode)
    writer.name("cardCompanyVoucher")
    nullableStringAdapter.toJson(writer, value.cardVoucherCompany)
    writer.name("cardCustomerVoucher")
    nullableStringAdapter.toJson(writer, value.cardVoucherCustomer)
    writer.name("thirdPartyReferenceCode")
    nullableStringAdapter.toJson(writer, value.thirdPartyReferenceCode)
    writer.name("bankAccount")
    nullableBankAccountRequestAdapter.toJson(writer, value.bankAccount)
    writer.name("retrievalReferenceNumber")
    // cardIdRrn is written as retrievalReferenceNumber, which is index 24 on the read side.
    nullableStringAdapter.toJson(writer, value.cardIdRrn)
    writer.name("paymentChannel")
    nullablePaymentChannelEnumAdapter.toJson(writer, value.paymentChannel)
    writer.name("issueDate")
    // issueDate is non-null, so the required Date adapter always receives a value.
    dateAdapter.toJson(writer, value.issueDate)
    writer.name("location")
    nullableLocationRequestAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
