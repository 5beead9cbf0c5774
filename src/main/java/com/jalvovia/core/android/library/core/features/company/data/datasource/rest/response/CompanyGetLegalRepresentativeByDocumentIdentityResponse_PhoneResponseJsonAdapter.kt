/*
 * Reads and writes the nested phone object of a legal representative, mapping the JSON keys
 * phonePrefix and phoneNumber to the prefix and number properties. Both values are optional: a
 * missing key or a null value leaves the property null instead of failing.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyGetLegalRepresentativeByDocumentIdentityResponse_PhoneResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse>() {
    /**
     * Index 0 is phonePrefix and 1 is phoneNumber, matching the branches in fromJson; reordering
     * these names would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phonePrefix", "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "prefix")

    override fun toString(): String =
            "GeneratedJsonAdapter(CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse)"

    override fun fromJson(reader: JsonReader):
            CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse {
        var prefix: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> prefix = this.nullableStringAdapter.fromJson(reader)
                1 -> number = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key, for example {"countryCode":"x"}, returns -1, and both its
                    // name and value are skipped so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse(prefix =
        prefix, number = number)
    }

    /**
     * Emits both keys in the order prefix, then number. A null value for the whole phone object is
     * refused with the nullSafe() hint.
     */
    override fun toJson(writer: JsonWriter,
                        value_: CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("phonePrefix")
            this.nullableStringAdapter.toJson(writer, value_.prefix)
            writer.name("phoneNumber")
            this.nullableStringAdapter.toJson(writer, value_.number)
            writer.endObject()
        }
    }
}
