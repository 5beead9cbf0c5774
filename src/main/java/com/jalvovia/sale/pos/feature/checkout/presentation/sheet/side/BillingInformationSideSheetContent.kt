/*
 * Builds the billing-information side sheet body from a shared view-state holder, callbacks and
 * the billing view model. Calling invoke inside composition starts a ConfirmBillingInformation
 * effect with the dismiss wrapper and both change callbacks. It then animates between per-step
 * contents. The effect and every step content read the same uiStateDelegate.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlin.Unit

internal class BillingInformationSideSheetContent(
    private val uiStateDelegate: State<CheckoutCustomerBillingInformationVS>,
    private val onChangeCustomerBillingInformation: (CustomerXBillingInformationVM?, Boolean) -> Unit,
    private val canBilling: Boolean,
    private val onChangeCustomer: (CustomerVM, CustomerXBillingInformationVM?, Boolean) -> Unit,
    private val scrollState: ScrollState,
    private val checkoutCustomerBillingInformationViewModel: CheckoutCustomerBillingInformationViewModel,
) {
    @Composable
    fun invoke(
        sheetScope: ColumnScope,
        dismissOnAction: (() -> Unit) -> Unit,
        width: Dp,
    ) {
        // Reading value here subscribes this composition to the state, so a new documentUpdated
        // value recomposes and restarts the effect below. Between changes, the
        // ConfirmBillingInformation built on each recomposition is ignored and the block launched
        // earlier keeps running.
        val isDocumentUpdated = uiStateDelegate.value.documentUpdated
        // Restarts whenever the document-updated flag changes
        LaunchedEffect(
            key1 = isDocumentUpdated,
            block = ConfirmBillingInformation(
                dismissOnAction,
                uiStateDelegate,
                onChangeCustomerBillingInformation,
                canBilling,
                onChangeCustomer,
            )::invoke,
        )

        // The lambda's step is the one being drawn, which during a transition may be the outgoing
        // step, so it is passed in instead of rereading uiStateDelegate.
        AnimatedContent(
            targetState = uiStateDelegate.value.step,
            label = "animated_content_step",
        ) { step ->
            CheckoutCustomerBillingInformationStepContent(
                scrollState = scrollState,
                checkoutCustomerBillingInformationViewModel = checkoutCustomerBillingInformationViewModel,
                uiState = uiStateDelegate,
            ).invoke(this, step)
        }
    }
}
