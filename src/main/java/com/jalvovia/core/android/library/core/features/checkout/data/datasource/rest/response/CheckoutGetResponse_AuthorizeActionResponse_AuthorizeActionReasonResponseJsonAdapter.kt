/*
 * Converts the reason object of an authorization action between JSON and
 * AuthorizeActionReasonResponse, with keys "id", "name" and "comment" mapped to properties of the
 * same names. fromJson rejects an id that is null or absent, and accepts name and comment as
 * absent or null. toJson writes all three keys in that order and throws on a null value.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutGetResponse_AuthorizeActionResponse_AuthorizeActionReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "comment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * One nullable adapter serves both name and comment, and fromJson never null-checks its
     * result, which is what keeps both properties optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")


    /**
     * 95 is the exact length of the result: 21 for the prefix, 73 for the nested class path and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(95) {
		append("GeneratedJsonAdapter(").append("CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse").append(')')
	}

    override fun fromJson(reader: JsonReader):
            CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse {
        var id: String? = null
        var name: String? = null
        var comment: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                            // id
                        id = stringAdapter.fromJson(reader)

                            // A present but null id fails here; an absent id passes the loop and
                            // fails at the missingProperty check after it, so {"name":"x"} reads
                            // name and then fails there.
                            if (id == null) {
                                throw Util.unexpectedNull("id", "id",
                                        reader)
                            }
                }
                1 -> {
                            // name
                        name = nullableStringAdapter.fromJson(reader)

                }
                2 -> {
                            // comment
                        comment = nullableStringAdapter.fromJson(reader)

                }
                -1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unknown keys are skipped name and value together, so extra fields in the
					// reason object do not break the read.
					reader.skipValue()
				}
            }
        }
        reader.endObject()

        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        return CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse(
            id = id,
name = name,
comment = comment)
    }

    override fun toJson(writer: JsonWriter, value_:
            CheckoutGetResponse.AuthorizeActionResponse.AuthorizeActionReasonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
