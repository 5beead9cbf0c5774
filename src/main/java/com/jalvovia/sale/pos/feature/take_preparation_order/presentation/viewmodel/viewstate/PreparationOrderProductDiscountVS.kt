/*
 * Holds, as one immutable value, the state for editing a discount on a product of a preparation
 * order: sale price and discount amounts, tax settings, currency, the authorization reasons with
 * the chosen reason and its comment, and which sheet or snackbar is shown. Every field has a
 * default, so an instance built with no arguments is a valid starting state, and as a data class
 * it is changed by copying.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

/**
 * Because each overlay kind is a single field, at most one bottom sheet, one side sheet and one
 * snackbar can be set at a time.
 */
data class PreparationOrderProductDiscountVS(
    val loading: Boolean = false,
    val changed: Boolean = false,
    val salePrice: Double = Double.zero,
    val saleDiscount: Double = Double.zero,
    val rawDiscount: Double = Double.zero,

    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val taxes: List<TaxVM> = listOf(),
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = listOf(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,

    val idPreparationOrder: String = String.empty,
    val idPreparationOrderXProduct: String = String.empty,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Each snackbar case may carry a status color; None passes nothing, so its color is null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Discount : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }
}
