/*
 * Turns a stored shopping cart into a completed checkout and a CpeEntity, then records the side
 * effects of the sale. execute loads the company, establishment and device whose ids are kept in
 * SharedPreferences, plus the current account. It has createFromShoppingCart price every cart line
 * with its product and global discounts, optionally attaches an NPS qualify, and saves the
 * checkout. It then advances the device's order sequence, updates cash flow and the cash register
 * balance, maps the checkout to a CPE, stores it and advances the ticket or invoice sequence when
 * billing is not external. Printing the cart command, printing the CPE and saving the NPS qualify
 * run in coroutines on Dispatchers.IO that nothing awaits, so they may finish after execute
 * returns.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.model.mapper.CheckoutToCpeMapper
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.CashFlowUtils
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.CashRegisterBalanceUtils
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.mapCheckout
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.ShoppingCartUtils
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutIntegrationEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

import kotlin.ranges.random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Implements Interactor with Params in and the created CpeEntity out. Several collaborators are
 * internal rather than private, so module code outside this class body, such as an extension
 * function, can reach them.
 */
class CheckoutCreateCompletedInteractor(
    private val accountRepository: AccountRepository,
    private val cashFlowRepository: CashFlowRepository,
    private val cashRegisterBalanceRepository: CashRegisterBalanceRepository,
    private val checkoutRepository: CheckoutRepository,
    private val companyRepository: CompanyRepository,
    private val cpeRepository: CpeRepository,
    private val deviceRepository: DeviceRepository,
    private val discountRepository: DiscountRepository,
    private val establishmentRepository: EstablishmentRepository,
    internal val shoppingCartRepository: ShoppingCartRepository,
    private val preparationAreaRepository: PreparationAreaRepository,
    internal val printerCheckoutCommandPrintInteractor: PrinterCheckoutCommandPrintInteractor,
    internal val printerCpePrintInteractor: PrinterCpePrintInteractor,
    internal val preparationOrderCreateAndFireInteractor: PreparationOrderCreateAndFireInteractor,
    internal val npsQualifyRepository: NpsQualifyRepository,
    private val sharedPreferences: SharedPreferences,
    private val locationUtil: LocationUtil
): Interactor<CheckoutCreateCompletedInteractor.Params, CpeEntity> {

    /**
     * Built from the preparation area repository on first use and reused for the life of this
     * interactor; it is internal so module code outside the class can use it.
     */
    internal val shoppingCartUtils: ShoppingCartUtils by lazy {
        ShoppingCartUtils(preparationAreaRepository)
    }

    /**
     * Created lazily on first use, which is the updateCashFlow call in execute.
     */
    private val cashFlowUtils: CashFlowUtils by lazy {
        CashFlowUtils(cashFlowRepository)
    }

    /**
     * Created lazily; execute uses it to update the cash register balance after the checkout has
     * been saved.
     */
    private val cashRegisterBalanceUtils: CashRegisterBalanceUtils by lazy {
        CashRegisterBalanceUtils(cashRegisterBalanceRepository)
    }

    /**
     * Set by checkoutRepository.create in each execute call and read a few steps later to copy the
     * serial and sequence onto the CPE; it lives on the instance rather than as a local in
     * execute.
     */
    private var checkoutIntegration: CheckoutIntegrationEntity? = null

    /**
     * Order matters: the checkout must be built and given its NPS fields before it is saved,
     * printed and mapped, so every later step sees the same idNpsQualify and npsRatingStyle.
     */
    override suspend fun execute(params: Params): CpeEntity {
        // Company, establishment and device are resolved from ids stored in SharedPreferences
        // through SettingsCore; the device is a snapshot whose sequence values are used again
        // further down.
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))

        val establishment = establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))

        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))

        // The signed-in account becomes the checkout's cashier and is passed on to cash flow,
        // printing and CPE mapping.
        val user = accountRepository.getAccount()

        // Declared var because the NPS branch replaces it with a copy that carries the qualify id
        // and rating style.
        var checkout = createFromShoppingCart(params, company, establishment, device, user)

        if (company.nps.isActive) {
            // One ObjectId hex string is both the checkout's idNpsQualify and the qualify's own
            // id, which links the two records.
            val npsId = ObjectId().toHexString()

            // A dynamic style picks standard or emoji rating at random for each checkout
            val npsRatingStyle = if (company.nps.npsRatingStyle == NpsRatingStyleEnum.Dynamic) {
                // The range 0..1 is inclusive, so random yields 0 or 1 with equal chance: 0 picks
                // Standard, 1 picks Emoji.
                val random = (Int.zero..Int.one).random()

                Timber.tag("nps").d("random: $random, c-npsRatingStyle: ${company.nps.npsRatingStyle}")

                if (random.isZero()) {
                    NpsRatingStyleEnum.Standard
                } else {
                    NpsRatingStyleEnum.Emoji
                }
            } else {
                company.nps.npsRatingStyle
            }

            // copy leaves the first checkout unchanged; this copy is what is saved, printed and
            // mapped from here on.
            checkout = checkout.copy(
                idNpsQualify = npsId,
                npsRatingStyle = npsRatingStyle
            )

            // This is not awaited, so a failure here neither stops nor delays the checkout.
            // The qualify starts with a score of -1 until the customer rates the sale.
            val checkoutToQualify = checkout
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    npsQualifyRepository.addQualify(
                        NpsQualifyEntity(
                            id = npsId,
                            score = -Int.one,
                            npsAppliedModule = NpsAppliedModuleEnum.Sale,
                            npsRatingStyle = npsRatingStyle,
                            shippingType = checkoutToQualify.shippingType,
                            idCheckout = checkoutToQualify.id
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Saves the checkout; when the returned integration is not null, it supplies the invoice
        // serial and sequence set on the CPE below.
        checkoutIntegration = checkoutRepository.create(checkout)

        // The checkout was stamped with the device's current orderSequence, and the device is then
        // advanced by one. For example, a checkout numbered 00000042 leaves the device at 43 for
        // the next sale.
        val orderSequence = device.orderSequence + Int.one

        deviceRepository.updateOrderSequence(SettingsCore.getDeviceId(sharedPreferences), orderSequence)

        // Started before the cash and CPE steps and not awaited, so a slow printer does not hold
        // up execute; it receives the checkout that already carries the NPS fields.
        printShoppingCartCommandInBackground(company, checkout, device, user)

        // The cash flow and balance updates run in sequence and are awaited, so an exception from
        // either ends execute before any CPE is created.
        cashFlowUtils.updateCashFlow(device, checkout, user)

        cashRegisterBalanceUtils.updateBalance(checkout)

        // The mapper builds the CPE from the same company, device, user and establishment as the
        // checkout. The also block then overwrites invoiceSerial and invoiceSequence with the
        // integration's values, and keeps the mapper's values when create returned null.
        val cpe = CheckoutToCpeMapper(company, device, user, establishment)
            .map(checkout)
            .also {
                checkoutIntegration?.let { integration ->
                    it.invoiceSerial = integration.serial
                    it.invoiceSequence = integration.sequence
                }
            }

        // When the CPE applies external billing it is not stored and no device sequence changes,
        // but it is still printed and returned.
        if (!cpe.applyExternalBilling) {
            cpeRepository.create(cpe)

            // Only the AriSale integration advances a device sequence here. Ticket receipts bump
            // ticketSequence and every other invoice type bumps invoiceSequence, each by one from
            // the device snapshot read at the start.
            if (company.cpeIntegrationType == CpeIntegrationTypeEnum.AriSale) {
                if (cpe.typeInvoice == TypeInvoiceEnum.Ticket) {
                    deviceRepository.updateTicketSequence(
                        SettingsCore.getDeviceId(sharedPreferences),
                        device.ticketSequence + Int.one
                    )
                } else {
                    deviceRepository.updateInvoiceSequence(
                        SettingsCore.getDeviceId(sharedPreferences),
                        device.invoiceSequence + Int.one
                    )
                }
            }
        }

        // The CPE print is launched whether or not billing is external and is not awaited; any
        // exception is printed and not rethrown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                printerCpePrintInteractor.execute(PrinterCpePrintInteractor.Params(cpe = cpe))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returns without waiting for the background prints or the NPS save to finish.
        return cpe
    }

    /**
     * Builds the unsaved CheckoutEntity for cart params.id in two passes over the cart. The first
     * pass sums a base over the lines that carry a global discount, which turns a fixed cart
     * discount into a percentage. The second pass builds each checkout line with its discount rows
     * and adds up checkoutSubtotal. All amounts are converted into the cart's currency first.
     */
    private suspend fun createFromShoppingCart(
        params: Params,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity,
        user: UserEntity
    ): CheckoutEntity {
        // The cart is looked up by params.id, so Params.id must be a shopping cart id.
        val shoppingCart = shoppingCartRepository.getById(params.id)

        // Filled in the second pass with each line's taxed, product-discounted unit price minus
        // icbper, times quantity; the global discount is not taken off.
        var checkoutSubtotal = Double.zero

        val discountProducts = mutableListOf<ShoppingCartXProductEntity>()
        var base = Double.zero

        // A line qualifies only when at least one of its discounts is flagged globalDiscount;
        // lines with no discounts are skipped early.
        for (it in shoppingCart.products) {
            if (it.discounts.isEmpty()) {
                continue
            }

            if (it.discounts.any { it.globalDiscount }) {
                discountProducts.add(it)
            }
        }

        // Base of the products with a global discount, used to turn a fixed global discount into a percentage
        discountProducts.forEach {
            // Currency rule used throughout: a price in the cart's currency is kept; if the cart
            // is in the company's national currency the price is multiplied by the purchase rate;
            // otherwise it is divided by the sale rate. For example, price 10 with purchase rate
            // 3.7 into a national-currency cart gives 37.
            val price = if (it.product.currency == shoppingCart.currency) {
                it.product.price
            } else if (company.currencyNational == shoppingCart.currency) {
                it.product.price * company.exchangeRate.purchase
            } else {
                it.product.price / company.exchangeRate.sale
            }

            // Bundle items add to the line's unit price. Without sumOfProducts, the bundle item's
            // own price is used unconverted, once per pick. With sumOfProducts, the component
            // product's converted price is multiplied by pickTimes and its quantity, so pickTimes
            // 2, quantity 3 and price 5 give 30.
            val bundleItemProductTotal = it
                .bundleItemProducts
                .sumOf { bundleItem ->
                    val bundleItemProductPrice = if (!it.product.sumOfProducts) {
                        bundleItem.bundleItemProduct.price
                    } else if (bundleItem.bundleItemProduct.product.currency == shoppingCart.currency) {
                        bundleItem.bundleItemProduct.product.price
                    } else if (company.currencyNational == shoppingCart.currency) {
                        company.exchangeRate.purchase * bundleItem.bundleItemProduct.product.price
                    } else {
                        bundleItem.bundleItemProduct.product.price / company.exchangeRate.sale
                    }

                    bundleItem.pickTimes * bundleItemProductPrice * if (it.product.sumOfProducts) {
                        bundleItem.bundleItemProduct.quantity
                    } else {
                        Double.one
                    }
                }

            // The line discount is expressed as a percentage. A percent discount is capped at 100.
            // A fixed one is converted into the cart's currency and divided by the line's unit
            // price, capped at 100%, and counts as 100% when that price is zero. For example, a
            // fixed 5 on a unit price of 20 gives 25.
            val percentage = if (it.percentDiscount) {
                if (it.discount.isGtRound(Double.hundred, Int.two)) {
                    Double.hundred
                } else {
                    it.discount
                }
            } else {
                val productDiscount = if (it.product.currency == shoppingCart.currency) {
                    it.discount
                } else if (company.currencyNational == shoppingCart.currency) {
                    it.discount * company.exchangeRate.purchase
                } else {
                    it.discount / company.exchangeRate.sale
                }

                if ((price + bundleItemProductTotal).isZero(shoppingCart.currency)) {
                    Double.hundred
                } else {
                    (productDiscount / (price + bundleItemProductTotal)).let {
                        if (it.isGtRound(Double.one, Int.two)) {
                            Double.hundred
                        } else {
                            it * Double.hundred
                        }
                    }
                }
            }

            // Adds taxes, and the consumption surcharge when the company applies it, to the unit
            // price. It then removes the line percentage from the part above icbper and multiplies
            // by quantity. For example, taxed price 118, icbper 0, 10% and quantity 2 add 212.4.
            // Unlike baseXDiscount below, the icbper part stays in this amount.
            base += TaxUtils
                .addTaxes(
                    (price + bundleItemProductTotal),
                    it.product.taxOperationType,
                    it.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
                .let { priceTaxes ->
                    Math.abs(priceTaxes - (((priceTaxes - TaxUtils.getIcbper(it.product.taxes)) * percentage) / Double.hundred)) * it.quantity
                }
        }

        // A percent cart discount is used as stored, without the 100 cap. A fixed one becomes a
        // percentage of base, capped at 100, and is 100 when base is zero; for example, 21.24
        // against a base of 212.4 gives 10. A fixed discount that is not above zero gives 0.
        val discount = if (shoppingCart.percentDiscount) {
            shoppingCart.discount
        } else {
            if (shoppingCart.discount.isGtZero(shoppingCart.currency)) {
                if (base.isZero(shoppingCart.currency)) {
                    Double.hundred
                } else {
                    (shoppingCart.discount / base).let {
                        if (it.isGtRound(Double.one, Int.two)) {
                            Double.hundred
                        } else {
                            it * Double.hundred
                        }
                    }
                }
            } else {
                Double.zero
            }
        }

        // One checkout id is generated up front so every line, bundle child, discount row and
        // payment can refer to it before the entity exists.
        val checkoutId = ObjectId().toHexString()

        val checkoutProducts = shoppingCart.products
            .map {
                // Each line gets its id first so that its bundle children and discount rows can
                // point to it.
                val checkoutXProductId = ObjectId().toHexString()

                // Bundle items become child lines whose idCheckoutXProductParent points to this
                // line. Their product price is zeroed and bundleItems emptied, because their price
                // is already folded into the parent line's price. Their quantity is pickTimes
                // times the item quantity.
                val checkoutXBundleItemProducts = it
                    .bundleItemProducts
                    .map { bundleItem ->
                        CheckoutXProductEntity(
                            idCheckout = checkoutId,
                            idBundleItem = bundleItem.bundleItemProduct.idBundleItem,
                            product = bundleItem.bundleItemProduct.product.copy(price = Double.zero, bundleItems = emptyList()),
                            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                            quantity = bundleItem.pickTimes * bundleItem.bundleItemProduct.quantity,
                            globalDiscount = it.discounts.any { it.globalDiscount },
                            note = bundleItem.note,
                            idCheckoutXProductParent = checkoutXProductId
                        )
                    }

                // Price, bundle total and discount percentage repeat the first pass's rules
                // exactly, so the percentage here matches the one that shaped base; a change to
                // one copy must also be made to the other.
                val price = if (it.product.currency == shoppingCart.currency) {
                    it.product.price
                } else if (company.currencyNational == shoppingCart.currency) {
                    it.product.price * company.exchangeRate.purchase
                } else {
                    it.product.price / company.exchangeRate.sale
                }

                val bundleItemProductTotal = it
                    .bundleItemProducts
                    .sumOf { bundleItem ->
                        val bundleItemProductPrice = if (!it.product.sumOfProducts) {
                            bundleItem.bundleItemProduct.price
                        } else if (bundleItem.bundleItemProduct.product.currency == shoppingCart.currency) {
                            bundleItem.bundleItemProduct.product.price
                        } else if (company.currencyNational == shoppingCart.currency) {
                            bundleItem.bundleItemProduct.product.price * company.exchangeRate.purchase
                        } else {
                            bundleItem.bundleItemProduct.product.price / company.exchangeRate.sale
                        }

                        bundleItem.pickTimes * bundleItemProductPrice * if (it.product.sumOfProducts) {
                            bundleItem.bundleItemProduct.quantity
                        } else {
                            Double.one
                        }
                    }

                val discountPercentage = if (it.percentDiscount) {
                    if (it.discount.isGtRound(Double.hundred, Int.two)) {
                        Double.hundred
                    } else {
                        it.discount
                    }
                } else {
                    val productDiscount = if (it.product.currency == shoppingCart.currency) {
                        it.discount
                    } else if (company.currencyNational == shoppingCart.currency) {
                        it.discount * company.exchangeRate.purchase
                    } else {
                        it.discount / company.exchangeRate.sale
                    }

                    if ((price + bundleItemProductTotal).isZero(shoppingCart.currency)) {
                        Double.hundred
                    } else {
                        (productDiscount / (price + bundleItemProductTotal)).let {
                            if (it.isGtRound(Double.one, Int.two)) {
                                Double.hundred
                            } else {
                                it * Double.hundred
                            }
                        }
                    }
                }

                val checkoutXProductXDiscounts = mutableListOf<CheckoutXProductXDiscountEntity>()

                val priceTaxes = TaxUtils
                    .addTaxes(
                        (price + bundleItemProductTotal),
                        it.product.taxOperationType,
                        it.product.taxes,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    )
                // Only priceTaxes minus icbper is discounted, and baseXDiscount leaves icbper out.
                // For example, priceTaxes 118, icbper 0.5 and 10% give a discountAmount of 11.75
                // and a baseXDiscount of 105.75.
                val icbper = TaxUtils.getIcbper(it.product.taxes)
                val discountAmount = ((priceTaxes - icbper) * discountPercentage) / Double.hundred
                val baseXDiscount = Math.abs(priceTaxes - discountAmount - icbper)

                // A ManualProduct row is added only when the line percentage is above zero; its
                // amount is per unit and is not multiplied by quantity.
                if (discountPercentage.isGtZero(Int.two)) {
                    CheckoutXProductXDiscountEntity(
                        idCheckout = checkoutId,
                        idCheckoutXProduct = checkoutXProductId,
                        percent = true,
                        value = discountPercentage,
                        amount = discountAmount,
                        discountType = DiscountTypeEnum.ManualProduct
                    )
                        .also {
                            checkoutXProductXDiscounts.add(it)
                        }
                }

                // The ManualGlobal row applies only to lines with a global discount and is taken
                // from the already product-discounted baseXDiscount; for example, 10% of 105.75
                // gives 10.575 per unit.
                if (it.discounts.any { it.globalDiscount }) {
                    if (discount.isGtZero(Int.two)) {
                        CheckoutXProductXDiscountEntity(
                            idCheckout = checkoutId,
                            idCheckoutXProduct = checkoutXProductId,
                            percent = true,
                            value = discount,
                            amount = (baseXDiscount * discount / Double.hundred),
                            discountType = DiscountTypeEnum.ManualGlobal
                        ).also {
                            checkoutXProductXDiscounts.add(it)
                        }
                    }
                }

                // The subtotal is built from baseXDiscount, so it leaves out icbper and the global
                // discount.
                checkoutSubtotal += Math.abs(baseXDiscount) * it.quantity

                // The product is stored with its price replaced by the converted unit price plus
                // the bundle total, before taxes and discounts; every line is marked Sold.
                CheckoutXProductEntity(
                    id = checkoutXProductId,
                    idCheckout = checkoutId,
                    product = it.product.copy(price = (price + bundleItemProductTotal)),
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    quantity = it.quantity,
                    globalDiscount = it.discounts.any { it.globalDiscount },
                    note = it.note,
                    serialNumber = it.serialNumber,
                    saleTaxOperationType = it.product.taxOperationType,
                    licensePlate = it.licensePlate,
                    productSaleState = ProductSaleStateEnum.Sold,
                    products = checkoutXBundleItemProducts,
                    discounts = checkoutXProductXDiscounts,
                )
            }

        // Tips come only from the payments, so with no payments the tip is 0.
        val tipTotal = params.payments.sumOf { it.tip }

        val customer = params.customer
        // Prefers the billing information matching the customer's document, otherwise the first one
        val customerXBillingInformation = if (params.customer.isNull() || !company.canBilling) {
            null
        } else if (customer.billingInformation.any { billingInformation ->
                if (customer.documentIdentity?.type == TypeDocumentIdentityEnum.Ruc) {
                    if (billingInformation.typeInvoice == TypeInvoiceEnum.Invoice &&
                        billingInformation.documentIdentity.type == customer.documentIdentity?.type) {
                        billingInformation.documentIdentity.number == customer.documentIdentity?.number
                    } else {
                        false
                    }
                } else {
                    if (billingInformation.typeInvoice == TypeInvoiceEnum.Ticket &&
                        billingInformation.documentIdentity.type == customer.documentIdentity?.type) {
                        billingInformation.documentIdentity.number == customer.documentIdentity?.number
                    } else {
                        false
                    }
                }
            }) {
            // Uses the same predicate as the any check above, so this returns the first matching
            // entry; both copies must change together.
            customer.billingInformation.firstOrNull { billingInformation ->
                if (customer.documentIdentity?.type == TypeDocumentIdentityEnum.Ruc) {
                    if (billingInformation.typeInvoice == TypeInvoiceEnum.Invoice &&
                        billingInformation.documentIdentity.type == customer.documentIdentity?.type) {
                        billingInformation.documentIdentity.number == customer.documentIdentity?.number
                    } else {
                        false
                    }
                } else {
                    if (billingInformation.typeInvoice == TypeInvoiceEnum.Ticket &&
                        billingInformation.documentIdentity.type == customer.documentIdentity?.type) {
                        billingInformation.documentIdentity.number == customer.documentIdentity?.number
                    } else {
                        false
                    }
                }
            }
        } else {
            customer.billingInformation.firstOrNull()
        }

        // orderSequence is the device's value before this sale's increment, zero-padded to eight
        // characters, so 42 becomes 00000042. applyExternalBilling is set to the negation of the
        // company's canBilling.
        val checkout = CheckoutEntity(
            id = checkoutId,
            idShoppingCart = params.id,
            idCompany = company.id,
            establishment = establishment,
            channel = SettingsCore.getChannel(sharedPreferences),
            currency = shoppingCart.currency,
            typeInvoice = params.typeInvoice,
            shippingType = params.shippingType,
            orderSerial = device.orderSerial,
            orderSequence = device.orderSequence.toString().padStart(Int.eight, '0'),
            note = shoppingCart.note,
            tip = tipTotal,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            // The order started when the cart was created; it is issued and ends now.
            issueDate = Calendar.getInstance().time,
            orderStartDate = shoppingCart.created,
            orderEndDate = Calendar.getInstance().time,
            exchangeRate = company.exchangeRate,
            device = device,
            customer = params.customer,
            customerBillingInformation = customerXBillingInformation,
            cashier = user,
            seller = shoppingCart.seller,
            checkoutFrom = params.checkoutFrom,
            applyExternalBilling = !company.canBilling,
            location = locationUtil.getLastKnowLocation(),
            attentionArea = device.attentionArea,
            completed = true,
            products = checkoutProducts,
            payments = params.payments.map {
                // Sets idCheckout on each passed-in payment object and reuses that same object, so
                // the caller's Params.payments are changed as well.
                it.idCheckout = checkoutId
                it
            },
            app = SettingsCore.getApp(sharedPreferences),
            appVersion = SettingsCore.getAppVersionName(sharedPreferences)
        )

        // mapCheckout receives the subtotal summed above, the surcharge settings and
        // discountRepository; its result, not the entity built here, is what gets returned.
        return checkout.mapCheckout(
            checkoutSubtotal,
            company.applyConsumptionSurcharge,
            company.consumptionSurcharge,
            discountRepository
        )
    }

    /**
     * Takes the final checkout, so the printed command shows the same order number and NPS fields
     * as the saved sale.
     */
    private fun printShoppingCartCommandInBackground(
        company: CompanyEntity,
        checkout: CheckoutEntity,
        device: DeviceEntity,
        user: UserEntity
    ) {
        // orderSequence was already padded when the checkout was built, so this padStart changes
        // nothing for values of eight or more characters.
        Timber.tag("pscc").d("orderNumber = ${checkout.orderSerial}-${checkout.orderSequence.padStart(Int.eight, '0')}")

        // Runs in the background and is not awaited, so execute returns before the command
        // prints. The extension in PrintShoppingCartCommand.kt sends the cart to a preparation
        // order or to the command printer and then deletes the cart.
        CoroutineScope(Dispatchers.IO).launch {
            printShoppingCartCommand(
                device = device,
                checkout = checkout,
                company = company,
                user = user,
            )
        }
    }

    /**
     * Input for execute. id is the shopping cart id. payments default to none, which gives a tip
     * total of 0. shippingType defaults to PickUp, and typeInvoice and customer are copied onto
     * the checkout.
     */
    data class Params(
        val id: String,
        val checkoutFrom: CheckoutFromEnum,
        val typeInvoice: TypeInvoiceEnum,
        val customer: CustomerEntity,
        val payments: List<CheckoutXPaymentEntity> = emptyList(),
        val shippingType: ShippingTypeEnum = ShippingTypeEnum.PickUp
    )
}
