/*
 * Describes a settings payload as Moshi-decodable data classes, with one root type grouping
 * company, establishment, device, warehouse, rating, ads, subscription and per-channel sales
 * settings. Every class asks Moshi's code generator for an adapter, and @Json names map each wire
 * key onto a Kotlin property whose name may differ from the key. Decoding runs top down: the root
 * adapter calls a nested adapter for each block, so one required field that is missing or null
 * anywhere fails the whole response. Nullability is the contract: a non-null property must arrive
 * with a value, while a nullable one accepts a missing key or JSON null. The classes only hold
 * data and check nothing beyond these types.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Company, establishment and device are required, so a payload lacking any of them is rejected;
 * the other seven blocks may be absent or null, and callers must null-check them. The key
 * counterPointSale is read into counterPointOfSale and mobilePointSale into mobilePointOfSale, so
 * a search for the wire key will not find the property.
 */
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
	) {
        // The productMaster block is required in CompanyResponse, so the server must send this
        // object even when isAvailable is false.
        @JsonClass(generateAdapter = true)
        data class ProductMasterResponse(
            @Json(name = "isAvailable") val isAvailable: Boolean
        )

        // id has no @Json, so it is read by its property name, and ciiAccountNumber is renamed
        // accountNumberCCI. Every field is required, so one incomplete account fails decoding of
        // the whole settings response; inactive accounts are still decoded and only marked by
        // isActive.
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

        // Both numbers are nullable, so the required detractionAccount can arrive as an empty JSON
        // object and still decode; accountNumber is read by its property name.
        @JsonClass(generateAdapter = true)
        data class DetractionAccountResponse(
            val accountNumber: String?,
            @Json(name = "ciiAccountNumber") val accountNumberCCI: String?
        )

        // allowBiCurrencySales carries no @Json and is read from a key of the same name. history
        // keeps the server's order and any duplicates; nothing here sorts it or picks the latest
        // rate.
        @JsonClass(generateAdapter = true)
        data class CurrencyResponse(
            val allowBiCurrencySales: Boolean,
            @Json(name = "exchangeRateType") val exchangeRateType: ExchangeRateTypeEnum,
            @Json(name = "exchangeRateProvider") val exchangeRateProvider: ExchangeRateProviderEnum,
            @Json(name = "history") val history: List<ExchangeRateHistory>
        ) {
            /**
             * date stays a raw String, unlike the Date in SubscriptionResponse, so callers must
             * parse it themselves. saleValue and purchaseValue become sale and purchase; a JSON
             * integer such as 3 decodes as 3.0.
             */
            @JsonClass(generateAdapter = true)
            data class ExchangeRateHistory(
                @Json(name = "date") val date: String,
                @Json(name = "saleValue") val sale: Double,
                @Json(name = "purchaseValue") val purchase: Double
            )
        }

        // Read from the takeOrder key; both fields are required, so the type must decode to a
        // TakePreparationOrderServerTypeEnum even when isAvailable is false.
        @JsonClass(generateAdapter = true)
        data class TakePreparationOrderResponse(
            @Json(name = "isAvailable")
            val isAvailable: Boolean,
            @Json(name = "type")
            val takePreparationOrderServerType: TakePreparationOrderServerTypeEnum
        )
        // Three fixed tip percentages read as Doubles, stored as sent. The block comes from
        // tipSettings and is optional on its own, with no link to applyTip, so applyTip can be
        // true while tip is null.
        @JsonClass(generateAdapter = true)
        data class TipResponse(
            @Json(name = "firstPercent")
            val firstPercent: Double,
            @Json(name = "secondPercent")
            val secondPercent: Double,
            @Json(name = "thirdPercent")
            val thirdPercent: Double
        )
	}

	/**
	 * alertAttentionTime maps to the Medium field and alertDelayInCommandTime to the High field.
	 * DevicePreparationResponse maps the same two keys to the same names, and neither class
	 * chooses between them. They are Ints, so a fractional JSON number such as 1.5 fails decoding
	 * rather than being rounded.
	 */
	@JsonClass(generateAdapter = true)
	data class AdsResponse(
		@Json(name = "alertAttentionTime")
		val adsPreparationOrderDelayTimeMedium: Int?,
		@Json(name = "alertDelayInCommandTime")
		val adsPreparationOrderDelayTimeHigh: Int?
	)

    /**
     * Every field except pse and quickSale is required, so a present counterPointSale object
     * missing any flag fails decoding. The key receiveDiferredPayments is matched exactly as
     * spelled and exposed as receiveDeferredPayments; acceptCreditNotes becomes
     * receiveCreditNotePayments and payOnCreditPaymentMethods becomes
     * allowPayOnCreditPaymentMethods. MobilePointSaleResponse repeats these keys, so keeping the
     * two aligned means editing both.
     */
    @JsonClass(generateAdapter = true)
    data class CounterPointSaleResponse(
        @Json(name = "cpeIntegrationType")
        val idCpeIntegrationType: String,
        @Json(name = "cpeIntegrationEndpoint")
        val cpeIntegrationEndpoint: String,
        @Json(name = "expressCommand")
        val expressCommand: Boolean,
        @Json(name = "keypadSize")
        val idKeypadSize: String,
        @Json(name = "receiveCashPayments")
        val receiveCashPayments: Boolean,
        @Json(name = "receiveCardPayments")
        val receiveCardPayments: Boolean,
        @Json(name = "receiveQrPayments")
        val receiveQrPayments: Boolean,
        @Json(name = "acceptCreditNotes")
        val receiveCreditNotePayments: Boolean,
        @Json(name = "receiveThirdPartyPayments")
        val receiveThirdPartyPayments: Boolean,
        @Json(name = "receiveBankTransactionsPayments")
        val receiveBankTransactionPayments: Boolean,
        @Json(name = "payOnCreditPaymentMethods")
        val allowPayOnCreditPaymentMethods: Boolean,
        @Json(name = "receiveDiferredPayments")
        val receiveDeferredPayments: Boolean,
        @Json(name = "receiveDuesPayments")
        val receiveDuesPayments: Boolean,
        @Json(name = "pse")
        val pse: PseResponse?,
        @Json(name = "quickSale")
        val quickSale: QuickSaleResponse?
    )

    /**
     * Each document kind comes as an optional serial String and an optional sequence Int decoded
     * independently, so a serial can arrive without its sequence; orderNumber and
     * internalControlNumber fill orderSequence and internalControlSequence. The cash register
     * flag, both cash Doubles, paymentMethods and ads are required. walkThroughsDone keeps a
     * missing list (null) apart from an empty one. In the nested QR entries the key id fills
     * idAcquirerType, while the integrated pinpad reads it from type. ExternalPinpadResponse holds
     * an IntArray, so its equals and hashCode compare that array by reference, not content.
     */
    @JsonClass(generateAdapter = true)
    data class DeviceResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "invoiceSerial") val invoiceSerial: String?,
        @Json(name = "invoiceSequence") val invoiceSequence: Int?,
        @Json(name = "invoiceCreditNoteSerial") val invoiceCreditNoteSerial: String?,
        @Json(name = "invoiceCreditNoteSequence") val invoiceCreditNoteSequence: Int?,
        @Json(name = "invoiceDebitNoteSerial") val invoiceDebitNoteSerial: String?,
        @Json(name = "invoiceDebitNoteSequence") val invoiceDebitNoteSequence: Int?,
        @Json(name = "ticketSerial") val ticketSerial: String?,
        @Json(name = "ticketSequence") val ticketSequence: Int?,
        @Json(name = "ticketCreditNoteSerial") val ticketCreditNoteSerial: String?,
        @Json(name = "ticketCreditNoteSequence") val ticketCreditNoteSequence: Int?,
        @Json(name = "ticketDebitNoteSerial") val ticketDebitNoteSerial: String?,
        @Json(name = "ticketDebitNoteSequence") val ticketDebitNoteSequence: Int?,
        @Json(name = "orderSerial") val orderSerial: String?,
        @Json(name = "orderNumber") val orderSequence: Int?,
        @Json(name = "internalControlSerial") val internalControlSerial: String?,
        @Json(name = "internalControlNumber") val internalControlSequence: Int?,
        @Json(name = "isCashRegisterOpen") val isCashRegisterOpen: Boolean,
        @Json(name = "currentCashNationalCurrency") val cashCurrentCurrencyNational: Double,
        @Json(name = "currentCashForeignCurrency") val cashCurrentCurrencyForeign: Double,
        @Json(name = "idCashFlowCurrentGroupNational") val idCashFlowCurrentGroupNational: String?,
        @Json(name = "idCashFlowCurrentGroupForeign") val idCashFlowCurrentGroupForeign: String?,
        @Json(name = "paymentMethods") val paymentMethods: PaymentMethodsResponse,
        @Json(name = "idAttentionArea") val idAttentionArea: String?,
        @Json(name = "nameAttentionArea") val attentionAreaName: String?,
        @Json(name = "ads") val ads: DeviceAdsResponse,
        @Json(name = "autoprint") val autoPrintIntegratedCpe: Boolean,
        @Json(name = "quickSale") val quickSale: QuickSaleResponse?,
        @Json(name = "doneWalkthroughModuleIds") val walkThroughsDone: List<String>?
    ) {
        // type is read into idAdsType as a plain String, not an enum, so any value decodes;
        // preparation is required whatever that value is.
        @JsonClass(generateAdapter = true)
        data class DeviceAdsResponse(
            @Json(name = "type")
            val idAdsType: String,
            @Json(name = "preparation")
            val preparation: DevicePreparationResponse,
        ) {
            /**
             * isForProductsWithoutAssignment becomes
             * adsPreparationOrderProductsWithoutPreparationArea, and an empty areasIds list still
             * decodes. The two alert times reuse the keys and names of the top-level AdsResponse
             * and stay null when absent.
             */
            @JsonClass(generateAdapter = true)
            data class DevicePreparationResponse(
                @Json(name = "areasIds")
                val idPreparationAreas: List<String>,
                @Json(name = "isForProductsWithoutAssignment")
                val adsPreparationOrderProductsWithoutPreparationArea: Boolean,
                @Json(name = "alertAttentionTime")
                val adsPreparationOrderDelayTimeMedium: Int?,
                @Json(name = "alertDelayInCommandTime")
                val adsPreparationOrderDelayTimeHigh: Int?,
            )
        }


        // Payment methods
        @JsonClass(generateAdapter = true)
        data class PaymentMethodsResponse(
            @Json(name = "receiveCashPayments") val receiveCashPayments: Boolean,
            @Json(name = "receiveCardPayments") val receiveCardPayments: Boolean,
            @Json(name = "receiveQrPayments") val receiveQrPayments: Boolean,
            @Json(name = "acceptCreditNotes") val receiveCreditNotePayments: Boolean,
            @Json(name = "receiveThirdPartyPayments") val receiveThirdPartyPayments: Boolean,
            @Json(name = "receiveBankTransactionsPayments") val receiveBankTransactionPayments: Boolean,
            @Json(name = "integratedPinpad") val integratedPinpad: IntegratedPinpadResponse,
            @Json(name = "externalPinpad") val externalPinpad: ExternalPinpadResponse,
            @Json(name = "qr") val qr: List<QRResponse>
        ) {

            // External pinpad
            @JsonClass(generateAdapter = true)
            data class ExternalPinpadResponse(
                @Json(name = "types") val idsAcquirerType: IntArray,
                @Json(name = "isActive") val isActive: Boolean
            )

            // Integrated pinpad
            @JsonClass(generateAdapter = true)
            data class IntegratedPinpadResponse(
                @Json(name = "commerceCodeNational") val idMerchantCurrencyNational: String?,
                @Json(name = "commerceCodeForeign") val idMerchantCurrencyForeign: String?,
                @Json(name = "type") val idAcquirerType: Int,
                @Json(name = "isActive") val isActive: Boolean
            )

            // QR
            @JsonClass(generateAdapter = true)
            data class QRResponse(
                @Json(name = "commerceCodeNational") val idMerchantCurrencyNational: String?,
                @Json(name = "commerceCodeForeign") val idMerchantCurrencyForeign: String?,
                @Json(name = "user") val user: String?,
                @Json(name = "pass") val password: String?,
                @Json(name = "id") val idAcquirerType: Int,
                @Json(name = "isActive") val isActive: Boolean
            )
        }
    }

    /**
     * id, name and address are required; everything else is optional. localServerIp is renamed
     * localServerIP and kept as a String with no format check. isRegisterInSunat and canBilling
     * are nullable, so null means not sent rather than false; CompanyResponse carries its own
     * separate canBilling.
     */
    @JsonClass(generateAdapter = true)
    data class EstablishmentResponse(
        @Json(name = "id") val id: String,
        @Json(name = "code") val code: String?,
        @Json(name = "name") val name: String,
        @Json(name = "oms") val oms: OmsResponse?,
        @Json(name = "localServerIp") val localServerIP: String?,
        @Json(name = "address") val address: String,
        @Json(name = "isRegisterInSunat") val isRegisterInSunat: Boolean?,
        @Json(name = "annexedCode") val annexedCode: String?,
        @Json(name = "canBilling") val canBilling: Boolean?,
    ) {

        /**
         * When the oms object is present, labelPrintingWhen must decode to a
         * LabelPrintingWhenEnum; the object itself may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class OmsResponse(
            @Json(name = "labelPrintingWhen") val labelPrintingWhen: LabelPrintingWhenEnum,
        )
    }

    /**
     * Same wire keys, renamings and nullability as CounterPointSaleResponse, so the same JSON
     * decodes identically into either; pse and quickSale are the only optional members.
     */
    @JsonClass(generateAdapter = true)
    data class MobilePointSaleResponse(
        @Json(name = "cpeIntegrationType") val idCpeIntegrationType: String,
        @Json(name = "cpeIntegrationEndpoint") val cpeIntegrationEndpoint: String,
        @Json(name = "expressCommand") val expressCommand: Boolean,
        @Json(name = "keypadSize") val idKeypadSize: String,
        @Json(name = "receiveCashPayments") val receiveCashPayments: Boolean,
        @Json(name = "receiveCardPayments") val receiveCardPayments: Boolean,
        @Json(name = "receiveQrPayments") val receiveQrPayments: Boolean,
        @Json(name = "acceptCreditNotes") val receiveCreditNotePayments: Boolean,
        @Json(name = "receiveThirdPartyPayments") val receiveThirdPartyPayments: Boolean,
        @Json(name = "receiveBankTransactionsPayments") val receiveBankTransactionPayments: Boolean,
        @Json(name = "payOnCreditPaymentMethods") val allowPayOnCreditPaymentMethods: Boolean,
        @Json(name = "receiveDiferredPayments") val receiveDeferredPayments: Boolean,
        @Json(name = "receiveDuesPayments") val receiveDuesPayments: Boolean,
        @Json(name = "pse") val pse: PseResponse?,
        @Json(name = "quickSale") val quickSale: QuickSaleResponse?,
    )

    /**
     * aspectsConfigurations becomes feedbackConfiguration and ratingStyle becomes npsRatingStyle.
     * All three fields are required, so even an inactive configuration must carry a valid rating
     * style.
     */
    @JsonClass(generateAdapter = true)
    data class NpsResponse(
        @Json(name = "aspectsConfigurations") val feedbackConfiguration: List<NpsFeedbackConfigurationResponse>,
        @Json(name = "ratingStyle") val npsRatingStyle: NpsRatingStyleEnum,
        @Json(name = "isActive") val isActive: Boolean
    ) {
        // Entries keep the order and duplicates they arrive with; nothing enforces one entry per
        // shippingType, and the options list may be empty.
        @JsonClass(generateAdapter = true)
        data class NpsFeedbackConfigurationResponse(
            @Json(name = "shippingType") val shippingType: ShippingTypeEnum,
            @Json(name = "options") val feedbackOptions: List<NpsFeedbackOptionEnum>
        )
    }

    /**
     * Shared by the counter, mobile and self-service blocks; when present, all three Strings must
     * be non-null, and endpointViewer is not checked as a URL.
     */
    @JsonClass(generateAdapter = true)
    data class PseResponse(
        @Json(name = "name")
        val name: String,
        @Json(name = "resolution")
        val resolution: String,
        @Json(name = "endpointViewer")
        val endpointViewer: String
    )

    /**
     * Reused by the counter, mobile and device blocks; each place decodes its own copy, and
     * nothing here reconciles differing values.
     */
    @JsonClass(generateAdapter = true)
    data class QuickSaleResponse(
        @Json(name = "isAvailable")
        val isAvailable: Boolean
    )

    /**
     * Unlike the counter and mobile blocks, only the integration type and endpoint, version,
     * fastProductAdd, receiveCardPayments and receiveQrPayments are required; the other payment
     * flags are nullable Booleans, and callers must choose a default for null. version is decoded
     * as an Int into idTotemTypeApp, coverImageUrl into cover and qrSecurityCode into
     * securityCode.
     */
    @JsonClass(generateAdapter = true)
    data class SingleSelfServiceResponse(
        @Json(name = "cpeIntegrationType")
        val idCpeIntegrationType: String,
        @Json(name = "cpeIntegrationEndpoint")
        val cpeIntegrationEndpoint: String,
        @Json(name = "version")
        val idTotemTypeApp: Int,
        @Json(name = "coverImageUrl")
        val cover: String?,
        @Json(name = "qrSecurityCode")
        val securityCode: String?,
        @Json(name = "fastProductAdd")
        val addFastProduct: Boolean,
        @Json(name = "receiveCashPayments")
        val receiveCashPayments: Boolean?,
        @Json(name = "receiveCardPayments")
        val receiveCardPayments: Boolean,
        @Json(name = "receiveQrPayments")
        val receiveQrPayments: Boolean,
        @Json(name = "acceptCreditNotes")
        val receiveCreditNotePayments: Boolean?,
        @Json(name = "receiveThirdPartyPayments")
        val receiveThirdPartyPayments: Boolean?,
        @Json(name = "receiveBankTransactionsPayments")
        val receiveBankTransactionPayments: Boolean?,
        @Json(name = "payOnCreditPaymentMethods")
        val allowPayOnCreditPaymentMethods: Boolean?,
        @Json(name = "receiveDiferredPayments")
        val receiveDeferredPayments: Boolean?,
        @Json(name = "receiveDuesPayments")
        val receiveDuesPayments: Boolean?,
        @Json(name = "pse")
        val pse: PseResponse?,
        @Json(name = "showProductsNotAvailable")
        val showProductsNotAvailable: Boolean?,
        @Json(name = "flow")
        val flow: FlowResponse?,
    ) {

        // activePayment and activeSignature become the required mustPay and mustSign. field1 to
        // field3 map to fieldOne to fieldThree, each optional on its own, so any subset can be
        // configured. documentTypes is required but may be empty.
        @JsonClass(generateAdapter = true)
        data class FlowResponse(
            @Json(name = "activePayment") val mustPay: Boolean,
            @Json(name = "activeSignature") val mustSign: Boolean,
            @Json(name = "termAndConditions") val termsAndConditions: String?,
            @Json(name = "resultsTitle") val resultsTitle: String?,
            @Json(name = "scanText") val scanText: String?,
            @Json(name = "authorizationHeader") val authorizationHeader: String?,
            @Json(name = "processingVersion") val flowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum?,
            @Json(name = "baseUrl") val baseUrl: String?,
            @Json(name = "field1") val fieldOne: RecordFieldResponse?,
            @Json(name = "field2") val fieldTwo: RecordFieldResponse?,
            @Json(name = "field3") val fieldThree: RecordFieldResponse?,
            @Json(name = "documentTypes") val documentsType: List<DocumentTypeResponse>
        ) {

            /**
             * minLength and maxLength are stored as sent, for example 8 and 11, with no relation
             * between them checked here. isNumber is exposed as isNumeric, although
             * RecordFieldResponse exposes the same key as isAmount; scannablePrefix becomes
             * prefix. The last four members are optional.
             */
            @JsonClass(generateAdapter = true)
            data class DocumentTypeResponse(
                @Json(name = "id") val id: String,
                @Json(name = "identifier") val identifier: String,
                @Json(name = "name") val name: String,
                @Json(name = "abbreviation") val abbreviation: String,
                @Json(name = "minLength") val minLength: Int,
                @Json(name = "maxLength") val maxLength: Int,
                @Json(name = "isNumber") val isNumeric: Boolean,
                @Json(name = "isLetters") val isLetters: Boolean,
                @Json(name = "isSelectable") val isSelectable: Boolean?,
                @Json(name = "isScannable") val isScannable: Boolean?,
                @Json(name = "scannablePrefix") val prefix: String?,
                @Json(name = "mustSelectResults") val mustSelectResults: Boolean?
            )

            /**
             * name and isNumber, exposed as isAmount, are required; isActive is nullable, so a
             * missing key gives null rather than false.
             */
            @JsonClass(generateAdapter = true)
            data class RecordFieldResponse(
                @Json(name = "name") val name: String,
                @Json(name = "isNumber") val isAmount: Boolean,
                @Json(name = "isActive") val isActive: Boolean?
            )
        }
    }

    /**
     * freeTrialEndDate is decoded into a java.util.Date. Moshi has no built-in Date adapter, so
     * decoding this block depends on one being registered with the Moshi instance, and that
     * adapter sets the accepted string format.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionResponse(
        @Json(name = "subscriptionMode") val subscriptionMode: SubscriptionModeEnum,
        @Json(name = "freeTrialEndDate") val subscriptionTrialEnd: Date,
    )

    /**
     * allowEgressOrder is exposed as generateEgressOrder; all three fields are required whenever
     * the warehouse object is present.
     */
    @JsonClass(generateAdapter = true)
    data class WarehouseResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "allowEgressOrder") val generateEgressOrder: Boolean,
    )
}
