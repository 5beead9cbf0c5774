/*
 * Converts between the JSON form of DocumentExpensePurchaseResponse, the document nested under
 * cpeExpensePurchase in a payable account, and its Kotlin object using Moshi. Only id is required.
 * The invoice type, serial, sequence and reference may be null or absent. Reading skips unknown
 * keys, and writing emits all five keys in the same order as the names read.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response.AccountPayableGetResponse.DocumentExpensePurchaseResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPayableGetResponse_DocumentExpensePurchaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentExpensePurchaseResponse>() {
  /**
   * The JSON keys invoiceType and referenceCode fill the properties typeInvoice and reference.
   * Each name's position must match its branch index in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "invoiceType", "serial",
      "sequence", "referenceCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableTypeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum?> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  /**
   * The same String lookup as stringAdapter is declared nullable, so serial, sequence and
   * reference can hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serial")

  /**
   * The capacity 79 is 21 characters for "GeneratedJsonAdapter(", 57 for the qualified class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("AccountPayableGetResponse.DocumentExpensePurchaseResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): DocumentExpensePurchaseResponse {
    var id: String? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var serial: String? = null
    var sequence: String? = null
    var reference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id is rejected here, while the four other fields take null without a
        // check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> typeInvoice = nullableTypeInvoiceEnumAdapter.fromJson(reader)
        2 -> serial = nullableStringAdapter.fromJson(reader)
        3 -> sequence = nullableStringAdapter.fromJson(reader)
        4 -> reference = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only id can be missing at this point. The others pass through as null whether they were
    // absent or explicitly null.
    return DocumentExpensePurchaseResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      typeInvoice = typeInvoice,
      serial = serial,
      sequence = sequence,
      reference = reference,
    )
  }

  /**
   * Null values of the optional fields are still written; whether they appear depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: DocumentExpensePurchaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("invoiceType")
    nullableTypeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("serial")
    nullableStringAdapter.toJson(writer, value_.serial)
    writer.name("sequence")
    nullableStringAdapter.toJson(writer, value_.sequence)
    writer.name("referenceCode")
    nullableStringAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }
}
