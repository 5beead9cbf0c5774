/*
 * Converts a user object between JSON and UserResponse, mapping the JSON keys userId,
 * userFirstname and userLastname to the Kotlin properties id, firstName and lastName. All three
 * are required. fromJson fails on a key that is present with a null value and, once the object
 * closes, on any key that never appeared. toJson writes the three keys in the same order and
 * throws on a null value, so positions that may be null need a nullSafe() wrapper.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_AuthorizeActionResponse_UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.AuthorizeActionResponse.UserResponse>() {
    /**
     * Index order is 0 userId, 1 userFirstname, 2 userLastname, and the when branches in fromJson
     * must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
            "userFirstname", "userLastname")

    /**
     * One String adapter handles all three properties; the "id" argument only labels this lookup,
     * while the JSON keys come from options.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")


    /**
     * 78 is the exact length of the result: 21 for the prefix, 56 for the nested class path and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(78) {
		append("GeneratedJsonAdapter(").append("CheckoutGetResponse.AuthorizeActionResponse.UserResponse").append(')')
	}

    override fun fromJson(reader: JsonReader):
            CheckoutGetResponse.AuthorizeActionResponse.UserResponse {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                            // id
                        id = stringAdapter.fromJson(reader)

                            if (id == null) {
                                throw Util.unexpectedNull("id", "userId",
                                        reader)
                            }
                }
                1 -> {
                            // firstName
                        firstName = stringAdapter.fromJson(reader)

                            // Because JSON keys differ from property names, both appear in the
                            // error: {"userId":"u1","userFirstname":null} fails here with
                            // firstName and userFirstname.
                            if (firstName == null) {
                                throw Util.unexpectedNull("firstName", "userFirstname",
                                        reader)
                            }
                }
                2 -> {
                            // lastName
                        lastName = stringAdapter.fromJson(reader)

                            if (lastName == null) {
                                throw Util.unexpectedNull("lastName", "userLastname",
                                        reader)
                            }
                }
                -1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
            }
        }
        reader.endObject()

        // Checked in property order, so an object holding only userId reports firstName as
        // missing, not lastName.
        if (id == null) {
            throw Util.missingProperty("id", "userId", reader)
        }

        if (firstName == null) {
            throw Util.missingProperty("firstName", "userFirstname", reader)
        }

        if (lastName == null) {
            throw Util.missingProperty("lastName", "userLastname", reader)
        }

        return CheckoutGetResponse.AuthorizeActionResponse.UserResponse(
            id = id,
firstName = firstName,
lastName = lastName)
    }

    override fun toJson(writer: JsonWriter, value_:
            CheckoutGetResponse.AuthorizeActionResponse.UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The write side uses the JSON key names from options, so output read back through
        // fromJson maps to the same properties.
        writer.name("userId")
        stringAdapter.toJson(writer, value_.id)

        writer.name("userFirstname")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("userLastname")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
