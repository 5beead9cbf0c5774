package com.jalvovia.core.android.library.core.core.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXPreparationNoteDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTaxDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTypeVariantDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductXTypeVariantXVariantDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.TaxDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXBundleItemProductDao
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao.ShoppingCartXProductXDiscountDao
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao.TypeVariantDao
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao.VariantDao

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

    public override fun checkoutDao(): CheckoutDao = _checkoutDao.value

    public override fun checkoutXAuthorizeActionDao(): CheckoutXAuthorizeActionDao =
        _checkoutXAuthorizeActionDao.value

    public override fun checkoutXPaymentDao(): CheckoutXPaymentDao = _checkoutXPaymentDao.value

    public override fun checkoutXProductDao(): CheckoutXProductDao = _checkoutXProductDao.value

    public override fun checkoutXDiscountDao(): CheckoutXDiscountDao = _checkoutXDiscountDao.value

    public override fun checkoutXProductXTaxDao(): CheckoutXProductXTaxDao =
        _checkoutXProductXTaxDao.value

    public override fun checkoutXProductXDiscountDao(): CheckoutXProductXDiscountDao =
        _checkoutXProductXDiscountDao.value

    public override fun cpeDao(): CpeDao = _cpeDao.value

    public override fun cpeXPaymentDao(): CpeXPaymentDao = _cpeXPaymentDao.value

    public override fun cpeXProductDao(): CpeXProductDao = _cpeXProductDao.value

    public override fun cpeXProductXTaxDao(): CpeXProductXTaxDao = _cpeXProductXTaxDao.value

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

    public override fun discountXCategoryProductDao(): DiscountXCategoryProductDao =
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

    public override fun variantDao(): VariantDao = _variantDao.value
}
