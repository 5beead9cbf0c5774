/*
 * Implements the preparation-area link DAO on a RoomDatabase. The insertion adapter, the deletion
 * adapter and two shared statements are built once in init. Each suspend method runs through
 * CoroutinesRoom.execute and wraps its work in beginTransaction, setTransactionSuccessful and
 * endTransaction. If the work throws, setTransactionSuccessful is never reached, so endTransaction
 * rolls the transaction back.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceXPreparationAreaDto

import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class DeviceXPreparationAreaDao_Impl(
  __db: RoomDatabase,
) : DeviceXPreparationAreaDao {
  private val __db: RoomDatabase

  /**
   * Its INSERT OR REPLACE query makes a conflicting row get replaced rather than fail.
   */
  private val __insertionAdapterOfDeviceXPreparationAreaDto:
      EntityInsertionAdapter<DeviceXPreparationAreaDto>

  /**
   * Its query deletes only the row that matches both idDevice and idPreparationArea of the given
   * DTO.
   */
  private val __deletionAdapterOfDeviceXPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<DeviceXPreparationAreaDto>

  /**
   * A shared statement reuses one compiled query across calls. Each acquire must be paired with a
   * release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdDevice: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDeviceXPreparationAreaDto = object :
        EntityInsertionAdapter<DeviceXPreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DeviceXPreparationArea` (`idDevice`,`idPreparationArea`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DeviceXPreparationAreaDto) {
        // Bind positions follow the column order in createQuery: 1 is idDevice and 2 is
        // idPreparationArea. bindString takes a non-null String.
        statement.bindString(1, entity.idDevice)
        statement.bindString(2, entity.idPreparationArea)
      }
    }
    this.__deletionAdapterOfDeviceXPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<DeviceXPreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `DeviceXPreparationArea` WHERE `idDevice` = ? AND `idPreparationArea` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DeviceXPreparationAreaDto) {
        statement.bindString(1, entity.idDevice)
        statement.bindString(2, entity.idPreparationArea)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM DeviceXPreparationArea"
    }
    this.__preparedStmtOfDeleteByIdDevice = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM DeviceXPreparationArea WHERE idDevice = ?"
    }
  }

  /**
   * All inserts share one transaction. If any row fails, none of the array is kept. An empty array
   * inserts nothing and commits.
   */
  public override suspend fun add(deviceXPreparationAreas: Array<DeviceXPreparationAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDeviceXPreparationAreaDto.insert(deviceXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(deviceXPreparationAreas: Array<DeviceXPreparationAreaDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the delete once per entity. Entities with no matching row change
        // nothing, and the returned count is ignored.
        __deletionAdapterOfDeviceXPreparationAreaDto.handleMultiple(deviceXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the try, and the outer finally returns it to the shared
      // pool even when the delete throws.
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

  public override suspend fun deleteByIdDevice(idDevice: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdDevice.acquire()
      // idDevice is bound to placeholder 1 before the transaction starts, so the statement runs
      // with this call's value.
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idDevice)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdDevice.release(_stmt)
      }
    }
  })

  public companion object {
    // Returns an empty list because no type converters are needed, since both columns are bound as
    // plain Strings.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
