/*
 * Maps CustomerRequest, the object under client, to and from JSON. It renames id to clientId,
 * typeDocumentIdentity to documentIdentityType, documentIdentityNumber to documentNumber and phone
 * to cellphone. Four properties are required, while address, email and cellphone may be null or
 * absent. fromJson fills seven locals in whatever key order arrives, skips unknown keys and checks
 * the required ones after endObject. toJson writes all seven keys in a fixed order, and the
 * document type goes through Moshi's adapter for TypeDocumentIdentityEnum.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeChangeRequest_CustomerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CpeChangeRequest.CustomerRequest>() {
    /**
     * The when branches match these indices 0 to 6 in this order; for example, businessName is 4
     * and cellphone is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
            "documentIdentityType", "documentNumber", "address", "businessName", "email",
            "cellphone")

    /**
     * Shared by the three required strings: clientId, documentNumber and businessName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
            moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
                    "typeDocumentIdentity")

    /**
     * Shared by the three optional strings: address, email and cellphone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address")

    /**
     * 54 is 21 characters of prefix, plus 32 for "CpeChangeRequest.CustomerRequest", plus 1.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CpeChangeRequest.CustomerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CpeChangeRequest.CustomerRequest {
        reader.beginObject()
        var id: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var address: String? = null
        var businessName: String? = null
        var email: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "clientId", reader)
                }
                1 -> {
                    // Moshi's adapter for TypeDocumentIdentityEnum converts the value; only a null
                    // result is rejected here.
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType", reader)
                }
                2 -> {
                    // This reuses the shared required-string adapter, and the error names both
                    // documentIdentityNumber and documentNumber, so a message points to the Kotlin
                    // property and to the JSON key.
                    documentIdentityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
                }
                // As with email and cellphone below, an absent key and an explicit null both leave
                // the value null.
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> {
                    businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName", "businessName", reader)
                }
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in the order clientId, documentIdentityType, documentNumber,
        // businessName. An object holding only clientId and address therefore reports
        // documentIdentityType.
        return CpeChangeRequest.CustomerRequest(
                id = id ?: throw Util.missingProperty("id", "clientId", reader),
                typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty("typeDocumentIdentity", "documentIdentityType", reader),
                documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
                address = address,
                businessName = businessName ?: throw Util.missingProperty("businessName", "businessName", reader),
                email = email,
                phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value_: CpeChangeRequest.CustomerRequest?) {
        // A null root value is refused here, so nullability must come from wrapping with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("documentNumber")
        stringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        // phone is written under cellphone, the key fromJson matches at index 6, so the renaming
        // holds both ways.
        writer.name("cellphone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
