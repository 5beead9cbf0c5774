/*
 * Declares the Room database contract for company-level data as an abstract RoomDatabase whose
 * only members are DAO accessors. The accessors span acquirers, attention and preparation areas,
 * cash registers, checkout, CPE, customers, discounts, keypads, NPS, preparation orders, printers,
 * products, shopping carts and variants. Every table is reached through one of these accessors,
 * and DAOs taken from the same instance act on that instance's connection. Of the seventy-three
 * accessors, ten are internal and limited to this module, and the remaining sixty-three are public
 * to any caller.
 */
package com.jalvovia.core.android.library.core.core.database

import androidx.room.RoomDatabase

import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dao.AcquirerDao
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao.AttentionAreaDao
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao.AttentionAreaXPreparationAreaDao
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao.AuthorizeActionReasonDao
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao.AuthorizeActionReasonXTypeXTargetDao
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dao.BankAccountDao
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dao.BrandDao
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dao.CashFlowDao
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao.CashRegisterBalanceDao
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao.CashRegisterDao
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao.CategoryProductDao
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao.SubCategoryProductDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXAuthorizeActionDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXDiscountDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXPaymentDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductXDiscountDao
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao.CheckoutXProductXTaxDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXPaymentDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXProductDao
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao.CpeXProductXTaxDao
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao.CustomerDao
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao.CustomerXBillingInformationDao
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao.DeviceDao
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dao.DeviceXPreparationAreaDao
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dao.DiningTableDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountScheduleDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountScheduleRangeDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXCategoryProductDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXCategoryProductToReceiveDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXProductDao
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.DiscountXProductToReceiveDao
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.EstablishmentDao
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao.FlowDao
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao.FlowDocumentTypeDao
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.GlobalPreparationAreaDao
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlDao
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlXProductDao
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao.InternalControlXProductXTaxDao
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao.KeypadDao
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao.MultiKeypadDao
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsFeedbackOptionDao
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsQualifyDao
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao.NpsQualifyFeedbackDao
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dao.PreparationAreaDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderQueueDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXAuthorizeActionDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXCourseDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXFireDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXProductDao
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao.PreparationOrderXProductXBundleItemProductDao
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterDao
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterXAttentionAreaDao
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao.PrinterXPreparationAreaDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.BundleItemDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.BundleItemProductDao
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao.ProductDao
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

/**
 * There are no fields or concrete methods here. Every member is an abstract, parameterless
 * accessor that returns one DAO type, so a concrete subclass must implement all of them before it
 * can be instantiated. Because ten accessors are internal, that subclass must be compiled in this
 * same module, since Kotlin lets no other module see, and so override, an internal member.
 * Renaming an accessor, removing one or changing its return type changes the contract the subclass
 * has to match.
 */
abstract class CompanyDatabase: RoomDatabase() {
    /**
     * Each accessor only hands back a DAO. Reads and writes made through it run against this
     * database instance, so work spread over several DAOs from one instance can be wrapped in a
     * single runInTransaction call and commit or roll back together.
     */
    abstract fun acquirerDao(): AcquirerDao
    abstract fun attentionAreaDao(): AttentionAreaDao
    abstract fun attentionAreaXPreparationAreaDao(): AttentionAreaXPreparationAreaDao
    abstract fun authorizeActionReasonDao(): AuthorizeActionReasonDao
    abstract fun authorizeActionReasonXTypeXTargetDao(): AuthorizeActionReasonXTypeXTargetDao
    abstract fun bankAccountDao(): BankAccountDao
    abstract fun brandDao(): BrandDao
    /**
     * Accessors follow a rough alphabetical order by name rather than by package. These two come
     * from the product package but sit under b, so look for an accessor by its name, not by the
     * feature it belongs to.
     */
    abstract fun bundleItemDao(): BundleItemDao
    abstract fun bundleItemProductDao(): BundleItemProductDao
    abstract fun cashFlowDao(): CashFlowDao
    abstract fun cashRegisterDao(): CashRegisterDao
    abstract fun cashRegisterBalanceDao(): CashRegisterBalanceDao
    abstract fun categoryProductDao(): CategoryProductDao
    /**
     * subCategoryProductDao comes from the category_product package and is placed right after
     * categoryProductDao instead of under s.
     */
    abstract fun subCategoryProductDao(): SubCategoryProductDao
    /**
     * This accessor and the four checkout accessors after it are internal. Only code in this
     * module can call them, which keeps outside callers from using the checkout DAOs directly.
     */
    internal abstract fun checkoutDao(): CheckoutDao
    internal abstract fun checkoutXAuthorizeActionDao(): CheckoutXAuthorizeActionDao
    internal abstract fun checkoutXDiscountDao(): CheckoutXDiscountDao
    internal abstract fun checkoutXPaymentDao(): CheckoutXPaymentDao
    internal abstract fun checkoutXProductDao(): CheckoutXProductDao
    /**
     * Unlike the five checkout accessors above, this one and checkoutXProductXTaxDao are public.
     * Outside code can reach these two checkout DAOs while the rest of checkout stays module-only.
     */
    abstract fun checkoutXProductXDiscountDao(): CheckoutXProductXDiscountDao
    abstract fun checkoutXProductXTaxDao(): CheckoutXProductXTaxDao
    /**
     * cpeDao is public, but its three companion accessors below are internal. A caller outside
     * this module can use cpeDao yet not its payment, product or product-tax DAOs.
     */
    abstract fun cpeDao(): CpeDao
    internal abstract fun cpeXPaymentDao(): CpeXPaymentDao
    internal abstract fun cpeXProductDao(): CpeXProductDao
    internal abstract fun cpeXProductXTaxDao(): CpeXProductXTaxDao
    abstract fun customerDao(): CustomerDao
    abstract fun customerXBillingInformationDao(): CustomerXBillingInformationDao
    abstract fun deviceDao(): DeviceDao
    abstract fun deviceXPreparationAreaDao(): DeviceXPreparationAreaDao
    abstract fun diningTableDao(): DiningTableDao
    /**
     * Of the seven discount accessors, only discountXCategoryProductDao is internal. Its ToReceive
     * counterpart and both product variants stay public, so changing any one's visibility changes
     * what outside callers can reach.
     */
    abstract fun discountDao(): DiscountDao
    abstract fun discountScheduleDao(): DiscountScheduleDao
    abstract fun discountScheduleRangeDao(): DiscountScheduleRangeDao
    internal abstract fun discountXCategoryProductDao(): DiscountXCategoryProductDao
    abstract fun discountXCategoryProductToReceiveDao(): DiscountXCategoryProductToReceiveDao
    abstract fun discountXProductDao(): DiscountXProductDao
    abstract fun discountXProductToReceiveDao(): DiscountXProductToReceiveDao
    abstract fun establishmentDao(): EstablishmentDao
    abstract fun flowDao(): FlowDao
    abstract fun flowDocumentTypeDao(): FlowDocumentTypeDao
    abstract fun globalPreparationAreaDao(): GlobalPreparationAreaDao
    abstract fun internalControlDao(): InternalControlDao
    abstract fun internalControlXProductDao(): InternalControlXProductDao
    abstract fun internalControlXProductXTaxDao(): InternalControlXProductXTaxDao
    abstract fun keypadDao(): KeypadDao
    abstract fun multiKeypadDao(): MultiKeypadDao
    abstract fun npsFeedbackOptionDao(): NpsFeedbackOptionDao
    abstract fun npsQualifyDao(): NpsQualifyDao
    abstract fun npsQualifyFeedbackDao(): NpsQualifyFeedbackDao
    abstract fun preparationAreaDao(): PreparationAreaDao
    /**
     * All seven preparation order accessors are public, in contrast with the checkout group above,
     * where most accessors are internal.
     */
    abstract fun preparationOrderDao(): PreparationOrderDao
    abstract fun preparationOrderQueueDao(): PreparationOrderQueueDao
    abstract fun preparationOrderXAuthorizeActionDao(): PreparationOrderXAuthorizeActionDao
    abstract fun preparationOrderXCourseDao(): PreparationOrderXCourseDao
    abstract fun preparationOrderXFireDao(): PreparationOrderXFireDao
    abstract fun preparationOrderXProductDao(): PreparationOrderXProductDao
    abstract fun preparationOrderXProductXBundleItemProductDao(): PreparationOrderXProductXBundleItemProductDao
    abstract fun printerDao(): PrinterDao
    abstract fun printerXAttentionAreaDao(): PrinterXAttentionAreaDao
    abstract fun printerXPreparationAreaDao(): PrinterXPreparationAreaDao
    abstract fun productDao(): ProductDao
    abstract fun productXPhotoDao(): ProductXPhotoDao
    abstract fun productXPreparationNoteDao(): ProductXPreparationNoteDao
    abstract fun productXTaxDao(): ProductXTaxDao
    abstract fun productXTypeVariantDao(): ProductXTypeVariantDao
    abstract fun productXTypeVariantXVariantDao(): ProductXTypeVariantXVariantDao
    /**
     * The four shopping cart accessors are all public. Any module holding this database can
     * therefore reach every cart DAO.
     */
    abstract fun shoppingCartDao(): ShoppingCartDao
    abstract fun shoppingCartXProductDao(): ShoppingCartXProductDao
    abstract fun shoppingCartXProductXBundleItemProductDao(): ShoppingCartXProductXBundleItemProductDao
    abstract fun shoppingCartXProductXDiscountDao(): ShoppingCartXProductXDiscountDao
    /**
     * taxDao comes from the product package yet sits under t, following the alphabetical ordering
     * rather than the product group above.
     */
    abstract fun taxDao(): TaxDao
    abstract fun typeVariantDao(): TypeVariantDao
    /**
     * variantDao is internal while typeVariantDao on the line above is public. Outside code can
     * reach the type variant DAO but not the variant DAO.
     */
    internal abstract fun variantDao(): VariantDao
}
