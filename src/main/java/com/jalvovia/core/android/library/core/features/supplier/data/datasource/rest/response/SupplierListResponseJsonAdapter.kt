/*
 * Converts JSON objects to and from SupplierListResponse using Moshi. Delegate adapters for the
 * string, entity type, document identity and phone values are looked up once at construction and
 * shared by both directions. fromJson matches keys against a fixed table of ten JSON names, skips
 * unknown ones and builds the response after the object closes. toJson writes all ten names back
 * in the same order.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.DocumentIdentityResponse
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.PhoneResponse
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupplierListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SupplierListResponse>() {
    /**
     * Positions 0 to 9 here must line up with the branches in fromJson; entityId sits at 9 and
     * fills idEntity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
        "documentIdentification", "firstname", "lastname", "businessName", "commercialName", "phone",
        "email", "entityId")

    /**
     * This non-null string adapter is used only for id, the one property whose null is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableEntityTypeEnumAdapter: JsonAdapter<EntityTypeEnum?> =
        moshi.adapter(EntityTypeEnum::class.java, emptySet(), "type")

    private val nullableDocumentIdentityResponseAdapter: JsonAdapter<DocumentIdentityResponse?> =
        moshi.adapter(DocumentIdentityResponse::class.java, emptySet(), "documentIdentity")

    /**
     * This adapter is shared by the six optional string properties: firstName, lastName,
     * businessName, commercialName, email and idEntity.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullablePhoneResponseAdapter: JsonAdapter<PhoneResponse?> =
        moshi.adapter(PhoneResponse::class.java, emptySet(), "phone")

    /**
     * The capacity 42 matches the result length: 21 for the prefix, 20 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SupplierListResponse").append(')')
    }

    /**
     * Only id is checked. An explicit null for it throws unexpectedNull, and its absence throws
     * missingProperty after the object ends. The nine other properties take whatever their adapter
     * returns, so a missing key and a JSON null both leave the property null. A repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): SupplierListResponse {
        var id: String? = null
        var type: EntityTypeEnum? = null
        var documentIdentity: DocumentIdentityResponse? = null
        var firstName: String? = null
        var lastName: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var phone: PhoneResponse? = null
        var email: String? = null
        var idEntity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks any name not in options; both that name and its whole value,
            // including nested objects or arrays, are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)

                1 -> type = nullableEntityTypeEnumAdapter.fromJson(reader)
                // A nested documentIdentification object is read in full by the
                // DocumentIdentityResponse adapter before the loop moves to the next key.
                2 -> documentIdentity = nullableDocumentIdentityResponseAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> businessName = nullableStringAdapter.fromJson(reader)
                6 -> commercialName = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullablePhoneResponseAdapter.fromJson(reader)
                8 -> email = nullableStringAdapter.fromJson(reader)
                9 -> idEntity = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SupplierListResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader), 
                type = type,
                documentIdentity = documentIdentity,
                firstName = firstName,
                lastName = lastName,
                businessName = businessName,
                commercialName = commercialName,
                phone = phone,
                email = email,
                idEntity = idEntity
                )
    }

    /**
     * Null input is refused instead of being written as JSON null; wrap this adapter with nullSafe
     * for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: SupplierListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written whatever their values, so null properties are passed to the
        // nullable adapters instead of being left out here.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableEntityTypeEnumAdapter.toJson(writer, value_.type)
        writer.name("documentIdentification")
        nullableDocumentIdentityResponseAdapter.toJson(writer, value_.documentIdentity)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("businessName")
        nullableStringAdapter.toJson(writer, value_.businessName)
        writer.name("commercialName")
        nullableStringAdapter.toJson(writer, value_.commercialName)
        writer.name("phone")
        nullablePhoneResponseAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("entityId")
        nullableStringAdapter.toJson(writer, value_.idEntity)
        writer.endObject()
    }
}
