/*
 * Copies the id, the names and the token from an AriAccount into a UserEntity, leaving every other
 * field at its default.
 */
package com.jalvovia.core.android.library.core.features.account.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.model.AriAccount
import com.jalvovia.core.android.library.core_model.user.UserEntity

class AccountAccountDataMapper :
  Mapper<AriAccount, UserEntity> {

  override fun map(origin: AriAccount): UserEntity {
    return UserEntity(
      id = origin.id,
      firstName = origin.firstName,
      lastName = origin.lastName,
      token = origin.token
    )
  }

  override fun mapOrEmpty(origin: AriAccount?): UserEntity {
    // A null account yields a default UserEntity instead of an exception, so callers always
    // receive an entity.
    return if (origin.isNull()) UserEntity() else map(origin)
  }

}
