/*
 * Holds a company's profile as one data class: its identity and fiscal address, logo and colour
 * assets, currency and exchange-rate settings, electronic billing integration, tip, surcharge and
 * preparation-order options, NPS data, and subscription state. Every property has a default, so an
 * instance can be built from any subset of named arguments. The defaults lean to one setup: RUC
 * document type, Peru, PEN as the national currency, USD as the foreign one, and Sunat as the
 * exchange-rate provider.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.PartnerEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TotemTypeAppEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.nps.NpsEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import java.util.Calendar
import java.util.Date

/**
 * Only allowBiCurrencySales and exchangeRate are var, so they can be reassigned on an existing
 * instance; every other change needs copy(). primaryColor and secondaryColor are nullable but
 * default to an empty string, not null, so callers may meet either value. subscriptionTrialEnd's
 * default is computed on each construction from Calendar.getInstance().time, so a default-built
 * entity's trial ends at the moment it was created. Because data-class equality covers every
 * constructor property, two otherwise default instances made at different milliseconds compare
 * unequal.
 */
data class CompanyEntity(
    val id : String = String.empty,
    val businessName : String = String.empty,
    val commercialName : String = String.empty,
    val documentIdentity : DocumentIdentityEntity = DocumentIdentityEntity(TypeDocumentIdentityEnum.Ruc),
    val fiscalAddress : String = String.empty,
    val district : String = String.empty,
    val province : String = String.empty,
    val department : String = String.empty,
    val ubigeo : String = String.empty,
    val phone : PhoneEntity = PhoneEntity(),
    val email : String = String.empty,
    val mcc : String? = null,
    val logoLcd : String? = null,
    val logoPrinter80 : String? = null,
    val logoPrinter58 : String? = null,
    val logoLarge : String? = null,
    val logoMedium : String? = null,
    val logoSmall : String? = null,
    val slogan : String? = null,
    val primaryColor : String? = String.empty,
    val secondaryColor : String? = String.empty,
    val securityCode : String? = null,
    val cover : String? = null,
    val totemTypeApp : TotemTypeAppEnum = TotemTypeAppEnum.None,
    var allowBiCurrencySales : Boolean = false,
    val exchangeRateType : ExchangeRateTypeEnum = ExchangeRateTypeEnum.Automatic,
    val exchangeRateProvider : ExchangeRateProviderEnum = ExchangeRateProviderEnum.Sunat,
    var exchangeRate : ExchangeRateEntity = ExchangeRateEntity(),
    val webUrl : String = String.empty,
    val cpeIntegrationType : CpeIntegrationTypeEnum = CpeIntegrationTypeEnum.AriSale,
    val cpeIntegrationEndpoint : String = String.empty,
    val isRetentionAgent : Boolean = false,
    val retentionAgentSunatResolution : String = String.empty,
    val pseSunatResolution : String = String.empty,
    val pseEndpointViewer : String = String.empty,
    val currencyNational : CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign : CurrencyEnum = CurrencyEnum.Usd,
    val isAffectedToAmazonLaw : Boolean = false,
    val consumptionSurcharge : Double = Double.zero,
    val applyConsumptionSurcharge : Boolean = false,
    val adsPreparationOrderDelayTimeMedium : Int = 15,
    val adsPreparationOrderDelayTimeHigh : Int = 30,
    val applyExternalBilling : Boolean = false,
    val applyTip : Boolean = false,
    val canBilling : Boolean = true,
    val partner : PartnerEnum? = null,
    val tipFirstPercent : Double = Double.zero,
    val tipSecondPercent : Double = Double.zero,
    val tipThirdPercent : Double = Double.zero,
    val takePreparationOrderIsAvailable : Boolean = false,
    val takePreparationOrderServerType : TakePreparationOrderServerTypeEnum = TakePreparationOrderServerTypeEnum.Integrated,
    val quickSaleIsAvailable : Boolean = false,
    val productMasterIsAvailable : Boolean = false,
    val nps : NpsEntity = NpsEntity(),
    val country : CountryEnum = CountryEnum.Peru,
    val subscriptionMode : SubscriptionModeEnum = SubscriptionModeEnum.Paid,
    val subscriptionTrialEnd : Date = Calendar.getInstance().time
)
