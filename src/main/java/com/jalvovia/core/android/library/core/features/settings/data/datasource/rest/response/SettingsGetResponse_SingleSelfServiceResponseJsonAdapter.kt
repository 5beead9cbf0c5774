/*
 * Maps the self-service settings object between JSON and
 * SettingsGetResponse.SingleSelfServiceResponse. Several JSON keys differ from the Kotlin property
 * names, for example version to idTotemTypeApp, coverImageUrl to cover, qrSecurityCode to
 * securityCode and acceptCreditNotes to receiveCreditNotePayments. fromJson reads each key into a
 * nullable local, checks only the six required fields after the object closes, and passes the rest
 * through as null when absent. toJson writes all eighteen keys in option order with the same
 * per-type adapters, which are created once from the Moshi instance and reused for every field of
 * that type. The nested pse and flow objects are delegated to their own adapters.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_SingleSelfServiceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse>() {
  /**
   * A key's position in this list is the index selectName returns and the when branch in fromJson
   * handles. Inserting or reordering a key shifts every later branch. Spelling must match the
   * incoming JSON exactly as listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpeIntegrationType",
      "cpeIntegrationEndpoint", "version", "coverImageUrl", "qrSecurityCode", "fastProductAdd",
      "receiveCashPayments", "receiveCardPayments", "receiveQrPayments", "acceptCreditNotes",
      "receiveThirdPartyPayments", "receiveBankTransactionsPayments", "payOnCreditPaymentMethods",
      "receiveDiferredPayments", "receiveDuesPayments", "pse", "showProductsNotAvailable", "flow")

  /**
   * One adapter per type serves every property of that type. The name passed here only labels the
   * lookup and does not tie the adapter to that property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idCpeIntegrationType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "idTotemTypeApp")

  /**
   * Because this adapter accepts null, a JSON null for coverImageUrl or qrSecurityCode is stored
   * as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cover")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "addFastProduct")

  /**
   * javaObjectType gives the boxed Boolean adapter, which returns null for a JSON null, so the
   * optional payment flags may be absent or null. The primitive booleanAdapter above is used only
   * for the three flags that must be present: fastProductAdd, receiveCardPayments and
   * receiveQrPayments.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "receiveCashPayments")

  private val nullablePseResponseAdapter: JsonAdapter<SettingsGetResponse.PseResponse?> =
      moshi.adapter(SettingsGetResponse.PseResponse::class.java, emptySet(), "pse")

  private val nullableFlowResponseAdapter:
      JsonAdapter<SettingsGetResponse.SingleSelfServiceResponse.FlowResponse?> =
      moshi.adapter(SettingsGetResponse.SingleSelfServiceResponse.FlowResponse::class.java,
      emptySet(), "flow")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("SettingsGetResponse.SingleSelfServiceResponse").append(')') }

  override fun
      fromJson(reader: JsonReader): SettingsGetResponse.SingleSelfServiceResponse {
    var idCpeIntegrationType: String? = null
    var cpeIntegrationEndpoint: String? = null
    // Each local starts as null, so after the loop null means either that the key never appeared
    // or, for the nullable fields, that it was JSON null.
    var idTotemTypeApp: Int? = null
    var cover: String? = null
    var securityCode: String? = null
    var addFastProduct: Boolean? = null
    var receiveCashPayments: Boolean? = null
    var receiveCardPayments: Boolean? = null
    var receiveQrPayments: Boolean? = null
    var receiveCreditNotePayments: Boolean? = null
    var receiveThirdPartyPayments: Boolean? = null
    var receiveBankTransactionPayments: Boolean? = null
    var allowPayOnCreditPaymentMethods: Boolean? = null
    var receiveDeferredPayments: Boolean? = null
    var receiveDuesPayments: Boolean? = null
    var pse: SettingsGetResponse.PseResponse? = null
    var showProductsNotAvailable: Boolean? = null
    var flow: SettingsGetResponse.SingleSelfServiceResponse.FlowResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idCpeIntegrationType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idCpeIntegrationType", "cpeIntegrationType", reader)
        1 -> cpeIntegrationEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cpeIntegrationEndpoint", "cpeIntegrationEndpoint", reader)
        // The JSON key version fills idTotemTypeApp, and error messages name both. For example, a
        // null version reports property idTotemTypeApp at JSON name version.
        2 -> idTotemTypeApp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idTotemTypeApp",
            "version", reader)
        3 -> cover = nullableStringAdapter.fromJson(reader)
        4 -> securityCode = nullableStringAdapter.fromJson(reader)
        5 -> addFastProduct = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addFastProduct", "fastProductAdd", reader)
        // Cash payments are optional even though card and QR payments just below are required. A
        // missing or null receiveCashPayments stays null.
        6 -> receiveCashPayments = nullableBooleanAdapter.fromJson(reader)
        7 -> receiveCardPayments = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("receiveCardPayments", "receiveCardPayments", reader)
        8 -> receiveQrPayments = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("receiveQrPayments", "receiveQrPayments", reader)
        9 -> receiveCreditNotePayments = nullableBooleanAdapter.fromJson(reader)
        10 -> receiveThirdPartyPayments = nullableBooleanAdapter.fromJson(reader)
        11 -> receiveBankTransactionPayments = nullableBooleanAdapter.fromJson(reader)
        12 -> allowPayOnCreditPaymentMethods = nullableBooleanAdapter.fromJson(reader)
        13 -> receiveDeferredPayments = nullableBooleanAdapter.fromJson(reader)
        14 -> receiveDuesPayments = nullableBooleanAdapter.fromJson(reader)
        15 -> pse = nullablePseResponseAdapter.fromJson(reader)
        16 -> showProductsNotAvailable = nullableBooleanAdapter.fromJson(reader)
        17 -> flow = nullableFlowResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: an object holding only cpeIntegrationType, cpeIntegrationEndpoint, version,
    // fastProductAdd, receiveCardPayments and receiveQrPayments builds successfully, with the
    // other twelve properties null. Dropping version from it instead throws missingProperty for
    // idTotemTypeApp.
    return SettingsGetResponse.SingleSelfServiceResponse(
        idCpeIntegrationType = idCpeIntegrationType ?:
            throw Util.missingProperty("idCpeIntegrationType", "cpeIntegrationType", reader),
        cpeIntegrationEndpoint = cpeIntegrationEndpoint ?:
            throw Util.missingProperty("cpeIntegrationEndpoint", "cpeIntegrationEndpoint", reader),
        idTotemTypeApp = idTotemTypeApp ?: throw Util.missingProperty("idTotemTypeApp", "version",
            reader),
        cover = cover,
        securityCode = securityCode,
        addFastProduct = addFastProduct ?: throw Util.missingProperty("addFastProduct",
            "fastProductAdd", reader),
        receiveCashPayments = receiveCashPayments,
        receiveCardPayments = receiveCardPayments ?:
            throw Util.missingProperty("receiveCardPayments", "receiveCardPayments", reader),
        receiveQrPayments = receiveQrPayments ?: throw Util.missingProperty("receiveQrPayments",
            "receiveQrPayments", reader),
        receiveCreditNotePayments = receiveCreditNotePayments,
        receiveThirdPartyPayments = receiveThirdPartyPayments,
        receiveBankTransactionPayments = receiveBankTransactionPayments,
        allowPayOnCreditPaymentMethods = allowPayOnCreditPaymentMethods,
        receiveDeferredPayments = receiveDeferredPayments,
        receiveDuesPayments = receiveDuesPayments,
        pse = pse,
        showProductsNotAvailable = showProductsNotAvailable,
        flow = flow
    )
  }

  override fun
      toJson(writer: JsonWriter, value_: SettingsGetResponse.SingleSelfServiceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list and under their JSON names, so scalar
    // values written here are read back into the same properties by fromJson. A null optional
    // property goes through its nullable adapter as JSON null, which Moshi's writer drops along
    // with its key unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("cpeIntegrationType")
    stringAdapter.toJson(writer, value_.idCpeIntegrationType)
    writer.name("cpeIntegrationEndpoint")
    stringAdapter.toJson(writer, value_.cpeIntegrationEndpoint)
    writer.name("version")
    intAdapter.toJson(writer, value_.idTotemTypeApp)
    writer.name("coverImageUrl")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.name("qrSecurityCode")
    nullableStringAdapter.toJson(writer, value_.securityCode)
    writer.name("fastProductAdd")
    booleanAdapter.toJson(writer, value_.addFastProduct)
    writer.name("receiveCashPayments")
    nullableBooleanAdapter.toJson(writer, value_.receiveCashPayments)
    writer.name("receiveCardPayments")
    booleanAdapter.toJson(writer, value_.receiveCardPayments)
    writer.name("receiveQrPayments")
    booleanAdapter.toJson(writer, value_.receiveQrPayments)
    writer.name("acceptCreditNotes")
    nullableBooleanAdapter.toJson(writer, value_.receiveCreditNotePayments)
    writer.name("receiveThirdPartyPayments")
    nullableBooleanAdapter.toJson(writer, value_.receiveThirdPartyPayments)
    writer.name("receiveBankTransactionsPayments")
    nullableBooleanAdapter.toJson(writer, value_.receiveBankTransactionPayments)
    writer.name("payOnCreditPaymentMethods")
    nullableBooleanAdapter.toJson(writer, value_.allowPayOnCreditPaymentMethods)
    writer.name("receiveDiferredPayments")
    nullableBooleanAdapter.toJson(writer, value_.receiveDeferredPayments)
    writer.name("receiveDuesPayments")
    nullableBooleanAdapter.toJson(writer, value_.receiveDuesPayments)
    writer.name("pse")
    nullablePseResponseAdapter.toJson(writer, value_.pse)
    writer.name("showProductsNotAvailable")
    nullableBooleanAdapter.toJson(writer, value_.showProductsNotAvailable)
    writer.name("flow")
    nullableFlowResponseAdapter.toJson(writer, value_.flow)
    writer.endObject()
  }
}
