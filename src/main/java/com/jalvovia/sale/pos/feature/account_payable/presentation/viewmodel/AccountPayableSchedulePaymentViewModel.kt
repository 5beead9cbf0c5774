/*
 * Holds the form state for recording one payment against a single account-payable schedule, and
 * submits that payment. Screen events arrive through the change methods. Each one copies a new
 * view state into one MutableStateFlow and recomputes actionEnabled through validateFields, and
 * the UI observes the read-only state. Call setParams before editing, because validation reads
 * pendingToPay and currency from the current state. recordPayment builds the payment entity from
 * that state, runs the interactor off the main thread, and sets loading and paid around the call.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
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
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableSchedulePaymentVS
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountPayableSchedulePaymentViewModel(
    private val accountPayableRegisterPaymentInteractor: AccountPayableRegisterPaymentInteractor
) : CoreViewModel() {

    /**
     * Only this class writes the backing flow. Every change replaces the whole view state through
     * copy.
     */
    private val _state: MutableStateFlow<AccountPayableSchedulePaymentVS> = MutableStateFlow(
        AccountPayableSchedulePaymentVS()
    )
    val state: StateFlow<AccountPayableSchedulePaymentVS> = _state

    fun changeSideSheetType(sideSheetType: AccountPayableSchedulePaymentVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: AccountPayableSchedulePaymentVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: AccountPayableSchedulePaymentVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Resets every field to its default, including paid and loading, so the next schedule starts
     * from an empty form.
     */
    fun clean() {
        _state.update {
            AccountPayableSchedulePaymentVS()
        }
    }

    /**
     * Validation uses the pendingToPay and amountToPay passed in, but takes the excess type and
     * payment method from the current state. For example, pending 100 and amount 150 with no
     * excess type set leaves actionEnabled false.
     */
    fun setParams(
        id: String,
        idSchedule: String,
        pendingToPay: Double,
        amountToPay: Double,
        currency: CurrencyEnum,
        national: CurrencyEnum
    ) {
        _state.update {
            it.copy(
                id = id,
                idSchedule = idSchedule,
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
     * Switching method clears the operation number and bank account. BankTransaction sets the sub
     * method to BankTransfer, and every other method sets it to null. The cleared values are
     * passed to validateFields explicitly, because inside the lambda state.value still holds the
     * old ones.
     */
    fun changePaymentMethod(paymentMethod: PaymentMethodEnum) {
        _state.update {
            it.copy(
                paymentMethod = paymentMethod,
                subPaymentMethod = if (paymentMethod == PaymentMethodEnum.BankTransaction) {
                    SubPaymentMethodEnum.BankTransfer
                } else {
                    null
                },
                operationNumber = String.empty,
                bankAccount = BankAccountVM(),
                actionEnabled = validateFields(
                    operationNumber = String.empty,
                    bankAccount = BankAccountVM(),
                    paymentMethod = paymentMethod
                )
            )
        }
    }

    /**
     * The date plays no part in validation, so actionEnabled is left as it was.
     */
    fun changePaymentDate(paymentDate: Date) {
        _state.update {
            it.copy(
                paymentDate = paymentDate
            )
        }
    }

    /**
     * Only the amount is overridden; pending, excess type, method, account and operation number
     * come from the current state.
     */
    fun changeAmountToPay(amountToPay: Double) {
        _state.update {
            it.copy(
                amountToPay = amountToPay,
                actionEnabled = validateFields(
                    amountToPay = amountToPay
                )
            )
        }
    }

    /**
     * Bank account and operation number only affect the result when the method is BankTransaction.
     */
    fun changeBankAccount(bankAccount: BankAccountVM) {
        _state.update {
            it.copy(
                bankAccount = bankAccount,
                actionEnabled = validateFields(bankAccount = bankAccount)
            )
        }
    }

    fun changeOperationNumber(operationNumber: String) {
        _state.update {
            it.copy(
                operationNumber = operationNumber,
                actionEnabled = validateFields(operationNumber = operationNumber)
            )
        }
    }

    /**
     * Setting an excess type is what re-enables the action when the amount is above the pending
     * amount.
     */
    fun changeAmountExcessType(amountExcessType: AmountExcessTypeEnum) {
        _state.update {
            it.copy(
                amountExcessType = amountExcessType,
                actionEnabled = validateFields(amountExcessType = amountExcessType)
            )
        }
    }

    /**
     * On success the state ends with loading false and paid true. On any Exception the trace is
     * printed and only loading is cleared, so paid stays false.
     */
    fun recordPayment() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                // The interactor runs on the IO dispatcher. The state is read at the moment the
                // params are built, so edits made after this point are not sent.
                withContext(Dispatchers.IO) {
                    // The payment gets a fresh ObjectId hex id. The schedule list holds one entity
                    // carrying only idSchedule, and full is always false here.
                    accountPayableRegisterPaymentInteractor.execute(
                        AccountPayableRegisterPaymentInteractor.Params(
                            id = state.value.id,
                            schedules = listOf(
                                AccountPayableXScheduleEntity(
                                    id = state.value.idSchedule
                                )
                            ),
                            accountPayableXPayment = AccountPayableXPaymentEntity(
                                id = ObjectId().toHexString(),
                                currency = state.value.currency,
                                amount = state.value.amountToPay,
                                paymentMethod = state.value.paymentMethod,
                                subPaymentMethod = state.value.subPaymentMethod,
                                paymentDate = state.value.paymentDate,
                                amountExcessType = state.value.amountExcessType,
                                bankAccount = if (state.value.paymentMethod == PaymentMethodEnum.Cash) {
                                    // Only Cash sends no bank account. Any other method sends a
                                    // PaymentXBankAccountEntity with its own new id and the
                                    // operation number as referenceCode.
                                    null
                                } else {
                                    PaymentXBankAccountEntity(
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
                                }
                            ),
                            full = false
                        )
                    )
                }
                // Reached only when execute returns without throwing.
                _state.update {
                    it.copy(
                        loading = false,
                        paid = true
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    // An amount above the pending one requires an excess type; bank transactions also need an account and operation number.
    private fun validateFields(
        bankAccount: BankAccountVM = state.value.bankAccount,
        pendingToPay: Double = state.value.pendingToPay,
        amountToPay: Double = state.value.amountToPay,
        operationNumber: String = state.value.operationNumber,
        amountExcessType: AmountExcessTypeEnum? = state.value.amountExcessType,
        paymentMethod: PaymentMethodEnum = state.value.paymentMethod
    ): Boolean {
        // A zero amount, checked with the current currency, disables the action whatever the
        // method.
        if (amountToPay.isZero(state.value.currency)) {
            return false
        }
        // When the pending amount is lower than the amount to pay (for example pending 100 and
        // amount 120), the action stays disabled until an excess type is chosen. Otherwise the
        // checks go on to the method.
        if (pendingToPay.isLtRound(amountToPay, state.value.currency)) {
            if(amountExcessType.isNull()) return false
        }
        // Cash needs nothing beyond the amount checks above.
        if (paymentMethod == PaymentMethodEnum.Cash) {
            return true
        }
        // A bank transaction needs a non-blank account id and a non-blank operation number. Blank
        // ones are what changePaymentMethod leaves behind, so switching to BankTransaction
        // disables the action until both are filled.
        if (paymentMethod == PaymentMethodEnum.BankTransaction) {
            return if (bankAccount.id.isBlank() || operationNumber.isBlank()) {
                false
            } else true
        }
        // Methods other than Cash and BankTransaction pass once the amount checks succeed.
        return true
    }
}
