/*
 * Reads and writes CustomerCreateCompanyRequest as a JSON object through Moshi, using the key
 * names set by the class's @Json annotations. The constructor resolves three delegate adapters
 * from the supplied Moshi instance, and both directions pass every property through one of them.
 * fromJson gathers the keys in any order into locals and, after endObject, requires clientId,
 * documentType, documentNumber and businessName, while commercialName, the phone fields, email and
 * entityId may be absent or null. toJson writes all nine keys in declaration order.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreateCompanyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerCreateCompanyRequest>() {
  /**
   * selectName returns a key's index in this list, which the when branches in fromJson match by
   * number; the JSON key clientId lands in branch 0 and becomes the id property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId",
      "documentType", "documentNumber", "businessName", "commercialName", "phonePrefix",
      "phoneNumber", "email", "entityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  /**
   * Shared by the five optional string properties; unlike stringAdapter, its results are assigned
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commercialName")

  /**
   * 50 is the exact result length: 21 for the prefix, 28 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CustomerCreateCompanyRequest").append(')')
      }

  override fun fromJson(reader: JsonReader): CustomerCreateCompanyRequest {
    reader.beginObject()
    var id: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var businessName: String? = null
    var commercialName: String? = null
    var phonePrefix: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var idEntity: String? = null
    // If the same key appears twice, the last value wins; a JSON null on a required key throws
    // from unexpectedNull with both the property name and the key name.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "clientId",
            reader)
        1 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("typeDocumentIdentity", "documentType", reader)
        2 -> documentIdentityNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
        3 -> businessName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("businessName", "businessName", reader)
        4 -> commercialName = nullableStringAdapter.fromJson(reader)
        5 -> phonePrefix = nullableStringAdapter.fromJson(reader)
        6 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        7 -> email = nullableStringAdapter.fromJson(reader)
        8 -> idEntity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with a required local still null means the key was absent; for example, an
    // object lacking documentNumber throws missingProperty naming documentIdentityNumber.
    return CustomerCreateCompanyRequest(
        id = id ?: throw Util.missingProperty("id", "clientId", reader),
        typeDocumentIdentity = typeDocumentIdentity ?: throw
            Util.missingProperty("typeDocumentIdentity", "documentType", reader),
        documentIdentityNumber = documentIdentityNumber ?: throw
            Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
        businessName = businessName ?: throw Util.missingProperty("businessName", "businessName",
            reader),
        commercialName = commercialName,
        phonePrefix = phonePrefix,
        phoneNumber = phoneNumber,
        email = email,
        idEntity = idEntity
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerCreateCompanyRequest?) {
    // Null input throws rather than writing JSON null; wrapping the adapter with nullSafe handles
    // null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("documentType")
    typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    stringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("businessName")
    stringAdapter.toJson(writer, value_.businessName)
    writer.name("commercialName")
    nullableStringAdapter.toJson(writer, value_.commercialName)
    writer.name("phonePrefix")
    nullableStringAdapter.toJson(writer, value_.phonePrefix)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value_.idEntity)
    writer.endObject()
  }
}
