/*
 * Drives a multi-step company registration screen by holding one AccountCreateCompanyVS in a
 * MutableStateFlow; each action replaces it with an updated copy, and the UI reads it through
 * state. On creation it loads the top merchant categories. Search terms page through the full
 * category list. Entering a document number looks up the business name, and createCompany
 * registers the company, refreshes profile and settings, tags crash reports and starts the IoT
 * service. Interactor calls run on Dispatchers.IO inside viewModelScope, and every failure clears
 * loading.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyFindBusinessByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyRegistrationInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.mcc.domain.interactor.MccListInteractor
import com.jalvovia.core.android.library.core.features.mcc.domain.interactor.MccTop10Interactor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account.presentation.model.MccVM
import com.jalvovia.sale.pos.feature.account.presentation.model.mapper.MccVMMapper
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateCompanyVS
import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.crashlytics.ktx.crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AccountCreateCompanyViewModel(
        internal val mccTop10Interactor: MccTop10Interactor,
        internal val mccListInteractor: MccListInteractor,
        internal val companyFindBusinessByDocumentIdentityInteractor: CompanyFindBusinessByDocumentIdentityInteractor,
        internal val companyRegistrationInteractor: CompanyRegistrationInteractor,
        internal val profileGetInteractor: ProfileGetInteractor,
        internal val loadSettingsInteractor: LoadSettingsInteractor,
        private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Holds the current category-list coroutine so that a newer search or a blank term can cancel
     * it; only list assigns it.
     */
    private var job: Job? = null

    /**
     * Created on first use and shared by the top-ten load and every list page.
     */
    internal val mccVMMapper: MccVMMapper by lazy { MccVMMapper() }
    internal val _state = MutableStateFlow(
            AccountCreateCompanyVS()
    )
    /**
     * Read-only view of _state for the UI; _state stays internal, so code in the same module can
     * still write it.
     */
    val state: StateFlow<AccountCreateCompanyVS> = _state

    /**
     * Page size for the category list, passed both as the request size and to toPage to turn the
     * loaded count into a page number.
     */
    internal val size = Int.twenty

    /**
     * Runs once per ViewModel instance; if the call fails, mccsTop keeps its default value and
     * only the loading flag is reset.
     */
    init {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                val mccsTop = withContext(Dispatchers.IO) {
                    // Interactor.None is the no-argument parameter, and each returned entity is
                    // mapped to an MccVM before it reaches state.
                    mccTop10Interactor.execute(Interactor.None).map { mccVMMapper.map(it) }
                }
                _state.update { it.copy(loading = false, mccsTop = mccsTop) }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    fun changeStep(step: AccountCreateCompanyVS.Step) {
        _state.update { it.copy(step = step) }
    }

    fun changeBottomSheetType(bottomSheetType: AccountCreateCompanyVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSideSheetType(sideSheetType: AccountCreateCompanyVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeSnackbarType(snackbarType: AccountCreateCompanyVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        // The number is not stored here; it enters state only after the lookup below succeeds.
        findBusinessByDocumentIdentity(documentIdentityNumber)
    }

    /**
     * Resets to an empty RUC identity and clears both names, but leaves the chosen category as it
     * is.
     */
    fun removeDocumentIdentity() {
        _state.update {
            it.copy(
                    documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Ruc),
                    commercialName = String.empty,
                    businessName = String.empty
            )
        }
    }

    fun changeCommercialName(commercialName: String) {
        _state.update { it.copy(commercialName = commercialName) }
    }

    fun updateTerms(terms: String) {
        // Cancels any in-flight page request so that a late result cannot refill mccs after this
        // update has cleared it.
        if (terms.isBlank()) job?.cancel()
        _state.update {
            it.copy(
                    terms = terms.ifBlank { null },
                    mccs = if (terms.isBlank()) emptyList() else it.mccs
            )
        }
        if (terms.isNotBlank()) {
            // clean = true empties mccs before the page is computed, so the search restarts from
            // the first page.
            list(true)
        }
    }

    /**
     * Without clean, the call appends the page after those already loaded, which suits incremental
     * scrolling; each call cancels the previous job, so only the latest request can write results.
     */
    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                if (clean) {
                    _state.update { it.copy(loading = true, mccs = emptyList()) }
                }
                val mccs = withContext(Dispatchers.IO) {
                    val list = mccListInteractor.execute(
                            MccListInteractor.Params(
                                    page = _state.value.mccs.size.toPage(size),
                                    size = size,
                                    terms = _state.value.terms
                            )
                    )
                    // If this job was cancelled during the request, the current list is kept
                    // unchanged.
                    if (!isActive) {
                        return@withContext _state.value.mccs
                    }
                    // An empty page means nothing more to add; the existing list is returned and
                    // the loading flag is still cleared below.
                    if (list.isEmpty()) {
                        return@withContext _state.value.mccs
                    }
                    // Append the new page to the loaded categories, dropping duplicates by id
                    withContext(Dispatchers.Default) {
                        (_state.value.mccs + list.map { mccVMMapper.map(it) }).distinctBy { it.id }
                    }
                }
                // A cancelled job must not overwrite state that a newer job now owns.
                if (!isActive) {
                    return@launch
                }
                _state.update { it.copy(loading = false, mccs = mccs) }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * The chosen category's id is sent as idMcc when createCompany runs.
     */
    fun changeCategory(mcc: MccVM) {
        _state.update { it.copy(mcc = mcc) }
    }

    /**
     * Reads the document identity, category and commercial name from the current state at call
     * time, so those should already be filled in.
     */
    fun createCompany() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    companyRegistrationInteractor.execute(
                            params = CompanyRegistrationInteractor.Params(
                                    documentIdentity = DocumentIdentityEntity(
                                            type = _state.value.documentIdentity.type,
                                            number = _state.value.documentIdentity.number
                                    ),
                                    idMcc = _state.value.mcc.id,
                                    commercialName = _state.value.commercialName
                            )
                    )
                    // Profile and settings are reloaded only after registration returns; if
                    // registration throws, neither call runs and the catch below handles it.
                    profileGetInteractor.execute(Interactor.None)
                    loadSettingsInteractor.execute(Interactor.None)
                }
                // The device and company ids are read from SharedPreferences after the refreshes
                // and attached to crash reports.
                Firebase.crashlytics.setCustomKeys {
                    key("device_id", SettingsCore.getDeviceId(sharedPreferences = sharedPreferences))
                    key("company_id", SettingsCore.getCompanyId(sharedPreferences = sharedPreferences))
                }
                // Reached only when every call above succeeded, so the service never starts after
                // a failed registration.
                IotService.start(context = context)
                // Step.Finish is set only on this success path; failures keep the current step.
                _state.update {
                    it.copy(
                            loading = false,
                            step = AccountCreateCompanyVS.Step.Finish
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                            loading = false,
                            snackbarType = when {
                                // The first matching branch wins; a Conflict with code 0 maps to
                                // ManyIncomplete, while any other Conflict code falls through to
                                // Other.
                                e is Failure.Conflict && e.code.isZero() -> AccountCreateCompanyVS.SnackbarType.ManyIncomplete
                                e is Failure.InternalServerError || e is Failure.ServerError -> AccountCreateCompanyVS.SnackbarType.Network
                                else -> AccountCreateCompanyVS.SnackbarType.Other
                            })
                }
            }
        }
    }

    /**
     * Looks up the business name for the given number, using the document type currently in state.
     */
    private fun findBusinessByDocumentIdentity(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                val businessName = withContext(Dispatchers.IO) {
                    companyFindBusinessByDocumentIdentityInteractor.execute(
                            params = CompanyFindBusinessByDocumentIdentityInteractor.Params(
                                    documentIdentity = DocumentIdentityEntity(
                                            type = _state.value.documentIdentity.type,
                                            number = documentIdentityNumber
                                    )
                            )
                    )
                }
                // The number and the business name are stored together only on success, and the
                // bottom sheet is closed.
                _state.update {
                    it.copy(
                            loading = false,
                            documentIdentity = it.documentIdentity.copy(
                                    number = documentIdentityNumber
                            ),
                            businessName = businessName,
                            bottomSheetType = AccountCreateCompanyVS.BottomSheetType.None
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the identity resets to an empty RUC, dropping the entered number,
                // while businessName keeps its previous value.
                _state.update {
                    it.copy(
                            loading = false,
                            documentIdentity = DocumentIdentityVM(
                                    type = TypeDocumentIdentityEnum.Ruc
                            ),
                            bottomSheetType = AccountCreateCompanyVS.BottomSheetType.None,
                            snackbarType =  when {
                                // Conflict codes tell the cases apart: 0 means CompanyExists, 1
                                // means CompanyUnavailable, and any other code falls through to
                                // Other.
                                e is Failure.NotFound -> AccountCreateCompanyVS.SnackbarType.DocumentNotFound
                                e is Failure.Conflict && e.code.isZero() -> AccountCreateCompanyVS.SnackbarType.CompanyExists
                                e is Failure.Conflict && e.code.equal(Int.one) -> AccountCreateCompanyVS.SnackbarType.CompanyUnavailable
                                e is Failure.InternalServerError || e is Failure.ServerError -> AccountCreateCompanyVS.SnackbarType.Network
                                else -> AccountCreateCompanyVS.SnackbarType.Other
                            }
                    )
                }
            }
        }
    }
}
