/*
 * Converts UserCreateRequest to and from JSON with Moshi. When reading, each key is matched by
 * index against a fixed option table, values are held in nullable locals until the closing brace,
 * and only then is the object built. When writing, the four keys are emitted in a fixed order. The
 * role's JSON form comes from whatever RoleEnum adapter the given Moshi instance supplies.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserCreateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCreateRequest>() {
  /**
   * Indexes 0 to 3 here must match the when branches in fromJson. Reordering one without the other
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstname",
      "lastname", "email", "roleId")

  /**
   * One adapter serves all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "firstName")

  private val roleEnumAdapter: JsonAdapter<RoleEnum> = moshi.adapter(RoleEnum::class.java, setOf(),
      "role")

  /**
   * Capacity 39 is the exact text length: "GeneratedJsonAdapter(" is 21 characters, the class name
   * is 17 and ")" is 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserCreateRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserCreateRequest {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var role: RoleEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once. An absent key is caught only after the loop.
        // If a key repeats, its last value wins.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstname", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastname", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> role = roleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "roleId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in argument order. For example, {"firstname":"A"} fails on
    // lastName before email or role are looked at.
    return UserCreateRequest(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        role = role ?: throw Util.missingProperty("role", "roleId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserCreateRequest?) {
    // A null value is rejected; writing a nullable value needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("roleId")
    roleEnumAdapter.toJson(writer, value_.role)
    writer.endObject()
  }
}
