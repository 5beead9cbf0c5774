/*
 * Wraps CircularProgressIndicator in a composable lambda held by an object, so loading slots can
 * share one spinner content instance.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal object SalePaymentsProgress {

    /**
     * Indeterminate spinner, since CircularProgressIndicator gets no progress value here.
     */
    val progressContent: @Composable () -> Unit =
        {
            CircularProgressIndicator()
        }
}
