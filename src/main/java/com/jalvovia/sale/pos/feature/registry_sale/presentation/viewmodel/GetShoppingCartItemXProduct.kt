/*
 * Loads one cart line by id through the view model's interactor and turns it into a
 * ShoppingCartXProductNewVM for the sale screen. The line's base price is the product price plus
 * its bundle items. That base is taxed with the consumption-surcharge settings from the view
 * model's current state, and the taxed price is used to rescale the stored discount. Notes and
 * bundle contents are flattened into dash-prefixed multi-line text, and the result is always
 * flagged to animate.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.breakLineDash
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductGetByIdInteractor
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

/**
 * Suspends while the interactor runs; the surcharge settings are read from viewModel.state.value
 * only after the fetch returns, so the price uses the state at that moment.
 */
suspend fun getShoppingCartItemXProduct(
    viewModel: RegistrySaleViewModel,
    id: String
) = viewModel
    .shoppingCartXProductGetByIdInteractor.execute(
        ShoppingCartXProductGetByIdInteractor.Params(
            id = id,
        )
    ).let { shoppingCartXProductEntity ->
        val priceTaxIncluded = TaxUtils.addTaxes(
            origin = shoppingCartXProductEntity.product.price +
                    shoppingCartXProductEntity.bundleItemProducts
                        .sumOf { item ->
                            if (shoppingCartXProductEntity.product.sumOfProducts) {
                                // With sumOfProducts set, each bundle item adds its product's unit
                                // price times its quantity: product 5 plus an item priced 2 with
                                // quantity 3 gives a base of 11.
                                item.bundleItemProduct.product.price * item.bundleItemProduct.quantity
                            } else {
                                // Otherwise the bundle item's own price is added once, whatever
                                // its quantity: 5 plus an item price of 1.5 gives 6.5.
                                item.bundleItemProduct.price
                            }
                        },
            taxOperationType = shoppingCartXProductEntity.product.taxOperationType,
            taxes = shoppingCartXProductEntity.product.taxes,
            applyConsumptionSurcharge = viewModel.state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = viewModel.state.value.consumptionSurchargePercent,
        )
        // ICBPER is read from the product's taxes so it can be taken off the tax-included price
        // before the discount is scaled.
        val icbper = TaxUtils.getIcbper(shoppingCartXProductEntity.product.taxes)
        // Discount scaled to the tax-included price without ICBPER
        val discountIcbper = if ((shoppingCartXProductEntity.product.price +
                    shoppingCartXProductEntity.bundleItemProducts
                        .sumOf { item ->
                            if (shoppingCartXProductEntity.product.sumOfProducts) {
                                // The guard keeps the division below from running when the base is
                                // not above zero under the currency's check; such lines get a zero
                                // sale discount.
                                item.bundleItemProduct.product.price * item.bundleItemProduct.quantity
                            } else {
                                item.bundleItemProduct.price
                            }
                        }).isGtZero(shoppingCartXProductEntity.product.currency)
        ) {
            (priceTaxIncluded - icbper) *
                    (shoppingCartXProductEntity.discount /
                            (shoppingCartXProductEntity.product.price +
                                    shoppingCartXProductEntity.bundleItemProducts
                                        .sumOf { item ->
                                            if (shoppingCartXProductEntity.product.sumOfProducts) {
                                                // The stored discount is treated as a share of the
                                                // untaxed base: base 10, tax-included 11.8, ICBPER
                                                // 0.5 and discount 2 give (11.8 - 0.5) * (2 / 10) =
                                                // 2.26.
                                                item.bundleItemProduct.product.price * item.bundleItemProduct.quantity
                                            } else {
                                                item.bundleItemProduct.price
                                            }
                                        }))
        } else Double.zero
        // The both-blank branch must come first; otherwise a blank note would fall into the next
        // branch and still yield a lone dash prefix.
        val notes = when {
            shoppingCartXProductEntity.note.isBlank() &&
                    shoppingCartXProductEntity.preparationNotes.isBlank() -> {
                String.empty
            }
            shoppingCartXProductEntity.note.isBlank() -> {
                // Trimming before the split stops outer line breaks from making empty items; a
                // two-line text a, b becomes dash, a, breakLineDash, b.
                shoppingCartXProductEntity.preparationNotes.trim().split(String.breakLine)
                    .joinToString(prefix = String.dash, separator = String.breakLineDash)
            }
            shoppingCartXProductEntity.preparationNotes.isBlank() -> {
                shoppingCartXProductEntity.note.trim().split(String.breakLine)
                    .joinToString(prefix = String.dash, separator = String.breakLineDash)
            }
            else -> {
                // With both texts present, the note block comes first and the preparation block
                // follows after a single breakLine.
                shoppingCartXProductEntity.note.trim().split(String.breakLine)
                    .joinToString(prefix = String.dash, separator = String.breakLineDash) +
                        String.breakLine +
                        shoppingCartXProductEntity.preparationNotes.trim().split(String.breakLine)
                            .joinToString(prefix = String.dash, separator = String.breakLineDash)
            }
        }
        // price repeats the bundle rule used for the tax and discount sums; change every copy
        // together or price, salePrice and saleDiscount will disagree.
        ShoppingCartXProductNewVM(
            id = shoppingCartXProductEntity.id,
            idProduct = shoppingCartXProductEntity.product.id,
            idProductParent = shoppingCartXProductEntity.product.idParent,
            name = shoppingCartXProductEntity.product.name,
            price = shoppingCartXProductEntity.product.price +
                    shoppingCartXProductEntity.bundleItemProducts
                .sumOf {
                    if (shoppingCartXProductEntity.product.sumOfProducts) {
                        it.bundleItemProduct.product.price * it.bundleItemProduct.quantity
                    } else {
                        it.bundleItemProduct.price
                    }
                },
            salePrice = priceTaxIncluded,
            discount = shoppingCartXProductEntity.discount,
            saleDiscount = discountIcbper,
            currency = shoppingCartXProductEntity.product.currency,
            quantity = shoppingCartXProductEntity.quantity,
            unitMeasurementType = shoppingCartXProductEntity.product.unitMeasurementType,
            productType = shoppingCartXProductEntity.product.productType,
            photo = shoppingCartXProductEntity.product.photo,
            note = notes.trim(),
            bundle = if (shoppingCartXProductEntity.bundleItemProducts.isEmpty()) {
                String.empty
            } else {
                // Each bundle item becomes a line of its quantity, shown with its product's unit
                // symbol, then the product name.
                shoppingCartXProductEntity.bundleItemProducts.joinToString(
                    prefix = String.dash,
                    separator = String.breakLineDash
                ) {
                    String.format(
                        "%1\$s - %2\$s",
                        it.bundleItemProduct.quantity.toStringUnitMeasurementWithSymbol(
                            unitMeasurementType = it.bundleItemProduct.product.unitMeasurementType
                        ),
                        it
                            .bundleItemProduct
                            .product
                            .name
                    )
                }
            },
            discounts = shoppingCartXProductEntity.discounts.map {
                // Line discounts get an empty name; id, percent, amount and global flag are copied
                // across.
                DiscountVM(
                    id = it.id,
                    name = String.empty,
                    percent = it.percentDiscount,
                    discount = it.discount,
                    global = it.globalDiscount,
                )
            },
            withAnimate = true,
        )
    }
