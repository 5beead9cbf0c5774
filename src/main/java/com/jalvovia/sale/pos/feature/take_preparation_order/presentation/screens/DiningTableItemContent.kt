/*
 * Renders the entry at index in items through DiningTableItem. It picks a vertical border style
 * from that index and passes along the available flag and the open callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableVM

class DiningTableItemContent(
    private val items: List<DiningTableVM>,
    private val diningTables: List<DiningTableVM>,
    private val available: Boolean,
    private val openDiningTable: (DiningTableVM) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        // Both branches of the outer test give the same answer: Bottom when index equals
        // diningTables.lastIndex, Center otherwise. With three tables, lastIndex is 2, so index 2
        // gets Bottom and 0 and 1 get Center. An empty diningTables has lastIndex -1, so every row
        // gets Center.
        scope.DiningTableItem(
            available,
            item,
            if (index == Int.zero) {
                if (index ==
                    diningTables.lastIndex
                ) {
                    BorderStyleVerticalEnum.Bottom
                } else {
                    BorderStyleVerticalEnum.Center
                }
            } else if (
                index ==
                diningTables.lastIndex
            ) {
                BorderStyleVerticalEnum.Bottom
            } else {
                BorderStyleVerticalEnum.Center
            },
            openDiningTable
        )
    }
}
