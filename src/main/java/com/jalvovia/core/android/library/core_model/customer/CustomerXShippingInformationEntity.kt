/*
 * Groups a customer identifier, an identity document, and an optional email and phone into one
 * immutable value.
 */
package com.jalvovia.core.android.library.core_model.customer

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Email and phone default to null, while each default use builds a new DocumentIdentityEntity.
 */
data class CustomerXShippingInformationEntity(
    val id: String = String.empty,
    val documentIdentity: DocumentIdentityEntity = DocumentIdentityEntity(),
    val email: String? = null,
    val phone: PhoneEntity? = null
)
