/*
 * Converts account profile JSON to AccountGetProfileResponse and back with Moshi, mapping wire
 * names such as cellphone, roleId and currentCompanyId onto differently named properties. The
 * options table fixes an index for each JSON name. fromJson matches each incoming name to that
 * index, sends the value to the adapter for its type and holds the result in a local. Required
 * fields are checked only after the whole object has been read. toJson writes the same fifteen
 * names back in the table's order, and the child adapters are taken from Moshi once at
 * construction and reused on every call.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountGetProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountGetProfileResponse>() {
  /**
   * Index order here is what the when branches in fromJson match on: userId is 0, isNew is 11 and
   * currentCompanyId is 14, so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId",
      "firstname", "lastname", "email", "photo", "roleId", "cellphone", "documentIdentityType",
      "documentNumber", "gender", "birthdate", "isNew", "pin", "color", "currentCompanyId")

  /**
   * The last argument only names the property in adapter lookup errors; this adapter serves the
   * required strings, and each use site adds its own null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Same String type as stringAdapter, kept separate so optional fields are read without a null
   * check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "photo")

  private val nullableRoleEnumAdapter: JsonAdapter<RoleEnum?> =
      moshi.adapter(RoleEnum::class.java, emptySet(), "role")

  private val nullableTypeDocumentIdentityEnumAdapter:
      JsonAdapter<TypeDocumentIdentityEnum?> =
          moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  private val nullableGenderEnumAdapter: JsonAdapter<GenderEnum?> =
      moshi.adapter(GenderEnum::class.java, emptySet(), "gender")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNew")

  /**
   * The capacity 47 is the exact result length: 21 characters for the prefix, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("AccountGetProfileResponse")
      append(')')
  }


  override fun fromJson(reader: JsonReader): AccountGetProfileResponse {
    // Each local starts as null, so after the loop a null required field means its name never
    // appeared.
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var photo: String? = null
    var role: RoleEnum? = null
    var phone: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var gender: GenderEnum? = null
    var birthDate: String? = null
    var isNew: Boolean? = null
    var pin: String? = null
    var color: String? = null
    var idCompany: String? = null
    reader.beginObject()
    // A repeated name is read again and overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      // selectName returns the index of a known name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next name, so an unknown
          // key holding a whole nested object is dropped in one step.
          reader.skipValue()
        }
        // A JSON null for a required field fails at once, and the error reports both the property
        // name id and the wire name userId.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "userId",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstname", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastname", reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // For optional fields, a null value and an absent name both leave the property null.
        4 -> photo = nullableStringAdapter.fromJson(reader)
        5 -> role = nullableRoleEnumAdapter.fromJson(reader)
        6 -> phone = nullableStringAdapter.fromJson(reader)
        7 -> typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        8 -> documentIdentityNumber = nullableStringAdapter.fromJson(reader)
        9 -> gender = nullableGenderEnumAdapter.fromJson(reader)
        10 -> birthDate = nullableStringAdapter.fromJson(reader)
        11 -> isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "isNew",
            reader)
        12 -> pin = nullableStringAdapter.fromJson(reader)
        // color is required like the identity fields, unlike its neighbours pin and
        // currentCompanyId.
        13 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        14 -> idCompany = nullableStringAdapter.fromJson(reader)
      }
    }
    // The object is closed before the checks below, so a body that lacks email is read to its end
    // and then fails in missingProperty with both names.
    reader.endObject()
    return AccountGetProfileResponse(
        id = id ?: throw Util.missingProperty("id", "userId", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        photo = photo,
        role = role,
        phone = phone,
        typeDocumentIdentity = typeDocumentIdentity,
        documentIdentityNumber = documentIdentityNumber,
        gender = gender,
        birthDate = birthDate,
        isNew = isNew ?: throw Util.missingProperty("isNew", "isNew", reader),
        pin = pin,
        color = color ?: throw Util.missingProperty("color", "color", reader),
        idCompany = idCompany
    )
  }

  /**
   * Writes every property under its wire name in options order; a null response object is refused
   * rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AccountGetProfileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.id)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("photo")
    // Optional values are passed on even when null, and the writer's settings decide whether a
    // null is emitted or its name dropped.
    nullableStringAdapter.toJson(writer, value.photo)
    writer.name("roleId")
    nullableRoleEnumAdapter.toJson(writer, value.role)
    writer.name("cellphone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("documentIdentityType")
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value.typeDocumentIdentity)
    writer.name("documentNumber")
    nullableStringAdapter.toJson(writer, value.documentIdentityNumber)
    writer.name("gender")
    nullableGenderEnumAdapter.toJson(writer, value.gender)
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value.birthDate)
    writer.name("isNew")
    booleanAdapter.toJson(writer, value.isNew)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value.pin)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("currentCompanyId")
    nullableStringAdapter.toJson(writer, value.idCompany)
    writer.endObject()
  }
}
