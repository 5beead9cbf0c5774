/*
 * Converts UserValidateByEmailResponse to and from a JSON object with the keys firstname and
 * lastname. One String adapter, taken from the Moshi instance in the constructor, serves both
 * fields. Reading accepts the keys in any order and ignores any others, and it fails if either
 * name is null or missing. Writing always emits firstname and then lastname.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserValidateByEmailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserValidateByEmailResponse>() {

    /**
     * Index 0 is firstname and index 1 is lastname, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UserValidateByEmailResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserValidateByEmailResponse {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        // For {"lastname":"B","firstname":"A"}, branch 1 sets lastName to B and then branch 0 sets
        // firstName to A.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // A firstname key holding null fails at once, rather than waiting until the
                    // end.
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstname", reader)
                    }
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastname", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the whole object surfaces here; for example, {"firstname":"A"} throws
        // missingProperty for lastName.
        return UserValidateByEmailResponse(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstname",
                        reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastname",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserValidateByEmailResponse?) {
        // Null is refused unless the caller wraps this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
