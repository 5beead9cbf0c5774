/*
 * Holds a legal representative's name parts, contact data, birthdate and identity document.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import java.util.Date

/**
 * Only documentIdentity is non-null, so callers must null-check every other field before using it.
 */
data class LegalRepresentativeEntity(
    val firstName: String?,
    val fatherLastName: String?,
    val motherLastName: String?,
    val documentIdentity: DocumentIdentityEntity,
    val email: String?,
    val businessName: String?,
    val birthdate: Date?,
    val phone: PhoneEntity?
)
