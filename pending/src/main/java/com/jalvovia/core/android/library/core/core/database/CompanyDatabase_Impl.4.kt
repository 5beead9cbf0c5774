package com.jalvovia.core.android.library.core.core.database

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

/**
 * This class overrides the Room hook that reports which type converters each DAO depends on. Room
 * checks that a converter instance exists for every class named in these lists before the DAOs are
 * used. A listed converter that was not supplied to the database builder causes an error at that
 * check rather than later inside a query.
 */
class CompanyDatabase_Impl : CompanyDatabase() {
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
}
