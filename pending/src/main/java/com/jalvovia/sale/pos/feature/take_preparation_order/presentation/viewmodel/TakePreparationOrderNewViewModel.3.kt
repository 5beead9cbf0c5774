package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrinterPreparationOrderVMMapper
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.KeypadGroupVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.KeypadProductVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// View-model of the take preparation order screen. It holds the mappers and the screen state,
// and updates the state (sheets, snackbar, step, search, terms) and the fired products
// (cancel and discount).
class TakePreparationOrderNewViewModel : CoreViewModel() {

    /**
     * Each mapper is created on first use and then reused.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy {
        AuthorizeActionReasonVMMapper()
    }
    internal val multiKeypadVMMapper: MultiKeypadVMMapper by lazy {
        MultiKeypadVMMapper()
    }
    internal val keypadGroupVMMapper: KeypadGroupVMMapper by lazy {
        KeypadGroupVMMapper()
    }
    internal val keypadProductVMMapper: KeypadProductVMMapper by lazy {
        KeypadProductVMMapper()
    }
    internal val productVMMapper: ProductVMMapper by lazy {
        ProductVMMapper()
    }
    internal val printerPreparationOrderVMMapper : PrinterPreparationOrderVMMapper by lazy {
        PrinterPreparationOrderVMMapper()
    }



    private val _state: MutableStateFlow<TakePreparationOrderNewVS> =
        MutableStateFlow(TakePreparationOrderNewVS.Init)
    /**
     * Read-only view of the screen state for observers.
     */
    val state: StateFlow<TakePreparationOrderNewVS> get() = _state

    fun changeSideSheetType(sideSheetType: TakePreparationOrderNewVS.SideSheetType) {
        _state.update { oldState ->
            oldState.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderNewVS.BottomSheetType) {
        _state.update { oldState ->
            oldState.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * Called with no argument, this sets the snackbar type to None.
     */
    fun changeSnackbarType(
        snackbarType: TakePreparationOrderNewVS.SnackbarType = TakePreparationOrderNewVS.SnackbarType.None
    ) {
        _state.update { oldState ->
            oldState.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changeStep(step: TakePreparationOrderNewVS.Step) {
        _state.update { oldState ->
            oldState.copy(
                step = step
            )
        }
    }

    /**
     * Changing the mode always resets the terms and the search results; the default sets the mode
     * to None.
     */
    fun changeSearchMode(searchMode: SearchModeEnum = SearchModeEnum.None) {
        _state.update { oldState ->
            oldState.copy(
                searchModeEnum = searchMode,
                terms = String.empty,
                searchProducts = listOf()
            )
        }
    }


    fun changeTerms(terms: String) {
        // Line breaks are dropped so the terms stay on one line, e.g. "ab\ncd" becomes "abcd".
        val passTerms = terms.replace("\n", String.empty)
        // Blank terms return to Search mode and clear the results; otherwise the mode becomes
        // Searching and the old results stay until the search replaces them.
        _state.update { oldState ->
            oldState.copy(
                searchModeEnum = if (passTerms.isBlank()) SearchModeEnum.Search
                else SearchModeEnum.Searching,
                terms = passTerms,
                searchProducts = if (passTerms.isBlank()) listOf()
                else oldState.searchProducts
            )
        }
        // A search starts for any non-empty terms, so clearing the field never starts one.
        if (passTerms.isNotEmpty()) search(true)
    }

    fun cancelProduct(
        preparationOrderXProduct: PreparationOrderXProductVM,

        ) {
        // Fires are built from the current state before the update; an id that matches no fire
        // leaves the list unchanged.
        val newFires = state.value.fires.map { product ->
            if (product.id == preparationOrderXProduct.id) product.copy(
                state = StatePreparationOrderEnum.Canceled
            ) else product
        }
        // Sending or printing stays possible while any product is not canceled
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        // Loading is cleared and both send/print flags get the same value; with no fires at all
        // they become false.
        _state.update { oldState ->
            oldState.copy(
                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                isEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn,
                isNoAuthEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn
            )
        }
    }

    fun cancelProducts(
        preparationOrderXProducts: List<PreparationOrderXProductVM>,

        ) {
        // Every fire whose id is in the list is canceled; repeated or unknown ids add nothing, and
        // an empty list only refreshes the flags and the loading type.
        val newFires = state.value.fires.map { product ->
            if (preparationOrderXProducts.any { it.id == product.id }) product.copy(
                state = StatePreparationOrderEnum.Canceled
            ) else product
        }
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        _state.update { oldState ->
            oldState.copy(
                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                isEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn,
                isNoAuthEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn
            )
        }
    }

    fun discountProduct(
        preparationOrderXProduct: PreparationOrderXProductVM,
        percent: Boolean,
        rawDiscount: Double,

        ) {
        // Only the fire with the matching id is remapped, always with alwaysPositive set to true;
        // the others are kept as they are.
        val newFires = state.value.fires.map { product ->
            if (preparationOrderXProduct.id == product.id) mapPreparationOrderXProduct(
                vm = product,
                percent = percent,
                rawDiscount = rawDiscount,
                alwaysPositive = true
            ) else product
        }
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        _state.update { oldState ->
            oldState.copy(
                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                isEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn,
                isNoAuthEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn
            )
        }
    }

    fun discountProducts(
        preparationOrderXProducts: List<PreparationOrderXProductVM>,
        percent: Boolean,
        rawDiscount: Double,

        ) {
        // Matching by id works as in cancelProducts, with the discount mapping in place of the
        // cancel.
        val newFires = state.value.fires.map { product ->
            if (preparationOrderXProducts.any { it.id == product.id }) mapPreparationOrderXProduct(
                vm = product,
                percent = percent,
                rawDiscount = rawDiscount,
                alwaysPositive = true
            ) else product
        }
        val isEnabledSendOrPrintBtn = newFires.any { product ->
            product.state != StatePreparationOrderEnum.Canceled
        }
        _state.update { oldState ->
            oldState.copy(
                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                fires = newFires,
                isEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn,
                isNoAuthEnabledSendOrPrintBtn = isEnabledSendOrPrintBtn
            )
        }
    }

}
