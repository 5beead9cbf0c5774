/*
 * Chooses the body for each step inside an animated content block, creating callback objects that
 * forward edits and selections to the view model.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS

internal fun stepContent(
    bottomPadding: Dp,
    cpeChangeViewModel: CpeChangeViewModel,
    scrollState: ScrollState,
    uiStateDelegate: State<CpeChangeVS>
): @Composable AnimatedContentScope.(CpeChangeVS.Step) -> Unit = { step ->
    when (step) {
        // The invoice type step gets only the bottom padding and the selection callback, not the
        // view state.
        CpeChangeVS.Step.TypeInvoice -> CpeChangeTypeInvoice(bottomPadding, ChangeTypeInvoiceFunction(cpeChangeViewModel))

        // The billing step receives the whole current view state plus the scroll state, which the
        // footer also reads to decide whether to draw its divider.
        CpeChangeVS.Step.BillingInformation -> CpeChangeBillingInformation(
            uiState = uiStateDelegate.value,
            safe = bottomPadding,
            scrollState = scrollState,
            onChangeBusinessName = ChangeBusinessNameFunction(cpeChangeViewModel),
            onChangeEmail = ChangeEmailFunction(cpeChangeViewModel),
            onChangeBottomSheetTypeRequest = ChangeBottomSheetTypeFunction(cpeChangeViewModel),
        )
    }
}
