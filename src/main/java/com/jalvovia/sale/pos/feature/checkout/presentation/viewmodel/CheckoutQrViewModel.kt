/*
 * Runs a QR payment checkout: generate asks the payment library for a QR image and stores it in
 * the view state, then calls check to confirm the transaction. check records the confirmed payment
 * details and starts voucher creation. All screen data lives in one MutableStateFlow that is
 * exposed read-only. generate must run first, because check and createVoucher read idTransaction
 * and email from the state it sets. Failures switch the bottom sheet type instead of throwing.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.empty
import android.content.SharedPreferences
import android.graphics.BitmapFactory

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutQrVS

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class CheckoutQrViewModel(
    private val ariPay: AriPay,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Every change goes through update with copy, so fields not named in a call keep their values.
     */
    private val _state = MutableStateFlow(CheckoutQrVS())
    val state: StateFlow<CheckoutQrVS>
        get() = _state

    fun changeBottomSheetType(bottomSheetType: CheckoutQrVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun generate(
        currency: CurrencyEnum,
        amount: Double,
        tip: Double,
        email: String?,
        acquirer: AcquirerVM
    ) {
        // Once a QR is stored, further calls return at once. Only the failure path clears qr,
        // which allows a retry.
        if (state.value.qr.isNotNull()) return
        Timber.tag("qr").d("generate -> amount: $amount, tip: $tip")
        viewModelScope.launch {
            try {
                // A new id for each generation, shared through the state with check and
                // createVoucher.
                val idTransaction = ObjectId().toHexString()
                _state.update { it.copy(loading = true, qr = null, idTransaction = idTransaction, email = email, acquirerType = acquirer.acquirerType) }

                val qrResponse = withContext(Dispatchers.IO) {
                    ariPay.qr.generate(
                        idTransaction = idTransaction,
                        idMerchant = if (currency == SettingsCore.getCompanyCurrencyNational(sharedPreferences)) {
                            acquirer.idMerchantCurrencyNational
                        } else {
                            acquirer.idMerchantCurrencyForeign
                        },
                        acquirerType = acquirer.acquirerType,
                        amount = amount + tip,
                        currency = currency,
                    )
                }
                // The whole returned byte array is decoded into a bitmap, starting at offset zero.
                _state.update {
                    it.copy(
                        loading = false,
                        qr = BitmapFactory.decodeByteArray(qrResponse.qr, Int.zero, qrResponse.qr.size),
                    )
                }
                // check launches its own coroutine, so this returns without waiting for the
                // confirmation.
                check()
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing qr here lets the guard at the top of generate pass on the next call.
                _state.update { it.copy(loading = false, qr = null, bottomSheetType = CheckoutQrVS.BottomSheetType.GenerateError) }
            }
        }
    }

    fun check() {
        viewModelScope.launch {
            try {
                val checkResponse = withContext(Dispatchers.IO) {
                    ariPay.qr.check(
                        idTransaction = state.value.idTransaction,
                    )
                }
                // Voucher creation starts before the success state is written; it reads the id and
                // email set by generate.
                createVoucher()
                _state.update {
                    it.copy(
                        idQRVoid = checkResponse.idTransaction,
                        state = CheckoutQrVS.State.Success,
                        subPaymentMethod = checkResponse.subPaymentMethod,
                        // Prefer customerVoucher58, fall back to customerVoucher80; empty vouchers count as missing
                        cardVoucherCustomer = checkResponse.customerVoucher58.takeIf { it.isNotEmpty() }
                            ?: checkResponse.customerVoucher80.takeIf { it.isNotEmpty() },
                        issueDate = checkResponse.issueDate,
                        latitude = checkResponse.location?.latitude,
                        longitude = checkResponse.location?.longitude,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure during the check, whatever its cause, shows NotFound, and state is
                // not set to Success.
                changeBottomSheetType(CheckoutQrVS.BottomSheetType.NotFound)
            }
        }
    }

    private fun createVoucher() {
        // A separate scope means this work is not cancelled with viewModelScope. Its errors are
        // only printed and never reach the view state.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ariPay.voucher.create(
                    idTransaction = state.value.idTransaction,
                    signature = String.empty,
                    email = state.value.email,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
