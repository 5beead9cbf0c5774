/*
 * Draws the header row for one course in the fire-pending list. It fills
 * PreparationOrderFirePendingHeader from the course and the shared view state, and forwards both
 * taps upward with the course id.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

@Composable
internal fun PreparationOrderFirePendingCourseHeader(course: PreparationOrderXCourseVM, uiState: TakePreparationOrderVS, onChangePreparationOrderXCourseSelectionRequest: (idPreparationOrderXCourse: String?) -> Unit, onFirePreparationOrderXCourseRequest: (idPreparationOrderXCourse: String?) -> Unit) {
    // Expanded only when the state's selected course id matches this course. The title left-fills
    // the sequence with '0' up to Int.two characters and never cuts a longer number. The header is
    // disabled while the course is loading.
    PreparationOrderFirePendingHeader(
        enabled = !course.loading,
        title = stringResource(R.string.preparation_order_course_number, course.sequence.toString().padStart(Int.two, '0')),
        count = course.products.size,
        expanded = uiState.idPreparationOrderXCourse == course.id,
        onClick = {
            onChangePreparationOrderXCourseSelectionRequest(course.id)
        },
        onFire = {
            onFirePreparationOrderXCourseRequest(course.id)
        }
    )
}
