/*
 * Reads and writes UserListValidToAuthorizeResponse as a JSON object with Moshi's streaming
 * JsonReader and JsonWriter. Adapters for each value type are obtained from the Moshi instance
 * once, in the constructor, and are reused by every fromJson and toJson call. fromJson collects
 * each known key into a nullable local and builds the object only after the whole object is read,
 * so keys may arrive in any order. toJson writes all eight keys in one fixed order.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserListValidToAuthorizeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserListValidToAuthorizeResponse>() {

    /**
     * The order of names here sets the index that selectName returns, from id as 0 to pin as 7,
     * and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "firstname", "lastname", "email", "photoUrl", "role", "color", "pin")

    /**
     * One String adapter is shared by the five required string fields: id, firstname, lastname,
     * email and color.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "photo")

    private val nullableRoleResponseAdapter: JsonAdapter<UserListValidToAuthorizeResponse.RoleResponse?>
            = moshi.adapter(UserListValidToAuthorizeResponse.RoleResponse::class.java, emptySet(),
            "role")

    /**
     * Asking for Boolean's object type rather than the primitive lets pin hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pin")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UserListValidToAuthorizeResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserListValidToAuthorizeResponse {
        reader.beginObject()
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var photo: String? = null
        var role: UserListValidToAuthorizeResponse.RoleResponse? = null
        var color: String? = null
        var pin: Boolean? = null
        // If a key appears twice, the later value overwrites the earlier one in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with JSON null fails here straight away, which is a
                    // different error from a key that never appears; that case is caught after the
                    // loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstname", reader)
                    }
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastname", reader)
                    }
                }
                3 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                // Optional fields accept JSON null, and they stay null when their key is absent.
                4 -> photo = nullableStringAdapter.fromJson(reader)
                5 -> role = nullableRoleResponseAdapter.fromJson(reader)
                6 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                7 -> pin = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key outside options, so the name and its value
                    // are both consumed to keep the reader in step; for example, an extra "age"
                    // key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before building, so the reader ends up positioned after this
        // object.
        reader.endObject()
        // A required local that is still null here means its key was absent. For example, JSON
        // with every key except color throws missingProperty for color.
        return UserListValidToAuthorizeResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstname",
                        reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastname",
                        reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                photo = photo,
                role = role,
                color = color ?: throw Util.missingProperty("color", "color", reader),
                pin = pin
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserListValidToAuthorizeResponse?) {
        // This adapter refuses a null top-level value; writing nulls needs the adapter wrapped
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // photoUrl, role and pin are named even when their values are null, and the nullable
        // adapters hand that null to the writer.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.name("role")
        nullableRoleResponseAdapter.toJson(writer, value_.role)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("pin")
        nullableBooleanAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
