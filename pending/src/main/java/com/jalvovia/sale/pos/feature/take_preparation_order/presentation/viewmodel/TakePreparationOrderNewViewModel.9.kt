package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtRound
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TakePreparationOrderNewViewModel : CoreViewModel() {
    private val _state = MutableStateFlow(TakePreparationOrderNewVS())

    fun onTheHouse(
        preparationOrderXProductsGiveOnTheHouse: List<PreparationOrderXProductVM>,
        preparationOrderXProductsRemoveOnTheHouse: List<PreparationOrderXProductVM>
    ) {
        Timber.tag("onTheHouse")
            .d(
                """fires: ${state.value.fires}
give: $preparationOrderXProductsGiveOnTheHouse
remove: $preparationOrderXProductsRemoveOnTheHouse"""
            )
        val fires = state.value.fires.map { preparationOrderXProductVM ->
            val icbperTaxCost = TaxUtil.getIcbper(preparationOrderXProductVM.taxes)
            // The give list is checked first, so an item in both lists ends up on the house. Items
            // in neither list pass through unchanged.
            if (preparationOrderXProductsGiveOnTheHouse.any { m -> m.id == preparationOrderXProductVM.id }) {
                // Both branches take the ICBPER tax amount out of salePrice before any other
                // change.
                preparationOrderXProductVM.copy(
                    salePrice = preparationOrderXProductVM.salePrice - icbperTaxCost,
                    totalPrice = preparationOrderXProductVM.price,
                    onTheHouse = true
                )
            } else if (preparationOrderXProductsRemoveOnTheHouse.any { m -> m.id == preparationOrderXProductVM.id }) {
                // This multiplier scales the restored prices. For a percent discount it is
                // rawDiscount over 100, so 15 gives 0.15. Otherwise rawDiscount is an amount taken
                // as a share of price, so 30 against a price of 20 gives 1.5. That value is capped
                // at 1 when it exceeds one at two decimals.
                val multiplier = when {
                    preparationOrderXProductVM.percent -> preparationOrderXProductVM.rawDiscount / Double.hundred
                    preparationOrderXProductVM.price
                        .isGtZero(preparationOrderXProductVM.currency) -> {
                        val value = preparationOrderXProductVM.rawDiscount / preparationOrderXProductVM.price

                        if (value.isGtRound(Double.one, Int.two)) {
                            Double.one
                        } else {
                            value
                        }
                    }
                    else -> {
                        Double.zero
                    }
                }

                preparationOrderXProductVM.copy(
                    salePrice = (preparationOrderXProductVM.salePrice - icbperTaxCost) * multiplier,
                    totalPrice = preparationOrderXProductVM.price * multiplier,
                    onTheHouse = false
                )
            } else {
                preparationOrderXProductVM
            }
        }
        Timber.tag("onTheHouse")
            .d("fires: $fires")
        // Applying the result also clears any loading state.
        _state.update {
            it.copy(
                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                fires = fires
            )
        }
    }

    fun printPreCheck() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.RequestingServer
                    )
                }
                // Loading is cleared on both the success and the error path, and only the snackbar
                // differs.
                withContext(Dispatchers.IO) { printPreCheckIo() }
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        snackbarType = TakePreparationOrderNewVS.SnackbarType.PrintPreCheck
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        snackbarType = TakePreparationOrderNewVS.SnackbarType.PrintPreCheckError
                    )
                }
            }
        }
    }

    fun removeProduct(preparationOrderXProduct: PreparationOrderXProductVM) {
        viewModelScope.launch {
            try {
                val products = state.value.products.toMutableList()
                val courses = state.value.courses.toMutableList()
                val indexProduct = state.value.products.indexOfFirst { it.id == preparationOrderXProduct.id }
                // indexOfFirst gives -1 when there is no match, so only an entry that was found is
                // flagged. The flag is set before the server call so the list shows the removal at
                // once.
                if (indexProduct.isGteZero()) {
                    products[indexProduct] = products[indexProduct].copy(
                        removed = true
                    )
                }
                val indexCourse = state.value.courses.indexOfFirst { it.id == preparationOrderXProduct.id }
                if (indexCourse.isGteZero()) {
                    courses[indexCourse] = courses[indexCourse].copy(
                        removed = true
                    )
                }
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.RequestingServer,
                        products = products,
                        courses = courses
                    )
                }
                withContext(Dispatchers.IO) { removeProductIo(preparationOrderXProduct) }
                // State is read again after the IO call so changes made in the meantime are kept.
                // Every entry with this id is then dropped from both lists.
                val remainingProducts = state.value.products.filter { x -> x.id != preparationOrderXProduct.id }.toMutableList()
                val remainingCourses = state.value.courses.filter { x -> x.id != preparationOrderXProduct.id }.toMutableList()
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        products = remainingProducts,
                        courses = remainingCourses
                    )
                }
            } catch (e: Exception) {
                // On failure the entries stay flagged as removed, and only the loading state is
                // reset.
                e.printStackTrace()
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.None) }
            }
        }
    }
}
