/*
 * Carries company data for printing: two names, an identity document, and an address split into
 * fiscal address, district, province and department.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every property has a default, so PrintCompanyVM() builds with no arguments; documentIdentity
 * starts as a DocumentIdentityVM of type Ruc.
 */
data class PrintCompanyVM(
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(TypeDocumentIdentityEnum.Ruc),
    val fiscalAddress: String = String.empty,
    val district: String = String.empty,
    val province: String = String.empty,
    val department: String = String.empty,
)
