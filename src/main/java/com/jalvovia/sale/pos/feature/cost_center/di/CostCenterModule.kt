/*
 * Builds the cost-center Koin module list: this empty module first, then every core module,
 * flattened into one list.
 */
package com.jalvovia.sale.pos.feature.cost_center.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val costCenterModule = module {
}

val costCenterModules = listOf(
    costCenterModule
).asSequence().plus(
    coreModules
).toList()
