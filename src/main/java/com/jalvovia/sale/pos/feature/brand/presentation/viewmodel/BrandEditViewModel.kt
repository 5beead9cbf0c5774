/*
 * Holds the brand-edit screen's state in one StateFlow, changed only through copy-based updates.
 * setParams loads an existing brand's id and name, and it must run before edit(), because edit()
 * sends whatever id and name the state holds at that time. changeName keeps the enabled flag in
 * step with the text. edit() runs the update interactor on the IO dispatcher with loading raised
 * before the call and cleared after it. Only a successful call sets updated to true.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate.BrandEditVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class BrandEditViewModel(
    private val brandUpdateInteractor: BrandUpdateInteractor
) : CoreViewModel() {

    /**
     * Writable only here; the UI observes it through the read-only state property.
     */
    private val _state = MutableStateFlow(BrandEditVS())
    val state: StateFlow<BrandEditVS> get() = _state

    fun clean() {
        _state.update {
            BrandEditVS()
        }
    }

    fun changeSideSheetType(sideSheetType: BrandEditVS.SideSheetType) {
        _state.update { state ->
            state.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: BrandEditVS.BottomSheetType) {
        _state.update { state ->
            state.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: BrandEditVS.SnackbarType) {
        _state.update { state ->
            state.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Seeds the form from the given brand and validates its name at once, so a blank existing name
     * leaves the action disabled until the user types.
     */
    fun setParams(brand: BrandVM) {
        _state.update { state ->
            state.copy(
                id = brand.id,
                name = brand.name,
                actionEnabled = validateFields(brand.name)
            )
        }
    }

    /**
     * The flag is derived from the incoming name, so "" disables the action and "Shoes" enables
     * it.
     */
    fun changeName(name: String) = _state.update { state ->
        state.copy(
            name = name,
            actionEnabled = validateFields(
                name
            )
        )
    }

    fun edit() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true
                    )
                }
                // Sends the id kept from setParams together with the edited name; the interactor's
                // return value is not used.
                withContext(Dispatchers.IO) {
                    brandUpdateInteractor.execute(
                        params = BrandUpdateInteractor.Params(
                            brand = BrandEntity(
                                id = state.value.id,
                                name = state.value.name,
                            )
                        )
                    )
                }
                // updated is set only on this success path, together with clearing loading.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        updated = true
                    )
                }
            } catch (e: Exception) {
                // On failure, loading is cleared and updated keeps its previous value, so a failed
                // save does not report success.
                _state.update { state ->
                    state.copy(loading = false)
                }
            }
        }
    }

    /**
     * Empty or whitespace-only names count as invalid; the default argument reads the name from
     * the current state.
     */
    private fun validateFields(
        name: String = state.value.name,
    ): Boolean = !name.isBlank()

}
