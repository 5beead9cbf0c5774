/*
 * Backs a point-of-sale settings screen. It loads general, currency and payment-method settings
 * into one SettingsVS flow, edits bank accounts and payment switches, and manages Bluetooth
 * pinpads through an Ecr link. Most edits write _state first, then call an interactor on
 * Dispatchers.IO, and restore a value if the call throws. For pinpads, ecrListener drives a chain
 * of steps: a connection repeats echo requests, the echo reply sends a SettingsSetRequest, that
 * reply sends a CardInitializeRequest, and the last reply marks the device Connected and sets the
 * application's ECR-ready flag. setEcrListener must run for this chain to reach this class.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import android.bluetooth.BluetoothDevice
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EnvironmentEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.CreateBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.DeleteBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsCurrencyInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsGeneralInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.GetSettingsPaymentMethodsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateBankAccountInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateExternalPinpadInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateIntegratedPinpadInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateKeypadSizeInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateQRInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveBankTransactionPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCardPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCashPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveCreditNotePaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveQRPaymentsInteractor
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.UpdateReceiveThirdPartyPaymentsInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.connection.EcrListener
import com.jalvovia.core.android.library.ecr.core.connection.enums.ConnectionErrorEnum
import com.jalvovia.core.android.library.ecr.core.connection.enums.TypeEnum
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.model.request.settings.SettingsSetRequest
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardInitializeResponse
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import com.jalvovia.sale.pos.feature.setting.presentation.model.enums.PinpadStateEnum
import com.jalvovia.sale.pos.feature.setting.presentation.model.mapper.CurrencyVMMapper
import com.jalvovia.sale.pos.feature.setting.presentation.model.mapper.GeneralVMMapper
import com.jalvovia.sale.pos.feature.setting.presentation.model.mapper.PaymentMethodsVMMapper
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS
import com.squareup.moshi.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okio.Buffer
import timber.log.Timber

/**
 * Holds one interactor per setting that can be saved, plus ecr and sharedPreferences, which the
 * message handlers below share. The edit methods wrap their interactor calls in
 * withContext(Dispatchers.IO). getSettings calls its three read interactors inside async on
 * viewModelScope's own dispatcher. Values that go out to the pinpad are read from
 * sharedPreferences through SettingsCore at the moment a request is built, so they are always
 * current.
 */
@Suppress("PropertyName")
class SettingsViewModel(
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    internal val createBankAccountInteractor: CreateBankAccountInteractor,
    internal val getSettingsCurrencyInteractor: GetSettingsCurrencyInteractor,
    internal val getSettingsGeneralInteractor: GetSettingsGeneralInteractor,
    internal val getSettingsPaymentMethodsInteractor: GetSettingsPaymentMethodsInteractor,
    internal val deleteBankAccountInteractor: DeleteBankAccountInteractor,
    internal val updateExternalPinpadInteractor: UpdateExternalPinpadInteractor,
    internal val updateIntegratedPinpadInteractor: UpdateIntegratedPinpadInteractor,
    internal val updateQrInteractor: UpdateQRInteractor,
    internal val updateReceiveCashPaymentsInteractor: UpdateReceiveCashPaymentsInteractor,
    internal val updateReceiveCardPaymentsInteractor: UpdateReceiveCardPaymentsInteractor,
    internal val updateReceiveQrPaymentsInteractor: UpdateReceiveQRPaymentsInteractor,
    internal val updateReceiveCreditNotePaymentsInteractor: UpdateReceiveCreditNotePaymentsInteractor,
    internal val updateReceiveThirdPartyPaymentsInteractor: UpdateReceiveThirdPartyPaymentsInteractor,
    internal val updateReceiveBankTransactionPaymentsInteractor: UpdateReceiveBankTransactionPaymentsInteractor,
    internal val updateKeypadSizeInteractor: UpdateKeypadSizeInteractor,
    internal val updateBankAccountInteractor: UpdateBankAccountInteractor,
    internal val ecr: Ecr,
    internal val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    // The mappers are created on first use. They turn interactor results into the view-model types
    // kept in SettingsVS. getSettings is their only caller here.
    internal val generalVMMapper: GeneralVMMapper by lazy { GeneralVMMapper() }
    internal val currencyVMMapper: CurrencyVMMapper by lazy { CurrencyVMMapper() }
    internal val paymentMethodsVMMapper: PaymentMethodsVMMapper by lazy { PaymentMethodsVMMapper() }

    // Holds the pending delayed echo retry that onEcrSendEchoSuccess schedules. It is cancelled
    // before each new connection attempt, on a CantConnectToHost error, when an active device is
    // removed, in unSetEcrListener, and before each new echo is written.
    private var jobSendEchoRequest: Job? = null
    // Becomes true when an EchoResponse arrives, and is cleared on connection loss or disconnect.
    // While it is true, ecrSendEchoRequest returns early and the retry loop stops. This is how the
    // handshake runs only once per connection.
    private var ecrEchoResponse: Boolean = false

    // Receives connection events and raw reads from ecr once setEcrListener installs it. The
    // callbacks keep each pinPadPaired row in step with the link. A row is None while the link is
    // down, Configuring while the handshake runs, and Connected after the card initialize reply.
    private val ecrListener = object : EcrListener {
        override fun onConnectError(error: ConnectionErrorEnum) {
            Timber.tag(ECR_TAG).d("(SPAF - ecrListener) onConnectError(error: $error)")

            // Only CantConnectToHost is handled. Every other error is logged and leaves the flag,
            // the echo job and the device rows untouched.
            when (error) {
                ConnectionErrorEnum.CantConnectToHost -> {
                    // A failed host connection means no device is linked. So the application-wide
                    // ready flag is cleared, the echo loop is stopped, and every listed row goes
                    // back to None in a coroutine on viewModelScope.
                    AriSalePosCoreApplication.setEcrReady(false)

                    jobSendEchoRequest?.cancel()

                    viewModelScope.launch {
                        _state.update { vm ->
                            vm.copy(
                                pinPadPaired = vm.pinPadPaired.map { v ->
                                    v.copy(pinpadState = PinpadStateEnum.None)
                                },
                            )
                        }
                    }
                }

                else -> {

                }
            }
        }

        override fun onConnectSuccess() {
            Timber.tag(ECR_TAG).d("(SPAF - ecrListener) onConnectSuccess()")

            // The active device is found by matching ecr.deviceMacAddress against the bonded
            // devices. If the address is blank or no bonded device matches, the rows stay as they
            // are, but the echo handshake below still starts.
            if (ecr.deviceMacAddress.isNotBlank()) {
                val bluetoothDevice =
                    ecr.bondedDevices.firstOrNull { bluetoothDevice -> bluetoothDevice.address == ecr.deviceMacAddress }

                if (bluetoothDevice != null) {
                    val pinPadPaired = _state.value.pinPadPaired.toMutableList()

                    val index = pinPadPaired.indexOfFirst { bluetoothPairedDevice ->
                        bluetoothPairedDevice.bluetoothDevice.address == bluetoothDevice.address
                    }

                    // indexOfFirst gives -1 when the device has no row. In that case a new row is
                    // appended, so the device appears even if it was bonded after getSettings
                    // built the list.
                    if (index.isGteZero()) {
                        pinPadPaired[index] =
                            pinPadPaired[index].copy(pinpadState = PinpadStateEnum.Configuring)
                    } else {
                        pinPadPaired.add(
                            BluetoothPairedDevice(
                                bluetoothDevice,
                                PinpadStateEnum.Configuring,
                            )
                        )
                    }

                    _state.update { vm ->
                        vm.copy(
                            pinPadPaired = pinPadPaired,
                        )
                    }
                }
            }

            // Starts the handshake. ecrSendEchoRequest writes an EchoRequest and repeats it every
            // 2000 ms until a reply sets ecrEchoResponse.
            ecrSendEchoRequest()
        }

        // Does the same bookkeeping as onDisconnect, then tries at once to connect again without
        // an explicit device.
        override fun onConnectionLost() {
            Timber.tag(ECR_TAG).d("(SPAF - ecrListener) onConnectionLost()")

            AriSalePosCoreApplication.setEcrReady(false)
            
            // The flag must be cleared here. ecrSendEchoRequest returns early while it is true, so
            // without this the next connection would never run the echo step.
            ecrEchoResponse = false

            if (ecr.deviceMacAddress.isNotBlank()) {
                val bluetoothDevice =
                    ecr.bondedDevices.firstOrNull { bluetoothDevice -> bluetoothDevice.address == ecr.deviceMacAddress }

                if (bluetoothDevice != null) {
                    val pinPadPaired = _state.value.pinPadPaired.toMutableList()

                    val index = pinPadPaired.indexOfFirst { bluetoothPairedDevice ->
                        bluetoothPairedDevice.bluetoothDevice.address == bluetoothDevice.address
                    }

                    if (index.isGteZero()) {
                        pinPadPaired[index] =
                            pinPadPaired[index].copy(pinpadState = PinpadStateEnum.None)
                    } else {
                        pinPadPaired.add(
                            BluetoothPairedDevice(
                                bluetoothDevice,
                                PinpadStateEnum.None,
                            )
                        )
                    }

                    _state.update { vm ->
                        vm.copy(
                            pinPadPaired = pinPadPaired,
                        )
                    }
                }
            }

            // Calls ecr.connect without a device argument and passes the stored device id as
            // alias. If the link comes back, onConnectSuccess starts the handshake again.
            connectCurrentBluetoothDevice()
        }

        // Unlike onConnectionLost, no reconnect follows and the echo job is not cancelled. A
        // pending retry still calls ecrSendEchoRequest, which writes nothing while ecr.connected
        // is false.
        override fun onDisconnect() {
            Timber.tag(ECR_TAG).d("(SPAF - ecrListener) onDisconnect()")

            AriSalePosCoreApplication.setEcrReady(false)
            
            ecrEchoResponse = false

            if (ecr.deviceMacAddress.isNotBlank()) {
                val bluetoothDevice =
                    ecr.bondedDevices.firstOrNull { bluetoothDevice -> bluetoothDevice.address == ecr.deviceMacAddress }

                if (bluetoothDevice != null) {
                    val pinPadPaired = _state.value.pinPadPaired.toMutableList()

                    val index = pinPadPaired.indexOfFirst { bluetoothPairedDevice ->
                        bluetoothPairedDevice.bluetoothDevice.address == bluetoothDevice.address
                    }

                    if (index.isGteZero()) {
                        pinPadPaired[index] =
                            pinPadPaired[index].copy(pinpadState = PinpadStateEnum.None)
                    } else {
                        pinPadPaired.add(
                            BluetoothPairedDevice(
                                bluetoothDevice,
                                PinpadStateEnum.None,
                            )
                        )
                    }

                    _state.update { vm ->
                        vm.copy(
                            pinPadPaired = pinPadPaired,
                        )
                    }
                }
            }
        }

        // Every inbound payload is logged as text and passed to onEcrReadMessage, which decodes it
        // and dispatches on its message type.
        override fun onRead(buffer: ByteArray) {
            Timber.tag(ECR_TAG).d("( = . - ecrListener) onRead(${String(buffer)})")

            onEcrReadMessage(buffer = buffer)
        }
    }

    // The single state for the screen. It is internal, so code in the same module can write it,
    // while observers get the read-only state below. Every change goes through update with copy,
    // so each emission is a new SettingsVS and concurrent coroutines do not lose each other's
    // writes.
    internal val _state = MutableStateFlow(SettingsVS())
    val state: StateFlow<SettingsVS> get() = _state

    // A plain state write with nothing saved. It has no effect on the loaded settings.
    fun changeBottomSheetType(bottomSheetType: SettingsVS.BottomSheetType) {
        _state.update { vm ->
            vm.copy(
                bottomSheetType = bottomSheetType,
            )
        }
    }

    // Besides this method, createBankAccount and updateBankAccount set this back to None, but only
    // after a successful save.
    fun changeSideSheetType(sideSheetType: SettingsVS.SideSheetType) {
        _state.update { vm ->
            vm.copy(
                sideSheetType = sideSheetType,
            )
        }
    }

    // In the code shown, only this method sets error back to None. The OnePaymentMethod error set
    // by updatePaymentMethodEnabled stays in state until this is called.
    fun clearError() {
        _state.update { vm ->
            vm.copy(
                error = SettingsVS.ErrorEnum.None,
            )
        }
    }

    // A null menu is stored as is. Afterwards getSettings may replace a PinPad menu with General
    // when the pinpad cannot be used.
    fun updateMenu(menu: SettingsVS.MenuEnum?) {
        _state.update { vm ->
            vm.copy(
                menu = menu,
            )
        }
    }

    // Must be called before connecting a pinpad, or the callbacks above never update this screen.
    // It replaces whatever listener ecr held before.
    fun setEcrListener() {
        ecr.ecrListener = ecrListener
    }

    // Cancels the echo retry first, so no further EchoRequest is written after the screen lets go.
    // It then asks the application to install its own listener. The cast requires context to be
    // the AriSalePosCoreApplication instance and throws otherwise.
    fun unSetEcrListener() {
        jobSendEchoRequest?.cancel()

        (context as AriSalePosCoreApplication).setListenerEcr()
    }

    // Reloads every section and brackets the work with the loading flag. If an exception is
    // caught, only loading is cleared and the previous sections stay in state.
    fun getSettings() {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    loading = true,
                )
            }

            try {
                // The three interactor reads and the bonded-device scan are started as sibling
                // async tasks, so they can overlap. Then each is awaited in turn.
                val asyncGeneral = async {
                    generalVMMapper.map(getSettingsGeneralInteractor())
                }

                val asyncCurrency = async {
                    currencyVMMapper.map(getSettingsCurrencyInteractor())
                }

                val asyncPaymentMethods = async {
                    paymentMethodsVMMapper.map(getSettingsPaymentMethodsInteractor())
                }

                // A bonded device starts as Connected only when ecr is connected and its address
                // equals ecr.deviceMacAddress. Every other device starts as None, so a reload
                // drops any Configuring or Linking row.
                val asyncPinPadPaired = async {
                    ecr.bondedDevices.map { bluetoothDevice ->
                        BluetoothPairedDevice(
                            bluetoothDevice,
                            if (ecr.connected && bluetoothDevice.address == ecr.deviceMacAddress) {
                                PinpadStateEnum.Connected
                            } else {
                                PinpadStateEnum.None
                            },
                        )
                    }
                }

                val general = asyncGeneral.await()

                val currency = asyncCurrency.await()

                val paymentMethods = asyncPaymentMethods.await()

                val pinPadPaired = asyncPinPadPaired.await()

                // A live ECR link is closed, keeping the device, when the saved pinpad acquirer is
                // anything other than IziPay. This matches the PinPad menu rule below.
                if (paymentMethods.pinpad.acquirerType != AcquirerTypeEnum.IziPay && ecr.connected) {
                    ecr.disconnect(removeDevice = false)
                }

                _state.update { vm ->
                    vm.copy(
                        loading = false,

                        menu = if (vm.menu == SettingsVS.MenuEnum.PinPad) {
                            if (paymentMethods.receiveCardPayments &&
                                paymentMethods.pinpad.active &&
                                paymentMethods.pinpad.acquirerType == AcquirerTypeEnum.IziPay
                            ) {
                                vm.menu
                            } else {
                                SettingsVS.MenuEnum.General
                            }
                        } else {
                            vm.menu
                        },

                        general = general,
                        currency = currency,
                        paymentMethods = paymentMethods,
                        pinPadPaired = pinPadPaired,
                    )
                }
            } catch (e: Exception) {
                _state.update { vm ->
                    vm.copy(
                        loading = false,
                    )
                }
            }
        }
    }

    // Creates the account on Dispatchers.IO and appends the returned account to
    // general.bankAccounts, then closes the side sheet. On failure the error is swallowed, state
    // is untouched and the side sheet stays open.
    fun createBankAccount(
        bank: BankEnum,
        currency: CurrencyEnum,
        bankAccountType: BankAccountTypeEnum,
        accountNumber: String,
        accountNumberCCI: String,
        isActive: Boolean = true,
    ) {
        viewModelScope.launch {
            try {
                val bankAccount = withContext(Dispatchers.IO) {
                    createBankAccountInteractor(
                        bank = bank,
                        currency = currency,
                        bankAccountType = bankAccountType,
                        accountNumber = accountNumber,
                        accountNumberCCI = accountNumberCCI,
                        isActive = isActive,
                    )
                }

                _state.update { vm ->
                    vm.copy(
                        general = vm.general.copy(bankAccounts = vm.general.bankAccounts + bankAccount),
                        sideSheetType = SettingsVS.SideSheetType.None,
                    )
                }
            } catch (_: Exception) {

            }
        }
    }

    // Unlike the toggles, this saves first and edits state only after the call succeeds. The saved
    // account replaces the row with the same id.
    fun updateBankAccount(bankAccount: BankAccountVM) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    updateBankAccountInteractor(bankAccount = bankAccount)
                }

                try {
                    val bankAccounts = _state.value.general.bankAccounts.toMutableList()

                    val index =
                        bankAccounts.indexOfFirst { vm -> vm.id == bankAccount.id }

                    // If no row has that id any more, for example after removeBankAccount dropped
                    // it, neither the list nor the side sheet changes.
                    if (index.isGteZero()) {
                        bankAccounts[index] = bankAccount

                        _state.update { vm ->
                            vm.copy(
                                general = vm.general.copy(bankAccounts = bankAccounts),
                                sideSheetType = SettingsVS.SideSheetType.None,
                            )
                        }
                    }
                } catch (_: Exception) {

                }
            } catch (_: Exception) {

            }
        }
    }

    // The removal is optimistic. The row disappears before the delete call and is put back if the
    // call throws.
    fun removeBankAccount(idBankAccount: String) {
        viewModelScope.launch {
            val index = _state.value.general.bankAccounts.indexOfFirst { vm ->
                vm.id == idBankAccount
            }

            // An id that is not listed is ignored, and the delete interactor is never called for
            // it.
            if (index.isLtZero()) {
                return@launch
            }

            // Captured with its index so that a failed delete can reinsert the same object.
            val removeBankAccount = _state.value.general.bankAccounts[index]

            _state.update { vm ->
                vm.copy(
                    general = vm.general.copy(
                        bankAccounts = vm.general.bankAccounts.filterNot { v ->
                            v.id == idBankAccount
                        },
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    deleteBankAccountInteractor(idBankAccount = idBankAccount)
                }
            } catch (_: Exception) {
                val bankAccounts = _state.value.general.bankAccounts.toMutableList()

                // Other edits may change the list during the call, so the saved index is clamped
                // to the current size. For example, index 3 with two accounts left reinserts at
                // position 2, which is the end.
                bankAccounts.add(index.coerceAtMost(bankAccounts.size), removeBankAccount)

                _state.update { vm ->
                    vm.copy(
                        general = vm.general.copy(bankAccounts = bankAccounts),
                    )
                }
            }
        }
    }

    // The size changes at once and is then saved. On failure the size is set to the other enum
    // value. For example, a failed request for Compact leaves Normal.
    fun updateKeypadSize(keypadSize: KeypadSizeEnum) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    general = vm.general.copy(keypadSize = keypadSize),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateKeypadSizeInteractor(keypadSize = keypadSize)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        general = vm.general.copy(
                            keypadSize = when (keypadSize) {
                                KeypadSizeEnum.Normal -> KeypadSizeEnum.Compact
                                KeypadSizeEnum.Compact -> KeypadSizeEnum.Normal
                            },
                        ),
                    )
                }
            }
        }
    }

    // Turning a method on is never blocked. Turning one off is refused when exactly one of card,
    // cash, QR, bank transaction and third party is enabled, so at least one stays on. For
    // example, with only cash on, a request to disable a method sets OnePaymentMethod and returns
    // without saving. Nothing is sent to an interactor in that case.
    fun updatePaymentMethodEnabled(
        paymentMethod: PaymentMethodEnum,
        enabled: Boolean,
    ) {
        if (enabled.not()) {
            var countEnabledPaymentMethods = 0

            if (state.value.paymentMethods.receiveCardPayments) {
                countEnabledPaymentMethods++
            }

            if (state.value.paymentMethods.receiveCashPayments) {
                countEnabledPaymentMethods++
            }

            if (state.value.paymentMethods.receiveQrPayments) {
                countEnabledPaymentMethods++
            }

            if (state.value.paymentMethods.receiveBankTransactionPayments) {
                countEnabledPaymentMethods++
            }

            if (state.value.paymentMethods.receiveThirdPartyPayments) {
                countEnabledPaymentMethods++
            }

            if (countEnabledPaymentMethods == 1) {
                _state.update { vm ->
                    vm.copy(
                        error = SettingsVS.ErrorEnum.OnePaymentMethod,
                    )
                }

                return
            }
        }

        // Each branch starts its own optimistic update in a separate coroutine. Other maps to the
        // credit-note flag.
        when (paymentMethod) {
            PaymentMethodEnum.Card -> updateReceiveCardPayments(enabled)
            PaymentMethodEnum.Qr -> updateReceiveQrPayments(enabled)
            PaymentMethodEnum.Cash -> updateReceiveCashPayments(enabled)
            PaymentMethodEnum.Other -> updateReceiveCreditNotePayments(enabled)
            PaymentMethodEnum.ThirdParty -> updateReceiveThirdPartyPayments(enabled)
            PaymentMethodEnum.BankTransaction -> updateReceiveBankTransactionPayments(enabled)
        }
    }

    // Saves the external pinpad switch together with its acquirer list. The old list is captured
    // before the optimistic write so a failed call can restore it. The switch itself is restored
    // as the inverse of enabled.
    fun updatePaymentMethodCardExternalEnabled(
        acquirerTypes: List<AcquirerTypeEnum>,
        enabled: Boolean,
    ) {
        viewModelScope.launch {
            val oldAcquirerTypes =
                _state.value.paymentMethods.externalPinpadAcquirerTypes

            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        isExternalPinpad = enabled,
                        externalPinpadAcquirerTypes = acquirerTypes,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateExternalPinpadInteractor(
                        acquirerTypes = acquirerTypes,
                        enabled = enabled,
                    )
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            isExternalPinpad = enabled.not(),
                            externalPinpadAcquirerTypes = oldAcquirerTypes,
                        ),
                    )
                }
            }
        }
    }

    // Only Card and Qr carry acquirer settings. Card goes to the integrated pinpad and Qr to the
    // QR settings. Any other method is ignored, and no state or interactor is touched.
    fun updatePaymentMethodAcquirerEnabled(
        acquirerType: AcquirerTypeEnum,
        idMerchantNational: String?,
        idMerchantForeign: String?,
        paymentMethod: PaymentMethodEnum,
        enabled: Boolean,
    ) {
        when (paymentMethod) {
            PaymentMethodEnum.Card -> updatePinpadAcquirer(
                acquirerType = acquirerType,
                idMerchantNational = idMerchantNational,
                idMerchantForeign = idMerchantForeign,
                enabled = enabled,
            )

            PaymentMethodEnum.Qr -> updateQrAcquirer(
                acquirerType = acquirerType,
                idMerchantNational = idMerchantNational,
                idMerchantForeign = idMerchantForeign,
                enabled = enabled,
            )

            else -> {}
        }
    }

    // Starts linking a device chosen for pairing. The echo retry is cancelled, every listed row is
    // reset to None, and the device is appended as Linking. If its address matches
    // ecr.deviceMacAddress, onConnectSuccess later moves it to Configuring.
    fun pairBluetoothDevice(bluetoothDevice: BluetoothDevice) {
        jobSendEchoRequest?.cancel()

        val pinPadPaired = _state.value.pinPadPaired.toMutableList()

        pinPadPaired.forEachIndexed { index, _ ->
            pinPadPaired[index] = pinPadPaired[index].copy(pinpadState = PinpadStateEnum.None)
        }

        pinPadPaired.add(
            BluetoothPairedDevice(
                bluetoothDevice,
                PinpadStateEnum.Linking,
            )
        )

        connectBluetoothDevice(bluetoothDevice = bluetoothDevice)

        _state.update { vm ->
            vm.copy(
                pinPadPaired = pinPadPaired,
            )
        }
    }

    // Does nothing unless the tapped row is None. A tap on a device that is linking, configuring
    // or connected therefore starts no second connection.
    fun connectBluetoothPairedDevice(bluetoothPairedDevice: BluetoothPairedDevice) {
        if (bluetoothPairedDevice.pinpadState != PinpadStateEnum.None) {
            return
        }

        jobSendEchoRequest?.cancel()

        val pinPadPaired = _state.value.pinPadPaired.toMutableList()

        // At most one active row is handled. The first row that is not None is disconnected,
        // keeping the device, and reset before the new connection starts. The tapped row stays
        // None until onConnectSuccess marks it Configuring.
        val index = pinPadPaired.indexOfFirst { v ->
            v.pinpadState != PinpadStateEnum.None
        }

        if (index.isGteZero()) {
            ecr.disconnect(removeDevice = false)

            pinPadPaired[index] = pinPadPaired[index].copy(pinpadState = PinpadStateEnum.None)
        }

        connectBluetoothDevice(bluetoothDevice = bluetoothPairedDevice.bluetoothDevice)

        _state.update { vm ->
            vm.copy(
                pinPadPaired = pinPadPaired,
            )
        }
    }

    // Connects as client with no explicit device and uses the stored device id as alias.
    // onConnectionLost uses it to re-establish the link.
    internal fun connectCurrentBluetoothDevice() {
        ecr.connect(
            type = TypeEnum.Client,
            alias = SettingsCore.getDeviceId(sharedPreferences = sharedPreferences).ifBlankNull(),
        )
    }

    // Like connectCurrentBluetoothDevice, but aimed at the given device. Both of its callers
    // cancel the echo job before calling it.
    private fun connectBluetoothDevice(bluetoothDevice: BluetoothDevice) {
        ecr.connect(
            type = TypeEnum.Client,
            bluetoothDevice = bluetoothDevice,
            alias = SettingsCore.getDeviceId(sharedPreferences = sharedPreferences).ifBlankNull(),
        )
    }

    // Closes any active link before unbonding. Every failure is swallowed. If unbonding throws,
    // the row stays listed even though an active link may already be closed.
    fun removeBluetoothPairedDevice(bluetoothPairedDevice: BluetoothPairedDevice) {
        try {
            if (bluetoothPairedDevice.pinpadState != PinpadStateEnum.None) {
                ecr.disconnect(removeDevice = false)

                jobSendEchoRequest?.cancel()
            }

            // removeBond is not part of the public BluetoothDevice API, so it is called through reflection
            bluetoothPairedDevice
                .bluetoothDevice
                .javaClass
                .getMethod("removeBond")
                .invoke(bluetoothPairedDevice.bluetoothDevice)

            // Rows are removed by address, so every row with that address is dropped.
            _state.update { vm ->
                vm.copy(
                    pinPadPaired = vm.pinPadPaired.filterNot { v ->
                        v.bluetoothDevice.address == bluetoothPairedDevice.bluetoothDevice.address
                    },
                )
            }
        } catch (_: Exception) {

        }
    }

    // Sets pinpad.active at once, saves on Dispatchers.IO, and on failure sets it to the inverse
    // of enabled. The acquirer and merchant ids go only to the interactor and are not written to
    // state.
    private fun updatePinpadAcquirer(
        acquirerType: AcquirerTypeEnum,
        idMerchantNational: String?,
        idMerchantForeign: String?,
        enabled: Boolean,
    ) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        pinpad = vm.paymentMethods.pinpad.copy(
                            active = enabled,
                        ),
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateIntegratedPinpadInteractor(
                        acquirerType = acquirerType,
                        idMerchantNational = idMerchantNational,
                        idMerchantForeign = idMerchantForeign,
                        enabled = enabled,
                    )
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            pinpad = vm.paymentMethods.pinpad.copy(
                                active = enabled.not(),
                            ),
                        ),
                    )
                }
            }
        }
    }

    // Follows the same steps as updatePinpadAcquirer, applied to the QR settings. Only qr.active
    // appears in state, and a failed save sets it to the inverse of enabled.
    private fun updateQrAcquirer(
        acquirerType: AcquirerTypeEnum,
        idMerchantNational: String?,
        idMerchantForeign: String?,
        enabled: Boolean,
    ) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        qr = vm.paymentMethods.qr.copy(
                            active = enabled,
                        ),
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateQrInteractor(
                        acquirerType = acquirerType,
                        idMerchantNational = idMerchantNational,
                        idMerchantForeign = idMerchantForeign,
                        enabled = enabled,
                    )
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            qr = vm.paymentMethods.qr.copy(
                                active = enabled.not(),
                            ),
                        ),
                    )
                }
            }
        }
    }

    // An optimistic cash toggle. The flag changes immediately so the switch responds. It is then
    // saved on Dispatchers.IO, and a failure writes the inverse of enabled.
    private fun updateReceiveCashPayments(enabled: Boolean) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        receiveCashPayments = enabled,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateReceiveCashPaymentsInteractor(enabled = enabled)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            receiveCashPayments = enabled.not(),
                        ),
                    )
                }
            }
        }
    }

    // Card toggle, same pattern as the cash toggle. getSettings reads receiveCardPayments to
    // decide whether the PinPad menu stays open.
    private fun updateReceiveCardPayments(enabled: Boolean) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        receiveCardPayments = enabled,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateReceiveCardPaymentsInteractor(enabled = enabled)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            receiveCardPayments = enabled.not(),
                        ),
                    )
                }
            }
        }
    }

    // QR toggle. It changes only receiveQrPayments and does not touch the separate qr.active
    // setting handled by updateQrAcquirer.
    private fun updateReceiveQrPayments(enabled: Boolean) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        receiveQrPayments = enabled,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateReceiveQrPaymentsInteractor(enabled = enabled)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            receiveQrPayments = enabled.not(),
                        ),
                    )
                }
            }
        }
    }

    // Credit-note toggle, reached through PaymentMethodEnum.Other. It uses the same write, save
    // and rollback steps as the other toggles.
    private fun updateReceiveCreditNotePayments(enabled: Boolean) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        receiveCreditNotePayments = enabled,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateReceiveCreditNotePaymentsInteractor(enabled = enabled)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            receiveCreditNotePayments = enabled.not(),
                        ),
                    )
                }
            }
        }
    }

    // Third-party toggle. Its flag is one of the five counted by updatePaymentMethodEnabled's
    // last-method check.
    private fun updateReceiveThirdPartyPayments(enabled: Boolean) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        receiveThirdPartyPayments = enabled,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateReceiveThirdPartyPaymentsInteractor(enabled = enabled)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            receiveThirdPartyPayments = enabled.not(),
                        ),
                    )
                }
            }
        }
    }

    // Bank-transfer toggle. It is also counted by the last-method check, and on failure it is
    // rolled back to the inverse of enabled.
    private fun updateReceiveBankTransactionPayments(enabled: Boolean) {
        viewModelScope.launch {
            _state.update { vm ->
                vm.copy(
                    paymentMethods = vm.paymentMethods.copy(
                        receiveBankTransactionPayments = enabled,
                    ),
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    updateReceiveBankTransactionPaymentsInteractor(enabled = enabled)
                }
            } catch (_: Exception) {
                _state.update { vm ->
                    vm.copy(
                        paymentMethods = vm.paymentMethods.copy(
                            receiveBankTransactionPayments = enabled.not(),
                        ),
                    )
                }
            }
        }
    }

    // Decodes the payload as Base to read messageType and, for a card reply, decodes it again as
    // the concrete type. Each decode wraps the bytes in a new Okio Buffer because reading consumes
    // the buffer. A payload that decodes to null makes the cast throw.
    private fun onEcrReadMessage(buffer: ByteArray) {
        // Process data

        val baseMessage = Base.moshi.adapter(Base::class.java)
            .fromJson(
                JsonReader.of(
                    Buffer().write(buffer),
                )
            ) as Base

        Timber.tag(ECR_TAG).d("(SPAF - onEcrReadMessage) messageType: ${baseMessage.messageType})")

        when (baseMessage.messageType) {
            // EchoResponse leads to the settings step, SettingsSetResponse leads to card
            // initialization, and CardInitializeResponse ends the handshake. Each is handled
            // whenever it arrives, and other types are ignored.
            MessageTypeEnum.EchoResponse -> {
                onReadMessageEchoResponse()
            }

            MessageTypeEnum.CardInitializeResponse -> {
                val cardInitializeResponse = Base.moshi.adapter(CardInitializeResponse::class.java)
                    .fromJson(
                        JsonReader.of(
                            Buffer().write(buffer),
                        )
                    ) as CardInitializeResponse

                onReadMessageCardInitializeResponse(cardInitializeResponse = cardInitializeResponse)
            }

            MessageTypeEnum.SettingsSetResponse -> {
                onReadMessageSettingsSetResponse()
            }

            else -> {}
        }
    }

    // Sends nothing when the link is down or a reply has already arrived. Otherwise it cancels the
    // previous retry, writes one EchoRequest and schedules the next attempt.
    private fun ecrSendEchoRequest() {
        Timber.tag(ECR_TAG).d("(SPAF) ecrSendEchoRequest() isConnected: ${ecr.connected}, ecrEchoResponse: $ecrEchoResponse")

        if (!ecr.connected || ecrEchoResponse) {
            return
        }

        jobSendEchoRequest?.cancel()

        ecrEchoResponse = false

        val baseMessage = Base(messageType = MessageTypeEnum.EchoRequest)

        val stringBaseMessage = Base.moshi.adapter(Base::class.java)
            .toJson(baseMessage)

        ecr.write(stringBaseMessage.toByteArray())

        onEcrSendEchoSuccess()
    }

    // Retries after 2000 ms. The loop ends when ecrEchoResponse becomes true, when the job is
    // cancelled, or when ecrSendEchoRequest finds the link down.
    private fun onEcrSendEchoSuccess() {
        jobSendEchoRequest = viewModelScope.launch {
            // Delay to next run
            delay(2000)

            if (isActive && !ecrEchoResponse) {
                ecrSendEchoRequest()
            }
        }
    }

    // Marks the echo as answered, which stops the retry loop. It then sends the pinpad the
    // environment, channel, company, establishment and user token read from sharedPreferences.
    private fun onReadMessageEchoResponse() {
        Timber.tag(ECR_TAG).d("(SPAF) onReadMessageEchoResponse")

        ecrEchoResponse = true

        val settingsSetRequest = SettingsSetRequest(
            environment = when (SettingsCore.getAppEnvironment(sharedPreferences = sharedPreferences)) {
                AppEnvironmentEnum.Dev -> EnvironmentEnum.Dev
                AppEnvironmentEnum.Qa -> EnvironmentEnum.Qa
                AppEnvironmentEnum.Staging -> EnvironmentEnum.Staging
                AppEnvironmentEnum.Production -> EnvironmentEnum.Production
            },
            appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences = sharedPreferences),
            isMock = false,
            channel = SettingsCore.getChannel(sharedPreferences = sharedPreferences),
            company = CompanyEntity(
                id = SettingsCore.getCompanyId(sharedPreferences = sharedPreferences),
                businessName = SettingsCore.getCompanyBusinessName(sharedPreferences = sharedPreferences),
                commercialName = SettingsCore.getCompanyCommercialName(sharedPreferences = sharedPreferences),
                documentIdentity = DocumentIdentityEntity(
                    type = SettingsCore.getCompanyTypeDocumentIdentity(sharedPreferences = sharedPreferences),
                    number = SettingsCore.getCompanyDocumentIdentityNumber(sharedPreferences = sharedPreferences),
                ),
                currencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences = sharedPreferences),
                currencyForeign = SettingsCore.getCompanyCurrencyForeign(sharedPreferences = sharedPreferences),
                slogan = SettingsCore.getCompanySlogan(sharedPreferences = sharedPreferences),
                logoSmall = SettingsCore.getCompanyLogoSmallUrl(sharedPreferences = sharedPreferences),
            ),
            establishment = EstablishmentEntity(
                id = SettingsCore.getEstablishmentId(sharedPreferences = sharedPreferences),
                name = SettingsCore.getEstablishmentName(sharedPreferences = sharedPreferences),
            ),
            token = "bearer ${SettingsCore.getUserToken(sharedPreferences = sharedPreferences)}",
        )

        val stringSettingsSetRequest = Base.moshi.adapter(SettingsSetRequest::class.java)
            .toJson(settingsSetRequest)

        // The pinpad's SettingsSetResponse triggers ecrSendPayCardInitializeRequest.
        ecr.write(stringSettingsSetRequest.toByteArray())
    }

    // The ready flag follows isSuccess even when the device cannot be found below. The row is
    // marked Connected whatever isSuccess says.
    private fun onReadMessageCardInitializeResponse(cardInitializeResponse: CardInitializeResponse) {
        AriSalePosCoreApplication.setEcrReady(cardInitializeResponse.isSuccess)

        if (ecr.deviceMacAddress.isBlank()) {
            return
        }

        val bluetoothDevice =
            ecr.bondedDevices.firstOrNull { bluetoothDevice -> bluetoothDevice.address == ecr.deviceMacAddress }
                ?: return

        val pinPadPaired = _state.value.pinPadPaired.toMutableList()

        val index = pinPadPaired.indexOfFirst { bluetoothPairedDevice ->
            bluetoothPairedDevice.bluetoothDevice.address == bluetoothDevice.address
        }

        if (index.isGteZero()) {
            pinPadPaired[index] =
                pinPadPaired[index].copy(pinpadState = PinpadStateEnum.Connected)
        } else {
            pinPadPaired.add(
                BluetoothPairedDevice(
                    bluetoothDevice,
                    PinpadStateEnum.Connected,
                )
            )
        }

        _state.update { vm ->
            vm.copy(
                pinPadPaired = pinPadPaired,
            )
        }
    }

    // Only starts the next step. The response body is not decoded or checked.
    private fun onReadMessageSettingsSetResponse() {
        ecrSendPayCardInitializeRequest()
    }

    // Sent once, with no retry. If the link is down, nothing is written and the handshake stops at
    // this step.
    private fun ecrSendPayCardInitializeRequest() {
        if (!ecr.connected) {
            return
        }

        val baseMessage = Base(messageType = MessageTypeEnum.CardInitializeRequest)

        val stringBaseMessage = Base.moshi.adapter(Base::class.java)
            .toJson(baseMessage)

        ecr.write(stringBaseMessage.toByteArray())
    }

    // Log tag shared by every ECR trace line in this class.
    private companion object {
        const val ECR_TAG = "ecr"
    }
}
