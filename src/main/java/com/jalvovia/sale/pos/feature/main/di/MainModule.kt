/*
 * Assembles the Koin module list for the main feature. A private module provides MainViewModel,
 * and every feature's module list plus the core modules are appended after it. MainViewModel's
 * five constructor arguments are looked up by type in the Koin graph. Each of those types must
 * therefore be defined in some module of this combined list, or resolving the view model fails
 * when it is first requested.
 */
package com.jalvovia.sale.pos.feature.main.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.account_payable.di.accountPayableModules
import com.jalvovia.sale.pos.feature.account_receivable.di.accountReceivableModules
import com.jalvovia.sale.pos.feature.acquirer.di.acquirerModules
import com.jalvovia.sale.pos.feature.brand.di.brandModules
import com.jalvovia.sale.pos.feature.cash_flow.di.cashFlowModules
import com.jalvovia.sale.pos.feature.cash_register.di.cashRegisterModules
import com.jalvovia.sale.pos.feature.category_product.di.categoryProductModules
import com.jalvovia.sale.pos.feature.cpe.di.cpeModules
import com.jalvovia.sale.pos.feature.customer.di.customerModules
import com.jalvovia.sale.pos.feature.device.di.deviceModules
import com.jalvovia.sale.pos.feature.expense_purchase.di.expensePurchaseModules
import com.jalvovia.sale.pos.feature.heat_map.di.heatMapModules
import com.jalvovia.sale.pos.feature.home.di.homeModules
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import com.jalvovia.sale.pos.feature.order_management.di.orderManagementModules
import com.jalvovia.sale.pos.feature.pinpad_niubiz.di.pinpadNiubizModules
import com.jalvovia.sale.pos.feature.product.di.productModules
import com.jalvovia.sale.pos.feature.product_availability.di.productAvailabilityModules
import com.jalvovia.sale.pos.feature.profile.di.profileModules
import com.jalvovia.sale.pos.feature.purchase_order.di.purchaseOrderModules
import com.jalvovia.sale.pos.feature.quick_sale.di.quickSaleModules
import com.jalvovia.sale.pos.feature.ranking.di.rankingModules
import com.jalvovia.sale.pos.feature.registry_sale.di.registrySaleModules
import com.jalvovia.sale.pos.feature.sale.di.saleModules
import com.jalvovia.sale.pos.feature.setting.di.settingModules
import com.jalvovia.sale.pos.feature.statistic.di.statisticModules
import com.jalvovia.sale.pos.feature.stock.di.stockModules
import com.jalvovia.sale.pos.feature.supplier.di.supplierModules
import com.jalvovia.sale.pos.feature.take_preparation_order.di.takeOrderModules
import com.jalvovia.sale.pos.feature.tip.di.tipModules
import com.jalvovia.sale.pos.feature.transaction.di.transactionModules
import com.jalvovia.sale.pos.feature.user.di.userModules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Kept private, so MainViewModel's definition reaches Koin only as the first entry of mainModules.
 */
private val mainModule = module {
    // viewModel ties each instance to the requesting Android component's ViewModel lifecycle
    // instead of making a singleton. Each get() infers its type from the constructor parameter at
    // its position. Reordering parameters of distinct types therefore needs no change here, but a
    // new parameter needs another get().
    viewModel {
        // LogOutInteractor, CompanyGetByIdInteractor, DeviceGetByIdInteractor, UserGetByIdInteractor, SharedPreferences
        MainViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}

/**
 * Starts a lazy sequence with mainModule and appends each feature list in turn, then builds a
 * single list once with toList, so no intermediate list is made per plus. mainModule ends up first
 * and coreModules last. Nothing removes duplicates, so a module shared by two lists appears twice.
 */
val mainModules: List<Module> = listOf(mainModule).asSequence()
    .plus(acquirerModules)
    .plus(accountPayableModules)
    .plus(accountReceivableModules)
    .plus(brandModules)
    .plus(cashFlowModules)
    .plus(cashRegisterModules)
    .plus(categoryProductModules)
    .plus(cpeModules)
    .plus(customerModules)
    .plus(deviceModules)
    .plus(expensePurchaseModules)
    .plus(heatMapModules)
    .plus(homeModules)
    .plus(orderManagementModules)
    .plus(pinpadNiubizModules)
    .plus(productModules)
    .plus(productAvailabilityModules)
    .plus(profileModules)
    .plus(purchaseOrderModules)
    .plus(quickSaleModules)
    .plus(rankingModules)
    .plus(registrySaleModules)
    .plus(saleModules)
    .plus(settingModules)
    .plus(statisticModules)
    .plus(stockModules)
    .plus(supplierModules)
    .plus(takeOrderModules)
    .plus(tipModules)
    .plus(transactionModules)
    .plus(userModules)
    .plus(coreModules)
    .toList()
