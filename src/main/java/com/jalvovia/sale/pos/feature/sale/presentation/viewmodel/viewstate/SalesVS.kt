/*
 * Holds the immutable view state for a sales screen: two loading flags, the loaded sales and KPIs,
 * currency, search and display modes, a date window, nullable filter fields that default to null,
 * and which bottom or side sheet is selected. Because it is a data class, changes are made with
 * copy, which keeps every field not passed in.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesKpisVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

import java.util.Calendar
import java.util.Date

/**
 * Default dates are computed each time the constructor runs without them; copy passes the current
 * values, so copying never recomputes the window.
 */
data class SalesVS(
    val loading: Boolean = true,
    val loadingKpis: Boolean = true,
    val sales: List<SalesVM> = emptyList(),
    val kpis: SalesKpisVM = SalesKpisVM(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,
    val terms: String = String.empty,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val startDate: Date = Calendar.getInstance().apply { toStartOfDay() }.time,
    val endDate: Date = Calendar.getInstance().apply {
        // The end date comes from a separate Calendar instance, moved to the start of the day and
        // then shifted by addDays with its default argument.
        toStartOfDay()
        addDays()
    }.time,
    val wayToPay: WayToPayEnum? = null,
    val paymentMethods: List<PaymentMethodEnum> = emptyList(),
    val subPaymentMethods: List<SubPaymentMethodEnum> = emptyList(),
    val typeInvoice: TypeInvoiceEnum? = null,
    val creditType: CreditTypeEnum? = null,
    val saleState: SaleStateEnum? = null,
    val paymentState: PaymentStateEnum? = null,
    val npsQualify: Boolean? = null,
    val npsCustomerType: NpsCustomerTypeEnum? = null,
    val npsQualifyOrigin: NpsQualifyOriginEnum? = null,
    val annulledProducts: Boolean? = null,
    val onTheHouseProducts: Boolean? = null,
    val discountedProducts: Boolean? = null,
    val freeProducts: Boolean? = null,
    val authorizationActions: Boolean? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
) {
    // A sealed interface whose members are all data objects, so a when over it can be exhaustive
    // and equality is by object; the state starts at None.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }

    // Same pattern as the bottom sheet; only one side sheet value can be held at a time, starting
    // at None.
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Filters : SideSheetType
    }
}
