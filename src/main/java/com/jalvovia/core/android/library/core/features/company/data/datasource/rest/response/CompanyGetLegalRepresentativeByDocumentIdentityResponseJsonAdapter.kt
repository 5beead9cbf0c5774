/*
 * Converts the legal representative JSON object to and from
 * CompanyGetLegalRepresentativeByDocumentIdentityResponse using Moshi's streaming reader and
 * writer. Each JSON key is matched by its position in the options list. Its value then goes to a
 * per-type adapter that Moshi builds once in the constructor and that is reused for every call.
 * fromJson collects the values in local variables, then checks that the two required fields,
 * document type and document number, were present and not null before building the response.
 * toJson writes the same ten keys back in the same order, handing the nested phone object to the
 * adapter Moshi supplies for PhoneResponse.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class CompanyGetLegalRepresentativeByDocumentIdentityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyGetLegalRepresentativeByDocumentIdentityResponse>() {
    /**
     * The order of these names is what the when branches in fromJson depend on: selectName returns
     * the index of the matched name, so "documentType" yields 4 and "phone" yields 9. Inserting or
     * reordering a name without renumbering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
            "paternalLastname", "maternalLastname", "documentType", "documentNumber", "email",
            "businessName", "birthdate", "phone")
    /**
     * Shared by all eight optional text fields, from first name through business name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    private val typeDocumentIdentityEnumAdapter: JsonAdapter<TypeDocumentIdentityEnum> =
            moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(), "typeDocumentIdentity")

    /**
     * Same String type as nullableStringAdapter but declared non-null, which is why fromJson adds
     * its own null check for the document number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "documentIdentityNumber")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "birthdate")

    private val nullablePhoneResponseAdapter: JsonAdapter<CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse?> =
            moshi.adapter(CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse::class.java,
            emptySet(), "phone")

    override fun toString(): String =
            "GeneratedJsonAdapter(CompanyGetLegalRepresentativeByDocumentIdentityResponse)"

    /**
     * Reads one JSON object. If a key appears twice, the later value wins, because each branch
     * simply reassigns its variable. Absent optional keys leave their fields null.
     */
    override fun fromJson(reader: JsonReader): CompanyGetLegalRepresentativeByDocumentIdentityResponse {
        var firstName: String? = null
        var lastName: String? = null
        var fatherLastName: String? = null
        var motherLastName: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var email: String? = null
        var businessName: String? = null
        var birthdate: Date? = null
        var phone: CompanyGetLegalRepresentativeByDocumentIdentityResponse.PhoneResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> firstName =
                        this.nullableStringAdapter.fromJson(reader)
                1 -> lastName =
                        this.nullableStringAdapter.fromJson(reader)
                2 -> fatherLastName =
                        this.nullableStringAdapter.fromJson(reader)
                3 -> motherLastName =
                        this.nullableStringAdapter.fromJson(reader)
                // An explicit "documentType": null fails here at once with unexpectedNull, naming
                // both the Kotlin property and the JSON key; a key that is absent altogether is
                // caught only after the loop.
                4 -> typeDocumentIdentity =
                        this.typeDocumentIdentityEnumAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeDocumentIdentity",
                                "documentType", reader)
                5 -> documentIdentityNumber = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("documentIdentityNumber",
                        "documentNumber",
                                reader)
                6 -> email = this.nullableStringAdapter.fromJson(reader)
                7 ->
                    businessName =
                            this.nullableStringAdapter.fromJson(reader)
                8 ->
                    birthdate = this.nullableDateAdapter.fromJson(reader)
                9 ->
                    phone =
                            this.nullablePhoneResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys get index -1. Both the name and its whole value must be
                    // consumed, including any nested object or array, or the next
                    // hasNext/selectName would read the wrong token; for example {"extra":{"a":1}}
                    // is skipped entirely.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The object is closed before the required-field checks, so a missing-property error is
        // raised only after the whole object has been read.
        reader.endObject()
        // For input of only {"documentNumber":"123"}, the loop finishes with every optional field
        // null, but typeDocumentIdentity is still null, so Util.missingProperty throws for
        // documentType.
        return CompanyGetLegalRepresentativeByDocumentIdentityResponse(firstName = firstName,
                lastName = lastName,
                fatherLastName = fatherLastName,
                motherLastName = motherLastName,
                typeDocumentIdentity = typeDocumentIdentity
                        ?: throw Util.missingProperty("typeDocumentIdentity",
                        "documentType",
                                reader),
                documentIdentityNumber = documentIdentityNumber
                        ?: throw Util.missingProperty("documentIdentityNumber",
                        "documentNumber",
                                reader),
                email = email,
                businessName = businessName,
                birthdate = birthdate,
                phone = phone)
    }

    /**
     * Writing a null response is rejected; callers that may hold null must wrap the adapter with
     * nullSafe(). Every key is written even when its value is null, and with the writer's default
     * serializeNulls off, Moshi drops those null pairs from the output.
     */
    override fun toJson(writer: JsonWriter,
                        value_: CompanyGetLegalRepresentativeByDocumentIdentityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("firstname")
            this.nullableStringAdapter.toJson(writer, value_.firstName)
            writer.name("lastname")
            this.nullableStringAdapter.toJson(writer, value_.lastName)
            writer.name("paternalLastname")
            this.nullableStringAdapter.toJson(writer, value_.fatherLastName)
            writer.name("maternalLastname")
            this.nullableStringAdapter.toJson(writer, value_.motherLastName)
            writer.name("documentType")
            // Each property goes out under the same key that fromJson reads it from, so the two
            // methods stay symmetric.
            this.typeDocumentIdentityEnumAdapter.toJson(writer, value_.typeDocumentIdentity)
            writer.name("documentNumber")
            this.stringAdapter.toJson(writer, value_.documentIdentityNumber)
            writer.name("email")
            this.nullableStringAdapter.toJson(writer, value_.email)
            writer.name("businessName")
            this.nullableStringAdapter.toJson(writer, value_.businessName)
            writer.name("birthdate")
            this.nullableDateAdapter.toJson(writer, value_.birthdate)
            writer.name("phone")
            this.nullablePhoneResponseAdapter.toJson(writer, value_.phone)
            writer.endObject()
        }
    }
}
