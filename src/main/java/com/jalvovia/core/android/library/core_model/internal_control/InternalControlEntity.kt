/*
 * Holds one internal control record as a single Kotlin data class: its reason, the shopping cart,
 * company and establishment it belongs to, the sales channel and currency, a serial and sequence,
 * monetary totals with a tax breakdown, issue date, exchange rate, device, user, location,
 * attention area, product and discount lines, and an ack flag. Every property has a default, so an
 * instance can be built with no arguments and filled in later, since many fields are declared var.
 */
package com.jalvovia.core.android.library.core_model.internal_control

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.settings.ExchangeRateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar
import java.util.Date

/**
 * The issueDate default is read from Calendar at construction, so two otherwise default instances
 * made a millisecond apart are not equal under the generated equals. copy() is shallow: the
 * products and discounts lists and nested entities are shared with the original, while the var
 * fields can be reassigned per instance.
 */
data class InternalControlEntity(

    val id: String = String.empty,
    val internalControlReason: InternalControlReasonEnum = InternalControlReasonEnum.QualityControl,

    val idShoppingCart: String = String.empty,
    val idCompany: String = String.empty,
    val establishment: EstablishmentEntity = EstablishmentEntity(),
    val channel: ChannelEnum = ChannelEnum.PointOfSaleDesktop,
    val currency: CurrencyEnum = CurrencyEnum.Pen,

    var serial: String = String.empty,
    var sequence: String = String.empty,

    val note: String? = null,

    var subTotal: Double = Double.zero,
    var discount: Double = Double.zero,
    var total: Double = Double.zero,

    var taxedOperations: Double = Double.zero,
    var exoneratedOperations: Double = Double.zero,
    var freeOperations: Double = Double.zero,
    var inactiveOperations: Double = Double.zero,
    var mainTax: Double = Double.zero,
    var iscTax: Double = Double.zero,
    var icbperTax: Double = Double.zero,
    var consumptionSurchargeValueGlobalDiscount: Double = Double.zero,
    var applyConsumptionSurcharge: Boolean = false,
    var consumptionSurcharge: ConsumptionSurchargeEntity = ConsumptionSurchargeEntity(),
    var round: Double = Double.zero,
    var globalDiscount: Double = Double.zero,

    var issueDate: Date = Calendar.getInstance().time,

    val exchangeRate: ExchangeRateEntity = ExchangeRateEntity(),

    val device: DeviceEntity = DeviceEntity(),
    val user: UserEntity = UserEntity(),
    val location: LocationEntity? = null,
    var attentionArea: AttentionAreaEntity? = null,

    var products: List<InternalControlXProductEntity> = listOf(),

    var ack: Boolean = false,
    val app: AppEnum? = null,
    val appVersion: String? = null,

    val discounts: List<InternalControlXDiscountEntity> = listOf()
)
