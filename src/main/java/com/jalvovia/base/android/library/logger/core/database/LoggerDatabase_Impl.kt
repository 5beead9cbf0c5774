/*
 * Implements the logger's Room database, which holds three log tables: Exception, PinpadEvent and
 * WebService. They share the same device, company and establishment columns plus version and sync
 * fields. createOpenHelper hands Room a delegate at schema version 3 that creates, drops and
 * validates those tables and forwards lifecycle events to registered callbacks. The three DAOs are
 * created on first use and then shared, and clearAllTables empties every table in one transaction
 * before compacting the file.
 */
package com.jalvovia.base.android.library.logger.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao_Impl
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.PinpadEventDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.PinpadEventDao_Impl
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.WebServiceDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.WebServiceDao_Impl

/**
 * The unchecked-cast suppression covers the casts of mCallbacks to a list inside the delegate
 * below.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LoggerDatabase_Impl : LoggerDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
   * ExceptionDao_Impl bound to this database, which is reused afterwards.
   */
  private val _exceptionDao: Lazy<ExceptionDao> = lazy {
    ExceptionDao_Impl(this)
  }

  private val _pinpadEventDao: Lazy<PinpadEventDao> = lazy {
    PinpadEventDao_Impl(this)
  }

  private val _webServiceDao: Lazy<WebServiceDao> = lazy {
    WebServiceDao_Impl(this)
  }

  /**
   * Room calls this while building the database. The returned helper owns the file and runs the
   * delegate's callbacks when the database is opened.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper compares the on-disk version with 3, and the identity hash in
    // room_master_table with the two hashes passed after this delegate. A mismatch with no
    // migration path ends in an error or, if configured, a destructive rebuild.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps a repeated run harmless.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Every column, type and NOT NULL here must agree with the Exception column map in
        // onValidateSchema, or the table fails validation on open. The TEXT column id is the sole
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Exception` (`id` TEXT NOT NULL, `issueDate` INTEGER NOT NULL, `idDevice` TEXT, `deviceName` TEXT, `idChannel` TEXT, `idApp` TEXT, `idCompany` TEXT, `companyBusinessName` TEXT, `companyTypeDocumentIdentity` TEXT, `companyDocumentIdentityNumber` TEXT, `idEstablishment` TEXT, `establishmentName` TEXT, `exStackTrace` TEXT, `exMessage` TEXT, `versionCode` TEXT NOT NULL, `versionName` TEXT NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // PinpadEvent repeats the shared context columns and adds screen, event, status and
        // voucher fields. overallStatus is its only nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PinpadEvent` (`id` TEXT NOT NULL, `issueDate` INTEGER NOT NULL, `idDevice` TEXT, `deviceName` TEXT, `idChannel` TEXT, `idApp` TEXT, `idCompany` TEXT, `companyBusinessName` TEXT, `companyTypeDocumentIdentity` TEXT, `companyDocumentIdentityNumber` TEXT, `idEstablishment` TEXT, `establishmentName` TEXT, `screen` TEXT, `event` TEXT, `overallStatus` INTEGER, `statusCode` TEXT, `statusMessage` TEXT, `voucherCompany` TEXT, `voucherCustomer` TEXT, `versionCode` TEXT NOT NULL, `versionName` TEXT NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // WebService adds startDate, endDate and duration as NOT NULL integers, plus the request
        // and response fields, where responseCode is a nullable INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebService` (`id` TEXT NOT NULL, `issueDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `idDevice` TEXT, `deviceName` TEXT, `idChannel` TEXT, `idApp` TEXT, `idCompany` TEXT, `companyBusinessName` TEXT, `companyTypeDocumentIdentity` TEXT, `companyDocumentIdentityNumber` TEXT, `idEstablishment` TEXT, `establishmentName` TEXT, `endpoint` TEXT, `method` TEXT, `requestHeader` TEXT, `requestBody` TEXT, `responseCode` INTEGER, `responseHeader` TEXT, `responseBody` TEXT, `versionCode` TEXT NOT NULL, `versionName` TEXT NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE keeps a single row. The hash written here must equal the first hash given to
        // RoomOpenHelper, or the next open treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdad424d0bded1538e240207c76ab0bd')")
      }

      // Used for destructive migration: drops the three log tables, then notifies each registered
      // callback. room_master_table is not dropped here and is rewritten by createAllTables.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Exception`")
        db.execSQL("DROP TABLE IF EXISTS `PinpadEvent`")
        db.execSQL("DROP TABLE IF EXISTS `WebService`")
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // failing.
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so callbacks already find
      // all three tables.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onCreate(db)
          }
        }
      }

      // Order matters: mDatabase is set and the invalidation tracker started before user callbacks
      // run. A callback that writes to or observes tables therefore finds a working tracker.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onOpen(db)
          }
        }
      }

      // Clears FTS sync triggers before migrations run. None of the three tables is an FTS table,
      // so it normally finds nothing to drop.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty because there are no FTS tables or views whose triggers would need restoring.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of each table, compares it with what the file holds, and stops
      // at the first mismatch. Room turns a false result into an exception, so changing a DTO
      // without updating these maps breaks every open.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 17 equals the number of Exception columns, one put per column.
        val _columnsException: HashMap<String, TableInfo.Column> = HashMap(17)
        // The arguments are name, declared type, notNull, primary-key position and default.
        // Position 1 marks id as the first and only key column, and 0 marks a non-key column.
        _columnsException.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the columns declared without NOT NULL in createAllTables.
        _columnsException.put("idDevice", TableInfo.Column("idDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("idChannel", TableInfo.Column("idChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("idApp", TableInfo.Column("idApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("idCompany", TableInfo.Column("idCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("companyBusinessName", TableInfo.Column("companyBusinessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("companyTypeDocumentIdentity", TableInfo.Column("companyTypeDocumentIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("companyDocumentIdentityNumber", TableInfo.Column("companyDocumentIdentityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("exStackTrace", TableInfo.Column("exStackTrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("exMessage", TableInfo.Column("exMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("versionCode", TableInfo.Column("versionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("versionName", TableInfo.Column("versionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsException.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the table declares no foreign keys and no indices. Adding
        // either to the DTO means listing it here too.
        val _foreignKeysException: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesException: HashSet<TableInfo.Index> = HashSet(0)
        val _infoException: TableInfo = TableInfo("Exception", _columnsException, _foreignKeysException, _indicesException)
        val _existingException: TableInfo = read(db, "Exception")
        // Equality covers the column map, foreign keys and indices, so a single differing type,
        // nullability or key position is enough to fail.
        if (!_infoException.equals(_existingException)) {
          // The message names the entity class and prints the expected shape, then the found one;
          // this text appears in the resulting exception.
          return RoomOpenHelper.ValidationResult(false, """
              |Exception(com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.ExceptionDto).
              | Expected:
              |""".trimMargin() + _infoException + """
              |
              | Found:
              |""".trimMargin() + _existingException)
        }
        // Same check for PinpadEvent with its 22 columns. It is reached only when Exception
        // matched.
        val _columnsPinpadEvent: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsPinpadEvent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("idDevice", TableInfo.Column("idDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("idChannel", TableInfo.Column("idChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("idApp", TableInfo.Column("idApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("idCompany", TableInfo.Column("idCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("companyBusinessName", TableInfo.Column("companyBusinessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("companyTypeDocumentIdentity", TableInfo.Column("companyTypeDocumentIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("companyDocumentIdentityNumber", TableInfo.Column("companyDocumentIdentityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("screen", TableInfo.Column("screen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("event", TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable INTEGER, matching overallStatus, which is declared without NOT NULL in the
        // create statement.
        _columnsPinpadEvent.put("overallStatus", TableInfo.Column("overallStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("statusCode", TableInfo.Column("statusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("statusMessage", TableInfo.Column("statusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("voucherCompany", TableInfo.Column("voucherCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("voucherCustomer", TableInfo.Column("voucherCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("versionCode", TableInfo.Column("versionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("versionName", TableInfo.Column("versionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPinpadEvent.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPinpadEvent: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPinpadEvent: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPinpadEvent: TableInfo = TableInfo("PinpadEvent", _columnsPinpadEvent, _foreignKeysPinpadEvent, _indicesPinpadEvent)
        val _existingPinpadEvent: TableInfo = read(db, "PinpadEvent")
        if (!_infoPinpadEvent.equals(_existingPinpadEvent)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PinpadEvent(com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.PinpadEventDto).
              | Expected:
              |""".trimMargin() + _infoPinpadEvent + """
              |
              | Found:
              |""".trimMargin() + _existingPinpadEvent)
        }
        // The WebService check, with 25 columns, is reached only when both earlier tables matched.
        val _columnsWebService: HashMap<String, TableInfo.Column> = HashMap(25)
        _columnsWebService.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // startDate, endDate and duration are all required integers, as in the create statement.
        _columnsWebService.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("endDate", TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("idDevice", TableInfo.Column("idDevice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("idChannel", TableInfo.Column("idChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("idApp", TableInfo.Column("idApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("idCompany", TableInfo.Column("idCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("companyBusinessName", TableInfo.Column("companyBusinessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("companyTypeDocumentIdentity", TableInfo.Column("companyTypeDocumentIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("companyDocumentIdentityNumber", TableInfo.Column("companyDocumentIdentityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("endpoint", TableInfo.Column("endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("method", TableInfo.Column("method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("requestHeader", TableInfo.Column("requestHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("requestBody", TableInfo.Column("requestBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // responseCode is the only nullable INTEGER column in WebService.
        _columnsWebService.put("responseCode", TableInfo.Column("responseCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("responseHeader", TableInfo.Column("responseHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("responseBody", TableInfo.Column("responseBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("versionCode", TableInfo.Column("versionCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("versionName", TableInfo.Column("versionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebService.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWebService: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesWebService: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWebService: TableInfo = TableInfo("WebService", _columnsWebService, _foreignKeysWebService, _indicesWebService)
        val _existingWebService: TableInfo = read(db, "WebService")
        if (!_infoWebService.equals(_existingWebService)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WebService(com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.WebServiceDto).
              | Expected:
              |""".trimMargin() + _infoWebService + """
              |
              | Found:
              |""".trimMargin() + _existingWebService)
        }
        // Reached only when all three tables match. A null message means there is no error.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fdad424d0bded1538e240207c76ab0bd", "ae02fb08bc8ab12946e200521a20246d")
    // The helper takes its file name from config, so the null name used by an in-memory builder
    // gives a database with no file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory in config, whether Room's default or one supplied to the builder, produces the
    // concrete helper that will invoke _openCallback.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no FTS shadow tables and no views, so the tracker watches only these three table
   * names and rejects observers of any other name.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Exception", "PinpadEvent", "WebService")
  }

  public override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // The three deletes run in one transaction, so a failure partway through rolls all of them
    // back.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Exception`")
      _db.execSQL("DELETE FROM `PinpadEvent`")
      _db.execSQL("DELETE FROM `WebService`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // endTransaction commits or rolls back. The FULL checkpoint then copies the write-ahead log
      // into the main file so that VACUUM can reclaim the freed pages, and the cursor is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check,
   * when the database is built, that the builder supplied them.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    _typeConvertersMap.put(ExceptionDao::class.java, ExceptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PinpadEventDao::class.java, PinpadEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WebServiceDao::class.java, WebServiceDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because the database declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto migrations, so any version step past 3 relies on migrations added to the
   * builder or on destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the one lazily built DAO, so repeated calls share a single instance per
   * database.
   */
  public override val exceptionDao: ExceptionDao
    get() = _exceptionDao.value

  public override val pinpadEventDAO: PinpadEventDao
    get() = _pinpadEventDao.value

  public override val webServiceDAO: WebServiceDao
    get() = _webServiceDao.value
}
