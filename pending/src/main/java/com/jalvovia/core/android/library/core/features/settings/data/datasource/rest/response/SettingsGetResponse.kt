package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    @Json(name = "company")
    val company: CompanyResponse,
    @Json(name = "establishment")
    val establishment: EstablishmentResponse,
    @Json(name = "warehouse")
    val warehouse: WarehouseResponse?,
    @Json(name = "nps")
    val nps: NpsResponse?,
    @Json(name = "device")
    val device: DeviceResponse,
    @Json(name = "counterPointSale")
    val counterPointOfSale: CounterPointSaleResponse?,
    @Json(name = "mobilePointSale")
    val mobilePointOfSale: MobilePointSaleResponse?,
    @Json(name = "singleSelfService")
    val singleSelfService: SingleSelfServiceResponse?,
    @Json(name = "ads")
    val ads: AdsResponse?,
    @Json(name = "subscription")
    val subscription: SubscriptionResponse?
) {
	@JsonClass(generateAdapter = true)
	data class CompanyResponse(
		@Json(name = "id")
		val id: String,
		@Json(name = "businessName")
		val businessName: String?,
		@Json(name = "commercialName")
		val commercialName: String?,
		@Json(name = "documentIdentityType")
		val typeDocumentIdentity: TypeDocumentIdentityEnum?,
		@Json(name = "documentIdentityNumber")
		val documentIdentityNumber: String?,
		@Json(name = "fiscalAddress")
		val fiscalAddress: String?,
		@Json(name = "department")
		val department: String?,
		@Json(name = "province")
		val province: String?,
		@Json(name = "district")
		val district: String?,
		@Json(name = "ubigeo")
		val ubigeo: String?,
		@Json(name = "phone")
		val phoneNumber: String?,
		@Json(name = "email")
		val email: String?,
		@Json(name = "mcc")
		val mcc: String?,
		@Json(name = "logoLcdUrl")
		val logoLcd: String?,
		@Json(name = "logoPrinter80Url")
		val logoPrinter80: String?,
		@Json(name = "logoPrinter58Url")
		val logoPrinter58: String?,
		@Json(name = "logoLargeUrl")
		val logoLarge: String?,
		@Json(name = "logoMediumUrl")
		val logoMedium: String?,
		@Json(name = "logoSmallUrl")
		val logoSmall: String?,
		val slogan: String?,
		@Json(name = "primaryColor")
		val primaryColor: String?,
		@Json(name = "secondaryColor")
		val secondaryColor: String?,
		@Json(name = "bankAccounts")
		val bankAccounts: List<BankAccountResponse>,
		@Json(name = "detractionAccount")
		val detractionAccount: DetractionAccountResponse,
		@Json(name = "currency")
		val currency: CurrencyResponse,
		@Json(name = "currencyNational")
		val currencyNational: CurrencyEnum,
		@Json(name = "currencyForeign")
		val currencyForeign: CurrencyEnum,
		@Json(name = "country")
		val country: CountryEnum,
		@Json(name = "timezoneIANAFormat")
		val timezoneIANA: String,
		@Json(name = "isRetentionAgent")
		val isRetentionAgent: Boolean,
		@Json(name = "retentionAgentSunatResolution")
		val retentionAgentSunatResolution: String?,
		@Json(name = "webUrl")
		val webUrl: String?,
		@Json(name = "isAffectedToAmazonLaw")
		val isAffectedToAmazonLaw: Boolean,
		@Json(name = "consumptionSurcharge")
		val consumptionSurcharge: Double?,
		@Json(name = "applyConsumptionSurcharge")
		val applyConsumptionSurcharge: Boolean?,
		@Json(name = "applyExternalBilling")
		val applyExternalBilling: Boolean?,
		@Json(name = "applyTip")
		val applyTip: Boolean?,
		@Json(name = "canBilling")
		val canBilling: Boolean?,
		@Json(name = "partnerId")
		val idPartner: String?,
		@Json(name = "tipSettings")
		val tip: TipResponse?,
		@Json(name = "takeOrder")
		val takePreparationOrder: TakePreparationOrderResponse,
		@Json(name = "productMaster")
		val productMaster: ProductMasterResponse
	)
	/**
	 * The JSON keys map crosswise: alertAttentionTime feeds the Medium value and
	 * alertDelayInCommandTime feeds the High value.
	 */
	@JsonClass(generateAdapter = true)
	data class AdsResponse(
		@Json(name = "alertAttentionTime")
		val adsPreparationOrderDelayTimeMedium: Int?,
		@Json(name = "alertDelayInCommandTime")
		val adsPreparationOrderDelayTimeHigh: Int?
	)
}
