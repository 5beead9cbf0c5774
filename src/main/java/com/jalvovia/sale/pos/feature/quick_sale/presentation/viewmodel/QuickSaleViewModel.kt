/*
 * Keeps the state of a quick sale screen in one StateFlow of QuickSaleVS. At creation it loads
 * company settings and a generic product; after that the UI adds, renames and removes sale lines
 * and switches between the list and pinpad stages. Every change goes through _state.update with
 * copy, so collectors always get a new snapshot rather than a mutated one. Cart creation stores a
 * client-generated id in state, and cart deletion reads that stored id, so a delete only targets a
 * cart whose create succeeded. Exceptions from the load and cart calls are swallowed, and state
 * keeps its earlier values apart from canCollect.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.getEmpty
import com.jalvovia.common.android.library.extensions_base.getOne
import com.jalvovia.common.android.library.extensions_base.getZero
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetGenericInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.mapper.ProductVMMapper
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleStageEnum
import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Takes its interactors through the constructor; only the company and generic product interactors
 * run on their own, from init, while the cart interactors run only when the UI calls the cart
 * methods.
 */
class QuickSaleViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val productGetGenericInteractor: ProductGetGenericInteractor,
    private val shoppingCartCreateInteractor: ShoppingCartCreateInteractor,
    private val shoppingCartDeleteByIdInteractor: ShoppingCartDeleteByIdInteractor,
) : CoreViewModel() {

    /**
     * Built on first use, which happens inside the IO block of the initial load.
     */
    private val productVMMapper by lazy { ProductVMMapper() }

    /**
     * The only writable state; every public method changes the screen only through this flow.
     */
    private val _state = MutableStateFlow(QuickSaleVS())
    /**
     * Exposes the same flow read-only, so state.value always reflects the latest update.
     */
    val state: StateFlow<QuickSaleVS> get() = _state

    init {
        // Starts loading as soon as the view model exists; until both requests finish, generic,
        // currency and surcharge fields hold the QuickSaleVS defaults.
        getProductGeneric()
    }

    private fun getProductGeneric() {
        viewModelScope.launch {
            try {
                // Makes the two async calls children of one scope: if either throws, the other is
                // cancelled and the exception reaches the catch, so no partial update is applied.
                coroutineScope {
                val company = async {
                    withContext(Dispatchers.IO) {
                        companyGetByIdInteractor.execute(
                            CompanyGetByIdInteractor.Params()
                        )
                    }
                }

                val genericProduct = async {
                    withContext(Dispatchers.IO) {
                        productVMMapper.map(productGetGenericInteractor.execute(Interactor.None))
                    }
                }

                // Both requests were started before either await, so they run concurrently and the
                // wait is that of the slower one, not their sum.
                val companyResult = company.await()
                val genericResult = genericProduct.await()

                _state.update {
                    // The generic product is given the company's national currency before it is
                    // stored, because mapVMToEntity later reads generic.currency for the cart.
                    genericResult.copy(currency = companyResult.currencyNational)
                        .run {
                            it.copy(
                                generic = this,
                                currency = companyResult.currencyNational,
                                applyConsumptionSurcharge = companyResult.applyConsumptionSurcharge,
                                consumptionSurchargePercent = companyResult.consumptionSurcharge,
                            )
                        }
                }
                }
            } catch (e: Exception) {
                // errors are ignored
            }
        }
    }

    /**
     * Adds one per call; removeAll sets it back to one. Nothing in this class reads the value.
     */
    fun updateCounter() {
        _state.update {
            it.run { copy(counter = counter + Int.getOne()) }
        }
    }

    fun updateItemDescription(
        id: String,
        description: String,
    ) {
        // Works on a mutable copy of the current list; an id not in the list gives index -1 and
        // leaves state untouched.
        val products = state.value.products.toMutableList()
        val index = products.indexOfFirst { it.id == id }
        if (index.isGteZero) {
            // Removing and re-adding at the same index keeps the line's position, so only the name
            // changes.
            val item = products[index]
            products.removeAt(index)
            products.add(
                index = index,
                element = item.copy(name = description),
            )
            _state.update {
                it.run {
                    copy(
                        products = products,
                    )
                }
            }
        }
    }

    fun addOrUpdateItem(
        quickSaleXProduct: QuickSaleXProductVM,
    ) {
        with(_state) {
            update {
                // Matching is by id: a new id is appended at the end, an existing id is replaced
                // where it stands.
                val index = it.products.indexOfFirst { it.id == quickSaleXProduct.id }
                if (index.isLtZero)
                    // canCollect becomes true on any add or update, even for a zero-priced item,
                    // whereas removeItem recomputes it from the remaining prices.
                    it.copy(
                        products = it.products + quickSaleXProduct.copy(),
                        canCollect = true
                    )
                 else {
                    val myList = it.products.toMutableList()
                    myList[index] = quickSaleXProduct.copy()
                    it.copy(
                        products = myList.toList(),
                        canCollect = true
                    )
                }
            }
        }
    }

    fun removeItem(
        id: String,
    ) {
        with(_state) {
            update {
                // After removal, canCollect follows the remaining price total, not the item count.
                // An empty list or only zero-priced items give false.
                var products = it.products.filter { item ->
                    item.id != id
                }
                var totalPrice = 0.0
                products.forEach { item ->
                    totalPrice += item.price
                }
                it.copy(
                    products = products,
                    canCollect = totalPrice.isGtZero
                )
            }
        }
    }

    /**
     * Resets the sale to its starting values; the generic product, company settings and current
     * stage are kept, and no cart interactor is called.
     */
    fun removeAll() {
        with(_state) {
            update {
                it.copy(
                    products = emptyList(),
                    counter = Int.getOne(),
                    idShoppingCart = String.getEmpty(),
                    canCollect = false
                )
            }
        }
    }

    /**
     * Only the stage changes; lines and cart id are left as they are.
     */
    fun goToItemsList() {
        with(_state) {
            update {
                it.copy(
                    quickSaleStage = QuickSaleStageEnum.List
                )
            }
        }
    }

    /**
     * Only the stage changes; lines and cart id are left as they are.
     */
    fun goToPinpad() {
        with(_state) {
            update {
                it.copy(
                    quickSaleStage = QuickSaleStageEnum.Pinpad
                )
            }
        }
    }

    fun createShoppingCart() {
        viewModelScope.launch {
            // canCollect drops to false while the cart is being created. On failure it stays false
            // and idShoppingCart keeps its old value.
            _state.update {
                it.copy(
                    canCollect = false,
                )
            }
            try {
                // The id is generated on the device, so it is known before the create call but is
                // written to state only once the create returns without throwing.
                val idShoppingCart = ObjectId().toHexString()
                Timber.tag("qsvm").d("sc-id: $idShoppingCart")
                withContext(Dispatchers.IO) {
                    shoppingCartCreateInteractor.execute(
                        ShoppingCartCreateInteractor.Params(mapVMToEntity(idShoppingCart))
                    )
                }
                _state.update {
                    it.copy(
                        idShoppingCart = idShoppingCart,
                    )
                }
            } catch (e: Exception) {
                // errors are ignored
            }
        }
    }

    fun deleteShoppingCart() {
        viewModelScope.launch {
            // canCollect is cleared while the delete runs. If the delete throws, it stays false and
            // the cart id is kept.
            _state.update {
                it.copy(
                    canCollect = false,
                )
            }
            try {
                // Uses the id held in state at this moment; after removeAll, or if no create has
                // succeeded, it is the empty string.
                withContext(Dispatchers.IO) {
                    shoppingCartDeleteByIdInteractor.execute(
                        ShoppingCartDeleteByIdInteractor.Params(state.value.idShoppingCart)
                    )
                }
                // canCollect comes back only when the items' prices add up to more than zero. For
                // example, prices 10.0 and 0.0 sum to 10.0, giving true, while an all-zero list
                // gives false.
                _state.update {
                    var totalPrice = 0.0
                    it.products.forEach { item ->
                        totalPrice += item.price
                    }
                    it.copy(
                        idShoppingCart = String.getEmpty(),
                        canCollect = totalPrice.isGtZero
                    )
                }
            } catch (e: Exception) {
                // errors are ignored
            }
        }
    }

    /**
     * Builds the cart entity from the current state. Each sale line becomes one cart line with
     * quantity one and no discount, pointing at the generic product's id but carrying the line's
     * own name and price; the unnamed null arguments fill positional parameters. created and
     * modified come from two separate Calendar calls, so they can differ slightly.
     */
    private fun mapVMToEntity(id: String) = ShoppingCartEntity(
        id = id, alias = String.getEmpty(),
        currency = state.value.generic.currency,
        created = Calendar.getInstance().time,
        modified = Calendar.getInstance().time,
        seller = UserEntity(),
        null,
        discount = Double.getZero(),
        percentDiscount = false,
        quickSale = true,
        null,
        products = state.value.products.map {
            // For example, lines named Coffee at 2.5 and Tea at 3.0 give two cart lines that both
            // use generic.id as the product id, with prices 2.5 and 3.0 and the new cart id as
            // idShoppingCart.
            ShoppingCartXProductEntity(
                id = it.id,
                idShoppingCart = id,
                quantity = Double.getOne(),
                discount = Double.getZero(),
                percentDiscount = false,
                preparationNotes = String.getEmpty(),
                note = String.getEmpty(),
                null,
                null,
                product = ProductEntity(
                    id = state.value.generic.id,
                    name = it.name,
                    price = it.price,
                    generic = true
                )
            )
        }
    )
}
