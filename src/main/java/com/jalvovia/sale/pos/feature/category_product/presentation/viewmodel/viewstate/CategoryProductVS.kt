/*
 * Holds the whole state of a category-product screen as one immutable value; every field has a
 * default, so a bare constructor gives a loading, online screen on the general-information menu
 * with no sheet or snackbar open.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM

data class CategoryProductVS(
    val loading: LoadingType = LoadingType.Loading,
    val internet: Boolean = true,
    val menu: Menu = Menu.GeneralInformation,
    val categoryProduct: CategoryProductVM = CategoryProductVM(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    sealed interface LoadingType{
        data object None  : LoadingType
        data object Loading  : LoadingType
    }

    sealed interface Menu {
        data object None  : Menu
        data object GeneralInformation  : Menu
        data object SubCategoriesProduct  : Menu
    }

    sealed interface BottomSheetType {
        data object None  : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None  : SideSheetType
        data object CategoryProductUpdate  : SideSheetType
        data object SubCategoryProductCreate  : SideSheetType
        /**
         * Unlike the other cases it carries the sub-category to edit, so two of these compare
         * equal only when their sub-categories do.
         */
        data class SubCategoryProductUpdate  (val subCategoryProduct: SubCategoryProductVM): SideSheetType
    }

    /**
     * Each case may pass a status color; None passes nothing, so its colorStatusDefault is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None :
            SnackbarType()
    }
}
