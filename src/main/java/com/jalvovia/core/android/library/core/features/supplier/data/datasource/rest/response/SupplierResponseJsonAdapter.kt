/*
 * Converts SupplierResponse to and from JSON field by field. fromJson matches each key against the
 * options table, reads its value with a delegate adapter into a local variable, and builds the
 * object once the JSON object closes. toJson writes every key in a fixed order. The delegate
 * adapters are looked up from Moshi once, at construction, and reused on every call. The key
 * strings in options, the index arms in fromJson and the names written in toJson must stay in
 * step.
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

class SupplierResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupplierResponse>() {
    /**
     * The position of each key here is the index that the when arms in fromJson rely on.
     * selectName returns 0 for "id", 9 for "entityId" and -1 for any key not listed, so adding or
     * reordering a key means renumbering those arms.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "documentIdentification",
        "firstname",
        "lastname",
        "businessName",
        "commercialName",
        "phone",
        "email",
        "entityId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val entityTypeEnumAdapter: JsonAdapter<EntityTypeEnum> = moshi.adapter(
        EntityTypeEnum::class.java,
        emptySet(),
        "type",
    )

    /**
     * The nullable adapters here and below pass a JSON null through as Kotlin null; the last
     * argument only names the property in error messages.
     */
    private val nullableDocumentIdentityResponseAdapter:
            JsonAdapter<DocumentIdentityResponse?> = moshi.adapter(
        DocumentIdentityResponse::class.java,
        emptySet(),
        "documentIdentity",
    )

    /**
     * Shared by all six nullable string fields; its "firstName" label is used only in error text,
     * not as the key it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    private val nullablePhoneResponseAdapter: JsonAdapter<PhoneResponse?> = moshi.adapter(
        PhoneResponse::class.java,
        emptySet(),
        "phone",
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SupplierResponse").append(')')
    }

    /**
     * Each local starts as null, so a key absent from the input leaves its field null; only id and
     * type are checked for absence after the object ends. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): SupplierResponse {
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
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, with an error that differs from the
                // missing-property error raised when the key never appears.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> type = entityTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                2 -> documentIdentity = nullableDocumentIdentityResponseAdapter.fromJson(reader)
                3 -> firstName = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> businessName = nullableStringAdapter.fromJson(reader)
                6 -> commercialName = nullableStringAdapter.fromJson(reader)
                7 -> phone = nullablePhoneResponseAdapter.fromJson(reader)
                8 -> email = nullableStringAdapter.fromJson(reader)
                9 -> idEntity = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys such as "extra": {...} are skipped whole, name then value, so
                    // extra server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input that has a type but no id reaches this point with id still null and fails
        // with a missing-property error for id.
        return SupplierResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            documentIdentity = documentIdentity,
            firstName = firstName,
            lastName = lastName,
            businessName = businessName,
            commercialName = commercialName,
            phone = phone,
            email = email,
            idEntity = idEntity,
        )
    }

    /**
     * Writes all ten keys in a fixed order. Null optional fields go out as JSON null unless the
     * writer has serializeNulls off, in which case the writer drops the name too.
     */
    override fun toJson(writer: JsonWriter, value_: SupplierResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        entityTypeEnumAdapter.toJson(writer, value_.type)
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
