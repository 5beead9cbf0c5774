/*
 * Registers the account-payable screens' view models with Koin and exposes them, together with the
 * supplier and core module lists, as one list to load. Each definition builds its view model on
 * request and fills the constructor arguments with get(). Koin resolves each get() by parameter
 * type from whatever modules are loaded, so a type with no definition makes that view model's
 * creation fail at runtime.
 */
package com.jalvovia.sale.pos.feature.account_payable.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayablePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableSchedulePaymentViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountPayableViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableBatchViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableFilterViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableScheduleAmountToPayViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.AccountsPayableViewModel
import com.jalvovia.sale.pos.feature.supplier.di.supplierModules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Private, so callers reach it only through accountPayableModules, which brings in its dependency
 * lists as well.
 */
private val accountPayableModule = module {
    viewModel {
        AccountPayablePaymentViewModel(
            accountPayableRegisterPaymentInteractor = get()
        )
    }

    viewModel {
        AccountPayableViewModel(
            accountPayableGetByIdInteractor = get(),
            supplierXBankAccountListByIdSupplierInteractor = get(),
            sharedPreferences = get()
        )
    }

    // Asks for the same register-payment interactor type as the payment view model above, so both
    // resolve to the one definition of that type.
    viewModel {
        AccountPayableSchedulePaymentViewModel(
            accountPayableRegisterPaymentInteractor = get()
        )
    }

    viewModel {
        AccountsPayableBatchViewModel(
            accountPayableListBatchesInteractor = get(),
            accountPayableDeleteBatchByIdInteractor = get(),
            accountPayableRegisterBatchPaymentInteractor = get()
        )
    }

    // Has no constructor arguments, so this definition and the next need nothing from the graph.
    viewModel {
        AccountsPayableFilterViewModel()
    }

    viewModel {
        AccountsPayableScheduleAmountToPayViewModel()
    }

    viewModel {
        AccountsPayableViewModel(
            accountPayableGetKpisInteractor = get(),
            accountPayableListInteractor = get(),
            accountPayableRegisterBulkPaymentInteractor = get(),
            accountPayableCreateBatchInteractor = get(),
            bankAccountListInteractor = get(),
            supplierVerifyBankAccountAndDocumentInteractor = get()
        )
    }
}

/**
 * Adding supplierModules and coreModules here means that loading this one list also loads their
 * definitions.
 */
val accountPayableModules = listOf(
    accountPayableModule
) + supplierModules + coreModules
