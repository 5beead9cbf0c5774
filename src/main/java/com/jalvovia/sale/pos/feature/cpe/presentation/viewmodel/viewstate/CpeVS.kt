/*
 * Holds the immutable UI state of a CPE screen: a loading flag, the CPE shown and its print model,
 * change flags, and which modal, bottom sheet, side sheet or snackbar is open. Each overlay kind
 * is a closed set of objects with None as its default, so at most one of each kind is open at
 * once.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM

/**
 * With all defaults the state is not loading, has nothing open, and both change flags are false.
 */
data class CpeVS(
    val loading: Boolean = false,
    val cpe: CpeVM = CpeVM(),
    val printCpe: PrintCpeVM = PrintCpeVM(),
    val modalType: ModalType = ModalType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val canChange: Boolean = false,
    val changed: Boolean = false
) {
    sealed interface ModalType {
        data object None : ModalType

        data object SendCopy : ModalType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType

        data object Change : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType

        data object TopAppBarActions : BottomSheetType
    }

    /**
     * Each snackbar kind carries its status color: None is Neutral, both network kinds are Error,
     * and printing and sending a copy are Success.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()

        data object NetworkEmail : SnackbarType(ColorStatusDefault.Error)

        data object Network : SnackbarType(ColorStatusDefault.Error)

        data object Printing : SnackbarType(ColorStatusDefault.Success)

        data object SendingCopy : SnackbarType(ColorStatusDefault.Success)
    }
}
