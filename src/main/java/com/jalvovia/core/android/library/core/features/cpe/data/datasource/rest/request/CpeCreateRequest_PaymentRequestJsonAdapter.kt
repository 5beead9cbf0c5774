/*
 * Converts a card, QR or bank-transfer payment between JSON and CpeCreateRequest.PaymentRequest
 * using Moshi, mapping wire names such as "paymentId", "isAnulled" and "acquireType" onto
 * properties such as id, isVoid and acquirerType. Reading and writing both delegate each value to
 * a per-type adapter built once from the given Moshi instance. fromJson collects fields into
 * locals and tracks three fields that have constructor defaults in a bit mask. It then either
 * calls the constructor directly or looks up, via reflection, the constructor Kotlin provides for
 * default arguments, and caches it. toJson writes all 25 keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CpeCreateRequest_PaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpeCreateRequest.PaymentRequest>() {
  /**
   * The position of each name here is the index selectName returns in fromJson (0 for "paymentId"
   * up to 24 for "paymentChannel"), so reordering or inserting names silently shifts which branch
   * handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "paymentType",
      "subPaymentType", "amount", "tip", "received", "change", "idQr", "idQRVoid", "cpeId",
      "cardBIN", "cardPAN", "cardAuthorizationCode", "cardReferenceCode", "cardCompanyVoucher",
      "cardCustomerVoucher", "thirdPartyReferenceCode", "bankAccount", "isAnulled",
      "anulledDate", "retrievalReferenceNumber", "acquireType", "cardTokenId", "cardNumber", "paymentChannel")

  /**
   * The last argument of each moshi.adapter call only names a property for Moshi's diagnostics;
   * this adapter is used only for the required id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val paymentMethodEnumAdapter: JsonAdapter<PaymentMethodEnum> =
      moshi.adapter(PaymentMethodEnum::class.java, emptySet(), "paymentMethod")

  private val nullableSubPaymentMethodEnumAdapter: JsonAdapter<SubPaymentMethodEnum?> =
      moshi.adapter(SubPaymentMethodEnum::class.java, emptySet(), "subPaymentMethod")

  /**
   * Shared by amount, tip, received and change, which are all required primitive doubles.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idQR")

  private val nullableBankAccountRequestAdapter: JsonAdapter<CpeCreateRequest.PaymentRequest.BankAccountRequest?>
      = moshi.adapter(CpeCreateRequest.PaymentRequest.BankAccountRequest::class.java, emptySet(),
      "bankAccount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVoid")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "voidDate")

  private val nullableAcquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum?> =
      moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

  private val nullablePaymentChannelEnumAdapter: JsonAdapter<PaymentChannelEnum?> =
      moshi.adapter(PaymentChannelEnum::class.java, emptySet(), "paymentChannel")

  /**
   * Filled on the first read that needs default arguments and reused afterwards; if two threads
   * race, each may look it up once, and either reference works.
   */
  @Volatile
  private var constructorRef: Constructor<CpeCreateRequest.PaymentRequest>? = null

  /**
   * 53 is the exact length: "GeneratedJsonAdapter(" (21) plus "CpeCreateRequest.PaymentRequest"
   * (31) plus ")" (1).
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CpeCreateRequest.PaymentRequest")
      append(')') }

  /**
   * Keys may arrive in any order; a repeated key overwrites the earlier value and unknown keys are
   * skipped. Required fields are checked only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): CpeCreateRequest.PaymentRequest {
    var id: String? = null
    var paymentMethod: PaymentMethodEnum? = null
    var subPaymentMethod: SubPaymentMethodEnum? = null
    var amount: Double? = null
    var tip: Double? = null
    var received: Double? = null
    var change: Double? = null
    var idQr: String? = null
    var idQRVoid: String? = null
    var cpeId: String? = null
    var cardBIN: String? = null
    var cardPAN: String? = null
    var cardAuthorizationCode: String? = null
    var cardReferenceCode: String? = null
    var cardCompanyVoucher: String? = null
    var cardCustomerVoucher: String? = null
    var thirdPartyReferenceCode: String? = null
    var bankAccount: CpeCreateRequest.PaymentRequest.BankAccountRequest? = null
    // Starts as false rather than null because on the default-arguments path it is passed to a
    // primitive boolean parameter, and reflection cannot unbox null; the mask bit makes the
    // constructor ignore this value.
    var isVoid: Boolean? = false
    var voidDate: Long? = null
    var cardIdRrn: String? = null
    var acquirerType: AcquirerTypeEnum? = null
    var cardTokenId: String? = null
    var cardNumber: String? = null
    var paymentChannel: PaymentChannelEnum? = null
    // All 32 bits set; bit n set means constructor parameter n should take its default. Only bits
    // 18, 19 and 22 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here; an absent key fails later with
          // missingProperty.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "paymentId",
              reader)
        }
        1 -> {
          paymentMethod = this.paymentMethodEnumAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethod", "paymentType", reader)
        }
        2 -> {
          // Optional fields accept null and need no mask bit, because leaving them out of the JSON
          // simply leaves them null.
          subPaymentMethod = this.nullableSubPaymentMethodEnumAdapter.fromJson(reader)
        }
        3 -> {
          amount = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
        }
        4 -> {
          tip = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tip", "tip",
              reader)
        }
        5 -> {
          received = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("received",
              "received", reader)
        }
        6 -> {
          change = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
              "change", reader)
        }
        7 -> {
          idQr = this.nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          idQRVoid = this.nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          cpeId = this.nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          cardBIN = this.nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          cardPAN = this.nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          cardAuthorizationCode = this.nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          cardReferenceCode = this.nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          cardCompanyVoucher = this.nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          cardCustomerVoucher = this.nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          thirdPartyReferenceCode = this.nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          bankAccount = this.nullableBankAccountRequestAdapter.fromJson(reader)
        }
        18 -> {
          isVoid = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoid",
              "isAnulled", reader)
          // isVoid is constructor parameter 18, so clearing bit 18 records that the JSON supplied
          // it.
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          voidDate = this.nullableLongAdapter.fromJson(reader)
          // voidDate is parameter 19, so this clears bit 19 even when the JSON value is null, and
          // that null is then passed through instead of the default.
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          cardIdRrn = this.nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          acquirerType = this.nullableAcquirerTypeEnumAdapter.fromJson(reader)
        }
        22 -> {
          cardTokenId = this.nullableStringAdapter.fromJson(reader)
          // cardTokenId maps to idCardToken, parameter 22.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          cardNumber = this.nullableStringAdapter.fromJson(reader)
        }
        24 -> {
          paymentChannel = this.nullablePaymentChannelEnumAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xffb3ffff is -1 with bits 18, 19 and 22 cleared, so this holds only when "isAnulled",
    // "anulledDate" and "cardTokenId" all appeared, and no default is needed.
    if (mask0 == 0xffb3ffff.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly.
        return CpeCreateRequest.PaymentRequest(
            id = id ?: throw Util.missingProperty("id", "paymentId", reader),
            paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                "paymentType", reader),
            subPaymentMethod = subPaymentMethod,
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            tip = tip ?: throw Util.missingProperty("tip", "tip", reader),
            received = received ?: throw Util.missingProperty("received", "received", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader),
            idQR = idQr,
            idQRVoid = idQRVoid,
            idCpe = cpeId,
            cardBin = cardBIN,
            cardPan = cardPAN,
            cardAuthorizationCode = cardAuthorizationCode,
            cardReferenceCode = cardReferenceCode,
            cardVoucherCompany = cardCompanyVoucher,
            cardVoucherCustomer = cardCustomerVoucher,
            thirdPartyReferenceCode = thirdPartyReferenceCode,
            bankAccount = bankAccount,
            isVoid = isVoid as Boolean,
            voidDate = voidDate,
            cardIdRrn = cardIdRrn,
            acquirerType = acquirerType,
            idCardToken = cardTokenId,
            cardNumber = cardNumber,
            paymentChannel = paymentChannel
        )
    } else {
      // Reached when at least one defaulted key was absent. Example: with "isAnulled" and
      // "anulledDate" present but no "cardTokenId", mask0 is 0xfff3ffff; bit 22 stays set, so the
      // constructor uses the default for idCardToken. The parameter types must match the
      // constructor's declaration exactly, followed by the int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: CpeCreateRequest.PaymentRequest::class.java.getDeclaredConstructor(
              String::class.java, PaymentMethodEnum::class.java, SubPaymentMethodEnum::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java,
              CpeCreateRequest.PaymentRequest.BankAccountRequest::class.java,
              Boolean::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
              AcquirerTypeEnum::class.java, String::class.java, String::class.java,
              PaymentChannelEnum::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow constructor order, then mask0, then null for the marker parameter.
      // Required fields are still checked here, so a missing id fails before the constructor runs.
      return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "paymentId", reader),
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentType", reader),
          subPaymentMethod,
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          tip ?: throw Util.missingProperty("tip", "tip", reader),
          received ?: throw Util.missingProperty("received", "received", reader),
          change ?: throw Util.missingProperty("change", "change", reader),
          idQr,
          idQRVoid,
          cpeId,
          cardBIN,
          cardPAN,
          cardAuthorizationCode,
          cardReferenceCode,
          cardCompanyVoucher,
          cardCustomerVoucher,
          thirdPartyReferenceCode,
          bankAccount,
          isVoid,
          voidDate,
          cardIdRrn,
          acquirerType,
          cardTokenId,
          cardNumber,
          paymentChannel,
          mask0,
          null)
    }
  }

  /**
   * Writes every property, including optional ones, in the same order as the options list, so the
   * output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.PaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys written here must match the names in options, or written JSON would no longer
    // round-trip; for example, isVoid goes out as "isAnulled".
    writer.name("paymentId")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("paymentType")
    this.paymentMethodEnumAdapter.toJson(writer, value_.paymentMethod)
    writer.name("subPaymentType")
    this.nullableSubPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
    writer.name("amount")
    this.doubleAdapter.toJson(writer, value_.amount)
    writer.name("tip")
    this.doubleAdapter.toJson(writer, value_.tip)
    writer.name("received")
    this.doubleAdapter.toJson(writer, value_.received)
    writer.name("change")
    this.doubleAdapter.toJson(writer, value_.change)
    writer.name("idQr")
    this.nullableStringAdapter.toJson(writer, value_.idQR)
    writer.name("idQRVoid")
    this.nullableStringAdapter.toJson(writer, value_.idQRVoid)
    writer.name("cpeId")
    this.nullableStringAdapter.toJson(writer, value_.idCpe)
    writer.name("cardBIN")
    this.nullableStringAdapter.toJson(writer, value_.cardBin)
    writer.name("cardPAN")
    this.nullableStringAdapter.toJson(writer, value_.cardPan)
    writer.name("cardAuthorizationCode")
    this.nullableStringAdapter.toJson(writer, value_.cardAuthorizationCode)
    writer.name("cardReferenceCode")
    this.nullableStringAdapter.toJson(writer, value_.cardReferenceCode)
    writer.name("cardCompanyVoucher")
    this.nullableStringAdapter.toJson(writer, value_.cardVoucherCompany)
    writer.name("cardCustomerVoucher")
    this.nullableStringAdapter.toJson(writer, value_.cardVoucherCustomer)
    writer.name("thirdPartyReferenceCode")
    this.nullableStringAdapter.toJson(writer, value_.thirdPartyReferenceCode)
    writer.name("bankAccount")
    this.nullableBankAccountRequestAdapter.toJson(writer, value_.bankAccount)
    writer.name("isAnulled")
    this.booleanAdapter.toJson(writer, value_.isVoid)
    writer.name("anulledDate")
    // Null optional values are passed to the nullable adapters; whether the key then appears with
    // null or is dropped depends on the writer's serializeNulls setting.
    this.nullableLongAdapter.toJson(writer, value_.voidDate)
    writer.name("retrievalReferenceNumber")
    this.nullableStringAdapter.toJson(writer, value_.cardIdRrn)
    writer.name("acquireType")
    this.nullableAcquirerTypeEnumAdapter.toJson(writer, value_.acquirerType)
    writer.name("cardTokenId")
    this.nullableStringAdapter.toJson(writer, value_.idCardToken)
    writer.name("cardNumber")
    this.nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("paymentChannel")
    this.nullablePaymentChannelEnumAdapter.toJson(writer, value_.paymentChannel)
    writer.endObject()
  }
}
