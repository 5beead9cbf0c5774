/*
 * Holds the immutable state of a product-discount screen in the preparation-order flow. Prices,
 * tax data, reason choices and ids sit in one data class, and nested sealed types name the current
 * step and which sheet or snackbar is set. Every property has a default, so the no-argument
 * constructor gives the starting state, and each change is a new instance made with copy().
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

data class TakePreparationOrderDiscountProductVS(
    val loading: Boolean = false,

    val step: Step = Step.None,

    val salePrice: Double = Double.zero,
    val saleDiscount: Double = Double.zero,
    val rawDiscount: Double = Double.zero,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val taxes: List<TaxVM> = emptyList(),
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val idPreparationOrderXProduct: String = String.empty,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * Step starts at None. Because it is a sealed interface, a when over it must cover all three
     * objects to be exhaustive without an else branch.
     */
    sealed interface Step {
        data object None : Step
        data object AuthorizeActionCreated : Step
        data object ProductDiscount : Step
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
        data object Discount : BottomSheetType
    }

    /**
     * Only None exists, so sideSheetType can hold no other value.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Subtypes pass colorStatusDefault to the constructor. None uses the null default, so code
     * reading the color must allow for null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
