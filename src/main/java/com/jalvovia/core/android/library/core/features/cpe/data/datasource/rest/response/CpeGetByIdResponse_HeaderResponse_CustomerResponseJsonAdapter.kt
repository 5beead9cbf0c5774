/*
 * Converts the customer block of a CPE header between JSON and CustomerResponse. Keys are read in
 * any order through Moshi's streaming reader, and nine keys are written in a fixed order. Only id,
 * businessName, documentIdentityType and documentNumber are required: a JSON null fails at its
 * key, and absence fails when the object is built. address, firstname, lastname, email and
 * cellphone are optional, so null or absence leaves the property null. Several keys differ from
 * their properties: firstname, lastname, documentIdentityType, documentNumber and cellphone fill
 * firstName, lastName, typeDocumentIdentity, documentIdentityNumber and phone.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CpeGetByIdResponse_HeaderResponse_CustomerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CpeGetByIdResponse.HeaderResponse.CustomerResponse>() {
    /**
     * The branch indices in fromJson follow this order; for example, index 8, cellphone, is stored
     * into phone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName",
        "address", "firstname", "lastname", "documentIdentityType", "documentNumber", "email",
        "cellphone")
    /**
     * Used only for the required strings id, businessName and documentNumber, where fromJson
     * treats a null result as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Typed as String? so its results can be stored directly, which lets the optional fields keep
     * a JSON null as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
        moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
        "typeDocumentIdentity")

    override fun toString(): String = "GeneratedJsonAdapter(CpeGetByIdResponse." +
            "HeaderResponse.CustomerResponse)"

    /**
     * Builds the result only after the whole object has been read. An absent optional key and an
     * explicit null both leave that property null, while the required ones are checked at the end.
     */
    override fun fromJson(reader: JsonReader): CpeGetByIdResponse.HeaderResponse.CustomerResponse {
        var id: String? = null
        var businessName: String? = null
        var address: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var email: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }

                1 -> {
                    businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "businessName", "businessName", reader)
                }

                2 -> {
                    // There is no null check here, so an address that is JSON null or absent stays
                    // null either way.
                    address = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType",
                        reader)
                }

                6 -> {
                    documentIdentityNumber = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("documentIdentityNumber", "documentNumber",
                        reader)
                }

                7 -> email = nullableStringAdapter.fromJson(reader)
                // The JSON key cellphone is stored into phone; a key named phone would not match
                // options and would be skipped.
                8 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Only the four required properties can throw here; any missing optional ones are passed
        // through as null.
        return CpeGetByIdResponse.HeaderResponse.CustomerResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            businessName = businessName ?: throw Util.missingProperty("businessName",
                "businessName", reader),
            address = address,
            firstName = firstName,
            lastName = lastName,
            typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty(
                "typeDocumentIdentity", "documentIdentityType", reader),
            documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty(
                "documentIdentityNumber", "documentNumber", reader),
            email = email,
            phone = phone
        )
    }

    /**
     * Writes all nine keys, optional ones included, under the JSON names fromJson reads, such as
     * firstname, lastname and cellphone rather than the property names.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CpeGetByIdResponse.HeaderResponse.CustomerResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("address")
        // A null optional value is handed to the writer as JSON null, and the writer's
        // serializeNulls setting decides whether the key then appears.
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("documentNumber")
        stringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("cellphone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
