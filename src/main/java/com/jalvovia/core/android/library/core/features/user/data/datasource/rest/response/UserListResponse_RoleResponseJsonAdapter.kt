/*
 * Reads and writes the nested role object of a user list entry with Moshi's streaming API,
 * following the same pattern as the user adapter. "name" is required and must be non-null. "id" is
 * optional: it is decoded into RoleEnum by whatever adapter Moshi supplies, and left null when
 * absent or null.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserListResponse_RoleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserListResponse.RoleResponse>() {
  /**
   * Index 0 is "id" and index 1 is "name", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableRoleEnumAdapter: JsonAdapter<RoleEnum?> = moshi.adapter(RoleEnum::class.java,
      emptySet(), "role")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(UserListResponse.RoleResponse)"

  override fun fromJson(reader: JsonReader): UserListResponse.RoleResponse {
    reader.beginObject()
    var role: RoleEnum? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or absent "id" simply leaves role null.
        0 -> role = nullableRoleEnumAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is checked only after the object closes, so an object holding only "id" throws
    // missingProperty here.
    return UserListResponse.RoleResponse(
        role = role,
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes "id" before "name"; a null role enum is handed to the writer as null.
   */
  override fun toJson(writer: JsonWriter, value_: UserListResponse.RoleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableRoleEnumAdapter.toJson(writer, value_.role)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
