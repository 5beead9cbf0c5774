/*
 * Drives a screen that lists the user's companies, switches the account to one of them, or logs
 * out, with every outcome published through one state flow. Creating the view model starts the
 * list load at once. Each action runs on the view model's scope: it sets loading, does the
 * interactor work on the IO dispatcher, and then writes the result into state. On failure only
 * loading is cleared. The screen watches companyRelated for a finished switch and logout for a
 * finished logout, and clear() resets the selection.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountSwitchCompanyInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyListRelatedInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingCompaniesVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DeviceLinkingCompaniesViewModel(
    private val companyListRelatedInteractor: CompanyListRelatedInteractor,
    private val accountSwitchCompanyInteractor: AccountSwitchCompanyInteractor,
    private val logOutInteractor: LogOutInteractor
) : CoreViewModel() {

    /**
     * Holds loading, both company lists, the selected company and the logout flag. Every write
     * goes through update, so coroutines running at the same time don't overwrite each other's
     * fields.
     */
    private val _state: MutableStateFlow<DeviceLinkingCompaniesVS> = MutableStateFlow(DeviceLinkingCompaniesVS())

    /**
     * Read-only view of _state for the UI.
     */
    val state: StateFlow<DeviceLinkingCompaniesVS> get() = _state

    /**
     * Loads the lists as soon as the view model exists, so the screen does not need to call list()
     * itself.
     */
    init {
        list()
    }

    // ViewModel has an internal clear() of its own; this one only resets the screen's state.
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun clear() {
        // Resets to an empty CompanyRelatedVM rather than null, so companyRelated is never null.
        _state.update { oldState -> oldState.copy(companyRelated = CompanyRelatedVM()) }
    }

    fun list() {
        viewModelScope.launch {
            try {
                _state.update { oldState -> oldState.copy(loading = true) }
                // The interactor runs off the main thread, and its one response is split into the
                // two lists below.
                val response = withContext(Dispatchers.IO) { companyListRelatedInteractor.execute(Interactor.None) }
                // Companies owned by the user, sorted by display name
                val ownedCompanies = response.filter { it.owner }.sortedBy {
                    // The sort key is the commercial name in lowercase when it has non-blank text,
                    // otherwise the business name. For example, a commercial name of "  " with
                    // business name "Zeta SAC" sorts as "zeta sac". The mapped display name uses
                    // the same fallback.
                    if (it.commercialName.ifNullEmpty().isNotBlank())
                        it.commercialName.ifNullEmpty().lowercase()
                    else
                        it.businessName.lowercase()
                }.map { CompanyRelatedVM(it.id, if (it.commercialName.isNullOrBlank()) it.businessName else it.commercialName, it.subscriptionPaid, it.fiscalAddress, it.district, it.province, it.department) }

                // Companies not owned but where the user is administrator
                val administeredCompanies = response.filter { it.owner.not() && it.role == RoleEnum.Administrator }.sortedBy {
                    if (it.commercialName.ifNullEmpty().isNotBlank())
                        it.commercialName.ifNullEmpty().lowercase()
                    else
                        it.businessName.lowercase()
                }.map {CompanyRelatedVM(it.id, if (it.commercialName.isNullOrBlank()) it.businessName else it.commercialName, it.subscriptionPaid, it.fiscalAddress, it.district, it.province, it.department) }

                // Both lists and loading change in a single update, so the UI never sees loading
                // off next to stale lists.
                _state.update { oldState ->
                    oldState.copy(loading = false, companiesOwner = ownedCompanies, companiesAdministrator = administeredCompanies)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The lists from the last successful load are kept.
                _state.update { oldState -> oldState.copy(loading = false) }
            }
        }
    }

    fun switchCompany(companyRelated: CompanyRelatedVM) {
        viewModelScope.launch {
            try {
                _state.update { oldState -> oldState.copy(loading = true) }
                // The selection is published only after the switch returns. If the switch throws,
                // companyRelated keeps its old value and the screen does not move on.
                withContext(Dispatchers.IO) { accountSwitchCompanyInteractor.execute(params = AccountSwitchCompanyInteractor.Params(idCompany = companyRelated.id)) }
                _state.update { oldState -> oldState.copy(loading = false, companyRelated = companyRelated) }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { oldState -> oldState.copy(loading = false) }
            }
        }
    }

    fun logOut() {
        viewModelScope.launch {
            try {
                _state.update { oldState -> oldState.copy(loading = true) }
                withContext(Dispatchers.IO) { logOutInteractor.execute(LogOutInteractor.Params(isFromTokenExpired = false)) }
                // Runs only after a successful logout call.
                IotService.stop(context = context)
                _state.update { oldState -> oldState.copy(loading = false, logout = true) }
            } catch (e: Exception) {
                // The logout flag stays false, so a failed logout leaves the user on this screen.
                _state.update { oldState -> oldState.copy(loading = false) }
            }
        }
    }

}
