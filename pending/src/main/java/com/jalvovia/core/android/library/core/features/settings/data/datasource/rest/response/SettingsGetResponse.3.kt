/*
 * Describes the JSON body of a settings request as Kotlin data classes that Moshi decodes in one
 * pass. The outer wrapper holds a single company record, which nests its bank accounts, an
 * optional detraction account, its currency setup with exchange-rate history, and a product-master
 * flag. Each class carries @JsonClass(generateAdapter = true), so Moshi codegen builds the
 * adapters at compile time rather than through reflection. @Json annotations map wire keys to
 * property names where they differ.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The whole response is one company object, so decoding fails if the company key is absent or
 * null.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    val company: CompanyResponse
) {
    /**
     * In Moshi codegen, a missing or null value for a non-nullable property without a default
     * throws JsonDataException. A nullable property with no default simply becomes null, so only
     * the properties typed with ? may be left out by the server. The logo properties drop the Url
     * suffix of their wire keys, so logoCashRegisterUrl is read into logoLcd.
     */
    @JsonClass(generateAdapter = true)
    data class CompanyResponse(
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
        val phoneNumber: String,
        val email: String,
        val mcc: String,
        @Json(name = "logoCashRegisterUrl") val logoLcd: String,
        @Json(name = "logoPrinter80Url") val logoPrinter80: String,
        @Json(name = "logoPrinter58Url") val logoPrinter58: String,
        @Json(name = "logoLargeUrl") val logoLarge: String,
        @Json(name = "logoMediumUrl") val logoMedium: String,
        @Json(name = "logoSmallUrl") val logoSmall: String,
        val slogan: String,
        val primaryColor: String,
        val secondaryColor: String,
        @Json(name = "bankAccounts") val bankAccounts: List<BankAccountResponse>,
        @Json(name = "detractionAccount") val detractionAccount: DetractionAccountResponse?,
        @Json(name = "currency") val currency: CurrencyResponse,
        val currencyNational: CurrencyEnum,
        val currencyForeign: CurrencyEnum,
        val country: CountryEnum,
        @Json(name = "timeZoneIANA") val timezoneIANA: String,
        val isRetentionAgent: Boolean,
        val retentionAgentSunatResolution: String?,
        val webUrl: String?,
        val isAffectedToAmazonLaw: Boolean,
        val consumptionSurcharge: Double?,
        val applyConsumptionSurcharge: Boolean?,
        val applyExternalBilling: Boolean?,
        val applyTip: Boolean?,
        val canBilling: Boolean?,
        val idPartner: String?,
        @Json(name = "tip") val tip: TipResponse?,
        @Json(name = "takePreparationOrder") val takePreparationOrder: TakePreparationOrderResponse?,
        @Json(name = "productMaster") val productMaster: ProductMasterResponse
    ) {
        // Wraps a single availability flag, and the company field that holds it is non-nullable,
        // so the key must be present.
        @JsonClass(generateAdapter = true)
        data class ProductMasterResponse(
            @Json(name = "isAvailable") val isAvailable: Boolean
        )

        // The wire key ciiAccountNumber lands in accountNumberCCI, so the key and the property are
        // spelled differently.
        @JsonClass(generateAdapter = true)
        data class BankAccountResponse(
            val id: String,
            @Json(name = "bank") val bank: BankEnum,
            @Json(name = "currency") val currency: CurrencyEnum,
            @Json(name = "accountType") val accountType: BankAccountTypeEnum,
            @Json(name = "accountNumber") val accountNumber: String,
            @Json(name = "ciiAccountNumber") val accountNumberCCI: String,
            @Json(name = "isActive") val isActive: Boolean
        )

        // Both numbers are nullable, and the company's detractionAccount field itself may also be
        // null.
        @JsonClass(generateAdapter = true)
        data class DetractionAccountResponse(
            val accountNumber: String?,
            @Json(name = "ciiAccountNumber") val accountNumberCCI: String?
        )

        // The history list is non-nullable, but an empty array decodes to an empty list.
        @JsonClass(generateAdapter = true)
        data class CurrencyResponse(
            val allowBiCurrencySales: Boolean,
            @Json(name = "exchangeRateType") val exchangeRateType: ExchangeRateTypeEnum,
            @Json(name = "exchangeRateProvider") val exchangeRateProvider: ExchangeRateProviderEnum,
            @Json(name = "history") val history: List<ExchangeRateHistory>
        ) {
            /**
             * The date is kept as a raw string and is never parsed here. The wire keys saleValue
             * and purchaseValue fill sale and purchase.
             */
            @JsonClass(generateAdapter = true)
            data class ExchangeRateHistory(
                @Json(name = "date") val date: String,
                @Json(name = "saleValue") val sale: Double,
                @Json(name = "purchaseValue") val purchase: Double
            )
        }
    }
}
