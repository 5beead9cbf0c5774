/*
 * Converts one user entry of a REST list response into UserEntity, copying fewer fields than the
 * database mapper and deriving an active flag from status. Phone and document identity follow the
 * same nesting rules as the stored-record mapping, except that the phone prefix is never read from
 * the response. mapOrEmpty forwards non-null input to map and returns a default UserEntity for
 * null.
 */
package com.jalvovia.core.android.library.core.features.user.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response.UserListResponse
import com.jalvovia.core.android.library.core_model.user.UserEntity

class UserRestDataMapper : Mapper<UserListResponse, UserEntity> {
    override fun map(origin: UserListResponse): UserEntity {
        // Role falls back to RoleEnum.Cashier when the response has no role object or that object
        // has no role. active is true only when status equals Int.one. gender, birthDate, pin
        // and token are not read from this response and keep UserEntity's defaults.
        return UserEntity(
            id = origin.id,
            firstName = origin.firstName,
            lastName = origin.lastName,
            photo = origin.photo,
            email = origin.email,
            color = origin.color,
            role = origin.role?.role ?: RoleEnum.Cashier,
            phone = if (origin.phoneNumber.isNull()) {
                // A null phoneNumber gives no phone at all.
                null
            } else {
                // The response has no prefix field, so every PhoneEntity built here gets
                // String.empty as its prefix.
                PhoneEntity(
                    prefix = String.empty,
                    number = origin.phoneNumber,
                )
            },
            documentIdentity = if (
                origin.typeDocumentIdentity.isNull().not()
                && origin.documentIdentityNumber.isNull().not()
            ) {
                // Requires both document fields; a type without a number, or a number without a
                // type, results in null.
                DocumentIdentityEntity(
                    type = origin.typeDocumentIdentity,
                    number = origin.documentIdentityNumber,
                )
            } else {
                null
            },
            active = origin.status.equal(Int.one)
        )
    }

    override fun mapOrEmpty(origin: UserListResponse?): UserEntity {
        return if (origin.isNull()) {
            // Null input returns a default entity, so callers always get a UserEntity rather than
            // null.
            UserEntity()
        } else {
            map(origin)
        }
    }
}
