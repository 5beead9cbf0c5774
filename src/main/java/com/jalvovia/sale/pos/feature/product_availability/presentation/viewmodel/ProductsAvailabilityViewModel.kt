/*
 * Drives a paginated product-availability screen by keeping one immutable view state in a
 * StateFlow and replacing it with a modified copy on every change. Loading goes through list,
 * which fetches the next page from the list interactor on the IO dispatcher and merges it into the
 * items already shown. Filter and search changes call list(true) to restart from an empty list.
 * The two change methods persist an availability update through an interactor, then patch the
 * matching item in memory instead of reloading. Only list stores its coroutine in job, so a new
 * load cancels the previous one, while update coroutines run independently of it.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ProductAvailabilityEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityListInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdAndChannelInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product_availability.presentation.model.mapper.ProductsAvailabilityVMMapper
import com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.viewstate.ProductsAvailabilityVS
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Takes three interactors: one for listing pages, one for whole-product availability updates and
 * one for per-channel updates.
 */
class ProductsAvailabilityViewModel(
    private val productAvailabilityListInteractor: ProductAvailabilityListInteractor,
    private val productAvailabilityUpdateByIdInteractor: ProductAvailabilityUpdateByIdInteractor,
    private val productAvailabilityUpdateByIdAndChannelInteractor: ProductAvailabilityUpdateByIdAndChannelInteractor,
) : CoreViewModel() {

    /**
     * Holds the coroutine started by the latest list call, so the next call can cancel it and only
     * the newest load writes its results.
     */
    private var job: Job? = null
    /**
     * Single source of truth for the screen, and every method changes it only through update with
     * a copy.
     */
    private val _state = MutableStateFlow(ProductsAvailabilityVS())
    val state: StateFlow<ProductsAvailabilityVS> get() = _state
    /**
     * Page size sent to the list interactor, and also used with the loaded item count to work out
     * which page to request next.
     */
    private val size = Int.twenty
    /**
     * The mapper is only created when the first non-empty page has to be converted.
     */
    private val productsAvailabilityVMMapper by lazy { ProductsAvailabilityVMMapper() }

    /**
     * Starts the first load as soon as the view model is created, appending to the initially empty
     * item list.
     */
    init {
        list()
    }

    /**
     * Only swaps which bottom sheet is shown and never triggers a load.
     */
    fun changeBottomSheetType(bottomSheetType: ProductsAvailabilityVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * The filter value is passed unchanged to the list interactor. Reloading with clean empties
     * the list so paging restarts from the first page under the new filter.
     */
    fun updateProductAvailabilityFilter(available: Boolean?) {
        _state.update {
            it.copy(
                available = available
            )
        }
        list(true)
    }

    /**
     * Blank input sets the mode back to Search, and any other input sets Searching. Newlines are
     * stripped, so "milk\n" is stored as "milk". Each call reloads with clean, and because list
     * cancels the previous job, fast typing leaves only the results for the last terms.
     */
    fun updateTerms(terms: String) {
        _state.update {
            it.copy(
                searchMode = if (terms.isBlank()) SearchModeEnum.Search else SearchModeEnum.Searching,
                terms = terms.replace("\n", String.empty)
            )
        }
        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // The old terms are read before the update clears them, because they decide whether a
        // reload is needed.
        val terms = state.value.terms
        _state.update {
            it.copy(
                searchMode = searchMode,
                terms = String.empty
            )
        }
        // A reload only happens when leaving to None after a non-blank search, since only then
        // were the shown items filtered. Switching to any other mode clears the terms without
        // reloading.
        if (searchMode == SearchModeEnum.None && !terms.isBlank()) list(true)
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(
                displayMode = displayMode
            )
        }
    }

    /**
     * With clean false it appends the next page, and with clean true it drops the loaded items
     * first. The page number is derived from how many items are already loaded, so items must only
     * grow through this method for paging to stay aligned.
     */
    fun list(clean: Boolean = false) {
        // Cancels any load still running so two pages cannot be appended out of order.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update {
                    // Emptying the list here, before the fetch, makes the page computed below
                    // start from an item count of zero.
                    if (clean) it.copy(loading = true, productsAvailability = listOf())
                    else it.copy(loading = true)
                }
                // The parameters are read from state after the update above, so a clean load and
                // the current filter and terms are both reflected in the request. Blank terms are
                // sent as null.
                val productsAvailability = withContext(Dispatchers.IO) {
                    val productsAvailabilityEntities = productAvailabilityListInteractor.execute(
                        ProductAvailabilityListInteractor.Params(
                            page = state.value.productsAvailability.size.toPage(size),
                            size = size,
                            available = state.value.available,
                            terms = state.value.terms.ifBlankNull()
                        )
                    )
                    // Appends the new page to the loaded items, dropping duplicates by product id
                    if (isActive && productsAvailabilityEntities.isNotEmpty())
                        // distinctBy keeps the first occurrence, so an item already on screen wins
                        // over a duplicate from the new page. An empty page or a cancelled job
                        // returns the current list unchanged, so reaching the end stops growth
                        // without error.
                        withContext(Dispatchers.Default) {
                            (state.value.productsAvailability + productsAvailabilityEntities.map {
                                productsAvailabilityVMMapper.map(
                                    it
                                )
                            }).distinctBy { it.idProduct }
                        }
                    else state.value.productsAvailability
                }
                // Skips writing if this job was cancelled meanwhile, so a stale load cannot
                // overwrite the results or the loading flag of the newer one.
                if (isActive)
                    _state.update {
                        it.copy(
                            loading = false,
                            productsAvailability = productsAvailability
                        )
                    }
            } catch (ex: CancellationException) {
                // Rethrowing keeps cancellation from reaching the generic catch, which would set
                // loading to false while the replacing load is still running.
                throw ex
            } catch (ex: Exception) {
                // Any other failure keeps the items already loaded and only ends the loading
                // indicator.
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Turns the whole product on or off by setting every channel flag to the same value. This
     * coroutine is not stored in job, so a later list call does not cancel it.
     */
    fun changeProductAvailability(idProduct: String, available: Boolean) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                withContext(Dispatchers.IO) {
                    productAvailabilityUpdateByIdInteractor.execute(
                        ProductAvailabilityUpdateByIdInteractor.Params(
                            idProduct = idProduct,
                            available = available
                        )
                    )
                }
                val productAvailability = state.value.productsAvailability.toMutableList()
                // The item is located after the remote update returns. If it is no longer in the
                // list, for example after a clean reload, indexOfFirst gives -1 and the assignment
                // throws an IndexOutOfBoundsException, which the catch turns into loading=false
                // with the list unchanged.
                val index = state.value.productsAvailability.indexOfFirst { it.idProduct == idProduct }
                // The summary follows the flag directly, so it is Available or Unavailable here
                // and never PartiallyAvailable.
                productAvailability[index] = productAvailability[index].copy(
                    productAvailability = if (available) ProductAvailabilityEnum.Available else ProductAvailabilityEnum.Unavailable,
                    available = available,
                    selfServiceSingleChannelAvailability = available,
                    selfServiceMultiCommerceChannelAvailability = available,
                    pickUpAndGoChannelAvailability = available,
                    ecommerceAvailability = available,
                    billerWebAvailability = available,
                    pointOfSaleWebAvailability = available,
                    pointOfSaleDesktopAvailability = available,
                    pointOfSaleMobileAvailability = available
                )
                _state.update {
                    it.copy(
                        loading = false,
                        productsAvailability = productAvailability
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Changes one channel and then recomputes the product's summary and its available flag from
     * the resulting channel flags.
     */
    fun changeProductChannelAvailability(idProduct: String, available: Boolean, channel: ChannelEnum) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                withContext(Dispatchers.IO) {
                    productAvailabilityUpdateByIdAndChannelInteractor.execute(
                        ProductAvailabilityUpdateByIdAndChannelInteractor.Params(
                            idProduct = idProduct,
                            channel = channel,
                            available = available
                        )
                    )
                }
                val productAvailability = state.value.productsAvailability.toMutableList()
                val index = state.value.productsAvailability.indexOfFirst { it.idProduct == idProduct }
                // Only the flag for the given channel takes the new value, and every other flag is
                // copied from the current item.
                productAvailability[index] = productAvailability[index].copy(
                    selfServiceSingleChannelAvailability = if (channel == ChannelEnum.SelfServiceSingle) available else productAvailability[index].selfServiceSingleChannelAvailability,
                    selfServiceMultiCommerceChannelAvailability = if (channel == ChannelEnum.SelfServiceMultiCommerce) available else productAvailability[index].selfServiceMultiCommerceChannelAvailability,
                    pickUpAndGoChannelAvailability = if (channel == ChannelEnum.PickUpAndGo) available else productAvailability[index].pickUpAndGoChannelAvailability,
                    ecommerceAvailability = if (channel == ChannelEnum.Ecommerce) available else productAvailability[index].ecommerceAvailability,
                    billerWebAvailability = if (channel == ChannelEnum.BillerWeb) available else productAvailability[index].billerWebAvailability,
                    pointOfSaleWebAvailability = if (channel == ChannelEnum.PointOfSaleWeb) available else productAvailability[index].pointOfSaleWebAvailability,
                    pointOfSaleDesktopAvailability = if (channel == ChannelEnum.PointOfSaleDesktop) available else productAvailability[index].pointOfSaleDesktopAvailability,
                    pointOfSaleMobileAvailability = if (channel == ChannelEnum.PointOfSaleMobile) available else productAvailability[index].pointOfSaleMobileAvailability
                )
                // This second copy has to follow the first because it reads the flags just
                // written. Only five channels count: self-service single, ecommerce, and point of
                // sale web, desktop and mobile. For example, if all five are true the result is
                // Available, if all are false it is Unavailable, and if only ecommerce is false it
                // is PartiallyAvailable with available still true.
                productAvailability[index] = productAvailability[index].copy(
                    productAvailability = if (
                        productAvailability[index].selfServiceSingleChannelAvailability &&
                        productAvailability[index].ecommerceAvailability &&
                        productAvailability[index].pointOfSaleWebAvailability &&
                        productAvailability[index].pointOfSaleDesktopAvailability &&
                        productAvailability[index].pointOfSaleMobileAvailability
                    ) ProductAvailabilityEnum.Available
                    else if (
                        !productAvailability[index].selfServiceSingleChannelAvailability &&
                        !productAvailability[index].ecommerceAvailability &&
                        !productAvailability[index].pointOfSaleWebAvailability &&
                        !productAvailability[index].pointOfSaleDesktopAvailability &&
                        !productAvailability[index].pointOfSaleMobileAvailability
                    ) ProductAvailabilityEnum.Unavailable
                    else ProductAvailabilityEnum.PartiallyAvailable,
                    available = productAvailability[index].selfServiceSingleChannelAvailability ||
                            productAvailability[index].ecommerceAvailability ||
                            productAvailability[index].pointOfSaleWebAvailability ||
                            productAvailability[index].pointOfSaleDesktopAvailability ||
                            productAvailability[index].pointOfSaleMobileAvailability
                )
                // The channels sheet stays open, refreshed with the updated item, while any of the
                // five counted channels is on. It closes as soon as all five are off.
                _state.update {
                    it.copy(
                        loading = false,
                        productsAvailability = productAvailability,
                        bottomSheetType = if (productAvailability[index].available) ProductsAvailabilityVS.BottomSheetType.ChannelsAvailability(
                            productAvailability = productAvailability[index]
                        ) else ProductsAvailabilityVS.BottomSheetType.None
                    )
                }
            } catch (ex: Exception) {
                // A failed update leaves the list as it was and only clears the loading flag.
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

}
