/*
 * Converts one billing-information JSON object to CustomerGetResponse.BillingInformationResponse
 * and back, renaming documentType, documentNumber, invoiceType and completeAddress to the Kotlin
 * property names. Four fields are required (id, businessName, documentType, documentNumber) and go
 * through non-null delegates; the other five are optional. fromJson gathers values into locals in
 * any key order and validates the required ones only after the object closes. toJson emits all
 * nine keys in a fixed order that matches the options list.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerGetResponse_BillingInformationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerGetResponse.BillingInformationResponse>() {
  /**
   * selectName returns the position of a key in this list, so branch 0 is "id" and branch 8 is
   * "phoneNumber". Reordering the keys means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "businessName", "documentType", "documentNumber", "invoiceType",
      "completeAddress", "email", "phonePrefix", "phoneNumber")

  /**
   * Shared by the three required String fields (id, businessName, documentNumber), so a JSON null
   * in any of them is rejected rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val typeDocumentIdentityEnumAdapter:
      JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
      "typeDocumentIdentity")

  /**
   * As a nullable delegate, a JSON null or missing invoiceType leaves typeInvoice null instead of
   * failing.
   */
  private val nullableTypeInvoiceEnumAdapter: JsonAdapter<TypeInvoiceEnum?> =
      moshi.adapter(TypeInvoiceEnum::class.java, emptySet(), "typeInvoice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * 68 = 21 for the prefix + 46 for the qualified class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("CustomerGetResponse.BillingInformationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerGetResponse.BillingInformationResponse {
    var id: String? = null
    var businessName: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var typeInvoice: TypeInvoiceEnum? = null
    var address: String? = null
    var email: String? = null
    var phonePrefix: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        }
        1 -> {
            // businessName
            businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName",
                "businessName", reader)
        }
        // The enum value is required: a JSON null here throws, and the error names the JSON key
        // documentType alongside the property name.
        2 -> {
            // typeDocumentIdentity
            typeDocumentIdentity =
                typeDocumentIdentityEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeDocumentIdentity",
                "documentType", reader)
        }
        3 -> {
            // documentIdentityNumber
            documentIdentityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentIdentityNumber",
                "documentNumber", reader)
        }
        // Optional fields accept JSON null and keep it as null, so an absent key and an explicit
        // null end up the same.
        4 -> {
            // typeInvoice
            typeInvoice = nullableTypeInvoiceEnumAdapter.fromJson(reader)
        }
        5 -> {
            // address
            address = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            // email
            email = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            // phonePrefix
            phonePrefix = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            // phoneNumber
            phoneNumber = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and its value keeps the loop aligned on the next key,
            // whatever shape the unknown value has.
            reader.skipValue()
        }
      }
    }
    // The object is closed before validation so that, inside the billingData array, the reader is
    // ready for the next element.
    reader.endObject()
    // Named arguments are evaluated in the order written, so the first missing required key throws
    // missingProperty. For example, an object with only id and businessName fails on
    // typeDocumentIdentity.
    return CustomerGetResponse.BillingInformationResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        businessName = businessName ?: throw Util.missingProperty("businessName",
            "businessName", reader),
        typeDocumentIdentity =
            typeDocumentIdentity ?: throw Util.missingProperty("typeDocumentIdentity",
            "documentType", reader),
        documentIdentityNumber =
            documentIdentityNumber ?: throw Util.missingProperty("documentIdentityNumber",
            "documentNumber", reader),
        typeInvoice = typeInvoice,
        address = address,
        email = email,
        phonePrefix = phonePrefix,
        phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CustomerGetResponse.BillingInformationResponse?) {
    // Null values are refused; wrap this adapter with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The first four fields go through the non-null delegates and the last five through nullable
    // ones, mirroring the checks in fromJson.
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
    nullableTypeInvoiceEnumAdapter.toJson(writer, value_.typeInvoice)
    writer.name("completeAddress")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phonePrefix")
    nullableStringAdapter.toJson(writer, value_.phonePrefix)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
