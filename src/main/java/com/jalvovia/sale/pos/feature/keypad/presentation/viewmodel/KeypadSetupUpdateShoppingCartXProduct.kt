/*
 * Builds one shopping-cart line from the keypad setup and hands it to the cart update interactor
 * in a single suspend call. The line's ids, quantity, discount, price, name and licence plate come
 * from keypadProductSetupNew, while product supplies only the product id and generic flag, and the
 * preparation-note text is read from the view model's current state. Each bundle item and each
 * discount in the setup becomes a child entity whose parent line id is keypadProductSetupNew.id,
 * so the line and all its children reach the interactor together in one Params object.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateInteractor
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

// The note lists the selected preparation notes of the child product, or of the product when no child is set.
internal suspend fun KeypadSetupViewModel.keypadSetupUpdateShoppingCartXProduct(
    keypadProductSetupNew: KeypadProductSetupNewVM,
    idShoppingCart: String,
    product: ProductVM,
) {

    // The function waits for execute to finish and ignores its result, returning Unit. Bundle
    // items are sent with empty note fields, and their nested ProductEntity carries only the
    // product id. The licence plate is passed through ifBlankNull and the setup note through
    // ifNullEmpty before being stored.
    shoppingCartXProductUpdateInteractor.execute(
        ShoppingCartXProductUpdateInteractor.Params(
            ShoppingCartXProductEntity(
                id = keypadProductSetupNew.id,
                idShoppingCart = idShoppingCart,
                quantity = keypadProductSetupNew.quantity,
                discount = keypadProductSetupNew.discount,
                false,
                note = if (state.value.productChild.id.isBlank()) {
                    // A blank productChild id is what selects the main product's notes here. Only
                    // selected entries are kept and joined with a newline: selected "No ice" and
                    // "Extra lemon" give "No ice\nExtra lemon". With nothing selected, the result
                    // is an empty string.
                    state.value
                        .product
                        .preparationNotes
                        .filter { it.selected }
                        .joinToString("\n") { it.name }
                } else {
                    // Only the child's selected notes are used in this branch. The main product's
                    // notes are not merged in, even if some of them are selected.
                    state.value
                        .productChild
                        .preparationNotes
                        .filter { it.selected }
                        .joinToString("\n") { it.name }
                },
                preparationNotes = keypadProductSetupNew.note.ifNullEmpty(),
                serialNumber = null,
                licensePlate = keypadProductSetupNew.licensePlate?.ifBlankNull(),
                product = ProductEntity(
                    id = product.id,
                    price = keypadProductSetupNew.price,
                    name = keypadProductSetupNew.name,
                    generic = product.generic
                ),
                bundleItemProducts = keypadProductSetupNew.products.map { productEntity ->
                    ShoppingCartXProductXBundleItemProductEntity(
                        idShoppingCartXProduct = keypadProductSetupNew.id,
                        included = productEntity.included,
                        preparationNotes = String.empty,
                        note = String.empty,
                        bundleItemProduct = BundleItemProductEntity(
                            idBundleItem = productEntity.idBundleSection,
                            quantity = productEntity.quantity,
                            product = ProductEntity(
                                id = productEntity.id
                            )
                        )
                    )
                },
                discounts = keypadProductSetupNew.discounts.map {
                    // Each discount keeps its own id, amounts and global flag. Only idShoppingCart
                    // and the line id are attached, so every discount row points at the same cart
                    // line as the bundle items.
                    ShoppingCartXProductXDiscountEntity(
                        id = it.id,
                        idShoppingCart = idShoppingCart,
                        idShoppingCartXProduct = keypadProductSetupNew.id,
                        idDiscount = it.idDiscount,
                        percentDiscount = it.percentDiscount,
                        discount = it.discount,
                        globalDiscount = it.globalDiscount,
                    )
                }
            )
        )
    )
}
