/*
 * Assigns a customer to a checkout and rebuilds the stored checkout around that customer. execute
 * writes the customer, reloads the checkout, mirrors the customer onto any linked shopping cart,
 * recomputes a total from the product lines and gathers coupon codes. It then hands a trimmed copy
 * to mapCheckout and stores the result in place of the old record. The reload has to follow
 * updateCustomer so that the rebuilt checkout carries the new customer.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.mapCheckout
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.discount.DiscountXCouponEntity
import timber.log.Timber
import kotlin.math.abs

class CheckoutUpdateCustomerInteractor(
    private val checkoutRepository: CheckoutRepository,
    private val shoppingCart: ShoppingCartRepository,
    private val discountRepository: DiscountRepository
) : Interactor<CheckoutUpdateCustomerInteractor.Params, Unit> {

    /**
     * The id names the checkout to change; a null customer is passed through to both repositories
     * unchanged.
     */
    data class Params(val id: String, val customer: CustomerEntity?)

    override suspend fun execute(params: Params): Unit {
        checkoutRepository.updateCustomer(params.id, params.customer)
        /**
         * Throws Failure.NotFound when the checkout is missing, but by then updateCustomer has
         * already run.
         */
        val byId = checkoutRepository.getById(params.id) ?: throw Failure.NotFound

        /**
         * The cart is touched only when the checkout has a non-blank cart id; a null customer
         * sends a null customer id.
         */
        when (byId.idShoppingCart.isNotNullOrBlank()){
            true -> shoppingCart.updateCustomer(byId.idShoppingCart!!, params.customer?.id)
            false -> {}
        }

        /**
         * Each line is price plus all tax prices plus consumption surcharge, minus manual product
         * discounts, minus the Icbper tax, taken as an absolute value and then multiplied by
         * quantity. For example, price 10, taxes 1.8 and 0.5 (Icbper), surcharge 0, one manual
         * discount of 2 and quantity 3 give (12.3 - 2 - 0.5) × 3 = 29.4.
         */
        val total = byId.products.sumOf { item ->
            val precioProducto = item.product.price + item.taxes.sumOf { tax -> tax.price } + item.consumptionSurcharge.price
            val descuentosManuales = item.discounts.filter{ discount -> discount.discountType == DiscountTypeEnum.ManualProduct }.sumOf { discount -> discount.amount }
            val precioProductoFinal = precioProducto - descuentosManuales
            abs(precioProductoFinal - (item.taxes.find { tax-> tax.tax.taxCodeType == TaxCodeTypeEnum.Icbper}?.price).ifNullZero()  ) * item.quantity
        }
        Timber.tag("checkout").d("total: $total")

        /**
         * Only coupon discounts that have a discount id count here, and a comma-separated code
         * yields one entry per code, so "A,B" becomes two entries that share one idDiscount.
         */
        val couponCodes: List<DiscountXCouponEntity> = byId.discounts
            .filter { it.idDiscount.isNotNullOrBlank() && it.discountApplyType == DiscountApplyTypeEnum.Coupon }
            .flatMap { discountItem ->
                discountItem.couponCode.ifNullEmpty().split(",").map { couponCode ->
                    DiscountXCouponEntity(
                        idDiscount = discountItem.idDiscount.ifNullEmpty(),
                        couponCode = couponCode
                    )
                }
            }

        /**
         * Checkout-level discounts are cleared, each product keeps only its manual discounts, and
         * each product's taxes are set to the bare tax objects of its line.
         */
        mapCheckout(
            model = byId.copy(
                products = byId.products.map { item ->
                    item.copy(
                        product = item.product.copy(
                            taxes = item.taxes.map { taxeXProduct ->
                                taxeXProduct.tax
                            }
                        ),
                        discounts = item.discounts.filter { it.discountType.manual }
                    )
                },
                discounts = emptyList()
            ),
            total = total,
            applyConsumptionSurcharge = byId.applyConsumptionSurcharge,
            consumptionSurchargePercent = byId.consumptionSurcharge.percent,
            discountRepository = discountRepository,
            couponCodes = couponCodes,
        ).also {
            // The delete comes before the create, so the rebuilt checkout is stored under its id
            // in place of the old record.
            checkoutRepository.deleteById(params.id)
            checkoutRepository.create(it)
        }
    }
}
