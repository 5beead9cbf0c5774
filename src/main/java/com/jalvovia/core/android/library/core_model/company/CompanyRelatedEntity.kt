/*
 * Immutable record of a company's identity, role, ownership, subscription status and location
 * text.
 */
package com.jalvovia.core.android.library.core_model.company

import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Only commercialName is nullable; the four location fields default to String.empty, so callers
 * may omit them.
 */
data class CompanyRelatedEntity(
    val id: String,
    val commercialName: String?,
    val businessName: String,
    val owner: Boolean,
    val role: RoleEnum,
    val subscriptionPaid: Boolean,
    val fiscalAddress: String = String.empty,
    val district: String = String.empty,
    val province: String = String.empty,
    val department: String = String.empty
)
