/*
 * Renders a back icon button whose first tap sets the caller's backPressed flag and finishes the
 * hosting activity with RESULT_CANCELED, which reports the flow as cancelled to whoever launched
 * it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

private class BackButtonContent(
    private val context: Context,
    private val backPressed: MutableState<Boolean>,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        NavigationBackIconButton(
            onClick = {
                // Guards against finishing the activity twice on repeated taps
                if (backPressed.value.not()) {
                    // The flag is set before finishing, so taps that arrive while the activity is
                    // closing read true and do nothing.
                    backPressed.value = true
                    context.findActivity()?.apply {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            },
        )
    }
}
