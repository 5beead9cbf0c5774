/*
 * Holds an immutable snapshot of the take-preparation-orders screen: the loading flag, the
 * selected attention area, the lists of areas and tables, and which snackbar, bottom sheet or
 * modal is showing. Each overlay is a sealed type whose None object means nothing is displayed.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableVM

/**
 * Defaults to loading with a placeholder area whose id and name come from String.empty(), so a
 * fresh state has no real area selected.
 */
data class TakePreparationOrdersVS(
    val isLoading: Boolean = true,
    val attentionArea: AttentionAreaVM = AttentionAreaVM(
        id = String.empty(),
        name = String.empty(),
    ),
    val attentionAreas: List<AttentionAreaVM> = emptyList(),
    val diningTables: List<DiningTableVM> = emptyList(),
    // states of composables
    val snackbarType: SnackbarType = SnackbarType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val modalType: ModalType = ModalType.None,
) {

    /**
     * AttentionAreas is the only sheet variant, so a new sheet needs a new object here.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AttentionAreas : BottomSheetType
    }

    sealed interface ModalType {
        data object None : ModalType
    }

    /**
     * Every snackbar variant carries a colour status that defaults to Neutral, so even None
     * reports Neutral.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral,
    ) {
        data object None : SnackbarType()
    }
}
