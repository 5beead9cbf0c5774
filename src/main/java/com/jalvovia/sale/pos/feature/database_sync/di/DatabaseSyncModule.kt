/*
 * Builds the Koin module list for database sync. A private module registers DatabaseSyncViewModel,
 * and it is then joined with the core, core-database and several feature module lists. Koin
 * resolves the view model's constructor arguments from whatever definitions are loaded together,
 * so those lists supply what it needs. Loading the result as a unit is what keeps those
 * dependencies resolvable.
 */
package com.jalvovia.sale.pos.feature.database_sync.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.core.database.di.coreDatabaseModules
import com.jalvovia.sale.pos.feature.attention_area.di.attentionAreaModules
import com.jalvovia.sale.pos.feature.authorize_action.di.authorizeActionModules
import com.jalvovia.sale.pos.feature.brand.di.brandModules
import com.jalvovia.sale.pos.feature.cash_flow.di.cashFlowModules
import com.jalvovia.sale.pos.feature.cash_register.di.cashRegisterModules
import com.jalvovia.sale.pos.feature.category_product.di.categoryProductModules
import com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.DatabaseSyncViewModel
import com.jalvovia.sale.pos.feature.dining_table.di.diningTableModules
import com.jalvovia.sale.pos.feature.flow.di.flowModules
import com.jalvovia.sale.pos.feature.global_preparation_area.di.globalPreparationAreaModules
import com.jalvovia.sale.pos.feature.keypad.di.keypadModules
import com.jalvovia.sale.pos.feature.nps.di.npsModules
import com.jalvovia.sale.pos.feature.preparation_area.di.preparationAreaModules
import com.jalvovia.sale.pos.feature.printer.di.printerModules
import com.jalvovia.sale.pos.feature.product.di.productModules
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val databaseSyncModule = module {
    // Each get() is resolved by the expected parameter type from all loaded modules; if no
    // definition matches, creation fails when the view model is first requested, not at startup.
    viewModel { DatabaseSyncViewModel(get(), get()) }
}

/**
 * List.plus returns a new list on every call and does not remove duplicates. A Module object
 * present in more than one feature list therefore appears here more than once, and the order of
 * the chain is the order the modules are handed to Koin.
 */
val databaseSyncModules: List<Module> = listOf(
    databaseSyncModule,
)
    .plus(coreDatabaseModules)
    .plus(authorizeActionModules)
    .plus(attentionAreaModules)
    .plus(brandModules)
    .plus(cashFlowModules)
    .plus(cashRegisterModules)
    .plus(categoryProductModules)
    .plus(diningTableModules)
    .plus(flowModules)
    .plus(globalPreparationAreaModules)
    .plus(keypadModules)
    .plus(npsModules)
    .plus(preparationAreaModules)
    .plus(printerModules)
    .plus(productModules)
    .plus(coreModules)
