/*
 * Drives a screen that records one payment against a group of account-payable schedules. setParams
 * seeds the state with the unpaid schedules and their outstanding total, which also becomes the
 * default amount to pay. Each change method copies the state and recomputes actionEnabled through
 * validateFields. recordPayment turns the current state into a payment entity, hands it to the
 * register interactor off the main thread, and marks the state paid on success. setParams must run
 * before recordPayment, since the id and schedules that are sent come only from it.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterPaymentInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXPaymentEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.core.PaymentXBankAccountEntity
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayablePaymentVS
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountPayablePaymentViewModel(
    private val accountPayableRegisterPaymentInteractor: AccountPayableRegisterPaymentInteractor
) : CoreViewModel() {

    /**
     * Single mutable source of UI state; every method changes it through update with copy, so
     * fields that are not named keep their values.
     */
    private val _state = MutableStateFlow(AccountPayablePaymentVS())
    val state: StateFlow<AccountPayablePaymentVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: AccountPayablePaymentVS.SideSheetType) =
        _state.update { it.copy(sideSheetType = sideSheetType) }

    fun changeBottomSheetType(bottomSheetType: AccountPayablePaymentVS.BottomSheetType) =
        _state.update { it.copy(bottomSheetType = bottomSheetType) }

    fun changeSnackbarType(snackbarType: AccountPayablePaymentVS.SnackbarType) =
        _state.update { it.copy(snackbarType = snackbarType) }

    /**
     * Replaces the whole state with a new default instance, discarding the schedules and inputs
     * set earlier.
     */
    fun clean() = _state.update { AccountPayablePaymentVS() }

    fun setParams(
        id: String,
        accountPayableXSchedules: List<AccountPayableXScheduleVM>,
        currency: CurrencyEnum,
        national: CurrencyEnum
    ) {

        // Schedules marked Paid are neither summed nor sent. One not marked Paid whose paid equals
        // its amount stays in the list and adds zero.
        val schedules = accountPayableXSchedules.filter {
            it.paymentState != PaymentStateEnum.Paid
        }

        // Example: schedules of 100 with 40 paid and 30 with 0 paid give 60 + 30 = 90.
        val pendingToPay = schedules.sumOf {
            (it.amount - it.paid)
        }

        // The whole outstanding balance is the starting amount.
        val amountToPay = pendingToPay

        // The new totals are passed to validateFields explicitly because they are not in the state
        // yet; payment method, account and operation number still come from the current state.
        _state.update {
            it.copy(
                id = id,
                schedules = schedules,
                pendingToPay = pendingToPay,
                amountToPay = amountToPay,
                currency = currency,
                actionEnabled = validateFields(
                    pendingToPay = pendingToPay,
                    amountToPay = amountToPay
                ),
                national = national
            )
        }
    }

    /**
     * Switching method clears the bank account and operation number, so for BankTransaction the
     * action stays disabled until both are entered again. Only BankTransaction gets a sub-method
     * (BankTransfer); every other method gets null.
     */
    fun changePaymentMethod(paymentMethod: PaymentMethodEnum) {
        _state.update {
            it.copy(
                paymentMethod = paymentMethod,
                subPaymentMethod = if (paymentMethod == PaymentMethodEnum.BankTransaction) SubPaymentMethodEnum.BankTransfer else null,
                actionEnabled = validateFields(
                    bankAccount = BankAccountVM(),
                    operationNumber = String.empty,
                    paymentMethod = paymentMethod
                ),
                operationNumber = String.empty,
                bankAccount = BankAccountVM()
            )
        }
    }

    /**
     * The date takes no part in validation, so actionEnabled is left as it was.
     */
    fun changePaymentDate(paymentDate: Date) =
        _state.update { it.copy(paymentDate = paymentDate) }

    /**
     * Example: with pendingToPay 90, an amount of 120 and no excess type disables the action, and
     * so does 0.
     */
    fun changeAmountToPay(amountToPay: Double) =
        _state.update {
            it.copy(
                amountToPay = amountToPay,
                actionEnabled = validateFields(amountToPay = amountToPay)
            )
        }

    /**
     * For BankTransaction only the account id is checked, and it must be non-blank together with
     * the operation number already held in the state.
     */
    fun changeBankAccount(bankAccount: BankAccountVM) =
        _state.update {
            it.copy(
                actionEnabled = validateFields(bankAccount = bankAccount),
                bankAccount = bankAccount,
            )
        }

    /**
     * Sent as the reference code of the bank link for every method other than Cash.
     */
    fun changeOperationNumber(operationNumber: String) =
        _state.update {
            it.copy(
                actionEnabled = validateFields(operationNumber = operationNumber),
                operationNumber = operationNumber
            )
        }

    fun changeAmountExcessType(amountExcessType: AmountExcessTypeEnum) =
        _state.update {
            it.copy(
                amountExcessType = amountExcessType,
                actionEnabled = validateFields(amountExcessType = amountExcessType),
            )
        }

    fun recordPayment() {
        viewModelScope.launch {
            try {
                // loading is raised before switching to IO, so it is set for the whole time the
                // interactor runs.
                _state.update { it.copy(loading = true) }
                // The params read state.value on the IO thread, so they carry whatever the state
                // holds at that moment.
                withContext(Dispatchers.IO) {
                    // Cash sends no bank link. Every other method sends one, with fresh ObjectId
                    // hex ids for both the payment and the link.
                    accountPayableRegisterPaymentInteractor.execute(
                        params = AccountPayableRegisterPaymentInteractor.Params(
                            id = state.value.id,
                            schedules = state.value.schedules.map {
                                // Only schedule ids go into the request; amounts and paid values
                                // are left out.
                                AccountPayableXScheduleEntity(id = it.id)
                            },
                            accountPayableXPayment = AccountPayableXPaymentEntity(
                                id = ObjectId().toHexString(),
                                currency = state.value.currency,
                                amount = state.value.amountToPay,
                                paymentMethod = state.value.paymentMethod,
                                subPaymentMethod = state.value.subPaymentMethod,
                                paymentDate = state.value.paymentDate,
                                amountExcessType = state.value.amountExcessType,
                                bankAccount = if (state.value.paymentMethod == PaymentMethodEnum.Cash) null else PaymentXBankAccountEntity(
                                    id = ObjectId().toHexString(),
                                    referenceCode = state.value.operationNumber,
                                    bankAccount = BankAccountEntity(
                                        id = state.value.bankAccount.id,
                                        bank = state.value.bankAccount.bank,
                                        currency = state.value.bankAccount.currency,
                                        bankAccountType = state.value.bankAccount.bankAccountType,
                                        number = state.value.bankAccount.number,
                                        numberCCI = state.value.bankAccount.numberCci
                                    )
                                )
                            ),
                            full = true
                        )
                    )
                }
                // paid becomes true only after execute returns without throwing.
                _state.update {
                    it.copy(
                        loading = false,
                        paid = true
                    )
                }
            } catch (ex: Exception) {
                // On any exception the error is only printed. loading drops, but paid is left
                // unchanged and no snackbar type is set.
                ex.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    // An amount above the pending balance needs an excess type; bank transactions need an account and an operation number
    private fun validateFields(
        bankAccount: BankAccountVM = state.value.bankAccount,
        pendingToPay: Double = state.value.pendingToPay,
        amountToPay: Double = state.value.amountToPay,
        operationNumber: String = state.value.operationNumber,
        amountExcessType: AmountExcessTypeEnum? = state.value.amountExcessType,
        paymentMethod: PaymentMethodEnum = state.value.paymentMethod
    ): Boolean {
        // A zero amount, as judged for the currency, blocks the action whatever the method.
        if (isZero(amountToPay, state.value.currency)) return false
        // Example: pending 90, amount 120 and a null excess type return false. Once an excess type
        // is chosen, the check falls through to the method checks.
        if (pendingToPay.isLtRound(amountToPay, state.value.currency) && amountExcessType.isNull()) return false

        // Cash needs nothing further, and any method other than Cash and BankTransaction also
        // passes.
        return if (paymentMethod == PaymentMethodEnum.Cash) true
        else if (paymentMethod == PaymentMethodEnum.BankTransaction) {
            bankAccount.id.isNotBlank() && operationNumber.isNotBlank()
        }
        else {
            true
        }
    }

}
