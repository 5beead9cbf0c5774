package com.jalvovia.core.android.library.core.core.database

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
import kotlin.Lazy

// Lazily built holders for the data access objects.
class CompanyDatabase_Impl(
    private val _acquirerDao: Lazy<AcquirerDao>,
    private val _attentionAreaDao: Lazy<AttentionAreaDao>,
    private val _attentionAreaXPreparationAreaDao: Lazy<AttentionAreaXPreparationAreaDao>,
    private val _authorizeActionReasonDao: Lazy<AuthorizeActionReasonDao>,
    private val _authorizeActionReasonXTypeXTargetDao: Lazy<AuthorizeActionReasonXTypeXTargetDao>,
    private val _bankAccountDao: Lazy<BankAccountDao>,
    private val _brandDao: Lazy<BrandDao>,
    private val _cashFlowDao: Lazy<CashFlowDao>,
    private val _cashRegisterBalanceDao: Lazy<CashRegisterBalanceDao>,
    private val _cashRegisterDao: Lazy<CashRegisterDao>,
    private val _categoryProductDao: Lazy<CategoryProductDao>,
    private val _subCategoryProductDao: Lazy<SubCategoryProductDao>,
    private val _checkoutDao: Lazy<CheckoutDao>,
    private val _checkoutXAuthorizeActionDao: Lazy<CheckoutXAuthorizeActionDao>,
    private val _checkoutXPaymentDao: Lazy<CheckoutXPaymentDao>,
    private val _checkoutXProductDao: Lazy<CheckoutXProductDao>,
    private val _checkoutXDiscountDao: Lazy<CheckoutXDiscountDao>,
    private val _checkoutXProductXTaxDao: Lazy<CheckoutXProductXTaxDao>,
    private val _checkoutXProductXDiscountDao: Lazy<CheckoutXProductXDiscountDao>,
    private val _cpeDao: Lazy<CpeDao>,
    private val _cpeXPaymentDao: Lazy<CpeXPaymentDao>,
    private val _cpeXProductDao: Lazy<CpeXProductDao>,
    private val _cpeXProductXTaxDao: Lazy<CpeXProductXTaxDao>,
    private val _customerDao: Lazy<CustomerDao>,
    private val _customerXBillingInformationDao: Lazy<CustomerXBillingInformationDao>,
    private val _deviceDao: Lazy<DeviceDao>,
    private val _deviceXPreparationAreaDao: Lazy<DeviceXPreparationAreaDao>,
    private val _diningTableDao: Lazy<DiningTableDao>,
    private val _discountDao: Lazy<DiscountDao>,
    private val _discountScheduleDao: Lazy<DiscountScheduleDao>,
    private val _discountScheduleRangeDao: Lazy<DiscountScheduleRangeDao>,
    private val _discountXCategoryProductDao: Lazy<DiscountXCategoryProductDao>,
    private val _discountXCategoryProductToReceiveDao: Lazy<DiscountXCategoryProductToReceiveDao>,
    private val _discountXProductDao: Lazy<DiscountXProductDao>,
    private val _discountXProductToReceiveDao: Lazy<DiscountXProductToReceiveDao>,
    private val _establishmentDao: Lazy<EstablishmentDao>,
    private val _flowDao: Lazy<FlowDao>,
    private val _flowDocumentTypeDao: Lazy<FlowDocumentTypeDao>,
    private val _globalPreparationAreaDao: Lazy<GlobalPreparationAreaDao>,
    private val _internalControlDao: Lazy<InternalControlDao>,
    private val _internalControlXProductDao: Lazy<InternalControlXProductDao>,
    private val _internalControlXProductXTaxDao: Lazy<InternalControlXProductXTaxDao>,
    private val _keypadDao: Lazy<KeypadDao>,
    private val _multiKeypadDao: Lazy<MultiKeypadDao>,
    private val _npsFeedbackOptionDao: Lazy<NpsFeedbackOptionDao>,
    private val _npsQualifyDao: Lazy<NpsQualifyDao>,
    private val _npsQualifyFeedbackDao: Lazy<NpsQualifyFeedbackDao>,
    private val _preparationAreaDao: Lazy<PreparationAreaDao>,
    private val _preparationOrderDao: Lazy<PreparationOrderDao>,
    private val _preparationOrderQueueDao: Lazy<PreparationOrderQueueDao>,
    private val _preparationOrderXAuthorizeActionDao: Lazy<PreparationOrderXAuthorizeActionDao>,
    private val _preparationOrderXCourseDao: Lazy<PreparationOrderXCourseDao>,
    private val _preparationOrderXFireDao: Lazy<PreparationOrderXFireDao>,
    private val _preparationOrderXProductDao: Lazy<PreparationOrderXProductDao>,
    private val _preparationOrderXProductXBundleItemProductDao: Lazy<PreparationOrderXProductXBundleItemProductDao>,
    private val _printerDao: Lazy<PrinterDao>,
    private val _printerXAttentionAreaDao: Lazy<PrinterXAttentionAreaDao>,
    private val _printerXPreparationAreaDao: Lazy<PrinterXPreparationAreaDao>,
    private val _bundleItemDao: Lazy<BundleItemDao>,
    private val _bundleItemProductDao: Lazy<BundleItemProductDao>,
    private val _productDao: Lazy<ProductDao>,
    private val _productXPhotoDao: Lazy<ProductXPhotoDao>,
    private val _productXPreparationNoteDao: Lazy<ProductXPreparationNoteDao>,
    private val _productXTaxDao: Lazy<ProductXTaxDao>,
    private val _productXTypeVariantDao: Lazy<ProductXTypeVariantDao>,
    private val _productXTypeVariantXVariantDao: Lazy<ProductXTypeVariantXVariantDao>,
    private val _taxDao: Lazy<TaxDao>,
    private val _shoppingCartDao: Lazy<ShoppingCartDao>,
    private val _shoppingCartXProductDao: Lazy<ShoppingCartXProductDao>,
    private val _shoppingCartXProductXBundleItemProductDao: Lazy<ShoppingCartXProductXBundleItemProductDao>,
    private val _shoppingCartXProductXDiscountDao: Lazy<ShoppingCartXProductXDiscountDao>,
    private val _typeVariantDao: Lazy<TypeVariantDao>,
    private val _variantDao: Lazy<VariantDao>
) : CompanyDatabase()
