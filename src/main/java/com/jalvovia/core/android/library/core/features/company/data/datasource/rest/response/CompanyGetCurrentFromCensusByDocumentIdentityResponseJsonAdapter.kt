/*
 * Converts the company census response between JSON and
 * CompanyGetCurrentFromCensusByDocumentIdentityResponse using Moshi. The constructor looks up one
 * child adapter per value type from the supplied Moshi instance, and both fromJson and toJson
 * route every member through those adapters, so the nested address, phone, legal representative
 * and CIIU objects are handled by whatever adapters Moshi returns for them. Reading collects
 * members into local nullables and builds the object only after the closing brace, which is where
 * absent required members are detected. Writing emits the same nine JSON keys that reading
 * accepts.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse.AddressResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse.CiiuResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse.LegalRepresentativeResponse
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response.CompanyGetCurrentFromCensusByDocumentIdentityResponse.PhoneResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyGetCurrentFromCensusByDocumentIdentityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyGetCurrentFromCensusByDocumentIdentityResponse>() {
    /**
     * The key order here is the contract for the when in fromJson: selectName returns the index
     * into this list, so "documentNumber" at index 4 lands in branch 4. Three keys differ from the
     * Kotlin names: documentIdentityType, documentNumber and legalRepresentant map to
     * typeDocumentIdentity, documentIdentityNumber and legalRepresentative. Reordering or
     * inserting a key means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName",
            "commercialName", "documentIdentityType", "documentNumber", "fiscalAddress", "phone",
            "legalRepresentant", "ciiuPrimary")

    /**
     * Non-null String adapter shared by id, businessName and documentIdentityNumber; "id" is only
     * the label passed to the lookup, not a limit to that member.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Nullable variant used only for commercialName, where a JSON null is accepted and stored as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "commercialName")

    private val nullableTypeDocumentIdentityEnumAdapter:
            JsonAdapter<TypeDocumentIdentityEnum?> =
            moshi.adapter(TypeDocumentIdentityEnum::class.java, emptySet(),
                    "typeDocumentIdentity")

    private val nullableAddressResponseAdapter: JsonAdapter<AddressResponse?> =
            moshi.adapter(AddressResponse::class.java, emptySet(), "fiscalAddress")

    private val nullablePhoneResponseAdapter: JsonAdapter<PhoneResponse?> =
            moshi.adapter(PhoneResponse::class.java, emptySet(), "phone")

    private val nullableLegalRepresentativeResponseAdapter:
            JsonAdapter<LegalRepresentativeResponse?> =
            moshi.adapter(LegalRepresentativeResponse::class.java, emptySet(),
                    "legalRepresentative")

    private val nullableCiiuResponseAdapter: JsonAdapter<CiiuResponse?> =
            moshi.adapter(CiiuResponse::class.java, emptySet(), "ciiuPrimary")

    /**
     * Capacity 75 is the exact length: 21 characters of prefix, 53 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("CompanyGetCurrentFromCensusByDocumentIdentityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CompanyGetCurrentFromCensusByDocumentIdentityResponse {
        // Each member starts as null, so after the loop null means the key never appeared or, for
        // optional members, appeared with a null value.
        var id: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var typeDocumentIdentity: TypeDocumentIdentityEnum? = null
        var documentIdentityNumber: String? = null
        var fiscalAddress: AddressResponse? = null
        var phone: PhoneResponse? = null
        var legalRepresentative: LegalRepresentativeResponse? = null
        var ciiuPrimary: CiiuResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object is simply read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A required member present with an explicit JSON null fails immediately here,
                    // before the rest of the object is read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    businessName = stringAdapter.fromJson(reader)
                    if (businessName == null) {
                        throw Util.unexpectedNull("businessName", "businessName", reader)
                    }
                }
                2 -> commercialName = nullableStringAdapter.fromJson(reader)
                3 -> typeDocumentIdentity = nullableTypeDocumentIdentityEnumAdapter.fromJson(reader)
                4 -> {
                    documentIdentityNumber = stringAdapter.fromJson(reader)
                    if (documentIdentityNumber == null) {
                        // The first argument is the Kotlin property and the second the JSON key,
                        // so the error names both documentIdentityNumber and documentNumber.
                        throw Util.unexpectedNull("documentIdentityNumber", "documentNumber",
                                reader)
                    }
                }
                5 -> fiscalAddress = nullableAddressResponseAdapter.fromJson(reader)
                6 -> phone = nullablePhoneResponseAdapter.fromJson(reader)
                7 -> legalRepresentative =
                        nullableLegalRepresentativeResponseAdapter.fromJson(reader)
                8 -> ciiuPrimary = nullableCiiuResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value, so an unknown object or array does
                    // not leave the reader out of step with the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required members are checked only now, so a payload missing id, businessName or
        // documentNumber fails with missingProperty after the whole object is consumed; for
        // example {"id":"1","businessName":"X"} reaches this point and throws for
        // documentIdentityNumber. The six optional members pass through as read.
        return CompanyGetCurrentFromCensusByDocumentIdentityResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                businessName = businessName ?: throw Util.missingProperty("businessName",
                        "businessName", reader),
                commercialName = commercialName,
                typeDocumentIdentity = typeDocumentIdentity,
                documentIdentityNumber = documentIdentityNumber ?:
                throw Util.missingProperty("documentIdentityNumber", "documentNumber", reader),
                fiscalAddress = fiscalAddress,
                phone = phone,
                legalRepresentative = legalRepresentative,
                ciiuPrimary = ciiuPrimary
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CompanyGetCurrentFromCensusByDocumentIdentityResponse?
    ) {
        // This adapter rejects null itself; callers that need null support must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in option order; a null optional member is handed to its
        // adapter as null, and whether its key survives then depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("businessName")
        stringAdapter.toJson(writer, value.businessName)
        writer.name("commercialName")
        nullableStringAdapter.toJson(writer, value.commercialName)
        writer.name("documentIdentityType")
        nullableTypeDocumentIdentityEnumAdapter.toJson(writer, value.typeDocumentIdentity)
        writer.name("documentNumber")
        stringAdapter.toJson(writer, value.documentIdentityNumber)
        writer.name("fiscalAddress")
        nullableAddressResponseAdapter.toJson(writer, value.fiscalAddress)
        writer.name("phone")
        nullablePhoneResponseAdapter.toJson(writer, value.phone)
        // Written back under the JSON spelling legalRepresentant so that fromJson can read the
        // output again.
        writer.name("legalRepresentant")
        nullableLegalRepresentativeResponseAdapter.toJson(writer, value.legalRepresentative)
        writer.name("ciiuPrimary")
        nullableCiiuResponseAdapter.toJson(writer, value.ciiuPrimary)
        writer.endObject()
    }
}
