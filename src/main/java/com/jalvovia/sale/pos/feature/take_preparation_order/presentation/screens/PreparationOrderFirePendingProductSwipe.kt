/*
 * Adds one course-less product to a lazy list as a single item: a swipe-to-delete wrapper around
 * the standalone product row. Delete reports a null course id together with the product id, while
 * edit and fire go through the row itself.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

/**
 * Shares its name with the singles-header extension, and Kotlin picks between them by parameter
 * list, so a call must pass a product to reach this one.
 */
internal fun LazyListScope.internal_product_recyclerview(
    product: PreparationOrderXProductVM,
    uiState: TakePreparationOrderVS,
    onDeletePreparationOrderXProductRequest: (idPreparationOrderXCourse: String?, idPreparationOrderXProduct: String) -> Unit,
    onEditPreparationOrderXProductRequest: (idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String?) -> Unit,
    onFirePreparationOrderXProductRequest: (idPreparationOrderXProduct: String) -> Unit,
) {
    item {
        // Enabled when no screen-wide loading is in progress or when this product is itself
        // loading, so other rows lock while one request runs. Top padding uses step three, where
        // course rows use four.
        SwipeToAction(
            action = SwipeDefaults.actionDelete(
                onClick = {
                    onDeletePreparationOrderXProductRequest(null, product.id)
                }
            ),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
            loading = product.loading,
            enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None || product.loading,
            content = {
                PreparationOrderFirePendingProductItem(product, onEditPreparationOrderXProductRequest, onFirePreparationOrderXProductRequest)
            },
        )
    }
}
