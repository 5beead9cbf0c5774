/*
 * Converts UserUpdateOnCompanyRequest to and from JSON. It follows the same read-then-validate
 * pattern as the create-request adapter, but for two keys: roleId through a RoleEnum adapter and
 * isActive through a Boolean adapter, both from the given Moshi instance. Keys may arrive in any
 * order, and unknown keys are skipped.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserUpdateOnCompanyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserUpdateOnCompanyRequest>() {
  /**
   * Index 0 is role and index 1 is active, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("roleId", "isActive")

  private val roleEnumAdapter: JsonAdapter<RoleEnum> = moshi.adapter(RoleEnum::class.java, setOf(),
      "role")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "active")

  /**
   * Capacity 48 is 21 for the prefix, plus 26 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserUpdateOnCompanyRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserUpdateOnCompanyRequest {
    var role: RoleEnum? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> role = roleEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "roleId",
            reader)
        // A null isActive fails here instead of defaulting to false.
        1 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "isActive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so a body that lacks either key throws missingProperty.
    return UserUpdateOnCompanyRequest(
        role = role ?: throw Util.missingProperty("role", "roleId", reader),
        active = active ?: throw Util.missingProperty("active", "isActive", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserUpdateOnCompanyRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes both keys, roleId first, then isActive.
    writer.beginObject()
    writer.name("roleId")
    roleEnumAdapter.toJson(writer, value_.role)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
