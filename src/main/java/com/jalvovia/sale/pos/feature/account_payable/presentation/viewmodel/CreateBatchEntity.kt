/*
 * Builds a batch payment request from the view model's current state and a chosen bank account,
 * then runs it through the batch-create interactor. Each payable in state is reduced to its id,
 * its supplier id and its selected schedules, and each of those schedules carries its amount to
 * pay. Payables left with no selected schedule are dropped. The bank account view model is copied
 * field by field into an entity.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableCreateBatchInteractor
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleXPaymentEntity
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity

/**
 * Returns whatever the interactor's execute yields, and state.value is read when the list is
 * built. For example, a payable with schedule A (selected, amountToPay 50) and schedule B
 * (unselected) is sent with A only, paying 50. A payable whose schedules are all unselected is not
 * sent at all.
 */
internal suspend fun AccountsPayableViewModel.createBatchEntity(bankAccount: BankAccountVM) =
    accountPayableCreateBatchInteractor.execute(
        AccountPayableCreateBatchInteractor.Params(
            accountsPayable = state.value.accountsPayable.map { accountsPayableVM ->
                AccountPayableEntity(
                    id = accountsPayableVM.id,
                    supplier =  SupplierEntity(
                        id = accountsPayableVM.supplier.id,
                    ),
                    // Only the schedules selected for payment are sent
                    schedules = accountsPayableVM.schedules.filter { scheduleVM ->
                        scheduleVM.selected
                    }.map { scheduleVM ->
                        AccountPayableXScheduleEntity(
                            id = scheduleVM.id,
                            payment = AccountPayableXScheduleXPaymentEntity(
                                amount = scheduleVM.amountToPay,
                            )
                        )
                    }
                )
            }.filter { accountsPayableEntity ->
                // Payables without any selected schedule are left out of the batch
                accountsPayableEntity.schedules.isNotEmpty()
            },
            bankAccount = BankAccountEntity(
                id = bankAccount.id,
                currency = bankAccount.currency,
                bank = bankAccount.bank,
                bankAccountType = bankAccount.bankAccountType,
                number = bankAccount.number,
                numberCCI = bankAccount.numberCci,
                active = bankAccount.active,
                main = bankAccount.main,
            ),
        )
    )
