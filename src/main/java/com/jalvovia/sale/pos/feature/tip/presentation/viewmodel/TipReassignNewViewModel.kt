/*
 * Drives a screen for moving a tip to another user, with every bit of UI state in one
 * TipReassignNewVS flow that each method changes through copy updates. Startup loads the current
 * user, setParams stores the tip and loads the first page of users, and changing the search terms
 * reloads that first page. Choosing a user moves to the Confirm step, and reassign then sends the
 * chosen user id and tip id to the interactor. So setParams and chooseUser must run before
 * reassign.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipReassignInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserGetByIdInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate.TipReassignNewVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipReassignNewViewModel(
        private val userGetByIdInteractor: UserGetByIdInteractor,
        private val userListInteractor: UserListInteractor,
        private val tipReassignInteractor: TipReassignInteractor
) : CoreViewModel() {

    /**
     * Holds the latest list request so that a new request can cancel the one before it.
     */
    private var job: Job? = null

    private val userVMMapper: UserVMMapper by lazy {
        UserVMMapper()
    }

    /**
     * One value serves as the page size and as the divisor that turns the loaded count into a page
     * number.
     */
    private val size = Int.twenty

    private val _state = MutableStateFlow(TipReassignNewVS())
    val state: StateFlow<TipReassignNewVS>
        get() = _state

    /**
     * If loading the current user fails, the error is only printed and current keeps its default
     * value.
     */
    init {
        viewModelScope.launch {
            try {
                val user = withContext(Dispatchers.IO) {
                    userVMMapper.map(userGetByIdInteractor.execute(UserGetByIdInteractor.Params()))
                }
                _state.update {
                    it.copy(current = user)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun changeSideSheetType(sideSheetType: TipReassignNewVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: TipReassignNewVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: TipReassignNewVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun setParams(tip: TipVM) {
        _state.update { it.copy(tip = tip) }
        list(true)
    }

    /**
     * Puts back the default state, which also clears the current user that init loaded; init does
     * not run again.
     */
    fun clean() {
        _state.update { TipReassignNewVS() }
    }

    fun changeTerms(terms: String) {
        _state.update { it.copy(terms = terms) }
        list(true)
    }

    /**
     * Passing clean as true empties the users first, so the page worked out from users.size starts
     * over, while false appends the next page.
     */
    fun list(clean: Boolean = false) {

        // Cancelling means only the newest request can write users, so a slow older page cannot
        // mix into a new search.
        job?.cancel()

        job = viewModelScope.launch {
            try {

                _state.update {
                    if (clean) it.copy(loading = true, users = emptyList())
                    else it.copy(loading = true)
                }

                val users = withContext(Dispatchers.IO) {

                    // The page and terms are read from state after the optional clear, so they
                    // match what this request will append to.
                    val list = userListInteractor.execute(
                        UserListInteractor.Params(
                            page = _state.value.users.size.toPage(size),
                            size = size,
                            terms = _state.value.terms.ifBlankNull(),
                            includeCurrent = true
                        )
                    )

                    // An empty page or a cancelled job leaves the list as it is.
                    if(!isActive || list.isEmpty()){
                        return@withContext _state.value.users
                    }

                    // Append the new page, keeping only the first entry per user id
                    withContext(Dispatchers.Default){
                        (_state.value.users + list.map { userVMMapper.map(it)}).distinctBy { it.id }
                    }

                }

                // A job that was cancelled while the work ran does not overwrite state, so the
                // newer job sets loading and users.
                if (isActive) {
                    _state.update { it.copy(loading = false, users = users) }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
                // Cancellation lands here too, and it skips the reset because the replacing job
                // owns loading.
                if (isActive) {
                    _state.update { it.copy(loading = false) }
                }
            }
        }
    }

    fun chooseUser(vm: UserVM) {
        _state.update { it.copy(step = TipReassignNewVS.Step.Confirm, user = vm) }
    }

    /**
     * Going back also puts a blank UserVM in place of the chosen user.
     */
    fun goToList() {
        _state.update { it.copy(step = TipReassignNewVS.Step.List, user = UserVM()) }
    }

    /**
     * This launch is not held in job, so list calls never cancel it.
     */
    fun reassign() {
        viewModelScope.launch {

            try {

                _state.update { it.copy(loading = true) }

                withContext(Dispatchers.IO) {
                    tipReassignInteractor.execute(
                        TipReassignInteractor.Params(
                            idUser = _state.value.user.id,
                            idTip = _state.value.tip.id
                        )
                    )
                }

                // reasigned is set only after the interactor returns without throwing; a failure
                // just clears loading.
                _state.update { it.copy(loading = false, reasigned = true) }

            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

}
