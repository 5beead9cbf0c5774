/*
 * Rewrites an existing Company row from a CompanyUpdatePartialDto. createQuery sets 60 columns and
 * matches the row by id, and bind fills 61 placeholders in that order. The lastSync and
 * dbDownloaded columns are not in the SET list, so an update keeps their stored values; the
 * separate statements in this package change them. Conversions and null handling match the insert
 * adapter field for field up to index 57, after which every index is two lower because of the two
 * missing columns.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyUpdatePartialDto

/**
 * Only the converters reached through the dao are used here.
 */
class CompanyUpdateAdapter(
  database: RoomDatabase,
  private val dao: CompanyDao_Impl,
) : EntityDeletionOrUpdateAdapter<CompanyUpdatePartialDto>(database) {
  /**
   * OR ABORT makes a constraint violation fail the statement and undo its changes. A DTO whose id
   * matches no row changes nothing and raises no error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `Company` SET `id` = ?,`businessName` = ?,`commercialName` = ?,`idTypeDocumentIdentity` = ?,`documentIdentityNumber` = ?,`fiscalAddress` = ?,`department` = ?,`province` = ?,`district` = ?,`ubigeo` = ?,`phone` = ?,`email` = ?,`mcc` = ?,`logoLcd` = ?,`logoLarge` = ?,`logoMedium` = ?,`logoSmall` = ?,`logoPrinter80` = ?,`logoPrinter58` = ?,`slogan` = ?,`primaryColor` = ?,`secondaryColor` = ?,`securityCode` = ?,`cover` = ?,`idTotemTypeApp` = ?,`allowBiCurrencySales` = ?,`idExchangeRateType` = ?,`idExchangeRateProvider` = ?,`exchangeRateSale` = ?,`exchangeRatePurchase` = ?,`webUrl` = ?,`idCpeIntegrationType` = ?,`cpeIntegrationEndpoint` = ?,`isRetentionAgent` = ?,`retentionAgentSunatResolution` = ?,`pseSunatResolution` = ?,`pseEndpointViewer` = ?,`idCurrencyNational` = ?,`idCurrencyForeign` = ?,`isAffectedToAmazonLaw` = ?,`consumptionSurcharge` = ?,`applyConsumptionSurcharge` = ?,`adsPreparationOrderDelayTimeMedium` = ?,`adsPreparationOrderDelayTimeHigh` = ?,`applyExternalBilling` = ?,`applyTip` = ?,`canBilling` = ?,`idPartner` = ?,`tipFirstPercent` = ?,`tipSecondPercent` = ?,`tipThirdPercent` = ?,`takePreparationOrderIsAvailable` = ?,`idTakePreparationOrderServerType` = ?,`quickSaleIsAvailable` = ?,`productMasterIsAvailable` = ?,`idNpsRatingStyle` = ?,`npsIsActive` = ?,`idCountry` = ?,`idSubscriptionMode` = ?,`subscriptionTrialEnd` = ? WHERE `id` = ?"

  /**
   * Indexes 1 and 61 both take entity.id. The first rewrites the id column with the same value,
   * and the second selects the row in the WHERE clause. Because both read the same property, this
   * adapter cannot give a row a different id.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: CompanyUpdatePartialDto) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.businessName)
    statement.bindString(3, entity.commercialName)
    // This is the same conversion as the insert: the enum's text form, or NULL when the converter
    // gives null.
    val _tmp: String? =
        dao.__enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
    if (_tmp == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmp)
    }
    // Non-nullable text columns are bound with no null branch, so the DTO must supply each of
    // them.
    statement.bindString(5, entity.documentIdentityNumber)
    statement.bindString(6, entity.fiscalAddress)
    statement.bindString(7, entity.department)
    statement.bindString(8, entity.province)
    statement.bindString(9, entity.district)
    statement.bindString(10, entity.ubigeo)
    // Nullable plain strings through index 24 bind NULL when absent and the text unchanged
    // otherwise.
    val _tmpPhone: String? = entity.phone
    if (_tmpPhone == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmpPhone)
    }
    statement.bindString(12, entity.email)
    val _tmpMcc: String? = entity.mcc
    if (_tmpMcc == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpMcc)
    }
    val _tmpLogoLcd: String? = entity.logoLcd
    if (_tmpLogoLcd == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpLogoLcd)
    }
    val _tmpLogoLarge: String? = entity.logoLarge
    if (_tmpLogoLarge == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmpLogoLarge)
    }
    val _tmpLogoMedium: String? = entity.logoMedium
    if (_tmpLogoMedium == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpLogoMedium)
    }
    val _tmpLogoSmall: String? = entity.logoSmall
    if (_tmpLogoSmall == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmpLogoSmall)
    }
    val _tmpLogoPrinter80: String? = entity.logoPrinter80
    if (_tmpLogoPrinter80 == null) {
      statement.bindNull(18)
    } else {
      statement.bindString(18, _tmpLogoPrinter80)
    }
    val _tmpLogoPrinter58: String? = entity.logoPrinter58
    if (_tmpLogoPrinter58 == null) {
      statement.bindNull(19)
    } else {
      statement.bindString(19, _tmpLogoPrinter58)
    }
    val _tmpSlogan: String? = entity.slogan
    if (_tmpSlogan == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpSlogan)
    }
    val _tmpPrimaryColor: String? = entity.primaryColor
    if (_tmpPrimaryColor == null) {
      statement.bindNull(21)
    } else {
      statement.bindString(21, _tmpPrimaryColor)
    }
    val _tmpSecondaryColor: String? = entity.secondaryColor
    if (_tmpSecondaryColor == null) {
      statement.bindNull(22)
    } else {
      statement.bindString(22, _tmpSecondaryColor)
    }
    val _tmpSecurityCode: String? = entity.securityCode
    if (_tmpSecurityCode == null) {
      statement.bindNull(23)
    } else {
      statement.bindString(23, _tmpSecurityCode)
    }
    val _tmpCover: String? = entity.cover
    if (_tmpCover == null) {
      statement.bindNull(24)
    } else {
      statement.bindString(24, _tmpCover)
    }
    // This enum converts to an Int, widened to Long for bindLong, or NULL when the converter gives
    // null.
    val _tmp_1: Int? = dao.__enumsTypeConverter.fromTotemTypeAppEnum(entity.totemTypeApp)
    if (_tmp_1 == null) {
      statement.bindNull(25)
    } else {
      statement.bindLong(25, _tmp_1.toLong())
    }
    // True binds 1 and false binds 0, so allowBiCurrencySales = false stores 0 in column 26.
    val _tmp_2: Int = if (entity.allowBiCurrencySales) 1 else 0
    statement.bindLong(26, _tmp_2.toLong())
    val _tmp_3: String? =
        dao.__enumsTypeConverter.fromExchangeRateTypeEnum(entity.exchangeRateType)
    if (_tmp_3 == null) {
      statement.bindNull(27)
    } else {
      statement.bindString(27, _tmp_3)
    }
    val _tmp_4: String? =
        dao.__enumsTypeConverter.fromExchangeRateProviderEnum(entity.exchangeRateProvider)
    if (_tmp_4 == null) {
      statement.bindNull(28)
    } else {
      statement.bindString(28, _tmp_4)
    }
    // Rates are bound as doubles without rounding.
    statement.bindDouble(29, entity.exchangeRateSale)
    statement.bindDouble(30, entity.exchangeRatePurchase)
    statement.bindString(31, entity.webUrl)
    val _tmp_5: String? =
        dao.__enumsTypeConverter.fromCpeIntegrationTypeEnum(entity.cpeIntegrationType)
    if (_tmp_5 == null) {
      statement.bindNull(32)
    } else {
      statement.bindString(32, _tmp_5)
    }
    statement.bindString(33, entity.cpeIntegrationEndpoint)
    val _tmp_6: Int = if (entity.isRetentionAgent) 1 else 0
    statement.bindLong(34, _tmp_6.toLong())
    statement.bindString(35, entity.retentionAgentSunatResolution)
    statement.bindString(36, entity.pseSunatResolution)
    statement.bindString(37, entity.pseEndpointViewer)
    // National and foreign currency share fromCurrencyEnum, so both columns use one encoding.
    val _tmp_7: String? =
        dao.__enumsTypeConverter.fromCurrencyEnum(entity.currencyNational)
    if (_tmp_7 == null) {
      statement.bindNull(38)
    } else {
      statement.bindString(38, _tmp_7)
    }
    val _tmp_8: String? =
        dao.__enumsTypeConverter.fromCurrencyEnum(entity.currencyForeign)
    if (_tmp_8 == null) {
      statement.bindNull(39)
    } else {
      statement.bindString(39, _tmp_8)
    }
    val _tmp_9: Int = if (entity.isAffectedToAmazonLaw) 1 else 0
    statement.bindLong(40, _tmp_9.toLong())
    statement.bindDouble(41, entity.consumptionSurcharge)
    val _tmp_10: Int = if (entity.applyConsumptionSurcharge) 1 else 0
    statement.bindLong(42, _tmp_10.toLong())
    // The delay times are Int values widened to Long with no change of value.
    statement.bindLong(43, entity.adsPreparationOrderDelayTimeMedium.toLong())
    statement.bindLong(44, entity.adsPreparationOrderDelayTimeHigh.toLong())
    val _tmp_11: Int = if (entity.applyExternalBilling) 1 else 0
    statement.bindLong(45, _tmp_11.toLong())
    val _tmp_12: Int = if (entity.applyTip) 1 else 0
    statement.bindLong(46, _tmp_12.toLong())
    val _tmp_13: Int = if (entity.canBilling) 1 else 0
    statement.bindLong(47, _tmp_13.toLong())
    val _tmp_14: String? = dao.__enumsTypeConverter.fromPartnerEnum(entity.partner)
    if (_tmp_14 == null) {
      statement.bindNull(48)
    } else {
      statement.bindString(48, _tmp_14)
    }
    // The tip percentages go to columns 49, 50 and 51 in first, second, third order.
    statement.bindDouble(49, entity.tipFirstPercent)
    statement.bindDouble(50, entity.tipSecondPercent)
    statement.bindDouble(51, entity.tipThirdPercent)
    val _tmp_15: Int = if (entity.takePreparationOrderIsAvailable) 1 else 0
    statement.bindLong(52, _tmp_15.toLong())
    val _tmp_16: String? =
        dao.__enumsTypeConverter.fromTakePreparationOrderServerTypeEnum(entity.takePreparationOrderServerType)
    if (_tmp_16 == null) {
      statement.bindNull(53)
    } else {
      statement.bindString(53, _tmp_16)
    }
    val _tmp_17: Int = if (entity.quickSaleIsAvailable) 1 else 0
    statement.bindLong(54, _tmp_17.toLong())
    val _tmp_18: Int = if (entity.productMasterIsAvailable) 1 else 0
    statement.bindLong(55, _tmp_18.toLong())
    val _tmp_19: String? =
        dao.__enumsTypeConverter.fromNpsRatingStyleEnum(entity.npsRatingStyle)
    if (_tmp_19 == null) {
      statement.bindNull(56)
    } else {
      statement.bindString(56, _tmp_19)
    }
    val _tmp_20: Int = if (entity.npsIsActive) 1 else 0
    statement.bindLong(57, _tmp_20.toLong())
    // From here on, indexes are two lower than in the insert adapter: country is 58 here and 60
    // there, because lastSync and dbDownloaded are not updated.
    val _tmp_21: String? = dao.__enumsTypeConverter.fromCountryEnum(entity.country)
    if (_tmp_21 == null) {
      statement.bindNull(58)
    } else {
      statement.bindString(58, _tmp_21)
    }
    val _tmp_22: String? = dao.__enumsTypeConverter.fromSubscriptionModeEnum(entity.subscriptionMode)
    if (_tmp_22 == null) {
      statement.bindNull(59)
    } else {
      statement.bindString(59, _tmp_22)
    }
    // The trial end date is the only date this update writes; a null conversion result stores
    // NULL.
    val _tmp_23: Long? = dao.__ariTypeConverters.fromDateToLong(entity.subscriptionTrialEnd)
    if (_tmp_23 == null) {
      statement.bindNull(60)
    } else {
      statement.bindLong(60, _tmp_23)
    }
    // This binds the WHERE id = ? placeholder, which must stay last to match the query's final
    // parameter.
    statement.bindString(61, entity.id)
  }
}
