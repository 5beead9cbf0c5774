/*
 * Converts between JSON objects and CpeGetByIdResponse.PaymentResponse values through Moshi,
 * mapping JSON keys to Kotlin properties whose names sometimes differ, such as paymentType to
 * paymentMethod and isAnulled to isVoid. The constructor gets one delegate adapter per property
 * type from the given Moshi instance, and both directions send every field through those
 * delegates. fromJson gathers keys into locals in whatever order they arrive and builds the object
 * only after the closing brace. toJson writes all 23 keys back in a fixed order. Nested bank
 * account objects go to whichever adapter Moshi resolves for BankAccountReponse.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeGetByIdResponse.PaymentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_PaymentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentResponse>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting or reordering a key without renumbering the
   * branches would store values in the wrong properties. These are wire names: cardBIN fills
   * cardBin and retrievalReferenceNumber fills cardIdRrn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "paymentType",
      "subPaymentType", "amount", "tip", "received", "change", "idQr", "idQRVoid", "cardNumber",
      "cardBIN", "cardPAN", "cardAuthorizationCode", "cardReferenceCode", "cardCompanyVoucher",
      "cardCustomerVoucher", "thirdPartyReferenceCode", "bankAccount", "acquireType", "isAnulled",
      "anulledDate", "retrievalReferenceNumber", "paymentChannel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val paymentMethodEnumAdapter: JsonAdapter<PaymentMethodEnum> =
      moshi.adapter(PaymentMethodEnum::class.java, emptySet(), "paymentMethod")

  private val nullableSubPaymentMethodEnumAdapter: JsonAdapter<SubPaymentMethodEnum?> =
      moshi.adapter(SubPaymentMethodEnum::class.java, emptySet(), "subPaymentMethod")

  /**
   * Serves amount, received and change alike. All three are required, so a JSON null or an absent
   * key ends in an exception, never a default of 0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null for tip can come back as Kotlin null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "tip")

  /**
   * One adapter serves every optional String property from idQR through cardIdRrn. A JSON null or
   * a missing key leaves the property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "idQR")

  private val nullableBankAccountReponseAdapter:
      JsonAdapter<PaymentResponse.BankAccountReponse?> =
      moshi.adapter(PaymentResponse.BankAccountReponse::class.java, emptySet(), "bankAccount")

  private val nullableAcquirerTypeEnumAdapter: JsonAdapter<AcquirerTypeEnum?> =
      moshi.adapter(AcquirerTypeEnum::class.java, emptySet(), "acquirerType")

  /**
   * A boxed Boolean lets an absent or null isAnulled leave isVoid null rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVoid")

  /**
   * anulledDate is read as a boxed Long into voidDate and stays null when the key is missing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "voidDate")

  private val nullablePaymentChannelEnumAdapter: JsonAdapter<PaymentChannelEnum?> =
      moshi.adapter(PaymentChannelEnum::class.java, emptySet(), "paymentChannel")

  /**
   * The 56 only presizes the builder; the result is a fixed label naming this adapter when it is
   * printed.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CpeGetByIdResponse.PaymentResponse").append(')')
  }

  /**
   * Each recognised key overwrites its local, so a duplicated key keeps its last value. Required
   * values are checked twice: an explicit null fails at once through unexpectedNull, and a key
   * that never appears fails after the loop through missingProperty.
   */
  override fun fromJson(reader: JsonReader): PaymentResponse {
    var id: String? = null
    var paymentMethod: PaymentMethodEnum? = null
    var subPaymentMethod: SubPaymentMethodEnum? = null
    var amount: Double? = null
    var tip: Double? = null
    var received: Double? = null
    var change: Double? = null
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
    var bankAccount: PaymentResponse.BankAccountReponse? = null
    var acquirerType: AcquirerTypeEnum? = null
    var isVoid: Boolean? = null
    var voidDate: Long? = null
    var cardIdRrn: String? = null
    var paymentChannel: PaymentChannelEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> paymentMethod = paymentMethodEnumAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethod", "paymentType", reader)
        // Optional fields take the delegate's result as is, so an explicit null and an absent key
        // end the same way.
        2 -> subPaymentMethod = nullableSubPaymentMethodEnumAdapter.fromJson(reader)
        3 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        4 -> tip = nullableDoubleAdapter.fromJson(reader)
        5 -> received = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("received",
            "received", reader)
        6 -> change = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change",
            "change", reader)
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
        17 -> bankAccount = nullableBankAccountReponseAdapter.fromJson(reader)
        18 -> acquirerType = nullableAcquirerTypeEnumAdapter.fromJson(reader)
        19 -> isVoid = nullableBooleanAdapter.fromJson(reader)
        20 -> voidDate = nullableLongAdapter.fromJson(reader)
        21 -> cardIdRrn = nullableStringAdapter.fromJson(reader)
        22 -> paymentChannel = nullablePaymentChannelEnumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value must be consumed as well, so that the reader is back on a key
          // when hasNext and selectName run again.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means a missing required key is only detected once every key has
    // been read.
    reader.endObject()
    // Example: an object holding only id, paymentType, amount 10.0, received 20.0 and change 10.0
    // yields those five values with every other property null. Dropping change makes this call
    // throw missingProperty for change.
    return PaymentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "paymentType", reader),
        subPaymentMethod = subPaymentMethod,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        tip = tip,
        received = received ?: throw Util.missingProperty("received", "received", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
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
        acquirerType = acquirerType,
        isVoid = isVoid,
        voidDate = voidDate,
        cardIdRrn = cardIdRrn,
        paymentChannel = paymentChannel
    )
  }

  /**
   * Writes every property under the same key fromJson reads, in the order of options. Whether null
   * optional values appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("paymentType")
    paymentMethodEnumAdapter.toJson(writer, value_.paymentMethod)
    writer.name("subPaymentType")
    nullableSubPaymentMethodEnumAdapter.toJson(writer, value_.subPaymentMethod)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("tip")
    nullableDoubleAdapter.toJson(writer, value_.tip)
    writer.name("received")
    doubleAdapter.toJson(writer, value_.received)
    writer.name("change")
    doubleAdapter.toJson(writer, value_.change)
    // The key written is idQr, the spelling options accepts, while the property is idQR.
    writer.name("idQr")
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
    nullableBankAccountReponseAdapter.toJson(writer, value_.bankAccount)
    writer.name("acquireType")
    nullableAcquirerTypeEnumAdapter.toJson(writer, value_.acquirerType)
    writer.name("isAnulled")
    // isVoid and voidDate are written as isAnulled and anulledDate, matching the keys fromJson
    // reads.
    nullableBooleanAdapter.toJson(writer, value_.isVoid)
    writer.name("anulledDate")
    nullableLongAdapter.toJson(writer, value_.voidDate)
    writer.name("retrievalReferenceNumber")
    nullableStringAdapter.toJson(writer, value_.cardIdRrn)
    writer.name("paymentChannel")
    nullablePaymentChannelEnumAdapter.toJson(writer, value_.paymentChannel)
    writer.endObject()
  }
}
