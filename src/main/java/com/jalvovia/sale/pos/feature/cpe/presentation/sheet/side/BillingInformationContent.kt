/*
 * Builds the billing step's footer as animated-visibility content, and wires its accept button to
 * the view model's change action.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS

/**
 * The state holder is read inside the lambda, so recomposition sees new values. While loading,
 * cancel is disabled, and the divider shows only while the scroll can still move forward.
 */
internal fun billingInformationContent(
    cpeChangeViewModel: CpeChangeViewModel,
    scrollState: ScrollState,
    uiStateDelegate: State<CpeChangeVS>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Footer(
        showDivider = scrollState.canScrollForward,
        acceptButtonState = uiStateDelegate.value.loading,
        acceptText = stringResource(id = R.string.change),
        acceptEnabled = uiStateDelegate.value.actionEnabled,
        onAccept = ChangeActionFunction(cpeChangeViewModel),
        cancelEnabled = !uiStateDelegate.value.loading,
    )
}
