/*
 * Describes a JSON body with a header, detail lines, footer totals and payments, and lets Moshi
 * turn it into Kotlin values that are immutable apart from one note field. The root object holds a
 * header with company, establishment and customer, a list of detail lines that each carry their
 * own taxes, a footer of totals and a list of individual payments. The nested types only hold data
 * and call nothing. Moshi's generated adapters read this tree from the top down, putting each
 * @Json key into the property it annotates, so Kotlin names can differ from the keys on the wire
 * without changing how the body is parsed.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AppInfoResponse
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CpeGetByIdResponse(
    @Json(name = "header") val header: HeaderResponse,
    @Json(name = "checkoutId") val idCheckout: String,
    @Json(name = "orderSerial") val orderSerial: String?,
    @Json(name = "orderNumber") val orderSequence: String?,
    @Json(name = "parentId") val idParent: String?,
    @Json(name = "hasCreditNote") val hasCreditNote: Boolean,
    @Json(name = "detail") val products: List<DetailResponse>,
    @Json(name = "footer") val footer: FooterResponse,
    @Json(name = "payments") val payments: List<PaymentResponse>,
    @Json(name = "pdfUrl") val pdfUrl: String,
    @Json(name = "xmlUrl") val xmlUrl: String,
    @Json(name = "appInfo") val appInfo: AppInfoResponse?
) {
    /**
     * Used by both the detail lines and the footer, and optional in each. When it is present, all
     * three numbers are required. Nothing here derives percent from the two values or the reverse.
     */
    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeResponse(
        @Json(name = "valuePrice") val valuePrice: Double,
        @Json(name = "valueDiscount") val valueDiscount: Double,
        @Json(name = "percent") val percent: Double
    )

    @JsonClass(generateAdapter = true)
    data class HeaderResponse(
        @Json(name = "company") val company: CompanyResponse,
        @Json(name = "establishment") val establishment: EstablishmentResponse,
        @Json(name = "client") val customer: CustomerResponse,
        @Json(name = "serial") val invoiceSerial: String,
        @Json(name = "sequence") val invoiceSequence: String,
        @Json(name = "dateOfIssueTimestamp") val issueDate: Date,
        @Json(name = "cashier") val cashierFullName: String,
        @Json(name = "cashRegister") val deviceName: String,
        @Json(name = "invoiceType") val typeInvoice: TypeInvoiceEnum,
        @Json(name = "currency") val currency: CurrencyEnum,
        @Json(name = "note") val note: String?,
        @Json(name = "billingStatus") val cpeStatus: CpeStatusEnum?,
        @Json(name = "wayToPay") val wayToPay: WayToPayEnum?,
        @Json(name = "creditType") val creditType: CreditTypeEnum?,
        @Json(name = "creditDays") val creditDays: Int?,
        @Json(name = "installments") val installments: Int?,
        @Json(name = "paymentState") val paymentState: PaymentStateEnum?,
        @Json(name = "npsConfiguration") val npsQualifyConfiguration: NpsQualifyConfigurationResponse?
    ) {
        // Company details in which every field is required, so a blank value has to arrive as a
        // string and not as null.
        @JsonClass(generateAdapter = true)
        data class CompanyResponse(
            @Json(name = "id") val id: String,
            @Json(name = "businessName") val businessName: String,
            @Json(name = "fiscalAddress") val fiscalAddress: String,
            @Json(name = "district") val district: String,
            @Json(name = "province") val province: String,
            @Json(name = "department") val department: String,
            @Json(name = "ubigeo") val ubigeo: String,
            @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
            @Json(name = "documentNumber") val documentIdentityNumber: String,
            @Json(name = "email") val email: String,
            @Json(name = "phone") val phone: String
        )

        // Unlike the company, only id, businessName and the document type and number are required
        // here. Address, names, email and phone may be missing, and the cellphone key is read into
        // phone.
        @JsonClass(generateAdapter = true)
        data class CustomerResponse(
            @Json(name = "id") val id: String,
            @Json(name = "businessName") val businessName: String,
            @Json(name = "address") val address: String?,
            @Json(name = "firstname") val firstName: String?,
            @Json(name = "lastname") val lastName: String?,
            @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
            @Json(name = "documentNumber") val documentIdentityNumber: String,
            @Json(name = "email") val email: String?,
            @Json(name = "cellphone") val phone: String?
        )

        // The id comes from the establishmentId key, not from id. The three trailing fields are
        // nullable, so null means the key was missing or null, which is different from false for
        // the two Boolean fields.
        @JsonClass(generateAdapter = true)
        data class EstablishmentResponse(
            @Json(name = "establishmentId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "address") val address: String,
            @Json(name = "isRegisterInSunat") val isRegisterInSunat: Boolean?,
            @Json(name = "annexedCode") val annexedCode: String?,
            @Json(name = "canBilling") val canBilling: Boolean?
        )

        // Present only when the header carries npsConfiguration, and then both of its fields are
        // required.
        @JsonClass(generateAdapter = true)
        data class NpsQualifyConfigurationResponse(
            @Json(name = "id") val idNpsQualify: String,
            @Json(name = "ratingStyle") val npsRatingStyle: NpsRatingStyleEnum
        )
    }

    /**
     * One detail line. Amounts are Doubles taken as sent, and nothing here recomputes totalValue
     * or discount from quantity and unitValue. note is the only var in the whole tree, so it can
     * be replaced after parsing. As a primary-constructor property it still counts in equals,
     * hashCode, toString and copy. taxes is a required list that may be empty, and taxCategory is
     * read into taxExemptionReasonCode.
     */
    @JsonClass(generateAdapter = true)
    data class DetailResponse(
        @Json(name = "id") val id: String,
        @Json(name = "productId") val idProduct: String,
        @Json(name = "productType") val productType: ProductTypeEnum,
        @Json(name = "quantity") val quantity: Double,
        @Json(name = "unit") val unitMeasurementType: UnitMeasurementTypeEnum,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "unitValue") val price: Double,
        @Json(name = "totalValue") val totalPrice: Double,
        @Json(name = "discount") val discount: Double,
        @Json(name = "discountPercent") val discountPercent: Double,
        @Json(name = "note") var note: String?,
        @Json(name = "sku") val sku: String?,
        @Json(name = "serialNumber") val serialNumber: String?,
        @Json(name = "taxes") val taxes: List<TaxResponse>,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeResponse?,
        @Json(name = "productTaxOperationType") val productTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "saleTaxOperationType") val saleTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "taxCategory") val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        @Json(name = "unspsc") val idUNSPSC: String?,
        @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean?,
        @Json(name = "licensePlate") val licensePlate: String?,
        @Json(name = "discountIndicator") val discountIndicator: DiscountIndicatorEnum?
    ) {
        // Tax entry for one line, with the same keys and types as the footer's TaxRequest. The two
        // are separate classes, so moving a tax between them needs an explicit copy field by
        // field.
        @JsonClass(generateAdapter = true)
        data class TaxResponse(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum?,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum?
        )
    }

    /**
     * Totals for the document. Here payment resolves to FooterResponse.PaymentResponse, the
     * per-method sums, because the innermost scope wins over the outer
     * CpeGetByIdResponse.PaymentResponse. operationSubjectToDetraction is read as a String, so a
     * JSON boolean under that key fails the parse. Only tip, globalDiscountConsumptionSurcharge
     * and consumptionSurcharge may be missing.
     */
    @JsonClass(generateAdapter = true)
    data class FooterResponse(
        @Json(name = "taxes") val taxes: List<TaxRequest>,
        @Json(name = "subTotal") val subTotal: Double,
        @Json(name = "total") val total: Double,
        @Json(name = "tip") val tip: Double?,
        @Json(name = "discount") val discount: Double,
        @Json(name = "taxedOperations") val taxedOperations: Double,
        @Json(name = "exoneratedOperations") val exoneratedOperations: Double,
        @Json(name = "freeOperations") val freeOperations: Double,
        @Json(name = "inactiveOperations") val inactiveOperations: Double,
        @Json(name = "mainTax") val mainTax: Double,
        @Json(name = "operationSubjectToDetraction") val hasDetraction: String,
        @Json(name = "round") val round: Double,
        @Json(name = "globalDiscount") val globalDiscount: Double,
        @Json(name = "globalDiscountConsumptionSurcharge") val globalDiscountConsumptionSurcharge: Double?,
        @Json(name = "payment") val payment: PaymentResponse,
        @Json(name = "exchangeRate") val exchangeRate: ExchangeRateResponse,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeResponse?
    ) {
        /**
         * Read only from this response, despite its name. It has the same field layout as
         * DetailResponse.TaxResponse.
         */
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum?,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum?
        )

        /**
         * One required Double per key, so an unused method must arrive as 0 and not be left out.
         * For example, a body whose payment object has no qr key throws instead of giving 0.0.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentResponse(
            @Json(name = "cash") val cash: Double,
            @Json(name = "card") val card: Double,
            @Json(name = "qr") val qr: Double,
            @Json(name = "change") val change: Double,
            @Json(name = "thirdParty") val thirdParty: Double,
            @Json(name = "bankTransaction") val bankTransaction: Double,
            @Json(name = "creditNote") val creditNote: Double
        )

        /**
         * Both rates are required, so there is no nullable fallback if the exchange rate is
         * missing.
         */
        @JsonClass(generateAdapter = true)
        data class ExchangeRateResponse(
            @Json(name = "sale") val sale: Double,
            @Json(name = "purchase") val purchase: Double
        )
    }

    /**
     * One recorded payment. Only id, paymentType, amount and received are required, along with
     * change. The card, QR, third-party and bank fields are nullable, and nothing here ties which
     * of them are set to paymentType. isAnulled and anulledDate are read into isVoid and voidDate,
     * and voidDate is a raw Long with no unit conversion. retrievalReferenceNumber is read into
     * cardIdRrn.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentResponse(
        @Json(name = "id") val id: String,
        @Json(name = "paymentType") val paymentMethod: PaymentMethodEnum,
        @Json(name = "subPaymentType") val subPaymentMethod: SubPaymentMethodEnum?,
        @Json(name = "amount") val amount: Double,
        @Json(name = "tip") val tip: Double?,
        @Json(name = "received") val received: Double,
        @Json(name = "change") val change: Double,
        @Json(name = "idQr") val idQR: String?,
        @Json(name = "idQRVoid") val idQRVoid: String?,
        @Json(name = "cardNumber") val cardNumber: String?,
        @Json(name = "cardBIN") val cardBin: String?,
        @Json(name = "cardPAN") val cardPan: String?,
        @Json(name = "cardAuthorizationCode") val cardAuthorizationCode: String?,
        @Json(name = "cardReferenceCode") val cardReferenceCode: String?,
        @Json(name = "cardCompanyVoucher") val cardVoucherCompany: String?,
        @Json(name = "cardCustomerVoucher") val cardVoucherCustomer: String?,
        @Json(name = "thirdPartyReferenceCode") val thirdPartyReferenceCode: String?,
        @Json(name = "bankAccount") val bankAccount: BankAccountReponse?,
        @Json(name = "acquireType") val acquirerType: AcquirerTypeEnum?,
        @Json(name = "isAnulled") val isVoid: Boolean?,
        @Json(name = "anulledDate") val voidDate: Long?,
        @Json(name = "retrievalReferenceNumber") val cardIdRrn: String?,
        @Json(name = "paymentChannel") val paymentChannel: PaymentChannelEnum?
    ) {
        // Bank data for a payment. When it is present, all six fields are required. The
        // bankAccount key inside this object holds the bank enum and is read into bank, while the
        // outer bankAccount key holds this whole object.
        @JsonClass(generateAdapter = true)
        data class BankAccountReponse(
            @Json(name = "id") val id: String,
            @Json(name = "bankAccount") val bank: BankEnum,
            @Json(name = "bankAccountType") val bankAccountType: BankAccountTypeEnum,
            @Json(name = "bankAccountNumber") val accountNumber: String,
            @Json(name = "bankCiiAccountNumber") val accountNumberCCI: String,
            @Json(name = "bankTransactionReferenceCode") val bankTransactionReferenceCode: String
        )
    }
}
