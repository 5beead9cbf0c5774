/*
 * Builds the checkout screen model for a sale source by asking the create interactor for a
 * checkout and then converting its domain data into CheckoutVM with nested discount, customer and
 * billing models. The interactor call runs in the caller's coroutine context, while all conversion
 * work moves to Dispatchers.Default. Customer phone and document identity values pass through the
 * view model's phoneVMMapper and documentIdentityVMMapper, so those fields must be set before this
 * suspend function is called.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXDiscountVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.mapper.CheckoutXProductVMMapper
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.getCheckout(idSource: String, checkoutFrom: CheckoutFromEnum): CheckoutVM {
    // This call is not wrapped in withContext, so it runs in the caller's context. If it throws,
    // the exception propagates before any mapping starts.
    val checkout = checkoutCreateInteractor.execute(CheckoutCreateInteractor.Params(idSource, checkoutFrom))
    // One mapper instance is created per call and reused for every sold product.
    val checkoutXProductVMMapper = CheckoutXProductVMMapper()

    return withContext(Dispatchers.Default) {
        // Discount and subtotal add in the consumption surcharge, while total is copied as it is.
        // For example, a discount of 5 with a surcharge discount of 2 gives 7, and a subtotal of
        // 100 with a surcharge price of 10 gives 110. Products in any state other than Sold are
        // dropped.
        CheckoutVM(
            id = checkout.id,
            currency = checkout.currency,
            discount = checkout.discount + checkout.consumptionSurcharge.discount,
            subTotal = checkout.subTotal + checkout.consumptionSurcharge.price,
            total = checkout.total,
            applyExternalBilling = checkout.applyExternalBilling,
            wayToPay = checkout.wayToPay,
            products = checkout.products
                .filter { it.productSaleState == ProductSaleStateEnum.Sold }
                .map { checkoutXProductVMMapper.map(it) },
            discounts = checkout.discounts
                // Coupon discounts are listed first
                .sortedBy {
                    // sortedBy is stable, so discounts keep their incoming order inside the coupon
                    // group and inside the rest.
                    when (it.discountApplyType) {
                        DiscountApplyTypeEnum.Coupon -> -Int.one
                        else -> Int.one
                    }
                }
                .map {
                    CheckoutXDiscountVM(
                        id = it.id,
                        idDiscount = it.idDiscount,
                        name = it.name.ifNullEmpty(),
                        amount = it.amount,
                        couponCode = it.couponCode,
                        discountType = it.discountType,
                        discountApplyType = it.discountApplyType
                    )
                },
            customer = checkout.customer?.let {
                // A checkout without a customer yields a null customer. Otherwise each of the
                // customer's billing entries is mapped into its own CustomerXBillingInformationVM.
                CustomerVM(
                    id = it.id,
                    type = it.type,
                    businessName = it.businessName,
                    commercialName = it.commercialName,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    email = it.email,
                    phone = phoneVMMapper.mapOrNull(it.phone),
                    documentIdentity = documentIdentityVMMapper.mapOrNull(it.documentIdentity),
                    gender = it.gender,
                    idEntity = it.idEntity,
                    billingInformation = it.billingInformation.map { billingInformation ->
                        CustomerXBillingInformationVM(
                            id = billingInformation.id,
                            businessName = billingInformation.businessName,
                            documentIdentity = documentIdentityVMMapper.map(billingInformation.documentIdentity),
                            typeInvoice = billingInformation.typeInvoice,
                            address = billingInformation.address,
                            email = billingInformation.email,
                            phone = phoneVMMapper.mapOrNull(billingInformation.phone)
                        )
                    }
                )
            },
            customerBillingInformation = checkout.customerBillingInformation?.let {
                // This is the single billing entry attached to the checkout itself, kept apart
                // from the customer's own list, and a null entry stays null.
                CustomerXBillingInformationVM(
                    id = it.id,
                    businessName = it.businessName,
                    typeInvoice = it.typeInvoice,
                    address = it.address,
                    email = it.email,
                    phone = phoneVMMapper.mapOrNull(it.phone),
                    documentIdentity = documentIdentityVMMapper.map(it.documentIdentity)
                )
            }
        )
    }
}
