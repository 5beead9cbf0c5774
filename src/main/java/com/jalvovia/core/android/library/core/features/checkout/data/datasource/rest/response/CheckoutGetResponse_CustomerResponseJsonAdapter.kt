/*
 * Maps a checkout customer between JSON and Kotlin. Only clientId is required; the other eight
 * fields are optional strings or an optional document identity type. fromJson loops over the
 * object's keys, routes each through selectName to a branch that stores it in a local, and builds
 * the object after endObject. toJson writes the nine keys back under their JSON names. Several
 * JSON names differ from the property names: clientId is id, documentNumber is
 * documentIdentityNumber, firstname and lastname are firstName and lastName, and cellphone is
 * phoneNumber.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_CustomerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.CustomerResponse>() {
  /**
   * Position here is the branch number in fromJson, for example 8 is cellphone. The lowercase
   * firstname and lastname spellings must match the incoming keys exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "documentIdentityType", "documentNumber",
      "businessName", "commercialName", "firstname", "lastname", "email", "cellphone")

  /**
   * Used only for the required clientId; all the optional strings share nullableStringAdapter
   * instead.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "documentIdentityNumber")

  /**
   * 58 = 21 for the prefix, 36 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CheckoutGetResponse.CustomerResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): CheckoutGetResponse.CustomerResponse {
    var id: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var businessName: String? = null
    var commercialName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null for clientId fails at once, whereas a missing clientId is only detected
          // after the loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "clientId", reader)
          }
        }

        1 -> {
          // Optional: a JSON null and a missing key both leave this null, and the same holds for
          // the seven string fields below.
          typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        }

        2 -> {
          documentIdentityNumber = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          businessName = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          commercialName = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          firstName = nullableStringAdapter.fromJson(reader)
        }

        6 -> {
          lastName = nullableStringAdapter.fromJson(reader)
        }

        7 -> {
          email = nullableStringAdapter.fromJson(reader)
        }

        8 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id can throw here. A repeated key keeps the last value read, so a later null can
    // overwrite an earlier value for any optional field.
    return CheckoutGetResponse.CustomerResponse(
        id = id ?: throw Util.missingProperty("id", "clientId", reader),
        typeDocumentIdentity = typeDocumentIdentity,
        documentIdentityNumber = documentIdentityNumber,
        businessName = businessName,
        commercialName = commercialName,
        firstName = firstName,
        lastName = lastName,
        email = email,
        phoneNumber = phoneNumber
    )
  }

  /**
   * Writes all nine names even when values are null; whether null entries reach the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.CustomerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("documentIdentityType")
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
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("cellphone")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
