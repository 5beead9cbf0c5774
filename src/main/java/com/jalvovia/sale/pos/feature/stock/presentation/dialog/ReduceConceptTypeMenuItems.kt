/*
 * Emits one dropdown menu item for each reduce concept enum entry, in declaration order, labelled
 * through ReduceConceptTypeItemLabel. A click first passes the chosen concept to the caller's
 * callback, then writes false into the shared expanded flag so the menu closes and the arrow icon
 * turns down.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum

class ReduceConceptTypeMenuItems(
    private val onReduceConceptTypeChange: (StockMovementReduceConceptTypeEnum) -> Unit,
    private val isExpanded: MutableState<Boolean>,
) {
    /**
     * Being a ColumnScope extension, it must be invoked from a column scope such as a
     * DropdownMenu's content.
     */
    @Composable
    fun ColumnScope.Content() {
        StockMovementReduceConceptTypeEnum.entries.forEach { conceptType: StockMovementReduceConceptTypeEnum ->
            DropdownMenuItem(
                text = { ReduceConceptTypeItemLabel(conceptType).Content() },
                onClick = {
                    onReduceConceptTypeChange(conceptType)
                    isExpanded.value = false
                },
            )
        }
    }
}
