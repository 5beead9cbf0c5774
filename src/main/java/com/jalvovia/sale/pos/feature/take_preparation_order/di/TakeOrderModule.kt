/*
 * Koin setup for the preparation order feature. takeOrderModule registers each view model of the
 * feature. Two of them are registered by constructor reference through viewModelOf. The rest go
 * through viewModelFrom, which hands Koin a Definition or Creator object that builds the instance
 * from the scope and the call parameters. takeOrderModules puts this module first and then appends
 * the keypad, product, user, authorize, checkout and core module lists, in that order, without
 * removing duplicates, so one list can be loaded at once.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.di

import androidx.lifecycle.ViewModel

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.authorize.di.authorizeModules
import com.jalvovia.sale.pos.feature.checkout.di.checkoutModules
import com.jalvovia.sale.pos.feature.keypad.di.keypadModules
import com.jalvovia.sale.pos.feature.product.di.productModules
import com.jalvovia.sale.pos.feature.user.di.userModules
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.DiningTableViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderDiningTablesViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderGlobalDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductsAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderProductsDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAnnulViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderCancelProductViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderCancelProductsViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderChangeDiningTableViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductsViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderGlobalDiscountViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrdersViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Registers a view model under its own class through one of the Definition/Creator classes beside
 * this file, which build it from the scope.
 */
private inline fun <reified T : ViewModel> Module.viewModelFrom(noinline create: (Scope, ParametersHolder) -> ViewModel) {
    // Inside the Koin lambda, this is the resolving Scope. Because T is reified, as T is a real
    // checked cast: a creator returning another ViewModel class throws ClassCastException when
    // this view model is requested, not when it is registered.
    viewModel<T> { parameters -> create(this, parameters) as T }
}

/**
 * Private to this file, so other code reaches these definitions only through takeOrderModules.
 */
private val takeOrderModule: Module = module {
    // viewModelOf resolves every parameter of the referenced constructor from Koin, so each
    // dependency of these two view models must be resolvable when they are requested.
    viewModelOf(::TakePreparationOrderViewModel)
    viewModelOf(::TakePreparationOrderNewViewModel)
    // From here on, each creator object is made once, when this block runs, and is reused for
    // every instance. The type argument is the key Koin stores the definition under, so it must
    // match the class the creator returns.
    viewModelFrom<DiningTableViewModel>(DiningTableViewModelDefinition())
    viewModelFrom<PreparationOrderAnnulViewModel>(PreparationOrderAnnulViewModelDefinition())
    // Creator and Definition classes are used alike: viewModelFrom only needs each to be a
    // function of Scope and ParametersHolder returning a ViewModel.
    viewModelFrom<PreparationOrderDiningTablesViewModel>(PreparationOrderDiningTablesViewModelCreator())
    viewModelFrom<PreparationOrderGlobalDiscountViewModel>(PreparationOrderGlobalDiscountViewModelCreator())
    viewModelFrom<PreparationOrderOnTheHouseViewModel>(PreparationOrderOnTheHouseViewModelCreator())
    viewModelFrom<PreparationOrderPendingAuthorizeActionViewModel>(PreparationOrderPendingAuthorizeActionViewModelCreator())
    viewModelFrom<PreparationOrderProductAnnulViewModel>(PreparationOrderProductAnnulViewModelDefinition())
    viewModelFrom<PreparationOrderProductDiscountViewModel>(PreparationOrderProductDiscountViewModelCreator())
    viewModelFrom<PreparationOrderProductsAnnulViewModel>(PreparationOrderProductsAnnulViewModelDefinition())
    viewModelFrom<PreparationOrderProductsDiscountViewModel>(PreparationOrderProductsDiscountViewModelDefinition())
    viewModelFrom<TakePreparationOrderAnnulViewModel>(TakePreparationOrderAnnulViewModelCreator())
    viewModelFrom<TakePreparationOrderAuthorizeActionViewModel>(TakePreparationOrderAuthorizeActionViewModelCreator())
    viewModelFrom<TakePreparationOrderCancelProductViewModel>(TakePreparationOrderCancelProductViewModelDefinition())
    viewModelFrom<TakePreparationOrderCancelProductsViewModel>(TakePreparationOrderCancelProductsViewModelCreator())
    viewModelFrom<TakePreparationOrderChangeDiningTableViewModel>(TakePreparationOrderChangeDiningTableViewModelDefinition())
    viewModelFrom<TakePreparationOrderDiscountProductViewModel>(TakePreparationOrderDiscountProductViewModelDefinition())
    viewModelFrom<TakePreparationOrderDiscountProductsViewModel>(TakePreparationOrderDiscountProductsViewModelDefinition())
    viewModelFrom<TakePreparationOrderGlobalDiscountViewModel>(TakePreparationOrderGlobalDiscountViewModelCreator())
    viewModelFrom<TakePreparationOrderKeypadProductSetupViewModel>(TakePreparationOrderKeypadProductSetupViewModelDefinition())
    viewModelFrom<TakePreparationOrderOnTheHouseViewModel>(TakePreparationOrderOnTheHouseViewModelDefinition())
    // A view model missing from this list compiles fine but fails at lookup time, when Koin finds
    // no definition for its class.
    viewModelFrom<TakePreparationOrdersViewModel>(TakePreparationOrdersViewModelDefinition())
}

/**
 * Table service also opens the keypad, the products, the users (waiters), the supervisor
 * authorisation and checkout, so their lists load with it.
 */
val takeOrderModules: List<Module> = listOf(takeOrderModule)
    .asSequence()
    .plus(keypadModules)
    .plus(productModules)
    .plus(userModules)
    .plus(authorizeModules)
    .plus(checkoutModules)
    .plus(coreModules)
    .toList()
