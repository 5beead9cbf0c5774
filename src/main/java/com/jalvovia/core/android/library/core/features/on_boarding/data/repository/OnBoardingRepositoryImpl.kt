/*
 * Converts onboarding domain entities into REST request objects, hands them to
 * OnBoardingRestDataStore, and maps the status response back into a domain entity. Two methods,
 * updateBusinessInformation and updateTaxCollectorCredentials, first get a fresh key pair from
 * CryptoRepository. They encrypt the password with that pair's key and send the pair's id as
 * idCrypto next to the request. Context is used only to turn road type and road zone enums into
 * display names through getString. Apart from the two mapper instances made once per repository,
 * nothing is kept between calls, and the class itself enforces no call order.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.repository

import android.content.Context
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityToRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneToRestMapper
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.encrypt
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.crypto.domain.repository.CryptoRepository
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.OnBoardingRestDataStore
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingCreateCommerceCodeRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingCreateEbillingSetupRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingTaxCollectorCredentialsRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingTaxCollectorRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingUpdateBusinessInformationRequest
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity
import com.jalvovia.core.android.library.core_model.company.EbillingSetupEntity
import com.jalvovia.core.android.library.core_model.company.TaxAuthorityCredentialsEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.on_boarding.OnBoardingStatusEntity

/**
 * The class has no try/catch, so an exception from the crypto repository, the data store or a
 * forced unwrap reaches the caller unchanged. In updateBusinessInformation, an unwrap failure
 * happens after a key pair was generated but before any request is sent.
 */
@Suppress("LongMethod", "MagicNumber")
internal class OnBoardingRepositoryImpl(
    private val cryptoRepository: CryptoRepository,
    private val onBoardingRestDataStore: OnBoardingRestDataStore,
    private val context: Context
) : OnBoardingRepository {

    /**
     * Both mappers are built once, when the repository is constructed, and every call on this
     * instance reuses them.
     */
    private val documentIdentityToRestMapper = DocumentIdentityToRestMapper()
    private val phoneToRestMapper = PhoneToRestMapper()

    /**
     * This suspends until the data store answers and then copies its six flags into the domain
     * entity without any change.
     */
    override suspend fun getStatus(): OnBoardingStatusEntity {
        val response = onBoardingRestDataStore.getStatus()

        // The response flags are copied one to one, under the same names.
        return OnBoardingStatusEntity(
            canApplyBilling = response.canApplyBilling,
            businessInformation = response.businessInformation,
            ebillingSetup = response.ebillingSetup,
            canApplyMcc = response.canApplyMcc,
            acquirerInformation = response.acquirerInformation,
            acquirerWaiting = response.acquirerWaiting
        )
    }

    /**
     * The bank account is flattened into bank, account type and account number. The two consent
     * flags go through unchecked, so a false value is sent as false rather than being rejected
     * here.
     */
    override suspend fun createCommerceCode(
        bankAccount: BankAccountEntity,
        acceptTermsAndConditions: Boolean,
        acceptUsePersonalInformation: Boolean
    ) {
        onBoardingRestDataStore.createCommerceCode(
            onBoardingCreateCommerceCodeRequest = OnBoardingCreateCommerceCodeRequest(
                bank = bankAccount.bank,
                bankAccountType = bankAccount.bankAccountType,
                accountNumber = bankAccount.number,
                acceptTermsAndConditions = acceptTermsAndConditions,
                acceptUsePersonalInformation = acceptUsePersonalInformation
            )
        )
    }

    override suspend fun updateBusinessInformation(
        companyCensus: CompanyCensusEntity,
        establishment: EstablishmentEntity,
        taxAuthorityCredentials: TaxAuthorityCredentialsEntity
    ) {
        // A new key pair is requested on every call. Its id and its key must come from this one
        // call, because the id sent as idCrypto has to match the key used to encrypt the password
        // at the end of the request.
        val kmsKeysEntity = cryptoRepository.generateKMSKeys()

        // The whole request is built before the data store is called. Apart from the no-address
        // RUC case, companyCensus must carry a fiscal address, and it must always carry a legal
        // representative and a primary CIIU. Each of these is forced with the not-null operator,
        // so a missing one throws a NullPointerException and no request is sent.
        onBoardingRestDataStore.updateBusinessInformation(
            idCrypto = kmsKeysEntity.id,
            onBoardingUpdateBusinessInformationRequest = OnBoardingUpdateBusinessInformationRequest(
                id = companyCensus.id,
                businessName = companyCensus.businessName,
                commercialName = companyCensus.commercialName,
                documentIdentity = documentIdentityToRestMapper.map(origin = companyCensus.documentIdentity),
                // RUC numbers starting with "20" are sent without a fiscal address
                fiscalAddress = if (
                    companyCensus.documentIdentity.type == TypeDocumentIdentityEnum.Ruc &&
                    companyCensus.documentIdentity.number.startsWith(prefix = "20")
                ) {
                    // In this branch fiscalAddress is never read, so it may be null. For example,
                    // a Ruc with number "20123456789" sends a null address. A Ruc with
                    // "10123456789", or any non-RUC document, takes the else branch instead.
                    null
                } else {
                    // Every field in this branch unwraps fiscalAddress again with the not-null
                    // operator. A null address on this path therefore fails at the first field,
                    // and nothing is sent.
                    OnBoardingUpdateBusinessInformationRequest.AddressRequest(
                        department = companyCensus.fiscalAddress!!.department,
                        province = companyCensus.fiscalAddress!!.province,
                        district = companyCensus.fiscalAddress!!.district,
                        ubigeo = companyCensus.fiscalAddress!!.ubigeo.ifNullEmpty(),
                        roadType = companyCensus.fiscalAddress!!.roadType?.let {
                            // The road type is sent both as the enum and as the string resource
                            // its baseName points to. The name is resolved through the Context, so
                            // it follows the device's current locale.
                            OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest(
                                roadType = it,
                                name = context.getString(it.baseName)
                            )
                        },
                        roadName = companyCensus.fiscalAddress!!.roadName,
                        roadNumber = companyCensus.fiscalAddress!!.roadNumber,
                        roadZone = companyCensus.fiscalAddress!!.roadZone?.let {
                            // A missing road zone stays null, with no default. This differs from
                            // the establishment's road type, which falls back to Street.
                            OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest(
                                roadZone = it,
                                name = context.getString(it.baseName)
                            )
                        },
                        roadZoneName = companyCensus.fiscalAddress!!.roadZoneName,
                        insideNumber = companyCensus.fiscalAddress!!.insideNumber,
                        kilometer = companyCensus.fiscalAddress!!.kilometer,
                        allotment = companyCensus.fiscalAddress!!.allotment,
                        block = companyCensus.fiscalAddress!!.block,
                        departmentNumber = companyCensus.fiscalAddress!!.departmentNumber,
                        location = companyCensus.fiscalAddress!!.location?.let {
                            // NaN in either coordinate drops the whole location, so a partial pair
                            // is never sent. For example, latitude -12.05 with longitude NaN gives
                            // null, while two finite values give a LocationRequest.
                            if (it.latitude.isNaN() || it.longitude.isNaN()) {
                                null
                            } else {
                                // A location is built only from two non-NaN coordinates, which are
                                // copied unchanged. Infinite values are not filtered out.
                                LocationRequest(
                                    latitude = it.latitude,
                                    longitude = it.longitude
                                )
                            }
                        }
                    )
                },
                phone = phoneToRestMapper.mapOrEmpty(origin = companyCensus.phone),
                legalRepresentative = OnBoardingUpdateBusinessInformationRequest.LegalRepresentativeRequest(
                    firstName = companyCensus.legalRepresentative!!.firstName,
                    fatherLastName = companyCensus.legalRepresentative!!.fatherLastName,
                    motherLastName = companyCensus.legalRepresentative!!.motherLastName,
                    documentIdentity = documentIdentityToRestMapper
                        .map(origin = companyCensus.legalRepresentative!!.documentIdentity),
                    email = companyCensus.legalRepresentative!!.email,
                    businessName = companyCensus.legalRepresentative!!.businessName,
                    birthdate = companyCensus.legalRepresentative!!.birthdate,
                    phone = phoneToRestMapper
                        .mapOrEmpty(origin = companyCensus.legalRepresentative!!.phone)
                ),
                ciiuPrimary = OnBoardingUpdateBusinessInformationRequest.CiiuRequest(
                    code = companyCensus.ciiuPrimary!!.code,
                    name = companyCensus.ciiuPrimary!!.name
                ),
                establishment = OnBoardingUpdateBusinessInformationRequest.EstablishmentRequest(
                    id = establishment.id,
                    name = establishment.name,
                    department = establishment.fullAddress.department,
                    province = establishment.fullAddress.province,
                    district = establishment.fullAddress.district,
                    ubigeo = establishment.fullAddress.ubigeo.ifNullEmpty(),
                    // Establishments without a road type default to Street
                    roadType = if (establishment.fullAddress.roadType.isNull()) {
                        // With no road type, the establishment still sends Street together with
                        // Street's localized name. So the establishment request always has a road
                        // type, unlike the fiscal address, where a missing road type stays null.
                        OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest(
                            roadType = RoadTypeEnum.Street,
                            name = context.getString(RoadTypeEnum.Street.baseName)
                        )
                    } else {
                        // isNull() is an extension call, so the compiler cannot smart-cast
                        // roadType and the property is unwrapped again. Both reads must return the
                        // same non-null value that the check just saw.
                        OnBoardingUpdateBusinessInformationRequest.RoadTypeRequest(
                            roadType = establishment.fullAddress.roadType!!,
                            name = context.getString(establishment.fullAddress.roadType!!.baseName)
                        )
                    },
                    roadName = establishment.fullAddress.roadName,
                    roadNumber = establishment.fullAddress.roadNumber,
                    roadZone = establishment.fullAddress.roadZone?.let {
                        // The establishment's road zone follows the same rule as the fiscal
                        // address: null stays null, and a present value is sent with its localized
                        // name.
                        OnBoardingUpdateBusinessInformationRequest.RoadZoneRequest(
                            roadZone = it,
                            name = context.getString(it.baseName)
                        )
                    },
                    roadZoneName = establishment.fullAddress.roadZoneName,
                    insideNumber = establishment.fullAddress.insideNumber,
                    kilometer = establishment.fullAddress.kilometer,
                    allotment = establishment.fullAddress.allotment,
                    block = establishment.fullAddress.block,
                    departmentNumber = establishment.fullAddress.departmentNumber,
                    location = establishment.fullAddress.location?.let {
                        // The same NaN rule as the fiscal address applies: either coordinate being
                        // NaN sends no location at all.
                        if (it.latitude.isNaN() || it.longitude.isNaN()) {
                            null
                        } else {
                            LocationRequest(
                                latitude = it.latitude,
                                longitude = it.longitude
                            )
                        }
                    }
                ),
                taxAuthorityCredentials = OnBoardingUpdateBusinessInformationRequest.TaxAuthorityCredentialsRequest(
                    user = taxAuthorityCredentials.user,
                    password = taxAuthorityCredentials.password.encrypt(kmsKeysEntity.key)
                )
            )
        )
    }

    /**
     * The photo key is passed through unchecked, so an empty string is sent as is.
     */
    override suspend fun updateTaxCollector(photoKey: String) {
        // No key pair is generated here, and the photo key is the only field in the request.
        onBoardingRestDataStore.updateTaxCollector(
            onBoardingTaxCollectorRequest = OnBoardingTaxCollectorRequest(
                photoKey = photoKey
            )
        )
    }

    /**
     * Only the password is encrypted. The user name is sent in plain text next to it.
     */
    override suspend fun updateTaxCollectorCredentials(
        user: String,
        password: String
    ) {
        // Like the business-information update, every call asks for its own key pair, so two calls
        // in a row use different keys and ids.
        val kmsKeysEntity = cryptoRepository.generateKMSKeys()

        // The id travels as a separate argument beside the encrypted password, so both values come
        // from the same key pair.
        onBoardingRestDataStore.updateTaxCollectorCredentials(
            idCrypto = kmsKeysEntity.id,
            onBoardingTaxCollectorCredentialsRequest = OnBoardingTaxCollectorCredentialsRequest(
                user = user,
                password = password.encrypt(kmsKeysEntity.key)
            )
        )
    }

    /**
     * The establishment and the device each carry an id plus seven serial and sequence pairs:
     * invoice, invoice credit note, invoice debit note, ticket, ticket credit note, ticket debit
     * note and referral guide. They are copied field by field with no encryption or checks. A new
     * document type added to the entity needs a line in both blocks, or it will not be sent.
     */
    override suspend fun createEbillingSetup(ebillingSetup: EbillingSetupEntity) {
        // The pseBillingConfiguration value is passed through unchanged, and any failure from the
        // data store reaches the caller.
        onBoardingRestDataStore.createEbillingSetup(
            onBoardingCreateEbillingSetupRequest = OnBoardingCreateEbillingSetupRequest(
                pseBillingConfiguration = ebillingSetup.pseBillingConfiguration,
                establishment = OnBoardingCreateEbillingSetupRequest.EstablishmentRequest(
                    id = ebillingSetup.establishment.id,
                    invoiceSerial = ebillingSetup.establishment.invoiceSerial,
                    invoiceSequence = ebillingSetup.establishment.invoiceSequence,
                    invoiceCreditNoteSerial = ebillingSetup.establishment.invoiceCreditNoteSerial,
                    invoiceCreditNoteSequence = ebillingSetup.establishment.invoiceCreditNoteSequence,
                    invoiceDebitNoteSerial = ebillingSetup.establishment.invoiceDebitNoteSerial,
                    invoiceDebitNoteSequence = ebillingSetup.establishment.invoiceDebitNoteSequence,
                    ticketSerial = ebillingSetup.establishment.ticketSerial,
                    ticketSequence = ebillingSetup.establishment.ticketSequence,
                    ticketCreditNoteSerial = ebillingSetup.establishment.ticketCreditNoteSerial,
                    ticketCreditNoteSequence = ebillingSetup.establishment.ticketCreditNoteSequence,
                    ticketDebitNoteSerial = ebillingSetup.establishment.ticketDebitNoteSerial,
                    ticketDebitNoteSequence = ebillingSetup.establishment.ticketDebitNoteSequence,
                    referralGuideSerial = ebillingSetup.establishment.referralGuideSerial,
                    referralGuideSequence = ebillingSetup.establishment.referralGuideSequence
                ),
                device = OnBoardingCreateEbillingSetupRequest.DeviceRequest(
                    id = ebillingSetup.device.id,
                    invoiceSerial = ebillingSetup.device.invoiceSerial,
                    invoiceSequence = ebillingSetup.device.invoiceSequence,
                    invoiceCreditNoteSerial = ebillingSetup.device.invoiceCreditNoteSerial,
                    invoiceCreditNoteSequence = ebillingSetup.device.invoiceCreditNoteSequence,
                    invoiceDebitNoteSerial = ebillingSetup.device.invoiceDebitNoteSerial,
                    invoiceDebitNoteSequence = ebillingSetup.device.invoiceDebitNoteSequence,
                    ticketSerial = ebillingSetup.device.ticketSerial,
                    ticketSequence = ebillingSetup.device.ticketSequence,
                    ticketCreditNoteSerial = ebillingSetup.device.ticketCreditNoteSerial,
                    ticketCreditNoteSequence = ebillingSetup.device.ticketCreditNoteSequence,
                    ticketDebitNoteSerial = ebillingSetup.device.ticketDebitNoteSerial,
                    ticketDebitNoteSequence = ebillingSetup.device.ticketDebitNoteSequence,
                    referralGuideSerial = ebillingSetup.device.referralGuideSerial,
                    referralGuideSequence = ebillingSetup.device.referralGuideSequence
                )
            )
        )
    }
}
