/*
 * Holds the state of a sales filter screen: the criteria the user has picked, which filter
 * category is being edited, whether data is loading, and which bottom sheet, side sheet or
 * snackbar is showing. All fields are vals, so each change produces a new copy. A null field or an
 * empty list means that criterion is unset.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * With every default, the state is not loading, has no filter category open, no criterion set and
 * no overlay shown.
 */
data class SalesFilterVS(
    val loading: Boolean = false,
    val filterType: FilterType = FilterType.None,
    val wayToPay: WayToPayEnum? = null,
    val paymentMethods: List<PaymentMethodEnum> = listOf(),
    val subPaymentMethods: List<SubPaymentMethodEnum> = listOf(),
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
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * None means no category is being edited. Each other object names one filter category.
     */
    sealed interface FilterType {
        data object None : FilterType
        data object WayToPay : FilterType
        data object PaymentMethod : FilterType
        data object TypeInvoice : FilterType
        data object CreditType : FilterType
        data object SaleState : FilterType
        data object PaymentState : FilterType
        data object ProductState : FilterType
        data object NpsQualify : FilterType
        data object NpsCustomer : FilterType
        data object NpsQualifyOrigin : FilterType

    }

    /**
     * None is the only bottom sheet kind defined here, and it is the default.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    /**
     * None is the only side sheet kind defined here, and it is the default.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Every snackbar kind can carry an optional status color, which is null unless a subtype
     * passes one.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        /**
         * None passes no color, so its colorStatusDefault is null.
         */
        data object None : SnackbarType()

    }
}
