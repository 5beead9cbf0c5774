/*
 * Converts CustomerCreateBillingInformationRequest objects to and from JSON objects with Moshi. At
 * construction it asks the Moshi instance for one delegate adapter per value type, and both
 * fromJson and toJson route each property through those delegates. Reading collects the nine keys
 * into local variables in any order, then builds the request once the object closes. The five
 * non-nullable properties fail with a JsonDataException when null or absent, while the four
 * nullable ones stay null. Writing emits the same nine keys in a fixed order, mapping the address
 * property to the key completeAddress.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreateBillingInformationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCreateBillingInformationRequest>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting a key anywhere but the end means renumbering
   * every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName",
      "documentType", "documentNumber", "invoiceType", "completeAddress", "phonePrefix",
      "phoneNumber", "email")

  /**
   * One String adapter serves all three required string properties, so the label passed last is
   * not tied to which property the adapter later reads.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  private val typeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * The capacity 61 is the exact length of the result: 21 characters for the prefix, 39 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CustomerCreateBillingInformationRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomerCreateBillingInformationRequest {
    reader.beginObject()
    var id: String? = null
    var businessName: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var address: String? = null
    var phonePrefix: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
    // null for a required key throws at once rather than waiting for the missing check below.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> businessName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("businessName", "businessName", reader)
        2 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("typeDocumentIdentity", "documentType", reader)
        3 -> documentIdentityNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
        4 -> typeInvoice = typeInvoiceEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("typeInvoice", "invoiceType", reader)
        5 -> address = nullableStringAdapter.fromJson(reader)
        6 -> phonePrefix = nullableStringAdapter.fromJson(reader)
        7 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        8 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared; missingProperty
    // reports it with both the property name and its JSON name.
    return CustomerCreateBillingInformationRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        businessName = businessName ?: throw Util.missingProperty("businessName", "businessName",
            reader),
        typeDocumentIdentity = typeDocumentIdentity ?: throw
            Util.missingProperty("typeDocumentIdentity", "documentType", reader),
        documentIdentityNumber = documentIdentityNumber ?: throw
            Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
        typeInvoice = typeInvoice ?: throw Util.missingProperty("typeInvoice", "invoiceType",
            reader),
        address = address,
        phonePrefix = phonePrefix,
        phoneNumber = phoneNumber,
        email = email
    )
  }

  /**
   * Nullable properties go through nullableStringAdapter, so a null becomes a JSON null, which the
   * writer drops along with its name unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerCreateBillingInformationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("documentType")
    typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    stringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("invoiceType")
    typeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("completeAddress")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("phonePrefix")
    nullableStringAdapter.toJson(writer, value_.phonePrefix)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
