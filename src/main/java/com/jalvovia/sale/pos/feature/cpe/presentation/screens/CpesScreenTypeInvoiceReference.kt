/*
 * Adapts CpesViewModel.updateTypeInvoice into a (TypeInvoiceEnum) -> Unit value, so a screen can
 * hand the selected invoice type straight to the view model.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpesViewModel

class CpesScreenTypeInvoiceReference(
    private val receiver: CpesViewModel
) : (TypeInvoiceEnum) -> Unit {
    override fun invoke(typeInvoice: TypeInvoiceEnum) = receiver.updateTypeInvoice(typeInvoice)
}
