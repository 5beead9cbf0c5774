/*
 * Converts a customer request to and from JSON. Only clientId, the id property, is required; the
 * eight other fields, including the document type enum, may be absent or null. fromJson fills one
 * local per key and builds the object after endObject, and toJson writes all nine keys in the
 * order of the options list. A single nullable string adapter covers every optional text field.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutCreateRequest_CustomerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutCreateRequest.CustomerRequest>() {
  /**
   * firstname and lastname are lowercase JSON keys for firstName and lastName. A key with
   * different casing falls to -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId",
      "documentIdentityType", "documentNumber", "businessName", "commercialName", "firstname",
      "lastname", "cellphone", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The adapter type is nullable, so an explicit null for documentIdentityType is kept as null
   * rather than raising an error.
   */
  private val nullableTypeDocumentIdentityEnumAdapter:
      JsonAdapter<TypeDocumentIdentityEnum?> = moshi.adapter(TypeDocumentIdentityEnum::class.java,
      emptySet(), "typeDocumentIdentity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentIdentityNumber")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CheckoutCreateRequest.CustomerRequest")
      append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutCreateRequest.CustomerRequest {
    var id: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var businessName: String? = null
    var commercialName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var cellphone: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // clientId is the only key whose null value aborts the read through unexpectedNull.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "clientId", reader)
        }
        1 -> typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        2 -> documentIdentityNumber = nullableStringAdapter.fromJson(reader)
        3 -> businessName = nullableStringAdapter.fromJson(reader)
        4 -> commercialName = nullableStringAdapter.fromJson(reader)
        5 -> firstName = nullableStringAdapter.fromJson(reader)
        6 -> lastName = nullableStringAdapter.fromJson(reader)
        7 -> cellphone = nullableStringAdapter.fromJson(reader)
        8 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"clientId":"A","email":null,"extra":1} skips extra, sets email to null and returns
    // a request with id "A" and every other field null. Without clientId, missingProperty throws
    // here.
    return CheckoutCreateRequest.CustomerRequest(
        id = id ?: throw Util.missingProperty("id", "clientId", reader),
        typeDocumentIdentity = typeDocumentIdentity,
        documentIdentityNumber = documentIdentityNumber,
        businessName = businessName,
        commercialName = commercialName,
        firstName = firstName,
        lastName = lastName,
        cellphone = cellphone,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutCreateRequest.CustomerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("documentIdentityType")
    // Null optional fields go through nullValue. A writer that does not serialize nulls turns that
    // into an omitted key.
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value_.businessName)
    writer.name("commercialName")
    nullableStringAdapter.toJson(writer, value_.commercialName)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("cellphone")
    nullableStringAdapter.toJson(writer, value_.cellphone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
