/*
 * Keeps the company record in the local MasterDatabase and turns company data from
 * CompanyRestDataStore into domain entities. Local writes go through update: it counts rows by id,
 * then either updates the row with a partial DTO or inserts a full DTO. Both DTOs are built by the
 * two private builders at the bottom, which copy the same fields. Boolean flags are written to the
 * DAO as Int.one or Int.zero. Remote methods map the response and return it without touching the
 * database.
 */
package com.jalvovia.core.android.library.core.features.company.data.repository

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifEmptyNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.MasterDatabase
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyDto
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyUpdatePartialDto
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.CompanyRestDataStore
import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.request.CompanySelfServiceCreateRequest
import com.jalvovia.core.android.library.core.features.company.data.mapper.CompanyDtoDataMapper
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core_model.company.CiiuEntity
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.CompanyRelatedEntity
import com.jalvovia.core.android.library.core_model.company.LegalRepresentativeEntity
import com.jalvovia.core.android.library.core_model.core.AddressEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import java.util.Date

/**
 * Holds no mutable state beyond the lazily built mapper. Each public method is one DAO call, one
 * REST call, or (for update) a count followed by a write.
 */
class CompanyRepositoryImpl(
    private val masterDatabase: MasterDatabase,
    private val companyRestDataStore: CompanyRestDataStore,
) : CompanyRepository {


    /**
     * Created on first access. Within this class only get uses it; the two DTO builders below map
     * by hand.
     */
    private val companyDtoDataMapper by lazy { CompanyDtoDataMapper() }

    /**
     * Calls the parameterless DAO get, not get(id), so it reads whichever row that query returns
     * and reports only its isDownloadedDataBase flag.
     */
    override suspend fun isDownloadedDataBase(): Boolean {
        return masterDatabase.companyDao().get().isDownloadedDataBase
    }

    /**
     * An id with no stored row throws, so the result is never null.
     */
    override suspend fun get(id: String): CompanyEntity {
        return companyDtoDataMapper.mapOrEmpty(masterDatabase.companyDao().get(id))
    }

    /**
     * Upsert by id: a count above zero means the row exists and is updated with
     * CompanyUpdatePartialDto, otherwise a full CompanyDto is inserted. The two paths treat the
     * phone number differently: the insert passes it through ifEmptyNull and the update through
     * ifNullEmpty. So an empty number can end up stored differently depending on whether the row
     * already existed.
     */
    override suspend fun update(company: CompanyEntity) {
        if (masterDatabase.companyDao().countById(company.id).isGtZero()) {
            masterDatabase.companyDao().update(entityToPartialDto(company))
        } else {
            masterDatabase.companyDao().add(entityToDto(company))
        }
    }

    override suspend fun updateIsDownloadedDatabase(id: String, isDownloadedDatabase: Boolean) {
        // Stores the flag as an Int, so true is written as Int.one and false as Int.zero.
        // updateSyncDateAndIsDownloadedDatabase below uses the same encoding.
        masterDatabase.companyDao().updateDownloadedDatabase(id, if (isDownloadedDatabase) Int.one else Int.zero)
    }

    override suspend fun updateSyncDate(id: String, date: Date) {
        masterDatabase.companyDao().updateLastSync(id, date)
    }

    override suspend fun updateSyncDateAndIsDownloadedDatabase(
        id: String, syncDate: Date, downloaded: Boolean
    ) {
        // Writes the sync date and the downloaded flag in a single DAO call, with the same Int
        // encoding as updateIsDownloadedDatabase.
        masterDatabase.companyDao().updateLastSyncAndIsDownloadedDatabase(
            id, syncDate, if (downloaded) Int.one else Int.zero
        )
    }

    /**
     * Sends the caller's id with the document type and number to the census endpoint, then
     * rebuilds the response as a CompanyCensusEntity. A missing document type defaults to
     * TypeDocumentIdentityEnum.Ruc. A null commercialName becomes empty through ifNullEmpty.
     */
    override suspend fun getFromCensusByDocumentIdentity(
        id: String, documentIdentity: DocumentIdentityEntity
    ): CompanyCensusEntity {
        return companyRestDataStore.getCurrentFromCensusByDocumentIdentity(
            id, documentIdentity.type, documentIdentity.number
        ).let {
            CompanyCensusEntity(
                it.id,
                it.businessName,
                it.commercialName.ifNullEmpty(),  // Campo opcional
                DocumentIdentityEntity(
                    it.typeDocumentIdentity ?: TypeDocumentIdentityEnum.Ruc, it.documentIdentityNumber
                ),
                it.fiscalAddress?.run {
                    // Department, province and district have every occurrence of String.dash
                    // removed, matched case-sensitively. Ubigeo gets the same removal and then
                    // ifEmptyNull, so a ubigeo made only of dashes ends up null. roadType and
                    // roadZone pass through untouched. Each remaining field becomes null when it
                    // is blank or exactly equal to String.dash, and is kept otherwise. For
                    // example, a roadNumber equal to String.dash becomes null, while one that
                    // merely contains it stays as sent.
                    AddressEntity(
                        department.replace(String.dash, String.empty, false), // Se necesita limpiar los campos
                        province.replace(String.dash, String.empty, false),
                        district.replace(String.dash, String.empty, false),
                        ubigeo?.replace(String.dash, String.empty, false)?.ifEmptyNull(),
                        roadType,
                        if (roadName.isNotNull() && (roadName.isBlank() || roadName == String.dash)) null else roadName,
                        if (roadNumber.isNotNull() && (roadNumber.isBlank() || roadNumber == String.dash)) null else roadNumber,
                        roadZone,
                        if (roadZoneName.isNotNull() && (roadZoneName.isBlank() || roadZoneName == String.dash)) null else roadZoneName,
                        if (insideNumber.isNotNull() && (insideNumber.isBlank() || insideNumber == String.dash)) null else insideNumber,
                        if (kilometer.isNotNull() && (kilometer.isBlank() || kilometer == String.dash)) null else kilometer,
                        if (allotment.isNotNull() && (allotment.isBlank() || allotment == String.dash)) null else allotment,
                        if (block.isNotNull() && (block.isBlank() || block == String.dash)) null else block,
                        if (departmentNumber.isNotNull() && (departmentNumber.isBlank() || departmentNumber == String.dash)) null else departmentNumber
                    )
                },
                it.phone?.takeIf { it.number.isNullOrBlank().not() } // Campo opcional
                    ?.let { PhoneEntity(it.prefix.ifNullEmpty(), it.number.ifNullEmpty()) },
                it.legalRepresentative?.run {
                    // The second argument takes fatherLastName, but falls back to lastName when
                    // fatherLastName is null or blank. This order is the reverse of the one in
                    // getLegalRepresentativeFromCensusByDocumentIdentity. The representative's
                    // phone follows the same not-blank rule as the company phone.
                    LegalRepresentativeEntity(
                        firstName,
                        if (fatherLastName.isNullOrBlank()) lastName else fatherLastName,
                        motherLastName,
                        DocumentIdentityEntity(typeDocumentIdentity, documentIdentityNumber),
                        email,
                        businessName,
                        birthdate,
                        phone?.takeIf { it.number.isNullOrBlank().not() } // Campo opcional
                            ?.let { PhoneEntity(it.prefix.ifNullEmpty(), it.number.ifNullEmpty()) },
                    )
                }, // Campo opcional
                it.ciiuPrimary?.run {
                    // Built only when the response has a ciiuPrimary; otherwise the census entity
                    // gets null.
                    CiiuEntity(
                        code, name
                    )
                },
            )
        }
    }

    /**
     * Only businessName is taken from the search response; the rest of it is dropped.
     */
    override suspend fun findBusinessNameByDocumentIdentity(documentIdentity: DocumentIdentityEntity): String {
        return companyRestDataStore.searchByDocumentIdentity(
            documentIdentity.type, documentIdentity.number
        ).businessName
    }


    /**
     * Builds the self-service request from the document number and type plus idMcc and
     * commercialName, then sends it. From the response only the device id and hash are kept, as a
     * DeviceEntity. Nothing is written locally here.
     */
    override suspend fun registration(
        documentIdentity: DocumentIdentityEntity, idMcc: String, commercialName: String
    ): DeviceEntity {
        return CompanySelfServiceCreateRequest(
            documentIdentity.number,
            documentIdentity.type,
            idMcc,
            commercialName
        ).let {
            companyRestDataStore.registration(it)
        }.let {
            DeviceEntity(
                id = it.idDevice,
                hash = it.deviceHash
            )
        }
    }

    /**
     * Maps each related company one to one, keeping the order of the response. Null text fields
     * become empty through ifNullEmpty, and a missing role defaults to RoleEnum.Cashier.
     * subscriptionPaid is true only when the response holds exactly true, so null counts as false.
     * owner is copied as sent.
     */
    override suspend fun listRelated(): List<CompanyRelatedEntity> {
        return companyRestDataStore.listRelated().map {
            CompanyRelatedEntity(
                id = it.id,
                commercialName = it.commercialName.ifNullEmpty(),
                businessName = it.businessName.ifNullEmpty(),
                owner = it.owner,
                role = it.role ?: RoleEnum.Cashier,
                subscriptionPaid = it.subscriptionPaid == true,
                fiscalAddress = it.fiscalAddress.ifNullEmpty(),
                district = it.district.ifNullEmpty(),
                province = it.province.ifNullEmpty(),
                department = it.department.ifNullEmpty()
            )
        }
    }


    /**
     * Fetches only the legal representative from the census. fatherLastName prefers the response's
     * lastName and falls back to its fatherLastName when lastName is null or blank. This is the
     * opposite order from the census mapping above. A phone whose number is null or blank is
     * dropped to null.
     */
    override suspend fun getLegalRepresentativeFromCensusByDocumentIdentity(
        id: String, documentIdentity: DocumentIdentityEntity
    ): LegalRepresentativeEntity {
        return companyRestDataStore.getCurrentLegalRepresentativeFromCensusByDocumentIdentity(
            id,
            documentIdentity.type,
            documentIdentity.number,
        ).let {
            LegalRepresentativeEntity(
                firstName = it.firstName,
                fatherLastName = if (it.lastName.isNullOrBlank()) it.fatherLastName else it.lastName,
                motherLastName = it.motherLastName,
                documentIdentity = DocumentIdentityEntity(
                    type = it.typeDocumentIdentity,
                    number = it.documentIdentityNumber
                ),
                email = it.email,
                businessName = it.businessName,
                birthdate = it.birthdate,
                phone = it.phone?.takeIf { it.number.isNullOrBlank().not() } // Campo opcional
                    ?.let { PhoneEntity(it.prefix.ifNullEmpty(), it.number.ifNullEmpty()) }
            )
        }
    }

    /**
     * Passes the enum straight to the DAO with no conversion, unlike the Boolean flags, which are
     * turned into Int.
     */
    override suspend fun updateSubscriptionMode(id: String, subscriptionMode: SubscriptionModeEnum) {
        masterDatabase.companyDao().updateSubscriptionMode(id, subscriptionMode)
    }

    /**
     * Builds the full row used when update inserts. Nested values are flattened: documentIdentity
     * becomes type and number, exchangeRate becomes sale and purchase, and nps becomes
     * npsRatingStyle and npsIsActive. Only the phone number is stored, with no prefix, and an
     * empty number goes through ifEmptyNull.
     */
    private fun entityToDto(company: CompanyEntity): CompanyDto {
        return CompanyDto(
            id = company.id,
            businessName = company.businessName,
            commercialName = company.commercialName,
            typeDocumentIdentity = company.documentIdentity.type,
            documentIdentityNumber = company.documentIdentity.number,
            fiscalAddress = company.fiscalAddress,
            department = company.department,
            province = company.province,
            district = company.district,
            ubigeo = company.ubigeo,
            phone = company.phone.number.ifEmptyNull(),
            email = company.email,
            mcc = company.mcc,
            logoLcd = company.logoLcd,
            logoLarge = company.logoLarge,
            logoMedium = company.logoMedium,
            logoSmall = company.logoSmall,
            logoPrinter80 = company.logoPrinter80,
            logoPrinter58 = company.logoPrinter58,
            slogan = company.slogan,
            primaryColor = company.primaryColor,
            secondaryColor = company.secondaryColor,
            securityCode = company.securityCode,
            cover = company.cover,
            totemTypeApp = company.totemTypeApp,
            allowBiCurrencySales = company.allowBiCurrencySales,
            exchangeRateType = company.exchangeRateType,
            exchangeRateProvider = company.exchangeRateProvider,
            exchangeRateSale = company.exchangeRate.sale,
            exchangeRatePurchase = company.exchangeRate.purchase,
            webUrl = company.webUrl,
            cpeIntegrationType = company.cpeIntegrationType,
            cpeIntegrationEndpoint = company.cpeIntegrationEndpoint,
            isRetentionAgent = company.isRetentionAgent,
            retentionAgentSunatResolution = company.retentionAgentSunatResolution,
            pseSunatResolution = company.pseSunatResolution,
            pseEndpointViewer = company.pseEndpointViewer,
            currencyNational = company.currencyNational,
            currencyForeign = company.currencyForeign,
            isAffectedToAmazonLaw = company.isAffectedToAmazonLaw,
            consumptionSurcharge = company.consumptionSurcharge,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            adsPreparationOrderDelayTimeMedium = company.adsPreparationOrderDelayTimeMedium,
            adsPreparationOrderDelayTimeHigh = company.adsPreparationOrderDelayTimeHigh,
            applyExternalBilling = company.applyExternalBilling,
            applyTip = company.applyTip,
            canBilling = company.canBilling,
            partner = company.partner,
            tipFirstPercent = company.tipFirstPercent,
            tipSecondPercent = company.tipSecondPercent,
            tipThirdPercent = company.tipThirdPercent,
            takePreparationOrderIsAvailable = company.takePreparationOrderIsAvailable,
            takePreparationOrderServerType = company.takePreparationOrderServerType,
            quickSaleIsAvailable = company.quickSaleIsAvailable,
            productMasterIsAvailable = company.productMasterIsAvailable,
            npsRatingStyle = company.nps.npsRatingStyle,
            npsIsActive = company.nps.isActive,
            country = company.country,
            subscriptionMode = company.subscriptionMode,
            subscriptionTrialEnd = company.subscriptionTrialEnd
        )
    }

    /**
     * Builds the DTO used when update finds an existing row. It copies the same fields in the same
     * order as entityToDto, so a new column needs adding in both. Only the phone handling differs:
     * here the number goes through ifNullEmpty.
     */
    private fun entityToPartialDto(company: CompanyEntity): CompanyUpdatePartialDto {
        return CompanyUpdatePartialDto(
            id = company.id,
            businessName = company.businessName,
            commercialName = company.commercialName,
            typeDocumentIdentity = company.documentIdentity.type,
            documentIdentityNumber = company.documentIdentity.number,
            fiscalAddress = company.fiscalAddress,
            department = company.department,
            province = company.province,
            district = company.district,
            ubigeo = company.ubigeo,
            phone = company.phone.number.ifNullEmpty(),
            email = company.email,
            mcc = company.mcc,
            logoLcd = company.logoLcd,
            logoLarge = company.logoLarge,
            logoMedium = company.logoMedium,
            logoSmall = company.logoSmall,
            logoPrinter80 = company.logoPrinter80,
            logoPrinter58 = company.logoPrinter58,
            slogan = company.slogan,
            primaryColor = company.primaryColor,
            secondaryColor = company.secondaryColor,
            securityCode = company.securityCode,
            cover = company.cover,
            totemTypeApp = company.totemTypeApp,
            allowBiCurrencySales = company.allowBiCurrencySales,
            exchangeRateType = company.exchangeRateType,
            exchangeRateProvider = company.exchangeRateProvider,
            exchangeRateSale = company.exchangeRate.sale,
            exchangeRatePurchase = company.exchangeRate.purchase,
            webUrl = company.webUrl,
            cpeIntegrationType = company.cpeIntegrationType,
            cpeIntegrationEndpoint = company.cpeIntegrationEndpoint,
            isRetentionAgent = company.isRetentionAgent,
            retentionAgentSunatResolution = company.retentionAgentSunatResolution,
            pseSunatResolution = company.pseSunatResolution,
            pseEndpointViewer = company.pseEndpointViewer,
            currencyNational = company.currencyNational,
            currencyForeign = company.currencyForeign,
            isAffectedToAmazonLaw = company.isAffectedToAmazonLaw,
            consumptionSurcharge = company.consumptionSurcharge,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            adsPreparationOrderDelayTimeMedium = company.adsPreparationOrderDelayTimeMedium,
            adsPreparationOrderDelayTimeHigh = company.adsPreparationOrderDelayTimeHigh,
            applyExternalBilling = company.applyExternalBilling,
            applyTip = company.applyTip,
            canBilling = company.canBilling,
            partner = company.partner,
            tipFirstPercent = company.tipFirstPercent,
            tipSecondPercent = company.tipSecondPercent,
            tipThirdPercent = company.tipThirdPercent,
            takePreparationOrderIsAvailable = company.takePreparationOrderIsAvailable,
            takePreparationOrderServerType = company.takePreparationOrderServerType,
            quickSaleIsAvailable = company.quickSaleIsAvailable,
            productMasterIsAvailable = company.productMasterIsAvailable,
            npsRatingStyle = company.nps.npsRatingStyle,
            npsIsActive = company.nps.isActive,
            country = company.country,
            subscriptionMode = company.subscriptionMode,
            subscriptionTrialEnd = company.subscriptionTrialEnd
        )
    }
}
