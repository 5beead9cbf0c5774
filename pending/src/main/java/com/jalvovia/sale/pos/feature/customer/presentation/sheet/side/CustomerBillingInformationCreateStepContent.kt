/*
 * Chooses the screen for the given step and connects it to the view model. Screens get state in
 * and send user actions back as view model calls, so nothing is stored here.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS.BottomSheetType
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS.Step

// Content of the side sheet's AnimatedContent, one screen per step.
@Composable
internal fun AnimatedContentScope.CustomerBillingInformationCreateStepContent(
    viewModel: CustomerBillingInformationCreateViewModel,
    uiState: State<CustomerBillingInformationCreateVS>,
    step: Step
) {
    when (step) {
        // Reading uiState.value here makes this composable recompose whenever the view state
        // changes. The arguments are positional, so their order must match the Create screen's
        // parameters.
        Step.Create -> CustomerBillingInformationCreateCreate(
            uiState.value,
            {
                // These lambdas only ask the view model to switch its bottom sheet type. The text
                // fields use method references instead.
                viewModel.changeBottomSheetType(
                    BottomSheetType.TypeDocumentIdentity
                )
            },
            {
                viewModel.changeBottomSheetType(
                    BottomSheetType.DocumentIdentityNumber
                )
            },
            viewModel::changeDocumentIdentityNumber,
            viewModel::changeName,
            viewModel::changeAddress,
            {
                viewModel.changeBottomSheetType(
                    BottomSheetType.PhoneNumber
                )
            }
        )

        Step.TypeInvoice -> {
            // This screen gets no state, only the invoice-type callback.
            CustomerBillingInformationCreateTypeInvoice(
                viewModel::changeInvoiceType
            )
        }
    }
}
