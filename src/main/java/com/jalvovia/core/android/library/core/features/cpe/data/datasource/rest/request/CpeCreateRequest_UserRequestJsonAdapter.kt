/*
 * Converts the user of a create request between JSON and CpeCreateRequest.UserRequest using Moshi,
 * with one string adapter for all three values. fromJson accepts any key order, skips unknown
 * keys, and requires id, firstname and lastname to be present and non-null. toJson writes those
 * three keys in a fixed order. The JSON keys are all lower case, while the properties are
 * firstName and lastName.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeCreateRequest_UserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpeCreateRequest.UserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Capacity 50 equals the built text: 21 prefix characters, 28 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CpeCreateRequest.UserRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeCreateRequest.UserRequest {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order of options. -1 means a name not in that list, and
            // both its name and value are skipped so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("firstName", "firstname", reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lastName", "lastname", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required values are checked only after endObject. So input such as
        // {"id":"1","firstname":"A"} consumes the whole object and then fails on lastname.
        reader.endObject()
        return CpeCreateRequest.UserRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstname", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeCreateRequest.UserRequest?) {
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
        writer.endObject()
    }
}
