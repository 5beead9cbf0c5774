/*
 * Converts SupplierCreateRequest to and from JSON with Moshi, mapping each Kotlin property to its
 * wire name. The child adapters for each field type are fetched from the Moshi instance once in
 * the constructor and reused on every call. fromJson reads the object field by field through an
 * index table and then builds the data class, failing when id or type is missing or null. toJson
 * writes all ten fields in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SupplierCreateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupplierCreateRequest>() {
  /**
   * selectName returns a position in this list, so the order here must match the numbered branches
   * in fromJson. For example, "firstname" is index 3 and fills firstName. Matching is exact, so a
   * key spelled "firstName" gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "documentIdentification", "firstname", "lastname", "businessName", "commercialName", "phone",
      "email", "entityId")

  /**
   * This adapter is used only for id. The null check in fromJson, not this adapter, is what
   * rejects a null id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val entityTypeEnumAdapter: JsonAdapter<EntityTypeEnum> =
      moshi.adapter(EntityTypeEnum::class.java, emptySet(), "type")

  private val nullableDocumentIdentityRequestAdapter:
      JsonAdapter<DocumentIdentityRequest?> = moshi.adapter(DocumentIdentityRequest::class.java,
      emptySet(), "documentIdentity")

  /**
   * One instance serves all six optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val nullablePhoneRequestAdapter: JsonAdapter<PhoneRequest?> =
      moshi.adapter(PhoneRequest::class.java, emptySet(), "phone")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SupplierCreateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SupplierCreateRequest {
    var id: String? = null
    var type: EntityTypeEnum? = null
    var documentIdentity: DocumentIdentityRequest? = null
    var firstName: String? = null
    var lastName: String? = null
    var businessName: String? = null
    var commercialName: String? = null
    var phone: PhoneRequest? = null
    var email: String? = null
    var idEntity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      // For example, "id":"a1" followed by "id":"b2" yields id b2.
      when (reader.selectName(options)) {
        // An explicit JSON null for id is rejected here at once. An absent id is caught only after
        // the object ends.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> type = entityTypeEnumAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        2 -> documentIdentity = nullableDocumentIdentityRequestAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> businessName = nullableStringAdapter.fromJson(reader)
        6 -> commercialName = nullableStringAdapter.fromJson(reader)
        7 -> phone = nullablePhoneRequestAdapter.fromJson(reader)
        8 -> email = nullableStringAdapter.fromJson(reader)
        9 -> idEntity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName consumes it and this call
          // drops its value, including any nested object or array. The loop then resumes at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after endObject, so the whole object is consumed first. For
    // example, {"id":"x"} fails here with a missing type, while absent optional fields simply stay
    // null.
    return SupplierCreateRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        documentIdentity = documentIdentity,
        firstName = firstName,
        lastName = lastName,
        businessName = businessName,
        commercialName = commercialName,
        phone = phone,
        email = email,
        idEntity = idEntity
    )
  }

  public override fun toJson(writer: JsonWriter, value: SupplierCreateRequest?) {
    // This adapter does not accept a null value; a caller that may pass null must wrap it with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are written through their nullable adapters. When the writer has
    // serializeNulls off, Moshi drops both the name and the null, so such keys are missing from
    // the output rather than sent as null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    entityTypeEnumAdapter.toJson(writer, value.type)
    writer.name("documentIdentification")
    nullableDocumentIdentityRequestAdapter.toJson(writer, value.documentIdentity)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value.businessName)
    writer.name("commercialName")
    nullableStringAdapter.toJson(writer, value.commercialName)
    writer.name("phone")
    nullablePhoneRequestAdapter.toJson(writer, value.phone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value.idEntity)
    writer.endObject()
  }
}
