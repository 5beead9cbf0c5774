/*
 * Converts CustomerCreateRequest to and from a JSON object whose keys partly differ from the
 * property names: the type property travels as "clientType", typeDocumentIdentity as
 * "documentIdentityType", documentIdentityNumber as "documentNumber", and firstName and lastName
 * as "firstname" and "lastname". The options table, the index branches in fromJson and the key
 * names written in toJson must stay aligned, so adding or renaming a field means editing all three
 * in the same order. Only id is required; every other field may be absent or null and is then
 * passed on as null.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provide request body for create customer request
 */
class CustomerCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCreateRequest>() {
    /**
     * Positions here are the indices selectName returns in fromJson, so index 0 is "id" and index
     * 11 is "gender"; reordering this list without renumbering the when branches would send values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "clientType",
        "documentIdentityType",
        "documentNumber",
        "businessName",
        "commercialName",
        "firstname",
        "lastname",
        "phonePrefix",
        "phoneNumber",
        "email",
        "gender"
    )

    /**
     * Used only for id; its result is still null-checked in fromJson. The one nullable String
     * adapter below is shared by all eight optional text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableEntityTypeEnumAdapter: JsonAdapter<EntityTypeEnum?> = moshi.adapter(EntityTypeEnum::class.java, emptySet(), "type")

    private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> = moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "documentIdentityNumber")

    private val nullableGenderEnumAdapter: JsonAdapter<GenderEnum?> = moshi.adapter(GenderEnum::class.java, emptySet(), "gender")

    /**
     * Capacity 43 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 21 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CustomerCreateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerCreateRequest {
        reader.beginObject()
        // All locals start null, so after the loop a null means the key was absent or carried JSON
        // null; a key repeated in the input overwrites the earlier value.
        var id: String? = null
        var type: EntityTypeEnum? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phonePrefix: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var gender: GenderEnum? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here, at the value, instead of waiting for the
                // missing-property check after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = nullableEntityTypeEnumAdapter.fromJson(reader)
                2 -> typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
                3 -> documentIdentityNumber = nullableStringAdapter.fromJson(reader)
                4 -> businessName = nullableStringAdapter.fromJson(reader)
                5 -> commercialName = nullableStringAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> phonePrefix = nullableStringAdapter.fromJson(reader)
                9 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                10 -> email = nullableStringAdapter.fromJson(reader)
                11 -> gender = nullableGenderEnumAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for any key not in options; the name and then its
                    // whole value, nested content included, are skipped so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without an "id" key fails here with missingProperty; every optional property
        // is passed through as read.
        return CustomerCreateRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type,
            typeDocumentIdentity = typeDocumentIdentity,
            documentIdentityNumber = documentIdentityNumber,
            businessName = businessName,
            commercialName = commercialName,
            firstName = firstName,
            lastName = lastName,
            phonePrefix = phonePrefix,
            phoneNumber = phoneNumber,
            email = email,
            gender = gender,
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerCreateRequest?) {
        // A null request is rejected; callers that need to write nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spellings as options, so output fed back to fromJson
        // restores every property. Null optional fields go through the writer's null handling, so
        // whether their keys appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("clientType")
        nullableEntityTypeEnumAdapter.toJson(writer, value.type)
        writer.name("documentIdentityType")
        nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value.typeDocumentIdentity)
        writer.name("documentNumber")
        nullableStringAdapter.toJson(writer, value.documentIdentityNumber)
        writer.name("businessName")
        nullableStringAdapter.toJson(writer, value.businessName)
        writer.name("commercialName")
        nullableStringAdapter.toJson(writer, value.commercialName)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phonePrefix")
        nullableStringAdapter.toJson(writer, value.phonePrefix)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("gender")
        nullableGenderEnumAdapter.toJson(writer, value.gender)
        writer.endObject()
    }
}
