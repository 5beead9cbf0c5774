/*
 * Holds the state of a section where products are searched and picked for one bundle section: a
 * paged result list from the interactor, a chosen list and a search term. updateBundleSections
 * loads the owning product, its tax settings and any items already chosen. updateTerms clears the
 * results and starts list, which fetches the next page and merges it in. addChooseProduct and
 * removeChooseProduct move items between the results and the chosen list. Every change goes
 * through _state.update, and both list and addChooseProduct keep chosen ids out of the results.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListAvailableToBundleInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductSectionVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ProductSectionViewModel constructor(
    private val productListAvailableToBundleInteractor: ProductListAvailableToBundleInteractor
) : CoreViewModel() {
    /**
     * Handle of the running load; list cancels it before starting a new one, so at most one load
     * writes results at a time.
     */
    private var listJob: Job? = null
    private val _state = MutableStateFlow(ProductSectionVS())
    val state: StateFlow<ProductSectionVS> get() = _state
    /**
     * Page size sent to the interactor, and also used with the count of loaded products to derive
     * the next page number.
     */
    private val size: Int = Int.thirty

    /**
     * Resets the section to its starting values, except applyConsumptionSurcharge and
     * consumptionSurchargePercent, which keep their last values.
     */
    fun clean() {
        _state.update {
            it.copy(
                loading = false,
                terms = String.empty,
                search = true,
                product = ProductVM(),
                idBundleSection = String.empty,
                chosenProducts = emptyList(),
                actionEnabled = false,
                products = emptyList()
            )
        }
    }

    /**
     * The action is enabled exactly when at least one chosen product is passed in; terms and the
     * result list are left as they are.
     */
    fun updateBundleSections(
        product: ProductVM,
        idBundleSection: String,
        bundleProducts: List<BundleProductVM>,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double
    ) {
        _state.update {
            it.copy(
                product = product,
                idBundleSection = idBundleSection,
                applyConsumptionSurcharge = applyConsumptionSurcharge,
                consumptionSurchargePercent = consumptionSurchargePercent,
                chosenProducts = bundleProducts,
                actionEnabled = bundleProducts.isNotEmpty()
            )
        }
    }

    fun updateSearch(search: Boolean) {
        _state.update {
            it.copy(search = search)
        }
    }

    /**
     * The item is appended to the chosen list without checking whether its id is already there,
     * and every result with the same id is dropped.
     */
    fun addChooseProduct(bundleProduct: BundleProductVM) {
        _state.update {
            it.copy(
                actionEnabled = true,
                chosenProducts = it.chosenProducts + bundleProduct,
                products = it.products.filterNot { item -> bundleProduct.idProduct == item.idProduct }
            )
        }
    }

    /**
     * Every chosen item with this id is removed. The item goes back to the end of the results only
     * when a non-blank term matches its name ignoring case; for example, the term "cola" matches
     * the name "Coca Cola", but a blank term returns nothing to the results.
     */
    fun removeChooseProduct(bundleProduct: BundleProductVM) {
        _state.update {
            val chosenProducts = it.chosenProducts.filterNot { item -> bundleProduct.idProduct == item.idProduct }
            it.copy(
                chosenProducts = chosenProducts,
                actionEnabled = chosenProducts.isNotEmpty(),
                products = if (it.terms.isNotBlank() && bundleProduct.name.lowercase().contains(it.terms.lowercase())) it.products + bundleProduct else it.products
            )
        }
    }

    /**
     * Clearing the results makes the next list call start from the first page; a blank term only
     * clears the results and loads nothing.
     */
    fun updateTerms(terms: String) {
        _state.update {
            it.copy(terms = terms.replace("\n", String.empty), products = emptyList())
        }
        if (terms.isNotBlank()) {
            list()
        }
    }

    /**
     * Loads the next page for the current term. The page number comes from toPage applied to the
     * number of products already loaded and size.
     */
    fun list() {
        listJob?.cancel()
        listJob = viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                val products = withContext(Dispatchers.IO) {
                    val request = ProductListAvailableToBundleInteractor.Params(
                        terms = _state.value.terms,
                        size = size,
                        page = state.value.products.size.toPage(size)
                    )
                    val data = productListAvailableToBundleInteractor.execute(request)
                    // If the job was cancelled while the interactor ran, the current products are
                    // returned unchanged instead of being merged.
                    if (isActive) {
                        if (data.isNotEmpty()) {
                            // New entities become BundleProductVM, with a sale price from TaxUtil
                            // built on the owning product's tax type, its taxes and the surcharge
                            // settings. distinctBy keeps the first occurrence, so entries already
                            // loaded win over refetched duplicates, and then chosen ids are
                            // filtered out.
                            withContext(Dispatchers.Default) {
                                // Merge new results with the current list, skipping duplicates and already chosen products
                                (state.value.products +
                                        data.map { entity ->
                                            BundleProductVM(
                                                idProduct = entity.id,
                                                idBundleSection = state.value.idBundleSection,
                                                name = entity.name,
                                                unitMeasurementType = entity.unitMeasurementType,
                                                productPrice = entity.price,
                                                productSalePrice = TaxUtil.addTaxes(
                                                    entity.price,
                                                    state.value.product.taxOperationType,
                                                    state.value.product.taxes,
                                                    state.value.applyConsumptionSurcharge,
                                                    state.value.consumptionSurchargePercent
                                                )
                                            )
                                        })
                                    .distinctBy { it.idProduct }
                                    .filter { pro ->
                                        state.value.chosenProducts.none { it.idProduct == pro.idProduct }
                                    }
                            }
                        } else {
                            // An empty page leaves the list as it is, so paging past the end
                            // changes nothing but the loading flag.
                            state.value.products
                        }
                    } else {
                        return@withContext state.value.products
                    }
                }
                // Only a job that is still active writes the results and clears loading; a
                // cancelled job leaves both for the job that replaced it.
                if (isActive) {
                    _state.update {
                        it.copy(loading = false, products = products)
                    }
                }
            } catch (ex: Exception) {
                // On a failure of a job still active, loading is cleared and the loaded products are
                // left as they were. A cancelled job leaves loading to its replacement.
                ex.printStackTrace()
                if (isActive) _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }
}
