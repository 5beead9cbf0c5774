/*
 * Draws a Footer labelled with the continue and exit strings from the styles library resources,
 * with accept switched off.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer

/**
 * Same footer as lambda_5 of the payments screen: continue is disabled and both click handlers do
 * nothing.
 */
internal object SaleVoidProcessingDisabledFooter {
    @Composable
    operator fun invoke() {
        // Both labels are resolved through stringResource on every composition, so they follow the
        // current locale.
        val continueLabel = stringResource(R.string.continue_text)
        val closeLabel = stringResource(R.string.exit)
        Footer(
            acceptText = continueLabel,
            cancelText = closeLabel,
            acceptEnabled = false,
            onAccept = {  },
            onCancel = {}
        )
    }
}
