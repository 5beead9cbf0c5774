/*
 * Converts the billing-information part of a checkout response between JSON and
 * CheckoutGetResponse.BillingInformationResponse using Moshi. The constructor builds one key table
 * and three delegate adapters. fromJson walks the object key by key and uses each key's table
 * index to choose the property to fill. toJson writes the same six keys in the same order. The
 * JSON keys differ from the Kotlin property names: documentNumber feeds documentIdentityNumber,
 * fiscalAddress feeds address and cellphone feeds phoneNumber. The table order and the branch
 * numbers in fromJson must therefore stay in step.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class CheckoutGetResponse_BillingInformationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutGetResponse.BillingInformationResponse>() {

    /**
     * Positions in this table are the branch numbers in fromJson, from documentIdentityType at 0
     * to cellphone at 5. Reordering it without reordering the branches would route values into the
     * wrong properties.
     */
    private val options: JsonReader.Options
    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum>
    private val stringAdapter: JsonAdapter<String>
    /**
     * Asks Moshi for the same String type as stringAdapter. The two differ only in what fromJson
     * does with a null result: it rejects null from stringAdapter but stores null from this one.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // Initialize JsonReader.Options for JSON parsing
        options = JsonReader.Options.of(
                "documentIdentityType", // typeDocumentIdentity
                "documentNumber", // documentIdentityNumber
                "businessName", // businessName
                "fiscalAddress", // address
                "email", // email
                "cellphone" // phoneNumber
        )
        // Retrieve adapters for specific types
        typeDocumentIdentityEnumAdapter =
                moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")
        // The last argument only names the property in Moshi's error messages and does not change
        // parsing.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "documentIdentityNumber")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "address")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CheckoutGetResponse.BillingInformationResponse)"
    }

    /**
     * Deserializes JSON into a BillingInformationResponse object.
     *
     * @param reader The JSON reader.
     * @return The deserialized BillingInformationResponse object.
     * @throws IOException If an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CheckoutGetResponse.BillingInformationResponse? {
        reader.beginObject()
        // Every slot starts null, so after the loop a null means the key never appeared; the
        // required keys are checked against that.
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var businessName: String? = null
        var address: String? = null
        var email: String? = null
        var phoneNumber: String? = null

        while (reader.hasNext()) {
            // selectName consumes the key and returns its table index when the key is listed, or
            // returns -1 without consuming it.
            when (reader.selectName(options)) {
                0 -> {
                    typeDocumentIdentity = typeDocumentIdentityEnumAdapter.fromJson(reader)
                    // Moshi's enum and String adapters return null for a JSON null. A required key
                    // that is present but null therefore fails here with unexpectedNull, while an
                    // absent key is caught after the loop with missingProperty.
                    if (typeDocumentIdentity == null) {
                        throw Util.unexpectedNull("typeDocumentIdentity", "documentIdentityType", reader)
                    }
                }

                1 -> {
                    documentIdentityNumber = stringAdapter.fromJson(reader)
                    if (documentIdentityNumber == null) {
                        throw Util.unexpectedNull("documentIdentityNumber", "documentNumber", reader)
                    }
                }

                2 -> {
                    businessName = stringAdapter.fromJson(reader)
                    if (businessName == null) {
                        throw Util.unexpectedNull("businessName", "businessName", reader)
                    }
                }

                3 -> {
                    // fiscalAddress, email and cellphone accept JSON null and may also be missing;
                    // either way the property stays null.
                    address = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName left the unknown key unconsumed, so it is skipped before its
                    // value. An unexpected "extra": {…} is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (typeDocumentIdentity == null) {
            throw Util.missingProperty("typeDocumentIdentity", "documentIdentityType", reader)
        }
        if (documentIdentityNumber == null) {
            throw Util.missingProperty("documentIdentityNumber", "documentNumber", reader)
        }
        // For example, a body with only documentIdentityType and documentNumber passes the first
        // two checks and throws here, because businessName never appeared.
        if (businessName == null) {
            throw Util.missingProperty("businessName", "businessName", reader)
        }
        return CheckoutGetResponse.BillingInformationResponse(
                typeDocumentIdentity = typeDocumentIdentity,
                documentIdentityNumber = documentIdentityNumber,
                businessName = businessName,
                address = address,
                email = email,
                phoneNumber = phoneNumber
        )
    }

    /**
     * Serializes a BillingInformationResponse object into JSON.
     *
     * @param writer The JSON writer.
     * @param value The BillingInformationResponse object to be serialized.
     * @throws IOException If an I/O error occurs.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CheckoutGetResponse.BillingInformationResponse?) {
        // A null value is refused rather than written as JSON null; callers who need null output
        // must use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, in the same order as the options table.
        writer.name("documentIdentityType")
        typeDocumentIdentityEnumAdapter.toJson(writer, value.typeDocumentIdentity)
        writer.name("documentNumber")
        stringAdapter.toJson(writer, value.documentIdentityNumber)
        writer.name("businessName")
        stringAdapter.toJson(writer, value.businessName)
        writer.name("fiscalAddress")
        // The writer's serializeNulls setting decides whether a null address is written as
        // "fiscalAddress": null or left out.
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("cellphone")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
