/*
 * Holds the immutable screen state for taking a preparation order: the order's identity, its
 * dining table and attention area, money figures, order lines, which actions are enabled, which
 * overlay is showing, print header data and keypads. Every field has a default, so a blank state
 * can be built with no arguments, and a change means copying the state with new values. getTotal
 * derives the payable amount from subTotal, discount and currency. Each nested sealed type names
 * one loading mode or overlay, with None meaning nothing is shown; its data-class cases carry the
 * product lines or action type that the overlay works on.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import kotlin.math.abs

/**
 * Each overlay kind is a single field, so at most one bottom sheet, one side sheet, one modal and
 * one snackbar can be held at once. Setting a new value replaces the current one.
 */
data class TakePreparationOrderVS(
    val loading: LoadingType = LoadingType.None,
    val search: Boolean = false,

    val diningTable: DiningTableNewVM? = null,
    val attentionArea: AttentionAreaVM = AttentionAreaVM(),
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val customerReference: String = String.empty,

    val id: String = String.empty,
    val pax: Int = Int.zero,

    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val rawDiscount: Double = Double.zero,
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val toFire: Boolean = true,
    val toFireCount: Int = Int.zero,
    val idPreparationOrderXCourse: String? = null,

    val fires: List<PreparationOrderXFireVM> = emptyList(),
    val products: List<PreparationOrderXProductVM> = emptyList(),
    val courses: List<PreparationOrderXCourseVM> = emptyList(),
    val authorizeActions: List<AuthorizeActionVM> = emptyList(),

    val collectEnabled: Boolean = false,
    val fireEnabled: Boolean = false,
    val preCheckEnabled: Boolean = false,

    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val modalType: ModalType = ModalType.None,
    val snackbarType: SnackbarType = SnackbarType.None,

    val printCompany: PrintCompanyVM = PrintCompanyVM(),
    val printEstablishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val printDevice: PrintDeviceVM = PrintDeviceVM(),
    val printUser: PrintUserVM = PrintUserVM(),

    val multiKeypad: MultiKeypadVM = MultiKeypadVM(),
    val multiKeypads: List<MultiKeypadVM> = emptyList(),

    val cashRegisterOpen: Boolean = false,
    val cancelled: Boolean = false,

    val user: UserVM = UserVM()
) {

    // Returns zero when isGtRound, checked for this currency, reports the discount above subTotal.
    // Otherwise it returns the absolute difference. For example, subTotal 50.0 and discount 12.5
    // give 37.5. If isGtRound treats 50.001 as not above 50.0, abs turns -0.001 into 0.001, so the
    // total is never negative.
    fun getTotal(): Double =
        if (discount.isGtRound(subTotal, currency)) Double.zero else abs(subTotal - discount)

    // None is the idle state. The other cases tell a general load, a server request and a
    // single-group fire apart, so the UI can show a different wait for each.
    sealed interface LoadingType {

        data object None : LoadingType

        data object Loading : LoadingType

        data object RequestingServer : LoadingType

        data object FireSingleGroup : LoadingType

    }

    sealed interface BottomSheetType {

        data object None : BottomSheetType

        data object CancelPreparationOrder : BottomSheetType

        /**
         * Carries only the action type, because the pending authorization applies to the whole
         * order rather than to one line.
         */
        data class RootAuthorizeActionPending(
            val authorizeActionType: AuthorizeActionTypeEnum
        ) : BottomSheetType

        /**
         * Adds the product's name next to the action type, so the sheet can say which line is
         * waiting for authorization.
         */
        data class ProductAuthorizeActionPending(
            val name: String,
            val authorizeActionType: AuthorizeActionTypeEnum
        ) : BottomSheetType

        data object AuthorizeActionsAlert : BottomSheetType

        /**
         * Holds the exact product line whose discount change needs confirming, so that confirming
         * acts on that line.
         */
        data class ProductDiscountChangeAlert(
            val preparationOrderXProduct: PreparationOrderXProductVM
        ) : BottomSheetType

        data object Menu : BottomSheetType

        data object MultiKeypad : BottomSheetType

    }

    sealed interface SideSheetType {

        data object None : SideSheetType

        data object AuthorizeAction : SideSheetType

        data object GlobalDiscount : SideSheetType

        data object PreparationOrderAnnul : SideSheetType

        /**
         * The single-line and multi-line variants, here and for discounts, keep one-product and
         * batch flows as separate cases. OnTheHouse always takes a list, even when it holds a
         * single line.
         */
        data class ProductAnnul(
            val preparationOrderXProduct: PreparationOrderXProductVM
        ) : SideSheetType

        data class ProductsAnnul(
            val preparationOrderXProducts: List<PreparationOrderXProductVM>
        ) : SideSheetType

        data class ProductDiscount(
            val preparationOrderXProduct: PreparationOrderXProductVM
        ) : SideSheetType

        data class ProductsDiscount(
            val preparationOrderXProducts: List<PreparationOrderXProductVM>
        ) : SideSheetType

        data class OnTheHouse(
            val preparationOrderXProducts: List<PreparationOrderXProductVM>
        ) : SideSheetType

        data object ChangeDiningTable : SideSheetType

    }

    sealed interface ModalType {

        data object None : ModalType

        data object Barcode : ModalType

    }

    // This is a sealed class rather than an interface, so each case can pass a status color to the
    // shared constructor. None and CashRegisterClose leave the color null, and the other four use
    // ColorStatusDefault.Success.
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {

        data object None : SnackbarType()

        data object OnTheHouse : SnackbarType(ColorStatusDefault.Success)

        data object CancelProducts : SnackbarType(ColorStatusDefault.Success)

        data object PrintPreCheck : SnackbarType(ColorStatusDefault.Success)

        data object ChangeDiningTable : SnackbarType(ColorStatusDefault.Success)

        /**
         * Unlike the other non-None snackbars, this one passes no color.
         */
        data object CashRegisterClose : SnackbarType()

    }

}
