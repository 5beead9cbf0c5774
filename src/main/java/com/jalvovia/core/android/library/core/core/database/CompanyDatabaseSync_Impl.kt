/*
 * Implements CompanyDatabaseSync as a Room database that holds one table, AttentionArea, at schema
 * version 2. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * that table, and it hands the configured callback to the open-helper factory. The invalidation
 * tracker watches only AttentionArea. clearAllTables empties the table inside a transaction, then
 * checkpoints the write-ahead log and vacuums the file. No type converters, auto-migration specs
 * or auto migrations are declared.
 */
package com.jalvovia.core.android.library.core.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CompanyDatabaseSync_Impl : CompanyDatabaseSync() {
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 2 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide between creating, migrating or just opening the
    // database.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // CREATE TABLE IF NOT EXISTS makes a repeated call harmless. The row written to
      // room_master_table holds the same identity hash that is passed below as the expected one,
      // which RoomOpenHelper compares when it opens the file.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `AttentionArea` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6a2ed3821af86593a4f2e806cf8d63a')")
      }

      // After the only table is dropped, each registered callback receives onDestructiveMigration.
      // mCallbacks may be null when no callbacks were registered, hence the null check.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AttentionArea`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set before the invalidation tracker is initialised, so the tracker and the
      // onOpen callbacks run against the database that was just opened.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected schema and compares it with what is on disk. The expected schema has
      // id as non-null TEXT at primary-key position 1 and name as non-null TEXT outside the key,
      // with no foreign keys or indices. For example, if the stored name column allowed nulls, its
      // notNull flag would differ, equals would fail, and the result would carry both
      // descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAttentionArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAttentionArea.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttentionArea.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttentionArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAttentionArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAttentionArea: TableInfo = TableInfo("AttentionArea", _columnsAttentionArea,
            _foreignKeysAttentionArea, _indicesAttentionArea)
        val _existingAttentionArea: TableInfo = TableInfo.read(db, "AttentionArea")
        if (!_infoAttentionArea.equals(_existingAttentionArea)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |AttentionArea(com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto).
              | Expected:
              |""".trimMargin() + _infoAttentionArea + """
              |
              | Found:
              |""".trimMargin() + _existingAttentionArea)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f6a2ed3821af86593a4f2e806cf8d63a", "9b554cc40f2032b3c87b11b825a411fe")
    // The configuration takes the context, file name and callback from config. A null name gives
    // an in-memory database under SupportSQLiteOpenHelper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Only AttentionArea is observed, with no FTS shadow tables and no views mapped to tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AttentionArea")
  }

  /**
   * This throws when called on the main thread. endTransaction runs in finally, so a failed DELETE
   * is rolled back and is not committed. VACUUM runs only when no outer transaction is still open,
   * because SQLite refuses VACUUM inside a transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `AttentionArea`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Nothing here needs type converters, so the map is empty.
   */
  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>>
      {
    val _typeConvertersMap: HashMap<Class<*>, MutableList<Class<*>>> = HashMap<Class<*>, MutableList<Class<*>>>()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto migrations exist for this database, so the list is always empty.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }
}
