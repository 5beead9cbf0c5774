package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.Snackbar
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisuals

/**
 * Holds one shared snackbar lambda; visuals of any other type make its cast throw
 * ClassCastException.
 */
object `ComposableSingletons$MainActivityKt` {
    // Snackbar content: the visuals are expected to be the shared styles' SnackbarVisuals
    internal val lambda_1: @Composable (SnackbarData) -> Unit = { snackbarData ->
        val visuals = snackbarData.visuals as SnackbarVisuals
        Snackbar(visuals)
    }
}
