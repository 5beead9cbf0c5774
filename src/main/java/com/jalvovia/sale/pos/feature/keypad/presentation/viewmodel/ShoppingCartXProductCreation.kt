package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductXDiscountEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Builds a [ShoppingCartXProductEntity] from the setup data and the current view state
 * and stores it through [ShoppingCartXProductCreateInteractor].
 */
internal class ShoppingCartXProductCreation(
    private val viewModel: KeypadSetupViewModel,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val product: ProductVM,
    private val idShoppingCart: String
) {
    /**
     * Reads viewModel.state.value at call time, so note holds the preparation notes selected at
     * that moment. A blank productChild id counts as no child chosen, and the parent product's
     * notes are used. Selected notes "No ice" and "Lemon" give "No ice\nLemon". No selected notes
     * give an empty string.
     */
    suspend operator fun invoke() {
        // Every line built here has percentDiscount false and no serial number, whatever the
        // setup data holds. The product entity takes its id and generic flag from product, but its
        // name and price from keypadProductSetupNew.
        viewModel.shoppingCartXProductCreateInteractor.execute(
            params = ShoppingCartXProductCreateInteractor.Params(
                shoppingCartXProduct = ShoppingCartXProductEntity(
                    id = keypadProductSetupNew.id,
                    idShoppingCart = idShoppingCart,
                    quantity = keypadProductSetupNew.quantity,
                    discount = keypadProductSetupNew.discount,
                    percentDiscount = false,
                    preparationNotes = keypadProductSetupNew.note.ifNullEmpty(),
                    // Selected preparation notes of the product, or of the chosen child product when there is one
                    note = if (viewModel.state.value.productChild.id.isBlank())
                        viewModel.state.value.product.preparationNotes.filter { it.selected }
                            .joinToString(separator = "\n") { it.name }
                    else
                        viewModel.state.value.productChild.preparationNotes.filter { it.selected }
                            .joinToString(separator = "\n") { it.name },
                    serialNumber = null,
                    licensePlate = keypadProductSetupNew.licensePlate?.ifBlankNull(),
                    product  = ProductEntity(
                        id  = product.id,
                        name = keypadProductSetupNew.name,
                        price = keypadProductSetupNew.price,
                        generic = product.generic
                    ),
                    bundleItemProducts = keypadProductSetupNew.products.map {
                        // Bundle items are linked to the line through keypadProductSetupNew.id,
                        // the same id given to the line itself. Changing one without the other
                        // breaks the link. Each child product entity carries only its id, and an
                        // empty products list adds no bundle rows.
                        ShoppingCartXProductXBundleItemProductEntity(
                            idShoppingCartXProduct = keypadProductSetupNew.id,
                            included = it.included,
                            String.empty,
                            String.empty,
                            bundleItemProduct = BundleItemProductEntity(
                                idBundleItem = it.idBundleSection,
                                quantity = it.quantity,
                                product = ProductEntity(
                                    id = it.id,
                                )
                            )
                        )
                    },
                    discounts = keypadProductSetupNew.discounts.map {
                        // Each discount row keeps its own id from the setup data and repeats both
                        // the cart id and the line id. An empty discounts list stores the line
                        // with no discount rows.
                        ShoppingCartXProductXDiscountEntity(
                            id = it.id,
                            idShoppingCart = idShoppingCart,
                            idShoppingCartXProduct  = keypadProductSetupNew.id,
                            idDiscount  = it.idDiscount,
                            percentDiscount = it.percentDiscount,
                            discount = it.discount,
                            globalDiscount  = it.globalDiscount,
                        )
                    }
                )
            )
        )
    }
}
