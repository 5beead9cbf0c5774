/*
 * Recomputes a checkout's derived amounts in one pass. It first looks up the Global discounts in
 * force on the issue date and takes them one after another from the given base. Then every line,
 * and every nested line under it, goes through the local mapLine, which appends that line's share
 * of those discounts, builds its tax entries and adds its Sold amounts to running sums in the
 * enclosing scope. Those sums become the checkout's rounded totals only after all lines are
 * mapped, so the mapping must come first. The top-level function at the end forwards to the
 * extension under other parameter names.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.utils

import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXDiscountEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity
import com.jalvovia.core.android.library.core_model.discount.DiscountXCouponEntity
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min

/**
 * Computes the stored amounts of a checkout from its lines.
 *
 * Every line carries its product with the base unit price (before taxes, already in the checkout
 * currency), the product's taxes and the line discounts built so far, whose amount is per unit and
 * tax included. From them each line gets its tax entries and consumption surcharge, and the
 * checkout gets its subtotal, discount, operations, taxes, surcharge and total. Only Sold lines add
 * to the amounts.
 *
 * @param total The sum over the lines of (unit price with taxes - unit line discounts - ICBPER) ×
 * quantity, the base on which the checkout-level discounts are taken.
 * @param applyConsumptionSurcharge Whether the consumption surcharge is added to the lines.
 * @param consumptionSurcharge The surcharge percentage.
 * @param discountRepository Source of the automatic and coupon discounts of type Global.
 * @param discountsXCoupon The coupons applied to the checkout, by discount id and code.
 * @param isUpdate With false no discount is looked up, so only the line discounts count.
 */
suspend fun CheckoutEntity.mapCheckout(
    total: Double,
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double,
    discountRepository: DiscountRepository,
    discountsXCoupon: List<DiscountXCouponEntity> = emptyList(),
    isUpdate: Boolean = true,
): CheckoutEntity {
    val checkout = this
    // Global discounts in force at the issue date: the automatic ones, and the coupon ones whose
    // id was given with a code.
    val globalDiscounts: List<Pair<DiscountEntity, String?>> = if (!isUpdate) emptyList() else {
        // Automatic Global discounts come first and carry no coupon code, so coupon discounts are
        // always taken from what the automatic ones leave.
        val automatic = discountRepository
            .listByDateAndDiscountApplyType(checkout.issueDate, DiscountApplyTypeEnum.Automatic)
            .filter { it.discountType == DiscountTypeEnum.Global }
            .map { it to null }
        // The coupon query is skipped entirely when no coupons were given. A coupon discount is
        // kept only if at least one of the given coupons names its id.
        val coupons = if (discountsXCoupon.isEmpty()) emptyList() else discountRepository
            .listByDateAndDiscountApplyType(checkout.issueDate, DiscountApplyTypeEnum.Coupon)
            .filter { it.discountType == DiscountTypeEnum.Global }
            .mapNotNull { discount ->
                val codes = discountsXCoupon.filter { it.idDiscount == discount.id }.map { it.couponCode }
                // Several codes for one discount are joined into one string, so codes A and B give
                // "A,B" and the discount still appears only once.
                if (codes.isEmpty()) null else discount to codes.joinToString(",")
            }
        automatic + coupons
    }
    // Each discount takes its share of what is left after the ones before it. A percentage is
    // taken from that rest; an amount is capped at it.
    var rest = total
    // Example: total 100, a 10% discount and then a fixed 20. The first takes 10, leaving 90; the
    // second takes min(20, 90) = 20, leaving 70. In the other order they take 20 and then 8, so
    // order changes the result.
    val checkoutDiscounts = globalDiscounts.mapNotNull { (discount, couponCode) ->
        val amount = if (discount.percent) rest * discount.amount / Double.hundred
        else min(discount.amount, rest)
        // A discount that comes to zero or less, such as a fixed one when nothing is left,
        // produces no entry and leaves rest unchanged.
        if (amount <= Double.zero) return@mapNotNull null
        rest -= amount
        // amount is the money taken from the whole checkout; value keeps the discount's own
        // figure, either the percentage or the fixed amount.
        CheckoutXDiscountEntity(
            idCheckout = checkout.id,
            idDiscount = discount.id,
            discountType = discount.discountType,
            name = discount.name,
            value = discount.amount,
            percent = discount.percent,
            amount = amount,
            couponCode = couponCode,
            canBeStacked = discount.canBeStackable,
            discountApplyType = discount.discountApplyType
        )
    }
    // Fraction of the base that the checkout-level discounts take; it is spread over the lines in
    // proportion to their discountable amount.
    val checkoutDiscountFraction = if (total > Double.zero) (total - rest) / total else Double.zero

    // Running sums filled by mapLine for Sold lines only, unrounded; they are read only after all
    // lines are mapped.
    var subTotal = Double.zero
    var discount = Double.zero
    var taxedOperations = Double.zero
    var exoneratedOperations = Double.zero
    var freeOperations = Double.zero
    var inactiveOperations = Double.zero
    var mainTax = Double.zero
    var iscTax = Double.zero
    var icbperTax = Double.zero
    var surchargePrice = Double.zero
    var surchargeDiscount = Double.zero
    var surchargeGlobalDiscount = Double.zero
    var globalDiscount = Double.zero
    // The total as the cart takes it: each line's price less its own discount, then the cart's
    // global percentage taken once on the lines under it (ICBPER is never discounted), then the checkout-level discounts.
    var cartSubTotal = Double.zero
    // cartGlobalBase sums the line totals of lines that carry a ManualGlobal discount;
    // cartGlobalPercent is that discount's value.
    var cartGlobalBase = Double.zero
    var cartGlobalPercent = Double.zero
    // otherDiscount collects the unit discounts that are neither ManualProduct nor ManualGlobal,
    // times quantity, and is subtracted from the cart total as a fixed sum.
    var otherDiscount = Double.zero

    // Each call for a Sold line adds to the sums above, so the sums hold exactly the lines, nested
    // ones included, that pass through this function.
    fun mapLine(line: CheckoutXProductEntity): CheckoutXProductEntity {
        val taxes = line.product.taxes
        val base = line.product.price
        val isc = TaxUtils.getIsc(base, taxes)
        val baseWithIsc = base + isc
        // A sale-specific operation type on the line overrides the product's. It decides whether
        // IGV applies and which operations sum the line joins.
        val taxOperationType = line.saleTaxOperationType ?: line.product.taxOperationType
        // IGV is taken on the price with ISC included, and is zero for every type other than
        // Taxed.
        val igv = if (taxOperationType == TaxOperationTypeEnum.Taxed) TaxUtils.getIgvTaxed(baseWithIsc, taxes) else Double.zero
        val surcharge = TaxUtils.getConsumptionSurcharge(baseWithIsc, applyConsumptionSurcharge, consumptionSurcharge)
        // ICBPER is worked out from the tax list alone, never from the price.
        val icbper = TaxUtils.getIcbper(taxes)
        // ICBPER is never discounted.
        val discountable = baseWithIsc + igv + surcharge
        // Copied so that the checkout-level shares can be appended without altering
        // line.discounts.
        val lineDiscounts = line.discounts.toMutableList()
        // Shares are added only when some checkout discount took an amount, which also means total
        // > 0, so dividing by total below is defined.
        if (checkoutDiscountFraction > Double.zero) {
            // The share base is the unit's discountable amount left after the discounts the line
            // already has; a line with nothing left gets no share.
            val lineAmount = discountable - lineDiscounts.sumOf { it.amount }
            if (lineAmount > Double.zero) {
                // Each checkout discount is split by the line's part of the base: unit share =
                // lineAmount × discount amount / total. Example: lineAmount 50, quantity 2, total
                // 100, discount 30 gives 15 per unit, 30 for the line.
                checkoutDiscounts.forEach { checkoutDiscount ->
                    lineDiscounts.add(
                        CheckoutXProductXDiscountEntity(
                            idCheckout = checkout.id,
                            idCheckoutXProduct = line.id,
                            idDiscount = checkoutDiscount.idDiscount,
                            discountType = checkoutDiscount.discountType,
                            name = checkoutDiscount.name,
                            value = checkoutDiscount.value,
                            percent = checkoutDiscount.percent,
                            amount = lineAmount * checkoutDiscount.amount / total,
                            couponCode = checkoutDiscount.couponCode,
                            canBeStacked = checkoutDiscount.canBeStacked,
                            discountApplyType = checkoutDiscount.discountApplyType
                        )
                    )
                }
            }
        }
        // Discounts are capped at the discountable amount, so fraction stays between 0 and 1.
        // Example: discountable 118 with 29.5 off gives a fraction of 0.25.
        val unitDiscount = min(lineDiscounts.sumOf { it.amount }, discountable)
        val fraction = if (discountable > Double.zero) unitDiscount / discountable else Double.zero
        // globalFraction counts every discount except ManualProduct ones, with the same cap.
        val globalFraction = if (discountable > Double.zero)
            min(lineDiscounts.filter { it.discountType != DiscountTypeEnum.ManualProduct }.sumOf { it.amount }, discountable) / discountable
        else Double.zero
        // Each tax gets its unit price by code type and loses the line's discount fraction of it;
        // ICBPER keeps no discount, and other types are priced at zero.
        val lineTaxes = taxes.map { tax ->
            val price = when (tax.taxCodeType) {
                TaxCodeTypeEnum.Isc -> isc
                TaxCodeTypeEnum.Igv -> igv
                TaxCodeTypeEnum.Icbper -> icbper
                else -> Double.zero
            }
            CheckoutXProductXTaxEntity(
                idCheckoutXProduct = line.id,
                tax = tax,
                price = price,
                discount = if (tax.taxCodeType == TaxCodeTypeEnum.Icbper) Double.zero else price * fraction
            )
        }
        // Lines in any other sale state still get their taxes and discounts, but they add nothing
        // to the checkout's sums.
        if (line.productSaleState == ProductSaleStateEnum.Sold) {
            val quantity = line.quantity
            // net is the base after the line's fraction. Example: base 100, fraction 0.25,
            // quantity 2 gives 150.
            val net = base * (Double.one - fraction) * quantity
            subTotal += base * quantity
            discount += base * fraction * quantity
            when (taxOperationType) {
                TaxOperationTypeEnum.Taxed -> taxedOperations += net
                TaxOperationTypeEnum.Exonerated -> exoneratedOperations += net
                // Free operations take the full base times quantity and ignore the discount.
                TaxOperationTypeEnum.Free -> freeOperations += base * quantity
                else -> inactiveOperations += net
            }
            mainTax += igv * (Double.one - fraction) * quantity
            iscTax += isc * (Double.one - fraction) * quantity
            // ICBPER is summed without discount, which matches its tax entry.
            icbperTax += icbper * quantity
            surchargePrice += surcharge * quantity
            surchargeDiscount += surcharge * fraction * quantity
            surchargeGlobalDiscount += surcharge * globalFraction * quantity
            // Because it uses discountable, globalDiscount includes the tax and surcharge parts of
            // the non-ManualProduct discounts.
            globalDiscount += discountable * globalFraction * quantity
            val ownDiscount = lineDiscounts.filter { it.discountType == DiscountTypeEnum.ManualProduct }.sumOf { it.amount }
            val cartGlobal = lineDiscounts.filter { it.discountType == DiscountTypeEnum.ManualGlobal }
            // The cart's line total is the tax-included unit price less only the ManualProduct
            // discounts, made non-negative, times quantity. Example: 118 − 18 with quantity 2
            // gives 200.
            val lineTotal = abs(discountable - ownDiscount) * quantity
            cartSubTotal += lineTotal + icbper * quantity
            // Only lines that carry a ManualGlobal discount add to the base of the cart's
            // percentage. Each such line overwrites the percentage, so the last one mapped decides
            // it.
            cartGlobal.firstOrNull()?.let { cartGlobalBase += lineTotal; cartGlobalPercent = it.value }
            // The rest of the capped unit discount, after ManualProduct and ManualGlobal amounts,
            // covers the automatic, coupon and checkout-level shares.
            otherDiscount += (unitDiscount - ownDiscount - cartGlobal.sumOf { it.amount }) * quantity
        }
        // Every derived value is returned on a copy of the line that carries this checkout's id.
        return line.copy(
            idCheckout = checkout.id,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurcharge = ConsumptionSurchargeEntity(
                percent = if (applyConsumptionSurcharge) consumptionSurcharge else Double.zero,
                price = surcharge,
                discount = surcharge * fraction
            ),
            // The line discount is kept as the amount off the unit's base price (its taxes' and
            // surcharge's shares are on those), as the checkout's readers add them up.
            discount = base * fraction,
            percentDiscount = false,
            discountIndicator = when {
                // An OnTheHouse mark already on the line outranks any computed indicator;
                // otherwise a capped fraction of 1 marks the line Free.
                line.discountIndicator == DiscountIndicatorEnum.OnTheHouse -> DiscountIndicatorEnum.OnTheHouse
                fraction >= Double.one -> DiscountIndicatorEnum.Free
                fraction > Double.zero -> DiscountIndicatorEnum.WithDiscount
                else -> DiscountIndicatorEnum.None
            },
            taxes = lineTaxes,
            discounts = lineDiscounts,
            products = line.products.map { mapLine(it) }
        )
    }

    // Mapping the lines fills the running sums, so it must run before any of the totals below are
    // read.
    val products = checkout.products.map { mapLine(it) }
    val decimals = checkout.currency.decimals
    // Example: cart subtotal 300, a 10% ManualGlobal on lines totalling 200, and other discounts
    // of 15 give |300 − 20| − 15 = 265.
    val checkoutTotal = abs(cartSubTotal - cartGlobalPercent * cartGlobalBase / Double.hundred) - otherDiscount
    // Rounded as the cart shows it (half up on the amount's decimal form).
    val roundedTotal = checkoutTotal.toBigDecimal().setScale(decimals, RoundingMode.HALF_UP).toDouble()
    // round keeps the rounding adjustment, roundedTotal − checkoutTotal. Each other amount is
    // rounded separately, so their sum need not equal total.
    return checkout.copy(
        products = products,
        discounts = checkoutDiscounts,
        applyConsumptionSurcharge = applyConsumptionSurcharge,
        consumptionSurcharge = ConsumptionSurchargeEntity(
            percent = if (applyConsumptionSurcharge) consumptionSurcharge else Double.zero,
            price = surchargePrice.round(decimals),
            discount = surchargeDiscount.round(decimals)
        ),
        consumptionSurchargeValueGlobalDiscount = surchargeGlobalDiscount.round(decimals),
        subTotal = subTotal.round(decimals),
        discount = discount.round(decimals),
        taxedOperations = taxedOperations.round(decimals),
        exoneratedOperations = exoneratedOperations.round(decimals),
        freeOperations = freeOperations.round(decimals),
        inactiveOperations = inactiveOperations.round(decimals),
        mainTax = mainTax.round(decimals),
        iscTax = iscTax.round(decimals),
        icbperTax = icbperTax.round(decimals),
        globalDiscount = globalDiscount.round(decimals),
        round = roundedTotal - checkoutTotal,
        total = roundedTotal
    )
}

/**
 * The call form of [mapCheckout] that names the checkout as model and the coupons as
 * couponCodes.
 */
suspend fun mapCheckout(
    model: CheckoutEntity,
    total: Double,
    applyConsumptionSurcharge: Boolean,
    consumptionSurchargePercent: Double,
    discountRepository: DiscountRepository,
    couponCodes: List<DiscountXCouponEntity> = emptyList(),
): CheckoutEntity = model.mapCheckout(
    total = total,
    applyConsumptionSurcharge = applyConsumptionSurcharge,
    consumptionSurcharge = consumptionSurchargePercent,
    discountRepository = discountRepository,
    discountsXCoupon = couponCodes
)
