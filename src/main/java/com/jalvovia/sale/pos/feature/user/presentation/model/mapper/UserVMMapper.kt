/*
 * Converts a UserEntity into a UserVM. Most fields are copied directly, the stored color string
 * becomes a Compose Color, and phone and document identity go through their own mappers.
 * mapOrEmpty lets callers holding a nullable entity get an empty UserVM instead of null.
 */
package com.jalvovia.sale.pos.feature.user.presentation.model.mapper

import androidx.compose.ui.graphics.Color
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

class UserVMMapper : Mapper<UserEntity, UserVM> {

    /**
     * Both nested mappers are created once per UserVMMapper and reused on every map call.
     */
    private val phoneVMMapper: PhoneVMMapper = PhoneVMMapper()
    private val documentIdentityVMMapper: DocumentIdentityVMMapper = DocumentIdentityVMMapper()

    /**
     * A blank color string, including one of only spaces, becomes Color.Unspecified, so toColor is
     * never called on it. Phone and document identity use mapOrNull, which lets those fields stay
     * nullable.
     */
    override fun map(origin: UserEntity): UserVM {
        return UserVM(
            id = origin.id,
            firstName = origin.firstName,
            lastName = origin.lastName,
            photo = origin.photo,
            email = origin.email,
            color = if (origin.color.isBlank()) Color.Unspecified else origin.color.toColor(),
            role = origin.role,
            gender = origin.gender,
            phone = phoneVMMapper.mapOrNull(origin.phone),
            documentIdentity = documentIdentityVMMapper.mapOrNull(origin.documentIdentity),
            birthDate = origin.birthDate,
            pin = origin.pin,
            isNew = origin.isNew,
            active = origin.active,
        )
    }

    override fun mapOrEmpty(origin: UserEntity?): UserVM {
        // A null entity yields UserVM() with its defaults, for example role Cashier and active
        // true.
        return origin?.let { map(origin = it) } ?: UserVM()
    }
}
