/*
 * Adds a product to the open cart as a new line. It marks the product available, loads the product
 * remotely or locally by id, and saves a new cart line for it. On the Main dispatcher it then
 * appends a matching row, recomputes the totals and hands them to
 * RegistrySaleViewModelUpdateProductAvailabilityAndAddTotals, which writes the state. Nothing here
 * catches exceptions, so if any interactor fails, the view state is left as it was.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetRemoteAndAddInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateAvailabilityInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegistrySaleViewModelUpdateProductAvailabilityAndAdd(
    private val viewModel: RegistrySaleViewModel,
    private val id: String,
    private val local: Boolean,

    ) {
    /**
     * with(viewModel) resolves the interactors, state and calculate helpers on the view model.
     */
    internal suspend fun invoke() = with(viewModel) {
        productUpdateAvailabilityInteractor.execute(
            ProductUpdateAvailabilityInteractor.Params(
                id = id,
                available = true,
                remote = true,
            )
        )
        // local picks the source: false uses the remote get-and-add interactor, and true reads the
        // product by id.
        val tmpProduct = if (!local) {
            productGetRemoteAndAddInteractor.execute(ProductGetRemoteAndAddInteractor.Params(
                id = id
            ))
        } else {
            productGetByIdInteractor.execute(
                ProductGetByIdInteractor.Params(
                    id = id
                )
            )
        }

        // The line gets a fresh ObjectId hex id, separate from the product id, and belongs to the
        // cart currently in state. It starts at quantity one with no discount.
        val tmpShoppingCartXProductEntity = ShoppingCartXProductEntity(
            id = ObjectId().toHexString(),
            idShoppingCart = state.value.shoppingCart.id,
            quantity = Double.one,
            discount = Double.zero,
            percentDiscount = false,
            preparationNotes = String.empty,
            note = String.empty,
            serialNumber = null,
            licensePlate = null,
            product = tmpProduct
        )
        // The line is saved before its row is built, and the row below reuses the same id so the
        // saved line and the row match.
        shoppingCartXProductCreateInteractor.execute(
            ShoppingCartXProductCreateInteractor.Params(
                shoppingCartXProduct = tmpShoppingCartXProductEntity
            )
        )

        // salePrice adds taxes through TaxUtils using the surcharge settings in state at this
        // moment, while price keeps the product's raw price.
        val shoppingCartXProductVM = ShoppingCartXProductNewVM(
            id = tmpShoppingCartXProductEntity.id,
            idProduct = tmpShoppingCartXProductEntity.product.id,
            idProductParent = null,
            name = tmpShoppingCartXProductEntity.product.name,
            price = tmpShoppingCartXProductEntity.product.price,
            salePrice = TaxUtils.addTaxes(
                product = tmpProduct,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent,
            ),
            discount = Double.zero,
            saleDiscount = Double.zero,
            currency = tmpShoppingCartXProductEntity.product.currency,
            quantity = tmpShoppingCartXProductEntity.quantity,
            unitMeasurementType = tmpShoppingCartXProductEntity.product.unitMeasurementType,
            productType = tmpShoppingCartXProductEntity.product.productType,
            photo = tmpShoppingCartXProductEntity.product.photo,
            note = tmpShoppingCartXProductEntity.note,
            bundle = String.empty,
            discounts = listOf(),
            withAnimate = true
        )

        // The list is read and the state written on the Main dispatcher, with no suspension in
        // between, so a line that another add wrote while this product was stored is kept.
        withContext(Dispatchers.Main) {
            var mShoppingCartXProducts = state.value.shoppingCartXProducts.toMutableList()
            // Collapse the currently expanded item before adding the new one
            val activeIndex = mShoppingCartXProducts
                .indexOfFirst { item -> item.isExpanded }
            // indexOfFirst returns -1 when no row is expanded, so the collapse is skipped; only
            // the first expanded row is changed.
            if (activeIndex.isGteZero()) {
                val obtainedItem = mShoppingCartXProducts[activeIndex]
                mShoppingCartXProducts[activeIndex] = obtainedItem.copy(
                    withAnimate = false,
                    isExpanded = false,
                    showActions = false
                )
            }
            // The row is appended, so its position is this list's lastIndex, which the totals step
            // relies on.
            mShoppingCartXProducts.add(shoppingCartXProductVM)


            // Both subtotals are computed from the list that already holds the new row; the global
            // discount is derived from the with-global subtotal only.
            val subTotalWithGlobalDiscount =
                calculateSubTotalWithGlobal(mShoppingCartXProducts)
            val globalDiscount = calculateGlobalDiscount(
                subTotal = subTotalWithGlobalDiscount
            )

            val subTotalWithoutGlobalDiscount =
                calculateSubTotalWithoutGlobal(mShoppingCartXProducts)
            // this@with is the view model itself, because inside withContext `this` is the
            // coroutine scope.
            RegistrySaleViewModelUpdateProductAvailabilityAndAddTotals(
                this@with,
                subTotalWithGlobalDiscount,
                subTotalWithoutGlobalDiscount,
                mShoppingCartXProducts,
                globalDiscount,
                shoppingCartXProductVM,

                ).invoke()
        }
    }
}
