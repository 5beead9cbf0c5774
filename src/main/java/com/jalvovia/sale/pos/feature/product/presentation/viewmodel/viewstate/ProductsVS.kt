/*
 * Holds the immutable state of a product list screen, including its filters, search and display
 * modes, surcharge settings and a selected product. The modal and bottom sheet to show are
 * modelled as sealed interfaces, so any exhaustive when over them must handle each case.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM

/**
 * loading starts true, so the first render shows loading before any products arrive.
 */
data class ProductsVS(
    val loading: Boolean = true,
    val products: List<ProductsVM> = emptyList(),
    val productType: ProductTypeEnum? = null,
    val consumable: Boolean? = null,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,
    val terms: String = String.empty,
    val modalType: ModalType = ModalType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val product: ProductsVM? = null
) {
    sealed interface ModalType {
        data object None: ModalType
    }

    sealed interface BottomSheetType {
        data object None: BottomSheetType

        /**
         * Carries its own product, separate from the top-level product field.
         */
        data class Configurable(val product: ProductsVM): BottomSheetType

        data object Create: BottomSheetType
    }
}
