/*
 * Builds the nps Koin module list: an empty feature module followed by coreModules.
 */
package com.jalvovia.sale.pos.feature.nps.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val npsModule = module {
}

val npsModules = (listOf(npsModule).asSequence() + coreModules).toList()
