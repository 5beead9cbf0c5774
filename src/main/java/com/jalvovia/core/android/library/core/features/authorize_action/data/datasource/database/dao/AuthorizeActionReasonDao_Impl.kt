/*
 * Implements AuthorizeActionReasonDao for the reason rows with entity adapters for insert, delete
 * and update, a shared statement that empties the table, and plain reads, plus two join queries
 * that take an action type and target enum, turn them into strings with EnumsTypeConverter and
 * bind them as parameters. Every method suspends through CoroutinesRoom.execute; the writes, list
 * and both join queries run inside a transaction, while getById runs its single query without one.
 * Join rows are mapped by one private converter shared by both detail queries, so a change to
 * either SELECT list must keep the four columns it reads.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.custom.AuthorizeActionReasonWithDetailDto
import java.util.concurrent.Callable

/**
 * Room-style AuthorizeActionReasonDao over the `AuthorizeActionReason` table (`id`, `name`). The
 * detail queries join AuthorizeActionReasonXTypeXTarget and read its equivalence and
 * requireComment columns beside the reason.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class AuthorizeActionReasonDao_Impl(
  __db: RoomDatabase,
) : AuthorizeActionReasonDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfAuthorizeActionReasonDto:
      EntityInsertionAdapter<AuthorizeActionReasonDto>

  /**
   * Created with the DAO and used only to turn the two enums into the strings compared against the
   * link table's idAuthorizeActionType and idAuthorizeActionTarget columns; those strings must
   * match the stored values or the joins find nothing.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __deletionAdapterOfAuthorizeActionReasonDto:
      EntityDeletionOrUpdateAdapter<AuthorizeActionReasonDto>

  private val __updateAdapterOfAuthorizeActionReasonDto:
      EntityDeletionOrUpdateAdapter<AuthorizeActionReasonDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAuthorizeActionReasonDto = object :
        EntityInsertionAdapter<AuthorizeActionReasonDto>(__db) {
      // A uniqueness conflict on insert replaces the existing row, so re-adding a reason keeps the
      // newer name.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AuthorizeActionReason` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: AuthorizeActionReasonDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
      }
    }
    this.__deletionAdapterOfAuthorizeActionReasonDto = object :
        EntityDeletionOrUpdateAdapter<AuthorizeActionReasonDto>(__db) {
      // Deletion keys only on id; the DTO's name is ignored.
      protected override fun createQuery(): String =
          "DELETE FROM `AuthorizeActionReason` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: AuthorizeActionReasonDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfAuthorizeActionReasonDto = object :
        EntityDeletionOrUpdateAdapter<AuthorizeActionReasonDto>(__db) {
      // SET and WHERE both take the DTO's id: updating {id "r1", name "Late"} binds r1, Late, r1,
      // changing only the name of r1.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `AuthorizeActionReason` SET `id` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: AuthorizeActionReasonDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // Empties the reason table in one statement, reused by every call of the parameterless
      // delete().
      public override fun createQuery(): String = "DELETE FROM AuthorizeActionReason"
    }
  }

  public override suspend fun delete(authorizeActionReasons: Array<AuthorizeActionReasonDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // One transaction per call: every id in the array is deleted, or, if any statement throws,
        // none are.
        __deletionAdapterOfAuthorizeActionReasonDto.handleMultiple(authorizeActionReasons)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun add(authorizeActionReasons: Array<AuthorizeActionReasonDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The array and list overloads behave alike; the whole batch commits or rolls back
        // together.
        __insertionAdapterOfAuthorizeActionReasonDto.insert(authorizeActionReasons)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun add(authorizeActionReasons: List<AuthorizeActionReasonDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAuthorizeActionReasonDto.insert(authorizeActionReasons)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(authorizeActionReasons: Array<AuthorizeActionReasonDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Rows whose id matches nothing are skipped without error.
        __updateAdapterOfAuthorizeActionReasonDto.handleMultiple(authorizeActionReasons)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getById(id: String): AuthorizeActionReasonDto? {
    val _sql: String = "SELECT * FROM AuthorizeActionReason where id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // inTransaction is false and no transaction is begun here, unlike list; the single SELECT runs
    // on its own, reads only the first row, and an unknown id returns null.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<AuthorizeActionReasonDto?> {
      public override fun call(): AuthorizeActionReasonDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: AuthorizeActionReasonDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _result = AuthorizeActionReasonDto(_tmpId,_tmpName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // is returned even if the transaction fails to start.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed, which is discarded here.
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

  /**
   * Reads every reason inside a transaction; column indexes are resolved by name, so the order of
   * columns from SELECT * does not matter.
   */
  public override suspend fun list(): List<AuthorizeActionReasonDto> {
    val _sql: String = "SELECT * FROM AuthorizeActionReason"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<List<AuthorizeActionReasonDto>> {
      public override fun call(): List<AuthorizeActionReasonDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _result: MutableList<AuthorizeActionReasonDto> =
                ArrayList<AuthorizeActionReasonDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: AuthorizeActionReasonDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              _item = AuthorizeActionReasonDto(_tmpId,_tmpName)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every reason linked to the given type and target, each with its link row's equivalence
   * and requireComment; no match gives an empty list, not an error.
   */
  public override suspend fun listByAuthorizeActionTypeAndAuthorizeActionTarget(
    authorizeActionType: AuthorizeActionTypeEnum,
    authorizeActionTarget: AuthorizeActionTargetEnum,
  ): List<AuthorizeActionReasonWithDetailDto> {
    // DISTINCT applies to the whole projected row, so a reason linked twice to the same type and
    // target with different equivalence values comes back twice, while identical link rows
    // collapse into one. trimMargin strips the leading | margins and drops the blank first and
    // last lines.
    val _sql: String = """
        |
        |            SELECT DISTINCT AuthorizeActionReason.*,
        |                AuthorizeActionReasonXTypeXTarget.equivalence,
        |                AuthorizeActionReasonXTypeXTarget.requireComment
        |            from AuthorizeActionReason 
        |            inner join AuthorizeActionReasonXTypeXTarget on id = idAuthorizeActionReason
        |            where AuthorizeActionReasonXTypeXTarget.idAuthorizeActionType = ?
        |            AND AuthorizeActionReasonXTypeXTarget.idAuthorizeActionTarget = ?
        |        
        """.trimMargin()
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // The converter returns String?; a null result binds SQL NULL, and since = NULL never matches,
    // the query then returns no rows.
    val _tmp: String? = __enumsTypeConverter.fromAuthorizeTypeEnum(authorizeActionType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    // Parameter positions follow the ? order in the SQL: 1 is the type, 2 the target.
    _argIndex = 2
    val _tmp_1: String? = __enumsTypeConverter.fromAuthorizeTargetEnum(authorizeActionTarget)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp_1)
    }
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<List<AuthorizeActionReasonWithDetailDto>> {
      public override fun call(): List<AuthorizeActionReasonWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _result: MutableList<AuthorizeActionReasonWithDetailDto> =
                ArrayList<AuthorizeActionReasonWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              // Each row goes through the shared converter, which looks up the column indexes
              // again for every row.
              _result.add(__entityCursorConverter_AuthorizeActionReasonWithDetailDto(_cursor))
            }
            // Marked successful only after every row is mapped, so a mapping exception ends the
            // transaction without commit.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Unlike the list query, this returns a non-null DTO and throws when nothing matches.
   */
  public override suspend fun getByIdAndAuthorizeActionTypeAndAuthorizeActionTarget(
    id: String,
    authorizeActionType: AuthorizeActionTypeEnum,
    authorizeActionTarget: AuthorizeActionTargetEnum,
  ): AuthorizeActionReasonWithDetailDto {
    val _sql: String = """
        |
        |            SELECT DISTINCT AuthorizeActionReason.*,
        |                AuthorizeActionReasonXTypeXTarget.equivalence,
        |                AuthorizeActionReasonXTypeXTarget.requireComment
        |            from AuthorizeActionReason 
        |            inner join AuthorizeActionReasonXTypeXTarget on id = idAuthorizeActionReason
        |            where AuthorizeActionReasonXTypeXTarget.idAuthorizeActionType = ?
        |            AND AuthorizeActionReasonXTypeXTarget.idAuthorizeActionTarget = ?
        |            AND id = ?
        |        
        """.trimMargin()
    // acquire reserves a pooled query sized for the three placeholders; it is released in the
    // finally after the cursor closes.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    val _tmp: String? = __enumsTypeConverter.fromAuthorizeTypeEnum(authorizeActionType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    val _tmp_1: String? = __enumsTypeConverter.fromAuthorizeTargetEnum(authorizeActionTarget)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp_1)
    }
    // Position 3 is the reason id for the final AND id = ? condition.
    _argIndex = 3
    _statement.bindString(_argIndex, id)
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<AuthorizeActionReasonWithDetailDto> {
      public override fun call(): AuthorizeActionReasonWithDetailDto {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _result: AuthorizeActionReasonWithDetailDto
            // Only the first matching row is used; if several link rows match, the rest are
            // dropped.
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_AuthorizeActionReasonWithDetailDto(_cursor)
            } else {
              // error throws IllegalStateException; the finally blocks still close the cursor,
              // release the query and end the transaction without marking it successful.
              error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.custom.AuthorizeActionReasonWithDetailDto>.")
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Reads the reason's id and name plus the link row's equivalence (nullable) and requireComment
   * (stored as 1 or 0) from the current cursor row.
   */
  private fun __entityCursorConverter_AuthorizeActionReasonWithDetailDto(cursor: Cursor):
      AuthorizeActionReasonWithDetailDto {
    // getColumnIndexOrThrow throws if a column is missing, so both detail queries must keep
    // equivalence and requireComment in their SELECT.
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name")
    val _cursorIndexOfEquivalence: Int = getColumnIndexOrThrow(cursor, "equivalence")
    val _cursorIndexOfRequireComment: Int = getColumnIndexOrThrow(cursor, "requireComment")
    val _tmpId: String = cursor.getString(_cursorIndexOfId)
    val _tmpName: String = cursor.getString(_cursorIndexOfName)
    val _tmpEquivalence: String?
    if (cursor.isNull(_cursorIndexOfEquivalence)) {
      _tmpEquivalence = null
    } else {
      _tmpEquivalence = cursor.getString(_cursorIndexOfEquivalence)
    }
    // The stored integer becomes a Boolean: 0 gives false, any other value, such as 1, gives true.
    val _tmpRequireComment: Boolean = cursor.getInt(_cursorIndexOfRequireComment) != 0
    // The reason's own columns are wrapped in an AuthorizeActionReasonDto, nested inside the
    // detail DTO beside the two link columns.
    return AuthorizeActionReasonWithDetailDto(AuthorizeActionReasonDto(_tmpId,_tmpName),
        _tmpEquivalence,_tmpRequireComment)
  }

  public companion object {
    /**
     * Lists no required converters; the EnumsTypeConverter used above is created directly as a
     * field of this class.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
