/*
 * Converts a stored user database record (UserDto) into the UserEntity domain model. Flat fields
 * are copied across, and the separate phone and document columns are folded into nested value
 * objects. mapOrEmpty is the null-tolerant entry point: it passes a non-null record to map and
 * otherwise returns a default UserEntity.
 */
package com.jalvovia.core.android.library.core.features.user.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserDtoDataMapper : Mapper<UserDto, UserEntity> {
    override fun map(origin: UserDto): UserEntity {

        return UserEntity(
            id = origin.id,
            firstName = origin.firstName,
            lastName = origin.lastName,
            photo = origin.photo,
            email = origin.email,
            color = origin.color,
            role = origin.role,
            gender = origin.gender,
            phone = if (origin.phoneNumber.isNull()) {
                // No phone is built when the stored number is null, even if a prefix is present.
                null
            } else {
                // A null prefix is replaced via ifNullEmpty, so a number stored without a prefix
                // still yields a PhoneEntity.
                PhoneEntity(
                    prefix = origin.phonePrefix.ifNullEmpty(),
                    number = origin.phoneNumber,
                )
            },
            documentIdentity = if (
                origin.typeDocumentIdentity.isNull().not()
                && origin.documentIdentityNumber.isNull().not()
            ) {
                // Built only when both the type and the number are non-null; if either is missing,
                // documentIdentity is null.
                DocumentIdentityEntity(
                    type = origin.typeDocumentIdentity,
                    number = origin.documentIdentityNumber,
                )
            } else {
                null
            },
            birthDate = origin.birthDate,
            pin = origin.pin,
            token = origin.token
        )
    }

    override fun mapOrEmpty(origin: UserDto?): UserEntity {
        return if (origin.isNull()) {
            // A null record gives an all-default entity instead of null, so callers of mapOrEmpty
            // always receive a UserEntity.
            UserEntity()
        } else {
            map(origin)
        }
    }
}
