/*
 * Adds the header for course-less products to a lazy list, using null as the course id for select
 * and fire.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

internal fun LazyListScope.internal_product_recyclerview(
    uiState: TakePreparationOrderVS,
    onChangePreparationOrderXCourseSelectionRequest: (String?) -> Unit,
    onFirePreparationOrderXCourseRequest: (String?) -> Unit,
) {
    item {
        // Always enabled, and counts every product in uiState.products. It shows expanded exactly
        // when no course is selected. Course ids are non-null, so selecting null from here leaves
        // no course header expanded.
        PreparationOrderFirePendingHeader(
            enabled = true,
            title = stringResource(R.string.preparation_order_fire_singles),
            count = uiState.products.size,
            expanded = uiState.idPreparationOrderXCourse.isNull(),
            onClick = {
                onChangePreparationOrderXCourseSelectionRequest(null)
            },
            onFire = {
                onFirePreparationOrderXCourseRequest(null)
            }
        )
    }
}
