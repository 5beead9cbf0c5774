/*
 * Holds the immutable screen state for editing a product category, with sealed sheet and snackbar
 * selectors whose only case is None.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate

import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Every field has a default, so a no-argument call gives the starting state: not loading, empty
 * text, Color.Unspecified and no sheet or snackbar.
 */
data class CategoryProductUpdateVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val name: String = String.empty,
    val color: Color = Color.Unspecified,
    val code: String = String.empty,
    val photo: String? = null,
    val photoUri: Uri? = null,
    val key: String? = null,
    val actionEnabled: Boolean = false,
    val updated: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * None passes no argument, so its colorStatusDefault is null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
