/*
 * Collects an empty printer Koin module plus coreModules into one list.
 */
package com.jalvovia.sale.pos.feature.printer.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val printerModule = module {
}

val printerModules = listOf(
    printerModule
).plus(coreModules)
