/*
 * Holds the user list screen state in a single StateFlow and loads users page by page through
 * UserListInteractor. Filter updaters change actives, terms or search mode and restart loading
 * from an empty list. list() cancels any running load, marks the state as loading, fetches the
 * next page on IO, then maps and merges it on Default before publishing. The shared job field and
 * the isActive checks stop an older, cancelled load from writing over a newer one.
 */
package com.jalvovia.sale.pos.feature.user.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UsersViewModel(
    private val userListInteractor: UserListInteractor
) : CoreViewModel() {

    private val userVMMapper: UserVMMapper by lazy { UserVMMapper() }
    /**
     * Page size, used both to derive the page number from the loaded count and as the request
     * size.
     */
    private val size: Int = Int.twenty

    /**
     * The load currently in flight; each list() call cancels it before starting its own.
     */
    private var job: Job? = null

    private val _state = MutableStateFlow(UsersVS())
    val state: StateFlow<UsersVS> = _state

    // --- Updaters ---

    fun changeSnackbarType(snackbarType: UsersVS.SnackbarType) =
        _state.update { it.copy(snackbarType = snackbarType) }

    fun changeSideSheetType(sideSheetType: UsersVS.SideSheetType) =
        _state.update { it.copy(sideSheetType = sideSheetType) }

    /**
     * Switching the inactive filter changes which users match, so the list is reloaded from
     * scratch.
     */
    fun changeActives(actives: Boolean) {
        _state.update { it.copy(actives = actives) }
        list(clean = true)
    }

    fun updateTerms(terms: String) {
        _state.update { it.copy(terms = terms) }
        list(clean = true)
    }

    /**
     * Terms are cleared on every mode change, but a reload happens only when returning to None
     * after a search had text. Otherwise the list would keep showing filtered results.
     */
    fun updateSearchMode(searchMode: SearchModeEnum) {
        val hadTerms = state.value.terms.isNotBlank()
        _state.update { it.copy(searchMode = searchMode, terms = String.empty) }
        // Si se resetea el modo a None y había texto buscado, refrescamos la lista
        if (searchMode == SearchModeEnum.None && hadTerms) list(clean = true)
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) =
        _state.update { it.copy(displayMode = displayMode) }

    /**
     * Replaces the loaded user with the same id in place. If no loaded user has that id, the state
     * is left unchanged.
     */
    fun updateUser(user: UserVM) {
        val updatedList = state.value.users.toMutableList()
        val index = updatedList.indexOfFirst { it.id == user.id }
        if (index.isLtZero()) return
        updatedList[index] = user
        _state.update { it.copy(users = updatedList) }
    }

    fun list(clean: Boolean = false) {
        job?.cancel()

        job = viewModelScope.launch {
            try {
                // Fase 1: UI Update Rápido
                _state.update {
                    // With clean set, the list is emptied here before the request is built, so the
                    // page below is derived from zero loaded users.
                    it.copy(
                        loading = true,
                        users = if (clean) emptyList() else it.users
                    )
                }

                // Fase 2: Trabajo Pesado (Background)
                val resultUsers = withContext(Dispatchers.IO) {
                    // The page comes from how many users are already loaded, so repeated calls
                    // without clean append the following page.
                    val params = UserListInteractor.Params(
                        page = state.value.users.size.toPage(size),
                        size = size,
                        terms = state.value.terms.ifBlankNull(),
                        excludeInactive = state.value.actives
                    )

                    val response = userListInteractor.execute(params)

                    // A cancelled load or an empty page keeps the current list, which still clears
                    // loading in phase 3 if the job is active.
                    if (!isActive || response.isEmpty()) {
                        return@withContext state.value.users
                    }

                    // Mapeo, concatenación y eliminación de duplicados por id en Dispatchers.Default
                    withContext(Dispatchers.Default) {
                        // distinctBy keeps the first match, so an already loaded user wins over a
                        // new item with the same id.
                        val newItems = response.map { userEntity ->
                            userVMMapper.map(userEntity)
                        }
                        (state.value.users + newItems).distinctBy { it.id }
                    }
                }

                // Fase 3: Actualización Final
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false,
                            users = resultUsers
                        )
                    }
                }

            } catch (exception: Exception) {
                // A cancellation also lands here, and because isActive is then false, the state is
                // not touched.
                exception.printStackTrace()

                // On failure the loaded users stay, the spinner is cleared and a lost connection is
                // shown as the Network snackbar.
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false,
                            snackbarType = if (exception is Failure.NetworkConnection) UsersVS.SnackbarType.Network else it.snackbarType
                        )
                    }
                }
            }
        }
    }

}
