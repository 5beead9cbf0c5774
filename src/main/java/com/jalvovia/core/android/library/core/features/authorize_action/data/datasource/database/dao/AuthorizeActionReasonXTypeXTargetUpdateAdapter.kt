package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto
import javax.annotation.processing.Generated

@Suppress("NO_REFLECTION_IN_CLASS_PATH", "DEPRECATION")
@Generated(value = ["androidx.room.RoomProcessor"])
internal class AuthorizeActionReasonXTypeXTargetUpdateAdapter(
    database: RoomDatabase,
    private val impl: AuthorizeActionReasonXTypeXTargetDao_Impl
) : EntityDeletionOrUpdateAdapter<AuthorizeActionReasonXTypeXTargetDto>(database) {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `AuthorizeActionReasonXTypeXTarget` SET `idAuthorizeActionReason` = ?,`idAuthorizeActionType` = ?,`idAuthorizeActionTarget` = ?,`equivalence` = ?,`requireComment` = ? WHERE `idAuthorizeActionReason` = ? AND `idAuthorizeActionType` = ? AND `idAuthorizeActionTarget` = ?"

    protected override fun bind(statement: SupportSQLiteStatement,
            entity: AuthorizeActionReasonXTypeXTargetDto) {
        statement.bindString(1, entity.idAuthorizeActionReason)
        val _tmp: String? = impl.__enumsTypeConverter.fromAuthorizeTypeEnum(entity.authorizeActionType)
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
        val _tmp_1: String? = impl.__enumsTypeConverter.fromAuthorizeTargetEnum(entity.authorizeActionTarget)
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp_1)
        }
        val _tmpEquivalence: String? = entity.equivalence
        if (_tmpEquivalence == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpEquivalence)
        }
        val _tmp_2: Int = if (entity.requireComment) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        statement.bindString(6, entity.idAuthorizeActionReason)
        val _tmp_3: String? = impl.__enumsTypeConverter.fromAuthorizeTypeEnum(entity.authorizeActionType)
        if (_tmp_3 == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmp_3)
        }
        val _tmp_4: String? = impl.__enumsTypeConverter.fromAuthorizeTargetEnum(entity.authorizeActionTarget)
        if (_tmp_4 == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmp_4)
        }
    }
}
