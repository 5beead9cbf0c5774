/*
 * Draws the header row for one course in the preparation order list. The header's title is a
 * localized string built from the course sequence.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM

class CourseHeaderItem(
	private val course: PreparationOrderXCourseVM,
) {
	@Composable
	fun LazyItemScope.invoke() {
		// The sequence is left-padded with '0' to width Int.two before it goes into the title
		// string, so short numbers get leading zeros.
		PreparationOrderFireSentHeaderCourse(
			title = stringResource(
				R.string.preparation_order_course_number,
				course.sequence.toString().padStart(Int.two, '0')
			)
		)

	}
}
