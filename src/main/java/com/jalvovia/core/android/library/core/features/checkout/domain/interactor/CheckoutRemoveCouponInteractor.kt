/*
 * Removes one coupon code from a stored checkout and rebuilds the checkout without it. execute
 * reads the establishment id from SharedPreferences, validates the coupon, loads the checkout,
 * recomputes a product total, keeps the remaining coupon codes, and strips products down to manual
 * discounts and plain taxes before passing everything to mapCheckout. The stored checkout is then
 * replaced by a delete followed by a create, and the original is written back if the create fails.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.mapCheckout
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core_model.discount.DiscountXCouponEntity

import timber.log.Timber

import kotlin.math.abs

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class CheckoutRemoveCouponInteractor(
    private val checkoutRepository: CheckoutRepository,
    private val discountRepository: DiscountRepository,
    private val sharedPreferences: SharedPreferences,
) : Interactor<CheckoutRemoveCouponInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val establishment = SettingsCore.getEstablishmentId(sharedPreferences)
        // Any exception from validateCoupon is thrown before the checkout is read or deleted; a
        // null idCustomer is sent as an empty string.
        val couponValidation = discountRepository
            .validateCoupon(
                couponCode = params.couponCode,
                idEstablishment = establishment,
                idCustomer = params.idCustomer.orEmpty(),
                currency = params.currency
            )

        // Throws Failure.NotFound when no checkout has this id, so nothing is deleted in that
        // case.
        val checkout = checkoutRepository.getById(id = params.id) ?: throw Failure.NotFound

        // Total
        var total = 0.0
        // Per product: (price + all taxes + surcharge − ManualProduct discounts) − Icbper tax,
        // made absolute, times quantity. For example, price 10, taxes 2 (including Icbper 0.5),
        // surcharge 1, manual discount 3 and quantity 2 give (10+2+1−3−0.5)×2 = 19.0.
        checkout.products.forEach { product ->
            total += abs(
                (product.product.price +
                        product.taxes.sumOf { tax -> tax.price } +
                        product.consumptionSurcharge.price -
                        product.discounts.filter { it.discountType == DiscountTypeEnum.ManualProduct }
                            .sumOf { it.amount }) -
                        (product.taxes.find { it.tax.taxCodeType == TaxCodeTypeEnum.Icbper }?.price.ifNullZero())
            ) * product.quantity
        }
        Timber.tag("checkout").d("total: $total")

        // Discounts
        val discountXCoupon = checkout.discounts
            .filter {
                // Keeps coupon discounts with an id and a code string; the removed code is dropped
                // from the split codes below. A null couponCode is dropped too.
                it.couponCode != null &&
                    it.idDiscount.isNotNullOrBlank() && it.discountApplyType == DiscountApplyTypeEnum.Coupon
            }
            .map { discountCheckout ->
                discountCheckout.couponCode.ifNullEmpty().split(",").filter { code -> code != params.couponCode }.map { code ->
                    DiscountXCouponEntity(
                        idDiscount = discountCheckout.idDiscount.ifNullEmpty(),
                        couponCode = code
                    )
                }
            }
            .flatten()


        // Products
        val products = checkout.products.map {
            // Each product keeps only discounts whose type is manual, and its product gets the
            // plain Tax objects unwrapped from each TaxCheckout.
            it.copy(
                product = it.product.copy(
                    taxes = it.taxes.map { taxCheckout ->
                        taxCheckout.tax
                    }
                ),
                discounts = it.discounts.filter { discountCheckout ->
                    discountCheckout.discountType.manual
                },
            )
        }

        // Payments are cleared on the rebuilt checkout.
        val checkoutMapped = checkout.copy(
            products = products,
            payments = listOf()
        ).let {
            // discountXCoupon holds one entry per remaining code. For example, a coupon discount
            // with couponCode "A,B" yields a single entity for "B" when "A" is removed, and none
            // when its only code is removed.
            it.mapCheckout(
                total = total,
                applyConsumptionSurcharge = it.applyConsumptionSurcharge,
                consumptionSurcharge = it.consumptionSurcharge.percent,
                discountRepository = discountRepository,
                discountsXCoupon = discountXCoupon
            )
        }

        // Delete runs first, so the same id can be created again with the mapped data.
        checkoutRepository.deleteById(params.id)
        try {
            checkoutRepository.create(checkoutMapped)
        } catch (e: Throwable) {
            // NonCancellable lets the restore of the original checkout finish even if the calling
            // coroutine has been cancelled.
            withContext(NonCancellable) { checkoutRepository.create(checkout = checkout) }
            // The create error is rethrown after the restore, so callers still see the failure.
            throw e
        }
    }

    data class Params(
        val id: String,
        val idCustomer: String?,
        val couponCode: String,
        val currency: CurrencyEnum
    )
}
