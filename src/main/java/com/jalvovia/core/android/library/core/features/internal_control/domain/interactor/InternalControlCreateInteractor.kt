/*
 * Turns a stored shopping cart into a saved internal control record. execute loads the company,
 * establishment, device and signed-in account from ids kept in SharedPreferences.
 * createFromShoppingCart then prices every cart line, attaches manual product and order-level
 * discounts, stores the record, advances the device's internal control sequence, starts printing
 * in the background and deletes the cart. Line and bundle item prices are converted into the
 * cart's currency through the company exchange rate before any percentage is derived.
 * mapTotalsToInternalControlXProduct is a separate routine that, given products already carrying
 * discounts, spreads an order discount across them, builds their tax rows and writes invoice-style
 * totals back onto the record.
 */
package com.jalvovia.core.android.library.core.features.internal_control.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.internal_control.domain.repository.InternalControlRepository
import com.jalvovia.core.android.library.core.features.internal_control.domain.utils.mapInternalControl
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterInternalControlPrintInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.company.ConsumptionSurchargeEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXTaxEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Params name the shopping cart to convert. The repositories supply the referenced entities.
 * sharedPreferences holds the active company, establishment and device ids plus channel and app
 * data. locationUtil gives the last known location stamped on the record, and the print interactor
 * receives the finished record.
 */
class InternalControlCreateInteractor(
    private val accountRepository: AccountRepository,
    private val internalControlRepository: InternalControlRepository,
    private val companyRepository: CompanyRepository,
    private val deviceRepository: DeviceRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val sharedPreferences: SharedPreferences,
    private val locationUtil: LocationUtil,
    private val printerInternalControlPrintInteractor: PrinterInternalControlPrintInteractor
) : Interactor<InternalControlCreateInteractor.Params, InternalControlEntity> {

    /**
     * Resolves the context in a fixed order (company, establishment, device, then account) before
     * building the record. Each id is read fresh from SharedPreferences, so the record reflects
     * whatever company, establishment and device are configured at call time.
     */
    override suspend fun execute(params: Params): InternalControlEntity {
        val company = run {
            val id = SettingsCore.getCompanyId(sharedPreferences)
            return@run companyRepository.get(id)
        }

        val establishment = run {
            val id = SettingsCore.getEstablishmentId(sharedPreferences)
            return@run establishmentRepository.getById(id)
        }

        val device = run {
            val id = SettingsCore.getDeviceId(sharedPreferences)
            return@run deviceRepository.getById(id)
        }

        // The account returned here becomes the record's user.
        val user = accountRepository.getAccount()

        return createFromShoppingCart(params, company, establishment, device, user)
    }

    /**
     * Builds and persists the internal control in two passes over the cart. The first pass, over
     * lines carrying a global-discount flag, sums their discounted tax-adjusted amounts into
     * globalDiscountBase so a fixed order discount can be expressed as a percentage. The second
     * pass maps every line to an InternalControlXProductEntity with its bundle children and
     * discount entries. The side effects then run in order: create, sequence bump, background
     * print, cart deletion.
     */
    private suspend fun createFromShoppingCart(
        params: Params,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity,
        user: UserEntity
    ): InternalControlEntity {

        // params.id is the shopping cart id; it is also stored as idShoppingCart and used to
        // delete the cart at the end.
        val shoppingCart = shoppingCartRepository.getById(params.id)

        // Only lines whose discounts include at least one globalDiscount entry count toward the
        // base of the order discount. An empty result leaves the base at zero, which later forces
        // a fixed order discount to 100 percent.
        val shoppingCartProducts = shoppingCart.products.filter { shoppingCartProduct ->
            shoppingCartProduct.discounts.any { it.globalDiscount }
        }

        var total = Double.zero

        // Base amount over which the order's fixed discount is turned into a percentage
        var globalDiscountBase = 0.0

        // For each flagged line, rebuild the per-unit price from the product and its bundle items,
        // derive the line's own discount percentage, and add the remaining tax-adjusted amount
        // times quantity to globalDiscountBase.
        shoppingCartProducts.forEach {

            // priceAux first collects the bundle items, each worth pickTimes times a unit amount.
            // When the product is not sumOfProducts, that unit amount is the item's own bundle
            // price with a multiplier of one. Otherwise it is the item product's price converted
            // to the cart currency and multiplied by the item quantity. Example: pickTimes 2,
            // converted price 4, quantity 3 adds 24.
            var priceAux = 0.0

            /* ITEMS */
            it.bundleItemProducts.forEach { bundleItemProduct ->
                priceAux += bundleItemProduct.pickTimes
                    .times(
                        if (!it.product.sumOfProducts)
                            bundleItemProduct.bundleItemProduct.price
                        else if (bundleItemProduct.bundleItemProduct.product.currency == shoppingCart.currency)
                            bundleItemProduct.bundleItemProduct.product.price
                        else if (company.currencyNational == shoppingCart.currency)
                            bundleItemProduct.bundleItemProduct.product.price.times(
                                company.exchangeRate.purchase
                            )
                        else
                            bundleItemProduct.bundleItemProduct.product.price.div(
                                company.exchangeRate.sale
                            )
                    )
                    .times(if (!it.product.sumOfProducts) Double.one else bundleItemProduct.bundleItemProduct.quantity)
            }


            /* PRODUCT */

            val price = if (it.product.currency == shoppingCart.currency)
                it.product.price
            else if (company.currencyNational == shoppingCart.currency)
                // When the cart is in the company's national currency, a foreign price is
                // multiplied by the purchase rate (10 at 3.7 gives 37). Otherwise it is divided by
                // the sale rate, so the cart currency is always the target.
                it.product.price.times(company.exchangeRate.purchase)
            else
                it.product.price.div(company.exchangeRate.sale)

            // The product's own converted price is added on top of the bundle total, so the
            // discount percentage below is taken over the whole unit price including bundle items.
            priceAux = price.plus(priceAux)

            // Percentage discounts are kept as entered but capped at 100 when isGtRound with
            // Int.two reports them above 100.
            val discount = if (it.percentDiscount)
                if (isGtRound(it.discount, Double.hundred, Int.two)) Double.hundred else it.discount
            else {
                // Fixed discounts are first converted into the cart currency with the same rules
                // as prices, then divided by the unit price: 5 over 20 gives 0.25, stored as 25
                // percent.
                val discount =
                    if (it.product.currency == shoppingCart.currency)
                        it.discount
                    else if (company.currencyNational == shoppingCart.currency)
                        it.discount.times(company.exchangeRate.purchase)
                    else
                        it.discount.div(company.exchangeRate.sale)

                // A zero unit price leaves nothing to discount against, so the line is treated as
                // fully discounted instead of dividing by zero.
                if (isZero(priceAux, shoppingCart.currency))
                    Double.hundred
                else discount.div(priceAux).let {
                    // A fixed discount larger than the unit price (30 over 20 is 1.5) is capped at
                    // 100 percent.
                    if (isGtRound(it, Double.one, Int.two))
                        Double.hundred
                    else
                        it.times(Double.hundred)
                }
            }


            // The unit price goes through TaxUtils.addTaxes with the product's tax operation type,
            // its taxes and the company's consumption surcharge settings; the result replaces
            // priceAux for this pass only.
            priceAux = TaxUtils.addTaxes(
                priceAux,
                it.product.taxOperationType,
                it.product.taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )

            // The icbper amount from TaxUtils.getIcbper is taken out of the amount the line
            // percentage applies to, but it stays in the amount added to the base.
            val icbper = TaxUtils.getIcbper(it.product.taxes)

            // Net unit amount is the tax-adjusted price minus the line percentage of (price less
            // icbper): with 118, icbper 0.5 and 10 percent, 117.5 × 10 / 100 = 11.75, leaving
            // 106.25. abs keeps the result non-negative.
            val productPriceReal = Math.abs(priceAux - priceAux.minus(icbper).times(discount).div(Double.hundred))

            // Quantity scales the net unit amount into the line's contribution to the base.
            globalDiscountBase += productPriceReal.times(it.quantity)
        }

        // The order discount percentage. A percent cart discount is used unchanged, without a cap.
        // A positive fixed discount is divided by globalDiscountBase, and anything else gives
        // zero. Example: fixed 10 over a base of 200 gives 5 percent.
        val discount =
            if (shoppingCart.percentDiscount)
                shoppingCart.discount
            else if (isGtZero(shoppingCart.discount, shoppingCart.currency))
                // No flagged lines, or flagged lines netting to zero, make the base zero, so the
                // fixed order discount becomes 100 percent.
                if (isZero(globalDiscountBase, shoppingCart.currency))
                    Double.hundred
                else shoppingCart.discount.div(globalDiscountBase).let {
                    // A fixed order discount above the base is capped at 100 percent.
                    if (isGtRound(it, Double.one, Int.two))
                        Double.hundred
                    else
                        it.times(Double.hundred)
                }
            else
                Double.zero

        // The record id is generated here so each line and discount entry can reference it before
        // the record is stored.
        val internalControlId = ObjectId().toHexString()
        // The second pass maps every cart line, not only the flagged ones, into the record's
        // products.
        val internalControlProducts =
            shoppingCart.products
                .mapTo(mutableListOf()) {
                    // Each line gets its own id up front so its bundle children and discount
                    // entries can point at it as their parent.
                    val productId = ObjectId().toHexString()

                    // Bundle children are stored with price zero and no taxes, so their cost
                    // appears only through the parent's price. Their quantity is pickTimes times
                    // the item quantity (2 picks of 3 gives 6), and they take the parent line's
                    // globalDiscount flag.
                    val bundleItems = it.bundleItemProducts
                        .mapTo(mutableListOf()) { bundleItemProduct ->
                            InternalControlXProductEntity(
                                product = bundleItemProduct.bundleItemProduct.product.copy(
                                    price = Double.zero,
                                    taxes = emptyList()
                                ),
                                idBundleItem = bundleItemProduct.bundleItemProduct.idBundleItem,
                                quantity = bundleItemProduct.pickTimes.times(bundleItemProduct.bundleItemProduct.quantity),
                                globalDiscount = it.discounts.any { it.globalDiscount },
                                note = bundleItemProduct.note,
                                idInternalControlXProductParent = productId,
                                idInternalControl = internalControlId,
                                applyConsumptionSurcharge = company.applyConsumptionSurcharge
                            )
                        }

                    // Unit price and line percentage are recomputed with the same rules as the
                    // first pass. Any change to those rules must be made in both places, or the
                    // order percentage will be derived from amounts that differ from what each
                    // line receives.
                    var priceAux = 0.0

                    /* ITEMS */
                    it.bundleItemProducts.forEach { bundleItemProduct ->
                        priceAux += bundleItemProduct.pickTimes
                            .times(
                                if (!it.product.sumOfProducts)
                                    bundleItemProduct.bundleItemProduct.price
                                else if (bundleItemProduct.bundleItemProduct.product.currency == shoppingCart.currency)
                                    bundleItemProduct.bundleItemProduct.product.price
                                else if (company.currencyNational == shoppingCart.currency)
                                    bundleItemProduct.bundleItemProduct.product.price.times(
                                        company.exchangeRate.purchase
                                    )
                                else
                                    bundleItemProduct.bundleItemProduct.product.price.div(
                                        company.exchangeRate.sale
                                    )
                            )
                            .times(if (!it.product.sumOfProducts) Double.one else bundleItemProduct.bundleItemProduct.quantity)
                    }


                    /* PRODUCT */

                    val price = if (it.product.currency == shoppingCart.currency)
                        it.product.price
                    else if (company.currencyNational == shoppingCart.currency)
                        it.product.price.times(company.exchangeRate.purchase)
                    else
                        it.product.price.div(company.exchangeRate.sale)

                    priceAux = price.plus(priceAux)

                    // productDiscount is the line's own percentage, capped at 100, kept separate
                    // from the order-level discount used further down.
                    val productDiscount = if (it.percentDiscount)
                        if (isGtRound(it.discount, Double.hundred, Int.two)) Double.hundred else it.discount
                    else {
                        val discount =
                            if (it.product.currency == shoppingCart.currency)
                                it.discount
                            else if (company.currencyNational == shoppingCart.currency)
                                it.discount.times(company.exchangeRate.purchase)
                            else
                                it.discount.div(company.exchangeRate.sale)

                        // As in the first pass, a zero unit price makes a fixed discount count as
                        // 100 percent.
                        if (isZero(priceAux, shoppingCart.currency))
                            Double.hundred
                        else discount.div(priceAux).let {
                            if (isGtRound(it, Double.one, Int.two))
                                Double.hundred
                            else
                                it.times(Double.hundred)
                        }
                    }

                    // Discount entries for this line; at most two are added, one manual product
                    // entry and one manual global entry.
                    val discounts = mutableListOf<InternalControlXProductXDiscountEntity>()

                    /* TAXES */
                    val priceWithTaxes = TaxUtils.addTaxes(
                        priceAux,
                        it.product.taxOperationType,
                        it.product.taxes,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    )

                    // icbper is excluded both from the amount the line percentage applies to and
                    // from the net amount.
                    val icbper = TaxUtils.getIcbper(it.product.taxes)

                    // Manual product discount amount per unit: the line percentage of the
                    // tax-adjusted price less icbper.
                    val productPriceDiscount = priceWithTaxes.minus(icbper).times(productDiscount).div(Double.hundred)

                    // Net unit amount after the line discount and without icbper: 118 with icbper
                    // 0.5 and 10 percent gives 118 - 11.75 - 0.5 = 105.75.
                    val productPriceReal = Math.abs(priceWithTaxes.minus(productPriceDiscount).minus(icbper))

                    // A product discount entry is recorded only when the percentage is above zero
                    // per isGtZero with Int.two. Its value is the percentage and its amount is the
                    // per-unit discount.
                    if (isGtZero(productDiscount, Int.two))
                        discounts.add(
                            InternalControlXProductXDiscountEntity(
                                idInternalControl = internalControlId,
                                idInternalControlXProduct = productId,
                                discountType = DiscountTypeEnum.ManualProduct,
                                value = productDiscount,
                                percent = true,
                                amount = productPriceDiscount
                            )
                        )

                    // The order percentage reaches only lines flagged for global discount. It
                    // applies only when it is positive and the line is not already fully
                    // discounted. Its amount is the percentage of the net unit amount: 5 percent
                    // of 105.75 is 5.2875.
                    if (it.discounts.any { it.globalDiscount }) {
                        if (isGtZero(discount, Int.two) && isLtRound(productDiscount, Double.hundred, Int.two))
                            discounts.add(
                                InternalControlXProductXDiscountEntity(
                                    idInternalControl = internalControlId,
                                    idInternalControlXProduct = productId,
                                    discountType = DiscountTypeEnum.ManualGlobal,
                                    value = discount,
                                    percent = true,
                                    amount = productPriceReal
                                        .times(discount)
                                        .div(Double.hundred)
                                )
                            )
                    }

                    // total sums quantity times the net unit amount over all lines.
                    total += it.quantity * Math.abs(productPriceReal)

                    // The stored product copy carries priceAux, the converted unit price including
                    // bundle items before taxes. The product's taxes stay on the copy, and the
                    // line is marked Sold.
                    InternalControlXProductEntity(
                        id = productId,
                        product = it.product.copy(
                            price = priceAux
                        ),
                        globalDiscount = it.discounts.any { it.globalDiscount },
                        note = it.note,
                        serialNumber = it.serialNumber,
                        saleTaxOperationType = it.product.taxOperationType,
                        licensePlate = it.licensePlate,
                        quantity = it.quantity,
                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                        productSaleState = ProductSaleStateEnum.Sold,
                        products = bundleItems,
                        idInternalControl = internalControlId,
                        discounts = discounts
                    )
                }

        // The record starts with every total at zero and an empty ConsumptionSurchargeEntity. Its
        // sequence is the device's current counter padded to eight digits, so 42 becomes 00000042.
        // Issue date, location, device, user and app data are stamped at creation time.
        var internalControl = InternalControlEntity(
            id = internalControlId,
            internalControlReason = params.internalControlReason,
            idShoppingCart = params.id,
            idCompany = company.id,
            channel = SettingsCore.getChannel(sharedPreferences),
            currency = shoppingCart.currency,
            establishment = establishment,
            products = internalControlProducts,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurcharge = ConsumptionSurchargeEntity(),
            serial = device.internalControlSerial,
            sequence = device.internalControlSequence.toString()
                .padStart(Int.eight, '0'),
            note = params.note,
            globalDiscount = Double.zero,
            discount = Double.zero,
            subTotal = Double.zero,
            taxedOperations = Double.zero,
            exoneratedOperations = Double.zero,
            inactiveOperations = Double.zero,
            freeOperations = Double.zero,
            total = Double.zero,
            mainTax = Double.zero,
            consumptionSurchargeValueGlobalDiscount = Double.zero,
            issueDate = Calendar.getInstance().time,
            exchangeRate = company.exchangeRate,
            device = device,
            user = user,
            location = locationUtil.getLastKnowLocation(),
            attentionArea = device.attentionArea,
            ack = false,
            app = SettingsCore.getApp(sharedPreferences),
            appVersion = SettingsCore.getAppVersionName(sharedPreferences)
        )

        // The record with zeroed totals is passed to mapInternalControl with the company's
        // surcharge settings, and the return value replaces the local one; that returned record is
        // what gets stored, printed and returned.
        internalControl = mapInternalControl(
            internalControl = internalControl,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurcharge = company.consumptionSurcharge
        )

        // The record is stored before the sequence moves, so an exception from create leaves the
        // device counter unchanged.
        internalControlRepository.create(internalControl)

        // The counter is written back as the value read from the device plus one, keyed by the
        // device id read again from SharedPreferences; after 42 the next record gets 43.
        deviceRepository.updateInternalControlSequence(
            SettingsCore.getDeviceId(sharedPreferences),
            device.internalControlSequence + Int.one
        )

        // PRINT
        CoroutineScope(Dispatchers.IO).launch {
            // Printing runs in a new coroutine on Dispatchers.IO that is not awaited, so the cart
            // is deleted and the record returned without waiting for the printer. An Exception
            // thrown while printing is caught and its stack trace printed instead of reaching the
            // caller.
            try {
                // The attention area id comes from the record's attention area, which was copied
                // from the device, and may be null.
                printerInternalControlPrintInteractor.execute(
                    PrinterInternalControlPrintInteractor.Params(
                        idAttentionArea = internalControl.attentionArea?.id,
                        internalControl = internalControl
                    )
                )
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // The cart is deleted only after the record is stored and the sequence updated; if either
        // step throws, the cart remains.
        shoppingCartRepository.deleteById(shoppingCart.id)

        return internalControl
    }

    /**
     * Spreads an order discount over products and computes per-line taxes, surcharge and operation
     * classification. It mutates each product and the record in place and returns the same record.
     * orderDiscount is a percentage when orderIsPercentDiscount is true and an amount otherwise.
     * Each product's discount is read as a percentage or an amount according to its own
     * percentDiscount flag, and product.price is the unit price before taxes.
     */
    private fun mapTotalsToInternalControlXProduct(
        internalControl: InternalControlEntity,
        products: List<InternalControlXProductEntity>,
        company: CompanyEntity,
        orderIsPercentDiscount: Boolean,
        orderDiscount: Double
    ): InternalControlEntity {
        // Record-level accumulators; only products in the Sold state add into them.
        var freeOperations = Double.zero
        var inactiveOperations = Double.zero
        var exoneratedOperations = Double.zero
        var taxedOperations = Double.zero
        var subTotal = Double.zero
        var discount = Double.zero
        var totalTax = Double.zero
        var consumptionSurchargeTotal = Double.zero
        var consumptionSurchargeDiscountTotal = Double.zero

        /* FILTER PRODUCTS */
        val subProducts =
            products
                .asSequence()
                .filter { isNull(it.idInternalControlXProductParent) }
                .filter { it.productSaleState != ProductSaleStateEnum.Void }
                .filter {
                    // subProducts keeps only top-level lines that are not Void and not fully
                    // discounted. A percent discount equal to 100, or a fixed discount equal in
                    // size to the unit price, drops the line, so free lines take no share of a
                    // fixed order discount.
                    if (it.percentDiscount)
                        !equal(
                            abs(it.discount),
                            Double.hundred,
                            Int.two
                        )
                    else
                        !equal(
                            abs(it.discount),
                            abs(it.product.price),
                            internalControl.currency
                        )
                }.toList()

        // subTotalByOrderDiscount is the tax-adjusted net amount of subProducts times quantity; it
        // is the denominator when a fixed order discount is shared out.
        var subTotalByOrderDiscount = 0.0

        subProducts.forEach {
            // Percent lines use the amount from the product overload of TaxUtils.addTaxes, scaled
            // by (100 - discount) / 100 when a discount exists. If that amount is 118, a 10
            // percent discount and quantity 2 add 212.4.
            subTotalByOrderDiscount += if (it.percentDiscount)
                if (isZero(it.discount, Int.two))
                    TaxUtils.addTaxes(
                        it.product,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    ).times(it.quantity)
                else
                    TaxUtils.addTaxes(
                        it.product,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    )
                        .times(Double.hundred.minus(it.discount))
                        .div(Double.hundred)
                        .times(it.quantity)
            else {
                // Fixed lines take the discount off the pre-tax price first and pass the remainder
                // through the amount overload of addTaxes.
                if (isZero(it.discount, internalControl.currency))
                    TaxUtils.addTaxes(
                        it.product,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    )
                        .times(it.quantity)
                else {
                    TaxUtils.addTaxes(
                        Math
                            .abs(
                                it.product.price
                                    .minus(it.discount)
                            ),
                        it.product.taxOperationType,
                        it.product.taxes,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    )
                        .times(it.quantity)
                }
            }
        }

        // Every product in the list is processed, not only subProducts.
        products.forEach {

            val productTaxes = mutableListOf<InternalControlXProductXTaxEntity>()

            // This starts as the pre-tax unit price; secondary and main taxes are added to it
            // further down.
            var productSubTotalRealWithTaxes = abs(it.product.price)

            // The line's own discount as a per-unit amount: a percentage of the price, or the
            // fixed amount as stored.
            var productSubTotalRealWithoutTaxesDiscount =
                abs(
                    if (it.percentDiscount)
                        it.product.price
                            .times(it.discount)
                            .div(Double.hundred)
                    else
                        it.discount
                )

            // Per-unit net amount before taxes; 100 with a 10 percent discount gives 90.
            val productSubTotalWithoutTaxes =
                abs(
                    productSubTotalRealWithTaxes.minus(productSubTotalRealWithoutTaxesDiscount)
                )

            // The order discount is shared out only when it, the shared denominator and the line's
            // net times quantity are all positive, so fully discounted lines and an empty
            // denominator never reach the division.
            if (isGtZero(orderDiscount, internalControl.currency) && isGtZero(subTotalByOrderDiscount, internalControl.currency) && isGtZero(it.quantity.times(productSubTotalWithoutTaxes), internalControl.currency)) {
                // With a percent order discount, a fixed-discount line gets the order percentage
                // of its net added to its discount: price 100, discount 10, order 20 percent gives
                // 10 + 18 = 28.
                if (orderIsPercentDiscount) {
                    if (!it.percentDiscount) {
                        productSubTotalRealWithoutTaxesDiscount = abs(
                            abs(productSubTotalWithoutTaxes)
                                .times(orderDiscount)
                                .div(Double.hundred)
                        ).let {
                            productSubTotalRealWithoutTaxesDiscount.plus(it)
                        }
                    } else {
                        // A percent line gets a discount equal to price minus the net left after
                        // the order percentage. At 10 percent, 100 leaves 90, and 20 percent off
                        // that leaves 72, so the discount becomes 28. A zero remainder keeps the
                        // discount equal to the full price.
                        productSubTotalRealWithoutTaxesDiscount = abs(
                            productSubTotalWithoutTaxes
                                .times(Double.hundred.minus(orderDiscount))
                                .div(Double.hundred)
                        ).let {
                            if (!isZero(it))
                                productSubTotalRealWithTaxes.minus(it)
                            else
                                productSubTotalRealWithTaxes
                        }
                    }
                } else if (isGtZero(it.quantity.times(productSubTotalWithoutTaxes), internalControl.currency)) {
                    // With a fixed order discount, the line's share is its tax-adjusted net times
                    // quantity over subTotalByOrderDiscount; 212.4 out of 424.8 is one half.
                    val productSubTotalWithoutTaxesGlobalDiscount =
                        TaxUtils.addTaxes(
                            productSubTotalWithoutTaxes,
                            it.product.taxOperationType,
                            it.product.taxes,
                            company.applyConsumptionSurcharge,
                            company.consumptionSurcharge
                        )
                            .times(it.quantity)
                            .div(subTotalByOrderDiscount)

                    // The line's slice of the order amount goes through TaxUtils.removeTaxes and
                    // is divided by quantity, giving a per-unit amount on the pre-tax scale. An
                    // order discount of 20 at a half share feeds 10 into removeTaxes.
                    val orderDiscountValue =
                        TaxUtils.removeTaxes(
                            orderDiscount
                                .times(productSubTotalWithoutTaxesGlobalDiscount),
                            it.product.taxOperationType,
                            it.product.taxes,
                            company.applyConsumptionSurcharge,
                            company.consumptionSurcharge
                        )
                            .div(it.quantity)

                    // Fixed lines add the slice to their discount. Percent lines get price minus
                    // (net minus slice), again keeping the full price when the remainder is zero.
                    if (!it.percentDiscount)
                        productSubTotalRealWithoutTaxesDiscount =
                            productSubTotalRealWithoutTaxesDiscount
                                .plus(orderDiscountValue)
                    else {
                        val aux = productSubTotalWithoutTaxes
                            .minus(orderDiscountValue)

                        productSubTotalRealWithoutTaxesDiscount =
                            if (!isZero(aux))
                                productSubTotalRealWithTaxes
                                    .minus(aux)
                            else
                                productSubTotalRealWithTaxes
                    }
                }
            }


            // After sharing, the product's discount field is rewritten. Percent lines get the new
            // discount over the unit price (28 over 100 gives 28 percent), and fixed lines get the
            // new per-unit amount. With no order discount the field is left as it was.
            if (isGtZero(orderDiscount, internalControl.currency)) {
                if (it.percentDiscount) {
                    if (isGtZero(productSubTotalRealWithTaxes, internalControl.currency))
                        it.discount =
                            productSubTotalRealWithoutTaxesDiscount
                                .div(productSubTotalRealWithTaxes)
                                .times(Double.hundred)
                } else
                    it.discount = productSubTotalRealWithoutTaxesDiscount
            }

            // Percent taxes are computed over the amounts before any tax is added
            val productPrice = productSubTotalRealWithTaxes
            val productPriceDiscount = productSubTotalRealWithoutTaxesDiscount

            // Non-main taxes are applied first. Percent ones are taken from productPrice and
            // productPriceDiscount captured above, so several percent taxes do not compound. Fixed
            // ones add their value to both the price and the discount part. Each tax gets its own
            // tax row.
            it.product.taxes.filterNot { it.main }.forEach { productTax ->

                val productServiceCategoryTaxValue =
                    if (productTax.percent)
                        productPrice
                            .times(productTax.value)
                            .div(Double.hundred)
                    else
                        productTax.value

                val productServiceCategoryPriceWithoutTaxesGlobalDiscountValue =
                    if (productTax.percent)
                        productPriceDiscount
                            .times(productTax.value)
                            .div(Double.hundred)
                    else productTax.value


                // Both running amounts grow so the surcharge and main tax below see the secondary
                // taxes included.
                productSubTotalRealWithoutTaxesDiscount += productServiceCategoryPriceWithoutTaxesGlobalDiscountValue
                productSubTotalRealWithTaxes += productServiceCategoryTaxValue

                productTaxes.add(
                    InternalControlXProductXTaxEntity(
                        idInternalControlXProduct = it.id,
                        tax = productTax,
                        price = productServiceCategoryTaxValue,
                        discount = productServiceCategoryPriceWithoutTaxesGlobalDiscountValue
                    )
                )

            }

            /* CONSUMPTION TAXES */
            val consumptionSurchargePrice = if (!company.applyConsumptionSurcharge)
                Double.zero
            else
                company.consumptionSurcharge
                    .times(productSubTotalRealWithTaxes)
                    .div(Double.hundred)

            val consumptionSurchargeGlobalDiscount = if (!company.applyConsumptionSurcharge)
                Double.zero
            else
                company.consumptionSurcharge
                    .times(productSubTotalRealWithoutTaxesDiscount)
                    .div(Double.hundred)

            // The surcharge is the company percentage of the price and of the discount part after
            // secondary taxes, before the main tax; 10 percent of 100 and of 28 gives 10 and 2.8.
            // With the surcharge off, both are zero.
            val consumptionSurcharge = ConsumptionSurchargeEntity(
                company.consumptionSurcharge,
                consumptionSurchargePrice,
                consumptionSurchargeGlobalDiscount
            )

            /* MAIN TAX */
            val serviceCategoryTaxMain = it.product.taxes.firstOrNull { it.main }

            // Per-line operation amounts; at most one of them is set in the branches below.
            var mainTaxValue = Double.zero
            var taxedOperation = Double.zero
            var inactiveOperation = Double.zero
            var freeOperation = Double.zero
            var exoneratedOperation = Double.zero

            var taxOperationType = it.product.taxOperationType

            // The exemption reason defaults to the taxed onerous code and is replaced in each
            // branch that classifies the line.
            var reason = TaxExemptionReasonCodeEnum.GravadoOperacionOnerosa

            // Net unit amount after secondary taxes and before the main tax; it decides whether
            // the line is free and is the base for mainTaxValue.
            val productSubTotal = productSubTotalRealWithTaxes.minus(productSubTotalRealWithoutTaxesDiscount)

            // Without a main tax, a line whose net times quantity is zero becomes Free, with
            // freeOperation holding the full price plus surcharge. Otherwise Exonerated products
            // go to exoneratedOperation and every other type goes to inactiveOperation.
            if (serviceCategoryTaxMain == null) {

                if (isZero(productSubTotal.times(it.quantity), it.product.currency)) {
                    taxOperationType = TaxOperationTypeEnum.Free
                    reason =
                        if (it.product.taxOperationType == TaxOperationTypeEnum.Exonerated)
                            TaxExemptionReasonCodeEnum.ExoneradoTransferenciaGratuita
                        else TaxExemptionReasonCodeEnum.InafectoTransferenciaGratuita
                    freeOperation = productSubTotalRealWithTaxes
                        .plus(consumptionSurcharge.price)
                        .times(it.quantity)
                } else {
                    if (it.product.taxOperationType == TaxOperationTypeEnum.Exonerated) {
                        reason = TaxExemptionReasonCodeEnum.ExoneradoOperacionOnerosa
                        exoneratedOperation =
                            productSubTotal
                                .times(it.quantity)
                    } else {
                        reason = TaxExemptionReasonCodeEnum.InafectoOperacionOnerosa
                        inactiveOperation =
                            productSubTotal
                                .times(it.quantity)
                    }
                }
            } else {

                // For taxed products the main tax is computed on the price, on the discount part
                // and on the net. At 18 percent, price 100, discount 28 and net 72 give 18, 5.04
                // and 12.96.
                if (it.product.taxOperationType == TaxOperationTypeEnum.Taxed) {
                    val mainTaxValueAux =
                        if (serviceCategoryTaxMain.percent)
                            productSubTotalRealWithTaxes
                                .times(serviceCategoryTaxMain.value)
                                .div(Double.hundred)
                        else
                            serviceCategoryTaxMain.value

                    val mainTaxPriceWithoutTaxesGlobalDiscountValueAux =
                        if (serviceCategoryTaxMain.percent)
                            productSubTotalRealWithoutTaxesDiscount
                                .times(serviceCategoryTaxMain.value)
                                .div(Double.hundred)
                        else serviceCategoryTaxMain.value

                    mainTaxValue =
                        if (serviceCategoryTaxMain.percent)
                            productSubTotal
                                .times(serviceCategoryTaxMain.value)
                                .div(Double.hundred)
                        else
                            serviceCategoryTaxMain.value

                    // Percent main taxes scale both running amounts by (1 + rate / 100), turning
                    // 100 into 118 and 28 into 33.04; fixed main taxes add the value to each.
                    if (serviceCategoryTaxMain.percent) {
                        productSubTotalRealWithTaxes *=
                            serviceCategoryTaxMain.value.div(Double.hundred).plus(1.0)
                        productSubTotalRealWithoutTaxesDiscount *=
                            serviceCategoryTaxMain.value.div(Double.hundred).plus(1.0)
                    } else {
                        productSubTotalRealWithTaxes += mainTaxValueAux
                        productSubTotalRealWithoutTaxesDiscount += mainTaxPriceWithoutTaxesGlobalDiscountValueAux
                    }

                    productTaxes.add(
                        InternalControlXProductXTaxEntity(
                            idInternalControlXProduct = it.id,
                            tax = serviceCategoryTaxMain,
                            price = mainTaxValueAux,
                            discount = mainTaxPriceWithoutTaxesGlobalDiscountValueAux
                        )
                    )
                } else if (it.product.taxOperationType == TaxOperationTypeEnum.Exonerated) {
                    // Exonerated products with a main tax still get a tax row, with zero price and
                    // discount.
                    productTaxes.add(
                        InternalControlXProductXTaxEntity(
                            idInternalControlXProduct = it.id,
                            tax = serviceCategoryTaxMain,
                            price = Double.zero,
                            discount = Double.zero
                        )
                    )
                }


                // The free check uses productSubTotal from before the main tax was applied, while
                // freeOperation uses the price after it, plus surcharge, times quantity. Free
                // lines that are not exonerated get GravadoRetiro.
                if (isZero(it.quantity.times(productSubTotal), it.product.currency)) {
                    taxOperationType = TaxOperationTypeEnum.Free
                    freeOperation = productSubTotalRealWithTaxes
                        .plus(consumptionSurcharge.price)
                        .times(it.quantity)
                    reason =
                        if (it.product.taxOperationType == TaxOperationTypeEnum.Exonerated)
                            TaxExemptionReasonCodeEnum.ExoneradoTransferenciaGratuita
                        else TaxExemptionReasonCodeEnum.GravadoRetiro
                } else {
                    // Paid lines are classified by tax operation type. A type other than Taxed,
                    // Exonerated or Unaffected leaves every operation amount at zero and the
                    // reason at its default.
                    if (it.product.taxOperationType == TaxOperationTypeEnum.Taxed) {
                        taxedOperation =
                            productSubTotal
                                .times(it.quantity)
                        reason = TaxExemptionReasonCodeEnum.GravadoOperacionOnerosa
                    } else if (it.product.taxOperationType == TaxOperationTypeEnum.Exonerated) {
                        reason = TaxExemptionReasonCodeEnum.ExoneradoOperacionOnerosa
                        exoneratedOperation =
                            productSubTotal
                                .times(it.quantity)
                    } else if (it.product.taxOperationType == TaxOperationTypeEnum.Unaffected) {
                        reason = TaxExemptionReasonCodeEnum.InafectoOperacionOnerosa
                        inactiveOperation =
                            productSubTotal
                                .times(it.quantity)
                    }
                }
            }


            // Only Sold lines add to the record totals. Surcharge, main tax, discount and subtotal
            // are per-unit amounts multiplied by quantity here, while the operation amounts were
            // multiplied already.
            if (it.productSaleState == ProductSaleStateEnum.Sold) {
                consumptionSurchargeTotal +=
                    consumptionSurcharge.price
                        .times(it.quantity)
                consumptionSurchargeDiscountTotal +=
                    consumptionSurcharge.discount
                        .times(it.quantity)
                totalTax += mainTaxValue
                    .times(it.quantity)
                discount +=
                    productSubTotalRealWithoutTaxesDiscount
                        .times(it.quantity)
                subTotal +=
                    productSubTotalRealWithTaxes
                        .times(it.quantity)
                freeOperations += freeOperation
                exoneratedOperations += exoneratedOperation
                inactiveOperations += inactiveOperation
                taxedOperations += taxedOperation


                // A line with any other indicator keeps it. None or WithDiscount become Free when
                // a percent discount equals 100, or when a fixed discount times quantity reaches
                // the price times quantity.
                if (it.discountIndicator == DiscountIndicatorEnum.None || it.discountIndicator == DiscountIndicatorEnum.WithDiscount) {
                    /* DISCOUNT FREE */
                    if (it.percentDiscount) {
                        if (equal(it.discount, Double.hundred, internalControl.currency))
                            it.discountIndicator = DiscountIndicatorEnum.Free
                    } else {
                        if (
                            isGteRound(
                                it.quantity.times(it.discount),
                                it.quantity.times(it.product.price),
                                internalControl.currency
                            )
                        )
                            it.discountIndicator = DiscountIndicatorEnum.Free
                    }
                }

            }

            // These fields are written on every product, Sold or not, so Void lines still carry
            // their classification and tax rows.
            it.consumptionSurcharge = consumptionSurcharge
            it.taxExemptionReasonCode = reason
            it.saleTaxOperationType = taxOperationType
            it.taxes = productTaxes

        }

        internalControl.subTotal = subTotal
        internalControl.discount = discount

        // Total is subtotal minus discount plus net surcharge: subtotal 118, discount 33.04,
        // surcharge 10 and surcharge discount 2.8 give 92.16.
        internalControl.total = subTotal
            .minus(discount)
            .plus(consumptionSurchargeTotal.minus(consumptionSurchargeDiscountTotal))

        internalControl.taxedOperations = taxedOperations

        internalControl.exoneratedOperations = exoneratedOperations

        internalControl.freeOperations = freeOperations

        internalControl.inactiveOperations = inactiveOperations

        // mainTax is the sum of the main tax on net amounts, 12.96 per unit in the running
        // example.
        internalControl.mainTax = totalTax

        internalControl.consumptionSurchargeValueGlobalDiscount = Double.zero

        // The record-level surcharge carries the company rate only when the surcharge applies, and
        // zero otherwise, along with the summed price and discount parts.
        internalControl.consumptionSurcharge = ConsumptionSurchargeEntity(
            if (!company.applyConsumptionSurcharge) Double.zero else company.consumptionSurcharge,
            consumptionSurchargeTotal,
            consumptionSurchargeDiscountTotal
        )

        // round, globalDiscount and consumptionSurchargeValueGlobalDiscount are reset to zero
        // here; the order discount shows up only through line discounts and the discount total.
        internalControl.round = Double.zero

        internalControl.globalDiscount = Double.zero

        return internalControl
    }

    /**
     * Input for execute: id is the shopping cart to convert, and internalControlReason and note
     * are set on the new record.
     */
    data class Params(
        val id: String,
        val internalControlReason: InternalControlReasonEnum,
        val note: String?
    )
}
