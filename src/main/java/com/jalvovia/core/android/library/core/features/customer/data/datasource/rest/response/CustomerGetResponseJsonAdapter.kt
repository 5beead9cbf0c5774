/*
 * Converts customer JSON objects to CustomerGetResponse and back with Moshi, mapping keys such as
 * clientId, firstname, documentType, entityId and billingData onto differently named properties.
 * The Moshi instance passed to the constructor supplies one delegate adapter per value type, and
 * both directions send every field through those delegates. fromJson collects values into locals
 * in whatever order the keys arrive. It builds the object only after the JSON object is fully
 * consumed, so required fields are checked at the end. toJson writes all fourteen keys in one
 * fixed order.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerGetResponse>() {
  /**
   * selectName returns the position of a key in this list, so the numbered branches in fromJson
   * must follow this exact order. For example, "email" is index 6 and lands in branch 6, even
   * though email is declared after phoneNumber among the locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId",
      "type", "businessName", "commercialName", "firstname", "lastname", "email",
      "phonePrefix", "phoneNumber", "gender", "documentType", "documentNumber",
      "entityId", "billingData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val entityTypeEnumAdapter: JsonAdapter<EntityTypeEnum> =
      moshi.adapter(EntityTypeEnum::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "businessName")

  private val nullableGenderEnumAdapter: JsonAdapter<GenderEnum?> =
      moshi.adapter(GenderEnum::class.java, emptySet(), "gender")

  private val nullableTypeDocumentIdentityEnumAdapter:
      JsonAdapter<TypeDocumentIdentityEnum?> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
      "typeDocumentIdentity")

  /**
   * Reads or writes the whole billingData array and hands each element to the adapter Moshi
   * resolves for BillingInformationResponse.
   */
  private val listOfBillingInformationResponseAdapter:
      JsonAdapter<List<CustomerGetResponse.BillingInformationResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomerGetResponse.BillingInformationResponse::class.java), emptySet(),
      "billingInformation")

  /**
   * The capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CustomerGetResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerGetResponse {
    // Every local starts as null. After the loop, null means the key never appeared or, for
    // optional fields, that it appeared as JSON null.
    var id: String? = null
    var type: EntityTypeEnum? = null
    var businessName: String? = null
    var commercialName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phonePrefix: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var gender: GenderEnum? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var idEntity: String? = null
    var billingInformation:
        List<CustomerGetResponse.BillingInformationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        // An explicit JSON null on a required field fails here with unexpectedNull, which names
        // both the property and the JSON key clientId. An absent key is caught later by
        // missingProperty instead.
        0 -> {
            // id
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "clientId", reader)
        }
        1 -> {
            // type
            type = entityTypeEnumAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
            // businessName
            businessName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            // commercialName
            commercialName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            // firstName
            firstName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            // lastName
            lastName = nullableStringAdapter.fromJson(reader)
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
        9 -> {
            // gender
            gender = nullableGenderEnumAdapter.fromJson(reader)
        }
        10 -> {
            // typeDocumentIdentity
            typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        }
        11 -> {
            // documentIdentityNumber
            documentIdentityNumber = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
            // idEntity
            idEntity = nullableStringAdapter.fromJson(reader)
        }
        // An empty array is accepted; only a null or absent billingData fails.
        13 -> {
            // billingInformation
            billingInformation = listOfBillingInformationResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("billingInformation", "billingData", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested objects or arrays, so an
            // unknown key never leaves the reader out of step.
            reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader is positioned after this object, for
    // example ready for the next element when this response sits inside an array.
    reader.endObject()
    // The required id, type and billingInformation throw missingProperty when their key was never
    // seen. The other eleven fields are passed through as possibly null.
    return CustomerGetResponse(
        id = id ?: throw Util.missingProperty("id", "clientId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        businessName = businessName,
        commercialName = commercialName,
        firstName = firstName,
        lastName = lastName,
        phonePrefix = phonePrefix,
        phoneNumber = phoneNumber,
        email = email,
        gender = gender,
        typeDocumentIdentity = typeDocumentIdentity,
        documentIdentityNumber = documentIdentityNumber,
        idEntity = idEntity,
        billingInformation =
            billingInformation ?: throw Util.missingProperty("billingInformation",
            "billingData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerGetResponse?) {
    // A null customer is rejected; callers who want to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys mirror the options list, so written JSON reads back through fromJson. Whether a
    // null optional field appears as null or is dropped depends on the writer's serializeNulls
    // setting.
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    entityTypeEnumAdapter.toJson(writer, value_.type)
    writer.name("businessName")
    nullableStringAdapter.toJson(writer, value_.businessName)
    writer.name("commercialName")
    nullableStringAdapter.toJson(writer, value_.commercialName)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phonePrefix")
    nullableStringAdapter.toJson(writer, value_.phonePrefix)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("gender")
    nullableGenderEnumAdapter.toJson(writer, value_.gender)
    writer.name("documentType")
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value_.idEntity)
    writer.name("billingData")
    listOfBillingInformationResponseAdapter.toJson(writer, value_.billingInformation)
    writer.endObject()
  }
}
