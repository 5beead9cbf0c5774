/*
 * Carries a user's profile data as plain values: the same fields UserDtoMapper passes to UserDto,
 * except token.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum

/**
 * Id, names, email, role and color are required; every other field may be null.
 */
data class UserUpdateWithoutTokenDto(
    val id: String,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val email: String,
    val role: RoleEnum,
    val phonePrefix: String?,
    val phoneNumber: String?,
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    val documentIdentityNumber: String?,
    val gender: GenderEnum?,
    val color: String,
    val birthDate: String?,
    val pin: String?
)
