/*
 * Converts the customer object inside a checkout list entry between JSON and
 * CheckoutListResponse.CustomerResponse. Only clientId is required; the other eight keys hold
 * optional strings or an optional document type and default to null. fromJson gathers values into
 * locals and builds the object after the closing brace. toJson writes all nine keys back in the
 * order of options. Both directions pair clientId with id, documentNumber with
 * documentIdentityNumber, firstname and lastname with firstName and lastName, and cellphone with
 * phoneNumber.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutListResponse_CustomerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutListResponse.CustomerResponse>() {

    /**
     * Positions match the branches in fromJson: 0 is clientId, 8 is cellphone, and -1 is any other
     * key, which is skipped together with its value.
     */
    private val options = JsonReader.Options.of(
        "clientId",
        "documentIdentityType",
        "documentNumber",
        "businessName",
        "commercialName",
        "firstname",
        "lastname",
        "email",
        "cellphone"
    )

    /**
     * Non-null string adapter used only for clientId; the other strings go through
     * optionalStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum?> =
        moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentIdentityNumber")

    /**
     * Capacity 59 is exact: 21 characters for the prefix, 37 for the nested class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CheckoutListResponse.CustomerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutListResponse.CustomerResponse {
        var id: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var cellphone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null clientId throws here at once, while an absent one throws later
                // when the object is built.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "clientId", reader)
                // Optional keys become null whether they are sent as null or left out, and a
                // repeated key keeps its last value.
                1 -> typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader)
                2 -> documentIdentityNumber = optionalStringAdapter.fromJson(reader)
                3 -> businessName = optionalStringAdapter.fromJson(reader)
                4 -> commercialName = optionalStringAdapter.fromJson(reader)
                5 -> firstname = optionalStringAdapter.fromJson(reader)
                6 -> lastname = optionalStringAdapter.fromJson(reader)
                7 -> email = optionalStringAdapter.fromJson(reader)
                8 -> cellphone = optionalStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The firstname, lastname and cellphone locals feed the firstName, lastName and
        // phoneNumber properties.
        return CheckoutListResponse.CustomerResponse(
            id = id ?: throw Util.missingProperty("id", "clientId", reader),
            typeDocumentIdentity = typeDocumentIdentity,
            documentIdentityNumber = documentIdentityNumber,
            businessName = businessName,
            commercialName = commercialName,
            firstName = firstname,
            lastName = lastname,
            email = email,
            phoneNumber = cellphone
        )
    }

    /**
     * Throws for a null customer, so wrap the adapter with nullSafe wherever null must be written.
     * Keys are written under their wire names, so the output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: CheckoutListResponse.CustomerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
        writer.name("documentNumber")
        optionalStringAdapter.toJson(writer, value_.documentIdentityNumber)
        writer.name("businessName")
        optionalStringAdapter.toJson(writer, value_.businessName)
        writer.name("commercialName")
        optionalStringAdapter.toJson(writer, value_.commercialName)
        writer.name("firstname")
        optionalStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        optionalStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        optionalStringAdapter.toJson(writer, value_.email)
        writer.name("cellphone")
        optionalStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
