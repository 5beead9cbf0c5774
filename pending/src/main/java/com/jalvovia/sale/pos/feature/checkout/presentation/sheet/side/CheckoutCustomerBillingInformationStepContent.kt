package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS

/**
 * Renders the body for one step of the billing information sheet, forwarding every user action to
 * the view model.
 */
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
        // The step comes in as a parameter rather than from uiState, so the caller decides which
        // body is visible.
        when (step) {
            CheckoutCustomerBillingInformationVS.Step.Create -> {
                // Document type, document number and phone are not edited inline: each only sets
                // the bottom sheet type on the view model, which opens a picker or input sheet.
                // Name, email and gender go straight to their change methods.
                CheckoutCustomerBillingInformationCreate(
                    uiState = uiState.value,
                    scrollState = scrollState,
                    onChangeTypeDocumentIdentity = {
                        checkoutCustomerBillingInformationViewModel.changeBottomSheetType(
                            type = CheckoutCustomerBillingInformationVS.BottomSheetType.TypeDocumentIdentity
                        )
                    },
                    onChangeDocumentIdentityNumber = {
                        checkoutCustomerBillingInformationViewModel.changeBottomSheetType(
                            type = CheckoutCustomerBillingInformationVS.BottomSheetType.DocumentIdentityNumber
                        )
                    },
                    onChangeCommercialName = checkoutCustomerBillingInformationViewModel::changeCommercialName,
                    onChangeFirstname = checkoutCustomerBillingInformationViewModel::changeFirstName,
                    onChangeLastname = checkoutCustomerBillingInformationViewModel::changeLastName,
                    onChangeEmail = checkoutCustomerBillingInformationViewModel::changeEmail,
                    onChangePhone = {
                        checkoutCustomerBillingInformationViewModel.changeBottomSheetType(
                            type = CheckoutCustomerBillingInformationVS.BottomSheetType.PhoneNumber
                        )
                    },
                    onChangeGender = checkoutCustomerBillingInformationViewModel::changeGender
                )
            }

            CheckoutCustomerBillingInformationVS.Step.Saved -> {
                // The chosen billing information, the external billing flag and the invoice type
                // reach the view model unchanged.
                CheckoutCustomerBillingInformationSaved(
                    uiState = uiState.value,
                    onChangeBillingInformation = { customerXBillingInformation, applyExternalBilling ->
                        checkoutCustomerBillingInformationViewModel.changeBillingInformation(
                            customerXBillingInformation,
                            applyExternalBilling
                        )
                    },
                    onChangeTypeInvoice = { typeInvoice ->
                        checkoutCustomerBillingInformationViewModel.changeTypeInvoice(typeInvoice)
                    }
                )
            }
        }
    }
}
