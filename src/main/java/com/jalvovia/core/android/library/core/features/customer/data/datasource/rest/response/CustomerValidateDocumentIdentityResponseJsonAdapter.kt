/*
 * Converts between JSON objects and CustomerValidateDocumentIdentityResponse for Moshi. fromJson
 * walks the object's keys once, maps each key to a branch through the options table, and fills
 * local variables through three per-type adapters. It then checks that the three required fields
 * were found before building the response. toJson writes the same ten keys back in a fixed order
 * through the same adapters.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter

/**
 * Moshi adapter for [CustomerValidateDocumentIdentityResponse].
 * Defines how response fields are serialized to and deserialized from JSON.
 */
@Suppress("UNCHECKED_CAST")
class CustomerValidateDocumentIdentityResponseJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<CustomerValidateDocumentIdentityResponse>() {

    /**
     * The position of each name is the number selectName returns: entityId is 0 and email is 9.
     * Adding or reordering a name means renumbering the when branches in fromJson.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("entityId",
            "documentType",
            "documentNumber",
            "businessName",
            "firstname",
            "lastname",
            "completeAddress",
            "phonePrefix",
            "phoneNumber",
            "email"
        )

    /**
     * Used in both directions for the two required strings, entityId and documentNumber.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "idEntity")

    /**
     * How enum constants map to JSON text is decided by the adapter Moshi supplies for the enum.
     */
    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
        moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

    /**
     * Serves all seven optional keys, businessName through email.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "businessName")

    override fun fromJson(
        reader: com.squareup.moshi.JsonReader
    ): CustomerValidateDocumentIdentityResponse {

        reader.beginObject()

        // After the loop, a null here means the key never appeared. A repeated key overwrites the
        // earlier value.
        var idEntity: kotlin.String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: kotlin.String? = null
        var businessName: kotlin.String? = null
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var address: kotlin.String? = null
        var phonePrefix: kotlin.String? = null
        var phoneNumber: kotlin.String? = null
        var email: kotlin.String? = null

        while (reader.hasNext()) {
            // Example: the key documentNumber gives 2 and is read in branch 2, while an unknown
            // key such as extra gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so it is skipped before its value to
                    // keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required key fails here at once, and the error names both
                    // the property and the JSON key.
                    idEntity = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "idEntity",
                            "entityId",
                            reader
                        )
                }

                1 -> {
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "typeDocumentIdentity",
                            "documentType",
                            reader
                        )
                }

                2 -> {
                    documentIdentityNumber = stringAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "documentIdentityNumber",
                            "documentNumber",
                            reader
                        )
                }

                3 -> {
                    // Optional keys accept a JSON null or may be absent, and either way the
                    // property stays null.
                    businessName = nullableStringAdapter.fromJson(reader) ?: null
                }

                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader) ?: null
                }

                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader) ?: null
                }

                6 -> {
                    address = nullableStringAdapter.fromJson(reader) ?: null
                }
                7 -> {
                    phonePrefix = nullableStringAdapter.fromJson(reader) ?: null
                }
                8 -> {
                    phoneNumber= nullableStringAdapter.fromJson(reader) ?: null
                }
                9 -> {
                    email= nullableStringAdapter.fromJson(reader) ?: null
                }
            }
        }

        reader.endObject()

        // A required key absent from the object raises an error here, which lets the data class
        // declare these three properties as non-null.
        idEntity =
            idEntity ?: throw com.squareup.moshi.internal.Util.missingProperty("idEntity",
                "entityId",
                reader
            )
        typeDocumentIdentity =
            typeDocumentIdentity ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "typeDocumentIdentity",
                "documentType",
                reader
            )
        documentIdentityNumber =
            documentIdentityNumber
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "documentIdentityNumber",
                    "documentNumber",
                    reader
        )

        return CustomerValidateDocumentIdentityResponse(
            idEntity = idEntity,
            typeDocumentIdentity = typeDocumentIdentity,
            documentIdentityNumber = documentIdentityNumber,
            businessName = businessName,
            firstName = firstName,
            lastName = lastName,
            address = address,
            phonePrefix = phonePrefix,
            phoneNumber = phoneNumber,
            email = email
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value: CustomerValidateDocumentIdentityResponse?
    ) {

        // A null response cannot be written directly, and the message points to nullSafe().
        val v = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // The key names match options, so output read back by fromJson lands in the same
        // properties.
        writer.name("entityId")
        stringAdapter.toJson(writer, v.idEntity)

        writer.name("documentType")
        typeDocumentIdentityEnumAdapter.toJson(writer, v.typeDocumentIdentity)

        writer.name("documentNumber")
        stringAdapter.toJson(writer, v.documentIdentityNumber)

        writer.name("businessName")
        // A null optional value is passed to the writer as null, and the writer's serializeNulls
        // setting decides whether the key appears.
        nullableStringAdapter.toJson(writer, v.businessName ?: null)

        writer.name("firstname")
        nullableStringAdapter.toJson(writer, v.firstName ?: null)

        writer.name("lastname")
        nullableStringAdapter.toJson(writer, v.lastName ?: null)

        writer.name("completeAddress")
        nullableStringAdapter.toJson(writer, v.address ?: null)

        writer.name("phonePrefix")
        nullableStringAdapter.toJson(writer, v.phonePrefix ?: null)

        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, v.phoneNumber ?: null)

        writer.name("email")
        nullableStringAdapter.toJson(writer, v.email ?: null)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CustomerValidateDocumentIdentityResponse)"
}
