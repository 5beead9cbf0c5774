/*
 * Converts CompanySelfServiceCreateRequest to and from JSON with Moshi, mapping each wire key to a
 * property. Reading matches keys against a fixed Options table and hands each value to a String or
 * enum adapter. Once the object closes, it checks that every property was present. Writing emits
 * the four keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanySelfServiceCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompanySelfServiceCreateRequest>() {
    /**
     * The index order here must match the branches in fromJson: 0 is documentIdentityNumber and 3
     * is commercialName.
     */
    private val options = JsonReader.Options.of("documentIdentityNumber", "documentIdentityType",
            "mccId", "commercialName")

    /**
     * One String adapter serves all three string fields; the last argument only labels the
     * property in error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "documentIdentityNumber")

    private val typeDocumentIdentityEnumAdapter = moshi.adapter<TypeDocumentIdentityEnum>(TypeDocumentIdentityEnum::class.java,
            emptySet(), "typeDocumentIdentity")

    override fun toString(): String = "GeneratedJsonAdapter(${CompanySelfServiceCreateRequest::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): CompanySelfServiceCreateRequest {
        // Null marks a property not seen yet, so a missing key can be detected after the loop.
        var documentIdentityNumber: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var idMcc: String? = null
        var commercialName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once with unexpectedNull, naming
                // both the property and its JSON key.
                0 -> documentIdentityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentIdentityNumber", "documentIdentityNumber", reader)
                1 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType", reader)
                2 -> idMcc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idMcc", "mccId", reader)
                3 -> commercialName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commercialName", "commercialName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so an extra
                    // key such as {"extra":1} is ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. If a key repeats, its last value wins
        // because each branch overwrites the variable.
        return CompanySelfServiceCreateRequest(
                documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty("documentIdentityNumber", "documentIdentityNumber", reader),
                typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty("typeDocumentIdentity", "documentIdentityType", reader),
                idMcc = idMcc ?: throw Util.missingProperty("idMcc", "mccId", reader),
                commercialName = commercialName ?: throw Util.missingProperty("commercialName", "commercialName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompanySelfServiceCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in declaration order; how the enum appears depends on the
        // adapter Moshi supplies for it.
        writer.beginObject()
        writer.name("documentIdentityNumber")
        stringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("mccId")
        stringAdapter.toJson(writer, value_.idMcc)
        writer.name("commercialName")
        stringAdapter.toJson(writer, value_.commercialName);
        writer.endObject()
    }
}
