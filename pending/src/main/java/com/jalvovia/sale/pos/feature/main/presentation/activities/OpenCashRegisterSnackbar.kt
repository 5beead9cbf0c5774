/*
 * Shows a short success-styled snackbar telling the user the cash register was opened.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl

    /**
     * Call from a coroutine: showSnackbar suspends until the snackbar is dismissed or its short
     * duration ends, and it waits behind any snackbar already on the same host.
     */
    suspend fun showCashRegisterOpenedSnackbar(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(
            SnackbarVisualsImpl(
                type = ColorStatusDefault.Success,
                message = "La caja fue abierta de manera exitosa",
                duration = SnackbarDuration.Short,
            )
        )
    }
