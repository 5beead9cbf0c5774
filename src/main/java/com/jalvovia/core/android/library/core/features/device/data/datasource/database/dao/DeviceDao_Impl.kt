/*
 * Stores and reads `Device` rows in a Room SQLite database on behalf of `DeviceDao`. The `init`
 * block builds the shared adapters and statements once. Every suspend method then hands its work
 * to `CoroutinesRoom.execute`, which opens a transaction and commits it only when
 * `setTransactionSuccessful` is reached without an exception. `bindDevice` writes one `DeviceDto`
 * into the 37 positional parameters used by both the full insert and the full update. The two
 * readers map cursor columns back into a `DeviceDto`. `getWithDetailById` also loads the device's
 * preparation areas through the `DeviceXPreparationArea` junction table, then their global
 * preparation areas, in batched IN queries that fill maps keyed by device id and by global area
 * id.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.custom.DeviceWithDetailDto
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.partial.DevicePaymentMethodsPartialDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithGlobalPreparationAreaDto
import java.util.concurrent.Callable

/**
 * Silences the warning about the constructor parameter `__db` sharing its name with the property
 * it initialises, and the unchecked-cast warning.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class DeviceDao_Impl(
  __db: RoomDatabase,
) : DeviceDao {
  /**
   * Single converter instance owned by this DAO. It turns `AdsTypeEnum` into the text stored in
   * `idAdsType` when writing, and back when reading. `bindDevice` and both readers depend on it,
   * so the two conversions must stay inverse to each other or rows will fail to load.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Database handle shared by every adapter, statement and query in this class. It is assigned in
   * `init` before any adapter is built, because each adapter receives it in its constructor.
   */
  private val __db: RoomDatabase

  /**
   * Full-row insert adapter. Its INSERT OR REPLACE means that a row conflicting with an existing
   * one on a unique or primary key constraint replaces the old row instead of making `add` fail.
   */
  private val __insertionAdapterOfDeviceDto: EntityInsertionAdapter<DeviceDto>

  /**
   * Delete adapter that reads nothing from the entity except its `id`, so a stale `DeviceDto`
   * still deletes the row that currently holds that id.
   */
  private val __deletionAdapterOfDeviceDto: EntityDeletionOrUpdateAdapter<DeviceDto>

  /**
   * Full-row update adapter. It overwrites all 37 columns of the row whose id matches the entity,
   * so every field of the passed `DeviceDto` must be current or older values are written back.
   */
  private val __updateAdapterOfDeviceDto: EntityDeletionOrUpdateAdapter<DeviceDto>

  /**
   * Partial update adapter that touches only `id` and the six payment-method flags. It leaves
   * sequences, serials and every other column of the row as stored.
   */
  private val __updateAdapterOfDevicePaymentMethodsPartialDtoAsDeviceDto:
      EntityDeletionOrUpdateAdapter<DevicePaymentMethodsPartialDto>

  /**
   * Reusable statement with no WHERE clause, used by the no-argument `delete()` to empty the
   * table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * First of eight reusable statements that each set one sequence counter column for a single id.
   * Every call acquires the statement, binds the value at position 1 and the id at position 2,
   * runs it, and releases it.
   */
  private val __preparedStmtOfUpdateInvoiceSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateInvoiceCreditNoteSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateInvoiceDebitNoteSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateTicketSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateTicketCreditNoteSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateTicketDebitNoteSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateOrderSequence: SharedSQLiteStatement

  private val __preparedStmtOfUpdateInternalControlSequence: SharedSQLiteStatement

  /**
   * Reusable statement that sets the `isExternalPinpad` flag. The column is named
   * `isExternalPinpad` while the entity field written by `bindDevice` is `externalPinpad`.
   */
  private val __preparedStmtOfUpdateExternalPinpad: SharedSQLiteStatement

  /**
   * First of six reusable statements, each setting one payment-method flag column for a single id,
   * with the Boolean stored as 1 or 0.
   */
  private val __preparedStmtOfUpdateReceiveCashPayments: SharedSQLiteStatement

  private val __preparedStmtOfUpdateReceiveCardPayments: SharedSQLiteStatement

  private val __preparedStmtOfUpdateReceiveQrPayments: SharedSQLiteStatement

  private val __preparedStmtOfUpdateReceiveCreditNotePayments: SharedSQLiteStatement

  private val __preparedStmtOfUpdateReceiveThirdPartyPayments: SharedSQLiteStatement

  private val __preparedStmtOfUpdateReceiveBankTransactionPayments: SharedSQLiteStatement

  /**
   * Builds every adapter and shared statement once per DAO instance. Each one compiles its SQL
   * lazily through `createQuery`, and the SQL text fixes the parameter positions that the matching
   * bind code must follow.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfDeviceDto = object : EntityInsertionAdapter<DeviceDto>(__db) {
      // Column list and placeholders are both in table order, 37 each. They line up with the
      // indexes 1 to 37 written by `bindDevice`, so adding or moving a column means changing this
      // SQL, the update SQL and `bindDevice` together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Device` (`id`,`name`,`invoiceSerial`,`invoiceSequence`,`invoiceCreditNoteSerial`,`invoiceCreditNoteSequence`,`invoiceDebitNoteSerial`,`invoiceDebitNoteSequence`,`ticketSerial`,`ticketSequence`,`ticketCreditNoteSerial`,`ticketCreditNoteSequence`,`ticketDebitNoteSerial`,`ticketDebitNoteSequence`,`orderSerial`,`orderSequence`,`internalControlSerial`,`internalControlSequence`,`receiveCashPayments`,`receiveCardPayments`,`receiveQrPayments`,`receiveCreditNotePayments`,`receiveThirdPartyPayments`,`receiveBankTransactionPayments`,`isExternalPinpad`,`idAttentionArea`,`attentionAreaName`,`idAdsType`,`adsPreparationOrderProductsWithoutPreparationArea`,`adsPreparationOrderDelayTimeMedium`,`adsPreparationOrderDelayTimeHigh`,`idWarehouse`,`warehouseName`,`warehouseGenerateEgressOrder`,`autoPrintIntegratedCpe`,`quickSaleIsAvailable`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Insert binding reuses the shared full-row binder, so insert and update always write the
      // same values for the same entity.
      protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceDto) {
        bindDevice(statement, entity)
      }
    }
    this.__deletionAdapterOfDeviceDto = object : EntityDeletionOrUpdateAdapter<DeviceDto>(__db) {
      // Rows are matched on `id` alone. An id with no row deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `Device` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceDto) {
        // Only the id is bound, because the DELETE has a single parameter.
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfDeviceDto = object : EntityDeletionOrUpdateAdapter<DeviceDto>(__db) {
      // The 37 SET placeholders come first in table order, and the WHERE id is the 38th parameter.
      // UPDATE OR ABORT makes a constraint violation abort this statement with an exception.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Device` SET `id` = ?,`name` = ?,`invoiceSerial` = ?,`invoiceSequence` = ?,`invoiceCreditNoteSerial` = ?,`invoiceCreditNoteSequence` = ?,`invoiceDebitNoteSerial` = ?,`invoiceDebitNoteSequence` = ?,`ticketSerial` = ?,`ticketSequence` = ?,`ticketCreditNoteSerial` = ?,`ticketCreditNoteSequence` = ?,`ticketDebitNoteSerial` = ?,`ticketDebitNoteSequence` = ?,`orderSerial` = ?,`orderSequence` = ?,`internalControlSerial` = ?,`internalControlSequence` = ?,`receiveCashPayments` = ?,`receiveCardPayments` = ?,`receiveQrPayments` = ?,`receiveCreditNotePayments` = ?,`receiveThirdPartyPayments` = ?,`receiveBankTransactionPayments` = ?,`isExternalPinpad` = ?,`idAttentionArea` = ?,`attentionAreaName` = ?,`idAdsType` = ?,`adsPreparationOrderProductsWithoutPreparationArea` = ?,`adsPreparationOrderDelayTimeMedium` = ?,`adsPreparationOrderDelayTimeHigh` = ?,`idWarehouse` = ?,`warehouseName` = ?,`warehouseGenerateEgressOrder` = ?,`autoPrintIntegratedCpe` = ?,`quickSaleIsAvailable` = ?,`synced` = ? WHERE `id` = ?"

      // Fills positions 1 to 37 from the entity, then the WHERE id at 38. Example: an entity with
      // id "D1" binds "D1" at 1 and at 38, so the row "D1" is rewritten in place with the same id.
      protected override fun bind(statement: SupportSQLiteStatement, entity: DeviceDto) {
        bindDevice(statement, entity)
        statement.bindString(38, entity.id)
      }
    }
    this.__updateAdapterOfDevicePaymentMethodsPartialDtoAsDeviceDto = object :
        EntityDeletionOrUpdateAdapter<DevicePaymentMethodsPartialDto>(__db) {
      // Eight parameters: the SET id, six flags, and the WHERE id at position 8. Setting `id` to
      // its own value leaves the key unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Device` SET `id` = ?,`receiveCashPayments` = ?,`receiveCardPayments` = ?,`receiveQrPayments` = ?,`receiveCreditNotePayments` = ?,`receiveThirdPartyPayments` = ?,`receiveBankTransactionPayments` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DevicePaymentMethodsPartialDto) {
        // The id is bound twice, at 1 for the SET and at 8 for the WHERE, so the matched row keeps
        // its key.
        statement.bindString(1, entity.id)
        // Booleans are stored as integers. Example: `receiveCashPayments = true` binds 1, and
        // `false` binds 0. The readers turn any non-zero value back into `true`.
        statement.bindLong(2, if (entity.receiveCashPayments) 1L else 0L)
        statement.bindLong(3, if (entity.receiveCardPayments) 1L else 0L)
        statement.bindLong(4, if (entity.receiveQrPayments) 1L else 0L)
        statement.bindLong(5, if (entity.receiveCreditNotePayments) 1L else 0L)
        statement.bindLong(6, if (entity.receiveThirdPartyPayments) 1L else 0L)
        statement.bindLong(7, if (entity.receiveBankTransactionPayments) 1L else 0L)
        // WHERE id parameter. If no row has this id, nothing changes and no error is raised.
        statement.bindString(8, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // No WHERE clause, so running this removes every Device row at once.
      public override fun createQuery(): String = "DELETE FROM Device"
    }
    this.__preparedStmtOfUpdateInvoiceSequence = object : SharedSQLiteStatement(__db) {
      // Parameter 1 is the new counter and parameter 2 is the id, the order every sequence update
      // method binds in.
      public override fun createQuery(): String =
          "UPDATE Device SET invoiceSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateInvoiceCreditNoteSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET invoiceCreditNoteSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateInvoiceDebitNoteSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET invoiceDebitNoteSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateTicketSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET ticketSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateTicketCreditNoteSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET ticketCreditNoteSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateTicketDebitNoteSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET ticketDebitNoteSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateOrderSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET orderSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateInternalControlSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET internalControlSequence = ? WHERE id = ?"
    }
    // Parameter 1 is the flag as 1 or 0 and parameter 2 is the device id.
    this.__preparedStmtOfUpdateExternalPinpad = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET isExternalPinpad = ? WHERE id = ?"
    }
    // Same two-parameter shape as the other flag statements: value at 1, id at 2.
    this.__preparedStmtOfUpdateReceiveCashPayments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET receiveCashPayments = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateReceiveCardPayments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET receiveCardPayments = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateReceiveQrPayments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET receiveQrPayments = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateReceiveCreditNotePayments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET receiveCreditNotePayments = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateReceiveThirdPartyPayments = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET receiveThirdPartyPayments = ? WHERE id = ?"
    }
    // Last of the single-flag statements. It follows the same value-then-id parameter order.
    this.__preparedStmtOfUpdateReceiveBankTransactionPayments = object :
        SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE Device SET receiveBankTransactionPayments = ? WHERE id = ?"
    }
  }

  // Binds all Device columns in table order (indexes 1 to 37)
  private fun bindDevice(statement: SupportSQLiteStatement, entity: DeviceDto) {
    // Positions 1 and 2 are the non-null key and name. Position 1 must hold the same id that the
    // update adapter binds again at 38.
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.name)
    statement.bindString(3, entity.invoiceSerial)
    // `Int` sequence counters are widened to `Long` because SQLite integer binding takes a `Long`.
    // Example: 42 is bound as 42L.
    statement.bindLong(4, entity.invoiceSequence.toLong())
    statement.bindString(5, entity.invoiceCreditNoteSerial)
    statement.bindLong(6, entity.invoiceCreditNoteSequence.toLong())
    statement.bindString(7, entity.invoiceDebitNoteSerial)
    statement.bindLong(8, entity.invoiceDebitNoteSequence.toLong())
    statement.bindString(9, entity.ticketSerial)
    statement.bindLong(10, entity.ticketSequence.toLong())
    statement.bindString(11, entity.ticketCreditNoteSerial)
    statement.bindLong(12, entity.ticketCreditNoteSequence.toLong())
    statement.bindString(13, entity.ticketDebitNoteSerial)
    statement.bindLong(14, entity.ticketDebitNoteSequence.toLong())
    statement.bindString(15, entity.orderSerial)
    statement.bindLong(16, entity.orderSequence.toLong())
    statement.bindString(17, entity.internalControlSerial)
    statement.bindLong(18, entity.internalControlSequence.toLong())
    // The six payment flags occupy positions 19 to 24, each written as 1L for true and 0L for
    // false.
    statement.bindLong(19, if (entity.receiveCashPayments) 1L else 0L)
    statement.bindLong(20, if (entity.receiveCardPayments) 1L else 0L)
    statement.bindLong(21, if (entity.receiveQrPayments) 1L else 0L)
    statement.bindLong(22, if (entity.receiveCreditNotePayments) 1L else 0L)
    statement.bindLong(23, if (entity.receiveThirdPartyPayments) 1L else 0L)
    statement.bindLong(24, if (entity.receiveBankTransactionPayments) 1L else 0L)
    // The entity field `externalPinpad` goes to the column named `isExternalPinpad` at position
    // 25.
    statement.bindLong(25, if (entity.externalPinpad) 1L else 0L)
    // `bindString` takes a non-null `String`, so each nullable field is checked, and a null goes
    // through `bindNull` to store SQL NULL.
    val _tmpIdAttentionArea: String? = entity.idAttentionArea
    if (_tmpIdAttentionArea == null) {
      statement.bindNull(26)
    } else {
      statement.bindString(26, _tmpIdAttentionArea)
    }
    val _tmpAttentionAreaName: String? = entity.attentionAreaName
    if (_tmpAttentionAreaName == null) {
      statement.bindNull(27)
    } else {
      statement.bindString(27, _tmpAttentionAreaName)
    }
    // The enum is converted to text before binding, and a null result from the converter becomes
    // SQL NULL. Both readers treat a NULL or unconvertible `idAdsType` as an error, so a row
    // written that way cannot be read back.
    val _tmpIdAdsType: String? = __enumsTypeConverter.fromAdsTypeEnum(entity.adsType)
    if (_tmpIdAdsType == null) {
      statement.bindNull(28)
    } else {
      statement.bindString(28, _tmpIdAdsType)
    }
    // Non-null Boolean, stored as 1 or 0 at position 29.
    statement.bindLong(29, if (entity.adsPreparationOrderProductsWithoutPreparationArea) 1L else 0L)
    // The two delay times are nullable `Int`s. A null is stored as SQL NULL, and a value such as
    // 15 is bound as 15L.
    val _tmpDelayTimeMedium: Int? = entity.adsPreparationOrderDelayTimeMedium
    if (_tmpDelayTimeMedium == null) {
      statement.bindNull(30)
    } else {
      statement.bindLong(30, _tmpDelayTimeMedium.toLong())
    }
    val _tmpDelayTimeHigh: Int? = entity.adsPreparationOrderDelayTimeHigh
    if (_tmpDelayTimeHigh == null) {
      statement.bindNull(31)
    } else {
      statement.bindLong(31, _tmpDelayTimeHigh.toLong())
    }
    // Warehouse id and name are optional, and each becomes SQL NULL when absent.
    val _tmpIdWarehouse: String? = entity.idWarehouse
    if (_tmpIdWarehouse == null) {
      statement.bindNull(32)
    } else {
      statement.bindString(32, _tmpIdWarehouse)
    }
    val _tmpWarehouseName: String? = entity.warehouseName
    if (_tmpWarehouseName == null) {
      statement.bindNull(33)
    } else {
      statement.bindString(33, _tmpWarehouseName)
    }
    // The remaining four Booleans fill positions 34 to 37, which ends the binding of all 37 table
    // columns.
    statement.bindLong(34, if (entity.warehouseGenerateEgressOrder) 1L else 0L)
    statement.bindLong(35, if (entity.autoPrintIntegratedCpe) 1L else 0L)
    statement.bindLong(36, if (entity.quickSaleIsAvailable) 1L else 0L)
    statement.bindLong(37, if (entity.synced) 1L else 0L)
  }

  /**
   * Inserts the whole array as one unit. The true flag runs the callable on the database's
   * transaction dispatcher, and the explicit begin/end makes the batch atomic.
   */
  override suspend fun add(devices: Array<DeviceDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      // A transaction opened here and closed in `finally` rolls back every insert of the array if
      // any single insert throws.
      __db.beginTransaction()
      try {
        // Each element is bound and executed through the same compiled INSERT OR REPLACE
        // statement. An empty array inserts nothing and still commits.
        __insertionAdapterOfDeviceDto.insert(devices)
        // Reached only when every row was inserted. Skipping it, as an exception does, makes
        // `endTransaction` roll the batch back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each device by id inside one transaction. The affected-row count from `handleMultiple`
   * is discarded, so ids with no row are silently ignored.
   */
  override suspend fun delete(devices: Array<DeviceDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfDeviceDto.handleMultiple(devices)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites each device row completely inside one transaction. A device whose id has no row
   * changes nothing, while a constraint violation aborts and rolls back the whole array.
   */
  override suspend fun update(devices: Array<DeviceDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDeviceDto.handleMultiple(devices)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates only the six payment flags of one device, leaving its sequence counters and other
   * columns as stored.
   */
  override suspend fun updatePaymentMethods(device: DevicePaymentMethodsPartialDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDevicePaymentMethodsPartialDtoAsDeviceDto.handle(device)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the table in a transaction. The shared statement is acquired before the transaction
   * and released in the outer `finally`, so it is returned even when execution fails.
   */
  override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      // `acquire` hands out the shared compiled statement for this query. Every acquire here is
      // paired with the `release` in the outer `finally`.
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

  /**
   * Sets one device's invoice counter. Example: `updateInvoiceSequence("D1", 42)` runs UPDATE
   * Device SET invoiceSequence = 42 WHERE id = 'D1'. An unknown id updates zero rows without
   * error.
   */
  override suspend fun updateInvoiceSequence(id: String, invoiceSequence: Int): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateInvoiceSequence.acquire()
      var _argIndex: Int = 1
      // The value goes to position 1 and the id to position 2, matching the placeholder order in
      // the shared SQL.
      _stmt.bindLong(_argIndex, invoiceSequence.toLong())
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          // `executeUpdateDelete` returns the number of changed rows, which is ignored here. A
          // zero count is not reported to the caller.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateInvoiceSequence.release(_stmt)
      }
    }
  })

  /**
   * Same acquire, bind, execute and release flow as `updateInvoiceSequence`, writing
   * `invoiceCreditNoteSequence`.
   */
  override suspend fun updateInvoiceCreditNoteSequence(id: String, invoiceCreditNoteSequence: Int):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateInvoiceCreditNoteSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, invoiceCreditNoteSequence.toLong())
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
        __preparedStmtOfUpdateInvoiceCreditNoteSequence.release(_stmt)
      }
    }
  })

  /**
   * Same flow, writing `invoiceDebitNoteSequence` for the given id.
   */
  override suspend fun updateInvoiceDebitNoteSequence(id: String, invoiceDebitNoteSequence: Int):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateInvoiceDebitNoteSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, invoiceDebitNoteSequence.toLong())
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
        __preparedStmtOfUpdateInvoiceDebitNoteSequence.release(_stmt)
      }
    }
  })

  /**
   * Same flow, writing `ticketSequence`. The value replaces the stored counter rather than adding
   * to it.
   */
  override suspend fun updateTicketSequence(id: String, ticketSequence: Int): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTicketSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, ticketSequence.toLong())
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
        __preparedStmtOfUpdateTicketSequence.release(_stmt)
      }
    }
  })

  /**
   * Same flow, writing `ticketCreditNoteSequence`.
   */
  override suspend fun updateTicketCreditNoteSequence(id: String, ticketCreditNoteSequence: Int):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTicketCreditNoteSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, ticketCreditNoteSequence.toLong())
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
        __preparedStmtOfUpdateTicketCreditNoteSequence.release(_stmt)
      }
    }
  })

  /**
   * Same flow, writing `ticketDebitNoteSequence`.
   */
  override suspend fun updateTicketDebitNoteSequence(id: String, ticketDebitNoteSequence: Int):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTicketDebitNoteSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, ticketDebitNoteSequence.toLong())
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
        __preparedStmtOfUpdateTicketDebitNoteSequence.release(_stmt)
      }
    }
  })

  /**
   * Same flow, writing `orderSequence` for one device.
   */
  override suspend fun updateOrderSequence(id: String, orderSequence: Int): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateOrderSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, orderSequence.toLong())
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
        __preparedStmtOfUpdateOrderSequence.release(_stmt)
      }
    }
  })

  /**
   * Same flow, writing `internalControlSequence`.
   */
  override suspend fun updateInternalControlSequence(id: String, internalControlSequence: Int):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateInternalControlSequence.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, internalControlSequence.toLong())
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
        __preparedStmtOfUpdateInternalControlSequence.release(_stmt)
      }
    }
  })

  /**
   * Sets the external pinpad flag for one device. Example: `active = true` binds 1 at position 1,
   * and the id at position 2 selects the row.
   */
  override suspend fun updateExternalPinpad(id: String, active: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateExternalPinpad.acquire()
      var _argIndex: Int = 1
      // The Boolean is turned into 1 or 0 before binding, the same encoding `bindDevice` and the
      // readers use.
      val _tmp: Int = if (active) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateExternalPinpad.release(_stmt)
      }
    }
  })

  /**
   * Sets the cash flag alone. `updatePaymentMethods` instead writes all six payment flags in one
   * statement.
   */
  override suspend fun updateReceiveCashPayments(id: String, receive: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateReceiveCashPayments.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (receive) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateReceiveCashPayments.release(_stmt)
      }
    }
  })

  /**
   * Same flow for the card flag: 1 or 0 at position 1, id at position 2.
   */
  override suspend fun updateReceiveCardPayments(id: String, receive: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateReceiveCardPayments.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (receive) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateReceiveCardPayments.release(_stmt)
      }
    }
  })

  /**
   * Same flow for the QR payment flag.
   */
  override suspend fun updateReceiveQrPayments(id: String, receive: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateReceiveQrPayments.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (receive) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateReceiveQrPayments.release(_stmt)
      }
    }
  })

  /**
   * Same flow for the credit-note payment flag.
   */
  override suspend fun updateReceiveCreditNotePayments(id: String, receive: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateReceiveCreditNotePayments.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (receive) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateReceiveCreditNotePayments.release(_stmt)
      }
    }
  })

  /**
   * Same flow for the third-party payment flag.
   */
  override suspend fun updateReceiveThirdPartyPayments(id: String, receive: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateReceiveThirdPartyPayments.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (receive) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateReceiveThirdPartyPayments.release(_stmt)
      }
    }
  })

  /**
   * Same flow for the bank-transaction payment flag.
   */
  override suspend fun updateReceiveBankTransactionPayments(id: String, receive: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfUpdateReceiveBankTransactionPayments.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (receive) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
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
        __preparedStmtOfUpdateReceiveBankTransactionPayments.release(_stmt)
      }
    }
  })

  /**
   * Reads one device by id, or returns null when no row matches. The query object is acquired and
   * bound before execution, and released in the callable's `finally` after the cursor is closed.
   */
  override suspend fun getById(id: String): DeviceDto? {
    val _sql: String = "SELECT * FROM Device WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs this single read on the query dispatcher without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<DeviceDto?> {
      override fun call(): DeviceDto? {
        // The false argument asks the query helper not to copy the cursor, since this method walks
        // it only once.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are resolved by name once, before any row is read. A column missing
          // from SELECT * makes `getColumnIndexOrThrow` throw instead of reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfInvoiceSerial: Int = getColumnIndexOrThrow(_cursor, "invoiceSerial")
          val _cursorIndexOfInvoiceSequence: Int = getColumnIndexOrThrow(_cursor, "invoiceSequence")
          val _cursorIndexOfInvoiceCreditNoteSerial: Int = getColumnIndexOrThrow(_cursor,
              "invoiceCreditNoteSerial")
          val _cursorIndexOfInvoiceCreditNoteSequence: Int = getColumnIndexOrThrow(_cursor,
              "invoiceCreditNoteSequence")
          val _cursorIndexOfInvoiceDebitNoteSerial: Int = getColumnIndexOrThrow(_cursor,
              "invoiceDebitNoteSerial")
          val _cursorIndexOfInvoiceDebitNoteSequence: Int = getColumnIndexOrThrow(_cursor,
              "invoiceDebitNoteSequence")
          val _cursorIndexOfTicketSerial: Int = getColumnIndexOrThrow(_cursor, "ticketSerial")
          val _cursorIndexOfTicketSequence: Int = getColumnIndexOrThrow(_cursor, "ticketSequence")
          val _cursorIndexOfTicketCreditNoteSerial: Int = getColumnIndexOrThrow(_cursor,
              "ticketCreditNoteSerial")
          val _cursorIndexOfTicketCreditNoteSequence: Int = getColumnIndexOrThrow(_cursor,
              "ticketCreditNoteSequence")
          val _cursorIndexOfTicketDebitNoteSerial: Int = getColumnIndexOrThrow(_cursor,
              "ticketDebitNoteSerial")
          val _cursorIndexOfTicketDebitNoteSequence: Int = getColumnIndexOrThrow(_cursor,
              "ticketDebitNoteSequence")
          val _cursorIndexOfOrderSerial: Int = getColumnIndexOrThrow(_cursor, "orderSerial")
          val _cursorIndexOfOrderSequence: Int = getColumnIndexOrThrow(_cursor, "orderSequence")
          val _cursorIndexOfInternalControlSerial: Int = getColumnIndexOrThrow(_cursor,
              "internalControlSerial")
          val _cursorIndexOfInternalControlSequence: Int = getColumnIndexOrThrow(_cursor,
              "internalControlSequence")
          val _cursorIndexOfReceiveCashPayments: Int = getColumnIndexOrThrow(_cursor,
              "receiveCashPayments")
          val _cursorIndexOfReceiveCardPayments: Int = getColumnIndexOrThrow(_cursor,
              "receiveCardPayments")
          val _cursorIndexOfReceiveQrPayments: Int = getColumnIndexOrThrow(_cursor,
              "receiveQrPayments")
          val _cursorIndexOfReceiveCreditNotePayments: Int = getColumnIndexOrThrow(_cursor,
              "receiveCreditNotePayments")
          val _cursorIndexOfReceiveThirdPartyPayments: Int = getColumnIndexOrThrow(_cursor,
              "receiveThirdPartyPayments")
          val _cursorIndexOfReceiveBankTransactionPayments: Int = getColumnIndexOrThrow(_cursor,
              "receiveBankTransactionPayments")
          val _cursorIndexOfIsExternalPinpad: Int = getColumnIndexOrThrow(_cursor,
              "isExternalPinpad")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
              "idAttentionArea")
          val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
              "attentionAreaName")
          val _cursorIndexOfIdAdsType: Int = getColumnIndexOrThrow(_cursor, "idAdsType")
          val _cursorIndexOfAdsPreparationOrderProductsWithoutPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "adsPreparationOrderProductsWithoutPreparationArea")
          val _cursorIndexOfAdsPreparationOrderDelayTimeMedium: Int =
              getColumnIndexOrThrow(_cursor, "adsPreparationOrderDelayTimeMedium")
          val _cursorIndexOfAdsPreparationOrderDelayTimeHigh: Int =
              getColumnIndexOrThrow(_cursor, "adsPreparationOrderDelayTimeHigh")
          val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
          val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor, "warehouseName")
          val _cursorIndexOfWarehouseGenerateEgressOrder: Int = getColumnIndexOrThrow(_cursor,
              "warehouseGenerateEgressOrder")
          val _cursorIndexOfAutoPrintIntegratedCpe: Int = getColumnIndexOrThrow(_cursor,
              "autoPrintIntegratedCpe")
          val _cursorIndexOfQuickSaleIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "quickSaleIsAvailable")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _result: DeviceDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            val _tmp: String
            // Non-nullable text columns are read with `getString` directly, with no NULL check.
            _tmp = _cursor.getString(_cursorIndexOfId)
            _tmpId = _tmp
            val _tmpName: String
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfName)
            _tmpName = _tmp_1
            val _tmpInvoiceSerial: String
            val _tmp_2: String
            _tmp_2 = _cursor.getString(_cursorIndexOfInvoiceSerial)
            _tmpInvoiceSerial = _tmp_2
            val _tmpInvoiceSequence: Int
            // Sequence counters are read back as `Int`, the type `bindDevice` widened to `Long`
            // when writing.
            _tmpInvoiceSequence = _cursor.getInt(_cursorIndexOfInvoiceSequence)
            val _tmpInvoiceCreditNoteSerial: String
            val _tmp_3: String
            _tmp_3 = _cursor.getString(_cursorIndexOfInvoiceCreditNoteSerial)
            _tmpInvoiceCreditNoteSerial = _tmp_3
            val _tmpInvoiceCreditNoteSequence: Int
            _tmpInvoiceCreditNoteSequence = _cursor.getInt(_cursorIndexOfInvoiceCreditNoteSequence)
            val _tmpInvoiceDebitNoteSerial: String
            val _tmp_4: String
            _tmp_4 = _cursor.getString(_cursorIndexOfInvoiceDebitNoteSerial)
            _tmpInvoiceDebitNoteSerial = _tmp_4
            val _tmpInvoiceDebitNoteSequence: Int
            _tmpInvoiceDebitNoteSequence = _cursor.getInt(_cursorIndexOfInvoiceDebitNoteSequence)
            val _tmpTicketSerial: String
            val _tmp_5: String
            _tmp_5 = _cursor.getString(_cursorIndexOfTicketSerial)
            _tmpTicketSerial = _tmp_5
            val _tmpTicketSequence: Int
            _tmpTicketSequence = _cursor.getInt(_cursorIndexOfTicketSequence)
            val _tmpTicketCreditNoteSerial: String
            val _tmp_6: String
            _tmp_6 = _cursor.getString(_cursorIndexOfTicketCreditNoteSerial)
            _tmpTicketCreditNoteSerial = _tmp_6
            val _tmpTicketCreditNoteSequence: Int
            _tmpTicketCreditNoteSequence = _cursor.getInt(_cursorIndexOfTicketCreditNoteSequence)
            val _tmpTicketDebitNoteSerial: String
            val _tmp_7: String
            _tmp_7 = _cursor.getString(_cursorIndexOfTicketDebitNoteSerial)
            _tmpTicketDebitNoteSerial = _tmp_7
            val _tmpTicketDebitNoteSequence: Int
            _tmpTicketDebitNoteSequence = _cursor.getInt(_cursorIndexOfTicketDebitNoteSequence)
            val _tmpOrderSerial: String
            val _tmp_8: String
            _tmp_8 = _cursor.getString(_cursorIndexOfOrderSerial)
            _tmpOrderSerial = _tmp_8
            val _tmpOrderSequence: Int
            _tmpOrderSequence = _cursor.getInt(_cursorIndexOfOrderSequence)
            val _tmpInternalControlSerial: String
            val _tmp_9: String
            _tmp_9 = _cursor.getString(_cursorIndexOfInternalControlSerial)
            _tmpInternalControlSerial = _tmp_9
            val _tmpInternalControlSequence: Int
            _tmpInternalControlSequence = _cursor.getInt(_cursorIndexOfInternalControlSequence)
            val _tmpReceiveCashPayments: Boolean
            val _tmp_10: Int
            _tmp_10 = _cursor.getInt(_cursorIndexOfReceiveCashPayments)
            // Any non-zero stored integer reads as true. Example: 1 becomes true, 0 becomes false.
            _tmpReceiveCashPayments = _tmp_10 != 0
            val _tmpReceiveCardPayments: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfReceiveCardPayments)
            _tmpReceiveCardPayments = _tmp_11 != 0
            val _tmpReceiveQrPayments: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfReceiveQrPayments)
            _tmpReceiveQrPayments = _tmp_12 != 0
            val _tmpReceiveCreditNotePayments: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfReceiveCreditNotePayments)
            _tmpReceiveCreditNotePayments = _tmp_13 != 0
            val _tmpReceiveThirdPartyPayments: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfReceiveThirdPartyPayments)
            _tmpReceiveThirdPartyPayments = _tmp_14 != 0
            val _tmpReceiveBankTransactionPayments: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfReceiveBankTransactionPayments)
            _tmpReceiveBankTransactionPayments = _tmp_15 != 0
            val _tmpIsExternalPinpad: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsExternalPinpad)
            _tmpIsExternalPinpad = _tmp_16 != 0
            val _tmpIdAttentionArea: String?
            val _tmp_17: String?
            if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfIdAttentionArea)
            }
            _tmpIdAttentionArea = _tmp_17
            val _tmpAttentionAreaName: String?
            val _tmp_18: String?
            if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfAttentionAreaName)
            }
            _tmpAttentionAreaName = _tmp_18
            val _tmpIdAdsType: AdsTypeEnum
            val _tmp_19: String?
            if (_cursor.isNull(_cursorIndexOfIdAdsType)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfIdAdsType)
            }
            val _tmp_20: AdsTypeEnum?
            _tmp_20 = __enumsTypeConverter.toAdsTypeEnum(_tmp_19)
            if (_tmp_20 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AdsTypeEnum', but it was NULL.")
            } else {
              _tmpIdAdsType = _tmp_20
            }
            val _tmpAdsPreparationOrderProductsWithoutPreparationArea: Boolean
            val _tmp_21: Int
            _tmp_21 = _cursor.getInt(_cursorIndexOfAdsPreparationOrderProductsWithoutPreparationArea)
            _tmpAdsPreparationOrderProductsWithoutPreparationArea = _tmp_21 != 0
            val _tmpAdsPreparationOrderDelayTimeMedium: Int?
            val _tmp_22: Int?
            if (_cursor.isNull(_cursorIndexOfAdsPreparationOrderDelayTimeMedium)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeMedium)
            }
            _tmpAdsPreparationOrderDelayTimeMedium = _tmp_22
            val _tmpAdsPreparationOrderDelayTimeHigh: Int?
            val _tmp_23: Int?
            if (_cursor.isNull(_cursorIndexOfAdsPreparationOrderDelayTimeHigh)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeHigh)
            }
            _tmpAdsPreparationOrderDelayTimeHigh = _tmp_23
            val _tmpIdWarehouse: String?
            val _tmp_24: String?
            if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
              _tmp_24 = null
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfIdWarehouse)
            }
            _tmpIdWarehouse = _tmp_24
            val _tmpWarehouseName: String?
            val _tmp_25: String?
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfWarehouseName)
            }
            _tmpWarehouseName = _tmp_25
            val _tmpWarehouseGenerateEgressOrder: Boolean
            val _tmp_26: Int
            _tmp_26 = _cursor.getInt(_cursorIndexOfWarehouseGenerateEgressOrder)
            _tmpWarehouseGenerateEgressOrder = _tmp_26 != 0
            val _tmpAutoPrintIntegratedCpe: Boolean
            val _tmp_27: Int
            _tmp_27 = _cursor.getInt(_cursorIndexOfAutoPrintIntegratedCpe)
            _tmpAutoPrintIntegratedCpe = _tmp_27 != 0
            val _tmpQuickSaleIsAvailable: Boolean
            val _tmp_28: Int
            _tmp_28 = _cursor.getInt(_cursorIndexOfQuickSaleIsAvailable)
            _tmpQuickSaleIsAvailable = _tmp_28 != 0
            val _tmpSynced: Boolean
            val _tmp_29: Int
            _tmp_29 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_29 != 0
            // Arguments are passed by position in table order, so they must follow the order of
            // `DeviceDto`'s constructor parameters.
            _result = DeviceDto(_tmpId,_tmpName,_tmpInvoiceSerial,_tmpInvoiceSequence,_tmpInvoiceCreditNoteSerial,_tmpInvoiceCreditNoteSequence,_tmpInvoiceDebitNoteSerial,_tmpInvoiceDebitNoteSequence,_tmpTicketSerial,_tmpTicketSequence,_tmpTicketCreditNoteSerial,_tmpTicketCreditNoteSequence,_tmpTicketDebitNoteSerial,_tmpTicketDebitNoteSequence,_tmpOrderSerial,_tmpOrderSequence,_tmpInternalControlSerial,_tmpInternalControlSequence,_tmpReceiveCashPayments,_tmpReceiveCardPayments,_tmpReceiveQrPayments,_tmpReceiveCreditNotePayments,_tmpReceiveThirdPartyPayments,_tmpReceiveBankTransactionPayments,_tmpIsExternalPinpad,_tmpIdAttentionArea,_tmpAttentionAreaName,_tmpIdAdsType,_tmpAdsPreparationOrderProductsWithoutPreparationArea,_tmpAdsPreparationOrderDelayTimeMedium,_tmpAdsPreparationOrderDelayTimeHigh,_tmpIdWarehouse,_tmpWarehouseName,_tmpWarehouseGenerateEgressOrder,_tmpAutoPrintIntegratedCpe,_tmpQuickSaleIsAvailable,_tmpSynced)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Cleanup runs on every exit, including a thrown mapping error: the cursor is closed and
          // the pooled query object returned.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads one device plus its preparation areas and their global areas. The true flag and the
   * explicit transaction make all three queries read the same database state.
   */
  override suspend fun getWithDetailById(id: String): DeviceWithDetailDto? {
    val _sql: String = "SELECT * FROM Device WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal,
        object : Callable<DeviceWithDetailDto?> {
      override fun call(): DeviceWithDetailDto? {
        // The transaction wraps the device query and both relationship queries, so they see one
        // consistent state.
        __db.beginTransaction()
        try {
          // The true argument lets the helper copy the cursor. This cursor is walked more than
          // once: first to collect keys, then to map the row.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfInvoiceSerial: Int = getColumnIndexOrThrow(_cursor, "invoiceSerial")
            val _cursorIndexOfInvoiceSequence: Int = getColumnIndexOrThrow(_cursor,
                "invoiceSequence")
            val _cursorIndexOfInvoiceCreditNoteSerial: Int = getColumnIndexOrThrow(_cursor,
                "invoiceCreditNoteSerial")
            val _cursorIndexOfInvoiceCreditNoteSequence: Int = getColumnIndexOrThrow(_cursor,
                "invoiceCreditNoteSequence")
            val _cursorIndexOfInvoiceDebitNoteSerial: Int = getColumnIndexOrThrow(_cursor,
                "invoiceDebitNoteSerial")
            val _cursorIndexOfInvoiceDebitNoteSequence: Int = getColumnIndexOrThrow(_cursor,
                "invoiceDebitNoteSequence")
            val _cursorIndexOfTicketSerial: Int = getColumnIndexOrThrow(_cursor, "ticketSerial")
            val _cursorIndexOfTicketSequence: Int = getColumnIndexOrThrow(_cursor,
                "ticketSequence")
            val _cursorIndexOfTicketCreditNoteSerial: Int = getColumnIndexOrThrow(_cursor,
                "ticketCreditNoteSerial")
            val _cursorIndexOfTicketCreditNoteSequence: Int = getColumnIndexOrThrow(_cursor,
                "ticketCreditNoteSequence")
            val _cursorIndexOfTicketDebitNoteSerial: Int = getColumnIndexOrThrow(_cursor,
                "ticketDebitNoteSerial")
            val _cursorIndexOfTicketDebitNoteSequence: Int = getColumnIndexOrThrow(_cursor,
                "ticketDebitNoteSequence")
            val _cursorIndexOfOrderSerial: Int = getColumnIndexOrThrow(_cursor, "orderSerial")
            val _cursorIndexOfOrderSequence: Int = getColumnIndexOrThrow(_cursor, "orderSequence")
            val _cursorIndexOfInternalControlSerial: Int = getColumnIndexOrThrow(_cursor,
                "internalControlSerial")
            val _cursorIndexOfInternalControlSequence: Int = getColumnIndexOrThrow(_cursor,
                "internalControlSequence")
            val _cursorIndexOfReceiveCashPayments: Int = getColumnIndexOrThrow(_cursor,
                "receiveCashPayments")
            val _cursorIndexOfReceiveCardPayments: Int = getColumnIndexOrThrow(_cursor,
                "receiveCardPayments")
            val _cursorIndexOfReceiveQrPayments: Int = getColumnIndexOrThrow(_cursor,
                "receiveQrPayments")
            val _cursorIndexOfReceiveCreditNotePayments: Int = getColumnIndexOrThrow(_cursor,
                "receiveCreditNotePayments")
            val _cursorIndexOfReceiveThirdPartyPayments: Int = getColumnIndexOrThrow(_cursor,
                "receiveThirdPartyPayments")
            val _cursorIndexOfReceiveBankTransactionPayments: Int = getColumnIndexOrThrow(_cursor,
                "receiveBankTransactionPayments")
            val _cursorIndexOfIsExternalPinpad: Int = getColumnIndexOrThrow(_cursor,
                "isExternalPinpad")
            val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
                "idAttentionArea")
            val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
                "attentionAreaName")
            val _cursorIndexOfIdAdsType: Int = getColumnIndexOrThrow(_cursor, "idAdsType")
            val _cursorIndexOfAdsPreparationOrderProductsWithoutPreparationArea: Int =
                getColumnIndexOrThrow(_cursor, "adsPreparationOrderProductsWithoutPreparationArea")
            val _cursorIndexOfAdsPreparationOrderDelayTimeMedium: Int =
                getColumnIndexOrThrow(_cursor, "adsPreparationOrderDelayTimeMedium")
            val _cursorIndexOfAdsPreparationOrderDelayTimeHigh: Int =
                getColumnIndexOrThrow(_cursor, "adsPreparationOrderDelayTimeHigh")
            val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
            val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor, "warehouseName")
            val _cursorIndexOfWarehouseGenerateEgressOrder: Int = getColumnIndexOrThrow(_cursor,
                "warehouseGenerateEgressOrder")
            val _cursorIndexOfAutoPrintIntegratedCpe: Int = getColumnIndexOrThrow(_cursor,
                "autoPrintIntegratedCpe")
            val _cursorIndexOfQuickSaleIsAvailable: Int = getColumnIndexOrThrow(_cursor,
                "quickSaleIsAvailable")
            val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
            // One list per device id, filled later by the relationship loader. Every device row
            // gets a list, so a device with no linked areas ends with an empty list rather than
            // null.
            val _collectionPreparationAreas:
                ArrayMap<String, ArrayList<PreparationAreaWithGlobalPreparationAreaDto>> =
                ArrayMap<String, ArrayList<PreparationAreaWithGlobalPreparationAreaDto>>()
            // First pass collects the device ids. `containsKey` keeps a single list when an id
            // appears more than once.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (!_collectionPreparationAreas.containsKey(_tmpKey)) {
                _collectionPreparationAreas.put(_tmpKey,
                    ArrayList<PreparationAreaWithGlobalPreparationAreaDto>())
              }
            }
            // Rewinds to before the first row, so the cursor is back in its initial state for the
            // mapping pass that follows.
            _cursor.moveToPosition(-1)
            // One batched query fills every collected list in place. It must run before mapping,
            // because the result takes the lists straight from this map.
            __fetchRelationshipPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesPreparationAreaDataDatasourceDatabaseDtoCustomPreparationAreaWithGlobalPreparationAreaDto(_collectionPreparationAreas)
            val _result: DeviceWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpDevice: DeviceDto
              val _tmpId: String
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfId)
              _tmpId = _tmp
              val _tmpName: String
              val _tmp_1: String
              _tmp_1 = _cursor.getString(_cursorIndexOfName)
              _tmpName = _tmp_1
              val _tmpInvoiceSerial: String
              val _tmp_2: String
              _tmp_2 = _cursor.getString(_cursorIndexOfInvoiceSerial)
              _tmpInvoiceSerial = _tmp_2
              val _tmpInvoiceSequence: Int
              _tmpInvoiceSequence = _cursor.getInt(_cursorIndexOfInvoiceSequence)
              val _tmpInvoiceCreditNoteSerial: String
              val _tmp_3: String
              _tmp_3 = _cursor.getString(_cursorIndexOfInvoiceCreditNoteSerial)
              _tmpInvoiceCreditNoteSerial = _tmp_3
              val _tmpInvoiceCreditNoteSequence: Int
              _tmpInvoiceCreditNoteSequence = _cursor.getInt(_cursorIndexOfInvoiceCreditNoteSequence)
              val _tmpInvoiceDebitNoteSerial: String
              val _tmp_4: String
              _tmp_4 = _cursor.getString(_cursorIndexOfInvoiceDebitNoteSerial)
              _tmpInvoiceDebitNoteSerial = _tmp_4
              val _tmpInvoiceDebitNoteSequence: Int
              _tmpInvoiceDebitNoteSequence = _cursor.getInt(_cursorIndexOfInvoiceDebitNoteSequence)
              val _tmpTicketSerial: String
              val _tmp_5: String
              _tmp_5 = _cursor.getString(_cursorIndexOfTicketSerial)
              _tmpTicketSerial = _tmp_5
              val _tmpTicketSequence: Int
              _tmpTicketSequence = _cursor.getInt(_cursorIndexOfTicketSequence)
              val _tmpTicketCreditNoteSerial: String
              val _tmp_6: String
              _tmp_6 = _cursor.getString(_cursorIndexOfTicketCreditNoteSerial)
              _tmpTicketCreditNoteSerial = _tmp_6
              val _tmpTicketCreditNoteSequence: Int
              _tmpTicketCreditNoteSequence = _cursor.getInt(_cursorIndexOfTicketCreditNoteSequence)
              val _tmpTicketDebitNoteSerial: String
              val _tmp_7: String
              _tmp_7 = _cursor.getString(_cursorIndexOfTicketDebitNoteSerial)
              _tmpTicketDebitNoteSerial = _tmp_7
              val _tmpTicketDebitNoteSequence: Int
              _tmpTicketDebitNoteSequence = _cursor.getInt(_cursorIndexOfTicketDebitNoteSequence)
              val _tmpOrderSerial: String
              val _tmp_8: String
              _tmp_8 = _cursor.getString(_cursorIndexOfOrderSerial)
              _tmpOrderSerial = _tmp_8
              val _tmpOrderSequence: Int
              _tmpOrderSequence = _cursor.getInt(_cursorIndexOfOrderSequence)
              val _tmpInternalControlSerial: String
              val _tmp_9: String
              _tmp_9 = _cursor.getString(_cursorIndexOfInternalControlSerial)
              _tmpInternalControlSerial = _tmp_9
              val _tmpInternalControlSequence: Int
              _tmpInternalControlSequence = _cursor.getInt(_cursorIndexOfInternalControlSequence)
              val _tmpReceiveCashPayments: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfReceiveCashPayments)
              _tmpReceiveCashPayments = _tmp_10 != 0
              val _tmpReceiveCardPayments: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfReceiveCardPayments)
              _tmpReceiveCardPayments = _tmp_11 != 0
              val _tmpReceiveQrPayments: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfReceiveQrPayments)
              _tmpReceiveQrPayments = _tmp_12 != 0
              val _tmpReceiveCreditNotePayments: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfReceiveCreditNotePayments)
              _tmpReceiveCreditNotePayments = _tmp_13 != 0
              val _tmpReceiveThirdPartyPayments: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfReceiveThirdPartyPayments)
              _tmpReceiveThirdPartyPayments = _tmp_14 != 0
              val _tmpReceiveBankTransactionPayments: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfReceiveBankTransactionPayments)
              _tmpReceiveBankTransactionPayments = _tmp_15 != 0
              val _tmpIsExternalPinpad: Boolean
              val _tmp_16: Int
              _tmp_16 = _cursor.getInt(_cursorIndexOfIsExternalPinpad)
              _tmpIsExternalPinpad = _tmp_16 != 0
              val _tmpIdAttentionArea: String?
              val _tmp_17: String?
              if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
                _tmp_17 = null
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfIdAttentionArea)
              }
              _tmpIdAttentionArea = _tmp_17
              val _tmpAttentionAreaName: String?
              val _tmp_18: String?
              if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
                _tmp_18 = null
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfAttentionAreaName)
              }
              _tmpAttentionAreaName = _tmp_18
              val _tmpIdAdsType: AdsTypeEnum
              val _tmp_19: String?
              if (_cursor.isNull(_cursorIndexOfIdAdsType)) {
                _tmp_19 = null
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfIdAdsType)
              }
              val _tmp_20: AdsTypeEnum?
              _tmp_20 = __enumsTypeConverter.toAdsTypeEnum(_tmp_19)
              if (_tmp_20 == null) {
                // Same rule as in `getById`: a missing or unconvertible ads type stops the read
                // with an exception, which skips `setTransactionSuccessful`.
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AdsTypeEnum', but it was NULL.")
              } else {
                _tmpIdAdsType = _tmp_20
              }
              val _tmpAdsPreparationOrderProductsWithoutPreparationArea: Boolean
              val _tmp_21: Int
              _tmp_21 = _cursor.getInt(_cursorIndexOfAdsPreparationOrderProductsWithoutPreparationArea)
              _tmpAdsPreparationOrderProductsWithoutPreparationArea = _tmp_21 != 0
              val _tmpAdsPreparationOrderDelayTimeMedium: Int?
              val _tmp_22: Int?
              if (_cursor.isNull(_cursorIndexOfAdsPreparationOrderDelayTimeMedium)) {
                _tmp_22 = null
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeMedium)
              }
              _tmpAdsPreparationOrderDelayTimeMedium = _tmp_22
              val _tmpAdsPreparationOrderDelayTimeHigh: Int?
              val _tmp_23: Int?
              if (_cursor.isNull(_cursorIndexOfAdsPreparationOrderDelayTimeHigh)) {
                _tmp_23 = null
              } else {
                _tmp_23 = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeHigh)
              }
              _tmpAdsPreparationOrderDelayTimeHigh = _tmp_23
              val _tmpIdWarehouse: String?
              val _tmp_24: String?
              if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
                _tmp_24 = null
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfIdWarehouse)
              }
              _tmpIdWarehouse = _tmp_24
              val _tmpWarehouseName: String?
              val _tmp_25: String?
              if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
                _tmp_25 = null
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfWarehouseName)
              }
              _tmpWarehouseName = _tmp_25
              val _tmpWarehouseGenerateEgressOrder: Boolean
              val _tmp_26: Int
              _tmp_26 = _cursor.getInt(_cursorIndexOfWarehouseGenerateEgressOrder)
              _tmpWarehouseGenerateEgressOrder = _tmp_26 != 0
              val _tmpAutoPrintIntegratedCpe: Boolean
              val _tmp_27: Int
              _tmp_27 = _cursor.getInt(_cursorIndexOfAutoPrintIntegratedCpe)
              _tmpAutoPrintIntegratedCpe = _tmp_27 != 0
              val _tmpQuickSaleIsAvailable: Boolean
              val _tmp_28: Int
              _tmp_28 = _cursor.getInt(_cursorIndexOfQuickSaleIsAvailable)
              _tmpQuickSaleIsAvailable = _tmp_28 != 0
              val _tmpSynced: Boolean
              val _tmp_29: Int
              _tmp_29 = _cursor.getInt(_cursorIndexOfSynced)
              _tmpSynced = _tmp_29 != 0
              // Positional constructor call in table order, identical to the one in `getById`. A
              // change to `DeviceDto`'s parameters must be applied to both.
              _tmpDevice = DeviceDto(_tmpId,_tmpName,_tmpInvoiceSerial,_tmpInvoiceSequence,_tmpInvoiceCreditNoteSerial,_tmpInvoiceCreditNoteSequence,_tmpInvoiceDebitNoteSerial,_tmpInvoiceDebitNoteSequence,_tmpTicketSerial,_tmpTicketSequence,_tmpTicketCreditNoteSerial,_tmpTicketCreditNoteSequence,_tmpTicketDebitNoteSerial,_tmpTicketDebitNoteSequence,_tmpOrderSerial,_tmpOrderSequence,_tmpInternalControlSerial,_tmpInternalControlSequence,_tmpReceiveCashPayments,_tmpReceiveCardPayments,_tmpReceiveQrPayments,_tmpReceiveCreditNotePayments,_tmpReceiveThirdPartyPayments,_tmpReceiveBankTransactionPayments,_tmpIsExternalPinpad,_tmpIdAttentionArea,_tmpAttentionAreaName,_tmpIdAdsType,_tmpAdsPreparationOrderProductsWithoutPreparationArea,_tmpAdsPreparationOrderDelayTimeMedium,_tmpAdsPreparationOrderDelayTimeHigh,_tmpIdWarehouse,_tmpWarehouseName,_tmpWarehouseGenerateEgressOrder,_tmpAutoPrintIntegratedCpe,_tmpQuickSaleIsAvailable,_tmpSynced)
              val _tmpPreparationAreasCollection: ArrayList<PreparationAreaWithGlobalPreparationAreaDto>
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              // `getValue` would throw for an absent key. The first pass created a list for every
              // id in the cursor, so the key is present. Example: a device with two junction rows
              // gets a list of two entries.
              _tmpPreparationAreasCollection = _collectionPreparationAreas.getValue(_tmpKey)
              _result = DeviceWithDetailDto(_tmpDevice,_tmpPreparationAreasCollection)
            } else {
              _result = null
            }
            // Marked successful only after the whole result was built. Any exception above skips
            // this line, and `endTransaction` then ends the transaction without committing.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the query released before the outer `finally` ends the
            // transaction.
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
   * Replaces each null value in the map with the `GlobalPreparationArea` row whose id equals its
   * key. Keys with no matching row keep null.
   */
  private fun __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_map: ArrayMap<String, GlobalPreparationAreaDto?>) {
    val _mapKeySet: Set<String> = _map.keys
    // An empty key set needs no query, and returning early also avoids building an empty IN list.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys, the batch helper splits the map and calls this method again per chunk,
    // keeping each query within SQLite's default limit of 999 bound parameters. The false flag
    // marks each key as holding a single object, not a list.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Builds an IN list with one placeholder per key. Example: three keys give `WHERE id IN
    // (?,?,?)`.
    _stringBuilder.append("SELECT `id`,`name`,`color` FROM `GlobalPreparationArea` WHERE `id` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The query object is sized to the key count, so the binding loop below fills exactly
    // positions 1 through the key count.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    // Keys are bound in iteration order. Any order works, because rows are matched back by id
    // rather than by position.
    for (_item: String in _mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If the result has no `id` column, the method returns with every value left null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions are correct because the SELECT names exactly `id`, `name` and `color`, in
      // that order.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfColor: Int = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        val _tmp: String
        _tmp = _cursor.getString(_itemKeyIndex)
        _tmpKey = _tmp
        // Rows whose id is not a requested key are skipped, and a repeated id overwrites the
        // earlier object.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GlobalPreparationAreaDto
          val _tmpId: String
          val _tmp_1: String
          _tmp_1 = _cursor.getString(_cursorIndexOfId)
          _tmpId = _tmp_1
          val _tmpName: String
          val _tmp_2: String
          _tmp_2 = _cursor.getString(_cursorIndexOfName)
          _tmpName = _tmp_2
          val _tmpColor: String
          val _tmp_3: String
          _tmp_3 = _cursor.getString(_cursorIndexOfColor)
          _tmpColor = _tmp_3
          _item_1 = GlobalPreparationAreaDto(_tmpId,_tmpName,_tmpColor)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Only the cursor is closed here. The query object acquired above is not released by this
      // method.
      _cursor.close()
    }
  }

  /**
   * Fills the per-device lists with `PreparationArea` rows linked through the
   * `DeviceXPreparationArea` junction table, each paired with its global preparation area. An
   * empty map returns without querying.
   */
  private fun __fetchRelationshipPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesPreparationAreaDataDatasourceDatabaseDtoCustomPreparationAreaWithGlobalPreparationAreaDto(_map: ArrayMap<String, ArrayList<PreparationAreaWithGlobalPreparationAreaDto>>) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // Same 999-key batching as the global-area loader. The true flag marks each value as a list
      // that collects many rows.
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesPreparationAreaDataDatasourceDatabaseDtoCustomPreparationAreaWithGlobalPreparationAreaDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Selects the three `PreparationArea` columns plus the junction's `idDevice` as a fourth
    // column. That fourth value tells which device's list each row belongs to.
    _stringBuilder.append("SELECT `PreparationArea`.`id` AS `id`,`PreparationArea`.`name` AS `name`,`PreparationArea`.`idGlobalPreparationArea` AS `idGlobalPreparationArea`,_junction.`idDevice` FROM `DeviceXPreparationArea` AS _junction INNER JOIN `PreparationArea` ON (_junction.`idPreparationArea` = `PreparationArea`.`id`)")
    _stringBuilder.append(" WHERE _junction.`idDevice` IN (")
    val _inputSize: Int = _mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // The true argument lets the helper copy this cursor, which is walked twice: once to gather
    // global ids, once to build items.
    val _cursor: Cursor = query(__db, _stmt, true, null)
    try {
      // _junction.idDevice
      val _itemKeyIndex: Int = 3
      // Fixed indexes follow the SELECT order: `id` at 0, `name` at 1, `idGlobalPreparationArea`
      // at 2, and `idDevice` at 3.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfIdGlobalPreparationArea: Int = 2
      // Maps each global preparation area id to its object. It starts with null values and is
      // filled by one nested batched query before any item is built.
      val _collectionPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
          ArrayMap<String, GlobalPreparationAreaDto?>()
      // First pass records each distinct global area id. Putting a duplicate key keeps one entry,
      // so each global area is queried once.
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
        _collectionPreparationArea.put(_tmpKey, null)
      }
      // Rewinds so the second pass starts from the first row again.
      _cursor.moveToPosition(-1)
      // Resolves all referenced global areas at once, instead of one query per preparation area.
      __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionPreparationArea)
      // Second pass turns each junction row into an item and appends it to its device's list.
      while (_cursor.moveToNext()) {
        val _tmpKey_1: String
        // _junction.idDevice
        _tmpKey_1 = _cursor.getString(_itemKeyIndex)
        // `get` returns null for a device id the caller did not request, and such rows are
        // skipped.
        val _tmpRelation: ArrayList<PreparationAreaWithGlobalPreparationAreaDto>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _item_1: PreparationAreaWithGlobalPreparationAreaDto
          val _tmpPreparationAreaDto: PreparationAreaDto
          val _tmpId: String
          val _tmp: String
          _tmp = _cursor.getString(_cursorIndexOfId)
          _tmpId = _tmp
          val _tmpName: String
          val _tmp_1: String
          _tmp_1 = _cursor.getString(_cursorIndexOfName)
          _tmpName = _tmp_1
          val _tmpIdGlobalPreparationArea: String
          val _tmp_2: String
          _tmp_2 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          _tmpIdGlobalPreparationArea = _tmp_2
          _tmpPreparationAreaDto = PreparationAreaDto(_tmpId,_tmpName,_tmpIdGlobalPreparationArea)
          val _tmpGlobalPreparationAreaDto: GlobalPreparationAreaDto?
          val _tmpKey_2: String
          _tmpKey_2 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          // A global area id with no matching `GlobalPreparationArea` row leaves this value null
          // in the paired object.
          _tmpGlobalPreparationAreaDto = _collectionPreparationArea.get(_tmpKey_2)
          _item_1 = PreparationAreaWithGlobalPreparationAreaDto(_tmpPreparationAreaDto,_tmpGlobalPreparationAreaDto)
          // Items are appended in cursor order. A preparation area linked to two devices appears
          // in both lists as separate objects.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Reports no type converters for the database to supply. The ads type converter is created
   * directly by this class instead.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
