/*
 * Draws the sheet's footer, whose accept button submits the on-the-house change through the view
 * model. The button's enabled flag and loading look both come from the same view state, so a new
 * state updates them together.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderOnTheHouseVS

@Composable
internal fun AnimatedVisibilityScope.PreparationOrderFooter(
    viewModel: PreparationOrderOnTheHouseViewModel,
    scrollState: ScrollState,
    uiState: State<PreparationOrderOnTheHouseVS>
) {
    Footer(
        scrollableState = scrollState,
        acceptText = stringResource(R.string.process),
        acceptEnabled = uiState.value.run { actionEnabled && !loading },
        onAccept = viewModel::addOnTheHouse,
        acceptButtonState = uiState.value.loading
    )
}
