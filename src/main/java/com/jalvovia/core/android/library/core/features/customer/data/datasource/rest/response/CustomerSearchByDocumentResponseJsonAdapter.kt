/*
 * Converts a CustomerSearchByDocumentResponse to and from a JSON object with Moshi, using adapters
 * obtained once in the constructor. fromJson matches each key to a position in options and decodes
 * its value with the adapter for that type. Three fields are required: id, documentType and
 * documentNumber. A JSON null for any of them throws inside the loop, and a missing key throws
 * when the object is built. toJson writes all eight keys in the order of options.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerSearchByDocumentResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CustomerSearchByDocumentResponse>() {
    /**
     * The when branches in fromJson use positions 0 to 7 of this list, so names and branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "documentType",
            "documentNumber", "businessName", "firstname", "lastname", "fiscalAddress", "email")

    /**
     * Used for both required text fields, id and documentNumber; the null checks after each read
     * enforce that they are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val typeDocumentIdentityEnumAdapter:
            JsonAdapter<TypeDocumentIdentityEnum> = moshi.adapter<TypeDocumentIdentityEnum>(
            TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "businessName")

    /**
     * The capacity 54 is 21 characters of prefix, 32 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CustomerSearchByDocumentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerSearchByDocumentResponse {
        // Each local starts as null so a key that never appeared can be detected once the object
        // has been read.
        var id: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var businessName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var fiscalAddress: String? = null
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    typeDocumentIdentity = this.typeDocumentIdentityEnumAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("typeDocumentIdentity", "documentType", reader)
                }
                // documentNumber uses the same adapter as id, so its non-null rule comes only from
                // the elvis check here.
                2 -> {
                    documentIdentityNumber = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
                }
                3 -> businessName = this.nullableStringAdapter.fromJson(reader)
                4 -> firstName = this.nullableStringAdapter.fromJson(reader)
                5 -> lastName = this.nullableStringAdapter.fromJson(reader)
                6 -> fiscalAddress = this.nullableStringAdapter.fromJson(reader)
                7 -> email = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is still unread, so the name and its value are both
                    // skipped before the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the three required fields can throw missingProperty; the optional ones pass through
        // as null when absent.
        return CustomerSearchByDocumentResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typeDocumentIdentity = typeDocumentIdentity ?: throw Util.missingProperty("typeDocumentIdentity",
                    "documentType", reader),
            documentIdentityNumber = documentIdentityNumber ?: throw Util.missingProperty("documentIdentityNumber",
                    "documentNumber", reader),
            businessName = businessName,
            firstName = firstName,
            lastName = lastName,
            fiscalAddress = fiscalAddress,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerSearchByDocumentResponse?) {
        // Refuses null; wrapping with nullSafe() is how callers write a null value instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // documentNumber is written with the shared string adapter, mirroring how fromJson read
        // it.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("documentType")
        this.typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("documentNumber")
        this.stringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("businessName")
        this.nullableStringAdapter.toJson(writer, value_.businessName)
        writer.name("firstname")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("fiscalAddress")
        this.nullableStringAdapter.toJson(writer, value_.fiscalAddress)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
