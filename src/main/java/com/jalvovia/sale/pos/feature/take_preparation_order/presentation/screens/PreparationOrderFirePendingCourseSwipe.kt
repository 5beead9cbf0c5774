/*
 * Adds one course to a lazy list as a single item: a swipe-to-delete wrapper around the course
 * header. Delete, select and fire all report the course id to the caller. The swipe's loading and
 * enabled flags come from the course and from the screen-wide loading state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

internal fun LazyListScope.internal_course_recyclerview(
    course: PreparationOrderXCourseVM,
    uiState: TakePreparationOrderVS,
    onDeletePreparationOrderXCourseRequest: (idPreparationOrderXCourse: String) -> Unit,
    onChangePreparationOrderXCourseSelectionRequest: (idPreparationOrderXCourse: String?) -> Unit,
    onFirePreparationOrderXCourseRequest: (idPreparationOrderXCourse: String?) -> Unit,
) {
    item {
        // Enabled when the screen has no loading in progress, or when this course is the one
        // loading. For example, a loading value other than None with course.loading false disables
        // it. With course.loading true it stays enabled, even though the header inside turns
        // itself off.
        SwipeToAction(
            action = SwipeDefaults.actionDelete(
                onClick = {
                    onDeletePreparationOrderXCourseRequest(course.id)
                }
            ),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
            loading = course.loading,
            enabled = uiState.loading == TakePreparationOrderVS.LoadingType.None || course.loading,
            content = {
                PreparationOrderFirePendingCourseHeader(course, uiState, onChangePreparationOrderXCourseSelectionRequest, onFirePreparationOrderXCourseRequest)
            },
        )
    }
}
