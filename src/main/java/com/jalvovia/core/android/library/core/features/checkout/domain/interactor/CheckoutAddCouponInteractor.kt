/*
 * Applies a coupon to a stored checkout and rebuilds it. The coupon is validated first; then the
 * checkout is loaded and its line total is recomputed. The coupons already on the checkout are
 * gathered with the new one, and the checkout, stripped of non-manual discounts, is rebuilt by
 * mapCheckout. The stored checkout is then replaced by deleting it and creating the rebuilt one,
 * and the old one is put back if creating fails.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.mapCheckout
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core_model.discount.DiscountXCouponEntity

import kotlin.math.absoluteValue

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import timber.log.Timber

class CheckoutAddCouponInteractor(
    private val checkoutRepository: CheckoutRepository,
    private val discountRepository: DiscountRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<CheckoutAddCouponInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences)

        // Validation runs before the checkout is loaded, and the returned id is paired with the
        // code further down. A null customer is sent as an empty string.
        val idDiscount = discountRepository.validateCoupon(
            couponCode = params.couponCode,
            idEstablishment = idEstablishment,
            idCustomer = params.idCustomer.orEmpty(),
            currency = params.currency
        )

        // A missing checkout ends the call here, before anything is written.
        val checkout = checkoutRepository.getById(params.id) ?: throw Failure.NotFound

        // The total is built per line. Example: price 10, taxes 1.8 and surcharge 0.5 give 12.3. A
        // manual product discount of 2 gives 10.3. An Icbper tax of 0.3 gives 10.0, and quantity 3
        // adds 30.0.
        var total = 0.0
        checkout.products.forEach { checkoutXProductXExtraCollectionXCheckoutEntity ->
            val productPrice = checkoutXProductXExtraCollectionXCheckoutEntity.product.price
            val taxesPrice =
                checkoutXProductXExtraCollectionXCheckoutEntity.taxes.sumOf { it.price }

            val priceWithTaxes =
                productPrice.plus(taxesPrice)
                    .plus(checkoutXProductXExtraCollectionXCheckoutEntity.consumptionSurcharge.price)
            val productDiscount = checkoutXProductXExtraCollectionXCheckoutEntity.discounts
                .filter { it.discountType == DiscountTypeEnum.ManualProduct }
                .sumOf { it.amount }
            // Only the first Icbper tax is taken. With none, ifNullZero makes the subtraction a
            // no-op.
            val realTaxes = checkoutXProductXExtraCollectionXCheckoutEntity.taxes
                .find { it.tax.taxCodeType == TaxCodeTypeEnum.Icbper }
                ?.price

            // absoluteValue turns a line whose discounts exceed its price into a positive amount
            // rather than a negative one.
            val priceTotal =
                priceWithTaxes.minus(productDiscount).minus(realTaxes.ifNullZero()).absoluteValue

            total += (priceTotal * checkoutXProductXExtraCollectionXCheckoutEntity.quantity)
        }
        Timber.tag("checkout").d("total: $total")

        // Only coupon-type discounts with a non-blank id count. A stored code such as "A,B" is
        // split into one entry per code, each with the same discount id. The newly validated
        // coupon is appended last.
        val checkoutDiscount = checkout.discounts
            .filter { it.idDiscount.isNotNullOrBlank() && it.discountApplyType == DiscountApplyTypeEnum.Coupon }
            .flatMap { discount ->
                discount.couponCode.ifNullEmpty().split(",").map { code ->
                    DiscountXCouponEntity(discount.idDiscount.ifNullEmpty(), code)
                }
            }
            .plus(
                DiscountXCouponEntity(
                    idDiscount = idDiscount,
                    couponCode = params.couponCode
                )
            )

        // Each line's taxes move into product.taxes as plain tax entities, only manual discounts
        // are kept, and the checkout-level discounts are cleared. This lets mapCheckout recompute
        // every automatic and coupon discount from the total and coupon list.
        checkout
            .copy(
                products = checkout.products.map { checkoutXProductXExtraCollectionXCheckoutEntity ->
                    checkoutXProductXExtraCollectionXCheckoutEntity.copy(
                        product = checkoutXProductXExtraCollectionXCheckoutEntity.product.copy(taxes = checkoutXProductXExtraCollectionXCheckoutEntity.taxes.map { it.tax }),
                        discounts = checkoutXProductXExtraCollectionXCheckoutEntity.discounts.filter { it.discountType.manual }
                    )
                },
                discounts = listOf()
            )
            .mapCheckout(
                total = total,
                applyConsumptionSurcharge = checkout.applyConsumptionSurcharge,
                consumptionSurcharge = checkout.consumptionSurcharge.percent,
                discountRepository = discountRepository,
                discountsXCoupon = checkoutDiscount
            )
            .also {
                // The old record is removed before the new one is created under the same id.
                checkoutRepository.deleteById(params.id)
            }
            .also {
                // If creating fails, the original checkout is recreated inside NonCancellable, so
                // the restore finishes even when the coroutine is being cancelled. The error is
                // then rethrown.
                try {
                    checkoutRepository.create(checkout = it)
                } catch (e: Throwable) {
                    withContext(NonCancellable) { checkoutRepository.create(checkout = checkout) }
                    throw e
                }
            }
    }

    /**
     * idCustomer may be null when no customer is attached; currency is forwarded to coupon
     * validation.
     */
    data class Params(
        val id: String,
        val idCustomer: String?,
        val couponCode: String,
        val currency: CurrencyEnum
    )
}
