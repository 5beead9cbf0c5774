/*
 * Loads the main screen's user, company and device, then holds them in one state flow with the
 * cash register flag, bottom sheet type, selected menu and logout flag. The init block starts
 * three fetches in parallel on the IO dispatcher and maps each result. It writes everything in a
 * single state update, which also reads the cash register flag from preferences and picks the
 * starting menu. The remaining methods each replace one field with `update`.
 * `updateSubscriptionMode` assumes init has already stored a company.
 */
package com.jalvovia.sale.pos.feature.main.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.company.presentation.model.mapper.CompanyVMMapper
import com.jalvovia.sale.pos.feature.device.presentation.model.mapper.DeviceVMMapper
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.viewstate.MainVS
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The shared preferences supply the device hash, the cash register flag and the company
 * subscription mode, all read through `SettingsCore`.
 */
class MainViewModel(
    private val logOutInteractor: LogOutInteractor,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    private val userGetByIdInteractor: UserGetByIdInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    private val companyVMMapper: CompanyVMMapper by lazy { CompanyVMMapper() }

    private val deviceVMMapper: DeviceVMMapper by lazy { DeviceVMMapper() }

    private val userVMMapper: UserVMMapper by lazy { UserVMMapper() }

    /**
     * Observers see the default `MainVS` until the init coroutine has finished all three loads.
     */
    private val _state: MutableStateFlow<MainVS> = MutableStateFlow(MainVS())
    /**
     * The getter returns the same mutable flow upcast to `StateFlow`, so callers can read and
     * collect it but not assign a new value.
     */
    val state: StateFlow<MainVS> get() = _state

    init {
        viewModelScope.launch {
            // Each `async` starts as soon as it is declared, so the user, company and device loads
            // run at the same time. If any of them throws, the failure cancels the launching
            // coroutine and the state keeps its defaults.
            val userDeferred = async {
                withContext(Dispatchers.IO) {
                    val params = UserGetByIdInteractor.Params()
                    val userEntity = userGetByIdInteractor.execute(params)
                    userVMMapper.map(userEntity)
                }
            }

            val companyDeferred = async {
                withContext(Dispatchers.IO) {
                    val params = CompanyGetByIdInteractor.Params()
                    val companyEntity = companyGetByIdInteractor.execute(params)
                    companyVMMapper.map(companyEntity)
                }
            }

            val deviceDeferred = async {
                withContext(Dispatchers.IO) {
                    val params = DeviceGetByIdInteractor.Params()
                    val deviceEntity = deviceGetByIdInteractor.execute(params)
                    val deviceVM = deviceVMMapper.mapOrEmpty(deviceEntity)
                    // isActivated is true only when a non-blank device hash is stored in
                    // preferences.
                    deviceVM.copy(isActivated = SettingsCore.getDeviceHash(sharedPreferences).isNotBlank())
                }
            }

            // The awaits can come in any order, because all three loads are already running and
            // the update below needs every result.
            val company = companyDeferred.await()
            val device = deviceDeferred.await()
            val user = userDeferred.await()

            Timber.tag("rsr").d("init cashRegisterClosed: ${!SettingsCore.getCashRegisterOpen(sharedPreferences)}")
            _state.update {
                it.copy(
                    company = company,
                    device = device,
                    user = user,
                    cashRegisterOpen = SettingsCore.getCashRegisterOpen(sharedPreferences),
                    // Public devices start at home, otherwise the subscription decides the sale screen
                    menu = if (device.public) {
                        MenuEnum.Home
                    } else {
                        // For a non-public device, a company in `Free` mode starts on `QuickSale`,
                        // and any other mode starts on `RegistrySale`.
                        if (company.subscriptionMode == SubscriptionModeEnum.Free) {
                            MenuEnum.QuickSale
                        } else {
                            MenuEnum.RegistrySale
                        }
                    }
                )
            }
        }
    }

    fun changeBottomSheetType(bottomSheetType: MainVS.BottomSheetType) {
        Timber.tag("mvm").d("bottomSheetType $bottomSheetType")
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeMenu(menu: MenuEnum) {
        _state.update { it.copy(menu = menu) }
    }

    /**
     * The default argument is evaluated on each call, so a call with no argument syncs the state
     * with the value currently stored in preferences.
     */
    fun updateCashRegisterOpen(open: Boolean = SettingsCore.getCashRegisterOpen(sharedPreferences)) {
        // When the value is unchanged, returning here skips both the log line and the state
        // update.
        if (state.value.cashRegisterOpen == open) return
        Timber.tag("rsr").d("update cashRegisterClosed: ${!open}")
        _state.update { it.copy(cashRegisterOpen = open) }
    }

    fun updateSubscriptionMode() {
        // The `!!` throws `NullPointerException` if this runs before init has stored a company.
        val company = state.value.company!!
        // The stored mode is read from preferences twice: once for this comparison and once more
        // inside the update.
        if (company.subscriptionMode == SettingsCore.getCompanySubscriptionMode(sharedPreferences)) return
        _state.update { it.copy(company = it.company!!.copy(subscriptionMode = SettingsCore.getCompanySubscriptionMode(sharedPreferences))) }
    }

    /**
     * The order matters: the logout runs first, then the IoT service stops, and logout is set
     * last. If the logout call throws, logout is never set.
     */
    fun logOut() {
        // Only the logout call is moved to the IO dispatcher. Stopping the IoT service and setting
        // the flag run back on the `viewModelScope` dispatcher.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val params = LogOutInteractor.Params(false)
                logOutInteractor.execute(params)
            }
            IotService.stop(context)
            _state.update { it.copy(logout = true) }
        }
    }
}
