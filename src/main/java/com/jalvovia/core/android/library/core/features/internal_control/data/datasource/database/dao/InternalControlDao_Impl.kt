/*
 * Stores InternalControl rows in a Room-managed SQLite database and reads them back, either alone
 * or together with their product lines and each line's taxes. Writes go through adapters and
 * shared statements that are built once in init, and each write runs inside an explicit
 * transaction handed to CoroutinesRoom.execute. Reads bind an id, or no argument, into a pooled
 * RoomSQLiteQuery and turn each cursor column into an InternalControlDto argument through
 * EnumsTypeConverter and AriTypeConverters. If a converted value that must not be null comes back
 * null, the read throws IllegalStateException. The detail reads first gather parent ids into an
 * ArrayMap, then load products, whose loader gathers product ids and loads taxes, and only then
 * build the results from the rewound cursor.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom.InternalControlWithDetailDto
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.custom.InternalControlXProductWithDetailDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements InternalControlDao against the single RoomDatabase passed in. Every write, query and
 * nested relation fetch below goes through that one database object and its transaction calls.
 */
@Suppress("ClassName", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class InternalControlDao_Impl(
  __db: RoomDatabase,
) : InternalControlDao {
  /**
   * Set once in init from the constructor argument. Every adapter, shared statement, query and
   * beginTransaction/endTransaction pair below works through it, so all operations of this DAO
   * share one database and one transaction state.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by all bind and read code. As used here, it turns the
   * internal-control reason into an Int. Channel, currency, app, tax code type, tax international
   * code, product type, unit of measurement, tax operation type, exemption reason, sale state and
   * discount indicator all go to and from String.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Converts the issueDate Date to a Long on write and back to a Date on read. A null result on
   * read makes the read methods throw, so the two directions must stay consistent for stored rows.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Builds the 44-column INSERT and binds one entity per execution. add() uses it for every
   * element of its array.
   */
  private val __insertionAdapterOfInternalControlDto: EntityInsertionAdapter<InternalControlDto>

  /**
   * Deletes by primary id only. delete(Array) runs it once per entity, and each run binds just the
   * entity's id.
   */
  private val __deletionAdapterOfInternalControlDto: EntityDeletionOrUpdateAdapter<InternalControlDto>

  /**
   * Rewrites every column of the row whose id matches the entity's id. update(Array) runs it once
   * per entity.
   */
  private val __updateAdapterOfInternalControlDto: EntityDeletionOrUpdateAdapter<InternalControlDto>

  /**
   * Reusable statement that empties the whole InternalControl table. The delete() overload without
   * arguments uses it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Reusable statement that deletes one row by id. Callers bind the id into slot 1 after acquire
   * and before executing.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Reusable statement that flips only the synced flag. Slot 1 takes the 0/1 flag and slot 2 takes
   * the row id.
   */
  private val __preparedStmtOfUpdateSynced: SharedSQLiteStatement

  /**
   * Reusable statement that flips only the ack flag. The slot layout is the same as the synced
   * statement: flag first, id second.
   */
  private val __preparedStmtOfUpdateAck: SharedSQLiteStatement

  /**
   * Builds all adapters and shared statements against the same database, so the fields above are
   * ready before any DAO method can run.
   */
  init {
    // The constructor parameter shadows the field. The explicit this-qualified assignment is what
    // stores it.
    this.__db = __db
    // The insert adapter has 44 named columns and 44 placeholders. The bind method below must fill
    // exactly indexes 1 to 44 in the same order as the column list.
    this.__insertionAdapterOfInternalControlDto = object :
        EntityInsertionAdapter<InternalControlDto>(__db) {
      // OR ABORT makes a constraint conflict, such as an existing id, fail the statement with an
      // exception. In add() that exception skips setTransactionSuccessful, so endTransaction rolls
      // back every row inserted earlier in the same call.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `InternalControl` (`id`,`idInternalControlReason`,`idShoppingCart`,`idCompany`,`idEstablishment`,`establishmentName`,`idChannel`,`idCurrency`,`note`,`subTotal`,`discount`,`total`,`serial`,`sequence`,`taxedOperations`,`exoneratedOperations`,`freeOperations`,`inactiveOperations`,`mainTax`,`applyConsumptionSurcharge`,`consumptionSurchargeValueGlobalDiscount`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`round`,`globalDiscount`,`issueDate`,`exchangeRatePurchase`,`exchangeRateSale`,`idDevice`,`deviceName`,`idWarehouse`,`warehouseName`,`idUser`,`userFirstName`,`userLastName`,`latitude`,`longitude`,`idAttentionArea`,`attentionAreaName`,`idApp`,`appVersion`,`ack`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds by position, so index N must match the Nth column in createQuery. Adding or
      // reordering a column means changing this method, the update adapter's bind, which repeats
      // the same mapping, and the four row readers.
      protected override fun bind(statement: SupportSQLiteStatement, entity: InternalControlDto) {
        // Binding the id with bindString here means the entity's id is expected to be non-null.
        statement.bindString(1, entity.id)
        // The reason enum is stored as an integer. If the converter yields null, the column is
        // written as NULL. Every reader throws on a NULL reason, so such a row can be written but
        // not read back.
        val _tmp: Int? = __enumsTypeConverter.fromInternalControlReasonEnum(entity.internalControlReason)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        statement.bindString(3, entity.idShoppingCart)
        statement.bindString(4, entity.idCompany)
        statement.bindString(5, entity.idEstablishment)
        statement.bindString(6, entity.establishmentName)
        // Channel is stored as text. As with the reason, a null converter result is bound as NULL
        // here, but the readers reject it when converting back.
        val _tmp_1: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        // Currency follows the same pattern: it is written as text, and a null result is bound as
        // NULL here but rejected on read.
        val _tmp_2: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_2)
        }
        // Nullable plain text fields are bound as SQL NULL rather than an empty string. The
        // readers check isNull on this column and give back null.
        if (entity.note == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.note)
        }
        // Money and quantity fields are bound as REAL without a null check. The entity properties
        // are read here as non-null doubles.
        statement.bindDouble(10, entity.subTotal)
        statement.bindDouble(11, entity.discount)
        statement.bindDouble(12, entity.total)
        // Serial and sequence are bound as text. The readers read them back with getString and no
        // isNull check.
        statement.bindString(13, entity.serial)
        statement.bindString(14, entity.sequence)
        statement.bindDouble(15, entity.taxedOperations)
        statement.bindDouble(16, entity.exoneratedOperations)
        statement.bindDouble(17, entity.freeOperations)
        statement.bindDouble(18, entity.inactiveOperations)
        statement.bindDouble(19, entity.mainTax)
        // The boolean becomes an INTEGER 1 or 0. Readers treat any non-zero value as true, so a
        // stored 2 would also read back as true.
        val _tmp_3: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(20, _tmp_3.toLong())
        statement.bindDouble(21, entity.consumptionSurchargeValueGlobalDiscount)
        statement.bindDouble(22, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(23, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(24, entity.consumptionSurchargePercent)
        statement.bindDouble(25, entity.round)
        statement.bindDouble(26, entity.globalDiscount)
        // The Date is stored as a Long through fromDateToLong and read back through fromLongToDate.
        // Readers throw if this ends up NULL.
        val _tmpIssueDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmpIssueDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpIssueDate)
        }
        // Both exchange rates are stored as REAL, side by side in columns 28 and 29.
        statement.bindDouble(28, entity.exchangeRatePurchase)
        statement.bindDouble(29, entity.exchangeRateSale)
        statement.bindString(30, entity.idDevice)
        statement.bindString(31, entity.deviceName)
        // Warehouse id and name are optional and written as NULL when absent. The readers mirror
        // this with isNull checks.
        if (entity.idWarehouse == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, entity.idWarehouse)
        }
        if (entity.warehouseName == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, entity.warehouseName)
        }
        // User id and names are bound with no null branch. The readers read them with plain
        // getString.
        statement.bindString(34, entity.idUser)
        statement.bindString(35, entity.userFirstName)
        statement.bindString(36, entity.userLastName)
        // Coordinates are nullable Doubles. A missing latitude or longitude is stored as NULL, not
        // 0.0, so readers can tell "no position" apart from a real zero coordinate.
        if (entity.latitude == null) {
          statement.bindNull(37)
        } else {
          statement.bindDouble(37, entity.latitude)
        }
        if (entity.longitude == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, entity.longitude)
        }
        // Attention area id and name are optional. Each is bound as NULL on its own, so one can be
        // present without the other.
        if (entity.idAttentionArea == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, entity.idAttentionArea)
        }
        if (entity.attentionAreaName == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, entity.attentionAreaName)
        }
        // The app enum is the one converted enum on this entity that readers accept as null. A
        // null here round-trips as a null app.
        val _tmp_4: String? = __enumsTypeConverter.fromAppEnum(entity.app)
        if (_tmp_4 == null) {
          statement.bindNull(41)
        } else {
          statement.bindString(41, _tmp_4)
        }
        // The app version is optional text, bound as NULL when missing.
        if (entity.appVersion == null) {
          statement.bindNull(42)
        } else {
          statement.bindString(42, entity.appVersion)
        }
        // ack and synced are written as 0/1 here. After insert, updateAck and updateSynced can
        // change them one at a time without rewriting the row.
        val _tmp_5: Int = if (entity.ack) 1 else 0
        statement.bindLong(43, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.synced) 1 else 0
        statement.bindLong(44, _tmp_6.toLong())
      }
    }
    // The delete adapter binds only the id. The other fields of the passed entity play no part,
    // and an id that matches no row deletes nothing without error.
    this.__deletionAdapterOfInternalControlDto = object :
        EntityDeletionOrUpdateAdapter<InternalControlDto>(__db) {
      // The WHERE clause uses only `id`, so two entity objects with the same id delete the same
      // row.
      protected override fun createQuery(): String = "DELETE FROM `InternalControl` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: InternalControlDto) {
        statement.bindString(1, entity.id)
      }
    }
    // The update adapter sets all 44 columns, including id itself, and finds the row through a
    // 45th placeholder in the WHERE clause.
    this.__updateAdapterOfInternalControlDto = object :
        EntityDeletionOrUpdateAdapter<InternalControlDto>(__db) {
      // OR ABORT makes a constraint failure throw. update() then skips setTransactionSuccessful,
      // so all updates in that call roll back.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `InternalControl` SET `id` = ?,`idInternalControlReason` = ?,`idShoppingCart` = ?,`idCompany` = ?,`idEstablishment` = ?,`establishmentName` = ?,`idChannel` = ?,`idCurrency` = ?,`note` = ?,`subTotal` = ?,`discount` = ?,`total` = ?,`serial` = ?,`sequence` = ?,`taxedOperations` = ?,`exoneratedOperations` = ?,`freeOperations` = ?,`inactiveOperations` = ?,`mainTax` = ?,`applyConsumptionSurcharge` = ?,`consumptionSurchargeValueGlobalDiscount` = ?,`consumptionSurchargeValuePrice` = ?,`consumptionSurchargeValueDiscount` = ?,`consumptionSurchargePercent` = ?,`round` = ?,`globalDiscount` = ?,`issueDate` = ?,`exchangeRatePurchase` = ?,`exchangeRateSale` = ?,`idDevice` = ?,`deviceName` = ?,`idWarehouse` = ?,`warehouseName` = ?,`idUser` = ?,`userFirstName` = ?,`userLastName` = ?,`latitude` = ?,`longitude` = ?,`idAttentionArea` = ?,`attentionAreaName` = ?,`idApp` = ?,`appVersion` = ?,`ack` = ?,`synced` = ? WHERE `id` = ?"

      // Slots 1 to 44 are bound exactly as in the insert adapter. Slot 45 comes last and selects
      // the target row.
      protected override fun bind(statement: SupportSQLiteStatement, entity: InternalControlDto) {
        statement.bindString(1, entity.id)
        val _tmp: Int? = __enumsTypeConverter.fromInternalControlReasonEnum(entity.internalControlReason)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        statement.bindString(3, entity.idShoppingCart)
        statement.bindString(4, entity.idCompany)
        statement.bindString(5, entity.idEstablishment)
        statement.bindString(6, entity.establishmentName)
        val _tmp_1: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        val _tmp_2: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_2)
        }
        if (entity.note == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.note)
        }
        statement.bindDouble(10, entity.subTotal)
        statement.bindDouble(11, entity.discount)
        statement.bindDouble(12, entity.total)
        statement.bindString(13, entity.serial)
        statement.bindString(14, entity.sequence)
        statement.bindDouble(15, entity.taxedOperations)
        statement.bindDouble(16, entity.exoneratedOperations)
        statement.bindDouble(17, entity.freeOperations)
        statement.bindDouble(18, entity.inactiveOperations)
        statement.bindDouble(19, entity.mainTax)
        val _tmp_3: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(20, _tmp_3.toLong())
        statement.bindDouble(21, entity.consumptionSurchargeValueGlobalDiscount)
        statement.bindDouble(22, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(23, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(24, entity.consumptionSurchargePercent)
        statement.bindDouble(25, entity.round)
        statement.bindDouble(26, entity.globalDiscount)
        val _tmpIssueDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmpIssueDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpIssueDate)
        }
        statement.bindDouble(28, entity.exchangeRatePurchase)
        statement.bindDouble(29, entity.exchangeRateSale)
        statement.bindString(30, entity.idDevice)
        statement.bindString(31, entity.deviceName)
        if (entity.idWarehouse == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, entity.idWarehouse)
        }
        if (entity.warehouseName == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, entity.warehouseName)
        }
        statement.bindString(34, entity.idUser)
        statement.bindString(35, entity.userFirstName)
        statement.bindString(36, entity.userLastName)
        if (entity.latitude == null) {
          statement.bindNull(37)
        } else {
          statement.bindDouble(37, entity.latitude)
        }
        if (entity.longitude == null) {
          statement.bindNull(38)
        } else {
          statement.bindDouble(38, entity.longitude)
        }
        if (entity.idAttentionArea == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, entity.idAttentionArea)
        }
        if (entity.attentionAreaName == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, entity.attentionAreaName)
        }
        val _tmp_4: String? = __enumsTypeConverter.fromAppEnum(entity.app)
        if (_tmp_4 == null) {
          statement.bindNull(41)
        } else {
          statement.bindString(41, _tmp_4)
        }
        if (entity.appVersion == null) {
          statement.bindNull(42)
        } else {
          statement.bindString(42, entity.appVersion)
        }
        val _tmp_5: Int = if (entity.ack) 1 else 0
        statement.bindLong(43, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.synced) 1 else 0
        statement.bindLong(44, _tmp_6.toLong())
        // The WHERE slot also gets entity.id, the same value as slot 1. The row is therefore found
        // by the id it already has, and an update cannot move data to a different id.
        statement.bindString(45, entity.id)
      }
    }
    // Deletes every InternalControl row. The product and tax rows that the detail reads join on
    // are not named in this statement.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM InternalControl"
    }
    // Slot 1 is the id. No row matching is not an error, and the statement simply changes nothing.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM InternalControl WHERE id = ?"
    }
    // Slot 1 takes 1 or 0 and slot 2 takes the id. Setting synced to 0 makes the row show up again
    // in listWithDetailPendingSync.
    this.__preparedStmtOfUpdateSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE InternalControl SET synced = ? WHERE id = ?"
    }
    // Same slot layout as the synced statement, but it only touches the ack column.
    this.__preparedStmtOfUpdateAck = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE InternalControl SET ack = ? WHERE id = ?"
    }
  }

  /**
   * Inserts all given entities in one transaction, so either all of them are saved or, on the
   * first failure, none are. An empty array opens and commits a transaction with no writes.
   */
  public override suspend fun add(internalControls: Array<out InternalControlDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The explicit begin/end pair makes the whole array one unit. Without it each row would be
      // its own implicit transaction and a failure would leave earlier rows saved.
      __db.beginTransaction()
      try {
        // The adapter runs the INSERT once per array element, binding through the bind method
        // above.
        __insertionAdapterOfInternalControlDto.insert(internalControls)
        // Reached only if every insert returned. Any exception jumps straight to finally with the
        // transaction still unmarked.
        __db.setTransactionSuccessful()
      } finally {
        // Ends the transaction in every case. It commits if it was marked successful and rolls
        // back otherwise, for example after an OR ABORT conflict.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each passed entity by its id inside one transaction. Ids that are not in the table are
   * skipped without error.
   */
  public override suspend fun delete(internalControls: Array<out InternalControlDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the DELETE once per element, binding only the id.
        __deletionAdapterOfInternalControlDto.handleMultiple(internalControls)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites each passed entity's row inside one transaction. An entity whose id is not stored
   * changes nothing and is not inserted.
   */
  public override suspend fun update(internalControls: Array<out InternalControlDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each element runs the full UPDATE. A failure on any element rolls back the updates
        // already applied in this call.
        __updateAdapterOfInternalControlDto.handleMultiple(internalControls)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the InternalControl table in one transaction.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired before the transaction and released in the outer finally,
      // so it is handed back even if the delete or the transaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // The number of affected rows is returned by the call but discarded, so callers cannot
          // tell whether the table was already empty.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Release must follow every acquire. Otherwise the shared statement stays marked in use
        // and the next caller compiles a fresh one instead of reusing it.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Removes the single row with the given id. An unknown id leaves the table unchanged.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      // The id is bound right after acquire and before the transaction starts, so the statement
      // already holds the argument when executeUpdateDelete runs.
      _stmt.bindString(1, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Sets only the synced column for one id. For example, updateSynced("a", true) binds 1 and "a",
   * and that row then drops out of listWithDetailPendingSync.
   */
  public override suspend fun updateSynced(id: String, synced: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSynced.acquire()
      // Booleans are bound as 1/0, the same encoding the insert adapter uses, so readers decode
      // this value with the same != 0 test.
      val _tmp: Int = if (synced) 1 else 0
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateSynced.release(_stmt)
      }
    }
  })

  /**
   * Sets only the ack column for one id. It works like updateSynced, with the same 1/0 encoding.
   */
  public override suspend fun updateAck(id: String, ack: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateAck.acquire()
      // true becomes 1 and false becomes 0 before binding to slot 1.
      val _tmp: Int = if (ack) 1 else 0
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateAck.release(_stmt)
      }
    }
  })

  /**
   * Reads one row by id into a plain InternalControlDto, with no products or taxes. It returns
   * null when no row has that id.
   */
  public override suspend fun getById(id: String): InternalControlDto? {
    val _sql: String = "SELECT * FROM InternalControl WHERE id = ?"
    // Takes a pooled query with one argument slot. The finally block at the end returns it to the
    // pool.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal is handed to CoroutinesRoom.execute so the query can be cancelled with the
    // calling coroutine.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The transaction flag is false and no beginTransaction is called, unlike the other reads.
    // There is only one query, so nothing else needs the same view of the data.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<InternalControlDto?> {
      public override fun call(): InternalControlDto? {
        // The copy flag is false. This cursor is read in one forward pass, unlike the detail
        // reads, which rewind theirs.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Each index is looked up by name and throws if the column is absent from SELECT *. A
          // schema that lacks a column fails here, before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdInternalControlReason: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControlReason")
          val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
          val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
              "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor,
              "establishmentName")
          val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
          val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
          val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
          val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor,
              "taxedOperations")
          val _cursorIndexOfExoneratedOperations: Int = getColumnIndexOrThrow(_cursor,
              "exoneratedOperations")
          val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor,
              "freeOperations")
          val _cursorIndexOfInactiveOperations: Int = getColumnIndexOrThrow(_cursor,
              "inactiveOperations")
          val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargePercent")
          val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
          val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
              "exchangeRatePurchase")
          val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
              "exchangeRateSale")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
          val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor, "warehouseName")
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor, "userFirstName")
          val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor, "userLastName")
          val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
              "idAttentionArea")
          val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
              "attentionAreaName")
          val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
          val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
          val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // Only the first row is used. If no row matches the id, the else branch makes the result
          // null.
          val _result: InternalControlDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdInternalControlReason: InternalControlReasonEnum
            // The raw value is read as Int? first so a NULL column stays null instead of becoming
            // 0.
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdInternalControlReason)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdInternalControlReason)
            }
            // Any null coming back from the converter throws IllegalStateException. One unreadable
            // reason makes the whole getById call fail rather than return a partial object.
            val _tmp_1: InternalControlReasonEnum? = __enumsTypeConverter.toInternalControlReasonEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.InternalControlReasonEnum', but it was NULL.")
            } else {
              _tmpIdInternalControlReason = _tmp_1
            }
            val _tmpIdShoppingCart: String
            // The non-null text columns are read with getString and no isNull check, unlike note
            // or warehouse below.
            _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
            val _tmpIdCompany: String
            _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmpIdChannel: ChannelEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdChannel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdChannel)
            }
            // A channel that the converter cannot produce stops the read with
            // IllegalStateException, just as for the reason.
            val _tmp_3: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
            } else {
              _tmpIdChannel = _tmp_3
            }
            val _tmpIdCurrency: CurrencyEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // Currency is required on this entity, so a null conversion aborts the read.
            val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_5
            }
            // Optional text: isNull decides between null and the stored string.
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpSubTotal: Double
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpTotal: Double
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal)
            val _tmpSerial: String
            _tmpSerial = _cursor.getString(_cursorIndexOfSerial)
            val _tmpSequence: String
            _tmpSequence = _cursor.getString(_cursorIndexOfSequence)
            val _tmpTaxedOperations: Double
            _tmpTaxedOperations = _cursor.getDouble(_cursorIndexOfTaxedOperations)
            val _tmpExoneratedOperations: Double
            _tmpExoneratedOperations = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
            val _tmpFreeOperations: Double
            _tmpFreeOperations = _cursor.getDouble(_cursorIndexOfFreeOperations)
            val _tmpInactiveOperations: Double
            _tmpInactiveOperations = _cursor.getDouble(_cursorIndexOfInactiveOperations)
            val _tmpMainTax: Double
            _tmpMainTax = _cursor.getDouble(_cursorIndexOfMainTax)
            val _tmpApplyConsumptionSurcharge: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            // Any non-zero integer counts as true. This decodes the 0/1 that the adapters write.
            _tmpApplyConsumptionSurcharge = _tmp_6 != 0
            val _tmpConsumptionSurchargeValueGlobalDiscount: Double
            _tmpConsumptionSurchargeValueGlobalDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
            val _tmpConsumptionSurchargeValuePrice: Double
            _tmpConsumptionSurchargeValuePrice = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
            val _tmpConsumptionSurchargeValueDiscount: Double
            _tmpConsumptionSurchargeValueDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
            val _tmpConsumptionSurchargePercent: Double
            _tmpConsumptionSurchargePercent =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
            val _tmpRound: Double
            _tmpRound = _cursor.getDouble(_cursorIndexOfRound)
            val _tmpGlobalDiscount: Double
            _tmpGlobalDiscount = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
            val _tmpIssueDate: Date
            // The stored Long is null when the column is NULL. fromLongToDate then turns it into a
            // Date, and a null result throws.
            val _tmp_7: Long?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfIssueDate)
            }
            // A Date is required on the result, so a null from fromLongToDate stops the read.
            val _tmp_8: Date? = __ariTypeConverters.fromLongToDate(_tmp_7)
            if (_tmp_8 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpIssueDate = _tmp_8
            }
            val _tmpExchangeRatePurchase: Double
            _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
            val _tmpExchangeRateSale: Double
            _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdWarehouse: String?
            if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
              _tmpIdWarehouse = null
            } else {
              _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse)
            }
            val _tmpWarehouseName: String?
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmpWarehouseName = null
            } else {
              _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName)
            }
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpUserFirstName: String
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
            val _tmpUserLastName: String
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
            // Coordinates are read as Double? so NULL comes back as null and not as 0.0.
            val _tmpLatitude: Double?
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
            }
            val _tmpIdAttentionArea: String?
            if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
              _tmpIdAttentionArea = null
            } else {
              _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            }
            val _tmpAttentionAreaName: String?
            if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
              _tmpAttentionAreaName = null
            } else {
              _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
            }
            // The app is nullable on the DTO. Unlike the other enums, a null conversion is kept as
            // it is and does not throw.
            val _tmpIdApp: AppEnum?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfIdApp)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIdApp)
            }
            _tmpIdApp = __enumsTypeConverter.toAppEnum(_tmp_9)
            val _tmpAppVersion: String?
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion)
            }
            val _tmpAck: Boolean
            val _tmp_10: Int
            _tmp_10 = _cursor.getInt(_cursorIndexOfAck)
            // ack is decoded with the same non-zero rule as every other boolean column.
            _tmpAck = _tmp_10 != 0
            val _tmpSynced: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_11 != 0
            // Arguments are passed by position. Their order must match InternalControlDto's
            // constructor parameters exactly, or values land in the wrong fields.
            _result = InternalControlDto(_tmpId, _tmpIdInternalControlReason, _tmpIdShoppingCart,
                _tmpIdCompany, _tmpIdEstablishment, _tmpEstablishmentName, _tmpIdChannel,
                _tmpIdCurrency, _tmpNote, _tmpSubTotal, _tmpDiscount, _tmpTotal, _tmpSerial,
                _tmpSequence, _tmpTaxedOperations, _tmpExoneratedOperations, _tmpFreeOperations,
                _tmpInactiveOperations, _tmpMainTax, _tmpApplyConsumptionSurcharge,
                _tmpConsumptionSurchargeValueGlobalDiscount, _tmpConsumptionSurchargeValuePrice,
                _tmpConsumptionSurchargeValueDiscount, _tmpConsumptionSurchargePercent, _tmpRound,
                _tmpGlobalDiscount, _tmpIssueDate, _tmpExchangeRatePurchase, _tmpExchangeRateSale,
                _tmpIdDevice, _tmpDeviceName, _tmpIdWarehouse, _tmpWarehouseName, _tmpIdUser,
                _tmpUserFirstName, _tmpUserLastName, _tmpLatitude, _tmpLongitude,
                _tmpIdAttentionArea, _tmpAttentionAreaName, _tmpIdApp, _tmpAppVersion, _tmpAck,
                _tmpSynced)
          } else {
            // An id with no row gives null, not an exception.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the pooled statement released on every path, including the
          // IllegalStateException paths above.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads one row by id together with its product lines, and each line's taxes, in a single
   * transaction. It returns null when the id matches no row.
   */
  public override suspend fun getWithDetailById(id: String): InternalControlWithDetailDto? {
    val _sql: String = "SELECT * FROM InternalControl WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The transaction flag is true, and beginTransaction below wraps the parent query and both
    // nested fetches. That way parent, products and taxes are all read from the same state of the
    // database.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<InternalControlWithDetailDto?> {
      public override fun call(): InternalControlWithDetailDto? {
        // The transaction is only marked successful after the result is built. Throwing anywhere
        // leaves it unmarked, and the finally block ends it.
        __db.beginTransaction()
        try {
          // The copy flag is true. This cursor is walked twice: once to collect ids and again to
          // build the result.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdInternalControlReason: Int = getColumnIndexOrThrow(_cursor,
                "idInternalControlReason")
            val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
            val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
            val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
                "idEstablishment")
            val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor,
                "establishmentName")
            val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
            val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
            val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
            val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor,
                "taxedOperations")
            val _cursorIndexOfExoneratedOperations: Int = getColumnIndexOrThrow(_cursor,
                "exoneratedOperations")
            val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor,
                "freeOperations")
            val _cursorIndexOfInactiveOperations: Int = getColumnIndexOrThrow(_cursor,
                "inactiveOperations")
            val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
            val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
                "applyConsumptionSurcharge")
            val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int =
                getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
            val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValuePrice")
            val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValueDiscount")
            val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargePercent")
            val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
            val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
            val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
            val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRatePurchase")
            val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRateSale")
            val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
            val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
            val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
            val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor,
                "warehouseName")
            val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
            val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
                "userFirstName")
            val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
                "userLastName")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
                "idAttentionArea")
            val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
                "attentionAreaName")
            val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
            val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
            val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
            val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
            // Maps each parent id to the list that will hold its product lines. The product fetch
            // fills these lists in place.
            val _collectionProductDetail: ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>> =
                ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>>()
            // First pass: record every id the query returned, each with an empty list.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              // containsKey keeps an existing list if the same id appears again, so earlier
              // entries are never replaced.
              if (!_collectionProductDetail.containsKey(_tmpKey)) {
                _collectionProductDetail.put(_tmpKey, ArrayList<InternalControlXProductWithDetailDto>())
              }
            }
            // Rewinds to before the first row so the next move starts from row one.
            _cursor.moveToPosition(-1)
            // Loads every product line whose idInternalControl is a key of the map, together with
            // their taxes, and appends them to those keys' lists.
            __fetchRelationshipInternalControlXProductAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoCustomInternalControlXProductWithDetailDto(_collectionProductDetail)
            val _result: InternalControlWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpInternalControl: InternalControlDto
              val _tmpIdInternalControlReason: InternalControlReasonEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdInternalControlReason)) {
                _tmp = null
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIdInternalControlReason)
              }
              val _tmp_1: InternalControlReasonEnum? = __enumsTypeConverter.toInternalControlReasonEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.InternalControlReasonEnum', but it was NULL.")
              } else {
                _tmpIdInternalControlReason = _tmp_1
              }
              val _tmpIdShoppingCart: String
              _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
              val _tmpIdCompany: String
              _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
              val _tmpIdEstablishment: String
              _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
              val _tmpEstablishmentName: String
              _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
              val _tmpIdChannel: ChannelEnum
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdChannel)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdChannel)
              }
              val _tmp_3: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_2)
              if (_tmp_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
              } else {
                _tmpIdChannel = _tmp_3
              }
              val _tmpIdCurrency: CurrencyEnum
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
              if (_tmp_5 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _tmp_5
              }
              val _tmpNote: String?
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote)
              }
              val _tmpSubTotal: Double
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal)
              val _tmpDiscount: Double
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
              val _tmpTotal: Double
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal)
              val _tmpSerial: String
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial)
              val _tmpSequence: String
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence)
              val _tmpTaxedOperations: Double
              _tmpTaxedOperations = _cursor.getDouble(_cursorIndexOfTaxedOperations)
              val _tmpExoneratedOperations: Double
              _tmpExoneratedOperations = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
              val _tmpFreeOperations: Double
              _tmpFreeOperations = _cursor.getDouble(_cursorIndexOfFreeOperations)
              val _tmpInactiveOperations: Double
              _tmpInactiveOperations = _cursor.getDouble(_cursorIndexOfInactiveOperations)
              val _tmpMainTax: Double
              _tmpMainTax = _cursor.getDouble(_cursorIndexOfMainTax)
              val _tmpApplyConsumptionSurcharge: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
              _tmpApplyConsumptionSurcharge = _tmp_6 != 0
              val _tmpConsumptionSurchargeValueGlobalDiscount: Double
              _tmpConsumptionSurchargeValueGlobalDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
              val _tmpConsumptionSurchargeValuePrice: Double
              _tmpConsumptionSurchargeValuePrice =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
              val _tmpConsumptionSurchargeValueDiscount: Double
              _tmpConsumptionSurchargeValueDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
              val _tmpConsumptionSurchargePercent: Double
              _tmpConsumptionSurchargePercent =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
              val _tmpRound: Double
              _tmpRound = _cursor.getDouble(_cursorIndexOfRound)
              val _tmpGlobalDiscount: Double
              _tmpGlobalDiscount = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
              val _tmpIssueDate: Date
              val _tmp_7: Long?
              if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfIssueDate)
              }
              val _tmp_8: Date? = __ariTypeConverters.fromLongToDate(_tmp_7)
              if (_tmp_8 == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpIssueDate = _tmp_8
              }
              val _tmpExchangeRatePurchase: Double
              _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
              val _tmpExchangeRateSale: Double
              _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
              val _tmpIdDevice: String
              _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
              val _tmpDeviceName: String
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
              val _tmpIdWarehouse: String?
              if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
                _tmpIdWarehouse = null
              } else {
                _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse)
              }
              val _tmpWarehouseName: String?
              if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
                _tmpWarehouseName = null
              } else {
                _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName)
              }
              val _tmpIdUser: String
              _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
              val _tmpUserFirstName: String
              _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
              val _tmpUserLastName: String
              _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
              val _tmpLatitude: Double?
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
              }
              val _tmpLongitude: Double?
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
              }
              val _tmpIdAttentionArea: String?
              if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
                _tmpIdAttentionArea = null
              } else {
                _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
              }
              val _tmpAttentionAreaName: String?
              if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
                _tmpAttentionAreaName = null
              } else {
                _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
              }
              val _tmpIdApp: AppEnum?
              val _tmp_9: String?
              if (_cursor.isNull(_cursorIndexOfIdApp)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfIdApp)
              }
              _tmpIdApp = __enumsTypeConverter.toAppEnum(_tmp_9)
              val _tmpAppVersion: String?
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion)
              }
              val _tmpAck: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfAck)
              _tmpAck = _tmp_10 != 0
              val _tmpSynced: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfSynced)
              _tmpSynced = _tmp_11 != 0
              _tmpInternalControl = InternalControlDto(_tmpId, _tmpIdInternalControlReason,
                  _tmpIdShoppingCart, _tmpIdCompany, _tmpIdEstablishment, _tmpEstablishmentName,
                  _tmpIdChannel, _tmpIdCurrency, _tmpNote, _tmpSubTotal, _tmpDiscount, _tmpTotal,
                  _tmpSerial, _tmpSequence, _tmpTaxedOperations, _tmpExoneratedOperations,
                  _tmpFreeOperations, _tmpInactiveOperations, _tmpMainTax,
                  _tmpApplyConsumptionSurcharge, _tmpConsumptionSurchargeValueGlobalDiscount,
                  _tmpConsumptionSurchargeValuePrice, _tmpConsumptionSurchargeValueDiscount,
                  _tmpConsumptionSurchargePercent, _tmpRound, _tmpGlobalDiscount, _tmpIssueDate,
                  _tmpExchangeRatePurchase, _tmpExchangeRateSale, _tmpIdDevice, _tmpDeviceName,
                  _tmpIdWarehouse, _tmpWarehouseName, _tmpIdUser, _tmpUserFirstName,
                  _tmpUserLastName, _tmpLatitude, _tmpLongitude, _tmpIdAttentionArea,
                  _tmpAttentionAreaName, _tmpIdApp, _tmpAppVersion, _tmpAck, _tmpSynced)
              // The list attached to the parent is the same object the product fetch filled. It
              // may be empty when the parent has no product lines.
              val _tmpDetailsCollection: ArrayList<InternalControlXProductWithDetailDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the key is absent, but the first pass added every id on this
              // cursor, so the lookup finds its list.
              _tmpDetailsCollection = _collectionProductDetail.getValue(_tmpKey_1)
              // Combines the parent row and its product lines, each already carrying its taxes.
              _result = InternalControlWithDetailDto(_tmpInternalControl, _tmpDetailsCollection)
            } else {
              _result = null
            }
            // Marked successful only after every nested fetch and conversion succeeded.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            // The pooled query is released after the cursor closes. The nested fetches acquire
            // their own queries and close their own cursors.
            _statement.release()
          }
        } finally {
          // Ends the transaction whether the read succeeded or threw.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every InternalControl row as a plain DTO, without products or taxes. An empty table
   * gives an empty list.
   */
  public override suspend fun list(): List<InternalControlDto> {
    val _sql: String = "SELECT * FROM InternalControl"
    // Zero argument slots, because the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Unlike getById, this single-query read is run with the transaction flag true and wrapped in
    // beginTransaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<InternalControlDto>> {
      public override fun call(): List<InternalControlDto> {
        __db.beginTransaction()
        try {
          // Copy flag false, matching the single forward pass below.
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdInternalControlReason: Int = getColumnIndexOrThrow(_cursor,
                "idInternalControlReason")
            val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
            val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
            val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
                "idEstablishment")
            val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor,
                "establishmentName")
            val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
            val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
            val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
            val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor,
                "taxedOperations")
            val _cursorIndexOfExoneratedOperations: Int = getColumnIndexOrThrow(_cursor,
                "exoneratedOperations")
            val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor,
                "freeOperations")
            val _cursorIndexOfInactiveOperations: Int = getColumnIndexOrThrow(_cursor,
                "inactiveOperations")
            val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
            val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
                "applyConsumptionSurcharge")
            val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int =
                getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
            val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValuePrice")
            val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValueDiscount")
            val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargePercent")
            val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
            val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
            val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
            val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRatePurchase")
            val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRateSale")
            val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
            val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
            val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
            val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor,
                "warehouseName")
            val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
            val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
                "userFirstName")
            val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
                "userLastName")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
                "idAttentionArea")
            val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
                "attentionAreaName")
            val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
            val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
            val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
            val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
            // The list is pre-sized to the cursor's row count, so filling it does not grow the
            // array.
            val _result: MutableList<InternalControlDto> = ArrayList<InternalControlDto>(_cursor.getCount())
            // Reads every row. The first row with an unconvertible reason, channel, currency or
            // issue date throws, and no list is returned.
            while (_cursor.moveToNext()) {
              val _item: InternalControlDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdInternalControlReason: InternalControlReasonEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdInternalControlReason)) {
                _tmp = null
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIdInternalControlReason)
              }
              val _tmp_1: InternalControlReasonEnum? = __enumsTypeConverter.toInternalControlReasonEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.InternalControlReasonEnum', but it was NULL.")
              } else {
                _tmpIdInternalControlReason = _tmp_1
              }
              val _tmpIdShoppingCart: String
              _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
              val _tmpIdCompany: String
              _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
              val _tmpIdEstablishment: String
              _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
              val _tmpEstablishmentName: String
              _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
              val _tmpIdChannel: ChannelEnum
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdChannel)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdChannel)
              }
              val _tmp_3: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_2)
              if (_tmp_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
              } else {
                _tmpIdChannel = _tmp_3
              }
              val _tmpIdCurrency: CurrencyEnum
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
              if (_tmp_5 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _tmp_5
              }
              val _tmpNote: String?
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote)
              }
              val _tmpSubTotal: Double
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal)
              val _tmpDiscount: Double
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
              val _tmpTotal: Double
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal)
              val _tmpSerial: String
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial)
              val _tmpSequence: String
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence)
              val _tmpTaxedOperations: Double
              _tmpTaxedOperations = _cursor.getDouble(_cursorIndexOfTaxedOperations)
              val _tmpExoneratedOperations: Double
              _tmpExoneratedOperations = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
              val _tmpFreeOperations: Double
              _tmpFreeOperations = _cursor.getDouble(_cursorIndexOfFreeOperations)
              val _tmpInactiveOperations: Double
              _tmpInactiveOperations = _cursor.getDouble(_cursorIndexOfInactiveOperations)
              val _tmpMainTax: Double
              _tmpMainTax = _cursor.getDouble(_cursorIndexOfMainTax)
              val _tmpApplyConsumptionSurcharge: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
              _tmpApplyConsumptionSurcharge = _tmp_6 != 0
              val _tmpConsumptionSurchargeValueGlobalDiscount: Double
              _tmpConsumptionSurchargeValueGlobalDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
              val _tmpConsumptionSurchargeValuePrice: Double
              _tmpConsumptionSurchargeValuePrice =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
              val _tmpConsumptionSurchargeValueDiscount: Double
              _tmpConsumptionSurchargeValueDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
              val _tmpConsumptionSurchargePercent: Double
              _tmpConsumptionSurchargePercent =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
              val _tmpRound: Double
              _tmpRound = _cursor.getDouble(_cursorIndexOfRound)
              val _tmpGlobalDiscount: Double
              _tmpGlobalDiscount = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
              val _tmpIssueDate: Date
              val _tmp_7: Long?
              if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfIssueDate)
              }
              val _tmp_8: Date? = __ariTypeConverters.fromLongToDate(_tmp_7)
              if (_tmp_8 == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpIssueDate = _tmp_8
              }
              val _tmpExchangeRatePurchase: Double
              _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
              val _tmpExchangeRateSale: Double
              _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
              val _tmpIdDevice: String
              _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
              val _tmpDeviceName: String
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
              val _tmpIdWarehouse: String?
              if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
                _tmpIdWarehouse = null
              } else {
                _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse)
              }
              val _tmpWarehouseName: String?
              if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
                _tmpWarehouseName = null
              } else {
                _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName)
              }
              val _tmpIdUser: String
              _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
              val _tmpUserFirstName: String
              _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
              val _tmpUserLastName: String
              _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
              val _tmpLatitude: Double?
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
              }
              val _tmpLongitude: Double?
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
              }
              val _tmpIdAttentionArea: String?
              if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
                _tmpIdAttentionArea = null
              } else {
                _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
              }
              val _tmpAttentionAreaName: String?
              if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
                _tmpAttentionAreaName = null
              } else {
                _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
              }
              val _tmpIdApp: AppEnum?
              val _tmp_9: String?
              if (_cursor.isNull(_cursorIndexOfIdApp)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfIdApp)
              }
              _tmpIdApp = __enumsTypeConverter.toAppEnum(_tmp_9)
              val _tmpAppVersion: String?
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion)
              }
              val _tmpAck: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfAck)
              _tmpAck = _tmp_10 != 0
              val _tmpSynced: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfSynced)
              _tmpSynced = _tmp_11 != 0
              _item = InternalControlDto(_tmpId, _tmpIdInternalControlReason, _tmpIdShoppingCart,
                  _tmpIdCompany, _tmpIdEstablishment, _tmpEstablishmentName, _tmpIdChannel,
                  _tmpIdCurrency, _tmpNote, _tmpSubTotal, _tmpDiscount, _tmpTotal, _tmpSerial,
                  _tmpSequence, _tmpTaxedOperations, _tmpExoneratedOperations, _tmpFreeOperations,
                  _tmpInactiveOperations, _tmpMainTax, _tmpApplyConsumptionSurcharge,
                  _tmpConsumptionSurchargeValueGlobalDiscount, _tmpConsumptionSurchargeValuePrice,
                  _tmpConsumptionSurchargeValueDiscount, _tmpConsumptionSurchargePercent, _tmpRound,
                  _tmpGlobalDiscount, _tmpIssueDate, _tmpExchangeRatePurchase, _tmpExchangeRateSale,
                  _tmpIdDevice, _tmpDeviceName, _tmpIdWarehouse, _tmpWarehouseName, _tmpIdUser,
                  _tmpUserFirstName, _tmpUserLastName, _tmpLatitude, _tmpLongitude,
                  _tmpIdAttentionArea, _tmpAttentionAreaName, _tmpIdApp, _tmpAppVersion, _tmpAck,
                  _tmpSynced)
              // Rows are added in cursor order. The SQL has no ORDER BY, so the order is whatever
              // SQLite returns.
              _result.add(_item)
            }
            // Marked successful only after every row converted.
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
   * Returns every row with its product lines and their taxes, loaded through one query per level
   * for all rows at once, not one query per row. For parents A and B, the product fetch binds A
   * and B into one IN list, then the tax fetch binds all their product ids into another.
   */
  public override suspend fun listWithDetail(): List<InternalControlWithDetailDto> {
    val _sql: String = "SELECT * FROM InternalControl"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The transaction flag is true so the three levels of queries see one consistent database
    // state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<InternalControlWithDetailDto>> {
      public override fun call(): List<InternalControlWithDetailDto> {
        __db.beginTransaction()
        try {
          // Copy flag true, since this cursor is read twice with a rewind in between.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdInternalControlReason: Int = getColumnIndexOrThrow(_cursor,
                "idInternalControlReason")
            val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
            val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
            val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
                "idEstablishment")
            val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor,
                "establishmentName")
            val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
            val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
            val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
            val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor,
                "taxedOperations")
            val _cursorIndexOfExoneratedOperations: Int = getColumnIndexOrThrow(_cursor,
                "exoneratedOperations")
            val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor,
                "freeOperations")
            val _cursorIndexOfInactiveOperations: Int = getColumnIndexOrThrow(_cursor,
                "inactiveOperations")
            val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
            val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
                "applyConsumptionSurcharge")
            val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int =
                getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
            val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValuePrice")
            val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValueDiscount")
            val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargePercent")
            val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
            val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
            val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
            val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRatePurchase")
            val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRateSale")
            val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
            val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
            val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
            val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor,
                "warehouseName")
            val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
            val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
                "userFirstName")
            val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
                "userLastName")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
                "idAttentionArea")
            val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
                "attentionAreaName")
            val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
            val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
            val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
            val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
            // Holds one list per parent id. The product fetch fills the lists, and the second pass
            // attaches each list to its row.
            val _collectionProductDetail: ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>> =
                ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>>()
            // First pass, used only to collect keys. No DTO is built yet.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductDetail.containsKey(_tmpKey)) {
                _collectionProductDetail.put(_tmpKey, ArrayList<InternalControlXProductWithDetailDto>())
              }
            }
            // Rewind so the second loop starts at the first row again.
            _cursor.moveToPosition(-1)
            // Runs before any DTO is built, so each list is already complete when the second pass
            // attaches it.
            __fetchRelationshipInternalControlXProductAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoCustomInternalControlXProductWithDetailDto(_collectionProductDetail)
            // Sized by the cursor row count, which is also the number of entries this method
            // returns.
            val _result: MutableList<InternalControlWithDetailDto> = ArrayList<InternalControlWithDetailDto>(_cursor.getCount())
            // Second pass: builds one InternalControlWithDetailDto per row, in the same order as
            // the first pass.
            while (_cursor.moveToNext()) {
              val _item: InternalControlWithDetailDto
              val _tmpInternalControl: InternalControlDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdInternalControlReason: InternalControlReasonEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdInternalControlReason)) {
                _tmp = null
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIdInternalControlReason)
              }
              val _tmp_1: InternalControlReasonEnum? = __enumsTypeConverter.toInternalControlReasonEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.InternalControlReasonEnum', but it was NULL.")
              } else {
                _tmpIdInternalControlReason = _tmp_1
              }
              val _tmpIdShoppingCart: String
              _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
              val _tmpIdCompany: String
              _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
              val _tmpIdEstablishment: String
              _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
              val _tmpEstablishmentName: String
              _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
              val _tmpIdChannel: ChannelEnum
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdChannel)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdChannel)
              }
              val _tmp_3: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_2)
              if (_tmp_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
              } else {
                _tmpIdChannel = _tmp_3
              }
              val _tmpIdCurrency: CurrencyEnum
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
              if (_tmp_5 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _tmp_5
              }
              val _tmpNote: String?
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote)
              }
              val _tmpSubTotal: Double
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal)
              val _tmpDiscount: Double
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
              val _tmpTotal: Double
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal)
              val _tmpSerial: String
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial)
              val _tmpSequence: String
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence)
              val _tmpTaxedOperations: Double
              _tmpTaxedOperations = _cursor.getDouble(_cursorIndexOfTaxedOperations)
              val _tmpExoneratedOperations: Double
              _tmpExoneratedOperations = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
              val _tmpFreeOperations: Double
              _tmpFreeOperations = _cursor.getDouble(_cursorIndexOfFreeOperations)
              val _tmpInactiveOperations: Double
              _tmpInactiveOperations = _cursor.getDouble(_cursorIndexOfInactiveOperations)
              val _tmpMainTax: Double
              _tmpMainTax = _cursor.getDouble(_cursorIndexOfMainTax)
              val _tmpApplyConsumptionSurcharge: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
              _tmpApplyConsumptionSurcharge = _tmp_6 != 0
              val _tmpConsumptionSurchargeValueGlobalDiscount: Double
              _tmpConsumptionSurchargeValueGlobalDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
              val _tmpConsumptionSurchargeValuePrice: Double
              _tmpConsumptionSurchargeValuePrice =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
              val _tmpConsumptionSurchargeValueDiscount: Double
              _tmpConsumptionSurchargeValueDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
              val _tmpConsumptionSurchargePercent: Double
              _tmpConsumptionSurchargePercent =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
              val _tmpRound: Double
              _tmpRound = _cursor.getDouble(_cursorIndexOfRound)
              val _tmpGlobalDiscount: Double
              _tmpGlobalDiscount = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
              val _tmpIssueDate: Date
              val _tmp_7: Long?
              if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfIssueDate)
              }
              val _tmp_8: Date? = __ariTypeConverters.fromLongToDate(_tmp_7)
              if (_tmp_8 == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpIssueDate = _tmp_8
              }
              val _tmpExchangeRatePurchase: Double
              _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
              val _tmpExchangeRateSale: Double
              _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
              val _tmpIdDevice: String
              _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
              val _tmpDeviceName: String
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
              val _tmpIdWarehouse: String?
              if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
                _tmpIdWarehouse = null
              } else {
                _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse)
              }
              val _tmpWarehouseName: String?
              if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
                _tmpWarehouseName = null
              } else {
                _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName)
              }
              val _tmpIdUser: String
              _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
              val _tmpUserFirstName: String
              _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
              val _tmpUserLastName: String
              _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
              val _tmpLatitude: Double?
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
              }
              val _tmpLongitude: Double?
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
              }
              val _tmpIdAttentionArea: String?
              if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
                _tmpIdAttentionArea = null
              } else {
                _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
              }
              val _tmpAttentionAreaName: String?
              if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
                _tmpAttentionAreaName = null
              } else {
                _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
              }
              val _tmpIdApp: AppEnum?
              val _tmp_9: String?
              if (_cursor.isNull(_cursorIndexOfIdApp)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfIdApp)
              }
              _tmpIdApp = __enumsTypeConverter.toAppEnum(_tmp_9)
              val _tmpAppVersion: String?
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion)
              }
              val _tmpAck: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfAck)
              _tmpAck = _tmp_10 != 0
              val _tmpSynced: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfSynced)
              _tmpSynced = _tmp_11 != 0
              _tmpInternalControl = InternalControlDto(_tmpId, _tmpIdInternalControlReason,
                  _tmpIdShoppingCart, _tmpIdCompany, _tmpIdEstablishment, _tmpEstablishmentName,
                  _tmpIdChannel, _tmpIdCurrency, _tmpNote, _tmpSubTotal, _tmpDiscount, _tmpTotal,
                  _tmpSerial, _tmpSequence, _tmpTaxedOperations, _tmpExoneratedOperations,
                  _tmpFreeOperations, _tmpInactiveOperations, _tmpMainTax,
                  _tmpApplyConsumptionSurcharge, _tmpConsumptionSurchargeValueGlobalDiscount,
                  _tmpConsumptionSurchargeValuePrice, _tmpConsumptionSurchargeValueDiscount,
                  _tmpConsumptionSurchargePercent, _tmpRound, _tmpGlobalDiscount, _tmpIssueDate,
                  _tmpExchangeRatePurchase, _tmpExchangeRateSale, _tmpIdDevice, _tmpDeviceName,
                  _tmpIdWarehouse, _tmpWarehouseName, _tmpIdUser, _tmpUserFirstName,
                  _tmpUserLastName, _tmpLatitude, _tmpLongitude, _tmpIdAttentionArea,
                  _tmpAttentionAreaName, _tmpIdApp, _tmpAppVersion, _tmpAck, _tmpSynced)
              val _tmpDetailsCollection: ArrayList<InternalControlXProductWithDetailDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // The lookup uses the same id column as the first pass, so every row finds the list
              // created for it.
              _tmpDetailsCollection = _collectionProductDetail.getValue(_tmpKey_1)
              _item = InternalControlWithDetailDto(_tmpInternalControl, _tmpDetailsCollection)
              _result.add(_item)
            }
            // Success is marked only after every row, every product and every tax converted
            // without throwing.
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
   * Same as listWithDetail but limited to rows whose synced column is 0. A row inserted with
   * synced false, or reset with updateSynced(id, false), is included, and a row after
   * updateSynced(id, true) is not.
   */
  public override suspend fun listWithDetailPendingSync(): List<InternalControlWithDetailDto> {
    // Matches exactly 0, the value the adapters and updateSynced write for false. Other non-zero
    // values are treated as true by the reader, so they are excluded here too.
    val _sql: String = "SELECT * FROM InternalControl WHERE synced = 0"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Runs in a transaction so the pending rows and their products and taxes are read from one
    // database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<InternalControlWithDetailDto>> {
      public override fun call(): List<InternalControlWithDetailDto> {
        __db.beginTransaction()
        try {
          // Copy flag true, because this cursor is also rewound after the key pass.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdInternalControlReason: Int = getColumnIndexOrThrow(_cursor,
                "idInternalControlReason")
            val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
            val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
            val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
                "idEstablishment")
            val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor,
                "establishmentName")
            val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
            val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
            val _cursorIndexOfSerial: Int = getColumnIndexOrThrow(_cursor, "serial")
            val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
            val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor,
                "taxedOperations")
            val _cursorIndexOfExoneratedOperations: Int = getColumnIndexOrThrow(_cursor,
                "exoneratedOperations")
            val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor,
                "freeOperations")
            val _cursorIndexOfInactiveOperations: Int = getColumnIndexOrThrow(_cursor,
                "inactiveOperations")
            val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
            val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
                "applyConsumptionSurcharge")
            val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int =
                getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
            val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValuePrice")
            val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargeValueDiscount")
            val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
                "consumptionSurchargePercent")
            val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
            val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
            val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
            val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRatePurchase")
            val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
                "exchangeRateSale")
            val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
            val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
            val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
            val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor,
                "warehouseName")
            val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
            val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
                "userFirstName")
            val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
                "userLastName")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor,
                "idAttentionArea")
            val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor,
                "attentionAreaName")
            val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
            val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
            val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
            val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
            // One list per pending parent id, to be filled by the product fetch.
            val _collectionProductDetail: ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>> =
                ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>>()
            // Collects only the ids that passed the synced = 0 filter, so products are loaded just
            // for those rows.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductDetail.containsKey(_tmpKey)) {
                _collectionProductDetail.put(_tmpKey, ArrayList<InternalControlXProductWithDetailDto>())
              }
            }
            // Returns the cursor to before the first row for the building pass.
            _cursor.moveToPosition(-1)
            // Fills each pending row's list with its product lines and their taxes before any
            // result object exists.
            __fetchRelationshipInternalControlXProductAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoCustomInternalControlXProductWithDetailDto(_collectionProductDetail)
            val _result: MutableList<InternalControlWithDetailDto> = ArrayList<InternalControlWithDetailDto>(_cursor.getCount())
            // Builds the results. A failed conversion in any row throws and returns nothing for
            // the whole call.
            while (_cursor.moveToNext()) {
              val _item: InternalControlWithDetailDto
              val _tmpInternalControl: InternalControlDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdInternalControlReason: InternalControlReasonEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdInternalControlReason)) {
                _tmp = null
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIdInternalControlReason)
              }
              val _tmp_1: InternalControlReasonEnum? = __enumsTypeConverter.toInternalControlReasonEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.InternalControlReasonEnum', but it was NULL.")
              } else {
                _tmpIdInternalControlReason = _tmp_1
              }
              val _tmpIdShoppingCart: String
              _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
              val _tmpIdCompany: String
              _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
              val _tmpIdEstablishment: String
              _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
              val _tmpEstablishmentName: String
              _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
              val _tmpIdChannel: ChannelEnum
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdChannel)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdChannel)
              }
              val _tmp_3: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_2)
              if (_tmp_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
              } else {
                _tmpIdChannel = _tmp_3
              }
              val _tmpIdCurrency: CurrencyEnum
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
              if (_tmp_5 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _tmp_5
              }
              val _tmpNote: String?
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote)
              }
              val _tmpSubTotal: Double
              _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal)
              val _tmpDiscount: Double
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
              val _tmpTotal: Double
              _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal)
              val _tmpSerial: String
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial)
              val _tmpSequence: String
              _tmpSequence = _cursor.getString(_cursorIndexOfSequence)
              val _tmpTaxedOperations: Double
              _tmpTaxedOperations = _cursor.getDouble(_cursorIndexOfTaxedOperations)
              val _tmpExoneratedOperations: Double
              _tmpExoneratedOperations = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
              val _tmpFreeOperations: Double
              _tmpFreeOperations = _cursor.getDouble(_cursorIndexOfFreeOperations)
              val _tmpInactiveOperations: Double
              _tmpInactiveOperations = _cursor.getDouble(_cursorIndexOfInactiveOperations)
              val _tmpMainTax: Double
              _tmpMainTax = _cursor.getDouble(_cursorIndexOfMainTax)
              val _tmpApplyConsumptionSurcharge: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
              _tmpApplyConsumptionSurcharge = _tmp_6 != 0
              val _tmpConsumptionSurchargeValueGlobalDiscount: Double
              _tmpConsumptionSurchargeValueGlobalDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
              val _tmpConsumptionSurchargeValuePrice: Double
              _tmpConsumptionSurchargeValuePrice =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
              val _tmpConsumptionSurchargeValueDiscount: Double
              _tmpConsumptionSurchargeValueDiscount =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
              val _tmpConsumptionSurchargePercent: Double
              _tmpConsumptionSurchargePercent =
                  _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
              val _tmpRound: Double
              _tmpRound = _cursor.getDouble(_cursorIndexOfRound)
              val _tmpGlobalDiscount: Double
              _tmpGlobalDiscount = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
              val _tmpIssueDate: Date
              val _tmp_7: Long?
              if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getLong(_cursorIndexOfIssueDate)
              }
              val _tmp_8: Date? = __ariTypeConverters.fromLongToDate(_tmp_7)
              if (_tmp_8 == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpIssueDate = _tmp_8
              }
              val _tmpExchangeRatePurchase: Double
              _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
              val _tmpExchangeRateSale: Double
              _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
              val _tmpIdDevice: String
              _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
              val _tmpDeviceName: String
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
              val _tmpIdWarehouse: String?
              if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
                _tmpIdWarehouse = null
              } else {
                _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse)
              }
              val _tmpWarehouseName: String?
              if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
                _tmpWarehouseName = null
              } else {
                _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName)
              }
              val _tmpIdUser: String
              _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
              val _tmpUserFirstName: String
              _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
              val _tmpUserLastName: String
              _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
              val _tmpLatitude: Double?
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
              }
              val _tmpLongitude: Double?
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
              }
              val _tmpIdAttentionArea: String?
              if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) {
                _tmpIdAttentionArea = null
              } else {
                _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
              }
              val _tmpAttentionAreaName: String?
              if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) {
                _tmpAttentionAreaName = null
              } else {
                _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
              }
              val _tmpIdApp: AppEnum?
              val _tmp_9: String?
              if (_cursor.isNull(_cursorIndexOfIdApp)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfIdApp)
              }
              _tmpIdApp = __enumsTypeConverter.toAppEnum(_tmp_9)
              val _tmpAppVersion: String?
              if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                _tmpAppVersion = null
              } else {
                _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion)
              }
              val _tmpAck: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfAck)
              _tmpAck = _tmp_10 != 0
              val _tmpSynced: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfSynced)
              _tmpSynced = _tmp_11 != 0
              _tmpInternalControl = InternalControlDto(_tmpId, _tmpIdInternalControlReason,
                  _tmpIdShoppingCart, _tmpIdCompany, _tmpIdEstablishment, _tmpEstablishmentName,
                  _tmpIdChannel, _tmpIdCurrency, _tmpNote, _tmpSubTotal, _tmpDiscount, _tmpTotal,
                  _tmpSerial, _tmpSequence, _tmpTaxedOperations, _tmpExoneratedOperations,
                  _tmpFreeOperations, _tmpInactiveOperations, _tmpMainTax,
                  _tmpApplyConsumptionSurcharge, _tmpConsumptionSurchargeValueGlobalDiscount,
                  _tmpConsumptionSurchargeValuePrice, _tmpConsumptionSurchargeValueDiscount,
                  _tmpConsumptionSurchargePercent, _tmpRound, _tmpGlobalDiscount, _tmpIssueDate,
                  _tmpExchangeRatePurchase, _tmpExchangeRateSale, _tmpIdDevice, _tmpDeviceName,
                  _tmpIdWarehouse, _tmpWarehouseName, _tmpIdUser, _tmpUserFirstName,
                  _tmpUserLastName, _tmpLatitude, _tmpLongitude, _tmpIdAttentionArea,
                  _tmpAttentionAreaName, _tmpIdApp, _tmpAppVersion, _tmpAck, _tmpSynced)
              val _tmpDetailsCollection: ArrayList<InternalControlXProductWithDetailDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // Always found, because the key pass added this same id.
              _tmpDetailsCollection = _collectionProductDetail.getValue(_tmpKey_1)
              _item = InternalControlWithDetailDto(_tmpInternalControl, _tmpDetailsCollection)
              _result.add(_item)
            }
            // Marked successful only when the full nested result has been built.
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
   * Loads tax rows for a set of product-line ids and appends each row to the list stored under its
   * idInternalControlXProduct in _map. The product fetch creates the keys and lists before calling
   * this, then attaches those same lists to its products.
   */
  private fun __fetchRelationshipInternalControlXProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoInternalControlXProductXTaxDto(_map: ArrayMap<String, ArrayList<InternalControlXProductXTaxDto>>) {
    // No product ids means no query. This happens when none of the parents had product lines.
    if (_map.isEmpty()) {
      return
    }
    // Key sets above the bind parameter limit are fetched in smaller batches
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each smaller map is handled by a recursive call to this method, which runs the ordinary
      // IN-list query for that chunk.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipInternalControlXProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoInternalControlXProductXTaxDto(_tmpMap)
      }
      // The chunked calls have done all the work, so the single-query path below is skipped.
      return
    }
    // Builds the SQL by hand because the number of placeholders depends on how many keys are in
    // the map.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `idInternalControlXProduct`,`idTax`,`name`,`isMain`,`isPercent`,`value`,`price`,`discount`,`idTaxCodeType`,`idTaxInternationalCode` FROM `InternalControlXProductXTax` WHERE `idInternalControlXProduct` IN (")
    val _inputSize: Int = _map.size
    // Appends one placeholder per key, separated by commas. For example, three keys give "?,?,?"
    // inside the parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One argument per key. The SELECT part has no other placeholders.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in ArrayMap index order. Each tax row is matched back by its key value, not
    // by position, so this order does not affect which list a row joins.
    for (i in 0 until _map.size) {
      val _item: String = _map.keyAt(i)
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Copy flag false, since the tax cursor is read in a single pass.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // Looks the key column up by name and gets -1 if it is absent, instead of throwing as
      // getColumnIndexOrThrow would.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idInternalControlXProduct")
      // Without the key column no row can be matched to a product, so every list is left empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions follow the explicit SELECT column list above. Reordering that list means
      // changing these numbers too.
      val _cursorIndexOfIdInternalControlXProduct: Int = 0
      val _cursorIndexOfIdTax: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfIsMain: Int = 3
      val _cursorIndexOfIsPercent: Int = 4
      val _cursorIndexOfValue: Int = 5
      val _cursorIndexOfPrice: Int = 6
      val _cursorIndexOfDiscount: Int = 7
      val _cursorIndexOfIdTaxCodeType: Int = 8
      val _cursorIndexOfIdTaxInternationalCode: Int = 9
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Finds the product-line list this tax belongs to. A key not in the map gives null, and
        // the row is skipped.
        val _tmpRelation: ArrayList<InternalControlXProductXTaxDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: InternalControlXProductXTaxDto
          val _tmpIdInternalControlXProduct: String
          _tmpIdInternalControlXProduct = _cursor.getString(_cursorIndexOfIdInternalControlXProduct)
          val _tmpIdTax: String
          _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsMain)
          // isMain is decoded as non-zero means true.
          _tmpIsMain = _tmp != 0
          val _tmpIsPercent: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPercent)
          _tmpIsPercent = _tmp_1 != 0
          val _tmpValue: Double
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
          val _tmpPrice: Double
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpDiscount: Double
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
          val _tmpIdTaxCodeType: TaxCodeTypeEnum
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxCodeType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfIdTaxCodeType)
          }
          // Tax code type is required. A null from the converter fails the whole enclosing read
          // with IllegalStateException.
          val _tmp_3: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
          } else {
            _tmpIdTaxCodeType = _tmp_3
          }
          val _tmpIdTaxInternationalCode: TaxInternationalCodeEnum
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxInternationalCode)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfIdTaxInternationalCode)
          }
          // The international code is also required and fails the read the same way when it
          // converts to null.
          val _tmp_5: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
          if (_tmp_5 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
          } else {
            _tmpIdTaxInternationalCode = _tmp_5
          }
          // Arguments are positional and must follow InternalControlXProductXTaxDto's constructor
          // order.
          _item_1 = InternalControlXProductXTaxDto(_tmpIdInternalControlXProduct, _tmpIdTax, _tmpName,
              _tmpIsMain, _tmpIsPercent, _tmpValue, _tmpPrice, _tmpDiscount, _tmpIdTaxCodeType,
              _tmpIdTaxInternationalCode)
          // Appending to the list held in the map is how the taxes reach the product: the product
          // fetch passes this same list object into InternalControlXProductWithDetailDto.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Only the cursor is closed in this finally. The pooled query acquired above is not released
      // here.
      _cursor.close()
    }
  }

  /**
   * Loads product lines for a set of InternalControl ids and appends each one, with its taxes, to
   * the list under its idInternalControl in _map. It is the middle level between the three detail
   * reads and the tax fetch.
   */
  private fun __fetchRelationshipInternalControlXProductAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoCustomInternalControlXProductWithDetailDto(_map: ArrayMap<String, ArrayList<InternalControlXProductWithDetailDto>>) {
    // An empty map means no parents, so no product or tax query runs.
    if (_map.isEmpty()) {
      return
    }
    // Key sets above the bind parameter limit are fetched in smaller batches
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk repeats this method on fewer keys, including its own nested tax fetch for that
      // chunk.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipInternalControlXProductAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoCustomInternalControlXProductWithDetailDto(_tmpMap)
      }
      // All chunks are done, so the whole-map query below is skipped.
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Lists 36 columns explicitly. The fixed indexes 0 to 35 further down depend on this exact
    // order.
    _stringBuilder.append("SELECT `id`,`idInternalControl`,`idProduct`,`idBundleItem`,`idCurrency`,`idProductType`,`idCategoryProduct`,`idBatch`,`batchName`,`photo`,`name`,`description`,`categoryProductName`,`price`,`quantity`,`discount`,`isPercentDiscount`,`note`,`serialNumber`,`idInternalControlXProductParent`,`idUnitMeasurementType`,`sku`,`idGlobalAreaOfPreparationArea`,`applyConsumptionSurcharge`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`productIdTaxOperationType`,`saleIdTaxOperationType`,`idTaxExemptionReasonCode`,`idUNSPSC`,`isGeneric`,`supportLicensePlate`,`licensePlate`,`idProductSaleState`,`idDiscountIndicator` FROM `InternalControlXProduct` WHERE `idInternalControl` IN (")
    val _inputSize: Int = _map.size
    // One placeholder per parent id. For example, two parents give "IN (?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds every parent id. Results are matched back by the idInternalControl value of each row.
    for (i in 0 until _map.size) {
      val _item: String = _map.keyAt(i)
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Copy flag true, because this cursor is walked twice: once to collect product ids for the tax
    // fetch, and once to build products.
    val _cursor: Cursor = query(__db, _stmt, true, null)
    try {
      // The key column sits at position 1 of the SELECT. If the lookup gives -1, the method
      // returns and every parent's list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idInternalControl")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions that mirror the SELECT column order, starting with id at 0.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfIdInternalControl: Int = 1
      val _cursorIndexOfIdProduct: Int = 2
      val _cursorIndexOfIdBundleItem: Int = 3
      val _cursorIndexOfIdCurrency: Int = 4
      val _cursorIndexOfIdProductType: Int = 5
      val _cursorIndexOfIdCategoryProduct: Int = 6
      val _cursorIndexOfIdBatch: Int = 7
      val _cursorIndexOfBatchName: Int = 8
      val _cursorIndexOfPhoto: Int = 9
      val _cursorIndexOfName: Int = 10
      val _cursorIndexOfDescription: Int = 11
      val _cursorIndexOfCategoryProductName: Int = 12
      val _cursorIndexOfPrice: Int = 13
      val _cursorIndexOfQuantity: Int = 14
      val _cursorIndexOfDiscount: Int = 15
      val _cursorIndexOfIsPercentDiscount: Int = 16
      val _cursorIndexOfNote: Int = 17
      val _cursorIndexOfSerialNumber: Int = 18
      val _cursorIndexOfIdInternalControlXProductParent: Int = 19
      val _cursorIndexOfIdUnitMeasurementType: Int = 20
      val _cursorIndexOfSku: Int = 21
      val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = 22
      val _cursorIndexOfApplyConsumptionSurcharge: Int = 23
      val _cursorIndexOfConsumptionSurchargeValuePrice: Int = 24
      val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = 25
      val _cursorIndexOfConsumptionSurchargePercent: Int = 26
      val _cursorIndexOfProductIdTaxOperationType: Int = 27
      val _cursorIndexOfSaleIdTaxOperationType: Int = 28
      val _cursorIndexOfIdTaxExemptionReasonCode: Int = 29
      val _cursorIndexOfIdUNSPSC: Int = 30
      val _cursorIndexOfIsGeneric: Int = 31
      val _cursorIndexOfSupportLicensePlate: Int = 32
      val _cursorIndexOfLicensePlate: Int = 33
      val _cursorIndexOfIdProductSaleState: Int = 34
      val _cursorIndexOfIdDiscountIndicator: Int = 35
      // Keyed by product-line id. Each list receives that line's taxes from the tax fetch.
      val _collectionInternalControlXProductXTaxes: ArrayMap<String, ArrayList<InternalControlXProductXTaxDto>> =
          ArrayMap<String, ArrayList<InternalControlXProductXTaxDto>>()
      // First pass: collect every product-line id, with an empty tax list for each.
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_cursorIndexOfId)
        // Keeps a single list per product id even if the same id appears more than once.
        if (!_collectionInternalControlXProductXTaxes.containsKey(_tmpKey)) {
          _collectionInternalControlXProductXTaxes.put(_tmpKey, ArrayList<InternalControlXProductXTaxDto>())
        }
      }
      // Rewind so the building pass starts from the first product row.
      _cursor.moveToPosition(-1)
      // Taxes are loaded before any product DTO is built, so each product gets a tax list that is
      // already complete.
      __fetchRelationshipInternalControlXProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesInternalControlDataDatasourceDatabaseDtoInternalControlXProductXTaxDto(_collectionInternalControlXProductXTaxes)
      while (_cursor.moveToNext()) {
        // The parent list is found by the row's idInternalControl. Rows whose parent is not in the
        // map are skipped.
        val _tmpRelation: ArrayList<InternalControlXProductWithDetailDto>? = _map.get(_cursor.getString(_itemKeyIndex))
        if (_tmpRelation != null) {
          val _item_1: InternalControlXProductWithDetailDto
          val _tmpInternalControlXProduct: InternalControlXProductDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdInternalControl: String
          _tmpIdInternalControl = _cursor.getString(_cursorIndexOfIdInternalControl)
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          val _tmpIdBundleItem: String
          // The bundle item id is read as non-null text, like the other plain ids on the line.
          _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
          val _tmpIdCurrency: CurrencyEnum
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
          }
          // Currency is required on a product line. A null conversion aborts the enclosing read.
          val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
          } else {
            _tmpIdCurrency = _tmp_1
          }
          val _tmpIdProductType: ProductTypeEnum
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfIdProductType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
          }
          // The product type is required and throws on a null conversion.
          val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
          } else {
            _tmpIdProductType = _tmp_3
          }
          val _tmpIdCategoryProduct: String
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
          // Batch id and name are optional and come back null for NULL columns.
          val _tmpIdBatch: String?
          if (_cursor.isNull(_cursorIndexOfIdBatch)) {
            _tmpIdBatch = null
          } else {
            _tmpIdBatch = _cursor.getString(_cursorIndexOfIdBatch)
          }
          val _tmpBatchName: String?
          if (_cursor.isNull(_cursorIndexOfBatchName)) {
            _tmpBatchName = null
          } else {
            _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName)
          }
          val _tmpPhoto: String?
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
          }
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpCategoryProductName: String
          _tmpCategoryProductName = _cursor.getString(_cursorIndexOfCategoryProductName)
          val _tmpPrice: Double
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpQuantity: Double
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
          val _tmpDiscount: Double
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
          val _tmpIsPercentDiscount: Boolean
          val _tmp_4: Int
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
          _tmpIsPercentDiscount = _tmp_4 != 0
          // On product lines the note is read as non-null text, unlike the nullable note on
          // InternalControl rows.
          val _tmpNote: String
          _tmpNote = _cursor.getString(_cursorIndexOfNote)
          val _tmpSerialNumber: String?
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
          }
          val _tmpIdInternalControlXProductParent: String?
          if (_cursor.isNull(_cursorIndexOfIdInternalControlXProductParent)) {
            _tmpIdInternalControlXProductParent = null
          } else {
            _tmpIdInternalControlXProductParent = _cursor.getString(_cursorIndexOfIdInternalControlXProductParent)
          }
          val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
          val _tmp_5: String?
          if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
          }
          // The unit of measurement is required and fails the read if it converts to null.
          val _tmp_6: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_5)
          if (_tmp_6 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
          } else {
            _tmpIdUnitMeasurementType = _tmp_6
          }
          val _tmpSku: String
          _tmpSku = _cursor.getString(_cursorIndexOfSku)
          val _tmpIdGlobalAreaOfPreparationArea: String?
          if (_cursor.isNull(_cursorIndexOfIdGlobalAreaOfPreparationArea)) {
            _tmpIdGlobalAreaOfPreparationArea = null
          } else {
            _tmpIdGlobalAreaOfPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalAreaOfPreparationArea)
          }
          val _tmpApplyConsumptionSurcharge: Boolean
          val _tmp_7: Int
          _tmp_7 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
          _tmpApplyConsumptionSurcharge = _tmp_7 != 0
          val _tmpConsumptionSurchargeValuePrice: Double
          _tmpConsumptionSurchargeValuePrice =
              _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
          val _tmpConsumptionSurchargeValueDiscount: Double
          _tmpConsumptionSurchargeValueDiscount =
              _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
          val _tmpConsumptionSurchargePercent: Double
          _tmpConsumptionSurchargePercent =
              _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
          val _tmpProductIdTaxOperationType: TaxOperationTypeEnum
          val _tmp_8: String?
          if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
          }
          // The product's tax operation type is required, while the sale's one below is allowed to
          // be null.
          val _tmp_9: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_8)
          if (_tmp_9 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
          } else {
            _tmpProductIdTaxOperationType = _tmp_9
          }
          val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum?
          val _tmp_10: String?
          if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
          }
          // A null column or null conversion is kept as null, with no exception, because the DTO
          // field is nullable.
          _tmpSaleIdTaxOperationType = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
          val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum?
          val _tmp_11: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
          }
          // The exemption reason is optional and is stored on the DTO as null when absent.
          _tmpIdTaxExemptionReasonCode = __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_11)
          val _tmpIdUNSPSC: String?
          if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
            _tmpIdUNSPSC = null
          } else {
            _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
          }
          val _tmpIsGeneric: Boolean
          val _tmp_12: Int
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsGeneric)
          // isGeneric and supportLicensePlate use the same non-zero-is-true decoding as every
          // other flag.
          _tmpIsGeneric = _tmp_12 != 0
          val _tmpSupportLicensePlate: Boolean
          val _tmp_13: Int
          _tmp_13 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
          _tmpSupportLicensePlate = _tmp_13 != 0
          val _tmpLicensePlate: String?
          if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
            _tmpLicensePlate = null
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
          }
          val _tmpIdProductSaleState: ProductSaleStateEnum
          val _tmp_14: String?
          if (_cursor.isNull(_cursorIndexOfIdProductSaleState)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfIdProductSaleState)
          }
          // The sale state is required and throws IllegalStateException on a null conversion.
          val _tmp_15: ProductSaleStateEnum? = __enumsTypeConverter.toProductSaleStateEnum(_tmp_14)
          if (_tmp_15 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductSaleStateEnum', but it was NULL.")
          } else {
            _tmpIdProductSaleState = _tmp_15
          }
          val _tmpIdDiscountIndicator: DiscountIndicatorEnum
          val _tmp_16: String?
          if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
          }
          // The discount indicator is required, and it is the last check that can abort a product
          // read.
          val _tmp_17: DiscountIndicatorEnum? = __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_16)
          if (_tmp_17 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
          } else {
            _tmpIdDiscountIndicator = _tmp_17
          }
          // Positional arguments must follow InternalControlXProductDto's constructor order, the
          // same order as the SELECT.
          _tmpInternalControlXProduct = InternalControlXProductDto(_tmpId, _tmpIdInternalControl,
              _tmpIdProduct, _tmpIdBundleItem, _tmpIdCurrency, _tmpIdProductType,
              _tmpIdCategoryProduct, _tmpIdBatch, _tmpBatchName, _tmpPhoto, _tmpName, _tmpDescription,
              _tmpCategoryProductName, _tmpPrice, _tmpQuantity, _tmpDiscount, _tmpIsPercentDiscount,
              _tmpNote, _tmpSerialNumber, _tmpIdInternalControlXProductParent,
              _tmpIdUnitMeasurementType, _tmpSku, _tmpIdGlobalAreaOfPreparationArea,
              _tmpApplyConsumptionSurcharge, _tmpConsumptionSurchargeValuePrice,
              _tmpConsumptionSurchargeValueDiscount, _tmpConsumptionSurchargePercent,
              _tmpProductIdTaxOperationType, _tmpSaleIdTaxOperationType,
              _tmpIdTaxExemptionReasonCode, _tmpIdUNSPSC, _tmpIsGeneric, _tmpSupportLicensePlate,
              _tmpLicensePlate, _tmpIdProductSaleState, _tmpIdDiscountIndicator)
          val _tmpTaxesCollection: ArrayList<InternalControlXProductXTaxDto>
          val _tmpKey_1: String
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
          // getValue always finds the key, because the first pass added every product id on this
          // cursor. The list may be empty if the line has no taxes.
          _tmpTaxesCollection = _collectionInternalControlXProductXTaxes.getValue(_tmpKey_1)
          _item_1 = InternalControlXProductWithDetailDto(_tmpInternalControlXProduct, _tmpTaxesCollection)
          // Appending to the parent's list is how the product reaches the InternalControl row: the
          // caller attaches this same list object to its result.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close()
    }
  }

  public companion object {
    /**
     * Returns no classes, because both converters this DAO uses are constructed directly in its
     * own fields rather than supplied by the database.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
