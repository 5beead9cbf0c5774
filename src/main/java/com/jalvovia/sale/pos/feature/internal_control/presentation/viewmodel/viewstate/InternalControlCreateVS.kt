/*
 * Immutable screen state holding the current step, three text values, print data and which modal
 * shows; a no-argument instance starts at Reason with empty text and no modal.
 */
package com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM

data class InternalControlCreateVS(
    val internalControlStep: InternalControlStepEnum = InternalControlStepEnum.Reason,

    val serial: String = String.empty,
    val sequence: String = String.empty,
    val total: String = String.empty,

    val printCompany: PrintCompanyVM = PrintCompanyVM(),

    val modalType: ModalType = ModalType.None,
) {
    sealed interface ModalType {
        data object None : ModalType
        /**
         * Carries the product text that this modal displays.
         */
        data class OutStock(val product: String) : ModalType
    }

    enum class InternalControlStepEnum {
        Reason,
        Loading,
        Result
    }
}
