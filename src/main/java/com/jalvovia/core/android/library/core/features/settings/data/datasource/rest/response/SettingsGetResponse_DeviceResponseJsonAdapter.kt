/*
 * Maps a device's settings between JSON and SettingsGetResponse.DeviceResponse using Moshi.
 * fromJson walks the object once and matches each key against a fixed name table by index. It
 * hands each value to one of several delegate adapters that are taken from the Moshi instance at
 * construction. Values collect in local variables, and the response is built only after the object
 * closes, so missing required keys are found at the end. toJson writes every property in the same
 * key order under the same JSON names, so its output can be read back by fromJson. Several JSON
 * keys differ from the Kotlin property names: for example, orderNumber feeds orderSequence and
 * autoprint feeds autoPrintIntegratedCpe.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SettingsGetResponse_DeviceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGetResponse.DeviceResponse>() {
  /**
   * The position of each name is the number selectName returns, and the when branches in fromJson
   * depend on it. Inserting or reordering a name here shifts every later index, so both must
   * change together. For example, "orderNumber" sits at index 15 and lands in orderSequence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "invoiceSerial",
      "invoiceSequence", "invoiceCreditNoteSerial", "invoiceCreditNoteSequence",
      "invoiceDebitNoteSerial", "invoiceDebitNoteSequence", "ticketSerial", "ticketSequence",
      "ticketCreditNoteSerial", "ticketCreditNoteSequence", "ticketDebitNoteSerial",
      "ticketDebitNoteSequence", "orderSerial", "orderNumber", "internalControlSerial",
      "internalControlNumber", "isCashRegisterOpen", "currentCashNationalCurrency",
      "currentCashForeignCurrency", "idCashFlowCurrentGroupNational",
      "idCashFlowCurrentGroupForeign", "paymentMethods", "idAttentionArea", "nameAttentionArea",
      "ads", "autoprint", "quickSale", "doneWalkthroughModuleIds")

  /**
   * Used only for id and name, where fromJson turns a JSON null into an error. It asks Moshi for
   * the same String type as nullableStringAdapter, so the non-null rule comes from the ?: throw
   * checks, not from the adapter itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "invoiceSerial")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null can come back as null instead of
   * failing as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "invoiceSequence")

  /**
   * Shared by isCashRegisterOpen and autoprint; both are required, so a null from this adapter is
   * rejected in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCashRegisterOpen")

  /**
   * Reads both required cash balances, currentCashNationalCurrency and currentCashForeignCurrency;
   * the error messages in fromJson name each one separately.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "cashCurrentCurrencyNational")

  private val paymentMethodsResponseAdapter:
      JsonAdapter<SettingsGetResponse.DeviceResponse.PaymentMethodsResponse> =
      moshi.adapter(SettingsGetResponse.DeviceResponse.PaymentMethodsResponse::class.java,
      emptySet(), "paymentMethods")

  private val deviceAdsResponseAdapter:
      JsonAdapter<SettingsGetResponse.DeviceResponse.DeviceAdsResponse> =
      moshi.adapter(SettingsGetResponse.DeviceResponse.DeviceAdsResponse::class.java, emptySet(),
      "ads")

  private val nullableQuickSaleResponseAdapter:
      JsonAdapter<SettingsGetResponse.QuickSaleResponse?> =
      moshi.adapter(SettingsGetResponse.QuickSaleResponse::class.java, emptySet(), "quickSale")

  /**
   * Types.newParameterizedType builds the List<String> type, so Moshi returns an adapter that
   * reads each element as a String rather than a raw List adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "walkThroughsDone")

  /**
   * The capacity 56 is exactly the length of the text appended below, so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.DeviceResponse").append(')')
  }

  /**
   * A key that appears twice keeps its last value, because each branch simply overwrites its
   * variable. A required key present with JSON null fails at once via unexpectedNull. A required
   * key that never appears fails only after the whole object is read, via missingProperty. Both
   * errors name the Kotlin property and the JSON key, e.g. ("autoPrintIntegratedCpe",
   * "autoprint").
   */
  override fun fromJson(reader: JsonReader): SettingsGetResponse.DeviceResponse {
    // Every local starts as null, including the Boolean and Double ones, so null here means "not
    // seen yet"; the required ones are checked when the response is built.
    var id: String? = null
    var name: String? = null
    var invoiceSerial: String? = null
    var invoiceSequence: Int? = null
    var invoiceCreditNoteSerial: String? = null
    var invoiceCreditNoteSequence: Int? = null
    var invoiceDebitNoteSerial: String? = null
    var invoiceDebitNoteSequence: Int? = null
    var ticketSerial: String? = null
    var ticketSequence: Int? = null
    var ticketCreditNoteSerial: String? = null
    var ticketCreditNoteSequence: Int? = null
    var ticketDebitNoteSerial: String? = null
    var ticketDebitNoteSequence: Int? = null
    var orderSerial: String? = null
    var orderSequence: Int? = null
    var internalControlSerial: String? = null
    var internalControlSequence: Int? = null
    var isCashRegisterOpen: Boolean? = null
    var cashCurrentCurrencyNational: Double? = null
    var cashCurrentCurrencyForeign: Double? = null
    var idCashFlowCurrentGroupNational: String? = null
    var idCashFlowCurrentGroupForeign: String? = null
    var paymentMethods: SettingsGetResponse.DeviceResponse.PaymentMethodsResponse? = null
    var idAttentionArea: String? = null
    var attentionAreaName: String? = null
    var ads: SettingsGetResponse.DeviceResponse.DeviceAdsResponse? = null
    var autoPrintIntegratedCpe: Boolean? = null
    var quickSale: SettingsGetResponse.QuickSaleResponse? = null
    var walkThroughsDone: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        // id and name are the only required strings; every other string field below accepts null.
        0 -> id =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> invoiceSerial = nullableStringAdapter.fromJson(reader)
        3 -> invoiceSequence = nullableIntAdapter.fromJson(reader)
        4 -> invoiceCreditNoteSerial = nullableStringAdapter.fromJson(reader)
        5 -> invoiceCreditNoteSequence = nullableIntAdapter.fromJson(reader)
        6 -> invoiceDebitNoteSerial = nullableStringAdapter.fromJson(reader)
        7 -> invoiceDebitNoteSequence = nullableIntAdapter.fromJson(reader)
        8 -> ticketSerial = nullableStringAdapter.fromJson(reader)
        9 -> ticketSequence = nullableIntAdapter.fromJson(reader)
        10 -> ticketCreditNoteSerial = nullableStringAdapter.fromJson(reader)
        11 -> ticketCreditNoteSequence = nullableIntAdapter.fromJson(reader)
        12 -> ticketDebitNoteSerial = nullableStringAdapter.fromJson(reader)
        13 -> ticketDebitNoteSequence = nullableIntAdapter.fromJson(reader)
        14 -> orderSerial = nullableStringAdapter.fromJson(reader)
        15 -> orderSequence = nullableIntAdapter.fromJson(reader)
        16 -> internalControlSerial = nullableStringAdapter.fromJson(reader)
        17 -> internalControlSequence = nullableIntAdapter.fromJson(reader)
        // isCashRegisterOpen, the two cash balances, paymentMethods, ads and autoprint are the
        // non-string required fields, and each rejects an explicit JSON null here.
        18 -> isCashRegisterOpen =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "isCashRegisterOpen", "isCashRegisterOpen", reader)
        // The JSON key currentCashNationalCurrency feeds the property cashCurrentCurrencyNational;
        // the pair passed to unexpectedNull is (property, JSON key).
        19 -> cashCurrentCurrencyNational =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "cashCurrentCurrencyNational", "currentCashNationalCurrency", reader)
        20 -> cashCurrentCurrencyForeign =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "cashCurrentCurrencyForeign", "currentCashForeignCurrency", reader)
        21 -> idCashFlowCurrentGroupNational = nullableStringAdapter.fromJson(reader)
        22 -> idCashFlowCurrentGroupForeign = nullableStringAdapter.fromJson(reader)
        23 -> paymentMethods =
            paymentMethodsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "paymentMethods", "paymentMethods", reader)
        24 -> idAttentionArea = nullableStringAdapter.fromJson(reader)
        25 -> attentionAreaName = nullableStringAdapter.fromJson(reader)
        26 -> ads =
            deviceAdsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ads", "ads",
                reader)
        27 -> autoPrintIntegratedCpe =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
        "autoPrintIntegratedCpe", "autoprint", reader)
        // quickSale and the walkthrough list are optional: if they are absent or null, they stay
        // null in the result.
        28 -> quickSale = nullableQuickSaleResponseAdapter.fromJson(reader)
        // The JSON key doneWalkthroughModuleIds, at index 29, feeds walkThroughsDone.
        29 -> walkThroughsDone = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace. Only after it are the required values checked, so an
    // object with a missing key is fully consumed before the error is thrown.
    reader.endObject()
    // Required values are checked in argument order, so if several are missing, the first one
    // listed here, starting with id, is the one reported.
    return SettingsGetResponse.DeviceResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        invoiceSerial = invoiceSerial,
        invoiceSequence = invoiceSequence,
        invoiceCreditNoteSerial = invoiceCreditNoteSerial,
        invoiceCreditNoteSequence = invoiceCreditNoteSequence,
        invoiceDebitNoteSerial = invoiceDebitNoteSerial,
        invoiceDebitNoteSequence = invoiceDebitNoteSequence,
        ticketSerial = ticketSerial,
        ticketSequence = ticketSequence,
        ticketCreditNoteSerial = ticketCreditNoteSerial,
        ticketCreditNoteSequence = ticketCreditNoteSequence,
        ticketDebitNoteSerial = ticketDebitNoteSerial,
        ticketDebitNoteSequence = ticketDebitNoteSequence,
        orderSerial = orderSerial,
        orderSequence = orderSequence,
        internalControlSerial = internalControlSerial,
        internalControlSequence = internalControlSequence,
        isCashRegisterOpen = isCashRegisterOpen ?:
        throw Util.missingProperty("isCashRegisterOpen", "isCashRegisterOpen", reader),
        cashCurrentCurrencyNational = cashCurrentCurrencyNational ?:
        throw Util.missingProperty(
        "cashCurrentCurrencyNational", "currentCashNationalCurrency", reader
    ),
        cashCurrentCurrencyForeign = cashCurrentCurrencyForeign ?:
        throw Util.missingProperty("cashCurrentCurrencyForeign",
        "currentCashForeignCurrency", reader),
        idCashFlowCurrentGroupNational = idCashFlowCurrentGroupNational,
        idCashFlowCurrentGroupForeign = idCashFlowCurrentGroupForeign,
        paymentMethods = paymentMethods ?:
        throw Util.missingProperty("paymentMethods", "paymentMethods", reader),
        idAttentionArea = idAttentionArea,
        attentionAreaName = attentionAreaName,
        ads = ads ?: throw Util.missingProperty("ads", "ads", reader),
        autoPrintIntegratedCpe = autoPrintIntegratedCpe ?:
        throw Util.missingProperty("autoPrintIntegratedCpe", "autoprint", reader),
        quickSale = quickSale,
        walkThroughsDone = walkThroughsDone
    )
  }

  /**
   * Writes all thirty keys in options order, using the same JSON names fromJson reads. The renamed
   * properties go out as orderNumber, internalControlNumber, nameAttentionArea, autoprint and
   * doneWalkthroughModuleIds. Optional properties always get a name written and are passed to
   * their nullable adapter, even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.DeviceResponse?) {
    // A null value is rejected; a caller that may pass null has to use the adapter's nullSafe()
    // wrapper, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("invoiceSerial")
    nullableStringAdapter.toJson(writer, value_.invoiceSerial)
    writer.name("invoiceSequence")
    nullableIntAdapter.toJson(writer, value_.invoiceSequence)
    writer.name("invoiceCreditNoteSerial")
    nullableStringAdapter.toJson(writer, value_.invoiceCreditNoteSerial)
    writer.name("invoiceCreditNoteSequence")
    nullableIntAdapter.toJson(writer, value_.invoiceCreditNoteSequence)
    writer.name("invoiceDebitNoteSerial")
    nullableStringAdapter.toJson(writer, value_.invoiceDebitNoteSerial)
    writer.name("invoiceDebitNoteSequence")
    nullableIntAdapter.toJson(writer, value_.invoiceDebitNoteSequence)
    writer.name("ticketSerial")
    nullableStringAdapter.toJson(writer, value_.ticketSerial)
    writer.name("ticketSequence")
    nullableIntAdapter.toJson(writer, value_.ticketSequence)
    writer.name("ticketCreditNoteSerial")
    nullableStringAdapter.toJson(writer, value_.ticketCreditNoteSerial)
    writer.name("ticketCreditNoteSequence")
    nullableIntAdapter.toJson(writer, value_.ticketCreditNoteSequence)
    writer.name("ticketDebitNoteSerial")
    nullableStringAdapter.toJson(writer, value_.ticketDebitNoteSerial)
    writer.name("ticketDebitNoteSequence")
    nullableIntAdapter.toJson(writer, value_.ticketDebitNoteSequence)
    writer.name("orderSerial")
    nullableStringAdapter.toJson(writer, value_.orderSerial)
    // The property orderSequence goes out under the JSON key orderNumber, matching index 15 in
    // options.
    writer.name("orderNumber")
    nullableIntAdapter.toJson(writer, value_.orderSequence)
    writer.name("internalControlSerial")
    nullableStringAdapter.toJson(writer, value_.internalControlSerial)
    writer.name("internalControlNumber")
    nullableIntAdapter.toJson(writer, value_.internalControlSequence)
    writer.name("isCashRegisterOpen")
    booleanAdapter.toJson(writer, value_.isCashRegisterOpen)
    writer.name("currentCashNationalCurrency")
    doubleAdapter.toJson(writer, value_.cashCurrentCurrencyNational)
    writer.name("currentCashForeignCurrency")
    doubleAdapter.toJson(writer, value_.cashCurrentCurrencyForeign)
    writer.name("idCashFlowCurrentGroupNational")
    nullableStringAdapter.toJson(writer, value_.idCashFlowCurrentGroupNational)
    writer.name("idCashFlowCurrentGroupForeign")
    nullableStringAdapter.toJson(writer, value_.idCashFlowCurrentGroupForeign)
    writer.name("paymentMethods")
    paymentMethodsResponseAdapter.toJson(writer, value_.paymentMethods)
    writer.name("idAttentionArea")
    nullableStringAdapter.toJson(writer, value_.idAttentionArea)
    writer.name("nameAttentionArea")
    nullableStringAdapter.toJson(writer, value_.attentionAreaName)
    writer.name("ads")
    deviceAdsResponseAdapter.toJson(writer, value_.ads)
    writer.name("autoprint")
    booleanAdapter.toJson(writer, value_.autoPrintIntegratedCpe)
    writer.name("quickSale")
    nullableQuickSaleResponseAdapter.toJson(writer, value_.quickSale)
    writer.name("doneWalkthroughModuleIds")
    nullableListOfStringAdapter.toJson(writer, value_.walkThroughsDone)
    writer.endObject()
  }
}
