/*
 * Shows one pending product of a course as a lazy-list row that can be swiped to delete it. The
 * delete action hands the course id and product id to the delete callback, while
 * PreparationOrderFirePendingCourseProductItem draws the row body and receives the edit and fire
 * callbacks unchanged. The product's own loading flag drives the swipe container's loading
 * display.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

/**
 * Declared on LazyItemScope, so it is callable only inside a lazy list item block; uiState is read
 * only for its screen-wide loading type.
 */
@Composable
fun LazyItemScope.PreparationOrderFirePendingItem(
    product: PreparationOrderXProductVM,
    uiState: TakePreparationOrderVS,
    onDeletePreparationOrderXProductRequest: (String,String,) -> Unit,
    course: PreparationOrderXCourseVM,
    onEditPreparationOrderXProductRequest: (String, String?, String, String?) -> Unit,
    onFirePreparationOrderXProductRequest: (String) -> Unit,
) {
    // Course id goes before product id; both are plain strings, so the compiler would not catch a
    // swap.
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            onClick = {
                onDeletePreparationOrderXProductRequest(
                    course.id,
                    product.id
                )
            }
        ),
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        loading = product.loading,
        // Swiping stays possible while nothing is loading, or for the product that is itself loading
        enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None || product.loading,
        content = {
            PreparationOrderFirePendingCourseProductItem(
                product = product,
                onEditPreparationOrderXProductRequest = onEditPreparationOrderXProductRequest,
                course = course,
                onFirePreparationOrderXProductRequest = onFirePreparationOrderXProductRequest
            )
        }
    )
}
