/*
 * Provides two top app bar title composables. lambda_1 resolves accounts_payable_title through
 * stringResource, so it follows the localized resources. lambda_2 passes fixed Spanish text that
 * stays the same in every locale.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.account_payable.R

/**
 * Títulos composables de la barra superior de la pantalla de cuentas por pagar.
 */
internal object ComposableSingletonsAccountsPayableScreen {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle(
            title = stringResource(R.string.accounts_payable_title)
        )
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        TopAppBarTitle(title = "Selecciona tus cuentas por pagar")
    }
}
