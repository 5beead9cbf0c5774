/*
 * Shows saved shopping carts as a paged, priced list. On creation the view model reads the
 * company's consumption surcharge settings into the state, and only then loads the first page,
 * because pricing reads those settings from the state. Each call to list fetches the next page on
 * the IO dispatcher. It drops carts without products, prices the rest on the Default dispatcher
 * and merges them into the held list, newest first. The held list size plus the count of skipped
 * carts sets which page comes next, so delete resets both while deleteById removes only one entry.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.fifty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel.viewstate.ShoppingCartSavedVS
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Exposes a single StateFlow of view state, and every write goes through update, which applies
 * each change to the current value atomically.
 */
class ShoppingCartSavedViewModel constructor(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val shoppingCartDeleteInteractor: ShoppingCartDeleteInteractor,
    private val shoppingCartListInteractor: ShoppingCartListInteractor,
    private val shoppingCartDeleteByIdInteractor: ShoppingCartDeleteByIdInteractor,
) : CoreViewModel() {

    /**
     * Holds the running page load so that a new call to list can cancel it before starting
     * another.
     */
    private var jobShoppingCartList: Job? = null

    /**
     * Counts carts that were fetched but dropped for having no products. It is added to the held
     * list size when computing the page offset, and only delete resets it.
     */
    private var skippedShoppingCarts = 0

    /**
     * Page size sent to the list interactor and also used to turn the offset into a page number.
     */
    private val size = Int.fifty

    private val _state = MutableStateFlow(ShoppingCartSavedVS())
    val state: StateFlow<ShoppingCartSavedVS>
        get() = _state

    init {
        viewModelScope.launch {
            // The surcharge flag and percent must be in the state before list runs, since the
            // pricing step reads them from there.
            val companyIet = companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
            _state.update {
                it.copy(
                    applyConsumptionSurcharge = companyIet.applyConsumptionSurcharge,
                    consumptionSurchargePercent = companyIet.consumptionSurcharge
                )
            }
            list()
        }
    }

    fun changeBottomSheetType(bottomSheetType: ShoppingCartSavedVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun delete() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                shoppingCartDeleteInteractor.execute(Interactor.None)
            }
            // Resetting the skip count together with emptying the list makes the next list call
            // start again from offset zero.
            skippedShoppingCarts = 0
            _state.update {
                it.copy(
                    shoppingCarts = emptyList(),
                    loading = false
                )
            }
        }
    }

    fun deleteById(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                shoppingCartDeleteByIdInteractor.execute(ShoppingCartDeleteByIdInteractor.Params(id = id))
            }
            // Only the matching entry is dropped locally, and the skip count is left unchanged.
            _state.update {
                it.copy(
                    shoppingCarts = (it.shoppingCarts.filter { sh -> sh.id != id }),
                    loading = false
                )
            }
        }
    }

    fun list() {
        jobShoppingCartList?.cancel()
        jobShoppingCartList = viewModelScope.launch {
            var skipped = 0
            val shoppingCarts = withContext(Dispatchers.IO) {
                // The next page is derived from how many carts are already held plus those skipped
                // for having no products, so deleting carts shifts which page is fetched.
                val page = (_state.value.shoppingCarts.size + skippedShoppingCarts).toPage(size)
                val shoppingCartList = shoppingCartListInteractor.execute(
                    ShoppingCartListInteractor.Params(
                        page = page,
                        size = size,
                    )
                )
                // A cancelled job or an empty page returns the held list unchanged, and skipped
                // stays zero, so the counter is not bumped.
                if (!isActive || shoppingCartList.isEmpty()) {
                    return@withContext _state.value.shoppingCarts
                }
                withContext(Dispatchers.Default) {
                    val currentShoppingCarts = _state.value.shoppingCarts
                    val updatedShoppingCartList = shoppingCartList
                        .filter { it.products.isNotEmpty() }
                        .map { shoppingCart ->
                            var total = 0.0
                            shoppingCart.products.forEach {
                                val productPrice = it.product.price
                                // With sumOfProducts set, each bundle item adds its product price
                                // times its quantity; otherwise it adds its own price. For
                                // example, a product at 10 with two items of price 2 and quantity
                                // 3 under sumOfProducts gives 10 + 6 + 6 = 22.
                                val bundleItemProductTotal =
                                    it.bundleItemProducts.sumOf { bip ->
                                        if (it.product.sumOfProducts) {
                                            return@sumOf bip.bundleItemProduct.product.price * bip.bundleItemProduct.quantity
                                        }
                                        return@sumOf bip.bundleItemProduct.price
                                    }
                                val price = productPrice + bundleItemProductTotal
                                val priceWithTaxes = TaxUtils.addTaxes(
                                    origin = price,
                                    taxOperationType = it.product.taxOperationType,
                                    taxes = it.product.taxes,
                                    applyConsumptionSurcharge = _state.value.applyConsumptionSurcharge,
                                    consumptionSurchargePercent = _state.value.consumptionSurchargePercent
                                )
                                val icbper = TaxUtils.getIcbper(it.product.taxes)

                                // The line discount is scaled from the pretax price to the taxed
                                // price minus ICBPER. For example, price 100, taxed 118, icbper 0
                                // and discount 10 give 11.8, so the line adds abs(118 - 11.8)
                                // times its quantity. A price not above zero takes no discount,
                                // which also avoids dividing by it.
                                val discount = if (price.isGtZero(it.product.currency)) {
                                    (priceWithTaxes - icbper) * (it.discount / price)
                                } else Double.zero
                                total += abs(priceWithTaxes - discount) * it.quantity
                            }

                            // A percent discount is taken from the summed total, so 5 percent of
                            // 212.4 gives 10.62; otherwise the stored amount is used as is.
                            val discount = if (shoppingCart.percentDiscount) {
                                (shoppingCart.discount * total) / Double.hundred
                            } else {
                                shoppingCart.discount
                            }

                            ShoppingCartNewVM(
                                id = shoppingCart.id,
                                alias = shoppingCart.alias,
                                currency = shoppingCart.currency,
                                updatedAt = shoppingCart.modified,
                                subTotal = total,
                                discount = discount,
                                rawDiscount = shoppingCart.discount,
                                percent = shoppingCart.percentDiscount,
                            )
                        }
                    // Carts removed by the product filter are counted so that later offsets still
                    // line up with the interactor's paging. When ids repeat, distinctBy keeps the
                    // first one, so an entry already held wins over a refetched one.
                    skipped = shoppingCartList.size - updatedShoppingCartList.size
                    (currentShoppingCarts + updatedShoppingCartList)
                        .distinctBy { it.id }
                        .sortedByDescending { it.updatedAt }
                }
            }
            // The skip count grows in the same step that stores the merged list, so the list size
            // and the counter change together.
            skippedShoppingCarts += skipped
            _state.update {
                it.copy(
                    shoppingCarts = shoppingCarts,
                    loading = false
                )
            }
        }
    }
}
