/*
 * Stores and loads the company settings row of the SQLite table Company through Room. The
 * constructor builds the write paths once: a full INSERT OR REPLACE fed from CompanyDto, a partial
 * UPDATE fed from CompanyUpdatePartialDto, and four narrow UPDATE statements keyed by id. Each
 * write runs in its own database transaction on Room's executor. Reads bind a pooled
 * RoomSQLiteQuery, walk the cursor by column name and build a CompanyDto, then release cursor and
 * query in finally. Enums and Dates pass through the same two converter instances on the way in
 * and out, so the encoding written always matches what the reads expect.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import android.database.Cursor
import android.os.CancellationSignal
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
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PartnerEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TotemTypeAppEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyDto
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyUpdatePartialDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements CompanyDao on top of the RoomDatabase passed in. All statements and adapters are
 * bound to that one database, so one instance serves one database. The unchecked-cast suppression
 * covers the whole class.
 */
@Suppress("UNCHECKED_CAST")
class CompanyDao_Impl(
  private val __db: RoomDatabase,
) : CompanyDao {
  /**
   * The single enum converter used for every enum column, both when binding and when reading.
   * Writes and reads go through the same instance, so a stored code always maps back through the
   * matching to-method. It is internal, so code elsewhere in the module can reach it.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Converts java.util.Date to Long and back for lastSync and subscriptionTrialEnd. The insert,
   * both lastSync updates and both get methods all use it, so every stored date shares one numeric
   * format.
   */
  internal val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Holds the compiled full-row insert. Only add() uses it, and it writes all 62 columns,
   * including the ones the partial update leaves alone.
   */
  private val __insertionAdapterOfCompanyDto: EntityInsertionAdapter<CompanyDto>

  /**
   * Holds the compiled partial update. It maps a CompanyUpdatePartialDto onto an existing Company
   * row and touches only the columns named in its query. update() is its only caller.
   */
  private val __updateAdapterOfCompanyUpdatePartialDtoAsCompanyDto: EntityDeletionOrUpdateAdapter<CompanyUpdatePartialDto>

  /**
   * A reusable statement that flips dbDownloaded for one id. acquire() hands out the compiled
   * statement, and release() must follow, which every caller does in a finally block.
   */
  private val __preparedStmtOfUpdateDownloadedDatabase: SharedSQLiteStatement

  /**
   * A reusable statement that sets only lastSync for one id. It pairs with updateLastSync.
   */
  private val __preparedStmtOfUpdateLastSync: SharedSQLiteStatement

  /**
   * A reusable statement that writes lastSync and dbDownloaded together, so both change in the
   * same execution.
   */
  private val __preparedStmtOfUpdateLastSyncAndIsDownloadedDatabase: SharedSQLiteStatement

  /**
   * A reusable statement that writes only idSubscriptionMode for one id. The value goes through
   * the same converter that add() uses for that column.
   */
  private val __preparedStmtOfUpdateSubscriptionMode: SharedSQLiteStatement
  /**
   * Every adapter and statement field is a val with no initializer, so each must be assigned
   * exactly once here before any DAO method can run. Each object captures __db, so it compiles its
   * SQL against this class's database.
   */
  init {
    // The insert adapter pairs the SQL in createQuery with bind(). The column order in the query
    // fixes the placeholder positions 1 to 62 that bind() fills.
    this.__insertionAdapterOfCompanyDto = object : EntityInsertionAdapter<CompanyDto>(__db) {
      // With OR REPLACE, adding a row that clashes with an existing one on a uniqueness constraint
      // deletes the old row and writes the new one, instead of failing. Calling add() again with
      // the same company therefore overwrites every column, including dbDownloaded and lastSync.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Company` (`id`,`businessName`,`commercialName`,`idTypeDocumentIdentity`,`documentIdentityNumber`,`fiscalAddress`,`department`,`province`,`district`,`ubigeo`,`phone`,`email`,`mcc`,`logoLcd`,`logoLarge`,`logoMedium`,`logoSmall`,`logoPrinter80`,`logoPrinter58`,`slogan`,`primaryColor`,`secondaryColor`,`securityCode`,`cover`,`idTotemTypeApp`,`allowBiCurrencySales`,`idExchangeRateType`,`idExchangeRateProvider`,`exchangeRateSale`,`exchangeRatePurchase`,`webUrl`,`idCpeIntegrationType`,`cpeIntegrationEndpoint`,`isRetentionAgent`,`retentionAgentSunatResolution`,`pseSunatResolution`,`pseEndpointViewer`,`idCurrencyNational`,`idCurrencyForeign`,`isAffectedToAmazonLaw`,`consumptionSurcharge`,`applyConsumptionSurcharge`,`adsPreparationOrderDelayTimeMedium`,`adsPreparationOrderDelayTimeHigh`,`applyExternalBilling`,`applyTip`,`canBilling`,`idPartner`,`tipFirstPercent`,`tipSecondPercent`,`tipThirdPercent`,`takePreparationOrderIsAvailable`,`idTakePreparationOrderServerType`,`quickSaleIsAvailable`,`productMasterIsAvailable`,`idNpsRatingStyle`,`npsIsActive`,`dbDownloaded`,`lastSync`,`idCountry`,`idSubscriptionMode`,`subscriptionTrialEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders in the same order as the column list. Nullable strings become NULL.
      // Booleans become 1 or 0. Enums become the converter's string, except the totem type, which
      // is stored as an Int. Dates become the Long from __ariTypeConverters. Moving a line here
      // without moving its column in the query would write values into the wrong columns.
      override fun bind(statement: SupportSQLiteStatement, entity: CompanyDto) {
        // Position 1 is the id. It is bound with bindString and no null check, so CompanyDto.id is
        // treated as always present.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.businessName)
        statement.bindString(3, entity.commercialName)
        // The converter result is checked for null rather than the enum itself. Whatever the
        // converter returns for a null is what gets stored. Both get methods reject NULL in
        // idTypeDocumentIdentity, so this column must end up non-null for the row to be readable.
        val _tmp: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        statement.bindString(5, entity.documentIdentityNumber)
        statement.bindString(6, entity.fiscalAddress)
        statement.bindString(7, entity.department)
        statement.bindString(8, entity.province)
        statement.bindString(9, entity.district)
        statement.bindString(10, entity.ubigeo)
        // Phone is optional. A null goes in as SQL NULL, and the reads turn NULL back into null,
        // so absence survives a round trip.
        if (entity.phone == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.phone)
        }
        statement.bindString(12, entity.email)
        // mcc follows the same optional pattern as phone: NULL in storage means null in CompanyDto
        // on read.
        if (entity.mcc == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.mcc)
        }
        // Each logo variant, from LCD down to the two printer widths, has its own nullable column.
        // Any of them can be missing without affecting the others, and the reads restore null for
        // each one separately.
        if (entity.logoLcd == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.logoLcd)
        }
        if (entity.logoLarge == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.logoLarge)
        }
        if (entity.logoMedium == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.logoMedium)
        }
        if (entity.logoSmall == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.logoSmall)
        }
        if (entity.logoPrinter80 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.logoPrinter80)
        }
        if (entity.logoPrinter58 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.logoPrinter58)
        }
        // Slogan and the two colour strings are stored exactly as given. No format check happens
        // here, so any text, or null, is written unchanged.
        if (entity.slogan == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.slogan)
        }
        if (entity.primaryColor == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, entity.primaryColor)
        }
        if (entity.secondaryColor == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.secondaryColor)
        }
        // securityCode and cover are written only by this full insert. The partial update's SET
        // list leaves them out, so after add() they change only when add() runs again.
        if (entity.securityCode == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.securityCode)
        }
        if (entity.cover == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, entity.cover)
        }
        // This column stores the enum's Int code directly instead of going through a string
        // converter. toTotemTypeAppEnum on the read side takes that Int back, so `id` and that
        // converter must agree, or every read throws for a non-null enum.
        val _tmpIdTotemTypeApp: Int? = entity.totemTypeApp?.id
        if (_tmpIdTotemTypeApp == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpIdTotemTypeApp.toLong())
        }
        // Booleans are stored as integers: true as 1, false as 0. The read side treats any
        // non-zero value as true, so a stored 2 would also read back as true.
        val _tmp_1: Int = if (entity.allowBiCurrencySales) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        // The converter runs only for a non-null exchangeRateType; null is bound as NULL without
        // calling it. The get methods still require this column to map to a non-null enum, so a
        // row saved with null here cannot be loaded by get().
        val _tmp_2: String? = entity.exchangeRateType?.let { __enumsTypeConverter.fromExchangeRateTypeEnum(it) }
        if (_tmp_2 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_2)
        }
        // The exchange rate provider uses the same null-skipping let as the rate type. Reads again
        // require a non-null result, so a null provider is stored but then makes get() raise an
        // error.
        val _tmp_3: String? = entity.exchangeRateProvider?.let {
            __enumsTypeConverter.fromExchangeRateProviderEnum(it) }
        if (_tmp_3 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_3)
        }
        // Sale and purchase rates are bound as REAL doubles without rounding. The reads use
        // getDouble, so the exact double value written comes back.
        statement.bindDouble(29, entity.exchangeRateSale)
        statement.bindDouble(30, entity.exchangeRatePurchase)
        statement.bindString(31, entity.webUrl)
        // The CPE integration type is passed to the converter directly, without a let, so the
        // converter decides what a value becomes. A null result is stored as NULL, and get() turns
        // that into an error.
        val _tmp_4: String? = __enumsTypeConverter.fromCpeIntegrationTypeEnum(entity.cpeIntegrationType)
        if (_tmp_4 == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmp_4)
        }
        // The endpoint, and the SUNAT resolution fields below it, are non-null strings bound as
        // given. An empty string is stored as an empty string, not as NULL.
        statement.bindString(33, entity.cpeIntegrationEndpoint)
        val _tmp_5: Int = if (entity.isRetentionAgent) 1 else 0
        statement.bindLong(34, _tmp_5.toLong())
        statement.bindString(35, entity.retentionAgentSunatResolution)
        statement.bindString(36, entity.pseSunatResolution)
        statement.bindString(37, entity.pseEndpointViewer)
        // National and foreign currency both use fromCurrencyEnum, so the two columns share one
        // encoding and both are read back through toCurrencyEnum.
        val _tmp_6: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currencyNational)
        if (_tmp_6 == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, _tmp_6)
        }
        val _tmp_7: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currencyForeign)
        if (_tmp_7 == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, _tmp_7)
        }
        val _tmp_8: Int = if (entity.isAffectedToAmazonLaw) 1 else 0
        statement.bindLong(40, _tmp_8.toLong())
        // The consumptionSurcharge amount and its applyConsumptionSurcharge flag (position 42) are
        // separate columns. Storing a surcharge value does not switch it on by itself.
        statement.bindDouble(41, entity.consumptionSurcharge)
        val _tmp_9: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(42, _tmp_9.toLong())
        // The two delay times are Ints widened to Long for binding. The reads use getInt, so only
        // values that fit in an Int round-trip cleanly.
        statement.bindLong(43, entity.adsPreparationOrderDelayTimeMedium.toLong())
        statement.bindLong(44, entity.adsPreparationOrderDelayTimeHigh.toLong())
        val _tmp_10: Int = if (entity.applyExternalBilling) 1 else 0
        statement.bindLong(45, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.applyTip) 1 else 0
        statement.bindLong(46, _tmp_11.toLong())
        val _tmp_12: Int = if (entity.canBilling) 1 else 0
        statement.bindLong(47, _tmp_12.toLong())
        // Partner is the one enum that may stay null. It is bound as NULL when absent, and the
        // reads take the converter result as is, with no non-null check.
        val _tmp_13: String? = entity.partner?.let { __enumsTypeConverter.fromPartnerEnum(it) }
        if (_tmp_13 == null) {
          statement.bindNull(48)
        } else {
          statement.bindString(48, _tmp_13)
        }
        // The three tip percentages fill positions 49 to 51 in order: first, second, third.
        // Swapping these lines would swap the tip tiers in storage without any error.
        statement.bindDouble(49, entity.tipFirstPercent)
        statement.bindDouble(50, entity.tipSecondPercent)
        statement.bindDouble(51, entity.tipThirdPercent)
        val _tmp_14: Int = if (entity.takePreparationOrderIsAvailable) 1 else 0
        statement.bindLong(52, _tmp_14.toLong())
        // The preparation-order server type goes through its converter without a null guard. The
        // reads reject NULL in idTakePreparationOrderServerType.
        val _tmp_15: String? =
            __enumsTypeConverter.fromTakePreparationOrderServerTypeEnum(entity.takePreparationOrderServerType)
        if (_tmp_15 == null) {
          statement.bindNull(53)
        } else {
          statement.bindString(53, _tmp_15)
        }
        val _tmp_16: Int = if (entity.quickSaleIsAvailable) 1 else 0
        statement.bindLong(54, _tmp_16.toLong())
        val _tmp_17: Int = if (entity.productMasterIsAvailable) 1 else 0
        statement.bindLong(55, _tmp_17.toLong())
        // The NPS rating style is stored as the converter's string in idNpsRatingStyle. Reads
        // require it to map back to a non-null NpsRatingStyleEnum.
        val _tmp_18: String? = __enumsTypeConverter.fromNpsRatingStyleEnum(entity.npsRatingStyle)
        if (_tmp_18 == null) {
          statement.bindNull(56)
        } else {
          statement.bindString(56, _tmp_18)
        }
        val _tmp_19: Int = if (entity.npsIsActive) 1 else 0
        statement.bindLong(57, _tmp_19.toLong())
        // The property isDownloadedDataBase writes to the column dbDownloaded. The same column is
        // later changed by updateDownloadedDatabase and updateLastSyncAndIsDownloadedDatabase and
        // read by both isDownloadDatabase methods.
        val _tmp_20: Int = if (entity.isDownloadedDataBase) 1 else 0
        statement.bindLong(58, _tmp_20.toLong())
        // lastSync can be null. A null from the converter is stored as NULL, and the reads give
        // back a null Date rather than raising an error.
        val _tmp_21: Long? = __ariTypeConverters.fromDateToLong(entity.lastSync)
        if (_tmp_21 == null) {
          statement.bindNull(59)
        } else {
          statement.bindLong(59, _tmp_21)
        }
        // The country goes to idCountry in the string form from fromCountryEnum. The partial
        // update writes the same column through the same converter.
        val _tmp_22: String? = __enumsTypeConverter.fromCountryEnum(entity.country)
        if (_tmp_22 == null) {
          statement.bindNull(60)
        } else {
          statement.bindString(60, _tmp_22)
        }
        // This converter call matches the one in updateSubscriptionMode, so both paths that write
        // idSubscriptionMode produce the same code for a given enum value.
        val _tmp_23: String? = __enumsTypeConverter.fromSubscriptionModeEnum(entity.subscriptionMode)
        if (_tmp_23 == null) {
          statement.bindNull(61)
        } else {
          statement.bindString(61, _tmp_23)
        }
        // subscriptionTrialEnd is bound as NULL when the converter returns null. The reads treat
        // NULL in this column as an error, so a readable row needs a non-null trial end.
        val _tmp_24: Long? = __ariTypeConverters.fromDateToLong(entity.subscriptionTrialEnd)
        if (_tmp_24 == null) {
          statement.bindNull(62)
        } else {
          statement.bindLong(62, _tmp_24)
        }
      }
    }
    // The update adapter writes a CompanyUpdatePartialDto into the Company row that has the same
    // id. Its bind fills the 31 SET values and then the key.
    this.__updateAdapterOfCompanyUpdatePartialDtoAsCompanyDto = object :
        EntityDeletionOrUpdateAdapter<CompanyUpdatePartialDto>(__db) {
      // Only the listed columns change. The identity document fields, securityCode, cover, totem
      // type, webUrl, CPE and PSE fields, currencies, tips, NPS, subscription, dbDownloaded and
      // lastSync keep their stored values. If no row has the id, nothing is written and no error
      // is raised. With OR ABORT, a constraint clash undoes this statement and throws.
      override fun createQuery(): String =
          "UPDATE OR ABORT `Company` SET `id` = ?,`businessName` = ?,`commercialName` = ?,`fiscalAddress` = ?,`department` = ?,`province` = ?,`district` = ?,`ubigeo` = ?,`phone` = ?,`email` = ?,`mcc` = ?,`logoLcd` = ?,`logoLarge` = ?,`logoMedium` = ?,`logoSmall` = ?,`logoPrinter80` = ?,`logoPrinter58` = ?,`slogan` = ?,`primaryColor` = ?,`secondaryColor` = ?,`allowBiCurrencySales` = ?,`idExchangeRateType` = ?,`idExchangeRateProvider` = ?,`exchangeRateSale` = ?,`exchangeRatePurchase` = ?,`consumptionSurcharge` = ?,`applyConsumptionSurcharge` = ?,`takePreparationOrderIsAvailable` = ?,`idTakePreparationOrderServerType` = ?,`quickSaleIsAvailable` = ?,`idCountry` = ? WHERE `id` = ?"

      // Positions 1 to 31 follow the SET list in order. Position 32 feeds the WHERE clause, so the
      // two must stay aligned whenever a SET column is added or removed.
      override fun bind(statement: SupportSQLiteStatement, entity: CompanyUpdatePartialDto) {
        // id is written back into itself at position 1. Because the same entity.id also fills the
        // WHERE at position 32, this update can never change a row's key.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.businessName)
        statement.bindString(3, entity.commercialName)
        statement.bindString(4, entity.fiscalAddress)
        statement.bindString(5, entity.department)
        statement.bindString(6, entity.province)
        statement.bindString(7, entity.district)
        statement.bindString(8, entity.ubigeo)
        // The nullable strings follow the insert's rule: null becomes SQL NULL, so the partial
        // update can clear phone, mcc, logos, slogan and colours.
        if (entity.phone == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.phone)
        }
        statement.bindString(10, entity.email)
        if (entity.mcc == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.mcc)
        }
        if (entity.logoLcd == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.logoLcd)
        }
        if (entity.logoLarge == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.logoLarge)
        }
        if (entity.logoMedium == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.logoMedium)
        }
        if (entity.logoSmall == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.logoSmall)
        }
        if (entity.logoPrinter80 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.logoPrinter80)
        }
        if (entity.logoPrinter58 == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.logoPrinter58)
        }
        if (entity.slogan == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.slogan)
        }
        if (entity.primaryColor == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.primaryColor)
        }
        if (entity.secondaryColor == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.secondaryColor)
        }
        // The partial update stores the bi-currency flag as 1 or 0 at position 21, the same
        // encoding the insert uses.
        val _tmp: Int = if (entity.allowBiCurrencySales) 1 else 0
        statement.bindLong(21, _tmp.toLong())
        // As in the insert, a null exchange rate type or provider is written as NULL without
        // calling the converter, and get() then raises an error for the row.
        val _tmp_1: String? = entity.exchangeRateType?.let { __enumsTypeConverter.fromExchangeRateTypeEnum(it) }
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_1)
        }
        val _tmp_2: String? = entity.exchangeRateProvider?.let {
            __enumsTypeConverter.fromExchangeRateProviderEnum(it) }
        if (_tmp_2 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_2)
        }
        // Sale rate, purchase rate and consumption surcharge fill positions 24, 25 and 26 in that
        // order, matching the SET list.
        statement.bindDouble(24, entity.exchangeRateSale)
        statement.bindDouble(25, entity.exchangeRatePurchase)
        statement.bindDouble(26, entity.consumptionSurcharge)
        val _tmp_3: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(27, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.takePreparationOrderIsAvailable) 1 else 0
        statement.bindLong(28, _tmp_4.toLong())
        val _tmp_5: String? =
            __enumsTypeConverter.fromTakePreparationOrderServerTypeEnum(entity.takePreparationOrderServerType)
        if (_tmp_5 == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmp_5)
        }
        val _tmp_6: Int = if (entity.quickSaleIsAvailable) 1 else 0
        statement.bindLong(30, _tmp_6.toLong())
        // The country at position 31 is the last SET column. The key follows at position 32.
        val _tmp_7: String? = __enumsTypeConverter.fromCountryEnum(entity.country)
        if (_tmp_7 == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, _tmp_7)
        }
        // This binds the WHERE id. It must come from the same entity.id as position 1.
        statement.bindString(32, entity.id)
      }
    }
    // The SQL leaves dbDownloaded's type to the caller's Int. Any non-zero value stored here reads
    // back as true.
    this.__preparedStmtOfUpdateDownloadedDatabase = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE Company SET dbDownloaded = ? WHERE id = ?"
        return _query
      }
    }
    // Updates only lastSync. The value is bound as the Long produced by __ariTypeConverters.
    this.__preparedStmtOfUpdateLastSync = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE Company SET lastSync = ? WHERE id = ?"
        return _query
      }
    }
    // Placeholder order is lastSync, dbDownloaded, then id. updateLastSyncAndIsDownloadedDatabase
    // binds positions 1, 2 and 3 in that order.
    this.__preparedStmtOfUpdateLastSyncAndIsDownloadedDatabase = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE Company SET lastSync = ?, dbDownloaded = ? WHERE id = ?"
        return _query
      }
    }
    // Only idSubscriptionMode is changed. The trial end and every other column keep their stored
    // values.
    this.__preparedStmtOfUpdateSubscriptionMode = object : SharedSQLiteStatement(__db) {
      override fun createQuery(): String {
        val _query: String = "UPDATE Company SET idSubscriptionMode = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * Inserts or replaces the full row. The true flag makes CoroutinesRoom.execute run the block as
   * a write on Room's transaction executor, suspending the caller until it finishes. An exception
   * from the insert reaches the caller.
   */
  override suspend fun add(company: CompanyDto) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // endTransaction in finally commits only if setTransactionSuccessful was reached. If
        // insert throws, the transaction rolls back and the exception propagates.
        __db.beginTransaction()
        try {
          __insertionAdapterOfCompanyDto.insert(company)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Applies the partial update to the row that has the matching id, inside its own transaction.
   */
  override suspend fun update(company: CompanyUpdatePartialDto) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handle returns how many rows changed, but the count is ignored here. A missing id
          // therefore completes silently, and the caller cannot tell it apart from a successful
          // update.
          __updateAdapterOfCompanyUpdatePartialDtoAsCompanyDto.handle(company)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Sets dbDownloaded for one id. The flag is an Int, not a Boolean. The read methods treat 0 as
   * false and anything else as true, so 1 and 5 both read back as true.
   */
  override suspend fun updateDownloadedDatabase(id: String, isDownloadedDatabase: Int) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The shared statement is taken before binding and handed back in the outer finally.
        // Release therefore happens whether the update succeeds, fails or rolls back.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateDownloadedDatabase.acquire()
        _stmt.bindLong(1, isDownloadedDatabase.toLong())
        _stmt.bindString(2, id)
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete returns the number of affected rows, which is discarded. An
            // unknown id updates zero rows and raises no error.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfUpdateDownloadedDatabase.release(_stmt)
        }
      }
    })
  }

  /**
   * Replaces only lastSync for the given id, leaving dbDownloaded unchanged.
   */
  override suspend fun updateLastSync(id: String, lastSync: Date) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateLastSync.acquire()
        // The Date is converted with the same converter the insert uses, so get() reads the value
        // back as the same Date. The null branch covers a converter that returns null.
        val _tmp: Long? = __ariTypeConverters.fromDateToLong(lastSync)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, _tmp)
        }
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
          __preparedStmtOfUpdateLastSync.release(_stmt)
        }
      }
    })
  }

  /**
   * Writes lastSync and dbDownloaded in one statement. Both values change together or, if the
   * statement fails, neither does.
   */
  override suspend fun updateLastSyncAndIsDownloadedDatabase(
    id: String,
    lastSync: Date,
    isDownloadedDatabase: Int,
  ) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfUpdateLastSyncAndIsDownloadedDatabase.acquire()
        val _tmp: Long? = __ariTypeConverters.fromDateToLong(lastSync)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, _tmp)
        }
        // The Int flag goes to position 2, between the date and the id, following the placeholder
        // order of the shared statement.
        _stmt.bindLong(2, isDownloadedDatabase.toLong())
        _stmt.bindString(3, id)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfUpdateLastSyncAndIsDownloadedDatabase.release(_stmt)
        }
      }
    })
  }

  /**
   * Changes only the subscription mode of one row. The enum is encoded exactly as add() encodes
   * it, so get() can map it back.
   */
  override suspend fun updateSubscriptionMode(id: String, subscriptionMode: SubscriptionModeEnum) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSubscriptionMode.acquire()
        // A null from the converter would store NULL, and get() raises an error when
        // idSubscriptionMode maps to null.
        val _tmp: String? = __enumsTypeConverter.fromSubscriptionModeEnum(subscriptionMode)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindString(1, _tmp)
        }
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
          __preparedStmtOfUpdateSubscriptionMode.release(_stmt)
        }
      }
    })
  }

  /**
   * Returns how many Company rows have this id, so zero means no such row. It is read-only: false
   * means no transaction, and the read runs on Room's query executor.
   */
  override suspend fun countById(id: String): Int {
    val _sql: String = "SELECT COUNT(id) FROM Company WHERE id = ?"
    // acquire takes a pooled query sized for one argument. The finally block below returns it to
    // the pool with release, after which it must not be used.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal is created here and handed to CoroutinesRoom.execute together with the read
    // block.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // An aggregate COUNT yields one row even when nothing matches, so in practice the first
          // row holds the result. The 0 in the else branch covers a cursor that has no rows at
          // all.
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
   * Loads the first row of Company. LIMIT 1 without ORDER BY means SQLite picks which row if there
   * are several, so this is meant for a table that holds one company. It throws instead of
   * returning null when the table is empty.
   */
  override suspend fun `get`(): CompanyDto {
    val _sql: String = "SELECT * FROM Company LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CompanyDto> {
      public override fun call(): CompanyDto {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Each column position is resolved by name once, before reading. getColumnIndexOrThrow
          // throws if a column is missing, so the table must contain all 62 names even though
          // SELECT * decides their order.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor, "commercialName")
          val _cursorIndexOfTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
              "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
              "documentIdentityNumber")
          val _cursorIndexOfFiscalAddress: Int = getColumnIndexOrThrow(_cursor, "fiscalAddress")
          val _cursorIndexOfDepartment: Int = getColumnIndexOrThrow(_cursor, "department")
          val _cursorIndexOfProvince: Int = getColumnIndexOrThrow(_cursor, "province")
          val _cursorIndexOfDistrict: Int = getColumnIndexOrThrow(_cursor, "district")
          val _cursorIndexOfUbigeo: Int = getColumnIndexOrThrow(_cursor, "ubigeo")
          val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfMcc: Int = getColumnIndexOrThrow(_cursor, "mcc")
          val _cursorIndexOfLogoLcd: Int = getColumnIndexOrThrow(_cursor, "logoLcd")
          val _cursorIndexOfLogoLarge: Int = getColumnIndexOrThrow(_cursor, "logoLarge")
          val _cursorIndexOfLogoMedium: Int = getColumnIndexOrThrow(_cursor, "logoMedium")
          val _cursorIndexOfLogoSmall: Int = getColumnIndexOrThrow(_cursor, "logoSmall")
          val _cursorIndexOfLogoPrinter80: Int = getColumnIndexOrThrow(_cursor, "logoPrinter80")
          val _cursorIndexOfLogoPrinter58: Int = getColumnIndexOrThrow(_cursor, "logoPrinter58")
          val _cursorIndexOfSlogan: Int = getColumnIndexOrThrow(_cursor, "slogan")
          val _cursorIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_cursor, "primaryColor")
          val _cursorIndexOfSecondaryColor: Int = getColumnIndexOrThrow(_cursor, "secondaryColor")
          val _cursorIndexOfSecurityCode: Int = getColumnIndexOrThrow(_cursor, "securityCode")
          val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
          val _cursorIndexOfIdTotemTypeApp: Int = getColumnIndexOrThrow(_cursor, "idTotemTypeApp")
          val _cursorIndexOfAllowBiCurrencySales: Int = getColumnIndexOrThrow(_cursor,
              "allowBiCurrencySales")
          val _cursorIndexOfIdExchangeRateType: Int = getColumnIndexOrThrow(_cursor,
              "idExchangeRateType")
          val _cursorIndexOfIdExchangeRateProvider: Int = getColumnIndexOrThrow(_cursor,
              "idExchangeRateProvider")
          val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
              "exchangeRateSale")
          val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
              "exchangeRatePurchase")
          val _cursorIndexOfWebUrl: Int = getColumnIndexOrThrow(_cursor, "webUrl")
          val _cursorIndexOfCpeIntegrationType: Int = getColumnIndexOrThrow(_cursor,
              "idCpeIntegrationType")
          val _cursorIndexOfCpeIntegrationEndpoint: Int = getColumnIndexOrThrow(_cursor,
              "cpeIntegrationEndpoint")
          val _cursorIndexOfIsRetentionAgent: Int = getColumnIndexOrThrow(_cursor,
              "isRetentionAgent")
          val _cursorIndexOfRetentionAgentSunatResolution: Int = getColumnIndexOrThrow(_cursor,
              "retentionAgentSunatResolution")
          val _cursorIndexOfPseSunatResolution: Int = getColumnIndexOrThrow(_cursor,
              "pseSunatResolution")
          val _cursorIndexOfPseEndpointViewer: Int = getColumnIndexOrThrow(_cursor,
              "pseEndpointViewer")
          val _cursorIndexOfIdCurrencyNational: Int = getColumnIndexOrThrow(_cursor,
              "idCurrencyNational")
          val _cursorIndexOfIdCurrencyForeign: Int = getColumnIndexOrThrow(_cursor,
              "idCurrencyForeign")
          val _cursorIndexOfIsAffectedToAmazonLaw: Int = getColumnIndexOrThrow(_cursor,
              "isAffectedToAmazonLaw")
          val _cursorIndexOfConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurcharge")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "applyConsumptionSurcharge")
          val _cursorIndexOfAdsPreparationOrderDelayTimeMedium: Int = getColumnIndexOrThrow(_cursor,
              "adsPreparationOrderDelayTimeMedium")
          val _cursorIndexOfAdsPreparationOrderDelayTimeHigh: Int = getColumnIndexOrThrow(_cursor,
              "adsPreparationOrderDelayTimeHigh")
          val _cursorIndexOfApplyExternalBilling: Int = getColumnIndexOrThrow(_cursor,
              "applyExternalBilling")
          val _cursorIndexOfApplyTip: Int = getColumnIndexOrThrow(_cursor, "applyTip")
          val _cursorIndexOfCanBilling: Int = getColumnIndexOrThrow(_cursor, "canBilling")
          val _cursorIndexOfPartner: Int = getColumnIndexOrThrow(_cursor, "idPartner")
          val _cursorIndexOfTipFirstPercent: Int = getColumnIndexOrThrow(_cursor, "tipFirstPercent")
          val _cursorIndexOfTipSecondPercent: Int = getColumnIndexOrThrow(_cursor, "tipSecondPercent")
          val _cursorIndexOfTipThirdPercent: Int = getColumnIndexOrThrow(_cursor, "tipThirdPercent")
          val _cursorIndexOfTakePreparationOrderIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "takePreparationOrderIsAvailable")
          val _cursorIndexOfTakePreparationOrderServerType: Int = getColumnIndexOrThrow(_cursor,
              "idTakePreparationOrderServerType")
          val _cursorIndexOfQuickSaleIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "quickSaleIsAvailable")
          val _cursorIndexOfProductMasterIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "productMasterIsAvailable")
          val _cursorIndexOfNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor, "idNpsRatingStyle")
          val _cursorIndexOfNpsIsActive: Int = getColumnIndexOrThrow(_cursor, "npsIsActive")
          val _cursorIndexOfIsDownloadedDatabase: Int = getColumnIndexOrThrow(_cursor, "dbDownloaded")
          val _cursorIndexOfLastSynchronized: Int = getColumnIndexOrThrow(_cursor, "lastSync")
          val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "idCountry")
          val _cursorIndexOfSubscriptionMode: Int = getColumnIndexOrThrow(_cursor, "idSubscriptionMode")
          val _cursorIndexOfSubscriptionTrialEnd: Int = getColumnIndexOrThrow(_cursor, "subscriptionTrialEnd")
          val _result: CompanyDto
          // If moveToFirst finds no row, the else branch below raises an error. Only the first row
          // is ever read.
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpBusinessName: String
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            val _tmpCommercialName: String
            _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
            val _tmpTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTypeDocumentIdentity)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeDocumentIdentity)
            }
            // error() throws IllegalStateException with this message and ends the read. The
            // finally block still closes the cursor and releases the query.
            val _tmp_1: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
            } else {
              _tmpTypeDocumentIdentity = _tmp_1
            }
            val _tmpDocumentIdentityNumber: String
            _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
            val _tmpFiscalAddress: String
            _tmpFiscalAddress = _cursor.getString(_cursorIndexOfFiscalAddress)
            val _tmpDepartment: String
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment)
            val _tmpProvince: String
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince)
            val _tmpDistrict: String
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict)
            val _tmpUbigeo: String
            _tmpUbigeo = _cursor.getString(_cursorIndexOfUbigeo)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpEmail: String
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            val _tmpMcc: String?
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc)
            }
            val _tmpLogoLcd: String?
            if (_cursor.isNull(_cursorIndexOfLogoLcd)) {
              _tmpLogoLcd = null
            } else {
              _tmpLogoLcd = _cursor.getString(_cursorIndexOfLogoLcd)
            }
            val _tmpLogoLarge: String?
            if (_cursor.isNull(_cursorIndexOfLogoLarge)) {
              _tmpLogoLarge = null
            } else {
              _tmpLogoLarge = _cursor.getString(_cursorIndexOfLogoLarge)
            }
            val _tmpLogoMedium: String?
            if (_cursor.isNull(_cursorIndexOfLogoMedium)) {
              _tmpLogoMedium = null
            } else {
              _tmpLogoMedium = _cursor.getString(_cursorIndexOfLogoMedium)
            }
            val _tmpLogoSmall: String?
            if (_cursor.isNull(_cursorIndexOfLogoSmall)) {
              _tmpLogoSmall = null
            } else {
              _tmpLogoSmall = _cursor.getString(_cursorIndexOfLogoSmall)
            }
            val _tmpLogoPrinter80: String?
            if (_cursor.isNull(_cursorIndexOfLogoPrinter80)) {
              _tmpLogoPrinter80 = null
            } else {
              _tmpLogoPrinter80 = _cursor.getString(_cursorIndexOfLogoPrinter80)
            }
            val _tmpLogoPrinter58: String?
            if (_cursor.isNull(_cursorIndexOfLogoPrinter58)) {
              _tmpLogoPrinter58 = null
            } else {
              _tmpLogoPrinter58 = _cursor.getString(_cursorIndexOfLogoPrinter58)
            }
            val _tmpSlogan: String?
            if (_cursor.isNull(_cursorIndexOfSlogan)) {
              _tmpSlogan = null
            } else {
              _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan)
            }
            val _tmpPrimaryColor: String?
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor)
            }
            val _tmpSecondaryColor: String?
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor)
            }
            val _tmpSecurityCode: String?
            if (_cursor.isNull(_cursorIndexOfSecurityCode)) {
              _tmpSecurityCode = null
            } else {
              _tmpSecurityCode = _cursor.getString(_cursorIndexOfSecurityCode)
            }
            val _tmpCover: String?
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover)
            }
            val _tmpTotemTypeApp: TotemTypeAppEnum
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIdTotemTypeApp)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdTotemTypeApp)
            }
            val _tmp_3: TotemTypeAppEnum? = __enumsTypeConverter.toTotemTypeAppEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TotemTypeAppEnum', but it was NULL.")
            } else {
              _tmpTotemTypeApp = _tmp_3
            }
            val _tmpAllowBiCurrencySales: Boolean
            val _tmp_4: Int
            // Any non-zero integer becomes true, so flags written as 1 by the insert read back as
            // true, and 0 reads back as false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowBiCurrencySales)
            _tmpAllowBiCurrencySales = _tmp_4 != 0
            val _tmpExchangeRateType: ExchangeRateTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdExchangeRateType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdExchangeRateType)
            }
            // The exchange rate type and provider must both convert to non-null enums. A NULL
            // column, or a code the converter maps to null, stops the read with an error.
            val _tmp_6: ExchangeRateTypeEnum? =
                __enumsTypeConverter.toExchangeRateTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum', but it was NULL.")
            } else {
              _tmpExchangeRateType = _tmp_6
            }
            val _tmpExchangeRateProvider: ExchangeRateProviderEnum
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdExchangeRateProvider)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdExchangeRateProvider)
            }
            val _tmp_8: ExchangeRateProviderEnum? =
                __enumsTypeConverter.toExchangeRateProviderEnum(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum', but it was NULL.")
            } else {
              _tmpExchangeRateProvider = _tmp_8
            }
            val _tmpExchangeRateSale: Double
            // Exchange rates come back as doubles with getDouble, the same REAL values the binds
            // wrote.
            _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
            val _tmpExchangeRatePurchase: Double
            _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
            val _tmpWebUrl: String
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl)
            val _tmpCpeIntegrationType: CpeIntegrationTypeEnum
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfCpeIntegrationType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCpeIntegrationType)
            }
            val _tmp_10: CpeIntegrationTypeEnum? =
                __enumsTypeConverter.toCpeIntegrationTypeEnum(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum', but it was NULL.")
            } else {
              _tmpCpeIntegrationType = _tmp_10
            }
            val _tmpCpeIntegrationEndpoint: String
            _tmpCpeIntegrationEndpoint = _cursor.getString(_cursorIndexOfCpeIntegrationEndpoint)
            val _tmpIsRetentionAgent: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRetentionAgent)
            _tmpIsRetentionAgent = _tmp_11 != 0
            val _tmpRetentionAgentSunatResolution: String
            _tmpRetentionAgentSunatResolution = _cursor.getString(_cursorIndexOfRetentionAgentSunatResolution)
            val _tmpPseSunatResolution: String
            _tmpPseSunatResolution = _cursor.getString(_cursorIndexOfPseSunatResolution)
            val _tmpPseEndpointViewer: String
            _tmpPseEndpointViewer = _cursor.getString(_cursorIndexOfPseEndpointViewer)
            val _tmpCurrencyNational: CurrencyEnum
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrencyNational)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdCurrencyNational)
            }
            // National and foreign currency are each checked for null on their own. A problem in
            // either one fails the whole read.
            val _tmp_13: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_12)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrencyNational = _tmp_13
            }
            val _tmpCurrencyForeign: CurrencyEnum
            val _tmp_14: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrencyForeign)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfIdCurrencyForeign)
            }
            val _tmp_15: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_14)
            if (_tmp_15 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrencyForeign = _tmp_15
            }
            val _tmpIsAffectedToAmazonLaw: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsAffectedToAmazonLaw)
            _tmpIsAffectedToAmazonLaw = _tmp_16 != 0
            val _tmpConsumptionSurcharge: Double
            _tmpConsumptionSurcharge = _cursor.getDouble(_cursorIndexOfConsumptionSurcharge)
            val _tmpApplyConsumptionSurcharge: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            _tmpApplyConsumptionSurcharge = _tmp_17 != 0
            val _tmpAdsPreparationOrderDelayTimeMedium: Int
            // The delay times are read with getInt, matching the Int fields of CompanyDto.
            _tmpAdsPreparationOrderDelayTimeMedium = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeMedium)
            val _tmpAdsPreparationOrderDelayTimeHigh: Int
            _tmpAdsPreparationOrderDelayTimeHigh = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeHigh)
            val _tmpApplyExternalBilling: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfApplyExternalBilling)
            _tmpApplyExternalBilling = _tmp_18 != 0
            val _tmpApplyTip: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_cursorIndexOfApplyTip)
            _tmpApplyTip = _tmp_19 != 0
            val _tmpCanBilling: Boolean
            val _tmp_20: Int
            _tmp_20 = _cursor.getInt(_cursorIndexOfCanBilling)
            _tmpCanBilling = _tmp_20 != 0
            val _tmpPartner: PartnerEnum?
            val _tmp_21: String?
            if (_cursor.isNull(_cursorIndexOfPartner)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfPartner)
            }
            // Unlike the other enums, the partner result is kept even when null, which makes it
            // the only optional enum in the row.
            _tmpPartner = __enumsTypeConverter.toPartnerEnum(_tmp_21)
            val _tmpTipFirstPercent: Double
            _tmpTipFirstPercent = _cursor.getDouble(_cursorIndexOfTipFirstPercent)
            val _tmpTipSecondPercent: Double
            _tmpTipSecondPercent = _cursor.getDouble(_cursorIndexOfTipSecondPercent)
            val _tmpTipThirdPercent: Double
            _tmpTipThirdPercent = _cursor.getDouble(_cursorIndexOfTipThirdPercent)
            val _tmpTakePreparationOrderIsAvailable: Boolean
            val _tmp_22: Int
            _tmp_22 = _cursor.getInt(_cursorIndexOfTakePreparationOrderIsAvailable)
            _tmpTakePreparationOrderIsAvailable = _tmp_22 != 0
            val _tmpTakePreparationOrderServerType: TakePreparationOrderServerTypeEnum
            val _tmp_23: String?
            if (_cursor.isNull(_cursorIndexOfTakePreparationOrderServerType)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfTakePreparationOrderServerType)
            }
            val _tmp_24: TakePreparationOrderServerTypeEnum? =
                __enumsTypeConverter.toTakePreparationOrderServerTypeEnum(_tmp_23)
            if (_tmp_24 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum', but it was NULL.")
            } else {
              _tmpTakePreparationOrderServerType = _tmp_24
            }
            val _tmpQuickSaleIsAvailable: Boolean
            val _tmp_25: Int
            _tmp_25 = _cursor.getInt(_cursorIndexOfQuickSaleIsAvailable)
            _tmpQuickSaleIsAvailable = _tmp_25 != 0
            val _tmpProductMasterIsAvailable: Boolean
            val _tmp_26: Int
            _tmp_26 = _cursor.getInt(_cursorIndexOfProductMasterIsAvailable)
            _tmpProductMasterIsAvailable = _tmp_26 != 0
            val _tmpNpsRatingStyle: NpsRatingStyleEnum
            val _tmp_27: String?
            if (_cursor.isNull(_cursorIndexOfNpsRatingStyle)) {
              _tmp_27 = null
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfNpsRatingStyle)
            }
            val _tmp_28: NpsRatingStyleEnum? =
                __enumsTypeConverter.toNpsRatingStyleEnum(_tmp_27)
            if (_tmp_28 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsRatingStyleEnum', but it was NULL.")
            } else {
              _tmpNpsRatingStyle = _tmp_28
            }
            val _tmpNpsIsActive: Boolean
            val _tmp_29: Int
            _tmp_29 = _cursor.getInt(_cursorIndexOfNpsIsActive)
            _tmpNpsIsActive = _tmp_29 != 0
            val _tmpIsDownloadedDatabase: Boolean
            val _tmp_30: Int
            _tmp_30 = _cursor.getInt(_cursorIndexOfIsDownloadedDatabase)
            _tmpIsDownloadedDatabase = _tmp_30 != 0
            val _tmpLastSynchronized: Date?
            val _tmp_31: Long?
            if (_cursor.isNull(_cursorIndexOfLastSynchronized)) {
              _tmp_31 = null
            } else {
              _tmp_31 = _cursor.getLong(_cursorIndexOfLastSynchronized)
            }
            _tmpLastSynchronized = __ariTypeConverters.fromLongToDate(_tmp_31)
            val _tmpCountry: CountryEnum
            val _tmp_33: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_33 = null
            } else {
              _tmp_33 = _cursor.getString(_cursorIndexOfCountry)
            }
            val _tmp_34: CountryEnum? = __enumsTypeConverter.toCountryEnum(_tmp_33)
            if (_tmp_34 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CountryEnum', but it was NULL.")
            } else {
              _tmpCountry = _tmp_34
            }
            val _tmpSubscriptionMode: SubscriptionModeEnum
            val _tmp_35: String?
            if (_cursor.isNull(_cursorIndexOfSubscriptionMode)) {
              _tmp_35 = null
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfSubscriptionMode)
            }
            val _tmp_36: SubscriptionModeEnum? =
              __enumsTypeConverter.toSubscriptionModeEnum(_tmp_35)
            if (_tmp_36 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.SubscriptionModeEnum', but it was NULL.")
            } else {
              _tmpSubscriptionMode = _tmp_36
            }
            val _tmpSubscriptionTrialEnd: Date
            val _tmp_37: Long?
            if (_cursor.isNull(_cursorIndexOfSubscriptionTrialEnd)) {
              _tmp_37 = null
            } else {
              _tmp_37 = _cursor.getLong(_cursorIndexOfSubscriptionTrialEnd)
            }
            val _tmp_38: Date? = __ariTypeConverters.fromLongToDate(_tmp_37)
            if (_tmp_38 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpSubscriptionTrialEnd = _tmp_38
            }
            // Arguments are passed by position, so their order must match CompanyDto's
            // constructor. Two neighbouring fields of the same type, such as the three tip
            // percentages, would swap silently if either order changed.
            _result =
                CompanyDto(_tmpId,_tmpBusinessName,_tmpCommercialName,_tmpTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpFiscalAddress,_tmpDepartment,_tmpProvince,_tmpDistrict,_tmpUbigeo,_tmpPhone,_tmpEmail,_tmpMcc,_tmpLogoLcd,_tmpLogoLarge,_tmpLogoMedium,_tmpLogoSmall,_tmpLogoPrinter80,_tmpLogoPrinter58,_tmpSlogan,_tmpPrimaryColor,_tmpSecondaryColor,_tmpSecurityCode,_tmpCover,_tmpTotemTypeApp,_tmpAllowBiCurrencySales,_tmpExchangeRateType,_tmpExchangeRateProvider,_tmpExchangeRateSale,_tmpExchangeRatePurchase,_tmpWebUrl,_tmpCpeIntegrationType,_tmpCpeIntegrationEndpoint,_tmpIsRetentionAgent,_tmpRetentionAgentSunatResolution,_tmpPseSunatResolution,_tmpPseEndpointViewer,_tmpCurrencyNational,_tmpCurrencyForeign,_tmpIsAffectedToAmazonLaw,_tmpConsumptionSurcharge,_tmpApplyConsumptionSurcharge,_tmpAdsPreparationOrderDelayTimeMedium,_tmpAdsPreparationOrderDelayTimeHigh,_tmpApplyExternalBilling,_tmpApplyTip,_tmpCanBilling,_tmpPartner,_tmpTipFirstPercent,_tmpTipSecondPercent,_tmpTipThirdPercent,_tmpTakePreparationOrderIsAvailable,_tmpTakePreparationOrderServerType,_tmpQuickSaleIsAvailable,_tmpProductMasterIsAvailable,_tmpNpsRatingStyle,_tmpNpsIsActive,_tmpIsDownloadedDatabase,_tmpLastSynchronized,_tmpCountry,_tmpSubscriptionMode,_tmpSubscriptionTrialEnd)
          } else {
            // An empty table ends here with IllegalStateException, so callers should check
            // countById or the isDownload methods first if no row may exist.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.company.`data`.datasource.database.dto.CompanyDto>.")
          }
          return _result
        } finally {
          // The cursor is closed before the pooled query is released. Both run in finally on
          // success as well as on any error above.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Loads the row with the given id. The mapping is the same as in get(): the same non-null rules
   * apply, and an unknown id throws IllegalStateException instead of returning null.
   */
  override suspend fun `get`(id: String): CompanyDto {
    val _sql: String = "SELECT * FROM Company WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id is bound as the only argument, at position 1, to fill the WHERE placeholder.
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CompanyDto> {
      public override fun call(): CompanyDto {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up again for this cursor rather than shared with get().
          // Each query gets its own cursor, and lookup by name keeps this path independent of
          // column order.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor, "commercialName")
          val _cursorIndexOfTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
              "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
              "documentIdentityNumber")
          val _cursorIndexOfFiscalAddress: Int = getColumnIndexOrThrow(_cursor, "fiscalAddress")
          val _cursorIndexOfDepartment: Int = getColumnIndexOrThrow(_cursor, "department")
          val _cursorIndexOfProvince: Int = getColumnIndexOrThrow(_cursor, "province")
          val _cursorIndexOfDistrict: Int = getColumnIndexOrThrow(_cursor, "district")
          val _cursorIndexOfUbigeo: Int = getColumnIndexOrThrow(_cursor, "ubigeo")
          val _cursorIndexOfPhone: Int = getColumnIndexOrThrow(_cursor, "phone")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfMcc: Int = getColumnIndexOrThrow(_cursor, "mcc")
          val _cursorIndexOfLogoLcd: Int = getColumnIndexOrThrow(_cursor, "logoLcd")
          val _cursorIndexOfLogoLarge: Int = getColumnIndexOrThrow(_cursor, "logoLarge")
          val _cursorIndexOfLogoMedium: Int = getColumnIndexOrThrow(_cursor, "logoMedium")
          val _cursorIndexOfLogoSmall: Int = getColumnIndexOrThrow(_cursor, "logoSmall")
          val _cursorIndexOfLogoPrinter80: Int = getColumnIndexOrThrow(_cursor, "logoPrinter80")
          val _cursorIndexOfLogoPrinter58: Int = getColumnIndexOrThrow(_cursor, "logoPrinter58")
          val _cursorIndexOfSlogan: Int = getColumnIndexOrThrow(_cursor, "slogan")
          val _cursorIndexOfPrimaryColor: Int = getColumnIndexOrThrow(_cursor, "primaryColor")
          val _cursorIndexOfSecondaryColor: Int = getColumnIndexOrThrow(_cursor, "secondaryColor")
          val _cursorIndexOfSecurityCode: Int = getColumnIndexOrThrow(_cursor, "securityCode")
          val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_cursor, "cover")
          val _cursorIndexOfIdTotemTypeApp: Int = getColumnIndexOrThrow(_cursor, "idTotemTypeApp")
          val _cursorIndexOfAllowBiCurrencySales: Int = getColumnIndexOrThrow(_cursor,
              "allowBiCurrencySales")
          val _cursorIndexOfIdExchangeRateType: Int = getColumnIndexOrThrow(_cursor,
              "idExchangeRateType")
          val _cursorIndexOfIdExchangeRateProvider: Int = getColumnIndexOrThrow(_cursor,
              "idExchangeRateProvider")
          val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor,
              "exchangeRateSale")
          val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor,
              "exchangeRatePurchase")
          val _cursorIndexOfWebUrl: Int = getColumnIndexOrThrow(_cursor, "webUrl")
          val _cursorIndexOfCpeIntegrationType: Int = getColumnIndexOrThrow(_cursor,
              "idCpeIntegrationType")
          val _cursorIndexOfCpeIntegrationEndpoint: Int = getColumnIndexOrThrow(_cursor,
              "cpeIntegrationEndpoint")
          val _cursorIndexOfIsRetentionAgent: Int = getColumnIndexOrThrow(_cursor,
              "isRetentionAgent")
          val _cursorIndexOfRetentionAgentSunatResolution: Int = getColumnIndexOrThrow(_cursor,
              "retentionAgentSunatResolution")
          val _cursorIndexOfPseSunatResolution: Int = getColumnIndexOrThrow(_cursor,
              "pseSunatResolution")
          val _cursorIndexOfPseEndpointViewer: Int = getColumnIndexOrThrow(_cursor,
              "pseEndpointViewer")
          val _cursorIndexOfIdCurrencyNational: Int = getColumnIndexOrThrow(_cursor,
              "idCurrencyNational")
          val _cursorIndexOfIdCurrencyForeign: Int = getColumnIndexOrThrow(_cursor,
              "idCurrencyForeign")
          val _cursorIndexOfIsAffectedToAmazonLaw: Int = getColumnIndexOrThrow(_cursor,
              "isAffectedToAmazonLaw")
          val _cursorIndexOfConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurcharge")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "applyConsumptionSurcharge")
          val _cursorIndexOfAdsPreparationOrderDelayTimeMedium: Int = getColumnIndexOrThrow(_cursor,
              "adsPreparationOrderDelayTimeMedium")
          val _cursorIndexOfAdsPreparationOrderDelayTimeHigh: Int = getColumnIndexOrThrow(_cursor,
              "adsPreparationOrderDelayTimeHigh")
          val _cursorIndexOfApplyExternalBilling: Int = getColumnIndexOrThrow(_cursor,
              "applyExternalBilling")
          val _cursorIndexOfApplyTip: Int = getColumnIndexOrThrow(_cursor, "applyTip")
          val _cursorIndexOfCanBilling: Int = getColumnIndexOrThrow(_cursor, "canBilling")
          val _cursorIndexOfPartner: Int = getColumnIndexOrThrow(_cursor, "idPartner")
          val _cursorIndexOfTipFirstPercent: Int = getColumnIndexOrThrow(_cursor, "tipFirstPercent")
          val _cursorIndexOfTipSecondPercent: Int = getColumnIndexOrThrow(_cursor, "tipSecondPercent")
          val _cursorIndexOfTipThirdPercent: Int = getColumnIndexOrThrow(_cursor, "tipThirdPercent")
          val _cursorIndexOfTakePreparationOrderIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "takePreparationOrderIsAvailable")
          val _cursorIndexOfTakePreparationOrderServerType: Int = getColumnIndexOrThrow(_cursor,
              "idTakePreparationOrderServerType")
          val _cursorIndexOfQuickSaleIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "quickSaleIsAvailable")
          val _cursorIndexOfProductMasterIsAvailable: Int = getColumnIndexOrThrow(_cursor,
              "productMasterIsAvailable")
          val _cursorIndexOfNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor, "idNpsRatingStyle")
          val _cursorIndexOfNpsIsActive: Int = getColumnIndexOrThrow(_cursor, "npsIsActive")
          val _cursorIndexOfIsDownloadedDatabase: Int = getColumnIndexOrThrow(_cursor, "dbDownloaded")
          val _cursorIndexOfLastSynchronized: Int = getColumnIndexOrThrow(_cursor, "lastSync")
          val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "idCountry")
          val _cursorIndexOfSubscriptionMode: Int = getColumnIndexOrThrow(_cursor, "idSubscriptionMode")
          val _cursorIndexOfSubscriptionTrialEnd: Int = getColumnIndexOrThrow(_cursor,
              "subscriptionTrialEnd")
          val _result: CompanyDto
          // At most one row is read. With no match, the else branch below throws instead of giving
          // back a default company.
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpBusinessName: String
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            val _tmpCommercialName: String
            _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
            val _tmpTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfTypeDocumentIdentity)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTypeDocumentIdentity)
            }
            val _tmp_1: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
            } else {
              _tmpTypeDocumentIdentity = _tmp_1
            }
            val _tmpDocumentIdentityNumber: String
            _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
            val _tmpFiscalAddress: String
            _tmpFiscalAddress = _cursor.getString(_cursorIndexOfFiscalAddress)
            val _tmpDepartment: String
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment)
            val _tmpProvince: String
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince)
            val _tmpDistrict: String
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict)
            val _tmpUbigeo: String
            _tmpUbigeo = _cursor.getString(_cursorIndexOfUbigeo)
            val _tmpPhone: String?
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone)
            }
            val _tmpEmail: String
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            val _tmpMcc: String?
            if (_cursor.isNull(_cursorIndexOfMcc)) {
              _tmpMcc = null
            } else {
              _tmpMcc = _cursor.getString(_cursorIndexOfMcc)
            }
            val _tmpLogoLcd: String?
            if (_cursor.isNull(_cursorIndexOfLogoLcd)) {
              _tmpLogoLcd = null
            } else {
              _tmpLogoLcd = _cursor.getString(_cursorIndexOfLogoLcd)
            }
            val _tmpLogoLarge: String?
            if (_cursor.isNull(_cursorIndexOfLogoLarge)) {
              _tmpLogoLarge = null
            } else {
              _tmpLogoLarge = _cursor.getString(_cursorIndexOfLogoLarge)
            }
            val _tmpLogoMedium: String?
            if (_cursor.isNull(_cursorIndexOfLogoMedium)) {
              _tmpLogoMedium = null
            } else {
              _tmpLogoMedium = _cursor.getString(_cursorIndexOfLogoMedium)
            }
            val _tmpLogoSmall: String?
            if (_cursor.isNull(_cursorIndexOfLogoSmall)) {
              _tmpLogoSmall = null
            } else {
              _tmpLogoSmall = _cursor.getString(_cursorIndexOfLogoSmall)
            }
            val _tmpLogoPrinter80: String?
            if (_cursor.isNull(_cursorIndexOfLogoPrinter80)) {
              _tmpLogoPrinter80 = null
            } else {
              _tmpLogoPrinter80 = _cursor.getString(_cursorIndexOfLogoPrinter80)
            }
            val _tmpLogoPrinter58: String?
            if (_cursor.isNull(_cursorIndexOfLogoPrinter58)) {
              _tmpLogoPrinter58 = null
            } else {
              _tmpLogoPrinter58 = _cursor.getString(_cursorIndexOfLogoPrinter58)
            }
            val _tmpSlogan: String?
            if (_cursor.isNull(_cursorIndexOfSlogan)) {
              _tmpSlogan = null
            } else {
              _tmpSlogan = _cursor.getString(_cursorIndexOfSlogan)
            }
            val _tmpPrimaryColor: String?
            if (_cursor.isNull(_cursorIndexOfPrimaryColor)) {
              _tmpPrimaryColor = null
            } else {
              _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColor)
            }
            val _tmpSecondaryColor: String?
            if (_cursor.isNull(_cursorIndexOfSecondaryColor)) {
              _tmpSecondaryColor = null
            } else {
              _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColor)
            }
            val _tmpSecurityCode: String?
            if (_cursor.isNull(_cursorIndexOfSecurityCode)) {
              _tmpSecurityCode = null
            } else {
              _tmpSecurityCode = _cursor.getString(_cursorIndexOfSecurityCode)
            }
            val _tmpCover: String?
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover)
            }
            val _tmpTotemTypeApp: TotemTypeAppEnum
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIdTotemTypeApp)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdTotemTypeApp)
            }
            // As in get(), the totem type must be non-null after conversion, or the read stops
            // with an error.
            val _tmp_3: TotemTypeAppEnum? = __enumsTypeConverter.toTotemTypeAppEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TotemTypeAppEnum', but it was NULL.")
            } else {
              _tmpTotemTypeApp = _tmp_3
            }
            val _tmpAllowBiCurrencySales: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfAllowBiCurrencySales)
            _tmpAllowBiCurrencySales = _tmp_4 != 0
            val _tmpExchangeRateType: ExchangeRateTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdExchangeRateType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdExchangeRateType)
            }
            val _tmp_6: ExchangeRateTypeEnum? =
                __enumsTypeConverter.toExchangeRateTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum', but it was NULL.")
            } else {
              _tmpExchangeRateType = _tmp_6
            }
            val _tmpExchangeRateProvider: ExchangeRateProviderEnum
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdExchangeRateProvider)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdExchangeRateProvider)
            }
            val _tmp_8: ExchangeRateProviderEnum? =
                __enumsTypeConverter.toExchangeRateProviderEnum(_tmp_7)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum', but it was NULL.")
            } else {
              _tmpExchangeRateProvider = _tmp_8
            }
            val _tmpExchangeRateSale: Double
            _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
            val _tmpExchangeRatePurchase: Double
            _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
            val _tmpWebUrl: String
            _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl)
            val _tmpCpeIntegrationType: CpeIntegrationTypeEnum
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfCpeIntegrationType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCpeIntegrationType)
            }
            val _tmp_10: CpeIntegrationTypeEnum? =
                __enumsTypeConverter.toCpeIntegrationTypeEnum(_tmp_9)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum', but it was NULL.")
            } else {
              _tmpCpeIntegrationType = _tmp_10
            }
            val _tmpCpeIntegrationEndpoint: String
            _tmpCpeIntegrationEndpoint = _cursor.getString(_cursorIndexOfCpeIntegrationEndpoint)
            val _tmpIsRetentionAgent: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRetentionAgent)
            _tmpIsRetentionAgent = _tmp_11 != 0
            val _tmpRetentionAgentSunatResolution: String
            _tmpRetentionAgentSunatResolution = _cursor.getString(_cursorIndexOfRetentionAgentSunatResolution)
            val _tmpPseSunatResolution: String
            _tmpPseSunatResolution = _cursor.getString(_cursorIndexOfPseSunatResolution)
            val _tmpPseEndpointViewer: String
            _tmpPseEndpointViewer = _cursor.getString(_cursorIndexOfPseEndpointViewer)
            val _tmpCurrencyNational: CurrencyEnum
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrencyNational)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdCurrencyNational)
            }
            val _tmp_13: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_12)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrencyNational = _tmp_13
            }
            val _tmpCurrencyForeign: CurrencyEnum
            val _tmp_14: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrencyForeign)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfIdCurrencyForeign)
            }
            val _tmp_15: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_14)
            if (_tmp_15 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrencyForeign = _tmp_15
            }
            val _tmpIsAffectedToAmazonLaw: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsAffectedToAmazonLaw)
            _tmpIsAffectedToAmazonLaw = _tmp_16 != 0
            val _tmpConsumptionSurcharge: Double
            _tmpConsumptionSurcharge = _cursor.getDouble(_cursorIndexOfConsumptionSurcharge)
            val _tmpApplyConsumptionSurcharge: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            _tmpApplyConsumptionSurcharge = _tmp_17 != 0
            val _tmpAdsPreparationOrderDelayTimeMedium: Int
            _tmpAdsPreparationOrderDelayTimeMedium = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeMedium)
            val _tmpAdsPreparationOrderDelayTimeHigh: Int
            _tmpAdsPreparationOrderDelayTimeHigh = _cursor.getInt(_cursorIndexOfAdsPreparationOrderDelayTimeHigh)
            val _tmpApplyExternalBilling: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfApplyExternalBilling)
            _tmpApplyExternalBilling = _tmp_18 != 0
            val _tmpApplyTip: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_cursorIndexOfApplyTip)
            _tmpApplyTip = _tmp_19 != 0
            val _tmpCanBilling: Boolean
            val _tmp_20: Int
            _tmp_20 = _cursor.getInt(_cursorIndexOfCanBilling)
            _tmpCanBilling = _tmp_20 != 0
            val _tmpPartner: PartnerEnum?
            val _tmp_21: String?
            if (_cursor.isNull(_cursorIndexOfPartner)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfPartner)
            }
            // Partner may come back as null here, as in get(). Every other enum in this row is
            // required.
            _tmpPartner = __enumsTypeConverter.toPartnerEnum(_tmp_21)
            val _tmpTipFirstPercent: Double
            _tmpTipFirstPercent = _cursor.getDouble(_cursorIndexOfTipFirstPercent)
            val _tmpTipSecondPercent: Double
            _tmpTipSecondPercent = _cursor.getDouble(_cursorIndexOfTipSecondPercent)
            val _tmpTipThirdPercent: Double
            _tmpTipThirdPercent = _cursor.getDouble(_cursorIndexOfTipThirdPercent)
            val _tmpTakePreparationOrderIsAvailable: Boolean
            val _tmp_22: Int
            _tmp_22 = _cursor.getInt(_cursorIndexOfTakePreparationOrderIsAvailable)
            _tmpTakePreparationOrderIsAvailable = _tmp_22 != 0
            val _tmpTakePreparationOrderServerType: TakePreparationOrderServerTypeEnum
            val _tmp_23: String?
            if (_cursor.isNull(_cursorIndexOfTakePreparationOrderServerType)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfTakePreparationOrderServerType)
            }
            val _tmp_24: TakePreparationOrderServerTypeEnum? =
                __enumsTypeConverter.toTakePreparationOrderServerTypeEnum(_tmp_23)
            if (_tmp_24 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum', but it was NULL.")
            } else {
              _tmpTakePreparationOrderServerType = _tmp_24
            }
            val _tmpQuickSaleIsAvailable: Boolean
            val _tmp_25: Int
            _tmp_25 = _cursor.getInt(_cursorIndexOfQuickSaleIsAvailable)
            _tmpQuickSaleIsAvailable = _tmp_25 != 0
            val _tmpProductMasterIsAvailable: Boolean
            val _tmp_26: Int
            _tmp_26 = _cursor.getInt(_cursorIndexOfProductMasterIsAvailable)
            _tmpProductMasterIsAvailable = _tmp_26 != 0
            val _tmpNpsRatingStyle: NpsRatingStyleEnum
            val _tmp_27: String?
            if (_cursor.isNull(_cursorIndexOfNpsRatingStyle)) {
              _tmp_27 = null
            } else {
              _tmp_27 = _cursor.getString(_cursorIndexOfNpsRatingStyle)
            }
            val _tmp_28: NpsRatingStyleEnum? =
                __enumsTypeConverter.toNpsRatingStyleEnum(_tmp_27)
            if (_tmp_28 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsRatingStyleEnum', but it was NULL.")
            } else {
              _tmpNpsRatingStyle = _tmp_28
            }
            val _tmpNpsIsActive: Boolean
            val _tmp_29: Int
            _tmp_29 = _cursor.getInt(_cursorIndexOfNpsIsActive)
            _tmpNpsIsActive = _tmp_29 != 0
            val _tmpIsDownloadedDatabase: Boolean
            val _tmp_30: Int
            _tmp_30 = _cursor.getInt(_cursorIndexOfIsDownloadedDatabase)
            _tmpIsDownloadedDatabase = _tmp_30 != 0
            val _tmpLastSynchronized: Date?
            val _tmp_31: Long?
            if (_cursor.isNull(_cursorIndexOfLastSynchronized)) {
              _tmp_31 = null
            } else {
              _tmp_31 = _cursor.getLong(_cursorIndexOfLastSynchronized)
            }
            // A NULL lastSync yields a null Date, so a company that was never synced can still be
            // loaded by id.
            _tmpLastSynchronized = __ariTypeConverters.fromLongToDate(_tmp_31)
            val _tmpCountry: CountryEnum
            val _tmp_33: String?
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmp_33 = null
            } else {
              _tmp_33 = _cursor.getString(_cursorIndexOfCountry)
            }
            val _tmp_34: CountryEnum? = __enumsTypeConverter.toCountryEnum(_tmp_33)
            if (_tmp_34 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CountryEnum', but it was NULL.")
            } else {
              _tmpCountry = _tmp_34
            }
            val _tmpSubscriptionMode: SubscriptionModeEnum
            val _tmp_35: String?
            if (_cursor.isNull(_cursorIndexOfSubscriptionMode)) {
              _tmp_35 = null
            } else {
              _tmp_35 = _cursor.getString(_cursorIndexOfSubscriptionMode)
            }
            val _tmp_36: SubscriptionModeEnum? =
                __enumsTypeConverter.toSubscriptionModeEnum(_tmp_35)
            if (_tmp_36 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.SubscriptionModeEnum', but it was NULL.")
            } else {
              _tmpSubscriptionMode = _tmp_36
            }
            val _tmpSubscriptionTrialEnd: Date
            val _tmp_37: Long?
            if (_cursor.isNull(_cursorIndexOfSubscriptionTrialEnd)) {
              _tmp_37 = null
            } else {
              _tmp_37 = _cursor.getLong(_cursorIndexOfSubscriptionTrialEnd)
            }
            // The trial end is required on this path too. A NULL column makes the load by id fail.
            val _tmp_38: Date? = __ariTypeConverters.fromLongToDate(_tmp_37)
            if (_tmp_38 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpSubscriptionTrialEnd = _tmp_38
            }
            // The same positional constructor call as in get(). Any change to CompanyDto's
            // parameter order must be made in both places.
            _result =
                CompanyDto(_tmpId,_tmpBusinessName,_tmpCommercialName,_tmpTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpFiscalAddress,_tmpDepartment,_tmpProvince,_tmpDistrict,_tmpUbigeo,_tmpPhone,_tmpEmail,_tmpMcc,_tmpLogoLcd,_tmpLogoLarge,_tmpLogoMedium,_tmpLogoSmall,_tmpLogoPrinter80,_tmpLogoPrinter58,_tmpSlogan,_tmpPrimaryColor,_tmpSecondaryColor,_tmpSecurityCode,_tmpCover,_tmpTotemTypeApp,_tmpAllowBiCurrencySales,_tmpExchangeRateType,_tmpExchangeRateProvider,_tmpExchangeRateSale,_tmpExchangeRatePurchase,_tmpWebUrl,_tmpCpeIntegrationType,_tmpCpeIntegrationEndpoint,_tmpIsRetentionAgent,_tmpRetentionAgentSunatResolution,_tmpPseSunatResolution,_tmpPseEndpointViewer,_tmpCurrencyNational,_tmpCurrencyForeign,_tmpIsAffectedToAmazonLaw,_tmpConsumptionSurcharge,_tmpApplyConsumptionSurcharge,_tmpAdsPreparationOrderDelayTimeMedium,_tmpAdsPreparationOrderDelayTimeHigh,_tmpApplyExternalBilling,_tmpApplyTip,_tmpCanBilling,_tmpPartner,_tmpTipFirstPercent,_tmpTipSecondPercent,_tmpTipThirdPercent,_tmpTakePreparationOrderIsAvailable,_tmpTakePreparationOrderServerType,_tmpQuickSaleIsAvailable,_tmpProductMasterIsAvailable,_tmpNpsRatingStyle,_tmpNpsIsActive,_tmpIsDownloadedDatabase,_tmpLastSynchronized,_tmpCountry,_tmpSubscriptionMode,_tmpSubscriptionTrialEnd)
          } else {
            // Raised when no Company row has the given id.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.company.`data`.datasource.database.dto.CompanyDto>.")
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
   * Reads the dbDownloaded flag for one id. When no row matches, the result is false, so a missing
   * company and a stored 0 look the same to the caller.
   */
  override suspend fun isDownloadDatabaseById(id: String): Boolean {
    val _sql: String = "SELECT dbDownloaded FROM Company WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            // Index 0 is the only selected column. Any non-zero integer counts as downloaded.
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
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
   * Reads dbDownloaded from whichever row LIMIT 1 returns first, with no id filter and no ORDER
   * BY. An empty table gives false.
   */
  override suspend fun isDownloadDatabase(): Boolean {
    val _sql: String = "SELECT dbDownloaded FROM Company LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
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
   * getRequiredConverters returns an empty list. Both converters are created in this class with
   * no-argument constructors, so nothing has to be supplied to the database from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
