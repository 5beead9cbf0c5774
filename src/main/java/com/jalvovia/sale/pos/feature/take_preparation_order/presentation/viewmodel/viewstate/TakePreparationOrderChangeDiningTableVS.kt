/*
 * Immutable view state for moving a preparation order to another dining table; its defaults
 * describe an idle screen with no table chosen, the action disabled and no sheet or snackbar
 * shown.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM

data class TakePreparationOrderChangeDiningTableVS(
    val loading: Boolean = false,
    val idPreparationOrder: String = String.empty,
    val idDiningTable: String? = null,
    val diningTables: List<DiningTableNewVM> = emptyList(),
    val diningTable: DiningTableNewVM = DiningTableNewVM(),
    val changed: Boolean = false,
    val actionEnabled: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * Sealed, so None is currently the only bottom sheet state.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * None passes no color, leaving colorStatusDefault null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
