package com.jalvovia.base.android.library.base.features.base.presentation.model

import com.jalvovia.common.android.library.enums.EntityTypeEnum

/**
 * A person or company with its identity document and contact data.
 */
data class PersonVM(
    val name: String,
    val type: EntityTypeEnum,
    val documentIdentity: DocumentIdentityVM,
    val phone: PhoneVM,
    val email: String
)
