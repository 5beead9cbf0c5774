/*
 * Immutable UI state for a sale screen: the loaded sale, its print data, the selected menu tab and
 * which overlay is showing. Each overlay (bottom sheet, side sheet, snackbar, modal) is its own
 * field whose None variant means nothing is shown, so more than one kind can be visible at once.
 * Because SaleVS is a data class, updates produce a new instance with the changed fields and keep
 * the rest.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintSaleVM
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVM

/**
 * Starts with loading true, the GeneralInformation tab selected and every overlay set to None.
 * Each overlay field holds one variant, so setting a new one replaces the earlier one of that
 * kind.
 */
data class SaleVS(
    val loading: Boolean = true,
    val sale: SaleVM = SaleVM(),
    val menu: Menu = Menu.GeneralInformation,
    val printSale: PrintSaleVM = PrintSaleVM(),
    val cashRegisterOpen: Boolean = false,
    val printCompany: PrintCompanyVM = PrintCompanyVM(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val modalType: ModalType = ModalType.None
) {
    /**
     * baseName holds a string resource id for the tab label. None passes no argument, so it keeps
     * the Int.zero default instead of a resource.
     */
    enum class Menu(val baseName: Int = Int.zero) {
        None,
        GeneralInformation(baseName = R.string.sale_menu_general_information),
        Products(baseName = R.string.sale_menu_products),
        Cpes(baseName = R.string.sale_menu_cpes),
        Payments(baseName = R.string.sale_menu_payments),
        NpsQualifies(baseName = R.string.sale_menu_nps_qualifies),
        WarehouseOrders(baseName = R.string.sale_menu_warehouse_orders),
        AuthorizeActions(baseName = R.string.sale_menu_authorize_actions)
    }

    /**
     * The variant fixes the color status: None uses the Neutral default, the four Network variants
     * and HaveWarehouseOrder use Error, and the rest use Success.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral
    ) {
        data object None : SnackbarType()

        data object Printing : SnackbarType(ColorStatusDefault.Success)

        data object Network : SnackbarType(ColorStatusDefault.Error)

        data object NetworkEmail : SnackbarType(ColorStatusDefault.Error)

        data object NetworkVoidPayment : SnackbarType(ColorStatusDefault.Error)

        data object NetworkVoidSale : SnackbarType(ColorStatusDefault.Error)

        data object VoidPayment : SnackbarType(ColorStatusDefault.Success)

        data object VoidSale : SnackbarType(ColorStatusDefault.Success)

        data object SendingCopy : SnackbarType(ColorStatusDefault.Success)

        data object HaveWarehouseOrder : SnackbarType(ColorStatusDefault.Error)
    }

    /**
     * VoidPaymentConfirm and PaymentVoidAction carry the id the sheet acts on. As data classes
     * they compare by value, so two sheets with equal fields count as equal.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object CashRegisterClosed : BottomSheetType
        data object TopAppBarActions : BottomSheetType
        data class VoidPaymentConfirm(val id: String) : BottomSheetType
        data class PaymentVoidAction(
            val id: String,
            val paymentVoidAction: PaymentVoidActionEnum
        ) : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        /**
         * idEntity may be null, so this sheet can open without an entity id.
         */
        data class AuthorizeActions(val idEntity: String?) : SideSheetType
    }

    sealed interface ModalType {
        data object None : ModalType
        data object SendCopy : ModalType
    }
}
