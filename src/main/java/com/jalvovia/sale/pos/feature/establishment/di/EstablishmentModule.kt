/*
 * Assembles the establishment Koin modules, listing its empty feature module first, then the core
 * modules.
 */
package com.jalvovia.sale.pos.feature.establishment.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val establishmentModule = module {

}

val establishmentModules = (listOf(
    establishmentModule
).asSequence() + coreModules).toList()
