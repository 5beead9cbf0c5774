/*
 * Converts between JSON and OnBoardingGetStatusResponse by matching six keys against a fixed
 * option table. fromJson reads the keys in any order into nullable locals and skips any key it
 * does not know. It then builds the response and throws if any key was absent. toJson writes the
 * same six keys in option-table order. One boolean adapter, taken from the Moshi instance at
 * construction, reads and writes every value.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnBoardingGetStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnBoardingGetStatusResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 5
   * depend on this order; reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasBusinessInfo",
      "canApplyBilling", "hasPseConfiguration", "mccAppliesToPartner", "hasCommerceCode",
      "waitingForCommerceCode")

  /**
   * One instance serves all six properties, even though only businessInformation is named here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "businessInformation")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("OnBoardingGetStatusResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OnBoardingGetStatusResponse {
    // The locals start as null so that an absent key can be told apart from a false value; if a
    // key appears twice, the later value wins.
    var businessInformation: Boolean? = null
    var canApplyBilling: Boolean? = null
    var ebillingSetup: Boolean? = null
    var canApplyMcc: Boolean? = null
    var acquirerInformation: Boolean? = null
    var acquirerWaiting: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index of the next key, or -1 for a key outside the table; for
      // example, {"hasCommerceCode":true} selects 4 and sets acquirerInformation.
      when (reader.selectName(options)) {
        0 -> {
          // A null result fails with unexpectedNull, which names both the Kotlin property and the
          // JSON key.
          businessInformation = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("businessInformation", "hasBusinessInfo", reader)
        }
        1 -> {
          canApplyBilling = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canApplyBilling", "canApplyBilling", reader)
        }
        2 -> {
          ebillingSetup = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ebillingSetup", "hasPseConfiguration", reader)
        }
        3 -> {
          canApplyMcc = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("canApplyMcc", "mccAppliesToPartner", reader)
        }
        4 -> {
          acquirerInformation = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("acquirerInformation", "hasCommerceCode", reader)
        }
        5 -> {
          acquirerWaiting = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("acquirerWaiting", "waitingForCommerceCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local that is still null means its key never appeared, so missingProperty is thrown
    // instead of a partial response being built.
    return OnBoardingGetStatusResponse(
        businessInformation = businessInformation ?: throw
            Util.missingProperty("businessInformation", "hasBusinessInfo", reader),
        canApplyBilling = canApplyBilling ?: throw
            Util.missingProperty("canApplyBilling", "canApplyBilling", reader),
        ebillingSetup = ebillingSetup ?: throw
            Util.missingProperty("ebillingSetup", "hasPseConfiguration", reader),
        canApplyMcc = canApplyMcc ?: throw
            Util.missingProperty("canApplyMcc", "mccAppliesToPartner", reader),
        acquirerInformation = acquirerInformation ?: throw
            Util.missingProperty("acquirerInformation", "hasCommerceCode", reader),
        acquirerWaiting = acquirerWaiting ?: throw
            Util.missingProperty("acquirerWaiting", "waitingForCommerceCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OnBoardingGetStatusResponse?) {
    // Rejects null instead of writing JSON null; the message points to nullSafe() for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in option-table order under their JSON names, so fromJson can read this
    // output back.
    writer.beginObject()
    writer.name("hasBusinessInfo")
    booleanAdapter.toJson(writer, value_.businessInformation)
    writer.name("canApplyBilling")
    booleanAdapter.toJson(writer, value_.canApplyBilling)
    writer.name("hasPseConfiguration")
    booleanAdapter.toJson(writer, value_.ebillingSetup)
    writer.name("mccAppliesToPartner")
    booleanAdapter.toJson(writer, value_.canApplyMcc)
    writer.name("hasCommerceCode")
    booleanAdapter.toJson(writer, value_.acquirerInformation)
    writer.name("waitingForCommerceCode")
    booleanAdapter.toJson(writer, value_.acquirerWaiting)
    writer.endObject()
  }
}
