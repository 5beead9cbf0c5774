/*
 * Holds the immutable screen state for changing a CPE's invoice type and billing details, along
 * with sealed types for the current step, the bottom sheet to show and the snackbar to show.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM

/**
 * Every field has a default, so CpeChangeVS() is the starting state: not loading, on the
 * TypeInvoice step with Ticket selected, action disabled, and no sheet or snackbar; address is the
 * only nullable field.
 */
data class CpeChangeVS(
    val loading: Boolean = false,
    val cpe: CpeVM = CpeVM(),
    val step: Step = Step.TypeInvoice,
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val businessName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val address: String? = null,
    val email: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val actionEnabled: Boolean = false,
    val id: String = String.empty,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * Only None passes a color; every other case leaves colorStatusDefault null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None: SnackbarType(ColorStatusDefault.Neutral)
        data object CpeCreditNote: SnackbarType()
        data object CpeTypeWrong: SnackbarType()
        data object CpeWayToPayCredit: SnackbarType()
        data object Network: SnackbarType()
        data object CpeChangeError: SnackbarType()
        /**
         * This is the only case carrying data; as a data class, two values with the same number
         * are equal.
         */
        data class RucNotFound(val documentIdentityNumber: String): SnackbarType()
        data object GenericDocument: SnackbarType()
        data object SameDocument: SnackbarType()
    }

    /**
     * The flow has two steps, and TypeInvoice is the default.
     */
    sealed interface Step {
        data object TypeInvoice: Step
        data object BillingInformation: Step
    }

    sealed interface BottomSheetType {
        data object TypeDocumentIdentity: BottomSheetType
        data object DocumentIdentityNumber: BottomSheetType
        data object PhoneNumber: BottomSheetType
        /**
         * None is the default and means no bottom sheet is open.
         */
        data object None: BottomSheetType
    }

}
