/*
 * Applies a cart-wide discount by saving it first and then rebuilding the in-memory cart state.
 * The interactor call runs on the IO dispatcher. If it throws, the exception propagates and the
 * state is left untouched. Every product line then drops its old global discounts and gets a
 * freshly identified copy of the new one. Subtotals and the cart discount are recomputed from
 * those rebuilt lines before a single atomic state update.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateDiscountByIdInteractor
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun RegistrySaleViewModel.updateShoppingCartGlobalDiscountAsync(
    rawDiscount: Double,
    percentDiscount: Boolean
) {
    // The interactor is given the raw value and the percent flag together, so the stored cart can
    // reproduce the same calculation later.
    withContext(Dispatchers.IO) {
        shoppingCartUpdateDiscountByIdInteractor.execute(
            ShoppingCartUpdateDiscountByIdInteractor.Params(
                state.value.shoppingCart.id,
                rawDiscount,
                percentDiscount,
            )
        )
    }

    // Template only: each product line below gets its own copy with a new ObjectId, so no two
    // lines share a discount id.
    val globalDiscount = DiscountVM(String.empty, String.empty, percentDiscount, rawDiscount, true)

    // Replace any previous global discount on every product with the new one
    val shoppingCartXProducts =
        state.value.shoppingCartXProducts.map { shoppingCartXProduct ->
            shoppingCartXProduct.copy(
                discounts = shoppingCartXProduct.discounts
                    .filter { discount -> !discount.global }
                    .let {
                        // A zero or negative rawDiscount only strips the old global entries, which
                        // is how the discount is cleared. For example, rawDiscount 0.0 leaves only
                        // non-global discounts.
                        if (rawDiscount.isGtZero()) {
                            it.plus(
                                globalDiscount.copy(
                                    id = ObjectId().toHexString()
                                )
                            )
                        } else {
                            it
                        }
                    }
            )
        }

    // Both subtotals and the discount are computed from the rebuilt lines, not from state.value,
    // so they already reflect the new discount.
    val subTotalWithGlobal = calculateSubTotalWithGlobal(shoppingCartXProducts)
    val theGlobalDiscount =
        calculateGlobalDiscount(subTotalWithGlobal, rawDiscount, percentDiscount)
    val subTotalWithoutGlobal = calculateSubTotalWithoutGlobal(shoppingCartXProducts)

    // Uses update so the copy is based on the latest state rather than the value read earlier. The
    // index becomes -Int.one when the computed discount is zero, otherwise Int.zero.
    _state.update { oldState ->
        oldState.copy(
            indexShoppingCartXProduct = if (theGlobalDiscount.isZero()) -Int.one else Int.zero,
            shoppingCart = oldState.shoppingCart.copy(
                subTotal = subTotalWithGlobal + subTotalWithoutGlobal,
                discount = theGlobalDiscount,
                rawDiscount = rawDiscount,
                percent = percentDiscount,
            ),
            shoppingCartXProducts = shoppingCartXProducts,
        )
    }
}
