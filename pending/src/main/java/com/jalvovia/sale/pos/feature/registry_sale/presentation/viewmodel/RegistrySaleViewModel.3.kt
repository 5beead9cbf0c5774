package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrinterShoppingCartVMMapper
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetGenericInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductGenericVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

// Members used here but declared elsewhere in this class:
//   private fun createShoppingCart()
//   fun clearShoppingCart(create: Boolean)
class RegistrySaleViewModel(
    private val productGetGenericInteractor: ProductGetGenericInteractor
) : CoreViewModel() {

    //<editor-fold desc="States">
    private var jobMultiKeypad: Job? = null

    private val _state: MutableStateFlow<RegistrySaleVS> = MutableStateFlow(RegistrySaleVS())
    val state: StateFlow<RegistrySaleVS>
        get() = _state
    //</editor-fold>

    //<editor-fold desc="Dependencies">
    private val printerShoppingCartVMMapper: PrinterShoppingCartVMMapper by lazy {
        // Built lazily on first use, then reused for the ViewModel's lifetime.
        PrinterShoppingCartVMMapper()
    }
    //</editor-fold>

    private fun productGetGeneric() {
        // The simple name can be null for anonymous classes, so the hash code stands in.
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        viewModelScope.launch {
            // Failures are ignored: the state keeps its previous generic product.
            try {
                // The flag is read once at launch, so a later change does not affect this load.
                val quickSaleIsAvailable = state.value.quickSaleAvailable

                val productGeneric = productGetGeneric(quickSaleIsAvailable)

                // update applies the change atomically against the latest state, so concurrent
                // updates to other fields are kept.
                _state.update {
                    it.copy(
                        productGeneric = productGeneric
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun productGetGeneric(quickSaleIsAvailable: Boolean): ProductGenericVM {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        // Without quick sale, no lookup is made and an empty generic product is returned.
        if (!quickSaleIsAvailable) {
            return ProductGenericVM()
        }

        return withContext(Dispatchers.IO) {
            try {
                productGetGenericInteractor.execute(Interactor.None).let {
                    ProductGenericVM(
                        productId = it.id,
                        taxOperationType = it.taxOperationType,
                        taxes = it.taxes
                    )
                }
            } catch (e: Exception) {
                // A failed lookup yields null here, so the fallback below returns a default
                // ProductGenericVM. Interactor errors therefore never reach the caller's catch.
                null
            }
        } ?: ProductGenericVM()
    }

    private fun multiKeypadList() {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        // Cancelling the previous load keeps an older, slower load from overwriting the list of a
        // newer one.
        jobMultiKeypad?.cancel()
        jobMultiKeypad = viewModelScope.launch {
            val multiKeypads: List<MultiKeypadVM> = withContext(Dispatchers.IO) {
                multiKeypads()
            }

            // An empty result clears the list but leaves the current multiKeypad selection
            // untouched.
            if (multiKeypads.isEmpty()) {
                _state.update {
                    it.copy(
                        multiKeypads = emptyList()
                    )
                }
                return@launch
            }

            // Keep the current selection when it is still in the new list. Otherwise fall back to
            // the first entry, which exists because the list is non-empty here.
            if (multiKeypads.any { it.id == state.value.multiKeypad.id }) {
                _state.update {
                    it.copy(
                        multiKeypads = multiKeypads
                    )
                }
            } else {
                val multiKeypadVM = multiKeypads.first()
                _state.update {
                    it.copy(
                        multiKeypad = multiKeypadVM,
                        multiKeypads = multiKeypads
                    )
                }
            }
        }
    }

    fun changeBarcode(barcode: String) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        _state.update {
            // Every line break is removed, not only trailing ones.
            it.copy(
                barcode = barcode.replace(String.breakLine, String.empty)
            )
        }
    }

    fun changeCashRegisterClose(cashRegisterClosed: Boolean) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        _state.update {
            it.copy(
                cashRegisterClosed = cashRegisterClosed
            )
        }
        // Closing the register drops an existing cart without recreating it. Reopening creates a
        // cart only when none exists, judged by a blank id.
        if (cashRegisterClosed) {
            if (state.value.shoppingCart.id.isNotBlank()) {
                clearShoppingCart(false)
            }
        } else {
            if (state.value.shoppingCart.id.isBlank()) {
                createShoppingCart()
            }
        }
    }

    fun changeSearch(search: Boolean) {
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        Timber.tag(if (TAG.isNull()) "ari-log" else TAG)
            .d("$className.${object {}.javaClass.enclosingMethod?.name}()")
        _state.update {
            it.copy(
                search = search
            )
        }
    }

    companion object {
        const val TAG: String = "rsvm"
    }
}
