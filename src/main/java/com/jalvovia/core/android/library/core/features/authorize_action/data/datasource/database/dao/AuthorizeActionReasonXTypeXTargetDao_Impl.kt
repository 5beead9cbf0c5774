package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto
import java.util.concurrent.Callable
import javax.annotation.processing.Generated
import kotlin.jvm.JvmStatic

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
@Generated(value = ["androidx.room.RoomProcessor"])
class AuthorizeActionReasonXTypeXTargetDao_Impl(
    __db: RoomDatabase,
) : AuthorizeActionReasonXTypeXTargetDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfAuthorizeActionReasonXTypeXTargetDto:
            EntityInsertionAdapter<AuthorizeActionReasonXTypeXTargetDto>

    private val __deletionAdapterOfAuthorizeActionReasonXTypeXTargetDto:
            EntityDeletionOrUpdateAdapter<AuthorizeActionReasonXTypeXTargetDto>

    private val __updateAdapterOfAuthorizeActionReasonXTypeXTargetDto:
            EntityDeletionOrUpdateAdapter<AuthorizeActionReasonXTypeXTargetDto>

    internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

    private val __preparedStmtOfDelete: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfAuthorizeActionReasonXTypeXTargetDto = AuthorizeActionReasonXTypeXTargetInsertionAdapter(__db, this)
        this.__deletionAdapterOfAuthorizeActionReasonXTypeXTargetDto = AuthorizeActionReasonXTypeXTargetDeletionAdapter(__db, this)
        this.__updateAdapterOfAuthorizeActionReasonXTypeXTargetDto = AuthorizeActionReasonXTypeXTargetUpdateAdapter(__db, this)
        this.__preparedStmtOfDelete = AuthorizeActionReasonXTypeXTargetDeleteAllStatement(__db)
    }

    public override suspend fun add(authorizeActionReasonXTypeXTargets: Array<AuthorizeActionReasonXTypeXTargetDto>): Unit {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override public fun call(): Unit {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfAuthorizeActionReasonXTypeXTargetDto.insert(authorizeActionReasonXTypeXTargets)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    public override suspend fun add(authorizeActionReasonXTypeXTargets: List<AuthorizeActionReasonXTypeXTargetDto>): Unit {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override public fun call(): Unit {
                __db.beginTransaction()
                try {
                    __insertionAdapterOfAuthorizeActionReasonXTypeXTargetDto.insert(authorizeActionReasonXTypeXTargets)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    public override suspend fun delete(authorizeActionReasonXTypeXTargets: Array<AuthorizeActionReasonXTypeXTargetDto>): Unit {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override public fun call(): Unit {
                __db.beginTransaction()
                try {
                    __deletionAdapterOfAuthorizeActionReasonXTypeXTargetDto.handleMultiple(authorizeActionReasonXTypeXTargets)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    public override suspend fun update(authorizeActionReasonXTypeXTargets: Array<AuthorizeActionReasonXTypeXTargetDto>): Unit {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override public fun call(): Unit {
                __db.beginTransaction()
                try {
                    __updateAdapterOfAuthorizeActionReasonXTypeXTargetDto.handleMultiple(authorizeActionReasonXTypeXTargets)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    public override suspend fun delete(): Unit {
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
            override public fun call(): Unit {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
                try {
                    __db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        __db.setTransactionSuccessful()
                    } finally {
                        __db.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDelete.release(_stmt)
                }
            }
        })
    }

    public override suspend fun list(): List<AuthorizeActionReasonXTypeXTargetDto> {
        val _sql: String = "SELECT * FROM AuthorizeActionReasonXTypeXTarget"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
            Callable<List<AuthorizeActionReasonXTypeXTargetDto>> {
            override public fun call(): List<AuthorizeActionReasonXTypeXTargetDto> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfIdAuthorizeActionReason: Int =
                        getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
                    val _cursorIndexOfAuthorizeActionType: Int =
                        getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
                    val _cursorIndexOfAuthorizeActionTarget: Int =
                        getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
                    val _cursorIndexOfEquivalence: Int =
                        getColumnIndexOrThrow(_cursor, "equivalence")
                    val _cursorIndexOfRequireComment: Int =
                        getColumnIndexOrThrow(_cursor, "requireComment")
                    val _result: MutableList<AuthorizeActionReasonXTypeXTargetDto> =
                        ArrayList<AuthorizeActionReasonXTypeXTargetDto>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: AuthorizeActionReasonXTypeXTargetDto
                        val _tmpIdAuthorizeActionReason: String
                        _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
                        val _tmpAuthorizeActionType: AuthorizeActionTypeEnum
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfAuthorizeActionType)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAuthorizeActionType)
                        }
                        val _tmp_1: AuthorizeActionTypeEnum? = __enumsTypeConverter.toAuthorizeTypeEnum(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
                        } else {
                            _tmpAuthorizeActionType = _tmp_1
                        }
                        val _tmpAuthorizeActionTarget: AuthorizeActionTargetEnum
                        val _tmp_2: String?
                        if (_cursor.isNull(_cursorIndexOfAuthorizeActionTarget)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAuthorizeActionTarget)
                        }
                        val _tmp_3: AuthorizeActionTargetEnum? =
                            __enumsTypeConverter.toAuthorizeTargetEnum(_tmp_2)
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
                        } else {
                            _tmpAuthorizeActionTarget = _tmp_3
                        }
                        val _tmpEquivalence: String?
                        if (_cursor.isNull(_cursorIndexOfEquivalence)) {
                            _tmpEquivalence = null
                        } else {
                            _tmpEquivalence = _cursor.getString(_cursorIndexOfEquivalence)
                        }
                        val _tmpRequireComment: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _cursor.getInt(_cursorIndexOfRequireComment)
                        _tmpRequireComment = _tmp_4 != 0
                        _item = AuthorizeActionReasonXTypeXTargetDto(_tmpIdAuthorizeActionReason,
                            _tmpAuthorizeActionType, _tmpAuthorizeActionTarget, _tmpEquivalence,
                            _tmpRequireComment)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
