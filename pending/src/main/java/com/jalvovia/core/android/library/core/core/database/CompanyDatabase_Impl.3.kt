package com.jalvovia.core.android.library.core.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.HashMap

// Overrides the Room hooks that create the invalidation tracker and clear every table of the database.
public class CompanyDatabase_Impl : CompanyDatabase() {
  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so no shadow tables or views are tracked and each name below maps to
    // itself.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Observers are notified only for tables named here. This list should hold the same table
    // names that clearAllTables empties.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Acquirer","AttentionArea","AttentionAreaXPreparationArea","AuthorizeActionReason","AuthorizeActionReasonXTypeXTarget","BankAccount","Brand","CashFlow","CashRegisterBalance","CashRegister","CategoryProduct","SubCategoryProduct","Checkout","CheckoutXAuthorizeAction","CheckoutXDiscount","CheckoutXPayment","CheckoutXProduct","CheckoutXProductXDiscount","CheckoutXProductXTax","Cpe","CpeXPayment","CpeXProduct","CpeXProductXTax","Customer","CustomerXBillingInformation","Device","DeviceXPreparationArea","DiningTable","Discount","DiscountSchedule","DiscountScheduleRange","DiscountXCategoryProduct","DiscountXCategoryProductToReceive","DiscountXProduct","DiscountXProductToReceive","Establishment","Flow","FlowDocumentType","GlobalPreparationArea","InternalControl","InternalControlXProduct","InternalControlXProductXTax","Keypad","MultiKeypad","NpsFeedbackOption","NpsQualify","NpsQualifyFeedback","PreparationArea","PreparationOrder","PreparationOrderQueue","PreparationOrderXAuthorizationAction","PreparationOrderXCourse","PreparationOrderXFire","PreparationOrderXProduct","PreparationOrderXProductXBundleItemProduct","Printer","PrinterXAttentionArea","PrinterXPreparationArea","BundleItem","BundleItemProduct","Product","ProductXPhoto","ProductXPreparationNote","ProductXTax","ProductXTypeVariant","ProductXTypeVariantXVariant","Tax","ShoppingCart","ShoppingCartXProduct","ShoppingCartXProductXBundleItemProduct","ShoppingCartXProductXDiscount","TypeVariant","Variant")
  }

  public override fun clearAllTables() {
    // This throws when called on the main thread, unless the database was built to allow
    // main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All DELETEs share one transaction, so a failure in any of them rolls back every table and
      // no partial clear is kept.
      super.beginTransaction()
      // A DELETE with no WHERE empties the whole table.
      _db.execSQL("DELETE FROM `Acquirer`")
      _db.execSQL("DELETE FROM `AttentionArea`")
      _db.execSQL("DELETE FROM `AttentionAreaXPreparationArea`")
      _db.execSQL("DELETE FROM `AuthorizeActionReason`")
      _db.execSQL("DELETE FROM `AuthorizeActionReasonXTypeXTarget`")
      _db.execSQL("DELETE FROM `BankAccount`")
      _db.execSQL("DELETE FROM `Brand`")
      _db.execSQL("DELETE FROM `CashFlow`")
      _db.execSQL("DELETE FROM `CashRegisterBalance`")
      _db.execSQL("DELETE FROM `CashRegister`")
      _db.execSQL("DELETE FROM `CategoryProduct`")
      _db.execSQL("DELETE FROM `SubCategoryProduct`")
      _db.execSQL("DELETE FROM `Checkout`")
      _db.execSQL("DELETE FROM `CheckoutXAuthorizeAction`")
      _db.execSQL("DELETE FROM `CheckoutXDiscount`")
      _db.execSQL("DELETE FROM `CheckoutXPayment`")
      _db.execSQL("DELETE FROM `CheckoutXProduct`")
      _db.execSQL("DELETE FROM `CheckoutXProductXDiscount`")
      _db.execSQL("DELETE FROM `CheckoutXProductXTax`")
      _db.execSQL("DELETE FROM `Cpe`")
      _db.execSQL("DELETE FROM `CpeXPayment`")
      _db.execSQL("DELETE FROM `CpeXProduct`")
      _db.execSQL("DELETE FROM `CpeXProductXTax`")
      _db.execSQL("DELETE FROM `Customer`")
      _db.execSQL("DELETE FROM `CustomerXBillingInformation`")
      _db.execSQL("DELETE FROM `Device`")
      _db.execSQL("DELETE FROM `DeviceXPreparationArea`")
      _db.execSQL("DELETE FROM `DiningTable`")
      _db.execSQL("DELETE FROM `Discount`")
      _db.execSQL("DELETE FROM `DiscountSchedule`")
      _db.execSQL("DELETE FROM `DiscountScheduleRange`")
      _db.execSQL("DELETE FROM `DiscountXCategoryProduct`")
      _db.execSQL("DELETE FROM `DiscountXCategoryProductToReceive`")
      _db.execSQL("DELETE FROM `DiscountXProduct`")
      _db.execSQL("DELETE FROM `DiscountXProductToReceive`")
      _db.execSQL("DELETE FROM `Establishment`")
      _db.execSQL("DELETE FROM `Flow`")
      _db.execSQL("DELETE FROM `FlowDocumentType`")
      _db.execSQL("DELETE FROM `GlobalPreparationArea`")
      _db.execSQL("DELETE FROM `InternalControl`")
      _db.execSQL("DELETE FROM `InternalControlXProduct`")
      _db.execSQL("DELETE FROM `InternalControlXProductXTax`")
      _db.execSQL("DELETE FROM `Keypad`")
      _db.execSQL("DELETE FROM `MultiKeypad`")
      _db.execSQL("DELETE FROM `NpsFeedbackOption`")
      _db.execSQL("DELETE FROM `NpsQualify`")
      _db.execSQL("DELETE FROM `NpsQualifyFeedback`")
      _db.execSQL("DELETE FROM `PreparationArea`")
      _db.execSQL("DELETE FROM `PreparationOrder`")
      _db.execSQL("DELETE FROM `PreparationOrderQueue`")
      _db.execSQL("DELETE FROM `PreparationOrderXAuthorizationAction`")
      _db.execSQL("DELETE FROM `PreparationOrderXCourse`")
      _db.execSQL("DELETE FROM `PreparationOrderXFire`")
      _db.execSQL("DELETE FROM `PreparationOrderXProduct`")
      _db.execSQL("DELETE FROM `PreparationOrderXProductXBundleItemProduct`")
      _db.execSQL("DELETE FROM `Printer`")
      _db.execSQL("DELETE FROM `PrinterXAttentionArea`")
      _db.execSQL("DELETE FROM `PrinterXPreparationArea`")
      _db.execSQL("DELETE FROM `BundleItem`")
      _db.execSQL("DELETE FROM `BundleItemProduct`")
      _db.execSQL("DELETE FROM `Product`")
      _db.execSQL("DELETE FROM `ProductXPhoto`")
      _db.execSQL("DELETE FROM `ProductXPreparationNote`")
      _db.execSQL("DELETE FROM `ProductXTax`")
      _db.execSQL("DELETE FROM `ProductXTypeVariant`")
      _db.execSQL("DELETE FROM `ProductXTypeVariantXVariant`")
      _db.execSQL("DELETE FROM `Tax`")
      _db.execSQL("DELETE FROM `ShoppingCart`")
      _db.execSQL("DELETE FROM `ShoppingCartXProduct`")
      _db.execSQL("DELETE FROM `ShoppingCartXProductXBundleItemProduct`")
      _db.execSQL("DELETE FROM `ShoppingCartXProductXDiscount`")
      _db.execSQL("DELETE FROM `TypeVariant`")
      _db.execSQL("DELETE FROM `Variant`")
      // This is reached only after every DELETE has succeeded. Without it, endTransaction rolls
      // all of them back.
      super.setTransactionSuccessful()
    } finally {
      // This runs on success and on failure alike, so the transaction opened above is always
      // closed.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM
      // rebuilds it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller opened an outer transaction,
      // endTransaction above only closes this nested level, so the file is left uncompacted rather
      // than throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }
}
