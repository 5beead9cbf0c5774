/*
 * Builds a checkout record from a shopping cart or from a preparation order, saves it and returns
 * it. Each line is priced in the order currency, adding its bundle items, and each discount
 * becomes a percentage that is recorded as discount entries with amounts per unit. A running total
 * sums each line's value after its product discount, times its quantity. The preparation-order
 * path first sums the lines still in play, because an amount-type global discount needs that base
 * before the lines are mapped. Both paths stamp one shared checkout id on every entity, then pass
 * the checkout and its total through mapCheckout and store the result.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isNull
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
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

import org.json.JSONObject

/**
 * Holds only injected repositories, preferences and a location helper. Each execute call reads
 * company, establishment, device and account again, so changes to the stored settings apply from
 * the next call. The two private builders share no fields; everything they need is passed in as
 * arguments.
 */
class CheckoutCreateInteractor(
    private val accountRepository: AccountRepository,
    private val checkoutRepository: CheckoutRepository,
    private val companyRepository: CompanyRepository,
    private val deviceRepository: DeviceRepository,
    private val discountRepository: DiscountRepository,
    private val establishmentRepository: EstablishmentRepository,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val preparationOrderRepository: PreparationOrderRepository,
    private val sharedPreferences: SharedPreferences,
    private val locationUtil: LocationUtil,
) :
    Interactor<CheckoutCreateInteractor.Params, CheckoutEntity> {

    /**
     * id names a shopping cart for MakeSale and QuickSale, and a preparation order for TakeOrder.
     * It is passed straight to the matching repository lookup and is also stored on the checkout
     * as idShoppingCart or idPreparationOrder. shippingType defaults to InPlace and is copied onto
     * the checkout unchanged.
     */
    data class Params(
        val id: String,
        val checkoutFrom: CheckoutFromEnum,
        val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace
    )

    /**
     * Loads the context shared by both builders, then picks a builder from checkoutFrom. Company,
     * establishment and device ids come from SharedPreferences through SettingsCore, so those
     * settings must be stored before this runs. The current account becomes the cashier of the
     * checkout in either path.
     */
    override suspend fun execute(params: Params): CheckoutEntity {
        val idCompany: String = SettingsCore.getCompanyId(sharedPreferences)
        val company = companyRepository.get(idCompany)
        val idEstablishment: String = SettingsCore.getEstablishmentId(sharedPreferences)
        val establishment = establishmentRepository.getById(idEstablishment)
        val idDevice = SettingsCore.getDeviceId(sharedPreferences)
        val device: DeviceEntity = deviceRepository.getById(idDevice)
        val user = accountRepository.getAccount()
        /**
         * MakeSale and QuickSale both build from the cart and differ only in the checkoutFrom
         * value copied onto the checkout. TakeOrder builds from the preparation order, which sets
         * checkoutFrom to TakeOrder on its own.
         */
        return when (params.checkoutFrom) {
            CheckoutFromEnum.MakeSale, CheckoutFromEnum.QuickSale -> createFromShoppingCart(
                params, company, establishment, device, user
            )
            CheckoutFromEnum.TakeOrder -> createFromPreparationOrder(
                params, company, establishment, device, user
            )
        }
    }

    /**
     * Works in two passes over the cart. The first pass sums the lines that carry a global
     * discount, after their own product discount, so that an amount-type cart discount can be
     * turned into a percentage. The second pass builds one checkout product per cart line, with
     * its bundle items and discount entries, and adds to total. The checkout is then assembled
     * with billing data chosen from the customer, passed through mapCheckout and saved.
     */
    private suspend fun createFromShoppingCart(
        params: Params,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity,
        user: UserEntity
    ): CheckoutEntity {
        // TIENDA
        val shoppingCart: ShoppingCartEntity =
            shoppingCartRepository.getById(params.id)
        // Gets the value of each line after its product discount, less the getIcbper amount, times
        // its quantity. Global discounts are recorded only as discount entries and are never taken
        // off this sum.
        var total: Double = Double.zero
        // Productos con algún descuento global
        val shoppingCartProducts = shoppingCart.products.filter {
            it.discounts.any { it.globalDiscount }
        }
        // Total de los productos con descuento global
        var globalDiscountProductsTotal: Double = 0.0
        // map is run only to update globalDiscountProductsTotal, and the list it returns is
        // discarded. The same pattern is used for every price sum in this class.
        shoppingCartProducts.map { shoppingCartProduct ->
            var bundleTotalPrice: Double = 0.0
            shoppingCartProduct.bundleItemProducts.map {
                // When sumOfProducts is false, the item's own bundle price is used with no
                // currency conversion, times pickTimes. When it is true, the converted product
                // price is used, times pickTimes and times the bundle quantity. For example,
                // pickTimes 2, quantity 3 and a converted price of 4 give 24. A bundle price of
                // 1.5 under the other rule gives 2 × 1.5 × 1 = 3.
                bundleTotalPrice += it.pickTimes * (when (!shoppingCartProduct.product.sumOfProducts) { // Si el producto tiene un precio propio
                    true -> it.bundleItemProduct.price
                    else -> when {
                        // Si la moneda del producto es igual a la del pedido
                        it.bundleItemProduct.product.currency == shoppingCart.currency -> it.bundleItemProduct.product.price
                        // Si la moneda nacional es la seleccionada
                        company.currencyNational == shoppingCart.currency -> {
                            // The product's currency differs from the cart's, and the cart is in
                            // the national currency, so the price is multiplied by the purchase
                            // rate. A price of 10 at a rate of 3.5 becomes 35.
                            it.bundleItemProduct.product.price * company.exchangeRate.purchase
                        }
                        else -> {
                            // Neither the product's currency nor the national currency matches the
                            // cart, so the price is divided by the sale rate. A price of 35 at a
                            // rate of 3.5 becomes 10.
                            it.bundleItemProduct.product.price / company.exchangeRate.sale
                        }
                    }
                }) * (if (shoppingCartProduct.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
            }
            // Gives the unit base price of the line in the cart currency, using the same three-way
            // conversion as the bundle items, plus the bundle sum. Taxes are added later and are
            // not part of this value.
            val productTotalPrice: Double = (when {
                shoppingCartProduct.product.currency == shoppingCart.currency -> shoppingCartProduct.product.price
                company.currencyNational == shoppingCart.currency -> shoppingCartProduct.product.price * company.exchangeRate.purchase
                else -> shoppingCartProduct.product.price / company.exchangeRate.sale
            }) + bundleTotalPrice
            // Turns the line discount into a percentage. A percent-flagged discount is kept unless
            // it exceeds 100, in which case 100 is used.
            val percentDiscount: Double = if (shoppingCartProduct.percentDiscount) {
                // Si es mayor a cien usar cien como porcentaje de descuento
                (if (shoppingCartProduct.discount.isGtRound(
                        Double.hundred, Int.two)
                ) Double.hundred else shoppingCartProduct.discount)
            } else {
                // Monto del descuento en la moneda del pedido
                val discountPrice: Double = when {
                    // The discount amount is converted using the product's currency, in the same
                    // order of cases as the price, before it is divided by the converted price.
                    shoppingCartProduct.product.currency == shoppingCart.currency -> shoppingCartProduct.discount
                    company.currencyNational == shoppingCart.currency -> shoppingCartProduct.discount * company.exchangeRate.purchase
                    else -> shoppingCartProduct.discount / company.exchangeRate.sale
                }
                when {
                    // Si se divide entre cero
                    productTotalPrice.isZero(shoppingCart.currency) -> Double.hundred
                    else -> {
                        // Obtener el descuento en porcentaje
                        val discountPercent: Double = discountPrice / productTotalPrice
                        // The ratio of discount to price becomes a percentage, with 100 as the
                        // ceiling. A discount of 5 on a price of 20 gives 0.25, which is 25. A
                        // discount of 30 on the same price gives 1.5, so 100 is used. A price that
                        // isZero for the cart currency skips the division and gives 100.
                        when {
                            discountPercent.isGtRound(Double.one, Int.two) -> Double.hundred
                            else -> discountPercent * Double.hundred
                        }
                    }
                }
            }
            // This value is the base price returned by TaxUtils.addTaxes with the product's tax
            // data and the company's surcharge settings. No discount has been applied to it yet.
            val productTotalPriceWithDiscount: Double =
                TaxUtils.addTaxes(
                    productTotalPrice,
                    shoppingCartProduct.product.taxOperationType,
                    shoppingCartProduct.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
            // Adds |P − (P − getIcbper) × pct / 100| × quantity, where P is the value returned by
            // addTaxes. The getIcbper amount stays inside this sum, while the per-line value in
            // the second pass subtracts it. For example, P = 118, getIcbper = 0.5, pct = 10 and
            // quantity 2 give (118 − 11.75) × 2 = 212.5.
            globalDiscountProductsTotal += Math.abs(
                productTotalPriceWithDiscount - (productTotalPriceWithDiscount - TaxUtils.getIcbper(
                    shoppingCartProduct.product.taxes
                )) * percentDiscount / Double.hundred
            ) * shoppingCartProduct.quantity
        }
        // Instanciar descuento por descuento global
        val discount: Double = when {
            // Si el descuento global es un porcentaje
            shoppingCart.percentDiscount -> shoppingCart.discount
            else -> when {
                // Si el descuento tiene monto puede ser descuento global
                shoppingCart.discount.isGtZero(
                    shoppingCart.currency
                ) -> {
                    // Reached only when the cart discount is an amount above zero. A
                    // percent-flagged cart discount skips this branch and is used unchanged, with
                    // no cap. An amount that is not above zero gives a global percentage of zero.
                    when {
                        // If no line carries a global discount, or their sum isZero, a positive
                        // amount counts as a 100 percent global discount. This also avoids
                        // dividing by zero.
                        globalDiscountProductsTotal.isZero(shoppingCart.currency) -> Double.hundred
                        else -> {
                            // Convertir el valor del descuento global a porcentaje
                            val globalTotalDiscount: Double =
                                shoppingCart.discount / globalDiscountProductsTotal
                            // A cart discount of 20 over a base of 80 gives 0.25, which is 25
                            // percent. A ratio above one, compared with the isGtRound check, is
                            // capped at 100.
                            when {
                                // Si el descuento es mayor a uno usar 100%
                                globalTotalDiscount.isGtRound(
                                    Double.one,
                                    Int.two
                                ) -> Double.hundred
                                else -> Double.hundred * globalTotalDiscount
                            }
                        }
                    }
                }
                // Si no tiene descuento global
                else -> Double.zero
            }
        }
        // One new ObjectId serves as the checkout id and as idCheckout on every line, bundle item
        // and discount entry. This ties them together before anything is saved.
        val idpcc: String = ObjectId().toHexString()
        // Builds one checkout product per cart line, in cart order, and adds each line's net value
        // to total as a side effect inside the lambda.
        val products = shoppingCart.products.map { shoppingCartProduct ->
            // Crear código de producto para relacionar productos principales con sus acompañantes
            val idp: String = ObjectId().toHexString()
            // Each bundle item becomes a child entry linked to its parent through
            // idCheckoutXProductParent = idp. Its quantity is pickTimes × the bundle quantity, so
            // pickTimes 2 and quantity 3 give 6. It inherits the parent's globalDiscount flag and
            // its own note.
            val productPackItems: List<CheckoutXProductEntity> = shoppingCartProduct.bundleItemProducts.map {
                // Bundle items are copied with price zero and no taxes, because their value is
                // already folded into the parent's price through productPackItemsTotal.
                val product = it.bundleItemProduct.product.copy(
                    price = Double.zero,
                    taxes = emptyList()
                )
                CheckoutXProductEntity(
                    idCheckout = idpcc,
                    idBundleItem = it.bundleItemProduct.idBundleItem,
                    product = product,
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    quantity = it.pickTimes * it.bundleItemProduct.quantity,
                    globalDiscount = shoppingCartProduct.discounts.any { it.globalDiscount },
                    note = it.note,
                    idCheckoutXProductParent = idp
                )
            }
            // Total de los items del paquete
            var productPackItemsTotal: Double = 0.0
            // Recomputes the bundle sum with the same rules as the first pass, so the stored
            // parent price matches the value used for the global-discount base.
            shoppingCartProduct.bundleItemProducts.map {
                productPackItemsTotal += it.pickTimes * (when (!shoppingCartProduct.product.sumOfProducts) { // Si el producto tiene un precio propio
                    true -> it.bundleItemProduct.price
                    else -> when {
                        // Si la moneda del producto es igual a la del pedido
                        it.bundleItemProduct.product.currency == shoppingCart.currency -> it.bundleItemProduct.product.price
                        // Si la moneda nacional es la seleccionada
                        company.currencyNational == shoppingCart.currency -> {
                            it.bundleItemProduct.product.price * company.exchangeRate.purchase
                        }
                        else -> {
                            it.bundleItemProduct.product.price / company.exchangeRate.sale
                        }
                    }
                }) * (if (shoppingCartProduct.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
            }
            // The unit base price of the line, with its bundle items, in the cart currency. This
            // is the value stored as the product price further down.
            val productTotalPrice: Double = (when {
                shoppingCartProduct.product.currency == shoppingCart.currency -> shoppingCartProduct.product.price
                company.currencyNational == shoppingCart.currency -> shoppingCartProduct.product.price * company.exchangeRate.purchase
                else -> shoppingCartProduct.product.price / company.exchangeRate.sale
            }) + productPackItemsTotal
            // The product discount is again turned into a percentage between the same bounds as
            // the first pass. A zero-price line counts as fully discounted.
            val percentDiscount: Double = if (shoppingCartProduct.percentDiscount) {
                // Si es mayor a cien usar cien como porcentaje de descuento
                (if (shoppingCartProduct.discount.isGtRound(
                        Double.hundred, Int.two)
                ) Double.hundred else shoppingCartProduct.discount)
            } else {
                // Monto del descuento en la moneda del pedido
                val discountPrice: Double = when {
                    shoppingCartProduct.product.currency == shoppingCart.currency -> shoppingCartProduct.discount
                    company.currencyNational == shoppingCart.currency -> shoppingCartProduct.discount * company.exchangeRate.purchase
                    else -> shoppingCartProduct.discount / company.exchangeRate.sale
                }
                when {
                    // Si se divide entre cero
                    productTotalPrice.isZero(shoppingCart.currency) -> Double.hundred
                    else -> {
                        // Obtener el descuento en porcentaje
                        val discountPercent: Double = discountPrice / productTotalPrice
                        // Si el descuento supera el precio usar 100%
                        when {
                            discountPercent.isGtRound(Double.one, Int.two) -> Double.hundred
                            else -> discountPercent * Double.hundred
                        }
                    }
                }
            }
            // Crear los descuentos
            val productDiscounts = mutableListOf<CheckoutXProductXDiscountEntity>()
            // The value returned by addTaxes for the undiscounted base price. Both the discount
            // amount and the net value are worked out from it.
            val price =
                TaxUtils.addTaxes(
                    productTotalPrice,
                    shoppingCartProduct.product.taxOperationType,
                    shoppingCartProduct.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
            // The getIcbper amount is taken off before the percentage applies. It is also taken
            // off the net value, so neither the discount nor total includes it.
            val icbper = TaxUtils.getIcbper(
                shoppingCartProduct.product.taxes
            )
            // Agregar un descuento al producto
            val productDiscountValue =
                ((price
                        - icbper) * percentDiscount / Double.hundred)
            // The per-unit net value after the product discount, without getIcbper. With price
            // 118, getIcbper 0.5 and 10 percent, the discount value is 117.5 × 0.1 = 11.75 and the
            // net value is 118 − 11.75 − 0.5 = 105.75.
            val priceTotalx2 =
                Math.abs(
                    price
                            - productDiscountValue
                            - icbper
                )

            // Si el descuento en porcentaje es mayor a cero
            if (percentDiscount.isGtZero(Int.two)) {
                // Added only when the percentage is above zero, as checked by isGtZero with
                // Int.two. value holds the percentage and amount holds the per-unit discount
                // value. For the example above that is 10 and 11.75.
                productDiscounts.add(
                    CheckoutXProductXDiscountEntity(
                        idCheckout = idpcc,
                        idCheckoutXProduct = idp,
                        discountType = DiscountTypeEnum.ManualProduct,
                        value = percentDiscount,
                        percent = true,
                        amount = productDiscountValue
                    )
                )
            }
            // Si hay algún descuento global
            if (
                shoppingCartProduct.discounts.any {
                    // Only lines flagged with a global discount may receive the cart-wide discount
                    // entry. Other lines keep only their product discount.
                    it.globalDiscount
                }
            ) {
                // A line already discounted to 100 percent gets no global entry, so an
                // onTheHouse-style full discount is never stacked with the cart discount.
                if (discount.isGtZero(Int.two) && percentDiscount.isLtRound(
                        Double.hundred,
                        Int.two
                    )
                ) {
                    // The global amount applies to the per-unit net value after the product
                    // discount. With 105.75 and a global 20 percent that is 21.15. Like the
                    // product entry, it is per unit and is not multiplied by quantity.
                    val productDiscountValue: Double =
                        (priceTotalx2
                                * discount / Double.hundred)
                    productDiscounts.add(
                        CheckoutXProductXDiscountEntity(
                            idCheckout = idpcc,
                            idCheckoutXProduct = idp,
                            discountType = DiscountTypeEnum.ManualGlobal,
                            value = discount,
                            percent = true,
                            amount = productDiscountValue
                        )
                    )
                }
            }
            // Cálculo del total del pedido
            total += Math.abs(priceTotalx2) * shoppingCartProduct.quantity
            // The stored product price is the converted base plus the bundle items, before taxes
            // and discounts. Discounts travel separately in the discounts list.
            val product = shoppingCartProduct.product.copy(
                price = productTotalPrice
            )
            // Cart lines are always marked Sold. Serial number and license plate are copied from
            // the cart line, and the pack items and discount entries are attached as children.
            CheckoutXProductEntity(
                id = idp,
                idCheckout = idpcc,
                product = product,
                quantity = shoppingCartProduct.quantity,
                applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                globalDiscount = shoppingCartProduct.discounts.any { it.globalDiscount },
                note = shoppingCartProduct.note,
                serialNumber = shoppingCartProduct.serialNumber,
                licensePlate = shoppingCartProduct.licensePlate,
                productSaleState = ProductSaleStateEnum.Sold,
                // Acompañantes y descuentos
                products = productPackItems,
                discounts = productDiscounts,
                saleTaxOperationType = shoppingCartProduct.product.taxOperationType
            )
        }
        // The customer may be absent. The checkout stores it as is, and billing information is
        // chosen only when it is present.
        val customer = shoppingCart.customer
        // Billing information is null when there is no customer or the company cannot bill.
        // Otherwise a record matching the expected invoice type and the customer's document is
        // preferred.
        val customerBillingInformation: CustomerXBillingInformationEntity? =
            when {
                // Si el cliente es nulo o la empresa no factura
                customer.isNull() || !company.canBilling -> null
                else -> {
                    // If no record matches, the first record in the list is used. An empty list
                    // makes firstOrNull return null.
                    val list = customer.billingInformation
                    when {
                        list.any {
                            // The expected invoice type is Invoice for a Ruc document and Ticket
                            // for any other type, including a missing document. A record must also
                            // match the document type and number.
                            it.typeInvoice == (if (customer.documentIdentity?.type == TypeDocumentIdentityEnum.Ruc) {
                                TypeInvoiceEnum.Invoice
                            } else TypeInvoiceEnum.Ticket)
                                    && it.documentIdentity.type == customer.documentIdentity?.type
                                    && it.documentIdentity.number == customer.documentIdentity?.number
                        } -> list.firstOrNull {
                            // This repeats the predicate checked by any just above, so when this
                            // branch is reached it finds a record.
                            it.typeInvoice == (if (customer.documentIdentity?.type == TypeDocumentIdentityEnum.Ruc) {
                                TypeInvoiceEnum.Invoice
                            } else TypeInvoiceEnum.Ticket)
                                    && it.documentIdentity.type == customer.documentIdentity?.type
                                    && it.documentIdentity.number == customer.documentIdentity?.number
                        }
                        // Si no encuentra información por defecto
                        // seleccionar la del primer registro
                        else -> list.firstOrNull()
                    }
                }
            }
        // The id is the idpcc already stamped on every line. applyExternalBilling is true exactly when
        // the company cannot bill. The seller comes from the cart, the user from the current
        // account.
        val checkout = CheckoutEntity(
            id = idpcc,
            idShoppingCart = params.id,
            idCompany = company.id,
            establishment = establishment,
            channel = SettingsCore.getChannel(sharedPreferences),
            currency = shoppingCart.currency,
            typeInvoice = when {
                // When the company can bill, the invoice type of the chosen billing record is
                // used. When no record was chosen, Ticket is used. Companies that cannot bill
                // always get Ticket.
                company.canBilling -> customerBillingInformation?.typeInvoice.let {
                    if (it.isNull()) TypeInvoiceEnum.Ticket else it
                }
                else -> TypeInvoiceEnum.Ticket
            },
            shippingType = params.shippingType,
            note = shoppingCart.note,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            orderStartDate = shoppingCart.created,
            orderEndDate = Calendar.getInstance().time,
            // Datos que se usan al seleccionar el tipo de pago
            exchangeRate = company.exchangeRate,
            device = device,
            customer = customer,
            customerBillingInformation = customerBillingInformation,
            cashier = user,
            seller = shoppingCart.seller,
            checkoutFrom = params.checkoutFrom,
            applyExternalBilling = !company.canBilling,
            location = locationUtil.getLastKnowLocation(),
            attentionArea = device.attentionArea,
            products = products,
            app = SettingsCore.getApp(sharedPreferences),
            appVersion = SettingsCore.getAppVersionName(sharedPreferences)
        )
        // mapCheckout receives the computed total, the surcharge settings and the discount
        // repository. The entity it returns, not the one built above, is what gets saved and
        // returned.
        val checkoutMap = checkout.mapCheckout(
            total,
            company.applyConsumptionSurcharge,
            company.consumptionSurcharge,
            discountRepository
        )
        // The record is created before the method returns. If create throws, nothing is returned
        // and the exception reaches the caller of execute.
        checkoutRepository.create(
            checkoutMap
        )
        return checkoutMap
    }

    /**
     * Works in three stages. It first sums the lines that are neither pending nor canceled, across
     * top-level products and course products, to get a base for an amount-type global discount. It
     * then maps every non-pending product, canceled ones included, into checkout products and
     * discount entries, collecting their authorization actions. It finally adds root-level
     * authorizations, builds the checkout with table and diner data, runs mapCheckout and saves
     * it.
     */
    private suspend fun createFromPreparationOrder(
        params: Params,
        company: CompanyEntity,
        establishment: EstablishmentEntity,
        device: DeviceEntity,
        user: UserEntity
    ): CheckoutEntity {
        // PEDIDO
        val preparationOrder: PreparationOrderEntity =
            preparationOrderRepository.getById(params.id, true)
        // Código de la caja de pago
        val idpcc: String = ObjectId().toHexString()
        // Sums the per-unit net value × quantity over mapped lines that are not canceled, without
        // getIcbper. Global discounts are recorded only as entries and are not subtracted.
        var total: Double = Double.zero
        // Obtener productos que no estén pendientes ni cancelados
        val products =
            preparationOrder.products.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }
        // Used only to work out the global percentage. It covers top-level products that are
        // neither pending nor canceled.
        var productsTotal: Double = 0.0
        // For each line in play, the base price plus bundle items is worked out, along with its
        // product discount percentage and its addTaxes value, and the line's value after discount
        // times quantity is added to productsTotal.
        products.map { product ->
            // Obtener los items del paquete que no estén pendientes ni cancelados
            val productPackItems =
                product.bundleItemProducts.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }
            // Suma del costo de los items del paquete
            var packItemsTotal: Double = 0.0
            // Only bundle items that are neither pending nor canceled add to the price. The bundle
            // rules match the cart path: own bundle price × pickTimes, or converted price ×
            // pickTimes × bundle quantity.
            productPackItems.map {
                packItemsTotal += it.pickTimes * (when (!product.product.sumOfProducts) { // Si el producto tiene un precio propio
                    true -> it.bundleItemProduct.price
                    else -> when {
                        // Si la moneda del producto es igual a la del pedido
                        it.bundleItemProduct.product.currency == preparationOrder.currency -> it.bundleItemProduct.product.price
                        // Si la moneda nacional es la seleccionada
                        company.currencyNational == preparationOrder.currency -> {
                            it.bundleItemProduct.product.price * company.exchangeRate.purchase
                        }
                        else -> {
                            it.bundleItemProduct.product.price / company.exchangeRate.sale
                        }
                    }
                }) * (if (product.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
            }
            // The same conversion order as the bundle items: the product's own price when its
            // currency matches the order, else × purchase rate when the order is in the national
            // currency, else ÷ sale rate.
            val productTotalPrice = (when {
                product.product.currency == preparationOrder.currency -> {
                    product.product.price
                }
                else -> {
                    when {
                        // Si la moneda nacional es la seleccionada
                        company.currencyNational == preparationOrder.currency -> {
                            product.product.price * company.exchangeRate.purchase
                        }
                        else -> {
                            product.product.price / company.exchangeRate.sale
                        }
                    }
                }
            }) + packItemsTotal
            // Despite its name, this holds a discount percentage, not a price. An onTheHouse line
            // counts as 100. A percent-flagged discount is capped at 100. An amount is turned into
            // a share of the base price.
            val productTotalPriceWithDiscount: Double = when {
                // Si tiene descuento por cortesía
                product.onTheHouse -> Double.hundred
                // Obtener el descuento aplicado del producto
                else -> when {
                    // Si el descuento es por porcentaje
                    product.isPercentDiscount -> {
                        // Si el descuento es mayor a 100%
                        when {
                            // A percent discount above 100, as judged by isGtRound with Int.two,
                            // is clamped to 100, so the discount never exceeds the line's value.
                            product.discount.isGtRound(Double.hundred, Int.two) -> Double.hundred
                            else -> product.discount
                        }
                    }
                    // Si el descuento no es por porcentaje
                    else -> {
                        // Monto del descuento en la moneda del pedido
                        val discountPrice: Double = when {
                            product.product.currency == preparationOrder.currency -> {
                                product.discount
                            }
                            else -> {
                                when {
                                    company.currencyNational == preparationOrder.currency -> {
                                        product.discount * company.exchangeRate.purchase
                                    }
                                    else -> {
                                        product.discount / company.exchangeRate.sale
                                    }
                                }
                            }
                        }
                        when {
                            // Si se divide entre cero
                            productTotalPrice.isZero(preparationOrder.currency) -> Double.hundred
                            else -> {
                                // An amount of 5 on a base of 20 gives 0.25, which becomes 25. A
                                // ratio above one becomes 100.
                                val percentDiscount: Double =
                                    discountPrice / productTotalPrice
                                when {
                                    percentDiscount.isGtRound(
                                        Double.one,
                                        Int.two
                                    ) -> Double.hundred
                                    else -> Double.hundred * percentDiscount
                                }
                            }
                        }
                    }
                }
            }
            // The addTaxes value of the undiscounted base. The product discount percentage is then
            // applied to it minus getIcbper, as in the cart path.
            val productTotalPriceWithTaxes: Double = TaxUtils.addTaxes(
                productTotalPrice,
                product.product.taxOperationType,
                product.product.taxes,
                company.applyConsumptionSurcharge,
                company.consumptionSurcharge
            )
            // El total del producto con el descuento por producto
            productsTotal += Math.abs(
                productTotalPriceWithTaxes - (productTotalPriceWithTaxes - TaxUtils.getIcbper(
                    product.product.taxes
                )) * productTotalPriceWithDiscount / Double.hundred
            ) * product.quantity
        }
        // Courses that are pending or canceled are left out of the discount base, and so are their
        // products.
        val courses =
            preparationOrder.courses.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }
        var coursesTotal: Double = 0.0
        // The products of each course in play are priced with the same rules as top-level
        // products, and their values after discount are added to coursesTotal.
        courses.map {
            // Obtener los productos no pendientes ni cancelados
            val courseProducts =
                it.products.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }
            var courseProductsTotal = 0.0
            // Bundle items, currency conversion, discount percentage and addTaxes all follow the
            // top-level product rules. Only the accumulator differs.
            courseProducts.map { product ->
                // Obtener los items del paquete no pendientes ni cancelados
                val productPackItems =
                    product.bundleItemProducts.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }
                // Suma del costo de los items del paquete
                var packItemsTotal: Double = 0.0
                productPackItems.map {
                    packItemsTotal += it.pickTimes * (when (!product.product.sumOfProducts) { // Si el producto tiene un precio propio
                        true -> it.bundleItemProduct.price
                        else -> when {
                            // Si la moneda del producto es igual a la del pedido
                            it.bundleItemProduct.product.currency == preparationOrder.currency -> it.bundleItemProduct.product.price
                            // Si la moneda nacional es la seleccionada
                            company.currencyNational == preparationOrder.currency -> {
                                it.bundleItemProduct.product.price * company.exchangeRate.purchase
                            }
                            else -> {
                                it.bundleItemProduct.product.price / company.exchangeRate.sale
                            }
                        }
                    }) * (if (product.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
                }
                val productTotalPrice = (when {
                    product.product.currency == preparationOrder.currency -> {
                        product.product.price
                    }
                    else -> {
                        when {
                            // Si la moneda nacional es la seleccionada
                            company.currencyNational == preparationOrder.currency -> {
                                product.product.price * company.exchangeRate.purchase
                            }
                            else -> {
                                product.product.price / company.exchangeRate.sale
                            }
                        }
                    }
                }) + packItemsTotal
                val productTotalPriceWithDiscount: Double = when {
                    // Si tiene descuento por cortesía
                    product.onTheHouse -> Double.hundred
                    // Obtener el descuento aplicado del producto
                    else -> when {
                        // Si el descuento es por porcentaje
                        product.isPercentDiscount -> {
                            // Si el descuento es mayor a 100%
                            when {
                                product.discount.isGtRound(Double.hundred, Int.two) -> Double.hundred
                                else -> product.discount
                            }
                        }
                        // Si el descuento no es por porcentaje
                        else -> {
                            // Monto del descuento en la moneda del pedido
                            val discountPrice: Double = when {
                                product.product.currency == preparationOrder.currency -> {
                                    product.discount
                                }
                                else -> {
                                    when {
                                        company.currencyNational == preparationOrder.currency -> {
                                            product.discount * company.exchangeRate.purchase
                                        }
                                        else -> {
                                            product.discount / company.exchangeRate.sale
                                        }
                                    }
                                }
                            }
                            when {
                                // Si se divide entre cero
                                productTotalPrice.isZero(preparationOrder.currency) -> Double.hundred
                                else -> {
                                    val percentDiscount: Double =
                                        discountPrice / productTotalPrice
                                    when {
                                        percentDiscount.isGtRound(
                                            Double.one,
                                            Int.two
                                        ) -> Double.hundred
                                        else -> Double.hundred * percentDiscount
                                    }
                                }
                            }
                        }
                    }
                }
                val productTotalPriceWithTaxes: Double = TaxUtils.addTaxes(
                    productTotalPrice,
                    product.product.taxOperationType,
                    product.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
                // El total del producto con el descuento por producto
                courseProductsTotal += Math.abs(
                    productTotalPriceWithTaxes - (productTotalPriceWithTaxes - TaxUtils.getIcbper(
                        product.product.taxes
                    )) * productTotalPriceWithDiscount / Double.hundred
                ) * product.quantity
            }
            // Each course's subtotal is added once, after all its products have been summed.
            coursesTotal += courseProductsTotal
        }
        // The base for turning an amount-type order discount into a percentage. It includes
        // getIcbper amounts, while the per-line base in the mapping stage leaves them out.
        val productsAndCoursesTotal = productsTotal + coursesTotal
        // Descuento global por porcentaje
        val totalDiscountPercent = if (preparationOrder.percentDiscount) {
            // A percent-flagged order discount is used unchanged, with no cap.
            preparationOrder.discount
        } else {
            // Only a positive amount is converted. Otherwise the global percentage is zero.
            val totalDiscount = if (preparationOrder.discount.isGtZero(
                    preparationOrder.currency
                )
            ) {
                when {
                    // Si no hay total de productos
                    productsAndCoursesTotal.isZero(
                        preparationOrder.currency
                    ) -> {
                        // With no base to divide by, any positive amount counts as a full 100
                        // percent discount.
                        Double.hundred
                    }
                    else -> {
                        // Convertir el valor del descuento global a porcentaje
                        val globalTotalDiscount: Double =
                            preparationOrder.discount / productsAndCoursesTotal
                        // An order discount of 20 over a base of 80 gives 25 percent. A ratio
                        // above one, as judged by isGtRound, is capped at 100.
                        when {
                            // Si el descuento es mayor a uno usar 100%
                            globalTotalDiscount.isGtRound(
                                Double.one,
                                Int.two
                            ) -> Double.hundred
                            else -> globalTotalDiscount * Double.hundred
                        }
                    }
                }
            } else Double.zero
            totalDiscount
        }

        // Autorizaciones de la caja de pago
        val authorizeActions =
            mutableListOf<CheckoutXAuthorizeActionEntity>()
        // ************* Productos
        val mappedProducts = preparationOrder.products.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending }.map { preparationOrderProduct ->
            // Crear código de producto para relacionar productos principales con sus acompañantes
            val idp: String = ObjectId().toHexString()
            // Every bundle item of the product is emitted, whatever its state, with price zero and
            // no taxes. Its quantity is pickTimes × the bundle quantity, and it is linked to the
            // parent through idp.
            val productPackItems: List<CheckoutXProductEntity> =
                preparationOrderProduct.bundleItemProducts.map {
                    val product = it.bundleItemProduct.product.copy(
                        price = Double.zero,
                        taxes = emptyList()
                    )
                    CheckoutXProductEntity(
                        idCheckout = idpcc,
                        idBundleItem = it.bundleItemProduct.idBundleItem,
                        product = product,
                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                        // Cantidad del paquete multiplicado por la cantidad del producto
                        quantity = (it.pickTimes * it.bundleItemProduct.quantity),
                        globalDiscount = true,
                        note = it.note,
                        idCheckoutXProductParent = idp,
                        productSaleState = when {
                            // An item is Sold only when neither it nor its parent is canceled.
                            // Otherwise it is Void. Pending items under a non-canceled parent are
                            // marked Sold.
                            it.statePreparationOrder != StatePreparationOrderEnum.Canceled
                                    && preparationOrderProduct.statePreparationOrder != StatePreparationOrderEnum.Canceled -> ProductSaleStateEnum.Sold
                            else -> ProductSaleStateEnum.Void
                        }
                    )
                }
            // Total de los items del paquete
            var productPackItemsTotal: Double = 0.0
            // Unlike the emitted list above, only items that are neither pending nor canceled add
            // to the parent price.
            preparationOrderProduct.bundleItemProducts.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }.map {
                productPackItemsTotal += it.pickTimes * (when (!preparationOrderProduct.product.sumOfProducts) { // Si el producto tiene un precio propio
                    true -> it.bundleItemProduct.price
                    else -> when {
                        // Si la moneda del producto es igual a la del pedido
                        it.bundleItemProduct.product.currency == preparationOrder.currency -> it.bundleItemProduct.product.price
                        // Si la moneda nacional es la seleccionada
                        company.currencyNational == preparationOrder.currency -> {
                            it.bundleItemProduct.product.price * company.exchangeRate.purchase
                        }
                        else -> {
                            it.bundleItemProduct.product.price / company.exchangeRate.sale
                        }
                    }
                }) * (if (preparationOrderProduct.product.sumOfProducts) it.bundleItemProduct.quantity else Double.one)
            }
            // The unit base price in the order currency plus the bundle items that are in play. It
            // is stored as the product price.
            val productTotalPrice: Double = (when {
                preparationOrderProduct.product.currency == preparationOrder.currency -> {
                    preparationOrderProduct.product.price
                }
                else -> {
                    when {
                        // Si la moneda nacional es la seleccionada
                        company.currencyNational == preparationOrder.currency -> {
                            preparationOrderProduct.product.price * company.exchangeRate.purchase
                        }
                        else -> {
                            preparationOrderProduct.product.price / company.exchangeRate.sale
                        }
                    }
                }
            }) + productPackItemsTotal
            // Holds the discount percentage for the line: 100 when onTheHouse, a percent clamped
            // at 100, or an amount divided by the base price. A zero base counts as 100.
            val productTotalPriceWithDiscount: Double = when {
                // Si tiene descuento por cortesía
                preparationOrderProduct.onTheHouse -> Double.hundred
                // Obtener el descuento aplicado del producto
                else -> when {
                    // Si el descuento es por porcentaje
                    preparationOrderProduct.isPercentDiscount -> {
                        // Si el descuento es mayor a 100%
                        when {
                            preparationOrderProduct.discount.isGtRound(Double.hundred, Int.two) -> Double.hundred
                            else -> preparationOrderProduct.discount
                        }
                    }
                    // Si el descuento no es por porcentaje
                    else -> {
                        // Monto del descuento en la moneda del pedido
                        val discountPrice: Double = when {
                            preparationOrderProduct.product.currency == preparationOrder.currency -> {
                                preparationOrderProduct.discount
                            }
                            else -> {
                                when {
                                    company.currencyNational == preparationOrder.currency -> {
                                        preparationOrderProduct.discount * company.exchangeRate.purchase
                                    }
                                    else -> {
                                        preparationOrderProduct.discount / company.exchangeRate.sale
                                    }
                                }
                            }
                        }
                        when {
                            // Si se divide entre cero
                            productTotalPrice.isZero(preparationOrder.currency) -> Double.hundred
                            else -> {
                                val percentDiscount: Double =
                                    discountPrice / productTotalPrice
                                // Si el descuento supera el precio usar 100%
                                when {
                                    percentDiscount.isGtRound(
                                        Double.one,
                                        Int.two
                                    ) -> Double.hundred
                                    else -> percentDiscount * Double.hundred
                                }
                            }
                        }
                    }
                }
            }

            // Filled only for lines that are not canceled. A canceled line is saved with an empty
            // discount list.
            val productDiscounts = mutableListOf<CheckoutXProductXDiscountEntity>()
            // Here priceTotalx2 is the addTaxes value before any discount. In the cart path the
            // same name holds the net value.
            val priceTotalx2 =
                TaxUtils.addTaxes(
                    productTotalPrice,
                    preparationOrderProduct.product.taxOperationType,
                    preparationOrderProduct.product.taxes,
                    company.applyConsumptionSurcharge,
                    company.consumptionSurcharge
                )
            // Impuesto ICBPER del producto
            val icbper = TaxUtils.getIcbper(preparationOrderProduct.product.taxes)
            // Agregar un descuento al producto
            val productDiscountValue =
                ((priceTotalx2 - icbper) * productTotalPriceWithDiscount / Double.hundred)
            // The per-unit net value after the product discount, without getIcbper. For 118, 0.5
            // and 10 percent that is 105.75, the base for any global discount entry.
            val priceTotalx2SubIcbper = Math.abs(
                priceTotalx2 - productDiscountValue - icbper
            )

            // A canceled line adds zero to total and gets no discount entries, but it is still
            // emitted as a Void product.
            total += if (preparationOrderProduct.statePreparationOrder == StatePreparationOrderEnum.Canceled) {
                // Cancelado, por tanto no se añadirán los descuentos ni el valor al total
                Double.zero
            } else {
                // Si el descuento en porcentaje es mayor a cero
                if (productTotalPriceWithDiscount.isGtZero(Int.two)) {
                    // The product discount entry stores the percentage as value and the per-unit
                    // discount, worked out from the taxed price minus getIcbper, as amount.
                    productDiscounts.add(
                        CheckoutXProductXDiscountEntity(
                            idCheckout = idpcc,
                            idCheckoutXProduct = idp,
                            discountType = DiscountTypeEnum.ManualProduct,
                            value = productTotalPriceWithDiscount,
                            percent = true,
                            amount = productDiscountValue
                        )
                    )
                }
                // Si hay descuento global
                if (totalDiscountPercent.isGtZero(Int.two) && productTotalPriceWithDiscount.isLtRound(
                        Double.hundred,
                        Int.two
                    )
                ) {
                    // The per-unit global amount is the net value × the global percentage. For
                    // 105.75 and 25 percent that is about 26.44. Lines already at 100 percent are
                    // skipped.
                    val productDiscountValue: Double =
                        (priceTotalx2SubIcbper
                                * totalDiscountPercent / Double.hundred)
                    productDiscounts.add(
                        CheckoutXProductXDiscountEntity(
                            idCheckout = idpcc,
                            idCheckoutXProduct = idp,
                            discountType = DiscountTypeEnum.ManualGlobal,
                            value = totalDiscountPercent,
                            percent = true,
                            amount = productDiscountValue
                        )
                    )
                }
                // The line adds its net value × quantity to total. abs guards the sign the same
                // way as in the cart path.
                Math.abs(priceTotalx2SubIcbper) * preparationOrderProduct.quantity
            }

            // The stored price is the converted base plus every pack item that is not pending or
            // canceled, before taxes and discounts.
            val checkoutProduct = CheckoutXProductEntity(
                id = idp,
                idCheckout = idpcc,
                product = preparationOrderProduct.product.copy(
                    price = productTotalPrice
                ),
                quantity = preparationOrderProduct.quantity,
                applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                globalDiscount = true,
                note = preparationOrderProduct.note,
                serialNumber = preparationOrderProduct.serialNumber,
                productSaleState = when (preparationOrderProduct.statePreparationOrder) {
                    // Only a canceled line becomes Void. Pending lines never reach here, because
                    // the outer filter drops them.
                    StatePreparationOrderEnum.Canceled -> ProductSaleStateEnum.Void
                    else -> ProductSaleStateEnum.Sold
                },
                // Acompañantes y descuentos
                products = productPackItems,
                discounts = productDiscounts,
                saleTaxOperationType = preparationOrderProduct.product.taxOperationType
            )
            // Autorizaciones relacionadas con el producto
            preparationOrder.authorizeActions.filter { it.idEntity == preparationOrderProduct.id }.forEach {
                // Each authorization tied to this product through idEntity gets JSON metadata. A
                // percent discount is stored as is. An amount is passed through addTaxes with the
                // product's tax settings, so it is expressed on the same basis as the taxed price.
                val discounts = JSONObject()
                discounts.put(
                    "discount",
                    if (it.percent) it.discount else TaxUtils.addTaxes(
                        it.discount,
                        preparationOrderProduct.product.taxOperationType,
                        preparationOrderProduct.product.taxes,
                        company.applyConsumptionSurcharge,
                        company.consumptionSurcharge
                    )
                )
                // The flags and the order currency id are stored next to the discount, so the
                // metadata can be read without the original order.
                discounts.put("percent", it.percent)
                discounts.put("onTheHouse", it.onTheHouse)
                discounts.put("idCurrency", preparationOrder.currency.id)
                // The action keeps its original id and timestamps, and points to the new checkout
                // product through ids, which holds only this line's idp.
                authorizeActions.add(
                    CheckoutXAuthorizeActionEntity(
                        id = it.id,
                        idCheckout = idpcc,
                        userRequest = it.userRequest,
                        userResponse = it.userResponse,
                        ids = listOf(idp),
                        authorizeActionState = it.authorizeActionState,
                        authorizeActionType = it.authorizeActionType,
                        authorizeActionTarget = it.authorizeActionTarget,
                        authorizeActionReason = it.authorizeActionReason,
                        authorizeActionReasonComment = it.authorizeActionReasonComment,
                        metadata = discounts.toString(),
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt
                    )
                )
            }
            // The checkout product is the value returned by the lambda. The discount and
            // authorization lists were filled as side effects before it.
            checkoutProduct
        }
        // Mapear los cursos
        val mappedCourses = preparationOrder.courses.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending }.flatMap {
            // Mapear productos del curso que no están pendientes
            it.products.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending }
                .map { courseProduct ->
                    val idp: String = ObjectId().toHexString()
                    // Course products follow the same mapping as top-level products. A course is
                    // dropped only when it is pending, so products of a canceled course are still
                    // emitted, each priced and marked by its own state.
                    val productPackItems: List<CheckoutXProductEntity> =
                        courseProduct.bundleItemProducts
                            .map { data ->
                                val product = data.bundleItemProduct.product.copy(
                                    price = Double.zero,
                                    taxes = emptyList()
                                )
                                CheckoutXProductEntity(
                                    idCheckout = idpcc,
                                    idBundleItem = data.bundleItemProduct.idBundleItem,
                                    product = product,
                                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                                    // Cantidad del paquete multiplicado por la cantidad del producto
                                    quantity = (data.pickTimes * data.bundleItemProduct.quantity),
                                    globalDiscount = true,
                                    note = data.note,
                                    idCheckoutXProductParent = idp,
                                    productSaleState = when {
                                        // Sold only when neither the bundle item nor its course
                                        // product is canceled. Otherwise it is Void. The course's
                                        // own state is not checked.
                                        data.statePreparationOrder != StatePreparationOrderEnum.Canceled
                                                && courseProduct.statePreparationOrder != StatePreparationOrderEnum.Canceled -> ProductSaleStateEnum.Sold
                                        else -> ProductSaleStateEnum.Void
                                    }
                                )
                            }
                    // Total de los items del paquete
                    var productPackItemsTotal: Double = 0.0
                    // Only bundle items that are neither pending nor canceled are summed into the
                    // stored price of the course product.
                    courseProduct.bundleItemProducts.filter { it.statePreparationOrder != StatePreparationOrderEnum.Pending && it.statePreparationOrder != StatePreparationOrderEnum.Canceled }.map { data ->
                        productPackItemsTotal += data.pickTimes * (when (!courseProduct.product.sumOfProducts) { // Si el producto tiene un precio propio
                            true -> data.bundleItemProduct.price
                            else -> when {
                                // Si la moneda del producto es igual a la del pedido
                                data.bundleItemProduct.product.currency == preparationOrder.currency -> data.bundleItemProduct.product.price
                                // Si la moneda nacional es la seleccionada
                                company.currencyNational == preparationOrder.currency -> {
                                    data.bundleItemProduct.product.price * company.exchangeRate.purchase
                                }
                                else -> {
                                    data.bundleItemProduct.product.price / company.exchangeRate.sale
                                }
                            }
                        }) * (if (courseProduct.product.sumOfProducts) data.bundleItemProduct.quantity else Double.one)
                    }
                    // The base price of the course product is converted to the order currency with
                    // the same three-way rule.
                    val productTotalPrice: Double = (when {
                        courseProduct.product.currency == preparationOrder.currency -> {
                            courseProduct.product.price
                        }
                        else -> {
                            when {
                                // Si la moneda nacional es la seleccionada
                                company.currencyNational == preparationOrder.currency -> {
                                    courseProduct.product.price * company.exchangeRate.purchase
                                }
                                else -> {
                                    courseProduct.product.price / company.exchangeRate.sale
                                }
                            }
                        }
                    }) + productPackItemsTotal
                    // The discount percentage for the course product: 100 when onTheHouse, a
                    // percent clamped at 100, or amount ÷ base price clamped to 100, with a zero
                    // base giving 100.
                    val productTotalPriceWithDiscount: Double = when {
                        // Si tiene descuento por cortesía
                        courseProduct.onTheHouse -> Double.hundred
                        // Obtener el descuento aplicado del producto
                        else -> when {
                            // Si el descuento es por porcentaje
                            courseProduct.isPercentDiscount -> {
                                // Si el descuento es mayor a 100%
                                when {
                                    courseProduct.discount.isGtRound(Double.hundred, Int.two) -> Double.hundred
                                    else -> courseProduct.discount
                                }
                            }
                            // Si el descuento no es por porcentaje
                            else -> {
                                // Monto del descuento en la moneda del pedido
                                val discountPrice: Double = when {
                                    courseProduct.product.currency == preparationOrder.currency -> {
                                        courseProduct.discount
                                    }
                                    else -> {
                                        when {
                                            company.currencyNational == preparationOrder.currency -> {
                                                courseProduct.discount * company.exchangeRate.purchase
                                            }
                                            else -> {
                                                courseProduct.discount / company.exchangeRate.sale
                                            }
                                        }
                                    }
                                }
                                when {
                                    // Si se divide entre cero
                                    productTotalPrice.isZero(preparationOrder.currency) -> Double.hundred
                                    else -> {
                                        val percentDiscount: Double =
                                            discountPrice / productTotalPrice
                                        // Si el descuento supera el precio usar 100%
                                        when {
                                            percentDiscount.isGtRound(
                                                Double.one,
                                                Int.two
                                            ) -> Double.hundred
                                            else -> percentDiscount * Double.hundred
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stays empty for a canceled course product.
                    val productDiscounts = mutableListOf<CheckoutXProductXDiscountEntity>()
                    val priceTotalx2 =
                        TaxUtils.addTaxes(
                            productTotalPrice,
                            courseProduct.product.taxOperationType,
                            courseProduct.product.taxes,
                            company.applyConsumptionSurcharge,
                            company.consumptionSurcharge
                        )
                    // Impuesto ICBPER del producto
                    val icbper = TaxUtils.getIcbper(courseProduct.product.taxes)
                    // Agregar un descuento al producto
                    val productDiscountValue =
                        ((priceTotalx2 - icbper) * productTotalPriceWithDiscount / Double.hundred)
                    val priceTotalx2SubIcbper = Math.abs(
                        priceTotalx2 - productDiscountValue - icbper
                    )
                    // Canceled course products add nothing to total and get no discount entries.
                    // Others add their net value × quantity after the entries are recorded.
                    total += if (courseProduct.statePreparationOrder == StatePreparationOrderEnum.Canceled) {
                        // Cancelado, por tanto no se añadirán los descuentos ni el valor al total
                        Double.zero
                    } else {
                        // Si el descuento en porcentaje es mayor a cero
                        if (productTotalPriceWithDiscount.isGtZero(Int.two)) {
                            productDiscounts.add(
                                CheckoutXProductXDiscountEntity(
                                    idCheckout = idpcc,
                                    idCheckoutXProduct = idp,
                                    discountType = DiscountTypeEnum.ManualProduct,
                                    value = productTotalPriceWithDiscount,
                                    percent = true,
                                    amount = productDiscountValue
                                )
                            )
                        }
                        // Si hay descuento global
                        if (totalDiscountPercent.isGtZero(Int.two) && productTotalPriceWithDiscount.isLtRound(
                                Double.hundred,
                                Int.two
                            )
                        ) {
                            // The per-unit global amount for the course product, using the
                            // order-wide percentage worked out in the first stage.
                            val productDiscountValue: Double =
                                (priceTotalx2SubIcbper
                                        * totalDiscountPercent / Double.hundred)
                            productDiscounts.add(
                                CheckoutXProductXDiscountEntity(
                                    idCheckout = idpcc,
                                    idCheckoutXProduct = idp,
                                    discountType = DiscountTypeEnum.ManualGlobal,
                                    value = totalDiscountPercent,
                                    percent = true,
                                    amount = productDiscountValue
                                )
                            )
                        }
                        Math.abs(priceTotalx2SubIcbper) * courseProduct.quantity
                    }

                    // Course products are flattened into the same product list as top-level ones.
                    // There is no entity for the course itself.
                    val checkoutProduct = CheckoutXProductEntity(
                        id = idp,
                        idCheckout = idpcc,
                        product = courseProduct.product.copy(
                            price = productTotalPrice
                        ),
                        quantity = courseProduct.quantity,
                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                        globalDiscount = true,
                        note = courseProduct.note,
                        serialNumber = courseProduct.serialNumber,
                        productSaleState = when {
                            courseProduct.statePreparationOrder == StatePreparationOrderEnum.Canceled -> ProductSaleStateEnum.Void
                            else -> ProductSaleStateEnum.Sold
                        },
                        // Acompañantes y descuentos
                        discounts = productDiscounts,
                        products = productPackItems,
                        saleTaxOperationType = courseProduct.product.taxOperationType
                    )
                    // Autorizaciones relacionadas con el producto del curso
                    preparationOrder.authorizeActions.filter { it.idEntity == courseProduct.id }.forEach {
                        // Authorizations for course products get the same metadata as top-level
                        // ones, with amount discounts passed through addTaxes using the course
                        // product's tax data.
                        val discounts = JSONObject()
                        discounts.put(
                            "discount",
                            if (it.percent) it.discount else TaxUtils.addTaxes(
                                it.discount,
                                courseProduct.product.taxOperationType,
                                courseProduct.product.taxes,
                                company.applyConsumptionSurcharge,
                                company.consumptionSurcharge
                            )
                        )
                        discounts.put("percent", it.percent)
                        discounts.put("onTheHouse", it.onTheHouse)
                        discounts.put("idCurrency", preparationOrder.currency.id)
                        // Course-product authorizations are appended after all top-level ones,
                        // because mappedProducts is built first.
                        authorizeActions.add(
                            CheckoutXAuthorizeActionEntity(
                                id = it.id,
                                idCheckout = idpcc,
                                userRequest = it.userRequest,
                                userResponse = it.userResponse,
                                ids = listOf(idp),
                                authorizeActionState = it.authorizeActionState,
                                authorizeActionType = it.authorizeActionType,
                                authorizeActionTarget = it.authorizeActionTarget,
                                authorizeActionReason = it.authorizeActionReason,
                                authorizeActionReasonComment = it.authorizeActionReasonComment,
                                metadata = discounts.toString(),
                                createdAt = it.createdAt,
                                updatedAt = it.updatedAt
                            )
                        )
                    }
                    // flatMap merges the per-course lists into one list in course order.
                    checkoutProduct
                }
        }
        // Unir los productos y los de los cursos
        val checkoutProducts = mappedProducts + mappedCourses
        // Añadir las autorizaciones del pedido
        preparationOrder.authorizeActions.filter { it.authorizeActionTarget == AuthorizeActionTargetEnum.Root }.forEach {
            // Root-level authorizations keep the raw discount value with no addTaxes step. They
            // carry no ids, since they apply to the whole order.
            val discounts = JSONObject()
            discounts.put("discount", it.discount)
            discounts.put("percent", it.percent)
            discounts.put("onTheHouse", it.onTheHouse)
            discounts.put("idCurrency", preparationOrder.currency.id)
            // Appended last, after every product-level authorization.
            authorizeActions.add(
                CheckoutXAuthorizeActionEntity(
                    id = it.id,
                    idCheckout = idpcc,
                    userRequest = it.userRequest,
                    userResponse = it.userResponse,
                    authorizeActionState = it.authorizeActionState,
                    authorizeActionType = it.authorizeActionType,
                    authorizeActionTarget = it.authorizeActionTarget,
                    authorizeActionReason = it.authorizeActionReason,
                    authorizeActionReasonComment = it.authorizeActionReasonComment,
                    metadata = discounts.toString(),
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt
                )
            )
        }
        // Instanciar caja de pago
        val checkout: CheckoutEntity = CheckoutEntity(
            id = idpcc,
            idPreparationOrder = params.id,
            idCompany = company.id,
            establishment = establishment,
            channel = SettingsCore.getChannel(sharedPreferences),
            currency = preparationOrder.currency,
            typeInvoice = TypeInvoiceEnum.Ticket,
            shippingType = params.shippingType,
            note = preparationOrder.note,
            // Número de comensales
            pax = preparationOrder.paxMen + preparationOrder.paxWomen + preparationOrder.paxChild + preparationOrder.paxOther,
            paxMen = preparationOrder.paxMen,
            paxWomen = preparationOrder.paxWomen,
            paxChild = preparationOrder.paxChild,
            paxOther = preparationOrder.paxOther,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            orderStartDate = preparationOrder.createdAt,
            orderEndDate = Calendar.getInstance().time,
            // Utilizados para poder seleccionar el tipo de pago
            exchangeRate = company.exchangeRate,
            device = device,
            cashier = user,
            seller = preparationOrder.waiter,
            checkoutFrom = CheckoutFromEnum.TakeOrder,
            applyExternalBilling = !company.canBilling,
            location = locationUtil.getLastKnowLocation(),
            diningTable = preparationOrder.diningTable,
            attentionArea = preparationOrder.attentionArea,
            products = checkoutProducts,
            app = SettingsCore.getApp(sharedPreferences),
            appVersion = SettingsCore.getAppVersionName(sharedPreferences),
            authorizeActions = authorizeActions
        )
        // The total, the surcharge settings and the discount repository go to mapCheckout. Its
        // returned entity is the one saved and returned, as in the cart path. pax is the sum of
        // the four diner counts, for example 2 + 1 + 1 + 0 = 4.
        val checkoutMap = checkout.mapCheckout(
            total,
            company.applyConsumptionSurcharge,
            company.consumptionSurcharge,
            discountRepository
        )
        // Saving happens before the return, so a failure in create propagates and no checkout is
        // returned.
        checkoutRepository.create(checkoutMap)
        return checkoutMap
    }
}
