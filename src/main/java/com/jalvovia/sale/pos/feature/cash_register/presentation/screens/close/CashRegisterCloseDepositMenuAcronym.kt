/*
 * Supplies a composable slot that draws a menu acronym control whose click handler is an empty
 * lambda.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

internal val cashRegisterCloseDepositMenuAcronym: @Composable () -> Unit = {
    MenuAcronym(onClick = {})
}
