/*
 * Holds one checkout as an immutable Kotlin data class. It groups header values such as channel,
 * currency, invoice type and states; the amounts and tax breakdowns; guest counts and dates; the
 * people, device, table and location involved; and nested lists of products, payments, CPE
 * records, NPS qualifications, warehouse orders, authorized actions and discounts. Every property
 * has a default, so an instance can be built with no arguments and set through named arguments.
 * Changes go through copy(), which returns a new instance. The class itself neither computes nor
 * checks how amounts such as subTotal, discount and total relate.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXShippingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/**
 * Defaults are evaluated on each construction. An instance built without an id gets a new ObjectId
 * hex string, and issueDate, orderStartDate and orderEndDate take the current time, so two default
 * instances are not equal under the generated equals, which compares every property including
 * nested entities and lists. copy() keeps the id and dates unless they are overridden. The default
 * guest breakdown sums to pax (0+0+0+1 = 1), but changing pax through copy() leaves the breakdown
 * as it is. Nullable properties such as customer, voidUser, voidDate and creditType start as null,
 * nested entities as fresh default instances, and lists empty.
 */
data class CheckoutEntity(
    val id: String = ObjectId().toHexString(),
    val idShoppingCart: String? = null,
    val idPreparationOrder: String? = null,
    val idCompany: String = String.empty,
    val establishment: EstablishmentEntity = EstablishmentEntity(),
    val channel: ChannelEnum = ChannelEnum.PointOfSaleDesktop,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val saleState: SaleStateEnum = SaleStateEnum.Completed,
    val stateSale: StateSaleEnum = StateSaleEnum.New,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val orderSerial: String = String.empty,
    val orderSequence: String = String.empty,
    val note: String? = null,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val tip: Double = Double.zero,
    val taxedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,
    val inactiveOperations: Double = Double.zero,
    val mainTax: Double = Double.zero,
    val iscTax: Double = Double.zero,
    val icbperTax: Double = Double.zero,
    val pax: Int = Int.one,
    val paxMen: Int = Int.zero,
    val paxWomen: Int = Int.zero,
    val paxChild: Int = Int.zero,
    val paxOther: Int = Int.one,
    val consumptionSurchargeValueGlobalDiscount: Double = Double.zero,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurcharge: ConsumptionSurchargeEntity = ConsumptionSurchargeEntity(),
    val round: Double = Double.zero,
    val globalDiscount: Double = Double.zero,
    val issueDate: Date = Date(),
    val orderStartDate: Date = Date(),
    val orderEndDate: Date = Date(),
    val exchangeRate: ExchangeRateEntity = ExchangeRateEntity(),
    val device: DeviceEntity = DeviceEntity(),
    val customer: CustomerEntity? = null,
    val customerBillingInformation: CustomerXBillingInformationEntity? = null,
    val customerShippingInformation: CustomerXShippingInformationEntity? = null,
    val cashier: UserEntity = UserEntity(),
    val seller: UserEntity = UserEntity(),
    val voidUser: UserEntity? = null,
    val voidDate: Date? = null,
    val checkoutFrom: CheckoutFromEnum = CheckoutFromEnum.MakeSale,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val creditType: CreditTypeEnum? = null,
    val creditDays: Int = Int.zero,
    val installments: Int = Int.zero,
    val applyExternalBilling: Boolean = false,
    val location: LocationEntity? = null,
    val idNpsQualify: String? = null,
    val npsRatingStyle: NpsRatingStyleEnum? = null,
    val diningTable: DiningTableEntity? = null,
    val attentionArea: AttentionAreaEntity? = null,
    val ack: Boolean = false,
    val completed: Boolean = false,
    val products: List<CheckoutXProductEntity> = listOf(),
    val payments: List<CheckoutXPaymentEntity> = listOf(),
    val cpes: List<CpeEntity> = listOf(),
    val npsQualifies: List<CheckoutXNpsQualifyEntity> = listOf(),
    val warehouseOrders: List<CheckoutXWarehouseOrderEntity> = listOf(),
    val app: AppEnum? = null,
    val appVersion: String? = null,
    val authorizeActions: List<CheckoutXAuthorizeActionEntity> = listOf(),
    val discounts: List<CheckoutXDiscountEntity> = listOf(),
)
