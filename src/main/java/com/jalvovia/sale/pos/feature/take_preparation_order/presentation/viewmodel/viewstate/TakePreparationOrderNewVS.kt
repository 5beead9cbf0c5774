/*
 * Holds one immutable snapshot of a preparation-order screen: the active keypad, search results,
 * order lines, course and fire groups, discount, print data and which sheet, snackbar, step and
 * loading mode are showing. Every field has a default, so calling the constructor with no
 * arguments gives a starting state, and a data-class copy with a few changed fields gives the next
 * one. The nested sealed types each list the closed set of choices for one UI slot, so a `when`
 * over them must handle every case.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintDeviceVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintUserVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * By default the state starts with loading set to Loading, step set to Keypad, all sheets and the
 * snackbar set to None, and every list empty. Because each sheet kind is a single field, only one
 * bottom sheet, one side sheet and one snackbar can be chosen at a time. `rawDiscount` is stored
 * next to the `percent` flag, and `percent` defaults to true.
 */
data class TakePreparationOrderNewVS(
    val loading: LoadingType = LoadingType.Loading,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val terms: String = String.empty,
    val multiKeypad: MultiKeypadVM = MultiKeypadVM(),
    val multiKeypads: List<MultiKeypadVM> = emptyList(),
    val keypadGroup: KeypadGroupVM = KeypadGroupVM(),
    val keypadGroups: List<KeypadGroupVM> = emptyList(),
    val keypadProducts: List<KeypadProductVM> = emptyList(),
    val searchProducts: List<KeypadProductVM> = emptyList(),
    val searchPage: Int = Int.zero,
    val idPreparationOrder: String = String.empty,
    val idPreparationOrderXCourse: String? = null,
    val courseSequence: Int = Int.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val rawDiscount: Double = Double.zero,
    val percent: Boolean = true,
    val diningTable: DiningTableNewVM? = null,
    val attentionArea: AttentionAreaVM = AttentionAreaVM(),
    val products: List<PreparationOrderXProductVM> = emptyList(),
    val courses: List<PreparationOrderXProductVM> = emptyList(),
    val fires: List<PreparationOrderXProductVM> = emptyList(),
    val waiterNotifies: List<PreparationOrderXProductVM> = emptyList(),
    val authorizeActions: List<AuthorizeActionVM> = emptyList(),
    val user: UserVM = UserVM(),
    val printCompany: PrintCompanyVM = PrintCompanyVM(),
    val printEstablishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val printDevice: PrintDeviceVM = PrintDeviceVM(),
    val printUser: PrintUserVM = PrintUserVM(),
    val cashRegisterOpen: Boolean = true,
    val step: Step = Step.Keypad,
    val joinIndicator: Boolean = false,
    val singleExpanded: Boolean = true,
    val courseExpanded: Boolean = true,
    val fireExpanded: Boolean = true,
    val waiterNotifyExpanded: Boolean = true,
    val applyConsumptionSurcharge: Boolean = false,
    val canFire: Boolean = false,
    val canPreCheck: Boolean = false,
    val canCollect: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    // None is the value that means no bottom sheet is chosen, and it is also the default in the
    // enclosing state.
    sealed interface BottomSheetType {

        data object None : BottomSheetType
        data object Menu : BottomSheetType
        data object CantGetPreparationOrder : BottomSheetType

    }

    // Object variants carry no data. The data-class variants carry the order line or product ids
    // they act on, so two states that point at different products compare as unequal.
    sealed interface SideSheetType {

        data object None : SideSheetType
        data object DiscountProducts : SideSheetType
        data class DiscountProduct(val preparationOrderXProduct: PreparationOrderXProductVM) : SideSheetType
        data class CancelProduct(val preparationOrderXProduct: PreparationOrderXProductVM) : SideSheetType
        data object CancelProducts : SideSheetType
        data object CancelPreparationOrder : SideSheetType
        data object OnTheHouse : SideSheetType
        /**
         * `idProductParent` has no default, so every caller must pass a value, even if it is null.
         * `idPreparationOrderXProduct` defaults to null when it is left out.
         */
        data class Product(
            val idProduct: String,
            val idProductParent: String?,
            val idPreparationOrderXProduct: String? = null
        ) : SideSheetType

        data object GlobalDiscount : SideSheetType
        data object AuthorizeAction : SideSheetType
        data object ChangeDiningTable : SideSheetType

    }

    // Unlike the other sealed types, this is a class whose constructor sets a status colour. None
    // leaves the colour null, PrintPreCheck uses Success, and the other two variants use Error.
    // Code that reads `colorStatusDefault` therefore has to handle null for None.
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {

        data object None : SnackbarType()
        data object PrintPreCheck : SnackbarType(colorStatusDefault = ColorStatusDefault.Success)
        data object PrintPreCheckError : SnackbarType(colorStatusDefault = ColorStatusDefault.Error)
        data object CashRegisterClosed : SnackbarType(colorStatusDefault = ColorStatusDefault.Error)

    }

    // Only two steps exist, and Keypad is the default, so a freshly built state opens on the
    // keypad rather than the shopping cart.
    sealed interface Step {

        data object Keypad : Step
        data object ShoppingCart : Step

    }

    // Loading is the default here, not None, so a new state reports that it is loading until a
    // copy sets another value. The two Fire variants name which group kind is being sent,
    // separately from the general RequestingServer mode.
    sealed interface LoadingType {

        data object None : LoadingType
        data object Loading : LoadingType
        data object RequestingServer : LoadingType
        data object FireSingleGroup : LoadingType
        data object FireCourseGroup : LoadingType

    }

}
