/*
 * Defines the SQLite schema behind AccDatabase (three tables: emv_aid, emv_common and emv_cakey)
 * and plugs it into Room's open, create, migrate and validate lifecycle. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates or drops the tables, checks each live table against an
 * expected description, and relays lifecycle events to registered callbacks.
 * createInvalidationTracker names the same three tables so that writes to them notify observers.
 * The DAO accessors lazily create one DAO per database instance, and clearAllTables empties every
 * table in one transaction. A column or table change has to be mirrored in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables together.
 */
package com.alnolix.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alnolix.persistence.dao.EmvAidDao;
import com.alnolix.persistence.dao.EmvAidDao_Impl;
import com.alnolix.persistence.dao.EmvCAkeyDao;
import com.alnolix.persistence.dao.EmvCAkeyDao_Impl;
import com.alnolix.persistence.dao.EmvCommonDao;
import com.alnolix.persistence.dao.EmvCommonDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends AccDatabase, supplying its three DAO accessors and the schema hooks RoomDatabase calls
 * while opening the database.
 */
public final class AccDatabase_Impl extends AccDatabase {
  /**
   * Cached DAO, created on first request; volatile so a thread that reads a non-null reference
   * without locking also sees a fully constructed DAO.
   */
  private volatile EmvAidDao _emvAidDao;

  /**
   * Same lazily filled volatile cache, for the emv_common DAO.
   */
  private volatile EmvCommonDao _emvCommonDao;

  /**
   * Same lazily filled volatile cache, for the emv_cakey DAO.
   */
  private volatile EmvCAkeyDao _emvCAkeyDao;

  /**
   * Builds the SupportSQLiteOpenHelper Room uses for its connections: the RoomOpenHelper callback
   * carries all schema logic, and the factory from the configuration turns it into a concrete
   * helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to the delegate is the schema version. The two hash strings after the delegate
    // are what RoomOpenHelper compares with the hash stored in room_master_table when an existing
    // file is opened. The first must equal the hash createAllTables inserts, and a file whose
    // stored hash matches neither is rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emv_aid` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `termCapabilities` TEXT NOT NULL, `termAddCapabilities` TEXT NOT NULL, `ttq` TEXT NOT NULL, `name` TEXT NOT NULL, `AID` TEXT NOT NULL, `debitFlag` INTEGER NOT NULL, `technology` INTEGER NOT NULL, `appVersion1` TEXT NOT NULL, `appVersion2` TEXT NOT NULL, `appVersion3` TEXT NOT NULL, `appVersion4` TEXT NOT NULL, `tacDefault` TEXT NOT NULL, `tacDenial` TEXT NOT NULL, `tacOnline` TEXT NOT NULL, `emvTDOL` TEXT NOT NULL, `emvDDOL` TEXT NOT NULL, `emvFloorLimit` INTEGER NOT NULL, `clessFloorLimit` INTEGER NOT NULL, `clessCvmLimit` INTEGER NOT NULL, `clessTransactionLimit` INTEGER NOT NULL, `clessCdcvmLimit` INTEGER NOT NULL, `clessFloorLimitDolar` INTEGER NOT NULL, `clessCvmLimitDolar` INTEGER NOT NULL, `clessTransactionLimitDolar` INTEGER NOT NULL, `clessCdcvmLimitDolar` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emv_common` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `termType` TEXT NOT NULL, `termCountryCode` TEXT NOT NULL, `termCapabilities` TEXT NOT NULL, `termAddCapabilities` TEXT NOT NULL, `tacDefault` TEXT NOT NULL, `tacDenial` TEXT NOT NULL, `tacOnline` TEXT NOT NULL, `applicationVersionNumber` TEXT NOT NULL, `biasedSelectionThreshold` INTEGER NOT NULL, `targetPercentage` INTEGER NOT NULL, `targetMaxPercentage` INTEGER NOT NULL, `readerConfigurationParameters` TEXT NOT NULL, `terminalInterchangeProfile` TEXT NOT NULL, `amexCtlReaderCapabilities` TEXT NOT NULL, `amexEnhancedCtlReaderCapabilities` TEXT NOT NULL)");
        // index is an SQL keyword, so the backtick quoting of column names is what lets this
        // column be declared at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emv_cakey` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `nameBrand` TEXT NOT NULL, `rid` TEXT NOT NULL, `index` TEXT NOT NULL, `exponent` TEXT NOT NULL, `expirationDate` TEXT NOT NULL, `keyValue` TEXT NOT NULL)");
        // room_master_table holds a single row with fixed id 42. INSERT OR REPLACE overwrites that
        // row instead of adding another, so the stored hash always reflects the latest
        // createAllTables run.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f483ec1476c03b620de9beba238e1b8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `emv_aid`");
        _db.execSQL("DROP TABLE IF EXISTS `emv_common`");
        _db.execSQL("DROP TABLE IF EXISTS `emv_cakey`");
        // mCallbacks is null when no callbacks were registered, so each callback loop in this
        // delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned and invalidation tracking is set up on this connection before any
        // callback runs, so callbacks' onOpen sees a database already wired for tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS synchronisation triggers before migration steps alter tables, so they
        // cannot fire midway through a migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 27 matches the 27 columns in the emv_aid CREATE TABLE, so the map never grows.
        // A column present on only one side makes the equality check fail.
        final HashMap<String, TableInfo.Column> _columnsEmvAid = new HashMap<String, TableInfo.Column>(27);
        _columnsEmvAid.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("termCapabilities", new TableInfo.Column("termCapabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("termAddCapabilities", new TableInfo.Column("termAddCapabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("ttq", new TableInfo.Column("ttq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("AID", new TableInfo.Column("AID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("debitFlag", new TableInfo.Column("debitFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("technology", new TableInfo.Column("technology", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("appVersion1", new TableInfo.Column("appVersion1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("appVersion2", new TableInfo.Column("appVersion2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("appVersion3", new TableInfo.Column("appVersion3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("appVersion4", new TableInfo.Column("appVersion4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("tacDefault", new TableInfo.Column("tacDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("tacDenial", new TableInfo.Column("tacDenial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("tacOnline", new TableInfo.Column("tacOnline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("emvTDOL", new TableInfo.Column("emvTDOL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("emvDDOL", new TableInfo.Column("emvDDOL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("emvFloorLimit", new TableInfo.Column("emvFloorLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessFloorLimit", new TableInfo.Column("clessFloorLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessCvmLimit", new TableInfo.Column("clessCvmLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessTransactionLimit", new TableInfo.Column("clessTransactionLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessCdcvmLimit", new TableInfo.Column("clessCdcvmLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessFloorLimitDolar", new TableInfo.Column("clessFloorLimitDolar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessCvmLimitDolar", new TableInfo.Column("clessCvmLimitDolar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessTransactionLimitDolar", new TableInfo.Column("clessTransactionLimitDolar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvAid.put("clessCdcvmLimitDolar", new TableInfo.Column("clessCdcvmLimitDolar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that emv_aid is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmvAid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmvAid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmvAid = new TableInfo("emv_aid", _columnsEmvAid, _foreignKeysEmvAid, _indicesEmvAid);
        final TableInfo _existingEmvAid = TableInfo.read(_db, "emv_aid");
        // Any difference in column names, types, nullability or key position makes equals false.
        // The message names the entity class and prints both descriptions so the drifted column
        // can be spotted.
        if (!_infoEmvAid.equals(_existingEmvAid)) {
          return new RoomOpenHelper.ValidationResult(false, "emv_aid(com.alnolix.persistence.entity.EmvAidEntity).\n"
                  + " Expected:\n" + _infoEmvAid + "\n"
                  + " Found:\n" + _existingEmvAid);
        }
        // 16 is the emv_common column count; this table is checked the same way as emv_aid.
        final HashMap<String, TableInfo.Column> _columnsEmvCommon = new HashMap<String, TableInfo.Column>(16);
        _columnsEmvCommon.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("termType", new TableInfo.Column("termType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("termCountryCode", new TableInfo.Column("termCountryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("termCapabilities", new TableInfo.Column("termCapabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("termAddCapabilities", new TableInfo.Column("termAddCapabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("tacDefault", new TableInfo.Column("tacDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("tacDenial", new TableInfo.Column("tacDenial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("tacOnline", new TableInfo.Column("tacOnline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("applicationVersionNumber", new TableInfo.Column("applicationVersionNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("biasedSelectionThreshold", new TableInfo.Column("biasedSelectionThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("targetPercentage", new TableInfo.Column("targetPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("targetMaxPercentage", new TableInfo.Column("targetMaxPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("readerConfigurationParameters", new TableInfo.Column("readerConfigurationParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("terminalInterchangeProfile", new TableInfo.Column("terminalInterchangeProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("amexCtlReaderCapabilities", new TableInfo.Column("amexCtlReaderCapabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCommon.put("amexEnhancedCtlReaderCapabilities", new TableInfo.Column("amexEnhancedCtlReaderCapabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmvCommon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmvCommon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmvCommon = new TableInfo("emv_common", _columnsEmvCommon, _foreignKeysEmvCommon, _indicesEmvCommon);
        final TableInfo _existingEmvCommon = TableInfo.read(_db, "emv_common");
        if (!_infoEmvCommon.equals(_existingEmvCommon)) {
          return new RoomOpenHelper.ValidationResult(false, "emv_common(com.alnolix.persistence.entity.EmvCommonEntity).\n"
                  + " Expected:\n" + _infoEmvCommon + "\n"
                  + " Found:\n" + _existingEmvCommon);
        }
        // 8 is the emv_cakey column count, checked the same way as the two tables before it.
        final HashMap<String, TableInfo.Column> _columnsEmvCakey = new HashMap<String, TableInfo.Column>(8);
        _columnsEmvCakey.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("nameBrand", new TableInfo.Column("nameBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("rid", new TableInfo.Column("rid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("index", new TableInfo.Column("index", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("exponent", new TableInfo.Column("exponent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmvCakey.put("keyValue", new TableInfo.Column("keyValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmvCakey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmvCakey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmvCakey = new TableInfo("emv_cakey", _columnsEmvCakey, _foreignKeysEmvCakey, _indicesEmvCakey);
        final TableInfo _existingEmvCakey = TableInfo.read(_db, "emv_cakey");
        if (!_infoEmvCakey.equals(_existingEmvCakey)) {
          return new RoomOpenHelper.ValidationResult(false, "emv_cakey(com.alnolix.persistence.entity.EmvCAKeyEntity).\n"
                  + " Expected:\n" + _infoEmvCakey + "\n"
                  + " Found:\n" + _existingEmvCakey);
        }
        // Reached only when all three tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f483ec1476c03b620de9beba238e1b8", "1de5c61643b0532d5e26945079878063");
    // Only the context, the file name and the callback above go into the helper configuration; how
    // the helper is built is left to the factory from the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emv_aid","emv_common","emv_cakey");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `emv_aid`");
      _db.execSQL("DELETE FROM `emv_common`");
      _db.execSQL("DELETE FROM `emv_cakey`");
      // If any DELETE throws, this is skipped and endTransaction rolls back, leaving all three
      // tables unchanged.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EmvCommonDao emvCommonDao() {
    if (_emvCommonDao != null) {
      return _emvCommonDao;
    } else {
      synchronized(this) {
        if(_emvCommonDao == null) {
          _emvCommonDao = new EmvCommonDao_Impl(this);
        }
        return _emvCommonDao;
      }
    }
  }

  @Override
  public EmvAidDao emvAidDao() {
    if (_emvAidDao != null) {
      return _emvAidDao;
    } else {
      synchronized(this) {
        if(_emvAidDao == null) {
          _emvAidDao = new EmvAidDao_Impl(this);
        }
        return _emvAidDao;
      }
    }
  }

  @Override
  public EmvCAkeyDao emvCAKeyDao() {
    if (_emvCAkeyDao != null) {
      return _emvCAkeyDao;
    } else {
      synchronized(this) {
        if(_emvCAkeyDao == null) {
          _emvCAkeyDao = new EmvCAkeyDao_Impl(this);
        }
        return _emvCAkeyDao;
      }
    }
  }
}
