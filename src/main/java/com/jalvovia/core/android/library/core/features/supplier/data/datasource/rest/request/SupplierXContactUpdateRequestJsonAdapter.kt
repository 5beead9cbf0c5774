/*
 * Converts SupplierXContactUpdateRequest to and from JSON with Moshi, using one delegate adapter
 * per field type that is fetched once in the constructor. fromJson gathers fields into locals in
 * any key order, skips unknown keys and builds the object only after the closing brace. It fails
 * when a required field is absent or null. toJson writes all six keys in a fixed order.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RemoveExplicitTypeArguments")
class SupplierXContactUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupplierXContactUpdateRequest>() {
    /**
     * The key order sets the indices selectName returns, 0 for firstname through 5 for type, so
     * reordering keys means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstname", "lastname",
        "documentIdentification", "phone",
        "email", "type"
    )

    /**
     * Shared by firstname and lastname; their non-null rule comes from the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullableDocumentIdentityRequestAdapter: JsonAdapter<DocumentIdentityRequest?> =
        moshi.adapter(DocumentIdentityRequest::class.java, emptySet(), "documentIdentity")

    private val nullablePhoneRequestAdapter: JsonAdapter<PhoneRequest?> =
        moshi.adapter(PhoneRequest::class.java, emptySet(), "phone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val contactTypeEnumAdapter: JsonAdapter<ContactTypeEnum> =
        moshi.adapter(ContactTypeEnum::class.java, emptySet(), "type")

    override fun toString(): String =
        "GeneratedJsonAdapter(SupplierXContactUpdateRequest)"

    override fun fromJson(reader: JsonReader): SupplierXContactUpdateRequest {
        var firstName: String? = null
        var lastName: String? = null
        var documentIdentity: DocumentIdentityRequest? = null
        var phone: PhoneRequest? = null
        var email: String? = null
        var type: ContactTypeEnum? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"firstname":"A","firstname":"B"}
            // yields B.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is dropped along with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // A key given as JSON null fails here at once, naming both the property and
                    // the JSON key; an absent key is caught after the loop instead.
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstname", reader)
                    }

                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastname", reader)
                    }

                }
                // Optional fields accept null or absence alike, and both leave the local null.
                2 ->
                    documentIdentity = nullableDocumentIdentityRequestAdapter.fromJson(reader)
                3 ->
                    phone = nullablePhoneRequestAdapter.fromJson(reader)
                4 ->
                    email = nullableStringAdapter.fromJson(reader)
                5 -> {
                    type = contactTypeEnumAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // {"lastname":"B"} reaches here with firstName null, so missingProperty is thrown for
        // firstName before type is checked, because arguments are evaluated in order.
        return SupplierXContactUpdateRequest(
            firstName = firstName ?: throw Util.missingProperty(
                "firstName",
                "firstname",
                reader
            ),
            lastName = lastName ?: throw Util.missingProperty(
                "lastName",
                "lastname",
                reader
            ),
            documentIdentity = documentIdentity,
            phone = phone,
            email = email,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupplierXContactUpdateRequest?) {
        if (value_ == null) {
            // Callers with nullable values must wrap this adapter with nullSafe(), which handles
            // null before delegating here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional values still get their key written; whether null appears or the key is
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        stringAdapter.toJson(writer, value_.lastName)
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
