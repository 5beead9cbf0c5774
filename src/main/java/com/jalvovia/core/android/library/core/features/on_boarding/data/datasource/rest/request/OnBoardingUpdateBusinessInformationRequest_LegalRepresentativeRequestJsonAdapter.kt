/*
 * Converts a LegalRepresentativeRequest to and from a JSON object with Moshi. Several Kotlin
 * property names differ from their JSON keys: for example, firstName maps to "firstname",
 * fatherLastName to "paternalLastname" and documentIdentity to "documentIdentification". The child
 * adapters are looked up once at construction and reused on every call. fromJson collects values
 * in locals and builds the object only after the closing brace, and toJson writes the same eight
 * keys in the same order. Only documentIdentification is required; the other seven fields may be
 * null or absent.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "ObjectPropertyName", "ClassName",
    "DuplicatedCode", "LocalVariableName", "PublicApiImplicitType", "RedundantVisibilityModifier")
class OnBoardingUpdateBusinessInformationRequest_LegalRepresentativeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest>() {
    /**
     * The position of each key is the number selectName returns, so the branches in fromJson
     * follow this order, and inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "paternalLastname",
    "maternalLastname", "documentIdentification", "email", "businessName", "birthdate", "phone")

    /**
     * One nullable String adapter serves all five text fields, so a JSON null and an absent key
     * both leave the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "firstName")

    private val documentIdentityRequestAdapter: JsonAdapter<DocumentIdentityRequest>
        = moshi.adapter(DocumentIdentityRequest::class.java,
    emptySet(), "documentIdentity")

    /**
     * Core Moshi has no Date adapter, so the Moshi instance passed in must have one registered, or
     * this lookup fails while the adapter is being constructed.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "birthdate")

    private val nullablePhoneRequestAdapter: JsonAdapter<PhoneRequest?> =
        moshi.adapter(PhoneRequest::class.java, emptySet(), "phone")

    /**
     * The capacity 91 is the exact length of the result: 21 characters for the prefix, 69 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(91) {
                append("GeneratedJsonAdapter(")
        append("OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest")
            append(')')
            }
    /**
     * If a key appears more than once, each value is read and the last one wins.
     */
    override fun fromJson(reader: JsonReader): OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest {
        var firstName: String? = null
        var fatherLastName: String? = null
        var motherLastName: String? = null
        var documentIdentity: DocumentIdentityRequest? = null
        var email: String? = null
        var businessName: String? = null
        var birthdate: Date? = null
        var phone: PhoneRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> fatherLastName = nullableStringAdapter.fromJson(reader)
                2 -> motherLastName = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here at once with unexpectedNull, which names both the
                // property and the JSON key; an absent key fails only later, in missingProperty.
                3 -> documentIdentity =
                        documentIdentityRequestAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("documentIdentity", "documentIdentification",
                                reader)
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> businessName = nullableStringAdapter.fromJson(reader)
                6 -> birthdate = nullableDateAdapter.fromJson(reader)
                7 -> phone = nullablePhoneRequestAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is consumed, nested objects included, so extra keys in the
                    // input are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"documentIdentification": {...}} alone yields an object whose other fields
        // are all null, while {"email": "a"} alone throws missingProperty for documentIdentity.
        return OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest(
                firstName = firstName,
                fatherLastName = fatherLastName,
                motherLastName = motherLastName,
                documentIdentity = documentIdentity ?: throw Util.missingProperty("documentIdentity",
                        "documentIdentification", reader),
                email = email,
                businessName = businessName,
                birthdate = birthdate,
                phone = phone
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest?) {
        // To write a null value, callers must wrap this adapter with nullSafe(), which handles
        // null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still handed to their adapters; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("paternalLastname")
        nullableStringAdapter.toJson(writer, value_.fatherLastName)
        writer.name("maternalLastname")
        nullableStringAdapter.toJson(writer, value_.motherLastName)
        writer.name("documentIdentification")
        documentIdentityRequestAdapter.toJson(writer, value_.documentIdentity)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("businessName")
        nullableStringAdapter.toJson(writer, value_.businessName)
        writer.name("birthdate")
        nullableDateAdapter.toJson(writer, value_.birthdate)
        writer.name("phone")
        nullablePhoneRequestAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
