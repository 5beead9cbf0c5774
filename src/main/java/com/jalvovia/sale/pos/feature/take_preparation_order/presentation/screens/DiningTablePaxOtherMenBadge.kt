/*
 * Shows a dining table's men count in a Badge, reading paxMen from the DiningTableVS supplied at
 * construction.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.DiningTableVS

internal class DiningTablePaxOtherMenBadge(
    private val uiState: DiningTableVS,
) {
    /**
     * Composes only with an AnimatedVisibilityScope receiver and reads paxMen afresh each time, so
     * the badge follows whatever that state object holds.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Badge(
            count = uiState.paxMen,
            modifier = Modifier,
        )
    }
}
