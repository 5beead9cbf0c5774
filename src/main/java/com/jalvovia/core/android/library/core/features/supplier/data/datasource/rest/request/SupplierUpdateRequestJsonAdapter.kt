/*
 * Converts SupplierUpdateRequest to and from JSON for Moshi. fromJson walks the object once,
 * matches each key to an index in the options table, keeps the last value read for each field in a
 * local, and builds the data class only after endObject. toJson writes every field in a fixed
 * order. Field values go through child adapters obtained from the Moshi instance at construction,
 * and one String adapter serves all six text fields.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter to transform supplier update request object to and from json
 * auto generated from @JsonClass annotation class
 */
class SupplierUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierUpdateRequest>() {
    /**
     * selectName returns the position in this list, so the when branches in fromJson (0 = type
     * through 8 = entityId) must be renumbered if a name is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "documentIdentification",
        "firstname", "lastname", "businessName",
        "commercialName", "phone", "email", "entityId"
    )

    private val entityTypeEnumAdapter: JsonAdapter<EntityTypeEnum> =
        moshi.adapter(EntityTypeEnum::class.java, emptySet(), "type")

    private val nullableDocumentIdentityRequestAdapter: JsonAdapter<DocumentIdentityRequest?> =
        moshi.adapter(DocumentIdentityRequest::class.java, emptySet(), "documentIdentity")

    /**
     * One instance reads and writes firstName, lastName, businessName, commercialName, email and
     * idEntity, so any change to it affects all six.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullablePhoneRequestAdapter: JsonAdapter<PhoneRequest?> =
        moshi.adapter(PhoneRequest::class.java, emptySet(), "phone")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupplierUpdateRequest)"
    }

    /**
     * A key absent from the JSON leaves its local null, and for every field except type that null
     * passes straight into the data class. For example, {"type":X,"email":null,"foo":1} yields
     * email = null, the other optional fields null, and foo ignored.
     */
    override fun fromJson(reader: JsonReader): SupplierUpdateRequest {
        var type: EntityTypeEnum? = null
        var documentIdentity: DocumentIdentityRequest? = null
        var firstName: String? = null
        var lastName: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var phone: PhoneRequest? = null
        var email: String? = null
        var idEntity: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch only reassigns, so a duplicated key keeps its last value.
            when (reader.selectName(this.options)) {
                // type is non-nullable. An explicit JSON null fails here through unexpectedNull,
                // while a missing key is caught later by missingProperty.
                0 -> type = this.entityTypeEnumAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> documentIdentity = this.nullableDocumentIdentityRequestAdapter.fromJson(reader)

                2 -> firstName = this.nullableStringAdapter.fromJson(reader)

                3 -> lastName = this.nullableStringAdapter.fromJson(reader)

                4 -> businessName = this.nullableStringAdapter.fromJson(reader)

                5 -> commercialName = this.nullableStringAdapter.fromJson(reader)

                6 -> phone = this.nullablePhoneRequestAdapter.fromJson(reader)

                7 -> email = this.nullableStringAdapter.fromJson(reader)

                8 -> idEntity = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue drops its whole value, including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the whole object is read, so the key order in the JSON does not
        // matter.
        return SupplierUpdateRequest(
            type =
            type
                ?: throw Util.missingProperty("type", "type", reader),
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
     * Every key is written, including null-valued ones; whether nulls appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SupplierUpdateRequest?) {
        // Only a null top-level value is rejected here; an adapter wrapped with nullSafe writes
        // JSON null instead.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        this.entityTypeEnumAdapter.toJson(writer, value.type)
        writer.name("documentIdentification")
        // Kotlin names map back to wire names here, such as documentIdentity to
        // documentIdentification and idEntity to entityId, matching the options table used when
        // reading.
        this.nullableDocumentIdentityRequestAdapter.toJson(writer, value.documentIdentity)
        writer.name("firstname")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("businessName")
        this.nullableStringAdapter.toJson(writer, value.businessName)
        writer.name("commercialName")
        this.nullableStringAdapter.toJson(writer, value.commercialName)
        writer.name("phone")
        this.nullablePhoneRequestAdapter.toJson(writer, value.phone)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("entityId")
        this.nullableStringAdapter.toJson(writer, value.idEntity)
        writer.endObject()
    }

}
