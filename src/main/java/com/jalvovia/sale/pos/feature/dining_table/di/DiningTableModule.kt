/*
 * Assembles the dining-table Koin modules: an empty feature module placed before the core modules.
 */
package com.jalvovia.sale.pos.feature.dining_table.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val diningTableModule = module {

}

val diningTableModules = (listOf(
    diningTableModule
).asSequence() + coreModules).toList()
