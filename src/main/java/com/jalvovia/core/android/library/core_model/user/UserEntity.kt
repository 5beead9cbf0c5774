/*
 * Holds one user's profile, role, contact and session data, plus a display name that is rebuilt on
 * every read.
 */
package com.jalvovia.core.android.library.core_model.user

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero

/**
 * By default a user is an active, not-new Cashier with empty strings and null optionals.
 */
data class UserEntity(
    val id: String = String.empty,
    var firstName: String = String.empty,
    var lastName: String = String.empty,
    var photo: String? = null,
    var email: String = String.empty,
    var color: String = String.empty,
    var role: RoleEnum = RoleEnum.Cashier,
    var gender: GenderEnum? = null,
    val phone: PhoneEntity? = null,
    val documentIdentity: DocumentIdentityEntity? = null,
    var birthDate: String? = null,
    val pin: String? = null,
    var isNew: Boolean = false,
    var token: String = String.empty,
    val active: Boolean = true
) {
    /**
     * This is declared in the class body, not the constructor, so the generated equals, hashCode
     * and copy ignore it.
     */
    val fullName: String
        get() = StringBuilder().apply {
            if (!firstName.isBlank())append(firstName)
            if (!lastName.isBlank()) {
                // This adds the separator only when firstName was appended. "Ana" and "Ruiz" give
                // "Ana Ruiz", a blank firstName gives "Ruiz", and both blank give an empty string.
                if (length.isGtZero()) append(" ")
                append(lastName)
            }
        }.toString()
}
