/*
 * Builds a checkout directly in the cancelled state from an existing preparation order, then marks
 * that order as canceled and links it to the new checkout. execute loads the company,
 * establishment and device whose ids SettingsCore reads from shared preferences, plus the account
 * from AccountRepository, and passes them to createFromPreparationOrder. That method first totals
 * the prepared lines so that a fixed order discount can be turned into a percentage. It then
 * builds one checkout line per non-pending product, both top-level and inside courses, each with
 * its bundle children, discounts and authorization records, and adds up refTotal along the way.
 * The checkout goes through mapCheckout and is stored, the device sequence is advanced, and the
 * preparation order updates follow, each allowed to fail on its own.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.mapCheckout
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import org.json.JSONObject
import java.util.Calendar
import kotlin.math.abs

/**
 * Runs as an Interactor taking Params and returning Unit, so its only result is what it writes
 * through the repositories. The shared preferences supply the company, establishment, device,
 * channel and app ids used to look up and stamp the checkout. The location utility supplies the
 * checkout's location.
 */
class CheckoutCreateCanceledInteractor(
    private val accountRepository: AccountRepository,
    private val checkoutRepository: CheckoutRepository,
    private val companyRepository: CompanyRepository,
    private val deviceRepository: DeviceRepository,
    private val discountRepository: DiscountRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val preparationOrderRepository: PreparationOrderRepository,
    private val sharedPreferences: SharedPreferences,
    private val locationUtil: LocationUtil
) : Interactor<CheckoutCreateCanceledInteractor.Params, Unit> {

    /**
     * Every lookup here happens before any checkout data is built, so a failing repository call
     * stops the work before anything is written.
     */
    override suspend fun execute(params: Params) {
        // The company supplies the national currency, the purchase and sale exchange rates, the
        // consumption surcharge settings and canBilling, all of which feed the price and tax
        // arithmetic below.
        val company = companyRepository.get(
            id = SettingsCore.getCompanyId(sharedPreferences)
        )
        val establishment = establishmentRepository.getById(
            id = SettingsCore.getEstablishmentId(sharedPreferences)
        )
        // The device is read once and its orderSequence is both stamped on the checkout and used
        // as the base for the increment saved afterwards.
        val device = deviceRepository.getById(
            id = SettingsCore.getDeviceId(sharedPreferences)
        )
        // This account becomes the checkout's cashier, while the seller comes from the preparation
        // order's waiter.
        val user = accountRepository.getAccount()

        // The loaded entities are passed in explicitly, so createFromPreparationOrder does not
        // read shared preferences for them again; it only rereads the device id when advancing the
        // sequence.
        createFromPreparationOrder(
            params = params,
            company = company,
            establishment = establishment,
            device = device,
            user = user
        )
    }

    /**
     * Runs in a fixed order: compute the order-level discount percentage, build the lines and
     * collect authorize actions, assemble and map the checkout, persist it, advance the device
     * sequence, and update the preparation order. Every line, discount and authorize action
     * references checkoutId, which is generated once here.
     */
    private suspend fun createFromPreparationOrder(
        params: Params,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity,
        user: UserEntity
    ) {
        // The preparation order is read in full, with its products.
        val preparationOrder = preparationOrderRepository.getById(
            id = params.id,
            isFull = true
        )
        // A fresh ObjectId hex string is used as the checkout id. Every child entity built below
        // receives this same id, so it has to exist before the loops run.
        val checkoutId = ObjectId().toHexString()
        // Accumulates, line by line, the amount after discounts and taxes for lines that are not
        // canceled, and is later handed to mapCheckout as the checkout total.
        var refTotal = Double.zero
        // Total of the already prepared items, used to express the order discount as a percentage
        var preparationOrderTotal = 0.0
        // Top-level products and products inside courses are summed in two separate passes into
        // the same total. Both passes apply an identical formula.
        preparationOrderTotal += preparationOrder.products
            .filter {
                // Pending and canceled products contribute nothing here, whereas the line building
                // below keeps canceled products as Void lines.
                it.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                        it.statePreparationOrder != StatePreparationOrderEnum.Canceled
            }
            .sumOf { product ->
                var total = product.bundleItemProducts
                    .filter {
                        // Bundle items are filtered on their own state, independently of the
                        // parent product's state.
                        it.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                                it.statePreparationOrder != StatePreparationOrderEnum.Canceled
                    }
                    .sumOf {
                        // When the parent does not sum its products, the bundle item's own price
                        // is taken as stored and is not converted. When it does sum them, the
                        // price of the item's underlying product is used and converted into the
                        // order currency.
                        val priceToUse =
                            if (product.product.sumOfProducts.not())
                                it.bundleItemProduct.price
                            else {
                                // Currency conversion into the order currency: keep the price if
                                // the currencies match; multiply by the company's purchase rate if
                                // the order is in the national currency; otherwise divide by the
                                // sale rate. For example, a price of 10 in another currency on a
                                // national-currency order with a purchase rate of 3.7 becomes 37.
                                if (it.bundleItemProduct.product.currency == preparationOrder.currency)
                                    it.bundleItemProduct.product.price
                                else if (company.currencyNational == preparationOrder.currency)
                                    it.bundleItemProduct.product.price * company.exchangeRate.purchase
                                else
                                    it.bundleItemProduct.product.price / company.exchangeRate.sale
                            }
                        // Each picked bundle item adds pickTimes × price, and the result is also
                        // multiplied by the item quantity only when the parent sums its products.
                        // For example, pickTimes 2, price 3 and quantity 1.5 with sumOfProducts
                        // gives 9; without sumOfProducts it gives 6.
                        it.pickTimes * priceToUse *
                                (if (product.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
                    }
                // The product's own price is added after the bundle items, converted by the same
                // three-way currency rule.
                total += if (product.product.currency == preparationOrder.currency)
                    product.product.price
                else if (company.currencyNational == preparationOrder.currency)
                    product.product.price * company.exchangeRate.purchase
                else
                    product.product.price / company.exchangeRate.sale
                // On-the-house products always count as fully discounted, so they contribute only
                // whatever icbper remains after the discount.
                val percentage = if (product.onTheHouse)
                    Double.hundred
                else {
                    // A percent discount is capped at 100, checked by isGtRound with two as its
                    // last argument. A stored 120 therefore becomes 100.
                    if (product.isPercentDiscount)
                        if (isGtRound(product.discount, Double.hundred, Int.two)) Double.hundred else product.discount
                    else {
                        // A fixed-amount discount is converted into the order currency and
                        // expressed as a share of the pre-tax total. Discount 2 on a total of 10
                        // gives 20. Discount 15 on a total of 10 gives a ratio of 1.5, which is
                        // above one, so it becomes 100.
                        val discountRaw =
                            if (product.product.currency == preparationOrder.currency)
                                product.discount
                            else if (company.currencyNational == preparationOrder.currency)
                                product.discount * company.exchangeRate.purchase
                            else
                                product.discount / company.exchangeRate.sale
                        // A zero total is treated as fully discounted instead of dividing by zero.
                        if (isZero(total, preparationOrder.currency))
                            Double.hundred
                        else
                            if (isGtRound(discountRaw / total, Double.one, Int.two)) Double.hundred else (discountRaw / total * Double.hundred)
                    }
                }
                // Taxes are added only after the percentage is worked out, so a fixed discount is
                // measured against the pre-tax price while the percentage is applied to the taxed
                // amount.
                total = TaxUtils.addTaxes(
                    total,
                    product.product.taxOperationType,
                    product.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
                // The icbper part of the taxes is kept out of the discount base, so a discount
                // never reduces it. For example, taxed total 11.8, icbper 0.5 and 20% give 11.8 −
                // 11.3 × 0.2 = 9.54 per unit, which is then multiplied by quantity.
                val icbper = TaxUtils.getIcbper(product.product.taxes)
                abs((total - icbper).let { discountBase ->
                    total - ((discountBase * percentage) / Double.hundred)
                }) * product.quantity
            }

        // Course products go through the same computation. A course that is pending or canceled is
        // skipped with all of its products, whatever their own states are.
        preparationOrderTotal += preparationOrder.courses
            .filter {
                it.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                        it.statePreparationOrder != StatePreparationOrderEnum.Canceled
            }
            .sumOf { course ->
                course.products
                    .filter {
                        it.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                                it.statePreparationOrder != StatePreparationOrderEnum.Canceled
                    }
                    .sumOf { product ->
                        var total = product.bundleItemProducts
                            .filter {
                                it.statePreparationOrder != StatePreparationOrderEnum.Pending &&
                                        it.statePreparationOrder != StatePreparationOrderEnum.Canceled
                            }
                            .sumOf {
                                val priceToUse =
                                    if (product.product.sumOfProducts.not())
                                        it.bundleItemProduct.price
                                    else {
                                        if (it.bundleItemProduct.product.currency == preparationOrder.currency)
                                            it.bundleItemProduct.product.price
                                        else if (company.currencyNational == preparationOrder.currency)
                                            it.bundleItemProduct.product.price * company.exchangeRate.purchase
                                        else
                                            it.bundleItemProduct.product.price / company.exchangeRate.sale
                                    }
                                it.pickTimes * priceToUse *
                                        (if (product.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
                            }
                        total += if (product.product.currency == preparationOrder.currency)
                            product.product.price
                        else if (company.currencyNational == preparationOrder.currency)
                            product.product.price * company.exchangeRate.purchase
                        else
                            product.product.price / company.exchangeRate.sale
                        val percentage = if (product.onTheHouse)
                            Double.hundred
                        else {
                            if (product.isPercentDiscount)
                                if (isGtRound(product.discount, Double.hundred, Int.two)) Double.hundred else product.discount
                            else {
                                val discountRaw =
                                    if (product.product.currency == preparationOrder.currency)
                                        product.discount
                                    else if (company.currencyNational == preparationOrder.currency)
                                        product.discount * company.exchangeRate.purchase
                                    else
                                        product.discount / company.exchangeRate.sale
                                if (isZero(total, preparationOrder.currency))
                                    Double.hundred
                                else
                                    if (isGtRound(discountRaw / total, Double.one, Int.two)) Double.hundred else (discountRaw / total * Double.hundred)
                            }
                        }
                        total = TaxUtils.addTaxes(
                            total,
                            product.product.taxOperationType,
                            product.product.taxes,
                            company.applyConsumptionSurcharge,
                            company.consumptionSurcharge
                        )
                        val icbper = TaxUtils.getIcbper(product.product.taxes)
                        abs((total - icbper).let { discountBase ->
                            total - ((discountBase * percentage) / Double.hundred)
                        }) * product.quantity
                    }
            }
        // The order-level discount, expressed as a percentage of preparationOrderTotal. A percent
        // discount is used as stored, with no cap. A fixed discount of 5 on a total of 50 gives
        // 10. A fixed discount above the total gives 100, and zero or less gives 0.
        val preparationOrderDiscount =
            if (preparationOrder.percentDiscount)
                preparationOrder.discount
            else {
                if (isGtZero(preparationOrder.discount, preparationOrder.currency)) {
                    // Any positive fixed discount on a zero total becomes 100%, which avoids a
                    // division by zero.
                    if (isZero(preparationOrderTotal, preparationOrder.currency))
                        Double.hundred
                    else
                        if (isGtRound(
                                preparationOrder.discount / preparationOrderTotal,
                                Double.one,
                                Int.two
                            )
                        ) Double.hundred else (preparationOrder.discount / preparationOrderTotal * Double.hundred)
                } else
                    Double.zero
            }
        // Shared by the product loop, the course loop and the root pass below. Each entry refers
        // to this checkout, and product-level entries also point to their line.
        val authorizeActions = arrayListOf<CheckoutXAuthorizeActionEntity>()
        // Only pending products are dropped here. Canceled products still become lines, marked
        // Void, and they add nothing to refTotal.
        val preparationOrderProductsDto = preparationOrder.products
            .filter {
                it.statePreparationOrder != StatePreparationOrderEnum.Pending
            }
            .map { product ->
                val idCheckoutXProduct = ObjectId().toHexString()
                // Every bundle item becomes a child line, whatever its state, with a zero price
                // and no nested bundle items. The bundle's value is carried by the parent line's
                // price instead.
                val bundles = product.bundleItemProducts.map {
                    // The child quantity is pickTimes × bundle quantity, for example 2 × 1.5 = 3.
                    // The child is Sold only when neither it nor its parent is canceled, and Void
                    // otherwise.
                    CheckoutXProductEntity(
                        idCheckout = checkoutId,
                        idBundleItem = it.bundleItemProduct.idBundleItem,
                        product = it.bundleItemProduct.product.copy(
                            price = Double.zero,
                            bundleItems = emptyList()
                        ),
                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                        quantity = it.pickTimes * it.bundleItemProduct.quantity,
                        note = it.note,
                        idCheckoutXProductParent = idCheckoutXProduct,
                        productSaleState = if (it.statePreparationOrder != StatePreparationOrderEnum.Canceled &&
                            product.statePreparationOrder != StatePreparationOrderEnum.Canceled
                        ) ProductSaleStateEnum.Sold else ProductSaleStateEnum.Void
                    )
                }
                // Pre-tax unit price stored on the line. It is every bundle item of the product that
                // is not pending or canceled, plus the product's own converted price.
                var total = 0.0
                // Uses the same bundle filter and price rule as preparationOrderTotal, so this
                // pre-tax line price matches what that total counted for the product.
                total += product.bundleItemProducts.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }.sumOf {
                    val priceToUse =
                        if (product.product.sumOfProducts.not())
                            it.bundleItemProduct.price
                        else {
                            if (it.bundleItemProduct.product.currency == preparationOrder.currency)
                                it.bundleItemProduct.product.price
                            else if (company.currencyNational == preparationOrder.currency)
                                it.bundleItemProduct.product.price * company.exchangeRate.purchase
                            else
                                it.bundleItemProduct.product.price / company.exchangeRate.sale
                        }
                    it.pickTimes * priceToUse *
                            (if (product.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
                }
                total += if (product.product.currency == preparationOrder.currency)
                    product.product.price
                else if (company.currencyNational == preparationOrder.currency)
                    product.product.price * company.exchangeRate.purchase
                else
                    product.product.price / company.exchangeRate.sale
                // Same capped percentage rule as in the total. It is stored on the ManualProduct
                // discount.
                val percentage = if (product.onTheHouse)
                    Double.hundred
                else {
                    if (product.isPercentDiscount)
                        if (isGtRound(product.discount, Double.hundred, Int.two)) Double.hundred else product.discount
                    else {
                        val discountRaw =
                            if (product.product.currency == preparationOrder.currency)
                                product.discount
                            else if (company.currencyNational == preparationOrder.currency)
                                product.discount * company.exchangeRate.purchase
                            else
                                product.discount / company.exchangeRate.sale
                        if (isZero(total, preparationOrder.currency))
                            Double.hundred
                        else
                            if (isGtRound(discountRaw / total, Double.one, Int.two)) Double.hundred else (discountRaw / total * Double.hundred)
                    }
                }
                val discounts = arrayListOf<CheckoutXProductXDiscountEntity>()
                // The taxed unit price. Discounts are computed on it, while the line itself stores
                // the untaxed total.
                val totalWithTaxes = TaxUtils.addTaxes(
                    total,
                    product.product.taxOperationType,
                    product.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
                val icbper = TaxUtils.getIcbper(product.product.taxes)
                // Product discount per unit, taken on the taxed price without icbper. For example,
                // taxed 11.8, icbper 0.5 and 10% give 1.13.
                val amount = ((totalWithTaxes - icbper) * percentage) / Double.hundred
                var power = 0.0
                // Per-unit amount left after the product discount, with icbper still set aside. In
                // the example this is 11.8 − 1.13 − 0.5 = 10.17.
                power += abs(totalWithTaxes - amount - icbper)
                // Canceled lines add zero. Otherwise the per-unit result, with icbper added back,
                // is multiplied by quantity.
                refTotal += if (product.statePreparationOrder == StatePreparationOrderEnum.Canceled)
                    Double.zero
                else {
                    // A ManualProduct discount is recorded only when the percentage is above zero
                    // at two decimals. Its amount is per unit.
                    if (isGtZero(percentage, Int.two)) {
                        discounts.add(
                            CheckoutXProductXDiscountEntity(
                                idCheckout = checkoutId,
                                idCheckoutXProduct = idCheckoutXProduct,
                                discountType = DiscountTypeEnum.ManualProduct,
                                percent = true,
                                value = percentage,
                                amount = amount
                            )
                        )
                    }
                    // The order-level percentage is applied to what remains after the product
                    // discount, so the two compound. In the example, 10% of 10.17 gives 1.017.
                    if (isGtZero(preparationOrderDiscount, Int.two)) {
                        discounts.add(
                            CheckoutXProductXDiscountEntity(
                                idCheckout = checkoutId,
                                idCheckoutXProduct = idCheckoutXProduct,
                                discountType = DiscountTypeEnum.ManualGlobal,
                                percent = true,
                                value = preparationOrderDiscount,
                                amount = (power * preparationOrderDiscount) / Double.hundred
                            )
                        )
                        // icbper is restored after the global discount. In the example, 10.17 −
                        // 1.017 + 0.5 = 9.653, and a quantity of 2 adds 19.306 to refTotal.
                        power = abs(power - ((power * preparationOrderDiscount) / Double.hundred) + icbper)
                        power * product.quantity
                    } else {
                        // With no order-level discount, the line contributes its discounted unit
                        // amount plus icbper, times quantity.
                        power = abs(power + icbper)
                        power * product.quantity
                    }
                }
                // Authorize actions are matched to the line by product id. Actions for pending
                // products are never reached, because those products were filtered out above.
                preparationOrder.authorizeActions
                    .filter {
                        it.idEntity == product.id
                    }
                    .forEach {
                        val valuesMap = JSONObject()
                        // Percent discounts are stored as given. Fixed discounts are stored with
                        // the product's taxes added but without currency conversion.
                        valuesMap.put(
                            "discount",
                            if (it.percent) it.discount
                            else {
                                TaxUtils.addTaxes(
                                    it.discount,
                                    product.product.taxOperationType,
                                    product.product.taxes,
                                    company.applyConsumptionSurcharge,
                                    company.consumptionSurcharge
                                )
                            }
                        )
                        valuesMap.put("percent", it.percent)
                        valuesMap.put("onTheHouse", it.onTheHouse)
                        // The metadata also records the order currency, so the stored discount can
                        // be read in that currency.
                        valuesMap.put("idCurrency", preparationOrder.currency.id)
                        // The action keeps its original id and timestamps. ids links it to the
                        // line that was just created.
                        authorizeActions.add(
                            CheckoutXAuthorizeActionEntity(
                                id = it.id,
                                idCheckout = checkoutId,
                                userRequest = it.userRequest,
                                userResponse = it.userResponse,
                                ids = listOf(idCheckoutXProduct),
                                authorizeActionState = it.authorizeActionState,
                                authorizeActionType = it.authorizeActionType,
                                authorizeActionTarget = it.authorizeActionTarget,
                                authorizeActionReason = it.authorizeActionReason,
                                authorizeActionReasonComment = it.authorizeActionReasonComment,
                                metadata = valuesMap.toString(),
                                createdAt = it.createdAt,
                                updatedAt = it.updatedAt
                            )
                        )
                    }
                // The line price is the untaxed total that includes the bundle items. Taxes and
                // discounts are left to the discounts list and to later processing.
                CheckoutXProductEntity(
                    id = idCheckoutXProduct,
                    idCheckout = checkoutId,
                    product = product.product.copy(
                        price = total
                    ),
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    quantity = product.quantity,
                    note = product.note,
                    serialNumber = product.serialNumber,
                    saleTaxOperationType = product.product.taxOperationType,
                    productSaleState = if (product.statePreparationOrder == StatePreparationOrderEnum.Canceled)
                        ProductSaleStateEnum.Void
                    else
                        ProductSaleStateEnum.Sold,
                    products = bundles,
                    discounts = discounts
                )
            }
            .toMutableList()
        // Course lines are appended after the top-level ones, in course order, and they reuse
        // checkoutId, refTotal and authorizeActions.
        preparationOrderProductsDto
            .addAll(
                preparationOrder.courses
                    .filter {
                        // A pending course drops all its products, while a canceled course still
                        // yields lines, whose states come from each product and bundle item.
                        it.statePreparationOrder != StatePreparationOrderEnum.Pending
                    }
                    .flatMap { course ->
                        course.products
                            .filter {
                                it.statePreparationOrder != StatePreparationOrderEnum.Pending
                            }
                            .map { product ->
                                val idCheckoutXProduct = ObjectId().toHexString()
                                // Same child line construction as for top-level products,
                                // including the rule that a child is Void when either it or its
                                // parent is canceled.
                                val bundles = product.bundleItemProducts.map {
                                    CheckoutXProductEntity(
                                        idCheckout = checkoutId,
                                        idBundleItem = it.bundleItemProduct.idBundleItem,
                                        product = it.bundleItemProduct.product.copy(
                                            price = Double.zero,
                                            bundleItems = emptyList()
                                        ),
                                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                                        quantity = it.pickTimes * it.bundleItemProduct.quantity,
                                        note = it.note,
                                        idCheckoutXProductParent = idCheckoutXProduct,
                                        productSaleState = if (it.statePreparationOrder != StatePreparationOrderEnum.Canceled &&
                                            product.statePreparationOrder != StatePreparationOrderEnum.Canceled
                                        ) ProductSaleStateEnum.Sold else ProductSaleStateEnum.Void
                                    )
                                }
                                // Same value as total for top-level products: the bundle items
                                // that are not pending or canceled plus the product's converted
                                // price, before taxes.
                                val finalProductPrice = product.bundleItemProducts.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }.sumOf {
                                    val priceToUse =
                                        if (product.product.sumOfProducts.not())
                                            it.bundleItemProduct.price
                                        else {
                                            if (it.bundleItemProduct.product.currency == preparationOrder.currency)
                                                it.bundleItemProduct.product.price
                                            else if (company.currencyNational == preparationOrder.currency)
                                                it.bundleItemProduct.product.price * company.exchangeRate.purchase
                                            else
                                                it.bundleItemProduct.product.price / company.exchangeRate.sale
                                        }
                                    it.pickTimes * priceToUse *
                                            (if (product.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
                                } + if (product.product.currency == preparationOrder.currency)
                                    product.product.price
                                else if (company.currencyNational == preparationOrder.currency)
                                    product.product.price * company.exchangeRate.purchase
                                else
                                    product.product.price / company.exchangeRate.sale
                                // Same capping rules as for top-level products: on the house gives
                                // 100, a percent discount is capped at 100, and a fixed discount
                                // becomes a share of the pre-tax price capped at 100.
                                val percentage = if (product.onTheHouse)
                                    Double.hundred
                                else {
                                    if (product.isPercentDiscount)
                                        if (isGtRound(product.discount, Double.hundred, Int.two))
                                            Double.hundred else product.discount
                                    else {
                                        val discountRaw =
                                            if (product.product.currency == preparationOrder.currency)
                                                product.discount
                                            else if (company.currencyNational == preparationOrder.currency)
                                                product.discount * company.exchangeRate.purchase
                                            else
                                                product.discount / company.exchangeRate.sale
                                        // A zero pre-tax price forces 100%, which avoids a
                                        // division by zero.
                                        if (isZero(finalProductPrice, preparationOrder.currency))
                                            Double.hundred
                                        else
                                            if (isGtRound(discountRaw / finalProductPrice, Double.one, Int.two))
                                                Double.hundred else (discountRaw / finalProductPrice * Double.hundred)
                                    }
                                }
                                val discounts = mutableListOf<CheckoutXProductXDiscountEntity>()
                                // Taxes are added once per unit, before either discount is
                                // applied.
                                val finalProductPriceWithTaxes = TaxUtils.addTaxes(
                                    finalProductPrice,
                                    product.product.taxOperationType,
                                    product.product.taxes,
                                    company.applyConsumptionSurcharge,
                                    company.consumptionSurcharge
                                )
                                val icbper = TaxUtils.getIcbper(product.product.taxes)
                                // Per-unit product discount on the taxed price without icbper,
                                // computed exactly as for top-level lines.
                                val amount = ((finalProductPriceWithTaxes - icbper) * percentage) / Double.hundred
                                var power = 0.0
                                power += abs(finalProductPriceWithTaxes - amount - icbper)
                                // Canceled course products add zero. Others add their discounted
                                // unit amount, with icbper added back, times quantity.
                                refTotal += if (product.statePreparationOrder == StatePreparationOrderEnum.Canceled)
                                    Double.zero
                                else {
                                    if (isGtZero(percentage, Int.two)) {
                                        discounts.add(
                                            CheckoutXProductXDiscountEntity(
                                                idCheckout = checkoutId,
                                                idCheckoutXProduct = idCheckoutXProduct,
                                                discountType = DiscountTypeEnum.ManualProduct,
                                                percent = true,
                                                value = percentage,
                                                amount = amount
                                            )
                                        )
                                    }
                                    // The order-level discount compounds on the amount left after
                                    // the product discount, as for top-level lines.
                                    if (isGtZero(preparationOrderDiscount, Int.two)) {
                                        discounts.add(
                                            CheckoutXProductXDiscountEntity(
                                                idCheckout = checkoutId,
                                                idCheckoutXProduct = idCheckoutXProduct,
                                                discountType = DiscountTypeEnum.ManualGlobal,
                                                percent = true,
                                                value = preparationOrderDiscount,
                                                amount = (power * preparationOrderDiscount) / Double.hundred
                                            )
                                        )
                                        // Adds icbper back after the global discount. The abs
                                        // guards against a negative result.
                                        power = abs(
                                            power - ((power * preparationOrderDiscount) / Double.hundred) + icbper
                                        )
                                        power * product.quantity
                                    } else {
                                        power = abs(power + icbper)
                                        power * product.quantity
                                    }
                                }
                                // Course products match authorize actions by product id in the
                                // same way, with the same metadata and line link.
                                preparationOrder.authorizeActions
                                    .filter {
                                        it.idEntity == product.id
                                    }
                                    .forEach {
                                        val valuesMap = JSONObject()
                                        valuesMap.put(
                                            "discount",
                                            if (it.percent) it.discount
                                            else {
                                                TaxUtils.addTaxes(
                                                    it.discount,
                                                    product.product.taxOperationType,
                                                    product.product.taxes,
                                                    company.applyConsumptionSurcharge,
                                                    company.consumptionSurcharge
                                                )
                                            }
                                        )
                                        valuesMap.put("percent", it.percent)
                                        valuesMap.put("onTheHouse", it.onTheHouse)
                                        valuesMap.put("idCurrency", preparationOrder.currency.id)
                                        authorizeActions.add(
                                            CheckoutXAuthorizeActionEntity(
                                                id = it.id,
                                                idCheckout = checkoutId,
                                                userRequest = it.userRequest,
                                                userResponse = it.userResponse,
                                                ids = listOf(idCheckoutXProduct),
                                                authorizeActionState = it.authorizeActionState,
                                                authorizeActionType = it.authorizeActionType,
                                                authorizeActionTarget = it.authorizeActionTarget,
                                                authorizeActionReason = it.authorizeActionReason,
                                                authorizeActionReasonComment = it.authorizeActionReasonComment,
                                                metadata = valuesMap.toString(),
                                                createdAt = it.createdAt,
                                                updatedAt = it.updatedAt
                                            )
                                        )
                                    }
                                // The course line carries the untaxed price that includes its
                                // bundle items, its discounts and its bundle children. Nothing in
                                // the line records which course it came from.
                                CheckoutXProductEntity(
                                    id = idCheckoutXProduct,
                                    idCheckout = checkoutId,
                                    product = product.product.copy(
                                        price = finalProductPrice
                                    ),
                                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                                    quantity = product.quantity,
                                    note = product.note,
                                    serialNumber = product.serialNumber,
                                    saleTaxOperationType = product.product.taxOperationType,
                                    productSaleState = if (product.statePreparationOrder == StatePreparationOrderEnum.Canceled)
                                        ProductSaleStateEnum.Void
                                    else
                                        ProductSaleStateEnum.Sold,
                                    products = bundles,
                                    discounts = discounts
                                )
                            }
                    }
            )
        // Actions targeting the order root get no line ids and keep their discount exactly as
        // stored, with no taxes added.
        preparationOrder.authorizeActions
            .filter {
                it.authorizeActionTarget == AuthorizeActionTargetEnum.Root
            }
            .forEach {
                // The metadata keys match those used for product actions, so readers can parse
                // both kinds the same way.
                val valuesMap = JSONObject()
                valuesMap.put("discount", it.discount)
                valuesMap.put("percent", it.percent)
                valuesMap.put("onTheHouse", it.onTheHouse)
                valuesMap.put("idCurrency", preparationOrder.currency.id)
                authorizeActions.add(
                    CheckoutXAuthorizeActionEntity(
                        id = it.id,
                        idCheckout = checkoutId,
                        userRequest = it.userRequest,
                        userResponse = it.userResponse,
                        authorizeActionState = it.authorizeActionState,
                        authorizeActionType = it.authorizeActionType,
                        authorizeActionTarget = it.authorizeActionTarget,
                        authorizeActionReason = it.authorizeActionReason,
                        authorizeActionReasonComment = it.authorizeActionReasonComment,
                        metadata = valuesMap.toString(),
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt
                    )
                )
            }
        // The checkout is created already Cancelled, Delivered and in place. Its sequence is the
        // device's current one, left-padded to eight digits, so 42 becomes "00000042".
        // applyExternalBilling is the inverse of canBilling. orderStartDate keeps the preparation
        // order's creation time.
        val checkout = CheckoutEntity(
            id = checkoutId,
            idPreparationOrder = params.id,
            idCompany = company.id,
            establishment = establishment,
            channel = SettingsCore.getChannel(sharedPreferences),
            currency = preparationOrder.currency,
            saleState = SaleStateEnum.Cancelled,
            stateSale = StateSaleEnum.Delivered,
            shippingType = ShippingTypeEnum.InPlace,
            orderSerial = device.orderSerial,
            orderSequence = device.orderSequence.toString().padStart(Int.eight, '0'),
            note = preparationOrder.note,
            pax = preparationOrder.paxOther +
                    preparationOrder.paxChild +
                    preparationOrder.paxWomen +
                    preparationOrder.paxMen,
            paxMen = preparationOrder.paxMen,
            paxWomen = preparationOrder.paxWomen,
            paxChild = preparationOrder.paxChild,
            paxOther = preparationOrder.paxOther,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            issueDate = Calendar.getInstance().time,
            orderStartDate = preparationOrder.createdAt,
            orderEndDate = Calendar.getInstance().time,
            exchangeRate = company.exchangeRate,
            device = device,
            cashier = user,
            seller = preparationOrder.waiter,
            checkoutFrom = params.checkoutFrom,
            applyExternalBilling = !company.canBilling,
            location = locationUtil.getLastKnowLocation(),
            diningTable = preparationOrder.diningTable,
            attentionArea = preparationOrder.attentionArea,
            products = preparationOrderProductsDto,
            app = SettingsCore.getApp(sharedPreferences),
            appVersion = SettingsCore.getAppVersionName(sharedPreferences),
            authorizeActions = authorizeActions
        )
        // mapCheckout receives refTotal as the total and isUpdate false, along with the company
        // surcharge settings and the discount repository. The value it returns is what gets stored
        // and what the later updates read.
        val mappedCheckout = checkout.mapCheckout(
            total = refTotal,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurcharge = company.consumptionSurcharge,
            discountRepository = discountRepository,
            isUpdate = false
        )
        // The checkout is created before the sequence is advanced, so a failing create leaves the
        // device sequence unchanged.
        checkoutRepository.create(mappedCheckout)
        // The next sequence is the value stamped on this checkout plus one, for example 42 becomes
        // 43. The device is looked up again by the id held in shared preferences.
        deviceRepository.updateOrderSequence(
            id = SettingsCore.getDeviceId(sharedPreferences),
            orderSequence = device.orderSequence + Int.one
        )
        // The checkout already exists; failures while updating the preparation order are ignored
        try {
            // Sets the preparation order's state to Canceled. The other fields of the update
            // entity are passed as null.
            preparationOrderRepository.updateState(
                PreparationOrderUpdateStateEntity(
                    mappedCheckout.idPreparationOrder!!,
                    null,
                    null,
                    null,
                    null,
                    null,
                    StatePreparationOrderEnum.Canceled
                )
            )
        } catch (e: Exception) {
        }
        try {
            // The order number is serial, a hyphen and the sequence padded to eight digits, so
            // serial A with sequence 42 gives A-00000042. padStart leaves a sequence that is
            // already padded unchanged.
            preparationOrderRepository.updateOrderNumber(
                id = mappedCheckout.idPreparationOrder!!,
                orderNumber = "${mappedCheckout.orderSerial}-${mappedCheckout.orderSequence.padStart(Int.eight, '0')}"
            )
        } catch (e: Exception) {
        }
        try {
            // Links the preparation order to the checkout id that mapCheckout returned.
            preparationOrderRepository.updateIdCheckout(
                id = mappedCheckout.idPreparationOrder!!,
                idCheckout = mappedCheckout.id
            )
        } catch (e: Exception) {
        }
        try {
            // Each update has its own try block, so a failure in one still lets the later ones
            // run.
            preparationOrderRepository.cancelById(mappedCheckout.idPreparationOrder!!)
        } catch (e: Exception) {
        }
    }

    /**
     * id is the preparation order to convert. checkoutFrom is copied onto the checkout and
     * defaults to TakeOrder.
     */
    data class Params(
        val id: String,
        val user: UserEntity,
        val checkoutFrom: CheckoutFromEnum = CheckoutFromEnum.TakeOrder,
        val authorizeActionReason: AuthorizeActionReasonEntity,
        val authorizeActionReasonComment: String
    )
}
