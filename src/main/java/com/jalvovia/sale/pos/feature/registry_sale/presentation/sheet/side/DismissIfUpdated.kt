/*
 * Checks the setup view state once and, only when its updated flag is set, has dismissOnAction run
 * an action that reports the product setup id.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleProductSetupVS

internal suspend fun RegistrySaleProductSetupContentEffect(
    dismissOnAction: (() -> Unit) -> Unit,
    uiState: State<RegistrySaleProductSetupVS>,
    onChangeShoppingCartProduct: (String) -> Unit,
) {
    // The id is read inside the lambda, so it reflects uiState when dismissOnAction runs the
    // action, not when updated was checked.
    if (uiState.value.updated) dismissOnAction { onChangeShoppingCartProduct(uiState.value.productSetup.id) }
}
