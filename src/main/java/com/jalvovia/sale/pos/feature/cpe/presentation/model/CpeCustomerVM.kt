/*
 * Holds a customer's data as an immutable value with a default for every field, so an empty
 * instance has the Dni document type, blank id, name and number, and null address and contacts.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class CpeCustomerVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val fiscalAddress: String? = null,
    val typeDocumentIdentity: TypeDocumentIdentityEnum = TypeDocumentIdentityEnum.Dni,
    val documentIdentityNumber: String = String.empty,
    val email: String? = null,
    val cellphone: String? = null,
)
