/*
 * Renders the screen's payment footer from the shared view state and triggers the purchase through
 * the view model. It reads scroll position and HomeChoosePlanCardVS at composition time, so the
 * footer recomposes as either changes.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan.HomeChoosePlanCardVS

internal class FooterContent(
    private val scrollState: ScrollState,
    private val uiState: State<HomeChoosePlanCardVS>,
    private val viewModel: HomeChoosePlanCardViewModel,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading uiState.value here subscribes this composable to state changes. The accept
        // button follows actionEnabled and loading, and each accept tap calls tokenizerAndBuy.
        Footer(
            scrollState.canScrollForward, acceptText = "Procesar pago",
            acceptEnabled = uiState.value.actionEnabled, acceptButtonState = uiState.value.loading,
            onAccept = {
                viewModel.tokenizerAndBuy()
            }
        )
    }

}
