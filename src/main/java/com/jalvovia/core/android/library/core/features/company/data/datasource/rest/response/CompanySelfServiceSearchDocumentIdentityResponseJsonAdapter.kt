package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CompanySelfServiceSearchDocumentIdentityResponse].
 * Provides serialization and deserialization for the model between JSON and Kotlin.
 */
class CompanySelfServiceSearchDocumentIdentityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanySelfServiceSearchDocumentIdentityResponse>() {
    /**
     * Options for selecting JSON properties during parsing.
     */
    private val options = JsonReader.Options.of("documentIdentityNumber", "documentIdentityType", "businessName")

    /**
     * JsonAdapter for [String] fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "documentIdentityNumber")

    /**
     * JsonAdapter for [TypeDocumentIdentityEnum] fields.
     */
    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> = moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

    /**
     * Returns a string representation of the adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CompanySelfServiceSearchDocumentIdentityResponse)"

    /**
     * Deserializes a JSON object into a [CompanySelfServiceSearchDocumentIdentityResponse] instance.
     *
     * @param reader The [JsonReader] to read from.
     * @return The deserialized [CompanySelfServiceSearchDocumentIdentityResponse] object.
     * @throws JsonDataException if required fields are missing or a required value is null.
     */
    override fun fromJson(reader: JsonReader): CompanySelfServiceSearchDocumentIdentityResponse {
        // These stay null until their key is read. A null after the loop means the key never
        // appeared, which is reported apart from an explicit JSON null.
        var documentIdentityNumber: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var businessName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 number, 1 type, 2 businessName), or
            // -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once with unexpectedNull rather than
                    // being treated as absent.
                    documentIdentityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "documentIdentityNumber",
                        "documentIdentityNumber",
                        reader
                    )
                }
                1 -> {
                    // The Kotlin name (typeDocumentIdentity) and the JSON key
                    // (documentIdentityType) differ, so both are passed for the error message.
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typeDocumentIdentity",
                        "documentIdentityType",
                        reader
                    )
                }
                2 -> {
                    businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "businessName",
                        "businessName",
                        reader
                    )
                }
                -1 -> {
                    // An unknown key has its name and value skipped so the reader stays aligned on
                    // the next key. Extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws missingProperty. The first absent field in constructor
        // order is the one reported.
        return CompanySelfServiceSearchDocumentIdentityResponse(
            documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty(
                "documentIdentityNumber",
                "documentIdentityNumber",
                reader
            ),
            typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty(
                "typeDocumentIdentity",
                "documentIdentityType",
                reader
            ),
            businessName = businessName ?: throw Util.missingProperty(
                "businessName",
                "businessName",
                reader
            )
        )
    }

    /**
     * Serializes a [CompanySelfServiceSearchDocumentIdentityResponse] object into JSON.
     *
     * @param writer The [JsonWriter] to write to.
     * @param value_ The [CompanySelfServiceSearchDocumentIdentityResponse] object to serialize.
     * @throws NullPointerException if the object is null.
     */
    override fun toJson(writer: JsonWriter, value_: CompanySelfServiceSearchDocumentIdentityResponse?) {
        // A null value is never written as JSON null by this adapter. Callers that need that must
        // wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentIdentityNumber")
        stringAdapter.toJson(writer, value_.documentIdentityNumber)
        // This is the same key that fromJson reads, so written output parses back into an equal
        // object.
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.endObject()
    }
}
