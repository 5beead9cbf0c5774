/*
 * Renders the checkout customer side sheet body, switching between a customer search list and a
 * customer creation form based on the step held in the shared view state. The class keeps the
 * state, scroll positions, focus manager and view model, so the composable call can wire UI
 * callbacks straight to view model methods. When the state's customer id becomes non-blank, an
 * effect passes the customer, its billing information and the external billing flag to the caller
 * through the dismiss hook.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Dp

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

class CheckoutCustomerSearchSideSheetContent(
    private val uiState: State<CheckoutSearchCustomerVS>,
    private val onChangeCustomer: (
        customerVM: CustomerVM,
        customerXBillingInformationVM: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean
    ) -> Unit,
    private val lazyListState: LazyListState,
    private val viewModel: CheckoutSearchCustomerViewModel,
    private val scrollState: ScrollState,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        dismissOnAction: (dismiss: () -> Unit) -> Unit,
        width: Dp
    ) {
        // Once a customer has been chosen, dismiss the sheet and hand the customer over
        LaunchedEffect(uiState.value.customer.id) {
            // The effect is keyed on the customer id, so it reruns only when that id changes, and
            // a blank id means nothing is handed over yet.
            if (uiState.value.customer.id.isNotBlank()) {
                // The handoff lambda is given to dismissOnAction as its dismiss argument, so it
                // runs only when that function calls it, and it reads uiState at that moment.
                dismissOnAction {
                    onChangeCustomer(
                        uiState.value.customer,
                        uiState.value.customerXBillingInformation,
                        uiState.value.applyExternalBilling
                    )
                }
            }
        }

        AnimatedContent(
            targetState = uiState.value.step,
            modifier = Modifier.fillMaxSize(),
            label = "animated_content_step"
        ) {
            // Only the Search step shows the list, and every other step falls through to the
            // creation form.
            when (it) {
                CheckoutSearchCustomerVS.Step.Search -> {
                    scope.CheckoutCustomerSearch(
                        uiState = uiState.value,
                        lazyListState = lazyListState,
                        onChangeTerms = viewModel::updateTerms,
                        onLoadMoreCustomers = {
                            viewModel.list(clean = false)
                        },
                        onChooseCustomer = {
                            focusManager.clearFocus()
                            viewModel.getById(id = it)
                        }
                    )
                }

                else -> {
                    // Changing the customer type or the bottom sheet type clears focus first,
                    // while field edits go straight to updateCustomer without touching focus.
                    scope.CheckoutCustomerCreate(
                        uiState = uiState.value,
                        scroll = scrollState,
                        onChangeCustomerType = {
                            focusManager.clearFocus()
                            viewModel.changeCustomerType(it)
                        },
                        onChangeCustomer = viewModel::updateCustomer,
                        onChangeBottomSheetTypeRequest = {
                            focusManager.clearFocus()
                            viewModel.changeBottomSheetType(it)
                        }
                    )
                }
            }
        }
    }
}
