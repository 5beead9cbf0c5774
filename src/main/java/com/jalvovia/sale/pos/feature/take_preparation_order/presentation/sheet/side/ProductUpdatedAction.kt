/*
 * Acts as a suspend callback that checks the updated flag in the observed view state. When the
 * flag is set, it hands the product id to the caller through the dismissal helper.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS

import kotlinx.coroutines.CoroutineScope

// Once the product has been updated, dismisses the sheet and then reports the product id.
internal class ProductUpdatedAction(
    private val dismissOnAction: (()->Unit) -> Unit,
    private val uiState: State<TakePreparationOrderKeypadProductSetupVS>,
    private val onProductChange: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uiState.value.updated) {
            dismissOnAction {
                // The id is read when dismissOnAction runs this lambda, not at the moment the
                // updated check passes.
                onProductChange(uiState.value.productSetup.id)
            }
        }
    }
}
