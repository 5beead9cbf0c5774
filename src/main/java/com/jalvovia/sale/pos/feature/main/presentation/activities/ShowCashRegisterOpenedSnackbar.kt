package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl

/**
 * Suspends until the snackbar is dismissed or times out. SnackbarHostState shows one at a time, so
 * later calls wait their turn.
 */
internal suspend fun showCashRegisterOpenedSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.apply {
        this.showSnackbar(SnackbarVisualsImpl(colorStatusDefault = ColorStatusDefault.Success,
            message = "La caja fue abierta de manera exitosa",
            duration = SnackbarDuration.Short))
    }
}

/**
 * Receiver form of showCashRegisterOpenedSnackbar, for the result of opening the cash register.
 */
internal suspend fun SnackbarHostState.showCashRegisterOpenedMessage() = showCashRegisterOpenedSnackbar(this)

/**
 * Shown when the cash register was opened on the way to the cash flow screen: the same success
 * message.
 */
internal suspend fun SnackbarHostState.showCashFlowMessage() = showCashRegisterOpenedSnackbar(this)
