/*
 * Emits one dropdown menu item per increment concept enum entry, in declaration order, each
 * labelled by IncreaseConceptTypeItemLabel. Clicking an item reports the chosen concept to the
 * caller and then sets the shared expanded flag to false, which closes the menu and flips the
 * expand icon.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum

class IncreaseConceptTypeMenuItems(
    private val onIncreaseConceptTypeChange: (StockMovementIncrementConceptTypeEnum) -> Unit,
    private val isExpanded: MutableState<Boolean>,
) {
    /**
     * As a ColumnScope extension it can only be called inside a column scope, such as a
     * DropdownMenu's content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        StockMovementIncrementConceptTypeEnum.entries.forEach { conceptType: StockMovementIncrementConceptTypeEnum ->
            DropdownMenuItem(
                text = { IncreaseConceptTypeItemLabel(conceptType).Content() },
                onClick = {
                    onIncreaseConceptTypeChange(conceptType)
                    isExpanded.value = false
                },
            )
        }
    }
}
