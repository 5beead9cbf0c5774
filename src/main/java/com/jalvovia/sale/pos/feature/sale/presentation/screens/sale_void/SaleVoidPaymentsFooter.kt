/*
 * Draws the shared Footer labelled exit and continue, with accept always enabled and both click
 * handlers empty.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer

@Composable
internal fun SaleVoidPaymentsFooter() {
    // Both strings come from the styles_compose R, not from the sale feature's resources.
    val nextText = stringResource(R.string.continue_text)
    val backText = stringResource(R.string.exit)
    Footer(
        cancelText = backText,
        acceptText = nextText,
        acceptEnabled = true,
        onCancel = {},
        onAccept = {},
    )
}
