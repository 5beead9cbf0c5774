/*
 * Forwards each TypeInvoiceEnum it is invoked with to the view model's changeTypeInvoice, so that
 * setter can serve as a (TypeInvoiceEnum) -> Unit callback.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangeTypeInvoiceFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (TypeInvoiceEnum) -> Unit {
    override fun invoke(typeInvoice: TypeInvoiceEnum) {
        viewModel.changeTypeInvoice(typeInvoice)
    }
}
