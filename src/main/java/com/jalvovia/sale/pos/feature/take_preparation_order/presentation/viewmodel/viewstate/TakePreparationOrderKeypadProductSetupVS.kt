/*
 * Immutable screen state for configuring a product on the preparation order keypad; defaults start
 * it loading, with empty identifiers, blank product models, actions disabled and no sheet,
 * snackbar or modal shown.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductVM

/**
 * Each overlay field uses None as its closed value, so a data class copy with another case opens
 * it and a copy back to None closes it.
 */
data class TakePreparationOrderKeypadProductSetupVS(
    val loadingType: LoadingType = LoadingType.Loading,
    val idPreparationOrder: String = String.empty,
    val idAttentionArea: String = String.empty,
    val product: ProductVM = ProductVM(),
    val productChoose: ProductVM = ProductVM(),
    val productSetup: ProductSetupVM = ProductSetupVM(),
    val actionEnabled: Boolean = false,
    val updated: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val modalType: ModalType = ModalType.None
) {
    /**
     * Loading is the default, so a fresh state reports loading until None or Updating is set.
     */
    sealed interface LoadingType {
        data object None: LoadingType
        data object Loading: LoadingType
        data object Updating: LoadingType
    }

    sealed interface BottomSheetType {
        data object None: BottomSheetType
        data object UpdateProductError: BottomSheetType
        data object GetProductError: BottomSheetType
        data object ChangeQuantity: BottomSheetType
    }

    sealed interface SideSheetType {
        data object None: SideSheetType
    }

    /**
     * Unlike its siblings this is a sealed class carrying an optional status colour, which None
     * leaves null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None: SnackbarType()
    }

    sealed interface ModalType {
        data object None: ModalType
        data object ChangeNote: ModalType
    }
}
