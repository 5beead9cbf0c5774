/*
 * Holds a company's census record: the id, business and commercial names and identity document are
 * required, while fiscal address, phone, legal representative and primary activity code may be
 * null.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.core.android.library.core_model.core.AddressEntity

data class CompanyCensusEntity(
    val id: String,
    val businessName: String,
    val commercialName: String,
    val documentIdentity: DocumentIdentityEntity,
    val fiscalAddress: AddressEntity?,
    val phone: PhoneEntity?,
    val legalRepresentative: LegalRepresentativeEntity?,
    val ciiuPrimary: CiiuEntity?
)
