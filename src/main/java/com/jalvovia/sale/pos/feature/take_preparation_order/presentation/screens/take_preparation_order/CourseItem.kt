/*
 * Renders the course group of a preparation order inside a lazy list item. It passes the course
 * products, the expanded flag and a loading flag from the view state to CourseScreen, and it
 * forwards that screen's change, remove and fire events to the supplied callbacks.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Holds the callbacks and one fixed view-state snapshot. Expansion is not stored here: it is read
 * from uiState and reported through onChangeCourseExpanded, so the owner must supply a new uiState
 * for the change to show.
 */
private class CourseItem(
    val onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    val onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    val onFireCourseRequest: () -> Unit,
    val uiState: TakePreparationOrderNewVS,
    val onChangeCourseExpanded: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The expand callback gets the inverse of the captured courseExpanded, e.g. true while
        // collapsed. loading is true only for LoadingType.FireCourseGroup.
        CourseScreen(
            onChangeExpanded = {
                onChangeCourseExpanded(!uiState.courseExpanded)
            },
            onChangeProductRequest = onChangeProductRequest,
            onRemoveProductRequest = onRemoveProductRequest,
            onFireCourseRequest = onFireCourseRequest,
            expanded = uiState.courseExpanded,
            loading = uiState.loading == TakePreparationOrderNewVS.LoadingType.FireCourseGroup,
            products = uiState.courses
        )
    }
}
