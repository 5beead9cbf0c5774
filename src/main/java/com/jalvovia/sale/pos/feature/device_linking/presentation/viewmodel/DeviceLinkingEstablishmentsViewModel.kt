/*
 * Loads establishments through the interactor, reduces each to an id and name, and publishes them
 * in a read-only state flow. Creation calls list(), which sets loading, fetches and maps items on
 * the IO dispatcher, then stores them and clears loading.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingEstablishmentsVS
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DeviceLinkingEstablishmentsViewModel(
    private val establishmentListInteractor: EstablishmentListInteractor,
) : CoreViewModel() {

    /**
     * Only list() writes this; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(DeviceLinkingEstablishmentsVS())
    val state: StateFlow<DeviceLinkingEstablishmentsVS>
        get() = _state

    init {
        list()
    }

    /**
     * Each call launches a separate coroutine, and overlapping calls are not cancelled, so the
     * last one to finish wins.
     */
    fun list() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }

                // Fetching and mapping run on IO; the state update below resumes in
                // viewModelScope.
                val items = withContext(Dispatchers.IO) {
                    establishmentListInteractor.execute(EstablishmentListInteractor.Params(true))
                        .map {
                            EstablishmentVM(
                                id = it.id,
                                name = it.name,
                            )
                        }
                }

                _state.update {
                    it.copy(
                        loading = false,
                        establishments = items,
                    )
                }
            } catch (ex: Exception) {
                // On any exception only loading is cleared, so a previously loaded list stays
                // visible.
                ex.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }
}
