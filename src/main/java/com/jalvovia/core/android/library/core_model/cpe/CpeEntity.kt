/*
 * Holds one sales document as a single mutable record that is passed between layers without any
 * behaviour of its own. It carries the document's serial and sequence numbers, status and dates,
 * the company, device, user and establishment behind it, and money amounts split into tax buckets,
 * surcharges, discounts and per-method payment totals. It also carries the product and payment
 * line lists. The constructor checks nothing and computes nothing, so totals, payment splits and
 * line lists are kept in step only by whatever code fills them.
 */
package com.jalvovia.core.android.library.core_model.cpe

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar
import java.util.Date

/**
 * Only id, currency, company, device, user, establishment and exchangeRate must be supplied, and
 * every other field has a default. Defaults are evaluated on each construction, so issueDate is
 * the moment of creation and each instance gets its own newCustomerGeneral() billing record.
 * cpeStatus, app and appVersion are val, so they change only through copy(), for example
 * copy(cpeStatus = newStatus). copy() is shallow, so the copy shares the nested entities and the
 * products and payments lists with the original. Equality compares every field, including the
 * Double amounts, so two records differ even when their totals differ only by rounding.
 */
data class CpeEntity(
    var id: String,

    var idCheckout: String? = null,

    var idParent: String? = null,

    var currency: CurrencyEnum,

    var invoiceSerial: String = String.empty,

    var invoiceSequence: String = String.empty,

    var orderSerial: String = String.empty,

    var orderSequence: String = String.empty,

    var typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,

    val cpeStatus: CpeStatusEnum = CpeStatusEnum.PendingSending,

    var company: CompanyEntity,

    var restoreStock: Boolean = false,

    var customerBillingInformation: CustomerXBillingInformationEntity = CustomerXBillingInformationEntity.newCustomerGeneral(),

    var issueDate: Date = Calendar.getInstance().time,

    var wayToPay: WayToPayEnum = WayToPayEnum.Cash,

    var creditType: CreditTypeEnum? = null,

    var creditDays: Int = Int.zero,

    var installments: Int = Int.zero,

    var paymentState: PaymentStateEnum = PaymentStateEnum.Paid,

    var hasCreditNote: Boolean = false,

    var device: DeviceEntity,

    var user: UserEntity,

    var establishment: EstablishmentEntity,

    var subTotal: Double = Double.zero,

    var discount: Double = Double.zero,

    var total: Double = Double.zero,

    var round: Double = Double.zero,

    var tip: Double = Double.zero,

    var taxedOperations: Double = Double.zero,

    var inactiveOperations: Double = Double.zero,

    var exoneratedOperations: Double = Double.zero,

    var freeOperations: Double = Double.zero,

    var mainTax: Double = Double.zero,

    var iscTax: Double = Double.zero,

    var icbperTax: Double = Double.zero,

    var note: String? = null,

    var applyConsumptionSurcharge: Boolean = false,

    var consumptionSurchargeValueGlobalDiscount: Double = Double.zero,

    var consumptionSurcharge: ConsumptionSurchargeEntity = ConsumptionSurchargeEntity(),

    var globalDiscount: Double = Double.zero,

    var paymentCash: Double = Double.zero,

    var paymentCard: Double = Double.zero,

    var paymentQR: Double = Double.zero,

    var paymentChange: Double = Double.zero,

    var paymentThirdParty: Double = Double.zero,

    var paymentBankTransaction: Double = Double.zero,

    var paymentCreditNote: Double = Double.zero,

    var exchangeRate: ExchangeRateEntity,

    var idDetraction: String? = null,

    var detractionName: String? = null,

    var detractionAmount: Double? = null,

    var detractionPercent: Double? = null,

    var signature: String = String.empty,

    var pdfUrl: String = String.empty,

    var idAttentionArea: String = String.empty,

    var products: List<CpeXProductEntity> = emptyList(),

    var payments: List<CpeXPaymentEntity> = emptyList(),

    var cpeIntegrationType: CpeIntegrationTypeEnum = CpeIntegrationTypeEnum.AriSale,

    var applyExternalBilling: Boolean = false,

    var idNpsQualify: String? = null,

    var npsRatingStyle: NpsRatingStyleEnum? = null,

    var shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,

    val app: AppEnum? = null,

    val appVersion: String? = null,

    var ack: Boolean = false,
)
