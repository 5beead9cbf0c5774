/*
 * Sends the suppliers of every account payable that has at least one selected schedule, along with
 * the state's currency, to the verify-bank-account-and-document interactor. Each supplier it
 * returns is mapped to a SupplierVM.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierVerifyBankAccountAndDocumentInteractor
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleXPaymentEntity
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

internal suspend fun AccountsPayableViewModel.verifySuppliersRequest(): List<SupplierVM> {
    return supplierVerifyBankAccountAndDocumentInteractor.execute(
        SupplierVerifyBankAccountAndDocumentInteractor.Params(
            state.value.accountsPayable.map {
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
                // This is the same selection filter as the bulk payment request, so only suppliers
                // of accounts about to be paid are checked. The full entity is built only to apply
                // that filter and is then reduced to the supplier id. Ids are not deduplicated:
                // two selected accounts from the same supplier put that id in the list twice.
                it.schedules.isNotEmpty()
            }.map { accountPayable ->
                accountPayable.supplier.id
            },
            currency = state.value.currency
        )
    ).map {
        // The result keeps the order and size of the interactor's returned list.
        supplierVMMapper.map(it)
    }
}
