/*
 * Maps CounterPointSaleResponse to and from a JSON object with Moshi. It has thirteen required
 * scalar keys (three strings and ten booleans) and two optional nested objects, "pse" and
 * "quickSale". fromJson makes one pass over the keys, storing each matched value in a nullable
 * local and skipping names it does not know. After endObject it checks every required local and
 * throws missingProperty for the first one still null, in constructor-argument order. Several
 * Kotlin properties are bound to JSON keys with different names, and both fromJson and toJson
 * hard-code the same pairs. That lets a value written by toJson be read back by fromJson.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsGetResponse_CounterPointSaleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsGetResponse.CounterPointSaleResponse>() {
  /**
   * Each name's position is the index that selectName returns and must line up with the when
   * branches (0 "cpeIntegrationType" … 12 "receiveDuesPayments", 13 "pse", 14 "quickSale"). The
   * names must match the payload exactly as spelled here, including "receiveDiferredPayments";
   * changing one makes that key fall into the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpeIntegrationType",
      "cpeIntegrationEndpoint", "expressCommand", "keypadSize", "receiveCashPayments", "receiveCardPayments", "receiveQrPayments", "acceptCreditNotes", "receiveThirdPartyPayments", "receiveBankTransactionsPayments", "payOnCreditPaymentMethods", "receiveDiferredPayments", "receiveDuesPayments", "pse", "quickSale")

  /**
   * One String adapter serves the three string fields (cpeIntegrationType, cpeIntegrationEndpoint,
   * keypadSize); the label passed is only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idCpeIntegrationType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "expressCommand")

  /**
   * These two adapters are typed as nullable, so a JSON null for "pse" or "quickSale" is stored
   * rather than rejected.
   */
  private val nullablePseResponseAdapter: JsonAdapter<SettingsGetResponse.PseResponse?> =
      moshi.adapter(SettingsGetResponse.PseResponse::class.java, emptySet(), "pse")

  private val nullableQuickSaleResponseAdapter: JsonAdapter<SettingsGetResponse.QuickSaleResponse?>
      = moshi.adapter(SettingsGetResponse.QuickSaleResponse::class.java, emptySet(), "quickSale")

  override fun toString(): String = "GeneratedJsonAdapter(SettingsGetResponse.CounterPointSaleResponse)"

  /**
   * Every local starts null; for required fields, null later means "key never seen", because an
   * explicit JSON null is rejected inside the loop.
   */
  override fun fromJson(reader: JsonReader): SettingsGetResponse.CounterPointSaleResponse {
    var idCpeIntegrationType: String? = null
    var cpeIntegrationEndpoint: String? = null
    var expressCommand: Boolean? = null
    var idKeypadSize: String? = null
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
    var quickSale: SettingsGetResponse.QuickSaleResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index outside 0..14 cannot come back from selectName, since options holds fifteen
      // names; -1 covers every other key.
      when (reader.selectName(options)) {
        0 -> {
          idCpeIntegrationType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("idCpeIntegrationType", "cpeIntegrationType", reader)
        }
        1 -> {
          cpeIntegrationEndpoint = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cpeIntegrationEndpoint", "cpeIntegrationEndpoint", reader)
        }
        2 -> {
          expressCommand = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expressCommand", "expressCommand", reader)
        }
        3 -> {
          idKeypadSize = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("idKeypadSize", "keypadSize", reader)
        }
        4 -> {
          receiveCashPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveCashPayments", "receiveCashPayments", reader)
        }
        5 -> {
          receiveCardPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveCardPayments", "receiveCardPayments", reader)
        }
        6 -> {
          receiveQrPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveQrPayments", "receiveQrPayments", reader)
        }
        // The JSON key "acceptCreditNotes" feeds the Kotlin property receiveCreditNotePayments;
        // the error message carries both names.
        7 -> {
          receiveCreditNotePayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveCreditNotePayments", "acceptCreditNotes", reader)
        }
        8 -> {
          receiveThirdPartyPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveThirdPartyPayments", "receiveThirdPartyPayments",
              reader)
        }
        9 -> {
          // Here the JSON key has "Transactions" in the plural while the Kotlin property uses the
          // singular; the same pairing is used again in the missing check and in toJson.
          receiveBankTransactionPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveBankTransactionPayments",
              "receiveBankTransactionsPayments", reader)
        }
        10 -> {
          // The JSON key "payOnCreditPaymentMethods" is bound to allowPayOnCreditPaymentMethods.
          allowPayOnCreditPaymentMethods = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("allowPayOnCreditPaymentMethods", "payOnCreditPaymentMethods", reader)
        }
        11 -> {
          // The JSON key keeps the spelling "receiveDiferredPayments" while the Kotlin property is
          // receiveDeferredPayments; toJson writes the same JSON spelling.
          receiveDeferredPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveDeferredPayments", "receiveDiferredPayments", reader)
        }
        12 -> {
          receiveDuesPayments = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("receiveDuesPayments", "receiveDuesPayments", reader)
        }
        // Unlike the other branches, neither optional field throws on null, and an absent key
        // simply leaves the local null, so both reach the constructor as null.
        13 -> pse = nullablePseResponseAdapter.fromJson(reader)
        14 -> quickSale = nullableQuickSaleResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a payload that has every required key but no "pse" and a "quickSale" of null builds
    // an object with pse = null and quickSale = null. If "keypadSize" is missing instead, this
    // step throws missingProperty("idKeypadSize", "keypadSize") and no object is built.
    return SettingsGetResponse.CounterPointSaleResponse(
        idCpeIntegrationType = idCpeIntegrationType ?:
        throw Util.missingProperty("idCpeIntegrationType", "cpeIntegrationType", reader),
        cpeIntegrationEndpoint = cpeIntegrationEndpoint ?:
        throw Util.missingProperty("cpeIntegrationEndpoint", "cpeIntegrationEndpoint", reader),
        expressCommand = expressCommand ?:
        throw Util.missingProperty("expressCommand", "expressCommand", reader),
        idKeypadSize = idKeypadSize ?: throw Util.missingProperty("idKeypadSize", "keypadSize", reader),
        receiveCashPayments = receiveCashPayments ?:
        throw Util.missingProperty("receiveCashPayments", "receiveCashPayments", reader),
        receiveCardPayments = receiveCardPayments ?:
        throw Util.missingProperty("receiveCardPayments", "receiveCardPayments", reader),
        receiveQrPayments = receiveQrPayments ?:
        throw Util.missingProperty("receiveQrPayments", "receiveQrPayments", reader),
        receiveCreditNotePayments = receiveCreditNotePayments ?:
        throw Util.missingProperty("receiveCreditNotePayments", "acceptCreditNotes", reader),
        receiveThirdPartyPayments = receiveThirdPartyPayments ?:
        throw Util.missingProperty("receiveThirdPartyPayments", "receiveThirdPartyPayments",
            reader),
        receiveBankTransactionPayments = receiveBankTransactionPayments ?:
        throw Util.missingProperty("receiveBankTransactionPayments",
            "receiveBankTransactionsPayments", reader),
        allowPayOnCreditPaymentMethods = allowPayOnCreditPaymentMethods ?:
        throw Util.missingProperty("allowPayOnCreditPaymentMethods",
            "payOnCreditPaymentMethods", reader),
        receiveDeferredPayments = receiveDeferredPayments ?:
        throw Util.missingProperty("receiveDeferredPayments", "receiveDiferredPayments", reader),
        receiveDuesPayments = receiveDuesPayments ?:
        throw Util.missingProperty("receiveDuesPayments", "receiveDuesPayments", reader),
        pse = pse,
        quickSale = quickSale
    )
  }

  override fun toJson(writer: JsonWriter, value_: SettingsGetResponse.CounterPointSaleResponse?) {
    // Rejecting null before beginObject means nothing is written to the writer for a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each under the JSON name that fromJson
    // expects, so renamed properties round-trip.
    writer.beginObject()
    writer.name("cpeIntegrationType")
    stringAdapter.toJson(writer, value_.idCpeIntegrationType)
    writer.name("cpeIntegrationEndpoint")
    stringAdapter.toJson(writer, value_.cpeIntegrationEndpoint)
    writer.name("expressCommand")
    booleanAdapter.toJson(writer, value_.expressCommand)
    writer.name("keypadSize")
    stringAdapter.toJson(writer, value_.idKeypadSize)
    writer.name("receiveCashPayments")
    booleanAdapter.toJson(writer, value_.receiveCashPayments)
    writer.name("receiveCardPayments")
    booleanAdapter.toJson(writer, value_.receiveCardPayments)
    writer.name("receiveQrPayments")
    booleanAdapter.toJson(writer, value_.receiveQrPayments)
    writer.name("acceptCreditNotes")
    booleanAdapter.toJson(writer, value_.receiveCreditNotePayments)
    writer.name("receiveThirdPartyPayments")
    booleanAdapter.toJson(writer, value_.receiveThirdPartyPayments)
    writer.name("receiveBankTransactionsPayments")
    booleanAdapter.toJson(writer, value_.receiveBankTransactionPayments)
    writer.name("payOnCreditPaymentMethods")
    booleanAdapter.toJson(writer, value_.allowPayOnCreditPaymentMethods)
    writer.name("receiveDiferredPayments")
    booleanAdapter.toJson(writer, value_.receiveDeferredPayments)
    writer.name("receiveDuesPayments")
    booleanAdapter.toJson(writer, value_.receiveDuesPayments)
    // pse and quickSale go through their nullable adapters, so a null field is passed to the
    // writer as a null value rather than throwing.
    writer.name("pse")
    nullablePseResponseAdapter.toJson(writer, value_.pse)
    writer.name("quickSale")
    nullableQuickSaleResponseAdapter.toJson(writer, value_.quickSale)
    writer.endObject()
  }
}
