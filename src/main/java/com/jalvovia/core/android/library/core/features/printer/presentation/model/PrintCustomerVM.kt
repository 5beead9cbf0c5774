/*
 * Carries the customer for a printout: the identity document type and number, plus a name.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * With its defaults it builds without arguments, with document type Dni.
 */
data class PrintCustomerVM(
    val typeDocumentIdentity: TypeDocumentIdentityEnum = TypeDocumentIdentityEnum.Dni,
    val documentIdentityNumber: String = String.empty,
    val name: String = String.empty,
)
