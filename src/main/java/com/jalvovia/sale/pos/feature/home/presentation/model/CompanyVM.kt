/*
 * Immutable presentation model of a company that pairs its id, business name and commercial name
 * with nested models for document identity, phone, ciiu, legal representative and fiscal address.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every property has a default, so CompanyVM() builds a placeholder whose document identity is
 * typed Ruc, and copy() can replace single fields while the other nested defaults stay as they
 * are.
 */
data class CompanyVM(
    val id: String = String.empty,
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(TypeDocumentIdentityEnum.Ruc),
    val phone: PhoneVM = PhoneVM(),
    val ciiu: CiiuVM = CiiuVM(),
    val legalRepresentative: LegalRepresentativeVM = LegalRepresentativeVM(),
    val fiscalAddress: AddressVM = AddressVM(),
)
