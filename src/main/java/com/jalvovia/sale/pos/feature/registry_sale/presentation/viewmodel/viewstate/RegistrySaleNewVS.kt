/*
 * Immutable view state for a new registry sale screen. By default it is loading, assumes internet
 * is available, has no search mode, holds a fresh keypad model and has every sheet, snackbar and
 * modal closed; being a data class, it can be changed field by field with copy.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM

data class RegistrySaleNewVS(
    val loadingType: LoadingType = LoadingType.Loading,
    val internet: Boolean = true,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val multiKeypad: MultiKeypadVM = MultiKeypadVM(),

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val modalType: ModalType = ModalType.None,
) {

    /**
     * Only two loading states exist, and the default is Loading.
     */
    sealed interface LoadingType {
        data object None : LoadingType
        data object Loading : LoadingType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Each snackbar kind may carry a colour status; None passes nothing, so its colour is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    sealed interface ModalType {
        data object None : ModalType
    }

}
