/*
 * Converts OnBoardingCreateEbillingSetupRequest.DeviceRequest to and from a JSON object of fifteen
 * keys using Moshi. The Kotlin property id is carried under the JSON key "deviceId", and every
 * other property uses its own name. When reading, each key is matched against a fixed options
 * table and its value is parsed by a shared String or Int adapter. Each result waits in a nullable
 * local until the object closes, and only then is the request built, so every key is required and
 * none may be null. When writing, all fifteen keys are emitted in one fixed order through the same
 * two adapters.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the fields initialize, to obtain the two value adapters;
 * the class keeps no reference to it.
 */
public class OnBoardingCreateEbillingSetupRequest_DeviceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnBoardingCreateEbillingSetupRequest.DeviceRequest>() {
  /**
   * selectName returns the position of the matched key in this list, so this order must match the
   * numbered branches of fromJson exactly. Swapping two names would store one key's value in
   * another's variable, or hand an Int key to the String adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "invoiceSerial",
      "invoiceSequence", "invoiceCreditNoteSerial", "invoiceCreditNoteSequence",
      "invoiceDebitNoteSerial", "invoiceDebitNoteSequence", "ticketSerial", "ticketSequence",
      "ticketCreditNoteSerial", "ticketCreditNoteSequence", "ticketDebitNoteSerial",
      "ticketDebitNoteSequence", "referralGuideSerial", "referralGuideSequence")

  /**
   * A single String adapter reads the id and all seven serial keys; the "id" argument is only the
   * name Moshi reports if no adapter can be found.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Int::class.javaPrimitiveType asks for the primitive int adapter, which is shared by all seven
   * sequence keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "invoiceSequence")

  /**
   * The capacity 72 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 50 for
   * the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("OnBoardingCreateEbillingSetupRequest.DeviceRequest").append(')')
    }

  public override fun fromJson(reader: JsonReader):
      OnBoardingCreateEbillingSetupRequest.DeviceRequest {
    // Each local stays null until its key is read, so null means "not seen yet"; if a key appears
    // twice, the later value replaces the earlier one.
    var id: String? = null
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
    var referralGuideSerial: String? = null
    var referralGuideSequence: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, because each one is dispatched by its index rather than by
      // its position in the input.
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present but holds JSON null fails here at once, naming both the Kotlin
          // property and the JSON key, instead of being reported later as missing.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "deviceId", reader)
        }
        1 -> {
          invoiceSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceSerial",
              "invoiceSerial", reader)
        }
        2 -> {
          invoiceSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceSequence",
              "invoiceSequence", reader)
        }
        3 -> {
          invoiceCreditNoteSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceCreditNoteSerial",
              "invoiceCreditNoteSerial", reader)
        }
        4 -> {
          invoiceCreditNoteSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceCreditNoteSequence",
              "invoiceCreditNoteSequence", reader)
        }
        5 -> {
          invoiceDebitNoteSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceDebitNoteSerial",
              "invoiceDebitNoteSerial", reader)
        }
        6 -> {
          invoiceDebitNoteSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceDebitNoteSequence",
              "invoiceDebitNoteSequence", reader)
        }
        7 -> {
          ticketSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketSerial",
              "ticketSerial", reader)
        }
        8 -> {
          ticketSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketSequence",
              "ticketSequence", reader)
        }
        9 -> {
          ticketCreditNoteSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketCreditNoteSerial",
              "ticketCreditNoteSerial", reader)
        }
        10 -> {
          ticketCreditNoteSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketCreditNoteSequence",
              "ticketCreditNoteSequence", reader)
        }
        11 -> {
          ticketDebitNoteSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketDebitNoteSerial",
              "ticketDebitNoteSerial", reader)
        }
        12 -> {
          ticketDebitNoteSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketDebitNoteSequence",
              "ticketDebitNoteSequence", reader)
        }
        13 -> {
          referralGuideSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralGuideSerial",
              "referralGuideSerial", reader)
        }
        14 -> {
          referralGuideSequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralGuideSequence",
              "referralGuideSequence", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName finds no match it leaves the name unread, so skipName has to run
          // first; skipValue then discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means every key, known or unknown, has been consumed before
    // presence is checked.
    reader.endObject()
    // The arguments are checked in the order written, so the first absent key in this list is the
    // one reported. For input {"deviceId":"A"}, id passes and construction stops on
    // "invoiceSerial", even though thirteen more keys are absent.
    return OnBoardingCreateEbillingSetupRequest.DeviceRequest(
        id = id ?: throw Util.missingProperty("id", "deviceId", reader),
        invoiceSerial = invoiceSerial ?: throw Util.missingProperty("invoiceSerial",
            "invoiceSerial", reader),
        invoiceSequence = invoiceSequence ?: throw Util.missingProperty("invoiceSequence",
            "invoiceSequence", reader),
        invoiceCreditNoteSerial = invoiceCreditNoteSerial ?:
            throw Util.missingProperty("invoiceCreditNoteSerial", "invoiceCreditNoteSerial", reader),
        invoiceCreditNoteSequence = invoiceCreditNoteSequence ?:
            throw Util.missingProperty("invoiceCreditNoteSequence", "invoiceCreditNoteSequence", reader),
        invoiceDebitNoteSerial = invoiceDebitNoteSerial ?:
            throw Util.missingProperty("invoiceDebitNoteSerial", "invoiceDebitNoteSerial", reader),
        invoiceDebitNoteSequence = invoiceDebitNoteSequence ?:
            throw Util.missingProperty("invoiceDebitNoteSequence", "invoiceDebitNoteSequence", reader),
        ticketSerial = ticketSerial ?: throw Util.missingProperty("ticketSerial", "ticketSerial",
            reader),
        ticketSequence = ticketSequence ?: throw Util.missingProperty("ticketSequence",
            "ticketSequence", reader),
        ticketCreditNoteSerial = ticketCreditNoteSerial ?:
            throw Util.missingProperty("ticketCreditNoteSerial", "ticketCreditNoteSerial", reader),
        ticketCreditNoteSequence = ticketCreditNoteSequence ?:
            throw Util.missingProperty("ticketCreditNoteSequence", "ticketCreditNoteSequence", reader),
        ticketDebitNoteSerial = ticketDebitNoteSerial ?:
            throw Util.missingProperty("ticketDebitNoteSerial", "ticketDebitNoteSerial", reader),
        ticketDebitNoteSequence = ticketDebitNoteSequence ?:
            throw Util.missingProperty("ticketDebitNoteSequence", "ticketDebitNoteSequence", reader),
        referralGuideSerial = referralGuideSerial ?:
            throw Util.missingProperty("referralGuideSerial", "referralGuideSerial", reader),
        referralGuideSequence = referralGuideSequence ?:
            throw Util.missingProperty("referralGuideSequence", "referralGuideSequence", reader)
    )
  }

  /**
   * The parameter is nullable because JsonAdapter declares it so, but a null is refused here; a
   * caller that needs a JSON null must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter,
      value_: OnBoardingCreateEbillingSetupRequest.DeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they had when read, so a read-then-write
    // round trip may reorder keys but keeps every value.
    writer.beginObject()
    // Here id is written as "deviceId", matching index 0 of options in fromJson, so renaming the
    // key means changing both places.
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("invoiceSerial")
    stringAdapter.toJson(writer, value_.invoiceSerial)
    writer.name("invoiceSequence")
    intAdapter.toJson(writer, value_.invoiceSequence)
    writer.name("invoiceCreditNoteSerial")
    stringAdapter.toJson(writer, value_.invoiceCreditNoteSerial)
    writer.name("invoiceCreditNoteSequence")
    intAdapter.toJson(writer, value_.invoiceCreditNoteSequence)
    writer.name("invoiceDebitNoteSerial")
    stringAdapter.toJson(writer, value_.invoiceDebitNoteSerial)
    writer.name("invoiceDebitNoteSequence")
    intAdapter.toJson(writer, value_.invoiceDebitNoteSequence)
    writer.name("ticketSerial")
    stringAdapter.toJson(writer, value_.ticketSerial)
    writer.name("ticketSequence")
    intAdapter.toJson(writer, value_.ticketSequence)
    writer.name("ticketCreditNoteSerial")
    stringAdapter.toJson(writer, value_.ticketCreditNoteSerial)
    writer.name("ticketCreditNoteSequence")
    intAdapter.toJson(writer, value_.ticketCreditNoteSequence)
    writer.name("ticketDebitNoteSerial")
    stringAdapter.toJson(writer, value_.ticketDebitNoteSerial)
    writer.name("ticketDebitNoteSequence")
    intAdapter.toJson(writer, value_.ticketDebitNoteSequence)
    writer.name("referralGuideSerial")
    stringAdapter.toJson(writer, value_.referralGuideSerial)
    writer.name("referralGuideSequence")
    intAdapter.toJson(writer, value_.referralGuideSequence)
    writer.endObject()
  }
}
