/*
 * Drives the screen that buys a device with a saved card and links it to a chosen establishment.
 * On creation it loads establishments and the default card token in parallel, then prices the rest
 * of the current month. After that, UI edits and sheet or snackbar changes each replace the
 * immutable DeviceLinkingBuyDeviceVS held in state. buyAndLink runs the purchase and, only if it
 * succeeds, passes the returned device id to link, which links the device, refreshes profile and
 * settings, starts the IoT service and sets linked. Every failure clears loading and, where the
 * error matches a case, sets a snackbar type chosen from it.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.common.android.library.extensions_base.addMonths
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStartOfMonth
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceBuyInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceLinkInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentListInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceVS
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar

class DeviceLinkingBuyDeviceViewModel (
    private val ariPay: AriPay,
    private val deviceBuyInteractor: DeviceBuyInteractor,
    private val establishmentListInteractor: EstablishmentListInteractor,
    private val deviceLinkInteractor: DeviceLinkInteractor,
    private val profileGetInteractor: ProfileGetInteractor,
    private val loadSettingsInteractor: LoadSettingsInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    /**
     * Only this view model writes the state; the UI observes it through the read-only state below.
     */
    private val _state: MutableStateFlow<DeviceLinkingBuyDeviceVS> = MutableStateFlow(DeviceLinkingBuyDeviceVS())
    val state: StateFlow<DeviceLinkingBuyDeviceVS> = _state

    init {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run at the same time on the IO
            // dispatcher.
            val establishmentsRequest = async {
                withContext(Dispatchers.IO) {
                    try {
                        establishmentListInteractor.execute(EstablishmentListInteractor.Params(true))
                            .map { EstablishmentVM(it.id, it.name) }
                    } catch (error: Exception) {
                        // A failure while listing establishments becomes an empty list, so the
                        // screen still finishes loading.
                        listOf()
                    }
                }
            }

            val cardTokenRequest = async {
                withContext(Dispatchers.IO) {
                    ariPay.cardVirtual.getTokenDefaultCompany()
                }
            }

            // Monthly / One day price
            val establishments = establishmentsRequest.await()
            val cardToken = cardTokenRequest.await()
            // The full monthly amount, shown as amount; total is the prorated share of it.
            val monthlyPrice = 69.61999999999999
            val cal = Calendar.getInstance()
            cal.addMonths()
            cal.toStartOfMonth()
            cal.toStartOfDay()
            cal.discountDays()
            // daysInMonth is the day-of-month the calendar lands on after the adjustments above,
            // and it is used as the length of the current month.
            val daysInMonth = cal[Calendar.DAY_OF_MONTH]
            val navCalendarNOW = Calendar.getInstance()
            navCalendarNOW.toStartOfDay()
            // Today counts as a billable day: with 30 days and today the 21st, daysLeft = 30 - 21
            // + 1 = 10.
            val daysLeft = daysInMonth - navCalendarNOW[Calendar.DAY_OF_MONTH] + Int.one
            // Prorates the monthly price: in the case above total = monthlyPrice / 30 * 10, a
            // third of it; on the 1st daysLeft equals daysInMonth, so total is the whole monthly
            // price.
            val singleDayPrice = (monthlyPrice / daysInMonth) * daysLeft
            val isSingleDay = daysLeft.equal(Int.one)

            // firstDayOfMonth is true exactly when daysLeft equals daysInMonth, that is, when
            // today is day 1.
            _state.update { it.copy(
                loading = false,
                establishments = establishments,
                cardToken = cardToken,
                total = singleDayPrice,
                amount = monthlyPrice,
                firstDayOfMonth = daysLeft.equal(daysInMonth),
            ) }
        }

    }

    /**
     * These setters only switch which sheet or snackbar is shown and do not re-check the form.
     */
    fun changeBottomSheetType(bottomSheetType: DeviceLinkingBuyDeviceVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSideSheetType(sideSheetType: DeviceLinkingBuyDeviceVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeSnackbarType(snackbarType: DeviceLinkingBuyDeviceVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Each field setter stores the new value and recomputes actionEnabled, passing only that value
     * so validateFields takes the other two from the current state.
     */
    fun changeEstablishment(establishment: EstablishmentVM) {
        _state.update { it.copy(
            establishment = establishment,
            actionEnabled = validateFields(establishment = establishment),
        )}
    }

    fun changeCardToken(cardToken: CardTokenResponse) {
        _state.update { it.copy(
            cardToken = cardToken,
            actionEnabled = validateFields(cardToken = cardToken)
        )}
    }

    fun changeName(name: String) {
        _state.update { it.copy(
            name = name,
            actionEnabled = validateFields(name = name)
        )}
    }

    /**
     * Linking happens only after a successful purchase, and it is started from inside buy.
     */
    fun buyAndLink() {
        buy()
    }

    private fun buy() {
        viewModelScope.launch {
            try {
                // loading stays true from here through link, because link is launched only on
                // success and clears loading itself.
                _state.update { it.copy(loading = true) }

                val idDevice = withContext(Dispatchers.IO) {
                    // Card token, establishment id and name are read from the state at this
                    // moment; the device is bought as DeviceTypeEnum.PdvPublic and the interactor
                    // returns the new device id.
                    deviceBuyInteractor.execute(
                        DeviceBuyInteractor.Params(
                            state.value.cardToken.token,
                            state.value.establishment.id,
                            state.value.name,
                            DeviceTypeEnum.PdvPublic,
                        )
                    )
                }

                // link launches its own coroutine, so its errors are handled there and never reach
                // the catch below.
                link(idDevice)
            } catch (error: Exception) {
                error.printStackTrace()
                val snackbarType = when (error) {
                    is Failure.Conflict -> {
                        // Conflict codes pick the message: 0 subscription, 1 no payment, 3
                        // establishment, 4 payment declined; any other code, including 2, falls
                        // back to the generic Buy snackbar.
                        when (error.code) {
                            Int.zero -> DeviceLinkingBuyDeviceVS.SnackbarType.Subscription
                            Int.one -> DeviceLinkingBuyDeviceVS.SnackbarType.NoPayment
                            Int.three -> DeviceLinkingBuyDeviceVS.SnackbarType.Establishment
                            Int.four -> {
                                // For a declined payment the error data is treated as a map, and
                                // its message entry is shown in the snackbar.
                                val dataMap = error.data as Map<*, *>
                                val dataJson = JSONObject(dataMap)
                                DeviceLinkingBuyDeviceVS.SnackbarType.PaymentDeclined(dataJson["message"].toString())
                            }
                            else -> DeviceLinkingBuyDeviceVS.SnackbarType.Buy
                        }
                    }
                    is Failure.NetworkConnection -> DeviceLinkingBuyDeviceVS.SnackbarType.Network
                    else -> DeviceLinkingBuyDeviceVS.SnackbarType.Buy
                }

                // Clearing loading here re-enables the screen so the user can retry the purchase.
                _state.update { vs ->
                    vs.copy(
                        loading = false,
                        snackbarType = snackbarType,
                    )
                }
            }
        }
    }

    private fun link(idDevice: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    deviceLinkInteractor.execute(DeviceLinkInteractor.Params(idDevice))
                }

                // Profile and settings are refreshed after linking and before the Crashlytics keys
                // are read from sharedPreferences; a failure in either one goes to the catch and
                // leaves linked false.
                getProfile()
                loadSettings()

                Firebase.crashlytics.setCustomKeys {
                    key("device_id", SettingsCore.getDeviceId(sharedPreferences))
                    key("company_id", SettingsCore.getCompanyId(sharedPreferences))
                }

                // Start IOT service
                IotService.start(context)
                (context.applicationContext as AriSalePosCoreApplication).initAriPayCompany()

                // linked is set only after every step above has finished without throwing.
                _state.update { it.copy(
                    loading = false,
                    linked = true
                ) }
            } catch (error: Exception) {
                // Any failure in linking, profile or settings skips the crashlytics keys, the IoT
                // start and isDeviceLinked, clears loading and shows the network snackbar on a
                // connection failure; never the Buy one, as the purchase has already gone through.
                error.printStackTrace()
                _state.update { it.copy(
                    loading = false,
                    snackbarType = if (error is Failure.NetworkConnection) DeviceLinkingBuyDeviceVS.SnackbarType.Network else it.snackbarType,
                ) }
            }
        }
    }

    /**
     * The value returned by the interactor is not used here; only a thrown failure matters to
     * link.
     */
    private suspend fun getProfile() {
        withContext(Dispatchers.IO) { profileGetInteractor.execute(Interactor.None) }
    }

    private suspend fun loadSettings() {
        withContext(Dispatchers.IO) { loadSettingsInteractor.execute(Interactor.None) }
    }

    /**
     * The default arguments read the current state, so a caller overrides only the field it just
     * changed.
     */
    private fun validateFields(
        establishment: EstablishmentVM = state.value.establishment,
        name: String = state.value.name,
        cardToken: CardTokenResponse = state.value.cardToken,
    ): Boolean {
        // The form is complete only when establishment id, name and card token are all non-blank;
        // values made only of whitespace count as blank.
        if (establishment.id.isBlank()) return false
        if (name.isBlank()) return false
        if (cardToken.token.isBlank()) return false
        return true
    }
}
