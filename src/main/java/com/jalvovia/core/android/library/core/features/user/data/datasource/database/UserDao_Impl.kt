/*
 * Maps the User table to and from UserDto and two partial update DTOs by running SQLite statements
 * through Room. The constructor builds one insertion adapter, one deletion adapter, three update
 * adapters and two shared statements, all on the same database and enum converter. Each suspend
 * method then picks one of these, binds values and runs it. Every write passes true to
 * CoroutinesRoom.execute and wraps its statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception leaves the transaction unmarked and it is rolled back. Every
 * read acquires a RoomSQLiteQuery, runs it with a cancellation signal, and closes the cursor and
 * releases the query in a finally block.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database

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
import java.util.concurrent.Callable

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserUpdatePersonalInformationDto
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserUpdateWithoutTokenDto

/**
 * Implements UserDao over the given RoomDatabase. It holds no row data itself, only the adapters
 * and statements that the constructor prepares once and later calls reuse.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Database on which every transaction and query of the methods below runs.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance serves both the bind methods and the read methods, so the string
   * stored for an enum and the enum read back both come from this one object.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Inserts a full UserDto into all 15 columns; the conflict rule is at its createQuery.
   */
  private val __insertionAdapterOfUserDto: EntityInsertionAdapter<UserDto>

  /**
   * Deletes rows by id only; the other fields of each passed UserDto are not used.
   */
  private val __deletionAdapterOfUserDto: EntityDeletionOrUpdateAdapter<UserDto>

  /**
   * Rewrites all 15 columns of the row whose id matches the UserDto's id.
   */
  private val __updateAdapterOfUserDto: EntityDeletionOrUpdateAdapter<UserDto>

  /**
   * Updates only id, firstName, lastName, photo, phonePrefix, phoneNumber and email, so role,
   * document fields, gender, color, birthdate, pin and token keep their stored values.
   */
  private val __updateAdapterOfUserUpdateWithoutTokenDtoAsUserDto:
      EntityDeletionOrUpdateAdapter<UserUpdateWithoutTokenDto>

  /**
   * Writes a UserUpdatePersonalInformationDto into the User table; its column set is described at
   * its createQuery.
   */
  private val __updateAdapterOfUserUpdatePersonalInformationDtoAsUserDto:
      EntityDeletionOrUpdateAdapter<UserUpdatePersonalInformationDto>

  /**
   * Shared statement that sets only the pin of one row, used by update(id, pin).
   */
  private val __preparedStmtOfUpdate: SharedSQLiteStatement

  /**
   * Shared statement that sets only the token of one row, used by updateToken.
   */
  private val __preparedStmtOfUpdateToken: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfUserDto = object : EntityInsertionAdapter<UserDto>(__db) {
      protected override fun createQuery(): String {
        // With OR ABORT, a constraint violation throws and aborts this statement. add then never
        // reaches setTransactionSuccessful, so endTransaction rolls the transaction back. bind
        // fills the 15 placeholders in exactly this column order.
        return "INSERT OR ABORT INTO `User` (`id`,`firstName`,`lastName`,`photo`,`email`,`idRole`,`phonePrefix`,`phoneNumber`,`idTypeDocumentIdentity`,`documentIdentityNumber`,`idGender`,`color`,`birthdate`,`pin`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      // Positions 1 to 15 follow the column list of createQuery. Nullable fields bind SQL NULL
      // instead of a string, and non-null ones are bound directly. A new column must be added both
      // to the query and here, with the positions renumbered in the same order.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.firstName)
        statement.bindString(3, entity.lastName)
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPhoto)
        }
        statement.bindString(5, entity.email)
        // Role is required: the !! throws NullPointerException if the converter returns null,
        // before any statement runs.
        val _tmp: String = __enumsTypeConverter.fromRoleEnum(entity.role)!!
        statement.bindString(6, _tmp)
        val _tmpPhonePrefix: String? = entity.phonePrefix
        if (_tmpPhonePrefix == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpPhonePrefix)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpPhoneNumber)
        }
        // A null result from the converter is stored as SQL NULL at position 9; gender is handled
        // the same way at position 11.
        val _tmp_1: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_1)
        }
        val _tmpDocumentIdentityNumber: String? = entity.documentIdentityNumber
        if (_tmpDocumentIdentityNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDocumentIdentityNumber)
        }
        val _tmp_2: String? = __enumsTypeConverter.fromGenderEnum(entity.gender)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_2)
        }
        // color, like id, the names, email and token, is bound with bindString and has no null
        // branch.
        statement.bindString(12, entity.color)
        val _tmpBirthdate: String? = entity.birthDate
        if (_tmpBirthdate == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpBirthdate)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpPin)
        }
        // token is the last placeholder, position 15.
        statement.bindString(15, entity.token)
      }
    }
    this.__deletionAdapterOfUserDto = object : EntityDeletionOrUpdateAdapter<UserDto>(__db) {
      protected override fun createQuery(): String {
        // Only the id identifies the row. In delete, handleMultiple rebinds this one placeholder
        // for each entity in the list.
        return "DELETE FROM `User` WHERE `id` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: UserDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfUserDto = object : EntityDeletionOrUpdateAdapter<UserDto>(__db) {
      protected override fun createQuery(): String {
        // There are 16 placeholders: 15 for SET and one for WHERE. A row with no matching id is
        // left unchanged and no error is raised.
        return "UPDATE OR ABORT `User` SET `id` = ?,`firstName` = ?,`lastName` = ?,`photo` = ?,`email` = ?,`idRole` = ?,`phonePrefix` = ?,`phoneNumber` = ?,`idTypeDocumentIdentity` = ?,`documentIdentityNumber` = ?,`idGender` = ?,`color` = ?,`birthdate` = ?,`pin` = ?,`token` = ? WHERE `id` = ?"
      }

      // Positions 1 to 15 are bound as in the insertion adapter, and the WHERE id goes at 16.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.firstName)
        statement.bindString(3, entity.lastName)
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPhoto)
        }
        statement.bindString(5, entity.email)
        val _tmp: String = __enumsTypeConverter.fromRoleEnum(entity.role)!!
        statement.bindString(6, _tmp)
        val _tmpPhonePrefix: String? = entity.phonePrefix
        if (_tmpPhonePrefix == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpPhonePrefix)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpPhoneNumber)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_1)
        }
        val _tmpDocumentIdentityNumber: String? = entity.documentIdentityNumber
        if (_tmpDocumentIdentityNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpDocumentIdentityNumber)
        }
        val _tmp_2: String? = __enumsTypeConverter.fromGenderEnum(entity.gender)
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_2)
        }
        statement.bindString(12, entity.color)
        val _tmpBirthdate: String? = entity.birthDate
        if (_tmpBirthdate == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpBirthdate)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpPin)
        }
        statement.bindString(15, entity.token)
        // For an id of "u1", positions 1 and 16 both receive "u1", so SET id = 'u1' WHERE id =
        // 'u1' keeps the key unchanged.
        statement.bindString(16, entity.id)
      }
    }
    this.__updateAdapterOfUserUpdateWithoutTokenDtoAsUserDto = object :
        EntityDeletionOrUpdateAdapter<UserUpdateWithoutTokenDto>(__db) {
      protected override fun createQuery(): String {
        // Seven SET columns plus the WHERE id make 8 placeholders. email sits at 7 here, not 5 as
        // in the full update, because the positions follow this SET list.
        return "UPDATE OR ABORT `User` SET `id` = ?,`firstName` = ?,`lastName` = ?,`photo` = ?,`phonePrefix` = ?,`phoneNumber` = ?,`email` = ? WHERE `id` = ?"
      }

      // Binding positions must follow this adapter's own query, not the full User column order.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: UserUpdateWithoutTokenDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.firstName)
        statement.bindString(3, entity.lastName)
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPhoto)
        }
        val _tmpPhonePrefix: String? = entity.phonePrefix
        if (_tmpPhonePrefix == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpPhonePrefix)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpPhoneNumber)
        }
        statement.bindString(7, entity.email)
        statement.bindString(8, entity.id)
      }
    }
    this.__updateAdapterOfUserUpdatePersonalInformationDtoAsUserDto = object :
        EntityDeletionOrUpdateAdapter<UserUpdatePersonalInformationDto>(__db) {
      protected override fun createQuery(): String {
        // Only the personal information columns are set. photo, email, idRole, color, pin and
        // token keep their stored values, so editing personal information never clears the PIN or
        // the token. Parameter 10 repeats the id for the WHERE clause.
        return "UPDATE OR ABORT `User` SET `id` = ?,`firstName` = ?,`lastName` = ?,`phonePrefix` = ?,`phoneNumber` = ?,`idTypeDocumentIdentity` = ?,`documentIdentityNumber` = ?,`idGender` = ?,`birthdate` = ? WHERE `id` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: UserUpdatePersonalInformationDto) {
        // Positions 1 to 9 follow the SET list of the query above, and 10 is the WHERE id.
        // phonePrefix is 4 here because photo and email are not part of this update.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.firstName)
        statement.bindString(3, entity.lastName)
        val _tmpPhonePrefix: String? = entity.phonePrefix
        if (_tmpPhonePrefix == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpPhonePrefix)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpPhoneNumber)
        }
        // typeDocumentIdentity and gender become strings through the shared converter, and a null
        // result becomes SQL NULL.
        val _tmp: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        val _tmpDocumentIdentityNumber: String? = entity.documentIdentityNumber
        if (_tmpDocumentIdentityNumber == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpDocumentIdentityNumber)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromGenderEnum(entity.gender)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        val _tmpBirthDate: String? = entity.birthDate
        if (_tmpBirthDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpBirthDate)
        }
        statement.bindString(10, entity.id)
      }
    }
    this.__preparedStmtOfUpdate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Two placeholders: 1 is the pin, which may be null, and 2 is the id.
        val _query: String = "UPDATE User SET pin = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateToken = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Token differs only in case from the token column used elsewhere. SQLite matches column
        // names without regard to case, so it names the same column.
        val _query: String = "UPDATE User SET Token = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * Inserts one row inside a transaction, so either the insert is committed or it is rolled back.
   */
  public override suspend fun add(user: UserDto) {
    // The true argument asks Room to run the callable in a transaction context on its transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Throws on a constraint violation; setTransactionSuccessful is then skipped and
          // endTransaction in finally rolls back.
          __insertionAdapterOfUserDto.insert(user)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * All deletes in the list run in one transaction, so on an exception none of them is kept. An
   * empty list runs no statement and only commits.
   */
  public override suspend fun delete(user: List<UserDto>) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handleMultiple binds and executes the delete statement once per element; the total of
          // affected rows it returns is discarded.
          __deletionAdapterOfUserDto.handleMultiple(user)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Replaces every column of the row with user.id. Zero matching rows is not an error, and the
   * method returns normally.
   */
  public override suspend fun update(user: UserDto) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handle returns the number of changed rows, which is ignored here, so callers cannot
          // tell a missing row from an update.
          __updateAdapterOfUserDto.handle(user)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Overload chosen by argument type. It leaves role, document fields, gender, color, birthdate,
   * pin and token untouched.
   */
  public override suspend fun update(user: UserUpdateWithoutTokenDto) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfUserUpdateWithoutTokenDtoAsUserDto.handle(user)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Overload for personal information only; the columns it touches are listed at its adapter's
   * query.
   */
  public override suspend fun update(user: UserUpdatePersonalInformationDto) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfUserUpdatePersonalInformationDtoAsUserDto.handle(user)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Sets or clears the pin of one user. A null pin stores SQL NULL, which removes the user from
   * countWithPin and listWithPin because both filter on pin IS NOT NULL.
   */
  public override suspend fun update(id: String, pin: String?) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // acquire hands out the shared compiled statement. It must be paired with release, and the
        // outer finally makes sure that happens even if the update throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
        // Index 1 is the pin placeholder and 2 is the id, in the order of the query.
        var _argIndex: Int = 1
        if (pin == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, pin)
        }
        _argIndex = 2
        _stmt.bindString(_argIndex, id)
        try {
          // Values are bound before the transaction opens; only executeUpdateDelete runs inside
          // it.
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Returning the statement lets the next update(id, pin) reuse it instead of compiling a
          // new one.
          __preparedStmtOfUpdate.release(_stmt)
        }
      }
    })
  }

  /**
   * Sets or clears the token of one user. The flow is the same as update(id, pin) but uses its own
   * shared statement, and a null token binds SQL NULL.
   */
  public override suspend fun updateToken(id: String, token: String?) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateToken.acquire()
        var _argIndex: Int = 1
        if (token == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, token)
        }
        _argIndex = 2
        _stmt.bindString(_argIndex, id)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfUpdateToken.release(_stmt)
        }
      }
    })
  }

  /**
   * Counts rows whose id equals the argument. COUNT always yields one row, so the fallback 0 is
   * reached only if the cursor is empty.
   */
  public override suspend fun countById(id: String): Int {
    val _sql: String = "SELECT COUNT(id) FROM User WHERE id = ?"
    // Acquired with one argument slot and released in the finally below so the pooled query can be
    // reused.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // Passed to execute so that cancelling the calling coroutine can cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            // Column 0 holds the single COUNT value.
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          // The query goes back to Room's pool only after the cursor is closed, on both the return
          // and the exception path.
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts users with a non-null pin; an empty table gives 0.
   */
  public override suspend fun countWithPin(): Int {
    val _sql: String = "SELECT COUNT(id) FROM User WHERE pin IS NOT NULL"
    // Zero argument slots, as the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // COUNT returns one row even when nothing matches, so in that case the value read here
          // is 0.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads exactly one user by id and never returns null. It throws IllegalStateException when no
   * row matches or when the role converts to null.
   */
  public override suspend fun getById(id: String): UserDto {
    val _sql: String = "SELECT * FROM User WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<UserDto> {
      public override fun call(): UserDto {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once. getColumnIndexOrThrow throws if a column is
          // missing from the result, so a renamed column fails here instead of reading the wrong
          // field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfIdRole: Int = getColumnIndexOrThrow(_cursor, "idRole")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor,
              "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor,
              "phoneNumber")
          val _cursorIndexOfIdTypeDocumentIdentity: Int =
              getColumnIndexOrThrow(_cursor, "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int =
              getColumnIndexOrThrow(_cursor, "documentIdentityNumber")
          val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfBirthdate: Int = getColumnIndexOrThrow(_cursor, "birthdate")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
          val _result: UserDto
          // Only the first row is read; any further rows with the same id are ignored.
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            // Non-null columns are read without an isNull check, so the declared String type makes
            // a stored NULL fail at runtime instead of producing a null field.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpFirstName: String
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpEmail: String
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            // idRole is read as a nullable string and handed to the converter, which decides
            // whether it yields a role.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdRole)
            }
            val _tmp_1: RoleEnum? = __enumsTypeConverter.toRoleEnum(_tmp)
            // A null role is rejected because UserDto is built with a non-null role, whereas the
            // other converted enums may be null.
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.RoleEnum', but it was NULL.")
            } else {
              val _tmpPhonePrefix: String?
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
              }
              val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
              _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
              val _tmpDocumentIdentityNumber: String?
              if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
                _tmpDocumentIdentityNumber = null
              } else {
                _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
              }
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGender)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfIdGender)
              }
              val _tmpIdGender: GenderEnum?
              _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_3)
              val _tmpColor: String
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
              val _tmpBirthdate: String?
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate)
              }
              val _tmpPin: String?
              if (_cursor.isNull(_cursorIndexOfPin)) {
                _tmpPin = null
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfPin)
              }
              val _tmpToken: String
              _tmpToken = _cursor.getString(_cursorIndexOfToken)
              // Constructor arguments are positional and must follow UserDto's parameter order.
              _result = UserDto(_tmpId,_tmpFirstName,_tmpLastName,_tmpPhoto,_tmpEmail,_tmp_1,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpColor,_tmpBirthdate,_tmpPin,_tmpToken)
            }
          } else {
            // Reached when no row has this id; countById can tell beforehand whether such a row
            // exists.
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.user.`data`.datasource.database.dto.UserDto>.")
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every user with a non-null pin, in whatever order SQLite yields them since there is no
   * ORDER BY. An empty result gives an empty list.
   */
  public override suspend fun listWithPin(): List<UserDto> {
    val _sql: String = "SELECT * FROM User WHERE pin IS NOT NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<UserDto>> {
      public override fun call(): List<UserDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfIdRole: Int = getColumnIndexOrThrow(_cursor, "idRole")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor,
              "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor,
              "phoneNumber")
          val _cursorIndexOfIdTypeDocumentIdentity: Int =
              getColumnIndexOrThrow(_cursor, "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int =
              getColumnIndexOrThrow(_cursor, "documentIdentityNumber")
          val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfBirthdate: Int = getColumnIndexOrThrow(_cursor, "birthdate")
          val _cursorIndexOfPin: Int = getColumnIndexOrThrow(_cursor, "pin")
          val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
          // Presized with the row count so that adding items does not grow the list.
          val _result: MutableList<UserDto> = ArrayList<UserDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while (_cursor.moveToNext()) {
            val _item: UserDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpFirstName: String
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            val _tmpLastName: String
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpEmail: String
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdRole)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdRole)
            }
            val _tmp_1: RoleEnum? = __enumsTypeConverter.toRoleEnum(_tmp)
            if (_tmp_1 == null) {
              // A single row whose role converts to null throws out of the loop, so the whole call
              // fails and no partial list is returned.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.RoleEnum', but it was NULL.")
            } else {
              val _tmpPhonePrefix: String?
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
              }
              val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
              _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
              val _tmpDocumentIdentityNumber: String?
              if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
                _tmpDocumentIdentityNumber = null
              } else {
                _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
              }
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGender)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfIdGender)
              }
              val _tmpIdGender: GenderEnum?
              _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_3)
              val _tmpColor: String
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
              val _tmpBirthdate: String?
              if (_cursor.isNull(_cursorIndexOfBirthdate)) {
                _tmpBirthdate = null
              } else {
                _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate)
              }
              // The WHERE filter keeps pin non-null in these rows, but it is still read through
              // the nullable path.
              val _tmpPin: String?
              if (_cursor.isNull(_cursorIndexOfPin)) {
                _tmpPin = null
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfPin)
              }
              val _tmpToken: String
              _tmpToken = _cursor.getString(_cursorIndexOfToken)
              _item =
                  UserDto(_tmpId,_tmpFirstName,_tmpLastName,_tmpPhoto,_tmpEmail,_tmp_1,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpColor,_tmpBirthdate,_tmpPin,_tmpToken)
              _result.add(_item)
            }
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns an empty list: the EnumsTypeConverter this class uses is created in its own field
   * rather than supplied from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
