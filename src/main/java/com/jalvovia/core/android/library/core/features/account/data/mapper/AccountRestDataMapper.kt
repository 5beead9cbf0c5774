/*
 * Builds a UserEntity from a profile REST response, copying most fields directly and deriving
 * role, phone and document identity. A missing role falls back to Cashier. The phone string is
 * wrapped with an empty first part. Document identity is set only when both the type and the
 * number are present.
 */
package com.jalvovia.core.android.library.core.features.account.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountGetProfileResponse
import com.jalvovia.core.android.library.core_model.user.UserEntity

class AccountRestDataMapper :
    Mapper<AccountGetProfileResponse, UserEntity> {

    override fun map(origin: AccountGetProfileResponse): UserEntity {
        return UserEntity(
            id = origin.id,
            firstName = origin.firstName,
            lastName = origin.lastName,
            photo= origin.photo,
            email = origin.email,
            color = origin.color,
            role = origin.role ?: RoleEnum.Cashier,
            phone =  if (origin.phone.isNull()) {
                null
            } else {
                // The first argument of the phone entity is always the empty string; only the raw
                // number from the response is kept.
                PhoneEntity(String.empty, origin.phone)
            },
            documentIdentity = if(!origin.typeDocumentIdentity.isNull() && !origin.documentIdentityNumber.isNull()){
                // With a type but no number, or a number but no type, documentIdentity stays null.
                DocumentIdentityEntity(origin.typeDocumentIdentity, origin.documentIdentityNumber)
            }else null,
            gender = origin.gender,
            birthDate = origin.birthDate,
            pin = origin.pin,
            isNew = origin.isNew
        )
    }

    override fun mapOrEmpty(origin: AccountGetProfileResponse?): UserEntity {
        return if (origin.isNull()) UserEntity() else map(origin)
    }

}
