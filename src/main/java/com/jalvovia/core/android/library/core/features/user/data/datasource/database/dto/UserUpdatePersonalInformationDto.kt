/*
 * Holds a subset of UserDto's fields, keyed by id: names, phone prefix and number, identity
 * document, gender and birth date, leaving out email, role, photo, color, pin and token.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum

data class UserUpdatePersonalInformationDto(
    val id: String,
    val firstName: String,
    val lastName: String,
    val phonePrefix: String?,
    val phoneNumber: String?,
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    val documentIdentityNumber: String?,
    val gender: GenderEnum?,
    val birthDate: String?
)
