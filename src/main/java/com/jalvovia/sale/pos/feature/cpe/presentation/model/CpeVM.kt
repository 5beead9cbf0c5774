package com.jalvovia.sale.pos.feature.cpe.presentation.model

import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * View Model para CPE.
 */
data class CpeVM(
    val id: String = String.empty,
    val issueDate: String = String.empty,
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val voucherNumber: String = String.empty,
    val cpeStatus: CpeStatusEnum = CpeStatusEnum.Accepted,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val creditType: CreditTypeEnum = CreditTypeEnum.Deferred,
    val dueDate: String = String.empty,
    val customer: CpeCustomerVM = CpeCustomerVM(),
    val orderNumber: String = String.empty,
    val establishmentName: String = String.empty,
    val cashierName: String = String.empty,
    val deviceName: String = String.empty,
    val taxedOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,
    val unaffectedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val mainTax: Double = Double.zero,
    val mainTaxPercent: Double = Double.zero,
    val iscTax: Double = Double.zero,
    val icbperTax: Double = Double.zero,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val consumptionSurchargeValue: Double = Double.zero,
    val products: List<CpeXProductVM> = emptyList(),
    val payments: List<CpeXPaymentVM> = emptyList(),
    val app: AppEnum? = null,
    val appVersion: String? = null
)
