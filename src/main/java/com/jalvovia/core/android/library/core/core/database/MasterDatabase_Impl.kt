/*
 * Defines the Room database that owns three tables, Company, User and WalkThroughXUser, and hands
 * out one data-access object per table. The open helper built in createOpenHelper drives the
 * database's life cycle: it creates the tables on a fresh install, validates the stored schema
 * against the expected column lists, and on each open wires the handle into the invalidation
 * tracker before running the registered callbacks. The CREATE TABLE statements, the validation
 * column lists and the stored identity string describe one schema, so a change to any column must
 * be made in all three places. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.jalvovia.core.android.library.core.core.database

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

import com.jalvovia.core.android.library.core.features.company.data.datasource.database.CompanyDao
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.CompanyDao_Impl
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.UserDao
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.UserDao_Impl
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.WalkThroughXUserDao
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.WalkThroughXUserDao_Impl

/**
 * Database class whose DAO accessors, table setup and cleanup all operate on this one instance;
 * every DAO it creates receives this instance as its database.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MasterDatabase_Impl : MasterDatabase() {
  /**
   * Built on first call to companyDao() and reused afterwards, so every caller shares one
   * CompanyDao_Impl; the default lazy mode synchronizes, so concurrent first calls still yield a
   * single instance.
   */
  private val _companyDao: Lazy<CompanyDao> = lazy {
    CompanyDao_Impl(this)
  }

  /**
   * Same single-instance rule as the company DAO, serving userDao().
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Same single-instance rule, serving walkThroughXUserDao().
   */
  private val _walkThroughXUserDao: Lazy<WalkThroughXUserDao> = lazy {
    WalkThroughXUserDao_Impl(this)
  }

  /**
   * Wraps a RoomOpenHelper (schema version 8, plus the delegate below) as the SQLite open
   * callback, then asks the configured factory for a helper that uses that callback and the
   * configured database name.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 8 is the schema version; opening an older file triggers the migration path, and a failed
    // schema check then aborts the open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(8) {
      // Runs only on a fresh database file, so everything a new install needs, including the
      // identity row, must be written here.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Each DEFAULT here must match the default string given for that column in
        // onValidateSchema, e.g. DEFAULT 'SUNAT' pairs with "'SUNAT'" there, or validation fails
        // after a migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`id` TEXT NOT NULL, `businessName` TEXT NOT NULL, `commercialName` TEXT NOT NULL, `idTypeDocumentIdentity` TEXT NOT NULL, `documentIdentityNumber` TEXT NOT NULL, `fiscalAddress` TEXT NOT NULL, `department` TEXT NOT NULL, `province` TEXT NOT NULL, `district` TEXT NOT NULL, `ubigeo` TEXT NOT NULL, `phone` TEXT, `email` TEXT NOT NULL, `mcc` TEXT DEFAULT NULL, `logoLcd` TEXT, `logoLarge` TEXT, `logoMedium` TEXT, `logoSmall` TEXT, `logoPrinter80` TEXT, `logoPrinter58` TEXT, `slogan` TEXT, `primaryColor` TEXT DEFAULT NULL, `secondaryColor` TEXT DEFAULT NULL, `securityCode` TEXT DEFAULT NULL, `cover` TEXT DEFAULT NULL, `idTotemTypeApp` INTEGER NOT NULL DEFAULT 0, `allowBiCurrencySales` INTEGER NOT NULL DEFAULT 0, `idExchangeRateType` TEXT NOT NULL DEFAULT 'A', `idExchangeRateProvider` TEXT NOT NULL DEFAULT 'SUNAT', `exchangeRateSale` REAL NOT NULL DEFAULT 1.0, `exchangeRatePurchase` REAL NOT NULL DEFAULT 1.0, `webUrl` TEXT NOT NULL DEFAULT '', `idCpeIntegrationType` TEXT NOT NULL DEFAULT 'ARISALE', `cpeIntegrationEndpoint` TEXT NOT NULL DEFAULT '', `isRetentionAgent` INTEGER NOT NULL DEFAULT 0, `retentionAgentSunatResolution` TEXT NOT NULL DEFAULT '', `pseSunatResolution` TEXT NOT NULL DEFAULT '', `pseEndpointViewer` TEXT NOT NULL DEFAULT '', `idCurrencyNational` TEXT NOT NULL DEFAULT 'PEN', `idCurrencyForeign` TEXT NOT NULL DEFAULT 'USD', `isAffectedToAmazonLaw` INTEGER NOT NULL DEFAULT 0, `consumptionSurcharge` REAL NOT NULL DEFAULT 0.0, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `adsPreparationOrderDelayTimeMedium` INTEGER NOT NULL DEFAULT 15, `adsPreparationOrderDelayTimeHigh` INTEGER NOT NULL DEFAULT 30, `applyExternalBilling` INTEGER NOT NULL DEFAULT 0, `applyTip` INTEGER NOT NULL DEFAULT 0, `canBilling` INTEGER NOT NULL DEFAULT 1, `idPartner` TEXT DEFAULT NULL, `tipFirstPercent` REAL NOT NULL DEFAULT 0.0, `tipSecondPercent` REAL NOT NULL DEFAULT 0.0, `tipThirdPercent` REAL NOT NULL DEFAULT 0.0, `takePreparationOrderIsAvailable` INTEGER NOT NULL DEFAULT 0, `idTakePreparationOrderServerType` TEXT NOT NULL DEFAULT 'INTEGRATED', `quickSaleIsAvailable` INTEGER NOT NULL DEFAULT 0, `productMasterIsAvailable` INTEGER NOT NULL DEFAULT 0, `idNpsRatingStyle` TEXT NOT NULL DEFAULT 'STANDARD', `npsIsActive` INTEGER NOT NULL DEFAULT 0, `dbDownloaded` INTEGER NOT NULL DEFAULT 0, `lastSync` INTEGER DEFAULT 0, `idCountry` TEXT NOT NULL DEFAULT 'PE', `idSubscriptionMode` TEXT NOT NULL DEFAULT 'PAID', `subscriptionTrialEnd` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // token is the only User column with a default, the empty string; it must stay NOT NULL
        // with DEFAULT '' to match the validation entry.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `photo` TEXT, `email` TEXT NOT NULL, `idRole` TEXT NOT NULL, `phonePrefix` TEXT, `phoneNumber` TEXT, `idTypeDocumentIdentity` TEXT, `documentIdentityNumber` TEXT, `idGender` TEXT, `color` TEXT NOT NULL, `birthdate` TEXT, `pin` TEXT, `token` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
        // The primary key spans three columns, so the same idUser may appear many times, once per
        // distinct idApp and idModule pair; inserting the same triple twice conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalkThroughXUser` (`idUser` TEXT NOT NULL, `idApp` TEXT NOT NULL, `idModule` TEXT NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`idUser`, `idApp`, `idModule`))")
        // Bookkeeping table that holds the identity string used to detect schema changes on later
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one row; the literal must stay identical
        // to the first string passed to RoomOpenHelper at the end of this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ad3c3b665a53957c87e89a3f3f375f0')")
      }

      // Removes the three tables and then notifies each callback through onDestructiveMigration,
      // so listeners learn the data was wiped.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Company`")
        db.execSQL("DROP TABLE IF EXISTS `User`")
        db.execSQL("DROP TABLE IF EXISTS `WalkThroughXUser`")
        // mCallbacks may be null when no callbacks were registered, so the loop is skipped instead
        // of failing.
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, including the first.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set before the tracker and callbacks run, because they may issue
        // queries through this database.
        mDatabase = db
        // Sets up change tracking on this handle so observers of the three tables get notified of
        // writes.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step and drops FTS content-sync triggers; this schema declares
      // no FTS table, so the call only affects triggers already present in the file.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing to restore after migrations, since this schema adds no FTS tables or triggers
      // back.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected description of each table, reads the actual one from db and compares
      // them, in the order Company, User, WalkThroughXUser; the first mismatch returns failure
      // with an Expected/Found message and skips the remaining tables.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity 62 equals the number of Company columns put below; it is only a sizing
        // hint, and a wrong value does not break the check.
        val _columnsCompany: HashMap<String, TableInfo.Column> = HashMap(62)
        // Arguments are name, SQL type, NOT NULL flag, position in the primary key (1 for the
        // first key column, 0 for a column outside the key), default as SQL text, and origin; here
        // id is TEXT NOT NULL and the sole key column.
        _columnsCompany.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("businessName", TableInfo.Column("businessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("commercialName", TableInfo.Column("commercialName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idTypeDocumentIdentity", TableInfo.Column("idTypeDocumentIdentity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("documentIdentityNumber", TableInfo.Column("documentIdentityNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("fiscalAddress", TableInfo.Column("fiscalAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("department", TableInfo.Column("department", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("province", TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("district", TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("ubigeo", TableInfo.Column("ubigeo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // phone is nullable with no default (null), which matches the DDL's plain `phone` TEXT
        // having no DEFAULT clause.
        _columnsCompany.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // mcc differs from phone: its DDL says DEFAULT NULL, so the expected default is the text
        // "NULL" rather than a Kotlin null; mixing the two forms makes the comparison fail.
        _columnsCompany.put("mcc", TableInfo.Column("mcc", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("logoLcd", TableInfo.Column("logoLcd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("logoLarge", TableInfo.Column("logoLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("logoMedium", TableInfo.Column("logoMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("logoSmall", TableInfo.Column("logoSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("logoPrinter80", TableInfo.Column("logoPrinter80", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("logoPrinter58", TableInfo.Column("logoPrinter58", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("slogan", TableInfo.Column("slogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("primaryColor", TableInfo.Column("primaryColor", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("secondaryColor", TableInfo.Column("secondaryColor", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("securityCode", TableInfo.Column("securityCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("cover", TableInfo.Column("cover", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        // Integer and real defaults are compared as the SQL text written in the DDL, e.g. "0" here
        // and "1.0" for the exchange rates below.
        _columnsCompany.put("idTotemTypeApp", TableInfo.Column("idTotemTypeApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("allowBiCurrencySales", TableInfo.Column("allowBiCurrencySales", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // Text defaults keep their SQL quotes, so 'A' in the DDL becomes "'A'" here.
        _columnsCompany.put("idExchangeRateType", TableInfo.Column("idExchangeRateType", "TEXT", true, 0, "'A'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idExchangeRateProvider", TableInfo.Column("idExchangeRateProvider", "TEXT", true, 0, "'SUNAT'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("exchangeRateSale", TableInfo.Column("exchangeRateSale", "REAL", true, 0, "1.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("exchangeRatePurchase", TableInfo.Column("exchangeRatePurchase", "REAL", true, 0, "1.0", TableInfo.CREATED_FROM_ENTITY))
        // An empty-string default is written as the two quote characters "''", matching DEFAULT ''
        // in the DDL.
        _columnsCompany.put("webUrl", TableInfo.Column("webUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idCpeIntegrationType", TableInfo.Column("idCpeIntegrationType", "TEXT", true, 0, "'ARISALE'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("cpeIntegrationEndpoint", TableInfo.Column("cpeIntegrationEndpoint", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("isRetentionAgent", TableInfo.Column("isRetentionAgent", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("retentionAgentSunatResolution", TableInfo.Column("retentionAgentSunatResolution", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("pseSunatResolution", TableInfo.Column("pseSunatResolution", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("pseEndpointViewer", TableInfo.Column("pseEndpointViewer", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idCurrencyNational", TableInfo.Column("idCurrencyNational", "TEXT", true, 0, "'PEN'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idCurrencyForeign", TableInfo.Column("idCurrencyForeign", "TEXT", true, 0, "'USD'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("isAffectedToAmazonLaw", TableInfo.Column("isAffectedToAmazonLaw", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("consumptionSurcharge", TableInfo.Column("consumptionSurcharge", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // These two integer defaults, 15 and 30, must equal the DDL defaults word for word.
        _columnsCompany.put("adsPreparationOrderDelayTimeMedium", TableInfo.Column("adsPreparationOrderDelayTimeMedium", "INTEGER", true, 0, "15", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("adsPreparationOrderDelayTimeHigh", TableInfo.Column("adsPreparationOrderDelayTimeHigh", "INTEGER", true, 0, "30", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("applyExternalBilling", TableInfo.Column("applyExternalBilling", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("applyTip", TableInfo.Column("applyTip", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // canBilling is the only Company flag with default "1"; the other INTEGER flags default to
        // "0".
        _columnsCompany.put("canBilling", TableInfo.Column("canBilling", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idPartner", TableInfo.Column("idPartner", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("tipFirstPercent", TableInfo.Column("tipFirstPercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("tipSecondPercent", TableInfo.Column("tipSecondPercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("tipThirdPercent", TableInfo.Column("tipThirdPercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("takePreparationOrderIsAvailable", TableInfo.Column("takePreparationOrderIsAvailable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idTakePreparationOrderServerType", TableInfo.Column("idTakePreparationOrderServerType", "TEXT", true, 0, "'INTEGRATED'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("quickSaleIsAvailable", TableInfo.Column("quickSaleIsAvailable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("productMasterIsAvailable", TableInfo.Column("productMasterIsAvailable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idNpsRatingStyle", TableInfo.Column("idNpsRatingStyle", "TEXT", true, 0, "'STANDARD'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("npsIsActive", TableInfo.Column("npsIsActive", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("dbDownloaded", TableInfo.Column("dbDownloaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // lastSync is nullable (false) yet has default "0", matching the DDL, which declares
        // INTEGER DEFAULT 0 without NOT NULL.
        _columnsCompany.put("lastSync", TableInfo.Column("lastSync", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idCountry", TableInfo.Column("idCountry", "TEXT", true, 0, "'PE'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("idSubscriptionMode", TableInfo.Column("idSubscriptionMode", "TEXT", true, 0, "'PAID'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCompany.put("subscriptionTrialEnd", TableInfo.Column("subscriptionTrialEnd", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // The expected table has no foreign keys or indices; adding one to the DDL means adding it
        // to these sets too.
        val _foreignKeysCompany: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCompany: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCompany: TableInfo = TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany)
        // Reads the table's current columns, keys and indices from db so they can be compared with
        // the expected description.
        val _existingCompany: TableInfo = read(db, "Company")
        // On a mismatch, the returned false result makes the open helper fail the open rather than
        // run on a schema that differs from the one expected.
        if (!_infoCompany.equals(_existingCompany)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Company(com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyDto).
              | Expected:
              |""".trimMargin() + _infoCompany + """
              |
              | Found:
              |""".trimMargin() + _existingCompany)
        }
        // Capacity 15 matches the fifteen User columns put below.
        val _columnsUser: HashMap<String, TableInfo.Column> = HashMap(15)
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("photo", TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("idRole", TableInfo.Column("idRole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phonePrefix", TableInfo.Column("phonePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // In User, the identity-document columns are nullable, unlike the same-named Company
        // columns, which are NOT NULL.
        _columnsUser.put("idTypeDocumentIdentity", TableInfo.Column("idTypeDocumentIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("documentIdentityNumber", TableInfo.Column("documentIdentityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("idGender", TableInfo.Column("idGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("birthdate", TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("pin", TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Expected default "''" pairs with DEFAULT '' on token in the User DDL.
        _columnsUser.put("token", TableInfo.Column("token", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUser: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUser: TableInfo = TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(db, "User")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenHelper.ValidationResult(false, """
              |User(com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto.UserDto).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // Capacity 4 matches the four WalkThroughXUser columns.
        val _columnsWalkThroughXUser: HashMap<String, TableInfo.Column> = HashMap(4)
        // Key positions 1, 2 and 3 must follow the column order in PRIMARY KEY(`idUser`, `idApp`,
        // `idModule`); swapping two of them fails validation.
        _columnsWalkThroughXUser.put("idUser", TableInfo.Column("idUser", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkThroughXUser.put("idApp", TableInfo.Column("idApp", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkThroughXUser.put("idModule", TableInfo.Column("idModule", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        // sync has no default, so every insert must supply it.
        _columnsWalkThroughXUser.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWalkThroughXUser: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesWalkThroughXUser: HashSet<TableInfo.Index> = HashSet(0)
        val _infoWalkThroughXUser: TableInfo = TableInfo("WalkThroughXUser", _columnsWalkThroughXUser, _foreignKeysWalkThroughXUser, _indicesWalkThroughXUser)
        val _existingWalkThroughXUser: TableInfo = read(db, "WalkThroughXUser")
        if (!_infoWalkThroughXUser.equals(_existingWalkThroughXUser)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WalkThroughXUser(com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.dto.WalkThroughXUserDto).
              | Expected:
              |""".trimMargin() + _infoWalkThroughXUser + """
              |
              | Found:
              |""".trimMargin() + _existingWalkThroughXUser)
        }
        // Reached only when all three tables matched, so the open can proceed.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1ad3c3b665a53957c87e89a3f3f375f0", "e9f67770bfd891c815c7e33edb8a3184")
    // The name comes from the database configuration; SupportSQLite treats a null name as an
    // in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory in the configuration decides which SQLite implementation backs the helper; this
    // class does not depend on which one is used.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Tracks writes to the three named tables; the empty maps mean there are no shadow tables or
   * views, so an observer registers against these table names directly.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Company", "User", "WalkThroughXUser")
  }

  /**
   * Deletes every row from all three tables but keeps the tables and schema, then reclaims disk
   * space.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Running the three DELETEs in one transaction means either all tables are emptied or, on
      // failure, none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Company`")
      _db.execSQL("DELETE FROM `User`")
      _db.execSQL("DELETE FROM `WalkThroughXUser`")
      // Reached only if all three DELETEs succeeded; otherwise endTransaction in finally rolls
      // everything back.
      super.setTransactionSuccessful()
    } finally {
      // Always ends the transaction, including after an exception in a DELETE.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so when the caller wrapped this call in an outer
      // transaction the compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, so the database
   * can check that those converters were supplied when it was built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    _typeConvertersMap.put(CompanyDao::class.java, CompanyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WalkThroughXUserDao::class.java, WalkThroughXUserDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because this database declares no automatic migration specs.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list; any schema upgrade relies on migrations supplied elsewhere or on
   * destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built instance, so repeated calls return the same object.
   */
  public override fun companyDao(): CompanyDao = _companyDao.value

  /**
   * Same shared-instance rule as companyDao().
   */
  public override fun userDao(): UserDao = _userDao.value

  /**
   * Same shared-instance rule as companyDao().
   */
  public override fun walkThroughXUserDao(): WalkThroughXUserDao = _walkThroughXUserDao.value
}
