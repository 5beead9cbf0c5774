/*
 * Room database for two tables, BBins and CardReverseQueue. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema at version 6, and
 * the DAOs are built lazily over this instance. The two hash strings passed with the delegate are
 * checked against room_master_table on open to decide whether the stored schema matches. onOpen
 * stores the connection and starts invalidation tracking before DAO queries use it.
 * clearAllTables, the converter map and the empty auto-migration lists complete what RoomDatabase
 * asks of a subclass.
 */
package com.jalvovia.pay.android.library.core.core.database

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

import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.BinsDao
import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.BinsDao_Impl
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.CardReverseQueueDao
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.CardReverseQueueDao_Impl

/**
 * Room implementation of [AriPayDatabase], version 6: the bins table (BBins, shipped filled in
 * assets/databases/AriPay.sqlite) and the card reversal queue (CardReverseQueue).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AriPayDatabase_Impl : AriPayDatabase() {
  /**
   * Lazy, so each DAO is created only on first request and then shared by every later call.
   */
  private val _binsDao: Lazy<BinsDao> = lazy {
    BinsDao_Impl(this)
  }

  private val _cardReverseQueueDao: Lazy<CardReverseQueueDao> = lazy {
    CardReverseQueueDao_Impl(this)
  }

  /**
   * Called once when the database is built. The delegate below runs inside the open helper when
   * the file is opened, created or upgraded.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(6) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // binStart alone is the primary key, so two ranges can't start at the same bin, and binEnd
        // has no index. allowInstallments holds the Boolean as an integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BBins` (`binStart` INTEGER NOT NULL, `binEnd` INTEGER NOT NULL, `idGroup` TEXT NOT NULL, `allowInstallments` INTEGER NOT NULL, PRIMARY KEY(`binStart`))")
        // id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid and is assigned automatically
        // when NULL is inserted, which the DAO's nullif relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardReverseQueue` (`id` INTEGER NOT NULL, `idTransaction` TEXT NOT NULL, `idAcquirerType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // This table keeps the schema identity hash, which Room compares on later opens to detect
        // a schema that changed without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33b21a0e47803e288972879d58cd4f36')")
      }

      // Both tables are dropped first, then each registered callback gets onDestructiveMigration,
      // so app callbacks learn of the data loss after the tables are gone.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `BBins`")
        db.execSQL("DROP TABLE IF EXISTS `CardReverseQueue`")
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs on a newly created file after createAllTables and only forwards to the registered
      // callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored first, so the invalidation tracker set up next and every later
        // query use this open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onOpen(db)
          }
        }
      }

      // FTS sync triggers are dropped before migrating. This schema declares no FTS tables, and
      // onPostMigrate has nothing to rebuild.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares, table by table, the expected TableInfo with what TableInfo.read finds in the
      // file. The first mismatch returns a failure whose message lists Expected and Found, and
      // Room then refuses the open.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBBins: HashMap<String, TableInfo.Column> = HashMap(4)
        // The fourth argument is the primary key position: 1 for binStart and 0 for columns
        // outside the key. A BBins file that differs in type, nullability or key fails here, and
        // this includes the file shipped in assets.
        _columnsBBins.put("binStart", TableInfo.Column("binStart", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBBins.put("binEnd", TableInfo.Column("binEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBBins.put("idGroup", TableInfo.Column("idGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBBins.put("allowInstallments", TableInfo.Column("allowInstallments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBBins: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBBins: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBBins: TableInfo = TableInfo("BBins", _columnsBBins, _foreignKeysBBins, _indicesBBins)
        val _existingBBins: TableInfo = read(db, "BBins")
        if (!_infoBBins.equals(_existingBBins)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BBins(com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.dto.BinsDto).
              | Expected:
              |""".trimMargin() + _infoBBins + """
              |
              | Found:
              |""".trimMargin() + _existingBBins)
        }
        val _columnsCardReverseQueue: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsCardReverseQueue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardReverseQueue.put("idTransaction", TableInfo.Column("idTransaction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardReverseQueue.put("idAcquirerType", TableInfo.Column("idAcquirerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardReverseQueue.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCardReverseQueue: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCardReverseQueue: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCardReverseQueue: TableInfo = TableInfo("CardReverseQueue", _columnsCardReverseQueue, _foreignKeysCardReverseQueue, _indicesCardReverseQueue)
        val _existingCardReverseQueue: TableInfo = read(db, "CardReverseQueue")
        if (!_infoCardReverseQueue.equals(_existingCardReverseQueue)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CardReverseQueue(com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto.CardReverseQueueDto).
              | Expected:
              |""".trimMargin() + _infoCardReverseQueue + """
              |
              | Found:
              |""".trimMargin() + _existingCardReverseQueue)
        }
        // Reached only when both tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "33b21a0e47803e288972879d58cd4f36", "5784a1fc4507740aadc6f9e489fd3e8a")
    // The helper factory comes from the builder configuration, so the SQLite implementation used
    // is whichever one the builder set. The file name is config.name.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only these two tables are watched for changes. There are no views or shadow tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BBins", "CardReverseQueue")
  }

  public override fun clearAllTables() {
    // Emptying and vacuuming block, so calling this on the main thread throws.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `BBins`")
      _db.execSQL("DELETE FROM `CardReverseQueue`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint after the transaction moves the deletions into the main file before
      // VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite can't VACUUM inside a transaction, so the vacuum is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO has an entry, and both lists are empty because neither DAO needs converters supplied
   * from outside.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    _typeConvertersMap.put(BinsDao::class.java, BinsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardReverseQueueDao::class.java, CardReverseQueueDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, and getAutoMigrations likewise returns an empty list.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * After the first call, every call returns the same DAO instance.
   */
  public override fun getBinsDao(): BinsDao = _binsDao.value

  public override fun getCardReverseQueueDao(): CardReverseQueueDao = _cardReverseQueueDao.value
}
