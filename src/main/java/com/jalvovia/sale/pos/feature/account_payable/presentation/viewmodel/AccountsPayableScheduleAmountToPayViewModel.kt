/*
 * Holds the state of a screen where the user enters how much to pay on one scheduled payable.
 * setParams seeds the pending balance, the amount and any excess choice from a schedule, so it
 * should run before the other methods. changeAmountToPay and changeAmountExcessType then recompute
 * actionEnabled. Paying more than the pending balance is allowed only once an excess type has been
 * chosen.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableScheduleAmountToPayVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountsPayableScheduleAmountToPayViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(AccountsPayableScheduleAmountToPayVS())
    val state: StateFlow<AccountsPayableScheduleAmountToPayVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: AccountsPayableScheduleAmountToPayVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: AccountsPayableScheduleAmountToPayVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: AccountsPayableScheduleAmountToPayVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun clean() {
        _state.update { AccountsPayableScheduleAmountToPayVS() }
    }

    /**
     * Derives the pending balance from the schedule and decides whether the action starts out
     * enabled.
     */
    fun setParams(schedule: AccountsPayableXScheduleVM) {
        _state.update {
            val pendingToPay = schedule.amount - schedule.paid
            val amountToPay = schedule.amountToPay
            val amountExcessType = schedule.amountExcessType
            // For example, amount 100 and paid 30 give pending 70. A stored amountToPay of 80 then
            // enables the action only if the schedule already carries an excess type. The
            // comparison rounds using the schedule's currency.
            val saveEnabled = pendingToPay.isGteRound(amountToPay, schedule.currency) || schedule.amountExcessType.isNotNull()
            it.copy(
                pendingToPay = pendingToPay,
                amountToPay = amountToPay,
                amountExcessType = amountExcessType,
                actionEnabled = saveEnabled
            )
        }
    }

    fun changeAmountToPay(amountToPay: Double) {
        _state.update {
            // Paying more than what is pending requires an excess type to be chosen
            val saveEnabled = !it.pendingToPay.isLtRound(amountToPay) || !it.amountExcessType.isNull()
            // When the new amount fits within the pending balance, the excess choice is dropped.
            // Otherwise any earlier choice is kept. With pending 70, entering 50 clears it, while
            // entering 90 keeps it and stays enabled only if it was set.
            val amountExcessType = if (it.pendingToPay.isGteRound(amountToPay)) null else it.amountExcessType
            it.copy(amountToPay = amountToPay, amountExcessType = amountExcessType, actionEnabled = saveEnabled)
        }
    }

    fun changeAmountExcessType(amountExcessType: AmountExcessTypeEnum) {
        _state.update {
            // Enables the action without checking the amount, because choosing an excess type is
            // what permits paying more than the pending balance.
            it.copy(amountExcessType = amountExcessType, actionEnabled = true)
        }
    }

}
