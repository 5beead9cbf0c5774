/*
 * Holds the state of a checkout discount screen and sends coupon add and remove requests for one
 * checkout. A single MutableStateFlow of CheckoutDiscountVS is the only shared state. Every public
 * method changes it through update, and the screen reads it through state. setParams must run
 * before addCoupon or removeCoupon, because both build their request from the id, customer and
 * currency stored there. Each request sets loading, calls its interactor on Dispatchers.IO, then
 * clears loading and reports the outcome through updated.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddCouponInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveCouponInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutDiscountVS
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CheckoutDiscountViewModel(
    private val checkoutAddCouponInteractor: CheckoutAddCouponInteractor,
    private val checkoutRemoveCouponInteractor: CheckoutRemoveCouponInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Private writable flow; callers get it only as the read-only state below.
     */
    private val _state: MutableStateFlow<CheckoutDiscountVS> =
        MutableStateFlow(value = CheckoutDiscountVS())

    /**
     * allowCoupon is computed once here, so a later change to the stored company number takes
     * effect only in a new instance.
     */
    init {
        // Coupons are only allowed for one specific company document number
        _state.update { state ->
            state.copy(
                allowCoupon = SettingsCore.getCompanyDocumentIdentityNumber(sharedPreferences = sharedPreferences) == "20605991298"
            )
        }
    }

    val state: StateFlow<CheckoutDiscountVS>
        get() = _state
    // Helpers

    fun changeSideSheetType(
        sideSheetType: CheckoutDiscountVS.SideSheetType = CheckoutDiscountVS.SideSheetType.None
    ) {
        // Calling with no argument resets the sheet to None, which closes it.
        _state.update { state ->
            state.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(
        bottomSheetType: CheckoutDiscountVS.BottomSheetType = CheckoutDiscountVS.BottomSheetType.None
    ) {
        _state.update { state ->
            state.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(
        snackbarType: CheckoutDiscountVS.SnackbarType = CheckoutDiscountVS.SnackbarType.None
    ) {
        _state.update { state ->
            state.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun clean() {
        // Resets every field to its default except allowCoupon, which init sets only once and
        // nothing else restores.
        _state.update { state ->
            CheckoutDiscountVS(allowCoupon = state.allowCoupon)
        }
    }

    // Coupons

    fun setParams(id: String, idCustomer: String?, currency: CurrencyEnum) {
        // Until this runs, id, idCustomer and currency keep the CheckoutDiscountVS defaults, and
        // those defaults are what the interactors would receive.
        _state.update { state ->
            state.copy(
                id = id,
                idCustomer = idCustomer,
                currency = currency
            )
        }
    }

    fun changeCouponCode(couponCode: String) {
        // The code is uppercased with Locale.ROOT so the result does not depend on the device
        // language, e.g. "ab1" becomes "AB1". actionEnabled checks the raw text, so "   " is
        // stored but leaves the action disabled. updated is cleared so an earlier success is not
        // shown against new input.
        _state.update { state ->
            state.copy(
                couponCode = couponCode.uppercase(Locale.ROOT),
                actionEnabled = couponCode.isNotBlank(),
                updated = false
            )
        }
    }

    fun addCoupon() {
        viewModelScope.launch(block = {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true,
                        updated = false
                    )
                }
                withContext(context = Dispatchers.IO) {
                    // Reads state.value at call time, so the coupon sent is whatever
                    // changeCouponCode stored last.
                    val params: CheckoutAddCouponInteractor.Params =
                        CheckoutAddCouponInteractor.Params(
                            id = state.value.id,
                            idCustomer = state.value.idCustomer,
                            couponCode = state.value.couponCode,
                            currency = state.value.currency
                        )

                    checkoutAddCouponInteractor.execute(params = params)
                }
                // Runs only if execute returned without throwing; withContext suspends until the
                // IO work ends.
                _state.update { state ->
                    state.copy(
                        loading = false, couponCode = String.empty,
                        updated = true
                    )
                }
            } catch (ex: Exception) {
                // Failures are only printed; the screen sees them only as updated = false with
                // loading cleared.
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(loading = false, updated = false)
                }
            }
        })
    }

    fun removeCoupon(couponCode: String) {
        // Unlike addCoupon, the code to remove comes from the argument, because the input field is
        // cleared in the first update.
        viewModelScope.launch(block = {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true,
                        couponCode = String.empty,
                        actionEnabled = false,
                        updated = false
                    )
                }
                withContext(context = Dispatchers.IO) {
                    val params: CheckoutRemoveCouponInteractor.Params =
                        CheckoutRemoveCouponInteractor.Params(
                            id = state.value.id,
                            idCustomer = state.value.idCustomer,
                            couponCode = couponCode,
                            currency = state.value.currency
                        )

                    checkoutRemoveCouponInteractor.execute(params = params)
                }
                _state.update { state ->
                    state.copy(
                        loading = false,
                        couponCode = String.empty,
                        updated = true
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Because the field was cleared before the request, a failed removal still leaves
                // it empty; only loading and updated are restored.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        updated = false,
                    )
                }
            }
        })
    }
}
