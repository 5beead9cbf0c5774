/*
 * Chooses the body of the billing information sheet for the current step: the creation form or the
 * saved billing records. Name, email and gender edits go straight to the view model's change
 * methods. Document type, document number and phone number are not edited inline; their requests
 * only switch the view model's bottom sheet type. The view model, scroll state and view state are
 * constructor inputs, the same kinds the footer takes, so one set passed to both keeps the form
 * and its create button on the same state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS

class CheckoutCustomerBillingInformationStepContent(
    private val scrollState: ScrollState,
    private val checkoutCustomerBillingInformationViewModel: CheckoutCustomerBillingInformationViewModel,
    private val uiState: State<CheckoutCustomerBillingInformationVS>
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        step: CheckoutCustomerBillingInformationVS.Step
    ) {
        // Each Step value maps to exactly one body, so adding a step means adding a branch here.
        when (step) {
            CheckoutCustomerBillingInformationVS.Step.Create -> {
                // uiState.value is read during composition, so every state update redraws the form
                // with the latest field values.
                CheckoutCustomerBillingInformationCreate(
                    state = uiState.value,
                    scrollState = scrollState,
                    onChangeTypeDocumentIdentityRequest = {
                        checkoutCustomerBillingInformationViewModel.changeBottomSheetType(
                            bottomSheetType = CheckoutCustomerBillingInformationVS.BottomSheetType.TypeDocumentIdentity
                        )
                    },
                    onChangeDocumentIdentityNumberRequest = {
                        checkoutCustomerBillingInformationViewModel.changeBottomSheetType(
                            bottomSheetType = CheckoutCustomerBillingInformationVS.BottomSheetType.DocumentIdentityNumber
                        )
                    },
                    onChangeCommercialName = checkoutCustomerBillingInformationViewModel::changeCommercialName,
                    onChangeFirstName = checkoutCustomerBillingInformationViewModel::changeFirstName,
                    onChangeLastName = checkoutCustomerBillingInformationViewModel::changeLastName,
                    onChangeEmail = checkoutCustomerBillingInformationViewModel::changeEmail,
                    onChangePhoneNumberRequest = {
                        checkoutCustomerBillingInformationViewModel.changeBottomSheetType(
                            bottomSheetType = CheckoutCustomerBillingInformationVS.BottomSheetType.PhoneNumber
                        )
                    },
                    onChangeGender = checkoutCustomerBillingInformationViewModel::changeGender
                )
            }

            CheckoutCustomerBillingInformationVS.Step.Saved -> {
                // Picking a saved record forwards it together with its external billing flag to
                // changeBillingInformation. The create request only passes the chosen invoice type
                // to changeTypeInvoice; this composable does not change the step itself.
                CheckoutCustomerBillingInformationSaved(
                    uiState = uiState.value,
                    onChangeCustomerBillingInformation = { customerXBillingInformation, applyExternalBilling ->
                        checkoutCustomerBillingInformationViewModel.changeBillingInformation(
                            customerXBillingInformation,
                            applyExternalBilling
                        )
                    },
                    onCustomerBillingInformationCreateRequest = { typeInvoice ->
                        checkoutCustomerBillingInformationViewModel.changeTypeInvoice(typeInvoice)
                    }
                )
            }
        }
    }
}
