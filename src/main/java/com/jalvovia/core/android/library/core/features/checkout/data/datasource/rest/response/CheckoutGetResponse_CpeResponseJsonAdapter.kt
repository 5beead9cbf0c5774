/*
 * Maps a CpeResponse between JSON and Kotlin, reading invoiceType into typeInvoice and
 * billingStatus into cpeStatus, and writing them back under those JSON names. fromJson reads keys
 * in any order into nullable locals via selectName and skips unknown ones. Only after endObject
 * does it check that every required value arrived. Five adapters, fetched from Moshi once at
 * construction, handle the strings, the two enums, the optional Boolean and the Double total, and
 * toJson reuses them to emit seven keys in a fixed order. Only hasCreditNote may be absent or
 * null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_CpeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.CpeResponse>() {
  /**
   * Branch index n in fromJson matches the nth name here: 0 is id, 3 is invoiceType and 6 is
   * total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "serial", "sequence", "invoiceType",
      "billingStatus", "hasCreditNote", "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val cpeStatusEnumAdapter: JsonAdapter<CpeStatusEnum> =
      moshi.adapter(CpeStatusEnum::class.java, emptySet(), "cpeStatus")

  /**
   * Looked up with the boxed Boolean type so the property can hold null. Unlike the other fields,
   * it has no null check in fromJson.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCreditNote")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "total")

  /**
   * 53 = 21 characters of prefix, 31 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse.CpeResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): CheckoutGetResponse.CpeResponse {
    var id: String? = null
    var serial: String? = null
    var sequence: String? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var cpeStatus: CpeStatusEnum? = null
    var hasCreditNote: Boolean? = null
    var total: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          serial = stringAdapter.fromJson(reader)
          if (serial == null) {
            throw Util.unexpectedNull("serial", "serial", reader)
          }
        }

        2 -> {
          sequence = stringAdapter.fromJson(reader)
          if (sequence == null) {
            throw Util.unexpectedNull("sequence", "sequence", reader)
          }
        }

        3 -> {
          typeInvoice = typeInvoiceEnumAdapter.fromJson(reader)
          if (typeInvoice == null) {
            throw Util.unexpectedNull("typeInvoice", "invoiceType", reader)
          }
        }

        4 -> {
          cpeStatus = cpeStatusEnumAdapter.fromJson(reader)
          if (cpeStatus == null) {
            throw Util.unexpectedNull("cpeStatus", "billingStatus", reader)
          }
        }

        5 -> {
          // There is no null check here and no missing-property check later, so a JSON null and a
          // missing hasCreditNote key both yield null.
          hasCreditNote = nullableBooleanAdapter.fromJson(reader)
        }

        6 -> {
          total = doubleAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a missing required key fails here rather
    // than mid-read. The error names both the Kotlin property and the JSON key, for example
    // cpeStatus and billingStatus.
    return CheckoutGetResponse.CpeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        serial = serial ?: throw Util.missingProperty("serial", "serial", reader),
        sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
        typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType",
            reader),
        cpeStatus = cpeStatus ?: throw Util.missingProperty("cpeStatus", "billingStatus", reader),
        hasCreditNote = hasCreditNote,
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  /**
   * Output key order is fixed whatever the input order was. For a null hasCreditNote, whether the
   * key appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.CpeResponse?) {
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
    typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("billingStatus")
    cpeStatusEnumAdapter.toJson(writer, value_.cpeStatus)
    writer.name("hasCreditNote")
    nullableBooleanAdapter.toJson(writer, value_.hasCreditNote)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
