/*
 * Reads and writes the authorizing user object, passing id, firstName and lastName through one
 * String adapter obtained from Moshi. fromJson collects the three keys in any order, skips unknown
 * ones, and constructs UserRequest only after endObject. An explicit null fails at the moment it
 * is read, while an absent key fails at construction. toJson writes the same three keys in a fixed
 * order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class PreparationOrderXAuthorizeActionProcessRequest_UserRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreparationOrderXAuthorizeActionProcessRequest.UserRequest>() {

    /**
     * selectName returns 0, 1 or 2 following this order, which matches the when branches below; -1
     * marks an unrecognized key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String =
        buildString(80) { append("GeneratedJsonAdapter(PreparationOrderXAuthorizeActionProcessRequest.UserRequest)") }



    override fun fromJson(reader: JsonReader): PreparationOrderXAuthorizeActionProcessRequest.UserRequest? {
        return reader.run {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Example: {"id":"u1","firstName":null} fails right here on firstName, whereas
                    // {"id":"u1"} completes the loop and then fails at missingProperty for
                    // firstName.
                    1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "firstName", reader)
                    2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName", "lastName", reader)
                }
            }
            endObject()
            PreparationOrderXAuthorizeActionProcessRequest.UserRequest(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
            )
        }
    }


    /**
     * Writes id, firstName and lastName in that order. A null value throws before anything is
     * written.
     */
    override fun toJson(writer: JsonWriter, value: PreparationOrderXAuthorizeActionProcessRequest.UserRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }
}
