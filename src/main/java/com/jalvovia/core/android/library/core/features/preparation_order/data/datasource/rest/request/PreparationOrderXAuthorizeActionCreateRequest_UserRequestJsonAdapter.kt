/*
 * Converts UserRequest to and from a JSON object with three required string keys, id, firstName
 * and lastName, using one shared String adapter. fromJson ignores unknown keys and throws on an
 * explicit null. After the object ends, it also throws on any missing key. toJson refuses a null
 * user and writes the three keys in that order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreparationOrderXAuthorizeActionCreateRequest_UserRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderXAuthorizeActionCreateRequest.UserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Example: {"id":"u1","firstName":"A"} is read completely, then fails with missingProperty for
     * lastName, since the checks run only after endObject.
     */
    override fun fromJson(reader: JsonReader): PreparationOrderXAuthorizeActionCreateRequest.UserRequest {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order of names in options; -1 marks an unknown key, whose
            // name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                2 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
            }
        }
        reader.endObject()
        return PreparationOrderXAuthorizeActionCreateRequest.UserRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PreparationOrderXAuthorizeActionCreateRequest.UserRequest?,
    ) {
        // Refuses null; a nullable user field needs this adapter wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 57 for the type name and 1 for the parenthesis make 79.
     */
    override fun toString(): String {
        return buildString(79) {
            append("GeneratedJsonAdapter(")
            append("PreparationOrderXAuthorizeActionCreateRequest.UserRequest")
            append(')')
        }
    }

}
