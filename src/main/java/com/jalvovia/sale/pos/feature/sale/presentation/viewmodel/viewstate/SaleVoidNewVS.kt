/*
 * Holds the immutable UI state for voiding a sale, with defaults for the screen before data loads:
 * Reason step, no sheet or snackbar shown, void Waiting. Nested sealed types list the steps and
 * overlays the state can ask for. Every field is a val, so any change means a new instance, for
 * example via copy().
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate

import androidx.compose.runtime.Stable
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXProductNewVM

/**
 * As a data class, equality compares every constructor field, which is what the Stable promise to
 * Compose relies on.
 */
@Stable
data class SaleVoidNewVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val step: Step = Step.Reason,
    val saleVoidReasonType: SaleVoidReasonTypeEnum = SaleVoidReasonTypeEnum.ReturnOfProducts,
    val saleVoidReasonNote: String = String.empty,
    val cpes: List<SaleVoidXCpeVM> = emptyList(),
    val payments: List<SaleVoidXPaymentVM> = emptyList(),
    val products: List<SaleVoidXProductNewVM> = emptyList(),
    val productsAllSelected: Boolean = false,
    val reasonActionEnabled: Boolean = true,
    val restockActionEnabled: Boolean = false,
    val voidState: VoidStateEnum = VoidStateEnum.Waiting,
    val salePrinted: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None

) {
    sealed interface Step {
        @Stable
        data object Reason : Step

        @Stable
        data object Restock : Step

        @Stable
        data object Payments : Step

        @Stable
        data object Processing : Step
    }

    sealed interface SideSheetType {
        @Stable
        data object None : SideSheetType
    }


    sealed interface BottomSheetType {
        @Stable
        data object None : BottomSheetType

        /**
         * Unlike None, this sheet carries a payment id and an action, so two instances are equal
         * only when both match.
         */
        @Stable
        data class PaymentVoidAction(
            val id: String,
            val paymentVoidAction: PaymentVoidActionEnum,
        ) : BottomSheetType
    }

    /**
     * A class rather than an interface lets each variant pass a status color to the constructor;
     * None leaves it null.
     */
    @Stable
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        @Stable
        data object None : SnackbarType()

    }
}
