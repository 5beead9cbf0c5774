/*
 * Converts between JSON objects and UserListResponse by walking Moshi's streaming reader and
 * writer by hand. The constructor asks the given Moshi instance for one delegate adapter per
 * distinct property type. Nested role objects and the enum therefore go through whatever adapters
 * that instance supplies. fromJson gathers each key into a local and builds the object only after
 * the JSON object closes. toJson writes the keys in a fixed order under their JSON names.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserListResponse>() {
  /**
   * Order matters here: selectName returns an index into this list, and the when branches in
   * fromJson depend on these positions, e.g. "statusId" is index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname",
      "documentIdentityType", "documentNumber", "cellphone", "email", "photoUrl", "role",
      "statusId", "color")

  /**
   * Shared by all five required String keys; the last argument is only the property name Moshi
   * puts in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
      moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

  /**
   * Serves documentNumber, cellphone and photoUrl, each of which may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentIdentityNumber")

  private val nullableRoleResponseAdapter: JsonAdapter<UserListResponse.RoleResponse?> =
      moshi.adapter(UserListResponse.RoleResponse::class.java, emptySet(), "role")

  /**
   * Looked up by the primitive int type, so statusId must be a JSON number and cannot be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  override fun toString(): String = "GeneratedJsonAdapter(UserListResponse)"

  /**
   * Every local starts null, so a null left after the loop means the key never appeared. A
   * duplicate key overwrites the earlier value, and any key not in options is skipped.
   */
  override fun fromJson(reader: JsonReader): UserListResponse {
    reader.beginObject()
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
    var documentIdentityNumber: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var photo: String? = null
    var role: UserListResponse.RoleResponse? = null
    var status: Int? = null
    var color: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key whose value is JSON null fails here with unexpectedNull. This is separate
        // from the missingProperty failure raised later for a key that is absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstname", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastname", reader)
        // Optional keys accept JSON null, which leaves the local null, the same result as when the
        // key is absent.
        3 -> typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
        4 -> documentIdentityNumber = nullableStringAdapter.fromJson(reader)
        5 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        6 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        7 -> photo = nullableStringAdapter.fromJson(reader)
        8 -> role = nullableRoleResponseAdapter.fromJson(reader)
        9 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "statusId",
            reader)
        10 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only here, after the whole object is read and in this order. For
    // example, {"id":"1"} reads cleanly up to here, then throws missingProperty for firstName.
    return UserListResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader),
        typeDocumentIdentity = typeDocumentIdentity,
        documentIdentityNumber = documentIdentityNumber,
        phoneNumber = phoneNumber,
        email = email ?: throw Util.missingProperty("email", "email", reader),
        photo = photo,
        role = role,
        status = status ?: throw Util.missingProperty("status", "statusId", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  /**
   * Refuses a null user outright, then writes all eleven keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: UserListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("documentIdentityType")
    // Null optional values are passed to the writer as null; whether they appear in the output
    // depends on the writer's serializeNulls setting.
    nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
    writer.name("documentNumber")
    nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
    writer.name("cellphone")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("photoUrl")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("role")
    nullableRoleResponseAdapter.toJson(writer, value_.role)
    writer.name("statusId")
    // status goes out as a JSON number under the "statusId" key.
    intAdapter.toJson(writer, value_.status)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
