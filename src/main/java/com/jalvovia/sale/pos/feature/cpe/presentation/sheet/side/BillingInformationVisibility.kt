/*
 * Wraps the billing footer in an AnimatedVisibility driven by the current step, and returns it as
 * a composable slot that takes a content lambda.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS

/**
 * The passed content lambda is discarded, so the block always renders the billing footer and
 * animates it in or out as the step changes.
 */
internal fun billingInformationVisibility(
    uiStateDelegate: State<CpeChangeVS>,
    cpeChangeViewModel: CpeChangeViewModel,
    scrollState: ScrollState
): @Composable ((() -> Unit) -> Unit) -> Unit = { _ ->
    // The footer is only shown on the billing information step
    AnimatedVisibility(
        visible = uiStateDelegate.value.step == CpeChangeVS.Step.BillingInformation,
        content = billingInformationContent(cpeChangeViewModel, scrollState, uiStateDelegate)
    )
}
