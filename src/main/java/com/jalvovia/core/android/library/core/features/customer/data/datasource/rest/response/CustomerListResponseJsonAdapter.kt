/*
 * Converts a CustomerListResponse to and from a JSON object with Moshi. The constructor asks the
 * Moshi instance once for one adapter per value type, and both directions reuse those adapters.
 * fromJson matches each JSON key to a position in options and passes the value to the matching
 * adapter. It then builds the response and throws if clientId or clientType is absent or null.
 * toJson writes the same eleven keys back in a fixed order, where several keys differ from the
 * property names, such as clientId for id and documentNumber for documentIdentityNumber.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerListResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CustomerListResponse>() {
    /**
     * selectName returns a position in this list, and fromJson's when branches 0 to 10 depend on
     * that order, so reordering names without renumbering the branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
            "clientType", "businessName", "commercialName", "firstname", "lastname", "phonePrefix",
            "phoneNumber", "email", "documentNumber", "documentType")

    /**
     * The third argument is a property name Moshi uses only to describe a failed adapter lookup;
     * here this adapter reads clientId alone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val entityTypeEnumAdapter: JsonAdapter<EntityTypeEnum> =
            moshi.adapter<EntityTypeEnum>(EntityTypeEnum::class.java, emptySet(), "type")

    /**
     * Shared by the nine optional text fields; a JSON null reaches the property as null, with no
     * exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "businessName")

    private val nullableTypeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
            moshi.adapter<TypeDocumentIdentityEnum?>(TypeDocumentIdentityEnum::class.java, emptySet(),
                    "typeDocumentIdentity")

    /**
     * The capacity 42 is the exact label length: 21 characters of prefix, 20 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CustomerListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerListResponse {
        // Every local starts as null so that a key never seen can be told apart after the loop;
        // for optional fields a missing key and an explicit JSON null both end as null.
        var id: String? = null
        var type: EntityTypeEnum? = null
        var businessName: String? = null
        var commercialName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phonePrefix: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var documentIdentityNumber: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // The adapter can yield null for a JSON null, so the elvis turns that into an
                    // error naming both the property id and the JSON key clientId.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "clientId", reader)
                }
                1 -> {
                    type = this.entityTypeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "clientType", reader)
                }
                2 -> businessName = this.nullableStringAdapter.fromJson(reader)
                3 -> commercialName = this.nullableStringAdapter.fromJson(reader)
                4 -> firstName = this.nullableStringAdapter.fromJson(reader)
                5 -> lastName = this.nullableStringAdapter.fromJson(reader)
                6 -> phonePrefix = this.nullableStringAdapter.fromJson(reader)
                7 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
                8 -> email = this.nullableStringAdapter.fromJson(reader)
                9 -> documentIdentityNumber = this.nullableStringAdapter.fromJson(reader)
                10 -> typeDocumentIdentity = this.nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name and then its
                    // value must both be skipped to keep the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that were never present fail here with missingProperty, while an
        // explicit null already failed inside the loop with unexpectedNull.
        return CustomerListResponse(
            id = id ?: throw Util.missingProperty("id", "clientId", reader),
            type = type ?: throw Util.missingProperty("type", "clientType", reader),
            businessName = businessName,
            commercialName = commercialName,
            firstName = firstName,
            lastName = lastName,
            phonePrefix = phonePrefix,
            phoneNumber = phoneNumber,
            email = email,
            documentIdentityNumber = documentIdentityNumber,
            typeDocumentIdentity = typeDocumentIdentity
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerListResponse?) {
        // Null values are refused; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, and each optional property is passed to
        // its adapter even when null.
        writer.name("clientId")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("clientType")
        this.entityTypeEnumAdapter.toJson(writer, value_.type)
        writer.name("businessName")
        this.nullableStringAdapter.toJson(writer, value_.businessName)
        writer.name("commercialName")
        this.nullableStringAdapter.toJson(writer, value_.commercialName)
        writer.name("firstname")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("phonePrefix")
        this.nullableStringAdapter.toJson(writer, value_.phonePrefix)
        writer.name("phoneNumber")
        this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("documentNumber")
        this.nullableStringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("documentType")
        this.nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.endObject()
    }
}
