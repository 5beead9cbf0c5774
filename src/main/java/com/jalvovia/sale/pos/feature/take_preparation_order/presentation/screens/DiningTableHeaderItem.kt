/*
 * Adapts DiningTableHeader into a lazy-list item callback that ignores the scope and passes the
 * two stored flags plus the table count.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableVM

class DiningTableHeaderItem(
    private val compact: Boolean,
    private val available: Boolean,
    private val diningTables: List<DiningTableVM>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The count is passed as text, so three tables give "3".
        DiningTableHeader(
            compact,
            available,
            diningTables.size.toString()
        )
    }
}
