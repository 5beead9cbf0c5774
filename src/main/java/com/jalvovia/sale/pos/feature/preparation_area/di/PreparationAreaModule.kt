/*
 * Exposes a Koin module list pairing an empty preparation area module with coreModules.
 */
package com.jalvovia.sale.pos.feature.preparation_area.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val preparationAreaModule = module {
}

val preparationAreaModules = listOf(
    preparationAreaModule
).plus(coreModules)
