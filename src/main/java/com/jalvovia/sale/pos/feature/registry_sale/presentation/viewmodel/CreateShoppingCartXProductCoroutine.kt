/*
 * Turns the product being set up in the view model's state into a shopping-cart line entity and
 * submits it through the create interactor. The view model's idShoppingCart and productSetup feed
 * one ShoppingCartXProductEntity. Its bundle items and discounts are each mapped into child
 * entities linked back to the line by productSetup.id. The function suspends until the interactor
 * call returns, so callers can run follow-up work only after the save has finished.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity

import kotlinx.coroutines.coroutineScope

/**
 * Modifiers are joined with String.breakLine and trimmed, so an empty modifier list gives an empty
 * preparationNotes string. A blank licensePlate is sent as null through ifBlankNull.
 */
internal suspend fun RegistrySaleProductSetupViewModel.createShoppingCartXProductCoroutine() {
    // coroutineScope waits for the interactor call and rethrows any failure from it to the caller.
    coroutineScope {
        // The cart id is read once and reused both for the line and for every discount entity
        // built below.
        val idShoppingCart = state.value.idShoppingCart
        val productSetup = state.value.productSetup
        // The two unnamed arguments are passed as fixed values, false and null, on every create.
        shoppingCartXProductCreateInteractor.execute(
            ShoppingCartXProductCreateInteractor.Params(
                ShoppingCartXProductEntity(
                    id = productSetup.id,
                    idShoppingCart = idShoppingCart,
                    quantity = productSetup.quantity,
                    discount = productSetup.discount,
                    false,
                    preparationNotes = productSetup.modifiers.joinToString(separator = String.breakLine).trim(),
                    note = productSetup.note,
                    null,
                    licensePlate = productSetup.licensePlate.ifBlankNull(),
                    product = ProductEntity(
                        id = productSetup.idProduct,
                        price = productSetup.price,
                        name = productSetup.name,
                        generic = productSetup.generic
                    ),
                    bundleItemProducts = productSetup.bundleProducts.map {
                        // One child entity is built per bundle product. The nested ProductEntity
                        // carries only the product id, and idBundleSection is stored as
                        // idBundleItem.
                        ShoppingCartXProductXBundleItemProductEntity(
                            idShoppingCartXProduct = productSetup.id,
                            included = it.included,
                            String.empty,
                            String.empty,
                            bundleItemProduct = BundleItemProductEntity(
                                idBundleItem = it.idBundleSection,
                                quantity = it.quantity,
                                product = ProductEntity(
                                    id = it.id
                                )
                            )
                        )
                    },
                    discounts = productSetup.discounts.map {
                        // idDiscount is always null here. The percentage, amount and global flag
                        // are copied unchanged from each setup discount.
                        ShoppingCartXProductXDiscountEntity(
                            id = it.id,
                            idShoppingCart = idShoppingCart,
                            idShoppingCartXProduct = productSetup.id,
                            idDiscount = null,
                            percentDiscount = it.percentDiscount,
                            discount = it.discount,
                            globalDiscount = it.globalDiscount
                        )
                    }
                )
            )
        )
    }
}
