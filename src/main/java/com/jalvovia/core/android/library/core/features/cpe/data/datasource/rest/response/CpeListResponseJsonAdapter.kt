/*
 * Converts CpeListResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance for one delegate adapter per field type, and both fromJson
 * and toJson route each property through those delegates. Reading stores each value in a nullable
 * local, chosen by the index selectName returns from options, and checks required fields once the
 * object closes. Writing emits all thirteen keys in a fixed order. The adapter keeps no state
 * between calls beyond its delegates.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CpeListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CpeListResponse>() {
  /**
   * The position of each name here is the index the when branches in fromJson match on: "id" is 0
   * and "wayToPay" is 12. Reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "serial",
      "sequence", "invoiceType", "clientName", "clientDocumentIdentityType",
      "clientDocumentNumber", "issueDate", "paymentTypes", "amount", "currency", "creditNote",
      "wayToPay")

  /**
   * This single String adapter serves all five string fields: id, serial, sequence,
   * customerBusinessName and customerDocumentIdentityNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeInvoiceAdapter: JsonAdapter<TypeInvoiceEnum> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val typeDocumentIdentityAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
      "customerTypeDocumentIdentity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "issueDate")

  /**
   * Types.newParameterizedType builds the List<PaymentMethodEnum> type, so Moshi returns a list
   * adapter that reads each element with the enum's adapter; a raw List class would drop the
   * element type.
   */
  private val paymentMethodsAdapter: JsonAdapter<List<PaymentMethodEnum>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodEnum::class.java),
      emptySet(), "paymentMethods")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  private val currencyAdapter: JsonAdapter<CurrencyEnum> =
      moshi.adapter(CurrencyEnum::class.java, emptySet(), "currency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "creditNote")

  /**
   * The type is nullable like paymentMethodsAdapter's, and fromJson stores its result without a
   * null check.
   */
  private val wayToPayAdapter: JsonAdapter<WayToPayEnum?> =
      moshi.adapter(WayToPayEnum::class.java, emptySet(), "wayToPay")

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(CpeListResponse)": 21 + 15 + 1 characters, so
   * the builder never grows.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CpeListResponse").append(')') }

  /**
   * Keys may come in any order. A key that appears twice keeps its last value, because each branch
   * overwrites its local. A null for a required key fails as soon as it is read; a missing
   * required key fails only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): CpeListResponse {
    var id: String? = null
    var serial: String? = null
    var sequence: String? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var customerBusinessName: String? = null
    var customerTypeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var customerDocumentIdentityNumber: String? = null
    var issueDate: Long? = null
    var paymentMethods: List<PaymentMethodEnum>? = null
    var amount: Double? = null
    var currency: CurrencyEnum? = null
    var creditNote: Boolean? = null
    var wayToPay: WayToPayEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of a known key, or -1 for any other key, so unknown
      // server fields are ignored rather than rejected.
      when (reader.selectName(options)) {
        // Example: {"id": null} reaches this branch with a null result and throws at once, naming
        // property id and JSON key id.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> serial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serial",
            "serial", reader)

        2 -> sequence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
            "sequence", reader)

        // The error names the Kotlin property first and the JSON key second, here typeInvoice and
        // invoiceType.
        3 -> typeInvoice = typeInvoiceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("typeInvoice", "invoiceType", reader)

        4 -> customerBusinessName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerBusinessName", "clientName", reader)

        5 -> customerTypeDocumentIdentity = typeDocumentIdentityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerTypeDocumentIdentity", "clientDocumentIdentityType",
                reader)

        6 -> customerDocumentIdentityNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerDocumentIdentityNumber", "clientDocumentNumber",
                reader)

        7 -> issueDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issueDate",
            "issueDate", reader)

        // paymentTypes is optional: an absent key leaves paymentMethods null, not an empty list.
        8 -> paymentMethods = paymentMethodsAdapter.fromJson(reader)

        9 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)

        10 -> currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)

        11 -> creditNote = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creditNote", "creditNote", reader)

        // With no null check, an absent wayToPay key leaves the field null, and whatever the
        // adapter returns is stored as is.
        12 -> wayToPay = wayToPayAdapter.fromJson(reader)

        -1 -> {
          // On a -1 match the name is still unconsumed, so skipName must run before skipValue
          // drops the value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, ready for the next
    // element when responses arrive inside an array.
    reader.endObject()
    // Required fields are checked in constructor order. With both serial and amount absent, the
    // error names serial, and amount is never reached.
    return CpeListResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType",
            reader),
        customerBusinessName = customerBusinessName ?: throw
            Util.missingProperty("customerBusinessName", "clientName", reader),
        customerTypeDocumentIdentity = customerTypeDocumentIdentity ?: throw
            Util.missingProperty("customerTypeDocumentIdentity", "clientDocumentIdentityType",
                reader),
        customerDocumentIdentityNumber = customerDocumentIdentityNumber ?: throw
            Util.missingProperty("customerDocumentIdentityNumber", "clientDocumentNumber",
                reader),
        issueDate = issueDate ?: throw Util.missingProperty("issueDate", "issueDate", reader),
        paymentMethods = paymentMethods,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        creditNote = creditNote ?: throw Util.missingProperty("creditNote", "creditNote", reader),
        wayToPay = wayToPay
    )
  }

  /**
   * Keys are written in the same order as the options table. The null paymentMethods and wayToPay
   * values are passed straight to their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CpeListResponse?) {
    // A null root value is refused here; callers that need it must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("serial")
    stringAdapter.toJson(writer, value_.serial)
    writer.name("sequence")
    stringAdapter.toJson(writer, value_.sequence)
    writer.name("invoiceType")
    typeInvoiceAdapter.toJson(writer, value_.typeInvoice)
    writer.name("clientName")
    stringAdapter.toJson(writer, value_.customerBusinessName)
    writer.name("clientDocumentIdentityType")
    typeDocumentIdentityAdapter.toJson(writer, value_.customerTypeDocumentIdentity)
    writer.name("clientDocumentNumber")
    stringAdapter.toJson(writer, value_.customerDocumentIdentityNumber)
    writer.name("issueDate")
    longAdapter.toJson(writer, value_.issueDate)
    writer.name("paymentTypes")
    paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("creditNote")
    booleanAdapter.toJson(writer, value_.creditNote)
    writer.name("wayToPay")
    wayToPayAdapter.toJson(writer, value_.wayToPay)
    writer.endObject()
  }
}
