/*
 * Describes a contact by id, names and type, plus an optional email, phone and identity document.
 */
package com.jalvovia.core.android.library.core_model.contact

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every field has a default, so ContactEntity() builds with no arguments, and type then falls back
 * to Sales.
 */
data class ContactEntity(
    val id: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val type: ContactTypeEnum = ContactTypeEnum.Sales,
    val email: String? = null,
    val phone: PhoneEntity? = null,
    val documentIdentity: DocumentIdentityEntity? = null,
)
