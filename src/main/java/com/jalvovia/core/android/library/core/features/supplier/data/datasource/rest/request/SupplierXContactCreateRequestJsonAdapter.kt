/*
 * Converts a SupplierXContactCreateRequest to and from a JSON object keyed by the names in
 * options. fromJson collects each key into a nullable local, discards unknown keys, and builds the
 * request after the object ends. Only id, firstname, lastname and type must be present and
 * non-null, while documentIdentification, phone and email may be null or absent. toJson writes all
 * seven keys in a fixed order through the same delegates.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SupplierXContactCreateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupplierXContactCreateRequest>() {
    /**
     * Index order matters: selectName returns 0 for "id" through 6 for "type", matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstname", "lastname",
        "documentIdentification", "phone", "email", "type")

    /**
     * This delegate is shared by id, firstname and lastname, and each of those reads adds its own
     * null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableDocumentIdentityRequestAdapter: JsonAdapter<DocumentIdentityRequest?> =
        moshi.adapter(DocumentIdentityRequest::class.java, emptySet(), "documentIdentity")

    private val nullablePhoneRequestAdapter: JsonAdapter<PhoneRequest?> =
        moshi.adapter(PhoneRequest::class.java, emptySet(), "phone")

    /**
     * The email delegate is declared nullable and its result is stored without a check, unlike the
     * three required strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "email")

    private val contactTypeEnumAdapter: JsonAdapter<ContactTypeEnum> = moshi.adapter(ContactTypeEnum::class.java,
        emptySet(), "type")

    /**
     * 21 + 29 + 1 = 51 characters, exactly the length of
     * "GeneratedJsonAdapter(SupplierXContactCreateRequest)".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SupplierXContactCreateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SupplierXContactCreateRequest {
        // Locals start null; for the required fields, null after the loop means the key was never
        // seen, and a repeated key keeps its last value.
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var documentIdentity: DocumentIdentityRequest? = null
        var phone: PhoneRequest? = null
        var email: String? = null
        var type: ContactTypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName", "firstname",
                        reader)
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName", "lastname",
                        reader)
                }
                3 -> {
                    // A JSON null and a missing key both leave documentIdentity null, so the two
                    // cases cannot be told apart after reading; the same holds for phone and
                    // email.
                    documentIdentity = nullableDocumentIdentityRequestAdapter.fromJson(reader)
                }
                4 -> {
                    phone = nullablePhoneRequestAdapter.fromJson(reader)
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // type is required, so an explicit null fails here.
                    type = contactTypeEnumAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"1","firstname":"A","lastname":"B","type":…} is enough to build a
        // request; the optional fields are then null.
        return SupplierXContactCreateRequest(
            id = id ?: throw missingProperty("id", "id", reader),
            firstName = firstName ?: throw missingProperty("firstName", "firstname", reader),
            lastName = lastName ?: throw missingProperty("lastName", "lastname", reader),
            documentIdentity = documentIdentity,
            phone = phone,
            email = email,
            type = type ?: throw missingProperty("type", "type", reader),
        )
    }

    /**
     * A null request is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SupplierXContactCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
        // The optional fields are passed to their nullable delegates as they are, so this key is
        // handed to the writer even when the value is null.
        writer.name("documentIdentification")
        nullableDocumentIdentityRequestAdapter.toJson(writer, value_.documentIdentity)
        writer.name("phone")
        nullablePhoneRequestAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("type")
        contactTypeEnumAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
