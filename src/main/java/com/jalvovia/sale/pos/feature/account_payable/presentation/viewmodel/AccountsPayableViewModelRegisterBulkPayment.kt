/*
 * Builds a single bulk-payment request from the view model's current state and passes it to the
 * register-bulk-payment interactor, with the payment date set to the device's current time. Each
 * account payable is reduced to its id, its supplier id and its selected schedules, and each
 * schedule carries its amount to pay.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableRegisterBulkPaymentInteractor
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleXPaymentEntity
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import java.util.Calendar

internal suspend fun AccountsPayableViewModel.registerBulkPaymentRequest() {
    accountPayableRegisterBulkPaymentInteractor.execute(
        AccountPayableRegisterBulkPaymentInteractor.Params(
            paymentDate = Calendar.getInstance().time,
            accountsPayable = state.value.accountsPayable.map {
                // Only ids and amounts are copied into a fresh entity, and the supplier is rebuilt
                // from its id alone.
                AccountPayableEntity(
                    id = it.id,
                    supplier = SupplierEntity(id = it.supplier.id),
                    schedules = it.schedules.filter { schedule ->
                        schedule.selected
                    }.map { schedule ->
                        AccountPayableXScheduleEntity(
                            id = schedule.id,
                            payment = AccountPayableXScheduleXPaymentEntity(
                                amount = schedule.amountToPay
                            )
                        )
                    }
                )
            }.filter {
                // This filter runs after the mapping, so an account whose schedules are all
                // unselected is left out entirely. If nothing is selected anywhere, the interactor
                // receives an empty list.
                it.schedules.isNotEmpty()
            }
        )
    )
}
