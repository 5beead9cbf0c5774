/*
 * Converts the CIIU code-and-name pair between JSON and CiiuResponse. Both members are required
 * non-null strings, read through one shared String adapter looked up from Moshi. fromJson collects
 * them while scanning the object and builds the result after the closing brace, and toJson writes
 * both keys back.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse.CiiuResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyGetCurrentFromCensusByDocumentIdentityResponse_CiiuResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CiiuResponse>() {
    /**
     * selectName returns 0 for code and 1 for name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Capacity 88 is 21 prefix characters, plus 66 for the qualified name ending in
     * ".CiiuResponse", plus the closing parenthesis.
     */
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("CompanyGetCurrentFromCensusByDocumentIdentityResponse.CiiuResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CiiuResponse {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A present but null value fails here, while a missing key fails later, in the
                    // constructor call.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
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
        // Checks run in argument order, so {"name":"X"} throws missingProperty for code; a
        // duplicated key keeps its last value.
        return CiiuResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CiiuResponse?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
