/*
 * Keeps the form state for entering tax collector user and password credentials and sends them
 * through the onboarding credentials interactor. At construction the state is seeded with the
 * company's document identity type and number read from shared preferences. changeUser and
 * changePassword each store their field and recompute actionEnabled. registration then reads both
 * values from the current state, runs the interactor on the IO dispatcher, and sets loading and
 * complete around that call.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingUpdateTaxCollectorCredentialsInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatSolVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class HomeTaxCollectorSunatSolViewModel(
    private val sharedPreferences: SharedPreferences,
    private val onBoardingUpdateTaxCollectorCredentialsInteractor: OnBoardingUpdateTaxCollectorCredentialsInteractor,
) : CoreViewModel() {

    /**
     * Only this class can change the state, while state exposes the same flow read-only to
     * observers.
     */
    private val _state = MutableStateFlow(HomeTaxCollectorSunatSolVS())
    val state: StateFlow<HomeTaxCollectorSunatSolVS> get() = _state

    init {
        _state.update {
            it.copy(
                documentIdentity = DocumentIdentityVM(
                    SettingsCore.getCompanyTypeDocumentIdentity(sharedPreferences),
                    SettingsCore.getCompanyDocumentIdentityNumber(sharedPreferences)
                )
            )
        }
    }

    /**
     * Only the user is passed in, so the password comes from the current state through
     * validateFields' default; for example, user "ana" with an empty password gives actionEnabled
     * false.
     */
    fun changeUser(user: String) = _state.update {
        it.copy(user = user, actionEnabled = validateFields(user = user))
    }

    fun changePassword(password: String) = _state.update {
        it.copy(password = password, actionEnabled = validateFields(password = password))
    }

    /**
     * The user and password sent are whatever state holds when the IO block runs, not values
     * captured when registration is called.
     */
    fun registration() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // Any exception thrown by execute propagates out of withContext and is handled by
                // the catch below.
                withContext(Dispatchers.IO) {
                    onBoardingUpdateTaxCollectorCredentialsInteractor.execute(
                        params = OnBoardingUpdateTaxCollectorCredentialsInteractor.Params(
                            user = state.value.user,
                            password = state.value.password
                        )
                    )
                }
                // complete becomes true only after execute returns without throwing.
                _state.update { it.copy(loading = false, complete = true) }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // On failure, loading is cleared and complete keeps its previous value.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * The defaults read the current state, so each caller passes only the field that changed;
     * isNotBlank is false for whitespace-only input such as "  ".
     */
    private fun validateFields(
        user: String = state.value.user,
        password: String = state.value.password,
    ): Boolean =
        user.isNotBlank() && password.isNotBlank()
}
