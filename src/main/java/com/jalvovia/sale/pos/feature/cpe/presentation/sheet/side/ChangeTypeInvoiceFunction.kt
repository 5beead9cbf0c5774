/*
 * Forwards the chosen invoice type to the view model; the type invoice step receives an instance
 * of this as its selection callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangeTypeInvoiceFunction(val viewModel: CpeChangeViewModel) : (TypeInvoiceEnum) -> Unit {
    override fun invoke(typeInvoice: TypeInvoiceEnum) = viewModel.changeTypeInvoice(typeInvoice)
}
