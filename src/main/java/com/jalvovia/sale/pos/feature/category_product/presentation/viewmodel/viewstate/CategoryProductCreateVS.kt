/*
 * Immutable state of the category creation form: name, color, code, optional photo and key, flags
 * for loading, enabled action and finished creation, and which sheet or snackbar shows; defaults
 * give an empty idle form with its action disabled.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate

import android.net.Uri
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class CategoryProductCreateVS(
    val loading: Boolean = false,
    val id: String = ObjectId().toHexString(),
    val name: String = String.empty,
    val color: Color = Color.Unspecified,
    val code: String = String.empty,
    val photo: String? = null,
    val photoUri: Uri? = null,
    val key: String? = null,
    val actionEnabled: Boolean = false,
    val created: Boolean = false,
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

    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
