/*
 * Maps OnBoardingUpdateBusinessInformationRequest to and from a JSON object of ten keys. Each
 * nested part goes to its own adapter, which Moshi provides once when this adapter is constructed.
 * fromJson streams the object and routes each key, by its index in options, into a nullable local.
 * It builds the request only after the closing brace. Every key except fiscalAddress is required
 * and must not be null. toJson writes all ten keys in the same order as options.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnBoardingUpdateBusinessInformationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnBoardingUpdateBusinessInformationRequest>() {
    /**
     * Indexes 0 to 9 here match the when branches in fromJson. Three JSON keys differ from their
     * Kotlin properties: documentIdentification fills documentIdentity, legalRepresentant fills
     * legalRepresentative, and mainLocal fills establishment. Reordering this list without
     * changing the branches sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "businessName", "commercialName", "documentIdentification", "fiscalAddress", "phone", "legalRepresentant", "ciiuPrimary", "mainLocal", "taxAuthorityCredentials")

    /**
     * This adapter is shared by id, businessName and commercialName. The last argument of each
     * adapter call names a Kotlin property and does not change the JSON key that is written.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val documentIdentityRequestAdapter: JsonAdapter<DocumentIdentityRequest> =
        moshi.adapter(DocumentIdentityRequest::class.java,
            emptySet(), "documentIdentity")

    /**
     * The adapter is typed as nullable because fiscalAddress is the only property the request
     * allows to be null, so no unexpectedNull check guards its reads.
     */
    private val nullableAddressRequestAdapter: JsonAdapter<OnBoardingUpdateBusinessInformationRequest.AddressRequest?> =
        moshi.adapter(OnBoardingUpdateBusinessInformationRequest.AddressRequest::class.java,
            emptySet(), "fiscalAddress")

    private val phoneRequestAdapter: JsonAdapter<PhoneRequest> =
        moshi.adapter(PhoneRequest::class.java,
            emptySet(), "phone")

    private val legalRepresentativeRequestAdapter: JsonAdapter<OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest> =
        moshi.adapter(
            OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest::class.java,
            emptySet(), "legalRepresentative"
        )

    private val ciiuRequestAdapter: JsonAdapter<OnBoardingUpdateBusinessInformationRequest.CiiuRequest> =
        moshi.adapter(OnBoardingUpdateBusinessInformationRequest.CiiuRequest::class.java,
            emptySet(), "ciiuPrimary")

    private val establishmentRequestAdapter: JsonAdapter<OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest> =
        moshi.adapter(
            OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest::class.java,
            emptySet(), "establishment"
        )

    private val taxAuthorityCredentialsRequestAdapter: JsonAdapter<OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest> =
        moshi.adapter(
            OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest::class.java,
            emptySet(), "taxAuthorityCredentials"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingUpdateBusinessInformationRequest)"

    override fun fromJson(reader: JsonReader): OnBoardingUpdateBusinessInformationRequest {
        // Each local starts as null and stays null if its key never appears. For every key except
        // fiscalAddress, that null makes missingProperty throw below.
        var id: String? = null
        var businessName: String? = null
        var commercialName: String? = null
        var documentIdentity: DocumentIdentityRequest? = null
        var fiscalAddress: OnBoardingUpdateBusinessInformationRequest.AddressRequest? = null
        var phone: PhoneRequest? = null
        var legalRepresentative: OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest? = null
        var ciiuPrimary: OnBoardingUpdateBusinessInformationRequest.CiiuRequest? = null
        var establishment: OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest? = null
        var taxAuthorityCredentials: OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":"7","mainLocal":{...}}, selectName returns 0 and then 8, so id and
            // establishment are filled. If a key appears twice, the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once through unexpectedNull,
                // and the error names both the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> businessName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessName", "businessName", reader)
                2 -> commercialName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commercialName", "commercialName", reader)
                3 -> documentIdentity = documentIdentityRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentIdentity", "documentIdentification", reader)
                // There is no null check here, so a missing key and an explicit null both leave
                // fiscalAddress null.
                4 -> fiscalAddress = nullableAddressRequestAdapter.fromJson(reader)
                5 -> phone = phoneRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                6 -> legalRepresentative = legalRepresentativeRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalRepresentative", "legalRepresentant", reader)
                7 -> ciiuPrimary = ciiuRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ciiuPrimary", "ciiuPrimary", reader)
                8 -> establishment = establishmentRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("establishment", "mainLocal", reader)
                9 -> taxAuthorityCredentials = taxAuthorityCredentialsRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxAuthorityCredentials", "taxAuthorityCredentials", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing required keys can only be known once every key has been seen, so they are
        // checked here, after endObject.
        reader.endObject()
        // The checks run in constructor-argument order. When several keys are missing, the error
        // names the first one in this list, for example id before phone.
        return OnBoardingUpdateBusinessInformationRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            businessName = businessName ?: throw Util.missingProperty("businessName", "businessName", reader),
            commercialName = commercialName ?: throw Util.missingProperty("commercialName", "commercialName", reader),
            documentIdentity = documentIdentity ?: throw Util.missingProperty("documentIdentity", "documentIdentification", reader),
            fiscalAddress = fiscalAddress,
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            legalRepresentative = legalRepresentative ?: throw Util.missingProperty("legalRepresentative", "legalRepresentant", reader),
            ciiuPrimary = ciiuPrimary ?: throw Util.missingProperty("ciiuPrimary", "ciiuPrimary", reader),
            establishment = establishment ?: throw Util.missingProperty("establishment", "mainLocal", reader),
            taxAuthorityCredentials = taxAuthorityCredentials ?: throw Util.missingProperty("taxAuthorityCredentials", "taxAuthorityCredentials", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnBoardingUpdateBusinessInformationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, using the JSON names, so documentIdentity
        // goes out as documentIdentification.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("businessName")
        stringAdapter.toJson(writer, value_.businessName)
        writer.name("commercialName")
        stringAdapter.toJson(writer, value_.commercialName)
        writer.name("documentIdentification")
        documentIdentityRequestAdapter.toJson(writer, value_.documentIdentity)
        // A null fiscalAddress is passed to the address adapter as is. The other properties are
        // non-null by their types, so their adapters always receive a value.
        writer.name("fiscalAddress")
        nullableAddressRequestAdapter.toJson(writer, value_.fiscalAddress)
        writer.name("phone")
        phoneRequestAdapter.toJson(writer, value_.phone)
        writer.name("legalRepresentant")
        legalRepresentativeRequestAdapter.toJson(writer, value_.legalRepresentative)
        writer.name("ciiuPrimary")
        ciiuRequestAdapter.toJson(writer, value_.ciiuPrimary)
        writer.name("mainLocal")
        establishmentRequestAdapter.toJson(writer, value_.establishment)
        writer.name("taxAuthorityCredentials")
        taxAuthorityCredentialsRequestAdapter.toJson(writer, value_.taxAuthorityCredentials)
        // The object is closed only after all ten pairs are written. If a nested adapter throws
        // partway, it never reaches this call and the object is left open.
        writer.endObject()
    }
}
