package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto
import javax.annotation.processing.Generated

@Suppress("NO_REFLECTION_IN_CLASS_PATH", "DEPRECATION")
@Generated(value = ["androidx.room.RoomProcessor"])
internal class AuthorizeActionReasonXTypeXTargetInsertionAdapter(
    database: RoomDatabase,
    private val impl: AuthorizeActionReasonXTypeXTargetDao_Impl
) : EntityInsertionAdapter<AuthorizeActionReasonXTypeXTargetDto>(database) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `AuthorizeActionReasonXTypeXTarget` (`idAuthorizeActionReason`,`idAuthorizeActionType`,`idAuthorizeActionTarget`,`equivalence`,`requireComment`) VALUES (?,?,?,?,?)"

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
    }
}
