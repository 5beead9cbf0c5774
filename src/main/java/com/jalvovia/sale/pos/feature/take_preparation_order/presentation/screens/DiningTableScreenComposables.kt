/*
 * Builds preview versions of DiningTableScreen that keep their data in locally remembered
 * DiningTableVS state instead of a view model. There are two state variants: one starts with
 * paxMen and pax at one, the other starts them at zero. Each pax callback copies the state,
 * replacing one count and recomputing pax, while the trailing table lambda replaces only
 * idDiningTable. The two WindowSizeEnum wrappers ignore the window size. They host the matching
 * content inside SetPanel(false), which supplies the ColumnScope receiver and PaddingValues the
 * content lambdas need.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.DiningTableVS

internal object DiningTableScreenComposables {
    /**
     * The PaddingValues argument is ignored. Each count callback sets pax to the sum of men,
     * women, children and other, using the new value in place of the old one. For example, with
     * women at 2 and children and other at 0, setting men to 3 gives pax 5. paxOther has no
     * callback here, so it only contributes its current value.
     */
    internal val MockResultScreen: @Composable ColumnScope.(PaddingValues) -> Unit = { _ ->
        val uiStateData = remember {
            // remember keeps the same state holder across recompositions, so edits are not reset.
            // Assigning a new copy to value makes the screen recompose with the updated counts.
            mutableStateOf(
                DiningTableVS(
                    paxMen = Int.one,
                    pax = Int.one
                )
            )
        }
        DiningTableScreen(
            uiState = uiStateData.value,
            // Every count change also recomputes the total pax
            onChangePaxMen = {
                uiStateData.value = uiStateData.value.copy(
                    paxMen = it,
                    pax = uiStateData.value.paxWomen + uiStateData.value.paxChildren +
                        uiStateData.value.paxOther + it
                )
            },
            onChangePaxWomen = {
                uiStateData.value = uiStateData.value.copy(
                    paxWomen = it,
                    pax = uiStateData.value.paxMen + uiStateData.value.paxChildren +
                        uiStateData.value.paxOther + it
                )
            },
            onChangePaxChildren = {
                uiStateData.value = uiStateData.value.copy(
                    paxChildren = it,
                    pax = uiStateData.value.paxWomen + uiStateData.value.paxMen +
                        uiStateData.value.paxOther + it
                )
            },
            // Complete
            onChangePaxRequest = {
            }
        ) {
            // The table selection changes only idDiningTable and leaves the pax counts as they are.
            uiStateData.value = uiStateData.value.copy(idDiningTable = it)
        }
    }

    /**
     * The WindowSizeEnum argument is unused. Inside SetPanel's content, this is the ColumnScope
     * receiver and it is the PaddingValues that MockResultScreen expects.
     */
    internal val MockScreenCompact: @Composable (WindowSizeEnum) -> Unit = { _ ->
        SetPanel(false) {
            MockResultScreen(this, it)
        }
    }

    /**
     * Same wiring as MockResultScreen, except that paxMen and pax start at zero.
     */
    internal val MockResultScreenOnePageOrderType: @Composable ColumnScope.(PaddingValues) -> Unit = { _ ->
        val uiStateData = remember {
            mutableStateOf(
                DiningTableVS(
                    paxMen = Int.zero,
                    pax = Int.zero
                )
            )
        }
        DiningTableScreen(
            uiState = uiStateData.value,
            // Every count change also recomputes the total pax
            onChangePaxMen = {
                uiStateData.value = uiStateData.value.copy(
                    paxMen = it,
                    pax = uiStateData.value.paxWomen + uiStateData.value.paxChildren +
                        uiStateData.value.paxOther + it
                )
            },
            onChangePaxWomen = {
                uiStateData.value = uiStateData.value.copy(
                    paxWomen = it,
                    pax = uiStateData.value.paxMen + uiStateData.value.paxChildren +
                        uiStateData.value.paxOther + it
                )
            },
            onChangePaxChildren = {
                uiStateData.value = uiStateData.value.copy(
                    paxChildren = it,
                    pax = uiStateData.value.paxWomen + uiStateData.value.paxMen +
                        uiStateData.value.paxOther + it
                )
            },
            // Complete
            onChangePaxRequest = {
            }
        ) {
            uiStateData.value = uiStateData.value.copy(idDiningTable = it)
        }
    }

    /**
     * Hosts the zero-start variant inside SetPanel the same way MockScreenCompact does, again
     * ignoring the window size.
     */
    internal val MockScreenOnlyOrderType: @Composable (WindowSizeEnum) -> Unit = { _ ->
        SetPanel(false) {
            MockResultScreenOnePageOrderType(this, it)
        }
    }
}
