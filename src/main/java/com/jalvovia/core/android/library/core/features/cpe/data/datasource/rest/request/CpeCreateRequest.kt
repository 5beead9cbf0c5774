/*
 * Models the JSON body sent to create a cpe, as one tree of data classes that Moshi turns into
 * JSON. The caller builds the root along with its nested company, establishment, device, user,
 * customer, line items, footer totals and payments. Moshi then walks that tree through the
 * adapters generated for each class. Every class sets generateAdapter = true, so each nested type
 * gets its own generated adapter, and the @Json names set the wire keys, which often differ from
 * the Kotlin names. None of these classes checks that line items, footer totals and payments agree
 * with each other.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AppInfoRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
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

/**
 * Root of the request. Several wire keys differ from the Kotlin names: id goes out as cpeId,
 * idCheckout as checkoutId, customer as client and products as detail. Parameters with defaults
 * (idParent, restoreStock, serial, sequence, products, note, payments) can be left out when
 * building it, and Moshi's generated adapter also applies those defaults when the key is absent on
 * reading. Non-null parameters without defaults, such as creditDays or installments, make reading
 * fail if they are missing. Fields declared var can be reassigned after construction; val fields
 * change only through copy.
 */
@JsonClass(generateAdapter = true)
data class CpeCreateRequest(
    @Json(name = "cpeId") val id: String,
    @Json(name = "checkoutId") val idCheckout: String,
    @Json(name = "parentId") val idParent: String? = null,
    @Json(name = "restoreStock") val restoreStock: Boolean = false,
    @Json(name = "currency") var idCurrency: String,
    @Json(name = "company") var company: CompanyRequest,
    @Json(name = "establishment") var establishment: EstablishmentRequest,
    @Json(name = "warehouse") var warehouse: WarehouseRequest?,
    @Json(name = "invoiceTypeId") var typeInvoice: TypeInvoiceEnum,
    @Json(name = "serial") var serial: String = "",
    @Json(name = "sequence") var sequence: String = "",
    @Json(name = "device") var device: DeviceRequest,
    @Json(name = "user") var user: UserRequest,
    @Json(name = "issueDate") var issueDate: Long,
    @Json(name = "client") var customer: CustomerRequest,
    @Json(name = "detail") var products: List<ProductRequest> = emptyList(),
    @Json(name = "footer") var footer: FooterRequest,
    @Json(name = "note") var note: String? = null,
    @Json(name = "payments") var payments: List<PaymentRequest> = emptyList(),
    @Json(name = "exchangeRate") var exchangeRate: ExchangeRateRequest,
    @Json(name = "cpeIntegrationType") val cpeIntegrationType: CpeIntegrationTypeEnum,
    @Json(name = "wayToPay") val wayToPay: WayToPayEnum,
    @Json(name = "creditType") val creditType: CreditTypeEnum?,
    @Json(name = "creditDays") val creditDays: Int,
    @Json(name = "installments") val installments: Int,
    @Json(name = "paymentState") val paymentState: PaymentStateEnum,
    @Json(name = "nps") val npsQualify: NpsQualifyRequest?,
    @Json(name = "shippingType") val shippingType: ShippingTypeEnum,
    @Json(name = "appInfo") val appInfo: AppInfoRequest?,
) {
    // Totals block of the document. Its payment field resolves to the nested
    // FooterRequest.PaymentRequest (per-channel sums), not the outer per-payment PaymentRequest,
    // because the nested name shadows the outer one here. discount, round and globalDiscount share
    // ValuePercentRequest. detraction and consumptionSurcharge are nullable, and
    // globalDiscountConsumptionSurcharge and deliveryCost default to 0.0, so a footer without
    // those parts needs only the remaining fields.
    @JsonClass(generateAdapter = true)
    data class FooterRequest(
        @Json(name = "taxes") var taxes: List<TaxRequest>,
        @Json(name = "subTotal") var subTotal: Double,
        @Json(name = "total") var total: Double,
        @Json(name = "tip") var tip: Double,
        @Json(name = "taxedOperations") var taxedOperations: Double,
        @Json(name = "exoneratedOperations") var exoneratedOperations: Double,
        @Json(name = "freeOperations") var freeOperations: Double,
        @Json(name = "inactiveOperations") var inactiveOperations: Double,
        @Json(name = "detraction") var detraction: DetractionRequest? = null,
        @Json(name = "discount") var discount: ValuePercentRequest,
        @Json(name = "payment") var payment: PaymentRequest,
        @Json(name = "round") var round: ValuePercentRequest,
        @Json(name = "globalDiscount") var globalDiscount: ValuePercentRequest,
        @Json(name = "globalDiscountConsumptionSurcharge") var globalDiscountConsumptionSurcharge: Double = 0.0,
        @Json(name = "deliveryCost") var deliveryCost: Double = 0.0,
        @Json(name = "mainTax") var mainTax: Double,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
    ) {
        /**
         * Optional detraction entry of the footer; id goes out under the key detractionId, and
         * value and percent are sent as given, with nothing here checking that they match.
         */
        @JsonClass(generateAdapter = true)
        data class DetractionRequest(
            @Json(name = "detractionId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "value") val value: Double,
            @Json(name = "percent") val percent: Double,
        )
        /**
         * Footer breakdown of amounts by channel (cash, card, qr, third party, bank transaction,
         * credit note) plus change. None of these is nullable or has a default, so an unused
         * channel still needs a number such as 0.0.
         */
        @JsonClass(generateAdapter = true)
        data class PaymentRequest(
            @Json(name = "cash") val cash: Double,
            @Json(name = "card") val card: Double,
            @Json(name = "qr") val qr: Double,
            @Json(name = "change") val change: Double,
            @Json(name = "thirdParty") val thirdParty: Double,
            @Json(name = "bankTransaction") val bankTransaction: Double,
            @Json(name = "creditNote") val creditNote: Double,
        )
        /**
         * Document-level tax line, with the same fields and wire keys as
         * ProductRequest.ProductXTaxRequest but as a separate class with its own adapter, so a
         * field added to one does not reach the other. taxCodeType and taxInternationalCode go out
         * under taxType and internationalCode and are omitted when null under Moshi's default null
         * handling.
         */
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "taxId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum?,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum?,
        )
    }
    // One payment of the document, unlike the footer's per-channel sums. Several keys differ in
    // spelling or case: paymentMethod goes out as paymentType, idQR as idQr, cardBin as cardBIN,
    // isVoid as isAnulled, voidDate as anulledDate and cardIdRrn as retrievalReferenceNumber.
    // isVoid defaults to false, and voidDate and idCardToken default to null, so a payment that is
    // not voided can skip them. Nullable fields left null, such as the card or bank ones, are
    // omitted from the output under Moshi's defaults.
    @JsonClass(generateAdapter = true)
    data class PaymentRequest(
        @Json(name = "paymentId") val id: String,
        @Json(name = "paymentType") val paymentMethod: PaymentMethodEnum,
        @Json(name = "subPaymentType") val subPaymentMethod: SubPaymentMethodEnum?,
        @Json(name = "amount") val amount: Double,
        @Json(name = "tip") val tip: Double,
        @Json(name = "received") val received: Double,
        @Json(name = "change") val change: Double,
        @Json(name = "idQr") val idQR: String?,
        @Json(name = "idQRVoid") val idQRVoid: String?,
        @Json(name = "cpeId") val idCpe: String?,
        @Json(name = "cardBIN") val cardBin: String?,
        @Json(name = "cardPAN") val cardPan: String?,
        @Json(name = "cardAuthorizationCode") val cardAuthorizationCode: String?,
        @Json(name = "cardReferenceCode") val cardReferenceCode: String?,
        @Json(name = "cardCompanyVoucher") val cardVoucherCompany: String?,
        @Json(name = "cardCustomerVoucher") val cardVoucherCustomer: String?,
        @Json(name = "thirdPartyReferenceCode") val thirdPartyReferenceCode: String?,
        @Json(name = "bankAccount") val bankAccount: BankAccountRequest?,
        @Json(name = "isAnulled") val isVoid: Boolean = false,
        @Json(name = "anulledDate") val voidDate: Long? = null,
        @Json(name = "retrievalReferenceNumber") val cardIdRrn: String?,
        @Json(name = "acquireType") val acquirerType: AcquirerTypeEnum?,
        @Json(name = "cardTokenId") val idCardToken: String? = null,
        @Json(name = "cardNumber") val cardNumber: String?,
        @Json(name = "paymentChannel") val paymentChannel: PaymentChannelEnum?,
    ){
        // Bank transfer details attached to a payment. Every field is non-null, so the payment's
        // bankAccount is either null or fully filled. The bank enum itself goes out under the key
        // bankAccount, the same key the payment uses for this whole object.
        @JsonClass(generateAdapter = true)
        data class BankAccountRequest(
            @Json(name = "id") val id: String,
            @Json(name = "bankAccount") val bank: BankEnum,
            @Json(name = "bankAccountType") val bankAccountType: BankAccountTypeEnum,
            @Json(name = "bankAccountNumber") val accountNumber: String,
            @Json(name = "bankCiiAccountNumber") val accountNumberCCI: String,
            @Json(name = "bankTransactionReferenceCode") val transactionReferenceCode: String,
        )
    }
    // Device that issues the document, identified by id and name.
    @JsonClass(generateAdapter = true)
    data class DeviceRequest(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
    )
    // Issuing user; firstName and lastName map to the all-lowercase keys firstname and lastname.
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @Json(name = "id") val id: String,
        @Json(name = "firstname") val firstName: String,
        @Json(name = "lastname") val lastName: String,
    )
    // One line item, sent in the root's detail list. taxes has no @Json annotation, so its wire
    // key is the property name taxes, and it defaults to an empty list. id goes out as detailId
    // and idProduct as productId. sku, supportLicensePlate and discountIndicator are non-null
    // without defaults and must always be passed. taxExemptionReasonCode is sent under the key
    // taxCategory. discount reuses ValuePercentRequest, and consumptionSurcharge reuses
    // ConsumptionSurchargeRequest.
    @JsonClass(generateAdapter = true)
    data class ProductRequest(
        @Json(name = "detailId") var id: String,
        @Json(name = "productId") var idProduct: String,
        @Json(name = "productType") var productType: ProductTypeEnum?,
        @Json(name = "measurementUnit") var unitMeasurementType: UnitMeasurementTypeEnum,
        @Json(name = "name") var name: String,
        @Json(name = "price") var price: Double,
        @Json(name = "quantity") var quantity: Double,
        @Json(name = "discount") var discount: ValuePercentRequest,
        @Json(name = "note") var note: String?,
        @Json(name = "description") var description: String?,
        @Json(name = "serialNumber") var serialNumber: String?,
        @Json(name = "sku") val sku: String,
        @Json(name = "batchId") val idBatch: String?,
        @Json(name = "batchName") val batchName: String?,
        var taxes: List<ProductXTaxRequest> = emptyList(),
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "unspsc") val idUNSPSC: String?,
        @Json(name = "productTaxOperationType") val productTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "saleTaxOperationType") val saleTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "taxCategory") val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean,
        @Json(name = "licensePlate") val licensePlate: String?,
        @Json(name = "discountIndicator") val discountIndicator: DiscountIndicatorEnum,
        ) {
        // Tax applied to one line item; it has the same fields and keys as
        // FooterRequest.TaxRequest but is kept as its own class.
        @JsonClass(generateAdapter = true)
        data class ProductXTaxRequest(
            @Json(name = "taxId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum?,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum?,
        )
    }
    // Rating attached to the document. The root's nps field may be null, but once this object is
    // present both id and ratingStyle are required.
    @JsonClass(generateAdapter = true)
    data class NpsQualifyRequest(
        @Json(name = "id") val idNpsQualify: String,
        @Json(name = "ratingStyle") val npsRatingStyle: NpsRatingStyleEnum,
    )
    // Amount and percent pair, reused for the footer's discount, round and globalDiscount and for
    // each line's discount. Both values are sent as given: for example, value 5.0 with percent
    // 10.0 is written as {"value":5.0,"percent":10.0}, and nothing here checks them against a
    // price.
    @JsonClass(generateAdapter = true)
    data class ValuePercentRequest(
        @Json(name = "value") val value: Double,
        @Json(name = "percent") val percent: Double,
    )
    // Customer, sent under the root key client. All fields are var, so they can be changed in
    // place after the request is built. address, email and phone are nullable and are dropped from
    // the output when null, while the document type, number and businessName are required. phone
    // is written under the key cellphone.
    @JsonClass(generateAdapter = true)
    data class CustomerRequest(
        @Json(name = "clientId") var id: String,
        @Json(name = "documentIdentityType") var typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber") var documentIdentityNumber: String,
        @Json(name = "address") var address: String?,
        @Json(name = "businessName") var businessName: String,
        @Json(name = "email") var email: String?,
        @Json(name = "cellphone") var phone: String?,
    )
    // Issuing company. Every field is a required non-null String or enum, so an unknown email or
    // phone must still be passed as some string rather than null.
    @JsonClass(generateAdapter = true)
    data class CompanyRequest(
        @Json(name = "companyId") val id: String,
        @Json(name = "businessName") val businessName: String,
        @Json(name = "fiscalAddress") val fiscalAddress: String,
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber") val documentIdentityNumber: String,
        @Json(name = "email") val email: String,
        @Json(name = "department") val department: String,
        @Json(name = "district") val district: String,
        @Json(name = "province") val province: String,
        @Json(name = "ubigeo") val ubigeo: String,
        @Json(name = "phone") val phone: String,
    )
    // Establishment issuing the document; its two Booleans have no defaults and must be set
    // explicitly.
    @JsonClass(generateAdapter = true)
    data class EstablishmentRequest(
        @Json(name = "establishmentId") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "address") val address: String,
        @Json(name = "isRegisterInSunat") val isRegisterInSunat: Boolean,
        @Json(name = "annexedCode") val annexedCode: String,
        @Json(name = "canBilling") val canBilling: Boolean,
    )
    // Warehouse. The root's warehouse field is nullable, so this whole object may be absent.
    @JsonClass(generateAdapter = true)
    data class WarehouseRequest(
        @Json(name = "warehouseId") val id: String,
        @Json(name = "name") val name: String,
    )
    // Sale and purchase rates, both required. The root's exchangeRate is non-null, so a rate pair
    // goes out with every request.
    @JsonClass(generateAdapter = true)
    data class ExchangeRateRequest(
        @Json(name = "sale") val sale: Double,
        @Json(name = "purchase") val purchase: Double,
    )
    // Consumption surcharge shape shared by the footer and the line items; price and discount go
    // out as valuePrice and valueDiscount next to percent. Both the footer and each line declare
    // it nullable, so the object may be absent.
    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeRequest(
        @Json(name = "valuePrice") val price: Double,
        @Json(name = "valueDiscount") val discount: Double,
        @Json(name = "percent") val percent: Double,
    )
}
