package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadAndTextInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListParentByTextInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM

// Fetches paginated keypad products based on the current search terms and page size.
// Branches on the active multi-keypad configuration to choose the right search interactor.
internal suspend fun TakePreparationOrderNewViewModel.searchProducts(): List<KeypadProductVM> = state.value.let { state ->
    if (!state.multiKeypad.searchMultiKeypad) {
        // The page is computed from how many results are already in searchProducts, so the same
        // terms give a different page as that list grows.
        productListParentByTextInteractor.execute(
            ProductListParentByTextInteractor.Params(
                state.terms,
                state.searchProducts.size.toPage(SEARCH_SIZE),
                SEARCH_SIZE,
            ),
        ).map(productVMMapper::map)
    } else {
        // Filtering runs after fetching, so a page can return fewer than SEARCH_SIZE products when
        // keypads are not products or lack one; the next page therefore follows the pages already
        // fetched, not the products kept.
        keypadListByIdMultiKeypadAndTextInteractor.execute(
            KeypadListByIdMultiKeypadAndTextInteractor.Params(
                state.multiKeypad.id,
                state.terms,
                state.searchPage + Int.one,
                SEARCH_SIZE,
            ),
        ).filter { keypad ->
            keypad.keypadType == KeypadTypeEnum.Product && keypad.product.isNotNull()
        }.map(keypadProductVMMapper::map)
    }
}
