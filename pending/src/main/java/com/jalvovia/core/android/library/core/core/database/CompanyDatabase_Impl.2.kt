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

// Room database implementation; each DAO is created on first access.
public class CompanyDatabase_Impl : CompanyDatabase() {
  /**
   * Each field holds the Lazy object itself instead of delegating with "by", so the DAO is reached
   * through value, and isInitialized() can report whether it was built without building it.
   */
  private val _acquirerDao: Lazy<AcquirerDao> = lazy {
    // The lambda runs on the first read of value, not when this field is initialised. Constructing
    // the database therefore builds none of its 73 DAOs; code that only touches products and taxes
    // builds 2.
    AcquirerDao_Impl(this)
  }

  /**
   * lazy with no mode argument is synchronized, so two threads reading value at once still share
   * one instance, and the lambda runs at most once when it succeeds.
   */
  private val _attentionAreaDao: Lazy<AttentionAreaDao> = lazy {
    // If this constructor throws, the Lazy stays uninitialised and the exception reaches the
    // reader. The next read of value runs the lambda again rather than caching the failure.
    AttentionAreaDao_Impl(this)
  }

  /**
   * A Lazy has no reset, so once built a DAO lives as long as this database object. A fresh DAO
   * needs a fresh database instance.
   */
  private val _attentionAreaXPreparationAreaDao: Lazy<AttentionAreaXPreparationAreaDao> = lazy {
    AttentionAreaXPreparationAreaDao_Impl(this)
  }

  /**
   * No lambda here reads another field, so these DAOs carry no build order between them. Fields
   * can be reordered, and any DAO can be the first one built.
   */
  private val _authorizeActionReasonDao: Lazy<AuthorizeActionReasonDao> = lazy {
    // Every DAO receives this same database instance, so all of them work against one database
    // rather than each holding its own.
    AuthorizeActionReasonDao_Impl(this)
  }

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

  private val _subCategoryProductDao: Lazy<SubCategoryProductDao> = lazy {
    SubCategoryProductDao_Impl(this)
  }

  /**
   * CheckoutDao and the CheckoutX DAOs below are separate instances with separate Lazy holders.
   * Building CheckoutDao does not build CheckoutXProductDao or any of the others.
   */
  private val _checkoutDao: Lazy<CheckoutDao> = lazy {
    CheckoutDao_Impl(this)
  }

  /**
   * Two names differing only in the X segments, such as CheckoutXProductDao and
   * CheckoutXProductXTaxDao, are different types with different implementations. An edit to one
   * does not carry over to the other.
   */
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
   * The Cpe DAOs follow the same rule: each one is built on its own first read, independent of
   * CpeDao.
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
   * The seven discount DAOs are each built on their own first read. Reading DiscountDao alone
   * leaves the schedule, range, and X DAOs unbuilt.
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
   * The preparation order DAOs are built independently. A reader of PreparationOrderQueueDao pays
   * only for that one instance, not for PreparationOrderDao.
   */
  private val _preparationOrderDao: Lazy<PreparationOrderDao> = lazy {
    PreparationOrderDao_Impl(this)
  }

  private val _preparationOrderQueueDao: Lazy<PreparationOrderQueueDao> = lazy {
    PreparationOrderQueueDao_Impl(this)
  }

  private val _preparationOrderXAuthorizeActionDao: Lazy<PreparationOrderXAuthorizeActionDao> =
      lazy {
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

  private val _preparationOrderXProductXBundleItemProductDao:
      Lazy<PreparationOrderXProductXBundleItemProductDao> = lazy {
    PreparationOrderXProductXBundleItemProductDao_Impl(this)
  }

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
   * BundleItemDao and BundleItemProductDao are declared with the product DAOs but have their own
   * Lazy holders. Neither is created as a side effect of reading ProductDao.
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
}
