/*
 * Describes one billing profile of a customer, as listed in CustomerVM.billingInformation. The
 * profile holds a name, an identity document and an invoice type, plus optional contact details,
 * and every field has a default, so it can be built with no arguments.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class CustomerXBillingInformationVM(
    val id: String = String.empty,
    val businessName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val address: String? = null,
    val email: String? = null,
    val phone: PhoneVM? = null
)
