/*
 * Converts the user part of the checkout response between JSON and
 * CheckoutGetResponse.UserResponse with Moshi. Every property is optional, so fromJson leaves any
 * absent or null key as null and never throws for missing data, while toJson hands nulls to the
 * writer.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutGetResponse_UserResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutGetResponse.UserResponse>() {
    /**
     * The JSON keys firstname and lastname are lower case while the properties are firstName and
     * lastName, and the index order drives the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * 54 = 21 prefix characters + 32 for the type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CheckoutGetResponse.UserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutGetResponse.UserResponse {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With no null check, an explicit JSON null and a missing key give the same
                // result.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutGetResponse.UserResponse(id = id, firstName = firstName, lastName =
                lastName)
    }

    /**
     * Whether null properties come out as JSON null or are dropped together with their key depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutGetResponse.UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
