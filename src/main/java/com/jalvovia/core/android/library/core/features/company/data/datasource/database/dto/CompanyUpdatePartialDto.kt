/*
 * Holds one company's settings as a flat, read-only record of strings, enums, numbers, flags and a
 * date, keyed by the string id. It has no methods of its own, so its behaviour comes from the
 * Kotlin data class: equality, hashing, toString, componentN and copy are all generated from every
 * constructor parameter. Only the fields typed with a question mark may be null. Every other
 * field, including all enum fields except partner, must be given a value when the object is built.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto

import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PartnerEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TotemTypeAppEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import java.util.Date

/**
 * Because every property is a val, a change is made by calling copy with the fields to replace,
 * for example copy(applyTip = true), which returns a new instance whose other fields match and
 * leaves the original unchanged. Two instances compare equal only when all fields match, so id
 * alone does not decide equality, and Double fields such as exchangeRateSale and the tip percents
 * take part in that comparison too.
 */
data class CompanyUpdatePartialDto(
    val id: String,
    val businessName: String,
    val commercialName: String,
    val typeDocumentIdentity: TypeDocumentIdentityEnum,
    val documentIdentityNumber: String,
    val fiscalAddress: String,
    val department: String,
    val province: String,
    val district: String,
    val ubigeo: String,
    val phone: String?,
    val email: String,
    val mcc: String?,
    val logoLcd: String?,
    val logoLarge: String?,
    val logoMedium: String?,
    val logoSmall: String?,
    val logoPrinter80: String?,
    val logoPrinter58: String?,
    val slogan: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val securityCode: String?,
    val cover: String?,
    val totemTypeApp: TotemTypeAppEnum,
    val allowBiCurrencySales: Boolean,
    val exchangeRateType: ExchangeRateTypeEnum,
    val exchangeRateProvider: ExchangeRateProviderEnum,
    val exchangeRateSale: Double,
    val exchangeRatePurchase: Double,
    val webUrl: String,
    val cpeIntegrationType: CpeIntegrationTypeEnum,
    val cpeIntegrationEndpoint: String,
    val isRetentionAgent: Boolean,
    val retentionAgentSunatResolution: String,
    val pseSunatResolution: String,
    val pseEndpointViewer: String,
    val currencyNational: CurrencyEnum,
    val currencyForeign: CurrencyEnum,
    val isAffectedToAmazonLaw: Boolean,
    val consumptionSurcharge: Double,
    val applyConsumptionSurcharge: Boolean,
    val adsPreparationOrderDelayTimeMedium: Int,
    val adsPreparationOrderDelayTimeHigh: Int,
    val applyExternalBilling: Boolean,
    val applyTip: Boolean,
    val canBilling: Boolean,
    val partner: PartnerEnum?,
    val tipFirstPercent: Double,
    val tipSecondPercent: Double,
    val tipThirdPercent: Double,
    val takePreparationOrderIsAvailable: Boolean,
    val takePreparationOrderServerType: TakePreparationOrderServerTypeEnum,
    val quickSaleIsAvailable: Boolean,
    val productMasterIsAvailable: Boolean,
    val npsRatingStyle: NpsRatingStyleEnum,
    val npsIsActive: Boolean,
    val country: CountryEnum,
    val subscriptionMode: SubscriptionModeEnum,
    val subscriptionTrialEnd: Date,
)
