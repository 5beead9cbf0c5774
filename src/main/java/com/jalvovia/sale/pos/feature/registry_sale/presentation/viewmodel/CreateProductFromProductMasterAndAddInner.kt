/*
 * Adds a product built from a product master to the current sale in two phases. First, the
 * interactors create the product and store its cart line on whatever dispatcher the caller is
 * using. Then the in-memory cart list and totals are rebuilt on the Main dispatcher. The stored
 * entity and the displayed line share one generated id, so later edits can match them. If either
 * interactor throws, the call ends before the screen state changes.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateFromMasterInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductMasterVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the company product from the product master, stores one unit of it as a new cart line
 * and then writes the totals through CreateProductFromProductMasterAndAddUpdate, which also closes
 * the side sheet.
 */
internal suspend fun RegistrySaleViewModel.createProductFromProductMasterAndAddInner(productMaster: ProductMasterVM) {
    // Only id, name and price come from the master. Everything else read below, such as currency,
    // unit type, photo and the tax inputs for addTaxes, comes from the product the interactor
    // returns.
    val product = productCreateFromMasterInteractor.execute(
        ProductCreateFromMasterInteractor.Params(
            id = productMaster.id,
            name = productMaster.name,
            price = productMaster.price
        )
    )

    // The line starts at quantity one with no discount, empty notes and no serial number or
    // license plate.
    val shoppingCartXProductEntity = ShoppingCartXProductEntity(
        id = ObjectId().toHexString(),
        idShoppingCart = state.value.shoppingCart.id,
        quantity = Double.one,
        discount = Double.zero,
        percentDiscount = false,
        preparationNotes = String.empty,
        note = String.empty,
        serialNumber = null,
        licensePlate = null,
        product = product
    )
    shoppingCartXProductCreateInteractor.execute(
        ShoppingCartXProductCreateInteractor.Params(shoppingCartXProduct = shoppingCartXProductEntity)
    )

    // price is the product's base price. salePrice adds taxes, plus the consumption surcharge when
    // the state flag enables it, at the state's percent.
    val shoppingCartXProductVM = ShoppingCartXProductNewVM(
        id = shoppingCartXProductEntity.id,
        idProduct = product.id,
        idProductParent = null,
        name = product.name,
        price = product.price,
        salePrice = TaxUtils.addTaxes(
            product = product,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent,
        ),
        discount = Double.zero,
        saleDiscount = Double.zero,
        currency = product.currency,
        quantity = shoppingCartXProductEntity.quantity,
        unitMeasurementType = product.unitMeasurementType,
        productType = product.productType,
        photo = product.photo,
        note = shoppingCartXProductEntity.note,
        bundle = String.empty,
        discounts = listOf(),
    )

    // The list is read and the state written on the Main dispatcher, with no suspension in between,
    // so a line that another add wrote while this product was created is kept.
    withContext(Dispatchers.Main) {
        // The expanded row, if any, is collapsed before the new line is appended
        val shoppingCartXProducts = state.value.shoppingCartXProducts.toMutableList()
        // indexOfFirst returns -1 when no row is expanded, and the isGteZero check skips that
        // case. Only the first expanded row is collapsed, and its actions are hidden as well.
        val activeIndex = shoppingCartXProducts.indexOfFirst { it.isExpanded }
        if (activeIndex.isGteZero()) {
            shoppingCartXProducts[activeIndex] = shoppingCartXProducts[activeIndex].copy(isExpanded = false, showActions = false)
        }
        // The new line goes at the end, so all three totals below include it.
        shoppingCartXProducts.add(shoppingCartXProductVM)

        // The global discount is derived from the subtotal with global discount. It must therefore
        // be computed after the new line is appended and before the update runs.
        val subTotalWithGlobalDiscount = calculateSubTotalWithGlobal(shoppingCartXProducts)
        val discount = calculateGlobalDiscount(subTotal = subTotalWithGlobalDiscount)
        val subTotalWithoutGlobalDiscount = calculateSubTotalWithoutGlobal(shoppingCartXProducts)
        // The update receives the list and totals already built here, with the view model passed
        // in as its first argument.
        CreateProductFromProductMasterAndAddUpdate(
            this@createProductFromProductMasterAndAddInner,
            subTotalWithGlobalDiscount,
            subTotalWithoutGlobalDiscount,
            shoppingCartXProducts,
            discount,
            shoppingCartXProductVM
        ).invoke()
    }
}
