/*
 * Immutable screen state for creating a customer's billing information. It holds a loading flag,
 * identifiers, the customer's existing billing records, the current step, the form fields and
 * which modal or snackbar is showing. The defaults describe an empty form on the TypeInvoice step
 * with a Ticket invoice type, no modal and the action disabled. Because it is a data class,
 * instances compare by value and are changed through copy(). Nested sealed types limit the step
 * and each modal kind to a fixed set of cases.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

data class CustomerBillingInformationCreateVS(
    //region [CONTENT] - [SCREEN]
    val loading: Boolean = false,
    val id: String = String.empty,
    val idCustomer: String = String.empty,
    val billingInformations: List<CustomerXBillingInformationVM> = emptyList(),
    val step: Step = Step.TypeInvoice,
    //endregion [CONTENT] - [SCREEN]
    //region [CONTENT] - [FORMULARIO]
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val email: String = String.empty,
    val address: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val documentExists: Boolean = false,
    val actionEnabled: Boolean = false,
    //endregion [CONTENT] - [FORMULARIO]
    //region [CONTENT] - [MODALS]
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
    //endregion [CONTENT] - [MODALS]
) {
    //region [CONTENT] - [STEP]
    sealed interface Step {
        data object TypeInvoice : Step
        data object Create : Step
    }
    //endregion [CONTENT] - [STEP]
    //region [CONTENT] - [TYPE MODALS]
    sealed interface BottomSheetType {
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object PhoneNumber : BottomSheetType
        data object None : BottomSheetType
    }

    /**
     * None is the only case, so sideSheetType can never hold another value.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Every case shown passes no colour, so colorStatusDefault is null for all four snackbars.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object Network : SnackbarType()
        data object CompanyNotFound : SnackbarType()
        data object BillingInformationExists : SnackbarType()
        data object None : SnackbarType()
    }
    //endregion [CONTENT] - [TYPE MODALS]
}
