/*
 * Turns a stored company record into the domain company entity used by the rest of the app. The
 * record is flat, while the entity groups some related columns into nested entities. A nullable
 * entry point either returns a default entity or hands the record to the main mapping, so both
 * paths produce the same entity type. The mapper holds no state, so calls are independent and can
 * come in any order.
 */
package com.jalvovia.core.android.library.core.features.company.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyDto
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.nps.NpsEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity

/**
 * Implements the shared Mapper contract, with the database DTO as the source type and
 * CompanyEntity as the result type.
 */
class CompanyDtoDataMapper : Mapper<CompanyDto, CompanyEntity> {
    /**
     * Builds the entity in a single constructor call. Most fields are copied across under the same
     * name, but four groups are rebuilt from pairs of flat columns: the document identity from
     * typeDocumentIdentity and documentIdentityNumber, the phone from phone, the exchange rate
     * from exchangeRateSale and exchangeRatePurchase, and the NPS settings from npsRatingStyle and
     * npsIsActive.
     */
    override fun map(origin: CompanyDto): CompanyEntity {
        // The phone number is the only value here that passes through ifNullEmpty before it is
        // wrapped. Every other value, including flags, percentages and logos, is copied without
        // any change or check.
        return CompanyEntity(
            id = origin.id,
            businessName = origin.businessName,
            commercialName = origin.commercialName,
            documentIdentity = DocumentIdentityEntity(
                type = origin.typeDocumentIdentity,
                number = origin.documentIdentityNumber
            ),
            fiscalAddress = origin.fiscalAddress,
            district = origin.district,
            province = origin.province,
            department = origin.department,
            ubigeo = origin.ubigeo,
            phone = PhoneEntity(
                number = origin.phone.ifNullEmpty()
            ),
            email = origin.email,
            mcc = origin.mcc,
            logoLcd = origin.logoLcd,
            logoPrinter80 = origin.logoPrinter80,
            logoPrinter58 = origin.logoPrinter58,
            logoLarge = origin.logoLarge,
            logoMedium = origin.logoMedium,
            logoSmall = origin.logoSmall,
            slogan = origin.slogan,
            primaryColor = origin.primaryColor,
            secondaryColor = origin.secondaryColor,
            allowBiCurrencySales = origin.allowBiCurrencySales,
            exchangeRateType = origin.exchangeRateType,
            exchangeRateProvider = origin.exchangeRateProvider,
            exchangeRate = ExchangeRateEntity(
                sale = origin.exchangeRateSale,
                purchase = origin.exchangeRatePurchase
            ),
            webUrl = origin.webUrl,
            cpeIntegrationType = origin.cpeIntegrationType,
            cpeIntegrationEndpoint = origin.cpeIntegrationEndpoint,
            isRetentionAgent = origin.isRetentionAgent,
            retentionAgentSunatResolution = origin.retentionAgentSunatResolution,
            pseSunatResolution = origin.pseSunatResolution,
            pseEndpointViewer = origin.pseEndpointViewer,
            currencyNational = origin.currencyNational,
            currencyForeign = origin.currencyForeign,
            isAffectedToAmazonLaw = origin.isAffectedToAmazonLaw,
            consumptionSurcharge = origin.consumptionSurcharge,
            applyConsumptionSurcharge = origin.applyConsumptionSurcharge,
            adsPreparationOrderDelayTimeMedium = origin.adsPreparationOrderDelayTimeMedium,
            adsPreparationOrderDelayTimeHigh = origin.adsPreparationOrderDelayTimeHigh,
            applyExternalBilling = origin.applyExternalBilling,
            applyTip = origin.applyTip,
            canBilling = origin.canBilling,
            partner = origin.partner,
            tipFirstPercent = origin.tipFirstPercent,
            tipSecondPercent = origin.tipSecondPercent,
            tipThirdPercent = origin.tipThirdPercent,
            takePreparationOrderIsAvailable = origin.takePreparationOrderIsAvailable,
            takePreparationOrderServerType = origin.takePreparationOrderServerType,
            quickSaleIsAvailable = origin.quickSaleIsAvailable,
            productMasterIsAvailable = origin.productMasterIsAvailable,
            nps = NpsEntity(
                npsRatingStyle = origin.npsRatingStyle,
                isActive = origin.npsIsActive
            ),
            country = origin.country,
            subscriptionMode = origin.subscriptionMode,
            subscriptionTrialEnd = origin.subscriptionTrialEnd
        )
    }

    /**
     * Lets callers that may hold no stored company still get a usable CompanyEntity without
     * checking for null themselves.
     */
    override fun mapOrEmpty(origin: CompanyDto?): CompanyEntity {
        // Returning early here means map is only reached when a DTO is present.
        if (origin.isNull()) {
            // Every field takes its default value
            return CompanyEntity()
        }

        // A non-null record follows exactly the same path as a direct call to map, so both entry
        // points yield identical entities.
        return map(origin)
    }
}
