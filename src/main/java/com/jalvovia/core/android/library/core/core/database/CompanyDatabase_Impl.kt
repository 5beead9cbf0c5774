package com.jalvovia.core.android.library.core.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashSet
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dao.AcquirerDao
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dao.AcquirerDao_Impl
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao.AttentionAreaDao
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao.AttentionAreaDao_Impl
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao.AttentionAreaXPreparationAreaDao
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao.AttentionAreaXPreparationAreaDao_Impl
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao.AuthorizeActionReasonDao
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao.AuthorizeActionReasonDao_Impl
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao.AuthorizeActionReasonXTypeXTargetDao
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao.AuthorizeActionReasonXTypeXTargetDao_Impl
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dao.BankAccountDao
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dao.BankAccountDao_Impl
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dao.BrandDao
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dao.BrandDao_Impl
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dao.CashFlowDao
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dao.CashFlowDao_Impl
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao.CashRegisterBalanceDao
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao.CashRegisterBalanceDao_Impl
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao.CashRegisterDao
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao.CashRegisterDao_Impl
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao.CategoryProductDao
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao.CategoryProductDao_Impl
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao.SubCategoryProductDao
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao.SubCategoryProductDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXAuthorizeActionDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXAuthorizeActionDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXDiscountDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXDiscountDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXPaymentDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXPaymentDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductXDiscountDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductXDiscountDao_Impl
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductXTaxDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductXTaxDao_Impl
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeDao_Impl
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXPaymentDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXPaymentDao_Impl
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXProductDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXProductDao_Impl
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXProductXTaxDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXProductXTaxDao_Impl
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao.CustomerDao
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao.CustomerDao_Impl
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao.CustomerXBillingInformationDao
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao.CustomerXBillingInformationDao_Impl
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao.DeviceDao
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao.DeviceDao_Impl
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao.DeviceXPreparationAreaDao
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao.DeviceXPreparationAreaDao_Impl
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dao.DiningTableDao
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dao.DiningTableDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountScheduleDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountScheduleDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountScheduleRangeDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountScheduleRangeDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXCategoryProductDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXCategoryProductDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXCategoryProductToReceiveDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXCategoryProductToReceiveDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXProductDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXProductDao_Impl
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXProductToReceiveDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXProductToReceiveDao_Impl
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.EstablishmentDao
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.EstablishmentDao_Impl
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao.FlowDao
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao.FlowDao_Impl
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao.FlowDocumentTypeDao
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao.FlowDocumentTypeDao_Impl
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.GlobalPreparationAreaDao
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.GlobalPreparationAreaDao_Impl
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlDao
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlDao_Impl
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlXProductDao
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlXProductDao_Impl
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlXProductXTaxDao
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlXProductXTaxDao_Impl
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao.KeypadDao
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao.KeypadDao_Impl
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao.MultiKeypadDao
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao.MultiKeypadDao_Impl
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsFeedbackOptionDao
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsFeedbackOptionDao_Impl
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsQualifyDao
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsQualifyDao_Impl
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsQualifyFeedbackDao
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsQualifyFeedbackDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dao.PreparationAreaDao
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dao.PreparationAreaDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderQueueDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderQueueDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXAuthorizeActionDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXAuthorizeActionDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXCourseDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXCourseDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXFireDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXFireDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXProductDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXProductDao_Impl
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXProductXBundleItemProductDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXProductXBundleItemProductDao_Impl
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterDao
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterDao_Impl
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterXAttentionAreaDao
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterXAttentionAreaDao_Impl
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterXPreparationAreaDao
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterXPreparationAreaDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.BundleItemDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.BundleItemDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.BundleItemProductDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.BundleItemProductDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXPhotoDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXPhotoDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXPreparationNoteDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXPreparationNoteDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTaxDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTaxDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTypeVariantDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTypeVariantDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTypeVariantXVariantDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTypeVariantXVariantDao_Impl
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.TaxDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.TaxDao_Impl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartDao_Impl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductDao_Impl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXBundleItemProductDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXBundleItemProductDao_Impl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXDiscountDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXDiscountDao_Impl
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao.TypeVariantDao
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao.TypeVariantDao_Impl
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao.VariantDao
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao.VariantDao_Impl
import java.util.HashMap
import kotlin.Lazy

/**
 * Concrete Room database behind `CompanyDatabase`. It holds one DAO per abstract accessor and
 * creates each on demand. Every DAO receives this instance, so it runs its queries against the
 * database object that created it. DAOs from one `CompanyDatabase_Impl` are not shared with
 * another.
 */
class CompanyDatabase_Impl : CompanyDatabase() {
    /**
     * Each DAO is created the first time its accessor is called, not when the database object is
     * built. Passing `this` inside the initializer is therefore done only after construction has
     * finished. Kotlin's default `lazy` is synchronized, so concurrent first calls still produce a
     * single instance per database object. Every field below follows the same pattern.
     */
    private val _acquirerDao: Lazy<AcquirerDao> = lazy {
        AcquirerDao_Impl(this)
    }

    private val _attentionAreaDao: Lazy<AttentionAreaDao> = lazy {
        AttentionAreaDao_Impl(this)
    }

    /**
     * Same per-instance lazy pattern. The declaration wraps only because of line length.
     */
    private val _attentionAreaXPreparationAreaDao: Lazy<AttentionAreaXPreparationAreaDao> =
        lazy {
            AttentionAreaXPreparationAreaDao_Impl(this)
        }

    private val _authorizeActionReasonDao: Lazy<AuthorizeActionReasonDao> = lazy {
        AuthorizeActionReasonDao_Impl(this)
    }

    /**
     * The type is on its own line only for width. Creation stays deferred until
     * `authorizeActionReasonXTypeXTargetDao()` is first called.
     */
    private val _authorizeActionReasonXTypeXTargetDao:
            Lazy<AuthorizeActionReasonXTypeXTargetDao> = lazy {
        AuthorizeActionReasonXTypeXTargetDao_Impl(this)
    }

    private val _bankAccountDao: Lazy<BankAccountDao> = lazy {
        BankAccountDao_Impl(this)
    }

    private val _brandDao: Lazy<BrandDao> = lazy {
        BrandDao_Impl(this)
    }

    private val _cashFlowDao: Lazy<CashFlowDao> = lazy {
        CashFlowDao_Impl(this)
    }

    private val _cashRegisterBalanceDao: Lazy<CashRegisterBalanceDao> = lazy {
        CashRegisterBalanceDao_Impl(this)
    }

    private val _cashRegisterDao: Lazy<CashRegisterDao> = lazy {
        CashRegisterDao_Impl(this)
    }

    private val _categoryProductDao: Lazy<CategoryProductDao> = lazy {
        CategoryProductDao_Impl(this)
    }

    /**
     * Lives beside the category DAO but is a separate instance with its own lazy holder. Creating
     * one does not create the other.
     */
    private val _subCategoryProductDao: Lazy<SubCategoryProductDao> = lazy {
        SubCategoryProductDao_Impl(this)
    }

    /**
     * Checkout DAOs start here. Each one, including the join DAOs below, is created independently
     * on first use. Touching `checkoutDao()` does not build the others.
     */
    private val _checkoutDao: Lazy<CheckoutDao> = lazy {
        CheckoutDao_Impl(this)
    }

    private val _checkoutXAuthorizeActionDao: Lazy<CheckoutXAuthorizeActionDao> = lazy {
        CheckoutXAuthorizeActionDao_Impl(this)
    }

    private val _checkoutXPaymentDao: Lazy<CheckoutXPaymentDao> = lazy {
        CheckoutXPaymentDao_Impl(this)
    }

    private val _checkoutXProductDao: Lazy<CheckoutXProductDao> = lazy {
        CheckoutXProductDao_Impl(this)
    }

    private val _checkoutXDiscountDao: Lazy<CheckoutXDiscountDao> = lazy {
        CheckoutXDiscountDao_Impl(this)
    }

    private val _checkoutXProductXTaxDao: Lazy<CheckoutXProductXTaxDao> = lazy {
        CheckoutXProductXTaxDao_Impl(this)
    }

    private val _checkoutXProductXDiscountDao: Lazy<CheckoutXProductXDiscountDao> = lazy {
        CheckoutXProductXDiscountDao_Impl(this)
    }

    /**
     * The Cpe DAOs follow the same one-per-database, created-on-first-use rule as the checkout
     * group.
     */
    private val _cpeDao: Lazy<CpeDao> = lazy {
        CpeDao_Impl(this)
    }

    private val _cpeXPaymentDao: Lazy<CpeXPaymentDao> = lazy {
        CpeXPaymentDao_Impl(this)
    }

    private val _cpeXProductDao: Lazy<CpeXProductDao> = lazy {
        CpeXProductDao_Impl(this)
    }

    private val _cpeXProductXTaxDao: Lazy<CpeXProductXTaxDao> = lazy {
        CpeXProductXTaxDao_Impl(this)
    }

    private val _customerDao: Lazy<CustomerDao> = lazy {
        CustomerDao_Impl(this)
    }

    private val _customerXBillingInformationDao: Lazy<CustomerXBillingInformationDao> = lazy {
        CustomerXBillingInformationDao_Impl(this)
    }

    private val _deviceDao: Lazy<DeviceDao> = lazy {
        DeviceDao_Impl(this)
    }

    private val _deviceXPreparationAreaDao: Lazy<DeviceXPreparationAreaDao> = lazy {
        DeviceXPreparationAreaDao_Impl(this)
    }

    private val _diningTableDao: Lazy<DiningTableDao> = lazy {
        DiningTableDao_Impl(this)
    }

    /**
     * The discount DAOs, schedule and range ones included, are separate lazy holders. Calling
     * `discountDao()` alone leaves the schedule DAOs uncreated.
     */
    private val _discountDao: Lazy<DiscountDao> = lazy {
        DiscountDao_Impl(this)
    }

    private val _discountScheduleDao: Lazy<DiscountScheduleDao> = lazy {
        DiscountScheduleDao_Impl(this)
    }

    private val _discountScheduleRangeDao: Lazy<DiscountScheduleRangeDao> = lazy {
        DiscountScheduleRangeDao_Impl(this)
    }

    private val _discountXCategoryProductDao: Lazy<DiscountXCategoryProductDao> = lazy {
        DiscountXCategoryProductDao_Impl(this)
    }

    /**
     * The type is split onto a second line only for width. Behaviour matches the other lazy DAO
     * fields.
     */
    private val _discountXCategoryProductToReceiveDao:
            Lazy<DiscountXCategoryProductToReceiveDao> = lazy {
        DiscountXCategoryProductToReceiveDao_Impl(this)
    }

    private val _discountXProductDao: Lazy<DiscountXProductDao> = lazy {
        DiscountXProductDao_Impl(this)
    }

    private val _discountXProductToReceiveDao: Lazy<DiscountXProductToReceiveDao> = lazy {
        DiscountXProductToReceiveDao_Impl(this)
    }

    private val _establishmentDao: Lazy<EstablishmentDao> = lazy {
        EstablishmentDao_Impl(this)
    }

    private val _flowDao: Lazy<FlowDao> = lazy {
        FlowDao_Impl(this)
    }

    private val _flowDocumentTypeDao: Lazy<FlowDocumentTypeDao> = lazy {
        FlowDocumentTypeDao_Impl(this)
    }

    private val _globalPreparationAreaDao: Lazy<GlobalPreparationAreaDao> = lazy {
        GlobalPreparationAreaDao_Impl(this)
    }

    private val _internalControlDao: Lazy<InternalControlDao> = lazy {
        InternalControlDao_Impl(this)
    }

    private val _internalControlXProductDao: Lazy<InternalControlXProductDao> = lazy {
        InternalControlXProductDao_Impl(this)
    }

    private val _internalControlXProductXTaxDao: Lazy<InternalControlXProductXTaxDao> = lazy {
        InternalControlXProductXTaxDao_Impl(this)
    }

    private val _keypadDao: Lazy<KeypadDao> = lazy {
        KeypadDao_Impl(this)
    }

    private val _multiKeypadDao: Lazy<MultiKeypadDao> = lazy {
        MultiKeypadDao_Impl(this)
    }

    private val _npsFeedbackOptionDao: Lazy<NpsFeedbackOptionDao> = lazy {
        NpsFeedbackOptionDao_Impl(this)
    }

    private val _npsQualifyDao: Lazy<NpsQualifyDao> = lazy {
        NpsQualifyDao_Impl(this)
    }

    private val _npsQualifyFeedbackDao: Lazy<NpsQualifyFeedbackDao> = lazy {
        NpsQualifyFeedbackDao_Impl(this)
    }

    private val _preparationAreaDao: Lazy<PreparationAreaDao> = lazy {
        PreparationAreaDao_Impl(this)
    }

    /**
     * Preparation order DAOs start here. Each is built on its first accessor call, so a screen
     * that only reads the queue creates just the queue DAO.
     */
    private val _preparationOrderDao: Lazy<PreparationOrderDao> = lazy {
        PreparationOrderDao_Impl(this)
    }

    private val _preparationOrderQueueDao: Lazy<PreparationOrderQueueDao> = lazy {
        PreparationOrderQueueDao_Impl(this)
    }

    /**
     * Wrapped for width only. Still one instance per database object.
     */
    private val _preparationOrderXAuthorizeActionDao:
            Lazy<PreparationOrderXAuthorizeActionDao> = lazy {
        PreparationOrderXAuthorizeActionDao_Impl(this)
    }

    private val _preparationOrderXCourseDao: Lazy<PreparationOrderXCourseDao> = lazy {
        PreparationOrderXCourseDao_Impl(this)
    }

    private val _preparationOrderXFireDao: Lazy<PreparationOrderXFireDao> = lazy {
        PreparationOrderXFireDao_Impl(this)
    }

    private val _preparationOrderXProductDao: Lazy<PreparationOrderXProductDao> = lazy {
        PreparationOrderXProductDao_Impl(this)
    }

    /**
     * The longest DAO type here is wrapped across lines. Initialization is still deferred and
     * synchronized like the rest.
     */
    private val _preparationOrderXProductXBundleItemProductDao:
            Lazy<PreparationOrderXProductXBundleItemProductDao> = lazy {
        PreparationOrderXProductXBundleItemProductDao_Impl(this)
    }

    /**
     * The printer DAO and its two join DAOs are independent lazy holders.
     */
    private val _printerDao: Lazy<PrinterDao> = lazy {
        PrinterDao_Impl(this)
    }

    private val _printerXAttentionAreaDao: Lazy<PrinterXAttentionAreaDao> = lazy {
        PrinterXAttentionAreaDao_Impl(this)
    }

    private val _printerXPreparationAreaDao: Lazy<PrinterXPreparationAreaDao> = lazy {
        PrinterXPreparationAreaDao_Impl(this)
    }

    /**
     * Product-related DAOs start here. `bundleItemDao`, `bundleItemProductDao` and `productDao`
     * each create their instance on first call.
     */
    private val _bundleItemDao: Lazy<BundleItemDao> = lazy {
        BundleItemDao_Impl(this)
    }

    private val _bundleItemProductDao: Lazy<BundleItemProductDao> = lazy {
        BundleItemProductDao_Impl(this)
    }

    private val _productDao: Lazy<ProductDao> = lazy {
        ProductDao_Impl(this)
    }


  private val _productXPhotoDao: Lazy<ProductXPhotoDao> = lazy {
    ProductXPhotoDao_Impl(this)
  }

  private val _productXPreparationNoteDao: Lazy<ProductXPreparationNoteDao> = lazy {
    ProductXPreparationNoteDao_Impl(this)
  }

  private val _productXTaxDao: Lazy<ProductXTaxDao> = lazy {
    ProductXTaxDao_Impl(this)
  }

  private val _productXTypeVariantDao: Lazy<ProductXTypeVariantDao> = lazy {
    ProductXTypeVariantDao_Impl(this)
  }

  private val _productXTypeVariantXVariantDao: Lazy<ProductXTypeVariantXVariantDao> = lazy {
    ProductXTypeVariantXVariantDao_Impl(this)
  }

  private val _taxDao: Lazy<TaxDao> = lazy {
    TaxDao_Impl(this)
  }

  /**
   * The shopping cart DAOs, including the nested BundleItemProduct and Discount ones, are each
   * created on their own first read.
   */
  private val _shoppingCartDao: Lazy<ShoppingCartDao> = lazy {
    ShoppingCartDao_Impl(this)
  }

  private val _shoppingCartXProductDao: Lazy<ShoppingCartXProductDao> = lazy {
    ShoppingCartXProductDao_Impl(this)
  }

  /**
   * The declaration wraps over two lines without changing its meaning. The field is still a Lazy,
   * and construction of the DAO is still deferred until value is read.
   */
  private val _shoppingCartXProductXBundleItemProductDao:
      Lazy<ShoppingCartXProductXBundleItemProductDao> = lazy {
    ShoppingCartXProductXBundleItemProductDao_Impl(this)
  }

  private val _shoppingCartXProductXDiscountDao: Lazy<ShoppingCartXProductXDiscountDao> = lazy {
    ShoppingCartXProductXDiscountDao_Impl(this)
  }

  private val _typeVariantDao: Lazy<TypeVariantDao> = lazy {
    TypeVariantDao_Impl(this)
  }

  private val _variantDao: Lazy<VariantDao> = lazy {
    VariantDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(8) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The statements give the schema that the migrations 1 to 8 leave behind, so a file created
        // here and a file migrated from an older version read back the same TableInfo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Acquirer` (`idAcquirerType` INTEGER NOT NULL, `idPaymentMethod` TEXT NOT NULL, `idMerchantCurrencyNational` TEXT DEFAULT NULL, `idMerchantCurrencyForeign` TEXT DEFAULT NULL, `active` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`idAcquirerType`, `idPaymentMethod`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AttentionArea` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AttentionAreaXPreparationArea` (`idAttentionArea` TEXT NOT NULL, `idPreparationArea` TEXT NOT NULL, PRIMARY KEY(`idAttentionArea`, `idPreparationArea`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthorizeActionReason` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuthorizeActionReasonXTypeXTarget` (`idAuthorizeActionReason` TEXT NOT NULL, `idAuthorizeActionType` TEXT NOT NULL, `idAuthorizeActionTarget` TEXT NOT NULL, `equivalence` TEXT DEFAULT NULL, `requireComment` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (`idAuthorizeActionReason`, `idAuthorizeActionType`, `idAuthorizeActionTarget`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BankAccount` (`id` TEXT NOT NULL, `idBank` TEXT NOT NULL, `idBankAccountType` TEXT NOT NULL, `idCurrency` TEXT NOT NULL, `accountNumber` TEXT NOT NULL, `accountNumberCci` TEXT NOT NULL, `active` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashFlow` (`id` TEXT NOT NULL, `idDevice` TEXT NOT NULL DEFAULT '', `idCashFlowGroup` TEXT NOT NULL, `idCurrency` TEXT NOT NULL, `idCashFlowType` TEXT NOT NULL, `idCashFlowConceptType` TEXT NOT NULL, `created` INTEGER NOT NULL, `idUser` TEXT NOT NULL, `userFirstName` TEXT NOT NULL, `userLastName` TEXT NOT NULL, `note` TEXT, `amount` REAL NOT NULL, `idBankAccount` TEXT, `idBank` TEXT, `idBankAccountType` TEXT, `bankAccountNumber` TEXT, `bankAccountNumberCCI` TEXT, `synced` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashRegisterBalance` (`id` TEXT NOT NULL, `idDevice` TEXT NOT NULL DEFAULT '', `deviceName` TEXT NOT NULL DEFAULT '', `idEstablishment` TEXT NOT NULL DEFAULT '', `establishmentName` TEXT NOT NULL DEFAULT '', `idCurrency` TEXT NOT NULL, `openDate` INTEGER, `closeDate` INTEGER, `totalSale` REAL NOT NULL DEFAULT 0.0, `totalSaleCash` REAL NOT NULL DEFAULT 0.0, `totalSaleCard` REAL NOT NULL DEFAULT 0.0, `totalSaleQr` REAL NOT NULL DEFAULT 0.0, `totalSaleThirdParty` REAL NOT NULL DEFAULT 0.0, `totalSaleBankTransaction` REAL NOT NULL DEFAULT 0.0, `totalSaleCreditNote` REAL NOT NULL DEFAULT 0.0, `totalSaleCredit` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidCash` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidCard` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidQr` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidThirdParty` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidBankTransaction` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidCreditNote` REAL NOT NULL DEFAULT 0.0, `totalSaleVoidCredit` REAL NOT NULL DEFAULT 0.0, `cashRegisterOpen` REAL NOT NULL DEFAULT 0.0, `cashRegisterClose` REAL NOT NULL DEFAULT 0.0, `cashRegisterIncome` REAL NOT NULL DEFAULT 0.0, `cashRegisterOutflow` REAL NOT NULL DEFAULT 0.0, `cashRegisterVoid` REAL NOT NULL DEFAULT 0.0, `cashRegisterIncomeSale` REAL NOT NULL DEFAULT 0.0, `completed` INTEGER NOT NULL DEFAULT 0, `synced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CashRegister` (`idDevice` TEXT NOT NULL, `idKeypadSize` TEXT NOT NULL DEFAULT 'N', `isCashRegisterOpen` INTEGER NOT NULL DEFAULT 0, `idCashFlowCurrentGroupNational` TEXT, `idCashFlowCurrentGroupForeign` TEXT, `cashCurrentCurrencyNational` REAL NOT NULL DEFAULT 0.0, `cashCurrentCurrencyForeign` REAL NOT NULL DEFAULT 0.0, `addFastProduct` INTEGER NOT NULL DEFAULT 0, `expressCommand` INTEGER NOT NULL DEFAULT 0, `showProductsNotAvailable` INTEGER NOT NULL DEFAULT 1, `synced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`idDevice`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryProduct` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `photo` TEXT DEFAULT NULL, `generic` INTEGER NOT NULL DEFAULT 0, code TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategoryProduct` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `idCategoryProduct` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Checkout` (`id` TEXT NOT NULL, `idShoppingCart` TEXT DEFAULT NULL, `idPreparationOrder` TEXT DEFAULT NULL, `idCompany` TEXT NOT NULL DEFAULT '', `idEstablishment` TEXT NOT NULL DEFAULT '', `establishmentName` TEXT NOT NULL DEFAULT '', `idChannel` TEXT NOT NULL DEFAULT '756947b529044a8994b2d8678902a555', `idCurrency` TEXT NOT NULL DEFAULT 'PEN', `idTypeInvoice` TEXT NOT NULL DEFAULT 'B', `idSaleState` TEXT NOT NULL DEFAULT 'COMPLETED', `idStateSale` INTEGER NOT NULL DEFAULT 1, `idStatePayment` INTEGER NOT NULL DEFAULT 3, `idShippingType` INTEGER NOT NULL DEFAULT 4, `note` TEXT DEFAULT NULL, `subTotal` REAL NOT NULL DEFAULT 0.0, `discount` REAL NOT NULL DEFAULT 0.0, `total` REAL NOT NULL DEFAULT 0.0, `tip` REAL NOT NULL DEFAULT 0.0, `pax` INTEGER NOT NULL DEFAULT 1, `paxMen` INTEGER NOT NULL DEFAULT 0, `paxWomen` INTEGER NOT NULL DEFAULT 0, `paxChild` INTEGER NOT NULL DEFAULT 0, `paxOther` INTEGER NOT NULL DEFAULT 1, `orderSerial` TEXT NOT NULL DEFAULT '', `orderSequence` TEXT NOT NULL DEFAULT '', `taxedOperations` REAL NOT NULL DEFAULT 0.0, `exoneratedOperations` REAL NOT NULL DEFAULT 0.0, `freeOperations` REAL NOT NULL DEFAULT 0.0, `inactiveOperations` REAL NOT NULL DEFAULT 0.0, `mainTax` REAL NOT NULL DEFAULT 0.0, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `consumptionSurchargeValueGlobalDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargePercent` REAL NOT NULL DEFAULT 0.0, `round` REAL NOT NULL DEFAULT 0.0, `globalDiscount` REAL NOT NULL DEFAULT 0.0, `issueDate` INTEGER NOT NULL DEFAULT 0, `orderStartDate` INTEGER NOT NULL DEFAULT 0, `orderEndDate` INTEGER NOT NULL DEFAULT 0, `exchangeRatePurchase` REAL NOT NULL DEFAULT 0.0, `exchangeRateSale` REAL NOT NULL DEFAULT 0.0, `idDevice` TEXT NOT NULL DEFAULT '', `deviceName` TEXT NOT NULL DEFAULT '', `idWarehouse` TEXT DEFAULT NULL, `warehouseName` TEXT DEFAULT NULL, `idCustomer` TEXT DEFAULT NULL, `idCustomerType` TEXT DEFAULT NULL, `idCustomerTypeDocumentIdentity` TEXT DEFAULT NULL, `customerDocumentIdentityNumber` TEXT DEFAULT NULL, `customerBusinessName` TEXT DEFAULT NULL, `customerCommercialName` TEXT DEFAULT NULL, `customerFirstName` TEXT DEFAULT NULL, `customerLastName` TEXT DEFAULT NULL, `customerPhonePrefix` TEXT DEFAULT NULL, `customerPhoneNumber` TEXT DEFAULT NULL, `customerEmail` TEXT DEFAULT NULL, `idCustomerGender` TEXT DEFAULT NULL, `idCustomerBillingInformation` TEXT DEFAULT NULL, `idCustomerBillingInformationTypeDocumentIdentity` TEXT DEFAULT NULL, `customerBillingInformationDocumentIdentityNumber` TEXT DEFAULT NULL, `customerBillingInformationBusinessName` TEXT DEFAULT NULL, `customerBillingInformationAddress` TEXT DEFAULT NULL, `customerBillingInformationPhonePrefix` TEXT DEFAULT NULL, `customerBillingInformationPhoneNumber` TEXT DEFAULT NULL, `customerBillingInformationEmail` TEXT DEFAULT NULL, `idCustomerShippingInformation` TEXT DEFAULT NULL, `idCashier` TEXT NOT NULL DEFAULT '', `cashierFirstName` TEXT NOT NULL DEFAULT '', `cashierLastName` TEXT NOT NULL DEFAULT '', `idSeller` TEXT NOT NULL DEFAULT '', `sellerFirstName` TEXT NOT NULL DEFAULT '', `sellerLastName` TEXT NOT NULL DEFAULT '', `idCheckoutFrom` INTEGER NOT NULL DEFAULT 1, `idWayToPay` INTEGER NOT NULL DEFAULT 1, `idCreditType` INTEGER DEFAULT NULL, `creditDays` INTEGER NOT NULL DEFAULT 0, `installments` INTEGER NOT NULL DEFAULT 0, `applyExternalBilling` INTEGER NOT NULL DEFAULT 0, `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `idDiningTable` TEXT DEFAULT NULL, `diningTableName` TEXT DEFAULT NULL, `idAttentionArea` TEXT DEFAULT NULL, `attentionAreaName` TEXT DEFAULT NULL, `idNpsQualify` TEXT DEFAULT NULL, `idNpsRatingStyle` TEXT DEFAULT NULL, `idApp` TEXT DEFAULT NULL, `appVersion` TEXT DEFAULT NULL, `ack` INTEGER NOT NULL DEFAULT 0, `completed` INTEGER NOT NULL DEFAULT 0, `synced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutXAuthorizeAction` (`id` TEXT NOT NULL, `idCheckout` TEXT NOT NULL, `ids` TEXT NOT NULL, `idUserRequest` TEXT NOT NULL, `userRequestFirstName` TEXT NOT NULL, `userRequestLastName` TEXT NOT NULL, `idUserResponse` TEXT NOT NULL, `userResponseFirstName` TEXT NOT NULL, `userResponseLastName` TEXT NOT NULL, `idAuthorizeActionState` TEXT NOT NULL, `idAuthorizeActionType` TEXT NOT NULL, `idAuthorizeActionTarget` TEXT NOT NULL, `idAuthorizeActionReason`TEXT NOT NULL DEFAULT '', `authorizeActionReason`TEXT NOT NULL DEFAULT '', `authorizeActionReasonComment`TEXT NOT NULL DEFAULT '', `metadata`TEXT NOT NULL DEFAULT '', `issueDate` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY (`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutXDiscount` (`id` TEXT NOT NULL, `idCheckout` TEXT NOT NULL, `idDiscount` TEXT, `idDiscountType` TEXT NOT NULL, `name` TEXT, `value` REAL NOT NULL, `isPercent` INTEGER NOT NULL, `amount` REAL NOT NULL, `couponCode` TEXT, `canBeStacked` INTEGER NOT NULL, `idDiscountApplyType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutXPayment` (`id` TEXT NOT NULL, `idCheckout` TEXT NOT NULL, `idPaymentMethod` TEXT NOT NULL, `idSubPaymentMethod` TEXT DEFAULT NULL, `idAcquirerType` INTEGER DEFAULT NULL, `idPaymentChannel` TEXT DEFAULT NULL, `amount` REAL NOT NULL DEFAULT 0.0, `received` REAL NOT NULL DEFAULT 0.0, `change` REAL NOT NULL DEFAULT 0.0, `tip` REAL NOT NULL DEFAULT 0.0, `idQr` TEXT DEFAULT NULL, `idQrVoid` TEXT DEFAULT NULL, `cardIdRrn` TEXT DEFAULT NULL, `cardBin` TEXT DEFAULT NULL, `cardPan` TEXT DEFAULT NULL, `cardAuthorizationCode` TEXT DEFAULT NULL, `cardReferenceCode` TEXT DEFAULT NULL, `cardVoucherCompany` TEXT DEFAULT NULL, `cardVoucherCustomer` TEXT DEFAULT NULL, `thirdPartyReferenceCode` TEXT DEFAULT NULL, `bankTransactionReferenceCode` TEXT DEFAULT NULL, `idBankAccount` TEXT DEFAULT NULL, `idBank` TEXT DEFAULT NULL, `idBankAccountType` TEXT DEFAULT NULL, `bankAccountNumber` TEXT DEFAULT NULL, `bankAccountNumberCCI` TEXT DEFAULT NULL, `issueDate` INTEGER NOT NULL DEFAULT 0, `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `state` TEXT NOT NULL DEFAULT 'P', PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutXProduct` (`id` TEXT NOT NULL, `idCheckout` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `idBundleItem` TEXT NOT NULL DEFAULT '', `idCurrency` TEXT NOT NULL, `idProductType` TEXT NOT NULL, `idCategoryProduct` TEXT NOT NULL, `idBatch` TEXT DEFAULT NULL, `batchName` TEXT DEFAULT NULL, `photo` TEXT DEFAULT NULL, `name` TEXT NOT NULL, `description` TEXT DEFAULT NULL, `categoryProductName` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `discount` REAL NOT NULL, `isPercentDiscount` INTEGER NOT NULL, `note` TEXT NOT NULL, `serialNumber` TEXT, `idCheckoutXProductParent` TEXT, `idUnitMeasurementType` TEXT NOT NULL, `sku` TEXT NOT NULL DEFAULT '', `idGlobalAreaOfPreparationArea` TEXT DEFAULT NULL, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargePercent` REAL NOT NULL DEFAULT 0.0, `productIdTaxOperationType` TEXT NOT NULL DEFAULT 'S', `saleIdTaxOperationType` TEXT DEFAULT NULL, `idTaxExemptionReasonCode` TEXT DEFAULT NULL, `idUNSPSC` TEXT DEFAULT NULL, `isGeneric` INTEGER NOT NULL DEFAULT 0, `supportLicensePlate` INTEGER NOT NULL DEFAULT 0, `licensePlate` TEXT DEFAULT NULL, `idProductSaleState` TEXT NOT NULL DEFAULT 'SOLD', `idDiscountIndicator` TEXT NOT NULL DEFAULT 'NONE', categoryProductCode TEXT DEFAULT NULL, idSubCategoryProduct TEXT DEFAULT NULL, subCategoryProductName TEXT DEFAULT NULL, subCategoryProductCode TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutXProductXDiscount` (`id` TEXT NOT NULL, `idCheckout` TEXT NOT NULL, `idCheckoutXProduct` TEXT NOT NULL, `idDiscount` TEXT, `idDiscountType` TEXT NOT NULL, `name` TEXT, `value` REAL NOT NULL, `isPercent` INTEGER NOT NULL, `amount` REAL NOT NULL, `couponCode` TEXT, `canBeStacked` INTEGER NOT NULL, `idDiscountApplyType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckoutXProductXTax` (`idCheckoutXProduct` TEXT NOT NULL, `idTax` TEXT NOT NULL, `name` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `isPercent` INTEGER NOT NULL, `value` REAL NOT NULL, `price` REAL NOT NULL, `discount` REAL NOT NULL, `idTaxCodeType` TEXT NOT NULL DEFAULT '1000', `idTaxInternationalCode` TEXT NOT NULL DEFAULT 'VAT', PRIMARY KEY(`idCheckoutXProduct`, `idTax`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Cpe` (`id` TEXT NOT NULL, `idCheckout` TEXT, `idParent` TEXT, `restoreStock` INTEGER NOT NULL DEFAULT 0, `idCompany` TEXT NOT NULL, `companyBusinessName` TEXT NOT NULL, `companyFiscalAddress` TEXT NOT NULL, `companyDepartment` TEXT NOT NULL, `companyProvince` TEXT NOT NULL, `companyDistrict` TEXT NOT NULL, `companyUbigeo` TEXT NOT NULL, `idCompanyTypeDocumentIdentity` TEXT NOT NULL, `companyDocumentIdentityNumber` TEXT NOT NULL, `companyEmail` TEXT NOT NULL, `companyPhone` TEXT NOT NULL, `idEstablishment` TEXT NOT NULL, `establishmentName` TEXT NOT NULL, `establishmentAddress` TEXT NOT NULL, `establishmentIsRegisterInSunat` INTEGER NOT NULL DEFAULT 0, `establishmentAnnexedCode` TEXT NOT NULL DEFAULT '', `establishmentCanBilling` INTEGER NOT NULL DEFAULT 0, `idWarehouse` TEXT DEFAULT NULL, `warehouseName` TEXT DEFAULT NULL, `idStatePayment` INTEGER NOT NULL DEFAULT 1, `idCurrency` TEXT NOT NULL, `idTypeInvoice` TEXT NOT NULL, `invoiceSerial` TEXT NOT NULL, `invoiceSequence` TEXT NOT NULL, `orderSerial` TEXT NOT NULL DEFAULT '', `orderSequence` TEXT NOT NULL DEFAULT '', `idDevice` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `idUser` TEXT NOT NULL, `userFirstName` TEXT NOT NULL, `userLastName` TEXT NOT NULL, `issueDate` INTEGER NOT NULL, `idCustomerBillingInformation` TEXT NOT NULL, `customerBillingInformationBusinessName` TEXT NOT NULL, `idCustomerBillingInformationTypeDocumentIdentity` TEXT NOT NULL, `customerBillingInformationDocumentIdentityNumber` TEXT NOT NULL, `customerBillingInformationAddress` TEXT DEFAULT NULL, `customerBillingInformationPhonePrefix` TEXT DEFAULT NULL, `customerBillingInformationPhoneNumber` TEXT DEFAULT NULL, `customerBillingInformationEmail` TEXT DEFAULT NULL, `subTotal` REAL NOT NULL, `discount` REAL NOT NULL, `round` REAL NOT NULL, `globalDiscount` REAL NOT NULL, `total` REAL NOT NULL, `tip` REAL NOT NULL DEFAULT 0.0, `mainTax` REAL NOT NULL, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `consumptionSurchargeValueGlobalDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargePercent` REAL NOT NULL DEFAULT 0.0, `note` TEXT DEFAULT NULL, `taxedOperations` REAL NOT NULL, `inactiveOperations` REAL NOT NULL, `exoneratedOperations` REAL NOT NULL, `freeOperations` REAL NOT NULL, `idDetraction` TEXT, `detractionName` TEXT, `detractionAmount` REAL, `detractionPercent` REAL, `paymentCash` REAL NOT NULL DEFAULT 0.0, `paymentCard` REAL NOT NULL DEFAULT 0.0, `paymentQr` REAL NOT NULL DEFAULT 0.0, `paymentChange` REAL NOT NULL DEFAULT 0.0, `paymentThirdParty` REAL NOT NULL DEFAULT 0.0, `paymentBankTransaction` REAL NOT NULL DEFAULT 0.0, `paymentCreditNote` REAL NOT NULL DEFAULT 0.0, `signature` TEXT NOT NULL DEFAULT '', `synced` INTEGER NOT NULL, `exchangeRateSale` REAL NOT NULL DEFAULT 0.0, `exchangeRatePurchase` REAL NOT NULL DEFAULT 0.0, `hasCreditNote` INTEGER NOT NULL DEFAULT 0, `idCpeIntegrationType` TEXT NOT NULL DEFAULT 'ARISALE', `idWayToPay` INTEGER NOT NULL DEFAULT 1, `idCreditType` INTEGER DEFAULT NULL, `creditDays` INTEGER NOT NULL DEFAULT 0, `installments` INTEGER NOT NULL DEFAULT 0, `idNpsQualify` TEXT DEFAULT NULL, `idNpsRatingStyle` TEXT DEFAULT NULL, `idShippingType` INTEGER NOT NULL DEFAULT 4, `idApp` TEXT DEFAULT NULL, `appVersion` TEXT DEFAULT NULL, `ack` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CpeXPayment` (`id` TEXT NOT NULL, `idCpe` TEXT NOT NULL, `idPaymentMethod` TEXT NOT NULL, `idSubPaymentMethod` TEXT, `idAcquirerType` INTEGER DEFAULT NULL, `idPaymentChannel` TEXT DEFAULT NULL, `amount` REAL NOT NULL, `received` REAL NOT NULL, `change` REAL NOT NULL, `tip` REAL NOT NULL DEFAULT 0.0, `idQR` TEXT DEFAULT NULL, `idQRVoid` TEXT DEFAULT NULL, `isVoid` INTEGER NOT NULL DEFAULT 0, `voidDate` INTEGER DEFAULT NULL, `cardIdRrn` TEXT DEFAULT NULL, `cardBin` TEXT DEFAULT NULL, `cardPan` TEXT DEFAULT NULL, `cardAuthorizationCode` TEXT DEFAULT NULL, `cardReferenceCode` TEXT DEFAULT NULL, `cardVoucherCompany` TEXT DEFAULT NULL, `cardVoucherCustomer` TEXT DEFAULT NULL, `thirdPartyReferenceCode` TEXT DEFAULT NULL, `bankTransactionReferenceCode` TEXT DEFAULT NULL, `idBankAccount` TEXT DEFAULT NULL, `idBank` TEXT DEFAULT NULL, `idBankAccountType` TEXT DEFAULT NULL, `bankAccountNumber` TEXT DEFAULT NULL, `bankAccountNumberCCI` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CpeXProduct` (`id` TEXT NOT NULL, `idCpe` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `idBatch` TEXT, `batchName` TEXT, `idProductType` TEXT NOT NULL DEFAULT 'SIMPLE', `idUnitMeasurementType` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `discountValue` REAL NOT NULL, `discountPercent` REAL NOT NULL, `note` TEXT NOT NULL, `description` TEXT, `serialNumber` TEXT, `sku` TEXT NOT NULL DEFAULT '', `idGlobalAreaOfPreparationArea` TEXT DEFAULT NULL, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargePercent` REAL NOT NULL DEFAULT 0.0, `productIdTaxOperationType` TEXT NOT NULL DEFAULT 'S', `saleIdTaxOperationType` TEXT DEFAULT NULL, `idTaxExemptionReasonCode` TEXT DEFAULT NULL, `idUNSPSC` TEXT DEFAULT NULL, `supportLicensePlate` INTEGER NOT NULL DEFAULT 0, `licensePlate` TEXT DEFAULT NULL, `idDiscountIndicator` TEXT NOT NULL DEFAULT 'NONE', PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CpeXProductXTax` (`idCpeXProduct` TEXT NOT NULL, `idTax` TEXT NOT NULL, `name` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `isPercent` INTEGER NOT NULL, `value` REAL NOT NULL, `price` REAL NOT NULL, `discount` REAL NOT NULL, `idTaxCodeType` TEXT NOT NULL DEFAULT '1000', `idTaxInternationalCode` TEXT NOT NULL DEFAULT 'VAT', PRIMARY KEY (`idCpeXProduct`, `idTax`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Customer` (`id` TEXT NOT NULL, `idCustomerType` TEXT NOT NULL, `businessName` TEXT, `commercialName` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phonePrefix` TEXT, `phoneNumber` TEXT, `idTypeDocumentIdentity` TEXT, `documentIdentityNumber` TEXT, `idGender` TEXT, `idEntity` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerXBillingInformation` (`id` TEXT NOT NULL, `idCustomer` TEXT NOT NULL, `businessName` TEXT NOT NULL, `idTypeDocumentIdentity` TEXT NOT NULL, `documentIdentityNumber` TEXT NOT NULL, `idTypeInvoice` TEXT NOT NULL, `address` TEXT, `email` TEXT, `phonePrefix` TEXT, `phoneNumber` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `invoiceSerial` TEXT NOT NULL, `invoiceSequence` INTEGER NOT NULL, `invoiceCreditNoteSerial` TEXT NOT NULL, `invoiceCreditNoteSequence` INTEGER NOT NULL, `invoiceDebitNoteSerial` TEXT NOT NULL, `invoiceDebitNoteSequence` INTEGER NOT NULL, `ticketSerial` TEXT NOT NULL, `ticketSequence` INTEGER NOT NULL, `ticketCreditNoteSerial` TEXT NOT NULL, `ticketCreditNoteSequence` INTEGER NOT NULL, `ticketDebitNoteSerial` TEXT NOT NULL, `ticketDebitNoteSequence` INTEGER NOT NULL, `orderSerial` TEXT NOT NULL DEFAULT '', `orderSequence` INTEGER NOT NULL DEFAULT 0, `internalControlSerial` TEXT NOT NULL DEFAULT '', `internalControlSequence` INTEGER NOT NULL DEFAULT 0, `receiveCashPayments` INTEGER NOT NULL DEFAULT 0, `receiveCardPayments` INTEGER NOT NULL DEFAULT 0, `receiveQrPayments` INTEGER NOT NULL DEFAULT 0, `receiveCreditNotePayments` INTEGER NOT NULL DEFAULT 0, `receiveThirdPartyPayments` INTEGER NOT NULL DEFAULT 0, `receiveBankTransactionPayments` INTEGER NOT NULL DEFAULT 0, `isExternalPinpad` INTEGER NOT NULL DEFAULT 0, `idAttentionArea` TEXT DEFAULT NULL, `attentionAreaName` TEXT DEFAULT NULL, `idAdsType` TEXT NOT NULL DEFAULT 'OPERATOR', `adsPreparationOrderProductsWithoutPreparationArea` INTEGER NOT NULL DEFAULT 0, `adsPreparationOrderDelayTimeMedium` INTEGER DEFAULT NULL, `adsPreparationOrderDelayTimeHigh` INTEGER DEFAULT NULL, `idWarehouse` TEXT DEFAULT NULL, `warehouseName` TEXT DEFAULT NULL, `warehouseGenerateEgressOrder` INTEGER NOT NULL DEFAULT 0, `autoPrintIntegratedCpe` INTEGER NOT NULL DEFAULT 1, `quickSaleIsAvailable` INTEGER NOT NULL DEFAULT 0, `synced` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceXPreparationArea` (`idDevice` TEXT NOT NULL, `idPreparationArea` TEXT NOT NULL, PRIMARY KEY(`idDevice`, `idPreparationArea`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiningTable` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `idShape` TEXT NOT NULL, `idAttentionArea` TEXT NOT NULL, `attentionAreaName` TEXT NOT NULL DEFAULT '', `pax` INTEGER NOT NULL DEFAULT 0, `available` INTEGER NOT NULL DEFAULT 0, `enable` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Discount` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `idDiscountType` TEXT NOT NULL, `amount` REAL NOT NULL, `isPercent` INTEGER NOT NULL, `currency` TEXT NOT NULL DEFAULT 'PEN', `idDiscountApplyType` TEXT NOT NULL, `canBeStackable` INTEGER NOT NULL, `applyAllDays` INTEGER NOT NULL, `applyToAssociatedClient` INTEGER NOT NULL, `idDiscountMinimumPurchaseType` TEXT NOT NULL, `minimumPurchaseValue` REAL NOT NULL, `dateTimeStart` INTEGER NOT NULL, `dateTimeEnd` INTEGER, `maximumAmountEnable` INTEGER NOT NULL, `maximumAmount` REAL NOT NULL, `idDiscountPurchaseType` TEXT NOT NULL, `purchaseValue` REAL NOT NULL, `receiveQuantity` REAL NOT NULL, `receiveDiscount` REAL NOT NULL, `receiveIsPercent` INTEGER NOT NULL, applyToNewClient INTEGER NOT NULL DEFAULT 0, applyToAllClients INTEGER NOT NULL DEFAULT 1, maximumScopeEnable INTEGER NOT NULL DEFAULT 0, maximumUseByPersonEnable INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountSchedule` (`idDiscount` TEXT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `applyAllDay` INTEGER NOT NULL, PRIMARY KEY(`idDiscount`, `dayOfWeek`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountScheduleRange` (`idDiscount` TEXT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `timeStart` INTEGER NOT NULL, `timeEnd` INTEGER NOT NULL, PRIMARY KEY(`idDiscount`, `dayOfWeek`, `timeStart`, `timeEnd`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountXCategoryProduct` (`idDiscount` TEXT NOT NULL, `idCategoryProduct` TEXT NOT NULL, PRIMARY KEY(`idDiscount`, `idCategoryProduct`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountXCategoryProductToReceive` (`idDiscount` TEXT NOT NULL, `idCategoryProduct` TEXT NOT NULL, PRIMARY KEY(`idDiscount`, `idCategoryProduct`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountXProduct` (`idDiscount` TEXT NOT NULL, `idProduct` TEXT NOT NULL, PRIMARY KEY(`idDiscount`, `idProduct`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiscountXProductToReceive` (`idDiscount` TEXT NOT NULL, `idProduct` TEXT NOT NULL, PRIMARY KEY(`idDiscount`, `idProduct`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Establishment` (`id` TEXT NOT NULL, `code` TEXT DEFAULT '', `name` TEXT NOT NULL, `address` TEXT NOT NULL, `isRegisterInSunat` INTEGER NOT NULL DEFAULT 0, `annexedCode` TEXT NOT NULL DEFAULT '', `canBilling` INTEGER NOT NULL DEFAULT 0, `labelPrintingWhen` INTEGER NOT NULL DEFAULT 1, `localServerIP` TEXT NOT NULL DEFAULT '', `receiveCashPayments` INTEGER NOT NULL DEFAULT 1, `receiveCardPayments` INTEGER NOT NULL DEFAULT 0, `receiveQrPayments` INTEGER NOT NULL DEFAULT 0, `receiveCreditNotePayments` INTEGER NOT NULL DEFAULT 0, `receiveThirdPartyPayments` INTEGER NOT NULL DEFAULT 0, `receiveBankTransactionPayments` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Flow` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `mustPay` INTEGER NOT NULL DEFAULT 0, `mustSign` INTEGER NOT NULL DEFAULT 0, `termsAndConditions` TEXT NOT NULL DEFAULT '', `resultsTitle` TEXT NOT NULL DEFAULT '', `scanText` TEXT NOT NULL DEFAULT '', `authorizationHeader` TEXT DEFAULT NULL, `baseUrl` TEXT NOT NULL DEFAULT '', `recordFieldOneName` TEXT DEFAULT NULL, `recordFieldOneIsAmount` INTEGER NOT NULL DEFAULT 0, `recordFieldOneIsActive` INTEGER NOT NULL DEFAULT 0, `recordFieldTwoName` TEXT DEFAULT NULL, `recordFieldTwoIsAmount` INTEGER NOT NULL DEFAULT 0, `recordFieldTwoIsActive` INTEGER NOT NULL DEFAULT 0, `recordFieldThreeName` TEXT DEFAULT NULL, `recordFieldThreeIsAmount` INTEGER NOT NULL DEFAULT 0, `recordFieldThreeIsActive` INTEGER NOT NULL DEFAULT 0, `idFlowProcessedRecordsVersion` TEXT NOT NULL DEFAULT 'V1')")
        db.execSQL("CREATE TABLE IF NOT EXISTS FlowDocumentType (id TEXT NOT NULL, identifier TEXT NOT NULL DEFAULT '', name TEXT NOT NULL, abbreviation TEXT NOT NULL, minLength INTEGER NOT NULL DEFAULT 0, maxLength INTEGER NOT NULL DEFAULT 0, isNumeric INTEGER NOT NULL DEFAULT 0, isLetters INTEGER NOT NULL DEFAULT 0, isSelectable INTEGER NOT NULL DEFAULT 1, isScannable INTEGER NOT NULL DEFAULT 0, mustSelectResults INTEGER NOT NULL DEFAULT 1, prefix TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `GlobalPreparationArea` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `InternalControl` (`id` TEXT NOT NULL, `idInternalControlReason` INTEGER NOT NULL DEFAULT 1, `idShoppingCart` TEXT NOT NULL, `idCompany` TEXT NOT NULL DEFAULT '', `idEstablishment` TEXT NOT NULL DEFAULT '', `establishmentName` TEXT NOT NULL DEFAULT '', `idChannel` TEXT NOT NULL DEFAULT '756947b529044a8994b2d8678902a555', `idCurrency` TEXT NOT NULL DEFAULT 'PEN', `note` TEXT DEFAULT NULL, `subTotal` REAL NOT NULL DEFAULT 0.0, `discount` REAL NOT NULL DEFAULT 0.0, `total` REAL NOT NULL DEFAULT 0.0, `serial` TEXT NOT NULL DEFAULT '', `sequence` TEXT NOT NULL DEFAULT '', `taxedOperations` REAL NOT NULL DEFAULT 0.0, `exoneratedOperations` REAL NOT NULL DEFAULT 0.0, `freeOperations` REAL NOT NULL DEFAULT 0.0, `inactiveOperations` REAL NOT NULL DEFAULT 0.0, `mainTax` REAL NOT NULL DEFAULT 0.0, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `consumptionSurchargeValueGlobalDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargePercent` REAL NOT NULL DEFAULT 0.0, `round` REAL NOT NULL DEFAULT 0.0, `globalDiscount` REAL NOT NULL DEFAULT 0.0, `issueDate` INTEGER NOT NULL DEFAULT 0, `exchangeRatePurchase` REAL NOT NULL DEFAULT 0.0, `exchangeRateSale` REAL NOT NULL DEFAULT 0.0, `idDevice` TEXT NOT NULL DEFAULT '', `deviceName` TEXT NOT NULL DEFAULT '', `idWarehouse` TEXT DEFAULT NULL, `warehouseName` TEXT DEFAULT NULL, `idUser` TEXT NOT NULL DEFAULT '', `userFirstName` TEXT NOT NULL DEFAULT '', `userLastName` TEXT NOT NULL DEFAULT '', `latitude` REAL DEFAULT NULL, `longitude` REAL DEFAULT NULL, `idAttentionArea` TEXT DEFAULT NULL, `attentionAreaName` TEXT DEFAULT NULL, `idApp` TEXT DEFAULT NULL, `appVersion` TEXT DEFAULT NULL, `ack` INTEGER NOT NULL DEFAULT 0, `synced` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `InternalControlXProduct` (`id` TEXT NOT NULL, `idInternalControl` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `idBundleItem` TEXT NOT NULL DEFAULT '', `idCurrency` TEXT NOT NULL, `idProductType` TEXT NOT NULL, `idCategoryProduct` TEXT NOT NULL, `idBatch` TEXT DEFAULT NULL, `batchName` TEXT DEFAULT NULL, `photo` TEXT DEFAULT NULL, `name` TEXT NOT NULL, `description` TEXT DEFAULT NULL, `categoryProductName` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `discount` REAL NOT NULL, `isPercentDiscount` INTEGER NOT NULL, `note` TEXT NOT NULL, `serialNumber` TEXT, `idInternalControlXProductParent` TEXT, `idUnitMeasurementType` TEXT NOT NULL, `sku` TEXT NOT NULL DEFAULT '', `idGlobalAreaOfPreparationArea` TEXT DEFAULT NULL, `applyConsumptionSurcharge` INTEGER NOT NULL DEFAULT 0, `consumptionSurchargeValuePrice` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargeValueDiscount` REAL NOT NULL DEFAULT 0.0, `consumptionSurchargePercent` REAL NOT NULL DEFAULT 0.0, `productIdTaxOperationType` TEXT NOT NULL DEFAULT 'S', `saleIdTaxOperationType` TEXT DEFAULT NULL, `idTaxExemptionReasonCode` TEXT DEFAULT NULL, `idUNSPSC` TEXT DEFAULT NULL, `isGeneric` INTEGER NOT NULL DEFAULT 0, `supportLicensePlate` INTEGER NOT NULL DEFAULT 0, `licensePlate` TEXT DEFAULT NULL, `idProductSaleState` TEXT NOT NULL DEFAULT 'SOLD', `idDiscountIndicator` TEXT NOT NULL DEFAULT 'NONE', PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `InternalControlXProductXTax` (`idInternalControlXProduct` TEXT NOT NULL, `idTax` TEXT NOT NULL, `name` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `isPercent` INTEGER NOT NULL, `value` REAL NOT NULL, `price` REAL NOT NULL, `discount` REAL NOT NULL, `idTaxCodeType` TEXT NOT NULL DEFAULT '1000', `idTaxInternationalCode` TEXT NOT NULL DEFAULT 'VAT', PRIMARY KEY(`idInternalControlXProduct`, `idTax`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Keypad` (`id` TEXT NOT NULL, `idMultiKeypad` TEXT NOT NULL DEFAULT '', `idKeypadType` INTEGER NOT NULL, `idParent` TEXT DEFAULT NULL, `color` TEXT, `name` TEXT, `idProduct` TEXT, `position` INTEGER NOT NULL, `photo` TEXT DEFAULT NULL, PRIMARY KEY (`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MultiKeypad` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL DEFAULT 0, `isEditable` INTEGER NOT NULL DEFAULT 0, `isSearchMultiKeypad` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NpsFeedbackOption` (`idShippingType` INTEGER NOT NULL, `idNpsFeedbackOption` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY (`idShippingType`, `idNpsFeedbackOption`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NpsQualify` (`id` TEXT NOT NULL, `score` INTEGER NOT NULL, `issueDate` INTEGER NOT NULL, `idNpsAppliedModule` TEXT NOT NULL, `idNpsRatingStyle` TEXT NOT NULL, `idNpsQualifyOrigin` TEXT NOT NULL DEFAULT 'POS', `idShippingType` INTEGER NOT NULL, `idChannel` TEXT NOT NULL, `idCompany` TEXT NOT NULL, `idCheckout` TEXT, `idEstablishment` TEXT NOT NULL, `idDevice` TEXT NOT NULL, `sync` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NpsQualifyFeedback` (`idNpsQualify` TEXT NOT NULL, `idNpsFeedbackOption` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `comment` TEXT, `sync` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (`idNpsQualify`, `idNpsFeedbackOption`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationArea` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `idGlobalPreparationArea` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationOrder` (`id` TEXT NOT NULL, `idCheckout` TEXT DEFAULT NULL, `idWaiter` TEXT NOT NULL, `waiterFirstName` TEXT NOT NULL, `waiterLastName` TEXT NOT NULL, `idCurrency` TEXT NOT NULL, `paxMen` INTEGER NOT NULL DEFAULT 0, `paxWomen` INTEGER NOT NULL DEFAULT 0, `paxChild` INTEGER NOT NULL DEFAULT 0, `paxOther` INTEGER NOT NULL DEFAULT 0, `fireSequence` INTEGER NOT NULL DEFAULT 0, `customerReference` TEXT NOT NULL DEFAULT '', `customerPremium` INTEGER NOT NULL DEFAULT 0, `idDiningTable` TEXT DEFAULT NULL, `diningTableName` TEXT NOT NULL DEFAULT '', `idAttentionArea` TEXT NOT NULL DEFAULT '', `note` TEXT DEFAULT NULL, `discount` REAL NOT NULL DEFAULT 0.0, `isPercentDiscount` INTEGER NOT NULL DEFAULT 1, `orderNumber` TEXT DEFAULT NULL, `idState` TEXT NOT NULL, `isFreeAccount` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS PreparationOrderQueue (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `idPreparationOrderQueue` TEXT NOT NULL, `idPreparationOrderQueueType` INTEGER NOT NULL, `value` TEXT NOT NULL DEFAULT '', `createdAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationOrderXAuthorizationAction` (`id` TEXT NOT NULL, `idPreparationOrder` TEXT NOT NULL, `idAuthorizeActionState` TEXT NOT NULL, `idAuthorizeActionType` TEXT NOT NULL, `idAuthorizeActionTarget` TEXT NOT NULL, `idAuthorizeActionReason` TEXT NOT NULL, `authorizeActionReasonComment` TEXT NOT NULL, `idEntity` TEXT, `discount` REAL NOT NULL, `percent` INTEGER NOT NULL, `onTheHouse` INTEGER NOT NULL, `idUserRequest` TEXT NOT NULL, `userRequestFirstName` TEXT NOT NULL, `userRequestLastName` TEXT NOT NULL, `idUserResponse` TEXT, `userResponseFirstName` TEXT, `userResponseLastName` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationOrderXCourse` (`id` TEXT NOT NULL, `idPreparationOrder` TEXT NOT NULL, `idPreparationOrderXFire` TEXT DEFAULT NULL, `sequence` INTEGER NOT NULL DEFAULT 1, `idState` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationOrderXFire` (`id` TEXT NOT NULL, `idPreparationOrder` TEXT NOT NULL, `sequence` INTEGER NOT NULL DEFAULT 1, `idState` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationOrderXProduct` (`id` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `idProductType` TEXT NOT NULL, `idPreparationOrder` TEXT NOT NULL, `idPreparationOrderXCourse` TEXT DEFAULT NULL, `idPreparationOrderXFire` TEXT DEFAULT NULL, `idPreparationArea` TEXT DEFAULT NULL, `quantity` REAL NOT NULL DEFAULT 1.0, `discount` REAL NOT NULL DEFAULT 0.0, `isPercentDiscount` INTEGER NOT NULL DEFAULT 1, `onTheHouse` INTEGER NOT NULL DEFAULT 0, `note` TEXT NOT NULL, `serialNumber` TEXT DEFAULT NULL, `idState` TEXT NOT NULL, `idWaiter` TEXT NOT NULL, `waiterFirstName` TEXT NOT NULL, `waiterLastName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `idShippingType` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreparationOrderXProductXBundleItemProduct` (`idPreparationOrderXProduct` TEXT NOT NULL, `idPreparationOrder` TEXT NOT NULL, `idPreparationOrderXCourse` TEXT DEFAULT NULL, `idPreparationOrderXFire` TEXT DEFAULT NULL, `idBundleItem` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `idProductType` TEXT NOT NULL, `idPreparationArea` TEXT DEFAULT NULL, `isIncluded` INTEGER NOT NULL, `isSumOfProducts` INTEGER NOT NULL, `note` TEXT NOT NULL, `quantity` REAL NOT NULL DEFAULT 1.0, `idState` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `idShippingType` INTEGER NOT NULL, PRIMARY KEY(`idPreparationOrderXProduct`, `idBundleItem`, `idProduct`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Printer` (`id` TEXT NOT NULL, `ip` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `idPrinterPaperWidth` INTEGER NOT NULL, `idPrinterType` INTEGER NOT NULL DEFAULT 1, `idPrinterDpi` INTEGER NOT NULL DEFAULT 1, `marginTop` INTEGER NOT NULL DEFAULT 0, `marginLeft` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrinterXAttentionArea` (`idPrinter` TEXT NOT NULL, `idAttentionArea` TEXT NOT NULL, PRIMARY KEY(`idPrinter`, `idAttentionArea`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrinterXPreparationArea` (`idPrinter` TEXT NOT NULL, `idPreparationArea` TEXT NOT NULL, `isSupervisor` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`idPrinter`, `idPreparationArea`, `isSupervisor`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BundleItem` (`id` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `name` TEXT NOT NULL, `isRequired` INTEGER NOT NULL, `idChoiceType` INTEGER NOT NULL, `minQuantity` INTEGER NOT NULL, `maxQuantity` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BundleItemProduct` (`idProduct` TEXT NOT NULL, `idBundleItem` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` REAL NOT NULL, `isDefault` INTEGER NOT NULL, `cost` REAL NOT NULL DEFAULT 0.0, PRIMARY KEY(`idProduct`, `idBundleItem`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sku` TEXT NOT NULL, `barcode` TEXT, `description` TEXT, `photo` TEXT, `idCategoryProduct` TEXT NOT NULL, `idParent` TEXT, `idUnitMeasurementType` TEXT NOT NULL, `idProductType` TEXT NOT NULL, `isEnterPriceWithTaxes` INTEGER NOT NULL, `isSumOfProducts` INTEGER NOT NULL, `price` REAL NOT NULL, `cost` REAL NOT NULL DEFAULT 0.0, `idDetraction` TEXT, `trackingSerialNumber` INTEGER NOT NULL, `stockTracking` INTEGER NOT NULL, `sellWithoutStock` INTEGER NOT NULL DEFAULT 0, `idStock` TEXT DEFAULT NULL, `stock` REAL NOT NULL, `stockLow` REAL NOT NULL DEFAULT 0.0, `stockMedium` REAL NOT NULL DEFAULT 0.0, `idBrand` TEXT, `idCurrency` TEXT NOT NULL, `isAutoGenerateSKU` INTEGER NOT NULL, `idGlobalPreparationArea` TEXT DEFAULT NULL, `isAvailable` INTEGER NOT NULL DEFAULT 1, `idTaxOperationType` TEXT NOT NULL DEFAULT 'S', `idUNSPSC` TEXT DEFAULT NULL, `generic` INTEGER NOT NULL DEFAULT 0, `supportLicensePlate` INTEGER NOT NULL DEFAULT 0, `consumable` INTEGER NOT NULL DEFAULT 0, `sellable` INTEGER NOT NULL DEFAULT 1, `purchasable` INTEGER NOT NULL DEFAULT 1, idSubCategoryProduct TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductXPhoto` (`id` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `photo` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductXPreparationNote` (`idProduct` TEXT NOT NULL, `preparationNote` TEXT NOT NULL, PRIMARY KEY(`idProduct`, `preparationNote`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductXTax` (`idProduct` TEXT NOT NULL, `idTax` TEXT NOT NULL, `value` REAL, PRIMARY KEY(`idProduct`, `idTax`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductXTypeVariant` (`idProduct` TEXT NOT NULL, `idTypeVariant` TEXT NOT NULL, PRIMARY KEY(`idProduct`, `idTypeVariant`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductXTypeVariantXVariant` (`idProduct` TEXT NOT NULL, `idTypeVariant` TEXT NOT NULL, `idVariant` TEXT NOT NULL, PRIMARY KEY(`idProduct`, `idTypeVariant`, `idVariant`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tax` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` REAL NOT NULL, `percent` INTEGER NOT NULL, `canModify` INTEGER NOT NULL, `main` INTEGER NOT NULL, `idTaxCodeType` TEXT NOT NULL DEFAULT '1000', `idTaxInternationalCode` TEXT NOT NULL DEFAULT 'VAT', PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS ShoppingCart (`id` TEXT NOT NULL, `alias` TEXT NOT NULL, `created` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `idCurrency` TEXT NOT NULL, `idSeller` TEXT NOT NULL, `sellerFirstName` TEXT NOT NULL, `sellerLastName` TEXT NOT NULL, `note` TEXT DEFAULT NULL, `discount` REAL NOT NULL DEFAULT 0.0, `isPercentDiscount` INTEGER NOT NULL DEFAULT 1, `isQuickSale` INTEGER NOT NULL DEFAULT 0, `idCustomer` TEXT, PRIMARY KEY (`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingCartXProduct` (`id` TEXT NOT NULL, `idShoppingCart` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `quantity` REAL NOT NULL, `discount` REAL NOT NULL, `isPercentDiscount` INTEGER NOT NULL, `note` TEXT NOT NULL, `preparationNotes` TEXT NOT NULL, `serialNumber` TEXT, `name` TEXT NOT NULL, `price` REAL NOT NULL, `licensePlate` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingCartXProductXBundleItemProduct` (`idShoppingCartXProduct` TEXT NOT NULL, `idBundleItem` TEXT NOT NULL, `idProduct` TEXT NOT NULL, `isIncluded` INTEGER NOT NULL, `note` TEXT NOT NULL, `preparationNotes` TEXT NOT NULL, PRIMARY KEY(`idShoppingCartXProduct`, `idBundleItem`, `idProduct`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingCartXProductXDiscount` (`id` TEXT NOT NULL, `idShoppingCart` TEXT NOT NULL, `idShoppingCartXProduct` TEXT NOT NULL, `idDiscount` TEXT, `isPercent` INTEGER NOT NULL, `discount` REAL NOT NULL, `isGlobal` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TypeVariant` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Variant` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `idTypeVariant` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_AttentionAreaXPreparationArea_idPreparationArea ON AttentionAreaXPreparationArea(idPreparationArea)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CategoryProduct_generic_name ON CategoryProduct(generic, name)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CategoryProduct_name ON CategoryProduct(name)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_SubCategoryProduct_idCategoryProduct ON SubCategoryProduct(idCategoryProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_SubCategoryProduct_name ON SubCategoryProduct(name)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Checkout_id_idStateSale_idStatePayment ON Checkout(id, idStateSale, idStatePayment)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Checkout_synced_completed ON Checkout(synced, completed)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXAuthorizeAction_idCheckout ON CheckoutXAuthorizeAction(idCheckout)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXDiscount_idCheckout ON CheckoutXDiscount(idCheckout)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXPayment_idCheckout ON CheckoutXPayment(idCheckout)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXProduct_idCheckout ON CheckoutXProduct(idCheckout)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXProductXDiscount_idCheckout ON CheckoutXProductXDiscount(idCheckout)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXProductXDiscount_idCheckoutXProduct ON CheckoutXProductXDiscount(idCheckoutXProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CheckoutXProductXTax_idCheckoutXProduct ON CheckoutXProductXTax(idCheckoutXProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomerXBillingInformation_idCustomer ON CustomerXBillingInformation(idCustomer)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_DeviceXPreparationArea_idPreparationArea ON DeviceXPreparationArea(idPreparationArea)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Discount_dateTimeStart_dateTimeEnd ON Discount(dateTimeStart, dateTimeEnd)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_GlobalPreparationArea_name ON GlobalPreparationArea(name)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Keypad_idKeypadType ON Keypad(idKeypadType)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Keypad_idMultiKeypad ON Keypad(idMultiKeypad)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Keypad_idMultiKeypad_idParent_idKeypadType ON Keypad(idMultiKeypad, idParent, idKeypadType)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Keypad_idParent ON Keypad(idParent)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Keypad_idProduct ON Keypad(idProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Keypad_name ON Keypad(name)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_PrinterXAttentionArea_idAttentionArea ON PrinterXAttentionArea(idAttentionArea)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_BundleItem_idProduct ON BundleItem(idProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_BundleItemProduct_idBundleItem ON BundleItemProduct(idBundleItem)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_barcode ON Product(barcode)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_generic ON Product(generic)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_idCategoryProduct ON Product(idCategoryProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_idParent ON Product(idParent)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_idProductType_consumable ON Product(idProductType, consumable)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_idSubCategoryProduct ON Product(idSubCategoryProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_name ON Product(name)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_name_description_sku_barcode ON Product(name, description, sku, barcode)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Product_sku ON Product(sku)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ProductXPhoto_idProduct ON ProductXPhoto(idProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ProductXTax_idTax ON ProductXTax(idTax)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ProductXTypeVariant_idTypeVariant ON ProductXTypeVariant(idTypeVariant)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_Variant_idTypeVariant ON Variant(idTypeVariant)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ShoppingCart_created ON ShoppingCart(created)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ShoppingCart_isQuickSale ON ShoppingCart(isQuickSale)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ShoppingCartXProduct_idShoppingCart ON ShoppingCartXProduct(idShoppingCart)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ShoppingCartXProductXBundleItemProduct_idShoppingCartXProduct ON ShoppingCartXProductXBundleItemProduct(idShoppingCartXProduct)")
        db.execSQL("CREATE INDEX IF NOT EXISTS index_ShoppingCartXProductXDiscount_idShoppingCartXProduct ON ShoppingCartXProductXDiscount(idShoppingCartXProduct)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '608f73d2f8b6712702a792584189bf03')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Acquirer`")
        db.execSQL("DROP TABLE IF EXISTS `AttentionArea`")
        db.execSQL("DROP TABLE IF EXISTS `AttentionAreaXPreparationArea`")
        db.execSQL("DROP TABLE IF EXISTS `AuthorizeActionReason`")
        db.execSQL("DROP TABLE IF EXISTS `AuthorizeActionReasonXTypeXTarget`")
        db.execSQL("DROP TABLE IF EXISTS `BankAccount`")
        db.execSQL("DROP TABLE IF EXISTS `Brand`")
        db.execSQL("DROP TABLE IF EXISTS `CashFlow`")
        db.execSQL("DROP TABLE IF EXISTS `CashRegisterBalance`")
        db.execSQL("DROP TABLE IF EXISTS `CashRegister`")
        db.execSQL("DROP TABLE IF EXISTS `CategoryProduct`")
        db.execSQL("DROP TABLE IF EXISTS `SubCategoryProduct`")
        db.execSQL("DROP TABLE IF EXISTS `Checkout`")
        db.execSQL("DROP TABLE IF EXISTS `CheckoutXAuthorizeAction`")
        db.execSQL("DROP TABLE IF EXISTS `CheckoutXDiscount`")
        db.execSQL("DROP TABLE IF EXISTS `CheckoutXPayment`")
        db.execSQL("DROP TABLE IF EXISTS `CheckoutXProduct`")
        db.execSQL("DROP TABLE IF EXISTS `CheckoutXProductXDiscount`")
        db.execSQL("DROP TABLE IF EXISTS `CheckoutXProductXTax`")
        db.execSQL("DROP TABLE IF EXISTS `Cpe`")
        db.execSQL("DROP TABLE IF EXISTS `CpeXPayment`")
        db.execSQL("DROP TABLE IF EXISTS `CpeXProduct`")
        db.execSQL("DROP TABLE IF EXISTS `CpeXProductXTax`")
        db.execSQL("DROP TABLE IF EXISTS `Customer`")
        db.execSQL("DROP TABLE IF EXISTS `CustomerXBillingInformation`")
        db.execSQL("DROP TABLE IF EXISTS `Device`")
        db.execSQL("DROP TABLE IF EXISTS `DeviceXPreparationArea`")
        db.execSQL("DROP TABLE IF EXISTS `DiningTable`")
        db.execSQL("DROP TABLE IF EXISTS `Discount`")
        db.execSQL("DROP TABLE IF EXISTS `DiscountSchedule`")
        db.execSQL("DROP TABLE IF EXISTS `DiscountScheduleRange`")
        db.execSQL("DROP TABLE IF EXISTS `DiscountXCategoryProduct`")
        db.execSQL("DROP TABLE IF EXISTS `DiscountXCategoryProductToReceive`")
        db.execSQL("DROP TABLE IF EXISTS `DiscountXProduct`")
        db.execSQL("DROP TABLE IF EXISTS `DiscountXProductToReceive`")
        db.execSQL("DROP TABLE IF EXISTS `Establishment`")
        db.execSQL("DROP TABLE IF EXISTS `Flow`")
        db.execSQL("DROP TABLE IF EXISTS `FlowDocumentType`")
        db.execSQL("DROP TABLE IF EXISTS `GlobalPreparationArea`")
        db.execSQL("DROP TABLE IF EXISTS `InternalControl`")
        db.execSQL("DROP TABLE IF EXISTS `InternalControlXProduct`")
        db.execSQL("DROP TABLE IF EXISTS `InternalControlXProductXTax`")
        db.execSQL("DROP TABLE IF EXISTS `Keypad`")
        db.execSQL("DROP TABLE IF EXISTS `MultiKeypad`")
        db.execSQL("DROP TABLE IF EXISTS `NpsFeedbackOption`")
        db.execSQL("DROP TABLE IF EXISTS `NpsQualify`")
        db.execSQL("DROP TABLE IF EXISTS `NpsQualifyFeedback`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationArea`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrder`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrderQueue`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrderXAuthorizationAction`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrderXCourse`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrderXFire`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrderXProduct`")
        db.execSQL("DROP TABLE IF EXISTS `PreparationOrderXProductXBundleItemProduct`")
        db.execSQL("DROP TABLE IF EXISTS `Printer`")
        db.execSQL("DROP TABLE IF EXISTS `PrinterXAttentionArea`")
        db.execSQL("DROP TABLE IF EXISTS `PrinterXPreparationArea`")
        db.execSQL("DROP TABLE IF EXISTS `BundleItem`")
        db.execSQL("DROP TABLE IF EXISTS `BundleItemProduct`")
        db.execSQL("DROP TABLE IF EXISTS `Product`")
        db.execSQL("DROP TABLE IF EXISTS `ProductXPhoto`")
        db.execSQL("DROP TABLE IF EXISTS `ProductXPreparationNote`")
        db.execSQL("DROP TABLE IF EXISTS `ProductXTax`")
        db.execSQL("DROP TABLE IF EXISTS `ProductXTypeVariant`")
        db.execSQL("DROP TABLE IF EXISTS `ProductXTypeVariantXVariant`")
        db.execSQL("DROP TABLE IF EXISTS `Tax`")
        db.execSQL("DROP TABLE IF EXISTS `ShoppingCart`")
        db.execSQL("DROP TABLE IF EXISTS `ShoppingCartXProduct`")
        db.execSQL("DROP TABLE IF EXISTS `ShoppingCartXProductXBundleItemProduct`")
        db.execSQL("DROP TABLE IF EXISTS `ShoppingCartXProductXDiscount`")
        db.execSQL("DROP TABLE IF EXISTS `TypeVariant`")
        db.execSQL("DROP TABLE IF EXISTS `Variant`")
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as MutableList<out RoomDatabase.Callback>))
              {
            _callback.onCreate(db)
          }
        }
      }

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

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAcquirer: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsAcquirer.put("idAcquirerType", TableInfo.Column("idAcquirerType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcquirer.put("idPaymentMethod", TableInfo.Column("idPaymentMethod", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcquirer.put("idMerchantCurrencyNational", TableInfo.Column("idMerchantCurrencyNational", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsAcquirer.put("idMerchantCurrencyForeign", TableInfo.Column("idMerchantCurrencyForeign", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsAcquirer.put("active", TableInfo.Column("active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAcquirer: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAcquirer: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAcquirer: TableInfo = TableInfo("Acquirer", _columnsAcquirer, _foreignKeysAcquirer, _indicesAcquirer)
        val _existingAcquirer: TableInfo = read(db, "Acquirer")
        if (!_infoAcquirer.equals(_existingAcquirer)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Acquirer(com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto).
              | Expected:
              |""".trimMargin() + _infoAcquirer + """
              |
              | Found:
              |""".trimMargin() + _existingAcquirer)
        }
        val _columnsAttentionArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAttentionArea.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttentionArea.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttentionArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAttentionArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAttentionArea: TableInfo = TableInfo("AttentionArea", _columnsAttentionArea, _foreignKeysAttentionArea, _indicesAttentionArea)
        val _existingAttentionArea: TableInfo = read(db, "AttentionArea")
        if (!_infoAttentionArea.equals(_existingAttentionArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AttentionArea(com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto).
              | Expected:
              |""".trimMargin() + _infoAttentionArea + """
              |
              | Found:
              |""".trimMargin() + _existingAttentionArea)
        }
        val _columnsAttentionAreaXPreparationArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAttentionAreaXPreparationArea.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAttentionAreaXPreparationArea.put("idPreparationArea", TableInfo.Column("idPreparationArea", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAttentionAreaXPreparationArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAttentionAreaXPreparationArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesAttentionAreaXPreparationArea.add(TableInfo.Index("index_AttentionAreaXPreparationArea_idPreparationArea", false, listOf("idPreparationArea"), listOf("ASC")))
        val _infoAttentionAreaXPreparationArea: TableInfo = TableInfo("AttentionAreaXPreparationArea", _columnsAttentionAreaXPreparationArea, _foreignKeysAttentionAreaXPreparationArea, _indicesAttentionAreaXPreparationArea)
        val _existingAttentionAreaXPreparationArea: TableInfo = read(db, "AttentionAreaXPreparationArea")
        if (!_infoAttentionAreaXPreparationArea.equals(_existingAttentionAreaXPreparationArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AttentionAreaXPreparationArea(com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaXPreparationAreaDto).
              | Expected:
              |""".trimMargin() + _infoAttentionAreaXPreparationArea + """
              |
              | Found:
              |""".trimMargin() + _existingAttentionAreaXPreparationArea)
        }
        val _columnsAuthorizeActionReason: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAuthorizeActionReason.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizeActionReason.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAuthorizeActionReason: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAuthorizeActionReason: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAuthorizeActionReason: TableInfo = TableInfo("AuthorizeActionReason", _columnsAuthorizeActionReason, _foreignKeysAuthorizeActionReason, _indicesAuthorizeActionReason)
        val _existingAuthorizeActionReason: TableInfo = read(db, "AuthorizeActionReason")
        if (!_infoAuthorizeActionReason.equals(_existingAuthorizeActionReason)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AuthorizeActionReason(com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto).
              | Expected:
              |""".trimMargin() + _infoAuthorizeActionReason + """
              |
              | Found:
              |""".trimMargin() + _existingAuthorizeActionReason)
        }
        val _columnsAuthorizeActionReasonXTypeXTarget: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsAuthorizeActionReasonXTypeXTarget.put("idAuthorizeActionReason", TableInfo.Column("idAuthorizeActionReason", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizeActionReasonXTypeXTarget.put("idAuthorizeActionType", TableInfo.Column("idAuthorizeActionType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizeActionReasonXTypeXTarget.put("idAuthorizeActionTarget", TableInfo.Column("idAuthorizeActionTarget", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizeActionReasonXTypeXTarget.put("equivalence", TableInfo.Column("equivalence", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizeActionReasonXTypeXTarget.put("requireComment", TableInfo.Column("requireComment", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAuthorizeActionReasonXTypeXTarget: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAuthorizeActionReasonXTypeXTarget: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAuthorizeActionReasonXTypeXTarget: TableInfo = TableInfo("AuthorizeActionReasonXTypeXTarget", _columnsAuthorizeActionReasonXTypeXTarget, _foreignKeysAuthorizeActionReasonXTypeXTarget, _indicesAuthorizeActionReasonXTypeXTarget)
        val _existingAuthorizeActionReasonXTypeXTarget: TableInfo = read(db, "AuthorizeActionReasonXTypeXTarget")
        if (!_infoAuthorizeActionReasonXTypeXTarget.equals(_existingAuthorizeActionReasonXTypeXTarget)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AuthorizeActionReasonXTypeXTarget(com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto).
              | Expected:
              |""".trimMargin() + _infoAuthorizeActionReasonXTypeXTarget + """
              |
              | Found:
              |""".trimMargin() + _existingAuthorizeActionReasonXTypeXTarget)
        }
        val _columnsBankAccount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsBankAccount.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBankAccount.put("idBank", TableInfo.Column("idBank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBankAccount.put("idBankAccountType", TableInfo.Column("idBankAccountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBankAccount.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBankAccount.put("accountNumber", TableInfo.Column("accountNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBankAccount.put("accountNumberCci", TableInfo.Column("accountNumberCci", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBankAccount.put("active", TableInfo.Column("active", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBankAccount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBankAccount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBankAccount: TableInfo = TableInfo("BankAccount", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount)
        val _existingBankAccount: TableInfo = read(db, "BankAccount")
        if (!_infoBankAccount.equals(_existingBankAccount)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BankAccount(com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dto.BankAccountDto).
              | Expected:
              |""".trimMargin() + _infoBankAccount + """
              |
              | Found:
              |""".trimMargin() + _existingBankAccount)
        }
        val _columnsBrand: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsBrand.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrand.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrand: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBrand: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBrand: TableInfo = TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand)
        val _existingBrand: TableInfo = read(db, "Brand")
        if (!_infoBrand.equals(_existingBrand)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Brand(com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto).
              | Expected:
              |""".trimMargin() + _infoBrand + """
              |
              | Found:
              |""".trimMargin() + _existingBrand)
        }
        val _columnsCashFlow: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsCashFlow.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idCashFlowGroup", TableInfo.Column("idCashFlowGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idCashFlowType", TableInfo.Column("idCashFlowType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idCashFlowConceptType", TableInfo.Column("idCashFlowConceptType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idUser", TableInfo.Column("idUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("userFirstName", TableInfo.Column("userFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("userLastName", TableInfo.Column("userLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idBankAccount", TableInfo.Column("idBankAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idBank", TableInfo.Column("idBank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("idBankAccountType", TableInfo.Column("idBankAccountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("bankAccountNumber", TableInfo.Column("bankAccountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("bankAccountNumberCCI", TableInfo.Column("bankAccountNumberCCI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashFlow.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCashFlow: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCashFlow: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCashFlow: TableInfo = TableInfo("CashFlow", _columnsCashFlow, _foreignKeysCashFlow, _indicesCashFlow)
        val _existingCashFlow: TableInfo = read(db, "CashFlow")
        if (!_infoCashFlow.equals(_existingCashFlow)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CashFlow(com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto).
              | Expected:
              |""".trimMargin() + _infoCashFlow + """
              |
              | Found:
              |""".trimMargin() + _existingCashFlow)
        }
        val _columnsCashRegisterBalance: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(31)
        _columnsCashRegisterBalance.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("openDate", TableInfo.Column("openDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("closeDate", TableInfo.Column("closeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSale", TableInfo.Column("totalSale", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleCash", TableInfo.Column("totalSaleCash", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleCard", TableInfo.Column("totalSaleCard", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleQr", TableInfo.Column("totalSaleQr", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleThirdParty", TableInfo.Column("totalSaleThirdParty", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleBankTransaction", TableInfo.Column("totalSaleBankTransaction", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleCreditNote", TableInfo.Column("totalSaleCreditNote", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleCredit", TableInfo.Column("totalSaleCredit", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidCash", TableInfo.Column("totalSaleVoidCash", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidCard", TableInfo.Column("totalSaleVoidCard", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidQr", TableInfo.Column("totalSaleVoidQr", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidThirdParty", TableInfo.Column("totalSaleVoidThirdParty", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidBankTransaction", TableInfo.Column("totalSaleVoidBankTransaction", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidCreditNote", TableInfo.Column("totalSaleVoidCreditNote", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("totalSaleVoidCredit", TableInfo.Column("totalSaleVoidCredit", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("cashRegisterOpen", TableInfo.Column("cashRegisterOpen", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("cashRegisterClose", TableInfo.Column("cashRegisterClose", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("cashRegisterIncome", TableInfo.Column("cashRegisterIncome", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("cashRegisterOutflow", TableInfo.Column("cashRegisterOutflow", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("cashRegisterVoid", TableInfo.Column("cashRegisterVoid", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("cashRegisterIncomeSale", TableInfo.Column("cashRegisterIncomeSale", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegisterBalance.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCashRegisterBalance: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCashRegisterBalance: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCashRegisterBalance: TableInfo = TableInfo("CashRegisterBalance", _columnsCashRegisterBalance, _foreignKeysCashRegisterBalance, _indicesCashRegisterBalance)
        val _existingCashRegisterBalance: TableInfo = read(db, "CashRegisterBalance")
        if (!_infoCashRegisterBalance.equals(_existingCashRegisterBalance)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CashRegisterBalance(com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto).
              | Expected:
              |""".trimMargin() + _infoCashRegisterBalance + """
              |
              | Found:
              |""".trimMargin() + _existingCashRegisterBalance)
        }
        val _columnsCashRegister: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsCashRegister.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("idKeypadSize", TableInfo.Column("idKeypadSize", "TEXT", true, 0, "'N'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("isCashRegisterOpen", TableInfo.Column("isCashRegisterOpen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("idCashFlowCurrentGroupNational", TableInfo.Column("idCashFlowCurrentGroupNational", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("idCashFlowCurrentGroupForeign", TableInfo.Column("idCashFlowCurrentGroupForeign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("cashCurrentCurrencyNational", TableInfo.Column("cashCurrentCurrencyNational", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("cashCurrentCurrencyForeign", TableInfo.Column("cashCurrentCurrencyForeign", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("addFastProduct", TableInfo.Column("addFastProduct", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("expressCommand", TableInfo.Column("expressCommand", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("showProductsNotAvailable", TableInfo.Column("showProductsNotAvailable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCashRegister.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCashRegister: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCashRegister: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCashRegister: TableInfo = TableInfo("CashRegister", _columnsCashRegister, _foreignKeysCashRegister, _indicesCashRegister)
        val _existingCashRegister: TableInfo = read(db, "CashRegister")
        if (!_infoCashRegister.equals(_existingCashRegister)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CashRegister(com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto).
              | Expected:
              |""".trimMargin() + _infoCashRegister + """
              |
              | Found:
              |""".trimMargin() + _existingCashRegister)
        }
        val _columnsCategoryProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsCategoryProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryProduct.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryProduct.put("photo", TableInfo.Column("photo", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryProduct.put("generic", TableInfo.Column("generic", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryProduct.put("code", TableInfo.Column("code", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategoryProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategoryProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCategoryProduct.add(TableInfo.Index("index_CategoryProduct_generic_name", false, listOf("generic", "name"), listOf("ASC", "ASC")))
        _indicesCategoryProduct.add(TableInfo.Index("index_CategoryProduct_name", false, listOf("name"), listOf("ASC")))
        val _infoCategoryProduct: TableInfo = TableInfo("CategoryProduct", _columnsCategoryProduct, _foreignKeysCategoryProduct, _indicesCategoryProduct)
        val _existingCategoryProduct: TableInfo = read(db, "CategoryProduct")
        if (!_infoCategoryProduct.equals(_existingCategoryProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CategoryProduct(com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto).
              | Expected:
              |""".trimMargin() + _infoCategoryProduct + """
              |
              | Found:
              |""".trimMargin() + _existingCategoryProduct)
        }
        val _columnsSubCategoryProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsSubCategoryProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategoryProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategoryProduct.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategoryProduct.put("idCategoryProduct", TableInfo.Column("idCategoryProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubCategoryProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubCategoryProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesSubCategoryProduct.add(TableInfo.Index("index_SubCategoryProduct_idCategoryProduct", false, listOf("idCategoryProduct"), listOf("ASC")))
        _indicesSubCategoryProduct.add(TableInfo.Index("index_SubCategoryProduct_name", false, listOf("name"), listOf("ASC")))
        val _infoSubCategoryProduct: TableInfo = TableInfo("SubCategoryProduct", _columnsSubCategoryProduct, _foreignKeysSubCategoryProduct, _indicesSubCategoryProduct)
        val _existingSubCategoryProduct: TableInfo = read(db, "SubCategoryProduct")
        if (!_infoSubCategoryProduct.equals(_existingSubCategoryProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SubCategoryProduct(com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto).
              | Expected:
              |""".trimMargin() + _infoSubCategoryProduct + """
              |
              | Found:
              |""".trimMargin() + _existingSubCategoryProduct)
        }
        val _columnsCheckout: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(92)
        _columnsCheckout.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idShoppingCart", TableInfo.Column("idShoppingCart", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idPreparationOrder", TableInfo.Column("idPreparationOrder", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCompany", TableInfo.Column("idCompany", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idChannel", TableInfo.Column("idChannel", "TEXT", true, 0, "'756947b529044a8994b2d8678902a555'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, "'PEN'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idTypeInvoice", TableInfo.Column("idTypeInvoice", "TEXT", true, 0, "'B'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idSaleState", TableInfo.Column("idSaleState", "TEXT", true, 0, "'COMPLETED'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idStateSale", TableInfo.Column("idStateSale", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idStatePayment", TableInfo.Column("idStatePayment", "INTEGER", true, 0, "3", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idShippingType", TableInfo.Column("idShippingType", "INTEGER", true, 0, "4", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("note", TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("subTotal", TableInfo.Column("subTotal", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("discount", TableInfo.Column("discount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("total", TableInfo.Column("total", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("tip", TableInfo.Column("tip", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("pax", TableInfo.Column("pax", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("paxMen", TableInfo.Column("paxMen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("paxWomen", TableInfo.Column("paxWomen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("paxChild", TableInfo.Column("paxChild", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("paxOther", TableInfo.Column("paxOther", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("orderSerial", TableInfo.Column("orderSerial", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("orderSequence", TableInfo.Column("orderSequence", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("taxedOperations", TableInfo.Column("taxedOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("exoneratedOperations", TableInfo.Column("exoneratedOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("freeOperations", TableInfo.Column("freeOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("inactiveOperations", TableInfo.Column("inactiveOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("mainTax", TableInfo.Column("mainTax", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("consumptionSurchargeValueGlobalDiscount", TableInfo.Column("consumptionSurchargeValueGlobalDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("consumptionSurchargeValuePrice", TableInfo.Column("consumptionSurchargeValuePrice", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("consumptionSurchargeValueDiscount", TableInfo.Column("consumptionSurchargeValueDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("consumptionSurchargePercent", TableInfo.Column("consumptionSurchargePercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("round", TableInfo.Column("round", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("globalDiscount", TableInfo.Column("globalDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("orderStartDate", TableInfo.Column("orderStartDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("orderEndDate", TableInfo.Column("orderEndDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("exchangeRatePurchase", TableInfo.Column("exchangeRatePurchase", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("exchangeRateSale", TableInfo.Column("exchangeRateSale", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idWarehouse", TableInfo.Column("idWarehouse", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("warehouseName", TableInfo.Column("warehouseName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomer", TableInfo.Column("idCustomer", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomerType", TableInfo.Column("idCustomerType", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomerTypeDocumentIdentity", TableInfo.Column("idCustomerTypeDocumentIdentity", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerDocumentIdentityNumber", TableInfo.Column("customerDocumentIdentityNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBusinessName", TableInfo.Column("customerBusinessName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerCommercialName", TableInfo.Column("customerCommercialName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerFirstName", TableInfo.Column("customerFirstName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerLastName", TableInfo.Column("customerLastName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerPhonePrefix", TableInfo.Column("customerPhonePrefix", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerPhoneNumber", TableInfo.Column("customerPhoneNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerEmail", TableInfo.Column("customerEmail", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomerGender", TableInfo.Column("idCustomerGender", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomerBillingInformation", TableInfo.Column("idCustomerBillingInformation", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomerBillingInformationTypeDocumentIdentity", TableInfo.Column("idCustomerBillingInformationTypeDocumentIdentity", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBillingInformationDocumentIdentityNumber", TableInfo.Column("customerBillingInformationDocumentIdentityNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBillingInformationBusinessName", TableInfo.Column("customerBillingInformationBusinessName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBillingInformationAddress", TableInfo.Column("customerBillingInformationAddress", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBillingInformationPhonePrefix", TableInfo.Column("customerBillingInformationPhonePrefix", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBillingInformationPhoneNumber", TableInfo.Column("customerBillingInformationPhoneNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("customerBillingInformationEmail", TableInfo.Column("customerBillingInformationEmail", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCustomerShippingInformation", TableInfo.Column("idCustomerShippingInformation", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCashier", TableInfo.Column("idCashier", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("cashierFirstName", TableInfo.Column("cashierFirstName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("cashierLastName", TableInfo.Column("cashierLastName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idSeller", TableInfo.Column("idSeller", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("sellerFirstName", TableInfo.Column("sellerFirstName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("sellerLastName", TableInfo.Column("sellerLastName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCheckoutFrom", TableInfo.Column("idCheckoutFrom", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idWayToPay", TableInfo.Column("idWayToPay", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idCreditType", TableInfo.Column("idCreditType", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("creditDays", TableInfo.Column("creditDays", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("installments", TableInfo.Column("installments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("applyExternalBilling", TableInfo.Column("applyExternalBilling", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idDiningTable", TableInfo.Column("idDiningTable", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("diningTableName", TableInfo.Column("diningTableName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("attentionAreaName", TableInfo.Column("attentionAreaName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idNpsQualify", TableInfo.Column("idNpsQualify", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idNpsRatingStyle", TableInfo.Column("idNpsRatingStyle", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("idApp", TableInfo.Column("idApp", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("ack", TableInfo.Column("ack", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckout.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckout: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckout: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCheckout.add(TableInfo.Index("index_Checkout_id_idStateSale_idStatePayment", false, listOf("id", "idStateSale", "idStatePayment"), listOf("ASC", "ASC", "ASC")))
        _indicesCheckout.add(TableInfo.Index("index_Checkout_synced_completed", false, listOf("synced", "completed"), listOf("ASC", "ASC")))
        val _infoCheckout: TableInfo = TableInfo("Checkout", _columnsCheckout, _foreignKeysCheckout, _indicesCheckout)
        val _existingCheckout: TableInfo = read(db, "Checkout")
        if (!_infoCheckout.equals(_existingCheckout)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Checkout(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutDto).
              | Expected:
              |""".trimMargin() + _infoCheckout + """
              |
              | Found:
              |""".trimMargin() + _existingCheckout)
        }
        val _columnsCheckoutXAuthorizeAction: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsCheckoutXAuthorizeAction.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("ids", TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idUserRequest", TableInfo.Column("idUserRequest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("userRequestFirstName", TableInfo.Column("userRequestFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("userRequestLastName", TableInfo.Column("userRequestLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idUserResponse", TableInfo.Column("idUserResponse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("userResponseFirstName", TableInfo.Column("userResponseFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("userResponseLastName", TableInfo.Column("userResponseLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idAuthorizeActionState", TableInfo.Column("idAuthorizeActionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idAuthorizeActionType", TableInfo.Column("idAuthorizeActionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idAuthorizeActionTarget", TableInfo.Column("idAuthorizeActionTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("idAuthorizeActionReason", TableInfo.Column("idAuthorizeActionReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("authorizeActionReason", TableInfo.Column("authorizeActionReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("authorizeActionReasonComment", TableInfo.Column("authorizeActionReasonComment", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("metadata", TableInfo.Column("metadata", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXAuthorizeAction.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckoutXAuthorizeAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutXAuthorizeAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCheckoutXAuthorizeAction.add(TableInfo.Index("index_CheckoutXAuthorizeAction_idCheckout", false, listOf("idCheckout"), listOf("ASC")))
        val _infoCheckoutXAuthorizeAction: TableInfo = TableInfo("CheckoutXAuthorizeAction", _columnsCheckoutXAuthorizeAction, _foreignKeysCheckoutXAuthorizeAction, _indicesCheckoutXAuthorizeAction)
        val _existingCheckoutXAuthorizeAction: TableInfo = read(db, "CheckoutXAuthorizeAction")
        if (!_infoCheckoutXAuthorizeAction.equals(_existingCheckoutXAuthorizeAction)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CheckoutXAuthorizeAction(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto).
              | Expected:
              |""".trimMargin() + _infoCheckoutXAuthorizeAction + """
              |
              | Found:
              |""".trimMargin() + _existingCheckoutXAuthorizeAction)
        }
        val _columnsCheckoutXDiscount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsCheckoutXDiscount.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("idDiscountType", TableInfo.Column("idDiscountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("couponCode", TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("canBeStacked", TableInfo.Column("canBeStacked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXDiscount.put("idDiscountApplyType", TableInfo.Column("idDiscountApplyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckoutXDiscount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutXDiscount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCheckoutXDiscount.add(TableInfo.Index("index_CheckoutXDiscount_idCheckout", false, listOf("idCheckout"), listOf("ASC")))
        val _infoCheckoutXDiscount: TableInfo = TableInfo("CheckoutXDiscount", _columnsCheckoutXDiscount, _foreignKeysCheckoutXDiscount, _indicesCheckoutXDiscount)
        val _existingCheckoutXDiscount: TableInfo = read(db, "CheckoutXDiscount")
        if (!_infoCheckoutXDiscount.equals(_existingCheckoutXDiscount)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CheckoutXDiscount(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto).
              | Expected:
              |""".trimMargin() + _infoCheckoutXDiscount + """
              |
              | Found:
              |""".trimMargin() + _existingCheckoutXDiscount)
        }
        val _columnsCheckoutXPayment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(30)
        _columnsCheckoutXPayment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idPaymentMethod", TableInfo.Column("idPaymentMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idSubPaymentMethod", TableInfo.Column("idSubPaymentMethod", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idAcquirerType", TableInfo.Column("idAcquirerType", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idPaymentChannel", TableInfo.Column("idPaymentChannel", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("amount", TableInfo.Column("amount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("received", TableInfo.Column("received", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("change", TableInfo.Column("change", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("tip", TableInfo.Column("tip", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idQr", TableInfo.Column("idQr", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idQrVoid", TableInfo.Column("idQrVoid", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardIdRrn", TableInfo.Column("cardIdRrn", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardBin", TableInfo.Column("cardBin", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardPan", TableInfo.Column("cardPan", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardAuthorizationCode", TableInfo.Column("cardAuthorizationCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardReferenceCode", TableInfo.Column("cardReferenceCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardVoucherCompany", TableInfo.Column("cardVoucherCompany", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("cardVoucherCustomer", TableInfo.Column("cardVoucherCustomer", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("thirdPartyReferenceCode", TableInfo.Column("thirdPartyReferenceCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("bankTransactionReferenceCode", TableInfo.Column("bankTransactionReferenceCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idBankAccount", TableInfo.Column("idBankAccount", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idBank", TableInfo.Column("idBank", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("idBankAccountType", TableInfo.Column("idBankAccountType", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("bankAccountNumber", TableInfo.Column("bankAccountNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("bankAccountNumberCCI", TableInfo.Column("bankAccountNumberCCI", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXPayment.put("state", TableInfo.Column("state", "TEXT", true, 0, "'P'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckoutXPayment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutXPayment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCheckoutXPayment.add(TableInfo.Index("index_CheckoutXPayment_idCheckout", false, listOf("idCheckout"), listOf("ASC")))
        val _infoCheckoutXPayment: TableInfo = TableInfo("CheckoutXPayment", _columnsCheckoutXPayment, _foreignKeysCheckoutXPayment, _indicesCheckoutXPayment)
        val _existingCheckoutXPayment: TableInfo = read(db, "CheckoutXPayment")
        if (!_infoCheckoutXPayment.equals(_existingCheckoutXPayment)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CheckoutXPayment(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto).
              | Expected:
              |""".trimMargin() + _infoCheckoutXPayment + """
              |
              | Found:
              |""".trimMargin() + _existingCheckoutXPayment)
        }
        val _columnsCheckoutXProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(40)
        _columnsCheckoutXProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idBundleItem", TableInfo.Column("idBundleItem", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idProductType", TableInfo.Column("idProductType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idCategoryProduct", TableInfo.Column("idCategoryProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idBatch", TableInfo.Column("idBatch", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("batchName", TableInfo.Column("batchName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("photo", TableInfo.Column("photo", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("description", TableInfo.Column("description", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("categoryProductName", TableInfo.Column("categoryProductName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("isPercentDiscount", TableInfo.Column("isPercentDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idCheckoutXProductParent", TableInfo.Column("idCheckoutXProductParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idUnitMeasurementType", TableInfo.Column("idUnitMeasurementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("sku", TableInfo.Column("sku", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idGlobalAreaOfPreparationArea", TableInfo.Column("idGlobalAreaOfPreparationArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("consumptionSurchargeValuePrice", TableInfo.Column("consumptionSurchargeValuePrice", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("consumptionSurchargeValueDiscount", TableInfo.Column("consumptionSurchargeValueDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("consumptionSurchargePercent", TableInfo.Column("consumptionSurchargePercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("productIdTaxOperationType", TableInfo.Column("productIdTaxOperationType", "TEXT", true, 0, "'S'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("saleIdTaxOperationType", TableInfo.Column("saleIdTaxOperationType", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idTaxExemptionReasonCode", TableInfo.Column("idTaxExemptionReasonCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idUNSPSC", TableInfo.Column("idUNSPSC", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("isGeneric", TableInfo.Column("isGeneric", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("supportLicensePlate", TableInfo.Column("supportLicensePlate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idProductSaleState", TableInfo.Column("idProductSaleState", "TEXT", true, 0, "'SOLD'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idDiscountIndicator", TableInfo.Column("idDiscountIndicator", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("categoryProductCode", TableInfo.Column("categoryProductCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("idSubCategoryProduct", TableInfo.Column("idSubCategoryProduct", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("subCategoryProductName", TableInfo.Column("subCategoryProductName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProduct.put("subCategoryProductCode", TableInfo.Column("subCategoryProductCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckoutXProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutXProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCheckoutXProduct.add(TableInfo.Index("index_CheckoutXProduct_idCheckout", false, listOf("idCheckout"), listOf("ASC")))
        val _infoCheckoutXProduct: TableInfo = TableInfo("CheckoutXProduct", _columnsCheckoutXProduct, _foreignKeysCheckoutXProduct, _indicesCheckoutXProduct)
        val _existingCheckoutXProduct: TableInfo = read(db, "CheckoutXProduct")
        if (!_infoCheckoutXProduct.equals(_existingCheckoutXProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CheckoutXProduct(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto).
              | Expected:
              |""".trimMargin() + _infoCheckoutXProduct + """
              |
              | Found:
              |""".trimMargin() + _existingCheckoutXProduct)
        }
        val _columnsCheckoutXProductXDiscount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsCheckoutXProductXDiscount.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("idCheckoutXProduct", TableInfo.Column("idCheckoutXProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("idDiscountType", TableInfo.Column("idDiscountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("couponCode", TableInfo.Column("couponCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("canBeStacked", TableInfo.Column("canBeStacked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXDiscount.put("idDiscountApplyType", TableInfo.Column("idDiscountApplyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckoutXProductXDiscount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutXProductXDiscount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesCheckoutXProductXDiscount.add(TableInfo.Index("index_CheckoutXProductXDiscount_idCheckout", false, listOf("idCheckout"), listOf("ASC")))
        _indicesCheckoutXProductXDiscount.add(TableInfo.Index("index_CheckoutXProductXDiscount_idCheckoutXProduct", false, listOf("idCheckoutXProduct"), listOf("ASC")))
        val _infoCheckoutXProductXDiscount: TableInfo = TableInfo("CheckoutXProductXDiscount", _columnsCheckoutXProductXDiscount, _foreignKeysCheckoutXProductXDiscount, _indicesCheckoutXProductXDiscount)
        val _existingCheckoutXProductXDiscount: TableInfo = read(db, "CheckoutXProductXDiscount")
        if (!_infoCheckoutXProductXDiscount.equals(_existingCheckoutXProductXDiscount)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CheckoutXProductXDiscount(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto).
              | Expected:
              |""".trimMargin() + _infoCheckoutXProductXDiscount + """
              |
              | Found:
              |""".trimMargin() + _existingCheckoutXProductXDiscount)
        }
        val _columnsCheckoutXProductXTax: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCheckoutXProductXTax.put("idCheckoutXProduct", TableInfo.Column("idCheckoutXProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("idTax", TableInfo.Column("idTax", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("isMain", TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("idTaxCodeType", TableInfo.Column("idTaxCodeType", "TEXT", true, 0, "'1000'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCheckoutXProductXTax.put("idTaxInternationalCode", TableInfo.Column("idTaxInternationalCode", "TEXT", true, 0, "'VAT'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCheckoutXProductXTax: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCheckoutXProductXTax: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCheckoutXProductXTax.add(TableInfo.Index("index_CheckoutXProductXTax_idCheckoutXProduct", false, listOf("idCheckoutXProduct"), listOf("ASC")))
        val _infoCheckoutXProductXTax: TableInfo = TableInfo("CheckoutXProductXTax", _columnsCheckoutXProductXTax, _foreignKeysCheckoutXProductXTax, _indicesCheckoutXProductXTax)
        val _existingCheckoutXProductXTax: TableInfo = read(db, "CheckoutXProductXTax")
        if (!_infoCheckoutXProductXTax.equals(_existingCheckoutXProductXTax)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CheckoutXProductXTax(com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto).
              | Expected:
              |""".trimMargin() + _infoCheckoutXProductXTax + """
              |
              | Found:
              |""".trimMargin() + _existingCheckoutXProductXTax)
        }
        val _columnsCpe: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(88)
        _columnsCpe.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idParent", TableInfo.Column("idParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("restoreStock", TableInfo.Column("restoreStock", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCompany", TableInfo.Column("idCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyBusinessName", TableInfo.Column("companyBusinessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyFiscalAddress", TableInfo.Column("companyFiscalAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyDepartment", TableInfo.Column("companyDepartment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyProvince", TableInfo.Column("companyProvince", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyDistrict", TableInfo.Column("companyDistrict", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyUbigeo", TableInfo.Column("companyUbigeo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCompanyTypeDocumentIdentity", TableInfo.Column("idCompanyTypeDocumentIdentity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyDocumentIdentityNumber", TableInfo.Column("companyDocumentIdentityNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyEmail", TableInfo.Column("companyEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("companyPhone", TableInfo.Column("companyPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("establishmentAddress", TableInfo.Column("establishmentAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("establishmentIsRegisterInSunat", TableInfo.Column("establishmentIsRegisterInSunat", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("establishmentAnnexedCode", TableInfo.Column("establishmentAnnexedCode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("establishmentCanBilling", TableInfo.Column("establishmentCanBilling", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idWarehouse", TableInfo.Column("idWarehouse", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("warehouseName", TableInfo.Column("warehouseName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idStatePayment", TableInfo.Column("idStatePayment", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idTypeInvoice", TableInfo.Column("idTypeInvoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("invoiceSerial", TableInfo.Column("invoiceSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("invoiceSequence", TableInfo.Column("invoiceSequence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("orderSerial", TableInfo.Column("orderSerial", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("orderSequence", TableInfo.Column("orderSequence", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idUser", TableInfo.Column("idUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("userFirstName", TableInfo.Column("userFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("userLastName", TableInfo.Column("userLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCustomerBillingInformation", TableInfo.Column("idCustomerBillingInformation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("customerBillingInformationBusinessName", TableInfo.Column("customerBillingInformationBusinessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCustomerBillingInformationTypeDocumentIdentity", TableInfo.Column("idCustomerBillingInformationTypeDocumentIdentity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("customerBillingInformationDocumentIdentityNumber", TableInfo.Column("customerBillingInformationDocumentIdentityNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("customerBillingInformationAddress", TableInfo.Column("customerBillingInformationAddress", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("customerBillingInformationPhonePrefix", TableInfo.Column("customerBillingInformationPhonePrefix", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("customerBillingInformationPhoneNumber", TableInfo.Column("customerBillingInformationPhoneNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("customerBillingInformationEmail", TableInfo.Column("customerBillingInformationEmail", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("subTotal", TableInfo.Column("subTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("round", TableInfo.Column("round", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("globalDiscount", TableInfo.Column("globalDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("total", TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("tip", TableInfo.Column("tip", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("mainTax", TableInfo.Column("mainTax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("consumptionSurchargeValueGlobalDiscount", TableInfo.Column("consumptionSurchargeValueGlobalDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("consumptionSurchargeValuePrice", TableInfo.Column("consumptionSurchargeValuePrice", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("consumptionSurchargeValueDiscount", TableInfo.Column("consumptionSurchargeValueDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("consumptionSurchargePercent", TableInfo.Column("consumptionSurchargePercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("note", TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("taxedOperations", TableInfo.Column("taxedOperations", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("inactiveOperations", TableInfo.Column("inactiveOperations", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("exoneratedOperations", TableInfo.Column("exoneratedOperations", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("freeOperations", TableInfo.Column("freeOperations", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idDetraction", TableInfo.Column("idDetraction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("detractionName", TableInfo.Column("detractionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("detractionAmount", TableInfo.Column("detractionAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("detractionPercent", TableInfo.Column("detractionPercent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentCash", TableInfo.Column("paymentCash", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentCard", TableInfo.Column("paymentCard", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentQr", TableInfo.Column("paymentQr", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentChange", TableInfo.Column("paymentChange", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentThirdParty", TableInfo.Column("paymentThirdParty", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentBankTransaction", TableInfo.Column("paymentBankTransaction", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("paymentCreditNote", TableInfo.Column("paymentCreditNote", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("signature", TableInfo.Column("signature", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("exchangeRateSale", TableInfo.Column("exchangeRateSale", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("exchangeRatePurchase", TableInfo.Column("exchangeRatePurchase", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("hasCreditNote", TableInfo.Column("hasCreditNote", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCpeIntegrationType", TableInfo.Column("idCpeIntegrationType", "TEXT", true, 0, "'ARISALE'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idWayToPay", TableInfo.Column("idWayToPay", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idCreditType", TableInfo.Column("idCreditType", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("creditDays", TableInfo.Column("creditDays", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("installments", TableInfo.Column("installments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idNpsQualify", TableInfo.Column("idNpsQualify", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idNpsRatingStyle", TableInfo.Column("idNpsRatingStyle", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idShippingType", TableInfo.Column("idShippingType", "INTEGER", true, 0, "4", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("idApp", TableInfo.Column("idApp", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpe.put("ack", TableInfo.Column("ack", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCpe: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCpe: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCpe: TableInfo = TableInfo("Cpe", _columnsCpe, _foreignKeysCpe, _indicesCpe)
        val _existingCpe: TableInfo = read(db, "Cpe")
        if (!_infoCpe.equals(_existingCpe)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Cpe(com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto).
              | Expected:
              |""".trimMargin() + _infoCpe + """
              |
              | Found:
              |""".trimMargin() + _existingCpe)
        }
        val _columnsCpeXPayment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(28)
        _columnsCpeXPayment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idCpe", TableInfo.Column("idCpe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idPaymentMethod", TableInfo.Column("idPaymentMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idSubPaymentMethod", TableInfo.Column("idSubPaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idAcquirerType", TableInfo.Column("idAcquirerType", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idPaymentChannel", TableInfo.Column("idPaymentChannel", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("received", TableInfo.Column("received", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("change", TableInfo.Column("change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("tip", TableInfo.Column("tip", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idQR", TableInfo.Column("idQR", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idQRVoid", TableInfo.Column("idQRVoid", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("isVoid", TableInfo.Column("isVoid", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("voidDate", TableInfo.Column("voidDate", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardIdRrn", TableInfo.Column("cardIdRrn", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardBin", TableInfo.Column("cardBin", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardPan", TableInfo.Column("cardPan", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardAuthorizationCode", TableInfo.Column("cardAuthorizationCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardReferenceCode", TableInfo.Column("cardReferenceCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardVoucherCompany", TableInfo.Column("cardVoucherCompany", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("cardVoucherCustomer", TableInfo.Column("cardVoucherCustomer", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("thirdPartyReferenceCode", TableInfo.Column("thirdPartyReferenceCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("bankTransactionReferenceCode", TableInfo.Column("bankTransactionReferenceCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idBankAccount", TableInfo.Column("idBankAccount", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idBank", TableInfo.Column("idBank", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("idBankAccountType", TableInfo.Column("idBankAccountType", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("bankAccountNumber", TableInfo.Column("bankAccountNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXPayment.put("bankAccountNumberCCI", TableInfo.Column("bankAccountNumberCCI", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCpeXPayment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCpeXPayment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCpeXPayment: TableInfo = TableInfo("CpeXPayment", _columnsCpeXPayment, _foreignKeysCpeXPayment, _indicesCpeXPayment)
        val _existingCpeXPayment: TableInfo = read(db, "CpeXPayment")
        if (!_infoCpeXPayment.equals(_existingCpeXPayment)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CpeXPayment(com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto).
              | Expected:
              |""".trimMargin() + _infoCpeXPayment + """
              |
              | Found:
              |""".trimMargin() + _existingCpeXPayment)
        }
        val _columnsCpeXProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(28)
        _columnsCpeXProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idCpe", TableInfo.Column("idCpe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idBatch", TableInfo.Column("idBatch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("batchName", TableInfo.Column("batchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idProductType", TableInfo.Column("idProductType", "TEXT", true, 0, "'SIMPLE'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idUnitMeasurementType", TableInfo.Column("idUnitMeasurementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("discountValue", TableInfo.Column("discountValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("discountPercent", TableInfo.Column("discountPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("sku", TableInfo.Column("sku", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idGlobalAreaOfPreparationArea", TableInfo.Column("idGlobalAreaOfPreparationArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("consumptionSurchargeValuePrice", TableInfo.Column("consumptionSurchargeValuePrice", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("consumptionSurchargeValueDiscount", TableInfo.Column("consumptionSurchargeValueDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("consumptionSurchargePercent", TableInfo.Column("consumptionSurchargePercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("productIdTaxOperationType", TableInfo.Column("productIdTaxOperationType", "TEXT", true, 0, "'S'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("saleIdTaxOperationType", TableInfo.Column("saleIdTaxOperationType", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idTaxExemptionReasonCode", TableInfo.Column("idTaxExemptionReasonCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idUNSPSC", TableInfo.Column("idUNSPSC", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("supportLicensePlate", TableInfo.Column("supportLicensePlate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProduct.put("idDiscountIndicator", TableInfo.Column("idDiscountIndicator", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCpeXProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCpeXProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCpeXProduct: TableInfo = TableInfo("CpeXProduct", _columnsCpeXProduct, _foreignKeysCpeXProduct, _indicesCpeXProduct)
        val _existingCpeXProduct: TableInfo = read(db, "CpeXProduct")
        if (!_infoCpeXProduct.equals(_existingCpeXProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CpeXProduct(com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto).
              | Expected:
              |""".trimMargin() + _infoCpeXProduct + """
              |
              | Found:
              |""".trimMargin() + _existingCpeXProduct)
        }
        val _columnsCpeXProductXTax: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCpeXProductXTax.put("idCpeXProduct", TableInfo.Column("idCpeXProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("idTax", TableInfo.Column("idTax", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("isMain", TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("idTaxCodeType", TableInfo.Column("idTaxCodeType", "TEXT", true, 0, "'1000'", TableInfo.CREATED_FROM_ENTITY))
        _columnsCpeXProductXTax.put("idTaxInternationalCode", TableInfo.Column("idTaxInternationalCode", "TEXT", true, 0, "'VAT'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCpeXProductXTax: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCpeXProductXTax: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCpeXProductXTax: TableInfo = TableInfo("CpeXProductXTax", _columnsCpeXProductXTax, _foreignKeysCpeXProductXTax, _indicesCpeXProductXTax)
        val _existingCpeXProductXTax: TableInfo = read(db, "CpeXProductXTax")
        if (!_infoCpeXProductXTax.equals(_existingCpeXProductXTax)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CpeXProductXTax(com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto).
              | Expected:
              |""".trimMargin() + _infoCpeXProductXTax + """
              |
              | Found:
              |""".trimMargin() + _existingCpeXProductXTax)
        }
        val _columnsCustomer: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsCustomer.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("idCustomerType", TableInfo.Column("idCustomerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("businessName", TableInfo.Column("businessName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("commercialName", TableInfo.Column("commercialName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("phonePrefix", TableInfo.Column("phonePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("idTypeDocumentIdentity", TableInfo.Column("idTypeDocumentIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("documentIdentityNumber", TableInfo.Column("documentIdentityNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("idGender", TableInfo.Column("idGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomer.put("idEntity", TableInfo.Column("idEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomer: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCustomer: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCustomer: TableInfo = TableInfo("Customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer)
        val _existingCustomer: TableInfo = read(db, "Customer")
        if (!_infoCustomer.equals(_existingCustomer)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Customer(com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto).
              | Expected:
              |""".trimMargin() + _infoCustomer + """
              |
              | Found:
              |""".trimMargin() + _existingCustomer)
        }
        val _columnsCustomerXBillingInformation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCustomerXBillingInformation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("idCustomer", TableInfo.Column("idCustomer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("businessName", TableInfo.Column("businessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("idTypeDocumentIdentity", TableInfo.Column("idTypeDocumentIdentity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("documentIdentityNumber", TableInfo.Column("documentIdentityNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("idTypeInvoice", TableInfo.Column("idTypeInvoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("phonePrefix", TableInfo.Column("phonePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomerXBillingInformation.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomerXBillingInformation: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCustomerXBillingInformation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesCustomerXBillingInformation.add(TableInfo.Index("index_CustomerXBillingInformation_idCustomer", false, listOf("idCustomer"), listOf("ASC")))
        val _infoCustomerXBillingInformation: TableInfo = TableInfo("CustomerXBillingInformation", _columnsCustomerXBillingInformation, _foreignKeysCustomerXBillingInformation, _indicesCustomerXBillingInformation)
        val _existingCustomerXBillingInformation: TableInfo = read(db, "CustomerXBillingInformation")
        if (!_infoCustomerXBillingInformation.equals(_existingCustomerXBillingInformation)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CustomerXBillingInformation(com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto).
              | Expected:
              |""".trimMargin() + _infoCustomerXBillingInformation + """
              |
              | Found:
              |""".trimMargin() + _existingCustomerXBillingInformation)
        }
        val _columnsDevice: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(37)
        _columnsDevice.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("invoiceSerial", TableInfo.Column("invoiceSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("invoiceSequence", TableInfo.Column("invoiceSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("invoiceCreditNoteSerial", TableInfo.Column("invoiceCreditNoteSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("invoiceCreditNoteSequence", TableInfo.Column("invoiceCreditNoteSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("invoiceDebitNoteSerial", TableInfo.Column("invoiceDebitNoteSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("invoiceDebitNoteSequence", TableInfo.Column("invoiceDebitNoteSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ticketSerial", TableInfo.Column("ticketSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ticketSequence", TableInfo.Column("ticketSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ticketCreditNoteSerial", TableInfo.Column("ticketCreditNoteSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ticketCreditNoteSequence", TableInfo.Column("ticketCreditNoteSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ticketDebitNoteSerial", TableInfo.Column("ticketDebitNoteSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("ticketDebitNoteSequence", TableInfo.Column("ticketDebitNoteSequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("orderSerial", TableInfo.Column("orderSerial", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("orderSequence", TableInfo.Column("orderSequence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("internalControlSerial", TableInfo.Column("internalControlSerial", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("internalControlSequence", TableInfo.Column("internalControlSequence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("receiveCashPayments", TableInfo.Column("receiveCashPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("receiveCardPayments", TableInfo.Column("receiveCardPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("receiveQrPayments", TableInfo.Column("receiveQrPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("receiveCreditNotePayments", TableInfo.Column("receiveCreditNotePayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("receiveThirdPartyPayments", TableInfo.Column("receiveThirdPartyPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("receiveBankTransactionPayments", TableInfo.Column("receiveBankTransactionPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("isExternalPinpad", TableInfo.Column("isExternalPinpad", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("attentionAreaName", TableInfo.Column("attentionAreaName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("idAdsType", TableInfo.Column("idAdsType", "TEXT", true, 0, "'OPERATOR'", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("adsPreparationOrderProductsWithoutPreparationArea", TableInfo.Column("adsPreparationOrderProductsWithoutPreparationArea", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("adsPreparationOrderDelayTimeMedium", TableInfo.Column("adsPreparationOrderDelayTimeMedium", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("adsPreparationOrderDelayTimeHigh", TableInfo.Column("adsPreparationOrderDelayTimeHigh", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("idWarehouse", TableInfo.Column("idWarehouse", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("warehouseName", TableInfo.Column("warehouseName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("warehouseGenerateEgressOrder", TableInfo.Column("warehouseGenerateEgressOrder", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("autoPrintIntegratedCpe", TableInfo.Column("autoPrintIntegratedCpe", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("quickSaleIsAvailable", TableInfo.Column("quickSaleIsAvailable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDevice.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDevice: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDevice: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDevice: TableInfo = TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice: TableInfo = read(db, "Device")
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Device(com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto).
              | Expected:
              |""".trimMargin() + _infoDevice + """
              |
              | Found:
              |""".trimMargin() + _existingDevice)
        }
        val _columnsDeviceXPreparationArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDeviceXPreparationArea.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceXPreparationArea.put("idPreparationArea", TableInfo.Column("idPreparationArea", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeviceXPreparationArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDeviceXPreparationArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesDeviceXPreparationArea.add(TableInfo.Index("index_DeviceXPreparationArea_idPreparationArea", false, listOf("idPreparationArea"), listOf("ASC")))
        val _infoDeviceXPreparationArea: TableInfo = TableInfo("DeviceXPreparationArea", _columnsDeviceXPreparationArea, _foreignKeysDeviceXPreparationArea, _indicesDeviceXPreparationArea)
        val _existingDeviceXPreparationArea: TableInfo = read(db, "DeviceXPreparationArea")
        if (!_infoDeviceXPreparationArea.equals(_existingDeviceXPreparationArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DeviceXPreparationArea(com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceXPreparationAreaDto).
              | Expected:
              |""".trimMargin() + _infoDeviceXPreparationArea + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceXPreparationArea)
        }
        val _columnsDiningTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsDiningTable.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("idShape", TableInfo.Column("idShape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("attentionAreaName", TableInfo.Column("attentionAreaName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("pax", TableInfo.Column("pax", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("available", TableInfo.Column("available", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiningTable.put("enable", TableInfo.Column("enable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiningTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiningTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiningTable: TableInfo = TableInfo("DiningTable", _columnsDiningTable, _foreignKeysDiningTable, _indicesDiningTable)
        val _existingDiningTable: TableInfo = read(db, "DiningTable")
        if (!_infoDiningTable.equals(_existingDiningTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiningTable(com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto).
              | Expected:
              |""".trimMargin() + _infoDiningTable + """
              |
              | Found:
              |""".trimMargin() + _existingDiningTable)
        }
        val _columnsDiscount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
        _columnsDiscount.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("idDiscountType", TableInfo.Column("idDiscountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("currency", TableInfo.Column("currency", "TEXT", true, 0, "'PEN'", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("idDiscountApplyType", TableInfo.Column("idDiscountApplyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("canBeStackable", TableInfo.Column("canBeStackable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("applyAllDays", TableInfo.Column("applyAllDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("applyToAssociatedClient", TableInfo.Column("applyToAssociatedClient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("idDiscountMinimumPurchaseType", TableInfo.Column("idDiscountMinimumPurchaseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("minimumPurchaseValue", TableInfo.Column("minimumPurchaseValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("dateTimeStart", TableInfo.Column("dateTimeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("dateTimeEnd", TableInfo.Column("dateTimeEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("maximumAmountEnable", TableInfo.Column("maximumAmountEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("maximumAmount", TableInfo.Column("maximumAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("idDiscountPurchaseType", TableInfo.Column("idDiscountPurchaseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("purchaseValue", TableInfo.Column("purchaseValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("receiveQuantity", TableInfo.Column("receiveQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("receiveDiscount", TableInfo.Column("receiveDiscount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("receiveIsPercent", TableInfo.Column("receiveIsPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("applyToNewClient", TableInfo.Column("applyToNewClient", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("applyToAllClients", TableInfo.Column("applyToAllClients", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("maximumScopeEnable", TableInfo.Column("maximumScopeEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("maximumUseByPersonEnable", TableInfo.Column("maximumUseByPersonEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesDiscount.add(TableInfo.Index("index_Discount_dateTimeStart_dateTimeEnd", false, listOf("dateTimeStart", "dateTimeEnd"), listOf("ASC", "ASC")))
        val _infoDiscount: TableInfo = TableInfo("Discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount)
        val _existingDiscount: TableInfo = read(db, "Discount")
        if (!_infoDiscount.equals(_existingDiscount)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Discount(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto).
              | Expected:
              |""".trimMargin() + _infoDiscount + """
              |
              | Found:
              |""".trimMargin() + _existingDiscount)
        }
        val _columnsDiscountSchedule: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDiscountSchedule.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountSchedule.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountSchedule.put("applyAllDay", TableInfo.Column("applyAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountSchedule: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscountSchedule: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiscountSchedule: TableInfo = TableInfo("DiscountSchedule", _columnsDiscountSchedule, _foreignKeysDiscountSchedule, _indicesDiscountSchedule)
        val _existingDiscountSchedule: TableInfo = read(db, "DiscountSchedule")
        if (!_infoDiscountSchedule.equals(_existingDiscountSchedule)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiscountSchedule(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto).
              | Expected:
              |""".trimMargin() + _infoDiscountSchedule + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountSchedule)
        }
        val _columnsDiscountScheduleRange: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsDiscountScheduleRange.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountScheduleRange.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountScheduleRange.put("timeStart", TableInfo.Column("timeStart", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountScheduleRange.put("timeEnd", TableInfo.Column("timeEnd", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountScheduleRange: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscountScheduleRange: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiscountScheduleRange: TableInfo = TableInfo("DiscountScheduleRange", _columnsDiscountScheduleRange, _foreignKeysDiscountScheduleRange, _indicesDiscountScheduleRange)
        val _existingDiscountScheduleRange: TableInfo = read(db, "DiscountScheduleRange")
        if (!_infoDiscountScheduleRange.equals(_existingDiscountScheduleRange)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiscountScheduleRange(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto).
              | Expected:
              |""".trimMargin() + _infoDiscountScheduleRange + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountScheduleRange)
        }
        val _columnsDiscountXCategoryProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDiscountXCategoryProduct.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountXCategoryProduct.put("idCategoryProduct", TableInfo.Column("idCategoryProduct", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountXCategoryProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscountXCategoryProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiscountXCategoryProduct: TableInfo = TableInfo("DiscountXCategoryProduct", _columnsDiscountXCategoryProduct, _foreignKeysDiscountXCategoryProduct, _indicesDiscountXCategoryProduct)
        val _existingDiscountXCategoryProduct: TableInfo = read(db, "DiscountXCategoryProduct")
        if (!_infoDiscountXCategoryProduct.equals(_existingDiscountXCategoryProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiscountXCategoryProduct(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto).
              | Expected:
              |""".trimMargin() + _infoDiscountXCategoryProduct + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountXCategoryProduct)
        }
        val _columnsDiscountXCategoryProductToReceive: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDiscountXCategoryProductToReceive.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountXCategoryProductToReceive.put("idCategoryProduct", TableInfo.Column("idCategoryProduct", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountXCategoryProductToReceive: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscountXCategoryProductToReceive: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiscountXCategoryProductToReceive: TableInfo = TableInfo("DiscountXCategoryProductToReceive", _columnsDiscountXCategoryProductToReceive, _foreignKeysDiscountXCategoryProductToReceive, _indicesDiscountXCategoryProductToReceive)
        val _existingDiscountXCategoryProductToReceive: TableInfo = read(db, "DiscountXCategoryProductToReceive")
        if (!_infoDiscountXCategoryProductToReceive.equals(_existingDiscountXCategoryProductToReceive)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiscountXCategoryProductToReceive(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto).
              | Expected:
              |""".trimMargin() + _infoDiscountXCategoryProductToReceive + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountXCategoryProductToReceive)
        }
        val _columnsDiscountXProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDiscountXProduct.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountXProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountXProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscountXProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiscountXProduct: TableInfo = TableInfo("DiscountXProduct", _columnsDiscountXProduct, _foreignKeysDiscountXProduct, _indicesDiscountXProduct)
        val _existingDiscountXProduct: TableInfo = read(db, "DiscountXProduct")
        if (!_infoDiscountXProduct.equals(_existingDiscountXProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiscountXProduct(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto).
              | Expected:
              |""".trimMargin() + _infoDiscountXProduct + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountXProduct)
        }
        val _columnsDiscountXProductToReceive: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsDiscountXProductToReceive.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountXProductToReceive.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountXProductToReceive: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDiscountXProductToReceive: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDiscountXProductToReceive: TableInfo = TableInfo("DiscountXProductToReceive", _columnsDiscountXProductToReceive, _foreignKeysDiscountXProductToReceive, _indicesDiscountXProductToReceive)
        val _existingDiscountXProductToReceive: TableInfo = read(db, "DiscountXProductToReceive")
        if (!_infoDiscountXProductToReceive.equals(_existingDiscountXProductToReceive)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DiscountXProductToReceive(com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto).
              | Expected:
              |""".trimMargin() + _infoDiscountXProductToReceive + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountXProductToReceive)
        }
        val _columnsEstablishment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsEstablishment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("code", TableInfo.Column("code", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("isRegisterInSunat", TableInfo.Column("isRegisterInSunat", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("annexedCode", TableInfo.Column("annexedCode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("canBilling", TableInfo.Column("canBilling", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("labelPrintingWhen", TableInfo.Column("labelPrintingWhen", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("localServerIP", TableInfo.Column("localServerIP", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("receiveCashPayments", TableInfo.Column("receiveCashPayments", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("receiveCardPayments", TableInfo.Column("receiveCardPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("receiveQrPayments", TableInfo.Column("receiveQrPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("receiveCreditNotePayments", TableInfo.Column("receiveCreditNotePayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("receiveThirdPartyPayments", TableInfo.Column("receiveThirdPartyPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEstablishment.put("receiveBankTransactionPayments", TableInfo.Column("receiveBankTransactionPayments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEstablishment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEstablishment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEstablishment: TableInfo = TableInfo("Establishment", _columnsEstablishment, _foreignKeysEstablishment, _indicesEstablishment)
        val _existingEstablishment: TableInfo = read(db, "Establishment")
        if (!_infoEstablishment.equals(_existingEstablishment)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Establishment(com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto).
              | Expected:
              |""".trimMargin() + _infoEstablishment + """
              |
              | Found:
              |""".trimMargin() + _existingEstablishment)
        }
        val _columnsFlow: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsFlow.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("mustPay", TableInfo.Column("mustPay", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("mustSign", TableInfo.Column("mustSign", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("termsAndConditions", TableInfo.Column("termsAndConditions", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("resultsTitle", TableInfo.Column("resultsTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("scanText", TableInfo.Column("scanText", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("authorizationHeader", TableInfo.Column("authorizationHeader", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("baseUrl", TableInfo.Column("baseUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldOneName", TableInfo.Column("recordFieldOneName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldOneIsAmount", TableInfo.Column("recordFieldOneIsAmount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldOneIsActive", TableInfo.Column("recordFieldOneIsActive", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldTwoName", TableInfo.Column("recordFieldTwoName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldTwoIsAmount", TableInfo.Column("recordFieldTwoIsAmount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldTwoIsActive", TableInfo.Column("recordFieldTwoIsActive", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldThreeName", TableInfo.Column("recordFieldThreeName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldThreeIsAmount", TableInfo.Column("recordFieldThreeIsAmount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("recordFieldThreeIsActive", TableInfo.Column("recordFieldThreeIsActive", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlow.put("idFlowProcessedRecordsVersion", TableInfo.Column("idFlowProcessedRecordsVersion", "TEXT", true, 0, "'V1'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFlow: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFlow: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFlow: TableInfo = TableInfo("Flow", _columnsFlow, _foreignKeysFlow, _indicesFlow)
        val _existingFlow: TableInfo = read(db, "Flow")
        if (!_infoFlow.equals(_existingFlow)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Flow(com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto).
              | Expected:
              |""".trimMargin() + _infoFlow + """
              |
              | Found:
              |""".trimMargin() + _existingFlow)
        }
        val _columnsFlowDocumentType: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsFlowDocumentType.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("abbreviation", TableInfo.Column("abbreviation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("minLength", TableInfo.Column("minLength", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("maxLength", TableInfo.Column("maxLength", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("isNumeric", TableInfo.Column("isNumeric", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("isLetters", TableInfo.Column("isLetters", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("isSelectable", TableInfo.Column("isSelectable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("isScannable", TableInfo.Column("isScannable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("mustSelectResults", TableInfo.Column("mustSelectResults", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowDocumentType.put("prefix", TableInfo.Column("prefix", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFlowDocumentType: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFlowDocumentType: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFlowDocumentType: TableInfo = TableInfo("FlowDocumentType", _columnsFlowDocumentType, _foreignKeysFlowDocumentType, _indicesFlowDocumentType)
        val _existingFlowDocumentType: TableInfo = read(db, "FlowDocumentType")
        if (!_infoFlowDocumentType.equals(_existingFlowDocumentType)) {
          return RoomOpenHelper.ValidationResult(false, """
              |FlowDocumentType(com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDocumentTypeDto).
              | Expected:
              |""".trimMargin() + _infoFlowDocumentType + """
              |
              | Found:
              |""".trimMargin() + _existingFlowDocumentType)
        }
        val _columnsGlobalPreparationArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsGlobalPreparationArea.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPreparationArea.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalPreparationArea.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGlobalPreparationArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesGlobalPreparationArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesGlobalPreparationArea.add(TableInfo.Index("index_GlobalPreparationArea_name", false, listOf("name"), listOf("ASC")))
        val _infoGlobalPreparationArea: TableInfo = TableInfo("GlobalPreparationArea", _columnsGlobalPreparationArea, _foreignKeysGlobalPreparationArea, _indicesGlobalPreparationArea)
        val _existingGlobalPreparationArea: TableInfo = read(db, "GlobalPreparationArea")
        if (!_infoGlobalPreparationArea.equals(_existingGlobalPreparationArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |GlobalPreparationArea(com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto).
              | Expected:
              |""".trimMargin() + _infoGlobalPreparationArea + """
              |
              | Found:
              |""".trimMargin() + _existingGlobalPreparationArea)
        }
        val _columnsInternalControl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(44)
        _columnsInternalControl.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idInternalControlReason", TableInfo.Column("idInternalControlReason", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idShoppingCart", TableInfo.Column("idShoppingCart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idCompany", TableInfo.Column("idCompany", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("establishmentName", TableInfo.Column("establishmentName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idChannel", TableInfo.Column("idChannel", "TEXT", true, 0, "'756947b529044a8994b2d8678902a555'", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, "'PEN'", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("note", TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("subTotal", TableInfo.Column("subTotal", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("discount", TableInfo.Column("discount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("total", TableInfo.Column("total", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("serial", TableInfo.Column("serial", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("sequence", TableInfo.Column("sequence", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("taxedOperations", TableInfo.Column("taxedOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("exoneratedOperations", TableInfo.Column("exoneratedOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("freeOperations", TableInfo.Column("freeOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("inactiveOperations", TableInfo.Column("inactiveOperations", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("mainTax", TableInfo.Column("mainTax", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("consumptionSurchargeValueGlobalDiscount", TableInfo.Column("consumptionSurchargeValueGlobalDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("consumptionSurchargeValuePrice", TableInfo.Column("consumptionSurchargeValuePrice", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("consumptionSurchargeValueDiscount", TableInfo.Column("consumptionSurchargeValueDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("consumptionSurchargePercent", TableInfo.Column("consumptionSurchargePercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("round", TableInfo.Column("round", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("globalDiscount", TableInfo.Column("globalDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("exchangeRatePurchase", TableInfo.Column("exchangeRatePurchase", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("exchangeRateSale", TableInfo.Column("exchangeRateSale", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("deviceName", TableInfo.Column("deviceName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idWarehouse", TableInfo.Column("idWarehouse", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("warehouseName", TableInfo.Column("warehouseName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idUser", TableInfo.Column("idUser", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("userFirstName", TableInfo.Column("userFirstName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("userLastName", TableInfo.Column("userLastName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("attentionAreaName", TableInfo.Column("attentionAreaName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("idApp", TableInfo.Column("idApp", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("ack", TableInfo.Column("ack", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControl.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInternalControl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInternalControl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInternalControl: TableInfo = TableInfo("InternalControl", _columnsInternalControl, _foreignKeysInternalControl, _indicesInternalControl)
        val _existingInternalControl: TableInfo = read(db, "InternalControl")
        if (!_infoInternalControl.equals(_existingInternalControl)) {
          return RoomOpenHelper.ValidationResult(false, """
              |InternalControl(com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlDto).
              | Expected:
              |""".trimMargin() + _infoInternalControl + """
              |
              | Found:
              |""".trimMargin() + _existingInternalControl)
        }
        val _columnsInternalControlXProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(36)
        _columnsInternalControlXProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idInternalControl", TableInfo.Column("idInternalControl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idBundleItem", TableInfo.Column("idBundleItem", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idProductType", TableInfo.Column("idProductType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idCategoryProduct", TableInfo.Column("idCategoryProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idBatch", TableInfo.Column("idBatch", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("batchName", TableInfo.Column("batchName", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("photo", TableInfo.Column("photo", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("description", TableInfo.Column("description", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("categoryProductName", TableInfo.Column("categoryProductName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("isPercentDiscount", TableInfo.Column("isPercentDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idInternalControlXProductParent", TableInfo.Column("idInternalControlXProductParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idUnitMeasurementType", TableInfo.Column("idUnitMeasurementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("sku", TableInfo.Column("sku", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idGlobalAreaOfPreparationArea", TableInfo.Column("idGlobalAreaOfPreparationArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("applyConsumptionSurcharge", TableInfo.Column("applyConsumptionSurcharge", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("consumptionSurchargeValuePrice", TableInfo.Column("consumptionSurchargeValuePrice", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("consumptionSurchargeValueDiscount", TableInfo.Column("consumptionSurchargeValueDiscount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("consumptionSurchargePercent", TableInfo.Column("consumptionSurchargePercent", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("productIdTaxOperationType", TableInfo.Column("productIdTaxOperationType", "TEXT", true, 0, "'S'", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("saleIdTaxOperationType", TableInfo.Column("saleIdTaxOperationType", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idTaxExemptionReasonCode", TableInfo.Column("idTaxExemptionReasonCode", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idUNSPSC", TableInfo.Column("idUNSPSC", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("isGeneric", TableInfo.Column("isGeneric", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("supportLicensePlate", TableInfo.Column("supportLicensePlate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idProductSaleState", TableInfo.Column("idProductSaleState", "TEXT", true, 0, "'SOLD'", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProduct.put("idDiscountIndicator", TableInfo.Column("idDiscountIndicator", "TEXT", true, 0, "'NONE'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInternalControlXProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInternalControlXProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInternalControlXProduct: TableInfo = TableInfo("InternalControlXProduct", _columnsInternalControlXProduct, _foreignKeysInternalControlXProduct, _indicesInternalControlXProduct)
        val _existingInternalControlXProduct: TableInfo = read(db, "InternalControlXProduct")
        if (!_infoInternalControlXProduct.equals(_existingInternalControlXProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |InternalControlXProduct(com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto).
              | Expected:
              |""".trimMargin() + _infoInternalControlXProduct + """
              |
              | Found:
              |""".trimMargin() + _existingInternalControlXProduct)
        }
        val _columnsInternalControlXProductXTax: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsInternalControlXProductXTax.put("idInternalControlXProduct", TableInfo.Column("idInternalControlXProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("idTax", TableInfo.Column("idTax", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("isMain", TableInfo.Column("isMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("idTaxCodeType", TableInfo.Column("idTaxCodeType", "TEXT", true, 0, "'1000'", TableInfo.CREATED_FROM_ENTITY))
        _columnsInternalControlXProductXTax.put("idTaxInternationalCode", TableInfo.Column("idTaxInternationalCode", "TEXT", true, 0, "'VAT'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInternalControlXProductXTax: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInternalControlXProductXTax: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInternalControlXProductXTax: TableInfo = TableInfo("InternalControlXProductXTax", _columnsInternalControlXProductXTax, _foreignKeysInternalControlXProductXTax, _indicesInternalControlXProductXTax)
        val _existingInternalControlXProductXTax: TableInfo = read(db, "InternalControlXProductXTax")
        if (!_infoInternalControlXProductXTax.equals(_existingInternalControlXProductXTax)) {
          return RoomOpenHelper.ValidationResult(false, """
              |InternalControlXProductXTax(com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto).
              | Expected:
              |""".trimMargin() + _infoInternalControlXProductXTax + """
              |
              | Found:
              |""".trimMargin() + _existingInternalControlXProductXTax)
        }
        val _columnsKeypad: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsKeypad.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("idMultiKeypad", TableInfo.Column("idMultiKeypad", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("idKeypadType", TableInfo.Column("idKeypadType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("idParent", TableInfo.Column("idParent", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("idProduct", TableInfo.Column("idProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeypad.put("photo", TableInfo.Column("photo", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeypad: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKeypad: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(6)
        _indicesKeypad.add(TableInfo.Index("index_Keypad_idKeypadType", false, listOf("idKeypadType"), listOf("ASC")))
        _indicesKeypad.add(TableInfo.Index("index_Keypad_idMultiKeypad", false, listOf("idMultiKeypad"), listOf("ASC")))
        _indicesKeypad.add(TableInfo.Index("index_Keypad_idMultiKeypad_idParent_idKeypadType", false, listOf("idMultiKeypad", "idParent", "idKeypadType"), listOf("ASC", "ASC", "ASC")))
        _indicesKeypad.add(TableInfo.Index("index_Keypad_idParent", false, listOf("idParent"), listOf("ASC")))
        _indicesKeypad.add(TableInfo.Index("index_Keypad_idProduct", false, listOf("idProduct"), listOf("ASC")))
        _indicesKeypad.add(TableInfo.Index("index_Keypad_name", false, listOf("name"), listOf("ASC")))
        val _infoKeypad: TableInfo = TableInfo("Keypad", _columnsKeypad, _foreignKeysKeypad, _indicesKeypad)
        val _existingKeypad: TableInfo = read(db, "Keypad")
        if (!_infoKeypad.equals(_existingKeypad)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Keypad(com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto).
              | Expected:
              |""".trimMargin() + _infoKeypad + """
              |
              | Found:
              |""".trimMargin() + _existingKeypad)
        }
        val _columnsMultiKeypad: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsMultiKeypad.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMultiKeypad.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMultiKeypad.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMultiKeypad.put("isEditable", TableInfo.Column("isEditable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsMultiKeypad.put("isSearchMultiKeypad", TableInfo.Column("isSearchMultiKeypad", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMultiKeypad: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMultiKeypad: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMultiKeypad: TableInfo = TableInfo("MultiKeypad", _columnsMultiKeypad, _foreignKeysMultiKeypad, _indicesMultiKeypad)
        val _existingMultiKeypad: TableInfo = read(db, "MultiKeypad")
        if (!_infoMultiKeypad.equals(_existingMultiKeypad)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MultiKeypad(com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto).
              | Expected:
              |""".trimMargin() + _infoMultiKeypad + """
              |
              | Found:
              |""".trimMargin() + _existingMultiKeypad)
        }
        val _columnsNpsFeedbackOption: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsNpsFeedbackOption.put("idShippingType", TableInfo.Column("idShippingType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsFeedbackOption.put("idNpsFeedbackOption", TableInfo.Column("idNpsFeedbackOption", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsFeedbackOption.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNpsFeedbackOption: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNpsFeedbackOption: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNpsFeedbackOption: TableInfo = TableInfo("NpsFeedbackOption", _columnsNpsFeedbackOption, _foreignKeysNpsFeedbackOption, _indicesNpsFeedbackOption)
        val _existingNpsFeedbackOption: TableInfo = read(db, "NpsFeedbackOption")
        if (!_infoNpsFeedbackOption.equals(_existingNpsFeedbackOption)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NpsFeedbackOption(com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsFeedbackOptionDto).
              | Expected:
              |""".trimMargin() + _infoNpsFeedbackOption + """
              |
              | Found:
              |""".trimMargin() + _existingNpsFeedbackOption)
        }
        val _columnsNpsQualify: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsNpsQualify.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("score", TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("issueDate", TableInfo.Column("issueDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idNpsAppliedModule", TableInfo.Column("idNpsAppliedModule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idNpsRatingStyle", TableInfo.Column("idNpsRatingStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idNpsQualifyOrigin", TableInfo.Column("idNpsQualifyOrigin", "TEXT", true, 0, "'POS'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idShippingType", TableInfo.Column("idShippingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idChannel", TableInfo.Column("idChannel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idCompany", TableInfo.Column("idCompany", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idEstablishment", TableInfo.Column("idEstablishment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("idDevice", TableInfo.Column("idDevice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualify.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNpsQualify: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNpsQualify: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNpsQualify: TableInfo = TableInfo("NpsQualify", _columnsNpsQualify, _foreignKeysNpsQualify, _indicesNpsQualify)
        val _existingNpsQualify: TableInfo = read(db, "NpsQualify")
        if (!_infoNpsQualify.equals(_existingNpsQualify)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NpsQualify(com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyDto).
              | Expected:
              |""".trimMargin() + _infoNpsQualify + """
              |
              | Found:
              |""".trimMargin() + _existingNpsQualify)
        }
        val _columnsNpsQualifyFeedback: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsNpsQualifyFeedback.put("idNpsQualify", TableInfo.Column("idNpsQualify", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualifyFeedback.put("idNpsFeedbackOption", TableInfo.Column("idNpsFeedbackOption", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualifyFeedback.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualifyFeedback.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNpsQualifyFeedback.put("sync", TableInfo.Column("sync", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNpsQualifyFeedback: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNpsQualifyFeedback: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNpsQualifyFeedback: TableInfo = TableInfo("NpsQualifyFeedback", _columnsNpsQualifyFeedback, _foreignKeysNpsQualifyFeedback, _indicesNpsQualifyFeedback)
        val _existingNpsQualifyFeedback: TableInfo = read(db, "NpsQualifyFeedback")
        if (!_infoNpsQualifyFeedback.equals(_existingNpsQualifyFeedback)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NpsQualifyFeedback(com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto).
              | Expected:
              |""".trimMargin() + _infoNpsQualifyFeedback + """
              |
              | Found:
              |""".trimMargin() + _existingNpsQualifyFeedback)
        }
        val _columnsPreparationArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPreparationArea.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationArea.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationArea.put("idGlobalPreparationArea", TableInfo.Column("idGlobalPreparationArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationArea: TableInfo = TableInfo("PreparationArea", _columnsPreparationArea, _foreignKeysPreparationArea, _indicesPreparationArea)
        val _existingPreparationArea: TableInfo = read(db, "PreparationArea")
        if (!_infoPreparationArea.equals(_existingPreparationArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationArea(com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto).
              | Expected:
              |""".trimMargin() + _infoPreparationArea + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationArea)
        }
        val _columnsPreparationOrder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
        _columnsPreparationOrder.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("idCheckout", TableInfo.Column("idCheckout", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("idWaiter", TableInfo.Column("idWaiter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("waiterFirstName", TableInfo.Column("waiterFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("waiterLastName", TableInfo.Column("waiterLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("paxMen", TableInfo.Column("paxMen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("paxWomen", TableInfo.Column("paxWomen", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("paxChild", TableInfo.Column("paxChild", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("paxOther", TableInfo.Column("paxOther", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("fireSequence", TableInfo.Column("fireSequence", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("customerReference", TableInfo.Column("customerReference", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("customerPremium", TableInfo.Column("customerPremium", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("idDiningTable", TableInfo.Column("idDiningTable", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("diningTableName", TableInfo.Column("diningTableName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("note", TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("discount", TableInfo.Column("discount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("isPercentDiscount", TableInfo.Column("isPercentDiscount", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("orderNumber", TableInfo.Column("orderNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("idState", TableInfo.Column("idState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("isFreeAccount", TableInfo.Column("isFreeAccount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrder.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrder: TableInfo = TableInfo("PreparationOrder", _columnsPreparationOrder, _foreignKeysPreparationOrder, _indicesPreparationOrder)
        val _existingPreparationOrder: TableInfo = read(db, "PreparationOrder")
        if (!_infoPreparationOrder.equals(_existingPreparationOrder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrder(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrder + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrder)
        }
        val _columnsPreparationOrderQueue: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPreparationOrderQueue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderQueue.put("idPreparationOrderQueue", TableInfo.Column("idPreparationOrderQueue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderQueue.put("idPreparationOrderQueueType", TableInfo.Column("idPreparationOrderQueueType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderQueue.put("value", TableInfo.Column("value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderQueue.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrderQueue: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrderQueue: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrderQueue: TableInfo = TableInfo("PreparationOrderQueue", _columnsPreparationOrderQueue, _foreignKeysPreparationOrderQueue, _indicesPreparationOrderQueue)
        val _existingPreparationOrderQueue: TableInfo = read(db, "PreparationOrderQueue")
        if (!_infoPreparationOrderQueue.equals(_existingPreparationOrderQueue)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrderQueue(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderQueueDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrderQueue + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrderQueue)
        }
        val _columnsPreparationOrderXAuthorizationAction: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(19)
        _columnsPreparationOrderXAuthorizationAction.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idPreparationOrder", TableInfo.Column("idPreparationOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idAuthorizeActionState", TableInfo.Column("idAuthorizeActionState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idAuthorizeActionType", TableInfo.Column("idAuthorizeActionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idAuthorizeActionTarget", TableInfo.Column("idAuthorizeActionTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idAuthorizeActionReason", TableInfo.Column("idAuthorizeActionReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("authorizeActionReasonComment", TableInfo.Column("authorizeActionReasonComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idEntity", TableInfo.Column("idEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("percent", TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("onTheHouse", TableInfo.Column("onTheHouse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idUserRequest", TableInfo.Column("idUserRequest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("userRequestFirstName", TableInfo.Column("userRequestFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("userRequestLastName", TableInfo.Column("userRequestLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("idUserResponse", TableInfo.Column("idUserResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("userResponseFirstName", TableInfo.Column("userResponseFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("userResponseLastName", TableInfo.Column("userResponseLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXAuthorizationAction.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrderXAuthorizationAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrderXAuthorizationAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrderXAuthorizationAction: TableInfo = TableInfo("PreparationOrderXAuthorizationAction", _columnsPreparationOrderXAuthorizationAction, _foreignKeysPreparationOrderXAuthorizationAction, _indicesPreparationOrderXAuthorizationAction)
        val _existingPreparationOrderXAuthorizationAction: TableInfo = read(db, "PreparationOrderXAuthorizationAction")
        if (!_infoPreparationOrderXAuthorizationAction.equals(_existingPreparationOrderXAuthorizationAction)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrderXAuthorizationAction(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXAuthorizeActionDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrderXAuthorizationAction + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrderXAuthorizationAction)
        }
        val _columnsPreparationOrderXCourse: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsPreparationOrderXCourse.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXCourse.put("idPreparationOrder", TableInfo.Column("idPreparationOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXCourse.put("idPreparationOrderXFire", TableInfo.Column("idPreparationOrderXFire", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXCourse.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXCourse.put("idState", TableInfo.Column("idState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXCourse.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXCourse.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrderXCourse: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrderXCourse: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrderXCourse: TableInfo = TableInfo("PreparationOrderXCourse", _columnsPreparationOrderXCourse, _foreignKeysPreparationOrderXCourse, _indicesPreparationOrderXCourse)
        val _existingPreparationOrderXCourse: TableInfo = read(db, "PreparationOrderXCourse")
        if (!_infoPreparationOrderXCourse.equals(_existingPreparationOrderXCourse)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrderXCourse(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXCourseDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrderXCourse + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrderXCourse)
        }
        val _columnsPreparationOrderXFire: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPreparationOrderXFire.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXFire.put("idPreparationOrder", TableInfo.Column("idPreparationOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXFire.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXFire.put("idState", TableInfo.Column("idState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXFire.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXFire.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrderXFire: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrderXFire: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrderXFire: TableInfo = TableInfo("PreparationOrderXFire", _columnsPreparationOrderXFire, _foreignKeysPreparationOrderXFire, _indicesPreparationOrderXFire)
        val _existingPreparationOrderXFire: TableInfo = read(db, "PreparationOrderXFire")
        if (!_infoPreparationOrderXFire.equals(_existingPreparationOrderXFire)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrderXFire(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrderXFire + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrderXFire)
        }
        val _columnsPreparationOrderXProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(20)
        _columnsPreparationOrderXProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idProductType", TableInfo.Column("idProductType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idPreparationOrder", TableInfo.Column("idPreparationOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idPreparationOrderXCourse", TableInfo.Column("idPreparationOrderXCourse", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idPreparationOrderXFire", TableInfo.Column("idPreparationOrderXFire", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idPreparationArea", TableInfo.Column("idPreparationArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, "1.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("discount", TableInfo.Column("discount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("isPercentDiscount", TableInfo.Column("isPercentDiscount", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("onTheHouse", TableInfo.Column("onTheHouse", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idState", TableInfo.Column("idState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idWaiter", TableInfo.Column("idWaiter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("waiterFirstName", TableInfo.Column("waiterFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("waiterLastName", TableInfo.Column("waiterLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProduct.put("idShippingType", TableInfo.Column("idShippingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrderXProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrderXProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrderXProduct: TableInfo = TableInfo("PreparationOrderXProduct", _columnsPreparationOrderXProduct, _foreignKeysPreparationOrderXProduct, _indicesPreparationOrderXProduct)
        val _existingPreparationOrderXProduct: TableInfo = read(db, "PreparationOrderXProduct")
        if (!_infoPreparationOrderXProduct.equals(_existingPreparationOrderXProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrderXProduct(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrderXProduct + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrderXProduct)
        }
        val _columnsPreparationOrderXProductXBundleItemProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsPreparationOrderXProductXBundleItemProduct.put("idPreparationOrderXProduct", TableInfo.Column("idPreparationOrderXProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idPreparationOrder", TableInfo.Column("idPreparationOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idPreparationOrderXCourse", TableInfo.Column("idPreparationOrderXCourse", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idPreparationOrderXFire", TableInfo.Column("idPreparationOrderXFire", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idBundleItem", TableInfo.Column("idBundleItem", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idProductType", TableInfo.Column("idProductType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idPreparationArea", TableInfo.Column("idPreparationArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("isIncluded", TableInfo.Column("isIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("isSumOfProducts", TableInfo.Column("isSumOfProducts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, "1.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idState", TableInfo.Column("idState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPreparationOrderXProductXBundleItemProduct.put("idShippingType", TableInfo.Column("idShippingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPreparationOrderXProductXBundleItemProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPreparationOrderXProductXBundleItemProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPreparationOrderXProductXBundleItemProduct: TableInfo = TableInfo("PreparationOrderXProductXBundleItemProduct", _columnsPreparationOrderXProductXBundleItemProduct, _foreignKeysPreparationOrderXProductXBundleItemProduct, _indicesPreparationOrderXProductXBundleItemProduct)
        val _existingPreparationOrderXProductXBundleItemProduct: TableInfo = read(db, "PreparationOrderXProductXBundleItemProduct")
        if (!_infoPreparationOrderXProductXBundleItemProduct.equals(_existingPreparationOrderXProductXBundleItemProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PreparationOrderXProductXBundleItemProduct(com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductXBundleItemProductDto).
              | Expected:
              |""".trimMargin() + _infoPreparationOrderXProductXBundleItemProduct + """
              |
              | Found:
              |""".trimMargin() + _existingPreparationOrderXProductXBundleItemProduct)
        }
        val _columnsPrinter: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsPrinter.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("ip", TableInfo.Column("ip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("idPrinterPaperWidth", TableInfo.Column("idPrinterPaperWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("idPrinterType", TableInfo.Column("idPrinterType", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("idPrinterDpi", TableInfo.Column("idPrinterDpi", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("marginTop", TableInfo.Column("marginTop", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinter.put("marginLeft", TableInfo.Column("marginLeft", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrinter: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPrinter: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPrinter: TableInfo = TableInfo("Printer", _columnsPrinter, _foreignKeysPrinter, _indicesPrinter)
        val _existingPrinter: TableInfo = read(db, "Printer")
        if (!_infoPrinter.equals(_existingPrinter)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Printer(com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto).
              | Expected:
              |""".trimMargin() + _infoPrinter + """
              |
              | Found:
              |""".trimMargin() + _existingPrinter)
        }
        val _columnsPrinterXAttentionArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPrinterXAttentionArea.put("idPrinter", TableInfo.Column("idPrinter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinterXAttentionArea.put("idAttentionArea", TableInfo.Column("idAttentionArea", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrinterXAttentionArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPrinterXAttentionArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPrinterXAttentionArea.add(TableInfo.Index("index_PrinterXAttentionArea_idAttentionArea", false, listOf("idAttentionArea"), listOf("ASC")))
        val _infoPrinterXAttentionArea: TableInfo = TableInfo("PrinterXAttentionArea", _columnsPrinterXAttentionArea, _foreignKeysPrinterXAttentionArea, _indicesPrinterXAttentionArea)
        val _existingPrinterXAttentionArea: TableInfo = read(db, "PrinterXAttentionArea")
        if (!_infoPrinterXAttentionArea.equals(_existingPrinterXAttentionArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PrinterXAttentionArea(com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto).
              | Expected:
              |""".trimMargin() + _infoPrinterXAttentionArea + """
              |
              | Found:
              |""".trimMargin() + _existingPrinterXAttentionArea)
        }
        val _columnsPrinterXPreparationArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPrinterXPreparationArea.put("idPrinter", TableInfo.Column("idPrinter", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinterXPreparationArea.put("idPreparationArea", TableInfo.Column("idPreparationArea", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrinterXPreparationArea.put("isSupervisor", TableInfo.Column("isSupervisor", "INTEGER", true, 3, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrinterXPreparationArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPrinterXPreparationArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPrinterXPreparationArea: TableInfo = TableInfo("PrinterXPreparationArea", _columnsPrinterXPreparationArea, _foreignKeysPrinterXPreparationArea, _indicesPrinterXPreparationArea)
        val _existingPrinterXPreparationArea: TableInfo = read(db, "PrinterXPreparationArea")
        if (!_infoPrinterXPreparationArea.equals(_existingPrinterXPreparationArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PrinterXPreparationArea(com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto).
              | Expected:
              |""".trimMargin() + _infoPrinterXPreparationArea + """
              |
              | Found:
              |""".trimMargin() + _existingPrinterXPreparationArea)
        }
        val _columnsBundleItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsBundleItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItem.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItem.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItem.put("isRequired", TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItem.put("idChoiceType", TableInfo.Column("idChoiceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItem.put("minQuantity", TableInfo.Column("minQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItem.put("maxQuantity", TableInfo.Column("maxQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBundleItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBundleItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesBundleItem.add(TableInfo.Index("index_BundleItem_idProduct", false, listOf("idProduct"), listOf("ASC")))
        val _infoBundleItem: TableInfo = TableInfo("BundleItem", _columnsBundleItem, _foreignKeysBundleItem, _indicesBundleItem)
        val _existingBundleItem: TableInfo = read(db, "BundleItem")
        if (!_infoBundleItem.equals(_existingBundleItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BundleItem(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto).
              | Expected:
              |""".trimMargin() + _infoBundleItem + """
              |
              | Found:
              |""".trimMargin() + _existingBundleItem)
        }
        val _columnsBundleItemProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsBundleItemProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItemProduct.put("idBundleItem", TableInfo.Column("idBundleItem", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItemProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItemProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItemProduct.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBundleItemProduct.put("cost", TableInfo.Column("cost", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBundleItemProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBundleItemProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesBundleItemProduct.add(TableInfo.Index("index_BundleItemProduct_idBundleItem", false, listOf("idBundleItem"), listOf("ASC")))
        val _infoBundleItemProduct: TableInfo = TableInfo("BundleItemProduct", _columnsBundleItemProduct, _foreignKeysBundleItemProduct, _indicesBundleItemProduct)
        val _existingBundleItemProduct: TableInfo = read(db, "BundleItemProduct")
        if (!_infoBundleItemProduct.equals(_existingBundleItemProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BundleItemProduct(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto).
              | Expected:
              |""".trimMargin() + _infoBundleItemProduct + """
              |
              | Found:
              |""".trimMargin() + _existingBundleItemProduct)
        }
        val _columnsProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(35)
        _columnsProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("sku", TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("barcode", TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("photo", TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idCategoryProduct", TableInfo.Column("idCategoryProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idParent", TableInfo.Column("idParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idUnitMeasurementType", TableInfo.Column("idUnitMeasurementType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idProductType", TableInfo.Column("idProductType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("isEnterPriceWithTaxes", TableInfo.Column("isEnterPriceWithTaxes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("isSumOfProducts", TableInfo.Column("isSumOfProducts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("cost", TableInfo.Column("cost", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idDetraction", TableInfo.Column("idDetraction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("trackingSerialNumber", TableInfo.Column("trackingSerialNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("stockTracking", TableInfo.Column("stockTracking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("sellWithoutStock", TableInfo.Column("sellWithoutStock", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idStock", TableInfo.Column("idStock", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("stock", TableInfo.Column("stock", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("stockLow", TableInfo.Column("stockLow", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("stockMedium", TableInfo.Column("stockMedium", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idBrand", TableInfo.Column("idBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("isAutoGenerateSKU", TableInfo.Column("isAutoGenerateSKU", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idGlobalPreparationArea", TableInfo.Column("idGlobalPreparationArea", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("isAvailable", TableInfo.Column("isAvailable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idTaxOperationType", TableInfo.Column("idTaxOperationType", "TEXT", true, 0, "'S'", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idUNSPSC", TableInfo.Column("idUNSPSC", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("generic", TableInfo.Column("generic", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("supportLicensePlate", TableInfo.Column("supportLicensePlate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("consumable", TableInfo.Column("consumable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("sellable", TableInfo.Column("sellable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("purchasable", TableInfo.Column("purchasable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("idSubCategoryProduct", TableInfo.Column("idSubCategoryProduct", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(9)
        _indicesProduct.add(TableInfo.Index("index_Product_barcode", false, listOf("barcode"), listOf("ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_generic", false, listOf("generic"), listOf("ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_idCategoryProduct", false, listOf("idCategoryProduct"), listOf("ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_idParent", false, listOf("idParent"), listOf("ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_idProductType_consumable", false, listOf("idProductType", "consumable"), listOf("ASC", "ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_idSubCategoryProduct", false, listOf("idSubCategoryProduct"), listOf("ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_name", false, listOf("name"), listOf("ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_name_description_sku_barcode", false, listOf("name", "description", "sku", "barcode"), listOf("ASC", "ASC", "ASC", "ASC")))
        _indicesProduct.add(TableInfo.Index("index_Product_sku", false, listOf("sku"), listOf("ASC")))
        val _infoProduct: TableInfo = TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct)
        val _existingProduct: TableInfo = read(db, "Product")
        if (!_infoProduct.equals(_existingProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Product(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto).
              | Expected:
              |""".trimMargin() + _infoProduct + """
              |
              | Found:
              |""".trimMargin() + _existingProduct)
        }
        val _columnsProductXPhoto: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsProductXPhoto.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXPhoto.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXPhoto.put("photo", TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductXPhoto: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductXPhoto: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesProductXPhoto.add(TableInfo.Index("index_ProductXPhoto_idProduct", false, listOf("idProduct"), listOf("ASC")))
        val _infoProductXPhoto: TableInfo = TableInfo("ProductXPhoto", _columnsProductXPhoto, _foreignKeysProductXPhoto, _indicesProductXPhoto)
        val _existingProductXPhoto: TableInfo = read(db, "ProductXPhoto")
        if (!_infoProductXPhoto.equals(_existingProductXPhoto)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProductXPhoto(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto).
              | Expected:
              |""".trimMargin() + _infoProductXPhoto + """
              |
              | Found:
              |""".trimMargin() + _existingProductXPhoto)
        }
        val _columnsProductXPreparationNote: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsProductXPreparationNote.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXPreparationNote.put("preparationNote", TableInfo.Column("preparationNote", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductXPreparationNote: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductXPreparationNote: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProductXPreparationNote: TableInfo = TableInfo("ProductXPreparationNote", _columnsProductXPreparationNote, _foreignKeysProductXPreparationNote, _indicesProductXPreparationNote)
        val _existingProductXPreparationNote: TableInfo = read(db, "ProductXPreparationNote")
        if (!_infoProductXPreparationNote.equals(_existingProductXPreparationNote)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProductXPreparationNote(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto).
              | Expected:
              |""".trimMargin() + _infoProductXPreparationNote + """
              |
              | Found:
              |""".trimMargin() + _existingProductXPreparationNote)
        }
        val _columnsProductXTax: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsProductXTax.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXTax.put("idTax", TableInfo.Column("idTax", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXTax.put("value", TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductXTax: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductXTax: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesProductXTax.add(TableInfo.Index("index_ProductXTax_idTax", false, listOf("idTax"), listOf("ASC")))
        val _infoProductXTax: TableInfo = TableInfo("ProductXTax", _columnsProductXTax, _foreignKeysProductXTax, _indicesProductXTax)
        val _existingProductXTax: TableInfo = read(db, "ProductXTax")
        if (!_infoProductXTax.equals(_existingProductXTax)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProductXTax(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto).
              | Expected:
              |""".trimMargin() + _infoProductXTax + """
              |
              | Found:
              |""".trimMargin() + _existingProductXTax)
        }
        val _columnsProductXTypeVariant: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsProductXTypeVariant.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXTypeVariant.put("idTypeVariant", TableInfo.Column("idTypeVariant", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductXTypeVariant: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductXTypeVariant: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesProductXTypeVariant.add(TableInfo.Index("index_ProductXTypeVariant_idTypeVariant", false, listOf("idTypeVariant"), listOf("ASC")))
        val _infoProductXTypeVariant: TableInfo = TableInfo("ProductXTypeVariant", _columnsProductXTypeVariant, _foreignKeysProductXTypeVariant, _indicesProductXTypeVariant)
        val _existingProductXTypeVariant: TableInfo = read(db, "ProductXTypeVariant")
        if (!_infoProductXTypeVariant.equals(_existingProductXTypeVariant)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProductXTypeVariant(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto).
              | Expected:
              |""".trimMargin() + _infoProductXTypeVariant + """
              |
              | Found:
              |""".trimMargin() + _existingProductXTypeVariant)
        }
        val _columnsProductXTypeVariantXVariant: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsProductXTypeVariantXVariant.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXTypeVariantXVariant.put("idTypeVariant", TableInfo.Column("idTypeVariant", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductXTypeVariantXVariant.put("idVariant", TableInfo.Column("idVariant", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductXTypeVariantXVariant: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProductXTypeVariantXVariant: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProductXTypeVariantXVariant: TableInfo = TableInfo("ProductXTypeVariantXVariant", _columnsProductXTypeVariantXVariant, _foreignKeysProductXTypeVariantXVariant, _indicesProductXTypeVariantXVariant)
        val _existingProductXTypeVariantXVariant: TableInfo = read(db, "ProductXTypeVariantXVariant")
        if (!_infoProductXTypeVariantXVariant.equals(_existingProductXTypeVariantXVariant)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProductXTypeVariantXVariant(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantXVariantDto).
              | Expected:
              |""".trimMargin() + _infoProductXTypeVariantXVariant + """
              |
              | Found:
              |""".trimMargin() + _existingProductXTypeVariantXVariant)
        }
        val _columnsTax: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsTax.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("percent", TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("canModify", TableInfo.Column("canModify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("main", TableInfo.Column("main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("idTaxCodeType", TableInfo.Column("idTaxCodeType", "TEXT", true, 0, "'1000'", TableInfo.CREATED_FROM_ENTITY))
        _columnsTax.put("idTaxInternationalCode", TableInfo.Column("idTaxInternationalCode", "TEXT", true, 0, "'VAT'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTax: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTax: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTax: TableInfo = TableInfo("Tax", _columnsTax, _foreignKeysTax, _indicesTax)
        val _existingTax: TableInfo = read(db, "Tax")
        if (!_infoTax.equals(_existingTax)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Tax(com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto).
              | Expected:
              |""".trimMargin() + _infoTax + """
              |
              | Found:
              |""".trimMargin() + _existingTax)
        }
        val _columnsShoppingCart: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsShoppingCart.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("created", TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("modified", TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("idCurrency", TableInfo.Column("idCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("idSeller", TableInfo.Column("idSeller", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("sellerFirstName", TableInfo.Column("sellerFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("sellerLastName", TableInfo.Column("sellerLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("note", TableInfo.Column("note", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("discount", TableInfo.Column("discount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("isPercentDiscount", TableInfo.Column("isPercentDiscount", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("isQuickSale", TableInfo.Column("isQuickSale", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCart.put("idCustomer", TableInfo.Column("idCustomer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingCart: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShoppingCart: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        _indicesShoppingCart.add(TableInfo.Index("index_ShoppingCart_created", false, listOf("created"), listOf("ASC")))
        _indicesShoppingCart.add(TableInfo.Index("index_ShoppingCart_isQuickSale", false, listOf("isQuickSale"), listOf("ASC")))
        val _infoShoppingCart: TableInfo = TableInfo("ShoppingCart", _columnsShoppingCart, _foreignKeysShoppingCart, _indicesShoppingCart)
        val _existingShoppingCart: TableInfo = read(db, "ShoppingCart")
        if (!_infoShoppingCart.equals(_existingShoppingCart)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ShoppingCart(com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto).
              | Expected:
              |""".trimMargin() + _infoShoppingCart + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingCart)
        }
        val _columnsShoppingCartXProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsShoppingCartXProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("idShoppingCart", TableInfo.Column("idShoppingCart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("isPercentDiscount", TableInfo.Column("isPercentDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("preparationNotes", TableInfo.Column("preparationNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProduct.put("licensePlate", TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingCartXProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShoppingCartXProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesShoppingCartXProduct.add(TableInfo.Index("index_ShoppingCartXProduct_idShoppingCart", false, listOf("idShoppingCart"), listOf("ASC")))
        val _infoShoppingCartXProduct: TableInfo = TableInfo("ShoppingCartXProduct", _columnsShoppingCartXProduct, _foreignKeysShoppingCartXProduct, _indicesShoppingCartXProduct)
        val _existingShoppingCartXProduct: TableInfo = read(db, "ShoppingCartXProduct")
        if (!_infoShoppingCartXProduct.equals(_existingShoppingCartXProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ShoppingCartXProduct(com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto).
              | Expected:
              |""".trimMargin() + _infoShoppingCartXProduct + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingCartXProduct)
        }
        val _columnsShoppingCartXProductXBundleItemProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsShoppingCartXProductXBundleItemProduct.put("idShoppingCartXProduct", TableInfo.Column("idShoppingCartXProduct", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXBundleItemProduct.put("idBundleItem", TableInfo.Column("idBundleItem", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXBundleItemProduct.put("idProduct", TableInfo.Column("idProduct", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXBundleItemProduct.put("isIncluded", TableInfo.Column("isIncluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXBundleItemProduct.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXBundleItemProduct.put("preparationNotes", TableInfo.Column("preparationNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingCartXProductXBundleItemProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShoppingCartXProductXBundleItemProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesShoppingCartXProductXBundleItemProduct.add(TableInfo.Index("index_ShoppingCartXProductXBundleItemProduct_idShoppingCartXProduct", false, listOf("idShoppingCartXProduct"), listOf("ASC")))
        val _infoShoppingCartXProductXBundleItemProduct: TableInfo = TableInfo("ShoppingCartXProductXBundleItemProduct", _columnsShoppingCartXProductXBundleItemProduct, _foreignKeysShoppingCartXProductXBundleItemProduct, _indicesShoppingCartXProductXBundleItemProduct)
        val _existingShoppingCartXProductXBundleItemProduct: TableInfo = read(db, "ShoppingCartXProductXBundleItemProduct")
        if (!_infoShoppingCartXProductXBundleItemProduct.equals(_existingShoppingCartXProductXBundleItemProduct)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ShoppingCartXProductXBundleItemProduct(com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto).
              | Expected:
              |""".trimMargin() + _infoShoppingCartXProductXBundleItemProduct + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingCartXProductXBundleItemProduct)
        }
        val _columnsShoppingCartXProductXDiscount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsShoppingCartXProductXDiscount.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXDiscount.put("idShoppingCart", TableInfo.Column("idShoppingCart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXDiscount.put("idShoppingCartXProduct", TableInfo.Column("idShoppingCartXProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXDiscount.put("idDiscount", TableInfo.Column("idDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXDiscount.put("isPercent", TableInfo.Column("isPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXDiscount.put("discount", TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsShoppingCartXProductXDiscount.put("isGlobal", TableInfo.Column("isGlobal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShoppingCartXProductXDiscount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesShoppingCartXProductXDiscount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesShoppingCartXProductXDiscount.add(TableInfo.Index("index_ShoppingCartXProductXDiscount_idShoppingCartXProduct", false, listOf("idShoppingCartXProduct"), listOf("ASC")))
        val _infoShoppingCartXProductXDiscount: TableInfo = TableInfo("ShoppingCartXProductXDiscount", _columnsShoppingCartXProductXDiscount, _foreignKeysShoppingCartXProductXDiscount, _indicesShoppingCartXProductXDiscount)
        val _existingShoppingCartXProductXDiscount: TableInfo = read(db, "ShoppingCartXProductXDiscount")
        if (!_infoShoppingCartXProductXDiscount.equals(_existingShoppingCartXProductXDiscount)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ShoppingCartXProductXDiscount(com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto).
              | Expected:
              |""".trimMargin() + _infoShoppingCartXProductXDiscount + """
              |
              | Found:
              |""".trimMargin() + _existingShoppingCartXProductXDiscount)
        }
        val _columnsTypeVariant: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsTypeVariant.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTypeVariant.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTypeVariant: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTypeVariant: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTypeVariant: TableInfo = TableInfo("TypeVariant", _columnsTypeVariant, _foreignKeysTypeVariant, _indicesTypeVariant)
        val _existingTypeVariant: TableInfo = read(db, "TypeVariant")
        if (!_infoTypeVariant.equals(_existingTypeVariant)) {
          return RoomOpenHelper.ValidationResult(false, """
              |TypeVariant(com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto).
              | Expected:
              |""".trimMargin() + _infoTypeVariant + """
              |
              | Found:
              |""".trimMargin() + _existingTypeVariant)
        }
        val _columnsVariant: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsVariant.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVariant.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVariant.put("idTypeVariant", TableInfo.Column("idTypeVariant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVariant: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesVariant: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesVariant.add(TableInfo.Index("index_Variant_idTypeVariant", false, listOf("idTypeVariant"), listOf("ASC")))
        val _infoVariant: TableInfo = TableInfo("Variant", _columnsVariant, _foreignKeysVariant, _indicesVariant)
        val _existingVariant: TableInfo = read(db, "Variant")
        if (!_infoVariant.equals(_existingVariant)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Variant(com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto).
              | Expected:
              |""".trimMargin() + _infoVariant + """
              |
              | Found:
              |""".trimMargin() + _existingVariant)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "608f73d2f8b6712702a792584189bf03", "608f73d2f8b6712702a792584189bf03")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  // Overrides the Room hooks that create the invalidation tracker and clear every table of the database.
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

  /**
   * This class overrides the Room hook that reports which type converters each DAO depends on. Room
   * checks that a converter instance exists for every class named in these lists before the DAOs are
   * used. A listed converter that was not supplied to the database builder causes an error at that
   * check rather than later inside a query.
   */
  // Maps each DAO class to the type converters that DAO requires.
  override protected fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    // A new HashMap is built on every call, so each caller gets its own mutable map and no state
    // is shared between calls. HashMap keeps no insertion order, so the sequence of the put calls
    // below carries no meaning. They may be regrouped or sorted freely without changing the
    // result.
    val map = HashMap<Class<out Any>, List<Class<out Any>>>()
    // Each key must appear once. A second put for the same DAO class would silently replace the
    // earlier list, and the converters it named would no longer be reported for that DAO.
    map.put(AcquirerDao::class.java, AcquirerDao_Impl.getRequiredConverters())
    map.put(AttentionAreaDao::class.java, AttentionAreaDao_Impl.getRequiredConverters())
    map.put(AttentionAreaXPreparationAreaDao::class.java,
        AttentionAreaXPreparationAreaDao_Impl.getRequiredConverters())
    map.put(AuthorizeActionReasonDao::class.java,
        AuthorizeActionReasonDao_Impl.getRequiredConverters())
    map.put(AuthorizeActionReasonXTypeXTargetDao::class.java,
        AuthorizeActionReasonXTypeXTargetDao_Impl.getRequiredConverters())
    map.put(BankAccountDao::class.java, BankAccountDao_Impl.getRequiredConverters())
    map.put(BrandDao::class.java, BrandDao_Impl.getRequiredConverters())
    map.put(CashFlowDao::class.java, CashFlowDao_Impl.getRequiredConverters())
    map.put(CashRegisterBalanceDao::class.java, CashRegisterBalanceDao_Impl.getRequiredConverters())
    map.put(CashRegisterDao::class.java, CashRegisterDao_Impl.getRequiredConverters())
    map.put(CategoryProductDao::class.java, CategoryProductDao_Impl.getRequiredConverters())
    map.put(SubCategoryProductDao::class.java, SubCategoryProductDao_Impl.getRequiredConverters())
    // These checkout entries do not follow the import order, with CheckoutXDiscountDao placed
    // after CheckoutXProductDao. Since the map is unordered, that placement has no effect.
    map.put(CheckoutDao::class.java, CheckoutDao_Impl.getRequiredConverters())
    map.put(CheckoutXAuthorizeActionDao::class.java,
        CheckoutXAuthorizeActionDao_Impl.getRequiredConverters())
    map.put(CheckoutXPaymentDao::class.java, CheckoutXPaymentDao_Impl.getRequiredConverters())
    map.put(CheckoutXProductDao::class.java, CheckoutXProductDao_Impl.getRequiredConverters())
    map.put(CheckoutXDiscountDao::class.java, CheckoutXDiscountDao_Impl.getRequiredConverters())
    map.put(CheckoutXProductXTaxDao::class.java, CheckoutXProductXTaxDao_Impl.getRequiredConverters())
    map.put(CheckoutXProductXDiscountDao::class.java,
        CheckoutXProductXDiscountDao_Impl.getRequiredConverters())
    map.put(CpeDao::class.java, CpeDao_Impl.getRequiredConverters())
    map.put(CpeXPaymentDao::class.java, CpeXPaymentDao_Impl.getRequiredConverters())
    map.put(CpeXProductDao::class.java, CpeXProductDao_Impl.getRequiredConverters())
    map.put(CpeXProductXTaxDao::class.java, CpeXProductXTaxDao_Impl.getRequiredConverters())
    map.put(CustomerDao::class.java, CustomerDao_Impl.getRequiredConverters())
    map.put(CustomerXBillingInformationDao::class.java,
        CustomerXBillingInformationDao_Impl.getRequiredConverters())
    map.put(DeviceDao::class.java, DeviceDao_Impl.getRequiredConverters())
    map.put(DeviceXPreparationAreaDao::class.java, DeviceXPreparationAreaDao_Impl.getRequiredConverters())
    map.put(DiningTableDao::class.java, DiningTableDao_Impl.getRequiredConverters())
    map.put(DiscountDao::class.java, DiscountDao_Impl.getRequiredConverters())
    map.put(DiscountScheduleDao::class.java, DiscountScheduleDao_Impl.getRequiredConverters())
    map.put(DiscountScheduleRangeDao::class.java, DiscountScheduleRangeDao_Impl.getRequiredConverters())
    map.put(DiscountXCategoryProductDao::class.java,
        DiscountXCategoryProductDao_Impl.getRequiredConverters())
    map.put(DiscountXCategoryProductToReceiveDao::class.java,
        DiscountXCategoryProductToReceiveDao_Impl.getRequiredConverters())
    map.put(DiscountXProductDao::class.java, DiscountXProductDao_Impl.getRequiredConverters())
    map.put(DiscountXProductToReceiveDao::class.java,
        DiscountXProductToReceiveDao_Impl.getRequiredConverters())
    map.put(EstablishmentDao::class.java, EstablishmentDao_Impl.getRequiredConverters())
    map.put(FlowDao::class.java, FlowDao_Impl.getRequiredConverters())
    map.put(FlowDocumentTypeDao::class.java, FlowDocumentTypeDao_Impl.getRequiredConverters())
    map.put(GlobalPreparationAreaDao::class.java, GlobalPreparationAreaDao_Impl.getRequiredConverters())
    map.put(InternalControlDao::class.java, InternalControlDao_Impl.getRequiredConverters())
    map.put(InternalControlXProductDao::class.java,
        InternalControlXProductDao_Impl.getRequiredConverters())
    map.put(InternalControlXProductXTaxDao::class.java,
        InternalControlXProductXTaxDao_Impl.getRequiredConverters())
    map.put(KeypadDao::class.java, KeypadDao_Impl.getRequiredConverters())
    map.put(MultiKeypadDao::class.java, MultiKeypadDao_Impl.getRequiredConverters())
    map.put(NpsFeedbackOptionDao::class.java, NpsFeedbackOptionDao_Impl.getRequiredConverters())
    map.put(NpsQualifyDao::class.java, NpsQualifyDao_Impl.getRequiredConverters())
    map.put(NpsQualifyFeedbackDao::class.java, NpsQualifyFeedbackDao_Impl.getRequiredConverters())
    map.put(PreparationAreaDao::class.java, PreparationAreaDao_Impl.getRequiredConverters())
    map.put(PreparationOrderDao::class.java, PreparationOrderDao_Impl.getRequiredConverters())
    map.put(PreparationOrderQueueDao::class.java,
        PreparationOrderQueueDao_Impl.getRequiredConverters())
    map.put(PreparationOrderXAuthorizeActionDao::class.java,
        PreparationOrderXAuthorizeActionDao_Impl.getRequiredConverters())
    map.put(PreparationOrderXCourseDao::class.java,
        PreparationOrderXCourseDao_Impl.getRequiredConverters())
    map.put(PreparationOrderXFireDao::class.java, PreparationOrderXFireDao_Impl.getRequiredConverters())
    map.put(PreparationOrderXProductDao::class.java,
        PreparationOrderXProductDao_Impl.getRequiredConverters())
    map.put(PreparationOrderXProductXBundleItemProductDao::class.java,
        PreparationOrderXProductXBundleItemProductDao_Impl.getRequiredConverters())
    map.put(PrinterDao::class.java, PrinterDao_Impl.getRequiredConverters())
    map.put(PrinterXAttentionAreaDao::class.java,
        PrinterXAttentionAreaDao_Impl.getRequiredConverters())
    map.put(PrinterXPreparationAreaDao::class.java,
        PrinterXPreparationAreaDao_Impl.getRequiredConverters())
    map.put(BundleItemDao::class.java, BundleItemDao_Impl.getRequiredConverters())
    map.put(BundleItemProductDao::class.java, BundleItemProductDao_Impl.getRequiredConverters())
    map.put(ProductDao::class.java, ProductDao_Impl.getRequiredConverters())
    map.put(ProductXPhotoDao::class.java, ProductXPhotoDao_Impl.getRequiredConverters())
    map.put(ProductXPreparationNoteDao::class.java,
        ProductXPreparationNoteDao_Impl.getRequiredConverters())
    map.put(ProductXTaxDao::class.java, ProductXTaxDao_Impl.getRequiredConverters())
    map.put(ProductXTypeVariantDao::class.java, ProductXTypeVariantDao_Impl.getRequiredConverters())
    map.put(ProductXTypeVariantXVariantDao::class.java,
        ProductXTypeVariantXVariantDao_Impl.getRequiredConverters())
    map.put(TaxDao::class.java, TaxDao_Impl.getRequiredConverters())
    map.put(ShoppingCartDao::class.java, ShoppingCartDao_Impl.getRequiredConverters())
    map.put(ShoppingCartXProductDao::class.java, ShoppingCartXProductDao_Impl.getRequiredConverters())
    map.put(ShoppingCartXProductXBundleItemProductDao::class.java,
        ShoppingCartXProductXBundleItemProductDao_Impl.getRequiredConverters())
    map.put(ShoppingCartXProductXDiscountDao::class.java,
        ShoppingCartXProductXDiscountDao_Impl.getRequiredConverters())
    map.put(TypeVariantDao::class.java, TypeVariantDao_Impl.getRequiredConverters())
    map.put(VariantDao::class.java, VariantDao_Impl.getRequiredConverters())
    // The finished map holds 73 entries, one per DAO put above. With the default HashMap capacity
    // of 16 and load factor 0.75, the map resizes at 12, 24 and 48 entries and ends at capacity
    // 128, whose threshold of 96 is above 73.
    return map
  }

    /**
     * Room compares this set with the auto-migration specs handed to the builder. An empty set
     * means no spec class has to be supplied. A new mutable set is built on every call, so a
     * caller that changes the result does not affect later calls.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returning an empty list adds no automatic migrations, whatever specs are passed in. Any
     * schema version upgrade must come from migrations registered on the builder. Without one,
     * Room refuses to open a database whose stored version differs, unless destructive fallback is
     * enabled.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> = mutableListOf()

    /**
     * Every accessor below returns the lazily created DAO. Repeated calls on the same database
     * object get the same instance, never a new one per call. The first call for a given DAO pays
     * its construction cost.
     */
    public override fun acquirerDao(): AcquirerDao = _acquirerDao.value

    public override fun attentionAreaDao(): AttentionAreaDao = _attentionAreaDao.value

    public override fun attentionAreaXPreparationAreaDao(): AttentionAreaXPreparationAreaDao =
        _attentionAreaXPreparationAreaDao.value

    public override fun authorizeActionReasonDao(): AuthorizeActionReasonDao =
        _authorizeActionReasonDao.value

    /**
     * The return type sits on the same line as the name, but the body is the same cached lookup as
     * every other accessor.
     */
    public override fun authorizeActionReasonXTypeXTargetDao(): AuthorizeActionReasonXTypeXTargetDao =
        _authorizeActionReasonXTypeXTargetDao.value

    public override fun bankAccountDao(): BankAccountDao = _bankAccountDao.value

    public override fun brandDao(): BrandDao = _brandDao.value

    public override fun cashFlowDao(): CashFlowDao = _cashFlowDao.value

    public override fun cashRegisterBalanceDao(): CashRegisterBalanceDao =
        _cashRegisterBalanceDao.value

    public override fun cashRegisterDao(): CashRegisterDao = _cashRegisterDao.value

    public override fun categoryProductDao(): CategoryProductDao = _categoryProductDao.value

    public override fun subCategoryProductDao(): SubCategoryProductDao =
        _subCategoryProductDao.value

    override fun checkoutDao(): CheckoutDao = _checkoutDao.value

    override fun checkoutXAuthorizeActionDao(): CheckoutXAuthorizeActionDao =
        _checkoutXAuthorizeActionDao.value

    override fun checkoutXPaymentDao(): CheckoutXPaymentDao = _checkoutXPaymentDao.value

    override fun checkoutXProductDao(): CheckoutXProductDao = _checkoutXProductDao.value

    override fun checkoutXDiscountDao(): CheckoutXDiscountDao = _checkoutXDiscountDao.value

    public override fun checkoutXProductXTaxDao(): CheckoutXProductXTaxDao =
        _checkoutXProductXTaxDao.value

    public override fun checkoutXProductXDiscountDao(): CheckoutXProductXDiscountDao =
        _checkoutXProductXDiscountDao.value

    public override fun cpeDao(): CpeDao = _cpeDao.value

    override fun cpeXPaymentDao(): CpeXPaymentDao = _cpeXPaymentDao.value

    override fun cpeXProductDao(): CpeXProductDao = _cpeXProductDao.value

    override fun cpeXProductXTaxDao(): CpeXProductXTaxDao = _cpeXProductXTaxDao.value

    public override fun customerDao(): CustomerDao = _customerDao.value

    public override fun customerXBillingInformationDao(): CustomerXBillingInformationDao =
        _customerXBillingInformationDao.value

    public override fun deviceDao(): DeviceDao = _deviceDao.value

    public override fun deviceXPreparationAreaDao(): DeviceXPreparationAreaDao =
        _deviceXPreparationAreaDao.value

    public override fun diningTableDao(): DiningTableDao = _diningTableDao.value

    public override fun discountDao(): DiscountDao = _discountDao.value

    public override fun discountScheduleDao(): DiscountScheduleDao = _discountScheduleDao.value

    public override fun discountScheduleRangeDao(): DiscountScheduleRangeDao =
        _discountScheduleRangeDao.value

    override fun discountXCategoryProductDao(): DiscountXCategoryProductDao =
        _discountXCategoryProductDao.value

    /**
     * The return type moves to the next line for width. The value is still the single cached
     * instance.
     */
    public override fun discountXCategoryProductToReceiveDao():
            DiscountXCategoryProductToReceiveDao = _discountXCategoryProductToReceiveDao.value

    public override fun discountXProductDao(): DiscountXProductDao = _discountXProductDao.value

    public override fun discountXProductToReceiveDao(): DiscountXProductToReceiveDao =
        _discountXProductToReceiveDao.value

    public override fun establishmentDao(): EstablishmentDao = _establishmentDao.value

    public override fun flowDao(): FlowDao = _flowDao.value

    public override fun flowDocumentTypeDao(): FlowDocumentTypeDao = _flowDocumentTypeDao.value

    public override fun globalPreparationAreaDao(): GlobalPreparationAreaDao =
        _globalPreparationAreaDao.value

    public override fun internalControlDao(): InternalControlDao = _internalControlDao.value

    public override fun internalControlXProductDao(): InternalControlXProductDao =
        _internalControlXProductDao.value

    public override fun internalControlXProductXTaxDao(): InternalControlXProductXTaxDao =
        _internalControlXProductXTaxDao.value

    public override fun keypadDao(): KeypadDao = _keypadDao.value

    public override fun multiKeypadDao(): MultiKeypadDao = _multiKeypadDao.value

    public override fun npsFeedbackOptionDao(): NpsFeedbackOptionDao = _npsFeedbackOptionDao.value

    public override fun npsQualifyDao(): NpsQualifyDao = _npsQualifyDao.value

    public override fun npsQualifyFeedbackDao(): NpsQualifyFeedbackDao = _npsQualifyFeedbackDao.value

    public override fun preparationAreaDao(): PreparationAreaDao = _preparationAreaDao.value

    public override fun preparationOrderDao(): PreparationOrderDao = _preparationOrderDao.value

    public override fun preparationOrderQueueDao(): PreparationOrderQueueDao =
        _preparationOrderQueueDao.value

    /**
     * Same cached lookup, wrapped for width.
     */
    public override fun preparationOrderXAuthorizeActionDao():
            PreparationOrderXAuthorizeActionDao = _preparationOrderXAuthorizeActionDao.value

    public override fun preparationOrderXCourseDao(): PreparationOrderXCourseDao =
        _preparationOrderXCourseDao.value

    public override fun preparationOrderXFireDao(): PreparationOrderXFireDao =
        _preparationOrderXFireDao.value

    public override fun preparationOrderXProductDao(): PreparationOrderXProductDao =
        _preparationOrderXProductDao.value

    /**
     * The signature spans three lines for width. It returns the one instance held for this
     * database object.
     */
    public override fun preparationOrderXProductXBundleItemProductDao():
            PreparationOrderXProductXBundleItemProductDao =
        _preparationOrderXProductXBundleItemProductDao.value

    public override fun printerDao(): PrinterDao = _printerDao.value

    public override fun printerXAttentionAreaDao(): PrinterXAttentionAreaDao =
        _printerXAttentionAreaDao.value

    public override fun printerXPreparationAreaDao(): PrinterXPreparationAreaDao =
        _printerXPreparationAreaDao.value

    public override fun bundleItemDao(): BundleItemDao = _bundleItemDao.value

    public override fun bundleItemProductDao(): BundleItemProductDao = _bundleItemProductDao.value

    public override fun productDao(): ProductDao = _productDao.value

    /**
     * The accessors from here to the end follow the same rule. Each returns the DAO held in its
     * backing field, so repeated calls hand back the same object.
     */
    public override fun productXPhotoDao(): ProductXPhotoDao = _productXPhotoDao.value

    public override fun productXPreparationNoteDao(): ProductXPreparationNoteDao =
        _productXPreparationNoteDao.value

    public override fun productXTaxDao(): ProductXTaxDao = _productXTaxDao.value

    public override fun productXTypeVariantDao(): ProductXTypeVariantDao =
        _productXTypeVariantDao.value

    public override fun productXTypeVariantXVariantDao(): ProductXTypeVariantXVariantDao =
        _productXTypeVariantXVariantDao.value

    public override fun taxDao(): TaxDao = _taxDao.value

    public override fun shoppingCartDao(): ShoppingCartDao = _shoppingCartDao.value

    public override fun shoppingCartXProductDao(): ShoppingCartXProductDao =
        _shoppingCartXProductDao.value

    /**
     * The signature is wrapped across lines for width. The call returns the instance stored in its
     * backing field.
     */
    public override fun shoppingCartXProductXBundleItemProductDao():
            ShoppingCartXProductXBundleItemProductDao =
        _shoppingCartXProductXBundleItemProductDao.value

    public override fun shoppingCartXProductXDiscountDao(): ShoppingCartXProductXDiscountDao =
        _shoppingCartXProductXDiscountDao.value

    public override fun typeVariantDao(): TypeVariantDao = _typeVariantDao.value

    override fun variantDao(): VariantDao = _variantDao.value
}
