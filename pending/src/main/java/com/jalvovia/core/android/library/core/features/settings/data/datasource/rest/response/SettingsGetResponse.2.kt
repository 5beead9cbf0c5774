/*
 * Describes the JSON body of a settings fetch as Moshi data classes: a top-level object holds a
 * user, a company and a store section, and each section is parsed by its own nested class. Moshi's
 * code generation builds an adapter for each class at compile time, and the outer adapter hands
 * each section to the matching nested adapter. A @Json annotation binds a JSON key to a property
 * with a different name; a property without one reads the key spelled exactly like the property.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three sections are non-null, so the generated adapter throws a JsonDataException when
 * "user", "company" or "store" is absent or null, and no partial settings object is produced.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse (
    @Json(name = "user") val userResponse: UserResponse,
    @Json(name = "company") val companyResponse: CompanyResponse,
    @Json(name = "store") val storeResponse: StoreResponse
){
    /**
     * Only image may be null. A missing or null "id", "username" or "fullName" makes the whole
     * response fail to parse. The JSON key "id" is exposed as idUser.
     */
    @JsonClass(generateAdapter = true)
    data class UserResponse (
        @Json(name = "id") val idUser: String,
        val username: String,

        @Json(name = "fullName") val fullName: String,
        val image: String?
    )

    /**
     * Nullable fields accept absent or null keys. The required fields are bankAccounts,
     * detractionAccount, currency, both currency enums, country, timezoneIANAFormat,
     * isRetentionAgent, isAffectedToAmazonLaw, takeOrder and productMaster. For example,
     * "bankAccounts": null fails, while an empty array parses to an empty list. Several keys are
     * renamed: "tipSettings" becomes tip, "takeOrder" becomes takePreparationOrder and "partnerId"
     * becomes idPartner. The logo keys lose their "Url" suffix, so "logoLcdUrl" becomes logoLcd.
     */
    @JsonClass(generateAdapter = true)
    data class CompanyResponse (
        @Json(name = "id") val id: String,
        @Json(name = "businessName") val businessName: String?,
        @Json(name = "commercialName") val commercialName: String?,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
        @Json(name = "documentIdentityNumber") val documentIdentityNumber: String?,
        @Json(name = "fiscalAddress") val fiscalAddress: String?,
        @Json(name = "department") val department: String?,
        @Json(name = "province") val province: String?,
        @Json(name = "district") val district: String?,
        @Json(name = "ubigeo") val ubigeo: String?,
        @Json(name = "phone") val phoneNumber: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "mcc") val mcc: String?,
        @Json(name = "logoLcdUrl") val logoLcd: String?,
        @Json(name = "logoPrinter80Url") val logoPrinter80: String?,
        @Json(name = "logoPrinter58Url") val logoPrinter58: String?,
        @Json(name = "logoLargeUrl") val logoLarge: String?,
        @Json(name = "logoMediumUrl") val logoMedium: String?,
        @Json(name = "logoSmallUrl") val logoSmall: String?,
        val slogan: String?,
        @Json(name = "primaryColor") val primaryColor: String?,
        @Json(name = "secondaryColor") val secondaryColor: String?,

        @Json(name = "bankAccounts") val bankAccounts: List<BankAccountResponse>,
        @Json(name = "detractionAccount") val detractionAccount: DetractionAccountResponse,
        @Json(name = "currency") val currency: CurrencyResponse,
        @Json(name = "currencyNational") val currencyNational: CurrencyEnum,
        @Json(name = "currencyForeign") val currencyForeign: CurrencyEnum,
        @Json(name = "country") val country: CountryEnum,
        @Json(name = "timezoneIANAFormat") val timezoneIANA: String,
        @Json(name = "isRetentionAgent") val isRetentionAgent : Boolean,
        @Json(name = "retentionAgentSunatResolution") val retentionAgentSunatResolution : String?,

        @Json(name = "webUrl") val webUrl: String?,
        @Json(name = "isAffectedToAmazonLaw") val isAffectedToAmazonLaw : Boolean,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge : Double?,
        @Json(name = "applyConsumptionSurcharge") val applyConsumptionSurcharge : Boolean?,
        @Json(name = "applyExternalBilling") val applyExternalBilling: Boolean?,
        @Json(name = "applyTip") val applyTip : Boolean?,
        @Json(name = "canBilling") val canBilling: Boolean?,
        @Json(name = "partnerId") val idPartner: String?,
        @Json(name = "tipSettings") val tip : TipResponse?,
        @Json(name = "takeOrder") val takePreparationOrder : TakePreparationOrderResponse,
        @Json(name = "productMaster") val productMaster: ProductMasterResponse,
    )

    /**
     * Besides id, only currency and isMainStore are required. The "currency" key is parsed with
     * the same CurrencyResponse class as in the company section. The lists additionalUsers and
     * froms are nullable, so a missing key yields null rather than an empty list, and code reading
     * them must treat null and an empty list as different values.
     */
    @JsonClass(generateAdapter = true)
    data class StoreResponse (
        @Json(name = "id") val id: String,
        val name: String?,
        val code: String?,

        @Json(name = "phoneNumber") val phoneNumber: String?,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
        @Json(name = "documentIdentityNumber") val documentIdentityNumber: String?,
        @Json(name = "isMainStore") val isMainStore: Boolean,
        @Json(name = "theme") val theme: String?,

        @Json(name = "currency") val currency: CurrencyResponse,
        @Json(name = "address") val address: String?,
        @Json(name = "reference") val reference: String?,
        @Json(name = "department") val department: String?,
        @Json(name = "province") val province: String?,
        @Json(name = "district") val district: String?,
        @Json(name = "ubigeo") val ubigeo: String?,
        val latitude: Double?,
        val longitude: Double?,

        @Json(name = "canBilling") val canBilling: Boolean?,
        @Json(name = "usePreFormatInvoice") val usePreFormatInvoice: Boolean?,
        @Json(name = "useQrCode") val useQrCode: Boolean?,

        @Json(name = "additionalUsers") val additionalUsers : List<AdditionalUserResponse>?,
        @Json(name = "froms") val froms: List<CorrelativeFromResponse>?,
        @Json(name = "isActive") val isActive: Boolean?
    )

}
