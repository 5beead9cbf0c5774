/*
 * Registers the checkout screen's ViewModels with Koin and exports them, together with the
 * acquirer, bank-account, customer and core module lists, as one list to load. Each viewModel
 * block is a factory that builds a new instance when a screen asks for that ViewModel. Every
 * constructor argument is filled by get(), which looks up a binding by the parameter's type in the
 * loaded graph. Nothing is resolved while the module is being defined, so a missing binding only
 * shows up as an error when that ViewModel is first requested.
 */
package com.jalvovia.sale.pos.feature.checkout.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.acquirer.di.acquirerModules
import com.jalvovia.sale.pos.feature.bank_account.di.bankAccountModules
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardIntegratedViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardNiubizViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutDiscountViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutQrViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.customer.di.customerModules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Kept private, so outside code reaches this module only through checkoutModules below.
 */
private val checkoutModule: Module = module {
    viewModel {
        // Needs the largest set of bindings here. Whether it shares one instance of ariPay,
        // sharedPreferences, locationUtil or the checkout update interactors with the smaller
        // ViewModels depends on how each type is bound in the loaded modules.
        CheckoutViewModel(
            companyGetByIdInteractor = get(),
            establishmentGetByIdInteractor = get(),
            deviceGetByIdInteractor = get(),
            cashRegisterGetInteractor = get(),
            bankAccountListInteractor = get(),
            checkoutSendCopyToAnEmailInteractor = get(),
            cpeSendCopyToAnEmailInteractor = get(),
            checkoutCreateInteractor = get(),
            checkoutGetByIdInteractor = get(),
            checkoutRemoveByIdInteractor = get(),
            checkoutAddPaymentInteractor = get(),
            checkoutUpdateWayToPayInteractor = get(),
            checkoutCompletedInteractor = get(),
            checkoutUpdateCustomerInteractor = get(),
            checkoutUpdateBillingInformationInteractor = get(),
            checkoutXPaymentRemoveByIdInteractor = get(),
            printerCpePrintInteractor = get(),
            cashFlowCreateInteractor = get(),
            npsQualifyUpdateScoreInteractor = get(),
            printer = get(),
            ariPay = get(),
            locationUtil = get(),
            sharedPreferences = get()
        )
    }

    viewModel {
        CheckoutQrViewModel(
            ariPay = get(),
            sharedPreferences = get()
        )
    }

    viewModel {
        // Takes the same customer interactors as CheckoutSearchCustomerViewModel, plus the
        // validate-by-document and billing-information-create interactors.
        CheckoutCustomerBillingInformationViewModel(
            checkoutUpdateCustomerInteractor = get(),
            checkoutUpdateBillingInformationInteractor = get(),
            customerListInteractor = get(),
            customerGetByIdInteractor = get(),
            customerGetEntityByDocumentIdentityInteractor = get(),
            customerValidateByDocumentIdentityInteractor = get(),
            customerCreateInteractor = get(),
            customerXBillingInformationCreateInteractor = get(),
        )
    }

    viewModel {
        CheckoutDiscountViewModel(
            checkoutAddCouponInteractor = get(),
            checkoutRemoveCouponInteractor = get(),
            sharedPreferences = get()
        )
    }

    viewModel {
        // Only this ViewModel asks for an ecr binding, so removing that binding breaks just this
        // screen.
        CheckoutCardIntegratedViewModel(
            ecr = get(),
            ariPay = get(),
            sharedPreferences = get()
        )
    }

    viewModel {
        // Needs bindings for niubizPinPad and locationUtil.
        CheckoutCardNiubizViewModel(
            niubizPinPad = get(),
            locationUtil = get()
        )
    }

    viewModel {
        CheckoutCardPhysicalViewModel(
            ariPay = get(),
            sharedPreferences = get()
        )
    }

    viewModel {
        CheckoutSearchCustomerViewModel(
            checkoutUpdateCustomerInteractor = get(),
            checkoutUpdateBillingInformationInteractor = get(),
            customerListInteractor = get(),
            customerGetByIdInteractor = get(),
            customerGetEntityByDocumentIdentityInteractor = get(),
            customerCreateInteractor = get(),
        )
    }
}

/**
 * The + operator concatenates the lists into a new list in this order: checkoutModule first, then
 * the acquirer, bank account, customer and core lists. Loading this list therefore registers all
 * of them together.
 */
val checkoutModules = listOf(
    checkoutModule
) + acquirerModules + bankAccountModules + customerModules + coreModules
