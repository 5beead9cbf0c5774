/*
 * Screen state for the checkout customer step, holding a search query and its results alongside a
 * customer draft used when creating one. The step field picks the search or create view.
 * bottomSheetType and snackbarType each pick at most one overlay, and None means none is shown.
 * All fields have defaults, so a bare constructor call gives the initial search state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

data class CheckoutSearchCustomerVS(
    // General
    val id: String = String.empty,
    val applyExternalBilling: Boolean = false,
    val canBilling: Boolean = false,
    val loading: Boolean = false,
    val terms: String = String.empty,
    val searchMode: SearchModeEnum = SearchModeEnum.Search,
    val customers: List<CustomerVM> = listOf(),
    // Create
    val customer: CustomerVM = CustomerVM(
        documentIdentity = DocumentIdentityVM(
            type = TypeDocumentIdentityEnum.Dni,
        )
    ),
    val customerXBillingInformation: CustomerXBillingInformationVM? = null,
    val step: Step = Step.Search,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val actionEnabled: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * None of the three shown objects pass a color, so colorStatusDefault stays null for each of
     * them.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType()
        data object CompanyNotFound : SnackbarType()
        data object CreateExistsEmail : SnackbarType()
    }

    sealed interface Step {
        data object Search : Step
        data object Create : Step
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object PhoneNumber : BottomSheetType
    }
}
