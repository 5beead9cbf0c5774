/*
 * Drives one card sale on a Niubiz pin pad and exposes its progress as a StateFlow of
 * CheckoutCardNiubizVS. Creating the view model registers it as the pin pad listener and starts
 * the device. authorize stores the sale data and a new transaction id. The sale begins once both
 * that id exists and the pin pad has reported a connection, whichever happens last. The outcome
 * ends in a Success step with card and voucher data, or in an Error step.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizVoucherVM
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.utils.NiubizPinPad
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.getSubPaymentMethodByCardBrandType
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardNiubizVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutCardNiubizViewModel(
    private val niubizPinPad: NiubizPinPad,
    private val locationUtil: LocationUtil,
) : CoreViewModel(), NiubizPinPad.Listener {

    /**
     * All changes go through update on this flow, and the public state getter returns the same
     * instance as a read-only view.
     */
    private val _state: MutableStateFlow<CheckoutCardNiubizVS> = MutableStateFlow(
        CheckoutCardNiubizVS()
    )

    /**
     * The listener is set before startPinPad so that a connection callback raised during start
     * reaches this instance.
     */
    init {
        niubizPinPad.setListener(listener = this)
        startPinPad()
    }

    val state: StateFlow<CheckoutCardNiubizVS>
        get() = _state

    /**
     * The step check keeps a reconnect during or after a sale from running startAuthorize a second
     * time for the same id.
     */
    override fun onPinPadConnected() {
        // Without a transaction id yet, only remember that the pin pad is ready
        if (state.value.id.isBlank()) {
            _state.update {
                it.copy(step = CheckoutCardNiubizVS.StepEnum.Connected)
            }
        } else if (state.value.step != CheckoutCardNiubizVS.StepEnum.Transaction &&
            state.value.step != CheckoutCardNiubizVS.StepEnum.Success &&
            state.value.step != CheckoutCardNiubizVS.StepEnum.Error
        ) startAuthorize()
    }

    override fun onPinPadDisconnected() = Unit

    /**
     * Any exception is printed and swallowed, and the calls after the failing one do not run.
     */
    fun stopPinPad() {
        try {
            niubizPinPad.stop()
            niubizPinPad.end()
            niubizPinPad.setListener(listener = null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * If init or start throws, the step becomes Error, and a later authorize only records its data
     * without starting a sale.
     */
    private fun startPinPad() {
        try {
            niubizPinPad.init()
            niubizPinPad.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
            _state.update {
                it.copy(loading = false, step = CheckoutCardNiubizVS.StepEnum.Error)
            }
        }
    }

    /**
     * The values are stored first, and startAuthorize reads amount, currency, email and
     * subPaymentMethod back from state.
     */
    fun authorize(
        currency: CurrencyEnum,
        amount: Double,
        tip: Double,
        email: String?,
        acquirer: AcquirerVM
    ) {
        // A non-blank id means a sale was already requested, so repeated calls are ignored and no
        // second sale is started.
        if (state.value.id.isNotBlank()) return

        _state.update {
            it.copy(
                currency = currency,
                amount = amount,
                id = ObjectId().toHexString(),
                acquirerType = acquirer.acquirerType,
                email = email
            )
        }

        // If the pin pad is not yet connected, onPinPadConnected starts the sale later because the
        // id is now set.
        if (state.value.step == CheckoutCardNiubizVS.StepEnum.Connected) {
            startAuthorize()
        }
    }

    /**
     * The step is set to Transaction before the device call, which is what makes onPinPadConnected
     * skip later callbacks.
     */
    private fun startAuthorize() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(step = CheckoutCardNiubizVS.StepEnum.Transaction)
                }

                // posStartSale runs on the IO dispatcher, and the coroutine resumes afterwards to
                // update state.
                val niubizResult = withContext(Dispatchers.IO) {
                    niubizPinPad.posStartSale(
                        amount = state.value.amount
                    )
                }

                // Only an overallStatus of zero counts as an approved sale, and any other value
                // leads to the Error step.
                if (niubizResult.overallStatus.isZero()) {
                    // latitude and longitude stay null when no last known location is available.
                    val location = locationUtil.getLastKnowLocation()
                    // subPaymentMethod is derived from the card BIN here, so the voucher built
                    // below reads the updated value from state.
                    _state.update {
                        it.copy(
                            loading = false,
                            step = CheckoutCardNiubizVS.StepEnum.Success,
                            authorizationCode = niubizResult.authorizationCode,
                            issueDate = Calendar.getInstance().time,
                            referenceCode = niubizResult.referenceCode,
                            subPaymentMethod = niubizResult.cardBin.getSubPaymentMethodByCardBrandType(),
                            bin = niubizResult.cardBin,
                            panMask = niubizResult.cardPan,
                            customerVoucher80 = niubizResult.voucherCustomer,
                            customerVoucher58 = niubizResult.voucherCustomer,
                            latitude = location?.latitude,
                            longitude = location?.longitude,
                        )
                    }
                    // The pinpad's vouchers are kept on the device until NiubizVoucherSyncWorker sends them.
                    niubizPinPad.addVoucher(NiubizVoucherVM(
                        niubizResult.voucherCompany, niubizResult.voucherCustomer, niubizResult.idMerchant,
                        niubizResult.idTerminal, niubizResult.idTransactionUnique, null, state.value.amount,
                        state.value.currency, String.empty, NiubizVoucherTypeEnum.Sale, state.value.subPaymentMethod.id,
                        state.value.email.orEmpty(),
                    ))
                } else _state.update {
                    // A declined or failed result keeps the id, so authorize cannot start a retry.
                    it.copy(loading = false, step = CheckoutCardNiubizVS.StepEnum.Error)
                }
            } catch (ex: Exception) {
                // Exceptions from the device call, the location lookup or adding the voucher all
                // end in the Error step.
                ex.printStackTrace()
                _state.update {
                    it.copy(loading = false, step = CheckoutCardNiubizVS.StepEnum.Error)
                }
            }
        }
    }
}
