/*
 * Holds the immutable state of the checkout customer billing view: loading and permission flags,
 * the chosen customer and its billing information, the editable billing fields, and which bottom
 * sheet, snackbar and step apply. Every property has a default, so a new state is made by copying
 * the previous one with only the changed fields. The nested sealed types give closed sets of cases
 * for the sheet, the snackbar and the step.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

/**
 * With no arguments the state is blank: strings are empty, gender and
 * idCustomerXBillingInformation are null, the invoice type is Ticket, no sheet or snackbar is set,
 * the step is Saved and every Boolean flag is false.
 */
data class CheckoutCustomerBillingInformationVS(
    val loading: Boolean = false,

    val idCheckout: String = String.empty,
    val canBilling: Boolean = false,
    val canApplyExternalBilling: Boolean = false,
    val applyExternalBilling: Boolean = false,
    val idCustomerXBillingInformation: String? = null,

    val customer: CustomerVM = CustomerVM(),
    val customerXBillingInformation: CustomerXBillingInformationVM = CustomerXBillingInformationVM(),
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,

    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val email: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val gender: GenderEnum? = null,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,

    val snackbarType: SnackbarType = SnackbarType.None,

    val step: Step = Step.Saved,
    val actionEnabled: Boolean = false,
    val documentExists: Boolean = false,
    val documentUpdated: Boolean = false
) {
    /**
     * Only None passes a color, Neutral; the other three cases use the constructor default, so
     * their colorStatusDefault is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {

        data object None : SnackbarType(ColorStatusDefault.Neutral)

        data object CreateExistsDocument : SnackbarType()

        data object CompanyNotFound : SnackbarType()

        data object Network : SnackbarType()
    }

    /**
     * None is the default held in bottomSheetType; because the interface is sealed, a when over it
     * can list all four cases without an else branch.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object PhoneNumber : BottomSheetType
    }

    /**
     * Only two cases exist, so a when over Step needs no else branch; Saved is the default in the
     * state above.
     */
    sealed interface Step {
        data object Saved : Step
        data object Create : Step
    }
}
