/*
 * Converts the nested role object between JSON and UserListValidToAuthorizeResponse.RoleResponse,
 * accepting the keys id and name in any order. The JSON id is turned into a RoleEnum by whichever
 * enum adapter the Moshi instance supplies, so how unknown ids are handled depends on that
 * adapter. Unknown keys are skipped, name must be present and non-null, and role may be null.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserListValidToAuthorizeResponse_RoleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserListValidToAuthorizeResponse.RoleResponse>() {

    /**
     * selectName maps id to 0 and name to 1, which matches the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableRoleEnumAdapter: JsonAdapter<RoleEnum?> = moshi.adapter(RoleEnum::class.java,
            emptySet(), "role")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("UserListValidToAuthorizeResponse.RoleResponse")
                .append(')') }

    override fun fromJson(reader: JsonReader): UserListValidToAuthorizeResponse.RoleResponse {
        reader.beginObject()
        var role: RoleEnum? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // role takes whatever the enum adapter returns, including null, and the code adds
                // no check of its own.
                0 -> role = nullableRoleEnumAdapter.fromJson(reader)
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // JSON null for name fails here, even though the key is present.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Any other key is consumed along with its value, whatever its type, so the
                    // loop moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a name key throws missingProperty here, even if id was read.
        return UserListValidToAuthorizeResponse.RoleResponse(
                role = role,
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserListValidToAuthorizeResponse.RoleResponse?) {
        // A null RoleResponse cannot be written directly; a nullable role on the outer object only
        // gets through because that field's adapter was requested as nullable.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableRoleEnumAdapter.toJson(writer, value_.role)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
