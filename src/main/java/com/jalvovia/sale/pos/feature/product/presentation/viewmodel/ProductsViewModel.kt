/*
 * Holds the product screen's state in a StateFlow and loads products page by page. On creation it
 * fetches the company's consumption surcharge settings and then loads the first page. Filter and
 * search changes reset the list and reload it, while a plain list() call appends the next page.
 * Only the latest load job may write results, because each call cancels the previous one.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListByIdProductTypeInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.ProductsVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProductsViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val productListByIdProductTypeInteractor: ProductListByIdProductTypeInteractor
) : CoreViewModel() {

    //Private
    private var job: Job? = null
    /**
     * Page size sent to the interactor; it is also used to work out the next page from how many
     * items are already loaded.
     */
    private val size = Int.twenty
    /**
     * Built lazily on first use, so it keeps the surcharge values present in state at that moment;
     * later state changes do not reach it.
     */
    private val productsVMMapper by lazy {
        ProductsVMMapper(
            _state.value.applyConsumptionSurcharge,
            _state.value.consumptionSurchargePercent
        )
    }

    //StateFlow
    private val _state: MutableStateFlow<ProductsVS> = MutableStateFlow(ProductsVS())
    val state: StateFlow<ProductsVS> = _state

    //Init
    init {
        // The company settings are written to state before list() runs, so the first mapping
        // normally sees the company's surcharge values rather than the defaults.
        viewModelScope.launch {
            val company = withContext(Dispatchers.IO) {
                companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
            }
            _state.update { it.copy(applyConsumptionSurcharge = company.applyConsumptionSurcharge, consumptionSurchargePercent = company.consumptionSurcharge) }
            list()
        }
    }

    //Public
    fun changeBottomSheetType(bottomSheetType: ProductsVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun updateProductType(productType: ProductTypeEnum?, consumable: Boolean?) {
        _state.update { it.copy(productType = productType, consumable = consumable) }
        list(true)
    }

    fun updateTerms(terms: String) {
        _state.update { viewState ->
            viewState.copy(
                searchMode = if (terms.isBlank()) {
                    SearchModeEnum.Search
                } else {
                    SearchModeEnum.Searching
                },
                terms = terms.replace("\n", String.empty)
            )
        }
        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        val terms = _state.value.terms

        // Terms are cleared on every mode change, so the old value is read first to decide whether
        // a reload is needed.
        _state.update { viewState -> viewState.copy(searchMode = searchMode, terms = String.empty) }

        // A reload only happens when leaving search while terms were set, because only then did
        // the shown results depend on those terms.
        if (searchMode == SearchModeEnum.None && !terms.isBlank()) {
            list(true)
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update { viewState ->
            viewState.copy(displayMode = displayMode)
        }
    }

    fun list(clean: Boolean = false) {
        // Cancelling the previous job keeps a slower, older request from overwriting the result of
        // a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // With clean, the list is emptied first, so the page computed below starts again
                // from zero loaded items.
                _state.update { viewState -> viewState.copy(loading = true, products = if (clean) listOf() else viewState.products) }

                val products = withContext(Dispatchers.IO) {
                    val viewState = _state.value
                    val page = viewState.products.size.toPage(size)
                    val productType = viewState.productType
                    val terms = viewState.terms.ifBlankNull()
                    val consumable = viewState.consumable

                    val list =
                        productListByIdProductTypeInteractor.execute(
                            ProductListByIdProductTypeInteractor.Params(
                                productType,
                                consumable,
                                terms,
                                page,
                                size,
                            )
                        )

                    // An empty result or a cancelled job leaves the current products unchanged
                    // instead of appending.
                    if (!isActive || list.isEmpty()) return@withContext _state.value.products

                    // distinctBy keeps the first item for each id, so an already loaded product
                    // wins over a duplicate from an overlapping page.
                    withContext(Dispatchers.Default) {
                        (_state.value.products + list.map { productsVMMapper.map(it) }).distinctBy { it.id }
                    }
                }

                // Once cancelled, this job drops its result so that it cannot replace state
                // written by a newer load.
                if (isActive) {
                    _state.update { viewState -> viewState.copy(loading = false, products = products) }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On failure the loading flag is cleared and the products already loaded stay in
                // place.
                if (isActive) _state.update { viewState -> viewState.copy(loading = false) }
            }
        }
    }

    fun updateProductSelected(product: ProductsVM?) {
        _state.update { viewState -> viewState.copy(product = product) }
    }
}
